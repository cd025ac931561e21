/*
 * Holds the app's name and outbound page addresses, and answers whether the device has a connected
 * network, which also decides whether ads are requested.
 */
package com.zaldetro.forfans;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class AppConfig {

    static final String appName = "LB CN Papers";

    // the app's store page
    static final String link = "https://play.google.com/store/apps/details?id=com.zaldetro.forfans";

    // the maker's page of apps
    static final String moreAppsLink = "https://play.google.com/store/apps/developer?id=Zaldetro";

    static final String privacyLink = "https://sites.google.com/view/zaldetro-privacy-policy";

    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, so that case reads as offline
        // instead of failing.
        return network != null && network.isConnected();
    }

    // ads are only requested online
    static boolean isAdEnabled(Context context) {
        return isOnline(context);
    }
}
