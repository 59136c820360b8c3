package com.galteren.android.core.newdesign.util;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

public class EcCustomToastUtil {

    /**
     * This is used to place the toast centered horizontally below the anchor view
     * @param toast Toast instance to be positioned
     * @param anchorView The view to be tied as the anchor/pivot for the toast
     * @param window Window object for fetching the root e.g. decor view
     * @param xOffset Extra horizontal offset added to the centered position
     * @param yOffset Extra vertical offset added below the anchor view
     */
    public static void positionToast(Toast toast, View anchorView, Window window, int xOffset, int yOffset) {

        Rect visibleFrame = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(visibleFrame);

        int[] viewLocation = new int[2];
        anchorView.getLocationInWindow(viewLocation);
        // Both coordinates are made relative to the visible display frame. For example, a view at
        // window y 300 with a frame top of 75 gives viewTop 225.
        int viewLeft = viewLocation[0] - visibleFrame.left;
        int viewTop = viewLocation[1] - visibleFrame.top;

        DisplayMetrics metrics = new DisplayMetrics();
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // UNSPECIFIED lets the toast view take its natural size. Measuring here gives its width
        // before the toast is shown.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.UNSPECIFIED);
        toast.getView().measure(widthMeasureSpec, heightMeasureSpec);
        // Example: an anchor 100 px wide and a toast 160 px wide give an offset of -30, so the
        // toast overhangs 30 px on each side.
        int rtoastWidth = toast.getView().getMeasuredWidth();

        // Horizontal offset that centers the toast on the anchor view
        int tOffsetHori = (anchorView.getWidth() - rtoastWidth) / 2;

        // Place the toast below the anchor view
        toast.setGravity(Gravity.TOP | Gravity.LEFT, viewLeft + tOffsetHori + xOffset, viewTop + anchorView.getHeight() + yOffset);
    }
}
