/*
 * Declares account registration against the remote service, completing with no value. Callers that
 * omit isTeacher register a non-teacher, since it defaults to false.
 */
package com.galteren.android.core.lib.data.source.remote.store.registration

import io.reactivex.Completable

interface CloudRegistrationDataStore {

    fun register(name: String,
                         email: String,
                         password: String,
                         nativeLanguage: String,
                         siteLanguage: String,
                         isTeacher: Boolean = false): Completable

}
