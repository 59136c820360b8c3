package com.galteren.android.core.lib.data.source.local.dao.dialog

import io.reactivex.Observable
import io.reactivex.Single

/**
 * The block runs on each subscription. A thrown exception or a null result becomes onError; a null
 * (no row) is the "query result was empty" error that callers test with isQueryResultEmpty.
 */
inline fun <T : Any> toSingle(
  crossinline block: () -> T?
): Single<T> = Single.fromCallable { block() ?: throw IllegalStateException("The query result was empty") }

inline fun <T : Any> toObservable(crossinline block: () -> T?): Observable<T> =
    Observable.fromCallable { block() }
