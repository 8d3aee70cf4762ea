package com.selsalio.semsportal.evcharger.view;

/**
 * A saved HT inverter logged in to remotely through the portal (see InverterActivity).
 */
public class InverterGPRS_HTActivity extends InverterActivity {
}
