/*
 * Callback contract: onSuccess receives a result string, onFailed a failure message.
 */
package com.selsalio.semsportal.evcharger.listener;

public interface DataReceiveListener {
    void onSuccess(String result);

    void onFailed(String msg);
}
