/*
 * Declares the two watch-end quiz checks, each taking a WatchEndParam and answering with a Boolean
 * Observable.
 */
package com.galteren.android.player.module.domain.watch.watchend

import com.galteren.android.player.module.wls.watchend.WatchEndParam
import io.reactivex.Observable

interface WatchEndUseCase {
    fun isComprehensionQuestionsEnabled(param: WatchEndParam) : Observable<Boolean>
    fun finishedCQ(param: WatchEndParam) : Observable<Boolean>
}
