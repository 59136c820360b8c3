/*
 * Declares the local-cache side of account data, extending AccountDataStore with reads of the
 * active account and login, stored affiliated classes, account and login features, a paywall check
 * and JWT setup. Reads come back as Observables or Singles, and writes return Completables, which
 * report only completion or an error.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.data.db.content.EcLoginFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface CacheAccountDataStore extends AccountDataStore {
    Observable<Account> activeAccount();

    Observable<Login> activeLogin();

    Observable<List<AffiliationClass>> getAccountAffiliatedClasses(long accountId);

    Observable<AccountFeature> getAccountFeature(String featureKey);

    Completable deleteAccountAffiliatedClasses(long accountId);

    Single<Boolean> isPaywallHit(long accountId);

    Observable<Login> setupLoggedInAccountUsingJwt(long accountId, int role, String affiliate, String jwtToken);

    Single<EcLoginFeature> getLoginFeature(String feature);

    Completable setupCurrentLoggedInJwt(String jwtAccessToken);

    /**
     * This is the only member here that returns nothing and gives no Rx signal, so callers get no
     * completion or error result from it.
     */
    void removeActiveLogin();

    Completable saveAccountAffiliatedClasses(List<AffiliationClass> currentAccountAffiliatedClasses);
}
