/*
 * Connects LessonDetailsSkypeAndPhoneFragment to its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's widget type and stores it on the fragment. It
 * attaches debounced click handlers that call onClickSkypeIcon and onClickPhoneIcon. unbind()
 * undoes all of this, and because it clears target, it can run only once per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LessonDetailsSkypeAndPhoneFragment_ViewBinding implements Unbinder {
    private LessonDetailsSkypeAndPhoneFragment target;

    /**
     * The two clickable views are kept here so that unbind() can detach their listeners after the
     * fragment's fields have been cleared.
     */
    private View view2131298002;

    private View view2131297649;

    @UiThread
    public LessonDetailsSkypeAndPhoneFragment_ViewBinding(final LessonDetailsSkypeAndPhoneFragment target, View source) {
        this.target = target;

        View view;
        // A required lookup throws when the id is missing from the inflated layout, and the
        // description string names the field and method so the failure points at the binding that
        // broke.
        view = Utils.findRequiredView(source, R.id.skype_icon, "field 'ivSkypeIcon' and method 'onClickSkypeIcon'");
        target.ivSkypeIcon = Utils.castView(view, R.id.skype_icon, "field 'ivSkypeIcon'", ImageView.class);
        view2131298002 = view;
        // DebouncingOnClickListener routes clicks through doClick and drops rapid repeat clicks,
        // so a quick double tap does not toggle twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSkypeIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_icon, "field 'ivPhoneIcon' and method 'onClickPhoneIcon'");
        target.ivPhoneIcon = Utils.castView(view, R.id.phone_icon, "field 'ivPhoneIcon'", ImageView.class);
        view2131297649 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPhoneIcon();
            }
        });
        target.skypeIdContainer = Utils.findRequiredViewAsType(source, R.id.skype_container, "field 'skypeIdContainer'", LinearLayout.class);
        target.phoneNumberContainer = Utils.findRequiredViewAsType(source, R.id.phone_container, "field 'phoneNumberContainer'", RelativeLayout.class);
        target.skypeIconStatus = Utils.findRequiredViewAsType(source, R.id.skype_icon_status, "field 'skypeIconStatus'", ImageView.class);
        target.phoneIconStatus = Utils.findRequiredViewAsType(source, R.id.phone_icon_status, "field 'phoneIconStatus'", ImageView.class);
        target.skypeIconLoading = Utils.findRequiredViewAsType(source, R.id.skype_icon_loading, "field 'skypeIconLoading'", ProgressBar.class);
        target.phoneIconLoading = Utils.findRequiredViewAsType(source, R.id.phone_icon_loading, "field 'phoneIconLoading'", ProgressBar.class);
        target.headerTextview = Utils.findRequiredViewAsType(source, R.id.header_label, "field 'headerTextview'", TextView.class);
        target.subheaderTextview = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subheaderTextview'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LessonDetailsSkypeAndPhoneFragment target = this.target;
        // A second unbind() throws instead of running silently, which exposes mismatched bind and
        // unbind calls.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSkypeIcon = null;
        target.ivPhoneIcon = null;
        target.skypeIdContainer = null;
        target.phoneNumberContainer = null;
        target.skypeIconStatus = null;
        target.phoneIconStatus = null;
        target.skypeIconLoading = null;
        target.phoneIconLoading = null;
        target.headerTextview = null;
        target.subheaderTextview = null;

        // Removing the click listeners drops the anonymous handlers' references to the fragment,
        // so the views no longer keep the fragment reachable.
        view2131298002.setOnClickListener(null);
        view2131298002 = null;
        view2131297649.setOnClickListener(null);
        view2131297649 = null;
    }
}
