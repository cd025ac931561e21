/*
 * Ad callbacks for HomeActivity: every overridden callback passes through to the AdListener
 * default except c, which instead asks the activity to load its interstitial ad.
 */
package com.zaldetro.forfans;

import com.google.android.gms.ads.AdListener;

class HomeAdListener extends AdListener {

    final HomeActivity activity;
    HomeAdListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override
    public void b() {
        super.b();
    }

    @Override
    public void c() {
        activity.loadInterstitialAd();
    }

    @Override
    public void d() {
        super.d();
    }
}
