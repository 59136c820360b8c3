/*
 * A Picasso callback: UITools.softHide clears the spinner when the thumbnail loads, and
 * UITools.show keeps it on screen when loading fails.
 */
package com.galteren.android.app.adapter;

import android.widget.ProgressBar;

import com.galteren.android.core.util.UITools;
import com.squareup.picasso.Callback;

/**
 * Hides a course thumbnail's spinner once the image is in; keeps it while the image fails.
 */
public class CourseThumbnailLoader implements Callback {

    private final ProgressBar spinner;

    public CourseThumbnailLoader(ProgressBar spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onSuccess() {
        UITools.softHide(spinner);
    }

    @Override
    public void onError() {
        UITools.show(spinner);
    }
}
