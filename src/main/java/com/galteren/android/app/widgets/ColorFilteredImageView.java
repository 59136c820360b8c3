/*
 * Image view that tints its drawable by multiplying it with one color. The color comes from the
 * view's XML attributes and falls back to the white color resource when none is set.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galteren.android.app.R;

public class ColorFilteredImageView extends ImageView {

    int colorFilter;

    public ColorFilteredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorFilteredImageView, 0, 0);

        try {
            colorFilter = context.getResources().getColor(R.color.white);
            // Index 0 is the first attribute of the ColorFilteredImageView styleable; the white
            // value read just above is the fallback.
            colorFilter = a.getColor(0, colorFilter);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        drawable.setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY);
        setImageDrawable(drawable);
        super.onDraw(canvas);
    }
}
