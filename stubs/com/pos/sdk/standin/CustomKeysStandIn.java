/*
 * Stand-in for the terminal service's custom keys display: it keeps the last result shown.
 */
package com.pos.sdk.standin;

import com.pos.sdk.customkeys.CustomKeysResultBean;
import com.pos.sdk.customkeys.ICustomKeysScanShow;

public class CustomKeysStandIn extends ICustomKeysScanShow.Stub {
    public CustomKeysResultBean shown;

    @Override
    public void show(CustomKeysResultBean resultBean) {
        shown = resultBean;
    }
}
