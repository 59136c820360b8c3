/*
 * Displays a chat message that carries a booking button. ButterKnife wires the views and the
 * click. setMessage enables or greys out the button and picks its label, then the base class lays
 * the item out by time. A click passes the holder's current message to the shared chat click
 * listener.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galteren.android.app.R;

import java.util.Date;

public class SchedulerChatMessageAdapterViewHolder extends BaseChatMessageAdapterViewHolder {

    @BindView(R.id.rl_item_container)
    RelativeLayout rlItem;
    @BindView(R.id.chat_schedule_button)
    Button chatScheduleBt;

    @BindView(R.id.tv_timestamp)
    TextView tvTimestamp;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.chat_message_image)
    ImageView ivChatImage;

    public SchedulerChatMessageAdapterViewHolder(View itemView, OnChatClickListener onChatClickListener) {
        super(itemView, onChatClickListener);
        // The bound fields are null until this call; setMessage relies on them.
        ButterKnife.bind(this, itemView);

    }

    @OnClick(R.id.chat_schedule_button)
    public void onScheduleClick() {
        getOnChatClickListener().onChatClick(getChatMessageVM());
    }

    @Override
    public void setMessage(ChatMessageVM chatMessageVM, ChatMessageVM previousChatMessageVM, ChatMessageVM nextChatMessageVM) {
        super.setMessage(chatMessageVM, previousChatMessageVM, nextChatMessageVM);
        // Every bind first resets the button to green and enabled, because a recycled holder may
        // still show the disabled look from an earlier message.
        chatScheduleBt.setBackgroundColor(ContextCompat.getColor(chatScheduleBt.getContext(), R.color.green_button_enabled));
        chatScheduleBt.setEnabled(true);
        Date scheduledLessonCreated = getScheduledLessonCreated();
        // A message sent before the scheduled lesson was created gets a grey, disabled button.
        // Example: sent at 10:00 with the lesson created at 11:00, before() is true and the button
        // is disabled; with no lesson date the button stays enabled.
        if (scheduledLessonCreated != null && chatMessageVM.getDateSent().before(scheduledLessonCreated)) {
            chatScheduleBt.setBackgroundColor(ContextCompat.getColor(chatScheduleBt.getContext(), R.color.ec_gray_500));
            chatScheduleBt.setEnabled(false);
        }

        // Default label, changed only for scheduler type 0.
        int stringResource = R.string.chat_book_lesson;
        // Scheduler type 0 offers a free lesson
        if (chatMessageVM.getSchedulerType() == 0) {
            stringResource = R.string.chat_book_free_lesson;
        }
        chatScheduleBt.setText(stringResource);
        // Time-based layout runs last, after the button's state and label are set.
        super.adjustViewByTime(rlItem, tvTimestamp, vDivider, ivChatImage, chatMessageVM, previousChatMessageVM, nextChatMessageVM);

    }

}
