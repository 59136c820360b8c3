/*
 * Supplies the vocab placement test ActionListener by calling the module's provider method with a
 * presenter fetched from an injected Provider. get() delegates to the static provideInstance,
 * which pulls a presenter on each call and passes it through
 * proxyProvidesVocabPlacementTestPresenteer. create() is the static way to build the factory. No
 * instance is cached here, so repeated get() calls return whatever the presenter Provider hands
 * back each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vpt;

import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestContract;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabPlacementTestModule_ProvidesVocabPlacementTestPresenteerFactory
    implements Factory<VocabPlacementTestContract.ActionListener> {
  private final VocabPlacementTestModule module;

  private final Provider<VocabPlacementTestPresenter> ecVocabPlacementTestPresenterProvider;

  public VocabPlacementTestModule_ProvidesVocabPlacementTestPresenteerFactory(
      VocabPlacementTestModule module,
      Provider<VocabPlacementTestPresenter> ecVocabPlacementTestPresenterProvider) {
    this.module = module;
    this.ecVocabPlacementTestPresenterProvider = ecVocabPlacementTestPresenterProvider;
  }

  @Override
  public VocabPlacementTestContract.ActionListener get() {
    return provideInstance(module, ecVocabPlacementTestPresenterProvider);
  }

  public static VocabPlacementTestContract.ActionListener provideInstance(
      VocabPlacementTestModule module,
      Provider<VocabPlacementTestPresenter> ecVocabPlacementTestPresenterProvider) {
    // The presenter is resolved before the module method runs, so any failure building it is
    // thrown from this call, not from inside the module.
    return proxyProvidesVocabPlacementTestPresenteer(
        module, ecVocabPlacementTestPresenterProvider.get());
  }

  public static VocabPlacementTestModule_ProvidesVocabPlacementTestPresenteerFactory create(
      VocabPlacementTestModule module,
      Provider<VocabPlacementTestPresenter> ecVocabPlacementTestPresenterProvider) {
    return new VocabPlacementTestModule_ProvidesVocabPlacementTestPresenteerFactory(
        module, ecVocabPlacementTestPresenterProvider);
  }

  public static VocabPlacementTestContract.ActionListener proxyProvidesVocabPlacementTestPresenteer(
      VocabPlacementTestModule instance, VocabPlacementTestPresenter ecVocabPlacementTestPresenter) {
    // If the module method returns null, this throws with the message below, since the binding is
    // not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providesVocabPlacementTestPresenteer(ecVocabPlacementTestPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
