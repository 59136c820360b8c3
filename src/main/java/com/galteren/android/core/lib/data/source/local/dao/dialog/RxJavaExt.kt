package com.galteren.android.core.lib.data.source.local.dao.dialog

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The block runs on each subscription. A thrown exception or a null result becomes onError.
 */
inline fun <T : Any> toSingle(
  crossinline block: () -> T?
): Single<T> = Single.fromCallable { block() }

inline fun <T : Any> toObservable(crossinline block: () -> T?): Observable<T> =
    Observable.fromCallable { block() }
