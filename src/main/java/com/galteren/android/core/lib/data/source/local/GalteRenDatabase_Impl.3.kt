package com.galteren.android.core.lib.data.source.local

import androidx.room.InvalidationTracker

/**
 * Builds the invalidation tracker for the database tables and clears all of them.
 */
@Suppress("LocalVariableName")
class GalteRenDatabase_Impl : GalteRenDatabase() {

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
}
