/*
 * Account repository in which each method forwards to either CloudAccountDataStore or
 * CacheAccountDataStore, mostly as direct pass-throughs returning the store's RxJava stream. A few
 * methods combine steps. logout zips the cloud logout with a chat shutdown.
 * setupLoggedInAccountUsingJwt stores the JWT login, replaces the global authorizer and then
 * fetches the account. getActiveAccountFromNetwork records the fetched account in the user
 * session. getFeatureValue falls back from the account feature to the login feature and then to a
 * default. The side effects placed inside operators run only once the returned stream is
 * subscribed and items flow.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.util.Log;

import com.galteren.android.core.auth.signpost.AuthProvider;
import com.galteren.android.core.auth.signpost.SignPostJWTAuthorizer;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Scoped as a singleton, so one instance and its store references serve every caller that injects
 * it within the component.
 */
@Singleton
public class AccountDataRepository implements AccountRepository {

    /**
     * Set only by the constructor. chatRepository and threadExecutorProvider are used only by
     * logout.
     */
    private ChatRepository chatRepository;
    private CloudAccountDataStore cloudAccountDataStore;
    private CacheAccountDataStore cacheAccountDataStore;
    private ThreadExecutorProvider threadExecutorProvider;
    /**
     * Used only by getActiveAccountFromNetwork, to record the freshly fetched account.
     */
    private UserSessionRepository userSessionRepository;

    @Inject
    public AccountDataRepository(ChatRepository chatRepository,
                                 CloudAccountDataStore cloudAccountDataStore,
                                 CacheAccountDataStore cacheAccountDataStore,
                                 ThreadExecutorProvider threadExecutorProvider, UserSessionRepository userSessionRepository) {
        this.chatRepository = chatRepository;
        this.cloudAccountDataStore = cloudAccountDataStore;
        this.cacheAccountDataStore = cacheAccountDataStore;
        this.threadExecutorProvider = threadExecutorProvider;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public Observable<Login> loginByEmail(String email, String password) {
        return cloudAccountDataStore.login(email, password);
    }

    @Override
    public Observable<Login> loginByEmailFromCache(String email) {
        // The cache login is looked up with the email alone; null fills the slot where the cloud
        // login takes the password.
        return cacheAccountDataStore.login(email, null);
    }

    @Override
    public Observable<Login> loginByFacebook(String facebookAccessToken, String facebookId) {
        return cloudAccountDataStore.loginByFacebook(facebookAccessToken, facebookId);
    }

    @Override
    public Observable<Login> loginByGoogle(String idToken, String googleId) {
        return cloudAccountDataStore.loginByGoogle(idToken, googleId);
    }

    @Override
    public Observable<Login> loginByFacebookFromCache(String facebookAccessToken) {
        // As with the email cache login, null fills the second argument, which the cloud version
        // uses for the Facebook id.
        return cacheAccountDataStore.loginByFacebook(facebookAccessToken, null);
    }

    @Override
    public Observable<Login> registerByEmail(String firstName, String lastName, String email, String password, String registrationCode, boolean receiveCommunications) {
        return cloudAccountDataStore.register(firstName, lastName, email, password, registrationCode, receiveCommunications);
    }

    @Override
    public Observable<Login> loginAnonymous() {
        return cloudAccountDataStore.loginAnonymous();
    }

    @Override
    public Observable<Login> refreshLogin() {
        return cloudAccountDataStore.refreshLogin();
    }

    @Override
    public Observable<Login> loginFromCacheAnonymous() {
        return cacheAccountDataStore.loginAnonymous();
    }

    @Override
    public Observable<Login> logout() {
        // Chat shutdown failures are logged and turned into false, so they never fail the logout.
        // The shutdown is subscribed on the computation scheduler, so it can run concurrently with
        // the cloud logout.
        Observable<Boolean> shutDownChatObservable = chatRepository.shutdown()
                .onErrorReturn(throwable -> {
                    Log.w("AccountDataRepository", "Unable to shutdown from chat service network.", throwable);
                    return false;
                })
                .subscribeOn(threadExecutorProvider.computationScheduler());
        // zip waits for one item from each source and emits only the Login, discarding the chat
        // result. A cloud logout error still fails the stream. If the chat stream completes
        // without emitting anything, no Login is emitted either.
        return Observable.zip(cloudAccountDataStore.logout(), shutDownChatObservable, (login, aBoolean) -> login);
    }

    @Override
    public Observable<Login> getActiveLogin() {
        return cacheAccountDataStore.activeLogin();
    }

    @Override
    public Observable<Account> getActiveAccountFromCache() {
        return cacheAccountDataStore.activeAccount();
    }

    @Override
    public Observable<Boolean> isActiveTokenValid() {
        return cacheAccountDataStore.isActiveTokenValid();
    }

    @Override
    public Completable postArrival() {
        return cloudAccountDataStore.postArrival();
    }

    @Override
    public void removeActiveLogin() {
        // Unlike the other methods, this acts synchronously at call time, with no stream to
        // subscribe to.
        cacheAccountDataStore.removeActiveLogin();
    }

    @Override
    public Completable updateCurrentAccountTimeZone(String timeZoneId) {
        return cloudAccountDataStore.updateCurrentAccountTimeZone(timeZoneId);
    }

    @Override
    public Completable loadPartnerSsoAccessToken(long partnerId, String thirdPartyToken) {
        return cloudAccountDataStore.partnerSsoAccessToken(partnerId, thirdPartyToken);
    }

    @Override
    public Observable<AccountFeature> getAccountFeature(String featureName) {
        return cacheAccountDataStore.getAccountFeature(featureName);
    }

    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }

