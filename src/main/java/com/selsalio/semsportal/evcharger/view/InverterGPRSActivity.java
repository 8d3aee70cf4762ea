package com.selsalio.semsportal.evcharger.view;

/**
 * A saved inverter logged in to remotely through the portal (see InverterActivity).
 */
public class InverterGPRSActivity extends InverterActivity {
}
