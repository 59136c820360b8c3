/*
 * Describes one row of an Epoxy list: a model holding a transcript, an audio URL, a lifecycle
 * owner and two flags, which it pushes into a RecordingItemView built in code. Each setter calls
 * onMutation, the library hook guarding against edits to an added model, and the three object
 * setters also mark a bit in a shared bit set. addTo checks those bits when the model joins an
 * EpoxyController. The bind overloads copy the fields into the view, fully or only where they
 * differ from the previous model. equals and hashCode feed the library's diffing, comparing values
 * but only the presence of listeners and the lifecycle owner.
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

public class RecordingItemViewModel_ extends EpoxyModel<RecordingItemView> implements GeneratedModel<RecordingItemView>, RecordingItemViewModelBuilder {
  private OnModelBoundListener<RecordingItemViewModel_, RecordingItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecordingItemViewModel_, RecordingItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecordingItemViewModel_, RecordingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecordingItemViewModel_, RecordingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required attributes were set: bit 0 transcript, bit 1 audioUrl, bit 2
   * lifecycleOwner. The two boolean flags have defaults and no bit, and the shown code never uses
   * bits 3 and 4.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private String transcript_String;

  private String audioUrl_String;

  private LifecycleOwner lifecycleOwner_LifecycleOwner;

  /**
   * Optional flag with a default of false; reset restores this default.
   */
  private boolean isLastChat_Boolean = false;

  private boolean showAudioPlayer_Boolean = false;


  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo and debug validation run before the required-attribute checks, so a model
    // without a transcript is still handed to the controller before the exception is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in the order transcript, lifecycle owner, audio URL, so a model missing both of
    // the last two reports setLifecycleOwner.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTranscript");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setLifecycleOwner");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setAudioUrl");
    }
  }

  @Override
  public RecordingItemView buildView(ViewGroup parent) {
    RecordingItemView v = new RecordingItemView(parent.getContext());
    // Rows fill the parent's width and wrap their content's height, matching getSpanSize, which
    // also takes the full width in a grid.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final RecordingItemView viewToBind,
      final int position) {
    // Fails if a setter changed this model after it was added but before binding, when the
    // library's validation is on.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(RecordingItemView view) {
    super.bind(view);
    // Full bind sets every attribute, with the lifecycle owner applied before the audio URL; the
    // diffing overload below keeps the same order.
    view.setTranscript(transcript_String);
    view.setIsLastChat(isLastChat_Boolean);
    view.showAudioPlayer(showAudioPlayer_Boolean);
    view.setLifecycleOwner(lifecycleOwner_LifecycleOwner);
    view.setAudioUrl(audioUrl_String);
  }

  /**
   * Binds only the attributes that differ from the previous model; falls back to
   * {@link #bind(RecordingItemView)} if the previous model is of another type.
   */
  @Override
  public void bind(final RecordingItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof RecordingItemViewModel_)) {
      bind(view);
      return;
    }
    RecordingItemViewModel_ that = (RecordingItemViewModel_) previousModel;
    super.bind(view);
    // Null-safe string comparison: "hi" against "hi" skips the setter, while "hi" against "hello"
    // calls it. Null appears only after reset, since the setter rejects null.
    if ((transcript_String == null) != (that.transcript_String == null) || (transcript_String != null && !transcript_String.equals(that.transcript_String))) {
      view.setTranscript(transcript_String);
    }
    if (isLastChat_Boolean != that.isLastChat_Boolean) {
      view.setIsLastChat(isLastChat_Boolean);
    }
    if (showAudioPlayer_Boolean != that.showAudioPlayer_Boolean) {
      view.showAudioPlayer(showAudioPlayer_Boolean);
    }
    // Only a switch between null and non-null calls setLifecycleOwner here. Two different non-null
    // owners count as unchanged, matching equals.
    if ((lifecycleOwner_LifecycleOwner == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
      view.setLifecycleOwner(lifecycleOwner_LifecycleOwner);
    }
    if ((audioUrl_String == null) != (that.audioUrl_String == null) || (audioUrl_String != null && !audioUrl_String.equals(that.audioUrl_String))) {
      view.setAudioUrl(audioUrl_String);
    }
  }

  @Override
  public void handlePostBind(final RecordingItemView view, final int position) {
    // The bound listener runs before the second validation, so a listener that edits this model
    // triggers the "during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecordingItemViewModel_ onBind(
      OnModelBoundListener<RecordingItemViewModel_, RecordingItemView> listener) {
    // onMutation runs before the listener is stored, so a change after adding is caught before any
    // field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(RecordingItemView view) {
    // The base unbind runs first, then the optional listener sees the view being released.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public RecordingItemViewModel_ onUnbind(
      OnModelUnboundListener<RecordingItemViewModel_, RecordingItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      RecordingItemView view) {
    // The registered listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RecordingItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecordingItemViewModel_, RecordingItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecordingItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public RecordingItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecordingItemViewModel_, RecordingItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecordingItemViewModel_ transcript(String transcript) {
    // Null is rejected before the required bit is set, so only a real value satisfies the check in
    // addTo.
    if (transcript == null) {
      throw new IllegalArgumentException("transcript cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.transcript_String = transcript;
    return this;
  }

  public String transcript() {
    return transcript_String;
  }

  @Override
  public RecordingItemViewModel_ audioUrl(String audioUrl) {
    if (audioUrl == null) {
      throw new IllegalArgumentException("audioUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.audioUrl_String = audioUrl;
    return this;
  }

  public String audioUrl() {
    return audioUrl_String;
  }

  @Override
  public RecordingItemViewModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.lifecycleOwner_LifecycleOwner = lifecycleOwner;
    return this;
  }

  public LifecycleOwner lifecycleOwner() {
    return lifecycleOwner_LifecycleOwner;
  }

  @Override
  public RecordingItemViewModel_ isLastChat(boolean isLastChat) {
    // Optional flags go through onMutation like other setters but set no bit, so addTo never
    // requires them.
    onMutation();
    this.isLastChat_Boolean = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat_Boolean;
  }

  @Override
  public RecordingItemViewModel_ showAudioPlayer(boolean showAudioPlayer) {
    onMutation();
    this.showAudioPlayer_Boolean = showAudioPlayer;
    return this;
  }

  public boolean showAudioPlayer() {
    return showAudioPlayer_Boolean;
  }

  @Override
  public RecordingItemViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this type so calls can keep
    // chaining on the builder.
    super.id(id);
    return this;
  }

  @Override
  public RecordingItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecordingItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecordingItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecordingItemViewModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RecordingItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecordingItemViewModel_ layout(int layoutRes) {
    // The view is constructed in buildView, so layout resources are refused, and getDefaultLayout
    // below throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecordingItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecordingItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecordingItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecordingItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views " + "created programmatically.");
  }

  @Override
  public RecordingItemViewModel_ reset() {
    // Clears listeners, required bits and values, so a reused model must get transcript, audioUrl
    // and lifecycleOwner again before addTo passes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    transcript_String = null;
    audioUrl_String = null;
    lifecycleOwner_LifecycleOwner = null;
    isLastChat_Boolean = false;
    showAudioPlayer_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, since this model has no layout resource.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordingItemViewModel_)) {
      return false;
    }
    // Base-class fields are compared first; the fields below decide equality only if those match.
    if (!super.equals(o)) {
      return false;
    }
    RecordingItemViewModel_ that = (RecordingItemViewModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another leaves two
    // models equal and does not force a rebind.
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
    if ((transcript_String != null ? !transcript_String.equals(that.transcript_String) : that.transcript_String != null)) {
      return false;
    }
    if ((audioUrl_String != null ? !audioUrl_String.equals(that.audioUrl_String) : that.audioUrl_String != null)) {
      return false;
    }
    // The lifecycle owner, like the listeners, compares by presence only, while transcript and
    // audio URL compare by value.
    if ((lifecycleOwner_LifecycleOwner == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
      return false;
    }
    if (isLastChat_Boolean != that.isLastChat_Boolean) {
      return false;
    }
    if (showAudioPlayer_Boolean != that.showAudioPlayer_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listeners and the owner add 1 or 0, strings add their hash and booleans 1 or
    // 0. Two models differing only in which non-null owner they hold therefore get the same hash,
    // consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transcript_String != null ? transcript_String.hashCode() : 0);
    result = 31 * result + (audioUrl_String != null ? audioUrl_String.hashCode() : 0);
    result = 31 * result + (lifecycleOwner_LifecycleOwner != null ? 1 : 0);
    result = 31 * result + (isLastChat_Boolean ? 1 : 0);
    result = 31 * result + (showAudioPlayer_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute values, followed by the base class's own string, but not the listeners.
    return "RecordingItemViewModel_{" +
        "transcript_String=" + transcript_String +
        ", audioUrl_String=" + audioUrl_String +
        ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner_LifecycleOwner +
        ", isLastChat_Boolean=" + isLastChat_Boolean +
        ", showAudioPlayer_Boolean=" + showAudioPlayer_Boolean +
        "}" + super.toString();
  }
}
