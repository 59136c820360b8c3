/*
 * Fills the injectable fields of a GalteRenAccountAccess from a MainSubComponent. The caller
 * obtains a Builder from builder(), passes it a non-null MainSubComponent, and calls build() to
 * get the implementation object. Each inject call writes three fields through the members
 * injector, asking the subcomponent for every dependency at that moment. Nothing is cached, so
 * every inject call constructs a new JwtAuthenticationInteractor.
 */
package com.galteren.android.identity.lib.dagger;

import com.galteren.android.identity.lib.access.GalteRenAccountAccess;
import com.galteren.android.identity.lib.access.GalteRenAccountAccess_MembersInjector;
import com.galteren.android.identity.lib.domain.authentication.jwt.JwtAuthenticationInteractor;
import com.galteren.android.root.injection.dagger.component.subcomponents.MainSubComponent;

import dagger.internal.Preconditions;

/**
 * Builds the component that fills the injectable fields of GalteRenAccountAccess from a
 * MainSubComponent. Instances come only through builder(), since the constructor is private.
 */
public final class DaggerGalteRenAccountAccessComponent {
  private DaggerGalteRenAccountAccessComponent() {}

  public static GalteRenAccountAccessComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements GalteRenAccountAccessComponent.Builder {
    private MainSubComponent mainSubComponent;

    @Override
    public Builder mainSubComponent(MainSubComponent component) {
      // A null subcomponent is rejected here at the setter, so the failure shows at the point of
      // the mistake rather than inside build().
      this.mainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public GalteRenAccountAccessComponent build() {
      // Throws IllegalStateException if mainSubComponent() was never called, so build() cannot
      // produce an implementation whose subcomponent is null.
      Preconditions.checkBuilderRequirement(mainSubComponent, MainSubComponent.class);
      return new GalteRenAccountAccessComponentImpl(mainSubComponent);
    }
  }

  private static final class GalteRenAccountAccessComponentImpl implements GalteRenAccountAccessComponent {
    private final MainSubComponent mainSubComponent;

    private final GalteRenAccountAccessComponentImpl galteRenAccountAccessComponentImpl = this;

    GalteRenAccountAccessComponentImpl(MainSubComponent mainSubComponentParam) {
      this.mainSubComponent = mainSubComponentParam;
    }

    /**
     * Builds the interactor from the subcomponent's account and login repositories;
     * checkNotNullFromComponent throws if either provision method returns null.
     */
    JwtAuthenticationInteractor jwtAuthenticationInteractor() {
      return new JwtAuthenticationInteractor(Preconditions.checkNotNullFromComponent(mainSubComponent.provideAccountRepository()), Preconditions.checkNotNullFromComponent(mainSubComponent.provideLoginRepository()));
    }

    @Override
    public void inject(GalteRenAccountAccess englishLeoAccountAccessActivity) {
      injectGalteRenAccountAccess(englishLeoAccountAccessActivity);
    }

    private GalteRenAccountAccess injectGalteRenAccountAccess(
        GalteRenAccountAccess instance) {
      // The login repository is requested twice per inject, once inside
      // jwtAuthenticationInteractor() and once for the field; whether both receive the same object
      // depends on how MainSubComponent provides it.
      GalteRenAccountAccess_MembersInjector.injectJwtAuthenticationUseCase(instance, jwtAuthenticationInteractor());
      GalteRenAccountAccess_MembersInjector.injectNativeLanguageUseCase(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideAppLanguageUseCase()));
      GalteRenAccountAccess_MembersInjector.injectLoginRepository(instance, Preconditions.checkNotNullFromComponent(mainSubComponent.provideLoginRepository()));
      return instance;
    }
  }
}
