/*
 * Exposes an IncomingCallActivity as a plain Activity by taking it from its provider and passing
 * it to IncomingCallModule.provideActivity. The constructor and create only hold the module and
 * provider. Each get call runs provideInstance and then the proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IncomingCallModule_ProvideActivityFactory implements Factory<Activity> {
  private final IncomingCallModule module;

  private final Provider<IncomingCallActivity> incomingCallActivityProvider;

  public IncomingCallModule_ProvideActivityFactory(IncomingCallModule module,
      Provider<IncomingCallActivity> incomingCallActivityProvider) {
    this.module = module;
    this.incomingCallActivityProvider = incomingCallActivityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, incomingCallActivityProvider);
  }

  public static Activity provideInstance(IncomingCallModule module,
      Provider<IncomingCallActivity> incomingCallActivityProvider) {
    // The provider is read on every call, and the factory holds no activity of its own.
    return proxyProvideActivity(module, incomingCallActivityProvider.get());
  }

  public static IncomingCallModule_ProvideActivityFactory create(IncomingCallModule module,
      Provider<IncomingCallActivity> incomingCallActivityProvider) {
    return new IncomingCallModule_ProvideActivityFactory(module, incomingCallActivityProvider);
  }

  public static Activity proxyProvideActivity(IncomingCallModule instance,
      IncomingCallActivity incomingCallActivity) {
    // provideActivity returns its argument, so the caller gets the same IncomingCallActivity
    // object. A null return instead raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideActivity(incomingCallActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
