/*
 * Gives callers outside the injection graph access to dialog progress for the active account. The
 * init block builds a component from the application's main subcomponent and fills both repository
 * fields, so getDialogProgress works only after construction finishes.
 */
package com.galteren.android.identity.lib.access

import android.app.Application
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplDialogProgressEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.identity.lib.dagger.DaggerGalteRenProgressAccessComponent
import com.galteren.android.root.injection.base.mainSubComponent
import io.reactivex.Observable
import javax.inject.Inject

class GalteRenProgressAccess(application: Application) {

    companion object {
        var TAG = GalteRenProgressAccess::class.java.simpleName
    }

    @Inject
    lateinit var accountRepository: AccountRepository
    @Inject
    lateinit var dialogProgressRepository: DialogProgressRepository

    init {
        DaggerGalteRenProgressAccessComponent.builder()
                .mainSubComponent(application.mainSubComponent())
                .build()
                .inject(this)
    }
    /**
     * Resolves the active account first and then streams that account's progress for dialogId,
     * passing cacheOnly through unchanged; an error in the account lookup ends the stream.
     */
    fun getDialogProgress(dialogId: Long, cacheOnly: Boolean = false): Observable<ComplDialogProgressEntity> {
        return accountRepository.getActiveAccount().flatMapObservable {
            dialogProgressRepository.getDialogProgress(dialogId, it.accountId, cacheOnly)
        }
    }

}
