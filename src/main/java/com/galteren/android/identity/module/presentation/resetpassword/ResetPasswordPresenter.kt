/*
 * Validates a reset-password email and, if it passes, runs the reset use case on the computation
 * scheduler, reporting the outcome through the View on the post-execution scheduler. setView must
 * be called before resetPassword, since view is lateinit and would throw otherwise. start, resume
 * and pause do nothing; destroy clears the subscriptions without disposing the container, so later
 * requests can still be added.
 */
package com.galteren.android.identity.module.presentation.resetpassword

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.exceptions.network.AuthenticationException
import com.galteren.android.core.lib.utils.InputValidatorUtils
import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    var threadExecutorProvider: ThreadExecutorProvider,
    var postExecutionThread: PostExecutionThread
) : ResetPasswordContract.ActionListener {
    private lateinit var view: ResetPasswordContract.View
    private var email: String = ""
    private val compositeDisposable = CompositeDisposable()

    override fun setView(view: ResetPasswordContract.View) {
        this.view = view
    }

    override fun start() {
        // NOOP
    }

    override fun resume() {
        // NOOP
    }

    override fun pause() {
        // NOOP
    }

    override fun destroy() {
        compositeDisposable.clear()
    }

    /**
     * Delegates to the use case, which supplies the value the fragment pre-fills into its email
     * field.
     */
    override fun getLastEmailInputted() = resetPasswordUseCase.getLastEmailInputted()

    override fun resetPassword(email: String) {
        val inputtedEmail = email.trim()
        // Clears any earlier error first so only the outcome of this attempt is shown.
        view.clearError()

        // Order matters: for example "   " trims to "" and gets the empty-email message rather
        // than the invalid-email one, and only non-empty valid input starts a request.
        when {
            inputtedEmail.isEmpty() -> {
                view.showEmailEmptyError()
            }
            InputValidatorUtils.isValidEmail(inputtedEmail) -> {
                this.email = inputtedEmail
                view.showLoading(true)
                compositeDisposable.add(
                    resetPasswordUseCase.resetPassword(inputtedEmail)
                        .subscribeOn(threadExecutorProvider.computationScheduler())
                        .observeOn(postExecutionThread.scheduler)
                        .doAfterTerminate { view.showLoading(false) }
                        .subscribe(
                            {
                                view.resetPasswordComplete(inputtedEmail)
                            }, {
                                it.printStackTrace()
                                // An AuthenticationException is reported as the email not matching
                                // any account; any other error gets the general message.
                                when (it) {
                                    is AuthenticationException -> {
                                        view.emailDoesNotBelongToAnyAccountError()
                                    }
                                    else -> {
                                        view.showGeneralError()
                                    }
                                }
                            }
                        )
                )
            }
            else -> {
                // Reached for non-empty input the validator rejects; no request is made and
                // loading is never shown.
                view.showInvalidEmailError()
            }
        }
    }
}
