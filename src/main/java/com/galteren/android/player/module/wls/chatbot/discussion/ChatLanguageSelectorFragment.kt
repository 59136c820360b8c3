/*
 * Shows a dialog with a searchable three-column grid of languages, sized to 90% by 80% of the
 * screen. The language list, search handler and selection handler come from the constructor when
 * given. Any that is null falls back to the parent DiscussionQuestionChatSettingFragment's view
 * model. Tapping a language reports it, dismisses the dialog and hides the keyboard.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.galteren.android.core.lib.data.source.local.supportedlanguages.SupportedLanguageEntity
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.ChatLanguageSelectorLayoutBinding
import com.galteren.android.player.module.video.settings.AllLanguagesAdapter
import com.galteren.android.root.injection.base.BaseDialogFragment

/**
 * The system rebuilds the dialog on restore through the no-argument constructor, without the
 * language list, search and selection; they are then those of the settings sheet that shows it.
 */
class ChatLanguageSelectorFragment(
    private val languageData: LiveData<Pair<List<SupportedLanguageEntity>, SupportedLanguageEntity>>? = null,
    private val onSearch: ((String) -> Unit)? = null,
    private val onSelection: ((SupportedLanguageEntity) -> Unit)? = null,
) : BaseDialogFragment(R.layout.chat_language_selector_layout) {
    override fun getScreenName(): String = "Chat Language Selector"
    /**
     * Read only when a constructor value is null. The dialog must then be a child of
     * DiscussionQuestionChatSettingFragment, or the cast throws.
     */
    private val settings get() = (requireParentFragment() as DiscussionQuestionChatSettingFragment).viewModel
    private val binding by FragmentViewBindingDelegate(ChatLanguageSelectorLayoutBinding::class.java, this)

    /**
     * No synchronization is used, so this is first read on the main thread, in setup.
     */
    private val languageListAdapter: AllLanguagesAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AllLanguagesAdapter {
            (onSelection ?: settings::setTranslationLanguage)(it)
            dismiss()
            closeKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val displayMetrics = resources.displayMetrics
            // Set in onStart, once the dialog window exists. For example, a 1080×2400 display
            // gives a 972×1920 dialog.
            val width = (0.9 * displayMetrics.widthPixels).toInt()
            val height = (0.8 * displayMetrics.heightPixels).toInt()
            setLayout(width, height)
        }
    }

    private fun setup() = with(binding) {
        with(rvAllLanguages) {
            layoutManager =
                GridLayoutManager(context, 3)
            adapter = languageListAdapter
        }
        (languageData ?: settings.chatLanguageData).observe(viewLifecycleOwner) {
            languageListAdapter.setItems(it.first)
            tvSelectedLanguage.text = it.second.name
        }

        searchBar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Forwards the full current text on every change, including an empty string when the
            // box is cleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                (onSearch ?: settings::searchNativeLanguage)(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun closeKeyboard() {
        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard by using the window token of this dialog's view.
        imm.hideSoftInputFromWindow(view!!.windowToken, 0)
    }

    /**
     * Intentionally left empty, so this dialog does nothing extra when the activity finishes.
     */
    override fun onActivityFinishing() {}
}
