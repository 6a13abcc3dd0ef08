package com.pos.sdk.callback;

/**
 * Answer of an asynchronous call: onFinish with the result, or onError with a code and a message.
 */
public interface ResultCallback<T> {
    void onFinish(T result);

    void onError(int errCode, String msg);
}
