/*
 * Supplies the pager with one zoomable page per asset name. Each picture is decoded from the
 * assets folder picked by the category number when its page is made, and the view is dropped when
 * the pager destroys it.
 */
package com.zaldetro.forfans;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

class ImagePagerAdapter extends PagerAdapter {

    final Context context;
    final ArrayList imageNames;
    final int category;

    ImagePagerAdapter(Context context, ArrayList imageNames, int category) {
        this.context = context;
        this.imageNames = imageNames;
        this.category = category;
    }

    @Override
    public int getCount() {
        return imageNames.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ZoomableImageView imageView = new ZoomableImageView(context);
        // Category 1 reads from wallpapers/, and any other number n reads from categoryn/, so 3
        // gives category3/.
        String folder = category == 1 ? "wallpapers/" : "category" + category + "/";
        try (InputStream in = context.getAssets().open(folder + imageNames.get(position))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e(HomeActivity.TAG, "Failed to open " + imageNames.get(position), e);
        }
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