    @Override
    public Completable resetAccountPassword(String email) {
        return cloudAccountDataStore.resetAccountPassword(email);
    }

    @Override
    public Completable updateUserEnglishLevel(int englishLevelId) {
        return cloudAccountDataStore.updateEnglishLevel(englishLevelId);
    }

    @Override
    public Completable updateUserEnglishLevelToCache(int englishLevelId) {
        // Cache-only twin of updateUserEnglishLevel; this repository never chains the two, so
        // keeping them in step is left to the caller.
        return cacheAccountDataStore.updateEnglishLevel(englishLevelId);
    }

    @Override
    public Completable updateUserSiteAndNativeLanguage(String siteLanguageCode, String nativeLanguageCode) {
        return cloudAccountDataStore.updateNativeAndSiteLanguage(siteLanguageCode, nativeLanguageCode);
    }

    @Override
    public Completable updateUserSiteAndNativeLanguageToCache(String siteLanguageCode, String nativeLanguageCode) {
        // Cache-only twin of updateUserSiteAndNativeLanguage; as with the English level, the two
        // are not chained here.
        return cacheAccountDataStore.updateNativeAndSiteLanguage(siteLanguageCode, nativeLanguageCode);
    }

    @Override
    public Observable<List<StudyLevel>> getStudyLevels() {
        return cloudAccountDataStore.getStudyLevels();
    }

    @Override
    public Observable<List<StudyLevel>> getStudyLevelsFromCache() {
        return cacheAccountDataStore.getStudyLevels();
    }

    @Override
    public Observable<Login> setupLoggedInAccountUsingJwt(long accessId, int sessionId, String accountToken, String partnerId, String partnerAccessToken) {
        Log.d("AccountDataRepository", "Setup SSO with partnerToken");
        // Runs per emitted login, in order. First it stores the JWT login in the cache. Next it
        // installs a SignPostJWTAuthorizer built from accountToken as the global authorizer. Only
        // after that does it fetch the current account from the cloud, so the account request is
        // made once the authorizer has already been replaced.
        return cacheAccountDataStore.setupLoggedInAccountUsingJwt(accessId, sessionId, accountToken, partnerAccessToken)
                .map(login -> {
                    // Update auth header
                    AuthProvider.getInstance().setAuthorizer(new SignPostJWTAuthorizer(accountToken));
                    return login;
                }).flatMap(login -> {
                    // Only a non-null, non-empty login triggers the account fetch. The login is
                    // re-emitted once per account item, so an account fetch error fails the whole
                    // setup. An empty login passes straight through without a network call.
                    if (login != null && !login.isEmpty()) {
                        // Flow in active account
                        return cloudAccountDataStore.getCurrentAccount()
                            .map(account -> login);
                    }
                    return Observable.just(login);
                });
    }

