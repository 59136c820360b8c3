/*
 * Runs a chat screen on top of ChatBotViewModel. User actions such as question selection,
 * recording, submitting and the next-action buttons go to the view model, and the view model's
 * LiveData streams are drawn into a list controller and an interaction view. Setup runs only after
 * injection, and only when the arguments carry a PlayerParam; every observer is then bound to the
 * view lifecycle. Recording needs the RECORD_AUDIO permission, with a rationale dialog, a system
 * request and a settings snackbar as the fallback path. View-model errors become alert dialogs.
 * The end-of-chat panel is measured once and animated open or closed, and its buttons finish the
 * host activity with a result code.
 */
package com.galteren.android.player.module.wls.chatbot

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.galteren.android.core.lib.presentation.data.TestQuestionData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setHeight
import com.galteren.android.monitoring.utils.NetworkUtils
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.ChatBotFragmentBinding
import com.galteren.android.player.module.domain.chatbot.NextActionFocus
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.root.injection.base.BaseFragment
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

/**
 * Implements the controller's selection callback, the interaction view's click callbacks, the
 * model-build callback used for auto-scrolling, and the permission result callback.
 */
class ChatBotFragment : BaseFragment(R.layout.chat_bot_fragment), ChatController.SelectionListener,
    ChatBotInteractionView.ClickListener, OnModelBuildFinishedListener,
    ActivityCompat.OnRequestPermissionsResultCallback {

    companion object {
        private const val EXTRA_PARAM = "playerParam"
        /**
         * Stores the param under EXTRA_PARAM so that onViewCreated can read it back. A fragment
         * built without this factory has no arguments and skips setup.
         */
        fun newInstance(param: PlayerParam): ChatBotFragment {
            val args = Bundle()
            val fragment = ChatBotFragment()
            args.run {
                putParcelable(EXTRA_PARAM, param)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var listController: ChatController
    /**
     * Assigned only in onViewCreated, and only when the argument is present. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var playerParam: PlayerParam
    private val binding by FragmentViewBindingDelegate(ChatBotFragmentBinding::class.java, this)
    /**
     * Holds the most recent error dialog. Each error helper overwrites it with a newly built
     * dialog rather than reusing the old one.
     */
    private var errorAlertDialog: AlertDialog? = null
    /**
     * Zero means the next-action container has not been measured yet, and showNextOptions uses it
     * as its first-run flag. If the measurement itself returns 0, measuring repeats on every call.
     */
    private var origNextActionContainerHeight = 0
    /**
     * Height of the third button, subtracted from the container height whenever that button is
     * hidden.
     */
    private var thirdNextActionButtonHeight = 0

    @Inject
    lateinit var viewModel: ChatBotViewModel

    override fun getScreenName(): String {
        return "ChatBot screen"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because setup and onViewReady both use viewModel.
        Injector.inject(this)
        // If the argument is missing, nothing is wired up and no observers are registered.
        this.arguments?.getParcelable<PlayerParam>(EXTRA_PARAM)?.let {
            playerParam = it
            setup()
            viewModel.onViewReady()
        }
    }

    override fun onQuestionSelected(question: TestQuestionData) {
        viewModel.onQuestionSelected(question)
    }

    private fun setup() {
        // The as? cast yields null both for a null activity and for any other host, so the title
        // is set only inside WlsActivity.
        activity.let {
            (it as? WlsActivity)?.setCustomBarTitle(playerParam.title)
        }

        // The controller sends question selections back through onQuestionSelected, which passes
        // them to the view model.
        listController = ChatController(
            context = requireContext(),
            selectionListener = this,
            onlyShowConversation = false,
            lifecycleOwner = viewLifecycleOwner
        )

        // The network type is read once here at start and is not refreshed anywhere in this
        // fragment.
        viewModel.start(playerParam, NetworkUtils.getNetworkType(requireContext()))

        with(binding.ervChatBot) {
            setController(listController)
        }

        with(binding.interactionView) {
            clickListener = this@ChatBotFragment
            lifecycleOwner = viewLifecycleOwner
        }

        // Every observer below uses viewLifecycleOwner, so each stops when the view is destroyed,
        // even though the coroutine belongs to the fragment's lifecycle.
        lifecycleScope.launchWhenCreated {
            viewModel.chatItemsLiveData.observe(viewLifecycleOwner) {
                listController.setData(it)
                // The listener is added after setData on each emission, so onModelBuildFinished
                // scrolls to the newest message once the list rebuild completes.
                listController.addModelBuildListener(this@ChatBotFragment)
            }

            // Removing the listener when the view lifecycle ends stops the controller from calling
            // scrollToLastItem, which reads the binding, after the view is gone.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    listController.removeModelBuildListener(this@ChatBotFragment)
                }
            })

            viewModel.interactionViewEventLiveData.observe(viewLifecycleOwner) { event ->
                when (event) {
                    is ChatBotInteractionView.Event.Show -> {
                        // Show resets the view to its Default state only when it was not already
                        // visible, so a repeated Show does not wipe a state already in progress.
                        if (binding.interactionView.visibility != View.VISIBLE) {
                            binding.interactionView.setState(ChatBotInteractionView.Event.Default())
                            binding.interactionView.visibility = View.VISIBLE
                        }
                    }
                    is ChatBotInteractionView.Event.Hide -> {
                        if (binding.interactionView.visibility != View.GONE) {
                            binding.interactionView.visibility = View.GONE
                        }
                    }
                    else -> {
                        // Any other event is a state for the view to render, and its visibility
                        // stays as it was.
                        binding.interactionView.setState(event)
                    }
                }
            }

            viewModel.transcriptLiveData.observe(viewLifecycleOwner) {
                binding.interactionView.setTranscript(it)
            }

            viewModel.volumeLiveData.observe(viewLifecycleOwner) {
                binding.interactionView.setVolume(it)
            }

            viewModel.countDownLiveData.observe(viewLifecycleOwner) {
                binding.interactionView.setCountDown(it)
            }

            viewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
                binding.interactionView.removeLoading()
                // Loading is cleared for every error. The first group of cases opens no dialog,
                // while each remaining case opens an alert dialog through its own helper.
                when (error) {
                    is ErrorState.InitializationError,
                    ErrorState.ChatProviderInitializationError,
                    ErrorState.ChatNotAvailable,
                    ErrorState.ChatFailedStart,
                    ErrorState.ChatFailedCreation,
                    ErrorState.ChatMessageFailed,
                    ErrorState.RolePlayContentUnavailable -> {

                    }
                    is ErrorState.RecordingError ->
                        showRecordingError(error.errorCode)
                    is ErrorState.ConnectionError ->
                        noConnectionError()
                    is ErrorState.GenericError ->
                        showGenericError()
                    ErrorState.MicNotAvailableError ->
                        showMicNotAvailableError()
                }
            }

            viewModel.viewVisibilityLiveData.observe(viewLifecycleOwner) { visibility ->
                when (visibility) {
                    is ChatBotViewModel.ViewVisibility.NextActionVisible ->  {
                        showNextOptions(visibility.nextActionFocus, true)
                    }
                    is ChatBotViewModel.ViewVisibility.NextActionGone -> {
                        showNextOptions(null, false)
                    }
                }
            }
        }
    }

    /**
     * Runs after each list rebuild that follows a setData call, keeping the newest chat item in
     * view.
     */
    override fun onModelBuildFinished(result: DiffResult) {
        scrollToLastItem()
    }

    private fun showRecordingError(rejectionCode: Int) {
        // Maps the recognizer's rejection code to a message. Codes 0, 4 and 7 share one text, 2
        // and 6 share please_try_again, and any code outside 0 to 11 gets the default recognizer
        // message.
        val errorMessage = when(rejectionCode) {
            0, 4, 7 -> {
                getString(R.string.speak_all_words_clearly)
            }
            1 -> {
                getString(R.string.too_loud_error)
            }
            2 -> {
                getString(R.string.please_try_again)
            }
            3 -> {
                getString(R.string.please_speak_again_in_a_quite_place)
            }
            5 -> {
                getString(R.string.sorry_we_didnt_hear_you_clearly)
            }
            6 -> {
                getString(R.string.please_try_again)
            }
            8 -> {
                getString(R.string.please_try_recording_again)
            }
            9 -> {
                getString(R.string.something_went_wrong_please_try_again)
            }
            10 -> {
                getString(R.string.please_speak_again)
            }
            11 -> {
                getString(R.string.please_speak_more_words)
            }
            else -> getString(R.string.default_recognizer_error)
        }

        // No dialog appears when the fragment has no activity. The four error helpers build the
        // same dismiss-only dialog and differ only in their message.
        activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogTheme)
            errorAlertDialog = builder.setMessage(errorMessage)
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            errorAlertDialog?.show()
        }
    }

    private fun showGenericError() {
        activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogTheme)
            errorAlertDialog = builder.setMessage(getString(R.string.generic_error_msg))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            errorAlertDialog?.show()
        }
    }

    private fun noConnectionError() {
        activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogTheme)
            errorAlertDialog = builder.setMessage(getString(R.string.no_connection_videos))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            errorAlertDialog?.show()
        }
    }

    private fun showMicNotAvailableError() {
        activity?.let {
            val builder = AlertDialog.Builder(it, R.style.AlertDialogTheme)
            errorAlertDialog = builder.setMessage(getString(R.string.mic_not_available_error))
                .setCancelable(true)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                }.create()
            errorAlertDialog?.show()
        }
    }

    override fun onRecordClick() {
        // When permission is granted, recording starts at once. Otherwise the rationale dialog
        // comes first, and the system prompt appears only if the user taps allow.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            showRationaleMsgForAudioRecording()
        }
    }

    fun startRecording() {
        viewModel.onRecordClick()
    }

    /**
     * With a PermissionRequest, the buttons answer that request through proceed or cancel. Without
     * one, allow calls the fragment's requestPermissions with request code 1, and deny shows the
     * settings snackbar. The dialog is not cancelable, so one of the two buttons must be chosen.
     */
    fun showRationaleMsgForAudioRecording(request: PermissionRequest? = null) {
        activity?.let { fragmentActivity ->
            AlertDialog.Builder(fragmentActivity, R.style.AlertDialogTheme)
                .setPositiveButton(R.string.label_allow) { _, _ ->
                    if (request != null) request.proceed()
                    else requestPermissions(
                        arrayOf(
                            Manifest.permission.RECORD_AUDIO
                        ), 1
                    )
                }
                .setNegativeButton(R.string.label_deny) { _, _ ->
                    if (request != null) request.cancel() else showPermissionSnackbar()
                }
                .setCancelable(false)
                .setMessage(getString(R.string.permission_microphone_denied_chatbot))
                .show()
        }
    }

    override fun onSubmitClick(correctedTranscription: String) {
        viewModel.onSubmitClick(correctedTranscription)
    }

    override fun onBackClick() {
    }

    /**
     * Forwards the fragment's pause to the view model; onResume below forwards the matching
     * resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    override fun onActivityFinishing() {
    }

    override fun onDestroyView() {
        // cleanup runs before super.onDestroyView, while the view lifecycle has not yet ended.
        viewModel.cleanup()
        super.onDestroyView()
    }

    override fun onRecordAgainClick() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startRecording()
        } else {
            // Unlike onRecordClick, this path skips the rationale dialog and asks the system
            // directly, through the host activity, with request code 1.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.RECORD_AUDIO), 1)
        }
    }

    override fun onSwitchToTyping() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The outcome comes from re-reading the current permission state, not from grantResults,
        // and requestCode is not checked. The values -1 and 0 are PERMISSION_DENIED and
        // PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == -1
        ) {
            showPermissionSnackbar()
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == 0
        ) {
            startRecording()
        }
    }


    private fun showNextOptions(nextActionFocus: NextActionFocus?, show: Boolean) {
        // Measure the full container and the third button once, then collapse the container
        if (origNextActionContainerHeight == 0) {
            // measure(0, 0) passes UNSPECIFIED specs, giving the natural height with all three
            // buttons laid out, for example 300 for the container and 80 for the button.
            binding.clNextActionContainer.measure(0, 0)
            origNextActionContainerHeight = binding.clNextActionContainer.measuredHeight

            binding.btnThirdOption.measure(0, 0)
            thirdNextActionButtonHeight = binding.btnThirdOption.measuredHeight

            binding.clNextActionContainer.setHeight(0, 0, animate = false)
            // The container becomes visible at zero height, so the later height animations are
            // what reveal it.
            binding.clNextActionContainer.visibility = View.VISIBLE
        }

        println("showNextOptions show: $show, " + "origNextActionContainerHeight: " + origNextActionContainerHeight)
        if (show) {

            // The third button is made visible first because some branches below hide it, and that
            // hiding must not carry over into later calls.
            binding.btnThirdOption.visibility = View.VISIBLE
            // A non-zero courseId switches this title. applyMoreVideosAction makes the same check,
            // so the text and the returned result code agree.
            val studyMoreVideosTitle = if(playerParam.courseId != 0L) {
                getString(R.string.study_more_from_the_course)
            } else {
                getString(R.string.study_more_videos)
            }
            // Each focus sets the text and click action of every visible button. A null or
            // unlisted focus leaves the earlier texts and listeners in place.
            when (nextActionFocus) {
                NextActionFocus.SCHEDULE_GL -> {
                    binding.btnFirstOption.text = getString(R.string.chat_bot_next_action_go_live)
                    applySchedulerAction(binding.btnFirstOption)

                    binding.btnSecondOption.text = studyMoreVideosTitle
                    applyMoreVideosAction(binding.btnSecondOption)

                    binding.btnThirdOption.text = getString(R.string.chat_bot_next_action_try_again)
                    applyTryAgainAction(binding.btnThirdOption)
                }
                NextActionFocus.SCHEDULE_FL -> {
                    binding.btnFirstOption.text = getString(R.string.chat_bot_next_action_free_lesson)
                    applySchedulerAction(binding.btnFirstOption)

                    binding.btnSecondOption.text = studyMoreVideosTitle
                    applyMoreVideosAction(binding.btnSecondOption)

                    binding.btnThirdOption.text = getString(R.string.chat_bot_next_action_try_again)
                    applyTryAgainAction(binding.btnThirdOption)
                }
                NextActionFocus.UPGRADE -> {
                    binding.btnFirstOption.text = getString(R.string.chat_bot_next_action_upgrade)
                    applyUpgradeAction(binding.btnFirstOption)

                    binding.btnSecondOption.text = studyMoreVideosTitle
                    applyMoreVideosAction(binding.btnSecondOption)

                    binding.btnThirdOption.text = getString(R.string.chat_bot_next_action_try_again)
                    applyTryAgainAction(binding.btnThirdOption)
                }
                NextActionFocus.MY_ENGLISH -> {
                    binding.btnFirstOption.text = studyMoreVideosTitle
                    applyMoreVideosAction(binding.btnFirstOption)

                    binding.btnSecondOption.text = getString(R.string.chat_bot_next_action_try_again)
                    applyTryAgainAction(binding.btnSecondOption)

                    binding.btnThirdOption.visibility = View.GONE
                }
                NextActionFocus.MY_ENGLISH_WITH_UPGRADE -> {
                    binding.btnFirstOption.text = studyMoreVideosTitle
                    applyMoreVideosAction(binding.btnFirstOption)

                    binding.btnSecondOption.text = getString(R.string.chat_bot_next_action_try_again)
                    applyTryAgainAction(binding.btnSecondOption)

                    binding.btnThirdOption.text = getString(R.string.chat_bot_next_action_upgrade)
                    applyUpgradeAction(binding.btnThirdOption)
                }
                NextActionFocus.CUSTOM -> {
                    binding.btnFirstOption.text = getString(R.string.chat_bot_next_action_try_again)
                    applyTryAgainAction(binding.btnFirstOption)

                    binding.btnSecondOption.text = studyMoreVideosTitle
                    applyMoreVideosAction(binding.btnSecondOption)

                    binding.btnThirdOption.visibility = View.GONE
                }
                else -> {}
            }

            // Worked example with a 300 container and an 80 button: MY_ENGLISH and CUSTOM hide the
            // third button, so the panel expands to 220. Every other focus expands it to the full
            // 300.
            val thirdOptionHeight = if (binding.btnThirdOption.visibility == View.GONE) thirdNextActionButtonHeight else 0
            val expectedContainerHeight = origNextActionContainerHeight - thirdOptionHeight

            binding.clNextActionContainer.setHeight(0, expectedContainerHeight, 500, true)
        } else {
            // Collapsing always starts from the full measured height, even when the panel was last
            // opened to the reduced height.
            binding.clNextActionContainer.setHeight(origNextActionContainerHeight, 0, 500, true)
        }
    }

    /**
     * The scheduler, upgrade and more-videos actions each end the host activity with a result code
     * for its caller. Only try-again keeps the user in the chat.
     */
    private fun applySchedulerAction(view: View) {
        view.setOnClickListener {
            activity?.apply {
                setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
                finish()
            }
        }
    }

    private fun applyTryAgainAction(view: View) {
        view.setOnClickListener {
            // Lets the view model continue the conversation; no activity result is set.
            viewModel.onDiscussMoreSelected()
        }
    }

    private fun applyUpgradeAction(view: View) {
        view.setOnClickListener {
            activity?.apply {
                setResult(1008)
                finish()
            }
        }
    }

    private fun applyMoreVideosAction(view: View) {
        view.setOnClickListener {
            activity?.let {
                // A non-zero courseId picks the course-specific code, matching the title chosen in
                // showNextOptions.
                val result = if(playerParam.courseId != 0L) {
                    Constants.MORE_VIDEOS_FROM_COURSE_RESULT_CODE
                } else {
                    Constants.MORE_VIDEOS_RESULT_CODE
                }
                it.apply {
                    setResult(result)
                    finish()
                }
            }
        }
    }

    /**
     * This hook and the one below both fall back to the settings snackbar, as the deny button of
     * the rationale dialog does when it has no request.
     */
    fun onAudioRecordingDenied() = showPermissionSnackbar()

    fun onAudioRecordingNeverAskAgain() = showPermissionSnackbar()

    private fun showPermissionSnackbar() {
        activity?.let { currentActivity ->
            val permissionsSnackbar = Snackbar.make(
                binding.llChatBotContainer,
                getString(R.string.permission_microphone_denied_chatbot), Snackbar.LENGTH_LONG
            )
            // Raising the message to three lines is best-effort. If the text view lookup or cast
            // throws, the snackbar still shows with its default layout.
            try {
                val snackbarView =
                    permissionsSnackbar.view
                val textView =
                    snackbarView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView
                textView.maxLines = 3
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The Settings action opens this app's details page, where the microphone permission
            // can be granted after a denial.
            permissionsSnackbar.setAction(getString(R.string.settings)
            ) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", currentActivity.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            permissionsSnackbar.show()
        }
    }

    private fun scrollToLastItem(smooth: Boolean = false) {
        // With a null adapter the index is 0, with 5 items it is 4, and with an empty adapter it
        // becomes -1.
        val lastIndex = (binding.ervChatBot.adapter?.itemCount ?: 1) - 1
        // The only caller, onModelBuildFinished, uses the default, so the list jumps without
        // animation.
        if (smooth) {
            binding.ervChatBot.smoothScrollToPosition(lastIndex)
        } else {
            binding.ervChatBot.scrollToPosition(lastIndex)
        }
    }
}
