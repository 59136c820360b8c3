package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkStatus_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizTypeModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizTypeModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderStyleModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.WordListModelMapper_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheInAppPurchaseReceiptDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheLineDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheVocabBuilderDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheVocabProgressTestDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudInAppPurchaseReceiptDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudLineDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudSpeakRecallDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudVocabBuilderStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudVocabProgressTestDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideDialogLineRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideInAppPurchaseReceiptRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideVocabBuilderRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideVocabProgressTestRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidesQuizRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidesWordsRepositoryFactory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideRecognizerServiceFactory;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.InAppPurchaseReceiptDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.InAppPurchaseReceiptDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.QuizDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.RecognizerService;
import com.galteren.android.core.newarchitecture.data.repository.VocabBuilderDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.VocabProgressTestDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.CharacterMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamReportMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamStudentReportMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestInfoMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestInfoMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.DialogLineMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.InAppPurchaseReceiptMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.InAppPurchaseReceiptMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordHistoryMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.StyleSettingMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderClassCourseSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderClassCourseSettingMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderModeMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderModeMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderStyleMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderStyleMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.WordMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;
import com.galteren.android.core.newarchitecture.data.store.cache.DBInAppPurchaseReceiptStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabBuilderStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabProgressTestDataStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSInAppPurchaseReceiptStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSSpeakRecallStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabBuilderStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabProgressTestStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Application-wide object graph. A binding wrapped in DoubleCheck builds its object on the first
 * get() and returns that same instance for the life of this component. A bare factory builds a new
 * object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by the WS stores, the DB line store, the network status factory and the quiz data
   * repository. It must hold its final value before initialize3 runs, or those factories capture
   * null.
   */
  private Provider<Context> contextProvider;

  private Provider<BridgeService> provideBridgeServiceProvider;

  private Provider<ReportCardService> provideReportCardServiceProvider;

  private Provider<VBClassCourseSettingModelMapper> vBClassCourseSettingModelMapperProvider;

  private Provider<VocabBuilderClassCourseSettingMapper>
      vocabBuilderClassCourseSettingMapperProvider;

  private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  private Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider;

  private Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider;

  private Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider;

  private Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider;

  /**
   * Held as the bare factory type, not wrapped in DoubleCheck, so each get() yields a new
   * QuizMapper.
   */
  private QuizMapper_Factory quizMapperProvider;

  private QuizStepHistoryMapper_Factory quizStepHistoryMapperProvider;

  private Provider<DBVocabBuilderStore> dBVocabBuilderStoreProvider;

  private Provider<CacheVocabBuilderDataStore> provideCacheVocabBuilderDataStoreProvider;

  private Provider<CloudVocabBuilderDataStore> provideCloudVocabBuilderStoreProvider;

  private Provider<RecognizerService> provideRecognizerServiceProvider;

  private Provider<CloudSpeakRecallDataStore> provideCloudSpeakRecallDataStoreProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The trailing 2 is part of the name. This executor provider is the one handed to the quiz and
   * vocab builder data repositories.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * Left unscoped. Sharing comes only from provideVocabBuilderRepositoryProvider, whose
   * DoubleCheck calls this factory at most once.
   */
  private VocabBuilderDataRepository_Factory vocabBuilderDataRepositoryProvider;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<InAppPurchaseReceiptDataRepository> inAppPurchaseReceiptDataRepositoryProvider;

  private Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider;

  private Provider<CloudInAppPurchaseReceiptDataStore>
      provideCloudInAppPurchaseReceiptDataStoreProvider;

  private Provider<CacheInAppPurchaseReceiptDataStore>
      provideCacheInAppPurchaseReceiptDataStoreProvider;

  private Provider<QuizTypeModelMapper> quizTypeModelMapperProvider;

  private Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private Provider<VocabBuilderAccountSettingModelMapper>
      vocabBuilderAccountSettingModelMapperProvider;

  private Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider;

  /**
   * Unscoped. One network status use case is kept only because
   * providesNetworkStatusUseCaseProvider caches the module result.
   */
  private NetworkStatus_Factory networkStatusProvider;

  private Provider<NetworkStatusUseCase> providesNetworkStatusUseCaseProvider;

  private Provider<VocabProgressTestRepository> provideVocabProgressTestRepositoryProvider;

  private Provider<InAppPurchaseReceiptRepository> provideInAppPurchaseReceiptRepositoryProvider;

  private Provider<DBLineStore> dBLineStoreProvider;

  private Provider<DBVocabProgressTestDataStore> dBVocabProgressTestDataStoreProvider;

  private Provider<WSLineStore> wSLineStoreProvider;

  private Provider<CacheLineDataStore> provideCacheLineDataStoreProvider;

  private Provider<CloudLineDataStore> provideCloudLineDataStoreProvider;

  private Provider<DialogLineDataRepository> dialogLineDataRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ClassExamMapper> classExamMapperProvider;

  private Provider<ClassTestMapper> classTestMapperProvider;

  private Provider<ClassExamSettingMapper> classExamSettingMapperProvider;

  private ClassExamStudentReportMapper_Factory classExamStudentReportMapperProvider;

  private ClassTestExamReportMapper_Factory classTestExamReportMapperProvider;

  private ClassQuizMapper_Factory classQuizMapperProvider;

  private Provider<ClassTestInfoMapper> classTestInfoMapperProvider;

  private Provider<CloudVocabProgressTestDataStore> provideCloudVocabProgressTestDataStoreProvider;

  private Provider<CacheVocabProgressTestDataStore> provideCacheVocabProgressTestDataStoreProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  /**
   * Unscoped like the vocab builder data repository. A direct get() here builds a second
   * repository that is separate from the one behind providesQuizRepositoryProvider.
   */
  private QuizDataRepository_Factory quizDataRepositoryProvider;

  private Provider<QuizRepository> providesQuizRepositoryProvider;

  private DialogLineMapper_Factory dialogLineMapperProvider;

  private QuizWordMapper_Factory quizWordMapperProvider;

  private Provider<ClassRepository> providesClassRepositoryProvider;

  /**
   * Third wiring stage. Each create() copies the Provider references it is given at that moment,
   * so later reassignment of a field is never seen by factories already built. Every field passed
   * in must already be assigned. For example, building provideCloudVocabBuilderStoreProvider
   * before wSVocabBuilderStoreProvider would capture null and fail on first get(). The context,
   * bridge, report card, retrofit, executor, post-execution, class, user session and word data
   * repository providers are read here but never assigned here, so they must be set before this
   * method is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // Shared words repository. It depends on wordDataRepositoryProvider being set before this
    // method runs.
    this.providesWordsRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesWordsRepositoryFactory.create(
                builder.repositoryModule, wordDataRepositoryProvider));
    // Unscoped factory with five inputs, none of which is assigned in this method. All five must
    // already be set.
    this.quizDataRepositoryProvider =
        QuizDataRepository_Factory.create(
            contextProvider,
            providesClassRepositoryProvider,
            provideUserSessionRepositoryProvider,
            provideThreadExecutorProvider2,
            providePostExecutionThreadProvider);
    this.providesQuizRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidesQuizRepositoryFactory.create(
                builder.repositoryModule, quizDataRepositoryProvider));
    // Must be assigned before the reference mapper and the WS vocab builder store, since both
    // capture it.
    this.wordListMapperProvider = DoubleCheck.provider(WordListMapper_Factory.create());
    this.vocabBuilderModeMapperProvider =
        DoubleCheck.provider(VocabBuilderModeMapper_Factory.create());
    this.vocabBuilderStyleMapperProvider =
        DoubleCheck.provider(VocabBuilderStyleMapper_Factory.create());
    // Cached, so the mode, style and word list mappers it captures are requested once for its
    // single construction.
    this.vocabBuilderReferenceMapperProvider =
        DoubleCheck.provider(
            VocabBuilderReferenceMapper_Factory.create(
                wordListMapperProvider,
                vocabBuilderModeMapperProvider,
                vocabBuilderStyleMapperProvider));
    // StyleSettingMapper_Factory.create() is called inline here and again for quiz step history
    // and exam settings. Each of those consumers gets a style setting mapper from its own factory
    // rather than from a shared cached binding.
    this.vocabBuilderAccountSettingMapperProvider =
        DoubleCheck.provider(
            VocabBuilderAccountSettingMapper_Factory.create(StyleSettingMapper_Factory.create()));
    // Unscoped all the way down. Every get() builds a new dialog line mapper with new word and
    // character mappers.
    this.dialogLineMapperProvider =
        DialogLineMapper_Factory.create(
            WordMapper_Factory.create(), CharacterMapper_Factory.create());
    // Captured by both quizMapperProvider and classQuizMapperProvider, so it has to be assigned
    // before either of them.
    this.quizWordMapperProvider =
        QuizWordMapper_Factory.create(WordMapper_Factory.create(), dialogLineMapperProvider);
    this.quizMapperProvider = QuizMapper_Factory.create(quizWordMapperProvider);
    this.quizStepHistoryMapperProvider =
        QuizStepHistoryMapper_Factory.create(
            StyleSettingMapper_Factory.create(), QuizWordHistoryMapper_Factory.create());
    this.vocabBuilderClassCourseSettingMapperProvider =
        DoubleCheck.provider(VocabBuilderClassCourseSettingMapper_Factory.create());
    // Nine inputs, all captured here. The store itself is cached, so it is built at most once,
    // whatever the scoping of the mappers it receives.
    this.wSVocabBuilderStoreProvider =
        DoubleCheck.provider(
            WSVocabBuilderStore_Factory.create(
                contextProvider,
                provideBridgeServiceProvider,
                provideReportCardServiceProvider,
                vocabBuilderReferenceMapperProvider,
                vocabBuilderAccountSettingMapperProvider,
                quizMapperProvider,
                quizStepHistoryMapperProvider,
                vocabBuilderClassCourseSettingMapperProvider,
                wordListMapperProvider));
    // Binds the WS store to the cloud data store contract through the builder's data store module.
    // The module method runs at most once.
    this.provideCloudVocabBuilderStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudVocabBuilderStoreFactory.create(
                builder.dataStoreModule, wSVocabBuilderStoreProvider));
    this.dBVocabBuilderStoreProvider = DoubleCheck.provider(DBVocabBuilderStore_Factory.create());
    this.provideCacheVocabBuilderDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheVocabBuilderDataStoreFactory.create(
                builder.dataStoreModule, dBVocabBuilderStoreProvider));
    // Needs provideRetrofitProvider to be set before this method. The speak-recall store below
    // captures the cached recognizer service.
    this.provideRecognizerServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRecognizerServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.wSSpeakRecallStoreProvider =
        DoubleCheck.provider(
            WSSpeakRecallStore_Factory.create(
                contextProvider, provideRecognizerServiceProvider));
    this.provideCloudSpeakRecallDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudSpeakRecallDataStoreFactory.create(
                builder.dataStoreModule, wSSpeakRecallStoreProvider));
    // Unscoped. Cloud, cache and speak-recall stores plus the executor provider must all be
    // assigned above before this runs.
    this.vocabBuilderDataRepositoryProvider =
        VocabBuilderDataRepository_Factory.create(
            provideCloudVocabBuilderStoreProvider,
            provideCacheVocabBuilderDataStoreProvider,
            provideCloudSpeakRecallDataStoreProvider,
            provideThreadExecutorProvider2);
    this.provideVocabBuilderRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideVocabBuilderRepositoryFactory.create(
                builder.repositoryModule, vocabBuilderDataRepositoryProvider));
    // The model-side mapper chain starts here. The word list, quiz type and style model mappers
    // must exist before the reference model mapper captures them.
    this.wordListModelMapperProvider = DoubleCheck.provider(WordListModelMapper_Factory.create());
    this.quizTypeModelMapperProvider = DoubleCheck.provider(QuizTypeModelMapper_Factory.create());
    this.vocabBuilderStyleModelMapperProvider =
        DoubleCheck.provider(VocabBuilderStyleModelMapper_Factory.create());
    this.vocabBuilderReferenceModelMapperProvider =
        DoubleCheck.provider(
            VocabBuilderReferenceModelMapper_Factory.create(
                wordListModelMapperProvider,
                quizTypeModelMapperProvider,
                vocabBuilderStyleModelMapperProvider));
    // Shared by the account setting model mapper and the class exam setting model mapper, so it
    // must come before both.
    this.styleSettingModelMapperProvider =
        DoubleCheck.provider(StyleSettingModelMapper_Factory.create());
    this.vocabBuilderAccountSettingModelMapperProvider =
        DoubleCheck.provider(
            VocabBuilderAccountSettingModelMapper_Factory.create(
                styleSettingModelMapperProvider));
    // The exam mapper must be assigned first, because the test mapper captures it.
    this.classExamMapperProvider = DoubleCheck.provider(ClassExamMapper_Factory.create());
    this.classTestMapperProvider =
        DoubleCheck.provider(ClassTestMapper_Factory.create(classExamMapperProvider));
    this.classExamSettingMapperProvider =
        DoubleCheck.provider(
            ClassExamSettingMapper_Factory.create(StyleSettingMapper_Factory.create()));
    // The report mapper chain stays unscoped at every level. Each get() on the test exam report
    // mapper builds a new student report mapper and a new exam report mapper.
    this.classExamStudentReportMapperProvider =
        ClassExamStudentReportMapper_Factory.create(ClassExamReportMapper_Factory.create());
    this.classTestExamReportMapperProvider =
        ClassTestExamReportMapper_Factory.create(classExamStudentReportMapperProvider);
    // Reuses quizWordMapperProvider, which was assigned earlier in this method.
    this.classQuizMapperProvider = ClassQuizMapper_Factory.create(quizWordMapperProvider);
    this.classTestInfoMapperProvider = DoubleCheck.provider(ClassTestInfoMapper_Factory.create());
    // Eight inputs. The class test and exam setting mappers are cached, while the report and quiz
    // mappers are unscoped. The store is cached, so it is built at most once.
    this.wSVocabProgressTestStoreProvider =
        DoubleCheck.provider(
            WSVocabProgressTestStore_Factory.create(
                contextProvider,
                provideBridgeServiceProvider,
                provideReportCardServiceProvider,
                classTestMapperProvider,
                classExamSettingMapperProvider,
                classTestExamReportMapperProvider,
                classQuizMapperProvider,
                classTestInfoMapperProvider));
    this.provideCloudVocabProgressTestDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudVocabProgressTestDataStoreFactory.create(
                builder.dataStoreModule, wSVocabProgressTestStoreProvider));
    this.dBVocabProgressTestDataStoreProvider =
        DoubleCheck.provider(DBVocabProgressTestDataStore_Factory.create());
    this.provideCacheVocabProgressTestDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheVocabProgressTestDataStoreFactory.create(
                builder.dataStoreModule, dBVocabProgressTestDataStoreProvider));
    // Unlike the vocab builder data repository, this one is itself wrapped in DoubleCheck. The
    // repository module binding wraps it again, so the module method receives the one cached data
    // repository.
    this.vocabProgressTestDataRepositoryProvider =
        DoubleCheck.provider(
            VocabProgressTestDataRepository_Factory.create(
                provideCloudVocabProgressTestDataStoreProvider,
                provideCacheVocabProgressTestDataStoreProvider));
    this.provideVocabProgressTestRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideVocabProgressTestRepositoryFactory.create(
                builder.repositoryModule, vocabProgressTestDataRepositoryProvider));
    // Cached and captured by the WS receipt store. It must be assigned before that store.
    this.inAppPurchaseReceiptMapperProvider =
        DoubleCheck.provider(InAppPurchaseReceiptMapper_Factory.create());
    this.wSInAppPurchaseReceiptStoreProvider =
        DoubleCheck.provider(
            WSInAppPurchaseReceiptStore_Factory.create(
                contextProvider, provideBridgeServiceProvider, inAppPurchaseReceiptMapperProvider));
    this.provideCloudInAppPurchaseReceiptDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudInAppPurchaseReceiptDataStoreFactory.create(
                builder.dataStoreModule, wSInAppPurchaseReceiptStoreProvider));
    // The DB receipt store factory is passed inline and unscoped. The cache binding around it is
    // cached, so the module method asks for a DB store at most once.
    this.provideCacheInAppPurchaseReceiptDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheInAppPurchaseReceiptDataStoreFactory.create(
                builder.dataStoreModule, DBInAppPurchaseReceiptStore_Factory.create()));
    // Cloud and cache receipt stores must both be assigned above, since this captures them.
    this.inAppPurchaseReceiptDataRepositoryProvider =
        DoubleCheck.provider(
            InAppPurchaseReceiptDataRepository_Factory.create(
                provideCloudInAppPurchaseReceiptDataStoreProvider,
                provideCacheInAppPurchaseReceiptDataStoreProvider));
    this.provideInAppPurchaseReceiptRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideInAppPurchaseReceiptRepositoryFactory.create(
                builder.repositoryModule, inAppPurchaseReceiptDataRepositoryProvider));
    // Needs styleSettingModelMapperProvider, assigned earlier in this method.
    this.classExamSettingModelMapperProvider =
        DoubleCheck.provider(
            ClassExamSettingModelMapper_Factory.create(styleSettingModelMapperProvider));
    // Takes only the context. A new NetworkStatus is built on each get().
    this.networkStatusProvider = NetworkStatus_Factory.create(contextProvider);
    // Caches the application module result, so one network status use case is shared across the
    // component.
    this.providesNetworkStatusUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNetworkStatusUseCaseFactory.create(
                builder.applicationModule, networkStatusProvider));
    // No inputs, so its position in the order does not matter.
    this.vBClassCourseSettingModelMapperProvider =
        DoubleCheck.provider(VBClassCourseSettingModelMapper_Factory.create());
    // The WS and DB line stores each take only the context. Both must exist before their contract
    // bindings and the dialog line repository capture them.
    this.wSLineStoreProvider = DoubleCheck.provider(WSLineStore_Factory.create(contextProvider));
    this.provideCloudLineDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudLineDataStoreFactory.create(
                builder.dataStoreModule, wSLineStoreProvider));
    this.dBLineStoreProvider =
        DoubleCheck.provider(DBLineStore_Factory.create(contextProvider));
    this.provideCacheLineDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheLineDataStoreFactory.create(
                builder.dataStoreModule, dBLineStoreProvider));
    // Built once from the cached cloud and cache line stores.
    this.dialogLineDataRepositoryProvider =
        DoubleCheck.provider(
            DialogLineDataRepository_Factory.create(
                provideCloudLineDataStoreProvider, provideCacheLineDataStoreProvider));
    // Last binding in this stage. Anything that needs the dialog line repository must be wired
    // after this assignment.
    this.provideDialogLineRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideDialogLineRepositoryFactory.create(
                builder.repositoryModule, dialogLineDataRepositoryProvider));
  }
}
