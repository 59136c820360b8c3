/*
 * Binds the level selector screen's views into the activity's fields, wires their click handlers,
 * and undoes both on unbind. The one-argument constructor searches the activity's window. The
 * two-argument constructor looks up each view by id, casts it to its field's type, and remembers
 * each clickable view so its listener can be removed later. Clicks go through Butter Knife
 * debouncing listeners to continueBtnListener, skipBtnListener or clickLevel on the activity. Call
 * unbind only once, after construction. It nulls the activity's fields, detaches every listener
 * set here, and throws on a second call.
 */
package com.galteren.android.app.newarchitecture.presentation.levelselector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LevelSelectorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LevelSelectorActivity target;

  /**
   * Views that got a click listener, kept so unbind can detach exactly those listeners. The seven
   * selector views are also held in ivSelectors, but these references are kept separately.
   */
  private View btnContinueView;
  private View tvSkipView;
  private View ivSelector1View;
  private View ivSelector2View;
  private View ivSelector3View;
  private View ivSelector4View;
  private View ivSelector5View;
  private View ivSelector6View;
  private View ivSelector7View;

  @UiThread
  public LevelSelectorActivity_ViewBinding(LevelSelectorActivity target) {
    // The decor view is the root of the activity's window, so any view in its layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LevelSelectorActivity_ViewBinding(final LevelSelectorActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, or only a listener.
    View view;
    // A required lookup throws if the id is not found or the view has the wrong type. The quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.level_selector_toolbar, "field 'toolbar'", Toolbar.class);
    target.rlDescriptionHolder = Utils.findRequiredViewAsType(source, R.id.rl_description_holder, "field 'rlDescriptionHolder'", RelativeLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'root'", RelativeLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.pbLoader = Utils.findRequiredViewAsType(source, R.id.progressBar2, "field 'pbLoader'", ProgressBar.class);
    target.llPointerHolder = Utils.findRequiredViewAsType(source, R.id.ll_pointer_holder, "field 'llPointerHolder'", LinearLayout.class);
    target.tvSelectorInstructions = Utils.findRequiredViewAsType(source, R.id.tv_selector_instructions, "field 'tvSelectorInstructions'", TextView.class);
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    // The same button instance fills the field and receives the listener, so the field and click
    // target cannot diverge.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'continueBtnListener'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    btnContinueView = view;
    // A debouncing listener drops a click that arrives before it re-enables, so a fast double tap
    // calls continueBtnListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.continueBtnListener();
      }
    });
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
    target.rlMovingLayout = Utils.findRequiredViewAsType(source, R.id.rl_moving_layout, "field 'rlMovingLayout'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_num, "field 'tvNumber'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_difficulty_label, "field 'tvLabel'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    // The skip view is bound the same way as the continue button: one lookup shared by the field
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'skipBtnListener'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipBtnListener();
      }
    });
    target.levelContainer = Utils.findRequiredViewAsType(source, R.id.ll_test_scores_holder, "field 'levelContainer'", LinearLayout.class);
    // Here the selectors get only a listener; their field binding happens later in the ivSelectors
    // list. All seven forward the clicked view to clickLevel, which lets the activity tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.iv_selector_1, "method 'clickLevel'");
    ivSelector1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_2, "method 'clickLevel'");
    ivSelector2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_3, "method 'clickLevel'");
    ivSelector3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_4, "method 'clickLevel'");
    ivSelector4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_5, "method 'clickLevel'");
    ivSelector5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_6, "method 'clickLevel'");
    ivSelector6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_selector_7, "method 'clickLevel'");
    ivSelector7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLevel(v);
      }
    });
    // listFilteringNull keeps argument order, so tvSentences.get(0) is tv_sentence_1 and get(1) is
    // tv_sentence_2.
    target.tvSentences = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_sentence_1, "field 'tvSentences'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_sentence_2, "field 'tvSentences'", TextView.class));
    target.tvWords = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.tv_first_word, "field 'tvWords'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_second_word, "field 'tvWords'", TextView.class), Utils.findRequiredViewAsType(source, R.id.tv_third_word, "field 'tvWords'", TextView.class));
    target.vIndicators = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.first_word_indicator, "field 'vIndicators'"), Utils.findRequiredView(source, R.id.second_word_indicator, "field 'vIndicators'"), Utils.findRequiredView(source, R.id.third_word_indicator, "field 'vIndicators'"));
    // The selector ids are looked up again to fill the list in order 1 to 7, so ivSelectors.get(0)
    // is iv_selector_1 and get(6) is iv_selector_7.
    target.ivSelectors = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_selector_1, "field 'ivSelectors'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selector_2, "field 'ivSelectors'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selector_3, "field 'ivSelectors'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selector_4, "field 'ivSelectors'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selector_5, "field 'ivSelectors'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selector_6, "field 'ivSelectors'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_selector_7, "field 'ivSelectors'", ImageView.class));
    // Pointer layouts follow the same order as the selectors: llPointers.get(i) corresponds to
    // ivSelectors.get(i).
    target.llPointers = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.ll_pointer_1, "field 'llPointers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_pointer_2, "field 'llPointers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_pointer_3, "field 'llPointers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_pointer_4, "field 'llPointers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_pointer_5, "field 'llPointers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_pointer_6, "field 'llPointers'", LinearLayout.class), Utils.findRequiredViewAsType(source, R.id.ll_pointer_7, "field 'llPointers'", LinearLayout.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelSelectorActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rlDescriptionHolder = null;
    target.root = null;
    target.rlContent = null;
    target.pbLoader = null;
    target.llPointerHolder = null;
    target.tvSelectorInstructions = null;
    target.tvSettings = null;
    target.btnContinue = null;
    target.tvHeader = null;
    target.rlMovingLayout = null;
    target.tvNumber = null;
    target.tvLabel = null;
    target.tvLevel = null;
    target.tvSkip = null;
    target.levelContainer = null;
    target.tvSentences = null;
    target.tvWords = null;
    target.vIndicators = null;
    target.ivSelectors = null;
    target.llPointers = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and with them
    // the activity, reachable.
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    ivSelector1View.setOnClickListener(null);
    ivSelector1View = null;
    ivSelector2View.setOnClickListener(null);
    ivSelector2View = null;
    ivSelector3View.setOnClickListener(null);
    ivSelector3View = null;
    ivSelector4View.setOnClickListener(null);
    ivSelector4View = null;
    ivSelector5View.setOnClickListener(null);
    ivSelector5View = null;
    ivSelector6View.setOnClickListener(null);
    ivSelector6View = null;
    ivSelector7View.setOnClickListener(null);
    ivSelector7View = null;
  }
}
