/*
 * Rx operators that turn low-level failures into the app's NetworkException types and update the
 * shared AccessSession state as those errors pass. Connect, unknown-host and socket-timeout
 * failures become NoNetworkException, a Retrofit HttpException goes through toNetworkException,
 * and any other error passes on unchanged. A doOnError placed after this translation then reacts
 * to the translated type. The Single, Flowable, Observable and Completable variants all repeat
 * these steps.
 */
package com.galteren.android.core.lib.exceptions.utils

import com.galteren.android.core.lib.exceptions.network.MissingAuthorizationException
import com.galteren.android.core.lib.exceptions.network.NoNetworkException
import com.galteren.android.core.lib.exceptions.network.UnauthorizedException
import com.galteren.android.core.lib.session.access.AccessSession

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import org.reactivestreams.Publisher

import retrofit2.HttpException

/**
 * Only errors from upstream are translated, so errors from operators added after this call reach
 * subscribers raw.
 */
fun <T: Any> Single<T>.mapNetworkErrors(): Single<T> {
    return this.onErrorResumeNext {
        // The doOnError below runs after this mapping, so it sees NoNetworkException or the result
        // of toNetworkException, never the raw exception.
        when (it) {
            is ConnectException,
            is UnknownHostException,
            is SocketTimeoutException -> Single.error(NoNetworkException(it))

            is HttpException -> Single.error(it.toNetworkException())

            else -> Single.error(it)
        }
    }.doOnError {
        // Side effects only, and the error still reaches downstream. UnauthorizedException clears
        // the authenticated flag, MissingAuthorizationException calls authorizationNotSet, and
        // other types change nothing.
        when(it) {
            is UnauthorizedException -> AccessSession.isAuthenticated = false
            is MissingAuthorizationException -> AccessSession.authorizationNotSet()
        }
    }
}

fun <T: Any> Flowable<T>.mapNetworkErrors(): Flowable<T> {
    // The explicit Function type selects the function overload; a bare lambda could also fit the
    // Publisher overload.
    return this.onErrorResumeNext(Function<Throwable, Publisher<T>> {
        when (it) {
            is ConnectException,
            is UnknownHostException,
            is SocketTimeoutException -> Flowable.error(NoNetworkException(it))

            is HttpException -> Flowable.error(it.toNetworkException())

            else -> Flowable.error(it)
        }
    }).doOnError {
        when(it) {
            is UnauthorizedException -> AccessSession.isAuthenticated = false
            is MissingAuthorizationException -> AccessSession.authorizationNotSet()
        }
    }
}

fun <T: Any> Observable<T>.mapNetworkErrors(): Observable<T> {
    // Same explicit Function typing as the Flowable variant, here against the ObservableSource
    // overload.
    return this.onErrorResumeNext(Function<Throwable, ObservableSource<T>> {
        when (it) {
            is ConnectException,
            is UnknownHostException,
            is SocketTimeoutException -> Observable.error(NoNetworkException(it))

            is HttpException -> Observable.error(it.toNetworkException())

            else -> Observable.error(it)
        }
    }).doOnError {
        when(it) {
            is UnauthorizedException -> AccessSession.isAuthenticated = false
            is MissingAuthorizationException -> AccessSession.authorizationNotSet()
        }
    }
}

/**
 * Completable carries no value, so only the error signal is translated and completion passes
 * through unchanged.
 */
fun Completable.mapNetworkErrors(): Completable {
    return this.onErrorResumeNext {
        when (it) {
            is ConnectException,
            is UnknownHostException,
            is SocketTimeoutException -> Completable.error(NoNetworkException(it))

            is HttpException -> Completable.error(it.toNetworkException())

            else -> Completable.error(it)
        }
    }.doOnError {
        when(it) {
            is UnauthorizedException -> AccessSession.isAuthenticated = false
            is MissingAuthorizationException -> AccessSession.authorizationNotSet()
        }
    }
}

/**
 * Resubscribes up to [times] more times when the source fails, then passes the last error on.
 */
fun <T: Any> Observable<T>.retryOnError(times: Int): Observable<T> = this.retry(times.toLong())
