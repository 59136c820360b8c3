/*
 * Background task that converts the terms string resource from HTML into styled text and hands it
 * to ShowTermsRunnable on the UI thread; the AsyncTask result itself is always null.
 */
package com.galteren.android.app.fragments.dialog;

import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spanned;

import com.galteren.android.app.R;

class TermsAndConditionLoadTask extends AsyncTask<Void, Void, Void> {
    final TermsAndConditionDialogFragment fragment;

    TermsAndConditionLoadTask(TermsAndConditionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected Void doInBackground(Void... params) {
        FragmentActivity activity = fragment.getActivity();
        // A fragment that has already detached has no activity, so the task ends without loading
        // anything or touching views.
        if (activity == null) {
            return null;
        }
        Spanned result = Html.fromHtml(activity.getString(R.string.terms_and_condition));
        // hand the parsed text over to the UI thread
        activity.runOnUiThread(new ShowTermsRunnable(this, result));
        return null;
    }
}
