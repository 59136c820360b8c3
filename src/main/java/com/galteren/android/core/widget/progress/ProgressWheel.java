/*
 * Stroke sizes are fixed from screen density at construction, and the three paints are set up
 * once. Each size change recomputes three concentric rectangles. Each draw strokes the rim, then
 * two contours, then the bar from the current progress. The progress setters redraw the wheel; the
 * colour and shader setters change only the paints.
 */
package com.galteren.android.core.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress wheel: a rim circle with a bar drawn over it from the top, clockwise. The
 * progress is given in degrees (0 to 360), and thin contour circles edge the rim.
 */
public class ProgressWheel extends View {

    /**
     * One full turn; incrementProgress wraps past this.
     */
    private static final int FULL_PROGRESS = 360;

    private static final int BAR_WIDTH_DP = 5;

    private int barWidth;
    private int rimWidth;
    private float contourSize;

    /**
     * ARGB colours with alpha 0xAA, so the defaults are partly see-through.
     */
    private int barColor = 0xAA000000;
    private int rimColor = 0xAADDDDDD;
    private int contourColor = 0xAA000000;

    private final Paint barPaint = new Paint();
    private final Paint rimPaint = new Paint();
    private final Paint contourPaint = new Paint();

    private RectF circleBounds = new RectF();
    private RectF circleOuterContour = new RectF();
    private RectF circleInnerContour = new RectF();

    private int progress = 0;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 5 dp, so 10 px at density 2; the rim gets the same width and the contours get 1 dp.
        barWidth = Math.round(BAR_WIDTH_DP * density);
        rimWidth = barWidth;
        contourSize = density;
        setupPaints();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the smaller measured side for both dimensions, so the wheel stays square.
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupBounds(w, h);
        invalidate();
    }

    private void setupPaints() {
        barPaint.setColor(barColor);
        barPaint.setAntiAlias(true);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);

        rimPaint.setColor(rimColor);
        rimPaint.setAntiAlias(true);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(rimWidth);

        contourPaint.setColor(contourColor);
        contourPaint.setAntiAlias(true);
        contourPaint.setStyle(Paint.Style.STROKE);
        contourPaint.setStrokeWidth(contourSize);
    }

    private void setupBounds(int width, int height) {
        int size = Math.min(width, height);
        int left = getPaddingLeft() + (width - size) / 2;
        // Centres a square of the smaller side and pulls its far edges in by the padding. A 200 ×
        // 100 view without padding at density 2 gives 50, 0, 150, 100.
        int top = getPaddingTop() + (height - size) / 2;
        int right = left + size - getPaddingLeft() - getPaddingRight();
        int bottom = top + size - getPaddingTop() - getPaddingBottom();

        float half = Math.max(barWidth, rimWidth) / 2f;
        // Inset by half the thicker stroke plus a contour width, so the strokes stay inside; the
        // example gives 57, 7, 143, 93.
        circleBounds = new RectF(left + half + contourSize, top + half + contourSize,
                right - half - contourSize, bottom - half - contourSize);
        // The contour circles sit half a rim width plus half a contour width from the rim's centre
        // line, so they touch its edges: the inner one runs from 63 to 137.
        circleInnerContour = new RectF(circleBounds.left + rimWidth / 2f + contourSize / 2f,
                circleBounds.top + rimWidth / 2f + contourSize / 2f,
                circleBounds.right - rimWidth / 2f - contourSize / 2f,
                circleBounds.bottom - rimWidth / 2f - contourSize / 2f);
        // The outer one runs from 51 to 149, and its 2 px stroke reaches the view's edge at 50.
        circleOuterContour = new RectF(circleBounds.left - rimWidth / 2f - contourSize / 2f,
                circleBounds.top - rimWidth / 2f - contourSize / 2f,
                circleBounds.right + rimWidth / 2f + contourSize / 2f,
                circleBounds.bottom + rimWidth / 2f + contourSize / 2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A 360-degree sweep draws the whole circle; the start angle does not matter.
        canvas.drawArc(circleBounds, 360, 360, false, rimPaint);
        canvas.drawArc(circleOuterContour, 360, 360, false, contourPaint);
        canvas.drawArc(circleInnerContour, 360, 360, false, contourPaint);
        // -90 starts the bar at the top; a positive sweep runs clockwise.
        canvas.drawArc(circleBounds, -90, progress, false, barPaint);
    }

    /**
     * Empties the wheel.
     */
    public void resetCount() {
        progress = 0;
        invalidate();
    }

    /**
     * Moves the bar on by one degree, wrapping after a full turn.
     */
    public void incrementProgress() {
        progress++;
        // Progress reaches 360 and is drawn full; the next step returns it to 0.
        if (progress > FULL_PROGRESS) {
            progress = 0;
        }
        invalidate();
    }

    /**
     * Sets the bar's length in degrees.
     */
    public void setProgress(int degrees) {
        // The value is not clamped to 0–360.
        progress = degrees;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
        barPaint.setColor(barColor);
        // Clearing the shader lets the plain colour show.
        barPaint.setShader(null);
    }

    public void setRimColor(int rimColor) {
        this.rimColor = rimColor;
        rimPaint.setColor(rimColor);
        rimPaint.setShader(null);
    }

    public void setContourColor(int contourColor) {
        this.contourColor = contourColor;
        contourPaint.setColor(contourColor);
    }

    public void setBarShader(Shader shader) {
        // Paint alpha also scales a shader, so opaque black leaves the shader at full strength.
        barPaint.setColor(Color.BLACK);
        barPaint.setShader(shader);
    }

    public void setRimShader(Shader shader) {
        rimPaint.setColor(Color.BLACK);
        rimPaint.setShader(shader);
    }
}
