/*
 * Shows a subtitle settings screen with a main subtitle switch, a native-language subtitle switch
 * with its label, and a continue button, each reporting to an EventListener. setup reads the
 * stored flags and language once, in onViewCreated, so the setters must run before the view is
 * created to take effect. The listener can be set at any time, because the callbacks look it up
 * only when they fire.
 */
package com.galteren.android.player.module.wls.subtitle

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.SubtitleFragmentBinding
import com.galteren.android.root.injection.base.BaseFragment

internal class SubtitleFragment : BaseFragment(R.layout.subtitle_fragment) {
    private val binding by FragmentViewBindingDelegate(SubtitleFragmentBinding::class.java, this)

    override fun getScreenName(): String = ""
    /**
     * Nullable, so clicks or toggles before setListener are dropped by the safe calls.
     */
    private var listener: EventListener? = null
    private var isSubtitleChecked: Boolean = false
    private var isNativeSubtitleChecked: Boolean = false
    /**
     * A gate set by the host; even when true, the native switch stays hidden for a language with
     * no label.
     */
    private var showNativeLanguageSubtitleSwitch: Boolean = true
    private var nativeLang: String = "en"

    fun showSubtitleSwitch(showNativeLanguage: Boolean) {
        this.showNativeLanguageSubtitleSwitch = showNativeLanguage
    }

    fun setIsSubtitleChecked(subtitleChecked: Boolean) {
        this.isSubtitleChecked = subtitleChecked
    }

    fun setIsNativeLanguageChecked(nativeSubtitleChecked: Boolean) {
        this.isNativeSubtitleChecked = nativeSubtitleChecked
    }

    fun setNativeLanguage(nativeLanguage: String = "en") {
        this.nativeLang = nativeLanguage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onActivityFinishing() {
    }

    private fun setup() {
        val nativeLanguageLabel = getNativeLangLabel()
        val nativeLanguageVisibility = if (nativeLanguageLabel.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tvNativeLangSub.text = nativeLanguageLabel
        // The label and the native switch follow one rule: both show only if a label exists and
        // the host allows the switch. For example, nativeLang "fr" maps to no label, so both are
        // GONE whatever the flag says.
        binding.tvNativeLangSub.visibility = if (nativeLanguageVisibility == View.VISIBLE && showNativeLanguageSubtitleSwitch) View.VISIBLE else View.GONE
        binding.swNativeLangSubtitleOnOff.visibility = if (nativeLanguageVisibility == View.VISIBLE && showNativeLanguageSubtitleSwitch) View.VISIBLE else View.GONE
        binding.btnSubtitleContinue.setOnClickListener {
            listener?.onSubtitleContinue()
        }
        // The checked state is set before the listener is attached, so restoring it does not
        // report a change back to the listener.
        binding.swSubtitleOnOff.isChecked = isSubtitleChecked
        binding.swSubtitleOnOff.setOnCheckedChangeListener { _, isChecked ->
            listener?.onSubtitleTurned(isChecked)
        }
        binding.swNativeLangSubtitleOnOff.isChecked = isNativeSubtitleChecked
        binding.swNativeLangSubtitleOnOff.setOnCheckedChangeListener { _, isChecked ->
            listener?.onNativeSubtitleTurned(isChecked)
        }
    }

    /**
     * Maps a language code to its label resource; any code not listed, including the default "en",
     * gives no label.
     */
    private fun getNativeLangLabel(): String {
        return when (nativeLang) {
            "ar" -> getString(R.string.label_arabic_subtitles)
            "es" -> getString(R.string.label_spain_subtitles)
            "he" -> getString(R.string.label_israel_subtitles)
            "ja" -> getString(R.string.label_japan_subtitles)
            "ko" -> getString(R.string.label_korea_subtitles)
            "pt" -> getString(R.string.label_portugal_subtitles)
            "ru" -> getString(R.string.label_russia_subtitles)
            "tr" -> getString(R.string.label_turkey_subtitles)
            "vi" -> getString(R.string.label_vietnam_subtitles)
            "zh" -> getString(R.string.label_china_subtitles)
            else -> ""
        }
    }

    fun setListener(listener: EventListener) {
        this.listener = listener
    }

    interface EventListener {
        fun onSubtitleContinue()
        fun onSubtitleTurned(isOn: Boolean)
        fun onNativeSubtitleTurned(isOn: Boolean)
    }

    companion object {
        val TAG: String = "SubtitleFragment"

        fun newInstance(): SubtitleFragment = SubtitleFragment()
    }
}
