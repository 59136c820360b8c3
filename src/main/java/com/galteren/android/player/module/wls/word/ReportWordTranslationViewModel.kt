/*
 * Sends a translation report through the use case and exposes its progress as three LiveData
 * fields that the fragment observes. The work is subscribed on the IO scheduler, and results are
 * delivered on the post-execution scheduler, where the LiveData values are assigned. The
 * subscription is held in a CompositeDisposable.
 */
package com.galteren.android.player.module.wls.word

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.zendesk.ReportWordTranslationUseCase
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ReportWordTranslationViewModel @Inject constructor(
    private val reportWordTranslationUseCase: ReportWordTranslationUseCase,
    private val postExecutionThread: PostExecutionThread,
    private val threadExecutorProvider: ThreadExecutorProvider
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Created on first access; true while a report is in flight.
     */
    val showLoading by lazy { MutableLiveData<Boolean>() }

    val popDialog by lazy { MutableLiveData<Boolean>() }

    val reportedSuccessfully by lazy { MutableLiveData<Boolean>() }

    /**
     * Report inaccurate word or line translation
     */
    fun reportInaccurateTranslation(subject: String, zendeskReportRequest: ZendeskReportRequest) {
        // Set before subscribing so the loading dialog appears before any result can arrive.
        showLoading.value = true

        val reportObservable =
            reportWordTranslationUseCase.reportInaccurateTranslation(subject, zendeskReportRequest)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
        // On success all three fields are set. popDialog fires before reportedSuccessfully, so the
        // fragment dismisses and then notifies its parent.
        compositeDisposable.add(reportObservable.subscribe({
            showLoading.value = false
            popDialog.value = true
            reportedSuccessfully.value = true
        }, { e ->
            showLoading.value = false
            // On failure the dialog also closes, but reportedSuccessfully is never set, so the
            // parent gets no callback and the error is only printed.
            popDialog.value = true
            e.printStackTrace()
        }))
    }
}
