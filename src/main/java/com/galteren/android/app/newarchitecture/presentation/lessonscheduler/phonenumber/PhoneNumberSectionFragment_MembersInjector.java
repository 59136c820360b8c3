/*
 * Fills the injectable fields of a PhoneNumberSectionFragment, using the plain fragment base-class
 * helper for the child fragment injector. injectMembers sets that injector first, then the
 * presenter and the scheduler view, each taken from its provider at that moment. The static inject
 * methods assign the fields directly, so those fields must remain non-private and visible in this
 * package.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberSectionFragment_MembersInjector implements MembersInjector<PhoneNumberSectionFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PhoneNumberSectionContract.ActionListener> presenterProvider;

  private final Provider<LessonSchedulerContract.View> schedulerViewProvider;

  public PhoneNumberSectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PhoneNumberSectionContract.ActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerViewProvider = schedulerViewProvider;
  }

  public static MembersInjector<PhoneNumberSectionFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PhoneNumberSectionContract.ActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider) {
    return new PhoneNumberSectionFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, schedulerViewProvider);
  }

  /**
   * Must run before the fragment reads presenter or schedulerView, since no other code here
   * assigns them. Each provider is read once per call.
   */
  @Override
  public void injectMembers(PhoneNumberSectionFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSchedulerView(instance, schedulerViewProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector.
   */
  public static void injectPresenter(PhoneNumberSectionFragment instance,
      PhoneNumberSectionContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the given view as is, including null.
   */
  public static void injectSchedulerView(PhoneNumberSectionFragment instance,
      LessonSchedulerContract.View schedulerView) {
    instance.schedulerView = schedulerView;
  }
}
