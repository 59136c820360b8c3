/*
 * Adds an empty-body check in front of Retrofit's other response converters.
 */
package com.galteren.android.core.lib.data.source.remote.converterfactory

import com.galteren.android.core.lib.exceptions.network.EmptyResponseException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Turns a response with an empty body into EmptyResponseException; any other body goes to the
 * next converter (Gson).
 */
class EmptyResponseToExceptionConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // nextResponseBodyConverter skips this factory and returns the next matching one. This
        // factory therefore has to be registered before Gson to see bodies first.
        val delegate = retrofit.nextResponseBodyConverter<Any>(this, type, annotations)
        return Converter<ResponseBody, Any> { body ->
            if (body.contentLength() == 0L) throw EmptyResponseException()
            delegate.convert(body)
        }
    }
}
