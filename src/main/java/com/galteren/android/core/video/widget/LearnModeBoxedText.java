/*
 * Builds a fill-in word for learn mode out of one-letter boxes and checks what the user types
 * against the expected word. Each character of the display word becomes a child view. Whitespace
 * becomes a fixed-width spacer, punctuation becomes a read-only box, and each letter becomes an
 * editable single-letter box that is also kept in editTextList. Text watchers and a delete-key
 * listener move focus box by box. They also cross into the neighbouring word objects held by the
 * activity's boxed text manager, using order as the position there. Pressing Done saves the
 * combined answer, scores it through PlayerPM and plays a good or bad sound.
 */
package com.galteren.android.core.video.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.VideoPlayerActivity;
import com.galteren.android.core.video.fragments.LineTranscriptFragment;
import com.galteren.android.core.widget.HorizontalFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LearnModeBoxedText extends HorizontalFlowLayout {

   /**
    * Each editable box holds at most this many characters; it caps the LengthFilter and is the
    * length at which typing jumps to the next box.
    */
   private static final int MAX_CHARACTER_COUNT = 1;
   /**
    * Empty text, returned by the letter filter to reject a character and used as the reset value
    * of holder.
    */
   private static final String BLANK = "";

   private VideoPlayerActivity activity;
   private InternalModels.Line line;
   private PlayerPM pm;
   private InternalModels.LineWord lineWord;
   private int wordId;

   private String basePrettyWord;
   private String basePrettyCompleteWord;

   /**
    * Scratch references overwritten by setInterface, setLetterStyle, showLetterStatus, reset and
    * setBoxColor; they hold only the last child handled.
    */
   private View view;
   private EditText editText;
   private TextView text;

   /**
    * Editable letter boxes in left-to-right order; punctuation boxes and spacers are not in it, so
    * its indexes differ from child indexes whenever the word has non-letters.
    */
   private List<EditText> editTextList = new ArrayList<EditText>();
   /**
    * Content of the last box just before a change, captured by beforeTextChanged; blank for
    * changes in any other box.
    */
   private CharSequence holder;
   /**
    * Index into editTextList of the box being typed in; moved forward by the text watcher, back by
    * the delete key, and set to 0 by reset.
    */
   private int currentBoxIndex;
   private boolean completed;
   /**
    * Set after an edit to the last box that cleared it or kept its length the same, so the next
    * delete clears that box instead of stepping back.
    */
   private boolean holdFocus;
   private boolean isLastWord;
   private boolean isFirstWord;
   /**
    * While true, the next accepted letter in the last box is also written straight into it with
    * setText; cleared inside the filter and set again before each change to the last box.
    */
   private boolean lastBoxReplace;
   /**
    * Position of this word in the manager's list for wordId; neighbours are looked up at order + 1
    * and order - 1.
    */
   private int order;

   public LearnModeBoxedText(Context context) {
      super(context);
   }

   /**
    * Tags the view with its line word and builds every child from basePrettyWord;
    * basePrettyCompleteWord is the string that answers are checked against.
    */
   public LearnModeBoxedText(VideoPlayerActivity activity, InternalModels.Line line, PlayerPM pm, InternalModels.LineWord lineWord, String basePrettyWord,
                             String basePrettyCompleteWord, int order) {
      super(activity);
      setTag(lineWord);

      this.activity = activity;
      this.line = line;
      this.pm = pm;
      this.lineWord = lineWord;
      this.basePrettyWord = basePrettyWord;
      this.basePrettyCompleteWord = basePrettyCompleteWord;
      this.lastBoxReplace = true;
      setWordId(lineWord.getId());
      this.order = order;
      setInterface();
   }

   /**
    * Adds one child per character of basePrettyWord, so child index i matches character i, which
    * showLetterStatus relies on. Text watchers are attached after the loop because only then does
    * editTextList hold every letter box.
    */
   private void setInterface() {
      RelativeLayout.LayoutParams params;
      char[] basePrettyWordArr = basePrettyWord.toCharArray();
      for (char basePrettyChar : basePrettyWordArr) {
         view = setLetterStyle(basePrettyChar);

         // add word spacing in RelativeLayout
         if (!(view instanceof EditText)) {
            // Whitespace becomes a fixed-width gap rather than a typed box.
            params = new RelativeLayout.LayoutParams(getDimensionInInt(R.dimen.ec_transcript_learn_word_space), RelativeLayout.LayoutParams.WRAP_CONTENT);
         } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = getDimensionInInt(R.dimen.ec_transcript_learn_word_margin_left);
         }

         addView(view, params);
      }

      setOnFocusChangeListener(onFocusChangeListener);
      addBoxFocusListeners();
   }

   /**
    * Scores the whole answer held by the activity's boxed text manager, not only this word's
    * boxes.
    */
   private void processAnswer() {
      String userInput = activity.getBoxedTextManager().getUserLearnAnswer();
      String answer = basePrettyCompleteWord;

      boolean equals = false;
      int soundToPlay = R.raw.ec_sound_bad;

      // update lineword with user input
      try {
         // A failed database write is only printed, so scoring and the sound still happen.
         lineWord.setLearnModeInput(userInput);
         ReflectionDB.getInstance(activity).updateById(this.lineWord);
      } catch (Exception e) {
         e.printStackTrace();
      }

      equals  = compareStrings(answer, userInput);

      // The comparison ignores case and surrounding whitespace; for example "Hello " and "hello"
      // match.
      if (equals) {
         pm.updateLineWordLearned(lineWord, "GOOD");
         pm.updateLineLearned(line, true, null);
         soundToPlay = R.raw.ec_sound_good;
      } else {
         pm.updateLineWordLearned(lineWord, "BAD");
         pm.updateLineLearned(line, false, null);
         soundToPlay = R.raw.ec_sound_bad;
      }
      // The result is reported with the line id after PlayerPM has recorded both the word and the
      // line outcome.
      activity.learnModeResult(equals, line.getId());
      SimpleMediaPlayer.play(activity, soundToPlay);
   }

   /**
    * Gives each letter box a text watcher that drives automatic focus movement; innerIndex freezes
    * the loop index so each watcher knows which box it serves.
    */
   private void addBoxFocusListeners() {
      for (int i = 0; i < editTextList.size(); i++) {
         final int innerIndex = i;

         editTextList.get(i).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               int textLength = editTextList.get(innerIndex).getText().toString().length();
               // A box that has just become full hands focus to the next box in this word.
               if (textLength == MAX_CHARACTER_COUNT) {
                  if (innerIndex < editTextList.size() - 1) {
                     currentBoxIndex = innerIndex + 1;
                     editTextList.get(currentBoxIndex).requestFocus();
                  } else if (innerIndex == editTextList.size() - 1) { // last box of this word
                     // On the final word, a full match is submitted at once through emulateDone; a
                     // mismatch leaves the user to press Done.
                     if (isLastWord) {
                        String potential_user_input = activity.getBoxedTextManager().getUserLearnAnswer();
                        if (compareStrings(potential_user_input, basePrettyCompleteWord)) {
                           activity.emulateDone();
                        }
                     } else {
                        // Otherwise focus moves to the word at order + 1 in the manager's featured
                        // list for this word id, which also becomes the current boxed text.
                        if (null != activity.getBoxedTextManager().getFeaturedWordList(wordId)) {
                           if (activity.getBoxedTextManager().getFeaturedWordList(wordId).size() != order) {
                              LearnModeBoxedText nextTextbox = activity.getBoxedTextManager().getFeaturedWordList(wordId).get(order + 1);
                              if (nextTextbox != null) {
                                 nextTextbox.requestFocus();
                                 activity.getBoxedTextManager().setCurrentLearnBoxedText(nextTextbox);
                              }
                           }
                        }
                     }
                  }
               }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
               // Only changes to the last box keep the prior content in holder and re-arm
               // lastBoxReplace.
               holder = BLANK;
               if (innerIndex == editTextList.size() - 1) {
                  holder = s;
                  lastBoxReplace = true;
               }
            }

            @Override
            public void afterTextChanged(Editable e) {
               // Example: deleting the letter from a full last box gives "" after "a", and typing
               // over it keeps length 1, so both set holdFocus; filling an empty last box gives
               // length 1 after 0 and clears it.
               if (innerIndex == editTextList.size() - 1) {
                  if (e.toString().equals(BLANK) && !holder.equals(BLANK)
                          || e.length() == holder.length()) {
                     holdFocus = true;
                  } else holdFocus = false;
               }
            }
         });
      }
   }

   /**
    * Acts on delete only when the key is released, and returns false so the event still reaches
    * the box's default handling.
    */
   private final View.OnKeyListener keyListener = new View.OnKeyListener() {
      @Override public boolean onKey(View view, int i, KeyEvent event) {
         if (event.getAction() == KeyEvent.ACTION_UP) {
            if (i == KeyEvent.KEYCODE_DEL) {
               // On the last box of a multi-box word, holdFocus decides whether delete clears that
               // box in place or steps back to the previous box and clears it.
               if (currentBoxIndex == editTextList.size() - 1
                       && currentBoxIndex > 0) {
                  if (holdFocus) {
                     editTextList.get(currentBoxIndex).getText().clear();
                     holdFocus = false;
                  } else {
                     currentBoxIndex--;
                     editTextList.get(currentBoxIndex).getText().clear();
                  }
                  editTextList.get(currentBoxIndex).requestFocus();
               } else if (currentBoxIndex > 0) {
                  currentBoxIndex--;
                  editTextList.get(currentBoxIndex).getText().clear();
                  editTextList.get(currentBoxIndex).requestFocus();
               } else if (currentBoxIndex == 0
                       && !isFirstWord) {
                  editTextList.get(currentBoxIndex).getText().clear();
                  LearnModeBoxedText lastLearnModeBoxedText = activity.getBoxedTextManager().getLearnBoxedTextMap().get(wordId).get(order - 1);
                  lastLearnModeBoxedText.requestFocus();
                  activity.getBoxedTextManager().setCurrentLearnBoxedText(activity.getBoxedTextManager().getLearnBoxedTextMap().get(wordId).get(order - 1));
                  activity.getBoxedTextManager().getCurrentLearnBoxedText().startFromBack();
               }
            }
         }
         return false;
      }
   };

   /**
    * Attached to the layout itself; gaining focus marks this word as the one being entered and
    * pauses the video.
    */
   private final View.OnFocusChangeListener onFocusChangeListener = new OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
         if (hasFocus) {
            activity.learnModeTextEntry(lineWord.getId());
            activity.pauseVideoPlayerFragment();
         }
      }
   };

   /**
    * Returns true, so the box's own touch handling never runs. Before the word is completed, a
    * touch starts text entry for it and pauses the video only when the activity is not already in
    * typing mode. Once the word is completed, lifting the finger shows the word details for the
    * parent layout.
    */
   private final View.OnTouchListener boxesTouchListener = new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
         boolean typingInLearnMode = activity.isTypingInLearnMode();
         if (!completed) {
            activity.learnModeTextEntry(lineWord.getId());
            if (!typingInLearnMode) {
               activity.pauseVideoPlayerFragment();
            }
         } else if (event.getAction() == MotionEvent.ACTION_UP){
            LineTranscriptFragment.displayWordDetails(activity, (LearnModeBoxedText) v.getParent(), pm);
         }
         return true;
      }
   };

   /**
    * Done is acted on only while the activity's check-answer flag is set, and the flag is cleared
    * first so the answer is scored once. Returns false so the action is not consumed.
    */
   private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
         // checks if button pressed is soft keyboard "Done"
         if (actionId == EditorInfo.IME_ACTION_DONE) {
            // check if the answer is currently being checked
            if (activity.isCheckAnswer()){
               activity.setCheckAnswer(false);
               processAnswer();
            }
         }
         return false;
      }
   };

   /**
    * Colours each box green or red by comparing it, ignoring case, with the character at the same
    * child index. Punctuation boxes hold their own character and so turn green, and spacers are
    * left as they are.
    */
   public void showLetterStatus() {
      // trim whitespace in basepretty word and tokenize it to match editText childIndex
      char[] basePrettyWordArr = basePrettyWord.trim().toCharArray();
      String user_input;
      String character;

      for (int i=0; i<getChildCount(); i++) {
         boolean equals = false;
         // check if child is editText - condition not applicable to whitespace
         if (getChildAt(i) instanceof EditText) {
            editText = (EditText) getChildAt(i);
            user_input = editText.getText().toString();
            character = Character.toString(basePrettyWordArr[i]);
            equals = compareStrings(user_input, character);

            if (equals) {
               setBackground(editText, R.drawable.box_container_green);
            } else {
               setBackground(editText, R.drawable.box_container_red);
            }
         } else if (getChildAt(i) instanceof TextView) {
            text = (TextView) getChildAt(i);
         }
      }
   }

   /**
    * Spreads the letters of userInput across the letter boxes in order, skipping any non-letter in
    * the input. Example: for "it's" the boxes get i, t and s, because the apostrophe is passed
    * over when filling the third box. Input longer than the display word is ignored, and boxes
    * left over once the letters run out keep their content. Each setText passes through the box's
    * filters and text watchers.
    */
   public void setText(String userInput) {
      if (userInput.length() <= basePrettyWord.length()) {
         char[] userInputChar = userInput.toCharArray(); // to hold suggestion letters
         int suggestLetterIndex = 0;
         boolean isLetter;

         for (int i = 0; i < editTextList.size(); i++) {
            isLetter = false;
            for (int j = suggestLetterIndex; j < userInputChar.length; j++) {
               if (isLetter(userInputChar[j])) {
                  isLetter = true;
                  suggestLetterIndex = j;
                  break;
               }
            }

            if (isLetter) {
               editTextList.get(i).setText(Character.toString(userInputChar[suggestLetterIndex]));
            }
            suggestLetterIndex += 1;
         }
      }
   }

   /**
    * Joins the text of every TextView child, which includes the boxes since EditText extends
    * TextView. Letters, punctuation and spaces come out in word order, then the result is trimmed.
    */
   public String getText() {
      StringBuffer sb = new StringBuffer();
      for (int i=0; i<getChildCount(); i++) {
         if (getChildAt(i) instanceof TextView) {
            sb.append(((TextView) getChildAt(i)).getText().toString());
         }
      }
      return sb.toString().trim();
   }

   /**
    * Clears only boxes whose content starts with a letter, so punctuation boxes keep their
    * character. Every box gets the unfocused background, and focus and currentBoxIndex return to
    * the first letter box.
    */
   public void reset() {
      for (int i=0; i<getChildCount(); i++) {
         if (getChildAt(i) instanceof EditText) {
            editText = (EditText) getChildAt(i);
            String editTextValue = editText.getText().toString();
            if (!editTextValue.equals("") && isLetter(editTextValue.charAt(0))){
               editText.getText().clear();
            }
            setBackground(editText, R.drawable.box_container_unfocused);
         }
      }
      if (editTextList.size() > 0) {
         editTextList.get(0).requestFocus();
      }
      currentBoxIndex = 0;
   }

   /**
    * The argument is a drawable resource id passed to setBackground, and it is applied to every
    * box, punctuation boxes included.
    */
   public void setBoxColor(int color) {
      for (int i=0; i<getChildCount(); i++) {
         if (getChildAt(i) instanceof EditText) {
            editText = (EditText) getChildAt(i);
            setBackground(editText, color);
         }
      }
   }

   /**
    * Whitespace yields a plain text view. Any other character yields a box wired to the shared
    * editor, touch and key listeners, with a fresh id from the activity. Only letters get an
    * editable box added to editTextList; anything else is shown in a box whose input type is
    * TYPE_NULL.
    */
   private View setLetterStyle(final char character) {
      InputFilter filter;

      if (Character.isWhitespace(character)) {
         text = (TextView) activity.getLayoutInflater()
               .inflate(R.layout.ec_learn_mode_text, null, false);
         text.setText(Character.toString(character));
         return text;
      } else {
         editText = (EditText) activity.getLayoutInflater()
               .inflate(R.layout.ec_learn_mode_boxed_letter, null, false);
         editText.setOnEditorActionListener(onEditorActionListener);
         editText.setOnTouchListener(boxesTouchListener);
         editText.setOnKeyListener(keyListener);
         editText.setId(activity.findUnusedId(this.getId()));
         // Character.isLetter also accepts letters outside A–Z, but the filter below lets only A–Z
         // through.
         if (Character.isLetter(character)) {
            // A single typed character is kept only if it is an ASCII letter, and it is recased to
            // match the expected character, so typing 'a' in the box for 'A' gives "A". Any other
            // single character becomes empty text. Sources of any other length pass unchanged,
            // since returning null keeps them.
            filter = new InputFilter() {
               public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                  String ret;
                  String letter;
                  if (source.length() == 1) {
                     char original = source.charAt(0); // user_input
                     if (isLetter(original)) {
                        if (Character.isUpperCase(character)) {
                           letter = Character.toString(Character.toUpperCase(original));
                        } else {
                           letter = Character.toString(Character.toLowerCase(original));
                        }

                        ret = letter;
                        // With the last box current and lastBoxReplace set, the letter is also
                        // written directly with setText, replacing what the box held; the flag is
                        // cleared first so the filter run by that setText does not repeat it.
                        if (isLastBox() && lastBoxReplace) {
                           lastBoxReplace = false;
                           editTextList.get(currentBoxIndex).setText(letter);
                        }
                     } else {
                        ret = BLANK;
                     }
                     return ret;
                  } else {
                     return null;
                  }
               }
            };
            // The letter filter runs before the length cap, which then keeps each box to one
            // character.
            editText.setFilters(new InputFilter[] {filter, new InputFilter.LengthFilter(MAX_CHARACTER_COUNT)});
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_FILTER | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            editTextList.add(editText);
            return editText;
         } else {
            editText.setInputType(InputType.TYPE_NULL);
            editText.setText(Character.toString(character));
            return editText;
         }
      }
   }

   /**
    * Only the 52 ASCII letters count; accented and other-script letters return false.
    */
   private boolean isLetter(char letter) {
      return Character.toString(letter).matches("[a-zA-Z]");
   }

   /**
    * Uses setBackground from API 16 and the older setBackgroundDrawable below it.
    */
   @SuppressLint("NewApi")
   private void setBackground(View view, int backgroundId) {
      Drawable d = getResources().getDrawable(backgroundId);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
         view.setBackground(d);
      } else {
         view.setBackgroundDrawable(d);
      }
   }

   /**
    * Returns null for a word with no letter boxes.
    */
   public EditText getCurrentBox() {
      return editTextList.size() == 0 ? null : editTextList.get(currentBoxIndex);
   }

   /**
    * Equality ignoring case after trimming both sides; a null argument throws.
    */
   private boolean compareStrings(String s1, String s2) {
      return s1.trim().toLowerCase().equals(s2.trim().toLowerCase());
   }

   private boolean isLastBox() {
      return currentBoxIndex == editTextList.size() - 1;
   }

   public void setCompleted(boolean completed) {
      this.completed = completed;
   }

   public boolean isCompleted() {
      return completed;
   }

   /**
    * Casts the pixel dimension down, dropping any fraction.
    */
   private int getDimensionInInt(int spaceDimensionId) {
      float f = getResources().getDimension(spaceDimensionId);
      return (int) f;
   }

   public int getWordId() {
      return wordId;
   }

   public void setWordId(int wordId) {
      this.wordId = wordId;
   }

   public List<EditText> getEditTextList() {
      return editTextList;
   }

   public void setEditTextList(List<EditText> editTextList) {
      this.editTextList = editTextList;
   }

   public boolean isLastWord() {
      return isLastWord;
   }

   public void setLastWord(boolean lastWord) {
      isLastWord = lastWord;
   }

   public boolean isFirstWord() {
      return isFirstWord;
   }

   public void setFirstWord(boolean firstWord) {
      isFirstWord = firstWord;
   }

   public int getOrder() {
      return order;
   }

   public void setOrder(int order) {
      this.order = order;
   }

   /**
    * Clears and focuses this word's last letter box when delete crosses back from the following
    * word. It resets holdFocus so the next delete there steps back instead of clearing again. It
    * needs at least one letter box, otherwise get(-1) throws.
    */
   public void startFromBack() {
      EditText lastEditText = editTextList.get(editTextList.size() - 1);
      lastEditText.getText().clear();
      lastEditText.requestFocus();
      holdFocus = false;
   }
}
