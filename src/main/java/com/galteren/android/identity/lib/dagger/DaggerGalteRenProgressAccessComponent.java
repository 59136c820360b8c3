/*
 * Fills the injectable fields of a GalteRenProgressAccess from a MainSubComponent. The caller
 * obtains a Builder from builder(), sets the subcomponent, and calls build(). Each inject call
 * asks the subcomponent for the account repository and the dialog progress repository and hands
 * them to the members injector. Because the implementation keeps only the subcomponent, repeated
 * injections query it again every time.
 */
package com.galteren.android.identity.lib.dagger;

import com.galteren.android.identity.lib.access.GalteRenProgressAccess;
import com.galteren.android.identity.lib.access.GalteRenProgressAccess_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.Preconditions;

/**
 * Builds the component that fills the injectable fields of GalteRenProgressAccess from a
 * MainSubComponent.
 */
public final class DaggerGalteRenProgressAccessComponent {
  private DaggerGalteRenProgressAccessComponent() {}

  public static GalteRenProgressAccessComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GalteRenProgressAccessComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent component) {
      // Rejects null at the setter, so the builder's field is either unset or non-null.
      this.mainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GalteRenProgressAccessComponent build() {
      // build() throws IllegalStateException if the setter was skipped; otherwise the stored
      // subcomponent is passed to the implementation.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new GalteRenProgressAccessComponentImpl(mainSubComponent);
    }
  }

  private static final class GalteRenProgressAccessComponentImpl implements GalteRenProgressAccessComponent {
    private final MainSubComponent mainSubComponent;

    private final GalteRenProgressAccessComponentImpl galteRenProgressAccessComponentImpl = this;

    GalteRenProgressAccessComponentImpl(MainSubComponent mainSubComponentParam) {
      this.mainSubComponent = mainSubComponentParam;
    }

    @Override
    public void inject(GalteRenProgressAccess englishLeoProgressAccessActivity) {
      injectGalteRenProgressAccess(englishLeoProgressAccessActivity);
    }

    private GalteRenProgressAccess injectGalteRenProgressAccess(
        GalteRenProgressAccess instance) {
      // checkNotNullFromComponent turns a null from either provision method into an exception, so
      // the instance never receives a null repository.
      GalteRenProgressAccess_MembersInjector.injectAccountRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository()));
      GalteRenProgressAccess_MembersInjector.injectDialogProgressRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideDialogProgressRepository()));
      return instance;
    }
  }
}
