/*
 * Loads an image URL into the view with Picasso, optionally showing a drawable placeholder while
 * it loads; the second overload reports success or failure to a listener. Empty URLs return early,
 * so nothing is loaded and that listener is never called.
 */
package com.galteren.android.core.lib.utils.view

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

fun ImageView.loadUrl(url: String, @DrawableRes placeHolderId: Int = 0) {
	if (url.isEmpty()) return
	val pw = Picasso.with(context).load(url)
	if (placeHolderId != 0) {
		pw.placeholder(placeHolderId)
	}
	pw.into(this)
}

fun ImageView.loadUrl(url: String, @DrawableRes placeHolderId: Int = 0, listener: (wasSuccessful: Boolean) -> Unit) {
	if (url.isEmpty()) return
	val pw = Picasso.with(context).load(url)
	if (placeHolderId != 0) {
		pw.placeholder(placeHolderId)
	}
	pw.into(this, object : Callback {
		override fun onSuccess() {
			listener(true)
		}

		override fun onError() {
			listener(false)
		}

	})
}
