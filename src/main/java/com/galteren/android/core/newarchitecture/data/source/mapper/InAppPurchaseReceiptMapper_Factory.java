/*
 * Supplies InAppPurchaseReceiptMapper objects to Dagger through a stateless factory; the mapper
 * has no injected members, so every get call here returns a freshly constructed instance.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class InAppPurchaseReceiptMapper_Factory implements Factory<InAppPurchaseReceiptMapper> {
  /**
   * One shared factory serves every create call because it holds no fields.
   */
  private static final InAppPurchaseReceiptMapper_Factory INSTANCE = new InAppPurchaseReceiptMapper_Factory();

  @Override
  public InAppPurchaseReceiptMapper get() {
    return provideInstance();
  }

  public static InAppPurchaseReceiptMapper provideInstance() {
    return new InAppPurchaseReceiptMapper();
  }

  public static InAppPurchaseReceiptMapper_Factory create() {
    return INSTANCE;
  }

  public static InAppPurchaseReceiptMapper newInAppPurchaseReceiptMapper() {
    return new InAppPurchaseReceiptMapper();
  }
}
