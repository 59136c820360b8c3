/*
 * Provides a single free-typing field for one word of a learn-mode line. The constructor loads the
 * word's base form from ReflectionDB, sizes the field to fit it and prefills any answer stored
 * earlier. Gaining focus pauses the video and marks the word as being entered. Pressing Done saves
 * the typed text, compares it with the base word using a few tolerances, records the result
 * through PlayerPM and plays a good or bad sound.
 */
package com.galteren.android.core.video.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.VideoPlayerActivity;

public class LearnModeEditText extends EditText  {

  VideoPlayerActivity activity;
  InternalModels.Line line;
  PlayerPM pm;
  InternalModels.LineWord lineWord;
  InternalModels.BaseWord baseWord;

  public LearnModeEditText(Context context) {
    super(context);
  }

  public LearnModeEditText(VideoPlayerActivity activity, InternalModels.Line line, PlayerPM pm, InternalModels.LineWord lineWord) {
    super(activity);
    setTag(lineWord);
    this.activity = activity;
    this.line = line;
    this.pm = pm;
    this.lineWord = lineWord;
    // baseWord must be loaded before setDefaults, which sizes the field from its name.
    this.baseWord = (InternalModels.BaseWord) ReflectionDB.getInstance(activity).retrieveById(InternalModels.BaseWord.class, lineWord.getBaseWordId());
    setDefaults();
    // The view id is the line word id.
    setId(lineWord.getId());

    String input = lineWord.getLearnModeInput();
    // A previously saved answer is restored; null means none was stored.
    if (null != input) {
      setText(input);
    }
  }

  /**
   * Any call, whether enabling or disabling, swaps the rounded background for the underline one
   * and sets white text.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);

    setBackgroundResource(R.drawable.underline);
    setTextColor(Color.WHITE);
  }

  private void setDefaults() {
    setBackgroundResource(R.drawable.roundedrect);
    setImeOptions(EditorInfo.IME_ACTION_DONE);
    setTypeface(getTypeface(), Typeface.BOLD);
    setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.ec_transcript_text_size));

    final Resources r = getResources();
    final int additionalWidth = r.getDimensionPixelSize(R.dimen.ec_learn_mode_edit_text_extra);
    final int px = r.getDimensionPixelSize(R.dimen.ec_learn_mode_edit_text_padding);
    setPadding(px, px, 0, px);
    // Width is the guessed pixel width of the base word at the current text size plus an extra
    // margin, so the field is sized for the expected answer.
    setWidth((int) (ECStringUtils.guessPixelWidth(getTextSize(), baseWord.getName()) + additionalWidth));
    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    setOnFocusChangeListener(onFocusChangeListener);
    setOnEditorActionListener(onEditorActionListener);
    setOnTouchListener(touchListener);
    setLongClickable(false);
  }

  // handles the touch with the input type cleared, then restores the input type
  private static final OnTouchListener touchListener = new OnTouchListener() {
    // Static and shared by every instance, reading only the touched view. Returning true consumes
    // the event, so default handling does not run a second time with the real input type.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
      final EditText editText = (EditText) v;
      int inType = editText.getInputType();
      editText.setInputType(InputType.TYPE_NULL);
      editText.onTouchEvent(event);
      editText.setInputType(inType);
      return true;
    }
  };

  private final OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
      if(hasFocus) {
        activity.learnModeTextEntry(lineWord.getId());
        activity.pauseVideoPlayerFragment();
      }
    }
  };

  private final OnEditorActionListener onEditorActionListener = new OnEditorActionListener() {
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
      // checks if button pressed is soft keyboard "Done"
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        // Both input and answer are lowercased before any comparison.
        String user_input = getText().toString().toLowerCase();
        String answer = baseWord.getName().toString().toLowerCase();
        boolean equals = false;
        int soundToPlay = R.raw.ec_sound_bad;

        // update lineword with user input
        try {
          lineWord.setLearnModeInput(user_input);
          ReflectionDB.getInstance(activity).updateById(lineWord);
        } catch (Exception e) {
          e.printStackTrace();
        }

        equals  = answer.trim().equals(user_input.trim());
        // If the plain comparison fails, apostrophes are dropped from the answer, so "don't"
        // accepts "dont".
        boolean apostropheInAnswer = answer.contains(Character.toString('\''));
        String answer_tokenize = "";

        if(!equals && apostropheInAnswer) {
          answer_tokenize = answer.replace(Character.toString('\''), "");
          equals = answer_tokenize.trim().equals(user_input.trim());
        }

          // Hyphenated answers also accept spaces in place of hyphens, so "well-known" accepts
          // "well known". With an apostrophe as well, the apostrophe-free answer is used, so
          // "rock'n-roll" accepts "rockn roll". The input is not trimmed in this check.
          if (!equals && answer.contains(Character.toString('-'))) {
            if (apostropheInAnswer) {
              equals = answer_tokenize.trim().equals(user_input.replace(' ','-'));
            } else {
              equals = answer.trim().equals(user_input.replace(' ', '-'));
            }
          }


        if (equals) {
          pm.updateLineWordLearned(lineWord, "GOOD");
          pm.updateLineLearned(line, true, null);
          soundToPlay = R.raw.ec_sound_good;
        } else {
          pm.updateLineWordLearned(lineWord, "BAD");
          pm.updateLineLearned(line, false, null);
          soundToPlay = R.raw.ec_sound_bad;
        }
        activity.learnModeResult(equals, line.getId());
        SimpleMediaPlayer.play(activity, soundToPlay);
      }
      // Returns false so the Done action is not consumed.
      return false;
    }
  };
}
