/*
 * Binds ProgressEventUseCase to ProgressEventInteractor, so anything injecting the use case
 * receives the interactor, one instance per singleton-scoped component.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.bridge.progressevent.ProgressEventUseCase
import com.galteren.android.progress.event.lib.domain.event.ProgressEventInteractor
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ProgressEventModule {

    @Binds
    @Singleton
    abstract fun bindProgressEventUseCase(progressEventInteractor: ProgressEventInteractor): ProgressEventUseCase
}
