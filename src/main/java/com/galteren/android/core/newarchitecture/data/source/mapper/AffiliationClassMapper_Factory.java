/*
 * Supplies AffiliationClassMapper objects to Dagger through a stateless factory; the mapper needs
 * no injected members, so every get call here constructs and returns a fresh instance.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper;

import dagger.internal.Factory;

public final class AffiliationClassMapper_Factory implements Factory<AffiliationClassMapper> {
  /**
   * One shared factory object is enough because it holds no fields; create hands out this same
   * reference every time.
   */
  private static final AffiliationClassMapper_Factory INSTANCE = new AffiliationClassMapper_Factory();

  @Override
  public AffiliationClassMapper get() {
    return provideInstance();
  }

  public static AffiliationClassMapper provideInstance() {
    return new AffiliationClassMapper();
  }

  public static AffiliationClassMapper_Factory create() {
    return INSTANCE;
  }

  public static AffiliationClassMapper newAffiliationClassMapper() {
    return new AffiliationClassMapper();
  }
}
