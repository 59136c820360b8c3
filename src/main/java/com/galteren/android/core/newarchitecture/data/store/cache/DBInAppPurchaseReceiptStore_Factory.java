/*
 * Supplies DBInAppPurchaseReceiptStore instances for injection. The store's constructor takes no
 * arguments, so the factory holds no state.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import dagger.internal.Factory;

public final class DBInAppPurchaseReceiptStore_Factory implements Factory<DBInAppPurchaseReceiptStore> {
  /**
   * Because the factory is stateless, every create call returns this one instance, while get still
   * returns a new store each time.
   */
  private static final DBInAppPurchaseReceiptStore_Factory INSTANCE = new DBInAppPurchaseReceiptStore_Factory();

  @Override
  public DBInAppPurchaseReceiptStore get() {
    return provideInstance();
  }

  public static DBInAppPurchaseReceiptStore provideInstance() {
    return new DBInAppPurchaseReceiptStore();
  }

  public static DBInAppPurchaseReceiptStore_Factory create() {
    return INSTANCE;
  }

  public static DBInAppPurchaseReceiptStore newDBInAppPurchaseReceiptStore() {
    return new DBInAppPurchaseReceiptStore();
  }
}
