/*
 * Supplies ContactInformationDataRepository from a cloud contact-information store and the local
 * database. create() only stores the two providers; get() resolves both, cloud first, and passes
 * them to newInstance, which constructs the repository.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.store.contactinformation.CloudContactInformationDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactInformationDataRepository_Factory implements Factory<ContactInformationDataRepository> {
  private final Provider<CloudContactInformationDataStore> cloudContactInformationDataStoreProvider;

  private final Provider<GalteRenDatabase> localProvider;

  /**
   * Private, so instances come only from create(); null providers are not checked here and would
   * throw later in get().
   */
  private ContactInformationDataRepository_Factory(Provider<CloudContactInformationDataStore> cloudContactInformationDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    this.cloudContactInformationDataStoreProvider = cloudContactInformationDataStoreProvider;
    this.localProvider = localProvider;
  }

  @Override
  public ContactInformationDataRepository get() {
    return newInstance(cloudContactInformationDataStoreProvider.get(), localProvider.get());
  }

  public static ContactInformationDataRepository_Factory create(Provider<CloudContactInformationDataStore> cloudContactInformationDataStoreProvider, Provider<GalteRenDatabase> localProvider) {
    return new ContactInformationDataRepository_Factory(cloudContactInformationDataStoreProvider, localProvider);
  }

  /**
   * Parameter order, cloud store then database, must match the repository constructor, and the two
   * types differ, so a swap fails to compile.
   */
  public static ContactInformationDataRepository newInstance(CloudContactInformationDataStore cloudContactInformationDataStore, GalteRenDatabase local) {
    return new ContactInformationDataRepository(cloudContactInformationDataStore, local);
  }
}
