/*
 * Wires the three views of a class-selector row into a ClassSpinnerAdapter.ViewHolder and later
 * clears them. The constructor looks each view up by id inside the source view and stores it in
 * the holder's fields. unbind nulls those fields and the stored target, so a second unbind throws.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassSpinnerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ClassSpinnerAdapter.ViewHolder target;

    @UiThread
    public ClassSpinnerAdapter$ViewHolder_ViewBinding(ClassSpinnerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not of the given
        // class; the quoted text names the field in that error message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.class_progress_fragment_teacher_image, "field 'imageView'", ImageView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.class_progress_fragment_teacher_name, "field 'teacherName'", TextView.class);
        target.className = Utils.findRequiredViewAsType(source, R.id.class_progress_fragment_class_name, "field 'className'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassSpinnerAdapter.ViewHolder target = this.target;
        // Reading into a local first lets this.target be cleared before the fields are; a null
        // target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.teacherName = null;
        target.className = null;
    }
}
