package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Publishes requests to focus a class progress tab as integer codes.
 */
public interface ClassProgressTabFocusUseCase {
    void requestFocus(@ClassProgressTab int tab);
    Observable<Integer> getRequestFocusObservable();

    /**
     * Source retention gives compile-time checking only; at runtime tabs are plain ints 1 to 3.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface ClassProgressTab {
        int CLASS_HOME    = 1;
        int CLASS_VIDEOS  = 2;
        int CLASS_COURSES = 3;
    }
}
