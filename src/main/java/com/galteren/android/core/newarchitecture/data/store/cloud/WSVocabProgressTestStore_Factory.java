/*
 * Builds WSVocabProgressTestStore instances in two stages: the constructor receives the context
 * and two services, and then the five mapper fields are filled through the static setters of
 * WSVocabProgressTestStore_MembersInjector. Each dependency is held as a javax.inject Provider and
 * is resolved only inside provideInstance, so nothing is fetched when the factory itself is built.
 * create and the public constructor only store the providers, while get delegates to
 * provideInstance on every call and keeps no instance of its own.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestInfoMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestMapper;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSVocabProgressTestStore_Factory implements Factory<WSVocabProgressTestStore> {
  /**
   * Supplies the Context passed as the store's first constructor argument; like every provider
   * here, it is read once for each store that is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  /**
   * This and the four mapper providers below are not constructor arguments; their values reach the
   * store by field assignment after it has been constructed.
   */
  private final Provider<ClassTestMapper> classTestMapperProvider;

  private final Provider<ClassExamSettingMapper> classExamSettingMapperProvider;

  private final Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider;

  private final Provider<ClassQuizMapper> classQuizMapperProvider;

  private final Provider<ClassTestInfoMapper> classTestInfoMapperProvider;

  public WSVocabProgressTestStore_Factory(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider,
      Provider<ClassTestMapper> classTestMapperProvider,
      Provider<ClassExamSettingMapper> classExamSettingMapperProvider,
      Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider,
      Provider<ClassQuizMapper> classQuizMapperProvider,
      Provider<ClassTestInfoMapper> classTestInfoMapperProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
    this.classTestMapperProvider = classTestMapperProvider;
    this.classExamSettingMapperProvider = classExamSettingMapperProvider;
    this.classTestExamReportMapperProvider = classTestExamReportMapperProvider;
    this.classQuizMapperProvider = classQuizMapperProvider;
    this.classTestInfoMapperProvider = classTestInfoMapperProvider;
  }

  /**
   * This class caches nothing, so each call runs the full construction and injection sequence and
   * returns a fresh store.
   */
  @Override
  public WSVocabProgressTestStore get() {
    return provideInstance(contextProvider, bridgeServiceProvider, reportCardServiceProvider, classTestMapperProvider, classExamSettingMapperProvider, classTestExamReportMapperProvider, classQuizMapperProvider, classTestInfoMapperProvider);
  }

  public static WSVocabProgressTestStore provideInstance(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider,
      Provider<ClassTestMapper> classTestMapperProvider,
      Provider<ClassExamSettingMapper> classExamSettingMapperProvider,
      Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider,
      Provider<ClassQuizMapper> classQuizMapperProvider,
      Provider<ClassTestInfoMapper> classTestInfoMapperProvider) {
    // The store must exist before the setters can target it; because the mapper fields are
    // assigned only after this constructor returns, the store's constructor cannot use any of the
    // five mappers.
    WSVocabProgressTestStore instance = new WSVocabProgressTestStore(contextProvider.get(), bridgeServiceProvider.get(), reportCardServiceProvider.get());
    // The setters run in the same order as the injector's injectMembers, and each provider's get
    // is called exactly once for this instance.
    WSVocabProgressTestStore_MembersInjector.injectClassTestMapper(instance, classTestMapperProvider.get());
    WSVocabProgressTestStore_MembersInjector.injectClassExamSettingMapper(instance, classExamSettingMapperProvider.get());
    WSVocabProgressTestStore_MembersInjector.injectClassTestExamReportMapper(instance, classTestExamReportMapperProvider.get());
    WSVocabProgressTestStore_MembersInjector.injectClassQuizMapper(instance, classQuizMapperProvider.get());
    WSVocabProgressTestStore_MembersInjector.injectClassTestInfoMapper(instance, classTestInfoMapperProvider.get());
    // The store is returned only after all five mapper fields are assigned, so callers of get
    // receive it fully populated.
    return instance;
  }

  public static WSVocabProgressTestStore_Factory create(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider,
      Provider<ClassTestMapper> classTestMapperProvider,
      Provider<ClassExamSettingMapper> classExamSettingMapperProvider,
      Provider<ClassTestExamReportMapper> classTestExamReportMapperProvider,
      Provider<ClassQuizMapper> classQuizMapperProvider,
      Provider<ClassTestInfoMapper> classTestInfoMapperProvider) {
    // Only stores the eight providers; none is resolved until get or provideInstance runs.
    return new WSVocabProgressTestStore_Factory(contextProvider, bridgeServiceProvider, reportCardServiceProvider, classTestMapperProvider, classExamSettingMapperProvider, classTestExamReportMapperProvider, classQuizMapperProvider, classTestInfoMapperProvider);
  }

  /**
   * This is the constructor-only path: it leaves the five mapper fields unset, so a store from
   * this method needs a separate members-injection step before any code that uses the mappers
   * runs.
   */
  public static WSVocabProgressTestStore newWSVocabProgressTestStore(Context context,
      BridgeService bridgeService, ReportCardService reportCardService) {
    return new WSVocabProgressTestStore(context, bridgeService, reportCardService);
  }
}