    @Override
    public Observable<String> getNewJwtAccessToken() {
        return cloudAccountDataStore.getNewJwtAccessToken();
    }

    @Override
    public Completable setupCurrentLoggedInJwt(String newAccessToken) {
        return cacheAccountDataStore.setupCurrentLoggedInJwt(newAccessToken);
    }

    @Override
    public Observable<com.galteren.android.core.newarchitecture.data.entity.contracts.Class> getClasses(long accountId, int startAt, int countReturned) {
        // The contract type is written fully qualified because the bare name Class would resolve
        // to java.lang.Class.
        return cloudAccountDataStore.getClasses(accountId, startAt, countReturned);
    }

    @Override
    public Observable<Account> getActiveAccountFromNetwork() {
        // The session repository is updated inside map, so this happens only on subscription and
        // only when an account arrives. Empty accounts are still returned to the caller but are
        // never stored.
        return cloudAccountDataStore.getCurrentAccount().map(account -> {
            if (account != null && !account.isEmpty()) {
                userSessionRepository.setCurrentUserAccount(account);
            }
            return account;
        });
    }

    @Override
    public Completable refreshAccountFeatures() {
        return cloudAccountDataStore.refreshAccountFeatures();
    }

    @Override
    public Single<Boolean> getFeatureValue(String featureName, boolean defaultValue) {
        // Lookup order is the cached account feature, then the login feature, then defaultValue.
        // An empty account feature is turned into an EcException so it follows the same fallback
        // path as a cache error.
        return cacheAccountDataStore.getAccountFeature(featureName)
                .map(accountFeature -> {
                    if (accountFeature.isEmpty()) {
                        throw new EcException(EcException.Code.ASSERT, "No active account");
                    }
                    // parseBoolean is true only for "true" in any letter case. A stored "1" or
                    // "yes" gives false rather than defaultValue, because only errors reach the
                    // default.
                    return Single.just(Boolean.parseBoolean(accountFeature.getFeatureValue()));
                })
                .onErrorReturn(throwable -> cacheAccountDataStore.getLoginFeature(featureName)
                        .map(loginFeature -> Boolean.parseBoolean(loginFeature.getValue()))
                )
                .flatMapSingle(booleanSingle -> booleanSingle)
                .onErrorReturn(throwable -> defaultValue)
                .singleOrError();
    }

    @Override
    public Single<Map<Long, String>> getClassiUserName(List<Long> accountIds) {
        return cloudAccountDataStore.getClassiUserName(accountIds);
    }

    @Override
    public Single<Map<Long, String>> getPartnerAccountIds(long classId, List<Long> classSenderInternalIds) {
        return cloudAccountDataStore.getPartnerAccountId(classId, classSenderInternalIds);
    }

    @Override
    public Single<Boolean> isPaywallHit(long classId) {
        return cacheAccountDataStore.isPaywallHit(classId);
    }

    @Override
    public Observable<List<ContactTimePreferenceModel>> getContacTimePreferences() {
        return cloudAccountDataStore.getContactTimePreferences();
    }

    @Override
    public Observable<Boolean> updateContactTimePreference(ContactTimePreferenceModel model, long accountId) {
        return cloudAccountDataStore.updateContactTimePreference(model, accountId);
    }

    @Override
    public Observable<List<AffiliationClass>> getAccountAffiliatedClasses(long id) {
        return cloudAccountDataStore.getAccountAffiliatedClasses(id);
    }

    @Override
    public Completable deleteAccountAffiliatedClasses(long accountId) {
        return cacheAccountDataStore.deleteAccountAffiliatedClasses(accountId);
    }

    @Override
    public Completable saveAccountAffiliatedClasses(List<AffiliationClass> accountAffiliatedClasses) {
        return cacheAccountDataStore.saveAccountAffiliatedClasses(accountAffiliatedClasses);
    }

    @Override
    public Observable<List<AffiliationClass>> getAccountAffiliatedClassesFromCache(long accountId) {
        return cacheAccountDataStore.getAccountAffiliatedClasses(accountId);
    }
}
