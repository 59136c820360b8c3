/*
 * Dagger module that exposes account-related use case implementations under their interface types,
 * so consumers depend only on the contracts. Every provider returns its argument unchanged and is
 * PerActivity, so the activity-scoped component that includes this module creates each one at most
 * once and reuses it.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerSsoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.RefreshLogin;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PostArrivalUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ContactInformationObservable;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AccountModule {

    /**
     * Dagger builds the AccountUseCase argument from its own binding; this method only narrows it
     * to the interface, so anything asking for AccountInfoUseCase gets the instance cached for the
     * activity.
     */
    @PerActivity
    @Provides
    AccountInfoUseCase provideAccountInfoUseCase(AccountUseCase auc) {
        return auc;
    }

    @PerActivity
    @Named("ReLogin")
    @Provides
    AtomicUseCase<Boolean> provideReLoginUseCase(ReLoginUseCase rluc) {
        return rluc;
    }

    @PerActivity
    @Named("RefreshLogin")
    @Provides
    AtomicUseCase<Login> provideRefreshLoginUseCase(RefreshLogin login) {
        return login;
    }

    /**
     * UserLevel comes from the core package, so activities including this module get a user-level
     * use case without depending on that implementation class directly.
     */
    @PerActivity
    @Provides
    UserLevelUseCase provideUserLevelUseCase(UserLevel level) {
        return level;
    }

    @PerActivity
    @Named("PartnerSsoUseCase")
    @Provides
    AtomicUseCase<Void> providePartnerSsoUseCase(PartnerSsoUseCase psuc) {
        return psuc;
    }

    @PerActivity
    @Provides
    ContactInformationObservableUseCase providesContactInformationObservableUseCase(
            ContactInformationObservable observable) {
        return observable;
    }

    @PerActivity
    @Provides
    UpdateAccountUseCase providesUpdateAccountUseCase(UpdateAccount account) {
        return account;
    }

    @PerActivity
    @Provides
    PostArrivalUseCase providePostArrivalUseCase(PostArrival arrival) {
        return arrival;
    }

}
