/*
 * Declares the chained setters that configure one word-selector row model, with every method
 * returning the builder itself. They cover the model id and span size, and the name and
 * description text as literal text, a string resource or a plural resource. They also set the
 * display flags, the difficulty level, a Boolean callback, and bind and visibility listeners typed
 * to WordSelectorItemViewModel_ and WordSelectorItemView.
 */
package com.galteren.android.player.module.wls.wordselector;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The build-scope annotation is an Epoxy DSL marker, so nested Kotlin builder blocks cannot
 * silently call an enclosing builder's methods.
 */
@EpoxyBuildScope
public interface WordSelectorItemViewModelBuilder {
  WordSelectorItemViewModelBuilder id(long id);

  WordSelectorItemViewModelBuilder id(long id, long id2);

  WordSelectorItemViewModelBuilder id(CharSequence key);

  WordSelectorItemViewModelBuilder id(CharSequence key, long id);

  /**
   * The key and the extra keys together form the model's id, so a row keeps its identity only if
   * the same keys come in the same order.
   */
  WordSelectorItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  WordSelectorItemViewModelBuilder id(Number... id);

  WordSelectorItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  WordSelectorItemViewModelBuilder asSelected(boolean value);

  WordSelectorItemViewModelBuilder markAsCorrect(boolean value);

  WordSelectorItemViewModelBuilder description(CharSequence value);

  WordSelectorItemViewModelBuilder description(int stringRes);

  WordSelectorItemViewModelBuilder description(int stringRes, Object... formatArgs);

  /**
   * Epoxy picks the plural form by quantity, then fills it with formatArgs.
   */
  WordSelectorItemViewModelBuilder descriptionQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  WordSelectorItemViewModelBuilder name(CharSequence value);

  WordSelectorItemViewModelBuilder name(int stringRes);

  WordSelectorItemViewModelBuilder name(int stringRes, Object... formatArgs);

  WordSelectorItemViewModelBuilder nameQuantityRes(int pluralRes,
      int quantity, Object... formatArgs);

  WordSelectorItemViewModelBuilder isEnabled(boolean value);

  WordSelectorItemViewModelBuilder difficultyLevel(int value);

  WordSelectorItemViewModelBuilder lock(boolean value);

  WordSelectorItemViewModelBuilder showDifficultyLevel(boolean value);

  WordSelectorItemViewModelBuilder showMark(boolean value);

  /**
   * The function's return type is Unit, so a Java lambda passed here must return Unit.INSTANCE.
   */
  WordSelectorItemViewModelBuilder listener(Function1<? super Boolean, Unit> listener);

  WordSelectorItemViewModelBuilder onBind(
      OnModelBoundListener<WordSelectorItemViewModel_, WordSelectorItemView> listener);

  WordSelectorItemViewModelBuilder onUnbind(
      OnModelUnboundListener<WordSelectorItemViewModel_, WordSelectorItemView> listener);

  WordSelectorItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<WordSelectorItemViewModel_, WordSelectorItemView> listener);

  WordSelectorItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<WordSelectorItemViewModel_, WordSelectorItemView> listener);
}
