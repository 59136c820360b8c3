/*
 * Declares the chained setters that configure one word list row model, WordListItemViewModel_,
 * bound to a WordListItemView. They cover identity, grid span, icon and size, name and description
 * text, selection state with its callback, and lifecycle listeners. Each method returns the
 * builder, so the calls chain inside an Epoxy build scope.
 */
package com.galteren.android.quiz.module.wordlist.itemview;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface WordListItemViewModelBuilder {
  /**
   * All id overloads give the model its stable identity. In Epoxy the non-long forms are hashed
   * into one long, so two rows in the same list must not end up with equal ids.
   */
  WordListItemViewModelBuilder id(long p0);

  WordListItemViewModelBuilder id(long p0, long p1);

  WordListItemViewModelBuilder id(CharSequence p0);

  WordListItemViewModelBuilder id(CharSequence p0, long p1);

  WordListItemViewModelBuilder id(CharSequence p0, CharSequence... p1);

  WordListItemViewModelBuilder id(Number... p0);

  WordListItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  WordListItemViewModelBuilder showIcon(boolean show);

  WordListItemViewModelBuilder size(int size);

  WordListItemViewModelBuilder icon(int icon);

  /**
   * Name text can come from a literal, a string resource, a resource formatted with arguments, or
   * a plural resource chosen by quantity. Description offers the same four forms.
   */
  WordListItemViewModelBuilder name(CharSequence name);

  WordListItemViewModelBuilder name(int name);

  WordListItemViewModelBuilder name(int name, Object... p1);

  WordListItemViewModelBuilder nameQuantityRes(int name, int quantity,
      Object... p2);

  WordListItemViewModelBuilder description(CharSequence description);

  WordListItemViewModelBuilder description(int description);

  WordListItemViewModelBuilder description(int description, Object... p1);

  WordListItemViewModelBuilder descriptionQuantityRes(int description,
      int quantity, Object... p2);

  WordListItemViewModelBuilder isSelected(boolean isSelected);

  /**
   * Takes a Kotlin no-argument function returning Unit, so Java lambdas passed here must return
   * Unit.INSTANCE.
   */
  WordListItemViewModelBuilder onSelectedListener(Function0<Unit> onSelectedListener);

  WordListItemViewModelBuilder onBind(
      OnModelBoundListener<WordListItemViewModel_, WordListItemView> onModelBoundListener);

  WordListItemViewModelBuilder onUnbind(
      OnModelUnboundListener<WordListItemViewModel_, WordListItemView> onModelUnboundListener);

  WordListItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordListItemViewModel_, WordListItemView> onModelVisibilityStateChangedListener);

  WordListItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WordListItemViewModel_, WordListItemView> onModelVisibilityChangedListener);
}
