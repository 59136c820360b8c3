/*
 * Connects the fragment's layout views to its fields by id and sends reload button clicks to
 * reloadQuiz. The constructor looks up each view and fails if one is missing or of the wrong type.
 * unbind clears the fields and the click listener, and it works once per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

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

public class AdaptiveVocabQuizFragment_ViewBinding implements Unbinder {
  private AdaptiveVocabQuizFragment target;

  /**
   * Keeps the reload button so unbind can detach its listener after the fragment's field is
   * cleared.
   */
  private View view2131296435;

  @UiThread
  public AdaptiveVocabQuizFragment_ViewBinding(final AdaptiveVocabQuizFragment target,
      View source) {
    this.target = target;

    View view;
    target.quizWebView = Utils.findRequiredViewAsType(source, R.id.quiz_web_view, "field 'quizWebView'", WebView.class);
    target.quizProgressContainer = Utils.findRequiredViewAsType(source, R.id.quiz_progress_container, "field 'quizProgressContainer'", RelativeLayout.class);
    target.progressValue = Utils.findRequiredViewAsType(source, R.id.progress_value, "field 'progressValue'", TextView.class);
    target.llReload = Utils.findRequiredViewAsType(source, R.id.ll_reload, "field 'llReload'", LinearLayout.class);
    // A single lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'reloadButton' and method 'reloadQuiz'");
    target.reloadButton = Utils.castView(view, R.id.btn_reload, "field 'reloadButton'", Button.class);
    view2131296435 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run reloadQuiz twice.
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
    AdaptiveVocabQuizFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
