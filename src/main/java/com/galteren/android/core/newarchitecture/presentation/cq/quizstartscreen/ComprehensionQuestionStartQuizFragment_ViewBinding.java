/*
 * Binds the three buttons of the quiz start layout to a ComprehensionQuestionStartQuizFragment,
 * wires each to its click handler, and undoes all of it in unbind. The constructor looks up each
 * view in source, then stores it both on the fragment and in a private field. It also attaches a
 * debouncing listener to each view. unbind clears the fragment fields and detaches those
 * listeners, and may be called only once.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class ComprehensionQuestionStartQuizFragment_ViewBinding implements Unbinder {
  private ComprehensionQuestionStartQuizFragment target;

  /**
   * Keeps the ready button view so unbind can still detach its listener after the fragment's own
   * field has been cleared; the next two fields do the same for watch again and skip.
   */
  private View view2131427392;

  private View view2131427396;

  private View view2131427394;

  @UiThread
  public ComprehensionQuestionStartQuizFragment_ViewBinding(
      final ComprehensionQuestionStartQuizFragment target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.btn_ready is absent from source; the description string names both the field
    // and the method, so the error shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_ready, "field 'btnReady' and method 'clickImReady'");
    // castView throws if the found view is not a Button.
    target.btnReady = Utils.castView(view, R.id.btn_ready, "field 'btnReady'", Button.class);
    view2131427392 = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // it, so a quick double tap reaches clickImReady once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickImReady();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_watch_again, "field 'btnWatchAgain' and method 'clickWatchAgain'");
    target.btnWatchAgain = Utils.castView(view, R.id.btn_watch_again, "field 'btnWatchAgain'", Button.class);
    view2131427396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWatchAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'clickSkip'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view2131427394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComprehensionQuestionStartQuizFragment target = this.target;
    // Guards against a second unbind: target is nulled right after this check, so a repeat call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnReady = null;
    target.btnWatchAgain = null;
    target.btnSkip = null;

    // Removes the listeners, which capture the fragment, so the views no longer keep it reachable.
    view2131427392.setOnClickListener(null);
    view2131427392 = null;
    view2131427396.setOnClickListener(null);
    view2131427396 = null;
    view2131427394.setOnClickListener(null);
    view2131427394 = null;
  }
}
