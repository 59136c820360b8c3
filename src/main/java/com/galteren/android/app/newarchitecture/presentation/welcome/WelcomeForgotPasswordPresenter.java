/*
 * Runs the reset-password request for the forgot-password screen. forgotPassword logs a Start
 * event and validates the email, reporting blank or malformed input to the view. It then
 * subscribes to AccountRepository.resetAccountPassword on the IO scheduler and handles the result
 * on the post-execution scheduler, updating progress, success and error views and logging Success
 * or Error. Subscriptions collect in a CompositeDisposable that destroy clears, and resume
 * prefills the field with the last logged-in email. setView must come before forgotPassword,
 * because validation and progress calls use view without a null check.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.ga.util.EcGaEventsLabelKey;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * A presenter for reset password flow.
 */

public class WelcomeForgotPasswordPresenter implements WelcomeForgotPasswordContract.UserActionListener {

    /**
     * Null until setView is called.
     */
    WelcomeForgotPasswordContract.View view;
    PreferenceRepository preferenceRepository;
    AccountRepository accountRepository;
    ThreadExecutorProvider threadExecutorProvider;
    PostExecutionThread postExecutionThread;
    AnalyticsEventSender analyticsEventSender;
    WelcomeInputValidatorUseCase welcomeInputValidatorUC;
    /**
     * Holds the in-flight reset request. clear() in destroy disposes it but leaves the container
     * usable for later adds.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public WelcomeForgotPasswordPresenter(AccountRepository accountRepository,
                                          WelcomeInputValidatorUseCase welcomeInputValidatorUC,
                                          PreferenceRepository preferenceRepository,
                                          ThreadExecutorProvider threadExecutorProvider,
                                          PostExecutionThread postExecutionThread,
                                          AnalyticsEventSender analyticsEventSender) {
        this.accountRepository = accountRepository;
        this.welcomeInputValidatorUC = welcomeInputValidatorUC;
        this.preferenceRepository = preferenceRepository;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.analyticsEventSender = analyticsEventSender;
    }

    @Override
    public void forgotPassword(String emailAddress) {
        // Logged for every submit, including ones that fail validation, so Start counts can exceed
        // Success plus Error.
        sendForgotPasswordEvent("Start");
        if (isValidEmail(emailAddress)) {
            view.showProgressbar(true);
            compositeDisposable.add(
                    accountRepository.resetAccountPassword(emailAddress)
                            .subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe(() -> {
                                view.showEmailPasswordSuccess();
                                view.showProgressbar(false);
                                view.clearEmailField();
                                sendForgotPasswordEvent("Success");
                            }, e -> {
                                e.printStackTrace();
                                // Only EcException carries a code to branch on; any other error
                                // gets the generic message.
                                if (e instanceof EcException) {
                                    switch (((EcException) e).getCode()) {
                                        case OFFLINE:
                                            view.showOfflineError();
                                            break;
                                        case HTTP_401_INVALID_ACCESS_TOKEN:
                                            // A 401 for an invalid access token also sets the
                                            // stored anonymous login time to 0 before showing the
                                            // generic error.
                                            preferenceRepository.setLastLoginAnonymous(0L);
                                            view.showDefaultError();
                                            break;
                                        default:
                                            view.showDefaultError();
                                    }
                                } else {
                                    view.showDefaultError();
                                }
                                // Runs after every error branch, so the form is restored whatever
                                // the error type.
                                view.showProgressbar(false);
                                sendForgotPasswordEvent("Error");
                            }));
        }
    }

    /**
     * Builds a label with AccessMode=Email, Context=ForgotPassword and Code=code, then sends it
     * under category ForgotPassword, action Submit, with a timestamp. For example, the error path
     * passes "Error", so its label carries Code=Error.
     */
    private void sendForgotPasswordEvent(String code) {
        EcGaEventsLabelKey label = new EcGaEventsLabelKey();
        label.addLabelAndKey("AccessMode", "Email");
        label.addLabelAndKey("Context", "ForgotPassword");
        label.addLabelAndKey("Code", code);

        analyticsEventSender.sendEvent("ForgotPassword",
                "Submit", label.toString(), EcGaEventsUtil.getGaEventTimeStamp());
    }


    /**
     * Returns true only for a non-null, non-empty address the validator accepts. Null or "" gives
     * blankEmailError, and a non-empty address the validator rejects gives invalidEmailError;
     * either way it returns false and no request is made. A string of spaces is not empty, so it
     * reaches the validator.
     */
    private boolean isValidEmail(String emailAddress) {

        boolean result = false;
        if (emailAddress != null && !emailAddress.isEmpty()) {
            if (!welcomeInputValidatorUC.isValidEmail(emailAddress)) {
                view.invalidEmailError();
            } else {
                result = true;
            }
        } else {
            view.blankEmailError();
        }

        return result;
    }

    @Override
    public void setView(WelcomeForgotPasswordContract.View mView) {
        this.view = mView;
    }

    @Override
    public void start() {
        // Logs a screen-start event under the same ForgotPassword category, using a label from
        // EcGaEventsUtil.
        analyticsEventSender.sendEvent("ForgotPassword",
                "Start", EcGaEventsUtil.getGaForgotPasswordStartScreenEventLabel(),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    public void pause() {
        // do nothing
    }

    @Override
    public void destroy() {
        // Disposes pending subscriptions so their callbacks no longer touch the view after
        // destroy.
        compositeDisposable.clear();
    }

    @Override
    public void resume() {
        if (view != null) {
            // Replaces the field text with the stored email on every resume, which overwrites
            // anything typed before the screen was paused.
            view.setEmailAddress(preferenceRepository.getLastLoggedInEmail());
        }
    }
}
