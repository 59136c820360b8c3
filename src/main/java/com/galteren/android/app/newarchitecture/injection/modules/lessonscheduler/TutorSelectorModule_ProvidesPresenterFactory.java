/*
 * Builds the tutor screen's ActionListener. It takes a TutorPresenter from the held Provider and
 * feeds it to TutorSelectorModule.providesPresenter, which returns that same presenter. Work flows
 * from get through provideInstance to proxyProvidesPresenter, and create is the static constructor
 * shortcut.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TutorSelectorModule_ProvidesPresenterFactory implements Factory<TutorContract.ActionListener> {
  private final TutorSelectorModule module;

  private final Provider<TutorPresenter> tutorPresenterProvider;

  public TutorSelectorModule_ProvidesPresenterFactory(TutorSelectorModule module,
      Provider<TutorPresenter> tutorPresenterProvider) {
    this.module = module;
    this.tutorPresenterProvider = tutorPresenterProvider;
  }

  /**
   * Keeps no result between calls. Each invocation reads tutorPresenterProvider afresh and repeats
   * the module call.
   */
  @Override
  public TutorContract.ActionListener get() {
    return provideInstance(module, tutorPresenterProvider);
  }

  public static TutorContract.ActionListener provideInstance(TutorSelectorModule module,
      Provider<TutorPresenter> tutorPresenterProvider) {
    return proxyProvidesPresenter(module, tutorPresenterProvider.get());
  }

  public static TutorSelectorModule_ProvidesPresenterFactory create(
      TutorSelectorModule module, Provider<TutorPresenter> tutorPresenterProvider) {
    return new TutorSelectorModule_ProvidesPresenterFactory(module, tutorPresenterProvider);
  }

  /**
   * providesPresenter is package-private, so this call works only because both classes share a
   * package. A null return makes checkNotNull throw NullPointerException with this message.
   */
  public static TutorContract.ActionListener proxyProvidesPresenter(TutorSelectorModule instance,
      TutorPresenter tutorPresenter) {
    return Preconditions.checkNotNull(instance.providesPresenter(tutorPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
