/*
 * Holds three app-wide in-memory flags (notification tip, login mark and message list mark) in one
 * shared instance reached through getInstance. They start at OPEN, SIGN_IN and NEW and change only
 * through their setters; the class touches nothing outside its own fields.
 */
package com.selsalio.utils;

public class AppStateManager {

    private static final String TAG = "AppStateManager";

    // 通知提示
    private NotificationTip notificationTip = NotificationTip.OPEN;

    // 登录标记
    private LoginMark loginMark = LoginMark.SIGN_IN;

    // 消息列表标记
    private NotificationMark notificationMark = NotificationMark.NEW;

    public static AppStateManager getInstance() {
        return AppStateManager.SingletonHolder.INSTANCE;
    }

    private AppStateManager() {
    }

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily and, by the JVM's class initialisation rules, only once even under concurrent first
     * calls.
     */
    private static class SingletonHolder {
        public static final AppStateManager INSTANCE = new AppStateManager();
    }

    public void setNotificationTip(NotificationTip notificationTip) {
        this.notificationTip = notificationTip;
    }

    public NotificationTip getNotificationTip() {
        return notificationTip;
    }

    public enum NotificationTip {//通知提示
        OPEN, CLOSE
    }

    public LoginMark getLoginMark() {
        return loginMark;
    }

    public void setLoginMark(LoginMark loginMark) {
        this.loginMark = loginMark;
    }

    public enum LoginMark {
        SIGN_IN, SIGN_OUT
    }

    public NotificationMark getNotificationMark() {
        return notificationMark;
    }

    public void setNotificationMark(NotificationMark notificationMark) {
        this.notificationMark = notificationMark;
    }

    public enum NotificationMark {
        NEW, OLD
    }

}
