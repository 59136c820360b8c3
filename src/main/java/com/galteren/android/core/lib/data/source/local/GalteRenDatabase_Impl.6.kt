package com.galteren.android.core.lib.data.source.local

import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao
import com.galteren.android.core.lib.data.source.local.dao.account.GooglePlayInactiveStateDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentDao
import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountFavoriteContentDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao
import com.galteren.android.core.lib.data.source.local.dao.affiliation.AffiliatedClassDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao
import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao
import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountDailyGoalDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao
import com.galteren.android.core.lib.data.source.local.dao.dailygoal.AccountEarnedExperienceDao_Impl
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
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogAssetDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.DialogLastActivityDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LegacyWordAdapterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LegacyWordAdapterDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.LineCharacterDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.PhoneDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.PhoneDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.PronunciationDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.PronunciationDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionChatInstructionGroupDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.TestQuestionChatInstructionGroupDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordToLegacyWordDao
import com.galteren.android.core.lib.data.source.local.dao.dialog.WordToLegacyWordDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao
import com.galteren.android.core.lib.data.source.local.dao.language.SupportedLanguagesDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao
import com.galteren.android.core.lib.data.source.local.dao.marketingemail.MarketingEmailDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao
import com.galteren.android.core.lib.data.source.local.dao.postoffice.PostOfficeEventDao_Impl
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
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao
import com.galteren.android.core.lib.data.source.local.dao.sentence.AccountSentenceDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao
import com.galteren.android.core.lib.data.source.local.dao.track.TrackDao_Impl
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao
import com.galteren.android.core.lib.data.source.local.dao.vocab.VocabularyQuizDao_Impl

/**
 * Supplies one instance of each DAO that GalteRenDatabase declares, and binds every one to
 * this database object. Each DAO is built on first use, not when the database is constructed, so
 * opening the database costs nothing per DAO until a caller reaches for it. Two database objects
 * never share DAO instances, because each holds its own set of lazy holders.
 */
class GalteRenDatabase_Impl : GalteRenDatabase() {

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
  private val _contentAccessDao = lazy {
    ContentAccessDao_Impl(this)
  }

  /**
   * Every holder below follows the same pattern as the first one. The order they are declared in
   * has no effect, since nothing is built until its property is read, and no DAO constructor here
   * reads another DAO.
   */
  private val _dialogPaywallHitDao = lazy {
    DialogPaywallHitDao_Impl(this)
  }

  private val _remotePaywallHitDao = lazy {
    RemotePaywallHitDao_Impl(this)
  }

  private val _marketingEmailDao = lazy {
    MarketingEmailDao_Impl(this)
  }

  private val _affiliatedClassDao = lazy {
    AffiliatedClassDao_Impl(this)
  }

  private val _googlePlayInactiveStateDao = lazy {
    GooglePlayInactiveStateDao_Impl(this)
  }

  private val _dialogAssetDao = lazy {
    DialogAssetDao_Impl(this)
  }

  private val _trackDao = lazy {
    TrackDao_Impl(this)
  }

  private val _dailyGoalStreakDao = lazy {
    DailyGoalStreakDao_Impl(this)
  }

  private val _discussionProgressDao = lazy {
    DiscussionProgressDao_Impl(this)
  }

  private val _questionsProgressDao = lazy {
    QuestionsProgressDao_Impl(this)
  }

  private val _speechFeedbackDao = lazy {
    SpeechFeedbackDao_Impl(this)
  }

  private val _fluencyFeedbackDao = lazy {
    FluencyFeedbackDao_Impl(this)
  }

  private val _fluencySubScoreDao = lazy {
    FluencySubScoreDao_Impl(this)
  }

  private val _grammarFeedbackDao = lazy {
    GrammarFeedbackDao_Impl(this)
  }

  private val _vocabularyFeedbackDao = lazy {
    VocabularyFeedbackDao_Impl(this)
  }

