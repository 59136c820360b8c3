/*
 * Holds the int codes for the two paywall popup variants; the @IntDef with SOURCE retention lets
 * lint flag annotated ints outside {1, 2}, and the annotation is dropped from compiled classes.
 */
package com.galteren.android.app.newarchitecture.presentation.home;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Home constants shared by the home shell and its presenter.
 */
public final class HomeFragment {

    /**
     * Private, so this holder of constants is never instantiated.
     */
    private HomeFragment() {
    }

    /**
     * Which paywall popup the home screen shows: the one for users who have not scheduled their
     * free lesson yet, or the one for users who have (PaywallPopupUseCase answers 1 or 2).
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({PaywallSource.FL_NOT_SCHEDULED, PaywallSource.FL_SCHEDULED})
    public @interface PaywallSource {
        int FL_NOT_SCHEDULED = 1;
        int FL_SCHEDULED = 2;
    }
}
