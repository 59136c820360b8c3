/*
 * Exposes the thread executor provider and the post-execution thread. MainSubComponent inherits
 * both methods and implements them from the parent graph's bindings.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents

import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider

import dagger.Subcomponent

@Subcomponent
interface ThreadProviderSubComponent {

    fun providePostExecutionThread(): PostExecutionThread

    fun provideThreadExecutorProvider(): ThreadExecutorProvider
}
