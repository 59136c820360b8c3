/*
 * Answers synchronous questions about the active login, account, plan and roles; only isPaywallHit
 * is asynchronous.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.presentation.contract.AccountModel;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;

import io.reactivex.Single;

public interface AccountInfoUseCase {
    boolean hasActiveLogin();
    LoginModel getActiveLogin();
    AccountModel getActiveAccount();
    long getActiveAccountId();
    String getPlanName();
    boolean isCourseOnly();
    boolean isPremiumOrBetter();
    boolean isPayingUser();
    boolean isGoLiveEligible();
    /**
     * The role type is a plain int, so callers must pass the codes the implementation expects.
     */
    boolean hasRoleType(int roleType);
    Single<Boolean>  isPaywallHit();
}
