package com.core.adslib.sdk.openbeta;

/**
 * Event for the app moving to on resume
 */
public class EventAppMoveToOnResume {
}
