/*
 * Builds the app's HTTP stack for Dagger: one singleton OkHttpClient and one singleton Gson feed
 * Retrofit builders, each of which turns an API interface into a client bound to that interface's
 * baseURL(). Every request goes through the Datadog interceptors, a 10 MiB disk cache, and an
 * inline interceptor. That interceptor applies the request authorizer when one is set and copies
 * the response Date header into ProgressEventUtil.serverTime until time is calibrated.
 */
package com.galteren.android.root.injection.dagger.module

import android.content.Context
import com.datadog.android.okhttp.DatadogInterceptor
import com.datadog.android.okhttp.trace.TracingInterceptor
import com.datadog.android.trace.TracingHeaderType
import com.galteren.android.core.lib.data.source.TutorService
import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.ChatService
import com.galteren.android.core.lib.data.source.remote.ContentService
import com.galteren.android.core.lib.data.source.remote.EcOAuthService
import com.galteren.android.core.lib.data.source.remote.MetermanService
import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.RecognizerService
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider
import com.galteren.android.core.lib.data.source.remote.authorizer.RequestAuthProvider
import com.galteren.android.core.lib.data.source.remote.converterfactory.EmptyResponseToExceptionConverterFactory
import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.galteren.android.core.lib.data.source.remote.data.WordDetailsResponse
import com.galteren.android.core.lib.data.source.remote.deserializer.DialogOfTheDay2Deserializer
import com.galteren.android.core.lib.data.source.remote.deserializer.MyWordsOverallProgressDeserializer
import com.galteren.android.core.lib.data.source.remote.deserializer.VocabBuilderReferenceDeserializer
import com.galteren.android.core.lib.data.source.remote.deserializer.WordDetailsDeserializer
import com.galteren.android.core.lib.data.source.remote.serializer.VocabBuilderAccountSettingSerializer
import com.galteren.android.monitoring.strategy.DatadogStrategy
import com.galteren.android.progress.event.lib.domain.event.util.ProgressEventUtil
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import kotlin.jvm.JvmStatic

@Module
object NetworkModule {

    /**
     * Takes no dependencies, and the Singleton scope keeps the one constructed instance for the
     * life of the component.
     */
    @Provides
    @Singleton
    fun provideEcOAuthService(): EcOAuthService {
        return EcOAuthService()
    }

    /**
     * Exposes the injected RequestAuthProvider under its AuthProvider type, returned unchanged, so
     * callers can depend on the interface.
     */
    @Provides
    @Singleton
    fun provideAuthProvider(requestAuthProvider: RequestAuthProvider): AuthProvider {
        return requestAuthProvider
    }

    /**
     * Anyone injecting HttpLoggingInterceptor.Level gets BODY, the most verbose OkHttp level,
     * which logs request and response lines, headers and bodies.
     */
    @Provides
    @Singleton
    fun setLogLevel(): HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY

