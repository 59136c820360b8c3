/*
 * Holds the state for one greeting chat row and pushes it onto a MimiGreetingsItemView built in
 * code rather than inflated from a layout. A controller fills it through the chained setters, and
 * addTo then checks that a message was set. On binding, bind either writes all three values or,
 * given the model that was last bound to the same view, writes only the values that differ. Each
 * setter calls onMutation before storing, and handlePreBind/handlePostBind check that the state
 * did not change around binding. equals and hashCode cover the content and whether each listener
 * is present, which decides whether the list treats the row as changed.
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

import java.util.BitSet;

public class MimiGreetingsItemViewModel_ extends EpoxyModel<MimiGreetingsItemView> implements GeneratedModel<MimiGreetingsItemView>, MimiGreetingsItemViewModelBuilder {
    private OnModelBoundListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Records which required attributes were set. Bit 0 stands for message: message(String) sets
     * it, addTo reads it, and reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
    /**
     * Non-null once message(String) has succeeded; reset sets it back to null.
     */
    private String message;
    private boolean showSender;
    private boolean isLastChat;

    @Override
    public void addTo(EpoxyController controller) {
        // The model is registered first and the required-attribute check runs afterwards. A
        // missing message therefore fails the controller's build instead of binding a row with no
        // text.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setMessage");
        }
    }

    @Override
    public MimiGreetingsItemView buildView(ViewGroup parent) {
        MimiGreetingsItemView v;
        // The view is built in code, so layout params are set here: full width, height wraps the
        // content, and the margin-capable params let margins apply.
        v = new MimiGreetingsItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final MimiGreetingsItemView view, final int position) {
        // Compares the state against what it was when the model was added, so a change made in
        // between fails here before any view is touched.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(MimiGreetingsItemView view) {
        super.bind(view);
        // A full bind always writes all three values, even ones equal to the view's current state.
        view.setIsLastChat(isLastChat);
        view.showSender(showSender);
        view.setMessage(message);
    }

    @Override
    public void bind(MimiGreetingsItemView view, EpoxyModel previousModel) {
        // A previous model of another type tells nothing about the view's state, so the code falls
        // back to a full bind.
        if (!(previousModel instanceof MimiGreetingsItemViewModel_)) {
            bind(view);
            return;
        }
        MimiGreetingsItemViewModel_ that = (MimiGreetingsItemViewModel_) previousModel;
        super.bind(view);
        // Only differing values are written. For example, if the previous model had isLastChat
        // true and this one false, with the same message, only setIsLastChat(false) runs and
        // setMessage is skipped.
        if (isLastChat !=that.isLastChat) {
            view.setIsLastChat(isLastChat);
        }
        if (showSender !=that.showSender) {
            view.showSender(showSender);
        }
        // Null-safe comparison: null against null skips the call, and null against "Hi" counts as
        // a change.
        if ((message!= null ? !message.equals(that.message) : that.message!= null)) {
            view.setMessage(message);
        }
    }

    @Override
    public void handlePostBind(final MimiGreetingsItemView object, final int position) {
        // The listener runs before the post-bind check, so a listener that changes the model
        // during bind is caught by that check.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MimiGreetingsItemViewModel_ onBind(OnModelBoundListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener) {
        // onMutation comes before the store, so a mutation check in the base class can stop the
        // change before it lands.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(MimiGreetingsItemView view) {
        // The base unbind runs before the listener is notified.
        super.unbind(view);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    @Override
    public MimiGreetingsItemViewModel_ onUnbind(OnModelUnboundListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MimiGreetingsItemView view) {
        // The listener is told first, then the base class handles the same event; the
        // visibility-changed callback below keeps the same order.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public MimiGreetingsItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MimiGreetingsItemView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public MimiGreetingsItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MimiGreetingsItemViewModel_, MimiGreetingsItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ message(String message) {
        // The null check comes before the bit is set, so a rejected call leaves the
        // required-attribute state and the old message as they were.
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.message = message;
        return this;
    }

    public String message() {
        return message;
    }

    @Override
    public MimiGreetingsItemViewModel_ showSender(boolean showSender) {
        // Not required: the field keeps its default false if this setter is never called.
        onMutation();
        this.showSender = showSender;
        return this;
    }

    public boolean showSender() {
        return showSender;
    }

    @Override
    public MimiGreetingsItemViewModel_ isLastChat(boolean isLastChat) {
        onMutation();
        this.isLastChat = isLastChat;
        return this;
    }

    public boolean isLastChat() {
        return isLastChat;
    }

    @Override
    public MimiGreetingsItemViewModel_ id(long id) {
        // Each id overload delegates to the base class and returns this type, so chained calls
        // keep access to this model's setters.
        super.id(id);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ id(CharSequence key, CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ layout(int layoutRes) {
        // The view is always built by buildView, so layout resources are refused here and in
        // getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MimiGreetingsItemViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MimiGreetingsItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MimiGreetingsItemViewModel_ reset() {
        // Clears the listeners, the required-attribute bits and the content back to their
        // defaults, then resets the base class. Afterwards addTo throws again until a message is
        // set.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        message = null;
        showSender = false;
        isLastChat = false;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MimiGreetingsItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        MimiGreetingsItemViewModel_ that = (MimiGreetingsItemViewModel_) o;
        // Listeners are compared only by whether they are present. Swapping one lambda for a new
        // instance therefore does not make two models unequal or force a rebind.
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
        if ((message!= null ? !message.equals(that.message) : that.message!= null)) {
            return false;
        }
        if (showSender !=that.showSender) {
            return false;
        }
        if (isLastChat !=that.isLastChat) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set and 0 if not. For example, a base hash h
        // with only the bound listener set gives 31*h+1 after this step.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (message!= null ? message.hashCode() : 0);
        result = 31 * result + (showSender ? 1 : 0);
        result = 31 * result + (isLastChat ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only the content fields, followed by the base class description.
        return "MimiGreetingsItemViewModel_{" +
                "message_String=" + message +
                ", showSender_Boolean=" + showSender +
                ", isLastChat_Boolean=" + isLastChat +
                "}" + super.toString();
    }

    @Override
    protected int getViewType() {
        return 0;

    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes every span: in a 4-span grid this returns 4, whatever the position or item
        // count.
        return totalSpanCount;
    }
}
