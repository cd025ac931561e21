// Stand-in for the ad SDK's ad request builder (com.google.android.gms.ads.f): the ad service
// is not rebuilt here; a() builds an empty request.
package com.google.android.gms.ads;

public class f {

    public d_2 a() {
        return new d_2();
    }
}
