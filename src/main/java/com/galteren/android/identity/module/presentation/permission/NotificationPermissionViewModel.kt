/*
 * Drives a marketing-email and push-notification permission screen: each user choice starts an Rx
 * call on a use case, subscribed on the I/O scheduler and observed on the post-execution
 * scheduler, and some results are published through LiveData for the screen to observe.
 * Construction immediately queries the free-lesson promo flag, so that value can arrive before any
 * observer attaches. Every subscription made here goes into one shared CompositeDisposable.
 */
package com.galteren.android.identity.module.presentation.permission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NotificationPermissionViewModel @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val notificationPermissionUseCase: NotificationPermissionUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread
) : ViewModel() {
    /**
     * Holds every subscription started by this view model so they can be disposed together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Set to true only by exit(), and no use case call happens before it.
     */
    val navigateToHomePageLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Set to true by both marketing-email choices whether the save succeeds or fails, so the user
     * leaves the marketing screen in every outcome.
     */
    val navigateToHomePageFromMarketingScreenLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * Carries the promo flag returned by the feature knob use case and keeps no value if that call
     * fails.
     */
    val showFreeLessonLiveData by lazy { MutableLiveData<Boolean>() }

    init {
        // Runs during construction, so the promo query starts before any observer subscribes;
        // LiveData keeps the last value and hands it to observers that attach later.
        showFreeLesson()
    }

    /**
     * Stores consent as true; the matching decline path below passes false and is otherwise
     * identical.
     */
    fun acceptReceivingMarketingEmail() {
        compositeDisposable.add(notificationPermissionUseCase.acceptReceivingMarketingEmail(true)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                navigateToHomePageFromMarketingScreenLiveData.value = true
            }, {
                // A failed save still navigates on, so an error never traps the user on this
                // screen; the error is only printed.
                navigateToHomePageFromMarketingScreenLiveData.value = true
                it.printStackTrace()
            })
        )
    }

    /**
     * Same flow as acceptReceivingMarketingEmail except it stores false.
     */
    fun canceledReceivingEmailPermission() {
        compositeDisposable.add(
            notificationPermissionUseCase.acceptReceivingMarketingEmail(false)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    navigateToHomePageFromMarketingScreenLiveData.value = true
                }, {
                    navigateToHomePageFromMarketingScreenLiveData.value = true
                    it.printStackTrace()
                })
        )
    }

    /**
     * Records only that the marketing page was displayed, without a consent value, and updates no
     * LiveData, so any navigation after a skip is left to the caller.
     */
    fun userSelectedSkip() {
        compositeDisposable.add(notificationPermissionUseCase.setMarketingEmailDisplayed(
            isPermissionPageDisplayed = true
        )
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({}, {
                it.printStackTrace()
            })
        )
    }

    fun updatePushNotificationSelection(isNotificationEnabled: Boolean) {
        // This screen is the permission page, so it is always recorded as displayed.
        compositeDisposable.add(notificationPermissionUseCase.updatePushNotificationSelection(isNotificationEnabled, isPermissionPageDisplayed = true)
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
            }, {
                // Success and failure are both otherwise ignored; no LiveData changes either way.
                it.printStackTrace()
            }))
    }

    fun exit() {
        navigateToHomePageLiveData.value = true
    }

    private fun showFreeLesson() {
        // The value is assigned with setValue after observeOn, so the assignment happens on the
        // post-execution scheduler.
        compositeDisposable.add(featureKnobUseCase.showFreeLessonPromo()
            .subscribeOn(threadExecutorProvider.ioScheduler())
            .observeOn(postExecutionThread.scheduler)
            .subscribe({
                showFreeLessonLiveData.value = it
            }, {
                it.printStackTrace()
            })
        )
    }
}
