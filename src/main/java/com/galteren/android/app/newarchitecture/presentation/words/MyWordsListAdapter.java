/*
 * Shows the user's saved words in a RecyclerView, with an optional loading row at the end, and
 * lets each row be selected, favorited, removed or added back. Which constructor is used sets the
 * mode. With an AddBackWordsSelectedUseCase, selections go to that use case. With a
 * StartQuizWordsSelectedUseCase, selections go to it, and a subscribed limit observable sets
 * isMaxWordsReached, which disables unselected rows. Each MyWordItemViewHolder binds one MyWord
 * from shared adapter state: the use cases, favoriteStatusMap, isMaxWordsReached and the icon
 * drawables. Its listeners report to the OnItemClickMyWords listener and remove rows from
 * myWordItems directly. The adapter also listens to every row's swipe so it can refresh after a
 * favorite toggle once the row closes.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AddBackWordsSelectedUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;
import com.galteren.android.core.util.DeviceMeasurementManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyWordsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeRevealLayout.SwipeListener {

    /**
     * Word rows take positions below myWordItems.size(); any position past that is the loader row.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_PROGRESS = 1;

    private List<MyWord> myWordItems = new ArrayList<>();
    /**
     * Favorite states changed in this list, keyed by word head id, which take priority over the
     * item flag and the session set. Without an entry, isFavorited falls back to the item and
     * session.
     */
    private Map<Long, Boolean> favoriteStatusMap = new HashMap<>();
    /**
     * Position to refresh after a favorite toggle; -1 means nothing is pending. A favorite click
     * sets it and onClosed consumes it.
     */
    private int needToReloadPosition = -1;
    /**
     * Remembers open or closed state per key, so a recycled row shows the state of the word it now
     * holds.
     */
    private final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
    private MyWordsItemContract.OnItemClickMyWords onItemClickListener;
    /**
     * Passed with each word's level to ProgressDifficultyView.
     */
    private int userLevel;
    /**
     * When true, getItemCount adds one loader row after the words.
     */
    private boolean showNext;

    /**
     * Row for one MyWord. Its swipe menu holds favorite and remove actions, or add-back for known
     * words.
     */
    protected class MyWordItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe)
        SwipeRevealLayout swipeLayout;
        @BindView(R.id.my_word_item_container)
        RelativeLayout myWordItemContainer;
        @BindView(R.id.cb_mywords_item)
        CheckBox cbMyWord;
        @BindView(R.id.tv_word)
        TextView tvMyWord;
        @BindView(R.id.progress_difficulty_view)
        ProgressDifficultyView progressDifficultyView;
        @BindView(R.id.iv_favorite)
        ImageView ivFavoriteAction;
        @BindView(R.id.favoriteContainer)
        LinearLayout favoriteContainer;
        @BindView(R.id.removeContainer)
        LinearLayout removeContainer;
        @BindView(R.id.tv_swipe_add_back)
        TextView tvAddBackSwipe;

        /**
         * Fields are bound before setSwipeListener, because swipeLayout is null until
         * ButterKnife.bind runs.
         */
        public MyWordItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            swipeLayout.setSwipeListener(MyWordsListAdapter.this);
        }

        /**
         * Redraws the row for item and replaces its listeners. position is captured by those
         * listeners as it is at bind time.
         */
        public void bind(MyWord item, int position) {
            // Keyed by word id, so the swipe state follows the word rather than the recycled view.
            viewBinderHelper.bind(swipeLayout, String.valueOf(item.getWordId()));

            // Known words offer only add-back; other words offer favorite and remove.
            if (item.isKnown()) {
                tvAddBackSwipe.setVisibility(View.VISIBLE);
                favoriteContainer.setVisibility(View.GONE);
                removeContainer.setVisibility(View.GONE);
            } else {
                tvAddBackSwipe.setVisibility(View.GONE);
                favoriteContainer.setVisibility(View.VISIBLE);
                removeContainer.setVisibility(View.VISIBLE);
            }

            boolean isDormant = item.isDormant();
            // Listeners are installed before updateSelectionStatus calls setChecked. Those calls
            // reach the new checkbox listener, which skips them because of the tag.
            setupListeners(item, position);
            updateSelectionStatus(item);

            // Filled icon when favorited, red outline otherwise; isFavorited prefers this list's
            // local changes.
            ivFavoriteAction.setImageResource(isFavorited(item) ? R.drawable.favorite_vector : R.drawable.unfavorite_vector_red);

            progressDifficultyView.setDifficulty(userLevel, item.getLevel());
            // Progress is unboxed here, so each word must carry a progress value.
            progressDifficultyView.setProgress(item.getProgress().intValue(), isDormant, item.isMastered());
        }

        private void setWordItemStateBasedOnSelection(MyWord myWord) {
            Drawable drawable = grayFavorite;
            if (startQuizWordsSelectedUseCase.getWordHeadIds().contains(myWord.getWordHeadId())) {
                drawable = MyWordsListAdapter.this.favorite;
                tvMyWord.setTextColor(context.getResources().getColor(R.color.tutor_item_selected));
            } else {
                tvMyWord.setTextColor(context.getResources().getColor(R.color.lesson_details_classroom_message));
            }
            SpannableStringBuilder ssb = new SpannableStringBuilder(myWord.getWord() + " ");
            if (isFavorited(myWord)) {
                ssb.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), myWord.getWord().length(),
                        myWord.getWord().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvMyWord.setText(ssb);
        }

        /**
         * Derives checked, selected and enabled state from the active use case's set of selected
         * word head ids. In add-back mode a row is always enabled. In quiz mode an unselected row
         * is disabled once the maximum is reached; a selected row stays enabled so it can still be
         * unselected.
         */
        private void updateSelectionStatus(MyWord item) {
            // The tag marks programmatic check changes so the checkbox listener ignores them
            cbMyWord.setTag("TAG");
            // Selection is matched by word head id, not word id.
            long wordHeadId = item.getWordHeadId();
            if (addBackWordsSelectedUseCase != null) {
                if (addBackWordsSelectedUseCase.getWordHeadIds().contains(wordHeadId)) {
                    myWordItemContainer.setSelected(true);
                    cbMyWord.setChecked(true);
                } else {
                    cbMyWord.setChecked(false);
                    myWordItemContainer.setSelected(false);
                }
                setWordItemEnabled(item);
            } else {
                if (startQuizWordsSelectedUseCase.getWordHeadIds().contains(wordHeadId)) {
                    myWordItemContainer.setSelected(true);
                    cbMyWord.setChecked(true);
                    setWordItemEnabled(item);
                } else {
                    cbMyWord.setChecked(false);
                    myWordItemContainer.setSelected(false);
                    if (isMaxWordsReached) {
                        setWordItemDisabled(item);
                    } else {
                        setWordItemEnabled(item);
                    }
                }
            }
            cbMyWord.setTag(null);
        }

        /**
         * Shows the checkbox and writes the word in the selected color, with the colored favorite
         * icon after it when favorited.
         */
        private void setWordItemEnabled(MyWord item) {
            cbMyWord.setVisibility(View.VISIBLE);
            tvMyWord.setTextColor(context.getResources().getColor(R.color.tutor_item_selected));
            // The trailing space is the slot for the icon. For "cat" the text is "cat " (length
            // 4), and the span covers index 3 to 4, so the icon replaces the space.
            SpannableStringBuilder ssb = new SpannableStringBuilder(item.getWord() + " ");
            if (isFavorited(item)) {
                ssb.setSpan(new ImageSpan(MyWordsListAdapter.this.favorite, DynamicDrawableSpan.ALIGN_BASELINE), item.getWord().length(),
                        item.getWord().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvMyWord.setText(ssb);
        }

        /**
         * Hides the checkbox so the row cannot be checked, and uses the gray favorite icon instead
         * of the colored one.
         */
        private void setWordItemDisabled(MyWord item) {
            cbMyWord.setVisibility(View.GONE);
            tvMyWord.setTextColor(context.getResources().getColor(R.color.lesson_details_classroom_message));
            SpannableStringBuilder ssb = new SpannableStringBuilder(item.getWord() + " ");
            if (isFavorited(item)) {
                ssb.setSpan(new ImageSpan(MyWordsListAdapter.this.grayFavorite, DynamicDrawableSpan.ALIGN_BASELINE), item.getWord().length(),
                        item.getWord().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvMyWord.setText(ssb);
        }

        /**
         * Every listener captures this bind's myWord and position; the next bind of the holder
         * replaces them all.
         */
        private void setupListeners(MyWord myWord, int position) {
            myWordItemContainer.setOnClickListener(view -> {
                // Only observeCount sets isMaxWordsReached, and only the quiz constructor
                // subscribes to it, so in add-back mode this popup never shows.
                if (isMaxWordsReached && !myWord.isSelected()) {
                    MyWordsListAdapter.this.onItemClickListener.showMaxWordsSelectedPopup();
                } else if (view.getTag() == null) {
                    if (addBackWordsSelectedUseCase != null) {
                        // Add-back mode sends the head id; quiz mode sends the whole word.
                        // notifyItemChanged then rebinds the row so it reflects the use case's
                        // updated id set.
                        addBackWordsSelectedUseCase.send(myWord.getWordHeadId());
                    } else {
                        startQuizWordsSelectedUseCase.send(myWord);
                    }
                    notifyItemChanged(position);
                }
            });
            // Programmatic setChecked calls during bind carry the tag and are skipped; only a null
            // tag counts as a user change.
            cbMyWord.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.getTag() == null) {
                    if (addBackWordsSelectedUseCase != null) {
                        addBackWordsSelectedUseCase.send(myWord.getWordHeadId());
                    } else {
                        startQuizWordsSelectedUseCase.send(myWord);
                    }
                    notifyItemChanged(position);
                }
            });

            // Long-press does the same send and refresh as a check change, and returns true to
            // consume the event.
            cbMyWord.setOnLongClickListener(v -> {
                if (addBackWordsSelectedUseCase != null) {
                    addBackWordsSelectedUseCase.send(myWord.getWordHeadId());
                } else {
                    startQuizWordsSelectedUseCase.send(myWord);
                }
                notifyItemChanged(position);
                return true;
            });

            tvMyWord.setOnClickListener(v -> onClickMyWord(myWord, position));
            tvMyWord.setOnClickListener(v -> onClickMyWord(myWord, position));
            swipeLayout.setOnClickListener(v -> onClickMyWord(myWord, position));

            // The state is read before the change so the listener receives the new value,
            // !isFavorite.
            favoriteContainer.setOnClickListener(v -> {
                boolean isFavorite = isFavorited(myWord);
                MyWordsListAdapter.this.onItemClickListener.onFavoriteWord(!isFavorite, myWord.getWordHeadId());
                if (isFavorite) {
                    // 4 is the favorites filter
                    int currentPosition = myWordItems.indexOf(myWord);
                    // Uses the word's current index, so earlier removals since the bind do not
                    // shift it onto another row.
                    if (startQuizWordsSelectedUseCase.getMyWordFilter() == 4 && currentPosition >= 0) {
                        myWordItems.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                    }
                    // The local entry overrides the item flag and session set from now on, even
                    // though the item object itself is unchanged.
                    favoriteStatusMap.put(myWord.getWordHeadId(), false);
                    ivFavoriteAction.setImageResource(R.drawable.unfavorite_vector_red);
                } else {
                    favoriteStatusMap.put(myWord.getWordHeadId(), true);
                    ivFavoriteAction.setImageResource(R.drawable.favorite_vector);
                }
                // The refresh is deferred to onClosed, so the row is redrawn with the new icon
                // only after its swipe menu closes.
                needToReloadPosition = position;
            });

            removeContainer.setOnClickListener(v -> {
                // The word is removed locally before the listener is told. The position is
                // looked up now, so earlier removals since the bind are accounted for.
                int currentPosition = myWordItems.indexOf(myWord);
                if (currentPosition >= 0) {
                    myWordItems.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                }
                MyWordsListAdapter.this.onItemClickListener.onRemoveWord(myWord.getWordHeadId());
            });

            // Add-back mirrors removal: the row leaves this list first, then the listener is told.
            tvAddBackSwipe.setOnClickListener(v -> {
                int currentPosition = myWordItems.indexOf(myWord);
                if (currentPosition >= 0) {
                    myWordItems.remove(currentPosition);
                    notifyItemRemoved(currentPosition);
                }
                MyWordsListAdapter.this.onItemClickListener.onAddBackWord(myWord.getWordHeadId());
            });
        }

        /**
         * A favoriteStatusMap entry wins over the item and session. For example, an entry of false
         * hides the favorite even when item.isFavorite() is true. Without an entry, either the
         * item flag or the session's favorited set is enough.
         */
        private boolean isFavorited(MyWord myWord) {
            return favoriteStatusMap.get(myWord.getWordHeadId()) != null ? favoriteStatusMap.get(myWord.getWordHeadId()) :
                    (myWord.isFavorite() || sessionManager.getFavoritedWords().contains(myWord.getWordHeadId()));
        }

        /**
         * A tap on an open row only closes its swipe menu; the word is opened only from a closed
         * row.
         */
        private void onClickMyWord(MyWord myWord, int position) {
            if (swipeLayout.isOpened()) {
                swipeLayout.close(true);
            } else {
                MyWordsListAdapter.this.onItemClickListener.onClickMyWord(isFavorited(myWord), myWord.getWordHeadId(), myWord.getWord(), myWord.getLevel());
            }
        }
    }

    /**
     * Stored on attach; showNextProgressBar posts its refresh through it.
     */
    private RecyclerView recyclerView;
    private AddBackWordsSelectedUseCase addBackWordsSelectedUseCase;
    private StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase;

    Drawable favorite;
    Drawable grayFavorite;
    private ThreadExecutorProvider threadExecutorProvider;
    private Context context;
    private Integer wordsSelectedCount = 0;
    /**
     * Set from the limit observable in quiz mode. Binds and clicks read it.
     */
    private Boolean isMaxWordsReached = false;
    private EcSessionManager sessionManager;

    /**
     * Add-back mode: there is no limit subscription, so isMaxWordsReached stays false and
     * threadExecutorProvider stays null.
     */
    public MyWordsListAdapter(Context context, MyWordsItemContract.OnItemClickMyWords listener, int userLevel, AddBackWordsSelectedUseCase addBackWordsSelectedUseCase) {
        this.sessionManager = EcSessionManager.getInstance();
        this.onItemClickListener = listener;
        this.userLevel = userLevel;
        this.context = context;
        this.addBackWordsSelectedUseCase = addBackWordsSelectedUseCase;
        this.startQuizWordsSelectedUseCase = null;
        // Opening one row's swipe menu closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true);
        createFavoriteIcon(context);
    }

    /**
     * Quiz mode. observeCount must run after startQuizWordsSelectedUseCase and
     * threadExecutorProvider are assigned, since it uses both.
     */
    public MyWordsListAdapter(Context context, MyWordsItemContract.OnItemClickMyWords listener, int userLevel, StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase, ThreadExecutorProvider threadExecutorProvider) {
        this.sessionManager = EcSessionManager.getInstance();
        this.onItemClickListener = listener;
        this.userLevel = userLevel;
        this.context = context;
        this.startQuizWordsSelectedUseCase = startQuizWordsSelectedUseCase;
        this.addBackWordsSelectedUseCase = null;
        this.threadExecutorProvider = threadExecutorProvider;
        viewBinderHelper.setOpenOnlyOne(true);
        createFavoriteIcon(context);
        observeCount();
    }

    /**
     * Both icons get explicit 15dp square bounds, converted to pixels, because an ImageSpan draws
     * its drawable at the drawable's bounds.
     */
    private void createFavoriteIcon(Context context) {
        favorite = context.getResources().getDrawable(R.drawable.favorite_vector);
        int dpWidthHeight = (int) DeviceMeasurementManager.convertDpToPixel(15, context);
        favorite.setBounds(0, 0, dpWidthHeight, dpWidthHeight);
        grayFavorite = context.getResources().getDrawable(R.drawable.gray_favorite_vector);
        grayFavorite.setBounds(0, 0, dpWidthHeight, dpWidthHeight);
    }

    /**
     * The test reduces to isEnabled || isMaxWordsReached and uses the old flag, since the
     * assignment comes after it. For example: false to false skips the refresh; false to true and
     * true to false both refresh, so rows become disabled or enabled again.
     */
    private void observeCount() {
        startQuizWordsSelectedUseCase.getShowLimitDialogObservable().subscribeOn(threadExecutorProvider.ioScheduler())
                .subscribe(isEnabled -> {
                    if (isEnabled || isMaxWordsReached && !isEnabled)
                        MyWordsListAdapter.this.notifyDataSetChanged();
                    isMaxWordsReached = isEnabled;
                });
    }

    /**
     * Any view type other than TYPE_ITEM gets the loader layout in a plain anonymous holder that
     * is never bound.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case TYPE_ITEM:
                View v = inflater.inflate(R.layout.my_words_item_layout, parent, false);
                viewHolder = new MyWordItemViewHolder(v);
                break;
            default:
                View v2 = inflater.inflate(R.layout.loader_item, parent, false);
                viewHolder = new RecyclerView.ViewHolder(v2) {
                };
        }
        return viewHolder;
    }

    /**
     * True for the loader position, which is myWordItems.size() when showNext is set.
     */
    public boolean isProgressBar(int position) {
        return position >= myWordItems.size();
    }

    /**
     * The given list is kept, not copied, so later appends and row removals change the caller's
     * list too.
     */
    public void setMyWordItems(List<MyWord> myWordItems) {
        this.myWordItems = myWordItems;
        notifyDataSetChanged();
    }

    /**
     * Adds into whichever list is currently held, then redraws everything.
     */
    public void appendMyWordsList(List<MyWord> myWordItems) {
        this.myWordItems.addAll(myWordItems);
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The loader row has no data, so binding is skipped for it.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (!isProgressBar(position))
            ((MyWordItemViewHolder) holder).bind(myWordItems.get(position), position);
    }

    /**
     * The flag is stored at once, but the refresh is posted only once the adapter is attached;
     * before that, getItemCount picks up the flag on the first layout.
     */
    public void showNextProgressBar(boolean show) {
        this.showNext = show;
        if (recyclerView != null) {
            recyclerView.post(() -> notifyDataSetChanged());
        }
    }

    @Override
    public int getItemCount() {
        // For example, 20 words with showNext gives 21 rows, and position 20 is the loader.
        return myWordItems.size() + (showNext ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < myWordItems.size() ? TYPE_ITEM : TYPE_PROGRESS;
    }

    @Override
    public void onSlide(SwipeRevealLayout view, float slideOffset) {

    }

    @Override
    public void onOpened(SwipeRevealLayout view) {

    }

    /**
     * Acts only when a favorite toggle left a pending position, then clears it so the next close
     * does nothing.
     */
    @Override
    public void onClosed(SwipeRevealLayout view) {
        if (needToReloadPosition > -1) {
            notifyDataSetChanged();
            notifyItemChanged(needToReloadPosition);
            needToReloadPosition = -1;
        }
    }
}
