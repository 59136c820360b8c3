/*
 * Base class for dialogs that use Dagger injection; each subclass must supply a screen name, which
 * may be null.
 */
package com.galteren.android.app.newarchitecture.presentation.base

import dagger.android.support.DaggerDialogFragment

abstract class BaseDialogFragment : DaggerDialogFragment() {
	abstract fun getScreenName(): String?
}
