package com.selsalio.semsportal.evcharger.view;

/**
 * An HT inverter logged in to over the local link (see InverterActivity).
 */
public class InverterBleActivity extends InverterActivity {
}
