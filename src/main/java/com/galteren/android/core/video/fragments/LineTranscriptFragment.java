/*
 * Builds the on-screen view of one transcript line: the English words as a row of small views plus
 * an optional translation, styled by the player model's mode. newInstance stores the line and its
 * translation; onCreateView sets visibility and size flags, then calls setEnglishWords and
 * setTranslation, which read those flags. In learn mode featured words become boxed inputs
 * registered with the activity, while in speak and watch modes words are colored from stored
 * progress. Tapping a word pauses playback, opens the definition dialog and queues a studied
 * progress event.
 */
package com.galteren.android.core.video.fragments;

import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.InternalProgress;
import com.galteren.android.core.data.db.ProgressDB;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.AbstractModel;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.util.Colors;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.progressEvents.ProgressEventQueueHelper;
import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.VideoPlayerActivity;
import com.galteren.android.core.video.widget.LearnModeBoxedText;

import java.util.ArrayList;
import java.util.List;

public class LineTranscriptFragment extends AbstractVideoFragment
{
  ///////////////////////////////////////////////////////////////////////////
  private static int NUM_CHARS_TO_MAKE_TINY_TEXT = -1;
  private static int NUM_CHARS_TO_MAKE_TINY_TRANSLATION = -1;
  
  private Colors colors;
  
  ///////////////////////////////////////////////////////////////////////////
  private InternalModels.Line transcript;
  private String translation = "";
  private ViewGroup transcriptLayout;
  private TextView translationText;
  private LearnModeBoxedText learnBoxedText;
  
  private boolean bigText = false;
  private boolean tinyText = false;

  ///////////////////////////////////////////////////////////////////////////
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The line and translation live in plain fields set by newInstance rather than in arguments,
    // so retaining the instance keeps them across configuration changes.
    setRetainInstance(true);

    Resources resources = getResources();
    
    colors = new Colors(resources);
    
    if (NUM_CHARS_TO_MAKE_TINY_TEXT == -1)
    {
      NUM_CHARS_TO_MAKE_TINY_TEXT = resources.getInteger(R.integer.ec_num_chars_to_shrink_text);
    }
    
    if (NUM_CHARS_TO_MAKE_TINY_TRANSLATION == -1)
    {
      NUM_CHARS_TO_MAKE_TINY_TRANSLATION = resources.getInteger(R.integer.ec_num_chars_to_shrink_translation);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // The base Fragment returns null here, so the layout is normally inflated below.
    View view = super.onCreateView(inflater, container, savedInstanceState);

    if(view == null)
    {
      view = inflater.inflate(R.layout.ec_transcript_details, container, false);
    }

    transcriptLayout = (ViewGroup) view.findViewById(R.id.transcriptLayout);
    translationText = (TextView) view.findViewById(R.id.translationText);

    // Without a player model, which comes from init, the views are left empty, because every word
    // step below consults the mode.
    if (playerPM == null)
    {
      return view;
    }

    // Outside learn and speak modes, each part is hidden according to the user's transcript
    // preferences and the English text is enlarged unless a translation is present to share the
    // space; learn and speak modes always show both parts.
    if (! (playerPM.isLearnMode() || playerPM.isSpeakMode()))
    {
      bigText = true;

      Preferences prefs = new Preferences(getActivity());

      if (!prefs.isWatchEnglishTranscriptEnabled())
      {
        transcriptLayout.setVisibility(View.GONE);
      }

      if (!prefs.isWatchLocalTranscriptEnabled())
      {
        translationText.setVisibility(View.GONE);
      }

      if (!ECStringUtils.isBlank(translation))
      {
        bigText = false;
      }
    }
    else
    {
      transcriptLayout.setVisibility(View.VISIBLE);
      translationText.setVisibility(View.VISIBLE);
    }

    // Must run after the visibility and bigText settings above, since both methods skip hidden
    // views and size text from the flags.
    setEnglishWords();
    setTranslation();

    return view;
  }

