package com.galteren.android.core.lib.data.source.local

import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentDao
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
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
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelAbilityDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelTestScoreDao
import com.galteren.android.core.lib.data.source.local.dao.englishlevel.EnglishLevelWordDao
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao
import com.galteren.android.core.lib.data.source.local.dao.progress.ActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogActivityProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.DialogProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.LearnedWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.SpokenWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.WatchedLineDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackDao
import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteDao
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao
import com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountDao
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

/**
 * Holds one lazily built DAO for each DAO interface imported above, 96 in all. Opening or
 * constructing the database creates none of them. Each costs work only the first time it is asked
 * for, and DAOs that are never used are never built. Every DAO gets this database instance as its
 * only argument, so a DAO is tied to the database that created it. A DAO taken from one instance
 * must not be used after that instance is closed and replaced by another. The holders are
 * independent of each other, so their order here carries no meaning and can change freely.
 */
internal class GalteRenDatabase_Impl : GalteRenDatabase() {
      /**
       * Every holder uses Kotlin's default lazy mode, which is synchronized. Two threads asking
       * for the same DAO at once still get one shared instance, built at most once for this
       * database object. The lambda runs on first access, not while the database is being
       * constructed. So the `this` it passes is a fully built database instance, never a
       * half-initialised one. If a DAO constructor throws, nothing is cached: the exception
       * reaches that caller and the next access runs the initializer again.
       */
      private val _loginDao: Lazy<LoginDao> = lazy {
    LoginDao_Impl(this)
  }

  /**
   * The declared type is the DAO interface, not its implementation class. Anything reading the
   * holder sees only the interface's methods, and the implementation can change without touching
   * the callers.
   */
  private val _accountDao: Lazy<AccountDao> = lazy {
    AccountDao_Impl(this)
  }

  private val _englishLevelDao: Lazy<EnglishLevelDao> = lazy {
    EnglishLevelDao_Impl(this)
  }

  private val _englishLevelAbilityDao: Lazy<EnglishLevelAbilityDao> = lazy {
    EnglishLevelAbilityDao_Impl(this)
  }

  private val _englishLevelWordDao: Lazy<EnglishLevelWordDao> = lazy {
    EnglishLevelWordDao_Impl(this)
  }

  private val _englishLevelTestScoreDao: Lazy<EnglishLevelTestScoreDao> = lazy {
    EnglishLevelTestScoreDao_Impl(this)
  }

  private val _accountFeatureDao: Lazy<AccountFeatureDao> = lazy {
    AccountFeatureDao_Impl(this)
  }

  private val _accountPropertiesDao: Lazy<AccountPropertiesDao> = lazy {
    AccountPropertiesDao_Impl(this)
  }

  private val _accountContentFacetDao: Lazy<AccountContentFacetDao> = lazy {
    AccountContentFacetDao_Impl(this)
  }

  private val _dialogDao: Lazy<DialogDao> = lazy {
    DialogDao_Impl(this)
  }

  private val _wordDao: Lazy<WordDao> = lazy {
    WordDao_Impl(this)
  }

  private val _goalDao: Lazy<GoalDao> = lazy {
    GoalDao_Impl(this)
  }

  private val _topicDao: Lazy<TopicDao> = lazy {
    TopicDao_Impl(this)
  }

  private val _lineDao: Lazy<LineDao> = lazy {
    LineDao_Impl(this)
  }

  private val _lineWordDao: Lazy<LineWordDao> = lazy {
    LineWordDao_Impl(this)
  }

  private val _dialogGoalDao: Lazy<DialogGoalDao> = lazy {
    DialogGoalDao_Impl(this)
  }

  private val _activityDao: Lazy<ActivityDao> = lazy {
    ActivityDao_Impl(this)
  }

  private val _activityTestDao: Lazy<ActivityTestDao> = lazy {
    ActivityTestDao_Impl(this)
  }

