/*
 * Hosts the WLS mode screens and provides their fragment navigation. BaseWlsFragment.goTo gets a
 * fragment from getWlsFragment, which maps a WlsMode to a fragment built from a WlsParam or reuses
 * the one already in fl_wls_container. It then passes that fragment to addWlsFragment or
 * replaceWlsFragment. Each fragment is tagged by its WLS tag or its screen name, and
 * addWlsFragment uses that tag to avoid adding duplicates. The screen is kept on from onStart
 * until onDestroy.
 */
package com.galteren.android.player.module.wls

import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.player.module.R
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.wls.chatbot.selector.ChatQuestionSelectionFragment
import com.galteren.android.player.module.wls.learn.LearnModeFragment
import com.galteren.android.player.module.wls.learn.LearnModeParam
import com.galteren.android.player.module.wls.speak.SpeakModeFragment
import com.galteren.android.player.module.wls.speak.lineselector.LineSelectorFragment
import com.galteren.android.player.module.wls.type.WlsMode
import com.galteren.android.player.module.wls.watch.WatchModeFragment
import com.galteren.android.player.module.wls.watch.WatchModeParam
import com.galteren.android.player.module.wls.wordselector.WordSelectorFragment
import com.galteren.android.player.module.wls.wordselector.WordSelectorParam
import com.galteren.android.root.injection.base.BaseFragment
import com.galteren.android.root.injection.base.activity.BaseActivity

abstract class BaseWlsActivity : BaseActivity() {
    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    fun addWlsFragment(baseFragment: BaseFragment, containerId: Int) {
        // BaseWlsFragment subclasses supply their own tag; any other fragment falls back to its
        // screen name.
        val fragmentTag = if (baseFragment is BaseWlsFragment) baseFragment.getWlsFragmentTag() else baseFragment.getScreenName()
        // Skips the add if this instance is already attached or a fragment with the same tag is
        // already on the stack, so repeated requests for one mode do not stack duplicates.
        if (!baseFragment.isAdded &&
            !supportFragmentManager.isInFragmentStack(fragmentTag)) {
            addBaseFragment(baseFragment, containerId, fragmentTag)
        }
    }

    fun replaceWlsFragment(baseFragment: BaseFragment, containerId: Int) {
        val fragmentTag = if (baseFragment is BaseWlsFragment) baseFragment.getWlsFragmentTag() else baseFragment.getScreenName()
        // Unlike addWlsFragment, no duplicate check runs before replacing.
        replaceBaseFragment(baseFragment, containerId, fragmentTag)
    }

    fun getWlsFragment(mode: WlsMode, param: WlsParam): BaseFragment {
        // If the container is empty, the cast yields null and every branch below builds a new
        // instance.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fl_wls_container) as BaseFragment?
        return when (mode) {
            WlsMode.WATCH -> if (currentFragment is WatchModeFragment) currentFragment else WatchModeFragment.newInstance(buildWatchParam(param))
            WlsMode.LEARN -> if (currentFragment is LearnModeFragment) currentFragment else LearnModeFragment.newInstance(buildLearnParam(param))
            WlsMode.SPEAK -> if (currentFragment is SpeakModeFragment) currentFragment else SpeakModeFragment.newInstance(buildPlayerParam(param))
            WlsMode.WORD_SELECTOR -> if (currentFragment is WordSelectorFragment) currentFragment else WordSelectorFragment.newInstance(buildWordSelectorParam(param))
            WlsMode.LINE_SELECTOR -> if (currentFragment is LineSelectorFragment) currentFragment else LineSelectorFragment.newInstance(buildPlayerParam(param))
            // The question selector also takes the activity type alongside the player param.
            WlsMode.DQ_SELECTOR -> if (currentFragment is ChatQuestionSelectionFragment) currentFragment else ChatQuestionSelectionFragment.newInstance(
                buildPlayerParam(param),
                param.activityType
            )
        }
    }

    /**
     * Callable only within this activity's scope. The dialog is shown only if the fragment is at
     * least STARTED and is hosted by a VideoActivity; otherwise the call does nothing.
     */
    fun Fragment.showDialogFragment(
        dialogFragment: DialogFragment,
        tag: String?
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            (activity as? VideoActivity)?.let { activity ->
                showDialogFragment(
                    activity,
                    dialogFragment,
                    tag
                )
            }
        }
    }

    private fun showDialogFragment(
        activity: FragmentActivity,
        dialogFragment: DialogFragment,
        tag: String?
    ) {
        // Showing a DialogFragment commits a fragment transaction, which fails after the activity
        // has saved its state, so the call is dropped when the activity is below STARTED.
        if (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        activity.supportFragmentManager.also {
            dialogFragment.show(it, tag)
        }
    }

    /**
     * Shared by the speak, line-selector and question-selector modes, and the only builder that
     * passes the title on.
     */
    private fun buildPlayerParam(param: WlsParam) = PlayerParam(
        param.dialogId,
        param.unitId,
        param.courseId,
        param.title,
        param.isLastActivity,
        param.isLastToComplete,
        param.forceDynamicMode
    )

    /**
     * Watch mode receives neither the title nor forceDynamicMode.
     */
    private fun buildWatchParam(param: WlsParam) = WatchModeParam(
        param.dialogId,
        param.unitId,
        param.courseId,
        param.isLastActivity,
        param.isLastToComplete
    )

    private fun buildLearnParam(param: WlsParam) = LearnModeParam(
        param.dialogId,
        param.unitId,
        param.courseId,
        param.isLastActivity,
        param.isLastToComplete,
        param.forceDynamicMode
    )

    private fun buildWordSelectorParam(param: WlsParam) = WordSelectorParam(
        param.dialogId,
        param.unitId,
        param.courseId,
        param.isLastActivity,
        param.isLastToComplete,
        param.forceDynamicMode
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Added again on every start so the device does not sleep while this activity is shown; it
        // is cleared in onDestroy, not in onStop.
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        println("Keeping screen on always")
    }

    override fun onDestroy() {
        super.onDestroy()
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        println("Clearing screen on always flag")
    }
}
