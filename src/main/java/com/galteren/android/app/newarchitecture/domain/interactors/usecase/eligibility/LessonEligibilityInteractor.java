/*
 * Answers lesson questions from three sources: the feature knobs, the tutor repository's
 * eligibilities and the account repository's active account. eligibleForALesson and getEligibility
 * block on the repository, while getAvailableLessons stays reactive and zips the cached upcoming
 * lessons with the account's eligibilities. Null counts are read as zero throughout through
 * valueOf.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility;

import com.galteren.android.core.newarchitecture.data.entity.contracts.LessonEligibility;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.util.EcConstants;

import java.util.EnumSet;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * see {@link LessonEligibilityUseCase}
 */
public class LessonEligibilityInteractor implements LessonEligibilityUseCase {

    private final TutorRepository tutorRepository;
    private final AccountRepository accountRepository;
    private final FeatureKnobUseCase featureKnobUseCase;

    @Inject
    public LessonEligibilityInteractor(TutorRepository tutorRepository, AccountRepository accountRepository,
                                       FeatureKnobUseCase featureKnobUseCase) {
        this.tutorRepository = tutorRepository;
        this.accountRepository = accountRepository;
        this.featureKnobUseCase = featureKnobUseCase;
    }

    /**
     * Go Live must be on and the GL eligibility eligible, with credits left or, for a paying
     * user whose lessons need no experience points, without them.
     */
    @Override
    public boolean eligibleForALesson() {
        // The knob is checked first, so with Go Live off the repository is not read at all.
        if (!featureKnobUseCase.isGoLiveEnabled()) {
            return false;
        }
        LessonEligibility glEligibility = getEligibility(EcConstants.SessionType.GL);
        // A null isEligible counts as not eligible.
        if (glEligibility.isEmpty() || !Boolean.TRUE.equals(glEligibility.isEligible())) {
            return false;
        }
        // A paying user whose getLessonXpRequired() is 0 qualifies with no credits at all; a
        // non-paying user with 0 credits and 0 extra credits does not.
        boolean xpNotRequired = featureKnobUseCase.isPayingUser() && featureKnobUseCase.getLessonXpRequired() <= 0;
        return credits(glEligibility) > 0 || xpNotRequired;
    }

    @Override
    public LessonEligibility getEligibility(EcConstants.SessionType sessionType) {
        // blockingFirst holds the calling thread until the repository emits, and throws if the
        // stream completes without emitting.
        return tutorRepository.getUserLessonEligibility(sessionType).blockingFirst();
    }

    /**
     * Upcoming counts the scheduled lessons in the cache; remaining and credits add up the
     * eligible GL, LT and LUT entries of the active account.
     */
    @Override
    public Observable<Integer[]> getAvailableLessons() {
        // For each active account emitted, zip pairs the scheduled-lessons list with the
        // eligibility list and emits one array per pair.
        return accountRepository.getActiveAccountFromCache()
                .flatMap(account -> Observable.zip(
                        tutorRepository.getUpcomingLessonFromCache(EnumSet.of(EcConstants.SessionStatus.SCHEDULED)),
                        tutorRepository.getLessonEligibilities(account.getAccountId()),
                        (upcomingLessons, eligibilities) -> {
                            int remainingLessons = 0;
                            int lessonCredits = 0;
                            for (LessonEligibility eligibility : eligibilities) {
                                if (isCounted(eligibility)) {
                                    // Example: GL eligible with 3 left, 1 credit and 2 extra
                                    // credits, and LT not eligible with 5 left, gives 3 remaining
                                    // lessons and 3 credits.
                                    remainingLessons += valueOf(eligibility.getGivenLimitLeft());
                                    lessonCredits += credits(eligibility);
                                }
                            }
                            return new Integer[]{upcomingLessons.size(), remainingLessons, lessonCredits};
                        }));
    }

    /**
     * Premium plans have no lesson limit, so the remaining lessons show only below them.
     */
    @Override
    public boolean showRemainingLessons() {
        return !featureKnobUseCase.isPremiumOrBetter();
    }

    @Override
    public boolean showLessonCredits() {
        return featureKnobUseCase.isGoLiveEnabled();
    }

    private boolean isCounted(LessonEligibility eligibility) {
        if (eligibility.isEmpty() || !Boolean.TRUE.equals(eligibility.isEligible())) {
            return false;
        }
        String sessionType = eligibility.getSessionType();
        // Type names match without regard to case; eligibilities of any other session type are
        // skipped.
        return EcConstants.SessionType.GL.getMachineName().equalsIgnoreCase(sessionType)
                || EcConstants.SessionType.LT.getMachineName().equalsIgnoreCase(sessionType)
                || EcConstants.SessionType.LUT.getMachineName().equalsIgnoreCase(sessionType);
    }

    private static int credits(LessonEligibility eligibility) {
        return valueOf(eligibility.getCredits()) + valueOf(eligibility.getXtraCredits());
    }

    /**
     * Null counts as 0, so missing fields add nothing.
     */
    private static int valueOf(Integer value) {
        return value == null ? 0 : value;
    }
}
