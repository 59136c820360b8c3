/*
 * Binds the video mode screen layout, whose root is a FrameLayout, to typed references for its six
 * mode buttons, the lesson plan, retry and upgrade buttons, a card and a divider. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every required child and only then calls the
 * private constructor, so each instance holds non-null references resolved once. A missing child
 * stops construction with a NullPointerException naming that child's resource.
 */
package com.galteren.android.player.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galteren.android.core.lib.presentation.view.button.AppFontButton;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.video.activities.VideoModeButton;

public final class VideoModeFragmentBinding implements ViewBinding {
  /**
   * Returned through getRoot typed as FrameLayout; bind casts the supplied root to that type after
   * all lookups succeed, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field and the other five VideoModeButton fields are final, set once by bind and never
   * reassigned.
   */
  @NonNull
  public final VideoModeButton btnChatMode;

  @NonNull
  public final VideoModeButton btnChatOpenResponseMode;

  @NonNull
  public final VideoModeButton btnGoLiveMode;

  @NonNull
  public final VideoModeButton btnLearnMode;

  @NonNull
  public final AppCompatImageButton btnLessonPlan;

  @NonNull
  public final AppCompatButton btnRetry;

  @NonNull
  public final VideoModeButton btnSpeakMode;

  @NonNull
  public final AppFontButton btnVdUpgrade;

  @NonNull
  public final VideoModeButton btnWatchMode;

  @NonNull
  public final CardView cvGlAndLp;

  @NonNull
  public final View vGlDivider;

  private VideoModeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull VideoModeButton btnChatMode, @NonNull VideoModeButton btnChatOpenResponseMode,
      @NonNull VideoModeButton btnGoLiveMode, @NonNull VideoModeButton btnLearnMode,
      @NonNull AppCompatImageButton btnLessonPlan, @NonNull AppCompatButton btnRetry,
      @NonNull VideoModeButton btnSpeakMode, @NonNull AppFontButton btnVdUpgrade,
      @NonNull VideoModeButton btnWatchMode, @NonNull CardView cvGlAndLp, @NonNull View vGlDivider) {
    this.rootView = rootView;
    this.btnChatMode = btnChatMode;
    this.btnChatOpenResponseMode = btnChatOpenResponseMode;
    this.btnGoLiveMode = btnGoLiveMode;
    this.btnLearnMode = btnLearnMode;
    this.btnLessonPlan = btnLessonPlan;
    this.btnRetry = btnRetry;
    this.btnSpeakMode = btnSpeakMode;
    this.btnVdUpgrade = btnVdUpgrade;
    this.btnWatchMode = btnWatchMode;
    this.cvGlAndLp = cvGlAndLp;
    this.vGlDivider = vGlDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static VideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   */
  @NonNull
  public static VideoModeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root while still returning the layout root itself rather than the parent, which bind needs
    // because it casts and searches from that root.
    View root = inflater.inflate(R.layout.video_mode_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order inside a labeled block; id always holds the ID
   * being looked up, so a null result breaks out with id naming that child. For example, if
   * btn_chat_mode is found but btn_chat_open_response_mode is not, id equals
   * R.id.btn_chat_open_response_mode, the message names it, and later children are never checked.
   */
  @NonNull
  public static VideoModeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_chat_mode;
      VideoModeButton btnChatMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChatMode == null) {
        break missingId;
      }

      id = R.id.btn_chat_open_response_mode;
      VideoModeButton btnChatOpenResponseMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChatOpenResponseMode == null) {
        break missingId;
      }

      id = R.id.btn_go_live_mode;
      VideoModeButton btnGoLiveMode = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLiveMode == null) {
        break missingId;
      }

      id = R.id.btn_learn_mode;
      VideoModeButton btnLearnMode = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMode == null) {
        break missingId;
      }

      id = R.id.btn_lesson_plan;
      AppCompatImageButton btnLessonPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnLessonPlan == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      AppCompatButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btn_speak_mode;
      VideoModeButton btnSpeakMode = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakMode == null) {
        break missingId;
      }

      id = R.id.btn_vd_upgrade;
      AppFontButton btnVdUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnVdUpgrade == null) {
        break missingId;
      }

      id = R.id.btn_watch_mode;
      VideoModeButton btnWatchMode = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchMode == null) {
        break missingId;
      }

      id = R.id.cv_gl_and_lp;
      CardView cvGlAndLp = ViewBindings.findChildViewById(rootView, id);
      if (cvGlAndLp == null) {
        break missingId;
      }

      id = R.id.v_gl_divider;
      View vGlDivider = ViewBindings.findChildViewById(rootView, id);
      if (vGlDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast requires the root to be a
      // FrameLayout.
      return new VideoModeFragmentBinding((FrameLayout) rootView, btnChatMode,
          btnChatOpenResponseMode, btnGoLiveMode, btnLearnMode, btnLessonPlan, btnRetry,
          btnSpeakMode, btnVdUpgrade, btnWatchMode, cvGlAndLp, vGlDivider);
    }
    // Turns the failed ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
