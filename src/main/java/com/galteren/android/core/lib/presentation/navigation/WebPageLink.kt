/*
 * Deep link wrapping a Uri, with a nested Page enum of page kinds.
 */
package com.galteren.android.core.lib.presentation.navigation

import android.net.Uri

data class WebPageLink(
    val uri: Uri
) : DeepLink() {

    enum class Page {
        VIDEOS, CLASS, MY_FEEDS
    }

}
