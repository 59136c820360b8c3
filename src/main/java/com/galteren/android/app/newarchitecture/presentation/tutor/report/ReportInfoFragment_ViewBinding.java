/*
 * Looks up the fragment's three views by id in the inflated layout, stores them in its fields, and
 * resolves the gray color from the layout's context. unbind nulls the view fields and this
 * binding's target, so a second unbind throws instead of silently doing nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportInfoFragment_ViewBinding implements Unbinder {
  private ReportInfoFragment target;

  @UiThread
  public ReportInfoFragment_ViewBinding(ReportInfoFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong type; the quoted text names the field
    // in that error.
    target.reportIcon = Utils.findRequiredViewAsType(source, R.id.report_icon, "field 'reportIcon'", ImageView.class);
    target.reportAccountName = Utils.findRequiredViewAsType(source, R.id.report_account_name, "field 'reportAccountName'", TextView.class);
    target.reportSchedule = Utils.findRequiredViewAsType(source, R.id.report_schedule, "field 'reportSchedule'", TextView.class);
    // Only the color is not reset in unbind, since it is a plain int rather than a view reference.
    target.ec_gray_800 = ContextCompat.getColor(source.getContext(), R.color.ec_gray_800);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportInfoFragment target = this.target;
    // target is nulled right after this check, which makes this the guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reportIcon = null;
    target.reportAccountName = null;
    target.reportSchedule = null;
  }
}
