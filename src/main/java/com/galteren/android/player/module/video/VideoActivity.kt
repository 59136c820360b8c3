/*
 * Hosts a video screen that fills two containers with a detail fragment and an activities
 * fragment, both built from the PlayerParam passed in the launch intent, and forwards lifecycle
 * events to an injected presenter. onCreate must give the presenter its view and PlayerParam and
 * start it before setup(), because setup() reads the parameters back from the presenter. The
 * presenter calls back through the View contract for errors, settings visibility and navigation.
 * Result codes from child screens and the optional navigation extras decide whether the activity
 * restarts the main app on a chosen screen, opens the upgrade screen or only finishes.
 */
package com.galteren.android.player.module.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigation
import com.galteren.android.core.lib.presentation.navigation.MainAppNavigationScreen
import com.galteren.android.core.lib.presentation.view.toolbar.DialogActivitiesToolbar
import com.galteren.android.core.lib.utils.Constants.DEEP_LINK_TO_NATIVE
import com.galteren.android.core.lib.utils.CrashTracking
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.grade.LetterGradeUtils
import com.galteren.android.core.lib.utils.view.ActivityViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoActivityBinding
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment
import com.galteren.android.player.module.video.detail.VideoDetailFragment
import com.galteren.android.player.module.video.navigation.UpgradeScreenNavigation
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment
import com.galteren.android.player.module.wls.word.data.ReportContent
import com.galteren.android.root.injection.base.activity.BaseActivity
import javax.inject.Inject

class VideoActivity : BaseActivity(), VideoActivityContract.View, DialogActivitiesToolbar.OnMenuClickListener {

    /**
     * Its root becomes the content view in onCreate, and the toolbar is reached through it.
     */
    private val binding by ActivityViewBindingDelegate(VideoActivityBinding::class.java)

