/*
 * Supplies OfferPageContract.ActionListener by fetching an OfferPagePresenter from the held
 * provider and returning the result of OfferPageModule.providesOfferPagePresenter. get() and the
 * static provideInstance follow one path, so both apply the same non-null check.
 */
package com.galteren.android.app.newarchitecture.injection.modules.offer;

import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageContract;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfferPageModule_ProvidesOfferPagePresenterFactory implements Factory<OfferPageContract.ActionListener> {
  private final OfferPageModule module;

  /**
   * Provider of the concrete presenter; whether repeated get() calls share one presenter depends
   * on how this provider is scoped.
   */
  private final Provider<OfferPagePresenter> offerPagePresenterProvider;

  public OfferPageModule_ProvidesOfferPagePresenterFactory(OfferPageModule module,
      Provider<OfferPagePresenter> offerPagePresenterProvider) {
    this.module = module;
    this.offerPagePresenterProvider = offerPagePresenterProvider;
  }

  @Override
  public OfferPageContract.ActionListener get() {
    return provideInstance(module, offerPagePresenterProvider);
  }

  public static OfferPageContract.ActionListener provideInstance(OfferPageModule module,
      Provider<OfferPagePresenter> offerPagePresenterProvider) {
    // The presenter is obtained first, then handed to the module method through the proxy.
    return proxyProvidesOfferPagePresenter(module, offerPagePresenterProvider.get());
  }

  public static OfferPageModule_ProvidesOfferPagePresenterFactory create(OfferPageModule module,
      Provider<OfferPagePresenter> offerPagePresenterProvider) {
    return new OfferPageModule_ProvidesOfferPagePresenterFactory(module, offerPagePresenterProvider);
  }

  public static OfferPageContract.ActionListener proxyProvidesOfferPagePresenter(
      OfferPageModule instance, OfferPagePresenter offerPagePresenter) {
    // Throws NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.providesOfferPagePresenter(offerPagePresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
