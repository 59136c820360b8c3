/*
 * Declares the splash-screen redirection contract: boolean checks on the redirection intent, its
 * session id, action and Uri data, partner SSO parsing, arrival-Uri updating, and the Activity the
 * checks work against.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import android.app.Activity;
import android.net.Uri;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.model.PartnerSsoIntentInfo;

import io.reactivex.Observable;

public interface SplashRedirectionUseCase extends UseCase {
    boolean isRedirectionIntentFromPartnerLoginProvider();

    boolean isRedirectionIntentHasLtSessionOpenAction();

    boolean isRedirectionIntentFromPartnerSso();

    long getRedirectionIntentSessionId();

    /**
     * The incoming TutorSession is delivered asynchronously as an RxJava Observable, while every
     * other member answers synchronously.
     */
    Observable<TutorSession> getIncomingSession();

    String getRedirectionAction();

    void updateArrivalUri();

    void setActivity(Activity activity);

    boolean isIncomingCallRedirection();

    PartnerSsoIntentInfo parseDataFromPartnerSsoIntent();

    Uri getUriData();

    void execute();
}
