/*
 * Dialog that lists languages and returns the chosen one to its target fragment. It gets its
 * presenter by injection, attaches itself as the view, and forwards row taps and Done to it. The
 * presenter fills the Epoxy list through setLanguages and ends the flow with languagePicked, which
 * sends the result and closes the dialog.
 */
package com.galteren.android.identity.module.presentation.languageselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.identity.module.R
import com.galteren.android.identity.module.dagger.Injector
import com.galteren.android.identity.module.databinding.LanguageSelectorLayoutBinding
import com.galteren.android.root.injection.base.BaseDialogFragment
import javax.inject.Inject

class LanguageSelectorDialogFragment : BaseDialogFragment(R.layout.language_selector_layout),
    LanguageSelectorContract.View,
    LanguageSelectorListController.LanguageSelectorListener {

  @Inject
  lateinit var presenter: LanguageSelectorContract.ActionListener

  private val binding by FragmentViewBindingDelegate(LanguageSelectorLayoutBinding::class.java, this)

  private val listController = LanguageSelectorListController()

  override fun getScreenName(): String = "Language selector screen"

  override fun onActivityFinishing() {
    presenter.destroy()
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Injection must run before setView, since presenter is lateinit and unset until then.
    Injector.inject(this)
    presenter.setView(this)

    setup()
    // start runs after setup so the controller and listener exist before any setLanguages call
    // arrives.
    presenter.start()
  }

  private fun setup() {
    binding.run {
      btnCancel.setOnClickListener {
        dismiss()
      }

      btnDone.setOnClickListener {
        presenter.doneClick()
      }

      listController.selectorListener = this@LanguageSelectorDialogFragment
      ervLanguages.setController(listController)

      // Builds an empty list with no header, so nothing shows until the presenter sends data.
      listController.setData(
          emptyList(),
          false,
          emptyList()
      )

    }
  }

  override fun onResume() {
    presenter.resume()
    super.onResume()
  }

  override fun onPause() {
    presenter.pause()
    super.onPause()
  }

  override fun setLanguages(
      supportedLanguages: List<LanguageItemData>,
      unSupportedLanguages: List<LanguageItemData>,
      showAll: Boolean
  ) {
    listController.setData(
        supportedLanguages,
        showAll,
        unSupportedLanguages
    )
  }

  override fun onLanguageSelected(language: LanguageItemData) {
    presenter.onLanguageSelected(language)
  }

  override fun languagePicked(languageItemData: LanguageItemData?) {
    languageItemData?.let {
      // The result goes straight to the target fragment's onActivityResult with the NativeLanguage
      // under SELECTED_LANGUAGE; with no target fragment it is dropped.
      targetFragment?.onActivityResult(
          targetRequestCode,
          Activity.RESULT_OK,
          Intent().putExtra(SELECTED_LANGUAGE, it.toNativeLanguage())
      )
    }
    // Runs for null input as well, so every call closes the dialog.
    dismiss()
  }

  companion object {
    fun newInstance(): LanguageSelectorDialogFragment =
        LanguageSelectorDialogFragment()

    /**
     * Intent extra key the target fragment reads the chosen language from.
     */
    const val SELECTED_LANGUAGE = "selectedLanguage"
  }

}
