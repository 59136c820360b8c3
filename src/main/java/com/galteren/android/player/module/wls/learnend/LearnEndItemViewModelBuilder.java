/*
 * Declares the chainable setters that configure an Epoxy model for one LearnEndItemView row. Every
 * method returns the builder, so calls can be chained in one expression, and EpoxyBuildScope
 * limits Kotlin DSL blocks to this builder's receiver. The callback types are tied to the
 * LearnEndItemViewModel_ and LearnEndItemView pair, so hooks get that exact model and view.
 */
package com.galteren.android.player.module.wls.learnend;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.core.lib.presentation.view.mark.MarkView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public abstract interface LearnEndItemViewModelBuilder
{
  /**
   * The id overloads give the row the identity Epoxy uses to diff list updates. Two models with
   * the same id count as the same item, so ids must be unique within one list.
   */
  public abstract LearnEndItemViewModelBuilder id(long id);

  public abstract LearnEndItemViewModelBuilder id(long id1, long id2);

  public abstract LearnEndItemViewModelBuilder id(CharSequence key);

  public abstract LearnEndItemViewModelBuilder id(CharSequence key, long id);

  public abstract LearnEndItemViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  public abstract LearnEndItemViewModelBuilder id(Number... ids);

  public abstract LearnEndItemViewModelBuilder difficultyLevel(int difficultyLevel);

  /**
   * Text can come from a string resource, a resource with format arguments, or a ready
   * CharSequence.
   */
  public abstract LearnEndItemViewModelBuilder name(int stringRes);

  public abstract LearnEndItemViewModelBuilder name(int stringRes, Object... formatArgs);

  public abstract LearnEndItemViewModelBuilder name(CharSequence name);

  /**
   * The plural form is chosen from pluralRes by quantity and then filled with formatArgs, so
   * quantity 1 and quantity 3 can give different wording.
   */
  public abstract LearnEndItemViewModelBuilder nameQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  public abstract LearnEndItemViewModelBuilder description(int stringRes);

  public abstract LearnEndItemViewModelBuilder description(int stringRes, Object... formatArgs);

  public abstract LearnEndItemViewModelBuilder description(CharSequence description);

  public abstract LearnEndItemViewModelBuilder descriptionQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  public abstract LearnEndItemViewModelBuilder showDifficultyLevel(boolean showDifficultyLevel);

  public abstract LearnEndItemViewModelBuilder mark(MarkView.State mark);

  /**
   * Takes a Kotlin no-argument function, so Kotlin lambdas fit as they are, while Java callers
   * must return Unit.INSTANCE.
   */
  public abstract LearnEndItemViewModelBuilder listener(Function0<Unit> listener);

  /**
   * These lifecycle hooks get both the model and its view when the row binds, unbinds or changes
   * visibility.
   */
  public abstract LearnEndItemViewModelBuilder onBind(OnModelBoundListener<LearnEndItemViewModel_, LearnEndItemView> listener);

  public abstract LearnEndItemViewModelBuilder onUnbind(OnModelUnboundListener<LearnEndItemViewModel_, LearnEndItemView> listener);

  public abstract LearnEndItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LearnEndItemViewModel_, LearnEndItemView> listener);

  public abstract LearnEndItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LearnEndItemViewModel_, LearnEndItemView> listener);

  /**
   * Lets a grid layout give this row its own span size instead of the default.
   */
  public abstract LearnEndItemViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
