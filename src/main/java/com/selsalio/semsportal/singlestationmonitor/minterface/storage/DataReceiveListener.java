/*
 * Callback reporting a success or a failure, each with a message.
 */
package com.selsalio.semsportal.singlestationmonitor.minterface.storage;

public interface DataReceiveListener {
    void onSuccess(String message);
    void onFailed(String message);
}
