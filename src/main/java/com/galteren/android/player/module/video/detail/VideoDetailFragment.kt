/*
 * Shows one video's detail screen and forwards user actions to an injected presenter.
 * onViewCreated injects, wires click listeners, reads the PlayerParam argument, then hands the
 * view and the param to the presenter before starting it. The presenter calls back through
 * setVideoDetail, setFaveBackground and showAccountRecentlyRestoredDialog to fill the screen.
 * Share dialog callbacks ask the presenter for a URL and open it with an ACTION_VIEW intent. The
 * presenter's resume and pause follow the fragment's own lifecycle, while its destroy runs only
 * from onActivityFinishing.
 */
package com.galteren.android.player.module.video.detail

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.LocaleUtil
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.loadUrl
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.VideoDetailFragmentBinding
import com.galteren.android.player.module.lessonplan.VideoLessonPlanActivity
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.data.VideoDetail
import com.galteren.android.player.module.video.share.ShareVideoDialog
import com.galteren.android.root.injection.base.BaseFragment
import javax.inject.Inject

class VideoDetailFragment : BaseFragment(R.layout.video_detail_fragment), VideoDetailContract.View, ShareVideoDialog.EventListener {

    companion object {
        /**
         * Bundle key shared by newInstance, which writes the PlayerParam, and onViewCreated, which
         * reads it back.
         */
        private const val PLAYER_PARAM = "playerParameters"

        /**
         * Use this factory: onViewCreated unwraps the argument with !!, so a fragment built
         * without it throws a NullPointerException.
         */
        fun newInstance(playerParam: PlayerParam) = VideoDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PLAYER_PARAM, playerParam)
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in setup.
     */
    private val shareVideoDialog: ShareVideoDialog by lazy {
        ShareVideoDialog(requireContext())
    }
    private val binding by FragmentViewBindingDelegate(VideoDetailFragmentBinding::class.java, this)

    /**
     * Assigned in onViewCreated and read later by goToVideoLessonPlan when the lesson plan icon is
     * clicked.
     */
    private lateinit var playerParam: PlayerParam

    @Inject
    lateinit var presenter: VideoDetailContract.ActionListener

    override fun getScreenName(): String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is lateinit and filled by injection, so inject must run before any
        // presenter call below.
        inject()
        setup()
        playerParam = arguments?.getParcelable(PLAYER_PARAM)!!

        // setView and setPlayerParam must precede start, because start loads data using the param
        // and delivers it to the view.
        presenter.setView(this)
        presenter.setPlayerParam(playerParam)
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    /**
     * Presenter teardown, which clears its subscriptions and flushes events, is tied to the
     * activity finishing rather than to this fragment's pause.
     */
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun setVideoDetail(videoDetail: VideoDetail) {
        val shouldDisplayFavorite = videoDetail.allowFavoriting
        val shouldDisplayTopics = videoDetail.displayDifficultyAndTopic
        val shouldDisplayShareIcon = videoDetail.allowSocialMediaSharing
        val shouldDisplayLessonPlan = videoDetail.showLessonPlan
        // Read once per bind and captured by the lesson plan click listener; a null result is
        // replaced with "en" in goToVideoLessonPlan.
        val nativeLanguage = LocaleUtil.getPersistedLanguage(requireActivity(), "en")

        binding.tvVideoTitle.text = videoDetail.title

        binding.ivVideo.loadUrl(videoDetail.demoPictureUrl)

        setFaveBackground(videoDetail.isFavorite)

        binding.ibPlay.visibility = View.VISIBLE
        // Favorite uses INVISIBLE, which keeps its layout space, while lesson plan and share use
        // GONE and collapse. Each icon's parent container is toggled together with the icon.
        binding.ibLike.visibility = if (shouldDisplayFavorite) View.VISIBLE else View.INVISIBLE
        (binding.ibLike.parent as View).visibility = if (shouldDisplayFavorite) View.VISIBLE else View.INVISIBLE

        binding.ivLessonPlan.visibility = if (shouldDisplayLessonPlan) View.VISIBLE else View.GONE
        (binding.ivLessonPlan.parent as View).visibility = if (shouldDisplayLessonPlan) View.VISIBLE else View.GONE
        // The listener is attached even when the icon is hidden; it only fires while the icon is
        // visible.
        binding.ivLessonPlan.setOnClickListener {
            goToVideoLessonPlan(nativeLanguage)
        }
        if (shouldDisplayShareIcon) {
            binding.ivShare.visibility = View.VISIBLE
            (binding.ivShare.parent as View).visibility = View.VISIBLE
        } else {
            binding.ivShare.visibility = View.GONE
            (binding.ivShare.parent as View).visibility = View.GONE
        }
        // One flag controls the level views, goals, topics and both dividers. For example,
        // displayDifficultyAndTopic false hides all of them and leaves the title, image and action
        // icons.
        if (shouldDisplayTopics) {
            binding.tvLevel.visibility = View.VISIBLE
            binding.tvLevelLabel.visibility = View.VISIBLE
            binding.tvVideoGoals.visibility = View.VISIBLE

            // Both level views get the same difficulty value.
            binding.tvLevel.level = videoDetail.difficulty
            binding.tvLevelLabel.level = videoDetail.difficulty
            binding.tvVideoGoals.text = videoDetail.goal
            binding.tvVideoTopics.text = videoDetail.topics

            binding.divider.visibility = View.VISIBLE
            binding.divider2.visibility = View.VISIBLE
        } else {
            binding.tvLevel.visibility = View.GONE
            binding.tvLevelLabel.visibility = View.GONE
            binding.tvVideoGoals.visibility = View.GONE
            binding.tvVideoTopics.visibility = View.GONE

            binding.divider.visibility = View.GONE
            binding.divider2.visibility = View.GONE
        }
    }

