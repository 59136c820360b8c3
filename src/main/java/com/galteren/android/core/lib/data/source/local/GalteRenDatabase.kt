/*
 * Defines the app's single Room database: the annotation's entity list is the schema at version
 * 20, the type converters apply to every table, and each abstract getter is implemented by Room to
 * hand out a DAO. Callers reach the DAOs only through getInstance, which builds the database once
 * per process with double-checked locking and caches it. buildDatabase registers the migrations
 * from MigrationsProvider and falls back to recreating the tables when no migration path exists.
 * TEST_MODE is read only during that first build, so it must be set before the first getInstance
 * call to have any effect.
 */
package com.galteren.android.core.lib.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.galteren.android.core.lib.data.source.local.converter.DateConverter
import com.galteren.android.core.lib.data.source.local.converter.ListConverter
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentEntity
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionGroupDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionJunctionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LegacyWordAdapterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.PhoneDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.PronunciationDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionChatInstructionGroupDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordToLegacyWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.QuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.ChatInstructionJunctionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.TestQuestionChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.WordToLegacyWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailEntity
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitEntity
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitEntity
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizStepHistoryDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordHistoryDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.StyleSettingDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderAccountSettingDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizStepHistoryToStyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizStepHistoryToWordHistoryEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizToQuizWordAssocEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToLineEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToWordDistractorEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToWordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.junction.VocabAccountSettingToStyleSettingEntity
import com.galteren.android.core.lib.data.source.local.migrations.MigrationsProvider
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity

/**
 * Every class listed becomes a table, including the junction entities that link dialogs, lines,
 * words, quizzes and chat instructions. Changing any entity's columns requires raising version and
 * supplying a migration; if the version is raised without a matching migration, destructive
 * fallback wipes local data. If the schema changes without a version bump, Room fails when it
 * opens the database.
 */
@Database(
	entities = [
		LoginEntity::class,
		AccountEntity::class,
		EnglishLevelEntity::class,
		EnglishLevelAbilityEntity::class,
		EnglishLevelWordEntity::class,
		EnglishLevelTestScoreEntity::class,
		AccountFeatureEntity::class,
		AccountContentFacetEntity::class,
		DialogEntity::class,
		DialogAssetEntity::class,
		LineEntity::class,
		AnswerEntity::class,
		QuestionEntity::class,
		GoalEntity::class,
		TopicEntity::class,
		WordEntity::class,
		ActivityEntity::class,
		ActivityTestEntity::class,
		TestQuestionEntity::class,
		SelectedAnswerEntity::class,
		DialogProgressEntity::class,
		ActivityProgressEntity::class,
		WatchedLineEntity::class,
		LearnedLineEntity::class,
		LearnedWordEntity::class,
		SpokenLineEntity::class,
		SelectedWordEntity::class,
		SelectedLineEntity::class,
		ProgressEventEntity::class,
		SpokenWordEntity::class,
		SpokenPhonemeEntity::class,
		LessonEligibilityEntity::class,
		ExperiencePointsReferenceEntity::class,
		AccountPreferenceEntity::class,
		CourseUnitActivityEntity::class,
		InAppPurchaseReceiptEntity::class,
		InAppPurchaseConfirmationEntity::class,
		TutorSessionEntity::class,
		TutorAccountEntity::class,
		QuizEntity::class,
		QuizStepHistoryEntity::class,
		QuizWordEntity::class,
		QuizWordHistoryEntity::class,
		StyleSettingEntity::class,
		VocabBuilderAccountSettingEntity::class,
		VocabBuilderModeEntity::class,
		VocabBuilderReferenceEntity::class,
		VocabBuilderStyleEntity::class,
		WordListEntity::class,
		MyWordsProgressEntity::class,
		MyWordsOverallProgressEntity::class,
		DialogOfTheDayEntity::class,
		ContentAccessEntity::class,
		DialogPaywallHitEntity::class,
		AffiliatedClassEntity::class,
		GooglePlayInactiveStateEntity::class,
		TrackEntity::class,
		DailyGoalStreakEntity::class,
		DiscussionProgressEntity::class,
		QuestionProgressEntity::class,
		SpeechFeedbackEntity::class,
		FluencyFeedbackEntity::class,
		FluencySubScoreEntity::class,
		GrammarFeedbackEntity::class,
		VocabularyFeedbackEntity::class,
		WordFeedbackEntity::class,
		WordPerMinuteEntity::class,
		SyllablesPerSecondEntity::class,
		TranscriptionEntity::class,
		TranscriptionWordEntity::class,
		TranscriptionWordPhonemeEntity::class,
		DialogLastActivityEntity::class,
		ContactInformationEntity::class,
		PostOfficeEventEntity::class,
		AccountDailyGoalEntity::class,
		AccountEarnedExperienceEntity::class,
		CharacterEntity::class,
		VocabularyQuizEntity::class,
		AccountSentenceEntity::class,
		RemotePaywallHitEntity::class,
		MarketingEmailEntity::class,
		LegacyWordAdapterEntity::class,
		PronunciationEntity::class,
		PhoneEntity::class,
		AccountFavoriteContentEntity::class,
		ChatInstructionGroupEntity::class,
		ChatInstructionEntity::class,
		DialogGoalEntity::class,
		DialogActivityEntity::class,
		LineWordEntity::class,
		DialogActivityProgressEntity::class,
		QuizToQuizWordAssocEntity::class,
		QuizStepHistoryToStyleSettingEntity::class,
		QuizStepHistoryToWordHistoryEntity::class,
		QuizWordToWordEntity::class,
		QuizWordToWordDistractorEntity::class,
		QuizWordToLineEntity::class,
		VocabAccountSettingToStyleSettingEntity::class,
		LineCharacterEntity::class,
		WordToLegacyWordEntity::class,
		TestQuestionChatInstructionGroupEntity::class,
		ChatInstructionJunctionEntity::class,
		SupportedLanguageEntity::class,
		AccountPropertiesEntity::class,
	],
	version = 20,
)
/**
 * These converters apply database-wide, so any entity field or DAO parameter of a type they handle
 * is stored through them without a per-entity annotation.
 */
