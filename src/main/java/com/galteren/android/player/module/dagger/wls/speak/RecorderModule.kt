/*
 * Supplies the two audio recorder adapters for the speak-mode screen, each under its own @Named
 * qualifier, because both have the type SpeakAudioRecorderAdapter and Dagger could not tell them
 * apart otherwise. The ApplicationMode taken from the enclosing graph picks the implementation:
 * TESTING yields a stub recorder and NORMAL a real one. Both branches receive the same context,
 * post-execution thread and executor provider.
 */
package com.galteren.android.player.module.dagger.wls.speak

import android.content.Context

import com.galteren.android.core.lib.common.recorder.AudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorder
import com.galteren.android.core.lib.common.recorder.SpeakAudioRecorderAdapter
import com.galteren.android.core.lib.common.recorder.stub.StubAudioRecorder
import com.galteren.android.core.lib.common.recorder.stub.StubSpeakMediaRecorder
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.root.injection.dagger.component.ApplicationMode
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
object RecorderModule {

    @Provides
    @PerFragment
    @Named("audioRecord")
    fun bindAudioRecorder(applicationMode: ApplicationMode,
                          context: Context,
                          postExecutionThread: PostExecutionThread,
                          threadExecutor: ThreadExecutorProvider): SpeakAudioRecorderAdapter {
        // Used as an expression with no else branch, this when covers every ApplicationMode value,
        // so adding a new mode fails compilation until a case is added here.
        return when (applicationMode) {
            ApplicationMode.TESTING ->
                StubAudioRecorder(context, postExecutionThread, threadExecutor)
            ApplicationMode.NORMAL ->
                AudioRecorder(context, postExecutionThread, threadExecutor)
        }
    }

    @Provides
    @PerFragment
    @Named("mediaRecorder")
    fun bindSpeakAudioRecorder(applicationMode: ApplicationMode,
                               context: Context,
                               postExecutionThread: PostExecutionThread,
                               threadExecutor: ThreadExecutorProvider): SpeakAudioRecorderAdapter {
        return when (applicationMode) {
            ApplicationMode.TESTING ->
                StubSpeakMediaRecorder(context, postExecutionThread, threadExecutor)
            ApplicationMode.NORMAL ->
                SpeakAudioRecorder(context, postExecutionThread, threadExecutor)
        }
    }
}
