package com.galteren.android.core.newarchitecture.domain.repository;

import android.support.annotation.Nullable;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AffiliationClass;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Many reads come in pairs: a network form and a FromCache or ToCache form. The cache forms often
 * take fewer arguments; for example, loginByEmailFromCache needs only the email, and
 * loginByFacebookFromCache needs only the Facebook id. removeActiveLogin is the only synchronous,
 * void member; every other method returns an Observable, Single or Completable. getClasses takes
 * one id that may be either an account id or a group id.
 */
public interface AccountRepository extends Repository {

    /**
     * Fetches the active {@link Account} from the cache.
     *
     * @return Observable of Account.
     */
    Observable<Account> getActiveAccountFromCache();

    /**
     * Fetch the active {@link Account} from the network.
     *
     * @return Observable of Account.
     */
    Observable<Account> getActiveAccountFromNetwork();

    /**
     * Fetches the {@link AccountFeature} with the given featureName from the active login.
     *
     * @return Observable with {@link AccountFeature} or an error.
     */
    Observable<AccountFeature> getAccountFeature(String featureName);

    /**
     * Returns the value of the account feature with the specified name.
     *
     * @param name String representing the feature name.
     * @param def  boolean representing the default value of the feature.
     * @return value of the account feature with the specified name or default value if the feature
     * was not found.
     */
    Single<Boolean> getFeatureValue(String name, boolean def);

    /**
     * Fetches the classes from the network by AccountId or GroupId which is also the ClassId.
     *
     * @param id          AccountId or GroupID which is the same ClassID.
     * @param currentPage current page for paging through the result set from the server.
     * @param itemsPerPage max number of items per page.
     * @return Observable of the classes the account is enrolled in.
     */
    Observable<com.galteren.android.core.newarchitecture.data.entity.contracts.Class> getClasses(long id, int currentPage, int itemsPerPage);

    /**
     * Checks if the account has hit the paywall
     *
     * @param accountId account ID to be checked
     * @return boolean if account ID has hit paywall
     */
    Single<Boolean> isPaywallHit(long accountId);

    /**
     * Logins the anonymous account.
     *
     * @return - Observable of Login.
     */
    Observable<Login> loginAnonymous();

    /**
     * Logins the account by Google ID.
     *
     * @return Observable of Login and the logged in Account.
     */
    Observable<Login> loginByGoogle(String googleID, String googleAuthToken);

    /**
     * Get the new access token from network.
     *
     * @return Observable of the new access token.
     */
    Observable<String> getNewJwtAccessToken();

    /**
     * Sends device time zone to the backend to set user time zone.
     */
    Completable updateCurrentAccountTimeZone(String currTimeZone);


    /**
     * Updates site language and native language
     *
     * @param siteLanguage   users site language
     * @param nativeLanguage user native language
     */
    Completable updateUserSiteAndNativeLanguage(String siteLanguage, String nativeLanguage);


    /**
     * Updates native language and site language to cache
     *
     * @param siteLanguage   users site language
     * @param nativeLanguage user native language
     */
    Completable updateUserSiteAndNativeLanguageToCache(String siteLanguage, String nativeLanguage);

    /**
     * Saves a partner single sign on token into the server.
     *
     * @param accountId            user id
     * @param partnerSsoAccessToken the partner single sign on token
     */
    Completable loadPartnerSsoAccessToken(long accountId, String partnerSsoAccessToken);

    /**
     * Loads the currently available study levels
     *
     * @return List of study levels {@link StudyLevel}
     */
    Observable<List<StudyLevel>> getStudyLevels();

    /**
     * Loads the study levels from cache
     *
     * @return List of study levels {@link StudyLevel}
     */
    Observable<List<StudyLevel>> getStudyLevelsFromCache();

    /**
     * Updates the user study level.
     *
     * @param levelId level id
     */
    Completable updateUserEnglishLevel(int levelId);

    /**
     * Updates the user English level to cache.
     *
     * @param levelId level id
     */
    Completable updateUserEnglishLevelToCache(int levelId);

    /**
     * Logins by facebook account.
     *
     * @param facebookId    facebook account id
     * @param facebookToken facebook auth token
     * @return {@link Login} and the logged in account
     */
    Observable<Login> loginByFacebook(String facebookId, String facebookToken);

