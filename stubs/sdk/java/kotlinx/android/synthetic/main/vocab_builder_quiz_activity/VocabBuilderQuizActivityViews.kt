// Stand-in for kotlinx.android.synthetic (the kotlin-android-extensions plugin, no longer made): the
// views it gave for layout vocab_builder_quiz_activity, each the view of the R id of the same name, found in
// the activity.
package kotlinx.android.synthetic.main.vocab_builder_quiz_activity

import android.app.Activity
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.QuizExoPlayerView
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.QuizKeyboardView
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.StickProgress

/**
 * Each read searches the activity again, while the plugin's version caches each view it finds in
 * the activity.
 */
val Activity.ib_known_word: ImageButton get() = findViewById(R.id.ib_known_word)
val Activity.ll_known_word_container: LinearLayout get() = findViewById(R.id.ll_known_word_container)
val Activity.qev_video_player: QuizExoPlayerView get() = findViewById(R.id.qev_video_player)
val Activity.qk_keyboard: QuizKeyboardView get() = findViewById(R.id.qk_keyboard)
val Activity.sp_progress: StickProgress get() = findViewById(R.id.sp_progress)
val Activity.tv_known_word_label: TextView get() = findViewById(R.id.tv_known_word_label)
val Activity.tv_progress: TextView get() = findViewById(R.id.tv_progress)
val Activity.tv_vocab_footer: TextView get() = findViewById(R.id.tv_vocab_footer)
