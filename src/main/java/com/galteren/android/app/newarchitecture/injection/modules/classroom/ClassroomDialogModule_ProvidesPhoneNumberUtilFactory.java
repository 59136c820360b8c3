/*
 * Supplies a PhoneNumberUtil by getting a Context from its provider and passing it to
 * ClassroomDialogModule.providesPhoneNumberUtil, and fails if that method returns null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classroom;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class ClassroomDialogModule_ProvidesPhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final ClassroomDialogModule module;

  /**
   * This provider is read on every get(), since this class stores no Context of its own.
   */
  private final Provider<Context> contextProvider;

  public ClassroomDialogModule_ProvidesPhoneNumberUtilFactory(ClassroomDialogModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static PhoneNumberUtil provideInstance(ClassroomDialogModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesPhoneNumberUtil(module, contextProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It stores the module and provider without
   * checking either for null, so a null provider surfaces as a NullPointerException in
   * provideInstance, and a null module surfaces as one in proxyProvidesPhoneNumberUtil.
   */
  public static ClassroomDialogModule_ProvidesPhoneNumberUtilFactory create(
      ClassroomDialogModule module, Provider<Context> contextProvider) {
    return new ClassroomDialogModule_ProvidesPhoneNumberUtilFactory(module, contextProvider);
  }

  public static PhoneNumberUtil proxyProvidesPhoneNumberUtil(ClassroomDialogModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providesPhoneNumberUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
