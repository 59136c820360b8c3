/*
 * Shows a lesson countdown and a button for entering the classroom. injectDependencies must run
 * before subscribeOnCountdown or a click, because both use the injected use case.
 * subscribeOnCountdown shows each tick's display text on the main thread. lessonStarted and stop
 * end that subscription through the shared CompositeDisposable.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.presentation.ClassroomClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LessonCountdownWidget extends LinearLayout {

    @BindView(R.id.tv_countdown) TextView tvCountdown;
    @BindView(R.id.tv_go_to_classroom) TextView tvGotoClassroom;
    @BindView(R.id.tv_label) TextView tvLabel;

    private LessonCountdownUseCase lessonCountdownUseCase;
    private ClassroomClickListener listener;
    private Context context;
    /**
     * Only clear() is called on it, never dispose(), so it accepts new subscriptions after each
     * stop.
     */
    private CompositeDisposable countdownCompositeDisposable = new CompositeDisposable();

    public LessonCountdownWidget(Context context) {
        super(context);
        init();
    }

    public LessonCountdownWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LessonCountdownWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void injectDependencies(LessonCountdownUseCase lessonCountdownUseCase, ClassroomClickListener listener) {
        this.lessonCountdownUseCase = lessonCountdownUseCase;
        this.listener = listener;

        tvGotoClassroom.setOnClickListener(view -> {
            // The session is read at click time, so it reflects the use case's state at that
            // moment, not at injection.
            TutorSession tutorSession = lessonCountdownUseCase.getTutorSession();
            listener.goToClassroom(tutorSession.getSessionId(), tutorSession.getDialogGoLive());
        });
    }

    public void stop() {
        countdownCompositeDisposable.clear();
    }

    private void init() {
        inflate(getContext(), R.layout.lesson_countdown_widget, this);
        // Must follow inflate, so the bound views already exist in the hierarchy.
        ButterKnife.bind(this);
        context = getContext();
    }

    public void lessonStarted() {
        // Stops ticks first, so a late tick cannot refill the countdown that is being hidden.
        countdownCompositeDisposable.clear();
        tvLabel.setText(R.string.lesson_has_started);
        tvCountdown.setVisibility(GONE);
    }

    public void subscribeOnCountdown() {
        tvCountdown.setVisibility(VISIBLE);
        // Drops any earlier countdown, so repeated calls keep a single subscription.
        countdownCompositeDisposable.clear();
        // An error is printed and ends the countdown; the last shown tick text stays.
        countdownCompositeDisposable.add(lessonCountdownUseCase.countdown()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(countdownTick -> {
              tvCountdown.setText(countdownTick.getDisplay());
          }, e -> e.printStackTrace()));
    }
}
