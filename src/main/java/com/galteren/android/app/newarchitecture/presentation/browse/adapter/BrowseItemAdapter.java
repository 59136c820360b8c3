/*
 * Feeds a RecyclerView with dialog rows, an optional leading word-quiz row and a trailing loading
 * footer. Rows live in the dialogs list, where a null entry marks the footer. When the word-quiz
 * row is shown, each adapter position is the list index plus one, and getActualPosition and
 * getDialogListPosition convert between the two. New pages arrive through setItems or addItems,
 * which post the list change to the RecyclerView. Progress updates run on the I/O scheduler,
 * change the shared models in place and refresh on the post-execution scheduler. destroy cancels
 * pending progress work.
 */
package com.galteren.android.app.newarchitecture.presentation.browse.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.models.RecommendedAdditionalThumb;
import com.galteren.android.app.newarchitecture.presentation.models.WordQuizThumb;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.OnWordThumbClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.UITools;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Class that provides data for the adapter
 */

public class BrowseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List<DialogModel>> {
    private static final String TAG = "BrowseItemAdapter";

    /**
     * View-type codes returned by getItemViewType; onCreateViewHolder inflates the same row layout
     * for LIST_MY_WORDS and LIST_ITEM, and the loader layout for LIST_FOOTER.
     */
    private static final int LIST_MY_WORDS = 0;
    private static final int LIST_ITEM = 1;
    private static final int LIST_FOOTER = 3;

    private Context context;
    private RecyclerView recyclerView;
    protected List<DialogModel> dialogs;
    /**
     * Index in dialogs of the footer's null entry, as set by showFooter. Removing other entries
     * does not update it, so removeFooter checks that the slot is still null.
     */
    private int loaderItemPos;

    private ImageLoader imageLoader;
    protected ThreadExecutorProvider threadExecutorProvider;
    protected PostExecutionThread postExecutionThread;

    private OnItemClickListener itemClickListener;
    private OnWordThumbClickListener wordThumbClickListener;
    /**
     * Holds the subscriptions from updateProgress and updateItemProgress so that destroy can
     * cancel them.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Word-quiz data; the leading row appears only when this is non-null and has quizzable words.
     */
    private WordQuizThumb wordThumb = null;

