// Stand-in for ExoPlayer 2.9's SimpleExoPlayerView, which the served ExoPlayer (2.14.2) no longer has.
// It was the old name of PlayerView, which it extends.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public final class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
