/*
 * Supplies the classroom UserActionListener by fetching a ClassroomPresenter from
 * presenterProvider and returning whatever ClassroomModule.providesClassroomPresenter gives back
 * for it, after a null check. The module and provider are set once, in the constructor or create,
 * and never change.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomContract;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassroomModule_ProvidesClassroomPresenterFactory implements Factory<ClassroomContract.UserActionListener> {
  private final ClassroomModule module;

  private final Provider<ClassroomPresenter> presenterProvider;

  public ClassroomModule_ProvidesClassroomPresenterFactory(ClassroomModule module,
      Provider<ClassroomPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassroomContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Example trace: get() calls this with the stored fields, and presenterProvider.get() yields a
   * presenter P. Then proxyProvidesClassroomPresenter(module, P) calls
   * module.providesClassroomPresenter(P), and the result is returned after the null check.
   */
  public static ClassroomContract.UserActionListener provideInstance(ClassroomModule module,
      Provider<ClassroomPresenter> presenterProvider) {
    return proxyProvidesClassroomPresenter(module, presenterProvider.get());
  }

  public static ClassroomModule_ProvidesClassroomPresenterFactory create(ClassroomModule module,
      Provider<ClassroomPresenter> presenterProvider) {
    return new ClassroomModule_ProvidesClassroomPresenterFactory(module, presenterProvider);
  }

  public static ClassroomContract.UserActionListener proxyProvidesClassroomPresenter(
      ClassroomModule instance, ClassroomPresenter presenter) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesClassroomPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
