/*
 * Draws a rounded grey track with a rounded fill over it, in the bar colour. setTime keeps time
 * within 0..maxDuration and setMaxDuration re-clamps the current time. So set maxDuration before
 * time: while maxDuration is 0, any time clamps to 0. With touch enabled the whole gesture is
 * consumed, and only the release moves the time and notifies onTouchBar.
 */
package com.galteren.android.player.module.common.player.video.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The playback position as a bar: the share of time in maxDuration is filled in the bar colour.
 * When touch is enabled, a tap or drag reports the time under the finger.
 */
public class PlayerSeekBar extends View {

    private long time;
    private long maxDuration;
    private boolean touchBarEnabled;
    @Nullable
    private Function1<Long, Unit> onTouchBar;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public PlayerSeekBar(Context context) {
        this(context, null);
    }

    public PlayerSeekBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerSeekBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(Color.LTGRAY);
        barPaint.setColor(Color.GREEN);
    }

    public long getTime() {
        return time;
    }

    /** Clamped to 0..maxDuration. */
    public void setTime(long time) {
        // Example: with maxDuration 1000, setTime(1500) stores 1000 and setTime(-5) stores 0.
        this.time = Math.max(0, Math.min(time, maxDuration));
        invalidate();
    }

    public long getMaxDuration() {
        return maxDuration;
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = Math.max(0, maxDuration);
        // Shrinking the duration pulls time down; growing it does not bring back a value clamped
        // earlier.
        setTime(time);
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setTouchBarEnabled(boolean enabled) {
        touchBarEnabled = enabled;
    }

    public void setOnTouchBar(@Nullable Function1<Long, Unit> listener) {
        onTouchBar = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without touch, with no duration, or before layout, the default handling applies; the
        // width check also keeps the division below from dividing by zero.
        if (!touchBarEnabled || !isEnabled() || maxDuration <= 0 || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // Down and move events are consumed without effect so the view still receives the release.
        // Example: width 200, x 50 and maxDuration 8000 give share 0.25 and time 2000; a release
        // past the right edge clamps to 8000.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float share = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
            setTime((long) (share * maxDuration));
            if (onTouchBar != null) {
                onTouchBar.invoke(time);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (maxDuration > 0) {
            // The maxDuration check above makes this division defined; time 2000 of 8000 on a
            // 200-wide view fills 50 pixels.
            rect.set(0, 0, getWidth() * (float) time / maxDuration, getHeight());
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
