/*
 * Builds the intent that opens the trusted web activity container at a screen picked in advance,
 * and carries a fallback deep link through parcels. Callers pick the target with setRedirection,
 * may put a dialog id in a Bundle from createSchedulerBundle, and then call
 * createMainAppNavigationIntent. The chosen screen is instance state that is never parcelled, so a
 * copy rebuilt from a parcel starts again at DEFAULT.
 */
package com.galteren.android.app.presentation.twa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.galteren.android.app.constants.TwaDeepLinkParam
import com.galteren.android.app.utils.PwaUriUtil
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen

class EcTwaMainNavigation(
    private val twaDeepLinkParam: TwaDeepLinkParam
) : MainAppNavigation, Parcelable {

    /**
     * Stays DEFAULT until setRedirection is called. DEFAULT, like any screen without its own
     * branch below, opens the constructor's deep link.
     */
    private var screen: MainAppNavigationScreen = MainAppNavigationScreen.DEFAULT

    override fun createSchedulerBundle(dialogId: Long): Bundle {
        return Bundle().apply {
            putLong(DIALOG_ID, dialogId)
        }
    }

    override fun createMainAppNavigationIntent(context: Context, data: Bundle?): Intent {
        // Example: after setRedirection(SCHEDULER) and createSchedulerBundle(42), the scheduler
        // URL is built with dialog id 42. A null data Bundle passes a null id on, and a Bundle
        // that lacks the key yields 0.
        return when (screen) {
            MainAppNavigationScreen.SCHEDULER -> TwaContainerActivity.createIntent(
                context,
                TwaDeepLinkParam(
                    PwaUriUtil.getPwaSchedulerUrl(context, data?.getLong(DIALOG_ID)),
                    false
                )
            )

            MainAppNavigationScreen.MY_ENGLISH -> TwaContainerActivity.createIntent(
                context,
                TwaDeepLinkParam(
                    PwaUriUtil.getPwaMyEnglish(context),
                    false
                )
            )

            MainAppNavigationScreen.MY_CLASS -> TwaContainerActivity.createIntent(
                context,
                TwaDeepLinkParam(
                    PwaUriUtil.getPwaMyClassUrl(context)
                )
            )

            MainAppNavigationScreen.LESSON_DETAILS -> TwaContainerActivity.createIntent(
                context,
                TwaDeepLinkParam(
                    PwaUriUtil.getPwaLessonsUrl(context),
                    false
                )
            )

            MainAppNavigationScreen.FL_PROMO_POST_REGISTRATION -> TwaContainerActivity.createIntent(
                context,
                TwaDeepLinkParam(
                    PwaUriUtil.getPwaBaseUrlWithFlPromo(context),
                    true
                )
            )

            MainAppNavigationScreen.SENTENCES -> TwaContainerActivity.createIntent(
                context,
                TwaDeepLinkParam(
                    PwaUriUtil.getSentencesUrl(context),
                    false
                )
            )

            else -> TwaContainerActivity.createIntent(context, twaDeepLinkParam)
        }
    }

    override fun setRedirection(screen: MainAppNavigationScreen) {
        this@EcTwaMainNavigation.screen = screen
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only the deep link is written, and createFromParcel reads it back with the same creator, so
     * both sides stay in step; the redirection screen is dropped.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        twaDeepLinkParam.writeToParcel(dest, flags)
    }

    companion object {

        private const val DIALOG_ID = "dialogId"

        @JvmField
        val CREATOR: Parcelable.Creator<EcTwaMainNavigation> = object :
            Parcelable.Creator<EcTwaMainNavigation> {

            override fun createFromParcel(parcel: Parcel): EcTwaMainNavigation {
                return EcTwaMainNavigation(TwaDeepLinkParam.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<EcTwaMainNavigation?> {
                return arrayOfNulls(size)
            }

        }
    }

}
