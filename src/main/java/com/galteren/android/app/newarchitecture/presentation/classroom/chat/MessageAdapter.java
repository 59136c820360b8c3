/*
 * Shows chat messages in a RecyclerView with the newest entry at position 0, and uses a null entry
 * in the list as a loading footer. getItemViewType maps each entry to a view type,
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder writes the message
 * text. messageAdded inserts at the front and addPreviousMessages appends at the end. showFooter
 * appends the null entry and records its index in loaderItemPos, which removeFooter checks before
 * removing anything.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.chat;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.chat.BaseChatMessageAdapterViewHolder;
import com.galteren.android.app.newarchitecture.presentation.models.Message;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values are returned by getItemViewType and switched on in both create and bind, so
     * each one needs its own case there.
     */
    private static final int FROM_ME_VIEW_TYPE = 0;
    private static final int TO_ME_VIEW_TYPE = 1;
    private static final int LIST_LOADER = 3;
    private static final int FROM_APP_VIEW_TYPE = 4;

    /**
     * Holds Message objects plus at most the null footer entry that showFooter adds.
     */
    private List<Message> messageList;

    /**
     * Index of the footer entry. messageAdded adds one to it because inserting at 0 moves every
     * later entry down. For example, with 3 messages the footer sits at 3, and after one new
     * message it moves to 4.
     */
    private int loaderItemPos;

    @Inject
    public MessageAdapter() {
        messageList = new ArrayList<>();
    }

    @Override
    public BaseChatMessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder messageHolder = null;

        switch (viewType) {
            case FROM_ME_VIEW_TYPE:
                View view = inflater.inflate(R.layout.msg_from_me, parent, false);
                messageHolder = new MessageViewHolder(view);
                break;
            case TO_ME_VIEW_TYPE:
                view = inflater.inflate(R.layout.msg_to_me, parent, false);
                messageHolder = new MessageViewHolder(view);
                break;
            case FROM_APP_VIEW_TYPE:
                view = inflater.inflate(R.layout.msg_from_app, parent, false);
                messageHolder = new MessageViewHolder(view);
                break;

            case LIST_LOADER:
                View rowView = inflater.inflate(R.layout.loader_item, parent, false);
                messageHolder = new FooterItemHolder(rowView);
                break;
        }

        // Both holder classes extend BaseChatMessageAdapterViewHolder, so the cast holds for every
        // type handled above.
        return (BaseChatMessageAdapterViewHolder) messageHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // LIST_LOADER has no case because the loader row has no message to show.
        switch (holder.getItemViewType()) {
            case FROM_ME_VIEW_TYPE:
                ((MessageViewHolder) holder).bind(messageList.get(position));
                break;
            case TO_ME_VIEW_TYPE:
                ((MessageViewHolder) holder).bind(messageList.get(position));
                break;
            case FROM_APP_VIEW_TYPE:
                ((MessageViewHolder) holder).bind(messageList.get(position));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Message message = messageList.get(position);

        // A null entry is the footer placed by showFooter.
        if (message == null) {
            return LIST_LOADER;
        }

        // fromApp is checked first, so a message that reports both fromApp and fromMe gets the app
        // layout.
        if (message.fromApp()) {
            return FROM_APP_VIEW_TYPE;
        } else if (message.fromMe()) {
            return FROM_ME_VIEW_TYPE;
        } else {
            return TO_ME_VIEW_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public void messageAdded(Message message) {
        // Inserting at 0 keeps the newest message at the top of the list order.
        messageList.add(0, message);
        loaderItemPos++;
        notifyItemInserted(0);
    }

    public void addPreviousMessages(List<Message> messages) {
        // Older messages go after the existing ones and after any footer entry.
        // notifyDataSetChanged then redraws every row.
        messageList.addAll(messages);
        notifyDataSetChanged();
    }

    public void showFooter() {
        // The footer goes at the end. With 5 messages it lands at index 5, and loaderItemPos
        // becomes 5.
        messageList.add(null);
        loaderItemPos = messageList.size() - 1;
        notifyItemInserted(loaderItemPos);
    }

    public void removeFooter() {
        // Removes the entry only if the index is in range and the entry there is still null.
        // Calling it without a footer, or calling it twice, changes nothing as long as that
        // position does not hold a null.
        if (messageList.size() > loaderItemPos && messageList.get(loaderItemPos) == null) {
            messageList.remove(loaderItemPos);
            notifyItemRemoved(loaderItemPos);
        }
    }

    protected class MessageViewHolder extends BaseChatMessageAdapterViewHolder {

        @BindView(R.id.tv_message)
        protected TextView tvMessage;

        public MessageViewHolder(View itemView) {
            super(itemView, null);
            // Fills tvMessage from the item view through
            // MessageAdapter$MessageViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

        public void bind(Message message) {
            tvMessage.setText(message.getMessage());
        }
    }

    protected class FooterItemHolder extends BaseChatMessageAdapterViewHolder {

        @BindView(R.id.progressBar2)
        protected ProgressBar progressBar;

        public FooterItemHolder(View itemView) {
            super(itemView, null);
            // Fills progressBar through MessageAdapter$FooterItemHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