  private val _wordFeedbackDao = lazy {
    WordFeedbackDao_Impl(this)
  }

  private val _wordPerMinuteDao = lazy {
    WordPerMinuteDao_Impl(this)
  }

  private val _syllablesPerSecondDao = lazy {
    SyllablesPerSecondDao_Impl(this)
  }

  private val _transcriptionDao = lazy {
    TranscriptionDao_Impl(this)
  }

  private val _transcriptionWordDao = lazy {
    TranscriptionWordDao_Impl(this)
  }

  private val _transcriptionWordPhonemeDao = lazy {
    TranscriptionWordPhonemeDao_Impl(this)
  }

  private val _dialogLastActivityDao = lazy {
    DialogLastActivityDao_Impl(this)
  }

  private val _contactInformationDao = lazy {
    ContactInformationDao_Impl(this)
  }

  private val _postOfficeEventDao = lazy {
    PostOfficeEventDao_Impl(this)
  }

  private val _accountDailyGoalDao = lazy {
    AccountDailyGoalDao_Impl(this)
  }

  private val _accountEarnedExperienceDao = lazy {
    AccountEarnedExperienceDao_Impl(this)
  }

  private val _characterDao = lazy {
    CharacterDao_Impl(this)
  }

  private val _lineCharacterDao = lazy {
    LineCharacterDao_Impl(this)
  }

  private val _vocabularyQuizDao = lazy {
    VocabularyQuizDao_Impl(this)
  }

  private val _accountSentenceDao = lazy {
    AccountSentenceDao_Impl(this)
  }

  private val _legacyWordAdapterDao = lazy {
    LegacyWordAdapterDao_Impl(this)
  }

  private val _pronunciationDao = lazy {
    PronunciationDao_Impl(this)
  }

  private val _phoneDao = lazy {
    PhoneDao_Impl(this)
  }

  private val _accountFavoriteContentDao = lazy {
    AccountFavoriteContentDao_Impl(this)
  }

  private val _wordToLegacyWordDao = lazy {
    WordToLegacyWordDao_Impl(this)
  }

  private val _chatInstructionGroupDao = lazy {
    ChatInstructionGroupDao_Impl(this)
  }

  private val _chatInstructionDao = lazy {
    ChatInstructionDao_Impl(this)
  }

  private val _testQuestionChatInstructionGroupDao = lazy {
    TestQuestionChatInstructionGroupDao_Impl(this)
  }

  private val _chatInstructionJunctionDao = lazy {
    ChatInstructionJunctionDao_Impl(this)
  }

  /**
   * A new DAO needs two entries: a holder declared like these, and an override below that reads
   * it. Leaving out the override fails compilation against the abstract property in
   * GalteRenDatabase. An override that built a new DAO on each get, instead of reading a
   * holder, would hand out a fresh object on every call.
   */
  private val _supportedLanguagesDao = lazy {
    SupportedLanguagesDao_Impl(this)
  }

  /**
   * Each getter returns the cached instance, so repeated reads give the identical object for the
   * life of this database. Callers may compare DAOs by reference or keep one in a field; reading
   * the property again never swaps it out. The first read of a property may block briefly while
   * another thread finishes building that same DAO.
   */
  override val contentAccessDao: ContentAccessDao
    get() = _contentAccessDao.value

  override val dialogPaywallHitDao: DialogPaywallHitDao
    get() = _dialogPaywallHitDao.value

  override val remotePaywallHitDao: RemotePaywallHitDao
    get() = _remotePaywallHitDao.value

  override val marketingEmailDao: MarketingEmailDao
    get() = _marketingEmailDao.value

  override val affiliatedClassDao: AffiliatedClassDao
    get() = _affiliatedClassDao.value

  override val googlePlayInactiveStateDao: GooglePlayInactiveStateDao
    get() = _googlePlayInactiveStateDao.value

