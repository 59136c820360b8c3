/*
 * Connects a ReportAudioFragment to its inflated layout. The constructor looks up five views by
 * id, casts them to their field types and hooks the listen container's click to
 * onListenButtonClicked. It also resolves two colours, a dimension, a drawable and six strings
 * from the source view's context. unbind clears only the view fields and the click listener;
 * resource fields keep their values. A binding can be unbound only once.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class ReportAudioFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that null to refuse a second call.
   */
  private ReportAudioFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field is cleared.
   */
  private View listenButtonContainerView;

  @UiThread
  public ReportAudioFragment_ViewBinding(final ReportAudioFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is absent or the view has another type; the quoted text
    // names the field in the error message.
    target.listenText = Utils.findRequiredViewAsType(source, R.id.report_listen_text, "field 'listenText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_listen_button_container, "field 'listenButtonContainer' and method 'onListenButtonClicked'");
    target.listenButtonContainer = Utils.castView(view, R.id.report_listen_button_container, "field 'listenButtonContainer'", ViewGroup.class);
    listenButtonContainerView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls
    // onListenButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onListenButtonClicked();
      }
    });
    target.listenContainer = Utils.findRequiredViewAsType(source, R.id.report_listen_container, "field 'listenContainer'", ViewGroup.class);
    target.listenButton = Utils.findRequiredViewAsType(source, R.id.report_listen_button, "field 'listenButton'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours and the drawable are resolved through ContextCompat against the source view's
    // context.
    target.gray_600 = ContextCompat.getColor(context, R.color.ec_gray_600);
    target.white = ContextCompat.getColor(context, R.color.white);
    target.listenPadding = res.getDimensionPixelSize(R.dimen.lt_report_listen_padding);
    target.listenIcon = ContextCompat.getDrawable(context, R.drawable.ec_listen_icon);
    target.ltListenMessage = res.getString(R.string.lt_report_listen_message);
    target.glListenMessage = res.getString(R.string.report_gl_listen_message);
    target.lutListenMessage = res.getString(R.string.report_lut_listen_message);
    target.otListenMessage = res.getString(R.string.report_ot_listen_message);
    target.noConnectionMessage = res.getString(R.string.no_connection_videos);
    target.cannotPlayAudioMessage = res.getString(R.string.cannot_play_audio);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportAudioFragment target = this.target;
    // A second unbind on the same binding throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listenText = null;
    target.listenButtonContainer = null;
    target.listenContainer = null;
    target.listenButton = null;
    target.progressBar = null;

    listenButtonContainerView.setOnClickListener(null);
    listenButtonContainerView = null;
  }
}
