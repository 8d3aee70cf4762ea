/*
 * Callback that delivers either a typed result or an error message.
 */
package com.selsalio.semsportal.listener;

public interface DataReceiveGenericListener <T>{

  void onSuccess(T bean);

  void onFailed(String error);

}
