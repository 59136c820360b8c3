/*
 * Binds the fragment's three view fields to views found by id in the inflated layout, and clears
 * them again on unbind. The constructor fails if any of the three ids is missing or names a view
 * of the wrong type.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.ViewPagerCustomDuration;

public class ComprehensionQuestionQuizFragment_ViewBinding implements Unbinder {
    private ComprehensionQuestionQuizFragment target;

    @UiThread
    public ComprehensionQuestionQuizFragment_ViewBinding(ComprehensionQuestionQuizFragment target, View source) {
        this.target = target;

        target.viewPagerCqItems = Utils.findRequiredViewAsType(source, R.id.viewpager_cq_items, "field 'viewPagerCqItems'", ViewPagerCustomDuration.class);
        target.tvProgressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'tvProgressText'", TextView.class);
        target.pbQuestionLoading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'pbQuestionLoading'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComprehensionQuestionQuizFragment target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment's view fields are null, which is the case animateProgressLine
        // checks for.
        target.viewPagerCqItems = null;
        target.tvProgressText = null;
        target.pbQuestionLoading = null;
    }
}
