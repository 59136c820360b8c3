/*
 * Chat item of the video-player type, holding the URL to play.
 */
package com.galteren.android.player.module.domain.chatbot

data class VideoPlayerItem(val url: String) : ChatItem(ChatType.VIDEO_PLAYER)
