/*
 * Named int codes for switching the charge and load relays off and on.
 */
package com.selsalio.semsportal.evcharger.common;

public class EffectiveRelayControl {
    public final static int EffectiveRelayControl_Charge_off = 0;// 有效继电器控制位。
    public final static int EffectiveRelayControl_Charge_on = 1;// 充电控制，是控制 有效继电器控制位。
    public final static int EffectiveRelayControl_load_off = 2;
    public final static int EffectiveRelayControl_load_on = 3;
}
