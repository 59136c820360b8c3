/*
 * Hosts the word-viewing screen and a word-list picker as child fragments in one container view,
 * and switches between them with child fragment transactions. When the view is created, it puts
 * the words fragment into the container. showWordListsFragment adds a picker on top of it, and the
 * picker's callback hides the picker, shows the words fragment again and then passes the chosen
 * list to the caller. The fragments map keeps each instance under a position key, so later show
 * and hide calls reach the same objects.
 */
package com.galteren.android.quiz.module.viewwords

import android.os.Bundle
import android.view.View

import com.galteren.android.core.lib.presentation.data.WordListData
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.quiz.module.R
import com.galteren.android.quiz.module.databinding.ViewWordsContainerFragmentBinding
import com.galteren.android.quiz.module.wordlist.WordListFragment
import com.galteren.android.root.injection.base.BaseFragment

class ViewWordsContainerFragment : BaseFragment(R.layout.view_words_container_fragment) {

    companion object {

        private const val POS_VIEW_WORDS_LIST = 0
        private const val POS_VIEW_WORDS_LIST_TYPE = 1

        fun newInstance() = ViewWordsContainerFragment()
    }

    /**
     * Keyed by the POS_ constants; an entry exists only once this class has created that fragment,
     * so hide calls before then do nothing.
     */
    private val fragments = HashMap<Int, BaseFragment>()
    private val binding by FragmentViewBindingDelegate(ViewWordsContainerFragmentBinding::class.java, this)

    override fun getScreenName(): String = ""

    override fun onActivityFinishing() {
        // Do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        showViewWordsFragment()
    }

    private fun showViewWordsFragment() {
        // The words fragment is created and placed only on the first call; later calls reuse the
        // stored instance and only make it visible again.
        when (fragments.containsKey(POS_VIEW_WORDS_LIST)) {
            false -> {
                fragments[POS_VIEW_WORDS_LIST] = ViewWordsFragment.newInstance()
                fragments[POS_VIEW_WORDS_LIST]?.run {
                    this@ViewWordsContainerFragment.childFragmentManager.beginTransaction().apply {
                        // replace removes any fragment already in the container before inserting
                        // this one.
                        replace(R.id.fl_view_words_container, this@run)
                        commit()
                    }
                }
            }
            true -> {
                fragments[POS_VIEW_WORDS_LIST]?.run {
                    this@ViewWordsContainerFragment.childFragmentManager.beginTransaction().apply {
                        show(this@run)
                        commit()
                    }
                }
            }
        }
    }

    /**
     * A new picker is built on every call and overwrites the stored entry, so hideWordListFragment
     * always acts on the most recent picker.
     */
    fun showWordListsFragment(wordLists: List<WordListData>, selectedIndex: Int, listener: (WordListData) -> Unit) {
        fragments[POS_VIEW_WORDS_LIST_TYPE] = WordListFragment.newInstance(wordLists, selectedIndex)
        // The caller's listener runs last, after the picker is hidden and the words fragment is
        // shown again.
        fragments[POS_VIEW_WORDS_LIST_TYPE]?.run {
            (this as WordListFragment).listener = { wordList ->
                hideWordListFragment()
                showViewWordsFragment()
                listener.invoke(wordList)
            }
            this@ViewWordsContainerFragment.childFragmentManager.beginTransaction().apply {
                // add, unlike replace, leaves the words fragment attached underneath the picker,
                // so it comes back with its state when shown.
                add(R.id.fl_view_words_container, this@run)
                commit()
            }
        }
    }

    private fun hideWordListFragment() {
        fragments[POS_VIEW_WORDS_LIST_TYPE]?.run {
            this@ViewWordsContainerFragment.childFragmentManager.beginTransaction().apply {
                hide(this@run)
                commit()
            }
        }
    }

    /**
     * Public so the host can hide the words fragment; it does nothing if that fragment has not
     * been created yet.
     */
    fun hideViewWordsFragment() {
        fragments[POS_VIEW_WORDS_LIST]?.run {
            this@ViewWordsContainerFragment.childFragmentManager.beginTransaction().apply {
                hide(this@run)
                commit()
            }
        }
    }
}
