/*
 * Lists the tutorial steps, each pairing its one-based step number with the photo, header and
 * details resources the pager and activity display. Parceling stores only the constant's name, and
 * CREATOR rebuilds the constant with valueOf, so no resource ids are written. getStep maps a step
 * number back to its constant.
 */
package com.galteren.android.app.presentation.onboarding.photo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galteren.android.app.R

enum class OnBoardingInfo(
    val value: Int,
    @DrawableRes val photoRes: Int,
    @StringRes val headerRes: Int,
    @StringRes val detailsRes: Int
) : Parcelable {
    STEP_1(1, R.drawable.onboarding_photo_1, R.string.label_onboarding_photo_header_1, R.string.label_onboarding_photo_details_1),
    STEP_2(2, R.drawable.onboarding_photo_2, R.string.label_onboarding_photo_header_2, R.string.label_onboarding_photo_details_2),
    STEP_3(3, R.drawable.onboarding_photo_3, R.string.label_onboarding_photo_header_3, R.string.label_onboarding_photo_details_3),
    STEP_4(4, R.drawable.onboarding_photo_4, R.string.label_onboarding_photo_header_4, R.string.label_onboarding_photo_details_4),
    STEP_5(5, R.drawable.onboarding_photo_5, R.string.label_onboarding_photo_header_5, R.string.label_onboarding_photo_details_5);

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Searches by value, not by ordinal; numbers outside 1 to 5, such as 0 or 6, return STEP_1
         * instead of failing.
         */
        fun getStep(step: Int) = values().firstOrNull { it.value == step } ?: STEP_1

        @JvmField
        val CREATOR: Parcelable.Creator<OnBoardingInfo> = object : Parcelable.Creator<OnBoardingInfo> {
            override fun createFromParcel(parcel: Parcel): OnBoardingInfo {
                // A null string fails the !! check, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(i: Int): Array<OnBoardingInfo?> {
                return arrayOfNulls(i)
            }
        }
    }
}
