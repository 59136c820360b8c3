/*
 * Fills the injectable fields of a GalteRenContentAccess from a MainSubComponent. The caller
 * obtains a Builder, supplies the subcomponent, and calls build(). On each inject call the
 * implementation asks the subcomponent for the account and dialog repositories and writes them
 * into the instance through the members injector. No dependency is held between calls.
 */
package com.galteren.android.identity.lib.dagger;

import com.galteren.android.identity.lib.access.GalteRenContentAccess;
import com.galteren.android.identity.lib.access.GalteRenContentAccess_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.Preconditions;

/**
 * Builds the component that fills the injectable fields of GalteRenContentAccess from a
 * MainSubComponent.
 */
public final class DaggerGalteRenContentAccessComponent {
  private DaggerGalteRenContentAccessComponent() {}

  public static GalteRenContentAccessComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GalteRenContentAccessComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent component) {
      // Null is refused immediately, so a missing subcomponent surfaces at this call rather than
      // during injection.
      this.mainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GalteRenContentAccessComponent build() {
      // Throws IllegalStateException when the subcomponent was never supplied, which also
      // guarantees the implementation's field is non-null.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new GalteRenContentAccessComponentImpl(mainSubComponent);
    }
  }

  private static final class GalteRenContentAccessComponentImpl implements GalteRenContentAccessComponent {
    private final MainSubComponent mainSubComponent;

    private final GalteRenContentAccessComponentImpl galteRenContentAccessComponentImpl = this;

    GalteRenContentAccessComponentImpl(MainSubComponent mainSubComponentParam) {
      this.mainSubComponent = mainSubComponentParam;
    }

    @Override
    public void inject(GalteRenContentAccess galteRenContentAccess) {
      injectGalteRenContentAccess(galteRenContentAccess);
    }

    private GalteRenContentAccess injectGalteRenContentAccess(
        GalteRenContentAccess instance) {
      // Each repository is fetched afresh per inject call; checkNotNullFromComponent throws if the
      // subcomponent returns null, so a null repository is never written into the instance.
      GalteRenContentAccess_MembersInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository()));
      GalteRenContentAccess_MembersInjector.injectDialogRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogRepository()));
      return instance;
    }
  }
}