@TypeConverters(DateConverter::class, ListConverter::class)
abstract class GalteRenDatabase: RoomDatabase() {
	// Room's generated subclass implements each abstract getter. The order of the getters has no
	// effect, and a getter is needed only for DAOs that callers use directly.
	abstract val phoneDao: PhoneDao
	abstract val activityDao: ActivityDao
	abstract val dialogDao: DialogDao
	abstract val characterDao: CharacterDao
	abstract val lineDao: LineDao
	// LineCharacterEntity is imported from the junction package, so this DAO works on the table
	// that links lines to characters, not on either table alone.
	abstract val lineCharacterDao: LineCharacterDao
	abstract val wordDao: WordDao
	// Works on the junction table LineWordEntity, which joins lines to words.
	abstract val lineWordDao: LineWordDao
	abstract val selectedWordDao: SelectedWordDao
	// DialogActivityEntity comes from the dialog junction package, so this DAO manages the
	// dialog-to-activity links rather than activities themselves.
	abstract val dialogActivityDao: DialogActivityDao
	// The property name differs from its type; look for usages of TestQuestionDao under the name
	// comprehensionQuestionDao.
	abstract val comprehensionQuestionDao: TestQuestionDao
	abstract val dailyGoalStreakDao: DailyGoalStreakDao
	abstract val topicDao: TopicDao
	abstract val activityTestDao: ActivityTestDao
	abstract val googlePlayInactiveStateDao: GooglePlayInactiveStateDao
	abstract val answerDao: AnswerDao
	abstract val selectedAnswerDao: SelectedAnswerDao
	abstract val spokenPhonemeDao: SpokenPhonemeDao
	abstract val spokenWordDao: SpokenWordDao
	abstract val tutorSessionDao: TutorSessionDao
	abstract val loginDao: LoginDao
	abstract val spokenLineDao: SpokenLineDao
	abstract val goalDao: GoalDao
	// Works on the junction entity DialogGoalEntity, which pairs dialogs with goals.
	abstract val dialogGoalDao: DialogGoalDao
	abstract val dialogLastActivityDao: DialogLastActivityDao
	abstract val watchedLineDao: WatchedLineDao
	abstract val accountContentFacetDao: AccountContentFacetDao
	abstract val accountFavoriteContentDao: AccountFavoriteContentDao
	abstract val progressEventDao: ProgressEventDao
	abstract val postOfficeEventDao: PostOfficeEventDao
	abstract val learnedLineDao: LearnedLineDao
	abstract val learnedWordDao: LearnedWordDao
	abstract val contentAccessDao: ContentAccessDao
	abstract val wordListDao: WordListDao
	abstract val dialogOfTheDayDao: DialogOfTheDayDao
	// Its entity, DialogActivityProgressEntity, lives in the progress junction package, so it
	// links dialog progress to activity progress rather than holding scores of its own.
	abstract val dialogActivityProgressDao: DialogActivityProgressDao
	abstract val dialogProgressDao: DialogProgressDao
	abstract val accountFeatureDao: AccountFeatureDao
	abstract val activityProgressDao: ActivityProgressDao
	// The vocab junction tables in the entity list, such as QuizToQuizWordAssocEntity and
	// QuizWordToLineEntity, have no getter of their own here.
	abstract val quizDao: QuizDao
	abstract val marketingEmailDao: MarketingEmailDao
	// The DAO is in the language package, but the table it serves, SupportedLanguageEntity, is
	// imported from local.supportedlanguages.
	abstract val supportedLanguagesDao: SupportedLanguagesDao
	abstract val legacyWordAdapterDao: LegacyWordAdapterDao
	// Works on WordToLegacyWordEntity from the dialog junction package, linking current words to
	// legacy word records.
	abstract val wordToLegacyWordDao: WordToLegacyWordDao
	abstract val dialogAssetDao: DialogAssetDao
	abstract val remotePaywallHitDao: RemotePaywallHitDao
	abstract val dialogPaywallHitDao: DialogPaywallHitDao
	abstract val inAppPurchaseConfirmationDao: InAppPurchaseConfirmationDao
	abstract val englishLevelTestScoreDao: EnglishLevelTestScoreDao
	abstract val quizWordDao: QuizWordDao
	abstract val transcriptionDao: TranscriptionDao
	abstract val transcriptionWordDao: TranscriptionWordDao
	abstract val transcriptionWordPhonemeDao: TranscriptionWordPhonemeDao
	abstract val accountPropertiesDao: AccountPropertiesDao
	abstract val vocabularyQuizDao: VocabularyQuizDao
	abstract val discussionProgressDao: DiscussionProgressDao
	abstract val syllablesPerSecondDao: SyllablesPerSecondDao
	abstract val wordPerMinuteDao: WordPerMinuteDao
	abstract val fluencyFeedbackDao: FluencyFeedbackDao
	abstract val fluencySubScoreDao: FluencySubScoreDao
	abstract val grammarFeedbackDao: GrammarFeedbackDao
	abstract val speechFeedbackDao: SpeechFeedbackDao
	abstract val englishLevelDao: EnglishLevelDao
	abstract val englishLevelWordDao: EnglishLevelWordDao
	abstract val englishLevelAbilityDao: EnglishLevelAbilityDao
	// CourseUnitActivityEntity is imported from a junction package, so this table maps course
	// units to activities.
	abstract val courseUnitActivityDao: CourseUnitActivityDao
	abstract val vocabularyFeedbackDao: VocabularyFeedbackDao
	abstract val wordFeedbackDao: WordFeedbackDao
	abstract val quizStepHistoryDao: QuizStepHistoryDao
	abstract val quizWordHistoryDao: QuizWordHistoryDao
	abstract val vocabBuilderAccountSettingDao: VocabBuilderAccountSettingDao
	abstract val vocabBuilderModeDao: VocabBuilderModeDao
	abstract val vocabBuilderReferenceDao: VocabBuilderReferenceDao
	abstract val vocabBuilderStyleDao: VocabBuilderStyleDao
	abstract val tutorAccountDao: TutorAccountDao
	abstract val questionsProgressDao: QuestionsProgressDao
	abstract val chatInstructionDao: ChatInstructionDao
	abstract val chatInstructionGroupDao: ChatInstructionGroupDao
	// Works on ChatInstructionJunctionEntity, the junction table for chat instructions.
	abstract val chatInstructionJunctionDao: ChatInstructionJunctionDao
	// Works on TestQuestionChatInstructionGroupEntity, the junction that links test questions to
	// chat instruction groups.
	abstract val testQuestionChatInstructionGroupDao: TestQuestionChatInstructionGroupDao
	abstract val accountSentenceDao: AccountSentenceDao
	abstract val accountDao: AccountDao
	abstract val affiliatedClassDao: AffiliatedClassDao
	abstract val inAppPurchaseReceiptDao: InAppPurchaseReceiptDao
	abstract val lessonEligibilityDao: LessonEligibilityDao
	abstract val trackDao: TrackDao
	abstract val selectedLineDao: SelectedLineDao
	abstract val contactInformationDao: ContactInformationDao
	abstract val accountPreferenceDao: AccountPreferenceDao
	abstract val styleSettingDao: StyleSettingDao
	abstract val myWordsOverallProgressDao: MyWordsOverallProgressDao
	abstract val myWordsProgressDao: MyWordsProgressDao
	abstract val pronunciationDao: PronunciationDao
	abstract val experiencePointsReferenceDao: ExperiencePointsReferenceDao
	abstract val accountDailyGoalDao: AccountDailyGoalDao
	abstract val accountEarnedExperienceDao: AccountEarnedExperienceDao

