/*
 * Builds WSVocabBuilderStore instances for Dagger in two steps: the constructor receives the
 * Context, BridgeService and ReportCardService, then six mapper fields are assigned through
 * WSVocabBuilderStore_MembersInjector's static setters. get() runs this through the static
 * provideInstance, create wraps the nine providers, and newWSVocabBuilderStore performs only the
 * constructor step. Each get() reads every provider once and returns a new store, since nothing is
 * cached here.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderClassCourseSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per store dependency, nine in all, and resolves them again on every get().
 */
public final class WSVocabBuilderStore_Factory implements Factory<WSVocabBuilderStore> {
  private final Provider<Context> contextProvider;

  /**
   * Together with contextProvider, this and reportCardServiceProvider feed the three constructor
   * arguments.
   */
  private final Provider<BridgeService> bridgeServiceProvider;

  private final Provider<ReportCardService> reportCardServiceProvider;

  /**
   * This and the next five providers supply mapper fields set after construction, not constructor
   * arguments.
   */
  private final Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider;

  private final Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider;

  private final Provider<QuizMapper> quizMapperProvider;

  private final Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider;

  private final Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider;

  private final Provider<WordListMapper> wordListMapperProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public WSVocabBuilderStore_Factory(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider,
      Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider,
      Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizMapper> quizMapperProvider,
      Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider,
      Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider,
      Provider<WordListMapper> wordListMapperProvider) {
    this.contextProvider = contextProvider;
    this.bridgeServiceProvider = bridgeServiceProvider;
    this.reportCardServiceProvider = reportCardServiceProvider;
    this.vocabBuilderReferenceMapperProvider = vocabBuilderReferenceMapperProvider;
    this.vocabBuilderAccountSettingMapperProvider = vocabBuilderAccountSettingMapperProvider;
    this.quizMapperProvider = quizMapperProvider;
    this.quizStepHistoryMapperProvider = quizStepHistoryMapperProvider;
    this.vocabBuilderClassCourseSettingMapperProvider = vocabBuilderClassCourseSettingMapperProvider;
    this.wordListMapperProvider = wordListMapperProvider;
  }

  @Override
  public WSVocabBuilderStore get() {
    // Delegates to the static provideInstance so the instance path and the static path share the
    // same build steps.
    return provideInstance(contextProvider, bridgeServiceProvider, reportCardServiceProvider, vocabBuilderReferenceMapperProvider, vocabBuilderAccountSettingMapperProvider, quizMapperProvider, quizStepHistoryMapperProvider, vocabBuilderClassCourseSettingMapperProvider, wordListMapperProvider);
  }

  public static WSVocabBuilderStore provideInstance(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider,
      Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider,
      Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizMapper> quizMapperProvider,
      Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider,
      Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider,
      Provider<WordListMapper> wordListMapperProvider) {
    // The store exists here with its six mapper fields still unset, so code run from its
    // constructor cannot use the mappers yet.
    WSVocabBuilderStore instance = new WSVocabBuilderStore(contextProvider.get(), bridgeServiceProvider.get(), reportCardServiceProvider.get());
    // Assignments follow the same order as MembersInjector.injectMembers; each is a direct field
    // write with no check, so a null from a provider is stored as null.
    WSVocabBuilderStore_MembersInjector.injectVocabBuilderReferenceMapper(instance, vocabBuilderReferenceMapperProvider.get());
    WSVocabBuilderStore_MembersInjector.injectVocabBuilderAccountSettingMapper(instance, vocabBuilderAccountSettingMapperProvider.get());
    WSVocabBuilderStore_MembersInjector.injectQuizMapper(instance, quizMapperProvider.get());
    WSVocabBuilderStore_MembersInjector.injectQuizStepHistoryMapper(instance, quizStepHistoryMapperProvider.get());
    WSVocabBuilderStore_MembersInjector.injectVocabBuilderClassCourseSettingMapper(instance, vocabBuilderClassCourseSettingMapperProvider.get());
    WSVocabBuilderStore_MembersInjector.injectWordListMapper(instance, wordListMapperProvider.get());
    // The instance is returned only after all six assignments.
    return instance;
  }

  /**
   * Static entry point that only captures the providers, equivalent to calling the constructor.
   */
  public static WSVocabBuilderStore_Factory create(Provider<Context> contextProvider,
      Provider<BridgeService> bridgeServiceProvider,
      Provider<ReportCardService> reportCardServiceProvider,
      Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider,
      Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider,
      Provider<QuizMapper> quizMapperProvider,
      Provider<QuizStepHistoryMapper> quizStepHistoryMapperProvider,
      Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider,
      Provider<WordListMapper> wordListMapperProvider) {
    return new WSVocabBuilderStore_Factory(contextProvider, bridgeServiceProvider, reportCardServiceProvider, vocabBuilderReferenceMapperProvider, vocabBuilderAccountSettingMapperProvider, quizMapperProvider, quizStepHistoryMapperProvider, vocabBuilderClassCourseSettingMapperProvider, wordListMapperProvider);
  }

  /**
   * Builds a store through the constructor alone, leaving the six mapper fields unassigned;
   * callers must inject them, for example with WSVocabBuilderStore_MembersInjector.injectMembers,
   * before calling code that needs them.
   */
  public static WSVocabBuilderStore newWSVocabBuilderStore(Context context,
      BridgeService bridgeService, ReportCardService reportCardService) {
    return new WSVocabBuilderStore(context, bridgeService, reportCardService);
  }
}
