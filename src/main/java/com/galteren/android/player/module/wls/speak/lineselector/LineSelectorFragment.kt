/*
 * Hosts the line selection screen. It reads a PlayerParam from its arguments and hands it to an
 * injected presenter, which then drives the screen through the View methods, while user actions
 * are forwarded back to it. A ViewPager2 of line list fragments is kept in step with a segment
 * control whose labels show the total and selected line counts. Those list fragments reach the
 * presenter through the EventListener methods implemented here. Starting to speak builds a
 * WlsParam in SPEAK mode from the same PlayerParam and navigates on with it.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.LineSelectorFragmentBinding
import com.galteren.android.player.module.extentions.toPluralString
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.WlsParam
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListContract
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorListFragment
import com.galteren.android.player.module.wls.speak.lineselector.line.LineSelectorStateAdapter
import com.galteren.android.player.module.wls.type.WlsMode
import javax.inject.Inject

/**
 * This screen displays to the user a list of lines they can choose to speak.
 */
class LineSelectorFragment : BaseWlsFragment(R.layout.line_selector_fragment), LineSelectorContract.View, LineSelectorListFragment.EventListener{
    companion object{
        private const val EXTRA_PARAM = "playerParam"
        private const val TAG = "LineSelectorFragment"
        /**
         * The param is stored as a Parcelable under EXTRA_PARAM, and getParam reads it back from
         * the same key, so the two must stay in step.
         */
        fun newInstance(param : PlayerParam): LineSelectorFragment {
            val bundle = Bundle()
            val fragment = LineSelectorFragment()
            bundle.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val binding : LineSelectorFragmentBinding by FragmentViewBindingDelegate(LineSelectorFragmentBinding::class.java, this)
    /**
     * Created on the first showLoading call and reused after that, so a hideLoading call before
     * any show does nothing.
     */
    private var loadingDialog : LoadingDialog? = null
    override fun getScreenName(): String = "Dynamic speak start screen"

    /**
     * Injection must run first because presenter is a lateinit field that is only filled here. If
     * the arguments hold no PlayerParam, the method returns early: the presenter never gets a view
     * or a start call, and initialSetup never wires the button or the pager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Injector.inject(this)
        val param = getParam() ?: return
        presenter.setParam(param)
        presenter.setView(this)
        presenter.start()
        initialSetup()
    }

    private fun getParam(): PlayerParam? {
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    @Inject lateinit var presenter : LineSelectorContract.ActionListener

    /**
     * The observer ties the presenter's destroy, resume and pause to the view lifecycle, so
     * destroy runs when the fragment's view is torn down.
     */
    private fun initialSetup() {
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                presenter.destroy()
                super.onDestroy(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                presenter.resume()
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                presenter.pause()
                super.onPause(owner)
            }
        })

        // Labels both segments with zero counts until the presenter reports the real ones.
        setSegmentValues(0, 0)
        binding.btnLsStartSpeak.setOnClickListener { presenter.onStartSpeakClick() }
        // Segment and pager stay in sync in both directions: picking a segment moves the pager,
        // and the page callback below marks the matching segment. Swiping is turned off, so pages
        // change only through the segments, the footer or setSelectedTab.
        binding.svLsSelect.setOnSegmentSelected { position -> binding.vpLsListContainer.currentItem = position.toInt() }
        binding.vpLsListContainer.adapter =  LineSelectorStateAdapter(this)
        // Keeps the neighbouring page created while it is off screen.
        binding.vpLsListContainer.offscreenPageLimit = 1
        binding.vpLsListContainer.isUserInputEnabled = false
        binding.vpLsListContainer.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                binding.svLsSelect.currentSelected = position
            }
        })
    }
    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    /**
     * The title is set only when the host is a WlsActivity; otherwise, or when the fragment is
     * detached, it is dropped.
     */
    override fun setTitle(title: String) {
        activity?.apply {
            if(this is WlsActivity){
                setCustomBarTitle(title)
            }
        }
    }

    /**
     * Without a param this returns without navigating. Otherwise it copies the ids and completion
     * flags from PlayerParam, fixes the mode to SPEAK and the activity type to DIALOG_SPEAK, and
     * passes that mode to goTo along with the param.
     */
    override fun startSpeakMode() {
        val param = getParam() ?: return
        val wlsParam = WlsParam(
            dialogId = param.dialogId,
            mode = WlsMode.SPEAK,
            activityType = ActivityType.DIALOG_SPEAK,
            unitId = param.unitId,
            courseId = param.courseId,
            isLastActivity = param.isLastActivity,
            isLastToComplete = param.isLastToComplete,
            forceDynamicMode = param.forceDynamicMode
        )
        goTo(wlsParam.mode, wlsParam)
    }

    /**
     * The button is disabled only in NO_SELECTED. selectedLineCount affects the label only in
     * WITH_SELECTED, where it goes to toPluralString together with both speak line resources.
     */
    override fun setCtaState(state: LineSelectorContract.State, selectedLineCount : Int) {
        binding.btnLsStartSpeak.isEnabled = state != LineSelectorContract.State.NO_SELECTED
        binding.btnLsStartSpeak.text = when(state){
            LineSelectorContract.State.NO_SELECTED ->  getString(R.string.start_speak)
            LineSelectorContract.State.WITH_SELECTED ->  requireContext().toPluralString(R.string.speak_lines, R.string.speak_line, selectedLineCount)
            LineSelectorContract.State.ALL_SPOKEN ->  getString(R.string.speak_again)
        }
    }

    /**
     * Segment order matches pager positions: index 0 is the all-lines label and index 1 the
     * selected-lines label. For example, 12 lines with 3 selected give the all-lines text followed
     * by ": 12", then the pluralised selected text followed by ": 3".
     */
    override fun setSegmentValues(allLineCount: Int, selectedLineCount: Int) {
        val firstSection = getString(R.string.label_all_lines) + ": $allLineCount"
        val secondSection = requireContext().toPluralString(R.string.label_selected_lines, R.string.label_selected_line, selectedLineCount) + ": $selectedLineCount"
        binding.svLsSelect.segmentNames = listOf(firstSection, secondSection)
    }

    /**
     * Only logs the event, then hands it unchanged to the presenter.
     */
    override fun onSelectLine(variant : LineSelectorListContract.Variant, speakLine: SpeakLineData, isChecked : Boolean) {
        Log.d(TAG, "$variant $isChecked")
        presenter.onSelectLine(variant, speakLine, isChecked)
    }

    /**
     * Returns to page 0, the page under the all-lines segment.
     */
    override fun onFooterClicked() {
        binding.vpLsListContainer.currentItem = 0
    }

    override fun onAllLinesSelected(isChecked: Boolean) {
        presenter.onAllLineSelected(isChecked)
    }

    override fun showLoading() {
        loadingDialog?.apply {
            show()
        } ?: run {
            loadingDialog = LoadingDialog(requireActivity())
            loadingDialog?.show()
        }
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Moving the pager also updates the segment control through the page change callback.
     */
    override fun setSelectedTab(position: Int) {
        binding.vpLsListContainer.currentItem = position
    }
}
