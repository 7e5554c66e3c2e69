/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.core.adslib.sdk.event;

public class EventOnboardToMain {
}
