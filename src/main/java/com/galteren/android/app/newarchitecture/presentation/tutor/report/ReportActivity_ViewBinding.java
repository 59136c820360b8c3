/*
 * Binds ReportActivity's three view fields and two click handlers from a view tree, and undoes the
 * binding in unbind. The one-argument constructor uses the window's decor view as that tree. Taps
 * reach seeMoreButtonClicked and downloadPdfClicked through debouncing listeners. unbind clears
 * the fields and listeners and may be called only once.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept so unbind can remove the listener from the see_more_button view.
   */
  private View view2131297956;

  /**
   * Kept so unbind can remove the listener from the download_pdf_button view.
   */
  private View view2131296678;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.studyPlanDownloadContainer = Utils.findRequiredViewAsType(source, R.id.report_study_plan_download_container, "field 'studyPlanDownloadContainer'", RelativeLayout.class);
    target.seeMoreContainer = Utils.findRequiredViewAsType(source, R.id.report_see_more_container, "field 'seeMoreContainer'", RelativeLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.report_spinner, "field 'spinner'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.see_more_button, "method 'seeMoreButtonClicked'");
    view2131297956 = view;
    // DebouncingOnClickListener ignores taps that follow another tap too closely, so a quick
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeMoreButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_pdf_button, "method 'downloadPdfClicked'");
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPdfClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportActivity target = this.target;
    // A second call throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.studyPlanDownloadContainer = null;
    target.seeMoreContainer = null;
    target.spinner = null;

    view2131297956.setOnClickListener(null);
    view2131297956 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
  }
}
