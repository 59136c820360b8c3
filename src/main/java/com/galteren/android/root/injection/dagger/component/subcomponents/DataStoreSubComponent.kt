/*
 * Exposes the cloud data stores as provision methods. MainSubComponent extends this interface, so
 * Dagger implements each method there from bindings reachable through CoreComponent. With no
 * modules declared, it adds no bindings of its own, and a return type with no binding or @Inject
 * constructor fails at compile time.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents

import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.data.source.remote.store.eligibility.CloudAccountLessonEligibilityDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.dialog.CloudDialogProgressDataStore
import com.galteren.android.core.lib.data.source.remote.store.progress.event.CloudProgressEventDataStore
import com.galteren.android.core.lib.data.source.remote.store.recording.CloudRecordingDataStore
import com.galteren.android.core.lib.data.source.remote.store.reference.CloudReferenceDataStore

import dagger.Subcomponent

@Subcomponent
interface DataStoreSubComponent {

    fun provideCloudRecordingDataStore(): CloudRecordingDataStore

    fun provideCloudReferenceDataStore(): CloudReferenceDataStore

    fun provideCloudDialogDataStore(): CloudDialogDataStore

    fun provideCloudDialogProgressDataStore(): CloudDialogProgressDataStore

    fun provideCloudProgressEventDataStore(): CloudProgressEventDataStore

    fun provideEligibilityDataStore(): CloudAccountLessonEligibilityDataStore
}
