/*
 * Dagger factory for WebRTCFeature. It holds only the module and, on each get, calls
 * provideClassroomLauncher and checks the result for null.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideClassroomLauncherFactory implements Factory<WebRTCFeature> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideClassroomLauncherFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public WebRTCFeature get() {
    return provideInstance(module);
  }

  public static WebRTCFeature provideInstance(ApplicationModule module) {
    // With no dependencies, this goes straight to the module. Every call runs
    // provideClassroomLauncher again, which creates a new anonymous object.
    return proxyProvideClassroomLauncher(module);
  }

  public static ApplicationModule_ProvideClassroomLauncherFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideClassroomLauncherFactory(module);
  }

  public static WebRTCFeature proxyProvideClassroomLauncher(ApplicationModule instance) {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideClassroomLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