  override val dialogAssetDao: DialogAssetDao
    get() = _dialogAssetDao.value

  override val trackDao: TrackDao
    get() = _trackDao.value

  override val dailyGoalStreakDao: DailyGoalStreakDao
    get() = _dailyGoalStreakDao.value

  override val discussionProgressDao: DiscussionProgressDao
    get() = _discussionProgressDao.value

  override val questionsProgressDao: QuestionsProgressDao
    get() = _questionsProgressDao.value

  override val speechFeedbackDao: SpeechFeedbackDao
    get() = _speechFeedbackDao.value

  override val fluencyFeedbackDao: FluencyFeedbackDao
    get() = _fluencyFeedbackDao.value

  override val fluencySubScoreDao: FluencySubScoreDao
    get() = _fluencySubScoreDao.value

  override val grammarFeedbackDao: GrammarFeedbackDao
    get() = _grammarFeedbackDao.value

  override val vocabularyFeedbackDao: VocabularyFeedbackDao
    get() = _vocabularyFeedbackDao.value

  override val wordFeedbackDao: WordFeedbackDao
    get() = _wordFeedbackDao.value

  override val wordPerMinuteDao: WordPerMinuteDao
    get() = _wordPerMinuteDao.value

  override val syllablesPerSecondDao: SyllablesPerSecondDao
    get() = _syllablesPerSecondDao.value

  override val transcriptionDao: TranscriptionDao
    get() = _transcriptionDao.value

  override val transcriptionWordDao: TranscriptionWordDao
    get() = _transcriptionWordDao.value

  override val transcriptionWordPhonemeDao: TranscriptionWordPhonemeDao
    get() = _transcriptionWordPhonemeDao.value

  override val dialogLastActivityDao: DialogLastActivityDao
    get() = _dialogLastActivityDao.value

  override val contactInformationDao: ContactInformationDao
    get() = _contactInformationDao.value

  override val postOfficeEventDao: PostOfficeEventDao
    get() = _postOfficeEventDao.value

  override val accountDailyGoalDao: AccountDailyGoalDao
    get() = _accountDailyGoalDao.value

  override val accountEarnedExperienceDao: AccountEarnedExperienceDao
    get() = _accountEarnedExperienceDao.value

  override val characterDao: CharacterDao
    get() = _characterDao.value

  override val lineCharacterDao: LineCharacterDao
    get() = _lineCharacterDao.value

  override val vocabularyQuizDao: VocabularyQuizDao
    get() = _vocabularyQuizDao.value

  override val accountSentenceDao: AccountSentenceDao
    get() = _accountSentenceDao.value

  override val legacyWordAdapterDao: LegacyWordAdapterDao
    get() = _legacyWordAdapterDao.value

  override val pronunciationDao: PronunciationDao
    get() = _pronunciationDao.value

  override val phoneDao: PhoneDao
    get() = _phoneDao.value

  override val accountFavoriteContentDao: AccountFavoriteContentDao
    get() = _accountFavoriteContentDao.value

  override val wordToLegacyWordDao: WordToLegacyWordDao
    get() = _wordToLegacyWordDao.value

  override val chatInstructionGroupDao: ChatInstructionGroupDao
    get() = _chatInstructionGroupDao.value

  override val chatInstructionDao: ChatInstructionDao
    get() = _chatInstructionDao.value

  override val testQuestionChatInstructionGroupDao: TestQuestionChatInstructionGroupDao
    get() = _testQuestionChatInstructionGroupDao.value

  override val chatInstructionJunctionDao: ChatInstructionJunctionDao
    get() = _chatInstructionJunctionDao.value

  /**
   * All of these overrides keep the same shape: a read-only property whose getter is backed only
   * by the matching holder above. A getter that returned a different holder's value would still
   * compile when the types matched, so each name here must pair with the holder of the same name.
   */
  override val supportedLanguagesDao: SupportedLanguagesDao
    get() = _supportedLanguagesDao.value
}
