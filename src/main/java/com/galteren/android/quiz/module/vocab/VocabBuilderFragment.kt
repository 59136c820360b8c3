/*
 * Hosts the vocab builder's start and settings screens as child fragments in one container. Each
 * screen is kept in the fragments map under a position key and shown or hidden through child
 * fragment transactions. The start screen is created on view creation. Settings are layered on top
 * with a fresh instance per call, passing the current settings and a callback for the result.
 */
package com.galteren.android.quiz.module.vocab

import android.os.Bundle
import android.view.View
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.databinding.VocabBuilderFragmentBinding
import com.galteren.android.quiz.module.vocab.settings.VocabBuilderSettingFragment
import com.galteren.android.quiz.module.vocab.settings.data.QuizSettings
import com.galteren.android.quiz.module.vocab.start.VocabBuilderStartFragment
import com.galteren.android.root.injection.base.BaseFragment

class VocabBuilderFragment : BaseFragment(R.layout.vocab_builder_fragment) {

    private val binding by FragmentViewBindingDelegate(VocabBuilderFragmentBinding::class.java, this)
    override fun getScreenName(): String = TAG
    /**
     * Cache of child fragments keyed by the POS_ constants; it lets the show and hide methods
     * reach instances created earlier.
     */
    private val fragments = HashMap<Int, BaseFragment>()

    override fun onActivityFinishing() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        showStartFragment()
    }

    fun showStartFragment() {
        // On the first call the start fragment is created and put in with replace, which clears
        // anything already in the container. Later calls only show the cached instance.
        if (POS_VOCAB_BUILDER_START !in fragments) {
            fragments[POS_VOCAB_BUILDER_START] = VocabBuilderStartFragment.newInstance()
            fragments[POS_VOCAB_BUILDER_START]?.let {
                childFragmentManager.beginTransaction().replace(R.id.fl_vocab_builder_container, it).commit()
            }
        } else {
            fragments[POS_VOCAB_BUILDER_START]?.let {
                childFragmentManager.beginTransaction().show(it).commit()
            }
        }
    }

    fun showSettingsFragment(settings: QuizSettings, listener: (QuizSettings) -> Unit) {
        // Each call makes a new settings fragment and replaces the map entry. It is added rather
        // than replaced, so the start fragment stays in the container beneath it.
        fragments[POS_VOCAB_BUILDER_SETTINGS] = VocabBuilderSettingFragment.newInstance(settings, listener)
        fragments[POS_VOCAB_BUILDER_SETTINGS]?.let {
            childFragmentManager.beginTransaction().add(R.id.fl_vocab_builder_container, it).commit()
        }
    }

    fun hideSettingsFragment() {
        // Does nothing if settings were never shown, because the map has no entry.
        fragments[POS_VOCAB_BUILDER_SETTINGS]?.let {
            childFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    fun hideStartFragment() {
        // Hides the start fragment without removing it, so showStartFragment can later show the
        // same instance.
        fragments[POS_VOCAB_BUILDER_START]?.let {
            childFragmentManager.beginTransaction().hide(it).commit()
        }
    }

    companion object {
        private const val TAG = "VocabBuilderFragment"
        /**
         * Map keys only; they are not positions in any adapter.
         */
        private const val POS_VOCAB_BUILDER_START = 0
        private const val POS_VOCAB_BUILDER_SETTINGS = 1
        fun newInstance() = VocabBuilderFragment()
    }
}
