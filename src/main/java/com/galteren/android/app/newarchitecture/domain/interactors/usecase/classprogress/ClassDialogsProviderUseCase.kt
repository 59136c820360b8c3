/*
 * Contract for loading one numbered page of a class's dialogs for an account as view models.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress

import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel
import io.reactivex.Observable

interface ClassDialogsProviderUseCase {

    fun getClassDialogs(accountId: Long, classId: Long, page: Int): Observable<List<DialogModel>>

}
