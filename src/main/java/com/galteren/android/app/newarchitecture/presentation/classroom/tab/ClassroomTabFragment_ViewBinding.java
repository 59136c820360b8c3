/*
 * Binds ClassroomTabFragment's tabLayout and viewPager fields to views found by id under a root
 * view, and clears them again on unbind. The constructor fails at once through
 * findRequiredViewAsType if a view is missing or has the wrong type, and the message names the
 * field. unbind works only once, because the target is nulled first.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.tab;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ClassroomTabFragment_ViewBinding implements Unbinder {
    private ClassroomTabFragment target;

    @UiThread
    public ClassroomTabFragment_ViewBinding(ClassroomTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_classroom, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_classroom, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassroomTabFragment target = this.target;
        // A second unbind finds the target already null and throws instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
