package com.galteren.android.core.lib.data.source.local

import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.CharacterDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionGroupDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionGroupDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionJunctionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ChatInstructionJunctionDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DailyGoalStreakDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LegacyWordAdapterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LegacyWordAdapterDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.PhoneDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.PhoneDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.PronunciationDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.PronunciationDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionChatInstructionGroupDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionChatInstructionGroupDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordToLegacyWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordToLegacyWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizStepHistoryDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizStepHistoryDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordHistoryDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.QuizWordHistoryDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.StyleSettingDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.StyleSettingDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderAccountSettingDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderAccountSettingDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderModeDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderReferenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabBuilderStyleDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao_Impl
import kotlin.reflect.KClass

/**
 * `internal` keeps construction within this module. Beyond what `GalteRenDatabase` provides,
 * this class adds only the converter lookup below.
 */
internal class GalteRenDatabase_Impl : GalteRenDatabase() {
  /**
   * Builds the lookup from each DAO interface to the converter classes its implementation reports
   * that it needs. The keys are the interface classes, not the `_Impl` classes, so the lookup
   * works by the interface type. A DAO with no line here has no entry at all, which differs from
   * an entry whose list is empty.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // A new map is built on every call, so callers never share an instance. `mutableMapOf` keeps
    // insertion order, but lookups go by key, so the order of the lines below has no effect on the
    // result. Every call runs `getRequiredConverters` once per entry, 96 times in all.
    val _result = mutableMapOf<KClass<*>, List<KClass<*>>>()
    // Each key must appear once. `put` replaces an existing value, so a repeated key would
    // silently drop the earlier list, and the map would still hold one entry per distinct key. The
    // key and the `_Impl` on a line must name the same DAO. Pairing an interface with another
    // DAO's implementation would attach the wrong converter list, and nothing here would report
    // it.
    _result.put(LoginDao::class, LoginDao_Impl.getRequiredConverters())
    _result.put(AccountDao::class, AccountDao_Impl.getRequiredConverters())
    _result.put(EnglishLevelDao::class, EnglishLevelDao_Impl.getRequiredConverters())
    _result.put(EnglishLevelAbilityDao::class, EnglishLevelAbilityDao_Impl.getRequiredConverters())
    _result.put(EnglishLevelWordDao::class, EnglishLevelWordDao_Impl.getRequiredConverters())
    _result.put(EnglishLevelTestScoreDao::class, EnglishLevelTestScoreDao_Impl.getRequiredConverters())
    _result.put(AccountFeatureDao::class, AccountFeatureDao_Impl.getRequiredConverters())
    _result.put(AccountPropertiesDao::class, AccountPropertiesDao_Impl.getRequiredConverters())
    _result.put(AccountContentFacetDao::class, AccountContentFacetDao_Impl.getRequiredConverters())
    // `DialogDao` and the DAOs that follow each get their own entry, even where several share a
    // package. Converter lists are reported per implementation and are never merged across DAOs.
    _result.put(DialogDao::class, DialogDao_Impl.getRequiredConverters())
    _result.put(WordDao::class, WordDao_Impl.getRequiredConverters())
    _result.put(GoalDao::class, GoalDao_Impl.getRequiredConverters())
    _result.put(TopicDao::class, TopicDao_Impl.getRequiredConverters())
    _result.put(LineDao::class, LineDao_Impl.getRequiredConverters())
    _result.put(LineWordDao::class, LineWordDao_Impl.getRequiredConverters())
    _result.put(DialogGoalDao::class, DialogGoalDao_Impl.getRequiredConverters())
    _result.put(ActivityDao::class, ActivityDao_Impl.getRequiredConverters())
    _result.put(ActivityTestDao::class, ActivityTestDao_Impl.getRequiredConverters())
    _result.put(TestQuestionDao::class, TestQuestionDao_Impl.getRequiredConverters())
    _result.put(SelectedAnswerDao::class, SelectedAnswerDao_Impl.getRequiredConverters())
    _result.put(AnswerDao::class, AnswerDao_Impl.getRequiredConverters())
    _result.put(DialogActivityDao::class, DialogActivityDao_Impl.getRequiredConverters())
    _result.put(DialogActivityProgressDao::class, DialogActivityProgressDao_Impl.getRequiredConverters())
    _result.put(DialogProgressDao::class, DialogProgressDao_Impl.getRequiredConverters())
    _result.put(ActivityProgressDao::class, ActivityProgressDao_Impl.getRequiredConverters())
    _result.put(LearnedLineDao::class, LearnedLineDao_Impl.getRequiredConverters())
    _result.put(LearnedWordDao::class, LearnedWordDao_Impl.getRequiredConverters())
    _result.put(WatchedLineDao::class, WatchedLineDao_Impl.getRequiredConverters())
    _result.put(SpokenLineDao::class, SpokenLineDao_Impl.getRequiredConverters())
    _result.put(SelectedWordDao::class, SelectedWordDao_Impl.getRequiredConverters())
    _result.put(SelectedLineDao::class, SelectedLineDao_Impl.getRequiredConverters())
    _result.put(ProgressEventDao::class, ProgressEventDao_Impl.getRequiredConverters())
    _result.put(SpokenWordDao::class, SpokenWordDao_Impl.getRequiredConverters())
    _result.put(SpokenPhonemeDao::class, SpokenPhonemeDao_Impl.getRequiredConverters())
    _result.put(LessonEligibilityDao::class, LessonEligibilityDao_Impl.getRequiredConverters())
    _result.put(ExperiencePointsReferenceDao::class, ExperiencePointsReferenceDao_Impl.getRequiredConverters())
    _result.put(AccountPreferenceDao::class, AccountPreferenceDao_Impl.getRequiredConverters())
    _result.put(CourseUnitActivityDao::class, CourseUnitActivityDao_Impl.getRequiredConverters())
    _result.put(InAppPurchaseReceiptDao::class, InAppPurchaseReceiptDao_Impl.getRequiredConverters())
    _result.put(InAppPurchaseConfirmationDao::class, InAppPurchaseConfirmationDao_Impl.getRequiredConverters())
    _result.put(TutorSessionDao::class, TutorSessionDao_Impl.getRequiredConverters())
    _result.put(TutorAccountDao::class, TutorAccountDao_Impl.getRequiredConverters())
    _result.put(QuizDao::class, QuizDao_Impl.getRequiredConverters())
    _result.put(QuizStepHistoryDao::class, QuizStepHistoryDao_Impl.getRequiredConverters())
    _result.put(QuizWordDao::class, QuizWordDao_Impl.getRequiredConverters())
    _result.put(QuizWordHistoryDao::class, QuizWordHistoryDao_Impl.getRequiredConverters())
    _result.put(StyleSettingDao::class, StyleSettingDao_Impl.getRequiredConverters())
    _result.put(VocabBuilderAccountSettingDao::class, VocabBuilderAccountSettingDao_Impl.getRequiredConverters())
    _result.put(VocabBuilderModeDao::class, VocabBuilderModeDao_Impl.getRequiredConverters())
    _result.put(VocabBuilderReferenceDao::class, VocabBuilderReferenceDao_Impl.getRequiredConverters())
    _result.put(VocabBuilderStyleDao::class, VocabBuilderStyleDao_Impl.getRequiredConverters())
    _result.put(WordListDao::class, WordListDao_Impl.getRequiredConverters())
    _result.put(MyWordsProgressDao::class, MyWordsProgressDao_Impl.getRequiredConverters())
    _result.put(MyWordsOverallProgressDao::class, MyWordsOverallProgressDao_Impl.getRequiredConverters())
    _result.put(DialogOfTheDayDao::class, DialogOfTheDayDao_Impl.getRequiredConverters())
    _result.put(ContentAccessDao::class, ContentAccessDao_Impl.getRequiredConverters())
    _result.put(DialogPaywallHitDao::class, DialogPaywallHitDao_Impl.getRequiredConverters())
    _result.put(RemotePaywallHitDao::class, RemotePaywallHitDao_Impl.getRequiredConverters())
    _result.put(MarketingEmailDao::class, MarketingEmailDao_Impl.getRequiredConverters())
    _result.put(AffiliatedClassDao::class, AffiliatedClassDao_Impl.getRequiredConverters())
    // The key and the implementation both refer to `GooglePlayInactiveStateDao`. That name comes
    // from the imports as it stands.
    _result.put(GooglePlayInactiveStateDao::class, GooglePlayInactiveStateDao_Impl.getRequiredConverters())
    _result.put(DialogAssetDao::class, DialogAssetDao_Impl.getRequiredConverters())
    _result.put(TrackDao::class, TrackDao_Impl.getRequiredConverters())
    _result.put(DailyGoalStreakDao::class, DailyGoalStreakDao_Impl.getRequiredConverters())
    _result.put(DiscussionProgressDao::class, DiscussionProgressDao_Impl.getRequiredConverters())
    _result.put(QuestionsProgressDao::class, QuestionsProgressDao_Impl.getRequiredConverters())
    _result.put(SpeechFeedbackDao::class, SpeechFeedbackDao_Impl.getRequiredConverters())
    _result.put(FluencyFeedbackDao::class, FluencyFeedbackDao_Impl.getRequiredConverters())
    _result.put(FluencySubScoreDao::class, FluencySubScoreDao_Impl.getRequiredConverters())
    _result.put(GrammarFeedbackDao::class, GrammarFeedbackDao_Impl.getRequiredConverters())
    _result.put(VocabularyFeedbackDao::class, VocabularyFeedbackDao_Impl.getRequiredConverters())
    _result.put(WordFeedbackDao::class, WordFeedbackDao_Impl.getRequiredConverters())
    _result.put(WordPerMinuteDao::class, WordPerMinuteDao_Impl.getRequiredConverters())
    _result.put(SyllablesPerSecondDao::class, SyllablesPerSecondDao_Impl.getRequiredConverters())
    _result.put(TranscriptionDao::class, TranscriptionDao_Impl.getRequiredConverters())
    _result.put(TranscriptionWordDao::class, TranscriptionWordDao_Impl.getRequiredConverters())
    _result.put(TranscriptionWordPhonemeDao::class, TranscriptionWordPhonemeDao_Impl.getRequiredConverters())
    _result.put(DialogLastActivityDao::class, DialogLastActivityDao_Impl.getRequiredConverters())
    _result.put(ContactInformationDao::class, ContactInformationDao_Impl.getRequiredConverters())
    _result.put(PostOfficeEventDao::class, PostOfficeEventDao_Impl.getRequiredConverters())
    _result.put(AccountDailyGoalDao::class, AccountDailyGoalDao_Impl.getRequiredConverters())
    _result.put(AccountEarnedExperienceDao::class, AccountEarnedExperienceDao_Impl.getRequiredConverters())
    _result.put(CharacterDao::class, CharacterDao_Impl.getRequiredConverters())
    _result.put(LineCharacterDao::class, LineCharacterDao_Impl.getRequiredConverters())
    _result.put(VocabularyQuizDao::class, VocabularyQuizDao_Impl.getRequiredConverters())
    _result.put(AccountSentenceDao::class, AccountSentenceDao_Impl.getRequiredConverters())
    _result.put(LegacyWordAdapterDao::class, LegacyWordAdapterDao_Impl.getRequiredConverters())
    _result.put(PronunciationDao::class, PronunciationDao_Impl.getRequiredConverters())
    _result.put(PhoneDao::class, PhoneDao_Impl.getRequiredConverters())
    _result.put(AccountFavoriteContentDao::class, AccountFavoriteContentDao_Impl.getRequiredConverters())
    _result.put(WordToLegacyWordDao::class, WordToLegacyWordDao_Impl.getRequiredConverters())
    _result.put(ChatInstructionGroupDao::class, ChatInstructionGroupDao_Impl.getRequiredConverters())
    _result.put(ChatInstructionDao::class, ChatInstructionDao_Impl.getRequiredConverters())
    _result.put(TestQuestionChatInstructionGroupDao::class, TestQuestionChatInstructionGroupDao_Impl.getRequiredConverters())
    _result.put(ChatInstructionJunctionDao::class, ChatInstructionJunctionDao_Impl.getRequiredConverters())
    // This is the last of 96 entries. A DAO added to the database needs its interface and `_Impl`
    // imports and its own line in this list, like every line above.
    _result.put(SupportedLanguagesDao::class, SupportedLanguagesDao_Impl.getRequiredConverters())
    // The declared return type is the read-only `Map`, so callers get no mutating methods. The
    // object itself is the same mutable map filled above.
    return _result
  }
}
