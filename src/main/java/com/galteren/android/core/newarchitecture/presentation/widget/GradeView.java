/*
 * Shows a grade as a percent label over a colored background that fills the holder from the bottom
 * up to the grade's fraction of its height. setGrade rounds the grade to two decimals and picks
 * red, yellow or green. It then either places the background directly or runs two animations
 * together: a TranslateAnimation sliding the background up and a ValueAnimation counting the label
 * up from 0. animationOnGoing blocks further setGrade calls until the slide ends; at that point
 * the final layout is applied and the optional AnimListener is notified. Sizes come from the
 * holder's current width and height, so calls made before layout see zero.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GradeView extends RelativeLayout {

    private static final double RED_THRESHOLD = 0.3;
    /**
     * Slide and count duration in ms for grades above RED_THRESHOLD; grades at or below it use
     * SHORT_ANIM_DURATION.
     */
    private static final int ANIM_DURATION = 700;
    private static final int SHORT_ANIM_DURATION = 500;
    AnimListener animListener;
    ImageView ivGradeBg;
    TextView tvGrade;
    RelativeLayout rlGradeHolder;
    /**
     * Set when an animated setGrade starts and cleared only in the slide's onAnimationEnd.
     */
    private boolean animationOnGoing;
    double grade = -1.0;//Because grade 0 is a valid input

    public GradeView(Context context) {
        super(context);
        init();
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GradeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        final View view = inflate(getContext(), R.layout.grade_view, this);
        rlGradeHolder = view.findViewById(R.id.rl_grade_holder);
        tvGrade = view.findViewById(R.id.tv_grade);
        ivGradeBg = view.findViewById(R.id.iv_grade_bg);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Text size and padding scale with the holder: a 200 px square gives 56 px text, 16 px
        // right padding and 40 px bottom padding. Before layout, all three are 0.
        tvGrade.setTextSize(TypedValue.COMPLEX_UNIT_PX,
            (float) (rlGradeHolder.getWidth() * 0.28));
        tvGrade.setPadding(0, 0, (int) (rlGradeHolder.getWidth() * 0.08),
            (int) (rlGradeHolder.getHeight() * 0.2));
    }

    public void setGrade(double grade, boolean animate) {
        setGrade(grade, null, animate);
    }

    public void setGrade(double grade, AnimListener animListener, boolean animate) {
        // Calls made during an animation are dropped entirely, including their grade and listener.
        if (animationOnGoing) {
            return;
        }
        // Example: 0.456 rounds HALF_UP to 0.46, so iGrade is 46.
        BigDecimal normalizedGrade = new BigDecimal(grade).setScale(2, RoundingMode.HALF_UP);
        int iGrade = (int) Math.round(normalizedGrade.doubleValue() * 100);
        this.grade = normalizedGrade.doubleValue();
        // Kept for the slide's end callback; non-animated calls store it too but never invoke it.
        this.animListener = animListener;
        setGradeBgResource(normalizedGrade.doubleValue());
        if (animate) {
            animationOnGoing = true;
            Animation animation;
            // Counts the label from 0 to iGrade while the background slides; both animations are
            // started in this same call.
            animation = new ValueAnimation(tvGrade, 0, iGrade);
            animation.setDuration(normalizedGrade.doubleValue() <= RED_THRESHOLD ?
                SHORT_ANIM_DURATION : ANIM_DURATION);
            // Hidden until onAnimationStart repositions it, so it does not show at its old place
            // first.
            ivGradeBg.setVisibility(INVISIBLE);
            ivGradeBg.startAnimation(translateAnim(normalizedGrade.doubleValue()));
            tvGrade.startAnimation(animation);
        } else {
            tvGrade.setText(iGrade + "%");
            // Top margin that leaves the grade's fraction exposed: height 200 and grade 0.46 give
            // 200 - 92 = 108.
            int y = rlGradeHolder.getHeight() - (int) (rlGradeHolder.getHeight() *
                normalizedGrade.doubleValue());
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                rlGradeHolder.getWidth(), rlGradeHolder.getHeight());
            if (normalizedGrade.doubleValue() > 0.1) {
                params.topMargin = y;
            } else {
                // Grades at or below 0.1 are raised by a further 2% of the height: grade 0.05 on
                // height 200 gives 190 - 4 = 186.
                params.topMargin = y - (int) (rlGradeHolder.getHeight() * 0.02);
            }
            ivGradeBg.setLayoutParams(params);
            ivGradeBg.setVisibility(VISIBLE);
        }
    }

    public double getCurrentGrade() {
        return grade;
    }

    /**
     * Clears the label and hides the background; the grade field keeps its last value, so
     * getCurrentGrade still returns it.
     */
    public void reset() {
        tvGrade.setText("");
        ivGradeBg.setVisibility(INVISIBLE);
    }

    private void setGradeBgResource(double grade) {
        // Below 0.3 is red, below 0.80 is yellow, and 0.80 and above is green.
        if (Double.compare(RED_THRESHOLD, grade) > 0) {
            ivGradeBg.setBackgroundResource(R.drawable.ec_background_grade_red);
        } else if (Double.compare(0.80, grade) > 0){
            ivGradeBg.setBackgroundResource(R.drawable.ec_background_grade_yellow);
        } else {
            ivGradeBg.setBackgroundResource(R.drawable.ec_background_grade_green);
        }
    }

    private TranslateAnimation translateAnim(final double grade) {
        final int top = rlGradeHolder.getHeight();
        final int yDest = top - (int) (rlGradeHolder.getHeight() * grade);
        // The Y deltas are absolute pixels: the image starts one full holder height below its
        // laid-out top and ends at yDest, the same margin the non-animated path uses.
        TranslateAnimation anim = new TranslateAnimation(0, 0, top, yDest);
        anim.setDuration(grade <= RED_THRESHOLD ? SHORT_ANIM_DURATION : ANIM_DURATION);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                ivGradeBg.setVisibility(VISIBLE);
                int y = 0;
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    rlGradeHolder.getWidth(), rlGradeHolder.getHeight());
                // Resets the margin to 0 so the translation deltas are measured from the holder's
                // top.
                params.topMargin = y;
                ivGradeBg.setLayoutParams(params);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end position is then set as a real margin, so the image stays in place once
                // the animation's transform is removed.
                ivGradeBg.clearAnimation();
                int y = yDest;
                final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    rlGradeHolder.getWidth(), rlGradeHolder.getHeight());
                if (grade > 0.1) {
                    params.topMargin = y;
                } else {
                    params.topMargin = y - (int) (top * 0.02);
                }
                ivGradeBg.setLayoutParams(params);
                if (animListener != null) {
                    animListener.onAnimationEnd();
                }
                // Cleared last, after the listener runs, so a setGrade call made from inside
                // onAnimationEnd is still ignored.
                animationOnGoing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return anim;
    }

    public interface AnimListener {
        void onAnimationEnd();
    }

    /**
     * Animation that writes an interpolated whole percent into a TextView on each frame instead of
     * transforming the view.
     */
    static class ValueAnimation extends Animation {

        private TextView textView;
        private int fromValue;
        private int toValue;

        public ValueAnimation(TextView textView, int fromValue, int toValue) {
            this.textView = textView;
            this.fromValue = fromValue;
            this.toValue = toValue;
            setInterpolator(new AccelerateDecelerateInterpolator());
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Truncates: counting from 0 to 46, an interpolatedTime of 0.5 shows 23%.
            int newIntValue = (int) (fromValue + (toValue - fromValue) * interpolatedTime);
            textView.setText(Integer.toString(newIntValue) + "%");
        }
    }

}
