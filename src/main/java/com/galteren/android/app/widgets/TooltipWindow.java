/*
 * Builds a dark, rounded text bubble in a PopupWindow once, in the constructor. It then places the
 * bubble against an anchor on each showToolTip call and closes it with dismissTooltip.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A small text bubble shown next to an anchor view; a touch outside closes it.
 */
public class TooltipWindow {

    public static final int POSITION_BELOW = 1;
    public static final int POSITION_ABOVE = 2;

    private PopupWindow tipWindow;
    private TextView contentView;

    public TooltipWindow(Context context, String text) {
        // 8dp in pixels serves as the padding on every side, and half of it, 4dp, as the corner
        // radius.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(padding / 2f);

        contentView = new TextView(context);
        contentView.setText(text);
        contentView.setTextColor(Color.WHITE);
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setBackground(background);

        tipWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tipWindow.setOutsideTouchable(true);
        tipWindow.setTouchable(true);
        // Not focusable, so the window under the bubble keeps focus and key input while the bubble
        // shows.
        tipWindow.setFocusable(false);
    }

    /**
     * Shows the bubble centred under the anchor (POSITION_BELOW) or over it (POSITION_ABOVE).
     */
    public void showToolTip(View anchor, int position) {
        // The bubble is not laid out before it is shown, so it is measured with no limits to learn
        // its size for the offsets below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the bubble horizontally. A 200px anchor and a 120px bubble give 40. A bubble
        // wider than the anchor gives a negative offset that reaches past the anchor's left edge.
        int xOffset = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
        // showAsDropDown places the bubble below the anchor. Going up by the anchor's height plus
        // the bubble's height puts the bubble just above it: a 50px anchor and a 30px bubble give
        // -80.
        int yOffset = position == POSITION_ABOVE
                ? -(anchor.getHeight() + contentView.getMeasuredHeight())
                : 0;
        tipWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    public boolean isTooltipShown() {
        return tipWindow != null && tipWindow.isShowing();
    }

    public void dismissTooltip() {
        if (isTooltipShown()) {
            tipWindow.dismiss();
        }
    }
}
