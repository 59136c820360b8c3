/*
 * Declares a title holder. Its setters take either a string resource id or text, and the named
 * setters each set the title for one fixed screen. getTitle and getCustomTitle emit the two kinds
 * of title as Observables of String, matching the setTitle and setCustomTitle pairs.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Observable;

public interface HomeTitleUseCase {

    void setTitle(int titleResId);

    void setTitle(String title);

    void setCustomTitle(String title);

    void setCustomTitle(int titleResId);

    void setHomeTitle();

    void setSettingsTitle();

    void setMyEnglishTitle();

    void setMyClassCoursesTitle();

    void setMyCoursesTitle();

    void setMyClassVideosTitle();

    void setMyVideosTitle();

    Observable<String> getTitle();

    Observable<String> getCustomTitle();

}
