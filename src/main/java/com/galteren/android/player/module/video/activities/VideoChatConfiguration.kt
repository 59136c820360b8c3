/*
 * Holds the flags that decide whether the chat and open-response modes appear and turns them into
 * two yes-or-no answers. All inputs are private, so callers only see showChat and
 * showOpenResponse.
 */
package com.galteren.android.player.module.video.activities

data class VideoChatConfiguration(
    private val isStudent: Boolean,
    private val hasChatActivity: Boolean,
    private val hasOpenResponseActivity: Boolean,
    private val isAndroidChatModeEnabled: Boolean,
    private val isDialogChatEnabled: Boolean,
    private val isOpenResponseChatEnabled: Boolean,
    private val hasDqChatContent: Boolean,
    private val hasOpenResponseContent: Boolean
) {
    // Students additionally need dialog chat enabled for their class
    fun showChat(): Boolean =
        hasChatActivity &&
            isAndroidChatModeEnabled &&
            hasDqChatContent &&
            if (isStudent) isDialogChatEnabled else true

    /**
     * Unlike showChat, this has no student check: the class open-response flag applies to every
     * user, and all four flags must be true.
     */
    fun showOpenResponse(): Boolean =
        hasOpenResponseActivity &&
            isAndroidChatModeEnabled &&
            hasOpenResponseContent &&
            isOpenResponseChatEnabled
}
