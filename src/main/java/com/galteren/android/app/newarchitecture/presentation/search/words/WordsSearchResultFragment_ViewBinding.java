/*
 * Looks up the views of a WordsSearchResultFragment layout by id, stores them in the fragment's
 * fields, and routes clicks on the progress label to the fragment's onProgressLabelClick. Creating
 * the binding does all the lookups at once and must happen on the UI thread; unbind later clears
 * every field and the click listener. A binding can be unbound only once, after which it keeps no
 * reference to the fragment.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class WordsSearchResultFragment_ViewBinding implements Unbinder {
    private WordsSearchResultFragment target;

    /**
     * Kept only so unbind can detach the click listener it set on this view.
     */
    private View progressLabelView;

    @UiThread
    public WordsSearchResultFragment_ViewBinding(final WordsSearchResultFragment target, View source) {
        this.target = target;

        // Each required lookup fails with an exception naming the given field if the id is missing
        // from the layout or the view has a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.search_result_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'loader'", ProgressBar.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
        View view;
        // The progress label is found once as a plain View so the same object serves both as the
        // cast field and as the target of the click listener.
        view = Utils.findRequiredView(source, R.id.tv_progress_label, "field 'tvProgressLabel' and method 'onProgressLabelClick'");
        target.tvProgressLabel = Utils.castView(view, R.id.tv_progress_label, "field 'tvProgressLabel'", TextView.class);
        progressLabelView = view;
        // The debouncing listener ignores rapid repeated clicks, so a double tap triggers
        // onProgressLabelClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onProgressLabelClick();
            }
        });
        target.tvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'tvNoResult'", TextView.class);
        target.llFavoriteInstruction = Utils.findRequiredViewAsType(source, R.id.ll_favorite_instruction, "field 'llFavoriteInstruction'", LinearLayout.class);
        target.rlWordListHeader = Utils.findRequiredViewAsType(source, R.id.rl_word_list_header, "field 'rlWordListHeader'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsSearchResultFragment target = this.target;
        // A second unbind call throws instead of failing silently on the already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so the binding stops referring to the fragment even
        // though the local copy is still used below.
        this.target = null;

        target.recyclerView = null;
        target.loader = null;
        target.tvHeader = null;
        target.tvProgressLabel = null;
        target.tvNoResult = null;
        target.llFavoriteInstruction = null;
        target.rlWordListHeader = null;

        // Removing the listener drops the view's reference to the anonymous listener, which in
        // turn refers to the fragment.
        progressLabelView.setOnClickListener(null);
        progressLabelView = null;
    }
}
