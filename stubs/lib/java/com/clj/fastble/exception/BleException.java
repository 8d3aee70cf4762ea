// Stand-in for com.clj.fastble.exception.BleException (FastBle library, not served here).
// Carries a code and a description; callers retry on ERROR_CODE_TIMEOUT.
package com.clj.fastble.exception;

public class BleException {

    /** The peer did not answer in time (callers retry on this code). */
    public static final int ERROR_CODE_TIMEOUT = 100;
    /** Bluetooth off, not connected, unknown characteristic and the like. */
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException{code=" + code + ", description='" + description + "'}";
    }
}
