// Stand-in for kotlinx.android.synthetic (the kotlin-android-extensions plugin, no longer made): the
// views it gave for layout speak_recall_fragment, each the view of the R id of the same name, found in
// the fragment's view.
package kotlinx.android.synthetic.main.speak_recall_fragment

import android.support.v4.app.Fragment
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.MixedBoxEditText
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.ScrambleHint
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.StickTimer
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.SwitchToTypingView
import com.galteren.android.core.lib.presentation.view.vumeter.VUMeterView

/**
 * Each access looks the view up again and throws when the fragment has no view, while the plugin
 * cached found views per fragment and gave null when there was no view.
 */
val Fragment.btn_quiz_continue: Button get() = view!!.findViewById(R.id.btn_quiz_continue)
val Fragment.hv_scramble_container: HorizontalScrollView get() = view!!.findViewById(R.id.hv_scramble_container)
val Fragment.iv_play_recording: ImageView get() = view!!.findViewById(R.id.iv_play_recording)
val Fragment.iv_speak_control: ImageView get() = view!!.findViewById(R.id.iv_speak_control)
val Fragment.iv_timer: ImageView get() = view!!.findViewById(R.id.iv_timer)
val Fragment.ll_speak_widget_container: LinearLayout get() = view!!.findViewById(R.id.ll_speak_widget_container)
val Fragment.mb_transcript: MixedBoxEditText get() = view!!.findViewById(R.id.mb_transcript)
val Fragment.pb_loading: ProgressBar get() = view!!.findViewById(R.id.pb_loading)
val Fragment.rl_speak_control_container: RelativeLayout get() = view!!.findViewById(R.id.rl_speak_control_container)
val Fragment.scramble_hint: ScrambleHint get() = view!!.findViewById(R.id.scramble_hint)
val Fragment.st_speak_timer: StickTimer get() = view!!.findViewById(R.id.st_speak_timer)
val Fragment.switch_to_typing: SwitchToTypingView get() = view!!.findViewById(R.id.switch_to_typing)
val Fragment.tv_quiz_result: TextView get() = view!!.findViewById(R.id.tv_quiz_result)
val Fragment.tv_speak_control_instruction: TextView get() = view!!.findViewById(R.id.tv_speak_control_instruction)
val Fragment.tv_word_definition: TextView get() = view!!.findViewById(R.id.tv_word_definition)
val Fragment.vu_meter: VUMeterView get() = view!!.findViewById(R.id.vu_meter)
