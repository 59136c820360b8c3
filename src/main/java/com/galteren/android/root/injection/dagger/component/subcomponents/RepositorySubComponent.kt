/*
 * Lists the domain repositories that MainSubComponent re-exposes. Each method is a Dagger
 * provision method implemented in MainSubComponent's generated class. The methods take no
 * arguments and return whatever the parent graph binds for that type. A Singleton-scoped type
 * therefore yields the same object on every call, while an unscoped one is built anew each time,
 * along with its unscoped dependencies. Adding a method requires a binding for its return type in
 * CoreComponent's graph, or an @Inject constructor; otherwise compilation fails.
 */
package com.galteren.android.root.injection.dagger.component.subcomponents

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

import dagger.Subcomponent

/**
 * The annotation names no modules and no builder, and nothing shown creates this interface
 * directly. It contributes only method signatures, which MainSubComponent inherits.
 */
@Subcomponent
interface RepositorySubComponent {

    /**
     * MainSubComponent also extends three other interfaces. A method with the same name and return
     * type in two of them merges into one, while the same name with a different return type would
     * not compile.
     */
    fun provideRecordingRepository(): RecordingRepository

    fun provideReferenceRepository(): ReferenceRepository

    fun provideDialogRepository(): DialogRepository

    fun providePostOfficeEventRepository(): PostOfficeEventRepository

    fun provideDialogProgressRepository(): DialogProgressRepository

    fun provideRegistrationRepository(): RegistrationRepository

    fun provideGoalRepository(): GoalRepository

    fun provideLoginRepository(): LoginRepository

    fun provideAccountRepository(): AccountRepository

    fun provideAccountPreferenceRepository(): AccountPreferenceRepository

    fun provideAffiliatedClassRepository(): AffiliatedClassRepository

    fun provideSentenceRepository(): SentenceRepository

    fun provideWordRepository(): WordRepository

    fun provideProgressEventRepository(): ProgressEventRepository

    fun provideDialogLastActivityRepository(): DialogLastActivityRepository

    fun provideVocabBuilderRepository(): VocabBuilderRepository

    fun provideEnglishLevelRepository(): EnglishLevelRepository

    fun provideLessonRepository(): LessonRepository

    fun provideMyVideosRepository(): MyVideosRepository

    fun provideDiscussionRepository(): DiscussionRepository

    fun providePaywallRepository(): PaywallRepository

    fun provideZendeskRepository(): ZendeskRepository

    fun provideComprehensionQuizRepository(): ComprehensionQuizRepository

    fun provideInAppPurchaseRepository(): InAppPurchaseRepository

    fun provideCartRepository(): CartRepository

    fun provideContactInformationRepository(): ContactInformationRepository

    fun provideTrackSelectorRepository(): TrackSelectorRepository

    fun provideChatRepository(): ChatRepository

    /**
     * The method name does not match its return type. When tracing where AccountContentRepository
     * is obtained, search for this name.
     */
    fun provideContentFacetRepository(): AccountContentRepository

    fun provideTutorSessionRepository(): TutorSessionRepository

    fun provideTutorRepository(): TutorRepository

    fun provideDialogLineRepository(): DialogLineRepository
}
