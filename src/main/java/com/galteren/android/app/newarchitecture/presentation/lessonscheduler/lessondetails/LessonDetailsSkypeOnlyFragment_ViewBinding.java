/*
 * Binds the fragment's view fields to views in the inflated layout and wires three listeners to
 * fragment methods. The constructor looks up each required view by id and fails if one is missing
 * or has the wrong type. It also keeps the three views that carry listeners so unbind can detach
 * them. unbind nulls every bound field and removes those listeners, and it may run only once per
 * binding.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LessonDetailsSkypeOnlyFragment_ViewBinding implements Unbinder {
  private LessonDetailsSkypeOnlyFragment target;

  /**
   * Kept only so unbind can remove this view's listener; the fragment's matching field is cleared
   * separately.
   */
  private View etSkypeIdTouchView;

  private View skypeHelpClickView;

  private View editSkypeNameClickView;

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public LessonDetailsSkypeOnlyFragment_ViewBinding(
      final LessonDetailsSkypeOnlyFragment target, View source) {
    this.target = target;

    View view;
    target.tvSkypeLabel =
        Utils.findRequiredViewAsType(source, R.id.skype_name_label, "field 'tvSkypeLabel'", TextView.class);
    target.tvLessonDetailsHeader =
        Utils.findRequiredViewAsType(
            source, R.id.lesson_details_header, "field 'tvLessonDetailsHeader'", TextView.class);
    // Where the view also needs a listener, it is looked up as a plain View and then cast, so the
    // raw View is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.et_skype_id, "field 'etSkypeId' and method 'onClickSkype'");
    target.etSkypeId =
        Utils.castView(view, R.id.et_skype_id, "field 'etSkypeId'", EditText.class);
    etSkypeIdTouchView = view;
    // Returns whatever onClickSkype returns. That method returns false, so the EditText still
    // processes the touch.
    view.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View touchedView, MotionEvent event) {
            return target.onClickSkype();
          }
        });
    view =
        Utils.findRequiredView(source, R.id.skype_help, "field 'ivSkypeHelp' and method 'loadHelpSkype'");
    target.ivSkypeHelp = Utils.castView(view, R.id.skype_help, "field 'ivSkypeHelp'", ImageView.class);
    skypeHelpClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap does not call loadHelpSkype twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.loadHelpSkype();
          }
        });
    target.ivSkypeIcon =
        Utils.findRequiredViewAsType(source, R.id.skype_icon, "field 'ivSkypeIcon'", ImageView.class);
    target.skypeProgress =
        Utils.findRequiredViewAsType(source, R.id.skype_id_spinner, "field 'skypeProgress'", ProgressBar.class);
    view =
        Utils.findRequiredView(
            source, R.id.edit_skype_name, "field 'ivEditSkype' and method 'updateSkypeName'");
    target.ivEditSkype = Utils.castView(view, R.id.edit_skype_name, "field 'ivEditSkype'", ImageView.class);
    editSkypeNameClickView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.updateSkypeName();
          }
        });
    target.skypeIconLoading =
        Utils.findRequiredViewAsType(source, R.id.skype_icon_loading, "field 'skypeIconLoading'", ProgressBar.class);
    target.skypeIconStatus =
        Utils.findRequiredViewAsType(source, R.id.skype_icon_status, "field 'skypeIconStatus'", ImageView.class);
    target.labelContainer =
        Utils.findRequiredViewAsType(source, R.id.label_container, "field 'labelContainer'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LessonDetailsSkypeOnlyFragment target = this.target;
    // target also serves as the bound flag. A second unbind throws instead of working on views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkypeLabel = null;
    target.tvLessonDetailsHeader = null;
    target.etSkypeId = null;
    target.ivSkypeHelp = null;
    target.ivSkypeIcon = null;
    target.skypeProgress = null;
    target.ivEditSkype = null;
    target.skypeIconLoading = null;
    target.skypeIconStatus = null;
    target.labelContainer = null;

    // The listeners are removed so the views no longer reference the fragment through these
    // anonymous classes after unbinding.
    etSkypeIdTouchView.setOnTouchListener(null);
    etSkypeIdTouchView = null;
    skypeHelpClickView.setOnClickListener(null);
    skypeHelpClickView = null;
    editSkypeNameClickView.setOnClickListener(null);
    editSkypeNameClickView = null;
  }
}
