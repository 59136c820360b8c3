/*
 * Shows the report header (icon, account message, schedule) and drives the injected presenter from
 * the fragment lifecycle. The presenter gets this view and starts on activity creation, pause and
 * resume are forwarded, and the presenter is destroyed with the view so its subscriptions end
 * there. The view methods only format and set text or tint; the choice of which one to call stays
 * in the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.util.TutorSessionTextUtils;
import com.galteren.android.core.util.UITools;

import java.util.Date;

import javax.inject.Inject;

public class ReportInfoFragment extends BaseFragment implements ReportInfoContract.View {

  @BindView(R.id.report_icon)
  ImageView reportIcon;
  @BindView(R.id.report_account_name)
  TextView reportAccountName;
  @BindView(R.id.report_schedule)
  TextView reportSchedule;
  /**
   * Resolved once at binding time and used as the multiply tint in updateIcon.
   */
  @BindColor(R.color.ec_gray_800)
  int ec_gray_800;

  @Inject
  ReportInfoContract.UserActionListener presenter;
  @Inject
  ReportContract.View reportView;

  @Override
  protected void onCreateView(@Nullable Bundle savedInstanceState) {
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.report_info_fragment;
  }

  @Override
  protected String getScreenName() {
    return "Lesson report screen";
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // setView must precede start, because start's subscriptions call back into the view.
    presenter.setView(this);
    presenter.start();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.pause();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the presenter's subscriptions so no update reaches the views after they are
    // destroyed.
    presenter.destroy();
  }

  @Override
  public void updateLtAccountMessage(String name) {
    // The account name is passed as the format argument of the string resource.
    reportAccountName.setText(getString(R.string.lt_report_title, name));
  }

  @Override
  public void updateGlAccountMessage(String name) {
    reportAccountName.setText(getString(R.string.gl_report_title, name));
  }

  @Override
  public void updateLutAccountMessage(String name) {
    reportAccountName.setText(getString(R.string.gl_report_title, name));
  }

  @Override
  public void updateOtAccountMessage(String name) {
    reportAccountName.setText(getString(R.string.gl_report_title, name));
  }

  @Override
  public void updateSchedule(Date schedule) {
    // An async update can arrive while the fragment is detached, when getContext() would be null
    // and the formatter could not run, so the update is dropped.
    if (getActivity() != null) {
      reportSchedule.setText(TutorSessionTextUtils.formatScheduleDateForReport(getContext(), schedule));
    }
  }

  @Override
  public void updateIcon() {
    UITools.show(reportIcon);
    // MULTIPLY combines the gray with the icon's pixels, tinting it while keeping its
    // transparency.
    reportIcon.setColorFilter(ec_gray_800, PorterDuff.Mode.MULTIPLY);
  }

}
