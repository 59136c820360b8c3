/*
 * Looks up the nine views that MyWordDetailsAdapter.ViewHolder.bind writes to inside one inflated
 * card, and stores them in the holder's fields. unbind sets each field back to null. Every lookup
 * is required, so a card layout that lacks any of these ids, or uses another view type, fails here
 * at construction rather than later at bind time.
 */
package com.galteren.android.core.newarchitecture.presentation.words;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;
import com.galteren.android.core.newdesign.widgets.EcWordPhonemeTileContainer;

public class MyWordDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWordDetailsAdapter.ViewHolder target;

  @UiThread
  public MyWordDetailsAdapter$ViewHolder_ViewBinding(MyWordDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ecStudyCardContainer = Utils.findRequiredViewAsType(source, R.id.ecStudyCardContainer, "field 'ecStudyCardContainer'", RelativeLayout.class);
    target.ecPhonemes = Utils.findRequiredViewAsType(source, R.id.ecPhonemes, "field 'ecPhonemes'", EcWordPhonemeTileContainer.class);
    target.ecWordTitle = Utils.findRequiredViewAsType(source, R.id.ecWordTitle, "field 'ecWordTitle'", TextView.class);
    target.ecWordPartOfSpeech = Utils.findRequiredViewAsType(source, R.id.ecWordPartOfSpeech, "field 'ecWordPartOfSpeech'", TextView.class);
    target.ecWordDefinition = Utils.findRequiredViewAsType(source, R.id.ecWordDefinition, "field 'ecWordDefinition'", TextView.class);
    target.ecWordExample = Utils.findRequiredViewAsType(source, R.id.ecWordExample, "field 'ecWordExample'", TextView.class);
    target.ecWordSpeaker = Utils.findRequiredViewAsType(source, R.id.ecWordSpeaker, "field 'ecWordSpeaker'", ImageView.class);
    // The field is named difficultyLevelIcon but the layout id is ecDifficultyIcon. It is typed as
    // a TextView because the level number is written into it as text.
    target.difficultyLevelIcon = Utils.findRequiredViewAsType(source, R.id.ecDifficultyIcon, "field 'difficultyLevelIcon'", TextView.class);
    target.ecSuperScript = Utils.findRequiredViewAsType(source, R.id.ecSuperScript, "field 'ecSuperScript'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWordDetailsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw, and nulling each field drops the
    // holder's references to the card views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecStudyCardContainer = null;
    target.ecPhonemes = null;
    target.ecWordTitle = null;
    target.ecWordPartOfSpeech = null;
    target.ecWordDefinition = null;
    target.ecWordExample = null;
    target.ecWordSpeaker = null;
    target.difficultyLevelIcon = null;
    target.ecSuperScript = null;
  }
}
