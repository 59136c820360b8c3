/*
 * Supplies the intent for the upgrade screen. It holds no state, yet it can still be carried
 * inside a parcel.
 */
package com.galteren.android.app.presentation.twa

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.app.presentation.upgrade.UpgradeActivity
import com.galteren.android.player.module.video.navigation.UpgradeScreenNavigation

class TwaUpgradeScreenNavigation : UpgradeScreenNavigation, Parcelable {
    override fun createUpgradeScreenNavigation(context: Context): Intent {
        return UpgradeActivity.createIntent(context)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one placeholder int; createFromParcel reads it back and discards it, so the
        // parcel position stays in step.
        dest.writeInt(1)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<TwaUpgradeScreenNavigation> {
        override fun createFromParcel(parcel: Parcel): TwaUpgradeScreenNavigation {
            parcel.readInt()
            return TwaUpgradeScreenNavigation()
        }

        override fun newArray(size: Int): Array<TwaUpgradeScreenNavigation?> {
            return arrayOfNulls(size)
        }
    }
}
