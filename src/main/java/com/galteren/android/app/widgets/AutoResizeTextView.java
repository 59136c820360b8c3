/*
 * Shrinks a TextView's text to fit its box. Size changes, text changes and bound changes only set
 * needsResize. The next layout pass then measures the text with StaticLayout and steps the size
 * down by one pixel at a time. It starts at maxTextSize and stops when the text fits or the size
 * reaches minTextSize.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * TextView that shrinks its text size, down to a minimum, until the text fits its bounds.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /**
     * Default floor in sp; the constructor turns it into pixels, so minTextSize is always held in
     * pixels, for example 16px on a screen with density 2.
     */
    private static final float MIN_TEXT_SIZE_SP = 8;

    private float maxTextSize;
    private float minTextSize;
    private boolean needsResize;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Whatever size the XML attributes or the style set becomes the starting size for
        // shrinking.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // getTextSize returns pixels whatever unit was passed, so maxTextSize stays in pixels,
        // like minTextSize.
        maxTextSize = getTextSize();
        needsResize = true;
    }

    /**
     * The smallest text size, in pixels, the text may shrink to.
     */
    public void setMinTextSize(float minTextSize) {
        this.minTextSize = minTextSize;
        needsResize = true;
        requestLayout();
    }

    /**
     * The text size, in pixels, the text starts from before shrinking to fit.
     */
    public void setMaxTextSize(float maxTextSize) {
        this.maxTextSize = maxTextSize;
        needsResize = true;
        requestLayout();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        needsResize = true;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This runs inside a layout pass, so it only sets the flag, and onLayout picks it up in
        // the same pass without another requestLayout.
        if (w != oldw || h != oldh) {
            needsResize = true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || needsResize) {
            // Compound padding includes any compound drawables, so the box measured is the space
            // the text itself can use.
            int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int height = bottom - top - getCompoundPaddingBottom() - getCompoundPaddingTop();
            resizeText(width, height);
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void resizeText(int width, int height) {
        CharSequence text = getText();
        // Nothing is measured for empty text or a box that is not laid out yet. needsResize stays
        // set, so a later layout tries again.
        if (text == null || text.length() == 0 || width <= 0 || height <= 0 || maxTextSize == 0) {
            return;
        }
        float size = maxTextSize;
        // Measures with a copy of the paint, so trying sizes never changes the paint the view
        // draws with.
        TextPaint paint = new TextPaint(getPaint());
        // Example: maxTextSize 20 and minTextSize 16 try 20, 19, 18 and so on. The loop ends at
        // the first size whose layout height fits. At 16 it stops even if the text is still too
        // tall.
        while (size > minTextSize && textHeight(text, paint, width, size) > height) {
            // Math.max keeps a fractional floor reachable: with a floor of 16.5, the step from 17
            // lands on 16.5, not 16.
            size = Math.max(size - 1, minTextSize);
        }
        // Calls super to skip this class's override. Otherwise the shrunk size would become
        // maxTextSize and set needsResize again, and the text could never grow back when more room
        // appears.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        needsResize = false;
    }

    private int textHeight(CharSequence text, TextPaint paint, int width, float textSize) {
        paint.setTextSize(textSize);
        // The layout uses the view's own line spacing and includes font padding, so its height
        // matches what the view draws.
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true);
        return layout.getHeight();
    }
}
