/*
 * Holds in-memory state for the signed-in user: the current account, a pending deep link and
 * several flags the app sets and reads, while the logged-out and relogin flags are kept in the
 * injected UserSessionDataStore. setCurrentUserAccount is the central path. It turns an empty
 * account into null, publishes real accounts on a subject that getAccountUpdates exposes, then
 * sets the authenticated, logged-out and relogin flags together and clears the tapped list on
 * logout. isAuthenticated combines the local flag with both store flags. Fields are plain and
 * unsynchronized.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.newarchitecture.data.entity.LoginEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * User Session Data Repository is the class to store the user information for the current
 * application. The data stored in this class is only available during the lifecycle
 * of the application. Also since the current application is a singleton the data stored in this
 * class will act as a singleton. Use carefully.
 */
@Singleton
public class UserSessionDataRepository implements UserSessionRepository {

    /**
     * Passed to EcAccountManager and LoginEntity, which need an Android Context.
     */
    Context context;

    /**
     * Raw flag only. isAuthenticated also requires both store flags to be false.
     */
    boolean isAuthenticated = false;

    Account account;
    DeepLink.Link deepLink;

    boolean isNewlyRegistered = false;

    private UserSessionDataStore userSessionDataStore;
    /**
     * A PublishSubject does not replay, so subscribers receive only accounts pushed after they
     * subscribe and never the current one.
     */
    private PublishSubject<Account> accountUpdateSubject = PublishSubject.create();
    private boolean refreshRecommended = false;
    private boolean fromLoginOrRegistration = false;
    private boolean hasCQEnabledClass = false;

    @Inject
    public UserSessionDataRepository(final Context context,
                                     final UserSessionDataStore userSessionDataStore) {
        this.context = context;
        this.userSessionDataStore = userSessionDataStore;
    }

    @Override
    public void startTransaction() {

    }

    @Override
    public void endTransaction() {

    }

    @Override
    public void setIsAuthenticated(final boolean isAuthenticated) {
        this.isAuthenticated = isAuthenticated;
    }

    @Override
    public boolean isAuthenticated() {
        // For example, if the local flag is true but the store reports that a relogin is needed,
        // this returns false.
        return this.isAuthenticated && !isLoggedOut() && !isNeedToRelogin();
    }

    @Override
    public void setCurrentUserAccount(final Account account) {
        // An empty account is treated the same as no account
        this.account = account != null && account.isEmpty() ? null : account;
        // An account with id 0 is treated as a logout. It stays stored in this.account, but no
        // update is published and all flags are set as for logout.
        boolean logoutUser = this.account == null || this.account.getAccountId() == 0;
        if (!logoutUser) {
            // The account is published before the flags below are updated. An observer that reacts
            // on the same thread and calls isAuthenticated will still see the previous state.
            accountUpdateReceived(this.account);
        }
        // All three flags follow the same logoutUser value, so login gives authenticated=true,
        // loggedOut=false, relogin=false, and logout gives the opposite.
        setIsAuthenticated(!logoutUser);
        setIsLoggedOut(logoutUser);
        setNeedToRelogin(logoutUser);
        // Clears the tapped list only when logging out.
        clearTappedVideosList(logoutUser);
    }

    @Override
    public Account getCurrentUserAccount() {
        return this.account;
    }

    @Override
    public void setDeepLink(final DeepLink.Link deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public DeepLink.Link getDeepLink() {
        return this.deepLink;
    }

    @Override
    public boolean isNeedToPostArrival() {
        // Reads directly from the EcAccountManager singleton through the stored Context.
        return EcAccountManager.getInstance().isNeedToPostInArrivals(context);
    }

    @Override
    public Observable<Login> getAnonymousLogin() {
        // fromCallable delays the account-manager lookup until subscription, so each subscriber
        // reads the current anonymous login.
        return Observable.fromCallable(() -> {

            EcLogin anonymousLogin = EcAccountManager.getInstance().getAnonymousLogin(context, true);
            LoginEntity loginEntity = null;
            if (anonymousLogin == null) {
                // When there is no anonymous login, a LoginEntity built from 0 is emitted instead
                // of an error or an empty stream.
                loginEntity = new LoginEntity(0);
            } else {
                loginEntity = new LoginEntity(context, anonymousLogin);
            }

            return loginEntity;
        });
    }

    @Override
    public void setIsLoggedOut(boolean isLoggedOut) {
        this.userSessionDataStore.setIsLoggedOut(isLoggedOut);
    }

    @Override
    public boolean isLoggedOut() {
        return this.userSessionDataStore.isLoggedOut();
    }

    @Override
    public void setNeedToRelogin(boolean needToRelogin) {
        this.userSessionDataStore.setNeedToRelogin(needToRelogin);
    }

    @Override
    public boolean isNeedToRelogin() {
        return this.userSessionDataStore.isNeedToRelogin();
    }

    @Override
    public Observable<Account> getAccountUpdates() {
        // hide() stops callers from casting the result back to a Subject and pushing their own
        // accounts. Only accountUpdateReceived can emit.
        return accountUpdateSubject.hide();
    }

    @Override
    public void accountUpdateReceived(Account account) {
        accountUpdateSubject.onNext(account);
    }

    @Override
    public boolean isNewlyRegistered() {
        return isNewlyRegistered;
    }

    @Override
    public void setIsNewlyRegistered(boolean isNewlyRegistered) {
        this.isNewlyRegistered = isNewlyRegistered;
    }

    @Override
    public boolean shouldRefreshRecommended() {
        return refreshRecommended;
    }

    @Override
    public void setRefreshRecommended(boolean refreshRecommended) {
        this.refreshRecommended = refreshRecommended;
    }

    @Override
    public boolean isFromLoginOrRegistration() {
        return fromLoginOrRegistration;
    }

    @Override
    public void setFromLoginOrRegistration(boolean fromLoginOrRegistration) {
        this.fromLoginOrRegistration = fromLoginOrRegistration;
    }

    @Override
    public boolean userHasCQEnabledClass() {
        return hasCQEnabledClass;
    }

    @Override
    public void setHasCQEnabledClass(boolean hasCQEnabledClass) {
        this.hasCQEnabledClass = hasCQEnabledClass;
    }

    /**
     * Public so callers can trigger it directly. With false it does nothing.
     */
    public void clearTappedVideosList(boolean logoutUser) {
        if (logoutUser) {
            // Clears the list object that the store returns, so the change is visible to anyone
            // else holding that list.
            userSessionDataStore.getTappedWordHintList().clear();
        }
    }
}
