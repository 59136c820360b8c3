/*
 * Contract for building the main-app intent and a scheduler bundle for a dialog, and for choosing
 * a redirect screen; being Parcelable, implementations can travel in Bundles.
 */
package com.galteren.android.core.lib.presentation.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

interface MainAppNavigation : Parcelable {

    fun createMainAppNavigationIntent(context: Context, data: Bundle? = null): Intent

    fun createSchedulerBundle(dialogId: Long): Bundle

    fun setRedirection(screen: MainAppNavigationScreen)

}
