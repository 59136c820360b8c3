/*
 * Supplies LanguageUtil by fetching a NativeLanguageUtil from nativeLanguageUtilProvider and
 * passing it to ApplicationModule.provideLanguageUtil. get() calls provideInstance, which resolves
 * the provider and hands off to proxyProvideLanguageUtil for the module call and the null check,
 * and create is the static way to build one.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLanguageUtilFactory implements Factory<LanguageUtil> {
  /**
   * The same module instance is used for every call, and the final field means it is never
   * replaced after construction.
   */
  private final ApplicationModule module;

  private final Provider<NativeLanguageUtil> nativeLanguageUtilProvider;

  public ApplicationModule_ProvideLanguageUtilFactory(
      ApplicationModule module,
      Provider<NativeLanguageUtil> nativeLanguageUtilProvider) {
    this.module = module;
    this.nativeLanguageUtilProvider = nativeLanguageUtilProvider;
  }

  @Override
  public LanguageUtil get() {
    // The factory stores no result, so two get() calls return the same object only if the provider
    // does.
    return provideInstance(module, nativeLanguageUtilProvider);
  }

  public static LanguageUtil provideInstance(
      ApplicationModule module,
      Provider<NativeLanguageUtil> nativeLanguageUtilProvider) {
    return proxyProvideLanguageUtil(module, nativeLanguageUtilProvider.get());
  }

  public static ApplicationModule_ProvideLanguageUtilFactory create(
      ApplicationModule module,
      Provider<NativeLanguageUtil> nativeLanguageUtilProvider) {
    return new ApplicationModule_ProvideLanguageUtilFactory(module, nativeLanguageUtilProvider);
  }

  public static LanguageUtil proxyProvideLanguageUtil(
      ApplicationModule instance, NativeLanguageUtil nativeLanguageUtil) {
    // A null from provideLanguageUtil becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLanguageUtil(nativeLanguageUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
