// Stand-in for kotlinx.android.synthetic (the kotlin-android-extensions plugin, no longer made): the
// views it gave for layout vocab_builder_setting_fragment, each the view of the R id of the same name, found in
// the fragment's view.
package kotlinx.android.synthetic.main.vocab_builder_setting_fragment

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common.SimpleNumberSelectorItem

/**
 * Throws when the fragment has no view, where the plugin's version returned null.
 */
val Fragment.rv_study_mode: RecyclerView get() = view!!.findViewById(R.id.rv_study_mode)
val Fragment.sns_starting_word: SimpleNumberSelectorItem get() = view!!.findViewById(R.id.sns_starting_word)
