// Stand-in for ViewTooltip (com.github.florent37:viewtooltip), which Maven Central does not serve.
// A bubble with an arrow, drawn over the fragment's screen next to a view, holding a text or a view
// of the caller's; it closes when asked or, with autoHide, after a delay.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ViewTooltip {

    /** Where the bubble lines up along the view's side. */
    public enum ALIGN {
        START, CENTER, END
    }

    /** Which side of the view the bubble is on. */
    public enum Position {
        /**
         * Only TOP and BOTTOM exist here; the real library can also place the bubble LEFT or RIGHT
         * of the view.
         */
        TOP, BOTTOM
    }

    public interface ListenerHide {
        void onHide(View view);
    }

    private final Fragment fragment;
    private final View anchor;
    private final TooltipView tooltipView;
    private ListenerHide listenerHide;
    private boolean autoHide;
    private long autoHideDuration;
    private boolean shown;
    private final Runnable closeRunnable = this::close;

    private ViewTooltip(Fragment fragment, View anchor) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.tooltipView = new TooltipView(anchor.getContext());
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        return new ViewTooltip(fragment, view);
    }

    public ViewTooltip text(String text) {
        TextView textView = new TextView(anchor.getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        return customView(textView);
    }

    public ViewTooltip customView(View view) {
        tooltipView.removeAllViews();
        tooltipView.addView(view);
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.autoHideDuration = duration;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        tooltipView.align = align;
        return this;
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        tooltipView.updatePadding();
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.fill.setColor(color);
        return this;
    }

    public ViewTooltip border(int color, float width) {
        tooltipView.border.setColor(color);
        tooltipView.border.setStrokeWidth(width);
        return this;
    }

    public ViewTooltip withShadow(boolean withShadow) {
        if (withShadow) {
            tooltipView.fill.setShadowLayer(4f, 0f, 2f, 0x55000000);
        } else {
            tooltipView.fill.clearShadowLayer();
        }
        return this;
    }

    public ViewTooltip arrowWidth(int arrowWidth) {
        tooltipView.arrowWidth = arrowWidth;
        return this;
    }

    public ViewTooltip arrowHeight(int arrowHeight) {
        tooltipView.arrowHeight = arrowHeight;
        tooltipView.updatePadding();
        return this;
    }

    public ViewTooltip distanceWithView(int distance) {
        tooltipView.distance = distance;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        this.listenerHide = listener;
        return this;
    }

    /** Shows the bubble over the fragment's screen, next to the view once both are laid out. */
    public void show() {
        Activity activity = fragment.getActivity();
        if (shown || activity == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(tooltipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        shown = true;
        tooltipView.post(() -> tooltipView.placeNextTo(anchor, content));
        if (autoHide) {
            tooltipView.postDelayed(closeRunnable, autoHideDuration);
        }
    }

    /** Removes the bubble and tells the hide listener; does nothing when it is not shown. */
    public void close() {
        if (!shown) {
            return;
        }
        shown = false;
        // The bubble goes at once, with no fade; the real tooltip animates out before it removes
        // itself.
        tooltipView.removeCallbacks(closeRunnable);
        if (tooltipView.getParent() instanceof ViewGroup) {
            ((ViewGroup) tooltipView.getParent()).removeView(tooltipView);
        }
        if (listenerHide != null) {
            listenerHide.onHide(tooltipView);
        }
    }

    /** The bubble: a rounded box with an arrow toward the view, around the content. */
    static class TooltipView extends FrameLayout {
        private static final float CORNER = 12f;
        private static final int PADDING = 16;

        final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        ALIGN align = ALIGN.CENTER;
        Position position = Position.TOP;
        int arrowWidth = 15;
        int arrowHeight = 15;
        int distance;
        private final Path path = new Path();
        private float arrowCenter = -1;

        TooltipView(Context context) {
            super(context);
            setWillNotDraw(false);
            fill.setColor(Color.BLACK);
            fill.setStyle(Paint.Style.FILL);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(0f);
            updatePadding();
        }

        void updatePadding() {
            boolean top = position == Position.TOP;
            setPadding(PADDING, PADDING + (top ? 0 : arrowHeight), PADDING, PADDING + (top ? arrowHeight : 0));
        }

        void placeNextTo(View anchor, ViewGroup content) {
            int[] anchorAt = new int[2];
            int[] contentAt = new int[2];
            anchor.getLocationOnScreen(anchorAt);
            content.getLocationOnScreen(contentAt);
            float left = anchorAt[0] - contentAt[0];
            float top = anchorAt[1] - contentAt[1];
            float x;
            if (align == ALIGN.START) {
                x = left;
            } else if (align == ALIGN.END) {
                x = left + anchor.getWidth() - getWidth();
            } else {
                x = left + (anchor.getWidth() - getWidth()) / 2f;
            }
            x = Math.max(0, Math.min(x, content.getWidth() - getWidth()));
            float y = position == Position.TOP ? top - getHeight() - distance : top + anchor.getHeight() + distance;
            setTranslationX(x);
            setTranslationY(y);
            // the arrow points at the view's middle
            arrowCenter = left + anchor.getWidth() / 2f - x;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            boolean top = position == Position.TOP;
            RectF box = new RectF(0, top ? 0 : arrowHeight, w, top ? h - arrowHeight : h);
            float center = arrowCenter < 0 ? w / 2f : Math.max(CORNER + arrowWidth / 2f, Math.min(arrowCenter, w - CORNER - arrowWidth / 2f));
            path.reset();
            path.addRoundRect(box, CORNER, CORNER, Path.Direction.CW);
            Path arrow = new Path();
            if (top) {
                arrow.moveTo(center - arrowWidth / 2f, box.bottom);
                arrow.lineTo(center, h);
                arrow.lineTo(center + arrowWidth / 2f, box.bottom);
            } else {
                arrow.moveTo(center - arrowWidth / 2f, box.top);
                arrow.lineTo(center, 0);
                arrow.lineTo(center + arrowWidth / 2f, box.top);
            }
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            canvas.drawPath(path, fill);
            if (border.getStrokeWidth() > 0f) {
                canvas.drawPath(path, border);
            }
            super.onDraw(canvas);
        }
    }
}
