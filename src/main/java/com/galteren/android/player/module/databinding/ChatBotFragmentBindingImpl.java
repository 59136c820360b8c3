/*
 * Binds the chat bot fragment layout: the static table gives each identified child view a slot in
 * an eight-element array, the public constructor fills that array from the inflated root, and the
 * private constructor passes the slots to the superclass as typed views. One dirty-flag word
 * guarded by the instance lock is the only shared state; invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.galteren.android.player.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galteren.android.player.module.BR;
import com.galteren.android.player.module.R;

public class ChatBotFragmentBindingImpl extends ChatBotFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root container, so these ids use slots 1 to 7 and mapBindings
        // is given a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.erv_chat_bot, 1);
        sViewsWithIds.put(R.id.fl_bottom_view_holder, 2);
        sViewsWithIds.put(R.id.interaction_view, 3);
        sViewsWithIds.put(R.id.cl_next_action_container, 4);
        sViewsWithIds.put(R.id.btn_first_option, 5);
        sViewsWithIds.put(R.id.btn_second_option, 6);
        sViewsWithIds.put(R.id.btn_third_option, 7);
    }

    public ChatBotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatBotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass parameter order, not slot order: the three option buttons (5,
        // 6, 7) come first and the root container (0) comes last.
        super(bindingComponent, root, 0
            , (com.galteren.android.core.lib.presentation.view.button.AppMaterialButton) bindings[5]
            , (com.galteren.android.core.lib.presentation.view.button.AppMaterialButton) bindings[6]
            , (com.galteren.android.core.lib.presentation.view.button.AppMaterialButton) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.galteren.android.player.module.wls.chatbot.AutoScrollEpoxyRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.galteren.android.player.module.wls.chatbot.ChatBotInteractionView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llChatBotContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the word to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false without touching state,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.galteren.android.player.module.wls.chatbot.ChatBotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galteren.android.player.module.wls.chatbot.ChatBotViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done, as the layout has no binding expressions
            // to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
