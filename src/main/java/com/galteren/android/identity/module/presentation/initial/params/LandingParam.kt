/*
 * Carries the landing screen's login options as eight boolean flags and moves them through a
 * Parcel by hand. writeToParcel writes each flag as an int in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * flag means changing both lists together, or later values land in the wrong fields.
 */
package com.galteren.android.identity.module.presentation.initial.params

import android.os.Parcel
import android.os.Parcelable

data class LandingParam(
    var twoStepLoginEnabled: Boolean = false,
    var showFacebookLogin: Boolean = true,
    var showGoogleLogin: Boolean = true,
    var showLineLogin: Boolean = true,
    var showKakaoLogin: Boolean = false,
    var showMicrosoftLogin: Boolean = false,
    var isVnptLoginEnabled: Boolean = false,
    var isLoginByInstitution: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Parcel keeps no field names, so this write order must match the read order in
            // createFromParcel.
            writeInt(if (twoStepLoginEnabled) TRUE else FALSE)
            writeInt(if (showFacebookLogin) TRUE else FALSE)
            writeInt(if (showGoogleLogin) TRUE else FALSE)
            writeInt(if (showLineLogin) TRUE else FALSE)
            writeInt(if (showKakaoLogin) TRUE else FALSE)
            writeInt(if (showMicrosoftLogin) TRUE else FALSE)
            writeInt(if (isVnptLoginEnabled) TRUE else FALSE)
            writeInt(if (isLoginByInstitution) TRUE else FALSE)
        }
    }

    companion object CREATOR : Parcelable.Creator<LandingParam> {
        override fun createFromParcel(parcel: Parcel): LandingParam {
            parcel.run {
                // Any nonzero int reads as true, so only a written 0 gives false.
                val twoStepLogin = readInt() != FALSE
                val facebookLogin = readInt() != FALSE
                val googleLogin = readInt() != FALSE
                val lineLogin = readInt() != FALSE
                val kakaoLogin = readInt() != FALSE
                val microsoftLogin = readInt() != FALSE
                val vnptLogin = readInt() != FALSE
                val isLoginByInstitution = readInt() != FALSE

                // Arguments are positional, so their order must match the constructor's parameter
                // order.
                return LandingParam(
                    twoStepLogin,
                    facebookLogin,
                    googleLogin,
                    lineLogin,
                    kakaoLogin,
                    microsoftLogin,
                    vnptLogin,
                    isLoginByInstitution
                )
            }
        }

        override fun newArray(size: Int): Array<LandingParam?> {
            return arrayOfNulls(size)
        }

        /**
         * Booleans are stored as ints in the parcel: 1 for true, 0 for false.
         */
        private const val FALSE = 0
        private const val TRUE = 1
    }
}
