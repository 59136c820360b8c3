/*
 * Wraps a ChatBotFragment so a rationale prompt can later either re-request audio recording
 * permission or report denial to it. The fragment is held weakly, so both calls do nothing once it
 * has been collected.
 */
package com.galteren.android.player.module.wls.chatbot

import java.lang.ref.WeakReference

import permissions.dispatcher.PermissionRequest

internal class ChatBotFragmentStartRecordingPermissionRequest(target: ChatBotFragment) : PermissionRequest {
    private val weakTarget: WeakReference<ChatBotFragment> = WeakReference(target)

    override fun proceed() {
        val target = weakTarget.get() ?: return
        target.requestPermissions(PERMISSION_STARTRECORDING, 0)
    }

    override fun cancel() {
        val target = weakTarget.get() ?: return
        target.onAudioRecordingDenied()
    }
}
