/*
 * Rx extensions that replace network failures in a stream with EcException errors, so downstream
 * code only handles one exception type. The Observable and Completable variants hand HttpException
 * to RetrofitExceptionMatcher so the server's error body sets code and message. The Single variant
 * uses only the HTTP status and message. Any other throwable becomes UNHANDLED with the original
 * as cause. deserialize converts an error body into RestError using the converter registered on
 * the given Retrofit instance.
 */
package com.galteren.android.core.newarchitecture.data.store.utils

import com.galteren.android.core.data.EcException
import com.galteren.android.core.newarchitecture.data.source.service.response.RestError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Retrofit

fun <T> Single<T>.mapNetworksErrors(): Single<T> {
    return this.onErrorResumeNext { error: Throwable ->
        when (error) {
            is HttpException -> {
                // Unlike the other two variants, this one never reads the error body. It builds
                // EcException from the status code and HTTP message and keeps the HttpException as
                // cause.
                Single.error(EcException(error.code(), error.message(), error))
            }
            else -> {
                return@onErrorResumeNext Single.error(
                        EcException(EcException.Code.UNHANDLED, error.message, error))
            }
        }
    }
}

fun <T> Observable<T>.mapNetworkErrors(): Observable<T> {
    return this.onErrorResumeNext { error: Throwable ->
        when (error) {
            is HttpException -> Observable.error(RetrofitExceptionMatcher.extractServerHttpException(error))
            else -> {
                // Non-HTTP failures such as IO errors keep their own message and are wrapped with
                // code UNHANDLED.
                Observable.error(EcException(EcException.Code.UNHANDLED, error.message, error))
            }
        }
    }
}

fun Completable.mapNetworkErrors(): Completable {
    return this.onErrorResumeNext { error: Throwable ->
        when (error) {
            is HttpException -> Completable.error(RetrofitExceptionMatcher.extractServerHttpException(error))
            else -> {
                Completable.error(EcException(EcException.Code.UNHANDLED, error.message, error))
            }
        }
    }
}

@Throws(IOException::class)
fun ResponseBody.deserialize(retrofit: Retrofit): RestError? {
    // An empty annotation array is passed, so Retrofit picks the converter only by the RestError
    // type.
    val converter: Converter<ResponseBody, RestError> =
            retrofit.responseBodyConverter(RestError::class.java, arrayOfNulls<Annotation>(0))
    // The converter reads this body directly and its IOException propagates to the caller, as the
    // Throws annotation declares.
    return converter.convert(this)
}
