package com.galteren.android.core.lib.data.source.local

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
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
import javax.annotation.processing.Generated
import kotlin.reflect.KClass

/**
 * Holds one lazily built DAO for each DAO interface imported above, 96 in all. Opening or
 * constructing the database creates none of them. Each costs work only the first time it is asked
 * for, and DAOs that are never used are never built. Every DAO gets this database instance as its
 * only argument, so a DAO is tied to the database that created it. A DAO taken from one instance
 * must not be used after that instance is closed and replaced by another. The holders are
 * independent of each other, so their order here carries no meaning and can change freely.
 *
 * Room database implementation. Each DAO is created lazily, on first access,
 * with this database as its backing [androidx.room.RoomDatabase].
 *
 * Builds the invalidation tracker for the database tables and clears all of them.
 *
 * Beyond what `GalteRenDatabase` provides, this class adds the open delegate, the invalidation
 * tracker and the converter lookup below.
 *
 * Room database implementation. Each DAO is created lazily on first access
 * and returned from its lazy holder.
 *
 * Supplies one instance of each DAO that GalteRenDatabase declares, and binds every one to
 * this database object. Each DAO is built on first use, not when the database is constructed, so
 * opening the database costs nothing per DAO until a caller reaches for it. Two database objects
 * never share DAO instances, because each holds its own set of lazy holders.
 */
@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "LocalVariableName"])
public class GalteRenDatabase_Impl : GalteRenDatabase() {
  /**
   * Every holder uses Kotlin's default lazy mode, which is synchronized. Two threads asking
   * for the same DAO at once still get one shared instance, built at most once for this
   * database object. The lambda runs on first access, not while the database is being
   * constructed. So the `this` it passes is a fully built database instance, never a
   * half-initialised one. If a DAO constructor throws, nothing is cached: the exception
   * reaches that caller and the next access runs the initializer again.
   *
   * Kotlin's default `lazy` is synchronized. The block runs at most once per database object, even
   * when several threads reach it together, and every later read returns that same DAO. If the
   * block throws, nothing is cached and the next access runs it again.
   *
   * Kotlin's lazy without a mode argument is synchronized. If two threads read loginDao at the
   * same moment, the initializer still runs once and both receive the same LoginDao_Impl. Every
   * holder below follows the same rule, so each database instance owns exactly one DAO object per
   * type. A second GalteRenDatabase_Impl builds its own set. Passing this from inside the
   * lambda relies on the lambda running at the first .value call, after this object's constructor
   * has finished. An eager initializer would hand the DAO this before the remaining fields of this
   * class were assigned.
   */
  private val _loginDao: Lazy<LoginDao> = lazy {
    LoginDao_Impl(this)
  }

  /**
   * The declared type is the DAO interface, not its implementation class. Anything reading the
   * holder sees only the interface's methods, and the implementation can change without touching
   * the callers.
   *
   * Inside the block, `this` is the enclosing database, not the Lazy holder. Because the block
   * runs only on first access, the DAO is never handed a database that is still running its
   * constructor. An eager `val x = AccountDao_Impl(this)` would pass `this` out before the fields
   * declared after it had been set.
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

  /**
   * Creating the database object builds none of these DAOs, so the order in which the fields are
   * declared carries no meaning. Any field may be read first, and none relies on another having
   * been initialized.
   */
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

  /**
   * Each DAO is constructed with the database object that owns the field. A DAO built here
   * therefore belongs to this instance, and a second GalteRenDatabase_Impl builds its own
   * separate set.
   */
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

  /**
   * A field that is never read never constructs its DAO, so each extra field here costs only its
   * Lazy holder until first use.
   */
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

  /**
   * Kotlin's default lazy is synchronized, so when several threads ask for the same DAO at once,
   * the constructor still runs once and all of them get the same object. If the constructor
   * throws, no value is stored; the exception reaches the caller, and the next access runs the
   * constructor again instead of returning a half-built DAO. Passing this inside the lambda is
   * only reached after construction has finished, so the DAO never sees a partly initialised
   * database. The one exception is a DAO property read from the GalteRenDatabase constructor
   * itself. That read would run before these fields are assigned and would fail on a null holder,
   * so base-class initialisation must not touch any DAO property.
   */
  private val _contentAccessDao: Lazy<ContentAccessDao> = lazy {
    ContentAccessDao_Impl(this)
  }

  /**
   * Every holder below follows the same pattern as the first one. The order they are declared in
   * has no effect, since nothing is built until its property is read, and no DAO constructor here
   * reads another DAO.
   */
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

  /**
   * The field is typed as the DAO interface while the block builds the _Impl class. Readers of the
   * field see only the interface, whatever the block constructs.
   */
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

