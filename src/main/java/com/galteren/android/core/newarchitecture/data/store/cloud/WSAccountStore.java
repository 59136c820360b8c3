/*
 * Exposes account operations as RxJava sources, mostly by wrapping blocking account manager calls
 * in fromCallable. Nothing runs until subscription, and thrown exceptions arrive as errors.
 * Login-style calls turn the manager's login record into a LoginEntity, substituting one built
 * from 0 when no record comes back. A few methods return the manager's own streams unchanged. The
 * affiliated-class lookup instead calls the injected bridge service and maps each item. The
 * Context, manager, service and mapper are fixed at construction and shared by every call.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.newarchitecture.data.entity.AccountEntity;
import com.galteren.android.core.newarchitecture.data.entity.LoginEntity;
import com.galteren.android.core.newarchitecture.data.entity.StudyLevelEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.source.service.RequestHeaderBuilder;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;
import com.galteren.android.core.util.Config;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Extending Model gives unqualified access to IRRELEVANT_VALUE, which serves as the placeholder
 * result of each Completable below.
 */
@Singleton
public class WSAccountStore extends Model implements CloudAccountDataStore {
    public static final String TAG = "WSAccountStore";

    private Context context;
    private EcAccountManager accountManager;
    private BridgeService bridgeService;
    private AffiliationClassMapper affiliationClassMapper;

    @Inject
    public WSAccountStore(Context context, BridgeService _bridgeService, AffiliationClassMapper affiliationClassMapper) {
        // The manager is looked up once and kept in this field, though a few methods below call
        // getInstance() again instead of using it.
        this.accountManager = EcAccountManager.getInstance();
        this.context = context;
        this.bridgeService = _bridgeService;
        this.affiliationClassMapper = affiliationClassMapper;
    }

