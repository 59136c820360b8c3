/*
 * Extension helpers that each run one fragment transaction (add, replace, show or hide) on a
 * caller-supplied FragmentManager, plus helpers to start an activity and resize a fragment's view.
 */
package com.galteren.android.core.lib.utils.activity

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * True when the manager can find a fragment under this tag, such as before adding it a second
 * time.
 */
fun FragmentManager.isInFragmentStack(tag: String): Boolean = findFragmentByTag(tag) != null

fun Fragment.addFragment(fragmentManager: FragmentManager, frameId: Int, tag: String = String()) {
    // commit() only schedules the transaction, so the fragment is not found by tag until the
    // manager runs its pending work.
    fragmentManager.beginTransaction()
        .add(frameId, this, tag)
        .commit()
}

fun Fragment.replaceFragment(fragmentManager: FragmentManager, frameId: Int, tag: String = String(), animate: Boolean = true) {
    fragmentManager.beginTransaction()
        .apply {
            if (animate)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            replace(frameId, this@replaceFragment, tag)
        }.commit()
}

fun Fragment.goToActivity(activity: Activity, dest: Class<*>) {
    activity.startActivity(Intent(activity, dest))
}

fun Fragment.showFragment(fragmentManager: FragmentManager, animate: Boolean = true) {
    fragmentManager.beginTransaction()
        .apply {
            if (animate)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            show(this@showFragment)
        }.commit()
}

fun Fragment.hideFragment(fragmentManager: FragmentManager, animate: Boolean = true) {
    fragmentManager.beginTransaction()
        .apply {
            if (animate)
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            hide(this@hideFragment)
        }.commit()
}

fun Fragment.setHeight(newHeight: Int) {
    // Throws when the fragment has no view; the width is pinned to the current drawn width, and
    // reassigning layoutParams makes the view lay out again.
    view!!.layoutParams!!.apply {
        width = view!!.width
        height = newHeight
        view!!.layoutParams = this
    }
}
