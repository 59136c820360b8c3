/*
 * Supplies OfferPagePricesObservableImpl instances for injection. The class has no dependencies,
 * so create always returns one static factory, while get, provideInstance and
 * newOfferPagePricesObservableImpl each build a new object on every call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.offer;

import dagger.internal.Factory;

public final class OfferPagePricesObservableImpl_Factory implements Factory<OfferPagePricesObservableImpl> {
  private static final OfferPagePricesObservableImpl_Factory INSTANCE = new OfferPagePricesObservableImpl_Factory();

  @Override
  public OfferPagePricesObservableImpl get() {
    return provideInstance();
  }

  public static OfferPagePricesObservableImpl provideInstance() {
    return new OfferPagePricesObservableImpl();
  }

  public static OfferPagePricesObservableImpl_Factory create() {
    return INSTANCE;
  }

  public static OfferPagePricesObservableImpl newOfferPagePricesObservableImpl() {
    return new OfferPagePricesObservableImpl();
  }
}
