/*
 * Shows a full-screen dialog where the user describes an inaccurate word or video-line translation
 * and submits it through the injected view model. The report data arrives as a Parcelable argument
 * set by newInstance and is read in onCreate. Injection happens in onViewCreated, before any
 * listener touches the view model. Tapping the report button builds the request from that data
 * plus the typed detail. The view model's LiveData then drive the loading dialog, the dismissal
 * and the success callback to a parent fragment that implements ReportSuccessListener.
 */
package com.galteren.android.player.module.wls.word

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.FragmentReportWordTranslationBinding
import com.galteren.android.player.module.wls.word.data.ReportTranslationData
import com.galteren.android.root.injection.base.BaseDialogFragment
import javax.inject.Inject

class ReportWordTranslationFragment : BaseDialogFragment(R.layout.fragment_report_word_translation) {

    @Inject
    lateinit var viewModel: ReportWordTranslationViewModel

    private val binding by FragmentViewBindingDelegate(FragmentReportWordTranslationBinding::class.java, this)

    /**
     * Built lazily on the first showLoading call, so the activity is looked up only then and not
     * when the fragment is constructed.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }

    /**
     * Null when no argument was passed; then the report button does nothing and a success would
     * report id 0.
     */
    private var reportTranslationData: ReportTranslationData? = null

    override fun getScreenName() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // rather than onViewCreated.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogTheme)
        arguments?.let {
            reportTranslationData = it.getParcelable(REPORT_TRANSLATION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setupListeners, which reads the lateinit viewModel and would throw if it
        // were still unset.
        Injector.inject(this)

        setupListeners()
    }

    private fun setupListeners() = with (binding) {
        ibClose.setOnClickListener { dismiss() }
        viewModel.showLoading.observe(this@ReportWordTranslationFragment) { showLoading(it) }
        // The view model sets popDialog after both success and failure, so the dialog closes
        // either way.
        viewModel.popDialog.observe(this@ReportWordTranslationFragment) { dismiss() }
        viewModel.reportedSuccessfully.observe(this@ReportWordTranslationFragment) {
            // Copied to a local so the is-check can smart-cast it to the listener type.
            val parentFragment = parentFragment
            if (parentFragment is ReportSuccessListener) {
                // Transcript reports identify the line, word reports the word: isTranscript true
                // with lineId 12 passes 12. Missing data passes 0.
                parentFragment.reportSuccessful(reportTranslationData?.let {
                    if (it.isTranscript) it.lineId else it.wordId
                } ?: 0)
            }
        }

        btnReportWord.setOnClickListener {
            // Without report data the tap is ignored.
            reportTranslationData?.let {
                if (it.isTranscript) {
                    // Line reports name the dialog in the subject and include the transcript text.
                    viewModel.reportInaccurateTranslation(
                        "Wrong video line translation in ${it.dialogTitle}",
                        ZendeskReportRequest(
                            it.dialogId,
                            it.dialogTitle,
                            it.lineId,
                            it.wordId,
                            it.translationSourceId,
                            it.label,
                            it.translation,
                            it.transcript,
                            etReportDetail.text.toString()
                        )
                    )
                } else {
                    // Word reports name the label in the subject and send an empty transcript.
                    viewModel.reportInaccurateTranslation(
                        "Wrong word translation for ${it.label}",
                        ZendeskReportRequest(
                            it.dialogId,
                            it.dialogTitle,
                            it.lineId,
                            it.wordId,
                            it.translationSourceId,
                            it.label,
                            it.translation,
                            "",
                            etReportDetail.text.toString()
                        )
                    )
                }
            }
        }
    }

    private fun showLoading(showLoading: Boolean) {
        if (showLoading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    companion object {
        private const val REPORT_TRANSLATION = "report_translation_data"

        val TAG: String = ReportWordTranslationFragment::class.java.simpleName

        /**
         * Arguments are always set, even with null data, which onCreate then reads back as null.
         */
        fun newInstance(reportTranslationData: ReportTranslationData? = null) = ReportWordTranslationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(REPORT_TRANSLATION, reportTranslationData)
            }
        }
    }

    override fun onActivityFinishing() {
        // ignore
    }
}
