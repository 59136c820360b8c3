package com.galteren.android.core.lib.data.source.local

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao
import com.galteren.android.core.lib.data.source.local.dao.account.AccountDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao
import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao
import com.galteren.android.core.lib.data.source.local.dao.account.preference.AccountPreferenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao
import com.galteren.android.core.lib.data.source.local.dao.account.properties.AccountPropertiesDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao
import com.galteren.android.core.lib.data.source.local.dao.course.junction.CourseUnitActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.ActivityTestDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.AnswerDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogGoalDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.GoalDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsOverallProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.MyWordsProgressDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedAnswerDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedLineDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.SelectedWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TopicDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordDao_Impl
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
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao
import com.galteren.android.core.lib.data.source.local.dao.lesson.eligibility.LessonEligibilityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao
import com.galteren.android.core.lib.data.source.local.dao.login.LoginDao_Impl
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
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao
import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseConfirmationDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao
import com.galteren.android.core.lib.data.source.local.dao.purchase.InAppPurchaseReceiptDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao
import com.galteren.android.core.lib.data.source.local.dao.reference.ExperiencePointsReferenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao
import com.galteren.android.core.lib.data.source.local.dao.session.TutorSessionDao_Impl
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
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.WordListDao_Impl
import kotlin.reflect.KClass

/**
 * Room database implementation. Each DAO is created lazily on first access
 * and returned from its lazy holder.
 */
public class GalteRenDatabase_Impl : GalteRenDatabase() {
  /**
   * Kotlin's lazy without a mode argument is synchronized. If two threads call getLoginDao at the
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

  /**
   * Reading .value means the first call constructs the DAO and every later call returns that same
   * object. Callers may keep the result or call the getter repeatedly without creating duplicates
   * or opening extra resources on the DAO side.
   */
  public override fun getLoginDao(): LoginDao = _loginDao.value

  public override fun getAccountDao(): AccountDao = _accountDao.value

  public override fun getEnglishLevelDao(): EnglishLevelDao = _englishLevelDao.value

  public override fun getEnglishLevelAbilityDao(): EnglishLevelAbilityDao =
      _englishLevelAbilityDao.value

  public override fun getEnglishLevelWordDao(): EnglishLevelWordDao = _englishLevelWordDao.value

  public override fun getEnglishLevelTestScoreDao(): EnglishLevelTestScoreDao =
      _englishLevelTestScoreDao.value

  public override fun getAccountFeatureDao(): AccountFeatureDao = _accountFeatureDao.value

  public override fun getAccountPropertiesDao(): AccountPropertiesDao = _accountPropertiesDao.value

  public override fun getAccountContentFacetDao(): AccountContentFacetDao =
      _accountContentFacetDao.value

  public override fun getDialogDao(): DialogDao = _dialogDao.value

  public override fun getWordDao(): WordDao = _wordDao.value

  public override fun getGoalDao(): GoalDao = _goalDao.value

  public override fun getTopicDao(): TopicDao = _topicDao.value

  public override fun getLineDao(): LineDao = _lineDao.value

  public override fun getLineWordDao(): LineWordDao = _lineWordDao.value

  public override fun getDialogGoalDao(): DialogGoalDao = _dialogGoalDao.value

  public override fun getActivityDao(): ActivityDao = _activityDao.value

  public override fun getActivityTestDao(): ActivityTestDao = _activityTestDao.value

  /**
   * This override's name must match the abstract getter declared in GalteRenDatabase, not
   * the DAO type. It returns the TestQuestionDao held in _testQuestionDao. Renaming only the
   * getter here, or only the abstract member, stops this method from overriding and the class no
   * longer compiles.
   */
  public override fun getComprehensionQuestionDao(): TestQuestionDao = _testQuestionDao.value

  public override fun getSelectedAnswerDao(): SelectedAnswerDao = _selectedAnswerDao.value

  public override fun getAnswerDao(): AnswerDao = _answerDao.value

  public override fun getDialogActivityDao(): DialogActivityDao = _dialogActivityDao.value

  public override fun getDialogActivityProgressDao(): DialogActivityProgressDao =
      _dialogActivityProgressDao.value

  public override fun getDialogProgressDao(): DialogProgressDao = _dialogProgressDao.value

  public override fun getActivityProgressDao(): ActivityProgressDao = _activityProgressDao.value

  public override fun getLearnedLineDao(): LearnedLineDao = _learnedLineDao.value

  public override fun getLearnedWordDao(): LearnedWordDao = _learnedWordDao.value

  public override fun getWatchedLineDao(): WatchedLineDao = _watchedLineDao.value

  public override fun getSpokenLineDao(): SpokenLineDao = _spokenLineDao.value

  public override fun getSelectedWordDao(): SelectedWordDao = _selectedWordDao.value

  public override fun getSelectedLineDao(): SelectedLineDao = _selectedLineDao.value

  public override fun getProgressEventDao(): ProgressEventDao = _progressEventDao.value

  public override fun getSpokenWordDao(): SpokenWordDao = _spokenWordDao.value

  public override fun getSpokenPhonemeDao(): SpokenPhonemeDao = _spokenPhonemeDao.value

  public override fun getLessonEligibilityDao(): LessonEligibilityDao = _lessonEligibilityDao.value

  public override fun getExperiencePointsReferenceDao(): ExperiencePointsReferenceDao =
      _experiencePointsReferenceDao.value

  public override fun getAccountPreferenceDao(): AccountPreferenceDao = _accountPreferenceDao.value

  public override fun getCourseUnitActivityDao(): CourseUnitActivityDao =
      _courseUnitActivityDao.value

  public override fun getInAppPurchaseReceiptDao(): InAppPurchaseReceiptDao =
      _inAppPurchaseReceiptDao.value

  public override fun getInAppPurchaseConfirmationDao(): InAppPurchaseConfirmationDao =
      _inAppPurchaseConfirmationDao.value

  public override fun getTutorSessionDao(): TutorSessionDao = _tutorSessionDao.value

  public override fun getTutorAccountDao(): TutorAccountDao = _tutorAccountDao.value

  public override fun getQuizDao(): QuizDao = _quizDao.value

  public override fun getQuizStepHistoryDao(): QuizStepHistoryDao = _quizStepHistoryDao.value

  public override fun getQuizWordDao(): QuizWordDao = _quizWordDao.value

  public override fun getQuizWordHistoryDao(): QuizWordHistoryDao = _quizWordHistoryDao.value

  public override fun getStyleSettingDao(): StyleSettingDao = _styleSettingDao.value

  public override fun getVocabBuilderAccountSettingDao(): VocabBuilderAccountSettingDao =
      _vocabBuilderAccountSettingDao.value

  public override fun getVocabBuilderModeDao(): VocabBuilderModeDao = _vocabBuilderModeDao.value

  public override fun getVocabBuilderReferenceDao(): VocabBuilderReferenceDao =
      _vocabBuilderReferenceDao.value

  public override fun getVocabBuilderStyleDao(): VocabBuilderStyleDao = _vocabBuilderStyleDao.value

  public override fun getWordListDao(): WordListDao = _wordListDao.value

  public override fun getMyWordsProgressDao(): MyWordsProgressDao = _myWordsProgressDao.value

  public override fun getMyWordsOverallProgressDao(): MyWordsOverallProgressDao =
      _myWordsOverallProgressDao.value

  public override fun getDialogOfTheDayDao(): DialogOfTheDayDao = _dialogOfTheDayDao.value
}
