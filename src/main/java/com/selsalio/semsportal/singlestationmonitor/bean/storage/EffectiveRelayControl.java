/*
 * Lists four int codes, 0 through 3, for charge and load relay off and on states; the class holds
 * only these constants.
 */
package com.selsalio.semsportal.singlestationmonitor.bean.storage;

/**
 * Effective Relay Control 取值
 */
public class EffectiveRelayControl {
    public static final int EffectiveRelayControl_Charge_off = 0x00;
    public static final int EffectiveRelayControl_Charge_on = 0x01;
    public static final int EffectiveRelayControl_load_off = 0x02;
    public static final int EffectiveRelayControl_load_on = 0x03;
}