  private void setTranslation()
  {
    // Skips a null or empty translation and a hidden view; once the length reaches the resource
    // threshold, the size drops to 90 percent (e.g. 20px becomes 18px) and extra line spacing is
    // removed.
    if (translation != null && translation.length() != 0 && translationText.getVisibility() == View.VISIBLE)
    {
      translationText.setText(translation);

      if (translation.length() >= NUM_CHARS_TO_MAKE_TINY_TRANSLATION)
      {
        translationText.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (translationText.getTextSize() * .9));
        translationText.setLineSpacing(0, 1);
      }
    }
  }
  
  public static LineTranscriptFragment newInstance(InternalModels.Line transcript)
  {
    LineTranscriptFragment transcriptFragment = new LineTranscriptFragment();
    transcriptFragment.transcript = transcript;
    // The translation is copied from the line so onCreateView can test it before any view exists.
    transcriptFragment.translation = transcript.getTranslation();
    
    return transcriptFragment;
  }
  
  public int getLineId()
  {
    return transcript.getId();
  }
  
  ///////////////////////////////////////////////////////////
  // show the English transcript words
  public void setEnglishWords()
  {
    // Does nothing before the views exist or when the English part is hidden.
    if ((transcriptLayout != null) && (transcriptLayout.getVisibility() != View.GONE))
    {
      FragmentActivity fragmentActivity = getActivity();
      ReflectionDB progdb = ProgressDB.getInstance(fragmentActivity);
      // One connection to the progress database serves every progress lookup in the loop and is
      // closed at the end.
      SQLiteDatabase pdb = progdb.openDB();
      String transcriptString = transcript.getText();
      
      // tinyText must be set before any view is created, because setCustomSize reads it for each
      // one.
      if (transcriptString.length() >= NUM_CHARS_TO_MAKE_TINY_TEXT)
      {
        tinyText = true;
      }
      
      transcriptLayout.removeAllViews();
      List<AbstractModel> words = transcript.getWords(fragmentActivity);

      for (int i = 0; i < words.size(); i++)
      {
        InternalModels.LineWord word = (InternalModels.LineWord) words.get(i);
        // A word counts as key vocabulary when its id is in the line's featured word set.
        boolean isKeyVocabulary = transcript.featuredWords.contains(word.getId());
        // Each word's displayed text is what findStringBefore returns for its base word name and
        // the remaining transcript; that many characters are then cut from the front, so the next
        // word is searched in what follows and any leftover text is shown after the loop.
        String abbreviatedWord = ECStringUtils.findStringBefore(((InternalModels.BaseWord) ReflectionDB.getInstance(fragmentActivity)
            .retrieveById(InternalModels.BaseWord.class, word.getBaseWordId())).getName(), transcriptString);
        transcriptString = transcriptString.substring(abbreviatedWord.length());

        TextView wordTextView = defaultTextView(abbreviatedWord, true);

        if (isKeyVocabulary && playerPM.isWatchMode())
        {
          underLineText(wordTextView); // underline key vocabulary
        }

        if (playerPM.isLearnMode())
        {
          // A key word is laid out as its leading symbols, then one boxed input per token of the
          // symbol-free content with a space view between boxes, then its trailing symbols; the
          // plain word view is not added for it.
          if (isKeyVocabulary)
          {
            String content = ECStringUtils.removeEdgeSymbols(abbreviatedWord);
            String startSymbols = ECStringUtils.getStartSymbols(abbreviatedWord);
            String endSymbols = ECStringUtils.getEndSymbols(abbreviatedWord);

            if (!startSymbols.equals(""))
            {
              wordTextView = defaultTextView(startSymbols, false);
              transcriptLayout.addView(wordTextView);
            }

            // ///////////////////////////////////////
            List<LearnModeBoxedText> boxedTextList = new ArrayList<>();
            String[] tokens = ECStringUtils.getSeparatedStrings(content);
            String boxedTextContent = word.getLearnModeInput();
            boolean useInputForBox = (boxedTextContent != null);
            String[] tmpList = null;
            if (useInputForBox)
            {
              // Any saved learn-mode input is split on whitespace and fills the boxes by index,
              // and boxes beyond the saved parts are reset, e.g. two tokens with input "ab" put
              // "ab" in box 0 and clear box 1.
              tmpList = boxedTextContent.split("\\s+"); // split by whitespace
            }

            for (int k = 0; k < tokens.length; k++)
            {
              // To handle multiple boxed text per word and create learnBoxedText objects

              // Keep track of the word, the word token and its index(k)
              learnBoxedText = new LearnModeBoxedText(getVideoPlayerActivity(), transcript, playerPM, word, tokens[k],
                  content, k);
              
              // Apply the transcript text size to each box
              for (TextView textbox : learnBoxedText.getEditTextList())
              {
                setCustomSize(textbox);
              }
              
              int textId = ((VideoPlayerActivity)this.getActivity()).findUnusedId(0);
              learnBoxedText.setId(textId);

              // The first and last flags mark the token's position in the word; the last flag also
              // suppresses the trailing space view below.
              if (k == 0)
              {
                learnBoxedText.setFirstWord(true);
              }
              if (k == tokens.length - 1)
              {
                learnBoxedText.setLastWord(true);
              }

              if (useInputForBox)
              {
                if (k < tmpList.length)
                {
                  learnBoxedText.setText(tmpList[k]);
                }
                else
                {
                  learnBoxedText.reset();
                }
              }

              // If the word has already been learned, mark the box completed
              InternalModels.ProgressEntry pe = InternalProgress.getProgressEntry
                  (progdb, pdb, fragmentActivity, word, "LearnProgress");
              // Every box starts with the unfocused border; its completion state then comes from
              // the word's LearnProgress entry.
              learnBoxedText.setBoxColor(R.drawable.box_container_unfocused);

              if (pe != null)
              {
                String detail = pe.getProgressDetail();

                if ("GOOD".equals(detail))
                {
                  // When a GOOD word is on the last line and the line is learned, a score of 100
                  // shows the play-again view, and any other score flags the post-roll and calls
                  // the video fragment's done handler.
                  if (playerPM.lastLine() && playerPM.isLineLearned())
                  {
                    if (playerPM.getLearnScore() == 100)
                    {
                      UITools.show(getActivity().findViewById(R.id.playAgain));
                    }
                    else if (playerPM.getLearnScore() != 100)
                    {
                      getVideoPlayerActivity().isShowPostRollFirst = true;
                      getVideoPlayerActivity().videoFragment.doneButton();
                    }
                  }

                  // Only completed boxes open the definition dialog when tapped.
                  learnBoxedText.setCompleted(true);
                  learnBoxedText.setOnClickListener(this.definitionClicked);
                }

                // Letter status is shown for any stored entry, not only GOOD ones.
                learnBoxedText.showLetterStatus();
              }

              // The word tag lets the click handler find the word for the definition dialog.
              learnBoxedText.setTag(word);
              transcriptLayout.addView(learnBoxedText);
              boxedTextList.add(learnBoxedText);

              if (!learnBoxedText.isLastWord())
              {
                wordTextView = defaultTextView(" ", false);
                transcriptLayout.addView(wordTextView);
              }
            }

            if (!endSymbols.equals(""))
            {
              wordTextView = defaultTextView(endSymbols, false);
              transcriptLayout.addView(wordTextView);
            }

            VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity)getActivity();
            // All boxes of this word are registered with the activity's boxed text manager under
            // the word's id.
            videoPlayerActivity.getBoxedTextManager().addFeaturedWord(word.getId(), boxedTextList);
          }
        }
        else if (playerPM.isSpeakMode())
        {
          // In hidden challenge mode, key words are replaced by blankWord's output; other words
          // are colored from SpeakProgress: GOOD is green, BAD is red, any other non-empty detail
          // is yellow, and no entry or an empty detail keeps the default color.
          if (isKeyVocabulary && playerPM.isHiddenChallengeMode())
          {
            wordTextView.setText(ECStringUtils.blankWord(abbreviatedWord));
          }
          else
          {
            InternalModels.ProgressEntry pe = InternalProgress.getProgressEntry(progdb, pdb, fragmentActivity, word,
                "SpeakProgress");

            String detailString = (pe == null) ? null : pe.getProgressDetail();
            
            if ("GOOD".equals(detailString))
            {
              wordTextView.setTextColor(colors.green);
            }
            else if ("BAD".equals(detailString))
            {
              wordTextView.setTextColor(colors.red);
            }
            else if ((detailString != null) && (detailString.length() > 0))
            {
              wordTextView.setTextColor(colors.yellow);
            }
          }
        }
        else if (playerPM.isWatchMode())
        {
          // Watch progress is stored per line, so when the line is COMPLETE every word in it turns
          // green.
          InternalModels.ProgressEntry pe = InternalProgress.getProgressEntry
            (progdb, pdb, fragmentActivity, transcript, "LineWatchState");
          
          if ((pe != null) && "COMPLETE".equals(pe.getProgressDetail()))
          {
            wordTextView.setTextColor(colors.green);
          }
        }
        
        // Learn-mode key words were already added as boxes, so only other words reach this plain
        // view.
        if (!playerPM.isLearnMode() || (playerPM.isLearnMode() && !isKeyVocabulary)) 
        {
          wordTextView.setTag(word);
          transcriptLayout.addView(wordTextView);
        }
      }

      // add any remaining text
      if (transcriptString.length() > 0)
      {
        TextView lastTextView = defaultTextView(transcriptString, false);
        transcriptLayout.addView(lastTextView);
      }

      pdb.close();
    }
  }

  private TextView defaultTextView(String inString, boolean onClick)
  {
    LayoutInflater inflater = getActivity().getLayoutInflater();
    TextView words = (TextView) inflater.inflate(R.layout.ec_transcript_text, null);
    words.setText(inString);

    // Only word views get the definition click listener; symbol, space and leftover-text views do
    // not.
    if (onClick)
    {
      words.setOnClickListener(definitionClicked);
    }

    setCustomSize(words);
    return words;
  }
  
  private void setCustomSize(TextView textView)
  {
    // bigText takes precedence over tinyText, and sizes scale from the current pixel size, e.g.
    // 20px becomes 22px when big or 17px when tiny, the latter also with tighter padding.
    if (bigText) 
    {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textView.getTextSize() * 1.1));
    }
    else if (tinyText)
    {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textView.getTextSize() * .85));
      textView.setPadding(1,1,2,1);
    }
  }

  private static void underLineText(TextView textView)
  {
    SpannableString content = new SpannableString(textView.getText());
    content.setSpan(new UnderlineSpan(), 0, textView.length(), 0);
    textView.setText(content);
  }
  
  public static void displayWordDetails(FragmentActivity fragmentActivity, View view, PlayerPM playerPM)
  {
    // A null view is ignored; otherwise its tag must be a LineWord, whose id is passed under
    // WORD_KEY for DefinitionDialogFragment to look up.
    if (view != null)
    {
      playerPM.playerVideoToPause();
      InternalModels.LineWord myWord = (InternalModels.LineWord) view.getTag();
      Bundle bundle = new Bundle(1);

      bundle.putInt(DefinitionDialogFragment.WORD_KEY, myWord.getId());

      DefinitionDialogFragment dialog = new DefinitionDialogFragment();
      dialog.setArguments(bundle);
      dialog.show(fragmentActivity.getSupportFragmentManager(), "Word Detail");
    }
  }
  
  private View.OnClickListener definitionClicked = new View.OnClickListener()
  {
    @Override
    public void onClick(View v)
    {
      // pause player if it is running and display the details
      displayWordDetails(getActivity(), v, playerPM);
      // Besides opening the dialog, each tap queues a studied progress event for the tapped word.
      ProgressEventQueueHelper.queueWordProgressEvent(getActivity(), playerPM, (InternalModels.LineWord)v.getTag(), "studied");
    }
  };
}
