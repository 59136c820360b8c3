/*
 * Plays a repeating progress loop in which five circles fill green one by one while a sleep icon
 * blinks, ending with all circles green and a mastered icon. startAnimation subscribes to a
 * one-second interval limited to 12 ticks and maps tick numbers to the loadFrame methods. When a
 * cycle completes, it restarts itself unless stopAnimation is set. Both flags are static and so
 * are shared by every instance: starting, stopping or removing a child in one view affects the
 * others. Each frame sets every circle and both icons, so it fully defines the display whatever
 * frame came before.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class MasteredAnimationView extends LinearLayout {

    /**
     * Holds the interval subscriptions so stopAnimation can cancel them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @BindView(R.id.iv_progress_circle_one) ImageView ivProgressOne;
    @BindView(R.id.iv_progress_circle_two) ImageView ivProgressTwo;
    @BindView(R.id.iv_progress_circle_three) ImageView ivProgressThree;
    @BindView(R.id.iv_progress_circle_four) ImageView ivProgressFour;
    @BindView(R.id.iv_progress_circle_five) ImageView ivProgressFive;
    @BindView(R.id.iv_sleep_icon) ImageView ivSleepIcon;
    @BindView(R.id.iv_mastered) ImageView ivMasteredIcon;

    /**
     * True while a 12-tick cycle runs; a second startAnimation call during that time only resets
     * stopAnimation.
     */
    public static boolean ongoingAnimation;
    /**
     * Checked only when a cycle completes, so setting it lets the current cycle finish.
     */
    private static boolean stopAnimation;

    @BindDrawable(R.drawable.progress_circle) Drawable greenCircle;
    @BindDrawable(R.drawable.unprogress_circle) Drawable grayCircle;

    public MasteredAnimationView(Context context) {
        super(context);
        init();
    }

    public MasteredAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MasteredAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.mastered_animation_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Removing any child view ends the loop after its current cycle.
        stopAnimation = true;
    }

    public void startAnimation() {
        stopAnimation = false;
        if (!ongoingAnimation) {
            ongoingAnimation = true;
            // Ticks 0 to 11 arrive one second apart, the first after one second, so one cycle
            // lasts about 12 seconds.
            disposables.add(Observable
              .interval(1, TimeUnit.SECONDS)
              .take(12)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(timer -> {
                  // Ticks 1 and 11 have no frame, so the previous frame stays. Frame one shows for
                  // two seconds, and frame ten shows through tick 11 and until the next cycle's
                  // tick 0, also about two seconds.
                  if (timer == 0) {
                      loadFrameOne();
                  } else if (timer == 2) {
                      loadFrameTwo();
                  } else if (timer == 3) {
                      loadFrameThree();
                  } else if (timer == 4) {
                      loadFrameFour();
                  } else if (timer == 5) {
                      loadFrameFive();
                  } else if (timer == 6) {
                      loadFrameSix();
                  } else if (timer == 7) {
                      loadFrameSeven();
                  } else if (timer == 8) {
                      loadFrameEight();
                  } else if (timer == 9) {
                      loadFrameNine();
                  } else if (timer == 10) {
                      loadFrameTen();
                  }
              }).doOnComplete(() -> {
                // Cleared before the check so the restarting startAnimation call passes its guard.
                ongoingAnimation = false;
                if (!stopAnimation) {
                    // Each restart adds another disposable to the composite.
                    startAnimation();
                }
            }).subscribe());
        }
    }

    public void stopAnimation() {
        // Clearing disposes the running subscription, so its doOnComplete never fires and no
        // restart happens.
        stopAnimation = true;
        ongoingAnimation = false;
        disposables.clear();
    }

    /**
     * Frame one: all circles gray and both icons hidden.
     */
    public void loadFrameOne() {
        // Posting runs the changes on the UI thread whatever thread calls the method, on a later
        // pass of its message loop.
        post(() -> {
            ivProgressOne.setImageDrawable(grayCircle);
            ivProgressTwo.setImageDrawable(grayCircle);
            ivProgressThree.setImageDrawable(grayCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(INVISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    /**
     * Even frames show the sleep icon; frame two has only the first circle green.
     */
    public void loadFrameTwo() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(grayCircle);
            ivProgressThree.setImageDrawable(grayCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(VISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    /**
     * Odd frames repeat the previous frame's circles with the sleep icon hidden, so the icon
     * blinks once per second.
     */
    public void loadFrameThree() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(grayCircle);
            ivProgressThree.setImageDrawable(grayCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(INVISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    public void loadFrameFour() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(grayCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(VISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    public void loadFrameFive() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(grayCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(INVISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    public void loadFrameSix() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(greenCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(VISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    public void loadFrameSeven() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(greenCircle);
            ivProgressFour.setImageDrawable(grayCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(INVISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    public void loadFrameEight() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(greenCircle);
            ivProgressFour.setImageDrawable(greenCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(VISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    public void loadFrameNine() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(greenCircle);
            ivProgressFour.setImageDrawable(greenCircle);
            ivProgressFive.setImageDrawable(grayCircle);
            ivSleepIcon.setVisibility(INVISIBLE);
            ivMasteredIcon.setVisibility(INVISIBLE);
        });
    }

    /**
     * Final frame: all five circles green, the sleep icon hidden and the mastered icon shown.
     */
    public void loadFrameTen() {
        post(() -> {
            ivProgressOne.setImageDrawable(greenCircle);
            ivProgressTwo.setImageDrawable(greenCircle);
            ivProgressThree.setImageDrawable(greenCircle);
            ivProgressFour.setImageDrawable(greenCircle);
            ivProgressFive.setImageDrawable(greenCircle);
            ivSleepIcon.setVisibility(INVISIBLE);
            ivMasteredIcon.setVisibility(VISIBLE);
        });
    }

}
