package com.galteren.android.app.newarchitecture.presentation.chat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galteren.android.app.R;
import com.galteren.android.core.util.UITools;

/**
 * This represents the chat message item layout used
 * in the {@link ChatMessageAdapter#onBindViewHolder(BaseChatMessageAdapterViewHolder, int)} call.
 * It inherits from {@link android.support.v7.widget.RecyclerView.ViewHolder}
 */
public class ChatMessageAdapterViewHolder extends BaseChatMessageAdapterViewHolder {

    @BindView(R.id.rl_item_container)
    RelativeLayout rlItem;
    @BindView(R.id.chat_message)
    TextView message;
    @BindView(R.id.tv_timestamp)
    TextView tvTimestamp;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * These four views exist only in some layouts, and both chat item layouts share this holder,
     * so every use must allow for null.
     */
    @Nullable
    @BindView(R.id.chat_error_message)
    TextView chatErrorMessage;
    @Nullable
    @BindView(R.id.chat_error_image)
    ImageView chatErrorImage;
    @Nullable
    @BindView(R.id.chat_message_card)
    CardView chatMessageCard;
    @Nullable
    @BindView(R.id.chat_message_image)
    ImageView ivChatImage;

    private View view;

    /**
     * Constructor.
     *
     * @param view         the view from which we would set this view holder
     * @param onChatClickListener interface for handling message events
     */
    public ChatMessageAdapterViewHolder(View view, OnChatClickListener onChatClickListener) {
        super(view, onChatClickListener);
        ButterKnife.bind(this, view);
        this.view = view;
        // The tinted error icon is set once per holder, not on each bind.
        setChatErrorImage();
    }

    /**
     * Sets the message as well as optionally the error message and error image if it exists and relevant.
     *
     * @param vm        the viewmodel object containing relevant data we wish to display
     * @param nextVm      the next viewmodel object to use for timestamp divider
     * @param previousVm the previous viewmodel object to use for timestamp divider
     */
    @Override
    public void setMessage(ChatMessageVM vm, ChatMessageVM nextVm, ChatMessageVM previousVm) {
        super.setMessage(vm, nextVm, previousVm);
        message.setText(vm.getMessage());
        if (chatMessageCard != null) {
            // State 1 gets the lighter card colour and every other state the darker one, so a
            // recycled card is always reset.
            if (vm.getState() == 1) {
                chatMessageCard.setCardBackgroundColor(ContextCompat.getColor(message.getContext(), R.color.ec_blue_300));
            } else {
                chatMessageCard.setCardBackgroundColor(ContextCompat.getColor(message.getContext(), R.color.ec_blue_500));
            }
        }
        // The error row shows only for your own messages in state 3; otherwise it is hidden
        // explicitly so a recycled holder drops the previous message's error.
        if (vm.fromMe() && vm.getState() == 3) {
            showMessageError();
        } else {
            hideMessageError();
        }
        adjustViewByTime(rlItem, tvTimestamp, vDivider, ivChatImage, vm, nextVm, previousVm);
    }

    /**
     * Hides the error information
     */
    private void hideMessageError() {
        UITools.hide(chatErrorImage);
        UITools.hide(chatErrorMessage);
    }

    /**
     * Shows the error information
     */
    private void showMessageError() {
        UITools.show(chatErrorImage);
        UITools.show(chatErrorMessage);
    }

    /**
     * Sets the color of the chat error image.<br><br>
     * Does nothing if the chatErrorImage is null.
     */
    private void setChatErrorImage() {
        if (chatErrorImage != null) {
            Context context = chatErrorImage.getContext();
            // mutate() gives this icon its own drawable state, so the red filter does not tint
            // other users of the same resource.
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_error_white_18dp).mutate();
            drawable.setColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.MULTIPLY);
            chatErrorImage.setImageDrawable(drawable);
        }
    }

    @OnClick(R.id.chat_message)
    public void onChatMessageClick() {
        // The listener comes from the constructor; the adapter passes itself in.
        getOnChatClickListener().onChatClick(getChatMessageVM());
    }
}