  /**
   * The line break before `lazy` is layout only. The block below is still this property's
   * initializer and follows the same once-only, first-access rule as the others.
   */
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
   *
   * A new DAO follows the same shape: a private Lazy typed as the interface, with a block that
   * builds the matching _Impl from `this`.
   *
   * A new DAO needs two entries: a holder declared like these, and an override below that reads
   * it. Leaving out the override fails compilation against the abstract property in
   * GalteRenDatabase. An override that built a new DAO on each get, instead of reading a
   * holder, would hand out a fresh object on every call.
   */
  private val _supportedLanguagesDao: Lazy<SupportedLanguagesDao> = lazy {
    SupportedLanguagesDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(20, "2ef72ec0479eded26c43cd79339877ca", "2ef72ec0479eded26c43cd79339877ca") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `identityId` TEXT NOT NULL, `verifier` TEXT NOT NULL, `authenticationId` TEXT NOT NULL, `isNewRegistration` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `accessToken` TEXT NOT NULL, `accessSecret` TEXT NOT NULL, `jwt` TEXT NOT NULL, `accountId` INTEGER, `authenticationType` INTEGER, `loginType` INTEGER)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `account` (`accountId` INTEGER NOT NULL, `accountLinkCode` TEXT NOT NULL, `timezone` TEXT NOT NULL, `difficultyLevel` INTEGER NOT NULL, `nativeLanguage` TEXT NOT NULL, `dateAdded` INTEGER, `transliteratedName` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, `userLanguage` TEXT NOT NULL, `partnerIds` TEXT NOT NULL, `primaryPartnerId` INTEGER NOT NULL, `useMobileRtc` INTEGER NOT NULL, `name` TEXT NOT NULL, `isTeacher` INTEGER NOT NULL, `geolocatorCountry` TEXT NOT NULL, `email` TEXT NOT NULL, `isStudent` INTEGER NOT NULL, `loginId` INTEGER NOT NULL, `partnerAccountId` TEXT NOT NULL, `partnerToken` TEXT, `trackId` INTEGER NOT NULL, `dateSubscriptionExpiration` TEXT NOT NULL, PRIMARY KEY(`accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `englishLevel` (`levelId` INTEGER NOT NULL, `level` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`levelId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `englishLevelAbility` (`abilityId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `ability` TEXT NOT NULL, PRIMARY KEY(`abilityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `englishLevelWord` (`wordId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `word` TEXT NOT NULL, PRIMARY KEY(`wordId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `englishLevelTestScore` (`testScoreId` INTEGER NOT NULL, `levelId` INTEGER NOT NULL, `type` TEXT NOT NULL, `score` TEXT NOT NULL, PRIMARY KEY(`testScoreId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountFeature` (`accountId` INTEGER NOT NULL, `key` TEXT NOT NULL, `featureId` INTEGER NOT NULL, `jsonType` TEXT NOT NULL, `featureVersionId` INTEGER NOT NULL, `description` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`accountId`, `key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountContentFacet` (`contentId` INTEGER NOT NULL, `eventTime` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `contentTypeId` INTEGER NOT NULL, `contentFacetId` INTEGER NOT NULL, PRIMARY KEY(`contentId`, `contentFacetId`, `eventTime`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialog` (`dialogId` INTEGER NOT NULL, `copyright` TEXT NOT NULL, `popularityWeight` REAL NOT NULL, `viewCountsTotal` INTEGER NOT NULL, `keywords` TEXT NOT NULL, `mediumVideoUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `videoDetailsUrl` TEXT NOT NULL, `cliplistOnly` INTEGER NOT NULL, `title` TEXT NOT NULL, `duration` TEXT NOT NULL, `goalIDs` TEXT, `promotionalDialog` INTEGER NOT NULL, `channelOnly` INTEGER NOT NULL, `difficultyLevelDescription` TEXT NOT NULL, `seriesThumbnailUrl` TEXT NOT NULL, `slowSpeakAudioUrl` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `dialogMAAudioUrl` TEXT NOT NULL, `smallVideoUrl` TEXT NOT NULL, `featuredWordsOnly` INTEGER NOT NULL, `featuredWordsLocked` INTEGER NOT NULL, `dialogUrl` TEXT NOT NULL, `inSite` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `statusPublished` INTEGER NOT NULL, `featurePictureUrl` TEXT NOT NULL, `largeVideoUrl` TEXT NOT NULL, `hVideoUrl` TEXT NOT NULL, `demoPictureUrl` TEXT NOT NULL, `dateFirstPublished` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `distinctWordCount` INTEGER NOT NULL, PRIMARY KEY(`dialogId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogAsset` (`assetId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `description` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `assetTypeId` INTEGER NOT NULL, PRIMARY KEY(`assetId`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `line` (`lineId` INTEGER NOT NULL, `cueStart` INTEGER NOT NULL, `cueEnd` INTEGER NOT NULL, `slowSpeakEnd` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `pointsMax` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `transcript` TEXT NOT NULL, `videoUrl` TEXT NOT NULL, `dialogTitle` TEXT NOT NULL, `slowSpeakStart` INTEGER NOT NULL, `thumbnailUrl` TEXT NOT NULL, `translation` TEXT, `translationSourceId` INTEGER, PRIMARY KEY(`lineId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `answer` (`activityDataAnswerId` INTEGER NOT NULL, `activityDataQuestionId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `answerText` TEXT NOT NULL, PRIMARY KEY(`activityDataAnswerId`, `activityDataQuestionId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `question` (`activityDataQuestionId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `questionText` TEXT NOT NULL, PRIMARY KEY(`activityDataQuestionId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `goal` (`goalId` INTEGER NOT NULL, `summary` TEXT NOT NULL, `isCourseEnabled` INTEGER NOT NULL, `description` TEXT NOT NULL, `isVideoEnabled` INTEGER NOT NULL, `isPrivate` INTEGER NOT NULL, `title` TEXT NOT NULL, `skillGoal` INTEGER NOT NULL, PRIMARY KEY(`goalId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`topicId` INTEGER NOT NULL, `name` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, PRIMARY KEY(`topicId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `word` (`wordEntityId` TEXT NOT NULL, `wordId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `difficultyLevel` INTEGER NOT NULL, `partOfSpeech` TEXT NOT NULL, `usageCount` INTEGER NOT NULL, `example` TEXT NOT NULL, `excluded` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `wordInstanceId` INTEGER NOT NULL, `definition` TEXT NOT NULL, `isStudiable` INTEGER NOT NULL, `featured` INTEGER NOT NULL, `phonemes` TEXT NOT NULL, `label` TEXT NOT NULL, `wordRootLabel` TEXT NOT NULL, `wordDefinitionId` INTEGER NOT NULL, `wordFamilyId` INTEGER NOT NULL, `sharedMeaningId` INTEGER NOT NULL, `pronunciationId` INTEGER NOT NULL, `definitionEn` TEXT NOT NULL, `adjectiveType` INTEGER NOT NULL, `nounType` INTEGER NOT NULL, `properNoun` INTEGER NOT NULL, `wordLanguage` TEXT NOT NULL, `baseForm` INTEGER NOT NULL, `idiom` INTEGER NOT NULL, `cliplistKeyword` INTEGER NOT NULL, `learnWord` INTEGER NOT NULL, `cambridgeBand` INTEGER NOT NULL, `canonicalDialogLineId` INTEGER NOT NULL, `translation` TEXT NOT NULL, `translationSourceId` INTEGER, PRIMARY KEY(`wordEntityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`activityId` INTEGER NOT NULL, `activityPoints` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `activityTypeVariantId` INTEGER NOT NULL, `thumbnailURL` TEXT, `metadataTitle` TEXT, PRIMARY KEY(`activityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `activityTest` (`activityId` INTEGER NOT NULL, `title` TEXT NOT NULL, `activityTypeId` INTEGER NOT NULL, `activityTypeVariantId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, PRIMARY KEY(`activityId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `testQuestion` (`activityDataQuestionId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `questionText` TEXT NOT NULL, `activityId` INTEGER NOT NULL, `chatEnabled` INTEGER NOT NULL, `shortQuestionText` TEXT NOT NULL, `translatedQuestionText` TEXT NOT NULL, `questionCompletionUserResponseCount` INTEGER NOT NULL, PRIMARY KEY(`activityDataQuestionId`, `activityId`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_testQuestion_activityDataQuestionId` ON `testQuestion` (`activityDataQuestionId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selectedAnswer` (`activityId` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `selectedAnswerId` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL, PRIMARY KEY(`activityId`, `questionId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogProgress` (`dialogProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `progressStatus` INTEGER NOT NULL, `totalPoints` INTEGER NOT NULL, `hash` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `activityProgress` (`activityProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `activityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `activityPoints` INTEGER NOT NULL, `activityProgress` REAL NOT NULL, `activityType` TEXT NOT NULL, `activityTypeId` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `grade` TEXT NOT NULL, `score` REAL NOT NULL, `scoreIsConfident` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watchedLine` (`watchedLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogLineId` INTEGER NOT NULL, `dialogLineType` TEXT NOT NULL, `progressStatus` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `learnedLine` (`learnedLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogLineId` INTEGER NOT NULL, `dialogLineType` TEXT NOT NULL, `learnedDialogLineProgress` REAL NOT NULL, `progressStatus` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `learnedWord` (`learnedWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `completed` INTEGER NOT NULL, `incorrect` INTEGER NOT NULL, `version` TEXT NOT NULL, `wordHeadId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `incorrectAnswer` TEXT NOT NULL, `learnedLineId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `spokenLine` (`spokenLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogLineId` INTEGER NOT NULL, `dialogLineType` TEXT NOT NULL, `grade` TEXT NOT NULL, `linePoints` INTEGER NOT NULL, `maxPoints` INTEGER NOT NULL, `score` REAL NOT NULL, `nativeness` REAL NOT NULL, `deletionWords` REAL NOT NULL, `insertionWords` REAL NOT NULL, `substitutionWords` REAL NOT NULL, `status` INTEGER NOT NULL, `progressStatus` INTEGER NOT NULL, `recognitionResultXmlURL` TEXT NOT NULL, `recognizerType` INTEGER NOT NULL, `audioURL` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `sessionTimeKey` TEXT NOT NULL, `activityProgressId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selectedWord` (`selectedWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordHeadId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `linedId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `selectedLine` (`selectedLineId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `progressEvent` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `retryStrategy` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `spokenWord` (`spokenWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordInstanceId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `speakResultWordId` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `evaluation` INTEGER NOT NULL, `classifierStatus` INTEGER, `label` TEXT NOT NULL, `score` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `trailingWordEvaluations` TEXT NOT NULL, `spokenLineId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `spokenPhoneme` (`spokenPhonemeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sequence` INTEGER NOT NULL, `status` INTEGER NOT NULL, `evaluation` INTEGER NOT NULL, `label` TEXT NOT NULL, `spokenWordId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lessonEligibility` (`lessonEligibilityId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `sessionType` TEXT NOT NULL, `isEligible` INTEGER NOT NULL, `credits` INTEGER NOT NULL, `xtraCredits` INTEGER NOT NULL, `givenLimitLeft` INTEGER NOT NULL, `renewalLimitLeft` INTEGER NOT NULL, `eligibilityReasons` TEXT NOT NULL, `status` TEXT NOT NULL, `thresholdExperiencePoints` INTEGER NOT NULL, `requiredExperiencePoints` INTEGER NOT NULL, `dateLimitRefresh` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `experiencePointsReference` (`experiencePointsReferenceId` INTEGER NOT NULL, `watch` INTEGER NOT NULL, `word` INTEGER NOT NULL, `line` INTEGER NOT NULL, `sharing` INTEGER NOT NULL, `levelTest` INTEGER NOT NULL, `goLive` INTEGER NOT NULL, `levelUpTest` INTEGER NOT NULL, `openTalkTest` INTEGER NOT NULL, `discussion` INTEGER NOT NULL, PRIMARY KEY(`experiencePointsReferenceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountPreference` (`preferenceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_accountPreference_accountId` ON `accountPreference` (`accountId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_accountPreference_key` ON `accountPreference` (`key`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_accountPreference_accountId_key` ON `accountPreference` (`accountId`, `key`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `courseUnitActivity` (`id` TEXT NOT NULL, `unitId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`activityId`) REFERENCES `activity`(`activityId`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_courseUnitActivity_dialogId` ON `courseUnitActivity` (`dialogId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_courseUnitActivity_activityId` ON `courseUnitActivity` (`activityId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inAppPurchaseReceipt` (`orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `purchaseReceipt` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `amount` REAL NOT NULL, `displayPrice` TEXT NOT NULL, `validationStatus` INTEGER NOT NULL, PRIMARY KEY(`orderId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `inAppPurchaseConfirmation` (`orderId` TEXT NOT NULL, `productId` INTEGER NOT NULL, `roleTypeId` INTEGER NOT NULL, `purchaseDate` INTEGER, `expirationDate` INTEGER, `active` INTEGER NOT NULL, `receipt` TEXT NOT NULL, `subscriptionCurrent` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, PRIMARY KEY(`orderId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tutorSession` (`sessionId` INTEGER NOT NULL, `sessionType` TEXT NOT NULL, `schedule` INTEGER NOT NULL, `dateLatestAllowedReschedule` INTEGER NOT NULL, `dateLatestAllowedCancel` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `phone` TEXT, `status` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `autoCancelDateTime` INTEGER, `duration` INTEGER NOT NULL, `realtime` INTEGER NOT NULL, `webrtcVendor` TEXT NOT NULL, `isWebrtc` INTEGER NOT NULL, `lessonStartTime` INTEGER, `tutorAccountId` INTEGER NOT NULL, `transitionReasonId` INTEGER, `transitionReasonText` TEXT, `dialogId` INTEGER, `csrAccountId` INTEGER, PRIMARY KEY(`sessionId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `tutorAccount` (`accountId` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `name` TEXT NOT NULL, `nickName` TEXT NOT NULL, `skypeId` TEXT NOT NULL, `siteLanguage` TEXT NOT NULL, `nativeLanguage` TEXT NOT NULL, `timezone` TEXT NOT NULL, `geolocatorCountry` TEXT NOT NULL, `thumbnailUrl` TEXT NOT NULL, `profilePictureUrl` TEXT NOT NULL, `teachingStyle` TEXT NOT NULL, `majors` TEXT NOT NULL, `topics` TEXT NOT NULL, `favoriteReadings` TEXT NOT NULL, `specialSkills` TEXT NOT NULL, `nativeTutor` TEXT NOT NULL, `tutorLevel` TEXT NOT NULL, `offerTypes` TEXT NOT NULL, PRIMARY KEY(`accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quiz` (`quizId` INTEGER NOT NULL, `quizStyleId` INTEGER NOT NULL, `quizType` TEXT NOT NULL, `quizStepId` INTEGER NOT NULL, `wordListTypeId` INTEGER NOT NULL, `currentTotal` INTEGER NOT NULL, `currentCorrect` INTEGER NOT NULL, `currentIncorrect` INTEGER NOT NULL, PRIMARY KEY(`quizId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizStepHistory` (`quizStepId` INTEGER NOT NULL, `wordListTypeId` INTEGER NOT NULL, `created` TEXT NOT NULL, `modeIds` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `styleId` INTEGER NOT NULL, PRIMARY KEY(`quizStepId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizWord` (`quizWordId` INTEGER NOT NULL, `modeId` INTEGER NOT NULL, `previouslyEncountered` INTEGER NOT NULL, `rank` INTEGER NOT NULL, PRIMARY KEY(`quizWordId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizWordHistory` (`quizWordHistoryId` INTEGER NOT NULL, `modeId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `correct` INTEGER NOT NULL, `completed` TEXT NOT NULL, `itemResponsibleTimeMs` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `quizStepId` INTEGER NOT NULL, `previouslyEncountered` INTEGER NOT NULL, PRIMARY KEY(`quizWordHistoryId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `styleSetting` (`styleSettingId` INTEGER NOT NULL, `settingType` TEXT NOT NULL, `rank` INTEGER NOT NULL, `range` INTEGER NOT NULL, PRIMARY KEY(`styleSettingId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderAccountSetting` (`accountSettingId` INTEGER NOT NULL, `source` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `sourceId` INTEGER NOT NULL, `quizItemCount` INTEGER NOT NULL, `vocabBuilderModeIds` TEXT NOT NULL, `wordListTypeId` INTEGER NOT NULL, `created` TEXT NOT NULL, `vocabBuilderStyleId` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`accountSettingId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderMode` (`id` INTEGER NOT NULL, `referenceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `active` INTEGER NOT NULL, `isFallback` INTEGER NOT NULL, `retryAfterSeconds` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`, `referenceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderReference` (`referenceId` INTEGER NOT NULL, `type` TEXT NOT NULL, `mixedModes` TEXT NOT NULL, PRIMARY KEY(`referenceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabBuilderStyle` (`id` INTEGER NOT NULL, `referenceId` INTEGER NOT NULL, `name` TEXT NOT NULL, `translatedName` TEXT NOT NULL, `description` TEXT NOT NULL, `isActive` INTEGER NOT NULL, `isFallback` INTEGER NOT NULL, `retryAfterSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`, `referenceId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordList` (`wordListTypeId` INTEGER NOT NULL, `maxWordRank` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`wordListTypeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `myWordsProgress` (`wordHeadId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `difficulty` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `isReady` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `isKnown` INTEGER NOT NULL, `word` TEXT NOT NULL, `wordRootCount` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `readyTimestamp` INTEGER NOT NULL, PRIMARY KEY(`wordHeadId`, `accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `myWordsOverallProgress` (`accountId` INTEGER NOT NULL, `all` INTEGER NOT NULL, `favorites` INTEGER NOT NULL, `known` INTEGER NOT NULL, `ready` INTEGER NOT NULL, `missed` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `quizzed` INTEGER NOT NULL, `mastered` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, PRIMARY KEY(`accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogOfTheDay` (`contentUpdateCuratedContentId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL, `siteLanguage` TEXT NOT NULL, `date` TEXT NOT NULL, `level` INTEGER NOT NULL, `trackId` INTEGER NOT NULL, `introductionMessage` TEXT NOT NULL, `active` INTEGER NOT NULL, `dateCreated` INTEGER NOT NULL, PRIMARY KEY(`contentUpdateCuratedContentId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contentAccess` (`contentAccessId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `dateCreated` INTEGER, `dateExpires` INTEGER, `dateModified` INTEGER, `contentId` INTEGER NOT NULL, `hasAccess` INTEGER NOT NULL, `purchased` INTEGER NOT NULL, `subjectToPaywall` INTEGER NOT NULL, `contentType` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogPaywallHit` (`dialogPaywallHitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `hitTimestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `affiliatedClass` (`classId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `className` TEXT NOT NULL, `organizationId` INTEGER NOT NULL, `comprehensionQuizEnabled` INTEGER NOT NULL, `dialogChatEnabled` INTEGER NOT NULL, `openResponseChat` INTEGER NOT NULL, `chatTranslations` INTEGER NOT NULL, `dateEnrolled` TEXT NOT NULL, `courseOnly` INTEGER NOT NULL, `teacherAccountId` INTEGER NOT NULL, `teacherName` TEXT NOT NULL, `teacherEmail` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isTeacher` INTEGER NOT NULL, `isStudent` INTEGER NOT NULL, PRIMARY KEY(`classId`, `accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `googlePlayInactiveState` (`inActiveStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `inActiveState` TEXT NOT NULL, `inActiveStateTime` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `track` (`trackId` INTEGER NOT NULL, `partnerId` INTEGER NOT NULL, `internalName` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `testPrep` INTEGER NOT NULL, `global` INTEGER NOT NULL, PRIMARY KEY(`trackId`, `partnerId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dailyGoalStreak` (`accountId` INTEGER NOT NULL, `dailyGoal` INTEGER NOT NULL, `streakCount` INTEGER NOT NULL, `points` TEXT NOT NULL, PRIMARY KEY(`accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discussionProgress` (`discussionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `dialogId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `questionProgress` (`questionProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audioUrl` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `machineTranscript` TEXT NOT NULL, `questionId` INTEGER NOT NULL, `userCorrected` TEXT NOT NULL, `discussionProgressId` INTEGER NOT NULL, FOREIGN KEY(`discussionProgressId`) REFERENCES `discussionProgress`(`discussionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_questionProgress_discussionProgressId` ON `questionProgress` (`discussionProgressId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `speechFeedback` (`speechFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nativenessScore` REAL NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_speechFeedback_questionProgressId` ON `speechFeedback` (`questionProgressId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fluencyFeedback` (`fluencyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_fluencyFeedback_speechFeedbackId` ON `fluencyFeedback` (`speechFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `fluencySubScore` (`fluencySubScoreId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `score` REAL NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fluencyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`fluencyFeedbackId`) REFERENCES `fluencyFeedback`(`fluencyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_fluencySubScore_fluencyFeedbackId` ON `fluencySubScore` (`fluencyFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `grammarFeedback` (`grammarFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `correctedSentence` TEXT NOT NULL, `score` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_grammarFeedback_speechFeedbackId` ON `grammarFeedback` (`speechFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabularyFeedback` (`vocabularyFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vocabularyLevel` INTEGER NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_vocabularyFeedback_speechFeedbackId` ON `vocabularyFeedback` (`speechFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordFeedbackEntity` (`wordFeedbackId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `level` INTEGER NOT NULL, `vocabularyFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`vocabularyFeedbackId`) REFERENCES `vocabularyFeedback`(`vocabularyFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_wordFeedbackEntity_vocabularyFeedbackId` ON `wordFeedbackEntity` (`vocabularyFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordPerMinute` (`wordPerMinuteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordsPerMinuteAccount` REAL NOT NULL, `wordsPerMinuteNative` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_wordPerMinute_speechFeedbackId` ON `wordPerMinute` (`speechFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `syllablesPerSecond` (`syllablesPerSecondId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account` REAL NOT NULL, `thresholdFirst` REAL NOT NULL, `thresholdSecond` REAL NOT NULL, `speechFeedbackId` INTEGER NOT NULL, FOREIGN KEY(`speechFeedbackId`) REFERENCES `speechFeedback`(`speechFeedbackId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_syllablesPerSecond_speechFeedbackId` ON `syllablesPerSecond` (`speechFeedbackId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transcription` (`transcriptionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accountId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `activityTypeId` INTEGER NOT NULL, `audioLevelCount` INTEGER NOT NULL, `audioUrl` TEXT NOT NULL, `averageVoiceLevel` INTEGER NOT NULL, `geolocation` TEXT NOT NULL, `nativeGood` REAL NOT NULL, `nativeJp` REAL NOT NULL, `nativeLanguage` TEXT NOT NULL, `nativeStudent` REAL NOT NULL, `nativeTr` REAL NOT NULL, `nativenessScore` REAL NOT NULL, `newGain` INTEGER NOT NULL, `questionId` INTEGER NOT NULL, `rejected` INTEGER NOT NULL, `rejectionCode` INTEGER NOT NULL, `status` INTEGER NOT NULL, `transcribedText` TEXT NOT NULL, `userAgent` TEXT NOT NULL, `warningCode` INTEGER NOT NULL, `questionProgressId` INTEGER NOT NULL, FOREIGN KEY(`questionProgressId`) REFERENCES `questionProgress`(`questionProgressId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transcription_questionProgressId` ON `transcription` (`questionProgressId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWord` (`transcriptionWordId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `label` TEXT NOT NULL, `silence` INTEGER NOT NULL, `start` INTEGER NOT NULL, `transcriptionId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionId`) REFERENCES `transcription`(`transcriptionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transcriptionWord_transcriptionId` ON `transcriptionWord` (`transcriptionId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `transcriptionWordPhoneme` (`transcriptionWordPhonemeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conf` REAL NOT NULL, `end` INTEGER NOT NULL, `phone` TEXT NOT NULL, `start` INTEGER NOT NULL, `stress` INTEGER NOT NULL, `transcriptionWordId` INTEGER NOT NULL, FOREIGN KEY(`transcriptionWordId`) REFERENCES `transcriptionWord`(`transcriptionWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_transcriptionWordPhoneme_transcriptionWordId` ON `transcriptionWordPhoneme` (`transcriptionWordId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogLastActivity` (`dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `lastActivityTypeId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`dialogId`, `accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `contactInformation` (`contactInformationId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contactType` TEXT NOT NULL, `contactValue` TEXT NOT NULL, `dateCreated` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `packageName` TEXT NOT NULL, PRIMARY KEY(`contactInformationId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `postOfficeEvent` (`eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `payload` TEXT NOT NULL, `accountId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountDailyGoal` (`accountId` INTEGER NOT NULL, `dailyGoalId` INTEGER NOT NULL, `pointsPerDay` INTEGER NOT NULL, `timeZone` TEXT NOT NULL, PRIMARY KEY(`accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountEarnedExperience` (`eventHash` TEXT NOT NULL, `accountId` INTEGER NOT NULL, `xpEarned` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`eventHash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `character` (`characterId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `age` INTEGER NOT NULL, `gender` INTEGER NOT NULL, PRIMARY KEY(`characterId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabularyQuizEntity` (`vocabularyQuizId` INTEGER NOT NULL, `sessionTitle` TEXT NOT NULL, PRIMARY KEY(`vocabularyQuizId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountSentence` (`id` INTEGER NOT NULL, `accountSentenceGroupId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `sentence` TEXT NOT NULL, `sequence` INTEGER, `characterId` INTEGER, `averageScore` REAL, `created` INTEGER, `forbidden` INTEGER, `homework` INTEGER, `modified` INTEGER, `problemSentence` TEXT, `totalAttempt` INTEGER, `totalScore` INTEGER, `translation` TEXT, `accountId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `remotePaywallHit` (`remotePaywallHitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `hitTimestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `marketingEmailDisplayed` (`marketingEmailDisplayId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isAccepted` INTEGER NOT NULL, `isWlsCompletedDisplayed` INTEGER NOT NULL, `isThreeDaysSteakDisplayed` INTEGER NOT NULL, `isPermissionPageDisplayed` INTEGER NOT NULL, `isNotificationEnabled` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `displayTimestamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordLegacy` (`wordAdapterId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, `wordHeadId` INTEGER NOT NULL, `wordInstanceId` INTEGER NOT NULL, `wordRootId` INTEGER NOT NULL, `headPick` INTEGER NOT NULL, `headUsageCount` INTEGER NOT NULL, `instanceUsageCount` INTEGER NOT NULL, `rootPick` INTEGER NOT NULL, `rootUsageCount` INTEGER NOT NULL, `wordUsageCount` INTEGER NOT NULL, PRIMARY KEY(`wordAdapterId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pronunciation` (`pronunciationId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `assetId` INTEGER NOT NULL, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL, `label` TEXT NOT NULL, `phonemes` TEXT NOT NULL, `syllableCount` INTEGER NOT NULL, PRIMARY KEY(`pronunciationId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `phone` (`id` INTEGER NOT NULL, `label` TEXT NOT NULL, `pronunciationId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountFavoriteContent` (`contentId` INTEGER NOT NULL, `accountId` INTEGER NOT NULL, `contentTypeId` INTEGER NOT NULL, PRIMARY KEY(`contentId`, `accountId`, `contentTypeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chatInstructionGroup` (`chatInstructionGroupId` INTEGER NOT NULL, `chatInstructionRoleId` INTEGER NOT NULL, `chatInstructionRoleName` TEXT NOT NULL, PRIMARY KEY(`chatInstructionGroupId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chatInstruction` (`chatInstructionId` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`chatInstructionId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogGoal` (`id` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `goalId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`goalId`) REFERENCES `goal`(`goalId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogGoal_dialogId` ON `dialogGoal` (`dialogId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogGoal_goalId` ON `dialogGoal` (`goalId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogActivity` (`id` TEXT NOT NULL, `dialogId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dialogId`) REFERENCES `dialog`(`dialogId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`activityId`) REFERENCES `activity`(`activityId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogActivity_dialogId` ON `dialogActivity` (`dialogId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_dialogActivity_activityId` ON `dialogActivity` (`activityId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lineWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `wordEntityId` TEXT NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordEntityId`) REFERENCES `word`(`wordEntityId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_lineWord_lineId` ON `lineWord` (`lineId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_lineWord_wordEntityId` ON `lineWord` (`wordEntityId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialogActivityProgress` (`dialogActivityProgressId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dialogProgressId` INTEGER NOT NULL, `activityProgressId` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizToQuizWordAssoc` (`id` INTEGER NOT NULL, `quizId` INTEGER NOT NULL, `quizWordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `quizId`), FOREIGN KEY(`quizId`) REFERENCES `quiz`(`quizId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quizToQuizWordAssoc_quizWordId` ON `quizToQuizWordAssoc` (`quizWordId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizStepHistoryToStyleSetting` (`id` INTEGER NOT NULL, `quizStepId` INTEGER NOT NULL, `styleSettingId` INTEGER NOT NULL, PRIMARY KEY(`id`, `quizStepId`), FOREIGN KEY(`styleSettingId`) REFERENCES `styleSetting`(`styleSettingId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quizStepHistoryToStyleSetting_styleSettingId` ON `quizStepHistoryToStyleSetting` (`styleSettingId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizStepHistoryToWordHistory` (`id` INTEGER NOT NULL, `quizStepId` INTEGER NOT NULL, `quizWordHistoryId` INTEGER NOT NULL, PRIMARY KEY(`id`, `quizStepId`), FOREIGN KEY(`quizWordHistoryId`) REFERENCES `quizWordHistory`(`quizWordHistoryId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quizStepHistoryToWordHistory_quizWordHistoryId` ON `quizStepHistoryToWordHistory` (`quizWordHistoryId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizWordToWord` (`id` INTEGER NOT NULL, `quizWordId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `quizWordId`), FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToWord_wordId` ON `quizWordToWord` (`wordId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizWordToWordDistractor` (`id` INTEGER NOT NULL, `quizWordId` INTEGER NOT NULL, `wordId` INTEGER NOT NULL, PRIMARY KEY(`id`, `quizWordId`), FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToWordDistractor_wordId` ON `quizWordToWordDistractor` (`wordId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `quizWordToLine` (`id` INTEGER NOT NULL, `quizWordId` INTEGER NOT NULL, `lineId` INTEGER NOT NULL, PRIMARY KEY(`id`, `quizWordId`), FOREIGN KEY(`quizWordId`) REFERENCES `quizWord`(`quizWordId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_quizWordToLine_lineId` ON `quizWordToLine` (`lineId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabAccountSettingToStyleSettingEntity` (`id` INTEGER NOT NULL, `accountSettingId` INTEGER NOT NULL, `styleSettingId` INTEGER NOT NULL, PRIMARY KEY(`id`, `accountSettingId`), FOREIGN KEY(`styleSettingId`) REFERENCES `styleSetting`(`styleSettingId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_vocabAccountSettingToStyleSettingEntity_styleSettingId` ON `vocabAccountSettingToStyleSettingEntity` (`styleSettingId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lineCharacter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `characterId` INTEGER NOT NULL, FOREIGN KEY(`lineId`) REFERENCES `line`(`lineId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`characterId`) REFERENCES `character`(`characterId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_lineId` ON `lineCharacter` (`lineId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_lineCharacter_characterId` ON `lineCharacter` (`characterId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `wordToLegacyWord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wordAdapterId` INTEGER NOT NULL, `wordEntityId` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `questionChatInstructionGroup` (`id` TEXT NOT NULL, `activityDataQuestionId` INTEGER NOT NULL, `chatInstructionGroupId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`activityDataQuestionId`) REFERENCES `testQuestion`(`activityDataQuestionId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chatInstructionGroupId`) REFERENCES `chatInstructionGroup`(`chatInstructionGroupId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_questionChatInstructionGroup_activityDataQuestionId` ON `questionChatInstructionGroup` (`activityDataQuestionId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_questionChatInstructionGroup_chatInstructionGroupId` ON `questionChatInstructionGroup` (`chatInstructionGroupId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `chatInstructionJunction` (`id` TEXT NOT NULL, `chatInstructionGroupId` INTEGER NOT NULL, `chatInstructionId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`chatInstructionGroupId`) REFERENCES `chatInstructionGroup`(`chatInstructionGroupId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`chatInstructionId`) REFERENCES `chatInstruction`(`chatInstructionId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chatInstructionJunction_chatInstructionGroupId` ON `chatInstructionJunction` (`chatInstructionGroupId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_chatInstructionJunction_chatInstructionId` ON `chatInstructionJunction` (`chatInstructionId`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `supportedLanguages` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`code`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `accountProperties` (`accountId` INTEGER NOT NULL, `vocabDetailToggleState` TEXT NOT NULL, `hasStudents` INTEGER NOT NULL, `dateModifiedIndex` INTEGER NOT NULL, `lastVisitDate` INTEGER NOT NULL, `dummyEmail` TEXT NOT NULL, `comprehensionQuizEnabled` INTEGER NOT NULL, `reportsRecordingEnabled` INTEGER NOT NULL, `acceptedMarketingTerms` INTEGER NOT NULL, `lineRefused` INTEGER NOT NULL, `playerTranscriptEnabled` INTEGER NOT NULL, `playerTranscriptTranslationEnabled` INTEGER NOT NULL, `nlgEngineTypeId` INTEGER NOT NULL, PRIMARY KEY(`accountId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ef72ec0479eded26c43cd79339877ca')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `login`")
        connection.execSQL("DROP TABLE IF EXISTS `account`")
        connection.execSQL("DROP TABLE IF EXISTS `englishLevel`")
        connection.execSQL("DROP TABLE IF EXISTS `englishLevelAbility`")
        connection.execSQL("DROP TABLE IF EXISTS `englishLevelWord`")
        connection.execSQL("DROP TABLE IF EXISTS `englishLevelTestScore`")
        connection.execSQL("DROP TABLE IF EXISTS `accountFeature`")
        connection.execSQL("DROP TABLE IF EXISTS `accountContentFacet`")
        connection.execSQL("DROP TABLE IF EXISTS `dialog`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogAsset`")
        connection.execSQL("DROP TABLE IF EXISTS `line`")
        connection.execSQL("DROP TABLE IF EXISTS `answer`")
        connection.execSQL("DROP TABLE IF EXISTS `question`")
        connection.execSQL("DROP TABLE IF EXISTS `goal`")
        connection.execSQL("DROP TABLE IF EXISTS `topic`")
        connection.execSQL("DROP TABLE IF EXISTS `word`")
        connection.execSQL("DROP TABLE IF EXISTS `activity`")
        connection.execSQL("DROP TABLE IF EXISTS `activityTest`")
        connection.execSQL("DROP TABLE IF EXISTS `testQuestion`")
        connection.execSQL("DROP TABLE IF EXISTS `selectedAnswer`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `activityProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `watchedLine`")
        connection.execSQL("DROP TABLE IF EXISTS `learnedLine`")
        connection.execSQL("DROP TABLE IF EXISTS `learnedWord`")
        connection.execSQL("DROP TABLE IF EXISTS `spokenLine`")
        connection.execSQL("DROP TABLE IF EXISTS `selectedWord`")
        connection.execSQL("DROP TABLE IF EXISTS `selectedLine`")
        connection.execSQL("DROP TABLE IF EXISTS `progressEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `spokenWord`")
        connection.execSQL("DROP TABLE IF EXISTS `spokenPhoneme`")
        connection.execSQL("DROP TABLE IF EXISTS `lessonEligibility`")
        connection.execSQL("DROP TABLE IF EXISTS `experiencePointsReference`")
        connection.execSQL("DROP TABLE IF EXISTS `accountPreference`")
        connection.execSQL("DROP TABLE IF EXISTS `courseUnitActivity`")
        connection.execSQL("DROP TABLE IF EXISTS `inAppPurchaseReceipt`")
        connection.execSQL("DROP TABLE IF EXISTS `inAppPurchaseConfirmation`")
        connection.execSQL("DROP TABLE IF EXISTS `tutorSession`")
        connection.execSQL("DROP TABLE IF EXISTS `tutorAccount`")
        connection.execSQL("DROP TABLE IF EXISTS `quiz`")
        connection.execSQL("DROP TABLE IF EXISTS `quizStepHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `quizWord`")
        connection.execSQL("DROP TABLE IF EXISTS `quizWordHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `styleSetting`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabBuilderAccountSetting`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabBuilderMode`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabBuilderReference`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabBuilderStyle`")
        connection.execSQL("DROP TABLE IF EXISTS `wordList`")
        connection.execSQL("DROP TABLE IF EXISTS `myWordsProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `myWordsOverallProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogOfTheDay`")
        connection.execSQL("DROP TABLE IF EXISTS `contentAccess`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogPaywallHit`")
        connection.execSQL("DROP TABLE IF EXISTS `affiliatedClass`")
        connection.execSQL("DROP TABLE IF EXISTS `googlePlayInactiveState`")
        connection.execSQL("DROP TABLE IF EXISTS `track`")
        connection.execSQL("DROP TABLE IF EXISTS `dailyGoalStreak`")
        connection.execSQL("DROP TABLE IF EXISTS `discussionProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `questionProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `speechFeedback`")
        connection.execSQL("DROP TABLE IF EXISTS `fluencyFeedback`")
        connection.execSQL("DROP TABLE IF EXISTS `fluencySubScore`")
        connection.execSQL("DROP TABLE IF EXISTS `grammarFeedback`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabularyFeedback`")
        connection.execSQL("DROP TABLE IF EXISTS `wordFeedbackEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `wordPerMinute`")
        connection.execSQL("DROP TABLE IF EXISTS `syllablesPerSecond`")
        connection.execSQL("DROP TABLE IF EXISTS `transcription`")
        connection.execSQL("DROP TABLE IF EXISTS `transcriptionWord`")
        connection.execSQL("DROP TABLE IF EXISTS `transcriptionWordPhoneme`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogLastActivity`")
        connection.execSQL("DROP TABLE IF EXISTS `contactInformation`")
        connection.execSQL("DROP TABLE IF EXISTS `postOfficeEvent`")
        connection.execSQL("DROP TABLE IF EXISTS `accountDailyGoal`")
        connection.execSQL("DROP TABLE IF EXISTS `accountEarnedExperience`")
        connection.execSQL("DROP TABLE IF EXISTS `character`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabularyQuizEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `accountSentence`")
        connection.execSQL("DROP TABLE IF EXISTS `remotePaywallHit`")
        connection.execSQL("DROP TABLE IF EXISTS `marketingEmailDisplayed`")
        connection.execSQL("DROP TABLE IF EXISTS `wordLegacy`")
        connection.execSQL("DROP TABLE IF EXISTS `pronunciation`")
        connection.execSQL("DROP TABLE IF EXISTS `phone`")
        connection.execSQL("DROP TABLE IF EXISTS `accountFavoriteContent`")
        connection.execSQL("DROP TABLE IF EXISTS `chatInstructionGroup`")
        connection.execSQL("DROP TABLE IF EXISTS `chatInstruction`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogGoal`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogActivity`")
        connection.execSQL("DROP TABLE IF EXISTS `lineWord`")
        connection.execSQL("DROP TABLE IF EXISTS `dialogActivityProgress`")
        connection.execSQL("DROP TABLE IF EXISTS `quizToQuizWordAssoc`")
        connection.execSQL("DROP TABLE IF EXISTS `quizStepHistoryToStyleSetting`")
        connection.execSQL("DROP TABLE IF EXISTS `quizStepHistoryToWordHistory`")
        connection.execSQL("DROP TABLE IF EXISTS `quizWordToWord`")
        connection.execSQL("DROP TABLE IF EXISTS `quizWordToWordDistractor`")
        connection.execSQL("DROP TABLE IF EXISTS `quizWordToLine`")
        connection.execSQL("DROP TABLE IF EXISTS `vocabAccountSettingToStyleSettingEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `lineCharacter`")
        connection.execSQL("DROP TABLE IF EXISTS `wordToLegacyWord`")
        connection.execSQL("DROP TABLE IF EXISTS `questionChatInstructionGroup`")
        connection.execSQL("DROP TABLE IF EXISTS `chatInstructionJunction`")
        connection.execSQL("DROP TABLE IF EXISTS `supportedLanguages`")
        connection.execSQL("DROP TABLE IF EXISTS `accountProperties`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _result2: RoomOpenDelegate.ValidationResult = onValidateSchema2(connection)
        if (!_result2.isValid) {
          return _result2
        }
        val _result3: RoomOpenDelegate.ValidationResult = onValidateSchema3(connection)
        if (!_result3.isValid) {
          return _result3
        }
        val _result4: RoomOpenDelegate.ValidationResult = onValidateSchema4(connection)
        if (!_result4.isValid) {
          return _result4
        }
        val _result5: RoomOpenDelegate.ValidationResult = onValidateSchema5(connection)
        if (!_result5.isValid) {
          return _result5
        }
        val _result6: RoomOpenDelegate.ValidationResult = onValidateSchema6(connection)
        if (!_result6.isValid) {
          return _result6
        }
        val _columnsLogin: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLogin.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("identityId", TableInfo.Column("identityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("verifier", TableInfo.Column("verifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("authenticationId", TableInfo.Column("authenticationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("isNewRegistration", TableInfo.Column("isNewRegistration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("partnerId", TableInfo.Column("partnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("accessToken", TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("accessSecret", TableInfo.Column("accessSecret", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("jwt", TableInfo.Column("jwt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("accountId", TableInfo.Column("accountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("authenticationType", TableInfo.Column("authenticationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogin.put("loginType", TableInfo.Column("loginType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLogin: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLogin: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLogin: TableInfo = TableInfo("login", _columnsLogin, _foreignKeysLogin, _indicesLogin)
        val _existingLogin: TableInfo = read(connection, "login")
        if (!_infoLogin.equals(_existingLogin)) {
          return RoomOpenDelegate.ValidationResult(false, """login(com.galteren.android.core.lib.data.source.local.dao.login.LoginEntity).
              | Expected:
              |""".trimMargin() + _infoLogin + """
              |
              | Found:
              |""".trimMargin() + _existingLogin)
        }
        val _columnsAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccount.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("accountLinkCode", TableInfo.Column("accountLinkCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("difficultyLevel", TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("nativeLanguage", TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("transliteratedName", TableInfo.Column("transliteratedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("siteLanguage", TableInfo.Column("siteLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("userLanguage", TableInfo.Column("userLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("partnerIds", TableInfo.Column("partnerIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("primaryPartnerId", TableInfo.Column("primaryPartnerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("useMobileRtc", TableInfo.Column("useMobileRtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("isTeacher", TableInfo.Column("isTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("geolocatorCountry", TableInfo.Column("geolocatorCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("email", TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("isStudent", TableInfo.Column("isStudent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("loginId", TableInfo.Column("loginId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("partnerAccountId", TableInfo.Column("partnerAccountId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("partnerToken", TableInfo.Column("partnerToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("trackId", TableInfo.Column("trackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccount.put("dateSubscriptionExpiration", TableInfo.Column("dateSubscriptionExpiration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccount: TableInfo = TableInfo("account", _columnsAccount, _foreignKeysAccount, _indicesAccount)
        val _existingAccount: TableInfo = read(connection, "account")
        if (!_infoAccount.equals(_existingAccount)) {
          return RoomOpenDelegate.ValidationResult(false, """account(com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity).
              | Expected:
              |""".trimMargin() + _infoAccount + """
              |
              | Found:
              |""".trimMargin() + _existingAccount)
        }
        val _columnsEnglishLevel: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnglishLevel.put("levelId", TableInfo.Column("levelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevel.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevel.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnglishLevel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEnglishLevel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnglishLevel: TableInfo = TableInfo("englishLevel", _columnsEnglishLevel, _foreignKeysEnglishLevel, _indicesEnglishLevel)
        val _existingEnglishLevel: TableInfo = read(connection, "englishLevel")
        if (!_infoEnglishLevel.equals(_existingEnglishLevel)) {
          return RoomOpenDelegate.ValidationResult(false, """englishLevel(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelEntity).
              | Expected:
              |""".trimMargin() + _infoEnglishLevel + """
              |
              | Found:
              |""".trimMargin() + _existingEnglishLevel)
        }
        val _columnsEnglishLevelAbility: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnglishLevelAbility.put("abilityId", TableInfo.Column("abilityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelAbility.put("levelId", TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelAbility.put("ability", TableInfo.Column("ability", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnglishLevelAbility: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEnglishLevelAbility: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnglishLevelAbility: TableInfo = TableInfo("englishLevelAbility", _columnsEnglishLevelAbility, _foreignKeysEnglishLevelAbility, _indicesEnglishLevelAbility)
        val _existingEnglishLevelAbility: TableInfo = read(connection, "englishLevelAbility")
        if (!_infoEnglishLevelAbility.equals(_existingEnglishLevelAbility)) {
          return RoomOpenDelegate.ValidationResult(false, """englishLevelAbility(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelAbilityEntity).
              | Expected:
              |""".trimMargin() + _infoEnglishLevelAbility + """
              |
              | Found:
              |""".trimMargin() + _existingEnglishLevelAbility)
        }
        val _columnsEnglishLevelWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnglishLevelWord.put("wordId", TableInfo.Column("wordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelWord.put("levelId", TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelWord.put("word", TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnglishLevelWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEnglishLevelWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnglishLevelWord: TableInfo = TableInfo("englishLevelWord", _columnsEnglishLevelWord, _foreignKeysEnglishLevelWord, _indicesEnglishLevelWord)
        val _existingEnglishLevelWord: TableInfo = read(connection, "englishLevelWord")
        if (!_infoEnglishLevelWord.equals(_existingEnglishLevelWord)) {
          return RoomOpenDelegate.ValidationResult(false, """englishLevelWord(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelWordEntity).
              | Expected:
              |""".trimMargin() + _infoEnglishLevelWord + """
              |
              | Found:
              |""".trimMargin() + _existingEnglishLevelWord)
        }
        val _columnsEnglishLevelTestScore: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEnglishLevelTestScore.put("testScoreId", TableInfo.Column("testScoreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelTestScore.put("levelId", TableInfo.Column("levelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelTestScore.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEnglishLevelTestScore.put("score", TableInfo.Column("score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysEnglishLevelTestScore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEnglishLevelTestScore: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEnglishLevelTestScore: TableInfo = TableInfo("englishLevelTestScore", _columnsEnglishLevelTestScore, _foreignKeysEnglishLevelTestScore, _indicesEnglishLevelTestScore)
        val _existingEnglishLevelTestScore: TableInfo = read(connection, "englishLevelTestScore")
        if (!_infoEnglishLevelTestScore.equals(_existingEnglishLevelTestScore)) {
          return RoomOpenDelegate.ValidationResult(false, """englishLevelTestScore(com.galteren.android.core.lib.data.source.local.dao.englishlevel.entity.EnglishLevelTestScoreEntity).
              | Expected:
              |""".trimMargin() + _infoEnglishLevelTestScore + """
              |
              | Found:
              |""".trimMargin() + _existingEnglishLevelTestScore)
        }
        val _columnsAccountFeature: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountFeature.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFeature.put("key", TableInfo.Column("key", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFeature.put("featureId", TableInfo.Column("featureId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFeature.put("jsonType", TableInfo.Column("jsonType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFeature.put("featureVersionId", TableInfo.Column("featureVersionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFeature.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFeature.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountFeature: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountFeature: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountFeature: TableInfo = TableInfo("accountFeature", _columnsAccountFeature, _foreignKeysAccountFeature, _indicesAccountFeature)
        val _existingAccountFeature: TableInfo = read(connection, "accountFeature")
        if (!_infoAccountFeature.equals(_existingAccountFeature)) {
          return RoomOpenDelegate.ValidationResult(false, """accountFeature(com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity).
              | Expected:
              |""".trimMargin() + _infoAccountFeature + """
              |
              | Found:
              |""".trimMargin() + _existingAccountFeature)
        }
        val _columnsAccountContentFacet: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountContentFacet.put("contentId", TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountContentFacet.put("eventTime", TableInfo.Column("eventTime", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountContentFacet.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountContentFacet.put("contentTypeId", TableInfo.Column("contentTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountContentFacet.put("contentFacetId", TableInfo.Column("contentFacetId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountContentFacet: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountContentFacet: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountContentFacet: TableInfo = TableInfo("accountContentFacet", _columnsAccountContentFacet, _foreignKeysAccountContentFacet, _indicesAccountContentFacet)
        val _existingAccountContentFacet: TableInfo = read(connection, "accountContentFacet")
        if (!_infoAccountContentFacet.equals(_existingAccountContentFacet)) {
          return RoomOpenDelegate.ValidationResult(false, """accountContentFacet(com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity).
              | Expected:
              |""".trimMargin() + _infoAccountContentFacet + """
              |
              | Found:
              |""".trimMargin() + _existingAccountContentFacet)
        }
        val _columnsDialog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialog.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("copyright", TableInfo.Column("copyright", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("popularityWeight", TableInfo.Column("popularityWeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("viewCountsTotal", TableInfo.Column("viewCountsTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("keywords", TableInfo.Column("keywords", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("mediumVideoUrl", TableInfo.Column("mediumVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("videoDetailsUrl", TableInfo.Column("videoDetailsUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("cliplistOnly", TableInfo.Column("cliplistOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("duration", TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("goalIDs", TableInfo.Column("goalIDs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("promotionalDialog", TableInfo.Column("promotionalDialog", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("channelOnly", TableInfo.Column("channelOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("difficultyLevelDescription", TableInfo.Column("difficultyLevelDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("seriesThumbnailUrl", TableInfo.Column("seriesThumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("slowSpeakAudioUrl", TableInfo.Column("slowSpeakAudioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("dialogMAAudioUrl", TableInfo.Column("dialogMAAudioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("smallVideoUrl", TableInfo.Column("smallVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("featuredWordsOnly", TableInfo.Column("featuredWordsOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("featuredWordsLocked", TableInfo.Column("featuredWordsLocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("dialogUrl", TableInfo.Column("dialogUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("inSite", TableInfo.Column("inSite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("statusPublished", TableInfo.Column("statusPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("featurePictureUrl", TableInfo.Column("featurePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("largeVideoUrl", TableInfo.Column("largeVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("hVideoUrl", TableInfo.Column("hVideoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("demoPictureUrl", TableInfo.Column("demoPictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("dateFirstPublished", TableInfo.Column("dateFirstPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialog.put("distinctWordCount", TableInfo.Column("distinctWordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDialog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialog: TableInfo = TableInfo("dialog", _columnsDialog, _foreignKeysDialog, _indicesDialog)
        val _existingDialog: TableInfo = read(connection, "dialog")
        if (!_infoDialog.equals(_existingDialog)) {
          return RoomOpenDelegate.ValidationResult(false, """dialog(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogEntity).
              | Expected:
              |""".trimMargin() + _infoDialog + """
              |
              | Found:
              |""".trimMargin() + _existingDialog)
        }
        val _columnsDialogAsset: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogAsset.put("assetId", TableInfo.Column("assetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogAsset.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogAsset.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogAsset.put("assetUrl", TableInfo.Column("assetUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogAsset.put("assetTypeId", TableInfo.Column("assetTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogAsset: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDialogAsset.add(TableInfo.ForeignKey("dialog", "CASCADE", "NO ACTION", listOf("dialogId"), listOf("dialogId")))
        val _indicesDialogAsset: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialogAsset: TableInfo = TableInfo("dialogAsset", _columnsDialogAsset, _foreignKeysDialogAsset, _indicesDialogAsset)
        val _existingDialogAsset: TableInfo = read(connection, "dialogAsset")
        if (!_infoDialogAsset.equals(_existingDialogAsset)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogAsset(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogAssetEntity).
              | Expected:
              |""".trimMargin() + _infoDialogAsset + """
              |
              | Found:
              |""".trimMargin() + _existingDialogAsset)
        }
        val _columnsLine: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLine.put("lineId", TableInfo.Column("lineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("cueStart", TableInfo.Column("cueStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("cueEnd", TableInfo.Column("cueEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("slowSpeakEnd", TableInfo.Column("slowSpeakEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("pointsMax", TableInfo.Column("pointsMax", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("transcript", TableInfo.Column("transcript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("videoUrl", TableInfo.Column("videoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("dialogTitle", TableInfo.Column("dialogTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("slowSpeakStart", TableInfo.Column("slowSpeakStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("translation", TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLine.put("translationSourceId", TableInfo.Column("translationSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLine: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLine: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLine: TableInfo = TableInfo("line", _columnsLine, _foreignKeysLine, _indicesLine)
        val _existingLine: TableInfo = read(connection, "line")
        if (!_infoLine.equals(_existingLine)) {
          return RoomOpenDelegate.ValidationResult(false, """line(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity).
              | Expected:
              |""".trimMargin() + _infoLine + """
              |
              | Found:
              |""".trimMargin() + _existingLine)
        }
        val _columnsAnswer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnswer.put("activityDataAnswerId", TableInfo.Column("activityDataAnswerId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnswer.put("activityDataQuestionId", TableInfo.Column("activityDataQuestionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnswer.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnswer.put("correct", TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAnswer.put("answerText", TableInfo.Column("answerText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAnswer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnswer: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnswer: TableInfo = TableInfo("answer", _columnsAnswer, _foreignKeysAnswer, _indicesAnswer)
        val _existingAnswer: TableInfo = read(connection, "answer")
        if (!_infoAnswer.equals(_existingAnswer)) {
          return RoomOpenDelegate.ValidationResult(false, """answer(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.AnswerEntity).
              | Expected:
              |""".trimMargin() + _infoAnswer + """
              |
              | Found:
              |""".trimMargin() + _existingAnswer)
        }
        val _columnsQuestion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuestion.put("activityDataQuestionId", TableInfo.Column("activityDataQuestionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestion.put("questionText", TableInfo.Column("questionText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuestion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuestion: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuestion: TableInfo = TableInfo("question", _columnsQuestion, _foreignKeysQuestion, _indicesQuestion)
        val _existingQuestion: TableInfo = read(connection, "question")
        if (!_infoQuestion.equals(_existingQuestion)) {
          return RoomOpenDelegate.ValidationResult(false, """question(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.QuestionEntity).
              | Expected:
              |""".trimMargin() + _infoQuestion + """
              |
              | Found:
              |""".trimMargin() + _existingQuestion)
        }
        val _columnsGoal: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGoal.put("goalId", TableInfo.Column("goalId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("isCourseEnabled", TableInfo.Column("isCourseEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("isVideoEnabled", TableInfo.Column("isVideoEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("isPrivate", TableInfo.Column("isPrivate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGoal.put("skillGoal", TableInfo.Column("skillGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGoal: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGoal: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGoal: TableInfo = TableInfo("goal", _columnsGoal, _foreignKeysGoal, _indicesGoal)
        val _existingGoal: TableInfo = read(connection, "goal")
        if (!_infoGoal.equals(_existingGoal)) {
          return RoomOpenDelegate.ValidationResult(false, """goal(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.GoalEntity).
              | Expected:
              |""".trimMargin() + _infoGoal + """
              |
              | Found:
              |""".trimMargin() + _existingGoal)
        }
        val _columnsTopic: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTopic.put("topicId", TableInfo.Column("topicId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTopic.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTopic: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTopic: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTopic: TableInfo = TableInfo("topic", _columnsTopic, _foreignKeysTopic, _indicesTopic)
        val _existingTopic: TableInfo = read(connection, "topic")
        if (!_infoTopic.equals(_existingTopic)) {
          return RoomOpenDelegate.ValidationResult(false, """topic(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TopicEntity).
              | Expected:
              |""".trimMargin() + _infoTopic + """
              |
              | Found:
              |""".trimMargin() + _existingTopic)
        }
        val _columnsWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWord.put("wordEntityId", TableInfo.Column("wordEntityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordId", TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordRootId", TableInfo.Column("wordRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("difficultyLevel", TableInfo.Column("difficultyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("partOfSpeech", TableInfo.Column("partOfSpeech", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("usageCount", TableInfo.Column("usageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("example", TableInfo.Column("example", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("excluded", TableInfo.Column("excluded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordInstanceId", TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("definition", TableInfo.Column("definition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("isStudiable", TableInfo.Column("isStudiable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("phonemes", TableInfo.Column("phonemes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordRootLabel", TableInfo.Column("wordRootLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordDefinitionId", TableInfo.Column("wordDefinitionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordFamilyId", TableInfo.Column("wordFamilyId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("sharedMeaningId", TableInfo.Column("sharedMeaningId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("pronunciationId", TableInfo.Column("pronunciationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("definitionEn", TableInfo.Column("definitionEn", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("adjectiveType", TableInfo.Column("adjectiveType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("nounType", TableInfo.Column("nounType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("properNoun", TableInfo.Column("properNoun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("wordLanguage", TableInfo.Column("wordLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("baseForm", TableInfo.Column("baseForm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("idiom", TableInfo.Column("idiom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("cliplistKeyword", TableInfo.Column("cliplistKeyword", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("learnWord", TableInfo.Column("learnWord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("cambridgeBand", TableInfo.Column("cambridgeBand", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("canonicalDialogLineId", TableInfo.Column("canonicalDialogLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("translation", TableInfo.Column("translation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWord.put("translationSourceId", TableInfo.Column("translationSourceId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWord: TableInfo = TableInfo("word", _columnsWord, _foreignKeysWord, _indicesWord)
        val _existingWord: TableInfo = read(connection, "word")
        if (!_infoWord.equals(_existingWord)) {
          return RoomOpenDelegate.ValidationResult(false, """word(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity).
              | Expected:
              |""".trimMargin() + _infoWord + """
              |
              | Found:
              |""".trimMargin() + _existingWord)
        }
        val _columnsActivity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsActivity.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivity.put("activityPoints", TableInfo.Column("activityPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivity.put("activityTypeId", TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivity.put("activityTypeVariantId", TableInfo.Column("activityTypeVariantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivity.put("thumbnailURL", TableInfo.Column("thumbnailURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivity.put("metadataTitle", TableInfo.Column("metadataTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActivity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActivity: TableInfo = TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity)
        val _existingActivity: TableInfo = read(connection, "activity")
        if (!_infoActivity.equals(_existingActivity)) {
          return RoomOpenDelegate.ValidationResult(false, """activity(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityEntity).
              | Expected:
              |""".trimMargin() + _infoActivity + """
              |
              | Found:
              |""".trimMargin() + _existingActivity)
        }
        val _columnsActivityTest: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsActivityTest.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityTest.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityTest.put("activityTypeId", TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityTest.put("activityTypeVariantId", TableInfo.Column("activityTypeVariantId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityTest.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivityTest: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActivityTest: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActivityTest: TableInfo = TableInfo("activityTest", _columnsActivityTest, _foreignKeysActivityTest, _indicesActivityTest)
        val _existingActivityTest: TableInfo = read(connection, "activityTest")
        if (!_infoActivityTest.equals(_existingActivityTest)) {
          return RoomOpenDelegate.ValidationResult(false, """activityTest(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ActivityTestEntity).
              | Expected:
              |""".trimMargin() + _infoActivityTest + """
              |
              | Found:
              |""".trimMargin() + _existingActivityTest)
        }
        val _columnsTestQuestion: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTestQuestion.put("activityDataQuestionId", TableInfo.Column("activityDataQuestionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("questionText", TableInfo.Column("questionText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("chatEnabled", TableInfo.Column("chatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("shortQuestionText", TableInfo.Column("shortQuestionText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("translatedQuestionText", TableInfo.Column("translatedQuestionText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTestQuestion.put("questionCompletionUserResponseCount", TableInfo.Column("questionCompletionUserResponseCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTestQuestion: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTestQuestion: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTestQuestion.add(TableInfo.Index("index_testQuestion_activityDataQuestionId", true, listOf("activityDataQuestionId"), listOf("ASC")))
        val _infoTestQuestion: TableInfo = TableInfo("testQuestion", _columnsTestQuestion, _foreignKeysTestQuestion, _indicesTestQuestion)
        val _existingTestQuestion: TableInfo = read(connection, "testQuestion")
        if (!_infoTestQuestion.equals(_existingTestQuestion)) {
          return RoomOpenDelegate.ValidationResult(false, """testQuestion(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.TestQuestionEntity).
              | Expected:
              |""".trimMargin() + _infoTestQuestion + """
              |
              | Found:
              |""".trimMargin() + _existingTestQuestion)
        }
        val _columnsSelectedAnswer: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectedAnswer.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedAnswer.put("questionId", TableInfo.Column("questionId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedAnswer.put("selectedAnswerId", TableInfo.Column("selectedAnswerId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedAnswer.put("correct", TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedAnswer.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedAnswer.put("activityProgressId", TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectedAnswer: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelectedAnswer: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectedAnswer: TableInfo = TableInfo("selectedAnswer", _columnsSelectedAnswer, _foreignKeysSelectedAnswer, _indicesSelectedAnswer)
        val _existingSelectedAnswer: TableInfo = read(connection, "selectedAnswer")
        if (!_infoSelectedAnswer.equals(_existingSelectedAnswer)) {
          return RoomOpenDelegate.ValidationResult(false, """selectedAnswer(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedAnswerEntity).
              | Expected:
              |""".trimMargin() + _infoSelectedAnswer + """
              |
              | Found:
              |""".trimMargin() + _existingSelectedAnswer)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      private fun onValidateSchema2(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDialogProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogProgress.put("dialogProgressId", TableInfo.Column("dialogProgressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogProgress.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogProgress.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogProgress.put("progressStatus", TableInfo.Column("progressStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogProgress.put("totalPoints", TableInfo.Column("totalPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogProgress.put("hash", TableInfo.Column("hash", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDialogProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialogProgress: TableInfo = TableInfo("dialogProgress", _columnsDialogProgress, _foreignKeysDialogProgress, _indicesDialogProgress)
        val _existingDialogProgress: TableInfo = read(connection, "dialogProgress")
        if (!_infoDialogProgress.equals(_existingDialogProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogProgress(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.DialogProgressEntity).
              | Expected:
              |""".trimMargin() + _infoDialogProgress + """
              |
              | Found:
              |""".trimMargin() + _existingDialogProgress)
        }
        val _columnsActivityProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsActivityProgress.put("activityProgressId", TableInfo.Column("activityProgressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("activityPoints", TableInfo.Column("activityPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("activityProgress", TableInfo.Column("activityProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("activityType", TableInfo.Column("activityType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("activityTypeId", TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("grade", TableInfo.Column("grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsActivityProgress.put("scoreIsConfident", TableInfo.Column("scoreIsConfident", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysActivityProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesActivityProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoActivityProgress: TableInfo = TableInfo("activityProgress", _columnsActivityProgress, _foreignKeysActivityProgress, _indicesActivityProgress)
        val _existingActivityProgress: TableInfo = read(connection, "activityProgress")
        if (!_infoActivityProgress.equals(_existingActivityProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """activityProgress(com.galteren.android.core.lib.data.source.local.dao.progress.activity.ActivityProgressEntity).
              | Expected:
              |""".trimMargin() + _infoActivityProgress + """
              |
              | Found:
              |""".trimMargin() + _existingActivityProgress)
        }
        val _columnsWatchedLine: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWatchedLine.put("watchedLineId", TableInfo.Column("watchedLineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedLine.put("dialogLineId", TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedLine.put("dialogLineType", TableInfo.Column("dialogLineType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedLine.put("progressStatus", TableInfo.Column("progressStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWatchedLine.put("activityProgressId", TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWatchedLine: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchedLine: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWatchedLine: TableInfo = TableInfo("watchedLine", _columnsWatchedLine, _foreignKeysWatchedLine, _indicesWatchedLine)
        val _existingWatchedLine: TableInfo = read(connection, "watchedLine")
        if (!_infoWatchedLine.equals(_existingWatchedLine)) {
          return RoomOpenDelegate.ValidationResult(false, """watchedLine(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.WatchedLineEntity).
              | Expected:
              |""".trimMargin() + _infoWatchedLine + """
              |
              | Found:
              |""".trimMargin() + _existingWatchedLine)
        }
        val _columnsLearnedLine: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLearnedLine.put("learnedLineId", TableInfo.Column("learnedLineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedLine.put("dialogLineId", TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedLine.put("dialogLineType", TableInfo.Column("dialogLineType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedLine.put("learnedDialogLineProgress", TableInfo.Column("learnedDialogLineProgress", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedLine.put("progressStatus", TableInfo.Column("progressStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedLine.put("activityProgressId", TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLearnedLine: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLearnedLine: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLearnedLine: TableInfo = TableInfo("learnedLine", _columnsLearnedLine, _foreignKeysLearnedLine, _indicesLearnedLine)
        val _existingLearnedLine: TableInfo = read(connection, "learnedLine")
        if (!_infoLearnedLine.equals(_existingLearnedLine)) {
          return RoomOpenDelegate.ValidationResult(false, """learnedLine(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedLineEntity).
              | Expected:
              |""".trimMargin() + _infoLearnedLine + """
              |
              | Found:
              |""".trimMargin() + _existingLearnedLine)
        }
        val _columnsLearnedWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLearnedWord.put("learnedWordId", TableInfo.Column("learnedWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("completed", TableInfo.Column("completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("incorrect", TableInfo.Column("incorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("version", TableInfo.Column("version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("wordHeadId", TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("wordInstanceId", TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("wordRootId", TableInfo.Column("wordRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("incorrectAnswer", TableInfo.Column("incorrectAnswer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLearnedWord.put("learnedLineId", TableInfo.Column("learnedLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLearnedWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLearnedWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLearnedWord: TableInfo = TableInfo("learnedWord", _columnsLearnedWord, _foreignKeysLearnedWord, _indicesLearnedWord)
        val _existingLearnedWord: TableInfo = read(connection, "learnedWord")
        if (!_infoLearnedWord.equals(_existingLearnedWord)) {
          return RoomOpenDelegate.ValidationResult(false, """learnedWord(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity).
              | Expected:
              |""".trimMargin() + _infoLearnedWord + """
              |
              | Found:
              |""".trimMargin() + _existingLearnedWord)
        }
        val _columnsSpokenLine: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpokenLine.put("spokenLineId", TableInfo.Column("spokenLineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("dialogLineId", TableInfo.Column("dialogLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("dialogLineType", TableInfo.Column("dialogLineType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("grade", TableInfo.Column("grade", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("linePoints", TableInfo.Column("linePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("maxPoints", TableInfo.Column("maxPoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("nativeness", TableInfo.Column("nativeness", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("deletionWords", TableInfo.Column("deletionWords", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("insertionWords", TableInfo.Column("insertionWords", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("substitutionWords", TableInfo.Column("substitutionWords", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("progressStatus", TableInfo.Column("progressStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("recognitionResultXmlURL", TableInfo.Column("recognitionResultXmlURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("recognizerType", TableInfo.Column("recognizerType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("audioURL", TableInfo.Column("audioURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("sessionTimeKey", TableInfo.Column("sessionTimeKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenLine.put("activityProgressId", TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpokenLine: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSpokenLine: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSpokenLine: TableInfo = TableInfo("spokenLine", _columnsSpokenLine, _foreignKeysSpokenLine, _indicesSpokenLine)
        val _existingSpokenLine: TableInfo = read(connection, "spokenLine")
        if (!_infoSpokenLine.equals(_existingSpokenLine)) {
          return RoomOpenDelegate.ValidationResult(false, """spokenLine(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity).
              | Expected:
              |""".trimMargin() + _infoSpokenLine + """
              |
              | Found:
              |""".trimMargin() + _existingSpokenLine)
        }
        val _columnsSelectedWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectedWord.put("selectedWordId", TableInfo.Column("selectedWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedWord.put("wordHeadId", TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedWord.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedWord.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedWord.put("wordInstanceId", TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedWord.put("linedId", TableInfo.Column("linedId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedWord.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectedWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelectedWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectedWord: TableInfo = TableInfo("selectedWord", _columnsSelectedWord, _foreignKeysSelectedWord, _indicesSelectedWord)
        val _existingSelectedWord: TableInfo = read(connection, "selectedWord")
        if (!_infoSelectedWord.equals(_existingSelectedWord)) {
          return RoomOpenDelegate.ValidationResult(false, """selectedWord(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedWordEntity).
              | Expected:
              |""".trimMargin() + _infoSelectedWord + """
              |
              | Found:
              |""".trimMargin() + _existingSelectedWord)
        }
        val _columnsSelectedLine: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSelectedLine.put("selectedLineId", TableInfo.Column("selectedLineId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedLine.put("lineId", TableInfo.Column("lineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedLine.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSelectedLine.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSelectedLine: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSelectedLine: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSelectedLine: TableInfo = TableInfo("selectedLine", _columnsSelectedLine, _foreignKeysSelectedLine, _indicesSelectedLine)
        val _existingSelectedLine: TableInfo = read(connection, "selectedLine")
        if (!_infoSelectedLine.equals(_existingSelectedLine)) {
          return RoomOpenDelegate.ValidationResult(false, """selectedLine(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity).
              | Expected:
              |""".trimMargin() + _infoSelectedLine + """
              |
              | Found:
              |""".trimMargin() + _existingSelectedLine)
        }
        val _columnsProgressEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProgressEvent.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressEvent.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressEvent.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressEvent.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProgressEvent.put("retryStrategy", TableInfo.Column("retryStrategy", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysProgressEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProgressEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProgressEvent: TableInfo = TableInfo("progressEvent", _columnsProgressEvent, _foreignKeysProgressEvent, _indicesProgressEvent)
        val _existingProgressEvent: TableInfo = read(connection, "progressEvent")
        if (!_infoProgressEvent.equals(_existingProgressEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """progressEvent(com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity).
              | Expected:
              |""".trimMargin() + _infoProgressEvent + """
              |
              | Found:
              |""".trimMargin() + _existingProgressEvent)
        }
        val _columnsSpokenWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpokenWord.put("spokenWordId", TableInfo.Column("spokenWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("wordInstanceId", TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("wordRootId", TableInfo.Column("wordRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("speakResultWordId", TableInfo.Column("speakResultWordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("evaluation", TableInfo.Column("evaluation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("classifierStatus", TableInfo.Column("classifierStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("startTime", TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("trailingWordEvaluations", TableInfo.Column("trailingWordEvaluations", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenWord.put("spokenLineId", TableInfo.Column("spokenLineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpokenWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSpokenWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSpokenWord: TableInfo = TableInfo("spokenWord", _columnsSpokenWord, _foreignKeysSpokenWord, _indicesSpokenWord)
        val _existingSpokenWord: TableInfo = read(connection, "spokenWord")
        if (!_infoSpokenWord.equals(_existingSpokenWord)) {
          return RoomOpenDelegate.ValidationResult(false, """spokenWord(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenWordEntity).
              | Expected:
              |""".trimMargin() + _infoSpokenWord + """
              |
              | Found:
              |""".trimMargin() + _existingSpokenWord)
        }
        val _columnsSpokenPhoneme: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpokenPhoneme.put("spokenPhonemeId", TableInfo.Column("spokenPhonemeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenPhoneme.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenPhoneme.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenPhoneme.put("evaluation", TableInfo.Column("evaluation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenPhoneme.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpokenPhoneme.put("spokenWordId", TableInfo.Column("spokenWordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpokenPhoneme: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSpokenPhoneme: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSpokenPhoneme: TableInfo = TableInfo("spokenPhoneme", _columnsSpokenPhoneme, _foreignKeysSpokenPhoneme, _indicesSpokenPhoneme)
        val _existingSpokenPhoneme: TableInfo = read(connection, "spokenPhoneme")
        if (!_infoSpokenPhoneme.equals(_existingSpokenPhoneme)) {
          return RoomOpenDelegate.ValidationResult(false, """spokenPhoneme(com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenPhonemeEntity).
              | Expected:
              |""".trimMargin() + _infoSpokenPhoneme + """
              |
              | Found:
              |""".trimMargin() + _existingSpokenPhoneme)
        }
        val _columnsLessonEligibility: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLessonEligibility.put("lessonEligibilityId", TableInfo.Column("lessonEligibilityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("sessionType", TableInfo.Column("sessionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("isEligible", TableInfo.Column("isEligible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("credits", TableInfo.Column("credits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("xtraCredits", TableInfo.Column("xtraCredits", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("givenLimitLeft", TableInfo.Column("givenLimitLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("renewalLimitLeft", TableInfo.Column("renewalLimitLeft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("eligibilityReasons", TableInfo.Column("eligibilityReasons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("thresholdExperiencePoints", TableInfo.Column("thresholdExperiencePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("requiredExperiencePoints", TableInfo.Column("requiredExperiencePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("dateLimitRefresh", TableInfo.Column("dateLimitRefresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLessonEligibility.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLessonEligibility: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLessonEligibility: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLessonEligibility: TableInfo = TableInfo("lessonEligibility", _columnsLessonEligibility, _foreignKeysLessonEligibility, _indicesLessonEligibility)
        val _existingLessonEligibility: TableInfo = read(connection, "lessonEligibility")
        if (!_infoLessonEligibility.equals(_existingLessonEligibility)) {
          return RoomOpenDelegate.ValidationResult(false, """lessonEligibility(com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityEntity).
              | Expected:
              |""".trimMargin() + _infoLessonEligibility + """
              |
              | Found:
              |""".trimMargin() + _existingLessonEligibility)
        }
        val _columnsExperiencePointsReference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsExperiencePointsReference.put("experiencePointsReferenceId", TableInfo.Column("experiencePointsReferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("watch", TableInfo.Column("watch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("word", TableInfo.Column("word", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("line", TableInfo.Column("line", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("sharing", TableInfo.Column("sharing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("levelTest", TableInfo.Column("levelTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("goLive", TableInfo.Column("goLive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("levelUpTest", TableInfo.Column("levelUpTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("openTalkTest", TableInfo.Column("openTalkTest", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsExperiencePointsReference.put("discussion", TableInfo.Column("discussion", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysExperiencePointsReference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesExperiencePointsReference: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoExperiencePointsReference: TableInfo = TableInfo("experiencePointsReference", _columnsExperiencePointsReference, _foreignKeysExperiencePointsReference, _indicesExperiencePointsReference)
        val _existingExperiencePointsReference: TableInfo = read(connection, "experiencePointsReference")
        if (!_infoExperiencePointsReference.equals(_existingExperiencePointsReference)) {
          return RoomOpenDelegate.ValidationResult(false, """experiencePointsReference(com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceEntity).
              | Expected:
              |""".trimMargin() + _infoExperiencePointsReference + """
              |
              | Found:
              |""".trimMargin() + _existingExperiencePointsReference)
        }
        val _columnsAccountPreference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountPreference.put("preferenceId", TableInfo.Column("preferenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountPreference.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountPreference.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountPreference.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountPreference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountPreference: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAccountPreference.add(TableInfo.Index("index_accountPreference_accountId", false, listOf("accountId"), listOf("ASC")))
        _indicesAccountPreference.add(TableInfo.Index("index_accountPreference_key", false, listOf("key"), listOf("ASC")))
        _indicesAccountPreference.add(TableInfo.Index("index_accountPreference_accountId_key", true, listOf("accountId", "key"), listOf("ASC", "ASC")))
        val _infoAccountPreference: TableInfo = TableInfo("accountPreference", _columnsAccountPreference, _foreignKeysAccountPreference, _indicesAccountPreference)
        val _existingAccountPreference: TableInfo = read(connection, "accountPreference")
        if (!_infoAccountPreference.equals(_existingAccountPreference)) {
          return RoomOpenDelegate.ValidationResult(false, """accountPreference(com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceEntity).
              | Expected:
              |""".trimMargin() + _infoAccountPreference + """
              |
              | Found:
              |""".trimMargin() + _existingAccountPreference)
        }
        val _columnsCourseUnitActivity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCourseUnitActivity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseUnitActivity.put("unitId", TableInfo.Column("unitId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseUnitActivity.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCourseUnitActivity.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCourseUnitActivity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysCourseUnitActivity.add(TableInfo.ForeignKey("dialog", "NO ACTION", "NO ACTION", listOf("dialogId"), listOf("dialogId")))
        _foreignKeysCourseUnitActivity.add(TableInfo.ForeignKey("activity", "NO ACTION", "NO ACTION", listOf("activityId"), listOf("activityId")))
        val _indicesCourseUnitActivity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesCourseUnitActivity.add(TableInfo.Index("index_courseUnitActivity_dialogId", false, listOf("dialogId"), listOf("ASC")))
        _indicesCourseUnitActivity.add(TableInfo.Index("index_courseUnitActivity_activityId", false, listOf("activityId"), listOf("ASC")))
        val _infoCourseUnitActivity: TableInfo = TableInfo("courseUnitActivity", _columnsCourseUnitActivity, _foreignKeysCourseUnitActivity, _indicesCourseUnitActivity)
        val _existingCourseUnitActivity: TableInfo = read(connection, "courseUnitActivity")
        if (!_infoCourseUnitActivity.equals(_existingCourseUnitActivity)) {
          return RoomOpenDelegate.ValidationResult(false, """courseUnitActivity(com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityEntity).
              | Expected:
              |""".trimMargin() + _infoCourseUnitActivity + """
              |
              | Found:
              |""".trimMargin() + _existingCourseUnitActivity)
        }
        val _columnsInAppPurchaseReceipt: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInAppPurchaseReceipt.put("orderId", TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("purchaseToken", TableInfo.Column("purchaseToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("purchaseReceipt", TableInfo.Column("purchaseReceipt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("currencyCode", TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("amount", TableInfo.Column("amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("displayPrice", TableInfo.Column("displayPrice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseReceipt.put("validationStatus", TableInfo.Column("validationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInAppPurchaseReceipt: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInAppPurchaseReceipt: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInAppPurchaseReceipt: TableInfo = TableInfo("inAppPurchaseReceipt", _columnsInAppPurchaseReceipt, _foreignKeysInAppPurchaseReceipt, _indicesInAppPurchaseReceipt)
        val _existingInAppPurchaseReceipt: TableInfo = read(connection, "inAppPurchaseReceipt")
        if (!_infoInAppPurchaseReceipt.equals(_existingInAppPurchaseReceipt)) {
          return RoomOpenDelegate.ValidationResult(false, """inAppPurchaseReceipt(com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptEntity).
              | Expected:
              |""".trimMargin() + _infoInAppPurchaseReceipt + """
              |
              | Found:
              |""".trimMargin() + _existingInAppPurchaseReceipt)
        }
        val _columnsInAppPurchaseConfirmation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsInAppPurchaseConfirmation.put("orderId", TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("productId", TableInfo.Column("productId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("roleTypeId", TableInfo.Column("roleTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("purchaseDate", TableInfo.Column("purchaseDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("expirationDate", TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("receipt", TableInfo.Column("receipt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("subscriptionCurrent", TableInfo.Column("subscriptionCurrent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsInAppPurchaseConfirmation.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInAppPurchaseConfirmation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInAppPurchaseConfirmation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInAppPurchaseConfirmation: TableInfo = TableInfo("inAppPurchaseConfirmation", _columnsInAppPurchaseConfirmation, _foreignKeysInAppPurchaseConfirmation, _indicesInAppPurchaseConfirmation)
        val _existingInAppPurchaseConfirmation: TableInfo = read(connection, "inAppPurchaseConfirmation")
        if (!_infoInAppPurchaseConfirmation.equals(_existingInAppPurchaseConfirmation)) {
          return RoomOpenDelegate.ValidationResult(false, """inAppPurchaseConfirmation(com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationEntity).
              | Expected:
              |""".trimMargin() + _infoInAppPurchaseConfirmation + """
              |
              | Found:
              |""".trimMargin() + _existingInAppPurchaseConfirmation)
        }
        val _columnsTutorSession: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTutorSession.put("sessionId", TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("sessionType", TableInfo.Column("sessionType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("schedule", TableInfo.Column("schedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("dateLatestAllowedReschedule", TableInfo.Column("dateLatestAllowedReschedule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("dateLatestAllowedCancel", TableInfo.Column("dateLatestAllowedCancel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("phone", TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("status", TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("dateCreated", TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("autoCancelDateTime", TableInfo.Column("autoCancelDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("realtime", TableInfo.Column("realtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("webrtcVendor", TableInfo.Column("webrtcVendor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("isWebrtc", TableInfo.Column("isWebrtc", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("lessonStartTime", TableInfo.Column("lessonStartTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("tutorAccountId", TableInfo.Column("tutorAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("transitionReasonId", TableInfo.Column("transitionReasonId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("transitionReasonText", TableInfo.Column("transitionReasonText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("dialogId", TableInfo.Column("dialogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorSession.put("csrAccountId", TableInfo.Column("csrAccountId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTutorSession: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTutorSession: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTutorSession: TableInfo = TableInfo("tutorSession", _columnsTutorSession, _foreignKeysTutorSession, _indicesTutorSession)
        val _existingTutorSession: TableInfo = read(connection, "tutorSession")
        if (!_infoTutorSession.equals(_existingTutorSession)) {
          return RoomOpenDelegate.ValidationResult(false, """tutorSession(com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionEntity).
              | Expected:
              |""".trimMargin() + _infoTutorSession + """
              |
              | Found:
              |""".trimMargin() + _existingTutorSession)
        }
        val _columnsTutorAccount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTutorAccount.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("displayName", TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("nickName", TableInfo.Column("nickName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("skypeId", TableInfo.Column("skypeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("siteLanguage", TableInfo.Column("siteLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("nativeLanguage", TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("timezone", TableInfo.Column("timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("geolocatorCountry", TableInfo.Column("geolocatorCountry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("profilePictureUrl", TableInfo.Column("profilePictureUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("teachingStyle", TableInfo.Column("teachingStyle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("majors", TableInfo.Column("majors", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("topics", TableInfo.Column("topics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("favoriteReadings", TableInfo.Column("favoriteReadings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("specialSkills", TableInfo.Column("specialSkills", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("nativeTutor", TableInfo.Column("nativeTutor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("tutorLevel", TableInfo.Column("tutorLevel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTutorAccount.put("offerTypes", TableInfo.Column("offerTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTutorAccount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTutorAccount: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTutorAccount: TableInfo = TableInfo("tutorAccount", _columnsTutorAccount, _foreignKeysTutorAccount, _indicesTutorAccount)
        val _existingTutorAccount: TableInfo = read(connection, "tutorAccount")
        if (!_infoTutorAccount.equals(_existingTutorAccount)) {
          return RoomOpenDelegate.ValidationResult(false, """tutorAccount(com.galteren.android.core.lib.data.source.local.dao.tutor.TutorAccountEntity).
              | Expected:
              |""".trimMargin() + _infoTutorAccount + """
              |
              | Found:
              |""".trimMargin() + _existingTutorAccount)
        }
        val _columnsQuiz: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuiz.put("quizId", TableInfo.Column("quizId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("quizStyleId", TableInfo.Column("quizStyleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("quizType", TableInfo.Column("quizType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("quizStepId", TableInfo.Column("quizStepId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("wordListTypeId", TableInfo.Column("wordListTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("currentTotal", TableInfo.Column("currentTotal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("currentCorrect", TableInfo.Column("currentCorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuiz.put("currentIncorrect", TableInfo.Column("currentIncorrect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuiz: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuiz: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuiz: TableInfo = TableInfo("quiz", _columnsQuiz, _foreignKeysQuiz, _indicesQuiz)
        val _existingQuiz: TableInfo = read(connection, "quiz")
        if (!_infoQuiz.equals(_existingQuiz)) {
          return RoomOpenDelegate.ValidationResult(false, """quiz(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizEntity).
              | Expected:
              |""".trimMargin() + _infoQuiz + """
              |
              | Found:
              |""".trimMargin() + _existingQuiz)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      private fun onValidateSchema3(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsQuizStepHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizStepHistory.put("quizStepId", TableInfo.Column("quizStepId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistory.put("wordListTypeId", TableInfo.Column("wordListTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistory.put("created", TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistory.put("modeIds", TableInfo.Column("modeIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistory.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistory.put("styleId", TableInfo.Column("styleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizStepHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuizStepHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuizStepHistory: TableInfo = TableInfo("quizStepHistory", _columnsQuizStepHistory, _foreignKeysQuizStepHistory, _indicesQuizStepHistory)
        val _existingQuizStepHistory: TableInfo = read(connection, "quizStepHistory")
        if (!_infoQuizStepHistory.equals(_existingQuizStepHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """quizStepHistory(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizStepHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoQuizStepHistory + """
              |
              | Found:
              |""".trimMargin() + _existingQuizStepHistory)
        }
        val _columnsQuizWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizWord.put("quizWordId", TableInfo.Column("quizWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWord.put("modeId", TableInfo.Column("modeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWord.put("previouslyEncountered", TableInfo.Column("previouslyEncountered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWord.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuizWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuizWord: TableInfo = TableInfo("quizWord", _columnsQuizWord, _foreignKeysQuizWord, _indicesQuizWord)
        val _existingQuizWord: TableInfo = read(connection, "quizWord")
        if (!_infoQuizWord.equals(_existingQuizWord)) {
          return RoomOpenDelegate.ValidationResult(false, """quizWord(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordEntity).
              | Expected:
              |""".trimMargin() + _infoQuizWord + """
              |
              | Found:
              |""".trimMargin() + _existingQuizWord)
        }
        val _columnsQuizWordHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizWordHistory.put("quizWordHistoryId", TableInfo.Column("quizWordHistoryId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("modeId", TableInfo.Column("modeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("wordRootId", TableInfo.Column("wordRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("correct", TableInfo.Column("correct", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("completed", TableInfo.Column("completed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("itemResponsibleTimeMs", TableInfo.Column("itemResponsibleTimeMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("quizStepId", TableInfo.Column("quizStepId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordHistory.put("previouslyEncountered", TableInfo.Column("previouslyEncountered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizWordHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesQuizWordHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoQuizWordHistory: TableInfo = TableInfo("quizWordHistory", _columnsQuizWordHistory, _foreignKeysQuizWordHistory, _indicesQuizWordHistory)
        val _existingQuizWordHistory: TableInfo = read(connection, "quizWordHistory")
        if (!_infoQuizWordHistory.equals(_existingQuizWordHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """quizWordHistory(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.QuizWordHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoQuizWordHistory + """
              |
              | Found:
              |""".trimMargin() + _existingQuizWordHistory)
        }
        val _columnsStyleSetting: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStyleSetting.put("styleSettingId", TableInfo.Column("styleSettingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleSetting.put("settingType", TableInfo.Column("settingType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleSetting.put("rank", TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStyleSetting.put("range", TableInfo.Column("range", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStyleSetting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStyleSetting: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStyleSetting: TableInfo = TableInfo("styleSetting", _columnsStyleSetting, _foreignKeysStyleSetting, _indicesStyleSetting)
        val _existingStyleSetting: TableInfo = read(connection, "styleSetting")
        if (!_infoStyleSetting.equals(_existingStyleSetting)) {
          return RoomOpenDelegate.ValidationResult(false, """styleSetting(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity).
              | Expected:
              |""".trimMargin() + _infoStyleSetting + """
              |
              | Found:
              |""".trimMargin() + _existingStyleSetting)
        }
        val _columnsVocabBuilderAccountSetting: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabBuilderAccountSetting.put("accountSettingId", TableInfo.Column("accountSettingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("sourceId", TableInfo.Column("sourceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("quizItemCount", TableInfo.Column("quizItemCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("vocabBuilderModeIds", TableInfo.Column("vocabBuilderModeIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("wordListTypeId", TableInfo.Column("wordListTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("created", TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("vocabBuilderStyleId", TableInfo.Column("vocabBuilderStyleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderAccountSetting.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabBuilderAccountSetting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVocabBuilderAccountSetting: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVocabBuilderAccountSetting: TableInfo = TableInfo("vocabBuilderAccountSetting", _columnsVocabBuilderAccountSetting, _foreignKeysVocabBuilderAccountSetting, _indicesVocabBuilderAccountSetting)
        val _existingVocabBuilderAccountSetting: TableInfo = read(connection, "vocabBuilderAccountSetting")
        if (!_infoVocabBuilderAccountSetting.equals(_existingVocabBuilderAccountSetting)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabBuilderAccountSetting(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity).
              | Expected:
              |""".trimMargin() + _infoVocabBuilderAccountSetting + """
              |
              | Found:
              |""".trimMargin() + _existingVocabBuilderAccountSetting)
        }
        val _columnsVocabBuilderMode: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabBuilderMode.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderMode.put("referenceId", TableInfo.Column("referenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderMode.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderMode.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderMode.put("isFallback", TableInfo.Column("isFallback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderMode.put("retryAfterSeconds", TableInfo.Column("retryAfterSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderMode.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabBuilderMode: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVocabBuilderMode: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVocabBuilderMode: TableInfo = TableInfo("vocabBuilderMode", _columnsVocabBuilderMode, _foreignKeysVocabBuilderMode, _indicesVocabBuilderMode)
        val _existingVocabBuilderMode: TableInfo = read(connection, "vocabBuilderMode")
        if (!_infoVocabBuilderMode.equals(_existingVocabBuilderMode)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabBuilderMode(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity).
              | Expected:
              |""".trimMargin() + _infoVocabBuilderMode + """
              |
              | Found:
              |""".trimMargin() + _existingVocabBuilderMode)
        }
        val _columnsVocabBuilderReference: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabBuilderReference.put("referenceId", TableInfo.Column("referenceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderReference.put("type", TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderReference.put("mixedModes", TableInfo.Column("mixedModes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabBuilderReference: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVocabBuilderReference: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVocabBuilderReference: TableInfo = TableInfo("vocabBuilderReference", _columnsVocabBuilderReference, _foreignKeysVocabBuilderReference, _indicesVocabBuilderReference)
        val _existingVocabBuilderReference: TableInfo = read(connection, "vocabBuilderReference")
        if (!_infoVocabBuilderReference.equals(_existingVocabBuilderReference)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabBuilderReference(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity).
              | Expected:
              |""".trimMargin() + _infoVocabBuilderReference + """
              |
              | Found:
              |""".trimMargin() + _existingVocabBuilderReference)
        }
        val _columnsVocabBuilderStyle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabBuilderStyle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("referenceId", TableInfo.Column("referenceId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("translatedName", TableInfo.Column("translatedName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("isFallback", TableInfo.Column("isFallback", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabBuilderStyle.put("retryAfterSeconds", TableInfo.Column("retryAfterSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabBuilderStyle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVocabBuilderStyle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVocabBuilderStyle: TableInfo = TableInfo("vocabBuilderStyle", _columnsVocabBuilderStyle, _foreignKeysVocabBuilderStyle, _indicesVocabBuilderStyle)
        val _existingVocabBuilderStyle: TableInfo = read(connection, "vocabBuilderStyle")
        if (!_infoVocabBuilderStyle.equals(_existingVocabBuilderStyle)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabBuilderStyle(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity).
              | Expected:
              |""".trimMargin() + _infoVocabBuilderStyle + """
              |
              | Found:
              |""".trimMargin() + _existingVocabBuilderStyle)
        }
        val _columnsWordList: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordList.put("wordListTypeId", TableInfo.Column("wordListTypeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordList.put("maxWordRank", TableInfo.Column("maxWordRank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordList.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordList.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordList.put("isActive", TableInfo.Column("isActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWordList: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordList: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWordList: TableInfo = TableInfo("wordList", _columnsWordList, _foreignKeysWordList, _indicesWordList)
        val _existingWordList: TableInfo = read(connection, "wordList")
        if (!_infoWordList.equals(_existingWordList)) {
          return RoomOpenDelegate.ValidationResult(false, """wordList(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.WordListEntity).
              | Expected:
              |""".trimMargin() + _infoWordList + """
              |
              | Found:
              |""".trimMargin() + _existingWordList)
        }
        val _columnsMyWordsProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMyWordsProgress.put("wordHeadId", TableInfo.Column("wordHeadId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("difficulty", TableInfo.Column("difficulty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("missed", TableInfo.Column("missed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("isReady", TableInfo.Column("isReady", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("isKnown", TableInfo.Column("isKnown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("word", TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("wordRootCount", TableInfo.Column("wordRootCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsProgress.put("readyTimestamp", TableInfo.Column("readyTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyWordsProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMyWordsProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMyWordsProgress: TableInfo = TableInfo("myWordsProgress", _columnsMyWordsProgress, _foreignKeysMyWordsProgress, _indicesMyWordsProgress)
        val _existingMyWordsProgress: TableInfo = read(connection, "myWordsProgress")
        if (!_infoMyWordsProgress.equals(_existingMyWordsProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """myWordsProgress(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsProgressEntity).
              | Expected:
              |""".trimMargin() + _infoMyWordsProgress + """
              |
              | Found:
              |""".trimMargin() + _existingMyWordsProgress)
        }
        val _columnsMyWordsOverallProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMyWordsOverallProgress.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("all", TableInfo.Column("all", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("favorites", TableInfo.Column("favorites", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("known", TableInfo.Column("known", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("ready", TableInfo.Column("ready", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("missed", TableInfo.Column("missed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("progress", TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("quizzed", TableInfo.Column("quizzed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("mastered", TableInfo.Column("mastered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMyWordsOverallProgress.put("recommended", TableInfo.Column("recommended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMyWordsOverallProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMyWordsOverallProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMyWordsOverallProgress: TableInfo = TableInfo("myWordsOverallProgress", _columnsMyWordsOverallProgress, _foreignKeysMyWordsOverallProgress, _indicesMyWordsOverallProgress)
        val _existingMyWordsOverallProgress: TableInfo = read(connection, "myWordsOverallProgress")
        if (!_infoMyWordsOverallProgress.equals(_existingMyWordsOverallProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """myWordsOverallProgress(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.MyWordsOverallProgressEntity).
              | Expected:
              |""".trimMargin() + _infoMyWordsOverallProgress + """
              |
              | Found:
              |""".trimMargin() + _existingMyWordsOverallProgress)
        }
        val _columnsDialogOfTheDay: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogOfTheDay.put("contentUpdateCuratedContentId", TableInfo.Column("contentUpdateCuratedContentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("siteLanguage", TableInfo.Column("siteLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("trackId", TableInfo.Column("trackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("introductionMessage", TableInfo.Column("introductionMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogOfTheDay.put("dateCreated", TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogOfTheDay: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDialogOfTheDay: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialogOfTheDay: TableInfo = TableInfo("dialogOfTheDay", _columnsDialogOfTheDay, _foreignKeysDialogOfTheDay, _indicesDialogOfTheDay)
        val _existingDialogOfTheDay: TableInfo = read(connection, "dialogOfTheDay")
        if (!_infoDialogOfTheDay.equals(_existingDialogOfTheDay)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogOfTheDay(com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity).
              | Expected:
              |""".trimMargin() + _infoDialogOfTheDay + """
              |
              | Found:
              |""".trimMargin() + _existingDialogOfTheDay)
        }
        val _columnsContentAccess: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentAccess.put("contentAccessId", TableInfo.Column("contentAccessId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("dateCreated", TableInfo.Column("dateCreated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("dateExpires", TableInfo.Column("dateExpires", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("dateModified", TableInfo.Column("dateModified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("contentId", TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("hasAccess", TableInfo.Column("hasAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("purchased", TableInfo.Column("purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("subjectToPaywall", TableInfo.Column("subjectToPaywall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentAccess.put("contentType", TableInfo.Column("contentType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContentAccess: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContentAccess: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContentAccess: TableInfo = TableInfo("contentAccess", _columnsContentAccess, _foreignKeysContentAccess, _indicesContentAccess)
        val _existingContentAccess: TableInfo = read(connection, "contentAccess")
        if (!_infoContentAccess.equals(_existingContentAccess)) {
          return RoomOpenDelegate.ValidationResult(false, """contentAccess(com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity).
              | Expected:
              |""".trimMargin() + _infoContentAccess + """
              |
              | Found:
              |""".trimMargin() + _existingContentAccess)
        }
        val _columnsDialogPaywallHit: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogPaywallHit.put("dialogPaywallHitId", TableInfo.Column("dialogPaywallHitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogPaywallHit.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogPaywallHit.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogPaywallHit.put("hitTimestamp", TableInfo.Column("hitTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogPaywallHit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDialogPaywallHit: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialogPaywallHit: TableInfo = TableInfo("dialogPaywallHit", _columnsDialogPaywallHit, _foreignKeysDialogPaywallHit, _indicesDialogPaywallHit)
        val _existingDialogPaywallHit: TableInfo = read(connection, "dialogPaywallHit")
        if (!_infoDialogPaywallHit.equals(_existingDialogPaywallHit)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogPaywallHit(com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitEntity).
              | Expected:
              |""".trimMargin() + _infoDialogPaywallHit + """
              |
              | Found:
              |""".trimMargin() + _existingDialogPaywallHit)
        }
        val _columnsAffiliatedClass: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAffiliatedClass.put("classId", TableInfo.Column("classId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("className", TableInfo.Column("className", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("organizationId", TableInfo.Column("organizationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("comprehensionQuizEnabled", TableInfo.Column("comprehensionQuizEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("dialogChatEnabled", TableInfo.Column("dialogChatEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("openResponseChat", TableInfo.Column("openResponseChat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("chatTranslations", TableInfo.Column("chatTranslations", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("dateEnrolled", TableInfo.Column("dateEnrolled", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("courseOnly", TableInfo.Column("courseOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("teacherAccountId", TableInfo.Column("teacherAccountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("teacherName", TableInfo.Column("teacherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("teacherEmail", TableInfo.Column("teacherEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("isAdmin", TableInfo.Column("isAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("isTeacher", TableInfo.Column("isTeacher", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAffiliatedClass.put("isStudent", TableInfo.Column("isStudent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAffiliatedClass: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAffiliatedClass: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAffiliatedClass: TableInfo = TableInfo("affiliatedClass", _columnsAffiliatedClass, _foreignKeysAffiliatedClass, _indicesAffiliatedClass)
        val _existingAffiliatedClass: TableInfo = read(connection, "affiliatedClass")
        if (!_infoAffiliatedClass.equals(_existingAffiliatedClass)) {
          return RoomOpenDelegate.ValidationResult(false, """affiliatedClass(com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassEntity).
              | Expected:
              |""".trimMargin() + _infoAffiliatedClass + """
              |
              | Found:
              |""".trimMargin() + _existingAffiliatedClass)
        }
        val _columnsGooglePlayInactiveState: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGooglePlayInactiveState.put("inActiveStateId", TableInfo.Column("inActiveStateId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGooglePlayInactiveState.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGooglePlayInactiveState.put("inActiveState", TableInfo.Column("inActiveState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGooglePlayInactiveState.put("inActiveStateTime", TableInfo.Column("inActiveStateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGooglePlayInactiveState: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGooglePlayInactiveState: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGooglePlayInactiveState: TableInfo = TableInfo("googlePlayInactiveState", _columnsGooglePlayInactiveState, _foreignKeysGooglePlayInactiveState, _indicesGooglePlayInactiveState)
        val _existingGooglePlayInactiveState: TableInfo = read(connection, "googlePlayInactiveState")
        if (!_infoGooglePlayInactiveState.equals(_existingGooglePlayInactiveState)) {
          return RoomOpenDelegate.ValidationResult(false, """googlePlayInactiveState(com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateEntity).
              | Expected:
              |""".trimMargin() + _infoGooglePlayInactiveState + """
              |
              | Found:
              |""".trimMargin() + _existingGooglePlayInactiveState)
        }
        val _columnsTrack: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTrack.put("trackId", TableInfo.Column("trackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrack.put("partnerId", TableInfo.Column("partnerId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrack.put("internalName", TableInfo.Column("internalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrack.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrack.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrack.put("testPrep", TableInfo.Column("testPrep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTrack.put("global", TableInfo.Column("global", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTrack: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTrack: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTrack: TableInfo = TableInfo("track", _columnsTrack, _foreignKeysTrack, _indicesTrack)
        val _existingTrack: TableInfo = read(connection, "track")
        if (!_infoTrack.equals(_existingTrack)) {
          return RoomOpenDelegate.ValidationResult(false, """track(com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity).
              | Expected:
              |""".trimMargin() + _infoTrack + """
              |
              | Found:
              |""".trimMargin() + _existingTrack)
        }
        val _columnsDailyGoalStreak: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDailyGoalStreak.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyGoalStreak.put("dailyGoal", TableInfo.Column("dailyGoal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyGoalStreak.put("streakCount", TableInfo.Column("streakCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDailyGoalStreak.put("points", TableInfo.Column("points", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDailyGoalStreak: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDailyGoalStreak: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDailyGoalStreak: TableInfo = TableInfo("dailyGoalStreak", _columnsDailyGoalStreak, _foreignKeysDailyGoalStreak, _indicesDailyGoalStreak)
        val _existingDailyGoalStreak: TableInfo = read(connection, "dailyGoalStreak")
        if (!_infoDailyGoalStreak.equals(_existingDailyGoalStreak)) {
          return RoomOpenDelegate.ValidationResult(false, """dailyGoalStreak(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DailyGoalStreakEntity).
              | Expected:
              |""".trimMargin() + _infoDailyGoalStreak + """
              |
              | Found:
              |""".trimMargin() + _existingDailyGoalStreak)
        }
        val _columnsDiscussionProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscussionProgress.put("discussionProgressId", TableInfo.Column("discussionProgressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscussionProgress.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscussionProgress.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscussionProgress.put("activityTypeId", TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscussionProgress.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscussionProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscussionProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscussionProgress: TableInfo = TableInfo("discussionProgress", _columnsDiscussionProgress, _foreignKeysDiscussionProgress, _indicesDiscussionProgress)
        val _existingDiscussionProgress: TableInfo = read(connection, "discussionProgress")
        if (!_infoDiscussionProgress.equals(_existingDiscussionProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """discussionProgress(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.DiscussionProgressEntity).
              | Expected:
              |""".trimMargin() + _infoDiscussionProgress + """
              |
              | Found:
              |""".trimMargin() + _existingDiscussionProgress)
        }
        val _columnsQuestionProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuestionProgress.put("questionProgressId", TableInfo.Column("questionProgressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionProgress.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionProgress.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionProgress.put("machineTranscript", TableInfo.Column("machineTranscript", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionProgress.put("questionId", TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionProgress.put("userCorrected", TableInfo.Column("userCorrected", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionProgress.put("discussionProgressId", TableInfo.Column("discussionProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuestionProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuestionProgress.add(TableInfo.ForeignKey("discussionProgress", "CASCADE", "NO ACTION", listOf("discussionProgressId"), listOf("discussionProgressId")))
        val _indicesQuestionProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuestionProgress.add(TableInfo.Index("index_questionProgress_discussionProgressId", false, listOf("discussionProgressId"), listOf("ASC")))
        val _infoQuestionProgress: TableInfo = TableInfo("questionProgress", _columnsQuestionProgress, _foreignKeysQuestionProgress, _indicesQuestionProgress)
        val _existingQuestionProgress: TableInfo = read(connection, "questionProgress")
        if (!_infoQuestionProgress.equals(_existingQuestionProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """questionProgress(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.QuestionProgressEntity).
              | Expected:
              |""".trimMargin() + _infoQuestionProgress + """
              |
              | Found:
              |""".trimMargin() + _existingQuestionProgress)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      private fun onValidateSchema4(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSpeechFeedback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpeechFeedback.put("speechFeedbackId", TableInfo.Column("speechFeedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeechFeedback.put("nativenessScore", TableInfo.Column("nativenessScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpeechFeedback.put("questionProgressId", TableInfo.Column("questionProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpeechFeedback: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSpeechFeedback.add(TableInfo.ForeignKey("questionProgress", "CASCADE", "NO ACTION", listOf("questionProgressId"), listOf("questionProgressId")))
        val _indicesSpeechFeedback: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSpeechFeedback.add(TableInfo.Index("index_speechFeedback_questionProgressId", false, listOf("questionProgressId"), listOf("ASC")))
        val _infoSpeechFeedback: TableInfo = TableInfo("speechFeedback", _columnsSpeechFeedback, _foreignKeysSpeechFeedback, _indicesSpeechFeedback)
        val _existingSpeechFeedback: TableInfo = read(connection, "speechFeedback")
        if (!_infoSpeechFeedback.equals(_existingSpeechFeedback)) {
          return RoomOpenDelegate.ValidationResult(false, """speechFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SpeechFeedbackEntity).
              | Expected:
              |""".trimMargin() + _infoSpeechFeedback + """
              |
              | Found:
              |""".trimMargin() + _existingSpeechFeedback)
        }
        val _columnsFluencyFeedback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFluencyFeedback.put("fluencyFeedbackId", TableInfo.Column("fluencyFeedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencyFeedback.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencyFeedback.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencyFeedback.put("speechFeedbackId", TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFluencyFeedback: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFluencyFeedback.add(TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", listOf("speechFeedbackId"), listOf("speechFeedbackId")))
        val _indicesFluencyFeedback: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFluencyFeedback.add(TableInfo.Index("index_fluencyFeedback_speechFeedbackId", false, listOf("speechFeedbackId"), listOf("ASC")))
        val _infoFluencyFeedback: TableInfo = TableInfo("fluencyFeedback", _columnsFluencyFeedback, _foreignKeysFluencyFeedback, _indicesFluencyFeedback)
        val _existingFluencyFeedback: TableInfo = read(connection, "fluencyFeedback")
        if (!_infoFluencyFeedback.equals(_existingFluencyFeedback)) {
          return RoomOpenDelegate.ValidationResult(false, """fluencyFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencyFeedbackEntity).
              | Expected:
              |""".trimMargin() + _infoFluencyFeedback + """
              |
              | Found:
              |""".trimMargin() + _existingFluencyFeedback)
        }
        val _columnsFluencySubScore: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFluencySubScore.put("fluencySubScoreId", TableInfo.Column("fluencySubScoreId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencySubScore.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencySubScore.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencySubScore.put("type", TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFluencySubScore.put("fluencyFeedbackId", TableInfo.Column("fluencyFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFluencySubScore: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysFluencySubScore.add(TableInfo.ForeignKey("fluencyFeedback", "CASCADE", "NO ACTION", listOf("fluencyFeedbackId"), listOf("fluencyFeedbackId")))
        val _indicesFluencySubScore: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFluencySubScore.add(TableInfo.Index("index_fluencySubScore_fluencyFeedbackId", false, listOf("fluencyFeedbackId"), listOf("ASC")))
        val _infoFluencySubScore: TableInfo = TableInfo("fluencySubScore", _columnsFluencySubScore, _foreignKeysFluencySubScore, _indicesFluencySubScore)
        val _existingFluencySubScore: TableInfo = read(connection, "fluencySubScore")
        if (!_infoFluencySubScore.equals(_existingFluencySubScore)) {
          return RoomOpenDelegate.ValidationResult(false, """fluencySubScore(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.FluencySubScoreEntity).
              | Expected:
              |""".trimMargin() + _infoFluencySubScore + """
              |
              | Found:
              |""".trimMargin() + _existingFluencySubScore)
        }
        val _columnsGrammarFeedback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGrammarFeedback.put("grammarFeedbackId", TableInfo.Column("grammarFeedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGrammarFeedback.put("correctedSentence", TableInfo.Column("correctedSentence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGrammarFeedback.put("score", TableInfo.Column("score", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsGrammarFeedback.put("speechFeedbackId", TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysGrammarFeedback: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysGrammarFeedback.add(TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", listOf("speechFeedbackId"), listOf("speechFeedbackId")))
        val _indicesGrammarFeedback: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesGrammarFeedback.add(TableInfo.Index("index_grammarFeedback_speechFeedbackId", false, listOf("speechFeedbackId"), listOf("ASC")))
        val _infoGrammarFeedback: TableInfo = TableInfo("grammarFeedback", _columnsGrammarFeedback, _foreignKeysGrammarFeedback, _indicesGrammarFeedback)
        val _existingGrammarFeedback: TableInfo = read(connection, "grammarFeedback")
        if (!_infoGrammarFeedback.equals(_existingGrammarFeedback)) {
          return RoomOpenDelegate.ValidationResult(false, """grammarFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.GrammarFeedbackEntity).
              | Expected:
              |""".trimMargin() + _infoGrammarFeedback + """
              |
              | Found:
              |""".trimMargin() + _existingGrammarFeedback)
        }
        val _columnsVocabularyFeedback: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabularyFeedback.put("vocabularyFeedbackId", TableInfo.Column("vocabularyFeedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabularyFeedback.put("vocabularyLevel", TableInfo.Column("vocabularyLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabularyFeedback.put("speechFeedbackId", TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabularyFeedback: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysVocabularyFeedback.add(TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", listOf("speechFeedbackId"), listOf("speechFeedbackId")))
        val _indicesVocabularyFeedback: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesVocabularyFeedback.add(TableInfo.Index("index_vocabularyFeedback_speechFeedbackId", false, listOf("speechFeedbackId"), listOf("ASC")))
        val _infoVocabularyFeedback: TableInfo = TableInfo("vocabularyFeedback", _columnsVocabularyFeedback, _foreignKeysVocabularyFeedback, _indicesVocabularyFeedback)
        val _existingVocabularyFeedback: TableInfo = read(connection, "vocabularyFeedback")
        if (!_infoVocabularyFeedback.equals(_existingVocabularyFeedback)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabularyFeedback(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.VocabularyFeedbackEntity).
              | Expected:
              |""".trimMargin() + _infoVocabularyFeedback + """
              |
              | Found:
              |""".trimMargin() + _existingVocabularyFeedback)
        }
        val _columnsWordFeedbackEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordFeedbackEntity.put("wordFeedbackId", TableInfo.Column("wordFeedbackId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordFeedbackEntity.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordFeedbackEntity.put("level", TableInfo.Column("level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordFeedbackEntity.put("vocabularyFeedbackId", TableInfo.Column("vocabularyFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWordFeedbackEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysWordFeedbackEntity.add(TableInfo.ForeignKey("vocabularyFeedback", "CASCADE", "NO ACTION", listOf("vocabularyFeedbackId"), listOf("vocabularyFeedbackId")))
        val _indicesWordFeedbackEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWordFeedbackEntity.add(TableInfo.Index("index_wordFeedbackEntity_vocabularyFeedbackId", false, listOf("vocabularyFeedbackId"), listOf("ASC")))
        val _infoWordFeedbackEntity: TableInfo = TableInfo("wordFeedbackEntity", _columnsWordFeedbackEntity, _foreignKeysWordFeedbackEntity, _indicesWordFeedbackEntity)
        val _existingWordFeedbackEntity: TableInfo = read(connection, "wordFeedbackEntity")
        if (!_infoWordFeedbackEntity.equals(_existingWordFeedbackEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """wordFeedbackEntity(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordFeedbackEntity).
              | Expected:
              |""".trimMargin() + _infoWordFeedbackEntity + """
              |
              | Found:
              |""".trimMargin() + _existingWordFeedbackEntity)
        }
        val _columnsWordPerMinute: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordPerMinute.put("wordPerMinuteId", TableInfo.Column("wordPerMinuteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordPerMinute.put("wordsPerMinuteAccount", TableInfo.Column("wordsPerMinuteAccount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordPerMinute.put("wordsPerMinuteNative", TableInfo.Column("wordsPerMinuteNative", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordPerMinute.put("speechFeedbackId", TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWordPerMinute: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysWordPerMinute.add(TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", listOf("speechFeedbackId"), listOf("speechFeedbackId")))
        val _indicesWordPerMinute: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesWordPerMinute.add(TableInfo.Index("index_wordPerMinute_speechFeedbackId", false, listOf("speechFeedbackId"), listOf("ASC")))
        val _infoWordPerMinute: TableInfo = TableInfo("wordPerMinute", _columnsWordPerMinute, _foreignKeysWordPerMinute, _indicesWordPerMinute)
        val _existingWordPerMinute: TableInfo = read(connection, "wordPerMinute")
        if (!_infoWordPerMinute.equals(_existingWordPerMinute)) {
          return RoomOpenDelegate.ValidationResult(false, """wordPerMinute(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity).
              | Expected:
              |""".trimMargin() + _infoWordPerMinute + """
              |
              | Found:
              |""".trimMargin() + _existingWordPerMinute)
        }
        val _columnsSyllablesPerSecond: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyllablesPerSecond.put("syllablesPerSecondId", TableInfo.Column("syllablesPerSecondId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyllablesPerSecond.put("account", TableInfo.Column("account", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyllablesPerSecond.put("thresholdFirst", TableInfo.Column("thresholdFirst", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyllablesPerSecond.put("thresholdSecond", TableInfo.Column("thresholdSecond", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyllablesPerSecond.put("speechFeedbackId", TableInfo.Column("speechFeedbackId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSyllablesPerSecond: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysSyllablesPerSecond.add(TableInfo.ForeignKey("speechFeedback", "CASCADE", "NO ACTION", listOf("speechFeedbackId"), listOf("speechFeedbackId")))
        val _indicesSyllablesPerSecond: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSyllablesPerSecond.add(TableInfo.Index("index_syllablesPerSecond_speechFeedbackId", false, listOf("speechFeedbackId"), listOf("ASC")))
        val _infoSyllablesPerSecond: TableInfo = TableInfo("syllablesPerSecond", _columnsSyllablesPerSecond, _foreignKeysSyllablesPerSecond, _indicesSyllablesPerSecond)
        val _existingSyllablesPerSecond: TableInfo = read(connection, "syllablesPerSecond")
        if (!_infoSyllablesPerSecond.equals(_existingSyllablesPerSecond)) {
          return RoomOpenDelegate.ValidationResult(false, """syllablesPerSecond(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity).
              | Expected:
              |""".trimMargin() + _infoSyllablesPerSecond + """
              |
              | Found:
              |""".trimMargin() + _existingSyllablesPerSecond)
        }
        val _columnsTranscription: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTranscription.put("transcriptionId", TableInfo.Column("transcriptionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("activityTypeId", TableInfo.Column("activityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("audioLevelCount", TableInfo.Column("audioLevelCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("audioUrl", TableInfo.Column("audioUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("averageVoiceLevel", TableInfo.Column("averageVoiceLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("geolocation", TableInfo.Column("geolocation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("nativeGood", TableInfo.Column("nativeGood", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("nativeJp", TableInfo.Column("nativeJp", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("nativeLanguage", TableInfo.Column("nativeLanguage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("nativeStudent", TableInfo.Column("nativeStudent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("nativeTr", TableInfo.Column("nativeTr", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("nativenessScore", TableInfo.Column("nativenessScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("newGain", TableInfo.Column("newGain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("questionId", TableInfo.Column("questionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("rejected", TableInfo.Column("rejected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("rejectionCode", TableInfo.Column("rejectionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("transcribedText", TableInfo.Column("transcribedText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("userAgent", TableInfo.Column("userAgent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("warningCode", TableInfo.Column("warningCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscription.put("questionProgressId", TableInfo.Column("questionProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranscription: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTranscription.add(TableInfo.ForeignKey("questionProgress", "CASCADE", "NO ACTION", listOf("questionProgressId"), listOf("questionProgressId")))
        val _indicesTranscription: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTranscription.add(TableInfo.Index("index_transcription_questionProgressId", false, listOf("questionProgressId"), listOf("ASC")))
        val _infoTranscription: TableInfo = TableInfo("transcription", _columnsTranscription, _foreignKeysTranscription, _indicesTranscription)
        val _existingTranscription: TableInfo = read(connection, "transcription")
        if (!_infoTranscription.equals(_existingTranscription)) {
          return RoomOpenDelegate.ValidationResult(false, """transcription(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionEntity).
              | Expected:
              |""".trimMargin() + _infoTranscription + """
              |
              | Found:
              |""".trimMargin() + _existingTranscription)
        }
        val _columnsTranscriptionWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTranscriptionWord.put("transcriptionWordId", TableInfo.Column("transcriptionWordId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWord.put("conf", TableInfo.Column("conf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWord.put("end", TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWord.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWord.put("silence", TableInfo.Column("silence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWord.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWord.put("transcriptionId", TableInfo.Column("transcriptionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranscriptionWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTranscriptionWord.add(TableInfo.ForeignKey("transcription", "CASCADE", "NO ACTION", listOf("transcriptionId"), listOf("transcriptionId")))
        val _indicesTranscriptionWord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTranscriptionWord.add(TableInfo.Index("index_transcriptionWord_transcriptionId", false, listOf("transcriptionId"), listOf("ASC")))
        val _infoTranscriptionWord: TableInfo = TableInfo("transcriptionWord", _columnsTranscriptionWord, _foreignKeysTranscriptionWord, _indicesTranscriptionWord)
        val _existingTranscriptionWord: TableInfo = read(connection, "transcriptionWord")
        if (!_infoTranscriptionWord.equals(_existingTranscriptionWord)) {
          return RoomOpenDelegate.ValidationResult(false, """transcriptionWord(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordEntity).
              | Expected:
              |""".trimMargin() + _infoTranscriptionWord + """
              |
              | Found:
              |""".trimMargin() + _existingTranscriptionWord)
        }
        val _columnsTranscriptionWordPhoneme: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTranscriptionWordPhoneme.put("transcriptionWordPhonemeId", TableInfo.Column("transcriptionWordPhonemeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWordPhoneme.put("conf", TableInfo.Column("conf", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWordPhoneme.put("end", TableInfo.Column("end", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWordPhoneme.put("phone", TableInfo.Column("phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWordPhoneme.put("start", TableInfo.Column("start", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWordPhoneme.put("stress", TableInfo.Column("stress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsTranscriptionWordPhoneme.put("transcriptionWordId", TableInfo.Column("transcriptionWordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysTranscriptionWordPhoneme: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysTranscriptionWordPhoneme.add(TableInfo.ForeignKey("transcriptionWord", "CASCADE", "NO ACTION", listOf("transcriptionWordId"), listOf("transcriptionWordId")))
        val _indicesTranscriptionWordPhoneme: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesTranscriptionWordPhoneme.add(TableInfo.Index("index_transcriptionWordPhoneme_transcriptionWordId", false, listOf("transcriptionWordId"), listOf("ASC")))
        val _infoTranscriptionWordPhoneme: TableInfo = TableInfo("transcriptionWordPhoneme", _columnsTranscriptionWordPhoneme, _foreignKeysTranscriptionWordPhoneme, _indicesTranscriptionWordPhoneme)
        val _existingTranscriptionWordPhoneme: TableInfo = read(connection, "transcriptionWordPhoneme")
        if (!_infoTranscriptionWordPhoneme.equals(_existingTranscriptionWordPhoneme)) {
          return RoomOpenDelegate.ValidationResult(false, """transcriptionWordPhoneme(com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeEntity).
              | Expected:
              |""".trimMargin() + _infoTranscriptionWordPhoneme + """
              |
              | Found:
              |""".trimMargin() + _existingTranscriptionWordPhoneme)
        }
        val _columnsDialogLastActivity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogLastActivity.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogLastActivity.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogLastActivity.put("lastActivityTypeId", TableInfo.Column("lastActivityTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogLastActivity.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogLastActivity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDialogLastActivity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialogLastActivity: TableInfo = TableInfo("dialogLastActivity", _columnsDialogLastActivity, _foreignKeysDialogLastActivity, _indicesDialogLastActivity)
        val _existingDialogLastActivity: TableInfo = read(connection, "dialogLastActivity")
        if (!_infoDialogLastActivity.equals(_existingDialogLastActivity)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogLastActivity(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity).
              | Expected:
              |""".trimMargin() + _infoDialogLastActivity + """
              |
              | Found:
              |""".trimMargin() + _existingDialogLastActivity)
        }
        val _columnsContactInformation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContactInformation.put("contactInformationId", TableInfo.Column("contactInformationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("contactType", TableInfo.Column("contactType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("contactValue", TableInfo.Column("contactValue", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("dateCreated", TableInfo.Column("dateCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContactInformation.put("packageName", TableInfo.Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysContactInformation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContactInformation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContactInformation: TableInfo = TableInfo("contactInformation", _columnsContactInformation, _foreignKeysContactInformation, _indicesContactInformation)
        val _existingContactInformation: TableInfo = read(connection, "contactInformation")
        if (!_infoContactInformation.equals(_existingContactInformation)) {
          return RoomOpenDelegate.ValidationResult(false, """contactInformation(com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity).
              | Expected:
              |""".trimMargin() + _infoContactInformation + """
              |
              | Found:
              |""".trimMargin() + _existingContactInformation)
        }
        val _columnsPostOfficeEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPostOfficeEvent.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostOfficeEvent.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPostOfficeEvent.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPostOfficeEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPostOfficeEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPostOfficeEvent: TableInfo = TableInfo("postOfficeEvent", _columnsPostOfficeEvent, _foreignKeysPostOfficeEvent, _indicesPostOfficeEvent)
        val _existingPostOfficeEvent: TableInfo = read(connection, "postOfficeEvent")
        if (!_infoPostOfficeEvent.equals(_existingPostOfficeEvent)) {
          return RoomOpenDelegate.ValidationResult(false, """postOfficeEvent(com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventEntity).
              | Expected:
              |""".trimMargin() + _infoPostOfficeEvent + """
              |
              | Found:
              |""".trimMargin() + _existingPostOfficeEvent)
        }
        val _columnsAccountDailyGoal: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountDailyGoal.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDailyGoal.put("dailyGoalId", TableInfo.Column("dailyGoalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDailyGoal.put("pointsPerDay", TableInfo.Column("pointsPerDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountDailyGoal.put("timeZone", TableInfo.Column("timeZone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountDailyGoal: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountDailyGoal: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountDailyGoal: TableInfo = TableInfo("accountDailyGoal", _columnsAccountDailyGoal, _foreignKeysAccountDailyGoal, _indicesAccountDailyGoal)
        val _existingAccountDailyGoal: TableInfo = read(connection, "accountDailyGoal")
        if (!_infoAccountDailyGoal.equals(_existingAccountDailyGoal)) {
          return RoomOpenDelegate.ValidationResult(false, """accountDailyGoal(com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalEntity).
              | Expected:
              |""".trimMargin() + _infoAccountDailyGoal + """
              |
              | Found:
              |""".trimMargin() + _existingAccountDailyGoal)
        }
        val _columnsAccountEarnedExperience: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountEarnedExperience.put("eventHash", TableInfo.Column("eventHash", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEarnedExperience.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEarnedExperience.put("xpEarned", TableInfo.Column("xpEarned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountEarnedExperience.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountEarnedExperience: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountEarnedExperience: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountEarnedExperience: TableInfo = TableInfo("accountEarnedExperience", _columnsAccountEarnedExperience, _foreignKeysAccountEarnedExperience, _indicesAccountEarnedExperience)
        val _existingAccountEarnedExperience: TableInfo = read(connection, "accountEarnedExperience")
        if (!_infoAccountEarnedExperience.equals(_existingAccountEarnedExperience)) {
          return RoomOpenDelegate.ValidationResult(false, """accountEarnedExperience(com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceEntity).
              | Expected:
              |""".trimMargin() + _infoAccountEarnedExperience + """
              |
              | Found:
              |""".trimMargin() + _existingAccountEarnedExperience)
        }
        val _columnsCharacter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCharacter.put("characterId", TableInfo.Column("characterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCharacter.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCharacter.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCharacter.put("age", TableInfo.Column("age", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCharacter.put("gender", TableInfo.Column("gender", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCharacter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCharacter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCharacter: TableInfo = TableInfo("character", _columnsCharacter, _foreignKeysCharacter, _indicesCharacter)
        val _existingCharacter: TableInfo = read(connection, "character")
        if (!_infoCharacter.equals(_existingCharacter)) {
          return RoomOpenDelegate.ValidationResult(false, """character(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.CharacterEntity).
              | Expected:
              |""".trimMargin() + _infoCharacter + """
              |
              | Found:
              |""".trimMargin() + _existingCharacter)
        }
        val _columnsVocabularyQuizEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabularyQuizEntity.put("vocabularyQuizId", TableInfo.Column("vocabularyQuizId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabularyQuizEntity.put("sessionTitle", TableInfo.Column("sessionTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabularyQuizEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesVocabularyQuizEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVocabularyQuizEntity: TableInfo = TableInfo("vocabularyQuizEntity", _columnsVocabularyQuizEntity, _foreignKeysVocabularyQuizEntity, _indicesVocabularyQuizEntity)
        val _existingVocabularyQuizEntity: TableInfo = read(connection, "vocabularyQuizEntity")
        if (!_infoVocabularyQuizEntity.equals(_existingVocabularyQuizEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabularyQuizEntity(com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabularyQuizEntity).
              | Expected:
              |""".trimMargin() + _infoVocabularyQuizEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVocabularyQuizEntity)
        }
        val _columnsAccountSentence: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountSentence.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("accountSentenceGroupId", TableInfo.Column("accountSentenceGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("contentId", TableInfo.Column("contentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("sentence", TableInfo.Column("sentence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("sequence", TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("characterId", TableInfo.Column("characterId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("averageScore", TableInfo.Column("averageScore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("created", TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("forbidden", TableInfo.Column("forbidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("homework", TableInfo.Column("homework", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("modified", TableInfo.Column("modified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("problemSentence", TableInfo.Column("problemSentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("totalAttempt", TableInfo.Column("totalAttempt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("totalScore", TableInfo.Column("totalScore", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("translation", TableInfo.Column("translation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountSentence.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountSentence: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountSentence: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountSentence: TableInfo = TableInfo("accountSentence", _columnsAccountSentence, _foreignKeysAccountSentence, _indicesAccountSentence)
        val _existingAccountSentence: TableInfo = read(connection, "accountSentence")
        if (!_infoAccountSentence.equals(_existingAccountSentence)) {
          return RoomOpenDelegate.ValidationResult(false, """accountSentence(com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceEntity).
              | Expected:
              |""".trimMargin() + _infoAccountSentence + """
              |
              | Found:
              |""".trimMargin() + _existingAccountSentence)
        }
        val _columnsRemotePaywallHit: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRemotePaywallHit.put("remotePaywallHitId", TableInfo.Column("remotePaywallHitId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePaywallHit.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePaywallHit.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRemotePaywallHit.put("hitTimestamp", TableInfo.Column("hitTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRemotePaywallHit: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRemotePaywallHit: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRemotePaywallHit: TableInfo = TableInfo("remotePaywallHit", _columnsRemotePaywallHit, _foreignKeysRemotePaywallHit, _indicesRemotePaywallHit)
        val _existingRemotePaywallHit: TableInfo = read(connection, "remotePaywallHit")
        if (!_infoRemotePaywallHit.equals(_existingRemotePaywallHit)) {
          return RoomOpenDelegate.ValidationResult(false, """remotePaywallHit(com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitEntity).
              | Expected:
              |""".trimMargin() + _infoRemotePaywallHit + """
              |
              | Found:
              |""".trimMargin() + _existingRemotePaywallHit)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      private fun onValidateSchema5(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsMarketingEmailDisplayed: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMarketingEmailDisplayed.put("marketingEmailDisplayId", TableInfo.Column("marketingEmailDisplayId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("isAccepted", TableInfo.Column("isAccepted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("isWlsCompletedDisplayed", TableInfo.Column("isWlsCompletedDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("isThreeDaysSteakDisplayed", TableInfo.Column("isThreeDaysSteakDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("isPermissionPageDisplayed", TableInfo.Column("isPermissionPageDisplayed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("isNotificationEnabled", TableInfo.Column("isNotificationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsMarketingEmailDisplayed.put("displayTimestamp", TableInfo.Column("displayTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMarketingEmailDisplayed: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMarketingEmailDisplayed: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMarketingEmailDisplayed: TableInfo = TableInfo("marketingEmailDisplayed", _columnsMarketingEmailDisplayed, _foreignKeysMarketingEmailDisplayed, _indicesMarketingEmailDisplayed)
        val _existingMarketingEmailDisplayed: TableInfo = read(connection, "marketingEmailDisplayed")
        if (!_infoMarketingEmailDisplayed.equals(_existingMarketingEmailDisplayed)) {
          return RoomOpenDelegate.ValidationResult(false, """marketingEmailDisplayed(com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailEntity).
              | Expected:
              |""".trimMargin() + _infoMarketingEmailDisplayed + """
              |
              | Found:
              |""".trimMargin() + _existingMarketingEmailDisplayed)
        }
        val _columnsWordLegacy: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordLegacy.put("wordAdapterId", TableInfo.Column("wordAdapterId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("wordId", TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("wordHeadId", TableInfo.Column("wordHeadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("wordInstanceId", TableInfo.Column("wordInstanceId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("wordRootId", TableInfo.Column("wordRootId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("headPick", TableInfo.Column("headPick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("headUsageCount", TableInfo.Column("headUsageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("instanceUsageCount", TableInfo.Column("instanceUsageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("rootPick", TableInfo.Column("rootPick", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("rootUsageCount", TableInfo.Column("rootUsageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordLegacy.put("wordUsageCount", TableInfo.Column("wordUsageCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWordLegacy: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordLegacy: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWordLegacy: TableInfo = TableInfo("wordLegacy", _columnsWordLegacy, _foreignKeysWordLegacy, _indicesWordLegacy)
        val _existingWordLegacy: TableInfo = read(connection, "wordLegacy")
        if (!_infoWordLegacy.equals(_existingWordLegacy)) {
          return RoomOpenDelegate.ValidationResult(false, """wordLegacy(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity).
              | Expected:
              |""".trimMargin() + _infoWordLegacy + """
              |
              | Found:
              |""".trimMargin() + _existingWordLegacy)
        }
        val _columnsPronunciation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPronunciation.put("pronunciationId", TableInfo.Column("pronunciationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("assetId", TableInfo.Column("assetId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("dateAdded", TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("dateModified", TableInfo.Column("dateModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("phonemes", TableInfo.Column("phonemes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPronunciation.put("syllableCount", TableInfo.Column("syllableCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPronunciation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPronunciation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPronunciation: TableInfo = TableInfo("pronunciation", _columnsPronunciation, _foreignKeysPronunciation, _indicesPronunciation)
        val _existingPronunciation: TableInfo = read(connection, "pronunciation")
        if (!_infoPronunciation.equals(_existingPronunciation)) {
          return RoomOpenDelegate.ValidationResult(false, """pronunciation(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity).
              | Expected:
              |""".trimMargin() + _infoPronunciation + """
              |
              | Found:
              |""".trimMargin() + _existingPronunciation)
        }
        val _columnsPhone: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPhone.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhone.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPhone.put("pronunciationId", TableInfo.Column("pronunciationId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPhone: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPhone: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPhone: TableInfo = TableInfo("phone", _columnsPhone, _foreignKeysPhone, _indicesPhone)
        val _existingPhone: TableInfo = read(connection, "phone")
        if (!_infoPhone.equals(_existingPhone)) {
          return RoomOpenDelegate.ValidationResult(false, """phone(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PhoneEntity).
              | Expected:
              |""".trimMargin() + _infoPhone + """
              |
              | Found:
              |""".trimMargin() + _existingPhone)
        }
        val _columnsAccountFavoriteContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountFavoriteContent.put("contentId", TableInfo.Column("contentId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFavoriteContent.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountFavoriteContent.put("contentTypeId", TableInfo.Column("contentTypeId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountFavoriteContent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountFavoriteContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountFavoriteContent: TableInfo = TableInfo("accountFavoriteContent", _columnsAccountFavoriteContent, _foreignKeysAccountFavoriteContent, _indicesAccountFavoriteContent)
        val _existingAccountFavoriteContent: TableInfo = read(connection, "accountFavoriteContent")
        if (!_infoAccountFavoriteContent.equals(_existingAccountFavoriteContent)) {
          return RoomOpenDelegate.ValidationResult(false, """accountFavoriteContent(com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentEntity).
              | Expected:
              |""".trimMargin() + _infoAccountFavoriteContent + """
              |
              | Found:
              |""".trimMargin() + _existingAccountFavoriteContent)
        }
        val _columnsChatInstructionGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatInstructionGroup.put("chatInstructionGroupId", TableInfo.Column("chatInstructionGroupId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInstructionGroup.put("chatInstructionRoleId", TableInfo.Column("chatInstructionRoleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInstructionGroup.put("chatInstructionRoleName", TableInfo.Column("chatInstructionRoleName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatInstructionGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatInstructionGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatInstructionGroup: TableInfo = TableInfo("chatInstructionGroup", _columnsChatInstructionGroup, _foreignKeysChatInstructionGroup, _indicesChatInstructionGroup)
        val _existingChatInstructionGroup: TableInfo = read(connection, "chatInstructionGroup")
        if (!_infoChatInstructionGroup.equals(_existingChatInstructionGroup)) {
          return RoomOpenDelegate.ValidationResult(false, """chatInstructionGroup(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionGroupEntity).
              | Expected:
              |""".trimMargin() + _infoChatInstructionGroup + """
              |
              | Found:
              |""".trimMargin() + _existingChatInstructionGroup)
        }
        val _columnsChatInstruction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatInstruction.put("chatInstructionId", TableInfo.Column("chatInstructionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInstruction.put("text", TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatInstruction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesChatInstruction: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoChatInstruction: TableInfo = TableInfo("chatInstruction", _columnsChatInstruction, _foreignKeysChatInstruction, _indicesChatInstruction)
        val _existingChatInstruction: TableInfo = read(connection, "chatInstruction")
        if (!_infoChatInstruction.equals(_existingChatInstruction)) {
          return RoomOpenDelegate.ValidationResult(false, """chatInstruction(com.galteren.android.core.lib.data.source.local.dao.dialog.entity.ChatInstructionEntity).
              | Expected:
              |""".trimMargin() + _infoChatInstruction + """
              |
              | Found:
              |""".trimMargin() + _existingChatInstruction)
        }
        val _columnsDialogGoal: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogGoal.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogGoal.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogGoal.put("goalId", TableInfo.Column("goalId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogGoal: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDialogGoal.add(TableInfo.ForeignKey("dialog", "CASCADE", "NO ACTION", listOf("dialogId"), listOf("dialogId")))
        _foreignKeysDialogGoal.add(TableInfo.ForeignKey("goal", "CASCADE", "NO ACTION", listOf("goalId"), listOf("goalId")))
        val _indicesDialogGoal: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDialogGoal.add(TableInfo.Index("index_dialogGoal_dialogId", false, listOf("dialogId"), listOf("ASC")))
        _indicesDialogGoal.add(TableInfo.Index("index_dialogGoal_goalId", false, listOf("goalId"), listOf("ASC")))
        val _infoDialogGoal: TableInfo = TableInfo("dialogGoal", _columnsDialogGoal, _foreignKeysDialogGoal, _indicesDialogGoal)
        val _existingDialogGoal: TableInfo = read(connection, "dialogGoal")
        if (!_infoDialogGoal.equals(_existingDialogGoal)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogGoal(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogGoalEntity).
              | Expected:
              |""".trimMargin() + _infoDialogGoal + """
              |
              | Found:
              |""".trimMargin() + _existingDialogGoal)
        }
        val _columnsDialogActivity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogActivity.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogActivity.put("dialogId", TableInfo.Column("dialogId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogActivity.put("activityId", TableInfo.Column("activityId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogActivity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDialogActivity.add(TableInfo.ForeignKey("dialog", "CASCADE", "NO ACTION", listOf("dialogId"), listOf("dialogId")))
        _foreignKeysDialogActivity.add(TableInfo.ForeignKey("activity", "CASCADE", "NO ACTION", listOf("activityId"), listOf("activityId")))
        val _indicesDialogActivity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDialogActivity.add(TableInfo.Index("index_dialogActivity_dialogId", false, listOf("dialogId"), listOf("ASC")))
        _indicesDialogActivity.add(TableInfo.Index("index_dialogActivity_activityId", false, listOf("activityId"), listOf("ASC")))
        val _infoDialogActivity: TableInfo = TableInfo("dialogActivity", _columnsDialogActivity, _foreignKeysDialogActivity, _indicesDialogActivity)
        val _existingDialogActivity: TableInfo = read(connection, "dialogActivity")
        if (!_infoDialogActivity.equals(_existingDialogActivity)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogActivity(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.DialogActivityEntity).
              | Expected:
              |""".trimMargin() + _infoDialogActivity + """
              |
              | Found:
              |""".trimMargin() + _existingDialogActivity)
        }
        val _columnsLineWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLineWord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLineWord.put("lineId", TableInfo.Column("lineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLineWord.put("wordEntityId", TableInfo.Column("wordEntityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLineWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysLineWord.add(TableInfo.ForeignKey("line", "CASCADE", "NO ACTION", listOf("lineId"), listOf("lineId")))
        _foreignKeysLineWord.add(TableInfo.ForeignKey("word", "CASCADE", "NO ACTION", listOf("wordEntityId"), listOf("wordEntityId")))
        val _indicesLineWord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLineWord.add(TableInfo.Index("index_lineWord_lineId", false, listOf("lineId"), listOf("ASC")))
        _indicesLineWord.add(TableInfo.Index("index_lineWord_wordEntityId", false, listOf("wordEntityId"), listOf("ASC")))
        val _infoLineWord: TableInfo = TableInfo("lineWord", _columnsLineWord, _foreignKeysLineWord, _indicesLineWord)
        val _existingLineWord: TableInfo = read(connection, "lineWord")
        if (!_infoLineWord.equals(_existingLineWord)) {
          return RoomOpenDelegate.ValidationResult(false, """lineWord(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineWordEntity).
              | Expected:
              |""".trimMargin() + _infoLineWord + """
              |
              | Found:
              |""".trimMargin() + _existingLineWord)
        }
        val _columnsDialogActivityProgress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogActivityProgress.put("dialogActivityProgressId", TableInfo.Column("dialogActivityProgressId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogActivityProgress.put("dialogProgressId", TableInfo.Column("dialogProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogActivityProgress.put("activityProgressId", TableInfo.Column("activityProgressId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDialogActivityProgress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDialogActivityProgress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDialogActivityProgress: TableInfo = TableInfo("dialogActivityProgress", _columnsDialogActivityProgress, _foreignKeysDialogActivityProgress, _indicesDialogActivityProgress)
        val _existingDialogActivityProgress: TableInfo = read(connection, "dialogActivityProgress")
        if (!_infoDialogActivityProgress.equals(_existingDialogActivityProgress)) {
          return RoomOpenDelegate.ValidationResult(false, """dialogActivityProgress(com.galteren.android.core.lib.data.source.local.dao.progress.junction.DialogActivityProgressEntity).
              | Expected:
              |""".trimMargin() + _infoDialogActivityProgress + """
              |
              | Found:
              |""".trimMargin() + _existingDialogActivityProgress)
        }
        val _columnsQuizToQuizWordAssoc: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizToQuizWordAssoc.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizToQuizWordAssoc.put("quizId", TableInfo.Column("quizId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizToQuizWordAssoc.put("quizWordId", TableInfo.Column("quizWordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizToQuizWordAssoc: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuizToQuizWordAssoc.add(TableInfo.ForeignKey("quiz", "CASCADE", "NO ACTION", listOf("quizId"), listOf("quizId")))
        val _indicesQuizToQuizWordAssoc: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuizToQuizWordAssoc.add(TableInfo.Index("index_quizToQuizWordAssoc_quizWordId", false, listOf("quizWordId"), listOf("ASC")))
        val _infoQuizToQuizWordAssoc: TableInfo = TableInfo("quizToQuizWordAssoc", _columnsQuizToQuizWordAssoc, _foreignKeysQuizToQuizWordAssoc, _indicesQuizToQuizWordAssoc)
        val _existingQuizToQuizWordAssoc: TableInfo = read(connection, "quizToQuizWordAssoc")
        if (!_infoQuizToQuizWordAssoc.equals(_existingQuizToQuizWordAssoc)) {
          return RoomOpenDelegate.ValidationResult(false, """quizToQuizWordAssoc(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizToQuizWordAssocEntity).
              | Expected:
              |""".trimMargin() + _infoQuizToQuizWordAssoc + """
              |
              | Found:
              |""".trimMargin() + _existingQuizToQuizWordAssoc)
        }
        val _columnsQuizStepHistoryToStyleSetting: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizStepHistoryToStyleSetting.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistoryToStyleSetting.put("quizStepId", TableInfo.Column("quizStepId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistoryToStyleSetting.put("styleSettingId", TableInfo.Column("styleSettingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizStepHistoryToStyleSetting: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuizStepHistoryToStyleSetting.add(TableInfo.ForeignKey("styleSetting", "CASCADE", "NO ACTION", listOf("styleSettingId"), listOf("styleSettingId")))
        val _indicesQuizStepHistoryToStyleSetting: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuizStepHistoryToStyleSetting.add(TableInfo.Index("index_quizStepHistoryToStyleSetting_styleSettingId", false, listOf("styleSettingId"), listOf("ASC")))
        val _infoQuizStepHistoryToStyleSetting: TableInfo = TableInfo("quizStepHistoryToStyleSetting", _columnsQuizStepHistoryToStyleSetting, _foreignKeysQuizStepHistoryToStyleSetting, _indicesQuizStepHistoryToStyleSetting)
        val _existingQuizStepHistoryToStyleSetting: TableInfo = read(connection, "quizStepHistoryToStyleSetting")
        if (!_infoQuizStepHistoryToStyleSetting.equals(_existingQuizStepHistoryToStyleSetting)) {
          return RoomOpenDelegate.ValidationResult(false, """quizStepHistoryToStyleSetting(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizStepHistoryToStyleSettingEntity).
              | Expected:
              |""".trimMargin() + _infoQuizStepHistoryToStyleSetting + """
              |
              | Found:
              |""".trimMargin() + _existingQuizStepHistoryToStyleSetting)
        }
        val _columnsQuizStepHistoryToWordHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizStepHistoryToWordHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistoryToWordHistory.put("quizStepId", TableInfo.Column("quizStepId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizStepHistoryToWordHistory.put("quizWordHistoryId", TableInfo.Column("quizWordHistoryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizStepHistoryToWordHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuizStepHistoryToWordHistory.add(TableInfo.ForeignKey("quizWordHistory", "CASCADE", "NO ACTION", listOf("quizWordHistoryId"), listOf("quizWordHistoryId")))
        val _indicesQuizStepHistoryToWordHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuizStepHistoryToWordHistory.add(TableInfo.Index("index_quizStepHistoryToWordHistory_quizWordHistoryId", false, listOf("quizWordHistoryId"), listOf("ASC")))
        val _infoQuizStepHistoryToWordHistory: TableInfo = TableInfo("quizStepHistoryToWordHistory", _columnsQuizStepHistoryToWordHistory, _foreignKeysQuizStepHistoryToWordHistory, _indicesQuizStepHistoryToWordHistory)
        val _existingQuizStepHistoryToWordHistory: TableInfo = read(connection, "quizStepHistoryToWordHistory")
        if (!_infoQuizStepHistoryToWordHistory.equals(_existingQuizStepHistoryToWordHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """quizStepHistoryToWordHistory(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizStepHistoryToWordHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoQuizStepHistoryToWordHistory + """
              |
              | Found:
              |""".trimMargin() + _existingQuizStepHistoryToWordHistory)
        }
        val _columnsQuizWordToWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizWordToWord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordToWord.put("quizWordId", TableInfo.Column("quizWordId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordToWord.put("wordId", TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizWordToWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuizWordToWord.add(TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", listOf("quizWordId"), listOf("quizWordId")))
        _foreignKeysQuizWordToWord.add(TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", listOf("wordId"), listOf("quizWordId")))
        val _indicesQuizWordToWord: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuizWordToWord.add(TableInfo.Index("index_quizWordToWord_wordId", false, listOf("wordId"), listOf("ASC")))
        val _infoQuizWordToWord: TableInfo = TableInfo("quizWordToWord", _columnsQuizWordToWord, _foreignKeysQuizWordToWord, _indicesQuizWordToWord)
        val _existingQuizWordToWord: TableInfo = read(connection, "quizWordToWord")
        if (!_infoQuizWordToWord.equals(_existingQuizWordToWord)) {
          return RoomOpenDelegate.ValidationResult(false, """quizWordToWord(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToWordEntity).
              | Expected:
              |""".trimMargin() + _infoQuizWordToWord + """
              |
              | Found:
              |""".trimMargin() + _existingQuizWordToWord)
        }
        val _columnsQuizWordToWordDistractor: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizWordToWordDistractor.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordToWordDistractor.put("quizWordId", TableInfo.Column("quizWordId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordToWordDistractor.put("wordId", TableInfo.Column("wordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizWordToWordDistractor: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuizWordToWordDistractor.add(TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", listOf("quizWordId"), listOf("quizWordId")))
        _foreignKeysQuizWordToWordDistractor.add(TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", listOf("wordId"), listOf("quizWordId")))
        val _indicesQuizWordToWordDistractor: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuizWordToWordDistractor.add(TableInfo.Index("index_quizWordToWordDistractor_wordId", false, listOf("wordId"), listOf("ASC")))
        val _infoQuizWordToWordDistractor: TableInfo = TableInfo("quizWordToWordDistractor", _columnsQuizWordToWordDistractor, _foreignKeysQuizWordToWordDistractor, _indicesQuizWordToWordDistractor)
        val _existingQuizWordToWordDistractor: TableInfo = read(connection, "quizWordToWordDistractor")
        if (!_infoQuizWordToWordDistractor.equals(_existingQuizWordToWordDistractor)) {
          return RoomOpenDelegate.ValidationResult(false, """quizWordToWordDistractor(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToWordDistractorEntity).
              | Expected:
              |""".trimMargin() + _infoQuizWordToWordDistractor + """
              |
              | Found:
              |""".trimMargin() + _existingQuizWordToWordDistractor)
        }
        val _columnsQuizWordToLine: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuizWordToLine.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordToLine.put("quizWordId", TableInfo.Column("quizWordId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuizWordToLine.put("lineId", TableInfo.Column("lineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuizWordToLine: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuizWordToLine.add(TableInfo.ForeignKey("quizWord", "CASCADE", "NO ACTION", listOf("quizWordId"), listOf("quizWordId")))
        val _indicesQuizWordToLine: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuizWordToLine.add(TableInfo.Index("index_quizWordToLine_lineId", false, listOf("lineId"), listOf("ASC")))
        val _infoQuizWordToLine: TableInfo = TableInfo("quizWordToLine", _columnsQuizWordToLine, _foreignKeysQuizWordToLine, _indicesQuizWordToLine)
        val _existingQuizWordToLine: TableInfo = read(connection, "quizWordToLine")
        if (!_infoQuizWordToLine.equals(_existingQuizWordToLine)) {
          return RoomOpenDelegate.ValidationResult(false, """quizWordToLine(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.QuizWordToLineEntity).
              | Expected:
              |""".trimMargin() + _infoQuizWordToLine + """
              |
              | Found:
              |""".trimMargin() + _existingQuizWordToLine)
        }
        val _columnsVocabAccountSettingToStyleSettingEntity: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVocabAccountSettingToStyleSettingEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabAccountSettingToStyleSettingEntity.put("accountSettingId", TableInfo.Column("accountSettingId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVocabAccountSettingToStyleSettingEntity.put("styleSettingId", TableInfo.Column("styleSettingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysVocabAccountSettingToStyleSettingEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysVocabAccountSettingToStyleSettingEntity.add(TableInfo.ForeignKey("styleSetting", "CASCADE", "NO ACTION", listOf("styleSettingId"), listOf("styleSettingId")))
        val _indicesVocabAccountSettingToStyleSettingEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesVocabAccountSettingToStyleSettingEntity.add(TableInfo.Index("index_vocabAccountSettingToStyleSettingEntity_styleSettingId", false, listOf("styleSettingId"), listOf("ASC")))
        val _infoVocabAccountSettingToStyleSettingEntity: TableInfo = TableInfo("vocabAccountSettingToStyleSettingEntity", _columnsVocabAccountSettingToStyleSettingEntity, _foreignKeysVocabAccountSettingToStyleSettingEntity, _indicesVocabAccountSettingToStyleSettingEntity)
        val _existingVocabAccountSettingToStyleSettingEntity: TableInfo = read(connection, "vocabAccountSettingToStyleSettingEntity")
        if (!_infoVocabAccountSettingToStyleSettingEntity.equals(_existingVocabAccountSettingToStyleSettingEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """vocabAccountSettingToStyleSettingEntity(com.galteren.android.core.lib.data.source.local.dao.vocab.junction.VocabAccountSettingToStyleSettingEntity).
              | Expected:
              |""".trimMargin() + _infoVocabAccountSettingToStyleSettingEntity + """
              |
              | Found:
              |""".trimMargin() + _existingVocabAccountSettingToStyleSettingEntity)
        }
        val _columnsLineCharacter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLineCharacter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLineCharacter.put("lineId", TableInfo.Column("lineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLineCharacter.put("characterId", TableInfo.Column("characterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLineCharacter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysLineCharacter.add(TableInfo.ForeignKey("line", "CASCADE", "NO ACTION", listOf("lineId"), listOf("lineId")))
        _foreignKeysLineCharacter.add(TableInfo.ForeignKey("character", "CASCADE", "NO ACTION", listOf("characterId"), listOf("characterId")))
        val _indicesLineCharacter: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLineCharacter.add(TableInfo.Index("index_lineCharacter_lineId", false, listOf("lineId"), listOf("ASC")))
        _indicesLineCharacter.add(TableInfo.Index("index_lineCharacter_characterId", false, listOf("characterId"), listOf("ASC")))
        val _infoLineCharacter: TableInfo = TableInfo("lineCharacter", _columnsLineCharacter, _foreignKeysLineCharacter, _indicesLineCharacter)
        val _existingLineCharacter: TableInfo = read(connection, "lineCharacter")
        if (!_infoLineCharacter.equals(_existingLineCharacter)) {
          return RoomOpenDelegate.ValidationResult(false, """lineCharacter(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.LineCharacterEntity).
              | Expected:
              |""".trimMargin() + _infoLineCharacter + """
              |
              | Found:
              |""".trimMargin() + _existingLineCharacter)
        }
        val _columnsWordToLegacyWord: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWordToLegacyWord.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordToLegacyWord.put("wordAdapterId", TableInfo.Column("wordAdapterId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsWordToLegacyWord.put("wordEntityId", TableInfo.Column("wordEntityId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysWordToLegacyWord: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWordToLegacyWord: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWordToLegacyWord: TableInfo = TableInfo("wordToLegacyWord", _columnsWordToLegacyWord, _foreignKeysWordToLegacyWord, _indicesWordToLegacyWord)
        val _existingWordToLegacyWord: TableInfo = read(connection, "wordToLegacyWord")
        if (!_infoWordToLegacyWord.equals(_existingWordToLegacyWord)) {
          return RoomOpenDelegate.ValidationResult(false, """wordToLegacyWord(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.WordToLegacyWordEntity).
              | Expected:
              |""".trimMargin() + _infoWordToLegacyWord + """
              |
              | Found:
              |""".trimMargin() + _existingWordToLegacyWord)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }

      private fun onValidateSchema6(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsQuestionChatInstructionGroup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsQuestionChatInstructionGroup.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionChatInstructionGroup.put("activityDataQuestionId", TableInfo.Column("activityDataQuestionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsQuestionChatInstructionGroup.put("chatInstructionGroupId", TableInfo.Column("chatInstructionGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysQuestionChatInstructionGroup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysQuestionChatInstructionGroup.add(TableInfo.ForeignKey("testQuestion", "CASCADE", "NO ACTION", listOf("activityDataQuestionId"), listOf("activityDataQuestionId")))
        _foreignKeysQuestionChatInstructionGroup.add(TableInfo.ForeignKey("chatInstructionGroup", "CASCADE", "NO ACTION", listOf("chatInstructionGroupId"), listOf("chatInstructionGroupId")))
        val _indicesQuestionChatInstructionGroup: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesQuestionChatInstructionGroup.add(TableInfo.Index("index_questionChatInstructionGroup_activityDataQuestionId", false, listOf("activityDataQuestionId"), listOf("ASC")))
        _indicesQuestionChatInstructionGroup.add(TableInfo.Index("index_questionChatInstructionGroup_chatInstructionGroupId", false, listOf("chatInstructionGroupId"), listOf("ASC")))
        val _infoQuestionChatInstructionGroup: TableInfo = TableInfo("questionChatInstructionGroup", _columnsQuestionChatInstructionGroup, _foreignKeysQuestionChatInstructionGroup, _indicesQuestionChatInstructionGroup)
        val _existingQuestionChatInstructionGroup: TableInfo = read(connection, "questionChatInstructionGroup")
        if (!_infoQuestionChatInstructionGroup.equals(_existingQuestionChatInstructionGroup)) {
          return RoomOpenDelegate.ValidationResult(false, """questionChatInstructionGroup(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.TestQuestionChatInstructionGroupEntity).
              | Expected:
              |""".trimMargin() + _infoQuestionChatInstructionGroup + """
              |
              | Found:
              |""".trimMargin() + _existingQuestionChatInstructionGroup)
        }
        val _columnsChatInstructionJunction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsChatInstructionJunction.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInstructionJunction.put("chatInstructionGroupId", TableInfo.Column("chatInstructionGroupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsChatInstructionJunction.put("chatInstructionId", TableInfo.Column("chatInstructionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysChatInstructionJunction: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysChatInstructionJunction.add(TableInfo.ForeignKey("chatInstructionGroup", "CASCADE", "NO ACTION", listOf("chatInstructionGroupId"), listOf("chatInstructionGroupId")))
        _foreignKeysChatInstructionJunction.add(TableInfo.ForeignKey("chatInstruction", "CASCADE", "NO ACTION", listOf("chatInstructionId"), listOf("chatInstructionId")))
        val _indicesChatInstructionJunction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesChatInstructionJunction.add(TableInfo.Index("index_chatInstructionJunction_chatInstructionGroupId", false, listOf("chatInstructionGroupId"), listOf("ASC")))
        _indicesChatInstructionJunction.add(TableInfo.Index("index_chatInstructionJunction_chatInstructionId", false, listOf("chatInstructionId"), listOf("ASC")))
        val _infoChatInstructionJunction: TableInfo = TableInfo("chatInstructionJunction", _columnsChatInstructionJunction, _foreignKeysChatInstructionJunction, _indicesChatInstructionJunction)
        val _existingChatInstructionJunction: TableInfo = read(connection, "chatInstructionJunction")
        if (!_infoChatInstructionJunction.equals(_existingChatInstructionJunction)) {
          return RoomOpenDelegate.ValidationResult(false, """chatInstructionJunction(com.galteren.android.core.lib.data.source.local.dao.dialog.junction.ChatInstructionJunctionEntity).
              | Expected:
              |""".trimMargin() + _infoChatInstructionJunction + """
              |
              | Found:
              |""".trimMargin() + _existingChatInstructionJunction)
        }
        val _columnsSupportedLanguages: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSupportedLanguages.put("code", TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSupportedLanguages.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSupportedLanguages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSupportedLanguages: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSupportedLanguages: TableInfo = TableInfo("supportedLanguages", _columnsSupportedLanguages, _foreignKeysSupportedLanguages, _indicesSupportedLanguages)
        val _existingSupportedLanguages: TableInfo = read(connection, "supportedLanguages")
        if (!_infoSupportedLanguages.equals(_existingSupportedLanguages)) {
          return RoomOpenDelegate.ValidationResult(false, """supportedLanguages(com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity).
              | Expected:
              |""".trimMargin() + _infoSupportedLanguages + """
              |
              | Found:
              |""".trimMargin() + _existingSupportedLanguages)
        }
        val _columnsAccountProperties: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAccountProperties.put("accountId", TableInfo.Column("accountId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("vocabDetailToggleState", TableInfo.Column("vocabDetailToggleState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("hasStudents", TableInfo.Column("hasStudents", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("dateModifiedIndex", TableInfo.Column("dateModifiedIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("lastVisitDate", TableInfo.Column("lastVisitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("dummyEmail", TableInfo.Column("dummyEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("comprehensionQuizEnabled", TableInfo.Column("comprehensionQuizEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("reportsRecordingEnabled", TableInfo.Column("reportsRecordingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("acceptedMarketingTerms", TableInfo.Column("acceptedMarketingTerms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("lineRefused", TableInfo.Column("lineRefused", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("playerTranscriptEnabled", TableInfo.Column("playerTranscriptEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("playerTranscriptTranslationEnabled", TableInfo.Column("playerTranscriptTranslationEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAccountProperties.put("nlgEngineTypeId", TableInfo.Column("nlgEngineTypeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAccountProperties: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAccountProperties: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAccountProperties: TableInfo = TableInfo("accountProperties", _columnsAccountProperties, _foreignKeysAccountProperties, _indicesAccountProperties)
        val _existingAccountProperties: TableInfo = read(connection, "accountProperties")
        if (!_infoAccountProperties.equals(_existingAccountProperties)) {
          return RoomOpenDelegate.ValidationResult(false, """accountProperties(com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesEntity).
              | Expected:
              |""".trimMargin() + _infoAccountProperties + """
              |
              | Found:
              |""".trimMargin() + _existingAccountProperties)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Room builds this tracker once per database. Only tables named here notify observers of queries
   * that read them, so a new table must be added or its changes go unseen.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
      // Stays empty because no table here is backed by a shadow table whose changes must be reported
      // under another name.
      val _shadowTablesMap = mutableMapOf<String, String>()
      // Stays empty because no view is mapped to the tables it reads, so observers of a view get no
      // notice through this map.
      val _viewTables = mutableMapOf<String, Set<String>>()
      // This list and the one in clearAllTables name the same tables, so a table added or removed in
      // one must be changed in the other.
      return InvalidationTracker(this, _shadowTablesMap, _viewTables, "login",
          "account", "englishLevel", "englishLevelAbility", "englishLevelWord",
          "englishLevelTestScore", "accountFeature", "accountContentFacet",
          "dialog", "dialogAsset", "line", "answer", "question", "goal",
          "topic", "word", "activity", "activityTest", "testQuestion",
          "selectedAnswer", "dialogProgress", "activityProgress", "watchedLine",
          "learnedLine", "learnedWord", "spokenLine", "selectedWord",
          "selectedLine", "progressEvent", "spokenWord", "spokenPhoneme",
          "lessonEligibility", "experiencePointsReference", "accountPreference",
          "courseUnitActivity", "inAppPurchaseReceipt", "inAppPurchaseConfirmation",
          "tutorSession", "tutorAccount", "quiz", "quizStepHistory", "quizWord",
          "quizWordHistory", "styleSetting", "vocabBuilderAccountSetting",
          "vocabBuilderMode", "vocabBuilderReference", "vocabBuilderStyle",
          "wordList", "myWordsProgress", "myWordsOverallProgress", "dialogOfTheDay",
          "contentAccess", "dialogPaywallHit", "affiliatedClass", "googlePlayInactiveState",
          "track", "dailyGoalStreak", "discussionProgress", "questionProgress",
          "speechFeedback", "fluencyFeedback", "fluencySubScore", "grammarFeedback",
          "vocabularyFeedback", "wordFeedbackEntity", "wordPerMinute", "syllablesPerSecond",
          "transcription", "transcriptionWord", "transcriptionWordPhoneme",
          "dialogLastActivity", "contactInformation", "postOfficeEvent",
          "accountDailyGoal", "accountEarnedExperience", "character",
          "vocabularyQuizEntity", "accountSentence", "remotePaywallHit",
          "marketingEmailDisplayed", "wordLegacy", "pronunciation", "phone",
          "accountFavoriteContent", "chatInstructionGroup", "chatInstruction",
          "dialogGoal", "dialogActivity", "lineWord", "dialogActivityProgress",
          "quizToQuizWordAssoc", "quizStepHistoryToStyleSetting",
          "quizStepHistoryToWordHistory", "quizWordToWord", "quizWordToWordDistractor",
          "quizWordToLine", "vocabAccountSettingToStyleSettingEntity", "lineCharacter",
          "wordToLegacyWord", "questionChatInstructionGroup", "chatInstructionJunction",
          "supportedLanguages", "accountProperties")
  }

  /**
   * Deletes every row but keeps the schema. Room does not allow this on the main thread.
   */
  public override fun clearAllTables() {
      // The true flag tells Room that foreign keys exist, so rows can be deleted whatever the order
      // of the names. Any table left out keeps its rows.
      super.performClear(true, "login", "account", "englishLevel",
              "englishLevelAbility", "englishLevelWord", "englishLevelTestScore",
              "accountFeature", "accountContentFacet", "dialog", "dialogAsset",
              "line", "answer", "question", "goal", "topic", "word", "activity",
              "activityTest", "testQuestion", "selectedAnswer", "dialogProgress",
              "activityProgress", "watchedLine", "learnedLine", "learnedWord",
              "spokenLine", "selectedWord", "selectedLine", "progressEvent",
              "spokenWord", "spokenPhoneme", "lessonEligibility", "experiencePointsReference",
              "accountPreference", "courseUnitActivity", "inAppPurchaseReceipt",
              "inAppPurchaseConfirmation", "tutorSession", "tutorAccount", "quiz",
              "quizStepHistory", "quizWord", "quizWordHistory", "styleSetting",
              "vocabBuilderAccountSetting", "vocabBuilderMode", "vocabBuilderReference",
              "vocabBuilderStyle", "wordList", "myWordsProgress", "myWordsOverallProgress",
              "dialogOfTheDay", "contentAccess", "dialogPaywallHit", "affiliatedClass",
              "googlePlayInactiveState", "track", "dailyGoalStreak", "discussionProgress",
              "questionProgress", "speechFeedback", "fluencyFeedback", "fluencySubScore",
              "grammarFeedback", "vocabularyFeedback", "wordFeedbackEntity", "wordPerMinute",
              "syllablesPerSecond", "transcription", "transcriptionWord",
              "transcriptionWordPhoneme", "dialogLastActivity", "contactInformation",
              "postOfficeEvent", "accountDailyGoal", "accountEarnedExperience",
              "character", "vocabularyQuizEntity", "accountSentence", "remotePaywallHit",
              "marketingEmailDisplayed", "wordLegacy", "pronunciation", "phone",
              "accountFavoriteContent", "chatInstructionGroup", "chatInstruction",
              "dialogGoal", "dialogActivity", "lineWord", "dialogActivityProgress",
              "quizToQuizWordAssoc", "quizStepHistoryToStyleSetting",
              "quizStepHistoryToWordHistory", "quizWordToWord",
              "quizWordToWordDistractor", "quizWordToLine",
              "vocabAccountSettingToStyleSettingEntity", "lineCharacter",
              "wordToLegacyWord", "questionChatInstructionGroup", "chatInstructionJunction",
              "supportedLanguages", "accountProperties")
  }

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
    _result.put(AccountDao::class, AccountDao_Impl.getRequiredConverters().map { it.kotlin })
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

  /**
   * Room checks this set against the AutoMigrationSpec instances registered on the database
   * builder. Because the set is empty, building this database never requires a spec to be
   * supplied. A new mutable set is created on every call, so a caller that modifies the result
   * cannot affect later calls.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * The specs map is never read and the returned list is always empty, so this method adds no
   * automatic migrations. An auto-migration that needs a spec would have to be listed here, with
   * its spec class also added to the set returned above. Otherwise the two would disagree about
   * which specs are required.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override val phoneDao: PhoneDao
    get() = _phoneDao.value

  override val activityDao: ActivityDao
    get() = _activityDao.value

  override val dialogDao: DialogDao
    get() = _dialogDao.value

  override val characterDao: CharacterDao
    get() = _characterDao.value

  override val lineDao: LineDao
    get() = _lineDao.value

  override val lineCharacterDao: LineCharacterDao
    get() = _lineCharacterDao.value

  override val wordDao: WordDao
    get() = _wordDao.value

  override val lineWordDao: LineWordDao
    get() = _lineWordDao.value

  override val selectedWordDao: SelectedWordDao
    get() = _selectedWordDao.value

  override val dialogActivityDao: DialogActivityDao
    get() = _dialogActivityDao.value

  /**
   * This override's name must match the abstract val declared in GalteRenDatabase, not
   * the DAO type. It returns the TestQuestionDao held in _testQuestionDao. Renaming only the
   * property here, or only the abstract member, stops it from overriding and the class no
   * longer compiles.
   */
  override val comprehensionQuestionDao: TestQuestionDao
    get() = _testQuestionDao.value

  override val dailyGoalStreakDao: DailyGoalStreakDao
    get() = _dailyGoalStreakDao.value

  override val topicDao: TopicDao
    get() = _topicDao.value

  override val activityTestDao: ActivityTestDao
    get() = _activityTestDao.value

  override val googlePlayInactiveStateDao: GooglePlayInactiveStateDao
    get() = _googlePlayInactiveStateDao.value

  override val answerDao: AnswerDao
    get() = _answerDao.value

  override val selectedAnswerDao: SelectedAnswerDao
    get() = _selectedAnswerDao.value

  override val spokenPhonemeDao: SpokenPhonemeDao
    get() = _spokenPhonemeDao.value

  override val spokenWordDao: SpokenWordDao
    get() = _spokenWordDao.value

  override val tutorSessionDao: TutorSessionDao
    get() = _tutorSessionDao.value

  /**
   * Reading .value means the first call constructs the DAO and every later call returns that same
   * object. Callers may keep the result or call the getter repeatedly without creating duplicates
   * or opening extra resources on the DAO side.
   */
  override val loginDao: LoginDao
    get() = _loginDao.value

  override val spokenLineDao: SpokenLineDao
    get() = _spokenLineDao.value

  override val goalDao: GoalDao
    get() = _goalDao.value

  override val dialogGoalDao: DialogGoalDao
    get() = _dialogGoalDao.value

  override val dialogLastActivityDao: DialogLastActivityDao
    get() = _dialogLastActivityDao.value

  override val watchedLineDao: WatchedLineDao
    get() = _watchedLineDao.value

  override val accountContentFacetDao: AccountContentFacetDao
    get() = _accountContentFacetDao.value

  override val accountFavoriteContentDao: AccountFavoriteContentDao
    get() = _accountFavoriteContentDao.value

  override val progressEventDao: ProgressEventDao
    get() = _progressEventDao.value

  override val postOfficeEventDao: PostOfficeEventDao
    get() = _postOfficeEventDao.value

  override val learnedLineDao: LearnedLineDao
    get() = _learnedLineDao.value

  override val learnedWordDao: LearnedWordDao
    get() = _learnedWordDao.value

  /**
   * Each getter returns the cached instance, so repeated reads give the identical object for the
   * life of this database. Callers may compare DAOs by reference or keep one in a field; reading
   * the property again never swaps it out. The first read of a property may block briefly while
   * another thread finishes building that same DAO.
   */
  override val contentAccessDao: ContentAccessDao
    get() = _contentAccessDao.value

  override val wordListDao: WordListDao
    get() = _wordListDao.value

  override val dialogOfTheDayDao: DialogOfTheDayDao
    get() = _dialogOfTheDayDao.value

  override val dialogActivityProgressDao: DialogActivityProgressDao
    get() = _dialogActivityProgressDao.value

  override val dialogProgressDao: DialogProgressDao
    get() = _dialogProgressDao.value

  override val accountFeatureDao: AccountFeatureDao
    get() = _accountFeatureDao.value

  override val activityProgressDao: ActivityProgressDao
    get() = _activityProgressDao.value

  override val quizDao: QuizDao
    get() = _quizDao.value

  override val marketingEmailDao: MarketingEmailDao
    get() = _marketingEmailDao.value

  /**
   * All of these overrides keep the same shape: a read-only property whose getter is backed only
   * by the matching holder above. A getter that returned a different holder's value would still
   * compile when the types matched, so each name here must pair with the holder of the same name.
   */
  override val supportedLanguagesDao: SupportedLanguagesDao
    get() = _supportedLanguagesDao.value

  override val legacyWordAdapterDao: LegacyWordAdapterDao
    get() = _legacyWordAdapterDao.value

  override val wordToLegacyWordDao: WordToLegacyWordDao
    get() = _wordToLegacyWordDao.value

  override val dialogAssetDao: DialogAssetDao
    get() = _dialogAssetDao.value

  override val remotePaywallHitDao: RemotePaywallHitDao
    get() = _remotePaywallHitDao.value

  override val dialogPaywallHitDao: DialogPaywallHitDao
    get() = _dialogPaywallHitDao.value

  override val inAppPurchaseConfirmationDao: InAppPurchaseConfirmationDao
    get() = _inAppPurchaseConfirmationDao.value

  override val englishLevelTestScoreDao: EnglishLevelTestScoreDao
    get() = _englishLevelTestScoreDao.value

  override val quizWordDao: QuizWordDao
    get() = _quizWordDao.value

  override val transcriptionDao: TranscriptionDao
    get() = _transcriptionDao.value

  override val transcriptionWordDao: TranscriptionWordDao
    get() = _transcriptionWordDao.value

  override val transcriptionWordPhonemeDao: TranscriptionWordPhonemeDao
    get() = _transcriptionWordPhonemeDao.value

  override val accountPropertiesDao: AccountPropertiesDao
    get() = _accountPropertiesDao.value

  override val vocabularyQuizDao: VocabularyQuizDao
    get() = _vocabularyQuizDao.value

  override val discussionProgressDao: DiscussionProgressDao
    get() = _discussionProgressDao.value

  override val syllablesPerSecondDao: SyllablesPerSecondDao
    get() = _syllablesPerSecondDao.value

  override val wordPerMinuteDao: WordPerMinuteDao
    get() = _wordPerMinuteDao.value

  override val fluencyFeedbackDao: FluencyFeedbackDao
    get() = _fluencyFeedbackDao.value

  override val fluencySubScoreDao: FluencySubScoreDao
    get() = _fluencySubScoreDao.value

  override val grammarFeedbackDao: GrammarFeedbackDao
    get() = _grammarFeedbackDao.value

  override val speechFeedbackDao: SpeechFeedbackDao
    get() = _speechFeedbackDao.value

  override val englishLevelDao: EnglishLevelDao
    get() = _englishLevelDao.value

  override val englishLevelWordDao: EnglishLevelWordDao
    get() = _englishLevelWordDao.value

  override val englishLevelAbilityDao: EnglishLevelAbilityDao
    get() = _englishLevelAbilityDao.value

  override val courseUnitActivityDao: CourseUnitActivityDao
    get() = _courseUnitActivityDao.value

  override val vocabularyFeedbackDao: VocabularyFeedbackDao
    get() = _vocabularyFeedbackDao.value

  override val wordFeedbackDao: WordFeedbackDao
    get() = _wordFeedbackDao.value

  override val quizStepHistoryDao: QuizStepHistoryDao
    get() = _quizStepHistoryDao.value

  override val quizWordHistoryDao: QuizWordHistoryDao
    get() = _quizWordHistoryDao.value

  override val vocabBuilderAccountSettingDao: VocabBuilderAccountSettingDao
    get() = _vocabBuilderAccountSettingDao.value

  override val vocabBuilderModeDao: VocabBuilderModeDao
    get() = _vocabBuilderModeDao.value

  override val vocabBuilderReferenceDao: VocabBuilderReferenceDao
    get() = _vocabBuilderReferenceDao.value

  override val vocabBuilderStyleDao: VocabBuilderStyleDao
    get() = _vocabBuilderStyleDao.value

  override val tutorAccountDao: TutorAccountDao
    get() = _tutorAccountDao.value

  override val questionsProgressDao: QuestionsProgressDao
    get() = _questionsProgressDao.value

  override val chatInstructionDao: ChatInstructionDao
    get() = _chatInstructionDao.value

  override val chatInstructionGroupDao: ChatInstructionGroupDao
    get() = _chatInstructionGroupDao.value

  override val chatInstructionJunctionDao: ChatInstructionJunctionDao
    get() = _chatInstructionJunctionDao.value

  override val testQuestionChatInstructionGroupDao: TestQuestionChatInstructionGroupDao
    get() = _testQuestionChatInstructionGroupDao.value

  override val accountSentenceDao: AccountSentenceDao
    get() = _accountSentenceDao.value

  override val accountDao: AccountDao
    get() = _accountDao.value

  override val affiliatedClassDao: AffiliatedClassDao
    get() = _affiliatedClassDao.value

  override val inAppPurchaseReceiptDao: InAppPurchaseReceiptDao
    get() = _inAppPurchaseReceiptDao.value

  override val lessonEligibilityDao: LessonEligibilityDao
    get() = _lessonEligibilityDao.value

  override val trackDao: TrackDao
    get() = _trackDao.value

  override val selectedLineDao: SelectedLineDao
    get() = _selectedLineDao.value

  override val contactInformationDao: ContactInformationDao
    get() = _contactInformationDao.value

  override val accountPreferenceDao: AccountPreferenceDao
    get() = _accountPreferenceDao.value

  override val styleSettingDao: StyleSettingDao
    get() = _styleSettingDao.value

  override val myWordsOverallProgressDao: MyWordsOverallProgressDao
    get() = _myWordsOverallProgressDao.value

  override val myWordsProgressDao: MyWordsProgressDao
    get() = _myWordsProgressDao.value

  override val pronunciationDao: PronunciationDao
    get() = _pronunciationDao.value

  override val experiencePointsReferenceDao: ExperiencePointsReferenceDao
    get() = _experiencePointsReferenceDao.value

  override val accountDailyGoalDao: AccountDailyGoalDao
    get() = _accountDailyGoalDao.value

  override val accountEarnedExperienceDao: AccountEarnedExperienceDao
    get() = _accountEarnedExperienceDao.value
}