    /**
     * Only swaps the icon; the presenter keeps the favorite flag itself.
     */
    override fun setFaveBackground(like: Boolean) {
        binding.ibLike.setImageResource(
            if (like)
                R.drawable.ic_favorite_activated_dark
            else
                R.drawable.ic_favorite_default_dark
        )
    }

    /**
     * The presenter builds the URL from the PlayerParam, and ACTION_VIEW lets the system choose
     * which app opens it.
     */
    override fun onClickPostToFacebook() {
        val url = presenter.buildFacebookPostUrl()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onClickPostToTwitter() {
        val url = presenter.buildTwitterPostUrl()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onClickFollowInstagram() {
        val url = presenter.getInstagramUrl()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Cancelling and pressing OK both just dismiss the dialog.
     */
    override fun showAccountRecentlyRestoredDialog() {
        val dialog = AlertDialog.Builder(requireActivity())
            .setMessage(getString(R.string.label_account_restored))
            .setCancelable(true)
            .setOnCancelListener { di -> di.dismiss() }
            .setNegativeButton(R.string.ok) { di, _ -> di?.dismiss() }
            .create()

        // The color is set in the show listener because AlertDialog buttons are only available
        // once the dialog has been shown.
        dialog.setOnShowListener {
            val negativeBtnColor = resources.getColor(R.color.md_black_1000)
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(negativeBtnColor)
        }
        dialog.show()
        // Marked as seen as soon as the dialog is shown, not when it is dismissed.
        presenter.seenAccountRecentlyRestoredFromHoldDialog()
    }

    private fun inject() {
        Injector.inject(this)
    }

    private fun setup() {
        shareVideoDialog.listener = this

        // The safe cast makes the play button do nothing when the host is not a VideoActivity.
        binding.ibPlay.setOnClickListener {
            (activity as? VideoActivity)?.onPlayClick()
        }

        // Favorite clicks go straight to the presenter, which flips the flag and updates the icon
        // through setFaveBackground.
        binding.ibLike.setOnClickListener { presenter.onFavoriteClick() }

        binding.ivShare.setOnClickListener { shareVideoDialog.show() }
    }


    /**
     * Opens the lesson plan for the current dialog and course, with "en" as the fallback language.
     */
    private fun goToVideoLessonPlan(nativeLanguage: String?) {
        val videoId = playerParam.dialogId
        val courseId = playerParam.courseId
        startActivityForResult(
            VideoLessonPlanActivity.createIntent(
                context,
                videoId,
                courseId,
                nativeLanguage ?: "en"
            ),
            1
        )
    }
}
