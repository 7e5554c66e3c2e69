/*
 * Holds one public static, non-final String, appId, which any code may reassign.
 */
package com.core.adslib.sdk.nonecopy;

public class AdsIdConstants {
    public static String appId = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
}
