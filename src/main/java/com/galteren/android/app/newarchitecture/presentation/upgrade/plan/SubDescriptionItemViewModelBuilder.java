package com.galteren.android.app.newarchitecture.presentation.upgrade.plan;

import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Chainable setters for SubDescriptionItemViewModel_. Every method returns the builder, so calls
 * can be strung together. withModels is the one value that must be set before the model is added
 * to a controller. The implementation throws IllegalArgumentException when it gets a null list,
 * and IllegalStateException from addTo when the list was never set. All of the id overloads feed
 * one model id. spanSizeOverride replaces the model's own span size, which otherwise always fills
 * the full row.
 */
public interface SubDescriptionItemViewModelBuilder {
  /**
   * Set attribute values that will be used when binding this model to a view
   */
  SubDescriptionItemViewModelBuilder withModels(@NotNull List<SubscriptionDescriptionData> models);

  /**
   * Set a model id.
   */
  SubDescriptionItemViewModelBuilder id(long id);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionItemViewModelBuilder id(long id1, long id2);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionItemViewModelBuilder id(@Nullable CharSequence key);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionItemViewModelBuilder id(@Nullable CharSequence key1,
      long id);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionItemViewModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... other);

  /**
   * Add an optional extra id if needed to internally distinguish this model from others of the same type.
   */
  SubDescriptionItemViewModelBuilder id(@Nullable Number... other);

  /**
   * Register a listener that will be called when this model is bound to a view. The same listener can be used for multiple models.
   */
  SubDescriptionItemViewModelBuilder onBind(
      OnModelBoundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener);

  /**
   * Register a listener that will be called when this model is unbound from a view. The same listener can be used for multiple models.
   */
  SubDescriptionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener);

  /**
   * Register a listener that will be called when the model's view visibility changes.
   */
  SubDescriptionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener);

  /**
   * Register an listener that will be called when the model's view visibility state changes.
   */
  SubDescriptionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener);

  /**
   * Override default span size logic with some custom logic
   */
  SubDescriptionItemViewModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
