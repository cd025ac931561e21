// Stand-in for the ad SDK's ad request (com.google.android.gms.ads.d_2): the ad service is not
// rebuilt here, so a request carries nothing.
package com.google.android.gms.ads;

public class d_2 {
}