    /**
     * Application interceptors run in the order added, so DatadogInterceptor sees each call before
     * the authorizer rewrites it. The network TracingInterceptor sits below the cache and sees the
     * authorized request.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(context: Context, requestAuthProvider: RequestAuthProvider): OkHttpClient {
        val okHttpClient = OkHttpClient.Builder()

        val tracedHosts = DatadogStrategy.TRACED_HOSTS

        // Maps every traced host to both header formats, so traced requests carry trace headers in
        // both styles. For example, hosts [a, b] become {a: {DATADOG, TRACECONTEXT}, b: {DATADOG,
        // TRACECONTEXT}}.
        val tracedHostsWithHeaderType = tracedHosts.associateWith {
            setOf(TracingHeaderType.DATADOG, TracingHeaderType.TRACECONTEXT)
        }

        okHttpClient.addInterceptor(DatadogInterceptor.Builder(tracedHostsWithHeaderType).build())
        // As a network interceptor, it is skipped when the cache answers a call, and it runs again
        // for each redirect or retry.
        okHttpClient.addNetworkInterceptor(TracingInterceptor.Builder(tracedHostsWithHeaderType).build())

        // 1024 * 1024 * 10 = 10,485,760 bytes, computed as an Int well inside its range and then
        // widened to the Long that Cache expects.
        val tenMegabytesMax = (1024 * 1024 * 10).toLong()
        okHttpClient.cache(Cache(context.cacheDir, tenMegabytesMax))

        okHttpClient.addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()

                // add the request authorizer if available
                val response = if (requestAuthProvider.isRequestAuthorizerSet) {
                    // The flag is checked before the !!, so the assertion only runs when an
                    // authorizer is reported set. authorize returns the request sent in place of
                    // the original.
                    chain.proceed(requestAuthProvider.requestAuthorizer!!.authorize(originalRequest))
                } else {
                    chain.proceed(originalRequest)
                }

                // While time is uncalibrated, every response overwrites serverTime, including
                // cache-served ones carrying their stored Date. A missing header yields the empty
                // string, and the ?: covers the nullable platform return.
                if (!ProgressEventUtil.isTimeCalibrated) {
                    val serverTime = response.header("Date", "") ?: ""
                    ProgressEventUtil.serverTime = serverTime
                }

                return response
            }
        })

        return okHttpClient.build()
    }

    /**
     * Each registerTypeAdapter matches its exact class, not subclasses. The adapter for
     * VocabBuilderAccountSettingResponse is a serializer, so it shapes outgoing JSON. setLenient
     * relaxes syntax checks when parsing.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
                .registerTypeAdapter(VocabBuilderReferenceResponse::class.java, VocabBuilderReferenceDeserializer())
                .registerTypeAdapter(MyWordsOverallProgressResponse::class.java, MyWordsOverallProgressDeserializer())
                .registerTypeAdapter(WordDetailsResponse::class.java, WordDetailsDeserializer())
                .registerTypeAdapter(VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse::class.java, VocabBuilderAccountSettingSerializer())
                .registerTypeAdapter(DialogOfTheDay2Response::class.java, DialogOfTheDay2Deserializer())
                .setLenient()
                .create()
    }

    /**
     * Retrofit uses the first converter factory that offers a converter, so
     * EmptyResponseToExceptionConverterFactory gets first pick and Gson handles only the types it
     * declines. RxJava2CallAdapterFactory.create() runs calls on the subscribing thread.
     */
    @Provides
    @Singleton
    fun provideReportCardService(httpClient: OkHttpClient, gson: Gson): ReportCardService {
        return Retrofit.Builder()
                .baseUrl(ReportCardService.baseURL())
                .client(httpClient)
                .addConverterFactory(EmptyResponseToExceptionConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ReportCardService::class.java)
    }

    /**
     * Scalars must precede Gson because Gson's factory accepts any type. Here, String and
     * primitive bodies travel as plain text and everything else as JSON.
     */
    @Provides
    @Singleton
    fun provideBridgeService(httpClient: OkHttpClient, gson: Gson): BridgeService {
        return Retrofit.Builder()
                .baseUrl(BridgeService.baseURL())
                .client(httpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(BridgeService::class.java)
    }

    /**
     * With Gson as the only converter, every body type, String included, goes through JSON
     * parsing.
     */
    @Provides
    @Singleton
    fun provideContentService(httpClient: OkHttpClient, gson: Gson): ContentService {
        return Retrofit.Builder()
                .baseUrl(ContentService.baseURL())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ContentService::class.java)
    }

    /**
     * Same shape as the content service. Retrofit throws IllegalArgumentException at build time if
     * the base URL's path does not end in a slash.
     */
    @Provides
    @Singleton
    fun provideChatService(httpClient: OkHttpClient, gson: Gson): ChatService {
        return Retrofit.Builder()
                .baseUrl(ChatService.baseURL())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ChatService::class.java)
    }

    /**
     * Each service gets its own Retrofit instance, but all share the one client, its cache and its
     * interceptors.
     */
    @Provides
    @Singleton
    fun provideRecognizerService(httpClient: OkHttpClient, gson: Gson): RecognizerService {
        return Retrofit.Builder()
                .baseUrl(RecognizerService.baseURL())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RecognizerService::class.java)
    }

    @Provides
    @Singleton
    fun provideTutorService(httpClient: OkHttpClient, gson: Gson): TutorService {
        return Retrofit.Builder()
                .baseUrl(TutorService.baseURL())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TutorService::class.java)
    }

    @Provides
    @Singleton
    fun providePostOfficeService(httpClient: OkHttpClient, gson: Gson): PostOfficeService {
        return Retrofit.Builder()
                .baseUrl(PostOfficeService.baseURL())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PostOfficeService::class.java)
    }

    @Provides
    @JvmStatic
    @Singleton
    fun provideMetermanService(httpClient: OkHttpClient, gson: Gson): MetermanService {
        return Retrofit.Builder()
                .baseUrl(MetermanService.baseURL())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MetermanService::class.java)
    }
}
