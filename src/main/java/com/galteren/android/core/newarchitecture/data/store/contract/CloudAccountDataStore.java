/*
 * Declares the remote side of account handling, extending AccountDataStore. It covers the current
 * account and classes, partner account lookups, login refresh, logout and registration, and
 * password reset. It also covers contact-time preferences, time zone updates, new JWT access
 * tokens and account feature refresh. Results come as Observables or Singles, and calls with no
 * payload return Completables.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Cloud data store for managing account related information.
 */

public interface CloudAccountDataStore extends AccountDataStore {

    Observable<Account> getCurrentAccount();

    Single<Map<Long, String>> getPartnerAccountId(long userId, List<Long> partnerIds);

    Single<Map<Long, String>> getClassiUserName(List<Long> partnerIds);

    Completable partnerSsoAccessToken(long partnerId, String token);

    Completable resetAccountPassword(String email);

    /**
     * Shares its signature with the CacheAccountDataStore member of the same name.
     */
    Observable<List<AffiliationClass>> getAccountAffiliatedClasses(long accountId);

    Observable<List<ContactTimePreferenceModel>> getContactTimePreferences();

    Observable<Boolean> updateContactTimePreference(ContactTimePreferenceModel timePref, long requestFrom);

    Observable<Login> refreshLogin();

    Observable<Login> logout();

    Observable<Login> register(String firstName, String lastName, String email, String countryCode, String password, boolean userPermissionToEmail);

    Completable updateCurrentAccountTimeZone(String timeZone);

    /**
     * Class is written fully qualified because the bare name would resolve to java.lang.Class.
     */
    Observable<com.galteren.android.core.newarchitecture.data.entity.contracts.Class> getClasses(long subAccountId, int accountRole, int shardId);

    Completable postArrival();

    Observable<String> getNewJwtAccessToken();

    Completable refreshAccountFeatures();
}
