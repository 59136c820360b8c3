/*
 * Navigation helpers for chat screens that can be hosted by either of two activity types. goTo
 * picks the fragment transaction from the host's class, and showDialogFragment shows dialogs
 * through the host activity's fragment manager.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.galteren.android.player.module.R
import com.galteren.android.player.module.wls.BaseWlsActivity
import com.galteren.android.player.module.wls.chatbot.ConversationsActivity
import com.galteren.android.root.injection.base.BaseFragment

abstract class ChatBaseFragment(@LayoutRes contentLayoutId: Int) : BaseFragment(contentLayoutId) {
    /**
     * In a BaseWlsActivity this can pop the top back-stack entry first, then replaces or adds in
     * fl_wls_container. In a ConversationsActivity it always replaces in container and ignores
     * replace and popBack. With any other host, or when the fragment is detached, nothing happens.
     */
    fun goTo(fragment: BaseFragment, replace: Boolean = false, popBack: Boolean = false) {
        if (activity is BaseWlsActivity) {
            val wlsActivity = activity as BaseWlsActivity
            if (popBack) wlsActivity.supportFragmentManager.popBackStack()
            if (replace) {
                wlsActivity.replaceWlsFragment(fragment, R.id.fl_wls_container)
            } else wlsActivity.addWlsFragment(fragment, R.id.fl_wls_container)
        } else if (activity is ConversationsActivity) {
            val chatbotActivity = activity as ConversationsActivity
            chatbotActivity.replaceBaseFragment(fragment, R.id.container)
        }
    }

    /**
     * Does nothing while the fragment has no activity. Every dialog shown through here gets the
     * same tag.
     */
    fun showDialogFragment(dialogFragment: DialogFragment) {
        activity?.let { fragmentActivity ->
            showDialogFragment(fragmentActivity, dialogFragment, "ds")
        }
    }


    private fun showDialogFragment(activity: FragmentActivity, dialogFragment: DialogFragment, tag: String?) {
        dialogFragment.show(activity.supportFragmentManager, tag)
    }
}
