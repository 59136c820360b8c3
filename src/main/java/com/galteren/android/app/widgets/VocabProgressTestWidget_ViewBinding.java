/*
 * Fills the six view fields of a VocabProgressTestWidget from a layout and clears them again. The
 * one-argument constructor uses the widget itself as the root for the lookups. The two-argument
 * form looks each id up under source, and findRequiredViewAsType fails when a view is missing or
 * has the wrong type. unbind is meant to be called once, after construction.
 */
package com.galteren.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class VocabProgressTestWidget_ViewBinding implements Unbinder {
    private VocabProgressTestWidget target;

    @UiThread
    public VocabProgressTestWidget_ViewBinding(VocabProgressTestWidget target) {
        this(target, target);
    }

    @UiThread
    public VocabProgressTestWidget_ViewBinding(VocabProgressTestWidget target, View source) {
        this.target = target;

        target.ivVptIcon = Utils.findRequiredViewAsType(source, R.id.iv_vpt_icon, "field 'ivVptIcon'", ImageView.class);
        target.tvMetaData = Utils.findRequiredViewAsType(source, R.id.tv_vpt_test_meta_data, "field 'tvMetaData'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_vpt_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.llLoader = Utils.findRequiredViewAsType(source, R.id.ll_loader, "field 'llLoader'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VocabProgressTestWidget target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a second unbind call hits the null check and
        // throws, rather than quietly nulling the fields again.
        this.target = null;

        target.ivVptIcon = null;
        target.tvMetaData = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvScore = null;
        target.llLoader = null;
    }
}
