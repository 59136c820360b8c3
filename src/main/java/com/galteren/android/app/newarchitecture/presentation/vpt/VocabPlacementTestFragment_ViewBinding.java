/*
 * Binds the fragment's view fields from its root view and routes reload-button clicks to
 * reloadQuiz. The constructor throws if any required id is missing or has the wrong view type.
 * unbind nulls the fields and removes the click listener, and a second unbind call throws.
 */
package com.galteren.android.app.newarchitecture.presentation.vpt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class VocabPlacementTestFragment_ViewBinding implements Unbinder {
  private VocabPlacementTestFragment target;

  /**
   * The button is kept here so unbind can remove its click listener.
   */
  private View view2131296435;

  @UiThread
  public VocabPlacementTestFragment_ViewBinding(final VocabPlacementTestFragment target,
      View source) {
    this.target = target;

    View view;
    target.quizWebView = Utils.findRequiredViewAsType(source, R.id.quiz_web_view, "field 'quizWebView'", WebView.class);
    target.quizProgressContainer = Utils.findRequiredViewAsType(source, R.id.quiz_progress_container, "field 'quizProgressContainer'", RelativeLayout.class);
    target.progressValue = Utils.findRequiredViewAsType(source, R.id.progress_value, "field 'progressValue'", TextView.class);
    target.llReload = Utils.findRequiredViewAsType(source, R.id.ll_reload, "field 'llReload'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'reloadButton' and method 'reloadQuiz'");
    target.reloadButton = Utils.castView(view, R.id.btn_reload, "field 'reloadButton'", Button.class);
    view2131296435 = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so one tap triggers
    // a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.reloadQuiz();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VocabPlacementTestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the IllegalStateException above.
    this.target = null;

    target.quizWebView = null;
    target.quizProgressContainer = null;
    target.progressValue = null;
    target.llReload = null;
    target.reloadButton = null;

    view2131296435.setOnClickListener(null);
    view2131296435 = null;
  }
}
