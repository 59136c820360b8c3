/*
 * Shows a multi-choice dialog for turning on or off the English transcript and, when the arguments
 * say a translation is available, the local transcript. Checked indices are kept in selectedItems,
 * seeded from the saved preferences and updated on each tap; only the OK button writes both
 * preferences from that list.
 */
package com.galteren.android.core.video.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.fragments.AbstractDialogFragment;

import java.util.LinkedList;

public class CCDialogFragment extends AbstractDialogFragment
{
  public static String IS_TRANSLATION_AVAILABLE = "isTranslationAvailable";

  LinkedList<Integer> selectedItems = new LinkedList<Integer>();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    Bundle args = getArguments();
    final boolean isTranslationAvailable = args.getBoolean(IS_TRANSLATION_AVAILABLE);

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    final Preferences prefs = new Preferences(getActivity());

    builder.setTitle(R.string.transcript_picker_title);

    CharSequence[] trackTitles;
    boolean[] checkedItems;

    // Index 0 is always English and index 1 the local transcript, so the arrays hold one or two
    // entries.
    if (!isTranslationAvailable)
    {
      trackTitles = new CharSequence[1];
      checkedItems = new boolean[1];
    }
    else
    {
      trackTitles = new CharSequence[2];
      checkedItems = new boolean[2];
    }

    /////////////////////////////////////////////
    // initialize english
    checkedItems[0] = prefs.isWatchEnglishTranscriptEnabled();

    trackTitles[0] = getString(R.string.english_transcript);

    if (checkedItems[0])
      selectedItems.add(0);

    if (isTranslationAvailable)
    {
      /////////////////////////////////////////////
      // initialize local
      checkedItems[1] = prefs.isWatchLocalTranscriptEnabled();

      trackTitles[1] = getString(R.string.local_transcript);

      if (checkedItems[1])
        selectedItems.add(1);
    }
    builder.setMultiChoiceItems(trackTitles, checkedItems, new DialogInterface.OnMultiChoiceClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which, boolean isChecked)
      {
        // Integer.valueOf selects remove(Object), dropping the index value itself instead of the
        // element at that position, e.g. unchecking 1 in [1, 0] leaves [0].
        if (isChecked)
          selectedItems.add(which);
        else if (selectedItems.contains(which))
          selectedItems.remove(Integer.valueOf(which));
      }
    });

    setNegativeButton(builder, R.string.cancel);

    setPositiveButton(builder, R.string.ok, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        // Without a translation, index 1 never enters the list, so the local transcript preference
        // is written as false.
        prefs.setWatchEnglishTranscript(selectedItems.contains(0));
        prefs.setWatchLocalTranscript(selectedItems.contains(1));
      }
    });

    setCancelable(builder, true);

    return builder.create();
  }
}
