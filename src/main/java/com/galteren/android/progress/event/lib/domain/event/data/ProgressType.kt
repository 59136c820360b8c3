/*
 * Lists the kinds of progress event, each paired with a fixed string label. toString returns that
 * label instead of the constant name, so string templates and concatenation produce the label.
 */
package com.galteren.android.progress.event.lib.domain.event.data

enum class ProgressType(val type: String) {
    VIEWED_WORD("ViewedWord"),
    LEARNED_WORD("LearnedWord"),
    RECORDED_WORD("RecordedWord"),
    STUDIED_WORD("StudiedWord"),
    TYPED_WORD("TypedWord"),
    CHOSEN_WORD_DEFINITION("ChosenWordDefinition"),
    START_ACTIVITY_WATCH("StartActivityWatch"),
    START_ACTIVITY_LEARN("StartActivityLearn"),
    START_ACTIVITY_SPEAK("StartActivitySpeak"),
    START_DISCUSSION("StartDiscussion"),
    /**
     * The label does not always follow the constant name: this one prints "StartOpenResponseChat",
     * and COMPLETE_ACTIVITY_DISCUSSION prints "CompleteDiscussion".
     */
    START_OPEN_RESPONSE("StartOpenResponseChat"),
    START_ROLE_PLAY_CHAT("StartRolePlayChat"),
    OPEN_RESPONSE_ANSWER("OpenResponseAnswer"),
    COMPLETE_OPEN_RESPONSE("CompleteOpenResponseChat"),
    COMPLETE_ROLE_PLAY_CHAT("CompleteRolePlayChat"),
    DISCUSSION_QUESTION_DRAFT("DiscussionQuestionDraft"),
    DISCUSSION_QUESTION_ANSWER("DiscussionQuestionAnswer"),
    WATCH("Watch"),
    LEARN("Learn"),
    SPEAK("Speak"),
    DIALOG_LINE_WATCH("DialogLineWatch"),
    DIALOG_LINE_SPEAK("DialogLineSpeak"),
    COMPLETE_ACTIVITY_WATCH("CompleteActivityWatch"),
    COMPLETE_ACTIVITY_LEARN("CompleteActivityLearn"),
    COMPLETE_ACTIVITY_SPEAK("CompleteActivitySpeak"),
    COMPLETE_ACTIVITY_DISCUSSION("CompleteDiscussion"),
    MY_CLASS_COUNTER("MyClassCounter"),
    SHARE("Share"),
    FAVORITE_WORD("FavoriteWord"),
    KNOWN_WORD("KnownWord"),
    CONTENT_FACET("ContentFacet"),
    WATCH_COMPREHENSION_CHOICE("WatchComprehensionChoice"),
    /**
     * This semicolon ends the constant list and is required because the body declares a member
     * after it.
     */
    ;

    /**
     * valueOf still expects the constant name, for example "WATCH", not the label that this method
     * returns.
     */
    override fun toString(): String {
        return type
    }
}
