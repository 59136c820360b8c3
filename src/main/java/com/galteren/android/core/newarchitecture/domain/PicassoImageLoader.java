/*
 * Displays and prefetches images by URL through Picasso using the injected Context; loadFromUri
 * fills an ImageView while fetch only warms Picasso's cache.
 */
package com.galteren.android.core.newarchitecture.domain;

import android.content.Context;
import android.widget.ImageView;

import com.galteren.android.core.R;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PicassoImageLoader implements ImageLoader {

    private Context context;

    @Inject
    public PicassoImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void fetch(String url) {
        Picasso.with(context).load(url).fetch();
    }

    @Override
    public void loadFromUri(ImageView imageView, String url) {
        // The placeholder drawable shows in the ImageView until the download finishes.
        Picasso.with(context).load(url).placeholder(R.drawable.ec_thumbnail_placeholder)
                .into(imageView);
    }

}
