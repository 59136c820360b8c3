/*
 * Maps each domain repository interface to its data-layer implementation with @Binds, so callers
 * inject the interface while Dagger supplies the concrete class. No code runs here: Dagger
 * generates the wiring at compile time from the parameter and return types alone. Every binding is
 * Singleton-scoped, so within one component all injection sites share a single instance of each
 * implementation. Each implementation must itself be obtainable from the graph, for instance
 * through an @Inject constructor, or compilation fails.
 */
package com.galteren.android.root.injection.dagger.module

import com.galteren.android.core.lib.data.AccountContentDataRepository
import com.galteren.android.core.lib.data.AccountDataRepository
import com.galteren.android.core.lib.data.AccountPreferenceDataRepository
import com.galteren.android.core.lib.data.AffiliatedClassDataRepository
import com.galteren.android.core.lib.data.CartDataRepository
import com.galteren.android.core.lib.data.ChatDataRepository
import com.galteren.android.core.lib.data.ComprehensionQuizDataRepository
import com.galteren.android.core.lib.data.ContactInformationDataRepository
import com.galteren.android.core.lib.data.DialogDataRepository
import com.galteren.android.core.lib.data.DialogLastActivityDataRepository
import com.galteren.android.core.lib.data.DialogLineDataRepository
import com.galteren.android.core.lib.data.DialogProgressDataRepository
import com.galteren.android.core.lib.data.DiscussionDataRepository
import com.galteren.android.core.lib.data.EnglishLevelDataRepository
import com.galteren.android.core.lib.data.GoalDataRepository
import com.galteren.android.core.lib.data.InAppPurchaseDataRepository
import com.galteren.android.core.lib.data.LessonDataRepository
import com.galteren.android.core.lib.data.LoginDataRepository
import com.galteren.android.core.lib.data.MyVideosDataRepository
import com.galteren.android.core.lib.data.PaywallDataRepository
import com.galteren.android.core.lib.data.PostOfficeEventDataRepository
import com.galteren.android.core.lib.data.ProgressEventDataRepository
import com.galteren.android.core.lib.data.RecordingDataRepository
import com.galteren.android.core.lib.data.ReferenceDataRepository
import com.galteren.android.core.lib.data.RegistrationDataRepository
import com.galteren.android.core.lib.data.SentenceDataRepository
import com.galteren.android.core.lib.data.TrackSelectorDataRepository
import com.galteren.android.core.lib.data.TutorDataRepository
import com.galteren.android.core.lib.data.TutorSessionDataRepository
import com.galteren.android.core.lib.data.VocabBuilderDataRepository
import com.galteren.android.core.lib.data.WordDataRepository
import com.galteren.android.core.lib.data.ZendeskDataRepository
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository
import com.galteren.android.core.lib.domain.repositories.CartRepository
import com.galteren.android.core.lib.domain.repositories.ChatRepository
import com.galteren.android.core.lib.domain.repositories.ComprehensionQuizRepository
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.core.lib.domain.repositories.DiscussionRepository
import com.galteren.android.core.lib.domain.repositories.EnglishLevelRepository
import com.galteren.android.core.lib.domain.repositories.GoalRepository
import com.galteren.android.core.lib.domain.repositories.InAppPurchaseRepository
import com.galteren.android.core.lib.domain.repositories.LessonRepository
import com.galteren.android.core.lib.domain.repositories.LoginRepository
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository
import com.galteren.android.core.lib.domain.repositories.PaywallRepository
import com.galteren.android.core.lib.domain.repositories.PostOfficeEventRepository
import com.galteren.android.core.lib.domain.repositories.ProgressEventRepository
import com.galteren.android.core.lib.domain.repositories.RecordingRepository
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository
import com.galteren.android.core.lib.domain.repositories.RegistrationRepository
import com.galteren.android.core.lib.domain.repositories.SentenceRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.core.lib.domain.repositories.TutorRepository
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository
import com.galteren.android.core.lib.domain.repositories.WordRepository
import com.galteren.android.core.lib.domain.repositories.ZendeskRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/**
 * Dagger module for all data repositories such as Account, Lesson, etc.
 */
