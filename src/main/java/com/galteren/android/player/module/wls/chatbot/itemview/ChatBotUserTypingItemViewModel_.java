/*
 * Describes one full-width list row that shows a ChatBotUserTypingItemView and holds a single
 * isLastChat flag plus four optional listeners. The controller adds the model through addTo. Epoxy
 * then calls buildView to create the view, and handlePreBind, bind and handlePostBind to push the
 * flag and notify the bound listener; unbind and the visibility callbacks come later. Every setter
 * calls onMutation first, and the checks before and after binding compare the model against the
 * state recorded when it was added. equals and hashCode look at the flag and only at whether each
 * listener is set, and the diffing uses them to decide whether a row needs rebinding.
 */
package com.galteren.android.player.module.wls.chatbot.itemview;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ChatBotUserTypingItemViewModel_ extends EpoxyModel<ChatBotUserTypingItemView> implements GeneratedModel<ChatBotUserTypingItemView>, ChatBotUserTypingItemViewModelBuilder {
    /**
     * Listeners are held as plain fields. equals and hashCode check only whether each one is null,
     * so replacing one non-null listener with another does not make two models differ.
     */
    private OnModelBoundListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Starts as false, and reset sets it back to false.
     */
    private boolean isLastChat_Boolean = false;

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Runs after super.addTo so the model is already attached. It records the model's state at
        // this point so that handlePreBind and handlePostBind can detect later changes.
        addWithDebugValidation(epoxyController);
    }

    @Override
    public ChatBotUserTypingItemView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context, with no layout resource, which is
        // why layout and getDefaultLayout both throw.
        ChatBotUserTypingItemView v = new ChatBotUserTypingItemView(parent.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height make the row span the list and take the
        // height of its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    public void handlePreBind(EpoxyViewHolder holder, ChatBotUserTypingItemView object,
            int position) {
        // Runs before any bind call and fails if the model no longer matches the state recorded in
        // addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(ChatBotUserTypingItemView object) {
        super.bind(object);
        // A full bind always pushes the flag, whatever the view showed before.
        object.setIsLastChat(isLastChat_Boolean);
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    public void bind(ChatBotUserTypingItemView object, EpoxyModel previousModel) {
        // When the previous model is some other class there is nothing to compare, so the full
        // bind runs and every property is set.
        if (!(previousModel instanceof ChatBotUserTypingItemViewModel_)) {
            bind(object);
            return;
        }
        ChatBotUserTypingItemViewModel_ that = (ChatBotUserTypingItemViewModel_) previousModel;
        super.bind(object);
        // Only a changed flag reaches the view. For example, previous false and current false
        // skips setIsLastChat, while previous false and current true calls it with true.
        if (isLastChat_Boolean != that.isLastChat_Boolean) {
            object.setIsLastChat(isLastChat_Boolean);
        }
    }

    @Override
    public void handlePostBind(ChatBotUserTypingItemView object, int position) {
        // The bound listener runs after all binding is done and receives the adapter position. It
        // runs before the second check, so a listener that changes the model is caught there.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ChatBotUserTypingItemViewModel_ onBind(
            OnModelBoundListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener) {
        // onMutation comes before the assignment so the base class can reject the change if the
        // model has already been added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "rawtypes"
    })
    public void unbind(ChatBotUserTypingItemView object) {
        super.unbind(object);
        // The unbound listener is called only after the base class has finished unbinding the
        // view.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ChatBotUserTypingItemViewModel_ onUnbind(
            OnModelUnboundListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ChatBotUserTypingItemView object) {
        // The listener sees the new state before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ChatBotUserTypingItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, ChatBotUserTypingItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ChatBotUserTypingItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatBotUserTypingItemViewModel_, ChatBotUserTypingItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ isLastChat(boolean isLastChat) {
        // Follows the same onMutation-then-assign pattern as the listener setters and returns this
        // for chaining.
        onMutation();
        this.isLastChat_Boolean = isLastChat;
        return this;
    }

    /**
     * Read-only getter, so it needs no onMutation call.
     */
    public boolean isLastChat() {
        return isLastChat_Boolean;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ id(long id) {
        // Each id overload delegates to the base class and returns this, so chained calls keep the
        // concrete model type.
        super.id(id);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ layout(int layoutRes) {
        // Always throws, because the view is created in code and never inflated from a resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ChatBotUserTypingItemViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ChatBotUserTypingItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ChatBotUserTypingItemViewModel_ reset() {
        // Clears every listener and the flag before the base reset, which leaves the model in the
        // same state as a new instance.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        isLastChat_Boolean = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ChatBotUserTypingItemViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ChatBotUserTypingItemViewModel_ that = (ChatBotUserTypingItemViewModel_) o;
        // Listeners are compared by presence only: two models with different non-null bound
        // listeners still pass this check.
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
        if (isLastChat_Boolean != that.isLastChat_Boolean) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Matches equals. Each listener adds 1 if set and 0 if not, and the flag adds 1 for true,
        // each folded in by multiplying by 31. Example: with a super hash h, only the bound
        // listener set and the flag true, the result is ((((h*31+1)*31+0)*31+0)*31+0)*31+1.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (isLastChat_Boolean ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Shows only the flag; the base class's text is appended after it.
        return "ChatBotUserTypingItemViewModel_{"
                + "isLastChat_Boolean=" + isLastChat_Boolean
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill a whole grid line, for example 3 spans
        // out of 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 rather than a layout id, since this model has no default layout.
        return 0;
    }
}
