// Stand-in for the ad SDK's banner view (com.google.android.gms.ads.AdView): the ad service is
// not rebuilt here, so the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // loads a banner: none is served
    public void a(d_2 request) {
    }
}
