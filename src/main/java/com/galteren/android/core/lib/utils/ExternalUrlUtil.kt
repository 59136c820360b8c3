package com.galteren.android.core.lib.utils

import android.net.Uri

object ExternalUrlUtil {

    private const val TWITTER_HOST = "twitter.com"
    private const val FACEBOOK_HOST = "facebook.com"
    private const val INSTAGRAM_HOST = "instagram.com"
    private const val ECFN_HOST = "galteren.com"

    fun buildTwitterPostForVideo(dialogId: Long, videoTitle: String): String {
        val builder = Uri.Builder()

        // For dialogId 42 the inner link ends in /video/42. appendQueryParameter later
        // percent-encodes it, so its colon and slashes cannot split the outer URL.
        builder.scheme("https")
            .authority("www.$ECFN_HOST")
            .appendPath("video")
            .appendPath(dialogId.toString())

        // The whole text, including videoTitle, is encoded as one query value, so its spaces and
        // the hash sign stay inside the parameter.
        return Uri.Builder()
            .scheme("https")
            .authority("www.$TWITTER_HOST")
            .appendPath("intent")
            .appendPath("tweet")
            .appendQueryParameter(
                "url",
                builder.build().toString()
            )
            .appendQueryParameter(
                "text",
                "Practicing my English with the video $videoTitle #GalteRen"
            )
            .build()
            .toString()
    }

    fun buildFacebookPostForVideo(dialogId: Long): String {
        val builder = Uri.Builder()

        builder.scheme("https")
            .authority("www.$ECFN_HOST")
            .appendPath("video")
            .appendPath(dialogId.toString())

        return Uri.Builder()
            .scheme("https")
            .authority("www.$FACEBOOK_HOST")
            .appendPath("sharer")
            .appendPath("sharer.php")
            .appendQueryParameter(
                "u",
                builder.build().toString()
            )
            .build()
            .toString()
    }

    fun getInstagramUrl(): String {
        return Uri.Builder()
            .scheme("https")
            .authority("www.$INSTAGRAM_HOST")
            .appendPath("galteren")
            .build()
            .toString()
    }
}
