/*
 * Shows a scheduled lesson's tutor, date and video title from a GoLiveData in the fragment
 * arguments. When the call-to-action is pressed it closes the host activity with a result code.
 * newInstance stores the data under a bundle key, and onViewCreated reads it back through
 * getGoLiveData and runs setup. setup sets the texts first, then changes row visibility from flags
 * in the data. The reason field switches the message, the button text and the result code between
 * an after-lesson variant and the default scheduled one.
 */
package com.galteren.android.player.module.wls.golive.scheduled

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.toDayGmtFormatString
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.GoLiveScheduledFragmentBinding
import com.galteren.android.player.module.wls.golive.data.GoLiveData
import com.galteren.android.player.module.wls.golive.data.GoLiveReason
import com.galteren.android.root.injection.base.BaseFragment

class GoLiveScheduledFragment : BaseFragment(R.layout.go_live_scheduled_fragment) {

  private val binding: GoLiveScheduledFragmentBinding by FragmentViewBindingDelegate(
    GoLiveScheduledFragmentBinding::class.java,
    this
  )

  override fun getScreenName(): String = ""

  override fun onActivityFinishing() = Unit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setup()
  }

  private fun GoLiveScheduledFragmentBinding.setup() {
    val data = getGoLiveData()
    val dialogCtaId = data.isSameDialog
    val noVideo = data.videoTitle.isBlank()
    val isVideoFromCourse = data.videoFromCourse
    val webRTC = data.isWebRtcOrZoom
    val tutorName = data.tutorName
    val tutorSkypeName = data.tutorSkypeName
    val videoTitle = data.videoTitle
    val reason = data.reason
    val mode = data.mode
    // schedule is nullable; when it is null this is null too and the date view is left empty.
    val timeInMillis = data.schedule?.toDayGmtFormatString()
    // Only these two reasons select the after-lesson texts; any other reason value falls through
    // to the scheduled variant.
    val isInLessonOrReport = reason == GoLiveReason.VIEW_LESSON_REPORT
      || reason == GoLiveReason.REPORT_COMING

    tvGoLiveScheduledTutorName.text = tutorName
    tvGoLiveScheduledTutorSkypeName.text = tutorSkypeName
    tvGoLiveScheduledVideoTitle.text = videoTitle

    // The button text is overridden only in this branch; otherwise it keeps whatever the layout
    // defines.
    if (isInLessonOrReport) {
      tvGoLiveScheduledChooseDiffTopic.visibility = View.VISIBLE
      tvGoLiveScheduledMessage.text = getString(R.string.label_took_lesson)
      btnGoLiveScheduledCta.text = getString(R.string.label_continue)
    } else {
      tvGoLiveScheduledMessage.text = getString(R.string.label_has_lesson_scheduled)
    }

    tvGoLiveScheduledDate.text = timeInMillis

    // This check only hides rows; when the title is present the layout's own visibility stays.
    if (noVideo) {
      tvGoLiveScheduledVideoTitleLabel.visibility = View.GONE
      tvGoLiveScheduledVideoTitle.visibility = View.GONE
    }
    // Runs after the noVideo check, so when isSameDialog is true and the title is blank, both rows
    // end up visible again with an empty title.
    if (dialogCtaId) {
      tvGoLiveScheduledVideoTitleLabel.visibility = View.VISIBLE
      tvGoLiveScheduledVideoTitle.visibility = View.VISIBLE
    }

    // The result code depends only on isInLessonOrReport: SCHEDULE_LESSON_RESULT_CODE after a
    // lesson or report, SEE_LESSON_DETAILS otherwise. mode never changes it.
    btnGoLiveScheduledCta.setOnClickListener {
      when (mode) {
        else -> if (isInLessonOrReport) {
          activity?.setResult(Constants.SCHEDULE_LESSON_RESULT_CODE)
          activity?.finish()
        } else {
          activity?.setResult(Constants.SEE_LESSON_DETAILS)
          activity?.finish()
        }
      }
    }

    // For WebRTC or Zoom lessons the Skype rows are hidden, though their text was already set
    // above; nothing else touches these rows.
    if (webRTC) {
      tvGoLiveScheduledTutorSkypeNameLabel.visibility = View.GONE
      tvGoLiveScheduledTutorSkypeName.visibility = View.GONE
    }
  }

  private fun getGoLiveData(): GoLiveData {
    val arguments = this.arguments
    // Missing arguments give a default GoLiveData, so setup runs on its default values instead of
    // failing.
    return arguments?.getParcelable(EXTRA_DATA) ?: GoLiveData()
  }

  companion object {

    private const val EXTRA_DATA = "data"

    fun newInstance(data: GoLiveData): GoLiveScheduledFragment {
      return GoLiveScheduledFragment().apply {
        val bundle = Bundle()
        bundle.putParcelable(EXTRA_DATA, data)
        arguments = bundle
      }
    }
  }
}
