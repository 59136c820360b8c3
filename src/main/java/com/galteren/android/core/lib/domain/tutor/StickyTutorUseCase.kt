/*
 * Declares a single action that assigns sticky tutors, reporting only completion.
 */
package com.galteren.android.core.lib.domain.tutor

import io.reactivex.Completable

interface StickyTutorUseCase {
    fun assignStickyTutors(): Completable
}
