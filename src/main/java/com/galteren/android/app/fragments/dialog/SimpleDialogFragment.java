/*
 * Builds an alert dialog that shows an HTML text with clickable links in a scrolling, padded view,
 * taking the title and the text from the fragment arguments.
 */
package com.galteren.android.app.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galteren.android.app.R;

/**
 * Shows a text under a title, such as the terms of service or the privacy policy. Arguments:
 * "title" and "content" (HTML; its links can be followed).
 */
public class SimpleDialogFragment extends DialogFragment {

    public static final String TITLE = "title";
    public static final String CONTENT = "content";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // With no arguments the title is null and the body falls back to empty text, so the dialog
        // still opens instead of throwing.
        String title = arguments == null ? null : arguments.getString(TITLE);
        String content = arguments == null ? null : arguments.getString(CONTENT);

        // 16 dp converted to pixels for this screen; at a density of 2.0 this gives 32 px on each
        // side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        TextView contentView = new TextView(getActivity());
        contentView.setPadding(padding, padding, padding, padding);
        contentView.setText(content == null ? "" : Html.fromHtml(content));
        // Without a movement method, links in the HTML would display but would not respond to
        // taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // The ScrollView keeps long texts readable inside the dialog instead of cutting them off.
        ScrollView scrollView = new ScrollView(getActivity());
        scrollView.addView(contentView);

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
