/*
 * Reports the active network as a short label: empty when there is no connected network, otherwise
 * text naming Wi-Fi, mobile data or some other kind.
 */
package com.fentabex.sim.rsmsapp.db;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Callers only test the text for isEmpty(): empty means offline.
 */
public class NetworkUtil {

    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // The active network is null when there is none. A network that exists but is not yet
        // connected is also reported as empty.
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return "";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            return "Wifi enabled";
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return "Mobile data enabled";
        }
        // Any other connected type, such as Ethernet, still returns non-empty text, so callers
        // treat it as online.
        return "Network enabled";
    }
}
