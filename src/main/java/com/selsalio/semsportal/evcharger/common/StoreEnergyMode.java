/*
 * Int codes 0 to 3 naming the off-grid, on-grid, bypass and wait modes.
 */
package com.selsalio.semsportal.evcharger.common;

public class StoreEnergyMode {
    public final static int Mode_offgrid = 0;// 离网
    public final static int Mode_ongrid = 1;// 并网
    public final static int Mode_bypass = 2;// 旁路
    public final static int Mode_wait = 3;//Wait
}
