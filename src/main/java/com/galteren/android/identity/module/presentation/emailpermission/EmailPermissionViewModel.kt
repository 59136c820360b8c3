/*
 * Records the user's marketing-email answer through EmailPermissionUseCase and, separately, loads
 * whether the free lesson promo should show. Each Rx call runs on the IO scheduler, delivers on
 * the post-execution scheduler and is held in compositeDisposable; results reach the activity only
 * through the two LiveData fields.
 */
package com.galteren.android.identity.module.presentation.emailpermission

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.identity.module.domain.emailpermission.EmailPermissionUseCase

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class EmailPermissionViewModel @Inject constructor(
    private val featureKnobUseCase: FeatureKnobUseCase,
    private val emailPermissionUseCase: EmailPermissionUseCase,
    private val threadExecutorProvider: ThreadExecutorProvider,
    private val postExecutionThread: PostExecutionThread,
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val navigateToHomePageLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val showFreeLessonLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun acceptReceivingMarketingEmail() {
        compositeDisposable.add(
            emailPermissionUseCase.acceptReceivingMarketingEmail(true)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // Set only after the whole use-case Completable completes; errors are just
                    // printed and leave the screen in place.
                    navigateToHomePageLiveData.value = true
                }, { it.printStackTrace() })
        )
    }

    fun canceledReceivingEmailPermission() {
        compositeDisposable.add(
            emailPermissionUseCase.acceptReceivingMarketingEmail(false)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // Declining takes the same path with false, so the activity navigates home
                    // either way.
                    navigateToHomePageLiveData.value = true
                }, { it.printStackTrace() })
        )
    }

    init {
        // Started at construction so the flag is usually ready before the user answers; goToHome
        // reads it without waiting.
        showFreeLesson()
    }

    private fun showFreeLesson() {
        compositeDisposable.add(
            featureKnobUseCase.showFreeLessonPromo()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.scheduler)
                .subscribe({
                    // Read by the activity when navigating; stays null if the call fails.
                    showFreeLessonLiveData.value = it
                }, { it.printStackTrace() })
        )
    }
}
