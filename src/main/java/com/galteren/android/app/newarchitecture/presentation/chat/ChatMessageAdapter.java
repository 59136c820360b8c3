/*
 * Backs a RecyclerView chat list with an in-memory list of ChatMessageVM entries, kept newest
 * first by date sent and unique by id, plus an optional null entry at the end that renders as a
 * loading footer. Pushing messages rebuilds the list through sortAndRemoveDupes and then rebinds
 * everything, while showFooter and removeFooter add and drop the null entry at loaderItemPos.
 * getItemViewType picks one of four layouts per entry and onCreateViewHolder builds the matching
 * holder. onBindViewHolder hands each holder its message, both neighbours and the shared
 * scheduledLessonCreated date, and clicks return through onChatClick to subscribers of
 * getOnChatMessageClickObservable.
 */
package com.galteren.android.app.newarchitecture.presentation.chat;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ChatMessageAdapter extends RecyclerView.Adapter<BaseChatMessageAdapterViewHolder>
        implements BaseChatMessageAdapterViewHolder.OnChatClickListener {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; the values
     * only need to be distinct.
     */
    private static final int FROM_ME_VIEW_TYPE = 0;
    private static final int TO_ME_VIEW_TYPE = 1;
    private static final int TO_ME_SHOW_SCHEDULER_VIEW_TYPE = 2;
    private static final int LIST_LOADER = 3;
    /**
     * Entries are sorted newest first, and a null element marks the loading footer. The push
     * methods replace this reference rather than editing the list in place.
     */
    private List<ChatMessageVM> messageList = new ArrayList<>();
    /**
     * Receives each click forwarded by onChatClick and republishes it to subscribers.
     */
    private PublishSubject<ChatMessageVM> chatMessageVMPublishSubject = PublishSubject.create();
    private String userImageUrl;
    /**
     * Index of the null footer entry, set whenever one is appended; removeFooter checks that it
     * still points at a null before removing.
     */
    private int loaderItemPos;
    /**
     * A single date passed to every holder on bind; setScheduleLessonCreated changes it and
     * rebinds all items.
     */
    Date scheduledLessonCreated;

    public ChatMessageAdapter(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    @Override
    public BaseChatMessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        BaseChatMessageAdapterViewHolder baseChatMessageAdapterViewHolder = null;
        // viewType only ever comes from getItemViewType, so one of these four cases always matches
        // and the holder is not left null.
        switch (viewType) {
            case FROM_ME_VIEW_TYPE:
                v = li.inflate(R.layout.chat_message_item_from_me, parent, false);
                baseChatMessageAdapterViewHolder = new ChatMessageAdapterViewHolder(v, this);
                break;
            case TO_ME_VIEW_TYPE:
                v = li.inflate(R.layout.chat_message_item_to_me, parent, false);
                baseChatMessageAdapterViewHolder = new ChatMessageAdapterViewHolder(v, this);
                break;
            case TO_ME_SHOW_SCHEDULER_VIEW_TYPE:
                v = li.inflate(R.layout.chat_message_scheduler_item_to_me, parent, false);
                baseChatMessageAdapterViewHolder = new SchedulerChatMessageAdapterViewHolder(v, this);
                break;
            case LIST_LOADER:
                v = li.inflate(R.layout.loader_item, parent, false);
                // The footer holder gets no click listener; it only shows a progress bar.
                baseChatMessageAdapterViewHolder = new FooterItemHolder(v);
                break;
        }
        return baseChatMessageAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseChatMessageAdapterViewHolder holder, int position) {
        holder.setPosition(position);
        holder.setScheduledLessonCreated(scheduledLessonCreated);
        ChatMessageVM chatMessageVM = messageList.get(position);
        // The neighbours feed the holder's timestamp handling. Because the list is newest first,
        // position + 1 is the older message and may be the null footer, and the first and last
        // positions get a null neighbour.
        ChatMessageVM nextChatMessageVM = (position + 1 < getItemCount()) ? messageList.get(position + 1) : null;
        ChatMessageVM prevChatMessageVM = (position > 0) ? messageList.get(position - 1) : null;
        holder.setMessage(chatMessageVM, nextChatMessageVM, prevChatMessageVM);
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageVM messageVM = messageList.get(position);
        // The footer check must come first, before any method is called on the entry.
        if (messageVM == null) {
            return LIST_LOADER;
        } else if (messageVM.isShowSchedulerButton()) {
            return TO_ME_SHOW_SCHEDULER_VIEW_TYPE;
        } else {
            if (messageVM.fromMe()) {
                return FROM_ME_VIEW_TYPE;
            } else {
                return TO_ME_VIEW_TYPE;
            }
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public void setScheduleLessonCreated(Date lastScheduledLessonCreated) {
        this.scheduledLessonCreated = lastScheduledLessonCreated;
        notifyDataSetChanged();
    }

    /**
     * Adds a message to the chat window and notifies the view adapter.
     *
     * @param newlyRetrievedHistoryMessages the message to add
     */
    public void pushFrontMessage(ChatMessageVM newlyRetrievedHistoryMessages) {
        // The merge builds a new list and swaps the reference while holding the adapter's lock, so
        // two pushes cannot interleave their copies; the notification runs after the lock is
        // released.
        synchronized (this) {
            List<ChatMessageVM> newList = new ArrayList<>();
            newList.addAll(messageList);
            newList.add(newlyRetrievedHistoryMessages);
            messageList = sortAndRemoveDupes(newList);
        }
        notifyDataSetChanged();
    }

    /**
     * This is the same merge as pushFrontMessage, but for a batch. Existing entries go in first,
     * so when an id repeats, the copy already in the list is kept.
     */
    public void pushBackMessage(List<ChatMessageVM> newlyMessages) {
        synchronized (this) {
            List<ChatMessageVM> newList = new ArrayList<>();
            newList.addAll(messageList);
            newList.addAll(newlyMessages);
            messageList = sortAndRemoveDupes(newList);
        }
        notifyDataSetChanged();
    }

    /**
     * Sorts the messages in descending order by date sent
     * and removes any duplicate messages
     *
     * @param messages the list of messages to sort
     * @return the sorted list
     */
    private List<ChatMessageVM> sortAndRemoveDupes(List<ChatMessageVM> messages) {
        // The set orders entries by id only, so entries with equal ids count as one and the first
        // one added wins. The set drops duplicates, and the date sort below decides the final
        // order.
        Set<ChatMessageVM> set = new TreeSet<>(new Comparator<ChatMessageVM>() {
            @Override
            public int compare(ChatMessageVM o1, ChatMessageVM o2) {
                int res;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    res = Long.compare(o1.getId(), o2.getId());
                } else {
                    res = (int) (o1.getId() - o2.getId());
                }
                return res;
            }
        });
        // The footer null is taken out before the TreeSet sees it, because the comparator would
        // call getId on it, and its presence is remembered so it can be put back last. removeAll
        // drops every null, so several footers collapse into one.
        boolean hadFooter = messages.removeAll(Collections.singleton(null));
        set.addAll(messages);
        List<ChatMessageVM> sortedList = new ArrayList<>(set);
        // Sorting by date sent in descending order puts the newest message at index 0, because o2
        // is compared before o1.
        Collections.sort(sortedList, new Comparator<ChatMessageVM>() {
            @Override
            public int compare(ChatMessageVM o1, ChatMessageVM o2) {
                return o2.getDateSent().compareTo(o1.getDateSent());
            }
        });
        // For example, [A, B, null] plus C gives three messages sorted by date, then null appended
        // at index 3, so loaderItemPos becomes 3.
        if (hadFooter) {
            sortedList.add(null);
            loaderItemPos = sortedList.size() - 1;
        }
        return sortedList;
    }

    @Override
    public void onChatClick(ChatMessageVM chatMessageVM) {
        chatMessageVMPublishSubject.onNext(chatMessageVM);
    }

    public Observable<ChatMessageVM> getOnChatMessageClickObservable() {
        // hide() exposes only the Observable side, so callers can subscribe but cannot push items
        // into the subject.
        return chatMessageVMPublishSubject.hide();
    }

    public int getItemCountExcludeFailedMsg() {
        int i = 0;
        for (ChatMessageVM messageVM : messageList) {
            // Counts only non-null entries whose state is 4 or 2; the footer and every other state
            // are skipped.
            if (messageVM != null && (messageVM.getState() == 4 || messageVM.getState() == 2)) {
                i++;
            }
        }
        return i;
    }

    public void showFooter() {
        // Appends the footer to the current list without sorting; a later push keeps it last.
        messageList.add(null);
        loaderItemPos = messageList.size() - 1;
        notifyItemInserted(loaderItemPos);
    }

    public void removeFooter() {
        // Removes the entry only if the recorded index is in range and still holds the null
        // footer; otherwise nothing happens, for example when no footer is showing.
        if (messageList.size() > loaderItemPos && messageList.get(loaderItemPos) == null) {
            messageList.remove(loaderItemPos);
            notifyItemRemoved(loaderItemPos);
        }
    }


    /**
     * Holder for the null footer entry; its progressBar comes from the progressBar2 view in
     * loader_item.
     */
    protected class FooterItemHolder extends BaseChatMessageAdapterViewHolder {
        @BindView(R.id.progressBar2)
        protected ProgressBar progressBar;

        public FooterItemHolder(View itemView) {
            super(itemView, null);
            ButterKnife.bind(this, itemView);
        }
    }
}
