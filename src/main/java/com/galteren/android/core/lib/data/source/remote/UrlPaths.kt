/*
 * Holds the relative endpoint paths of the remote service as compile-time string constants,
 * grouped loosely by leading segment such as identity, commerce, content, report and conversation.
 * None begins with a slash, so each reads as a path relative to a base address. Because they are
 * const val, they can be used as annotation arguments as well as plain strings. Segments in braces
 * are named placeholders that have to be replaced with values before a request reaches the server.
 */
package com.galteren.android.core.lib.data.source.remote

/**
 * Only constants live here, so the object carries no state, and editing a value changes every use
 * of that constant at once.
 */
object UrlPaths {
    const val IDENTITY_LOGIN = "identity/login"
    const val IDENTITY_LOGIN_REFRESH = "identity/login/refresh"
    const val IDENTITY_ACCOUNT = "identity/account"
    const val IDENTITY_AUTHORIZE = "identity/authorize"
    const val IDENTITY_FACEBOOK_LOGIN = "identity/login/fblogin"
    const val IDENTITY_LINE_LOGIN = "identity/login/line/mobile"
    const val IDENTITY_GOOGLE_LOGIN = "identity/login/googlelogin"
    const val IDENTITY_KAKAO_LOGIN = "identity/login/kakao"
    const val IDENTITY_AZURE_LOGIN = "identity/login/azure"
    const val IDENTITY_ACCOUNT_PROPERTY = "identity/account/properties"
    /**
     * REFERENCE is the bare path; VOCAB_BUILDER_REFERENCE further down repeats it with a types
     * query already attached.
     */
    const val REFERENCE = "reference"
    const val OAUTH_REQUEST_TOKEN = "oauth/request_token"
    const val OAUTH_ACCESS_TOKEN = "oauth/access_token"
    const val OAUTH_VALIDATE = "oauth/validate"
    const val RESET_PASSWORD = "oauth/resetpassword"
    const val PURCHASE = "commerce/purchase/mobile/receipt"
    /**
     * Extends the PURCHASE path by hand, so a change to PURCHASE's prefix must be repeated here;
     * the accountId placeholder is filled per request.
     */
    const val PURCHASE_BELONGS_TO = "commerce/purchase/mobile/receipt/belongsTo/{accountId}"
    const val GOOGLE_PLAY_INACTIVE_STATE = "commerce/purchase/mobile/play/inactiveState"
    const val CONTENT_ACCESS = "commerce/access/content/{accountId}"
    const val ACCOUNT_SUBSCRIPTION = "accountsubscription"
    const val MY_VIDEOS = "commerce/my/english/video"
    /**
     * Same identity/account prefix as IDENTITY_ACCOUNT, with the accountId placeholder appended.
     */
    const val IDENTITY_SPECIFIC_ACCOUNT = "identity/account/{accountId}"
    const val DEMOGRAPHICS = "identity/account/demographics/{accountID}"
    const val AFFILIATED_CLASS = "identity/affiliation/account"
    const val DAILY_GOALS = "identity/dailygoal"
    /**
     * Carries two placeholders, accountId and dailyGoalId; each is replaced by name, so renaming
     * one here changes the name that must be supplied for it.
     */
    const val ADD_ACCOUNT_DAILY_GOAL = "identity/dailygoal/account/{accountId}/dailygoal/{dailyGoalId}"
    const val ACCOUNT_DAILY_GOAL = "identity/dailygoal/account/{accountId}"
    const val STUDY_LEVEL = "identity/studylevel"
    const val STUDY_LEVEL_OPTIONS = "identity/studylevel/options"
    const val CONTACT_INFORMATION = "contactinformation"
    const val ACCOUNT_CONTACT_INFORMATION = "contactinformation/account/{accountId}"
    const val DELETE_ACCOUNT_CONTACT_INFORMATION = "contactinformation/{contactInformationId}"
    const val PUSH_NOTIFICATION_PERMISSION = "contactinformation/pushnotification/permission"
    const val CART = "commerce/cart/account/{accountId}"
    const val ACCOUNT_LESSON_ELIGIBILITY = "status/account/eligibility"
    const val DIALOG_OF_THE_DAY = "content/curate/dailyupdate/aggregated"
    const val TRANSLATION = "content/translate"
    const val TRANSLATION_DETECT = "content/translation/detect"
    const val SUPPORTED_LANGUAGES = "content/translate/supportedLanguages"
    const val DISCUSSIONS = "report/activity/{activityId}/discussion"
    /**
     * Several later paths share this conversation prefix, including the join, status, complete and
     * feedback ones that carry a conversationId placeholder.
     */
    const val TWILIO_CONVERSATION = "conversation"
    const val RECOMMENDED_CONTENT = "content/recommendation/account/{accountId}"
    const val SELECTED_TRACK = "identity/account/{accountId}/track"
    const val TRACK_OPTIONS = "content/track/partner/{partnerId}"
    const val UPLOAD_RECOGNIZE = "uploadRecognize"
    const val UPLOAD_RECOGNIZE_MULTI = "uploadRecognize/multi"
    const val TRANSCRIBE = "transcribe"
    const val TWILIO_JOIN_CONVERSATION = "conversation/{conversationId}/join/web"
    const val COMPLETE_DAILY_GOAL = "report/dailygoal/account/completeDay"
    const val DAILY_GOAL_STREAK = "report/dailygoal/account/{accountId}/streak"
    const val ACCOUNT_XP_EARNED_TODAY = "report/dailygoal/account/{accountId}/today"
    const val VOCAB_BUILDER_ACCOUNT_SETTINGS = "identity/account/{accountId}/vocabbuilder"
    const val PUT_VOCAB_BUILDER_ACCOUNT_SETTINGS = "identity/account/{accountId}/vocabbuilder/wordlist/{wordList}"
    /**
     * Three placeholders in one path: classId, accountId and wordListTypeId, each needing its own
     * value.
     */
    const val VOCAB_BUILDER_CLASS_COURSE_SETTINGS = "identity/class/{classId}/account/{accountId}/wordlist/{wordListTypeId}/rank"
    /**
     * The only constant that embeds a query string; any further query parameter appended to it
     * needs an ampersand, not a question mark.
     */
    const val VOCAB_BUILDER_REFERENCE = "reference?types=vocabBuilder"
    const val CONTENT_DIALOG = "dialogs/v1/{dialogId}"
    const val REPORT_DIALOG_PROGRESS = "report/dialog/{dialogId}/progress"
    const val REPORT_DIALOG_PROGRESSES = "report/dialog/progress"
    const val REPORT_DIALOG_ACTIVITY_PROGRESS = "report/activity/dialog"
    const val ACCOUNT_SENTENCE = "report/sentence/v1/account/{accountId}"
    const val ACCOUNT_SENTENCE_GROUP = "report/sentence/v1/account/{accountId}/accountSentenceGroup"
    const val MY_DIALOG_LINES_ACTIVITY = "my/dialoglines/activity/{activityId}"
    const val GENERATE_QUIZ = "content/quiz/account/{accountId}"
    const val QUIZ_PROGRESS = "report/quiz/step/account/{accountId}"
    const val VOCABULARY_QUIZ = "content/vocabularyQuiz"
    const val MY_WORDS_OVERALL = "report/word/my"
    const val MY_WORDS = "report/word/my/progress"
    const val FAVORITE_WORDS = "report/word/sharedMeaning/favorites"
    const val CONTENT_FACETS = "report/content/account/{accountId}"
    const val CONTENT_DIALOG_ACTIVITY = "content/activity"
    const val WORD_DETAILS = "content/word/details"
    const val WORD_LIST_WORDS = "content/wordlist"
    const val LEARN_WORDS_ACTIVITY = "learn/words/activity/{activityId}"
    const val WORD_LISTS = "content/wordlist/lists"
    const val SESSION = "session"
    const val CHAT = "chat"
    const val CHAT_START = "chat/start"
    const val CHAT_AUDIO = "chat/audio"
    /**
     * Version segments sit inside some paths, as here and in CHAT_CONVERSATION_LIST, so moving to
     * another server version means changing the constant value itself.
     */
    const val CHAT_CONVERSATION = "conversation/v2"
    const val CHAT_UPDATE_CONVERSATION_STATUS = "conversation/{conversationId}/status/{statusId}"
    const val CHAT_COMPLETE_CONVERSATION = "conversation/{conversationId}/complete"
    const val CHAT_FEEDBACK = "conversation/{conversationId}/feedback"
    const val CHAT_CONVERSATION_LIST = "conversation/list/v2"
    const val CONTENT_ROLE_PLAY = "roleplays/{rolePlayId}"
    const val TUTOR_RECOMMENDATION = "tutor/recommendation"
    const val TUTOR_STUDENT_MATCH_V1 = "tutor/student/match/v1"
    const val CONTENT_DIALOGS_MACRO = "content/dialog"
    const val CONTENT_GOALS = "content/goal"
    const val HIT_PAYWALL = "paywall/hit"
    const val BRIDGE_DIALOG = "content/dialog/{dialogId}"
    const val IDENTITY_ARRIVAL = "identity/arrival"
    /**
     * EVENT and PROGRESS_EVENT hold the same path, so both name one endpoint; editing one value
     * does not change the other.
     */
    const val EVENT = "event"
    const val PROGRESS_EVENT = "event"
    const val SOCKET = "socket"
    const val IDENTITY_ACCOUNT_FEATURES = "identity/feature/account/{accountId}"
    const val TIMESLOT = "timeslot"
    const val ZENDESK = "zendesk"
    const val FEEDBACK = "rest/feedback"
}
