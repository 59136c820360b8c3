/*
 * Builds a word definition dialog from a LineWord id passed under WORD_KEY. onCreateDialog
 * inflates the body, then setWordDetails looks up the LineWord and its BaseWord in the database,
 * builds the title bar through getTitleView, fills the body with the part of speech and
 * description, and starts the word's audio when it has a URL. The speaker button replays that URL
 * through the same audio player.
 */
package com.galteren.android.core.video.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.WordDetailAudioPlayer;
import com.galteren.android.core.data.db.ReflectionDB;
import com.galteren.android.core.data.models.InternalModels;
import com.galteren.android.core.fragments.AbstractDialogFragment;
import com.galteren.android.core.util.ECStringUtils;

public class DefinitionDialogFragment extends AbstractDialogFragment
{
  public static final String WORD_KEY = "wordKey";

  protected View titleView;
  private ImageButton wordAudio;
  protected LayoutInflater inflater;
  protected boolean isQuiz = false;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    ReflectionDB db = ReflectionDB.getInstance(getActivity());
    inflater = getActivity().getLayoutInflater();
    View layout = inflater.inflate(R.layout.ec_word_detail, null);

    TextView box = initTextView(layout.findViewById(R.id.word_desc));

    // Must run before setCustomTitle, since this call is what assigns titleView; if either lookup
    // fails, titleView stays null and the body text is left unfilled.
    setWordDetails(box, db);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setCustomTitle(titleView);
    builder.setView(layout);
    setPositiveButton(builder, R.string.continue_button);
    setCancelable(builder, true);

    return builder.create();
  }

  ////////////////////////////////////////////////////////////
  public View getTitleView(InternalModels.BaseWord baseWord)
  {
    FragmentActivity activity = getActivity();
    View layout = activity
      .getLayoutInflater()
      .inflate(R.layout.ec_word_detail_titlebar, null);

    TextView title = initTextView(layout.findViewById(R.id.word_title));

    TextView phoneme = initTextView(layout.findViewById(R.id.word_phoneme));

    wordAudio = (ImageButton) layout.findViewById(R.id.title_speaker);
    phoneme.setText(ECStringUtils.getPronuncation(activity, baseWord.getPronunciation()));
    phoneme.setTypeface(ECStringUtils.getCustomFont(title.getContext()));
    title.setText(baseWord.getName());

    return layout;
  }

  ///////////////////////////////////////////////////////////////////
  public void setWordDetails(TextView box, ReflectionDB db)
  {
    Bundle args = getArguments();
    int wordKey = args.getInt(WORD_KEY);

    InternalModels.LineWord myLineWord = (InternalModels.LineWord) db.retrieveById(InternalModels.LineWord.class, wordKey);

    if (myLineWord != null)
    {
      InternalModels.BaseWord baseWord = (InternalModels.BaseWord) db.retrieveById(InternalModels.BaseWord.class,
          myLineWord.getBaseWordId());

      if (baseWord != null)
      {
        // getTitleView also assigns wordAudio, which the audio step below relies on.
        titleView = getTitleView(baseWord);

        // The part of speech is shown bold italic and the description bold, e.g. "noun: a thing",
        // rendered through Html.fromHtml.
        String detailText = "<b><i>"
          + baseWord.getPartOfSpeech()
          + ": </i>"
          + baseWord.getDescription()
          + "</b>";

        box.setText(Html.fromHtml(detailText));

        String audioURL = baseWord.getAudioURL();

        // With an audio URL, the speaker button stores it as its tag and the word plays once when
        // the dialog opens; without one, the button gets no listener.
        if (audioURL != null)
        {
          wordAudio.setTag(audioURL);
          wordAudio.setOnClickListener(speakerListener);
          WordDetailAudioPlayer.play(getActivity(), audioURL);
        }
      }
    }
  }

  ///////////////////////////////////////////////////////////////////////////
  protected View.OnClickListener speakerListener = new View.OnClickListener()
  {
    @Override
    public void onClick(View v)
    {
      // Reads back the URL that setWordDetails stored in the button's tag.
      WordDetailAudioPlayer.play(getActivity(), v.getTag().toString());
    }
  };
}