	companion object {
		/**
		 * Volatile makes the assignment done under the lock visible to threads that read INSTANCE
		 * on the unlocked fast path in getInstance.
		 */
		@Volatile
		private var INSTANCE: GalteRenDatabase? = null

		/**
		 * Read only inside buildDatabase, so changing it after the singleton exists does not
		 * change the cached database.
		 */
		var TEST_MODE = false

		/**
		 * Returns the same database for the rest of the process. The context matters only on the
		 * first call, and even then only its application context is kept, so passing an Activity
		 * does not retain it.
		 */
		fun getInstance(context: Context): GalteRenDatabase {
			val instance = INSTANCE // Use local val for fast path without locking to minimize volatile reads.
			if (instance != null) return instance // Check first to avoid locking when not needed.
			synchronized(this) { // Re-check under the lock so only one instance is built.
				// Assigning inside also, before the lock is released, makes a second thread that
				// was waiting on the lock find INSTANCE non-null instead of building a second
				// database. If buildDatabase throws, INSTANCE stays null and the next call tries
				// again. Room's build() does not open the file, so a migration failure shows up at
				// the first query rather than here.
				return INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
			}
		}

		/**
		 * Both branches open the same file name, "ec.db", under the application context and
		 * register the same migrations. They differ only in whether main-thread queries are
		 * allowed.
		 */
		private fun buildDatabase(context: Context): GalteRenDatabase {
			return if (TEST_MODE) {
				// The spread turns the migration list into the vararg Room expects, and Room
				// chains these migrations from the installed version up to 20. For example, a
				// database at 18 needs 18 to 19 plus 19 to 20, or a single 18 to 20. If no chain
				// exists, the destructive fallback drops and recreates the tables, losing all
				// locally stored rows. allowMainThreadQueries turns off Room's main-thread check
				// for this mode only.
				Room.databaseBuilder(context.applicationContext, GalteRenDatabase::class.java, "ec.db")
					.addMigrations(*MigrationsProvider.get().toTypedArray())
					.allowMainThreadQueries()
					.fallbackToDestructiveMigration(true)
					.build()
			} else {
				// Without allowMainThreadQueries, any database access on the main thread throws
				// IllegalStateException, so callers must run DAO work on a background thread.
				Room.databaseBuilder(context.applicationContext, GalteRenDatabase::class.java, "ec.db")
					.addMigrations(*MigrationsProvider.get().toTypedArray())
					.fallbackToDestructiveMigration(true)
					.build()
			}
		}
	}
}
