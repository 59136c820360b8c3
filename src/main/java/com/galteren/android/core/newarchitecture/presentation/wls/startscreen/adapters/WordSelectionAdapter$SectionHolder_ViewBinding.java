/*
 * Connects a section header holder's single title field to its view in the source view and clears
 * it on unbind. Lookup fails if the id is absent or is not a TextView, and unbind throws if called
 * a second time.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.core.R;

public class WordSelectionAdapter$SectionHolder_ViewBinding implements Unbinder {
  private WordSelectionAdapter.SectionHolder target;

  @UiThread
  public WordSelectionAdapter$SectionHolder_ViewBinding(WordSelectionAdapter.SectionHolder target,
      View source) {
    this.target = target;

    // Required lookup: it throws, naming tvSectionTitle, when the view is missing or of another
    // type.
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_section_title, "field 'tvSectionTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordSelectionAdapter.SectionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes a repeat unbind throw.
    this.target = null;

    target.tvSectionTitle = null;
  }
}
