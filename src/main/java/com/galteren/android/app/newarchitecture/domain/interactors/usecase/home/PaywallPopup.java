/*
 * Decides which paywall popup, if any, to show on the home screen and reports it as an integer: 0
 * for none, 1 for the not-scheduled type and 2 for the scheduled type. Premium and paying users
 * always get 0. Other users get a popup only from their second counted visit, and only once the
 * account has hit the paywall, with the type chosen from the latest tutor session.
 * EcSessionManager flags limit each type to a single showing, and a flag is set as soon as its
 * value is emitted.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PaywallPopupUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import io.reactivex.Single;

import javax.inject.Inject;

import rx.exceptions.Exceptions;

public class PaywallPopup implements PaywallPopupUseCase{

    private AccountInfoUseCase accountUseCase;
    private TutorRepository tutorRepository;
    private UserSessionRepository userSessionRepository;
    /**
     * Counts visits for this instance only; the count lasts as long as the object and is not
     * persisted.
     */
    private int homeShownCount = 0;

    @Inject
    public PaywallPopup(AccountInfoUseCase accountUseCase, TutorRepository tutorRepository,
                        UserSessionRepository userSessionRepository) {
        this.accountUseCase = accountUseCase;
        this.tutorRepository = tutorRepository;
        this.userSessionRepository = userSessionRepository;
    }


    @Override
    public Single<Integer> shouldShowPaywallPopup(boolean countThisVisit) {
        // This check runs before counting, so visits by premium or paying users never add to the
        // count.
        if (accountUseCase.isPremiumOrBetter() || accountUseCase.isPayingUser()) {
            return Single.just(0);
        }

        // The counting and the threshold check run when the method is called, not when the
        // returned Single is subscribed.
        if(countThisVisit) {
            homeShownCount ++;
        }
        // Example: the first counted visit raises the count to 1 and returns 0; the second raises
        // it to 2 and moves on to the paywall check. Once the count has reached 2, calls with
        // countThisVisit false also pass.
        if (homeShownCount < 2) {
            return Single.just(0);
        }

        return accountUseCase.isPaywallHit()
        .flatMap(isPaywallHit -> {
            if (!isPaywallHit) {
                //nothing to do here
                return Single.just(0);
            }

            // toList gathers whatever getLatestLTSession emits, so an empty result maps to type 1;
            // only the first element is ever read.
            return tutorRepository.getLatestLTSession(true).toList()
                    .map(sessions -> {
                        if (sessions == null || sessions.isEmpty()) {
                            return 1; // show not-scheduled type if there was no session before
                        }
                        TutorSession latestSession = sessions.get(0);
                        int status = latestSession.getStatus();
                        // A first session with status 0, 4 or 5 gives type 2, and any other status
                        // gives type 1.
                        if (status == 0 || status == 4 || status == 5) {
                            return 2;  // show scheduled type of paywall popup for these session statuses
                        }
                        return 1; // show not-scheduled popup in any other case
                    })
                    .onErrorReturn(e -> {
                        // A 404 not-found or no-sessions error is treated as having no earlier
                        // session, so it yields type 1 instead of failing.
                        if (e instanceof EcException && (((EcException) e).getCode() == EcException.Code.HTTP_404_NOT_FOUND || ((EcException) e).getCode() == EcException.Code.HTTP_404_NOSESSIONSFOUND)) {
                            return 1; // show paywall popup of not-scheduled type if user had no session before
                        }
                        // Handles the same two codes when they arrive as the cause of another
                        // exception.
                        if (!(e instanceof EcException) && e.getCause() instanceof EcException && (((EcException) e.getCause()).getCode() == EcException.Code.HTTP_404_NOT_FOUND ||
                                ((EcException) e.getCause()).getCode() == EcException.Code.HTTP_404_NOSESSIONSFOUND)) {
                            return 1; // show paywall popup of not-scheduled type if user had no session before
                        }
                        // Any other error is rethrown, wrapped as unchecked where needed, so the
                        // returned Single fails.
                        throw Exceptions.propagate(e);
                    });
        })
        .map(popupType -> {
            if (popupType == 0) {
                return 0;
            }
            // Because the flag is marked inside map, it is set on emission whether or not the
            // popup is actually displayed. After that, a later type-1 result returns 0.
            if (popupType == 1 && !EcSessionManager.getInstance().isNotScheduledPaywallPopupAlreadyShown()) {
                EcSessionManager.getInstance().markNotScheduledPaywallPopupAlreadyShown();
                return popupType;
            }
            if (popupType == 2 && !EcSessionManager.getInstance().isScheduledPaywallPopupAlreadyShown()) {
                EcSessionManager.getInstance().markScheduledPaywallPopupAlreadyShown();
                return popupType;
            }
            return 0;
        });
    }
}
