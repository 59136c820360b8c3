/*
 * Supplies PhoneNumberUtil for the video call bindings by getting a Context from contextProvider
 * and passing it to VideoCallModule.providesPhoneNumberUtil, which builds the object through
 * createInstance. A null result is rejected.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class VideoCallModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final VideoCallModule module;

  private final Provider<Context> contextProvider;

  public VideoCallModule_ProvidesPhoneNumberUtilFactory(VideoCallModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    // No instance is kept here, so each call runs the module method again and creates another
    // PhoneNumberUtil.
    return provideInstance(module, contextProvider);
  }

  public static PhoneNumberUtil provideInstance(VideoCallModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesPhoneNumberUtil(module, contextProvider.get());
  }

  public static VideoCallModule_ProvidesPhoneNumberUtilFactory create(VideoCallModule module,
      Provider<Context> contextProvider) {
    return new VideoCallModule_ProvidesPhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtil proxyProvidesPhoneNumberUtil(VideoCallModule instance,
      Context context) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
