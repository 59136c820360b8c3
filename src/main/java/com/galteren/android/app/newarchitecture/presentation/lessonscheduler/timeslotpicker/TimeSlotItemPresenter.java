/*
 * Holds only a view reference that is set and dropped. The lifecycle callbacks are intentionally
 * empty because the fragment draws its own slots.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import javax.inject.Inject;

/**
 * Presenter of one day's time slot list. The fragment receives its slots as arguments and draws
 * them itself, so there is nothing to load here.
 */
public class TimeSlotItemPresenter implements TimeSlotItemContract.UserActionListener {

    private TimeSlotItemContract.View view;

    @Inject
    public TimeSlotItemPresenter() {
    }

    @Override
    public void setView(TimeSlotItemContract.View view) {
        this.view = view;
    }

    @Override
    public void start() { }

    @Override
    public void resume() { }

    @Override
    public void pause() { }

    /**
     * Releases the view so it is not kept once the screen is gone.
     */
    @Override
    public void destroy() {
        view = null;
    }
}
