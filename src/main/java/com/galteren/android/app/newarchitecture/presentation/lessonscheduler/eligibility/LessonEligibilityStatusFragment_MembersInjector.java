/*
 * Fills the injectable fields of a LessonEligibilityStatusFragment from three Dagger providers
 * that are kept since construction. injectMembers first passes the child-fragment injector to
 * DaggerFragment_MembersInjector, then assigns presenter and schedulerView directly. Each call to
 * injectMembers reads each provider's get() once. The static create builds an injector from the
 * same three providers. The static inject methods let other code set a single field without
 * building this class, and the direct assignments need both fields to be visible within this
 * package.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility;

import android.support.v4.app.Fragment;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LessonEligibilityStatusFragment_MembersInjector implements MembersInjector<LessonEligibilityStatusFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<LessonEligibilityStatusContract.ActionListener> presenterProvider;

  private final Provider<LessonSchedulerContract.View> schedulerViewProvider;

  public LessonEligibilityStatusFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonEligibilityStatusContract.ActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.schedulerViewProvider = schedulerViewProvider;
  }

  public static MembersInjector<LessonEligibilityStatusFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<LessonEligibilityStatusContract.ActionListener> presenterProvider,
      Provider<LessonSchedulerContract.View> schedulerViewProvider) {
    return new LessonEligibilityStatusFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, schedulerViewProvider);
  }

  /**
   * Injection happens in a fixed order: the DaggerFragment child injector first, then the
   * fragment's own two fields. All three are written on every call, so injecting the same fragment
   * twice overwrites them with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(LessonEligibilityStatusFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSchedulerView(instance, schedulerViewProvider.get());
  }

  public static void injectPresenter(LessonEligibilityStatusFragment instance,
      LessonEligibilityStatusContract.ActionListener presenter) {
    instance.presenter = presenter;
  }

  public static void injectSchedulerView(LessonEligibilityStatusFragment instance,
      LessonSchedulerContract.View schedulerView) {
    instance.schedulerView = schedulerView;
  }
}
