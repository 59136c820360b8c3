/*
 * Shows a search snippet, optionally after a label, and gives the word wrapped in <em> tags a
 * background color. When the match would land past the visible text, leading words are dropped
 * behind an ellipsis. setHighlight cleans and splits the text, finds the first tagged word and
 * shows the text as HTML. Then highlightSearchWord measures the ellipsized tail and rebuilds the
 * text, either at once or at the next pre-draw if no Layout exists yet. The two position fields
 * are shared state, and each setHighlight call resets them.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.galteren.android.core.R;

import java.util.Arrays;
import java.util.List;

/**
 * Class for truncating the search matched text into specified number of lines.
 */
public class SearchMatchTextView extends AppCompatTextView {

  private static final boolean DEBUG = false;
  private static final String TAG = "SearchMatchTextView";
  /**
   * Index of the tagged word in the split list; -1 means none was found.
   */
  private int highlightWordPosition = -1;
  /**
   * Equals highlightWordPosition after a match, or the total word count when there is none.
   */
  private int numOfWordsBeforHighlightWord = 0;
  /**
   * When false, prefix mode is never used and every word is kept.
   */
  private boolean startEllipsisEnabled = true;

  public SearchMatchTextView(Context context) {
    super(context);
  }

  public SearchMatchTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SearchMatchTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public void disableStartEllipsis() {
    this.startEllipsisEnabled = false;
  }

  /**
   * Only a word that holds both tags counts, and its tags are stripped in place. For example,
   * ["the","<em>cat</em>","sat"] gives position 1, count 1 and the list ["the","cat","sat"].
   */
  private void determineSearchWordPosition(List<String> splitted) {
    for (int position = 0; position < splitted.size(); position++) {
      String word = splitted.get(position);
      if (word.contains("<em>") && word.contains("</em>")) {
        word = word.replace("<em>", "").replace("</em>", "");
        splitted.set(position, word);
        this.highlightWordPosition = position;
        break;
      } else {
        numOfWordsBeforHighlightWord++;
      }
    }
  }

