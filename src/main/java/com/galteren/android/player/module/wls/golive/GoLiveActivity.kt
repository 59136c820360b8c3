/*
 * Hosts the go-live screen. It reads a GoLiveParam from its launch intent, passes it to an
 * injected presenter and starts it, then waits for the presenter to call setGoLiveModeUi with
 * loaded data. That callback picks a fragment type and a toolbar title from the data's reason and
 * mode. The toolbar's home button closes the screen, and createIntent stores the param under the
 * same key that getParam reads.
 */
package com.galteren.android.player.module.wls.golive

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.GoLiveActivityBinding
import com.galteren.android.player.module.domain.golive.GoLiveMode
import com.galteren.android.player.module.wls.golive.completed.GoLiveCompletedFragment
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveParam
import com.galteren.android.player.module.wls.golive.data.GoLiveReason
import com.galteren.android.player.module.wls.golive.reachedlimit.GoLiveReachedLimitFragment
import com.galteren.android.player.module.wls.golive.scheduled.GoLiveScheduledFragment
import com.galteren.android.player.module.wls.golive.unscheduled.GoLiveUnscheduledFragment
import com.galteren.android.root.injection.base.BaseFragment
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class GoLiveActivity : BaseActivity(), GoLiveContract.View {
    @Inject
    lateinit var presenter: GoLiveContract.ActionListener

    private val binding by ActivityViewBindingDelegate(GoLiveActivityBinding::class.java)

    override fun getScreenName(): String {
        return "GoLive screen"
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The view and param must be set before start, because start reads both and the presenter
        // declares them lateinit.
        presenter.setView(this)
        presenter.setParam(getParam())
        presenter.start()
        setup()
    }

    private fun setup() {
        setCustomToolbar(binding.toolbarGoLive, true)
    }

    override fun onActivityFinishing() {}
    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    /**
     * Runs when the presenter's zipped load emits, on its post-execution scheduler. Reason is
     * checked before mode, so a report reason always gives the scheduled fragment, whatever the
     * mode.
     */
    override fun setGoLiveModeUi(data: GoLiveData) {
        val fragment: BaseFragment =
            when (data.reason) {
                GoLiveReason.VIEW_LESSON_REPORT, GoLiveReason.REPORT_COMING -> GoLiveScheduledFragment.newInstance(data)
                else -> {
                    // For any other reason the mode decides, and any mode not listed here falls
                    // back to the scheduled fragment.
                    when (data.mode) {
                        GoLiveMode.BASIC_USER_NO_FL_SCHEDULED, GoLiveMode.PAID_USER_NO_LT_SCHEDULED, GoLiveMode.PREMIUM_OR_BETTER -> GoLiveUnscheduledFragment.newInstance(
                            data
                        )
                        GoLiveMode.BASIC_USER_FL_COMPLETE, GoLiveMode.PAID_USER_LT_COMPLETED,GoLiveMode.PAID_USER_GL_COMPLETED -> GoLiveCompletedFragment.newInstance(
                            data
                        )
                        GoLiveMode.PAID_USER_GL_LIMIT, GoLiveMode.PREMIUM_NOT_ENOUGH_XP -> GoLiveReachedLimitFragment.newInstance(
                            data
                        )
                        else -> GoLiveScheduledFragment.newInstance(data)
                    }
                }
            }

        // The title depends on mode alone, not on reason. For example, PAID_USER_LT_COMPLETED gets
        // the completed fragment but the back string as its title, while PAID_USER_GL_COMPLETED
        // shows the param's title.
        when (data.mode) {
            GoLiveMode.BASIC_USER_NO_FL_SCHEDULED, GoLiveMode.PAID_USER_NO_LT_SCHEDULED, GoLiveMode.PREMIUM_OR_BETTER,
            GoLiveMode.BASIC_USER_FL_COMPLETE, GoLiveMode.PAID_USER_GL_COMPLETED, GoLiveMode.PAID_USER_GL_LIMIT ->
                setTitle(getParam().title)
            else -> setTitle(getString(R.string.back))
        }

        // Every fragment choice is passed with the same TAG and container id.
        replaceBaseFragment(fragment, R.id.fl_go_live_container, TAG)
    }

    private fun setTitle(title: String) {
        binding.toolbarGoLive.title = title
    }

    private fun getParam(): GoLiveParam {
        // A missing extra yields a default GoLiveParam instead of null. The intent is read again
        // on each call, including from setGoLiveModeUi for the title.
        return intent.getParcelableExtra(EXTRA_PARAM) ?: GoLiveParam()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, yet the item still goes to super, and super's result is what
        // gets returned.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val TAG = "GoLiveActivity"
        private const val EXTRA_PARAM = "param"
        @JvmStatic
        fun createIntent(context: Context?, param: GoLiveParam): Intent {
            val intent = Intent(context, GoLiveActivity::class.java)
            intent.putExtra(EXTRA_PARAM, param)
            return intent
        }
    }
}
