/*
 * Epoxy model that builds a full-width VideoPlayerItemView in code and passes it a video URL and a
 * lifecycle owner on bind. The chainable setters record each required value in a bit set, and
 * addTo throws unless both have been set. Binding against a previous model of the same class
 * pushes only the values that differ, using the same comparisons that equals and hashCode use.
 * Optional bound, unbound and visibility listeners are stored and called from the matching
 * lifecycle callbacks. Each setter calls onMutation, so changes made after the model is added are
 * reported by the validation checks.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * Generated file. Do not modify! 
 */
public class VideoPlayerItemViewModel_ extends EpoxyModel<VideoPlayerItemView> implements GeneratedModel<VideoPlayerItemView>, VideoPlayerItemViewModelBuilder {
  /**
   * Bit 0 is set by videoUrl(String) and bit 1 by lifecycleOwner(LifecycleOwner). addTo reads both
   * bits, and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(2);

  private OnModelBoundListener<VideoPlayerItemViewModel_, VideoPlayerItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<VideoPlayerItemViewModel_, VideoPlayerItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<VideoPlayerItemViewModel_, VideoPlayerItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<VideoPlayerItemViewModel_, VideoPlayerItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String videoUrl;

  private LifecycleOwner lifecycleOwner;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // These checks run after super.addTo and addWithDebugValidation, so a missing value throws
    // only once adding has already begun.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setVideoUrl");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setLifecycleOwner");
    }
  }

  @Override
  public VideoPlayerItemView buildView(ViewGroup parent) {
    VideoPlayerItemView view = new VideoPlayerItemView(parent.getContext());
    // The width fills the parent and the height follows the content, which matches getSpanSize
    // taking the whole row.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoPlayerItemView object,
      final int position) {
    // This fails if the model's state has changed since it was added, for example because a setter
    // ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(VideoPlayerItemView view) {
    super.bind(view);
    view.setVideoUrl(videoUrl);
    view.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void bind(final VideoPlayerItemView view, EpoxyModel previousModel) {
    // A null or different model type cannot be diffed, so every value is pushed through the full
    // bind.
    if (!(previousModel instanceof VideoPlayerItemViewModel_)) {
      bind(view);
      return;
    }
    VideoPlayerItemViewModel_ that = (VideoPlayerItemViewModel_) previousModel;
    super.bind(view);
    // This is a null-safe equality test. If both models hold "a", setVideoUrl is skipped; if the
    // URL went from "a" to "b", it is called.
    if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) {
      view.setVideoUrl(videoUrl);
    }
    // The owner is compared only by whether it is null. Replacing one non-null owner with another
    // non-null owner does not call setLifecycleOwner.
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      view.setLifecycleOwner(lifecycleOwner);
    }
  }

  @Override
  public void handlePostBind(final VideoPlayerItemView object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so any change the listener makes to this model
    // falls under it.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // buildView creates the view directly, so this model never asks for a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public VideoPlayerItemViewModel_ onBind(
      OnModelBoundListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener) {
    // onMutation runs before the field is written. It runs for all four listener setters.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(VideoPlayerItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public VideoPlayerItemViewModel_ onUnbind(
      OnModelUnboundListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      VideoPlayerItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public VideoPlayerItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoPlayerItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public VideoPlayerItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoPlayerItemViewModel_, VideoPlayerItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ videoUrl(String videoUrl) {
    // Null is rejected before the bit is set, so a set bit always means the field holds a non-null
    // value.
    if (videoUrl == null) {
      throw new IllegalArgumentException("videoUrl cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.videoUrl = videoUrl;
    return this;
  }

  public String videoUrl() {
    return this.videoUrl;
  }

  @Override
  public VideoPlayerItemViewModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
    // As with videoUrl, a null owner throws and leaves bit 1 and the field unchanged.
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  public LifecycleOwner lifecycleOwner() {
    return this.lifecycleOwner;
  }

  @Override
  public VideoPlayerItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ layout(int layoutRes) {
    // Layouts are fixed by buildView, so this setter always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VideoPlayerItemViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public VideoPlayerItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public VideoPlayerItemViewModel_ reset() {
    // This returns the model to its unset state: the listeners, bits and fields are cleared before
    // super.reset. After a reset, addTo throws until both required values are set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    videoUrl = null;
    lifecycleOwner = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoPlayerItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoPlayerItemViewModel_ that = (VideoPlayerItemViewModel_) o;
    // Listeners count only by presence, not identity. Two models that each have a different
    // non-null bound listener still compare equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null) {
      return false;
    }
    // Presence-only, like in bind(view, previousModel). Models that differ only in which non-null
    // owner they hold are equal.
    if ((lifecycleOwner == null) != (that.lifecycleOwner == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term mirrors a test in equals, so equal models hash the same. Each listener adds 1 if
    // set and 0 if not, videoUrl adds its own hash, and the owner adds 1 or 0. With everything
    // null, the result is super.hashCode() multiplied by 31 six times.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
    result = 31 * result + (lifecycleOwner == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "VideoPlayerItemViewModel_{"
        + "videoUrl_String=" + videoUrl
        + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the item fill every column, whatever the position or
    // item count.
    return totalSpanCount;
  }
}