@Module
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindLoginRepository(loginDataRepository: LoginDataRepository): LoginRepository

    @Binds
    @Singleton
    abstract fun bindAccountPreferenceRepository(accountPreferenceDataRepository: AccountPreferenceDataRepository): AccountPreferenceRepository

    @Binds
    @Singleton
    abstract fun bindAccountRepository(accountDataRepository: AccountDataRepository): AccountRepository

    /**
     * The method name mentions a facet repository, but Dagger keys the binding only by the
     * AccountContentRepository return type, so the name has no effect on injection.
     */
    @Binds
    @Singleton
    abstract fun bindAccountContentFacetRepository(accountContentDataRepository: AccountContentDataRepository): AccountContentRepository

    /**
     * The parameter is named wordRepository yet typed WordDataRepository; only the type matters to
     * Dagger, and it must be assignable to WordRepository or compilation fails.
     */
    @Binds
    @Singleton
    abstract fun bindWordRepository(wordRepository: WordDataRepository): WordRepository

    @Binds
    @Singleton
    abstract fun bindLessonRepository(lessonDataRepository: LessonDataRepository): LessonRepository

    /**
     * Injecting ProgressEventRepository anywhere yields this one shared
     * ProgressEventDataRepository for the component's lifetime, so any state it holds is seen by
     * every consumer.
     */
    @Binds
    @Singleton
    abstract fun bindProgressEventRepository(progressEventDataRepository: ProgressEventDataRepository): ProgressEventRepository

    @Binds
    @Singleton
    abstract fun bindReferenceRepository(repository: ReferenceDataRepository): ReferenceRepository

    @Binds
    @Singleton
    abstract fun bindDialogRepository(dialogDataRepository: DialogDataRepository): DialogRepository

    @Binds
    @Singleton
    abstract fun bindRegistrationRepository(repository: RegistrationDataRepository): RegistrationRepository

    @Binds
    @Singleton
    abstract fun bindRecordingRepository(recordingDataRepository: RecordingDataRepository): RecordingRepository

    @Binds
    @Singleton
    abstract fun bindDialogProgressRepository(dialogProgressDataRepository: DialogProgressDataRepository): DialogProgressRepository

    @Binds
    @Singleton
    abstract fun bindDialogLastActivityRepository(repository: DialogLastActivityDataRepository): DialogLastActivityRepository

    @Binds
    @Singleton
    abstract fun bindDialogLineRepository(dialogLineDataRepository: DialogLineDataRepository): DialogLineRepository

    /**
     * Each interface appears in exactly one binding here; a second binding for the same return
     * type would be a duplicate-binding compile error.
     */
    @Binds
    @Singleton
    abstract fun bindZendeskRepository(zendeskDataRepository: ZendeskDataRepository): ZendeskRepository

    @Binds
    @Singleton
    abstract fun bindTutorRepository(repository: TutorDataRepository): TutorRepository

    @Binds
    @Singleton
    abstract fun bindTutorSessionRepository(repository: TutorSessionDataRepository): TutorSessionRepository

    /**
     * Although the name ends in DataRepository, the exposed key is ChatRepository; callers
     * injecting ChatDataRepository directly get a separate, implementation-scoped binding, not
     * this one.
     */
    @Binds
    @Singleton
    abstract fun bindChatDataRepository(chatDataRepository: ChatDataRepository): ChatRepository

    /**
     * The bare name bind is legal because Dagger keys by return type; another method also named
     * bind would need different parameter types to compile as an overload.
     */
    @Binds
    @Singleton
    abstract fun bind(repository: PaywallDataRepository): PaywallRepository

    @Binds
    @Singleton
    abstract fun bindVocabBuilderRepository(repository: VocabBuilderDataRepository): VocabBuilderRepository

    @Binds
    @Singleton
    abstract fun bindContactInformationRepository(repository: ContactInformationDataRepository): ContactInformationRepository

    @Binds
    @Singleton
    abstract fun bindEnglishLevelRepository(repository: EnglishLevelDataRepository): EnglishLevelRepository

    /**
     * Scope applies to the binding, so MyVideosDataRepository is cached once here even if the
     * class itself carries no scope annotation.
     */
    @Binds
    @Singleton
    abstract fun bindMyVideosRepository(repository: MyVideosDataRepository): MyVideosRepository

    @Binds
    @Singleton
    abstract fun bindSentenceRepository(repository: SentenceDataRepository): SentenceRepository

    @Binds
    @Singleton
    abstract fun bindComprehensionQuizRepository(comprehensionQuizDataRepository: ComprehensionQuizDataRepository): ComprehensionQuizRepository

    @Binds
    @Singleton
    abstract fun bindAffiliatedClassRepository(repository: AffiliatedClassDataRepository): AffiliatedClassRepository

    /**
     * Like the chat binding, the name mentions the implementation while the key is
     * InAppPurchaseRepository.
     */
    @Binds
    @Singleton
    abstract fun bindInAppPurchaseDataRepository(repository: InAppPurchaseDataRepository): InAppPurchaseRepository

    @Binds
    @Singleton
    abstract fun bindCartRepository(repository: CartDataRepository): CartRepository

    @Binds
    @Singleton
    abstract fun bindPostOfficeEventRepository(repository: PostOfficeEventDataRepository): PostOfficeEventRepository

    /**
     * Bindings can appear in any order; Dagger builds the dependency graph from types, not
     * declaration position.
     */
    @Binds
    @Singleton
    abstract fun bindDiscussionRepository(repository: DiscussionDataRepository): DiscussionRepository

    @Binds
    @Singleton
    abstract fun bindTrackSelectorRepository(repository: TrackSelectorDataRepository): TrackSelectorRepository

    @Binds
    @Singleton
    abstract fun bindGoalRepository(repository: GoalDataRepository): GoalRepository
}
