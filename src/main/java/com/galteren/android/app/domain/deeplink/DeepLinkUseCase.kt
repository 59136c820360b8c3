/*
 * Contract for turning an incoming URL into a TWA launch target and naming which login route it
 * takes.
 */
package com.galteren.android.app.domain.deeplink

import com.galteren.android.app.constants.TwaDeepLinkParam
import io.reactivex.Observable

interface DeepLinkUseCase {

    fun getDeepLink(url: String): Observable<TwaDeepLinkParam>

    fun getDeepLinkType(url: String): DeepLinkType
}
