/*
 * Base class for two-way mappers between a data-layer type E and a presentation type T. Subclasses
 * supply mapFrom and mapTo. The Optional and RxJava helpers all route through mapFrom.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.google.common.base.Optional

import io.reactivex.Observable

import java.text.ParseException

/**
 * Abstract model mapper
 * @param E is entity type
 * @param T is model type
 */
abstract class ModelMapper<E, T> {
    @Throws(ParseException::class)
    abstract fun mapFrom(from: E): T
    abstract fun mapTo(to: T): E

    @Throws(ParseException::class)
    fun mapOptional(from: Optional<E>): Optional<T> = if (from.isPresent) {
        Optional.of(mapFrom(from.get()))
    } else {
        Optional.absent()
    }

    /**
     * fromCallable postpones mapFrom until subscription, so a ParseException reaches subscribers
     * as onError rather than the caller.
     */
    fun observable(from: E): Observable<T> = Observable.fromCallable({ mapFrom(from) })

    fun observable(from: List<E>): Observable<List<T>> = Observable.fromCallable({from.map { it -> mapFrom(it) }})
}
