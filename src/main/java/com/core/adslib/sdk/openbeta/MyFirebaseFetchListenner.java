/*
 * Empty listener interface with no methods, so implementers must provide nothing.
 */
package com.core.adslib.sdk.openbeta;

public interface MyFirebaseFetchListenner {
}
