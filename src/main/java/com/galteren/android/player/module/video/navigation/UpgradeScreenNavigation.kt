/*
 * Parcelable contract whose implementations build the Intent that opens the upgrade screen from a
 * given Context.
 */
package com.galteren.android.player.module.video.navigation

import android.content.Context
import android.content.Intent
import android.os.Parcelable

interface UpgradeScreenNavigation : Parcelable {

    fun createUpgradeScreenNavigation(context: Context): Intent
}