    companion object {

        private val TAG = VideoActivity::class.java.simpleName

        private const val PLAYER_PARAM = "playerParameters"
        private const val UPGRADE_NAVIGATION_PARAM = "upgradeNavigation"
        private const val MAIN_APP_NAVIGATION_PARAM = "mainAppNavigation"
        private const val IS_FROM_DEEP_LINK_PARAM = "isFromDeepLink"

        // Only playerParam is required; @JvmOverloads lets Java callers omit the trailing
        // arguments. Either navigation extra may be null, and the methods that read it later then
        // return without navigating; isDeepLink changes what back does.
        @Suppress("LongParameterList")
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            playerParam: PlayerParam,
            upgradeScreenNavigation: UpgradeScreenNavigation? = null,
            mainNavigation: MainAppNavigation? = null,
            isDeepLink: Boolean = false,
        ): Intent {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(PLAYER_PARAM, playerParam)
            intent.putExtra(UPGRADE_NAVIGATION_PARAM, upgradeScreenNavigation)
            intent.putExtra(MAIN_APP_NAVIGATION_PARAM, mainNavigation)
            intent.putExtra(IS_FROM_DEEP_LINK_PARAM, isDeepLink)
            return intent
        }
    }

    /**
     * Assigned the activities fragment in setup(); until then it is null and onPlayClick does
     * nothing.
     */
    private var autoPlayListener: VideoActivityContract.AutoPlayListener? = null

    @Inject
    lateinit var presenter: VideoActivityContract.ActionListener

    /**
     * Kept so later PlayerParam updates from the presenter reach the same fragment instance that
     * was shown.
     */
    private var videoActivitiesFragment: VideoActivitiesFragment? = null
    private var videoDetailFragment: VideoDetailFragment? = null

    override fun getScreenName(): String {
        return "Video Detail screen"
    }

    override fun subscribeToAccessChanges(): Boolean {
        return true
    }

    override fun setupInjection() {
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Without a PlayerParam extra, onCreate returns after setting the content: the presenter
        // is not started, no fragments are shown and the activity does not finish itself.
        val playerParam: PlayerParam = intent.getParcelableExtra(PLAYER_PARAM) ?: return

        LetterGradeUtils.init(this)
        presenter.setView(this)
        // The presenter must hold playerParam before start() and before setup(), which reads it
        // from the presenter rather than from this local value.
        presenter.playerParam = playerParam
        presenter.start()

        // Passes the course, unit and dialog ids to crash tracking as the last accessed dialog.
        CrashTracking.setLastAccessDialog(playerParam.courseId, playerParam.unitId, playerParam.dialogId)

        setup()
    }

    private fun setup() {
        with(binding) {
            setCustomToolbar(toolbarVideo, true)
            // The settings action stays hidden until the presenter calls showSettings(true).
            toolbarVideo.showSettings = false
            // Toolbar menu clicks then arrive in onMenuSettings.
            toolbarVideo.listener = this@VideoActivity
            toolbarVideo.setTitle(getString(R.string.back))
        }

        val playerParam = presenter.playerParam

        videoActivitiesFragment = VideoActivitiesFragment.newInstance(playerParam)
        videoDetailFragment = VideoDetailFragment.newInstance(playerParam)
        // Play clicks reach the activities fragment through the AutoPlayListener interface.
        autoPlayListener = videoActivitiesFragment

        // Both fragments were assigned just above, so the non-null assertions hold here.
        showFragment(R.id.ll_video_detail_container, videoDetailFragment!!, false)
        showFragment(R.id.ll_video_mode_container, videoActivitiesFragment!!, false)
    }

    /**
     * Before setup() the fragment is null and the update is dropped.
     */
    override fun setPlayerParamToFragment(param: PlayerParam) {
        videoActivitiesFragment?.setPlayerParam(param)
    }

    fun onPlayClick() {
        autoPlayListener?.onAutoPlayClick()
    }

    override fun launchUpgradeScreen() {
        // Returns without navigating when the launcher supplied no UpgradeScreenNavigation.
        val upgradeScreenNavigation: UpgradeScreenNavigation = intent?.getParcelableExtra(UPGRADE_NAVIGATION_PARAM)
            ?: return
        startActivity(upgradeScreenNavigation.createUpgradeScreenNavigation(this))
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onDestroy() {
        // Shared ReportContent state is reset before the activity is torn down.
        ReportContent.reset()
        super.onDestroy()
    }

    override fun showSettings(show: Boolean) {
        binding.toolbarVideo.showSettings = show
    }

    override fun getVideoSize(): VideoSize {
        return ScreenUtils.getDetectedVideoSize(this)
    }

    override fun showGenericError() {
        Toast.makeText(this, getString(R.string.whoops_there_was_a_problem), Toast.LENGTH_LONG)
            .show()
    }

    override fun showInternetConnectionError() {
        Toast.makeText(this, getString(R.string.no_connection_videos), Toast.LENGTH_LONG).show()
    }

    /**
     * The presenter is destroyed in this hook, not in onDestroy.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes sent back by screens started from here ask for a follow-up navigation
        when (resultCode) {
            // Result codes not matched below are ignored.
            Constants.SCHEDULE_LESSON_RESULT_CODE -> {
                presenter.onSchedulerShowRequest()
            }
            // Students go to their class screen, other users to My English; both paths restart the
            // main app and finish this activity.
            Constants.MORE_VIDEOS_RESULT_CODE -> {
                if (presenter.isStudent()) {
                    showMyClass()
                } else {
                    showMyEnglish()
                }
            }
            // Only closes this screen and returns to whatever started it.
            Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE -> {
                finish()
            }
            // Takes the same path the presenter uses to open the upgrade screen.
            1008 -> {
                launchUpgradeScreen()
            }
            Constants.SEE_LESSON_DETAILS -> {
                showLessonDetails()
            }
            Constants.OPEN_SENTENCES -> {
                showSentences()
            }
        }
    }

    /**
     * The toolbar home arrow goes through onBackPressed, so a deep-link launch still returns
     * DEEP_LINK_TO_NATIVE.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // A deep-link launch finishes with DEEP_LINK_TO_NATIVE instead of the default back behaviour.
        if (intent?.getBooleanExtra(IS_FROM_DEEP_LINK_PARAM, false) == true) {
            setResult(DEEP_LINK_TO_NATIVE)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onMenuSettings() {
        val playerParam = presenter.playerParam
        // The dialog gets the words-only flag from the presenter and the current parameters; TAG
        // serves as the fragment tag.
        val videoSettingsDialog = VideoSettingsDialogFragment.newInstance(presenter.isFeatureWordsOnlyDialog(), playerParam)
        videoSettingsDialog.show(supportFragmentManager, TAG)
    }

    override fun showScheduler(preselectDialog: Boolean) {
        // Returns without navigating if no MainAppNavigation was supplied at launch.
        val mainAppNavigation: MainAppNavigation = intent?.getParcelableExtra(MAIN_APP_NAVIGATION_PARAM) ?: return
        val playerParam = presenter.playerParam

        mainAppNavigation.setRedirection(MainAppNavigationScreen.SCHEDULER)
        // When preselectDialog is true, the scheduler bundle carries the current dialog id;
        // otherwise the scheduler opens with no bundle.
        val bundle = if (preselectDialog) {
            mainAppNavigation.createSchedulerBundle(playerParam.dialogId)
        } else {
            null
        }
        // This local intent shadows the activity's launch intent from here to the end of the
        // method.
        val intent = mainAppNavigation.createMainAppNavigationIntent(this, bundle)
        // NEW_TASK with CLEAR_TASK clears the existing task so the main app activity becomes its
        // root, and finish() then ends this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Same restart pattern as showScheduler but without a bundle; the helpers below differ only in
     * the target screen.
     */
    private fun showMyEnglish() {
        val mainAppNavigation: MainAppNavigation = intent?.getParcelableExtra(MAIN_APP_NAVIGATION_PARAM) ?: return
        mainAppNavigation.setRedirection(MainAppNavigationScreen.MY_ENGLISH)
        val intent = mainAppNavigation.createMainAppNavigationIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun showLessonDetails() {
        val mainAppNavigation: MainAppNavigation = intent?.getParcelableExtra(MAIN_APP_NAVIGATION_PARAM) ?: return
        mainAppNavigation.setRedirection(MainAppNavigationScreen.LESSON_DETAILS)
        val intent = mainAppNavigation.createMainAppNavigationIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun showSentences() {
        val mainAppNavigation: MainAppNavigation = intent?.getParcelableExtra(MAIN_APP_NAVIGATION_PARAM) ?: return
        mainAppNavigation.setRedirection(MainAppNavigationScreen.SENTENCES)
        val intent = mainAppNavigation.createMainAppNavigationIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Like the other helpers, this does nothing when the activity was launched without
     * MainAppNavigation.
     */
    private fun showMyClass() {
        val mainAppNavigation: MainAppNavigation = intent?.getParcelableExtra(MAIN_APP_NAVIGATION_PARAM) ?: return
        mainAppNavigation.setRedirection(MainAppNavigationScreen.MY_CLASS)
        val intent = mainAppNavigation.createMainAppNavigationIntent(this)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
}
