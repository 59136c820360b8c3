/*
 * Only measuring changes: a known image width lets the height follow the given width.
 */
package com.galteren.android.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that takes the width it is given and a height that keeps its image's proportions.
 */
public class EcScalableImageView extends ImageView {

    public EcScalableImageView(Context context) {
        super(context);
    }

    public EcScalableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcScalableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        // Without a drawable, or with a non-positive intrinsic width such as a plain colour's, the
        // default measure applies and the division below is never reached.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width of 1080 and a 400 × 300 image give 810; the height spec is not consulted.
        int height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }
}
