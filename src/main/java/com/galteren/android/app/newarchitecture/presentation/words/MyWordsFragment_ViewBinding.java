/*
 * Connects a MyWordsFragment to its layout with ButterKnife. The constructor looks up each view in
 * source by id, casts it to the field's type and stores it on the fragment, failing when a
 * required view is absent or has another type. Four views also get debounced click listeners that
 * call fragment methods, and those views are kept here so unbind can detach the listeners. unbind
 * clears every view field and listener, and it can run only once per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.widgets.NonSwipeableViewPager;

public class MyWordsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value is what marks the
   * binding as already cleared.
   */
  private MyWordsFragment target;

  /**
   * Views that hold click listeners, kept only so unbind can remove those listeners. tv_retry_btn
   * has no fragment field, so retryConnectionBtnClick is its only reference here.
   */
  private View startActionClick;
  private View addBackActionClick;
  private View removeWordsClick;
  private View retryConnectionBtnClick;

  @UiThread
  public MyWordsFragment_ViewBinding(final MyWordsFragment target, View source) {
    this.target = target;

    View view;
    target.myWordsSelector = Utils.findRequiredViewAsType(source, R.id.my_words_fragment_selector, "field 'myWordsSelector'", Spinner.class);
    target.myWordsTabs = Utils.findRequiredViewAsType(source, R.id.my_words_fragment_tabs, "field 'myWordsTabs'", TabLayout.class);
    target.myWordsViewpager = Utils.findRequiredViewAsType(source, R.id.my_words_fragment_viewpager, "field 'myWordsViewpager'", NonSwipeableViewPager.class);
    // One lookup serves both the startAction field and the click handler. castView then checks the
    // type, and the description string is what appears in the error if the id or the type is
    // wrong.
    view = Utils.findRequiredView(source, R.id.start_quiz_action, "field 'startAction' and method 'getWordHeadIdsDetails'");
    target.startAction = Utils.castView(view, R.id.start_quiz_action, "field 'startAction'", RelativeLayout.class);
    startActionClick = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind removes the listener. DebouncingOnClickListener drops repeat clicks
    // that arrive before it re-enables.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getWordHeadIdsDetails();
      }
    });
    target.wordsSelectedSubheader = Utils.findRequiredViewAsType(source, R.id.words_selected_subheader, "field 'wordsSelectedSubheader'", TextView.class);
    target.selectedWordsCount = Utils.findRequiredViewAsType(source, R.id.selected_words_count, "field 'selectedWordsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_back_action, "field 'addBackAction' and method 'addBackWords'");
    target.addBackAction = Utils.castView(view, R.id.add_back_action, "field 'addBackAction'", LinearLayout.class);
    addBackActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBackWords();
      }
    });
    target.addBackWordSelectedCount = Utils.findRequiredViewAsType(source, R.id.addback_word_selected_count, "field 'addBackWordSelectedCount'", TextView.class);
    target.loadingContainer = Utils.findRequiredViewAsType(source, R.id.loading_container, "field 'loadingContainer'", RelativeLayout.class);
    target.ivRemoveIcon = Utils.findRequiredViewAsType(source, R.id.remove_icon, "field 'ivRemoveIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remove_button, "field 'removeWordsContainer' and method 'removeWords'");
    target.removeWordsContainer = Utils.castView(view, R.id.remove_button, "field 'removeWordsContainer'", RelativeLayout.class);
    removeWordsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeWords();
      }
    });
    target.removedCount = Utils.findRequiredViewAsType(source, R.id.removed_count, "field 'removedCount'", TextView.class);
    target.rlRetryHolder = Utils.findRequiredViewAsType(source, R.id.rl_retry_holder, "field 'rlRetryHolder'", RelativeLayout.class);
    // The retry button is looked up only to attach its click handler; no field on the fragment
    // receives it.
    view = Utils.findRequiredView(source, R.id.tv_retry_btn, "method 'retryConnectionBtnClick'");
    retryConnectionBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryConnectionBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordsFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myWordsSelector = null;
    target.myWordsTabs = null;
    target.myWordsViewpager = null;
    target.startAction = null;
    target.wordsSelectedSubheader = null;
    target.selectedWordsCount = null;
    target.addBackAction = null;
    target.addBackWordSelectedCount = null;
    target.loadingContainer = null;
    target.ivRemoveIcon = null;
    target.removeWordsContainer = null;
    target.removedCount = null;
    target.rlRetryHolder = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // hold, and the stored view references are then nulled as well.
    startActionClick.setOnClickListener(null);
    startActionClick = null;
    addBackActionClick.setOnClickListener(null);
    addBackActionClick = null;
    removeWordsClick.setOnClickListener(null);
    removeWordsClick = null;
    retryConnectionBtnClick.setOnClickListener(null);
    retryConnectionBtnClick = null;
  }
}
