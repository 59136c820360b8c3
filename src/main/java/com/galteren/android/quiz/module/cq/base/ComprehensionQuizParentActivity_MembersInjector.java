/*
 * Fills the two presenter fields of a ComprehensionQuizParentActivity. injectMembers first hands
 * the base presenter to the static setter of BaseActivity_MembersInjector. It then assigns the
 * activity's own presenter through injectPresenter, reading each provider once per call.
 */
package com.galteren.android.quiz.module.cq.base;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComprehensionQuizParentActivity_MembersInjector implements MembersInjector<ComprehensionQuizParentActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<ComprehensionQuizParentContract.ActionListener> presenterProvider;

  private ComprehensionQuizParentActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<ComprehensionQuizParentContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ComprehensionQuizParentActivity instance) {
    // The base presenter is assigned before the activity's own presenter. If the base provider
    // throws, the activity's presenter stays unset.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<ComprehensionQuizParentActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<ComprehensionQuizParentContract.ActionListener> presenterProvider) {
    return new ComprehensionQuizParentActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * Sets only the activity's own presenter and leaves the base presenter as it was, so calling
   * this alone does not complete injection.
   */
  public static void injectPresenter(ComprehensionQuizParentActivity instance,
      ComprehensionQuizParentContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
