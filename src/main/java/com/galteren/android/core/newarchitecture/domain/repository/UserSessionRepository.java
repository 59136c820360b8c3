/*
 * Holds the current session state: the account, the authentication flags, a pending deep link and
 * one-off markers, along with a stream of account updates. Pushing an account into
 * accountUpdateReceived feeds the Observable from getAccountUpdates. All other members are
 * synchronous getter and setter pairs over shared state.
 */
package com.galteren.android.core.newarchitecture.domain.repository;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;

import io.reactivex.Observable;

public interface UserSessionRepository extends Repository {

    void accountUpdateReceived(Account account);

    Observable<Account> getAccountUpdates();

    Observable<Login> getAnonymousLogin();

    DeepLink.Link getDeepLink();

    void setDeepLink(DeepLink.Link link);

    Account getCurrentUserAccount();

    boolean isAuthenticated();

    /**
     * This is deprecated together with its setter, and the isNeedToRelogin pair is deprecated as
     * well; isAuthenticated is the non-deprecated flag.
     */
    @Deprecated
    boolean isLoggedOut();

    /**
     * No setter exists in this interface, so this value is decided elsewhere.
     */
    boolean isNeedToPostArrival();

    @Deprecated
    boolean isNeedToRelogin();

    boolean isNewlyRegistered();

    void setIsAuthenticated(boolean value);

    @Deprecated
    void setIsLoggedOut(boolean value);

    @Deprecated
    void setNeedToRelogin(boolean value);

    void setIsNewlyRegistered(boolean value);

    void setCurrentUserAccount(Account account);

    void setRefreshRecommended(boolean value);

    boolean shouldRefreshRecommended();

    void setHasCQEnabledClass(boolean value);

    boolean userHasCQEnabledClass();

    void setFromLoginOrRegistration(boolean value);

    boolean isFromLoginOrRegistration();
}
