/*
 * Declares the account operations shared by the cache and cloud stores: signing in by email and
 * password, by Facebook or Google token, or anonymously, each emitting a Login; checking the
 * active token; listing study levels; and updating level and languages as Completables that emit
 * no value.
 */
package com.galteren.android.core.newarchitecture.data.store.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * The AccountDataStore contract: what the cache and the cloud account stores share
 */
public interface AccountDataStore {
    Observable<Login> login(String email, String password);

    Observable<Login> loginByFacebook(String fbToken, String userNameOfFbUser);

    Observable<Login> loginByGoogle(String googleToken, String gmailAddress);

    Observable<Login> loginAnonymous();

    Observable<Boolean> isActiveTokenValid();

    Observable<List<StudyLevel>> getStudyLevels();

    Completable updateEnglishLevel(int levelId);

    Completable updateNativeAndSiteLanguage(String nativeLanguage, String siteLanguage);
}
