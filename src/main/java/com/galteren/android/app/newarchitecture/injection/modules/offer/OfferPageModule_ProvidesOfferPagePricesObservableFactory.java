/*
 * Supplies OfferPagePricesObservable by taking an OfferPagePricesObservableImpl from the held
 * provider and passing it to OfferPageModule.providesOfferPagePricesObservable, which returns it
 * under the interface type. The static methods let a caller build the value from a module and
 * provider without holding this factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.offer;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OfferPagePricesObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.offer.OfferPagePricesObservableImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPageModule_ProvidesOfferPagePricesObservableFactory implements Factory<OfferPagePricesObservable> {
  private final OfferPageModule module;

  /**
   * This provider is queried once per get(); nothing is cached in this class.
   */
  private final Provider<OfferPagePricesObservableImpl> offerPagePricesObservableProvider;

  public OfferPageModule_ProvidesOfferPagePricesObservableFactory(OfferPageModule module,
      Provider<OfferPagePricesObservableImpl> offerPagePricesObservableProvider) {
    this.module = module;
    this.offerPagePricesObservableProvider = offerPagePricesObservableProvider;
  }

  @Override
  public OfferPagePricesObservable get() {
    return provideInstance(module, offerPagePricesObservableProvider);
  }

  public static OfferPagePricesObservable provideInstance(OfferPageModule module,
      Provider<OfferPagePricesObservableImpl> offerPagePricesObservableProvider) {
    // The provider is read before the module method runs, so any failure building the
    // implementation surfaces here.
    return proxyProvidesOfferPagePricesObservable(module, offerPagePricesObservableProvider.get());
  }

  public static OfferPageModule_ProvidesOfferPagePricesObservableFactory create(
      OfferPageModule module,
      Provider<OfferPagePricesObservableImpl> offerPagePricesObservableProvider) {
    // Static creator that stores both arguments unchecked, like the constructor.
    return new OfferPageModule_ProvidesOfferPagePricesObservableFactory(module, offerPagePricesObservableProvider);
  }

  public static OfferPagePricesObservable proxyProvidesOfferPagePricesObservable(
      OfferPageModule instance, OfferPagePricesObservableImpl offerPagePricesObservable) {
    // A null from the module method becomes a NullPointerException with this message instead of a
    // null dependency.
    return Preconditions.checkNotNull(instance.providesOfferPagePricesObservable(offerPagePricesObservable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
