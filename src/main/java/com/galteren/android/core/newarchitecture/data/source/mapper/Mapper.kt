package com.galteren.android.core.newarchitecture.data.source.mapper

import com.google.common.base.Optional
import io.reactivex.Observable
import java.text.ParseException

abstract class Mapper<E, T> {

    /**
     * Map a [E] into a [T]
     */
    @kotlin.jvm.Throws(ParseException::class)
    abstract fun mapFrom(from: E): T

    /**
     * Map a [T] into a [E]
     */
    @kotlin.jvm.Throws(ParseException::class)
    abstract fun mapTo(to: T): E

    /**
     * Map an optional [E] into an optional [T]
     */
    @kotlin.jvm.Throws(ParseException::class)
    fun mapOptional(from: Optional<E>): Optional<T> {
        // An absent input stays absent and mapFrom is never called; Guava's Optional.of throws if
        // mapFrom returns null.
        return if (from.isPresent) {
            Optional.of(this.mapFrom(from.get()))
        } else {
            Optional.absent()
        }
    }

    /**
     * Lifts the mapping of [from] into an Observable
     */
    fun observable(from: E): Observable<T> {
        // Mapping is deferred until subscription, so a ParseException reaches the subscriber as
        // onError instead of being thrown here.
        return Observable.fromCallable { mapFrom(from) }
    }

    /**
     * Lifts the mapping of every item of [from] into an Observable
     */
    fun observable(from: List<E>): Observable<List<T>> {
        // All items map inside one callable: one failing item fails the whole emission with no
        // partial list, and an empty input emits an empty list.
        return Observable.fromCallable {
            val mapped = ArrayList<T>(from.size)
            for (item in from) {
                mapped.add(mapFrom(item))
            }
            mapped
        }
    }
}
