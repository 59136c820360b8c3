/*
 * Works out which bottom bar variant the home screen shows and emits it as one integer code from
 * an RxJava Observable. On subscription it loads the current account and consults the feature
 * flags and the plan name. Only when no earlier rule matches does it query TutorRepository for the
 * latest level-test session, to tell a completed test from one not yet done.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeBottomBarUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import javax.inject.Inject;

public class HomeBottomBar implements HomeBottomBarUseCase {
    private UserSessionRepository userSessionRepository;
    private TutorRepository tutorRepository;
    private FeatureKnobUseCase featureKnobUseCase;

    @Inject
    public HomeBottomBar(UserSessionRepository userSessionRepository,
                         TutorRepository tutorRepository,
                         FeatureKnobUseCase featureKnobUseCase) {
        this.userSessionRepository = userSessionRepository;
        this.tutorRepository = tutorRepository;
        this.featureKnobUseCase = featureKnobUseCase;
    }

    @Override
    public Observable<Integer> getBottomBarType() {
        // fromCallable defers the account lookup until subscription. In RxJava 2 a null account
        // becomes an onError with a NullPointerException rather than an emitted value.
        return Observable.fromCallable(() -> userSessionRepository.getCurrentUserAccount())
                .flatMap((account) -> {
                    boolean payingUser = featureKnobUseCase.isPayingUser();
                    // Blocks the current thread until the go-live Observable emits exactly one
                    // item, and throws if it emits none or more than one. This runs for every
                    // account, even when the branch finally chosen never uses the value.
                    boolean goLive = account.isFeatureGoLiveEnabled().blockingSingle();
                    boolean isUpgradeButtonEnabled = featureKnobUseCase.isUpgradeButtonEnabled();
                    // The level-test codes depend on the upgrade button flag. With it on, not
                    // started is 2 and completed is 3; with it off, they are 8 and 9.
                    int levelTestNotStarted = isUpgradeButtonEnabled ? 2 : 8;
                    int levelTestCompleted = isUpgradeButtonEnabled ? 3 : 9;

                    // Branches are tested in order and the first match wins. Example: a non-empty
                    // paying account with browse disabled yields 7 before goLive is considered.
                    // The same account with browse enabled and goLive on yields 4.
                    if (!account.isEmpty() && payingUser
                            && !featureKnobUseCase.isHomeBrowseEnabled()) {
                        //Paying user and not browse variant
                        return Observable.just(7);
                    } else if (!account.isEmpty() && !featureKnobUseCase.isHomeBrowseEnabled()) {
                        //Non-paying user and not browse variant
                        if (isUpgradeButtonEnabled) {
                            return Observable.just(6);
                        } else {
                            return Observable.just(5);
                        }
                    } else if (!account.isEmpty() && payingUser && goLive) {
                        //Paying user with goLive enabled
                        return Observable.just(4);
                    } else if (!account.isEmpty() && payingUser) {
                        //Paying user with goLive disabled
                        return Observable.just(1);
                    } else if (account.isCourseOnly()) {
                        //Course user
                        return Observable.just(1);
                    } else if ("AcademicPremium".equalsIgnoreCase(featureKnobUseCase.getPlanName())) {
                        // A plan named AcademicPremium, compared ignoring case, gets code 1, the
                        // same as paying and course-only users. Unlike the branches above it, this
                        // check and the course-only check do not require a non-empty account.
                        return Observable.just(1);
                    } else if (!featureKnobUseCase.isLevelTestEnabled()) {
                        // With the level test turned off, the user is treated as having completed
                        // it, so no session lookup happens.
                        return Observable.just(levelTestCompleted);
                    }

                    // Reached only by users who pass every check above, for example a non-paying,
                    // non-course-only account with browse and the level test enabled. Any error
                    // from the session lookup is replaced by the UNSCHEDULED status, so this path
                    // reports not started instead of failing.
                    return tutorRepository.getLatestLTSession()
                            .map(TutorSession::getStatus)
                            .onErrorReturn((throwable) -> EcConstants.SessionStatus.UNSCHEDULED.getValue())
                            .map((status) -> {
                                EcConstants.SessionStatus sessionStatus = EcConstants.SessionStatus.fromInt(status);
                                // COMPLETED and REPORT_PENDING both count as done. Example with
                                // the upgrade button on: REPORT_PENDING gives 3, and any other
                                // status gives 2.
                                if (sessionStatus == EcConstants.SessionStatus.COMPLETED ||
                                        sessionStatus == EcConstants.SessionStatus.REPORT_PENDING) {
                                    return levelTestCompleted;
                                }
                                //In all other cases it's not completed.
                                return levelTestNotStarted;
                            });
                });
    }
}
