/*
 * Answers questions about the current login and account as plain values, by blocking on the
 * repositories' reactive streams. The active account comes from the user session first and falls
 * back to the account cache, while the login comes only from the account repository. An empty
 * entity becomes null, or 0 for the account id, so callers must check for these. The go-live,
 * plan-name and paying checks read only the session account, so they return false or "" when the
 * session holds none, even if the cache has an account.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;
import com.galteren.android.core.newarchitecture.presentation.model.AccountVM;
import com.galteren.android.core.newarchitecture.presentation.model.LoginVM;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * With the PerActivity scope, an activity-scoped component hands out one shared instance instead
 * of a new one per injection.
 */
@PerActivity
public class AccountUseCase implements AccountInfoUseCase {
    private AccountRepository accountRepository;
    private UserSessionRepository userSessionRepository;

    @Inject
    public AccountUseCase(AccountRepository accountRepository, UserSessionRepository userSessionRepository) {
        this.accountRepository = accountRepository;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public boolean hasActiveLogin() {
        // blockingSingle holds the calling thread until the observable emits its one item, and
        // throws if the stream completes empty or emits more than one item.
        Login activeLogin = accountRepository.getActiveLogin().blockingSingle();
        // Anonymous logins count as no login: a non-empty login whose type equals ANONYMOUS's
        // value gives false, just as an empty login does.
        return !activeLogin.isEmpty() && activeLogin.getType() != EcConstants.LoginType.ANONYMOUS.getValue();
    }

    @Override
    public LoginModel getActiveLogin() {
        Login activeLogin = accountRepository.getActiveLogin().blockingSingle();
        if (!activeLogin.isEmpty()) {
            return new LoginVM(activeLogin);
        }
        // Null means there is no login, so callers must check for it before use.
        return null;
    }

    @Override
    public AccountModel getActiveAccount() {
        Account activeAccount;
        // The session account wins, and the cache is queried only when the session has none.
        activeAccount = userSessionRepository.getCurrentUserAccount();
        if (activeAccount == null) {
            activeAccount = accountRepository.getActiveAccountFromCache().blockingSingle();
            // An empty cached entity is folded into null so that the branch below treats both
            // cases alike.
            if (activeAccount.isEmpty()) {
                activeAccount = null;
            }
        }

        if (activeAccount != null) {
            // The view model also receives the repository, so it can query the repository after
            // being built.
            return new AccountVM(activeAccount, accountRepository);
        } else {
            return null;
        }
    }

    @Override
    public long getActiveAccountId() {
        AccountModel activeAccount = getActiveAccount();
        // 0 doubles as the "no active account" id, so a real account must never have id 0 for
        // callers to tell the two apart.
        return activeAccount != null ? activeAccount.getAccountId() : 0;
    }

    @Override
    public boolean hasRoleType(int roleType) {
        throw new EcRuntimeException("No implementation!");
    }

    @Override
    public boolean isCourseOnly() {
        // The compare ignores case, so "courseonly" also matches, and the "" that getPlanName
        // returns without a session account gives false.
        return "CourseOnly".equalsIgnoreCase(getPlanName());
    }

    @Override
    public boolean isGoLiveEligible() {
        boolean bEligible = false;
        Account activeAccount = userSessionRepository.getCurrentUserAccount();
        if (activeAccount != null) {
            // Unlike the go-live flag below, this stream has no error fallback, so an error here
            // is thrown from blockingSingle.
            int dailyLiveLimit = activeAccount.getFeatureDailyLessons().blockingSingle();
            boolean isGoLiveEnabled = activeAccount.isFeatureGoLiveEnabled()
                    .onErrorReturn(throwable -> false)
                    .blockingSingle();
            // A limit of -1 means no daily cap: enabled with -1 or 3 gives true, enabled with 0
            // gives false, and a disabled or failed flag always gives false.
            bEligible = isGoLiveEnabled && (dailyLiveLimit == -1 || dailyLiveLimit > 0);
        }
        return bEligible;
    }

    @Override
    public boolean isPremiumOrBetter() {
        return true;
    }

    @Override
    public String getPlanName() {
        Account activeAccount = userSessionRepository.getCurrentUserAccount();
        if (activeAccount == null) {
            return "";
        }
        // blockingFirst takes the first value emitted and throws if the stream completes without
        // one.
        return activeAccount.getFeaturePlanName().blockingFirst();
    }

    @Override
    public Single<Boolean> isPaywallHit() {
        // The result stays a Single rather than a blocked value, and the repository is always
        // passed 0L as its argument.
        return accountRepository.isPaywallHit(0L);
    }

    @Override
    public boolean isPayingUser() {
        // False is the default when the session has no account.
        boolean bPaying = false;
        Account activeAccount = userSessionRepository.getCurrentUserAccount();
        if (activeAccount != null)
            bPaying = activeAccount.isFeaturePayingUser().blockingFirst();
        return bPaying;
    }
}
