/*
 * Runs on the UI thread to put the parsed terms into the fragment's text view and hide its
 * spinner, reaching both through the load task's fragment reference.
 */
package com.galteren.android.app.fragments.dialog;

import android.text.Spanned;
import android.view.View;

class ShowTermsRunnable
    implements Runnable {
    final TermsAndConditionLoadTask task;
    final Spanned result;

    ShowTermsRunnable(TermsAndConditionLoadTask task, Spanned result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        task.fragment.termsAndCondition.setText(result);
        task.fragment.spinner.setVisibility(View.GONE);
    }
}
