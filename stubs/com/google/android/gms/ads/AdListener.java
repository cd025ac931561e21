// Stand-in for the ad SDK's AdListener: the ad service is not rebuilt here; every callback is
// empty for the app to override.
package com.google.android.gms.ads;

public abstract class AdListener {

    // ad loaded
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    // ad opened
    public void b() {
    }

    // ad closed
    public void c() {
    }

    // user left the application
    public void d() {
    }
}
