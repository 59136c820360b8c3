/*
 * Supplies singleton HTTP plumbing: one OkHttpClient and one lenient Gson feed a single Retrofit,
 * and four service interfaces are built from that Retrofit. The order of construction follows from
 * the parameters, with the client and Gson made before Retrofit and Retrofit made before any
 * service, and each is built at most once per scoped component.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.RecognizerService;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;
import com.galteren.android.core.newarchitecture.data.source.service.TutorService;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Dagger module of the older stack's web services: one OkHttp client and one Retrofit for all of
 * them. Every call of these services names its full URL (@Url, from Config), so the base URL is only
 * Retrofit's required default.
 */
@Module public class NetworkModule {

  /**
   * Retrofit.Builder.baseUrl throws IllegalArgumentException unless the path ends in "/", so the
   * trailing slash must stay.
   */
  private static final String BASE_URL = "http://localhost/";

  /**
   * Uses OkHttp's default timeouts and adds no interceptors; every service shares this one
   * connection pool.
   */
  @Provides @Singleton OkHttpClient provideOkHttpClient() {
    return new OkHttpClient.Builder().build();
  }

  /**
   * Lenient parsing accepts JSON that strict Gson rejects, for example single-quoted strings or
   * unquoted names.
   */
  @Provides @Singleton Gson provideGson() {
    return new GsonBuilder().setLenient().create();
  }

  /**
   * Retrofit tries converters in the order they were added, so the scalars converter handles
   * String and primitive bodies as plain text before Gson would try to parse them as JSON;
   * swapping the two lines would change how such bodies are read.
   */
  @Provides @Singleton Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
    return new Retrofit.Builder()
        .baseUrl(BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build();
  }

  /**
   * retrofit.create returns a dynamic proxy that turns each annotated interface method into an
   * HTTP call; the same holds for the services below.
   */
  @Provides @Singleton TutorService provideTutorService(Retrofit retrofit) {
    return retrofit.create(TutorService.class);
  }

  @Provides @Singleton BridgeService provideBridgeService(Retrofit retrofit) {
    return retrofit.create(BridgeService.class);
  }

  @Provides @Singleton ReportCardService provideReportCardService(Retrofit retrofit) {
    return retrofit.create(ReportCardService.class);
  }

  @Provides @Singleton RecognizerService provideRecognizerService(Retrofit retrofit) {
    return retrofit.create(RecognizerService.class);
  }
}
