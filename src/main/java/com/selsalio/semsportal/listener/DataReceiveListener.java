/*
 * Callback that delivers either the raw response string or a failure message.
 */
package com.selsalio.semsportal.listener;

public interface DataReceiveListener {
    void onSuccess(String response);

    void onFailed(String message);

}