    /**
     * Login with facebook id from cache.
     */
    Observable<Login> loginByFacebookFromCache(String facebookId);

    /**
     * Login by email.
     *
     * @param email    account email
     * @param password account password
     * @return {@link Login} and the logged in account
     */
    Observable<Login> loginByEmail(String email, String password);

    /**
     * Login by email from cache.
     */
    Observable<Login> loginByEmailFromCache(String email);

    /**
     * Logins from cache anonymous
     *
     * @return Login cached
     */
    Observable<Login> loginFromCacheAnonymous();

    /**
     * Refresh current login
     *
     * @return {@link Login}
     */
    Observable<Login> refreshLogin();

    /**
     * Registers an account by email
     *
     * @param firstName    account first name
     * @param lastName     account last name
     * @param email        account email
     * @param password     account password
     * @param siteLanguage user site language
     * @return {@link Login} and the logged in account
     */
    Observable<Login> registerByEmail(String firstName, String lastName, String email,
                                      String password, String siteLanguage, boolean allowOptIn);

    /**
     * Sends a password reset email to the specified email address
     *
     * @param email user email address
     */
    Completable resetAccountPassword(String email);

    /**
     * Gets active Login
     *
     * @return {@link Login}
     */
    Observable<Login> getActiveLogin();

    /**
     * Delete active login
     */
    void removeActiveLogin();

    /**
     * Log out account
     */
    Observable<Login> logout();

    /**
     * Setups the current login using the specified jwt
     *
     * @param jwt the jwt
     */
    Completable setupCurrentLoggedInJwt(String jwt);

    /**
     * Setups the logged in account using jwt
     *
     * @param loginType Indicates how the user is logging in
     * @param jwt       json web token
     * @param email     account email
     * @param siteLang  site language
     */
    Observable<Login> setupLoggedInAccountUsingJwt(long accountId, int loginType, String jwt, String email, @Nullable String siteLang);

    /**
     * Fetches the {@link ContactTimePreferenceModel} list
     *
     * @return Observable of ContactTimePreferenceModel list
     */
    Observable<List<ContactTimePreferenceModel>> getContacTimePreferences();

    /**
     * Updates and select One {@link ContactTimePreferenceModel}
     *
     * @param preferenceModel selected {@link ContactTimePreferenceModel}
     * @param accountId       from current logged in account
     * @return {@link Boolean} if updated success
     */
    Observable<Boolean> updateContactTimePreference(ContactTimePreferenceModel preferenceModel, long accountId);

    /**
     * Checks if the access token for the active login is valid.
     *
     * @return true or false
     */
    Observable<Boolean> isActiveTokenValid();

    /**
     * Post Arrival event
     */
    Completable postArrival();

    /**
     * Refreshes the account features
     */
    Completable refreshAccountFeatures();

    /**
     * Load affiliated classes by account id
     *
     * @param accountId current logged in account id
     * @return affiliated classes
     */
    Observable<List<AffiliationClass>> getAccountAffiliatedClasses(long accountId);

    /**
     * Delete affiliated classes wrt to this account.
     *
     * @param accountId current logged in account id
     */
    Completable deleteAccountAffiliatedClasses(long accountId);

    /**
     * Save affiliated classes
     *
     * @param affiliations list of AffiliationClass
     */
    Completable saveAccountAffiliatedClasses(List<AffiliationClass> affiliations);

    /**
     * Load account affiliated classes from cache
     *
     * @param accountId current logged in account id
     * @return affiliated classs
     */
    Observable<List<AffiliationClass>> getAccountAffiliatedClassesFromCache(long accountId);

    /**
     * Gets classi user name of the target account ids
     *
     * @param accountIds targeted account ids
     * @return Single of the account ids mapped to their classi user names.
     */
    Single<Map<Long, String>> getClassiUserName(List<Long> accountIds);

    /**
     * Gets the partner account ids
     *
     * @param classId    the class id
     * @param accountIds the target account ids
     * @return the account ids mapped to their partner account ids
     */
    Single<Map<Long, String>> getPartnerAccountIds(long classId, List<Long> accountIds);
}
