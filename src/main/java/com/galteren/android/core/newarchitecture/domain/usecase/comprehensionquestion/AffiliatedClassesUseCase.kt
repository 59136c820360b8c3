/*
 * Contract for syncing the active account's affiliated classes and reporting whether any of them
 * has the comprehension quiz enabled.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.comprehensionquestion

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase

import io.reactivex.Observable

interface AffiliatedClassesUseCase : UseCase {

    fun syncAccountAffiliatedClasses()
    fun hasCQEnabledAffiliatedClass(): Observable<Boolean>

}
