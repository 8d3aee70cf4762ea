package com.selsalio.semsportal.evcharger.eventmsg;

/**
 * Posted when the owner's single plant has changed state.
 */
public class SingleStationStateEvent {
}