    @Override
    public Observable<Login> login(String usernameOrEmail, String password) {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = accountManager.loginByEmail(context, usernameOrEmail, password, null);
            // A null record becomes LoginEntity(0) rather than an error. Subscribers must inspect
            // the entity to tell a missing record from a real one.
            return ecLogin == null ? new LoginEntity(0)
                    : new LoginEntity(context, ecLogin);
        });
    }

    @Override
    public Observable<Login> loginByFacebook(String email, String facebookId) {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = accountManager.loginByFacebook(context, email, facebookId, true);
            // This uses the same null-to-LoginEntity(0) substitution as the email login.
            return ecLogin == null ? new LoginEntity(0)
                    : new LoginEntity(context, ecLogin);
        });
    }

    @Override
    public Observable<Login> loginByGoogle(String email, String firebaseUserId) {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = accountManager.loginByGoogle(context, email, firebaseUserId);
            return ecLogin == null ? new LoginEntity(0)
                    : new LoginEntity(context, ecLogin);
        });
    }

    @Override
    public Observable<Login> loginAnonymous() {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = accountManager.loginAnonymous(context);
            // Anonymous login follows the same substitution, so the stream always emits exactly
            // one entity unless the manager throws.
            return ecLogin == null ? new LoginEntity(0) : new LoginEntity(context, ecLogin);
        });
    }

    @Override
    public Observable<Login> register(String email, String password, String firstName, String lastName, String siteLanguage, boolean isFacebook) {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = accountManager.registerByEmail(context, email, password, firstName, lastName, siteLanguage, isFacebook);
            // A registration that returns no record also yields LoginEntity(0), not an error.
            return ecLogin == null ? new LoginEntity(0) : new LoginEntity(context, ecLogin);
        });
    }

    @Override
    public Observable<Login> refreshLogin() {
        return Observable.fromCallable(() -> {
            EcLogin ecLogin = accountManager.refreshLogin(context);
            return ecLogin == null ? new LoginEntity(0) : new LoginEntity(context, ecLogin);
        });
    }

    @Override
    public Completable postArrival() {
        // Completable discards the callable's return value, so the placeholder only satisfies the
        // Callable signature. A thrown exception still reaches the subscriber as an error.
        return Completable.fromCallable(() -> {
            accountManager.postArrival(context);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable resetAccountPassword(String email) {
        return Completable.fromCallable(() -> {
            accountManager.resetPassword(context, email);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable updateCurrentAccountTimeZone(String timeZone) {
        return Completable.fromCallable(() -> {
            accountManager.updateAccountTimeZone(context, timeZone);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<Account> getCurrentAccount() {
        // If the network lookup returns null, fromCallable ends the stream with a
        // NullPointerException before map runs. This means AccountEntity only ever wraps a real
        // account.
        return Observable.fromCallable(() -> accountManager.getCurrentAccountFromNetwork(context))
                .map(ecAccount -> new AccountEntity(context, ecAccount));
    }

    @Override
    public Completable refreshAccountFeatures() {
        return Completable.fromCallable(() -> {
            accountManager.refreshAccountFeatures(context);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<String> getNewJwtAccessToken() {
        // A null token likewise surfaces as an error, not as an empty emission.
        return Observable.fromCallable(() -> accountManager.getNewJwtToken(context));
    }

    @Override
    public Observable<com.galteren.android.core.newarchitecture.data.entity.contracts.Class> getClasses(long accountId,
            int currentVersion, int apiVersion) {
        // Unlike the wrapped calls, the manager is invoked as soon as this method runs, not on
        // subscription. Its stream is returned as is.
        return accountManager.getClasses(context, accountId);
    }

    @Override
    public Single<Map<Long, String>> getClassiUserName(List<Long> accountIds) {
        // The map comes straight from the manager, keyed by account id, and the lookup waits for
        // subscription.
        return Single.fromCallable(() -> accountManager.getClassiName(context, accountIds));
    }

    @Override
    public Single<Map<Long, String>> getPartnerAccountId(long partnerId, List<Long> accountIds) {
        return Single.fromCallable(() -> accountManager.getPartnerAccountIds(context, partnerId, accountIds));
    }

    @Override
    public Observable<Login> logout() {
        return Observable.fromCallable(() -> {
            EcLogin logout = accountManager.logout(context);
            // Logout reuses the login mapping, so a null result also yields LoginEntity(0).
            return logout == null ? new LoginEntity(0) : new LoginEntity(context, logout);
        });
    }

    @Override
    public Completable partnerSsoAccessToken(long accountId, String userName) {
        return Completable.fromCallable(() -> {
            // The fetched token is not returned. Only completion or an error reaches the
            // subscriber.
            accountManager.getAccessToken(context, accountId, userName);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<Boolean> isActiveTokenValid() {
        return null;
    }

    @Override
    public Completable updateEnglishLevel(int level) {
        return Completable.fromCallable(() -> {
            EcAccountManager.getInstance().putAccountEnglishLevel(context, level);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Completable updateNativeAndSiteLanguage(String siteLanguage, String nativeLanguage) {
        return Completable.fromCallable(() -> {
            EcAccountManager.getInstance().putLanguageAsSiteAndNativeLanguage(context, siteLanguage, nativeLanguage);
            return IRRELEVANT_VALUE;
        });
    }

    @Override
    public Observable<List<StudyLevel>> getStudyLevels() {
        return Observable.fromCallable(() -> {
            // Each manager level is wrapped in a StudyLevelEntity in source order. An empty list
            // yields an empty list, while a null list throws inside the callable and arrives as an
            // error.
            List<EcStudyLevel> studyLevels = EcAccountManager.getInstance().getStudyLevels(context);
            List<StudyLevel> items = new ArrayList<>();
            for (EcStudyLevel ecStudyLevel : studyLevels)
                items.add(new StudyLevelEntity(ecStudyLevel));
            return items;
        });
    }

    @Override
    public Observable<List<ContactTimePreferenceModel>> getContactTimePreferences() {
        // The manager builds this stream when the method is called, and it is returned unchanged.
        return accountManager.getContactTimePreference(context);
    }

    @Override
    public Observable<Boolean> updateContactTimePreference(ContactTimePreferenceModel contactTimePreferenceModel, long accountId) {
        // The manager is called immediately with the model and account id, and its result stream
        // is passed through as is.
        return accountManager.updateContactTimePreference(context, contactTimePreferenceModel, accountId);
    }

    @Override
    public Observable<List<AffiliationClass>> getAccountAffiliatedClasses(long accountId) {
        // The endpoint path comes from a string resource and is appended to the bridge API base
        // URL from Config. Both are read when the method is called, not on subscription.
        String url = context.getString(R.string.account_class_affiliation);
        url = Config.getBridgeApiUrl(context) + url;
        // Only a v1 Accept header is built for this request.
        HashMap<String, String> headers = new RequestHeaderBuilder()
                .addAcceptV1()
                .build();

        // Each response is flattened into its classes, and each class goes through the mapper.
        // toList then gathers them into one list that is emitted once. For example, a response
        // carrying two classes gives a two-item list, and one with no classes gives an empty list.
        return bridgeService.getAffiliationClass(headers, url, accountId)
                .flatMap(affiliationClassListResponse -> Observable.fromIterable(affiliationClassListResponse.getClasses()))
                .map(affiliationClassResponse -> affiliationClassMapper.mapFrom(affiliationClassResponse))
                .toList()
                .toObservable();
    }
}
