/*
 * Hosts a role-play chat screen. createIntent packs the role-play id and an optional course id
 * into extras, and onCreate reads them back. onCreate then shows a ChatFragment configured for
 * ActivityType.ROLE_PLAY, without a back-stack entry. Callers can then configure the toolbar
 * through setCustomBarClickAction and setToolbarVisibility.
 */
package com.galteren.android.player.module.wls.chatbot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.ConversationsActivityBinding
import com.galteren.android.player.module.wls.chatbot.discussion.ChatFragment
import com.galteren.android.player.module.wls.chatbot.selector.ChatConfig
import com.galteren.android.root.injection.base.activity.BaseActivity

class ConversationsActivity : BaseActivity() {
    companion object {
        private const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_ROLE_PLAY_ID = "rolePlayId"

        @JvmStatic
        fun createIntent(context: Context, rolePlayId: Long, courseId: Long? = null): Intent =
            Intent(context, ConversationsActivity::class.java).apply {
                putExtra(EXTRA_ROLE_PLAY_ID, rolePlayId)
                // The course extra is written only when non-null, so onCreate's default of 0
                // stands for no course.
                courseId?.let { putExtra(EXTRA_COURSE_ID, it) }
            }
    }

    private val binding by ActivityViewBindingDelegate(ConversationsActivityBinding::class.java)

    override fun setupInjection() = Injector.inject(this)

    override fun getScreenName() = "Conversations screen"

    override fun onActivityFinishing() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing role-play id reads as 0.
        val rolePlayId = intent.getLongExtra(EXTRA_ROLE_PLAY_ID, 0L)
        // A stored 0 maps to null, so createIntent(ctx, 5) and createIntent(ctx, 5, 0) both give a
        // config with no course id.
        val courseId = intent.getLongExtra(EXTRA_COURSE_ID, 0L).takeIf { it != 0L }

        // With addToBackStack false, back does not pop the chat fragment to an empty container.
        showFragment(
            containerId = R.id.container,
            fragment = ChatFragment.newInstance(
                ChatConfig(
                    activityType = ActivityType.ROLE_PLAY,
                    sourceId = rolePlayId,
                    courseId = courseId
                )
            ),
            addToBackStack = false
        )
    }

    fun setCustomBarClickAction(title: String, clickAction: () -> Unit) {
        binding.toolbarConversations.setOnClickListener { clickAction() }
        binding.toolbarConversations.setTitle(title)
        setSupportActionBar(binding.toolbarConversations)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        // This listener is set after setSupportActionBar because AppCompat installs its own
        // navigation listener there; setting it afterwards makes the back arrow run clickAction.
        binding.toolbarConversations.setNavigationOnClickListener { clickAction() }
    }

    fun setToolbarVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE removes the toolbar from layout, so the container can take
        // its space.
        binding.toolbarConversations.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun subscribeToAccessChanges(): Boolean = true
}
