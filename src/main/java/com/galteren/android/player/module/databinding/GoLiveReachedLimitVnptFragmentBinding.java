/*
 * Binds the go_live_reached_limit_vnpt_fragment layout to two typed fields, a contact-support
 * button and a reached-limit message text view, under a ConstraintLayout root. inflate builds the
 * view tree and hands it to bind, which finds each child by id. bind throws if either child is
 * missing, so both fields are non-null in any instance.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView;
import com.galteren.android.player.module.R;

public final class GoLiveReachedLimitVnptFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppFontButton btnGoLiveContactSupport;

  public final AppFontTextView tvGoLiveReachedLimitMessage;

  private GoLiveReachedLimitVnptFragmentBinding(ConstraintLayout rootView,
      AppFontButton btnGoLiveContactSupport,
      AppFontTextView tvGoLiveReachedLimitMessage) {
    this.rootView = rootView;
    this.btnGoLiveContactSupport = btnGoLiveContactSupport;
    this.tvGoLiveReachedLimitMessage = tvGoLiveReachedLimitMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static GoLiveReachedLimitVnptFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout params are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static GoLiveReachedLimitVnptFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached only after inflation, so a non-null parent can still supply layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.go_live_reached_limit_vnpt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GoLiveReachedLimitVnptFragmentBinding bind(View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out with id pointing at that view; btn_go_live_contact_support is
    // checked first, so if both views are missing only it is named.
    missingId: {
      id = R.id.btn_go_live_contact_support;
      AppFontButton btnGoLiveContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveContactSupport == null) {
        break missingId;
      }

      id = R.id.tv_go_live_reached_limit_message;
      AppFontTextView tvGoLiveReachedLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLiveReachedLimitMessage == null) {
        break missingId;
      }

      // Reached only when both children were found; the cast requires the root view itself to be a
      // ConstraintLayout.
      return new GoLiveReachedLimitVnptFragmentBinding((ConstraintLayout) rootView,
          btnGoLiveContactSupport, tvGoLiveReachedLimitMessage);
    }
    // Reports the missing view by its resource name rather than its raw integer id, in the
    // NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