    @Inject
    public BrowseItemAdapter(Activity context,
                             ImageLoader imageLoader,
                             ThreadExecutorProvider threadExecutorProvider,
                             PostExecutionThread postExecutionThread) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        // The list must exist before the RecyclerView first calls getItemCount.
        initList();
    }

    //region Initializations
    private void initList() {
        dialogs = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that list changes can be posted to the view's queue. Before attach, addDialogs
        // drops its models and showFooter adds the entry without notifying.
        this.recyclerView = recyclerView;
    }
    //endregion

    //region ItemAdapter
    @Override
    public void setItems(List<DialogModel> dialogModels) {
        // Null or empty input leaves the current rows untouched, so setItems can never clear the
        // list to nothing.
        if (dialogModels != null && dialogModels.size() > 0) {
            // The list is replaced and notified at once, but the new models are appended later in
            // a posted runnable, so for a moment only the optional word-quiz row is shown.
            initList();
            notifyDataSetChanged();
            addDialogs(dialogModels);
        }
    }

    @Override
    public void addItems(List<DialogModel> dialogModels) {
        // Null or empty input is ignored.
        if (dialogModels != null && dialogModels.size() > 0) {
            addDialogs(dialogModels);
        }
    }

    /**
     * Public method that does the following:
     * 1. Replaces the progress model for each dialog thumb
     * 2. Refreshes the adapter when the replacement has occurred.
     */
    public void updateProgress(Map<Long, DialogProgressModel> dialogProgressMap) {
        // Progress values are applied off the main thread. The refresh happens back on the
        // post-execution thread.
        List<DialogModel> snapshot = new ArrayList<>(dialogs);
        disposables.add(
                Observable.create((ObservableOnSubscribe<DialogModel>) emitter -> {
                    // The loop walks a copy, so later changes to dialogs do not disturb it. The
                    // model objects are shared, though, so setProgress changes what the adapter
                    // binds.
                    for (int i = 0; i < snapshot.size(); i++) {
                        DialogModel dialogModel = snapshot.get(i);
                        if (dialogModel != null) {
                            // An entry whose progress is null or 0 keeps the model's old progress;
                            // for example, an entry with progress 0 for dialog 7 leaves dialog 7's
                            // current status showing.
                            if (dialogProgressMap.containsKey(dialogModel.getDialogId())) {
                                DialogProgressModel dialogProgressModel = dialogProgressMap.get(dialogModel.getDialogId());
                                // Only replace the progress when the new value is greater than zero.
                                if (dialogProgressModel != null && dialogProgressModel.getProgress() != null &&
                                        dialogProgressModel.getProgress() > 0) {
                                    dialogModel.setProgress(dialogProgressMap.get(dialogModel.getDialogId()));
                                }
                            }
                            // Only non-null models are emitted.
                            emitter.onNext(dialogModel);
                        }
                    }
                    // toList waits for completion, so the refresh below runs once per call after
                    // every model is processed, not once per row.
                    emitter.onComplete();
                }).toList()
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribe(dialogModels -> {
                            // The models were updated in place, so the list is kept and fully
                            // refreshed.
                            notifyDataSetChanged();
                        }, Throwable::printStackTrace));
    }

    /**
     * Public method that does the following:
     * 1. Replaces the progress model for the dialog thumb for the given dialogid
     * 2. Refreshes the adapter when replacement has occurred.
     *
     * @param dialogId
     * @param progress
     */
    public void updateItemProgress(long dialogId, DialogProgressModel progress) {
        // Null or non-positive progress returns without scheduling anything.
        if (progress != null && progress.getProgress() != null &&
                progress.getProgress() > 0) {
            disposables.add(
                    Completable.fromCallable(() -> {
                        // Stops at the first model whose id matches; a duplicate id later in the
                        // list is not updated.
                        for (int i = 0; i < dialogs.size(); i++) {
                            DialogModel model = dialogs.get(i);
                            if (model != null) {
                                if (model.getDialogId() == dialogId) {
                                    model.setProgress(progress);
                                    dialogs.set(i, model);
                                    break;
                                }
                            }
                        }
                        // The return value is unused; the Completable only needs the callable to
                        // finish.
                        return Model.IRRELEVANT_VALUE;
                    }).subscribeOn(threadExecutorProvider.ioScheduler())
                            .observeOn(postExecutionThread.getScheduler())
                            .subscribe(() -> {
                                // Refreshes the whole list, not just the matched row.
                                notifyDataSetChanged();
                            }, Throwable::printStackTrace));
        }
    }

    /**
     * Setter for myWordThumb. Refreshes the adapter when invoked
     */
    public void setWordThumb(RecommendedAdditionalThumb recommendedAdditionalThumb) {
        // The argument must not be null. The thumb it yields may be null, which hides the
        // word-quiz row.
        this.wordThumb = recommendedAdditionalThumb.getWordQuizThumb();
        // A full refresh is needed because adding or removing the leading row shifts every adapter
        // position by one.
        notifyDataSetChanged();
    }

    /**
     * Check if word thumb has quizzable items. Only then the Thumb appears in the list
     *
     * @return true or false
     */
    public boolean hasMyWordsThumbItem() {
        // getItemCount, getItemViewType and both position helpers consult this, so it decides the
        // one-row offset everywhere.
        return wordThumb != null && wordThumb.hasQuizzableWords();
    }

    /**
     * Interface click listener for the list items
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Interface click listener for the Word thumb
     */
    public void setWordThumbClickListener(OnWordThumbClickListener onWordThumbClickListener) {
        this.wordThumbClickListener = onWordThumbClickListener;
    }

    /**
     * Add items to the list
     */
    private void addDialogs(List<DialogModel> models) {
        // With no attached view the models are dropped, not queued.
        if (recyclerView != null) {
            recyclerView.post(() -> {
                int lastCount = models.size();
                // Removes every null entry, i.e. the footer, before appending, so the footer never
                // sits between old and new rows.
                boolean footerRemoved = dialogs.removeAll(Collections.singleton(null));
                // start is read after the footer removal and counts the word-quiz row, so it is
                // the adapter position of the first new row. For example, with the word-quiz row
                // and 10 dialogs, start is 11, and 5 new models give notifyItemRangeInserted(11,
                // 5).
                int start = getItemCount();
                dialogs.addAll(models);
                // Removing the footer shifts positions that a range insert would not describe, so
                // the whole list is refreshed instead.
                if (footerRemoved) {
                    notifyDataSetChanged();
                } else {
                    notifyItemRangeInserted(start, lastCount);
                }
            });
        }
    }
    //endregion

    /**
     * Method that removes a dialog from the list
     */
    public void removeDialog(long dialogId) {
        // Removes only the first match; a later entry with the same id stays.
        for (int i = 0; i < dialogs.size(); i++) {
            DialogModel model = dialogs.get(i);
            if (model != null) {
                if (model.getDialogId() == dialogId) {
                    dialogs.remove(i);
                    // Copy of i for the lambda. The list index becomes an adapter position when
                    // the runnable runs, using the word-quiz state at that moment.
                    int indexParm = i;
                    recyclerView.post(() -> notifyItemRemoved(getDialogListPosition(indexParm)));
                    break;
                }
            }
        }
    }

    /**
     * Maps an adapter position to a list index; with the word-quiz row shown, position 3 maps to
     * dialogs index 2.
     */
    private int getActualPosition(int position) {
        return position - (hasMyWordsThumbItem() ? 1 : 0);
    }

    /**
     * Maps a list index to an adapter position, the inverse of getActualPosition.
     */
    private int getDialogListPosition(int position) {
        return position + (hasMyWordsThumbItem() ? 1 : 0);
    }

    //region Footer Methods

    @Override
    public void showFooter() {
        // The null entry is the footer marker, which getItemViewType maps to LIST_FOOTER.
        dialogs.add(null);
        loaderItemPos = dialogs.size() - 1;
        if (recyclerView != null) {
            // Posted to the view's queue; loaderItemPos is read when the runnable runs, not when
            // it is posted.
            recyclerView.post(() -> notifyItemInserted(loaderItemPos));
        }
    }

    @Override
    public void removeFooter() {
        // Bounds check only; the null check below confirms the slot still holds the footer.
        if (loaderItemPos >= 0 && loaderItemPos < dialogs.size()) {
            if (dialogs.get(loaderItemPos) == null) {
                Log.d(TAG, "Removing Footer: Position =  " + loaderItemPos);
                // This calls List.remove with an int, so it removes by index. The notification
                // converts that index to an adapter position: a footer at index 10 with the
                // word-quiz row shown notifies position 11.
                dialogs.remove(loaderItemPos);
                notifyItemRemoved(getDialogListPosition(loaderItemPos));
            } else {
                Log.d(TAG, "Not Removing Footer: Position =  " + loaderItemPos);
            }
        }
    }
    //endregion

    // Recycler view overrides and view holders
    protected class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * Serves both dialog rows and the word-quiz row; each populateItem overload sets the
         * visibility of the views the other variant uses.
         */
        @BindView(R.id.ec_dialog_thumbnail)
        protected ImageView ivDialogThumb;

        @BindView(R.id.ec_dialog_new_banner)
        protected ImageView ivNewBanner;

        @BindView(R.id.ec_dialog_duration)
        protected TextView tvDuration;

        @BindView(R.id.ec_dialog_progress_indicator)
        protected ImageView progressIndicator;

        @BindView(R.id.ec_dialog_title)
        protected TextView tvDialogTitle;

        @BindView(R.id.ec_dialog_difficulty)
        protected TextView tvLevel;

        @BindView(R.id.tv_difficulty_label)
        protected TextView tvLevelLabel;

        @BindView(R.id.ec_video_duration)
        protected TextView tvVideoDuration;

        /**
         * This field hides ViewHolder's own itemView inside the class, so holder.itemView in the
         * adapter means the metadata container, not the whole row.
         */
        @BindView(R.id.dialog_list_item_meta_container)
        protected LinearLayout itemView;

        @BindView(R.id.ec_dialog_divider_1)
        TextView tvDividerOne;

        @BindView(R.id.ec_dialog_divider_2)
        TextView tvDividerTwo;

        @BindView(R.id.ec_dialog_topics)
        TextView tvDialogTopics;

        @BindView(R.id.my_words_widget_text)
        TextView myWordThumbTitle;

        @BindView(R.id.ll_loader_bg)
        LinearLayout llLoader;

        @BindView(R.id.my_words_widget_container)
        RelativeLayout myWordsContainer;

        public ItemHolder(View view) {
            super(view);
            // Fills the annotated fields from the row; every bound id must be present in the
            // layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the footer's null entry; onBindViewHolder sets nothing on it.
     */
    protected class FooterItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar2)
        protected ProgressBar progressBar;

        public FooterItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Recycler view overrides
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Stays null for an unknown view type. getItemViewType only returns the three codes
        // handled below.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case LIST_MY_WORDS:
            case LIST_ITEM:
                view = inflater.inflate(R.layout.browse_dialog_item, parent, false);
                view.setClickable(true);
                viewHolder = new ItemHolder(view);
                break;

            case LIST_FOOTER:
                view = inflater.inflate(R.layout.loader_item, parent, false);
                viewHolder = new FooterItemHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's type; LIST_FOOTER matches no case and is left as inflated.
        int listItemType = holder.getItemViewType();
        switch (listItemType) {
            case LIST_MY_WORDS:
                populateItem((ItemHolder) holder);
                break;
            case LIST_ITEM:
                populateItem((ItemHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row for the word-quiz thumb; the footer is already counted as its null entry in
        // dialogs.
        return dialogs.size() + (hasMyWordsThumbItem() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (hasMyWordsThumbItem()) {
            // With the word-quiz row, position 0 is that row and every other position is shifted
            // down by one before indexing dialogs; position 5 reads dialogs index 4.
            return position == 0 ? LIST_MY_WORDS : dialogs.get(getActualPosition(position)) != null ? LIST_ITEM : LIST_FOOTER;
        } else {
            return dialogs.get(position) != null ? LIST_ITEM : LIST_FOOTER;
        }
    }

    /**
     * Method that populates information on the word quiz item on the list
     */
    private void populateItem(ItemHolder holder) {
        // The word count both picks the plural form and fills the format argument. wordThumb is
        // non-null here because this row type is produced only when hasMyWordsThumbItem is true.
        holder.tvDialogTitle.setText(context.getResources().getQuantityString(R.plurals.quiz_word_count, wordThumb.getWordCount(), wordThumb.getWordCount()));
        holder.myWordsContainer.setVisibility(View.VISIBLE);

        // Holders are recycled between both row kinds, so this resets visibilities that the dialog
        // variant turns on.
        holder.tvDividerOne.setVisibility(View.GONE);
        holder.tvDividerTwo.setVisibility(View.GONE);

        holder.tvLevelLabel.setVisibility(View.GONE);
        holder.tvLevel.setVisibility(View.GONE);

        // wordThumbClickListener must be set before the row is tapped.
        holder.itemView.setOnClickListener(view -> wordThumbClickListener.onWordThumbClicked());
    }

    /**
     * Method that populates information on the dialog thumb on the list
     */
    private void populateItem(ItemHolder holder, int position) {
        // Resets the word-quiz container and the tap loader that a recycled holder may still show.
        holder.myWordsContainer.setVisibility(View.GONE);
        holder.llLoader.setVisibility(View.GONE);

        holder.tvDividerOne.setVisibility(View.VISIBLE);
        holder.tvDividerTwo.setVisibility(View.VISIBLE);

        holder.tvLevelLabel.setVisibility(View.VISIBLE);
        holder.tvLevel.setVisibility(View.VISIBLE);

        // position is the adapter position, so it is shifted to a list index first.
        DialogModel model = dialogs.get(getActualPosition(position));

        // Difficulty info
        DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(context, holder.tvLevelLabel,
                holder.tvLevel, model.getDifficulty(), true);

        // Title info
        holder.tvDialogTitle.setText(model.getTitle());

        // Duration info
        holder.tvDuration.setVisibility(View.GONE);

        String duration = model.getDuration();
        // A null or empty duration hides both the time text and the first divider.
        if (duration != null && !duration.isEmpty()) {
            UITools.show(holder.tvVideoDuration);
            // The duration string is parsed to a long and then reformatted for display.
            holder.tvVideoDuration.setText(ECStringUtils.formatTime(ECStringUtils.parseStringTimeToLong(duration)));
        } else {
            UITools.hide(holder.tvVideoDuration);
            UITools.hide(holder.tvDividerOne);
        }

        // Thumbnail info
        imageLoader.loadFromUri(holder.ivDialogThumb, model.getThumbnailUrl());

        // Shows the loader overlay on this row, then calls the listener with the position captured
        // at bind time.
        holder.itemView.setOnClickListener(view -> {
            holder.llLoader.setVisibility(View.VISIBLE);
            itemClickListener.onItemClicked(model.getDialogId(), position);
        });

        // Topic info
        String dialogTopics = model.getTopicNames();
        // Null topics blank the text and soft-hide the second divider; an empty string still shows
        // the divider.
        if (dialogTopics != null) {
            UITools.show(holder.tvDividerTwo);
            holder.tvDialogTopics.setText(dialogTopics);
        } else {
            holder.tvDialogTopics.setText("");
            UITools.softHide(holder.tvDividerTwo);
        }

        // Progress info
        if (model.getProgress() != null) {
            if (model.getProgress().getStatus() == 0) { //in-progress
                UITools.show(holder.progressIndicator);
                holder.progressIndicator.setImageResource(R.drawable.ec_icon_progress_inprogress);
            } else if (model.getProgress().getStatus() == 1) { //complete
                UITools.show(holder.progressIndicator);
                holder.progressIndicator.setImageResource(R.drawable.ec_icon_progress_complete);
            } else {
                UITools.softHide(holder.progressIndicator);
            }
        } else {
            UITools.softHide(holder.progressIndicator);
        }
    }

    public void destroy() {
        // clear cancels the pending subscriptions but leaves the container usable, so later
        // updates can still be added.
        disposables.clear();
    }
}
