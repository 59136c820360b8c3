/*
 * Contract for fetching the one support contact to show the user.
 */
package com.galteren.android.app.domain.contact

import io.reactivex.Single

interface ContactUsUseCase {

    fun getSupportContact(): Single<SupportContact>
}
