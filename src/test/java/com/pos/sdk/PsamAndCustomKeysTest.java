/*
 * Checks PsamDevice through its open, reset, APDU and close cycle and against a failing service,
 * then that the BtScanShow device hands a CustomKeysResultBean on to the terminal's custom keys
 * display.
 */
package com.pos.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pos.sdk.customkeys.CustomKeysResultBean;
import com.pos.sdk.psam.PsamDevice;

import org.junit.Test;

public class PsamAndCustomKeysTest extends SdkTestBase {
    /**
     * A command with header 00 A4 00 00, length byte 2 and data 3F 00; PsamStandIn echoes the 2
     * data bytes and appends 90 00, which gives the expected 3F 00 90 00.
     */
    private static final byte[] SELECT_MF = {0x00, (byte) 0xA4, 0x00, 0x00, 0x02, 0x3F, 0x00};

    @Test
    public void psamOpenResetApduAndClose() {
        PsamDevice psam = connect().getPsamDevice();

        assertTrue(psam.open());
        assertArrayEquals(new byte[] {0x3B, 0x02, 0x14, 0x50}, psam.reset());
        assertArrayEquals(new byte[] {0x3F, 0x00, (byte) 0x90, 0x00}, psam.sendApdu(SELECT_MF));
        assertTrue(psam.close());
        // After close the card is unpowered, so an APDU answers null.
        assertNull(psam.sendApdu(SELECT_MF));
    }

    @Test
    public void whenTheServiceFailsThePsamAnswersNullAndFalse() {
        PsamDevice psam = connect().getPsamDevice();
        // Set after the device is obtained, so only the PSAM calls below meet the failing service.
        terminal.dead = true;

        assertFalse(psam.open());
        assertNull(psam.reset());
        assertNull(psam.sendApdu(SELECT_MF));
        assertFalse(psam.close());
    }

    @Test
    public void customKeysShowABean() {
        CustomKeysResultBean bean = new CustomKeysResultBean();
        bean.setResultData("6901234567892");
        bean.setType(2);

        // terminal.customKeys.shown keeps the last bean shown; its fields are compared, not its
        // identity.
        connect().getBtScanShowDevice().show(bean);

        assertEquals("6901234567892", terminal.customKeys.shown.getResultData());
        assertEquals(2, terminal.customKeys.shown.getType());
    }
}
