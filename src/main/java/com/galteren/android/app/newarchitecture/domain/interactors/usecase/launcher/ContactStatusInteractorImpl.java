/*
 * Decides whether a contact method counts as accepted for the first session read from the tutor
 * repository's cache. checkContactStatus reads that session synchronously and picks one of three
 * status sources by session type, feature knob and contact type. It runs the chosen observable on
 * the io scheduler and delivers the Boolean on the post-execution scheduler to the caller's
 * observer. hasScheduledSession and getLatestTutorSession share the same blocking cache lookup.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.launcher;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

public class ContactStatusInteractorImpl extends BaseUseCase implements ContactStatusInteractor {

    TutorRepository tutorRepository;
    FeatureKnobUseCase featureKnobUseCase;
    PostOfficeRepository postOfficeRepository;

    @Inject
    public ContactStatusInteractorImpl(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread, TutorRepository tutorRepository, FeatureKnobUseCase featureKnobUseCase, PostOfficeRepository postOfficeRepository) {
        super(threadExecutorProvider, postExecutionThread);
        this.tutorRepository = tutorRepository;
        this.featureKnobUseCase = featureKnobUseCase;
        this.postOfficeRepository = postOfficeRepository;
    }

    @Override
    public void checkContactStatus(String contactType, DisposableObserver<Boolean> observer) {
        // This cache read blocks on the calling thread, before any scheduler switch below.
        TutorSession tutorSession = getLatestScheduledSession();
        // Default source, used unless one of the branches below replaces it.
        Observable<Boolean> observable = checkStatusByType(tutorSession, contactType);

        if (tutorSession != null && featureKnobUseCase.isPhoneNumberEnabled() && "LT".equals(tutorSession.getSessionType())) {
            // LT sessions accept either Skype or phone contact
            observable = checkBothSkypeAndPhoneStatus(tutorSession);
        } else if (tutorSession != null && featureKnobUseCase.isPhoneNumberEnabled() && "GL".equals(tutorSession.getSessionType()) && contactType.equalsIgnoreCase("phone")) {
            // GL sessions accept phone contact without a status check
            observable = Observable.just(true);
        }


        // The caller owns the DisposableObserver and so controls disposal; repository work runs on
        // io and results arrive on the post-execution thread.
        observable
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(observer);

    }

    @Override
    public TutorSession getLatestTutorSession() {
        return getLatestScheduledSession();
    }

    @Override
    public boolean hasScheduledSession() {
        TutorSession tutorSession = getLatestScheduledSession();
        // Only a session whose status is 0 counts as scheduled; no session gives false.
        return tutorSession != null && tutorSession.getStatus().intValue() == 0;
    }

    private TutorSession getLatestScheduledSession() {
        TutorSession tutorSession = null;
        // blockingSingle waits for exactly one emitted list; the first element is used, and a null
        // or empty list yields null.
        List<TutorSession> sessions = tutorRepository.getEarliestSessionFromCache(null, 0, 0, 1).blockingSingle();
        if (sessions != null && sessions.isEmpty() == false) {
            tutorSession = sessions.get(0);
        }
        return tutorSession;
    }

    private Observable<Boolean> checkBothSkypeAndPhoneStatus(TutorSession tutorSession) {
        // zip pairs the first skype and phone statuses and emits true if either equals the
        // accepted value, ignoring case; for example, skype accepted and phone null gives true. If
        // either source errors, the result errors; if either completes without emitting, nothing
        // is emitted.
        return Observable.zip(
                tutorRepository.getStudentContactStatus(tutorSession, "skype"),
                tutorRepository.getStudentContactStatus(tutorSession, "phone"),
                (skypeStatus, phoneStatus) -> {
                    return (skypeStatus != null && !skypeStatus.isEmpty() && skypeStatus.equalsIgnoreCase(EcConstants.StaffContactStatus.ACCEPTED.getValue())) ||
                            (phoneStatus != null && !phoneStatus.isEmpty() && phoneStatus.equalsIgnoreCase(EcConstants.StaffContactStatus.ACCEPTED.getValue()));
                });
    }

    private Observable<Boolean> checkStatusByType(TutorSession tutorSession, String contactType) {
        return tutorRepository.getStudentContactStatus(tutorSession, contactType)
                .map(status -> {
                    // A null or empty status maps to false; otherwise the result is a
                    // case-insensitive match against the accepted value.
                    return (status != null && !status.isEmpty() && status.equalsIgnoreCase(EcConstants.StaffContactStatus.ACCEPTED.getValue()));
                });
    }
}
