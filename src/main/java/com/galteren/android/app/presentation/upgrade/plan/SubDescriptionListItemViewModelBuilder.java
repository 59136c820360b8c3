/*
 * Declares the chained setters that configure a SubDescriptionListItemViewModel_ row: ids, caption
 * and description text, bind and unbind listeners, visibility listeners and a span size override.
 * Each method returns the builder, so calls can be chained in one expression. @EpoxyBuildScope
 * marks the interface for Epoxy's builder DSL scoping.
 */
package com.galteren.android.app.presentation.upgrade.plan;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface SubDescriptionListItemViewModelBuilder {
  SubDescriptionListItemViewModelBuilder id(long id);

  SubDescriptionListItemViewModelBuilder id(long id1, long id2);

  SubDescriptionListItemViewModelBuilder id(CharSequence key);

  /**
   * Keys the row by one string followed by any number of further strings, each of which becomes
   * part of the id.
   */
  SubDescriptionListItemViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  SubDescriptionListItemViewModelBuilder id(CharSequence key, long id);

  /**
   * Keys the row by any number of numbers combined into one id.
   */
  SubDescriptionListItemViewModelBuilder id(Number... ids);

  SubDescriptionListItemViewModelBuilder caption(String caption);

  SubDescriptionListItemViewModelBuilder description(String description);

  /**
   * The listener is typed with the concrete model and view, so a callback gets
   * SubDescriptionListItemView without a cast.
   */
  SubDescriptionListItemViewModelBuilder onBind(
      OnModelBoundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  SubDescriptionListItemViewModelBuilder onUnbind(
      OnModelUnboundListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  SubDescriptionListItemViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  SubDescriptionListItemViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SubDescriptionListItemViewModel_, SubDescriptionListItemView> listener);

  /**
   * The callback decides the row's span in a grid layout in place of the model's default.
   */
  SubDescriptionListItemViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
