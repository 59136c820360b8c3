/*
 * Supplies the ActionListener for the Skype-and-phone lesson details screen. get() pulls a
 * presenter from the injected provider, hands it to
 * LessonDetailsModule.providesSkypePhonePresenter, and returns what that method yields once it
 * passes a non-null check. The static provideInstance and proxy methods repeat the same two steps,
 * so callers without an instance of this factory can reuse them.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhonePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LessonDetailsModule_ProvidesSkypePhonePresenterFactory implements Factory<LessonDetailsSkypeAndPhoneContract.ActionListener> {
  /**
   * Module instance whose providesSkypePhonePresenter method decides which object is returned; it
   * is set once in the constructor and never replaced.
   */
  private final LessonDetailsModule module;

  private final Provider<LessonDetailsSkypeAndPhonePresenter> lessonDetailsSkypeAndPhonePresenterProvider;

  public LessonDetailsModule_ProvidesSkypePhonePresenterFactory(LessonDetailsModule module,
      Provider<LessonDetailsSkypeAndPhonePresenter> lessonDetailsSkypeAndPhonePresenterProvider) {
    this.module = module;
    this.lessonDetailsSkypeAndPhonePresenterProvider = lessonDetailsSkypeAndPhonePresenterProvider;
  }

  @Override
  public LessonDetailsSkypeAndPhoneContract.ActionListener get() {
    // Nothing is cached here, so each call runs the provider and the module method again; whether
    // the same presenter comes back depends on the provider.
    return provideInstance(module, lessonDetailsSkypeAndPhonePresenterProvider);
  }

  public static LessonDetailsSkypeAndPhoneContract.ActionListener provideInstance(LessonDetailsModule module, Provider<LessonDetailsSkypeAndPhonePresenter> lessonDetailsSkypeAndPhonePresenterProvider) {
    return proxyProvidesSkypePhonePresenter(module, lessonDetailsSkypeAndPhonePresenterProvider.get());
  }

  public static LessonDetailsModule_ProvidesSkypePhonePresenterFactory create(LessonDetailsModule module,
      Provider<LessonDetailsSkypeAndPhonePresenter> lessonDetailsSkypeAndPhonePresenterProvider) {
    return new LessonDetailsModule_ProvidesSkypePhonePresenterFactory(module, lessonDetailsSkypeAndPhonePresenterProvider);
  }

  public static LessonDetailsSkypeAndPhoneContract.ActionListener proxyProvidesSkypePhonePresenter(LessonDetailsModule instance, LessonDetailsSkypeAndPhonePresenter lessonDetailsSkypeAndPhonePresenter) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.providesSkypePhonePresenter(lessonDetailsSkypeAndPhonePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