  private val _testQuestionDao: Lazy<TestQuestionDao> = lazy {
    TestQuestionDao_Impl(this)
  }

  private val _selectedAnswerDao: Lazy<SelectedAnswerDao> = lazy {
    SelectedAnswerDao_Impl(this)
  }

  private val _answerDao: Lazy<AnswerDao> = lazy {
    AnswerDao_Impl(this)
  }

  private val _dialogActivityDao: Lazy<DialogActivityDao> = lazy {
    DialogActivityDao_Impl(this)
  }

  private val _dialogActivityProgressDao: Lazy<DialogActivityProgressDao> = lazy {
    DialogActivityProgressDao_Impl(this)
  }

  private val _dialogProgressDao: Lazy<DialogProgressDao> = lazy {
    DialogProgressDao_Impl(this)
  }

  private val _activityProgressDao: Lazy<ActivityProgressDao> = lazy {
    ActivityProgressDao_Impl(this)
  }

  private val _learnedLineDao: Lazy<LearnedLineDao> = lazy {
    LearnedLineDao_Impl(this)
  }

  private val _learnedWordDao: Lazy<LearnedWordDao> = lazy {
    LearnedWordDao_Impl(this)
  }

  private val _watchedLineDao: Lazy<WatchedLineDao> = lazy {
    WatchedLineDao_Impl(this)
  }

  private val _spokenLineDao: Lazy<SpokenLineDao> = lazy {
    SpokenLineDao_Impl(this)
  }

  private val _selectedWordDao: Lazy<SelectedWordDao> = lazy {
    SelectedWordDao_Impl(this)
  }

  private val _selectedLineDao: Lazy<SelectedLineDao> = lazy {
    SelectedLineDao_Impl(this)
  }

  private val _progressEventDao: Lazy<ProgressEventDao> = lazy {
    ProgressEventDao_Impl(this)
  }

  private val _spokenWordDao: Lazy<SpokenWordDao> = lazy {
    SpokenWordDao_Impl(this)
  }

  private val _spokenPhonemeDao: Lazy<SpokenPhonemeDao> = lazy {
    SpokenPhonemeDao_Impl(this)
  }

  private val _lessonEligibilityDao: Lazy<LessonEligibilityDao> = lazy {
    LessonEligibilityDao_Impl(this)
  }

  private val _experiencePointsReferenceDao: Lazy<ExperiencePointsReferenceDao> = lazy {
    ExperiencePointsReferenceDao_Impl(this)
  }

  private val _accountPreferenceDao: Lazy<AccountPreferenceDao> = lazy {
    AccountPreferenceDao_Impl(this)
  }

  private val _courseUnitActivityDao: Lazy<CourseUnitActivityDao> = lazy {
    CourseUnitActivityDao_Impl(this)
  }

  private val _inAppPurchaseReceiptDao: Lazy<InAppPurchaseReceiptDao> = lazy {
    InAppPurchaseReceiptDao_Impl(this)
  }

  private val _inAppPurchaseConfirmationDao: Lazy<InAppPurchaseConfirmationDao> = lazy {
    InAppPurchaseConfirmationDao_Impl(this)
  }

  private val _tutorSessionDao: Lazy<TutorSessionDao> = lazy {
    TutorSessionDao_Impl(this)
  }

  private val _tutorAccountDao: Lazy<TutorAccountDao> = lazy {
    TutorAccountDao_Impl(this)
  }

  private val _quizDao: Lazy<QuizDao> = lazy {
    QuizDao_Impl(this)
  }

  private val _quizStepHistoryDao: Lazy<QuizStepHistoryDao> = lazy {
    QuizStepHistoryDao_Impl(this)
  }

  private val _quizWordDao: Lazy<QuizWordDao> = lazy {
    QuizWordDao_Impl(this)
  }

  private val _quizWordHistoryDao: Lazy<QuizWordHistoryDao> = lazy {
    QuizWordHistoryDao_Impl(this)
  }

