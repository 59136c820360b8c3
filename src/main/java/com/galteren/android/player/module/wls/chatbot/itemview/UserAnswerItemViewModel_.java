/*
 * Describes one chat list item for a user's answer. It holds a transcript, an audio URL, a
 * lifecycle owner and two flags, builds a full-width UserAnswerItemView in code, and copies the
 * held values onto that view when Epoxy binds it. Each setter calls onMutation, so a change made
 * after the model is added is caught by the checks in handlePreBind and handlePostBind. The
 * two-argument bind compares against the previous model and calls only the view setters whose
 * value differs. equals and hashCode cover the same fields, which lets Epoxy's diffing decide when
 * a rebind is needed.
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

public class UserAnswerItemViewModel_ extends EpoxyModel<UserAnswerItemView>
    implements
        GeneratedModel<UserAnswerItemView>,
        UserAnswerItemViewModelBuilder {
  /**
   * Bit 0 marks transcript as set, bit 1 audioUrl and bit 2 lifecycleOwner; addTo throws unless
   * all three are on, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private OnModelBoundListener<UserAnswerItemViewModel_, UserAnswerItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserAnswerItemViewModel_, UserAnswerItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserAnswerItemViewModel_, UserAnswerItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserAnswerItemViewModel_, UserAnswerItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String transcript_String;
  private String audioUrl_String;
  private LifecycleOwner lifecycleOwner_LifecycleOwner;
  /**
   * Both flags start false and need no bit, so a model that never sets them still passes addTo.
   */
  private boolean isLastChat_Boolean = false;
  private boolean showAudioPlayer_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    // The checks run in the order transcript, lifecycleOwner, audioUrl, so only the first missing
    // value is reported; a model with just transcript set fails with the setLifecycleOwner
    // message.
    super.addTo(controller);
    addWithDebugValidation(controller);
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
  public UserAnswerItemView buildView(ViewGroup parent) {
    UserAnswerItemView v  = new UserAnswerItemView(parent.getContext());
    // The view is built in code with full width and content height, which is why layout and
    // getDefaultLayout throw instead of supplying a resource.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, UserAnswerItemView object, final int position) {
    // Throws if the model's state differs from what was recorded when addTo ran, catching edits
    // made after the model was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(UserAnswerItemView object) {
    super.bind(object);
    // A full bind pushes every value, even ones equal to the view's current state, and sets
    // audioUrl only after the lifecycle owner.
    object.setTranscript(transcript_String);
    object.setIsLastChat(isLastChat_Boolean);
    object.showAudioPlayer(showAudioPlayer_Boolean);
    object.setLifecycleOwner(lifecycleOwner_LifecycleOwner);
    object.setAudioUrl(audioUrl_String);
  }

  @Override
  public void bind(UserAnswerItemView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so this falls back to the
    // full bind.
    if (!(previousModel instanceof UserAnswerItemViewModel_)) {
      bind(object);
      return;
    }
    UserAnswerItemViewModel_ that = (UserAnswerItemViewModel_) previousModel;
    super.bind(object);
    // Null-safe string comparison: two nulls count as equal, and null against a string counts as
    // changed.
    if ((transcript_String != null ? !transcript_String.equals(that.transcript_String) : that.transcript_String != null)) {
      object.setTranscript(transcript_String);
    }
    if (isLastChat_Boolean != that.isLastChat_Boolean) {
      object.setIsLastChat(isLastChat_Boolean);
    }
    if (showAudioPlayer_Boolean != that.showAudioPlayer_Boolean) {
      object.showAudioPlayer(showAudioPlayer_Boolean);
    }
    // The lifecycle owner is compared only by whether it is null, so swapping one non-null owner
    // for another does not call setLifecycleOwner again; equals and hashCode follow the same rule.
    if ((lifecycleOwner_LifecycleOwner == null) != (that.lifecycleOwner_LifecycleOwner == null)) {
      object.setLifecycleOwner(lifecycleOwner_LifecycleOwner);
    }
    if ((audioUrl_String != null ? !audioUrl_String.equals(that.audioUrl_String) : that.audioUrl_String != null)) {
      object.setAudioUrl(audioUrl_String);
    }
  }

  @Override
  public void handlePostBind(UserAnswerItemView object, int position) {
    // The bound listener runs before the check, so a listener that edits this model makes the
    // check throw "changed during the bind call".
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserAnswerItemViewModel_ onBind(
      OnModelBoundListener<UserAnswerItemViewModel_, UserAnswerItemView> listener) {
    // onMutation lets the base model refuse the change once the model has been added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }
  @Override
  public void unbind(UserAnswerItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserAnswerItemViewModel_ onUnbind(
      OnModelUnboundListener<UserAnswerItemViewModel_, UserAnswerItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }
  @Override
  public void onVisibilityStateChanged(int visibilityState, UserAnswerItemView object) {
    // The listener hears the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserAnswerItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserAnswerItemViewModel_, UserAnswerItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, UserAnswerItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
  public UserAnswerItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserAnswerItemViewModel_, UserAnswerItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ transcript(String transcript) {
    // Null is rejected before bit 0 is set, so a set bit always means a non-null transcript.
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
  public UserAnswerItemViewModel_ audioUrl(String audioUrl) {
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
  public UserAnswerItemViewModel_ lifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == null) {
      throw new IllegalArgumentException("lifecycleOwner cannot be null");
    }
    // Bit 2 is the one addTo checks for setLifecycleOwner.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.lifecycleOwner_LifecycleOwner = lifecycleOwner;
    return this;
  }

  public LifecycleOwner lifecycleOwner() {
    return lifecycleOwner_LifecycleOwner;
  }

  @Override
  public UserAnswerItemViewModel_ isLastChat(boolean isLastChat) {
    // Unlike the three required values, this setter sets no bit and accepts any value.
    onMutation();
    this.isLastChat_Boolean = isLastChat;
    return this;
  }

  public boolean isLastChat() {
    return isLastChat_Boolean;
  }

  @Override
  public UserAnswerItemViewModel_ showAudioPlayer(boolean showAudioPlayer) {
    onMutation();
    this.showAudioPlayer_Boolean = showAudioPlayer;
    return this;
  }

  public boolean showAudioPlayer() {
    return showAudioPlayer_Boolean;
  }

  @Override
  public UserAnswerItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ layout(int layoutRes) {
    // Always throws, because this model builds its view in buildView rather than inflating a
    // layout.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UserAnswerItemViewModel_ spanSizeOverride(SpanSizeOverrideCallback listener) {
    super.spanSizeOverride(listener);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserAnswerItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UserAnswerItemViewModel_ reset() {
    // Listeners, bits and values return to their defaults before super.reset, so a reused model
    // must have transcript, audioUrl and lifecycleOwner set again before addTo.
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
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserAnswerItemViewModel_)) return false;
    // super.equals compares the base model's state, such as the id, before this class's fields are
    // checked.
    if (!super.equals(o)) return false;
    UserAnswerItemViewModel_ that = (UserAnswerItemViewModel_) o;
    // Listeners are compared only by presence, so two models with different non-null listeners of
    // the same kind still count as equal.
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
    // Mirrors equals: each field is folded in with a factor of 31, and listeners and the lifecycle
    // owner add 1 when present and 0 when absent. Two models that differ only in which non-null
    // LifecycleOwner they hold therefore get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (transcript_String != null ? transcript_String.hashCode() : 0);
    result = 31 * result + (audioUrl_String != null ? audioUrl_String.hashCode() : 0);
    result = 31 * result + (lifecycleOwner_LifecycleOwner == null ? 0 : 1);
    result = 31 * result + (isLastChat_Boolean ? 1 : 0);
    result = 31 * result + (showAudioPlayer_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the five attributes, not the listeners, then appends the base model's own text.
    return "UserAnswerItemViewModel_{"
        + "transcript_String=" + transcript_String
        + ", audioUrl_String=" + audioUrl_String
        + ", lifecycleOwner_LifecycleOwner=" + lifecycleOwner_LifecycleOwner
        + ", isLastChat_Boolean=" + isLastChat_Boolean
        + ", showAudioPlayer_Boolean=" + showAudioPlayer_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a three-span grid the item takes all 3 spans and fills
    // its row.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Fixed at 0 so the view type never depends on a layout resource, which this model refuses to
    // supply.
    return 0;
  }
}
