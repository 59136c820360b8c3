/*
 * Serves account, login and affiliated-class data from the local database by wrapping blocking
 * calls on EcAccountManager and EcContentDb in RxJava sources. Every method except
 * removeActiveLogin defers its work with fromCallable, so nothing runs until subscription and the
 * subscriber's scheduler decides the thread. RxJava 2 sources may not emit null, so a missing
 * login, account or account feature becomes a placeholder entity built with 0, while a missing
 * login feature becomes an error. Writes are exposed as Completables that discard the callable's
 * return value.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcAccount;
import com.galteren.android.core.data.db.content.EcAccountFeature;
import com.galteren.android.core.data.db.content.EcAffiliationClass;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcLoginFeature;
import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.data.processor.EcContentDb;
import com.galteren.android.core.newarchitecture.data.entity.AccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.AccountFeatureEntity;
import com.galteren.android.core.newarchitecture.data.entity.AffiliationClassEntity;
import com.galteren.android.core.newarchitecture.data.entity.LoginEntity;
import com.galteren.android.core.newarchitecture.data.entity.StudyLevelEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBAccountStore implements CacheAccountDataStore {

    private Context context;
    private AffiliationClassMapper affiliationClassMapper;
    /**
     * Captured once at construction and used by the login and account lookups; the JWT, feature,
     * level and language methods fetch EcAccountManager.getInstance() at call time instead.
     */
    private EcAccountManager accountManager = EcAccountManager.getInstance();


    @Inject
    public DBAccountStore(Context context, AffiliationClassMapper affiliationClassMapper) {
        this.context = context;
        this.affiliationClassMapper = affiliationClassMapper;
    }

    /**
     * A null login result becomes new LoginEntity(0) rather than null, which fromCallable would
     * turn into an error. A failed lookup therefore reaches the subscriber as that placeholder,
     * while exceptions thrown by loginByEmail still arrive as onError.
     */
    @Override
    public Observable<Login> login(String email, String password) {
        return Observable
                .fromCallable(() -> {
                    EcLogin ecLogin = accountManager.loginByEmail(context, email, password, null);
                    if (ecLogin == null) {
                        return new LoginEntity(0);
                    } else {
                        return new LoginEntity(context, ecLogin);
                    }
                });
    }

    /**
     * Follows the same null-to-LoginEntity(0) rule as login; so do the Google, anonymous,
     * active-login and JWT setup methods below.
     */
    @Override
    public Observable<Login> loginByFacebook(String fbToken, String userNameOfFbUser) {
        return Observable
                .fromCallable(() -> {
                    EcLogin ecLogin = accountManager
                            .loginByFacebook(context, fbToken, userNameOfFbUser, true);
                    if (ecLogin == null) {
                        return new LoginEntity(0);
                    } else {
                        return new LoginEntity(context, ecLogin);
                    }
                });
    }

    @Override
    public Observable<Login> loginByGoogle(String googleToken, String gmailAddress) {
        return Observable
                .fromCallable(() -> {
                    EcLogin ecLogin = accountManager.loginByGoogle(context, googleToken, gmailAddress);
                    if (ecLogin == null) {
                        return new LoginEntity(0);
                    } else {
                        return new LoginEntity(context, ecLogin);
                    }
                });
    }

    @Override
    public Observable<Login> loginAnonymous() {
        return Observable
                .fromCallable(() -> {
                    EcLogin ecLogin = accountManager.loginAnonymous(context);
                    if (ecLogin == null) {
                        return new LoginEntity(0);
                    } else {
                        return new LoginEntity(context, ecLogin);
                    }
                });
    }

    /**
     * Reads the stored active login instead of signing in; the placeholder built with 0 means no
     * active login was found.
     */
    @Override
    public Observable<Login> activeLogin() {
        return Observable
                .fromCallable(() -> {
                    EcLogin ecLogin = accountManager.getActiveLogin(context);
                    if (ecLogin == null) {
                        return new LoginEntity(0);
                    } else {
                        return new LoginEntity(context, ecLogin);
                    }
                });
    }

    /**
     * A missing active account is reported as AccountEntity(0), not as an error or an empty
     * stream, so each subscription emits exactly one item.
     */
    @Override
    public Observable<Account> activeAccount() {
        return Observable
                .fromCallable(() -> {
                    EcAccount ecAccount = accountManager.getActiveAccount(context);
                    if (ecAccount == null) {
                        return new AccountEntity(0);
                    } else {
                        return new AccountEntity(context, ecAccount);
                    }
                });
    }

    /**
     * Two cases both end in AccountFeatureEntity(0): there is no active account, or the active
     * account has no feature of that name. The result alone cannot tell these apart.
     */
    @Override
    public Observable<AccountFeature> getAccountFeature(String featureName) {
        return Observable
                .fromCallable(() -> {
                    EcAccount ecAccount = accountManager.getActiveAccount(context);
                    EcAccountFeature accountFeature = null;
                    if (ecAccount != null) {
                        accountFeature = ecAccount.getAccountFeature(featureName);
                    }

                    if (accountFeature == null) {
                        return new AccountFeatureEntity(0);
                    } else {
                        return new AccountFeatureEntity(accountFeature);
                    }
                });
    }

    @Override
    public Observable<Boolean> isActiveTokenValid() {
        return Observable.fromCallable(() -> accountManager.isActiveLoginTokenValid(context));
    }

    /**
     * Not deferred, unlike the other methods: it runs on the caller's thread as soon as it is
     * called.
     */
    @Override
    public void removeActiveLogin() {
        accountManager.removeActiveLogin();
    }

    @Override
    public Observable<Login> setupLoggedInAccountUsingJwt(long accountId, int partnerAccountType,
                                                          String partnerAccountId, String jwt) {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = EcAccountManager.getInstance().setupLoggedInAccountUsingJwt(
                    context,
                    accountId,
                    partnerAccountType,
                    partnerAccountId,
                    jwt);
            return ecLogin == null ? new LoginEntity(0) : new LoginEntity(context, ecLogin);
        });

    }

    /**
     * Completable ignores the returned IRRELEVANT_VALUE; through fromCallable, anything thrown
     * during setup reaches the subscriber as onError. The level, language and delete methods below
     * follow this same pattern.
     */
    @Override
    public Completable setupCurrentLoggedInJwt(String jwt) {
        return Completable.fromCallable(() -> {
            EcAccountManager.getInstance().setupCurrentLoggedInJwt(context, jwt);
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * A Single cannot carry null, so a missing feature is raised as an EcException with code
     * ASSERT and delivered as onError. This differs from getAccountFeature, which returns a
     * placeholder.
     */
    @Override
    public Single<EcLoginFeature> getLoginFeature(String featureName) {
        return Single.fromCallable(() -> {
            EcLoginFeature ecLoginFeature = EcAccountManager.getInstance()
                    .getEcLoginFeature(context, featureName);
            if (ecLoginFeature != null) {
                return ecLoginFeature;
            }
            throw new EcException(EcException.Code.ASSERT, "No feature value for the current logged in user.");
        });
    }

    /**
     * Checks the accountId passed in rather than the active account used by the lookups above.
     */
    @Override
    public Single<Boolean> isPaywallHit(long accountId) {
        return Single.fromCallable(() -> {
            EcAccountManager ecAccountManager = EcAccountManager.getInstance();
            return ecAccountManager.isPayWallHit(context, accountId);
        });
    }

    /**
     * Copies each cached EcStudyLevel into a StudyLevelEntity in the cache's order; an empty cache
     * gives one empty list.
     */
    @Override
    public Observable<List<StudyLevel>> getStudyLevels() {
        return Observable.fromCallable(() -> {
            List<StudyLevel> studyLevels = new ArrayList<>();
            List<EcStudyLevel> ecStudyLevels = EcAccountManager.getInstance()
                    .getStudyLevelsFromCache(context);
            for (EcStudyLevel ecStudyLevel : ecStudyLevels) {
                studyLevels.add(new StudyLevelEntity(ecStudyLevel));
            }
            return studyLevels;
        });
    }

    @Override
    public Completable updateEnglishLevel(int levelId) {
        return Completable.fromCallable(() -> {
            EcAccountManager.getInstance()
                    .saveAccountLevelToCache(context, levelId);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable updateNativeAndSiteLanguage(String nativeLanguage, String siteLanguage) {
        return Completable.fromCallable(() -> {
            EcAccountManager.getInstance()
                    .saveLanguageToCache(context, nativeLanguage, siteLanguage);
            return Model.IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable deleteAccountAffiliatedClasses(long accountId) {
        return Completable.fromCallable(() -> {
            EcContentDb.getInstance().deleteAccountAffiliationClasses(accountId);
            return Model.IRRELEVANT_VALUE;
        });
    }

    /**
     * For each incoming class, loads any stored row with the same class ID and account ID, then
     * builds the row to save from that row and the incoming data. The whole batch is written in
     * one insertAffiliationClassesInTx call. Loads run one after another on the subscribing
     * thread. An empty input still reaches the insert as an empty batch, and ignoreElement drops
     * the insert result so the caller sees only completion or an error.
     */
    @Override
    public Completable saveAccountAffiliatedClasses(
            List<AffiliationClass> affiliationClasses) {
        return Observable.fromIterable(affiliationClasses)
                .map(affiliationClass -> {
                    EcAffiliationClass ecAffiliationClass = null;
                    try {
                        ecAffiliationClass = EcContentDb.getInstance().loadAffiliationClass(
                                affiliationClass.getClassID(),
                                affiliationClass.getAccountID());
                    } catch (EcException e) {
                        e.printStackTrace();
                    }
                    return EcAffiliationClass.create(ecAffiliationClass, affiliationClass);
                })
                .toList()
                .map(affiliationClassList -> EcContentDb.getInstance()
                        .insertAffiliationClassesInTx(affiliationClassList))
                .ignoreElement();
    }

    /**
     * Loads the account's rows, splits the list into single items, copies each row's fields into
     * an AffiliationClassEntity and regroups them, so the subscriber gets one list in the order
     * getAffiliationClasses returned. No rows gives one empty list. The explicit
     * <AffiliationClass> on map types the list by the interface rather than by the entity class.
     */
    @Override
    public Observable<List<AffiliationClass>> getAccountAffiliatedClasses(long accountId) {
        return Observable.fromCallable(() ->
                        EcContentDb.getInstance().getAffiliationClasses(accountId))
                .flatMap(Observable::fromIterable)
                .<AffiliationClass>map(ecAffiliationClass -> new AffiliationClassEntity(
                        ecAffiliationClass.getClassID(),
                        ecAffiliationClass.getClassName(),
                        ecAffiliationClass.getAccountID(),
                        ecAffiliationClass.getOrganizationID(),
                        ecAffiliationClass.getComprehensionQuizEnabled(),
                        ecAffiliationClass.getCourseOnly(),
                        ecAffiliationClass.getTeacherAccountID(),
                        ecAffiliationClass.getTeacherName(),
                        ecAffiliationClass.getTeacherEmail(),
                        ecAffiliationClass.getIsAdmin(),
                        ecAffiliationClass.getIsTeacher(),
                        ecAffiliationClass.getIsStudent()))
                .toList()
                .toObservable();
    }
}
