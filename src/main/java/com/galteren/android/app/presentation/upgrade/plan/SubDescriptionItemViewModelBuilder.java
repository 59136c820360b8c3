/*
 * Declares the chained setters for configuring a SubDescriptionItemViewModel_ in one expression:
 * an id, a span override, a list of SubscriptionDescriptionData passed through withModels, and
 * listeners for bind, unbind and visibility events. Each method returns the builder type so calls
 * can be chained. Listener types name SubDescriptionItemViewModel_ and SubDescriptionItemView, so
 * callbacks receive the concrete model and view.
 */
package com.galteren.android.app.presentation.upgrade.plan;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galteren.android.app.presentation.upgrade.subscription.data.SubscriptionDescriptionData;

import java.util.List;

/**
 * A builder interface to set attributes on an instance of {@link
 * SubDescriptionItemViewModel_}, and obtain a {@link com.airbnb.epoxy.EpoxyModel} containing
 * the attributes.
 */
@EpoxyBuildScope
public interface SubDescriptionItemViewModelBuilder {
  /**
   * The id overloads accept numbers, character keys or a mix of the two.
   */
  SubDescriptionItemViewModelBuilder id(long id);

  SubDescriptionItemViewModelBuilder id(long id1, long id2);

  SubDescriptionItemViewModelBuilder id(CharSequence key);

  SubDescriptionItemViewModelBuilder id(CharSequence key, long id) ;

  SubDescriptionItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SubDescriptionItemViewModelBuilder id(Number... ids) ;

  /**
   * Lets the caller decide how many grid spans the row takes.
   */
  SubDescriptionItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) ;

  /**
   * The only data setter here; it takes the whole list of SubscriptionDescriptionData in one call
   * rather than one item at a time.
   */
  SubDescriptionItemViewModelBuilder withModels(List<SubscriptionDescriptionData> list);

  /**
   * Called with the concrete model and view when the model is bound.
   */
  SubDescriptionItemViewModelBuilder onBind(
      OnModelBoundListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener);

  SubDescriptionItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SubDescriptionItemViewModel_, SubDescriptionItemView>  listener) ;

  /**
   * The state and percentage visibility listeners are set separately, so either can be given
   * without the other.
   */
  SubDescriptionItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView>
          listener);

  SubDescriptionItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionItemViewModel_, SubDescriptionItemView> listener);
}
