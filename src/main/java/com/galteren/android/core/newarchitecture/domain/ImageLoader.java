/*
 * Declares image loading: fetch by url, or load a url into an ImageView.
 */
package com.galteren.android.core.newarchitecture.domain;

import android.widget.ImageView;

/**
 * The ImageLoader contract
 */
public interface ImageLoader {
    void fetch(String url);

    void loadFromUri(ImageView imageView, String url);
}
