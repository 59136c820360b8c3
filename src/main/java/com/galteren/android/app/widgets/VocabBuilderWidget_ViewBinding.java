/*
 * Binds VocabBuilderWidget's tvVBMetaData from a view tree, and unbind clears it again.
 */
package com.galteren.android.app.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class VocabBuilderWidget_ViewBinding implements Unbinder {

    private VocabBuilderWidget target;

    @UiThread
    public VocabBuilderWidget_ViewBinding(VocabBuilderWidget target) {
        this(target, target);
    }

    @UiThread
    public VocabBuilderWidget_ViewBinding(VocabBuilderWidget target, View view) {
        this.target = target;

        // Throws if the id is missing or is not a TextView, naming the field in the message.
        target.tvVBMetaData = Utils.findRequiredViewAsType(view, R.id.tv_vb_metadata, "field 'tvVBMetaData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VocabBuilderWidget target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the field, so a second unbind hits the exception above.
        this.target = null;

        target.tvVBMetaData = null;
    }
}
