/*
 * Draws a numbered section marker that moves between three looks: number shown, spinner shown, and
 * check mark shown. setSectionState compares the new state with the stored one and changes nothing
 * visual when they match; otherwise it runs a transition. Leaving LOADING is delayed on a handler,
 * so the spinner stays up briefly. The stored state changes at once even when the visuals lag, so
 * getSectionState can report a state whose animation has not started yet. All views are looked up
 * by id in init and shared by every transition.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SchedulerSectionIcon extends FrameLayout {

    /**
     * Starts as NOT_SET, so a first setSection with NOT_SET changes no views and the layout's own
     * defaults stay in place.
     */
    private int sectionState = SectionState.NOT_SET;

    private ImageView ivSectionBg;
    private FrameLayout flNumberHolder;
    private ImageView ivSectionNumber;

    private TextView tvNumber;
    private ImageView ivSectionDone;
    private ProgressBar progressBar;

    /**
     * Created in init on the thread that constructs the view, and used to post the delayed
     * transitions.
     */
    private Handler handler;

    public SchedulerSectionIcon(@NonNull Context context) {
        super(context);
        init();
    }

    public SchedulerSectionIcon(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SchedulerSectionIcon(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View rootView = inflate(getContext(), R.layout.scheduler_section_icon_layout, this);
        ivSectionBg = rootView.findViewById(R.id.iv_section_bg);
        flNumberHolder = rootView.findViewById(R.id.fl_number_icon_holder);
        ivSectionNumber = rootView.findViewById(R.id.iv_section_number);
        ivSectionDone = rootView.findViewById(R.id.iv_check_icon);
        tvNumber = rootView.findViewById(R.id.tv_section_number);
        progressBar = rootView.findViewById(R.id.progress_bar);
        handler = new Handler();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public int getSectionState() {
        return sectionState;
    }

    /**
     * The number text is set on every call, even when the state is unchanged.
     */
    public void setSection(String number, @SectionState int sectionState) {
        tvNumber.setText(number);
        setSectionState(sectionState);
    }

    /**
     * Example: going from LOADING to COMPLETED first shows the spinner, then after 700 ms hides
     * the number and fades in the check mark. Going from LOADING to NOT_SET waits 1000 ms instead.
     * Passing the current state again does nothing.
     */
    public void setSectionState(@SectionState int state) {
        int previousState = this.sectionState;
        if (previousState != state) {
            if (state == SectionState.LOADING) {
                setLoading();
            } else if (state == SectionState.COMPLETED) {
                setCompleted(previousState);
            } else if(state == SectionState.NOT_SET) {
                setUnDone(previousState);
            }
        }
        sectionState = state;
    }

    /**
     * Alpha is reset to 1 because an earlier crossfade leaves the spinner at alpha 0 before hiding
     * it.
     */
    private void setLoading() {
        progressBar.setAlpha(1f);
        progressBar.setVisibility(VISIBLE);
        flNumberHolder.setVisibility(GONE);
        ivSectionDone.setVisibility(INVISIBLE);
    }

    private void setUnDone(@SectionState int previousState) {
        if (previousState == SectionState.LOADING) {
            // The delay keeps the spinner visible for a second before the number returns.
            handler.postDelayed(() -> {
                ivSectionDone.setVisibility(INVISIBLE);
                crossfade(flNumberHolder, progressBar);
            }, 1000);
        } else {
            ivSectionDone.setVisibility(INVISIBLE);
            crossfade(flNumberHolder, progressBar);
        }
    }

    private void setCompleted(@SectionState int previousState) {
        if (previousState == SectionState.LOADING) {
            handler.postDelayed(() -> {
                flNumberHolder.setVisibility(GONE);
                crossfade(ivSectionDone, progressBar);
            }, 700);
        } else {
            flNumberHolder.setVisibility(GONE);
            crossfade(ivSectionDone, progressBar);
        }
    }

    /**
     * The view being shown starts transparent and becomes visible before its 600 ms fade-in. The
     * view being hidden fades out over 500 ms and becomes GONE only when that animation ends.
     * setListener(null) clears an end listener left on the same view's animator by an earlier
     * crossfade that hid it, which would otherwise set the view GONE again.
     */
    private void crossfade(final View viewToShow, final View viewToHide){
        viewToShow.setAlpha(0f);
        viewToShow.setVisibility(View.VISIBLE);
        viewToShow.animate().alpha(1f).setDuration(600).setListener(null);

        viewToHide.animate().alpha(0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewToHide.setVisibility(GONE);
            }
        });
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SectionState.NOT_SET, SectionState.LOADING, SectionState.COMPLETED})
    public @interface SectionState {
        int LOADING = 0;
        int COMPLETED = 1;
        int NOT_SET = 2;
    }
}
