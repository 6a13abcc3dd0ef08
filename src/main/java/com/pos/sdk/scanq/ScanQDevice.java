package com.pos.sdk.scanq;

/**
 * Holds the Q7 scanner's interface. IScanQ has no calls yet, so neither has this wrapper.
 */
public class ScanQDevice {
    private final IScanQ mScanQ;

    public ScanQDevice(IScanQ scanQ) {
        this.mScanQ = scanQ;
    }
}
