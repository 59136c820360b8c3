/*
 * Provides WebRTCFeature by taking a WebRTCFeatureImpl from classroomLauncherProvider and passing
 * it to ApplicationModule.provideClassroomLauncher. get() calls the static provideInstance, which
 * resolves the provider and hands the value to proxyProvideClassroomLauncher for the module call
 * and the null check.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.presentation.classroom.WebRTCFeatureImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClassroomLauncherFactory implements Factory<WebRTCFeature> {
  private final ApplicationModule module;
  /**
   * Holding a Provider of the implementation rather than an instance defers building it until
   * get() runs.
   */
  private final Provider<WebRTCFeatureImpl> classroomLauncherProvider;

  public ApplicationModule_ProvideClassroomLauncherFactory(
      final ApplicationModule module,
      final Provider<WebRTCFeatureImpl> classroomLauncherProvider) {
    this.module = module;
    this.classroomLauncherProvider = classroomLauncherProvider;
  }

  @Override
  public WebRTCFeature get() {
    // There is no caching here: two get() calls resolve the provider twice, and the same object
    // comes back only if that provider returns one.
    return provideInstance(module, classroomLauncherProvider);
  }

  public static WebRTCFeature provideInstance(
      final ApplicationModule module,
      final Provider<WebRTCFeatureImpl> classroomLauncherProvider) {
    return proxyProvideClassroomLauncher(module, classroomLauncherProvider.get());
  }

  public static ApplicationModule_ProvideClassroomLauncherFactory create(
      final ApplicationModule module,
      final Provider<WebRTCFeatureImpl> classroomLauncherProvider) {
    return new ApplicationModule_ProvideClassroomLauncherFactory(module, classroomLauncherProvider);
  }

  public static WebRTCFeature proxyProvideClassroomLauncher(
      final ApplicationModule instance, final WebRTCFeatureImpl classroomLauncher) {
    // The message is split across two string literals that join into the usual null-return text,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideClassroomLauncher(classroomLauncher), "Cannot return null from a non-@Nullable @Provides " +
                "method");
  }
}
