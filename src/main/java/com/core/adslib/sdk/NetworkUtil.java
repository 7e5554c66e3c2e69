package com.core.adslib.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;

/**
 * Static helper; any missing service, network or capability counts as offline.
 */
public class NetworkUtil {

    /**
     * Checks if device has an active, validated internet connection.
     */
    public static boolean isNetworkConnected(Context context) {

        // A null context is logged and treated as no connection rather than throwing.
        if (context == null) {
            AdsTestUtils.logError("isNetworkConnect", "false");
            return false;
        }

        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm == null) {
            return false;
        }

        Network activeNetwork = cm.getActiveNetwork();
        if (activeNetwork == null) {
            return false;
        }

        // Capabilities can be null when the active network has just disconnected.
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(activeNetwork);
        if (capabilities == null) {
            return false;
        }

        // VALIDATED is only set once the platform has confirmed that
        // the network actually reaches the internet
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

}
