// Stand-in for the ad SDK's interstitial ad (com.google.android.gms.ads.j): the ad service is
// not rebuilt here, so no ad is served: a load fails and the ad is never loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class j {

    // the SDK's error code for a request that got no ad
    static final int ERROR_CODE_NO_FILL = 3;

    private AdListener listener;

    public j(Context context) {
    }

    // the ad unit id
    public void a(String adUnitId) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    // loads an ad
    public void a(d_2 request) {
        if (listener != null) {
            // Every load fails here; the SDK can load one.
            listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
        }
    }

    // is loaded
    public boolean a() {
        return false;
    }

    // shows the ad, once loaded
    public void b() {
    }
}
