/*
 * A LinearLayout that inflates a recommended-video layout into itself and offers setters for its
 * thumbnail, title and description. init looks up the three child views once, so every setter
 * relies on the layout containing those ids. The thumbnail can be set from a Bitmap directly, or
 * loaded by URL through ImageHelper. ImageHelper reports back through the Picasso Callback methods
 * on this view: a successful load shows the image view, and a failed one hides it while keeping
 * its space.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.dialog.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galteren.android.app.R;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

public class ClassroomRecommendedVideoView extends LinearLayout implements Callback {

    private AppCompatImageView videoThumbnailView;
    private AppCompatTextView videoTitle;
    private AppCompatTextView videoDescription;

    public ClassroomRecommendedVideoView(Context context) {
        super(context);
        init();
    }

    public ClassroomRecommendedVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClassroomRecommendedVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as the parent attaches the layout's views as its children,
        // which is why findViewById below can find them.
        inflate(getContext(), R.layout.classroom_recommended_video_layout, this);

        videoThumbnailView = findViewById(R.id.iv_classroom_recommended);
        videoTitle = findViewById(R.id.tv_classroom_video_title);
        videoDescription = findViewById(R.id.tv_classroom_video_desc);
    }

    public void setVideoThumbnail(Bitmap thumbnail) {
        videoThumbnailView.setImageBitmap(thumbnail);
    }

    public void setVideoThumbnailViaUrl(String thumbnailUrl) {
        // Passes this view as the load callback, so the visibility changes in onSuccess and
        // onError are the only visible result of the load.
        ImageHelper.loadFromURI(getContext(), videoThumbnailView, thumbnailUrl, false, this);
    }

    public void setVideoTitle(String title) {
        videoTitle.setText(title);
    }

    public void setVideoDescription(String description) {
        videoDescription.setText(description);
    }

    @Override
    public void onSuccess() {
        videoThumbnailView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        // INVISIBLE rather than GONE keeps the thumbnail's space in the layout, so the title and
        // description do not move when a load fails.
        videoThumbnailView.setVisibility(View.INVISIBLE);
    }
}
