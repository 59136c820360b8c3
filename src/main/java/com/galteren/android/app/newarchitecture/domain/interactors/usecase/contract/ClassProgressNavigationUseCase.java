package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Navigation requests from the class progress context, e.g. back to the home page.
 */
public interface ClassProgressNavigationUseCase {

    void requestNavigation(@Navigation int navigationRequest);

    Observable<Integer> getNavigationRequestsObservable();

    /**
     * Source retention makes this annotation a compile-time check on int arguments only. It is
     * gone at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Navigation {
        int NAVIGATE_HOME = 1;
    }
}
