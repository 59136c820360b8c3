/*
 * Plays a lesson report's session recording on the report screen, acting as the audio view that
 * the injected presenter drives. The presenter calls initializeAudioPlayer and then
 * prepareAudioStream, which starts an asynchronous prepare. onPrepared then builds a
 * PermanentMediaController, which controls playback through this fragment's MediaPlayerControl
 * methods. A listen tap goes to the presenter, which calls back playAudio. The flags isPreparing
 * and playOnPrepared decide whether playback starts at once, starts when preparation ends, or
 * fails with a message. onStop releases both player and controller, so audio can play again only
 * after a new prepare.
 */
package com.galteren.android.app.newarchitecture.presentation.tutor.report;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.widgets.PermanentMediaController;
import com.galteren.android.core.util.UITools;

import java.io.IOException;

import javax.inject.Inject;

public class ReportAudioFragment extends BaseFragment implements ReportAudioContract.View, MediaPlayer.OnPreparedListener,
    MediaController.MediaPlayerControl, PermanentMediaController.PermanentMediaControllerListener, MediaPlayer.OnErrorListener {

  @Inject
  ReportAudioContract.UserActionListener presenter;
  @Inject
  ReportContract.View reportView;
  @BindView(R.id.report_listen_text)
  TextView listenText;
  @BindView(R.id.report_listen_button_container)
  ViewGroup listenButtonContainer;
  @BindView(R.id.report_listen_container)
  ViewGroup listenContainer;
  @BindView(R.id.report_listen_button)
  Button listenButton;
  @BindView(R.id.progress_bar)
  ProgressBar progressBar;
  @BindDimen(R.dimen.lt_report_listen_padding)
  int listenPadding;
  @BindDrawable(R.drawable.ec_listen_icon)
  Drawable listenIcon;
  @BindColor(R.color.ec_gray_600)
  int gray_600;
  @BindColor(R.color.white)
  int white;
  @BindString(R.string.lt_report_listen_message)
  String ltListenMessage;
  @BindString(R.string.report_gl_listen_message)
  String glListenMessage;
  @BindString(R.string.report_lut_listen_message)
  String lutListenMessage;
  @BindString(R.string.report_ot_listen_message)
  String otListenMessage;
  @BindString(R.string.no_connection_videos)
  String noConnectionMessage;
  @BindString(R.string.cannot_play_audio)
  String cannotPlayAudioMessage;
  /**
   * Created by initializeAudioPlayer and set to null in onStop; the MediaPlayerControl methods use
   * it without a null check, so the controller may only call them while a player exists.
   */
  private MediaPlayer mediaPlayer;
  private PermanentMediaController mediaController;
  private Handler handler;
  /**
   * True from a prepareAsync that did not throw until onPrepared; it lets playAudio tell "still
   * loading" apart from "nothing to play".
   */
  private boolean isPreparing = false;
  /**
   * Set when the user asks to play before preparation ends, so onPrepared starts playback and
   * hides the progress bar; prepareAudioStream overwrites the initial true with false.
   */
  private boolean playOnPrepared = true;

  /**
   * The Handler binds to the Looper of the thread running this callback, so the work posted in
   * onPrepared runs on that thread after the current callback returns.
   */
  @Override
  protected void onCreateView(Bundle savedInstanceState) {
    handler = new Handler();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The view must be set before start, because the report subscription calls straight back into
    // the view methods.
    presenter.setView(this);
    presenter.start();
    initializeUi();
  }

  private void initializeUi() {
    listenButton.setCompoundDrawablePadding(listenPadding);
  }

  @Override
  protected String getScreenName() {
    return "Lesson report screen";
  }

  @Override
  protected int getLayoutResource() {
    return R.layout.report_audio_fragment;
  }

  @OnClick(R.id.report_listen_button_container)
  public void onListenButtonClicked() {
    presenter.listenButtonClicked();
  }

  /**
   * Builds a fresh controller wired to this fragment, then defers the decision to play to a posted
   * task, which checks again that the controller still exists.
   */
  @Override
  public void onPrepared(final MediaPlayer mp) {
    mediaController = new PermanentMediaController(getActivity());
    mediaController.setPermanentMediaControllerListener(this);
    mediaController.setMediaPlayer(this);
    isPreparing = false;
    // With no attached activity there is no anchor view, and the controller is left unanchored.
    View anchorView = getParentRootView();
    if (anchorView != null) {
      mediaController.setAnchorView(anchorView);
    }
    handler.post(() -> {
      if (null != mediaController) {
        mediaController.setEnabled(true);
        mediaController.requestFocus();

        // Plays when the listen container is already non-clickable (a tap greyed it while loading)
        // or a play was queued; a prepare with no pending tap only sets up the controller.
        if (!listenButtonContainer.isClickable() || playOnPrepared) {
          start();
          mediaController.show();
          if (playOnPrepared) {
            UITools.hide(progressBar);
            playOnPrepared = false;
          }
          // Keeps the button grey during playback; the completion listener or
          // onAudioControllerHide turns it back on.
          disableButton();
        }
      }
    });
  }

  @Override
  public void start() {
    // The audio metric is closed only when isPlaying reports true right after start.
    mediaPlayer.start();
    if (mediaPlayer.isPlaying()) {
      presenter.endReportAudioMetric();
    }
  }

  @Override
  public void pause() {
    mediaPlayer.pause();
  }

  @Override
  public int getDuration() {
    return mediaPlayer.getDuration();
  }

  @Override
  public int getCurrentPosition() {
    return mediaPlayer.getCurrentPosition();
  }

  @Override
  public void seekTo(int pos) {
    mediaPlayer.seekTo(pos);
  }

  @Override
  public boolean isPlaying() {
    return mediaPlayer.isPlaying();
  }

  @Override
  public int getBufferPercentage() {
    // No buffering progress is reported to the controller.
    return 0;
  }

  @Override
  public boolean canPause() {
    return true;
  }

  @Override
  public boolean canSeekBackward() {
    return true;
  }

  @Override
  public boolean canSeekForward() {
    return true;
  }

  @Override
  public int getAudioSessionId() {
    return 0;
  }

  /**
   * Called by the controller when it hides; the presenter then rewinds the audio and re-enables
   * the listen button.
   */
  @Override
  public void onHide() {
    presenter.onAudioControllerHide();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.resume();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.pause();
  }

  /**
   * Clears the presenter's subscriptions first; the catch swallows an IllegalStateException from
   * any of the three player calls, and after onStop the field is already null, so nothing runs.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    presenter.destroy();
    try {
      if (mediaPlayer != null) {
        mediaPlayer.stop();
        mediaPlayer.reset();
        mediaPlayer.release();
      }
    } catch (IllegalStateException ex) {
      // Nothing to do here
    }
  }

  /**
   * Undoes disableButton; the shared listenIcon Drawable carries its colour filter between the two
   * methods, so the filter must be cleared here.
   */
  public void enableButton() {
    listenIcon.clearColorFilter();
    listenButton.setTextColor(white);
    listenButton.setCompoundDrawablesWithIntrinsicBounds(listenIcon, null, null, null);
    listenButtonContainer.setClickable(true);
    listenButtonContainer.setBackgroundResource(R.drawable.white_bordered_background);
  }

  public void disableButton() {
    // SRC_ATOP paints grey only over the icon's opaque pixels, keeping its shape.
    listenIcon.setColorFilter(gray_600, PorterDuff.Mode.SRC_ATOP);
    listenButton.setTextColor(gray_600);
    listenButton.setCompoundDrawablesWithIntrinsicBounds(listenIcon, null, null, null);
    // The non-clickable state also tells onPrepared that a listen tap is waiting.
    listenButtonContainer.setClickable(false);
    listenButtonContainer.setBackgroundResource(R.drawable.gray_bordered_background);
  }

  /**
   * Three cases: player ready, player still preparing, or no usable player.
   */
  public void playAudio() {
    // Controller and player both exist only between onPrepared and onStop, so playback can start
    // at once.
    if (null != mediaController && null != mediaPlayer) {
      start();
      mediaController.show();
    } else if (isPreparing) {
      // Queues the play for onPrepared and shows the progress bar meanwhile.
      playOnPrepared = true;
      disableButton();
      UITools.show(progressBar);
    } else {
      // Shows the error and re-enables the button that the presenter greyed before calling here.
      showAudioError();
      enableButton();
    }
  }

  public void showNetworkError() {
    Toast.makeText(getActivity(), noConnectionMessage, Toast.LENGTH_LONG).show();
  }

  public void showAudioError() {
    Toast.makeText(getActivity(), cannotPlayAudioMessage, Toast.LENGTH_LONG).show();
  }

  @Override
  public void displayLutListenMessage() {
    listenText.setText(lutListenMessage);
  }

  @Override
  public void displayOtListenMessage() {
    listenText.setText(otListenMessage);
  }

  @Override
  public void onStop() {
    super.onStop();
    try {
      // Nulling the controller and player makes a later playAudio take the preparing or error
      // branch instead of the play branch.
      if (null != mediaController) {
        mediaController.hideController();
        mediaController = null;
      }
      if (null != mediaPlayer) {
        try {
          mediaPlayer.stop();
        } catch (IllegalStateException stopIse) {
          // stop is not allowed while preparing; reset and release still apply
        }
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
      }
    } catch (IllegalStateException ise) {
      //do nothing
    }
  }

  @Override
  public void resetAudioToStartPosition() {
    try {
      if (null != mediaPlayer) {
        // Rewinding and pausing leaves the player ready to replay from the beginning; calls in an
        // invalid player state are ignored.
        mediaPlayer.seekTo(0);
        mediaPlayer.pause();
      }
    } catch (IllegalStateException ise) {
      //do nothing
    }
  }

  @Override
  public void hideAudioView() {
    UITools.hide(listenContainer);
  }

  @Override
  public void showAudioView() {
    UITools.show(listenContainer);
  }

  @Override
  public void displayLtListenMessage() {
    listenText.setText(ltListenMessage);
  }

  @Override
  public void displayGlListenMessage() {
    listenText.setText(glListenMessage);
  }

  /**
   * Creates a new player on each call and routes its callbacks to this fragment; the URL is passed
   * on separately to prepareAudioStream.
   */
  @Override
  public void initializeAudioPlayer(String audioUrl) {
    mediaPlayer = new MediaPlayer();
    mediaPlayer.setOnPreparedListener(this);
    mediaPlayer.setOnErrorListener(this);
    // Completion hides the controller and re-enables the button only if a controller exists;
    // errors also end up here because onError returns false.
    mediaPlayer.setOnCompletionListener(mediaPlayer -> {
      if (mediaController != null) {
        mediaController.hideController();
        enableButton();
      }
    });
  }

  @Override
  public void prepareAudioStream(String audioUrl) {
    try {
      // reset returns the player to the idle state, where setDataSource is allowed even if the
      // player was used before.
      mediaPlayer.reset();
      mediaPlayer.setDataSource(audioUrl);
      mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mediaPlayer.prepareAsync();
      // These flags change only after prepareAsync returns; any exception is printed and the flags
      // keep their previous values.
      isPreparing = true;
      playOnPrepared = false;
    } catch (IllegalArgumentException iae) {
      iae.printStackTrace();
    } catch (SecurityException se) {
      se.printStackTrace();
    } catch (IllegalStateException ise) {
      ise.printStackTrace();
    } catch (IOException ioe) {
      ioe.printStackTrace();
    } catch (NullPointerException npe) {
      npe.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the first child of the activity's content frame, the root of its layout, or null when
   * no activity is attached.
   */
  private View getParentRootView() {
    View rootView = null;
    Activity activity = getActivity();
    if (null != activity) {
      ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
      rootView = content.getChildAt(0);
    }
    return rootView;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    // Returning false marks the error as unhandled, so MediaPlayer then calls the completion
    // listener too.
    enableButton();
    return false;
  }
}
