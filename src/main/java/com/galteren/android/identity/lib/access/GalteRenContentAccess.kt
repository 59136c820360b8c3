/*
 * Fetches a dialog for the active account. The account is looked up first, and its site language
 * is passed to the dialog repository along with the ids. The constructor injects the repositories
 * through a Dagger component built from the application's main subcomponent, so they are ready
 * before any fetch.
 */
package com.galteren.android.identity.lib.access

import android.app.Application

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.identity.lib.dagger.DaggerGalteRenContentAccessComponent
import com.galteren.android.root.injection.base.mainSubComponent

import io.reactivex.Observable

import javax.inject.Inject

class GalteRenContentAccess(application: Application) {

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var dialogRepository: DialogRepository

    init {
        DaggerGalteRenContentAccessComponent.builder()
            .mainSubComponent(application.mainSubComponent())
            .build()
            .inject(this)
    }

    fun getDialog(
        dialogId: Long,
        courseId: Long,
        unitId: Long,
        cacheOnly: Boolean = false
    ): Observable<ComplDialogEntity> {
        // The dialog request starts only after the active account lookup succeeds. A failure there
        // becomes the Observable's error, and no dialog is fetched.
        return this.accountRepository.getActiveAccount()
            .flatMapObservable {
                // Always asks for the complete dialog; cacheOnly is passed through unchanged.
                this.dialogRepository.getDialog(
                    id = dialogId,
                    courseId = courseId,
                    unitId = unitId,
                    complete = true,
                    siteLanguage = it.siteLanguage,
                    fromCache = cacheOnly
                )
            }
    }

    companion object {
        var TAG: String = GalteRenProgressAccess::class.java.simpleName
    }
}
