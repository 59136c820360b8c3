package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for the model bound to SubDescriptionListItemView. Every method returns the
 * builder, so calls can be chained. description is marked not-null, while caption may be null. All
 * of the id overloads combine their arguments into the single model id used to tell this item
 * apart from others of its type. Bind, unbind and visibility listeners receive the model and the
 * view. spanSizeOverride replaces the model's own span size logic. The type can be used where only
 * the setters should be visible.
 */
public interface SubDescriptionListItemViewModelBuilder {
  /**
   * Set a model id.
   */
  SubDescriptionListItemViewModelBuilder id(long id);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionListItemViewModelBuilder id(long id1, long id2);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionListItemViewModelBuilder id(@android.support.annotation.Nullable CharSequence key);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionListItemViewModelBuilder id(@android.support.annotation.Nullable CharSequence key1, long id);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionListItemViewModelBuilder id(@android.support.annotation.Nullable CharSequence key1,
      @android.support.annotation.Nullable CharSequence... other);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionListItemViewModelBuilder id(@android.support.annotation.Nullable Number... other);

  /**
   * Register a listener that will be called when this model is bound to a view. The same listener can be used for multiple models.
   */
  SubDescriptionListItemViewModelBuilder onBind(
      OnModelBoundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view. The same listener can be used for multiple models.
   */
  SubDescriptionListItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  /**
   * Register a listener that will be called when the model's view visibility changes.
   */
  SubDescriptionListItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  /**
   * Register an listener that will be called when the model's view visibility state changes.
   */
  SubDescriptionListItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  /**
   * Override default span size logic with some custom logic
   */
  SubDescriptionListItemViewModelBuilder spanSizeOverride(
      @android.support.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set attribute values that will be used when binding this model to a view
   */
  SubDescriptionListItemViewModelBuilder description(@NotNull String description);

  /**
   * Set attribute values that will be used when binding this model to a view
   */
  SubDescriptionListItemViewModelBuilder caption(
      @Nullable String caption);
}
