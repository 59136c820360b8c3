/*
 * Shows one word of a transcript line as a row of boxes for learn mode. setInterface builds one
 * child view per character: whitespace becomes a fixed-width text view, each ASCII letter an empty
 * single-character input box, and any other character a read-only box holding it. Letter boxes are
 * kept in order in editTextList, and currentBoxIndex tracks the one with the caret. Typing a
 * letter moves focus forward and the delete key moves it back, and both can cross into
 * neighbouring words through the fragment's boxed-text manager. The done key scores the answer
 * through processAnswer, which reports it to the fragment and plays a good or bad sound.
 */
package com.galteren.android.core.newdesign.widgets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.newdesign.events.EcKeyboardDismissEvent;
import com.galteren.android.core.newdesign.fragment.EcTranscriptFragment;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.widget.HorizontalFlowLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class EcLearnModeBoxedText extends HorizontalFlowLayout {
	private EcTranscriptFragment fragment;
	private EcWord ecWord;
	private EcLine ecLine;
	private View view;
	private TextView text;
	/**
	 * Holds only the ASCII-letter boxes, in word order; spaces and fixed punctuation boxes are
	 * children of the layout but not in this list, so its indices differ from child indices when
	 * the word has non-letters.
	 */
	private List<EditText> editTextList = new ArrayList<EditText>();
	private int wordId;
	/**
	 * Position of this word among its neighbours; the key listener reaches the previous word at
	 * order - 1 and the text watcher the next one at order + 1.
	 */
	private int order;
	private boolean isLastWord;
	private boolean isFirstWord;
	private boolean completed;
	/**
	 * Index into editTextList of the box the caret is in.
	 */
	private int currentBoxIndex;
	private EcLearnModeEditText editText;
	private String basePrettyCompleteWord;
	private String basePrettyWord;
	/**
	 * When set, a letter typed into the last box is written with setText so it replaces the old
	 * letter; see the filter in setLetterStyle.
	 */
	private boolean lastBoxReplace;
	/**
	 * Text of the last box just before its most recent change, compared in afterTextChanged.
	 */
	private CharSequence holder;
	/**
	 * True when the last box was just emptied or had its letter replaced, so the next delete key
	 * clears that box and stays there instead of stepping back.
	 */
	private boolean holdFocus;
	private static final String BLANK = "";
	private static final int MAX_CHARACTER_COUNT = 1;

	/**
	 * Click
	 * 
	 */
	private final View.OnClickListener clickListener = new View.OnClickListener() {
		// Before the word is completed, a tap either hides the keyboard while typing is active or
		// tells the fragment the word was touched; afterwards it opens the word's details.
		public void onClick(View v) {
			if (!completed) {
                if(fragment.isTypingInLearnMode()){
                    EventBus.getDefault().post(new EcKeyboardDismissEvent());
                }else{
                    fragment.boxedTextTouched(ecWord);
                }

			} else {
				fragment.showWordDetail(ecWord);
			}
		}
	};

	/**
	 * KeyListener
	 */
	private final View.OnKeyListener keyListener = new OnKeyListener() {
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			// Acts on key release only; returning false below leaves the event to the box's normal
			// handling.
			if (event.getAction() == KeyEvent.ACTION_UP) {
				if (keyCode == KeyEvent.KEYCODE_DEL) {
					// On the last box of a word with several boxes, holdFocus decides whether
					// delete only clears this box or steps back and clears the previous one.
					if (currentBoxIndex == editTextList.size()-1 && currentBoxIndex > 0) {
						if (holdFocus) {
							editTextList.get(currentBoxIndex).getText().clear();
							holdFocus = false;
						} else {
							currentBoxIndex--;
							editTextList.get(currentBoxIndex).getText().clear();
						}
						editTextList.get(currentBoxIndex).requestFocus();
						
					} else if (currentBoxIndex > 0) {
						// Any other box after the first: step back one box and clear it.
						currentBoxIndex--;
						editTextList.get(currentBoxIndex).getText().clear();
						editTextList.get(currentBoxIndex).requestFocus();

					} else if (currentBoxIndex == 0 && !isFirstWord) {
						// On the first box of a word that is not the first word, clear it and move
						// to the previous word (order - 1) in the manager's map for this wordId,
						// making it current and clearing and focusing its last box.
						editTextList.get(currentBoxIndex).getText().clear();
						fragment.getBoxedTextManager().getLearnBoxedTextMap().get(wordId).get(order - 1).requestFocus();
						fragment.getBoxedTextManager().setCurrentLearnBoxedText(fragment.getBoxedTextManager().getLearnBoxedTextMap().get(wordId).get(order - 1));
						fragment.getBoxedTextManager().getCurrentLearnBoxedText().startFromBack();
					}
				}
			}
			return false;
		}
	};

	/**
	 * OnEditorActionListener
	 */
	private final TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			// The check flag is cleared before processAnswer runs, so a repeated done action does
			// not score the same answer twice.
			if (actionId == EditorInfo.IME_ACTION_DONE && fragment.isCheckAnswer()) {
				fragment.setCheckAnswer(false);
				processAnswer();
			}
			return false;
		}
	};

	/**
	 * Constructors
	 * 
	 * @param context
	 */
	public EcLearnModeBoxedText(Context context) {
		super(context);
	}

	/**
	 * EcLearnModeBoxedText
	 * 
	 * @param fragment
	 * @param word
	 */
	public EcLearnModeBoxedText(EcTranscriptFragment fragment, EcLine ecLine, EcWord word, int wordId, String basePrettyWord, String basePrettyCompleteWord, int order) {
		super(fragment.getActivity());
		this.fragment = fragment;
		this.ecLine = ecLine;
		this.ecWord = word;
		this.basePrettyWord = basePrettyWord;
		this.basePrettyCompleteWord = basePrettyCompleteWord;
		// Starts set so the first letter typed into a filled last box can replace it.
		this.lastBoxReplace = true;
		this.setWordId(wordId);
		this.order = order;
		// setInterface reads basePrettyWord and fragment, so both must be assigned before this
		// call.
		setInterface();
	}

	/**
	 * setInterface
	 */
	private void setInterface() {
		char[] wordCharArray = basePrettyWord.toCharArray();
		RelativeLayout.LayoutParams layoutParams;

		// Exactly one child is added per character, so child index j matches character index j,
		// which showLetterStatus relies on.
		for (int i = 0; i < wordCharArray.length; i++) {
			char letter = wordCharArray[i];
			view = setLetterStyle(letter);

			// Whitespace gets a fixed width from a dimension resource, while boxes wrap their
			// content.
			if (!(view instanceof EditText)) {
				layoutParams = new RelativeLayout.LayoutParams(getDimensionInInt(R.dimen.ec_transcript_learn_word_space),
						LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				// Side margins go only on a box that is the first or last character of the word.
				if (i == 0) {
					layoutParams.leftMargin = getDimensionInInt(R.dimen.ec_transcript_learn_word_side_margin);
				} else if (i == wordCharArray.length - 1) {
					layoutParams.rightMargin = getDimensionInInt(R.dimen.ec_transcript_learn_word_side_margin);
				}
			}
			addView(view, layoutParams);
		}
		setOnClickListener(clickListener);
	}

	/**
	 * processAnswer
	 */
	private void processAnswer() {
		// The answer comes from the manager, not from this view, and is compared with the complete
		// word ignoring case and surrounding whitespace, so "Cat " matches "cat".
		final String userAnswer = fragment.getBoxedTextManager().getUserLearnAnswer();
		final int soundResId = compareStrings(basePrettyCompleteWord, userAnswer) ? R.raw.ec_sound_good : R.raw.ec_sound_bad;
		final EcConstants.LearnedWordState learnedWordState = compareStrings(basePrettyCompleteWord, userAnswer) ?
				EcConstants.LearnedWordState.CORRECT : EcConstants.LearnedWordState.INCORRECT ;
		// The wrong word is passed only for an incorrect answer and is null otherwise.
		String wrongWord = !compareStrings(basePrettyCompleteWord, userAnswer) ? userAnswer : null;
		fragment.updateAnswer(ecLine, ecWord, wrongWord, userAnswer, learnedWordState);
		SimpleMediaPlayer.play(fragment.getActivity(), soundResId);
	}

	/**
	 * applyBoxFocusListeners
	 */
	public void applyBoxFocusListeners() {
		// Must run after setInterface has filled editTextList; each watcher captures its own box
		// index.
		for (int i = 0; i < editTextList.size(); i++) {
			final int innerIndex = i;
			editTextList.get(i).addTextChangedListener(new TextWatcher() {
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Once a box holds its one letter, focus moves to the next box; on the last
					// box it either finishes the line or jumps to the next word.
					if (editTextList.get(innerIndex).getText().toString().length() == 1) {
						if (innerIndex < editTextList.size() - 1) {
							currentBoxIndex = innerIndex + 1;
							editTextList.get(currentBoxIndex).requestFocus();
							
						} else if (innerIndex == editTextList.size() - 1) {
							// For the last word, emulateDone is called only when the manager's
							// whole answer already matches the complete word.
							if(isLastWord){
								if(compareStrings(fragment.getBoxedTextManager().getUserLearnAnswer(), basePrettyCompleteWord)){
									fragment.emulateDone();
								}
								
							}else{
								// Otherwise the next word is taken at order + 1 from the manager's
								// featured list for this wordId, unless that list is missing or
								// its size equals order.
								if(fragment.getBoxedTextManager().getFeaturedWordList(wordId) != null
										&& fragment.getBoxedTextManager().getFeaturedWordList(wordId).size() != order){
									EcLearnModeBoxedText nextWord = fragment.getBoxedTextManager().getFeaturedWordList(wordId).get(order + 1);
									if(nextWord != null){
										nextWord.requestFocus();
										fragment.getBoxedTextManager().setCurrentLearnBoxedText(nextWord);
									}
								}
							}
						}
					}
					
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					// Only the last box records its previous text and re-arms lastBoxReplace;
					// other boxes leave holder blank.
					holder = BLANK;
					if(innerIndex == editTextList.size() - 1){
						holder = s;
						lastBoxReplace = true;
					}
				}

				public void afterTextChanged(Editable s) {
					if(innerIndex == editTextList.size() - 1){
						// Deleting the last box's letter turns "t" into "" and replacing it keeps
						// length 1, so both set holdFocus, while typing into an empty box ("" to
						// "t") clears it.
						if (s.toString().equals(BLANK) && !holder.equals(BLANK) || s.length() == holder.length()) {
							holdFocus = true;
						} else {
							holdFocus = false;
						}
					}
				}
			});
		}
	}

	/**
	 * showLetterStatus
	 */
	public void showLetterStatus() {
		// Compares each box with the character at the same child index, ignoring case; fixed
		// punctuation boxes hold their own character and so turn green.
		char[] wordCharArray = basePrettyWord.toCharArray();
		for (int j = 0; j < getChildCount(); j++) {

			if (getChildAt(j) instanceof EditText) {
				editText = (EcLearnModeEditText) getChildAt(j);

				if (compareStrings(editText.getText().toString(), Character.toString(wordCharArray[j]))) {
					setBackground(editText, R.drawable.box_container_green);
				} else {
					setBackground(editText, R.drawable.box_container_red);
				}
			} else if (getChildAt(j) instanceof TextView) {
				// Text views are only stored in the shared field and get no colour.
				text = (TextView) getChildAt(j);
			}
		}
	}

	/**
	 * setText
	 * 
	 * @param userAnswer
	 */
	public void setText(String userAnswer) {
		// Fills boxes from a saved answer only if its letters and non-letters line up with the
		// word; otherwise every box is cleared and focus returns to the first.
		if (isAnswerFormatValid(userAnswer)) {
			char[] userAnswerArray = userAnswer.toCharArray();
			boolean foundLetter;
			int j = 0;
			for (int i = 0; i < basePrettyWord.length(); i++) {
				foundLetter = false;
				// Skips non-letters in the answer to reach the next letter; j then steps past it.
				while (j < userAnswerArray.length && !foundLetter) {
					if (ECStringUtils.isAsciiLetter(userAnswerArray[j])) {
						foundLetter = true;
					} else {
						j++;
					}
				}
				// Word "cat" with answer "ca" puts c in box 0 and a in box 1; at i = 2 no letter
				// remains, so box 2 keeps its text.
				if (foundLetter) {
					editTextList.get(i).setText(Character.toString(userAnswerArray[j]));
				}
				j++;
			}
		} else {
			reset();
		}
	}

	/**
	 * isAnswerFormatValid
	 * 
	 * @param userAnswer
	 * @return whether letters and non-letters of the answer line up with the word
	 */
	private boolean isAnswerFormatValid(String userAnswer) {
		// An answer may be shorter than the word, but at each position it covers both characters
		// must be ASCII letters or both non-letters; an empty answer passes.
		if (userAnswer.length() <= basePrettyWord.length()) {
			char[] a = userAnswer.toCharArray();
			char[] b = basePrettyWord.toCharArray();
			for (int i = 0; i < a.length; i++) {
				boolean aIsLetter = ECStringUtils.isAsciiLetter(a[i]);
				boolean aIsBLetter = ECStringUtils.isAsciiLetter(b[i]);

				// With word "it's", "it'" passes, while "its" fails at index 2 where s meets an
				// apostrophe.
				if (!(aIsLetter && aIsBLetter) && !(!aIsLetter && !aIsBLetter)) {
					return false;
				}
			}
		} else {
			return false;
		}
		return true;
	}

	/**
	 * getText
	 * 
	 * @return String
	 */
	public String getText() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < getChildCount(); i++) {
			// EditText extends TextView, so this collects letter boxes and fixed boxes as well as
			// whitespace, in order, then trims the ends.
			if (getChildAt(i) instanceof TextView) {
				sb.append(((TextView) getChildAt(i)).getText().toString());
			}
		}

		return sb.toString().trim();
	}

	/**
	 * reset
	 */
	public void reset() {
		for (int i = 0; i < getChildCount(); i++) {
			if (getChildAt(i) instanceof EditText) {
				editText = (EcLearnModeEditText) getChildAt(i);
				String text = editText.getText().toString();
				// Only letters the user typed are cleared; a fixed box holds a non-letter, so its
				// character stays.
				if (!text.equals(BLANK)) {
					if(ECStringUtils.isAsciiLetter(text.charAt(0))){
						editText.getText().clear();
					}
				}
				// Every box, fixed ones included, gets the focused background.
				setBackground(editText, R.drawable.box_container_focused);
			}
		}

		if (editTextList.size() > 0) {
			// Focus goes to the first letter box, and the index is reset to match.
			editTextList.get(0).requestFocus();
		}
		currentBoxIndex = 0;
	}

	/**
	 * resetWithoutFocus
	 */
	public void resetWithoutFocus() {
		// Same clearing as reset, but with the unfocused background and without moving focus.
		for (int i = 0; i < getChildCount(); i++) {

			if (getChildAt(i) instanceof EditText) {
				editText = (EcLearnModeEditText) getChildAt(i);
				String text = editText.getText().toString();
				if (!text.equals(BLANK)) {
					if(ECStringUtils.isAsciiLetter(text.charAt(0))){
						editText.getText().clear();
					}
				}
				setBackground(editText, R.drawable.box_container_unfocused);
			}
		}
		currentBoxIndex = 0;
	}

	/**
	 * setBoxColor
	 * 
	 * @param color
	 */
	public void setBoxColor(int color) {
		// The argument is a drawable resource id, not a colour value, and is applied to every box.
		for (int j = 0; j < getChildCount(); j++) {
			if (getChildAt(j) instanceof EditText) {
				editText = (EcLearnModeEditText) getChildAt(j);
				setBackground(editText, color);
			}
		}
	}

	/**
	 * setLetterStyle
	 * 
	 * @param letter
	 * @return View
	 */
	private View setLetterStyle(final char letter) {
		// Whitespace becomes a plain text view; any other character becomes a box with the editor
		// and key listeners and an id no view in the activity uses.
		if (Character.isWhitespace(letter)) {
			text = (TextView) fragment.getActivity().getLayoutInflater().inflate(R.layout.ec_learn_mode_text, null, false);
			text.setText(Character.toString(letter));
			return text;
		} else {
			editText = (EcLearnModeEditText) fragment.getActivity().getLayoutInflater()
					.inflate(R.layout.ec_learn_mode_boxed_letter, null, false);
			editText.setOnEditorActionListener(onEditorActionListener);
			editText.setOnKeyListener(keyListener);
			editText.setId(findUnusedId(fragment.getActivity(), this.getId()));

			if (ECStringUtils.isAsciiLetter(letter)) {
				InputFilter filter = new InputFilter() {
					public CharSequence filter(CharSequence input, int start, int end, Spanned destination,
							int destinationStart, int destinationEnd) {
						// Only single-character input is checked; returning null for other input
						// keeps it unchanged, which lets deletions through.
						if (input.length() == 1) {
							char character = input.charAt(0);
							
							if (ECStringUtils.isAsciiLetter(character)) {
								// The typed letter takes the case of the expected letter, so a
								// capital box shows "A" even when "a" is typed.
								if (Character.isUpperCase(letter)) {
				                    input = Character.toString(Character.toUpperCase(character));
								}else{
									input = Character.toString(Character.toLowerCase(character));
								}
								
								// The length filter rejects a second character in a filled box, so
								// on the last box the letter is written directly to replace the
								// old one; lastBoxReplace is cleared first so the filter pass
								// caused by that setText does not repeat this.
								if(isLastBox() && lastBoxReplace){
									lastBoxReplace = false;
									editTextList.get(currentBoxIndex).setText(input);
								}
							} else {
								// Non-letters become an empty string, so they are dropped.
								input = BLANK;
							}
						} else {
							input = null;
						}
						return input;
					}
				};

				// The custom filter runs first, then the length filter caps the box at one
				// character.
				editText.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(
						EcLearnModeBoxedText.MAX_CHARACTER_COUNT) });
				
				editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
						| InputType.TYPE_CLASS_TEXT 
						| InputType.TYPE_TEXT_VARIATION_FILTER);
				editTextList.add(editText);
				return editText;
			} else {
				// Non-letter characters such as punctuation get a read-only box showing the
				// character and stay out of editTextList.
				editText.setInputType(InputType.TYPE_NULL);
				editText.setText(Character.toString(letter));
				return editText;
			}
		}
	}

	/**
	 * setBackground
	 * 
	 * @param v
	 * @param drawable
	 */
	@SuppressLint("NewApi")
	private void setBackground(View v, int drawable) {
		Drawable draw = getResources().getDrawable(drawable);
		// setBackground(Drawable) needs API 16; older versions set the resource id instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			v.setBackground(draw);
			
		} else {
			v.setBackgroundResource(drawable);
		}
	}

	/**
	 * getCurrentBox
	 * 
	 * @return EditText
	 */
	public EditText getCurrentBox() {
		// Returns null when the word has no letter boxes.
		return (editTextList.size() == 0) ? null: editTextList.get(currentBoxIndex);
	}

	/**
	 * compareStrings
	 * 
	 * @param string
	 * @param stringToCompare
	 * @return whether both are equal, ignoring case and surrounding whitespace
	 */
	private boolean compareStrings(String string, String stringToCompare) {
		return string.trim().toLowerCase().equals(stringToCompare.trim().toLowerCase());
	}

	/**
	 * isLastBox
	 * 
	 * @return boolean
	 */
	private boolean isLastBox() {
		// True when the caret box is the last letter box of this word.
		return currentBoxIndex == editTextList.size() - 1;
	}

	/**
	 * setCompleted
	 * 
	 * @param completed
	 */
	public void setCompleted(boolean completed) {
		// Decides what a tap does; see clickListener.
		this.completed = completed;
	}

	/**
	 * isCompleted
	 * @return boolean
	 */
	public boolean isCompleted() {
		return completed;
	}

	/**
	 * getDimensionInInt
	 * @param id
	 * @return int
	 */
	private int getDimensionInInt(int id) {
		return (int) getResources().getDimension(id);
	}

	/**
	 * getWordId
	 * @return int
	 */
	public int getWordId() {
		return wordId;
	}

	/**
	 * setWordId
	 * @param wordId
	 */
	public void setWordId(int wordId) {
		this.wordId = wordId;
	}

	/**
	 * getEditTextList
	 * @return List<EditText>
	 */
	public List<EditText> getEditTextList() {
		return editTextList;
	}

	/**
	 * setEditTextList
	 * @param editTextList
	 */
	public void setEditTextList(List<EditText> editTextList) {
		// The watchers and key listener read this field each time, so they index into whichever
		// list it holds at that moment.
		this.editTextList = editTextList;
	}

	/**
	 * isLastWord
	 * @return boolean
	 */
	public boolean isLastWord() {
		return isLastWord;
	}

	/**
	 * setLastWord
	 * @param isLastWord
	 */
	public void setLastWord(boolean isLastWord) {
		this.isLastWord = isLastWord;
	}

	/**
	 * isFirstWord
	 * @return boolean
	 */
	public boolean isFirstWord() {
		return isFirstWord;
	}

	/**
	 * setFirstWord
	 * @param isFirstWord
	 */
	public void setFirstWord(boolean isFirstWord) {
		this.isFirstWord = isFirstWord;
	}

	/**
	 * getOrder
	 * @return int
	 */
	public int getOrder() {
		return order;
	}

	/**
	 * setOrder
	 * @param order
	 */
	public void setOrder(int order) {
		this.order = order;
	}

	/**
	 * startFromBack
	 */
	public void startFromBack() {
		// A word with no letter boxes has nothing to clear or focus.
		if (editTextList.size() == 0) {
			return;
		}
		EditText box = editTextList.get(editTextList.size() - 1);
		box.getText().clear();
		box.requestFocus();
		// Reset after the clear above, whose text change can set holdFocus, so the key listener
		// does not treat this box as just edited.
		holdFocus = false;
	}
	
	/**
	 * findUnusedId
	 * @param activity
	 * @param except
	 * @return int
	 */
	public int findUnusedId(Activity activity, int except) {
		// Probes ids from 1001 upward and returns the first that no view in the activity uses and
		// that differs from except; if 1001 is taken and 1002 is free, 1002 is returned.
		int id = 1000;
		boolean free;
		do {
			id++;
			free = (activity.findViewById(id) == null);
			if (except == id) {
				free = false;
			}
		} while (!free);
		return id;
    }
}
