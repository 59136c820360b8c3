/*
 * Passes action bar titles from setters to subscribers through two separate streams, one for the
 * regular title and one for a custom title. The integer overloads resolve a string resource
 * through the injected Activity before emitting. Each named setter emits one fixed resource
 * through setTitle.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import android.app.Activity;
import android.content.Context;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class HomeTitle implements HomeTitleUseCase {
  /**
   * A PublishSubject keeps no last value, so a subscriber only receives titles set after it
   * subscribes.
   */
  private PublishSubject<String> publishSubjectSetTitle;
  private PublishSubject<String> publishSubjectCustomTitle;
  private Context context;

  @Inject public HomeTitle(Activity context) {
    publishSubjectSetTitle = PublishSubject.create();
    publishSubjectCustomTitle = PublishSubject.create();
    this.context = context;
  }

  @Override public Observable<String> getTitle() {
    // hide() returns a plain Observable, so callers cannot push values into the subject or cast
    // the stream back to it.
    return publishSubjectSetTitle.hide();
  }

  @Override public void setTitle(String title) {
    publishSubjectSetTitle.onNext(title);
  }

  @Override public void setTitle(int titleId) {
    // getString needs a valid string resource id; an unknown id throws
    // Resources.NotFoundException.
    publishSubjectSetTitle.onNext(this.context.getString(titleId));
  }

  @Override public Observable<String> getCustomTitle() {
    return publishSubjectCustomTitle.hide();
  }

  @Override public void setCustomTitle(String customTitle) {
    publishSubjectCustomTitle.onNext(customTitle);
  }

  @Override public void setCustomTitle(int customTitleId) {
    publishSubjectCustomTitle.onNext(this.context.getString(customTitleId));
  }

  @Override public void setMyEnglishTitle() {
    setTitle(R.string.myenglish);
  }

  @Override public void setHomeTitle() {
    setTitle(R.string.home);
  }

  @Override public void setSettingsTitle() {
    setTitle(R.string.settings);
  }

  @Override public void setMyCoursesTitle() {
    setTitle(R.string.my_courses);
  }

  @Override public void setMyClassCoursesTitle() {
    setTitle(R.string.class_courses);
  }

  @Override public void setMyVideosTitle() {
    setTitle(R.string.my_videos);
  }

  @Override public void setMyClassVideosTitle() {
    setTitle(R.string.class_videos);
  }
}