  private val _styleSettingDao: Lazy<StyleSettingDao> = lazy {
    StyleSettingDao_Impl(this)
  }

  private val _vocabBuilderAccountSettingDao: Lazy<VocabBuilderAccountSettingDao> = lazy {
    VocabBuilderAccountSettingDao_Impl(this)
  }

  private val _vocabBuilderModeDao: Lazy<VocabBuilderModeDao> = lazy {
    VocabBuilderModeDao_Impl(this)
  }

  private val _vocabBuilderReferenceDao: Lazy<VocabBuilderReferenceDao> = lazy {
    VocabBuilderReferenceDao_Impl(this)
  }

  private val _vocabBuilderStyleDao: Lazy<VocabBuilderStyleDao> = lazy {
    VocabBuilderStyleDao_Impl(this)
  }

  private val _wordListDao: Lazy<WordListDao> = lazy {
    WordListDao_Impl(this)
  }

  private val _myWordsProgressDao: Lazy<MyWordsProgressDao> = lazy {
    MyWordsProgressDao_Impl(this)
  }

  private val _myWordsOverallProgressDao: Lazy<MyWordsOverallProgressDao> = lazy {
    MyWordsOverallProgressDao_Impl(this)
  }

  private val _dialogOfTheDayDao: Lazy<DialogOfTheDayDao> = lazy {
    DialogOfTheDayDao_Impl(this)
  }

  private val _contentAccessDao: Lazy<ContentAccessDao> = lazy {
    ContentAccessDao_Impl(this)
  }

  private val _dialogPaywallHitDao: Lazy<DialogPaywallHitDao> = lazy {
    DialogPaywallHitDao_Impl(this)
  }

  private val _remotePaywallHitDao: Lazy<RemotePaywallHitDao> = lazy {
    RemotePaywallHitDao_Impl(this)
  }

  private val _marketingEmailDao: Lazy<MarketingEmailDao> = lazy {
    MarketingEmailDao_Impl(this)
  }

  private val _affiliatedClassDao: Lazy<AffiliatedClassDao> = lazy {
    AffiliatedClassDao_Impl(this)
  }

  private val _googlePlayInactiveStateDao: Lazy<GooglePlayInactiveStateDao> = lazy {
    GooglePlayInactiveStateDao_Impl(this)
  }

  private val _dialogAssetDao: Lazy<DialogAssetDao> = lazy {
    DialogAssetDao_Impl(this)
  }

  private val _trackDao: Lazy<TrackDao> = lazy {
    TrackDao_Impl(this)
  }

  private val _dailyGoalStreakDao: Lazy<DailyGoalStreakDao> = lazy {
    DailyGoalStreakDao_Impl(this)
  }

  private val _discussionProgressDao: Lazy<DiscussionProgressDao> = lazy {
    DiscussionProgressDao_Impl(this)
  }

  private val _questionsProgressDao: Lazy<QuestionsProgressDao> = lazy {
    QuestionsProgressDao_Impl(this)
  }

  private val _speechFeedbackDao: Lazy<SpeechFeedbackDao> = lazy {
    SpeechFeedbackDao_Impl(this)
  }

  private val _fluencyFeedbackDao: Lazy<FluencyFeedbackDao> = lazy {
    FluencyFeedbackDao_Impl(this)
  }

  private val _fluencySubScoreDao: Lazy<FluencySubScoreDao> = lazy {
    FluencySubScoreDao_Impl(this)
  }

  private val _grammarFeedbackDao: Lazy<GrammarFeedbackDao> = lazy {
    GrammarFeedbackDao_Impl(this)
  }

  private val _vocabularyFeedbackDao: Lazy<VocabularyFeedbackDao> = lazy {
    VocabularyFeedbackDao_Impl(this)
  }

  private val _wordFeedbackDao: Lazy<WordFeedbackDao> = lazy {
    WordFeedbackDao_Impl(this)
  }

