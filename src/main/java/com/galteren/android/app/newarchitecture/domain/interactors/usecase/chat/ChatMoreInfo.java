/*
 * Answers chat questions for one Activity scope by reading the current user's Account and the
 * tutor repository. The two flag methods read account features and block on their Observables;
 * showChatFromCarousel combines them. The two check methods start repository streams on the I/O
 * scheduler and deliver results to the caller's Observer on the post-execution scheduler.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Account;
import com.galteren.android.core.newarchitecture.data.entity.contracts.AccountFeature;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observer;

import javax.inject.Inject;

@PerActivity
public class ChatMoreInfo extends BaseUseCase implements ChatMoreInfoUseCase {

    /**
     * Both repositories are set once in the constructor and only read afterwards.
     */
    UserSessionRepository userSessionRepository;
    TutorDataRepository tutorDataRepository;

    @Inject
    public ChatMoreInfo(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread,
                        UserSessionRepository userSessionRepository, TutorDataRepository tutorDataRepository) {
        super(threadExecutorProvider, postExecutionThread);
        this.userSessionRepository = userSessionRepository;
        this.tutorDataRepository = tutorDataRepository;
    }

    /**
     * Streams are subscribed with the caller's Observer, so nothing is held here to release.
     */
    @Override
    public void clear() {

    }

    @Override
    public boolean isUserAcademicPremium() {
        // A null account gives false. Otherwise blockingSingle waits on the calling thread for
        // each flag; because of &&, the GoLive flag is not read when the unlimited flag is false.
        // Both must be true.
        Account currentUserAccount = userSessionRepository.getCurrentUserAccount();
        return currentUserAccount != null && currentUserAccount.isFeatureUnlimitedWls().blockingSingle()
                && currentUserAccount.isFeatureGoLiveEnabled().blockingSingle();
    }

    @Override
    public boolean isChatEnabledFromCarousel() {
        final Account currentUserAccount = userSessionRepository.getCurrentUserAccount();
        if (currentUserAccount != null) {
            // A missing feature gives false; a present one counts only when its value equals 3.
            final AccountFeature accountFeature = currentUserAccount.getAccountFeature("mobileLevelTestChat");
            // A feature value of 3 enables chat from the carousel
            return accountFeature != null
                    && (Integer.valueOf(accountFeature.getFeatureValue()) == 3);
        }
        // With no current account there are no features to read, so chat stays off.
        return false;
    }

    @Override
    public boolean showChatFromCarousel() {
        // Example: feature value 3 and an account with both premium flags gives true && !true, so
        // false; value 3 without them gives true.
        return (isChatEnabledFromCarousel() && !isUserAcademicPremium());
    }


    @Override
    public void checkChatStaffCount(Observer<Integer> observer) {
        // Repository work runs on the I/O scheduler and emissions reach the Observer on the
        // post-execution scheduler; the Observer owns the subscription.
        tutorDataRepository.getChatPresentStaffCount().subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(observer);
    }

    @Override
    public void checkLatestLtFromCache(Observer<TutorSession> observer) {
        // Same threading as the staff count; the Observer receives the TutorSession values the
        // repository emits.
        tutorDataRepository.getLatestLTSession().subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(observer);
    }
}
