/*
 * Supplies XPReferenceInteractor instances to Dagger, each built around a ReferenceRepository
 * taken from the provider stored by create.
 */
package com.galteren.android.core.lib.domain.reference;

import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XPReferenceInteractor_Factory implements Factory<XPReferenceInteractor> {
  private final Provider<ReferenceRepository> referenceRepositoryProvider;

  private XPReferenceInteractor_Factory(Provider<ReferenceRepository> referenceRepositoryProvider) {
    this.referenceRepositoryProvider = referenceRepositoryProvider;
  }

  @Override
  public XPReferenceInteractor get() {
    // The repository is fetched anew on every call and a new interactor is returned each time,
    // since no instance is cached here.
    return newInstance(referenceRepositoryProvider.get());
  }

  public static XPReferenceInteractor_Factory create(
      Provider<ReferenceRepository> referenceRepositoryProvider) {
    return new XPReferenceInteractor_Factory(referenceRepositoryProvider);
  }

  // Direct construction path shared by get and by callers that already hold a repository.
  public static XPReferenceInteractor newInstance(ReferenceRepository referenceRepository) {
    return new XPReferenceInteractor(referenceRepository);
  }
}
