// Stand-in for the ad SDK's banner view (com.google.android.gms.ads.AdView): the ad service is
// not rebuilt here, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Never shows a banner, unlike the SDK's.
 */
public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // loads a banner: none is served
    public void a(d_2 request) {
    }
}