  public void setHighlight(final Spannable label, String text) {
    // Drops ellipsis markers and <br> tags and turns "//" into ", ". Tags on words other than the
    // first match stay in wText.
    text = text.replace(",...", "").replace("...", "").replace("//", ", ").replace("<br>", "");
    final String wText = text;
    final List<String> splitted = Arrays.asList(text.trim().split("\\s+"));
    // Reset is needed because determineSearchWordPosition only increments the counter.
    highlightWordPosition = -1;
    numOfWordsBeforHighlightWord = 0;
    determineSearchWordPosition(splitted);
    // The plain text goes in first so a Layout can measure its lines and ellipsis.
    setInitialText(label, wText);
    // The Layout is null before the first measure. The listener then runs once, removing itself in
    // finally even if highlighting throws, and returns true so the frame still draws.
    if (getLayout() != null) {
      highlightSearchWord(label, wText, splitted);
    } else {
      this.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
          try {
            highlightSearchWord(label, wText, splitted);
          } finally {
            getViewTreeObserver().removeOnPreDrawListener(this);
          }
          return true;
        }
      });
    }
  }

  public int startPosition(String fullText, String subText) {
    return fullText.indexOf(subText);
  }

  private int determineLineCount(Layout layout) {
    int lineCount = layout.getLineCount();
    int maxLineCount = getMaxLines();
    if (lineCount > maxLineCount) {
      lineCount = maxLineCount;
    }
    return lineCount;
  }

  private void highlightSearchWord(Spanned label, String wText, List<String> splitted) {
    int ellipsisLength = 0;
    Layout layout = getLayout();
    if (layout != null) {
      int lineCount = determineLineCount(layout);
      // ellipsisLength counts the characters hidden after the ellipsis start on the last visible
      // line. For example, 120 characters with the ellipsis starting at 95 gives 25.
      boolean hasEllipsis = lineCount > 0 && getLayout().getEllipsisCount(lineCount - 1) > 0;
      if (hasEllipsis) {
        int ellipsizedLineStartIndex = getLayout().getLineStart(lineCount - 1) + getLayout().getEllipsisStart(lineCount - 1);
        ellipsisLength = getText().subSequence(ellipsizedLineStartIndex, getText().length()).length();
      }
    }
    if (highlightWordPosition > -1 && highlightWordPosition < splitted.size()) {
      int maxcharencount = 0, wtext_length;
      String plainText = wText.replace("<em>", "").replace("</em>", "");

      String truncatedText;
      if (label != null) {
        truncatedText = label.toString();
      } else {
        truncatedText = "";
      }

      String fullText = truncatedText.concat(plainText);

      int endsearchindex = 0;
      String searchWord = splitted.get(highlightWordPosition);
      int startsearchindex = startPosition(fullText, splitted.get(highlightWordPosition));
      endsearchindex = searchWord.length() + startsearchindex;
      if (highlightWordPosition > -1 && highlightWordPosition < splitted.size()) {
        // Estimates the visible characters as label plus plain text minus the hidden ones. For
        // example, 10 + 100 - 30 gives 80, so a match ending at 90 turns on MAXLIMIT.
        wtext_length = (label != null ? label.length() : 0) + plainText.length() - ellipsisLength;
        maxcharencount = 0;
        boolean MAXLIMIT = wtext_length < endsearchindex;
        if (MAXLIMIT) {
          // This ends up at least wtext_length. For example, a start of 85 with a length of 80
          // gives 85 - 40 = 45, which is raised to 80.
          maxcharencount = startsearchindex - (wtext_length / 2);
          if (maxcharencount < wtext_length)
            maxcharencount = maxcharencount + (wtext_length - maxcharencount);
        }
        boolean isShowPrefix = startEllipsisEnabled && MAXLIMIT;
        String ellipsizedTextHighlighted;
        String ellipsizedText = ellipsizedTextHighlighted = "";
        int exactStartSearchIndex = 0;
        // Rebuild the text, dropping leading words and prefixing an ellipsis when the match would not fit
        for (int x = 0; x < splitted.size(); x++) {
          if (isShowPrefix) {
            // A word is kept once the running text passes maxcharencount, or once it lies within 3
            // words of the match (2 words when maxLines is 1). The first word kept is prefixed
            // with an ellipsis.
            if ((maxcharencount != 0 && ellipsizedText.length() > maxcharencount)
                    || (x >= highlightWordPosition - (getMaxLines() > 1 ? 3 : 2))) {
              if (ellipsizedTextHighlighted.isEmpty()) {
                ellipsizedTextHighlighted = "\u2026";
              }
              // Records the character offset of the match in the rebuilt text; this relies on the
              // count equaling highlightWordPosition.
              if (numOfWordsBeforHighlightWord == x) {
                exactStartSearchIndex = ellipsizedTextHighlighted.length();
              }
              ellipsizedTextHighlighted += splitted.get(x) + " ";
            }
            ellipsizedText += splitted.get(x) + " ";
          } else {
            if (numOfWordsBeforHighlightWord == x) {
              exactStartSearchIndex = ellipsizedTextHighlighted.length();
            }
            ellipsizedTextHighlighted += splitted.get(x) + " ";
          }

        }
        // Only the trailing space after the last word is trimmed away.
        Spannable spannable = new SpannableString(ellipsizedTextHighlighted.replace("<em>", "").replace("</em>", "").trim());
        searchWord = splitted.get(highlightWordPosition);
        // Skips leading punctuation that getExactWord removes. For ",cat" the first letter is at
        // index 1, so the span starts one character later, and its end uses the stripped length,
        // so trailing punctuation stays unhighlighted.
        int appendFirstCharIndex = startPosition(searchWord, String.valueOf(getExactWord(searchWord).charAt(0)));
        if (appendFirstCharIndex > 0) {
          exactStartSearchIndex += appendFirstCharIndex;
        }
        String stripedSearchWord = getExactWord(searchWord);
        // The text is empty only when no word was kept; it then falls back to the unhighlighted
        // text.
        if (!ellipsizedTextHighlighted.isEmpty()) {
          endsearchindex = exactStartSearchIndex + stripedSearchWord.length();
          spannable.setSpan(new BackgroundColorSpan(ContextCompat.getColor(getContext(), R.color.transcript_color_highlight)), exactStartSearchIndex, endsearchindex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
          if (label == null) {
            setText(spannable);
          } else {
            // The label is prepended without a highlight.
            setText(TextUtils.concat(label, spannable));
          }
        } else {
          Log.d(TAG, "1 opt to Default Text: Splitted Size:" + splitted.size() + " Pos: " + highlightWordPosition);
          Log.d(TAG, "2 WText: " + wText);
          setInitialText(label, wText);
        }
      } else {
        Log.d(TAG, "1 opt to Default Text: Splitted Size:" + splitted.size() + " Pos: " + highlightWordPosition);
        Log.d(TAG, "2 WText: " + wText);
        setInitialText(label, wText);
      }
    } else {
      setInitialText(label, wText);
      Log.d(TAG, "opt to Default Text: Splitted Size:" + splitted.size() + " Pos: " + highlightWordPosition);
      Log.d(TAG, "WText: " + wText);
    }

  }

  /**
   * Removes periods, commas, question marks and exclamation marks anywhere in the word, so "U.S."
   * becomes "US".
   */
  private String getExactWord(String searchWord) {
    return searchWord.replace(".", "").replace(",", "").
            replace("?", "").replace("!", "");
  }

  /**
   * Html.fromHtml renders any remaining <em> tags as emphasis rather than as a color highlight.
   */
  private void setInitialText(Spanned label, String wText) {
    if (label == null) {
      setText(Html.fromHtml(wText));
    } else {
      Spanned html = Html.fromHtml(wText);
      setText(TextUtils.concat(label, html));
    }
  }

}
