/*
 * Base class for WLS mode fragments, giving them navigation through the hosting BaseWlsActivity.
 * Both goTo overloads can pop the back stack first, then replace or add into fl_wls_container. One
 * overload resolves the target from a WlsMode and a WlsParam, while the other takes a ready-made
 * fragment. When the fragment is not attached to a BaseWlsActivity, both do nothing.
 */
package com.galteren.android.player.module.wls

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.galteren.android.player.module.R
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.root.injection.base.BaseFragment

abstract class BaseWlsFragment(contentId: Int) : BaseFragment(contentId) {
    /**
     * Subclasses override this to give the tag that BaseWlsActivity uses to detect duplicates.
     */
    open fun getWlsFragmentTag(): String = ""

    fun goTo(mode: WlsMode, param: WlsParam, replace: Boolean = false, popBack: Boolean = false) {
        (activity as? BaseWlsActivity)?.also { activity ->
            if (popBack) activity.supportFragmentManager.popBackStack()
            if (replace) {
                // The target comes from getWlsFragment, so it may be the fragment already in the
                // container.
                activity.replaceWlsFragment(activity.getWlsFragment(mode, param), R.id.fl_wls_container)
            } else {
                activity.addWlsFragment(activity.getWlsFragment(mode, param), R.id.fl_wls_container)
            }
        }
    }

    fun goTo(baseFragment: BaseFragment, replace: Boolean = false, popBack: Boolean = false) {
        (activity as? BaseWlsActivity)?.also { activity ->
            if (popBack) activity.supportFragmentManager.popBackStack()
            if (replace) {
                activity.replaceWlsFragment(baseFragment, R.id.fl_wls_container)
            } else {
                activity.addWlsFragment(baseFragment, R.id.fl_wls_container)
            }
        }
    }

    /**
     * Uses the fixed tag "ds" and, unlike the activity's variant, shows the dialog whatever the
     * lifecycle state.
     */
    fun Fragment.showDialogFragment(dialogFragment: DialogFragment) {
        (activity as? BaseWlsActivity)?.let { activity ->
            showDialogFragment(
                activity,
                dialogFragment,
                "ds"
            )
        }
    }

    private fun showDialogFragment(
        activity: FragmentActivity,
        dialogFragment: DialogFragment,
        tag: String?
    ) {
        activity.supportFragmentManager.also {
            dialogFragment.show(it, tag)
        }
    }
}
