/*
 * Logs the user out through the account repository. On success it records an analytics event for
 * the login type, clears the current user account and resets the app language. get() builds the
 * stream: map checks the repository's Login and wraps it in a LoginVM, then doOnNext performs the
 * side effects before the value reaches the subscriber. execute() subscribes the stream on the I/O
 * scheduler, delivers on the post-execution scheduler and keeps the subscription in the inherited
 * compositeDisposables.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.LoginModel;
import com.galteren.android.core.newarchitecture.presentation.model.LoginVM;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class Logout extends BaseUseCase implements LogoutUseCase {

    /**
     * The four collaborators are assigned only in the constructor and read inside the stream
     * callbacks.
     */
    AccountRepository accountRepository;
    UserSessionRepository userSessionRepository;
    AnalyticsEventSender eventSender;
    LanguageUtil languageUtil;

    @Inject
    public Logout(AccountRepository accountRepository,
                  UserSessionRepository userSessionRepository,
                  LanguageUtil languageUtil,
                  AnalyticsEventSender eventSender,
                  ThreadExecutorProvider threadExecutorProvider,
                  PostExecutionThread postExecutionThread) {

        super(threadExecutorProvider, postExecutionThread);
        this.accountRepository = accountRepository;
        this.userSessionRepository = userSessionRepository;
        this.eventSender = eventSender;
        this.languageUtil = languageUtil;
    }

    @Override
    public void execute(DisposableObserver<LoginModel> useCaseSubscriber) {

        // subscribeOn puts the repository call, the mapping and the doOnNext side effects on the
        // I/O scheduler; only the subscriber's callbacks move to the post-execution scheduler.
        compositeDisposables.add(get()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribeWith(useCaseSubscriber)
        );
    }

    @Override
    public Observable<LoginModel> get() {

        // Nothing is sent or cleared until something subscribes; calling get() alone only
        // assembles the chain.
        return accountRepository.logout()
                .map(new Function<Login, LoginModel>() {
                    @Override
                    public LoginModel apply(Login login) {

                        // An empty login turns into an EcRuntimeException with code NO_ACTIVE_LOGIN,
                        // delivered through onError. The session and language are then left unchanged.
                        if (login.isEmpty()) {
                            throw new EcRuntimeException(EcRuntimeException.NO_ACTIVE_LOGIN, "No Active Login!");
                        }

                        return new LoginVM(login);
                    }
                })
                .doOnNext(new Consumer<LoginModel>() {
                    @Override
                    public void accept(LoginModel loginModel) throws Exception {

                        // Runs before the session is cleared and uses the type from the LoginVM.
                        // If any of these three steps throws, the later ones are skipped and the
                        // error reaches the subscriber's onError instead of onNext.
                        sendGaEventLogout(loginModel.getType());
                        userSessionRepository.setCurrentUserAccount(null);
                        languageUtil.resetAppLocalLanguage();
                    }
                });
    }

    /**
     * Sends one Settings/Logout event whose label names the provider, stamped with the current
     * event timestamp. A type matching none of EMAIL, FACEBOOK or GOOGLE sends nothing and raises
     * no error.
     */
    private void sendGaEventLogout(int loginType) {

        // Compared against each LoginType's getValue(), so the int from LoginModel.getType() must
        // use the same numbering.
        if (loginType == EcConstants.LoginType.EMAIL.getValue()) {

            eventSender.sendEvent("Settings"
                    , "Logout"
                    , EcGaEventsUtil.getGaSettingsLogoutButtonClickEventLabel("Email")
                    , EcGaEventsUtil.getGaEventTimeStamp());

        } else if (loginType == EcConstants.LoginType.FACEBOOK.getValue()) {

            eventSender.sendEvent("Settings"
                    , "Logout"
                    , EcGaEventsUtil.getGaSettingsLogoutButtonClickEventLabel("FB")
                    , EcGaEventsUtil.getGaEventTimeStamp());

        } else if (loginType == EcConstants.LoginType.GOOGLE.getValue()) {

            eventSender.sendEvent("Settings"
                    , "Logout"
                    , EcGaEventsUtil.getGaSettingsLogoutButtonClickEventLabel("Google")
                    , EcGaEventsUtil.getGaEventTimeStamp());
        }
    }
}