  private val _wordPerMinuteDao: Lazy<WordPerMinuteDao> = lazy {
    WordPerMinuteDao_Impl(this)
  }

  private val _syllablesPerSecondDao: Lazy<SyllablesPerSecondDao> = lazy {
    SyllablesPerSecondDao_Impl(this)
  }

  private val _transcriptionDao: Lazy<TranscriptionDao> = lazy {
    TranscriptionDao_Impl(this)
  }

  private val _transcriptionWordDao: Lazy<TranscriptionWordDao> = lazy {
    TranscriptionWordDao_Impl(this)
  }

  private val _transcriptionWordPhonemeDao: Lazy<TranscriptionWordPhonemeDao> = lazy {
    TranscriptionWordPhonemeDao_Impl(this)
  }

  private val _dialogLastActivityDao: Lazy<DialogLastActivityDao> = lazy {
    DialogLastActivityDao_Impl(this)
  }

  private val _contactInformationDao: Lazy<ContactInformationDao> = lazy {
    ContactInformationDao_Impl(this)
  }

  private val _postOfficeEventDao: Lazy<PostOfficeEventDao> = lazy {
    PostOfficeEventDao_Impl(this)
  }

  private val _accountDailyGoalDao: Lazy<AccountDailyGoalDao> = lazy {
    AccountDailyGoalDao_Impl(this)
  }

  private val _accountEarnedExperienceDao: Lazy<AccountEarnedExperienceDao> = lazy {
    AccountEarnedExperienceDao_Impl(this)
  }

  private val _characterDao: Lazy<CharacterDao> = lazy {
    CharacterDao_Impl(this)
  }

  private val _lineCharacterDao: Lazy<LineCharacterDao> = lazy {
    LineCharacterDao_Impl(this)
  }

  private val _vocabularyQuizDao: Lazy<VocabularyQuizDao> = lazy {
    VocabularyQuizDao_Impl(this)
  }

  private val _accountSentenceDao: Lazy<AccountSentenceDao> = lazy {
    AccountSentenceDao_Impl(this)
  }

  private val _legacyWordAdapterDao: Lazy<LegacyWordAdapterDao> = lazy {
    LegacyWordAdapterDao_Impl(this)
  }

  private val _pronunciationDao: Lazy<PronunciationDao> = lazy {
    PronunciationDao_Impl(this)
  }

  private val _phoneDao: Lazy<PhoneDao> = lazy {
    PhoneDao_Impl(this)
  }

  private val _accountFavoriteContentDao: Lazy<AccountFavoriteContentDao> = lazy {
    AccountFavoriteContentDao_Impl(this)
  }

  private val _wordToLegacyWordDao: Lazy<WordToLegacyWordDao> = lazy {
    WordToLegacyWordDao_Impl(this)
  }

  private val _chatInstructionGroupDao: Lazy<ChatInstructionGroupDao> = lazy {
    ChatInstructionGroupDao_Impl(this)
  }

  private val _chatInstructionDao: Lazy<ChatInstructionDao> = lazy {
    ChatInstructionDao_Impl(this)
  }

  private val _testQuestionChatInstructionGroupDao: Lazy<TestQuestionChatInstructionGroupDao> = lazy {
    TestQuestionChatInstructionGroupDao_Impl(this)
  }

  private val _chatInstructionJunctionDao: Lazy<ChatInstructionJunctionDao> = lazy {
    ChatInstructionJunctionDao_Impl(this)
  }

  /**
   * A new DAO follows the same pattern. Add its import, then a private `lazy` holder that passes
   * `this` to the implementation's constructor. Keeping the default lazy mode keeps the
   * one-instance guarantee under concurrent access. Switching to an unsynchronized mode would
   * allow duplicate DAO instances when threads race on first access.
   */
  private val _supportedLanguagesDao: Lazy<SupportedLanguagesDao> = lazy {
    SupportedLanguagesDao_Impl(this)
  }

}
