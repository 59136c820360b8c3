/*
 * Dialog fragment that shows the native-language list through an injected adapter and presenter.
 * onCreateDialog builds the dialog first and then hands the presenter the language from the
 * arguments. After that it attaches the view and starts the presenter, so showLanguages always
 * finds the dialog already built. A row tap goes to the presenter, and the picked language comes
 * back through onLanguagePicked. That method passes the language to the target fragment or the
 * host activity and then dismisses the dialog.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.galteren.android.app.R;

import dagger.android.support.DaggerAppCompatDialogFragment;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Native-language picker. The current language comes in the "Language" argument. The pick goes
 * back to the target fragment's onActivityResult (RESULT_OK, extra "Language"), or, without a
 * target, to a host activity that implements {@link onLanguageSelected}.
 */
public class NativeLanguageListDialog extends DaggerAppCompatDialogFragment implements LanguageListContract.View {

    public static final String TAG = NativeLanguageListDialog.class.getSimpleName();
    public static final String LANGUAGE_KEY = "Language";

    @Inject
    LanguageListContract.ActionListener presenter;
    @Inject
    LanguageAdapter languageAdapter;

    private AlertDialog dialog;

    public interface onLanguageSelected {
        void onLanguageSelected(Language language);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The initial checked item is -1; the real check is applied in showLanguages, once the
        // selected position is known.
        dialog = new AlertDialog.Builder(Objects.requireNonNull(getActivity()))
                .setTitle(R.string.native_language)
                .setSingleChoiceItems(languageAdapter, -1,
                        (d, which) -> presenter.onLanguageClick(languageAdapter.getItem(which)))
                .create();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // Runs before start so the presenter knows which language to mark when it first shows
            // the list.
            presenter.setSelectedLanguage((Language) arguments.getSerializable(LANGUAGE_KEY));
        }
        presenter.setView(this);
        presenter.start();
        return dialog;
    }

    @Override
    public void showLanguages(List<Language> languages, int selectedPosition) {
        languageAdapter.setLanguages(languages);
        // With a negative position, the list stays unchecked and no show listener is installed.
        if (selectedPosition >= 0) {
            // The list gets its adapter, which clears its checks, only when the dialog is created.
            dialog.setOnShowListener(d -> {
                dialog.getListView().setItemChecked(selectedPosition, true);
                dialog.getListView().setSelection(selectedPosition);
            });
        }
    }

    @Override
    public void onLanguagePicked(Language language) {
        // A target fragment takes precedence: its onActivityResult is called directly, with this
        // dialog's target request code.
        Fragment target = getTargetFragment();
        if (target != null) {
            Intent data = new Intent();
            data.putExtra(LANGUAGE_KEY, language);
            target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
        } else if (getActivity() instanceof onLanguageSelected) {
            ((onLanguageSelected) getActivity()).onLanguageSelected(language);
        }
        // The dialog closes even when neither a target fragment nor a listening activity receives
        // the language.
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is released with the fragment, not each time the dialog is dismissed.
        if (presenter != null) presenter.destroy();
    }
}
