/*
 * Fills the dependency fields of an already created MyLessonsActivity. The four dependencies
 * arrive as Providers kept in final fields. On each injectMembers call, get() is called once on
 * every provider and the result is written into the activity. The two fragment dispatchers go to
 * the DaggerAppCompatActivity part through that class's static helpers. The lesson-scheduler view
 * and the presenter go through this class's own static helpers. Whether a call yields a fresh or a
 * shared object is decided by each Provider, not here.
 */
package com.galteren.android.app.newarchitecture.presentation.mylessons;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MyLessonsActivity_MembersInjector implements MembersInjector<MyLessonsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<LessonSchedulerContract.View> lessonSchedulerViewProvider;

  private final Provider<MyLessonsContract.ActionListener> presenterProvider;

  public MyLessonsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonSchedulerContract.View> lessonSchedulerViewProvider,
      Provider<MyLessonsContract.ActionListener> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.lessonSchedulerViewProvider = lessonSchedulerViewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Only wraps the providers in a new injector; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<MyLessonsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LessonSchedulerContract.View> lessonSchedulerViewProvider,
      Provider<MyLessonsContract.ActionListener> presenterProvider) {
    return new MyLessonsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        lessonSchedulerViewProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MyLessonsActivity instance) {
    // The two fragment injectors are set before the activity's own fields, and the providers are
    // queried in exactly the order written below.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // If a provider throws here, the fragment injectors above are already set but this field and
    // the presenter stay unset.
    injectLessonSchedulerView(instance, lessonSchedulerViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so the field must be reachable from this package
   * and a null view is stored as is.
   */
  public static void injectLessonSchedulerView(
      MyLessonsActivity instance, LessonSchedulerContract.View lessonSchedulerView) {
    instance.lessonSchedulerView = lessonSchedulerView;
  }

  /**
   * Overwrites any presenter already in the field; the factory-style callers can use this to set
   * the presenter alone, without the other fields.
   */
  public static void injectPresenter(
      MyLessonsActivity instance, MyLessonsContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
