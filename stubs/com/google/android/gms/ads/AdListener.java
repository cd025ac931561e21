// Stand-in for the ad SDK's AdListener: the ad service is not rebuilt here; every callback is
// empty for the app to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void b() {
    }

    // ad closed
    public void c() {
    }

    public void d() {
    }
}
