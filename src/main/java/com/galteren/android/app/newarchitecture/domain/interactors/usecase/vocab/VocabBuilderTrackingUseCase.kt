/*
 * Declares the vocab builder tracking operations. Setters store the screen, load context and data
 * objects to report. Start and stop calls time the loading of screens and videos. Sync calls send
 * the stored data. Callers set the screen and data before the matching sync, since
 * VocabBuilderTrackingInteractor reads them only when a sync runs and takes the loading event's
 * identifier from the current screen.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabContentErrorData
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabPerformanceData
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.data.VocabVideoPerformanceData
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data.VocabScreen
import com.galteren.android.core.newdesign.fragment.state.MicrophoneState

interface VocabBuilderTrackingUseCase {
    fun setCurrentScreen(screen:VocabScreen)
    fun setLoadContext(context: String)
    fun setVocabLoadingPerformanceData(performanceData: VocabPerformanceData)
    fun setVocabContentErrorData(contentErrorData: VocabContentErrorData)
    fun setVocabVideoLoadingPerformanceDate(performanceData: VocabVideoPerformanceData)
    fun startTrackingLoadingPerformance()
    fun stopTrackingLoadingPerformance()
    fun syncLoadingPerformanceData()
    fun startTrackingVideoPerformance()
    fun stopTrackingVideoPerformance()
    fun syncVideoPerformanceData()
    fun syncContentErrorData()
    fun syncMicrophonePermissionData(state: MicrophoneState)
}
