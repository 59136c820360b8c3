/*
 * Shows video search results in a RecyclerView, one row per SearchResult pairing a DialogModel
 * with its highlight fragments. A null entry in the list stands for a loading footer. Callers fill
 * the list with setItems or addItems and bracket paging with showFooter and removeFooter, and
 * populateItem turns each row's model and highlights into the title, topics, transcript,
 * description, duration, difficulty and progress views. Progress updates rewrite rows on the
 * postExecutionThread scheduler, and their subscriptions are held in disposables until destroy.
 * setItems, addItems and showFooter notify only after onAttachedToRecyclerView has stored the
 * view.
 */
package com.galteren.android.app.newarchitecture.presentation.search.videos;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.presentation.widget.SearchMatchTextView;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Adapter for the Dialog List in search
 */
@PerFragment
public class VideosSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List<SearchResult<DialogModel>>> {
    private static final String TAG = VideosSearchResultAdapter.class.getSimpleName();
    /**
     * View types returned by getItemViewType. A null row maps to ITEM_LOADING and any other row
     * maps to ITEM_DATA.
     */
    private static final int ITEM_LOADING = 2;
    private static final int ITEM_DATA = 1;

    protected ThreadExecutorProvider threadExecutorProvider;
    protected PostExecutionThread postExecutionThread;
    /**
     * Rows in display order. A null entry is the loading footer, so code reading rows checks for
     * null before calling getContent.
     */
    private List<SearchResult<DialogModel>> items;
    /**
     * Set on attach and used as a guard, so that setItems, addItems and showFooter notify only
     * once a RecyclerView exists.
     */
    private RecyclerView recyclerView;
    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Holds the subscriptions of updateItemProgress and updateProgress, so that destroy can cancel
     * any that are still pending.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public VideosSearchResultAdapter(Activity context, ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        // The list must exist before any other call, since every method reads items without a null
        // check.
        initList();
    }

    /**
     * Initialize the list
     */
    private void initList() {
        // Swaps in a new ArrayList instead of clearing the old one. setItems and the
        // updateProgress callback rely on this to drop every previous row, including a footer.
        this.items = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept for the attachment checks and so that showFooter can post work to the view's
        // message queue.
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The two cases match the only values getItemViewType returns. Any other type would
        // produce a null holder.
        switch (viewType) {
            case ITEM_DATA:
                View innerView = layoutInflater.inflate(R.layout.dialog_search_result_item, parent, false);
                innerView.setClickable(true);
                holder = new ItemHolder(innerView);
                break;
            case ITEM_LOADING:
                View footerView = layoutInflater.inflate(R.layout.loader_item, parent, false);
                holder = new FooterItemHolder(footerView);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders show only a progress bar and need no binding.
        if (holder.getItemViewType() == ITEM_DATA) {
            populateItem((ItemHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: rows [r0, r1, null] give types 1, 1, 2, so the last position inflates
        // loader_item.
        return (items.get(position) != null) ? ITEM_DATA : ITEM_LOADING;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Index of the footer added by the latest showFooter. It starts at 0 and is not updated when
     * rows are replaced, which is why removeFooter checks that the entry is still null.
     */
    private int loaderItemPos;

    @Override
    public void setItems(List<SearchResult<DialogModel>> items) {
        // A null or empty list is ignored, leaving the current rows and any footer in place.
        // clearList is the way to empty the adapter.
        if (items != null && items.size() > 0) {
            // The new rows replace everything, including a pending footer entry.
            initList();
            this.items.addAll(items);
            if (recyclerView != null) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addItems(List<SearchResult<DialogModel>> items) {
        if (items != null && items.size() > 0) {

            // Appends after existing entries. A footer still in the list therefore ends up between
            // the old and new rows unless removeFooter ran first.
            this.items.addAll(items);
            if (recyclerView != null) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showFooter() {
        // Example: with 20 data rows the null goes to index 20, and loaderItemPos becomes 20.
        items.add(null);
        loaderItemPos = (items.size() - 1);
        // to be sure that notifyItemInserted is called after the recycler is layout.
        if (recyclerView != null) {
            // The lambda reads loaderItemPos when it runs, so it notifies the index current at
            // that moment.
            recyclerView.post(() -> notifyItemInserted(loaderItemPos));
        }
    }

    @Override
    public void removeFooter() {
        // Both checks guard against a list that was replaced or shortened since showFooter. The
        // index must still exist and still hold the null footer, otherwise nothing is removed.
        if (loaderItemPos >= 0 && loaderItemPos < items.size()) {
            if (items.get(loaderItemPos) == null) {
                Log.d(TAG, "Removing Footer: Position =  " + loaderItemPos);
                items.remove(loaderItemPos);
                // notifyItemRemoved updates just this row instead of rebinding all rows.
                notifyItemRemoved(loaderItemPos);
            } else {
                Log.d(TAG, "Not Removing Footer: Position =  " + loaderItemPos);
            }

        }
    }

    public void clearList() {
        // This also drops a footer. loaderItemPos keeps its old value, but removeFooter's range
        // check then skips it.
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Set the item click listener
     *
     * @param itemClickListener OnItemClickListener object
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Binds one data row. The position must index a non-null entry, which onBindViewHolder ensures
     * by binding only ITEM_DATA holders.
     */
    private void populateItem(ItemHolder itemHolder, final int position) {
        final DialogModel mData = items.get(position).getContent();
        final SearchHighlights mHighlightData = items.get(position).getHighlights();

        // click/view logic
        itemHolder.rlItemView.setOnClickListener(v -> {
            // The row is disabled for TIME (1000 ms) so that a double tap gives one onItemClicked.
            // The Handler is created on the click thread, so re-enabling runs there.
            // setItemClickListener must have been called before the first click.
            v.setEnabled(false);
            new Handler().postDelayed(() -> v.setEnabled(true), TIME);
            itemClickListener.onItemClicked(mData.getDialogId(), position);
        });

        DifficultyLevelUtil.setLevelDrawable(itemHolder.ivLevelIcon, itemHolder.tvLevelText, null, mData.getDifficulty());
        ImageHelper.loadFromURI(context, itemHolder.ivThumb, mData.getThumbnailUrl(), false, null);

        itemHolder.tvTitle.disableStartEllipsis();
        // A name highlight, when present, replaces the plain title. Otherwise the title is shown
        // with "<br>" stripped.
        if (mHighlightData.getName() == null) {
            itemHolder.tvTitle.setText(removeHtmlTag(mData.getTitle()));
        } else {
            itemHolder.tvTitle.setHighlight(null, mHighlightData.getName());
        }

        // duration info
        if (mData.getDuration() != null) {
            // Only a leading "00:" is removed: "00:04:35" becomes "04:35", while "01:04:35" is
            // unchanged.
            itemHolder.tvDuration.setText(mData.getDuration().replaceAll("^00:", ""));
            itemHolder.tvDuration.setVisibility(View.VISIBLE);
        } else {
            itemHolder.tvDuration.setVisibility(View.GONE);
        }

        // topics and goals
        final String topicsTag = context.getString(R.string.search_topic_label) + " ";
        String goalString = "";
        // A failed goal lookup is only printed. goalString stays empty and the row shows topics
        // alone.
        try {
            goalString = getGoalNames(context, mData.getGoalIds());
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isGoalOrTopic = mHighlightData.getGoals() != null || mHighlightData.getTopics() != null;
        if (!isGoalOrTopic) {
            // getGoalNames ends every title with ", ", so goal "Travel" and topic names "Food"
            // read "Travel, Food" after the red label.
            CharSequence final1 = TextUtils.concat(spanColorWordAndDisplay(topicsTag), removeHtmlTag(goalString + mData.getTopicNames()));
            itemHolder.tvTopics.setText(final1);
        } else {
            StringBuilder builder = new StringBuilder();
            if (mHighlightData.getGoals() != null) {
                // Adds ", " after the highlighted goals, matching the separator that goalString
                // already carries.
                builder.append(mHighlightData.getGoals() + ", ");
            } else {
                builder.append(goalString);
            }
            if (mHighlightData.getTopics() != null) {
                builder.append(mHighlightData.getTopics());
            } else {
                builder.append(mData.getTopicNames());
            }
            // Goals and topics are each taken highlighted or plain, and the combined text goes to
            // setHighlight after the red label.
            itemHolder.tvTopics.setHighlight(spanColorWordAndDisplay(topicsTag), builder.toString());
        }

        // transcript
        String transcriptTag = context.getString(R.string.search_transcript_label) + " ";
        // The transcript line appears only when a transcript highlight exists. Unlike the
        // description, it has no plain fallback.
        if (mHighlightData.getTranscript() == null) {
            itemHolder.tvTranscript.setVisibility(View.GONE);
        } else {
            itemHolder.tvTranscript.setVisibility(View.VISIBLE);
            itemHolder.tvTranscript.setHighlight(spanColorWordAndDisplay(transcriptTag), mHighlightData.getTranscript());
        }

        // description info
        String descriptionTag = context.getString(R.string.description) + " ";
        // Without a description highlight, the plain description shows after the label with "<br>"
        // removed.
        if (mHighlightData.getDescription() == null) {
            CharSequence final4 = TextUtils.concat(spanColorWordAndDisplay(descriptionTag), removeHtmlTag(mData.getDescription()));
            itemHolder.tvDescription.setText(final4);
        } else {
            itemHolder.tvDescription.setHighlight(spanColorWordAndDisplay(descriptionTag), mHighlightData.getDescription());
        }

        // check and update progress status of the video
        if (mData.getProgress() != null) {
            // Status 0 shows the in-progress icon and status 1 shows the complete icon. Any other
            // status, or no progress at all, hides the indicator through UITools.softHide. Every
            // branch sets the indicator, so a recycled holder never keeps an earlier row's icon.
            if (mData.getProgress().getStatus() == 0) {
                UITools.show(itemHolder.progressIndicator);
                itemHolder.progressIndicator.setImageResource(R.drawable.ec_icon_progress_inprogress);
            } else if (mData.getProgress().getStatus() == 1) {
                UITools.show(itemHolder.progressIndicator);
                itemHolder.progressIndicator.setImageResource(R.drawable.ec_icon_progress_complete);
            } else {
                UITools.softHide(itemHolder.progressIndicator);
            }
        } else {
            UITools.softHide(itemHolder.progressIndicator);
        }

    }

    private String removeHtmlTag(String s) {
        // Only the literal "<br>" is removed; any other markup stays in the text.
        return s.replace("<br>", "");
    }


    /**
     * Return goal titles from goal ids
     *
     * @param context activity context to bind
     * @param goalIds goal ids whose title need to be fetched
     * @return goal titles
     * @throws EcException if the goals cannot be read from the cache
     */
    private String getGoalNames(Context context, List<Long> goalIds) throws EcException {
        // Runs once for every bound row, reading the site language and doing a cache lookup each
        // time.
        Preferences preferences = new Preferences(context);
        List<EcGoal> mGoals = EcContentManager.getInstance().getGoalDataByIdsFromCache(context, goalIds, preferences.getSiteLanguage());
        StringBuilder builder = new StringBuilder();
        for (EcGoal mGoal : mGoals) {
            // Example: titles "A" and "B" give "A, B, ", whose trailing separator populateItem
            // relies on before the topic names.
            builder.append(mGoal.getTitle() + ", ");
        }
        return builder.toString();
    }

    /**
     * Method to change the color of search keyword
     *
     * @param displayText which need to be displayed in Textview
     * @return spanned string with color applied
     */
    private Spannable spanColorWordAndDisplay(String displayText) {
        final Spannable spannable = new SpannableString(displayText);
        // The span ends one character short, leaving the trailing space uncolored. For a label
        // "Topics: " (8 characters) it covers indices 0 to 6, "Topics:". Every caller appends a
        // space, so the length is at least 1 and the end index is never negative.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.paywall_red)), 0, displayText.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Milliseconds a row stays disabled after a click.
     */
    private long TIME = 1000;

    /**
     * Method to update the progress of a single video
     *
     * @param dialogId      dialog id who's progress need to be updated
     * @param progressModel progress data
     */
    public void updateItemProgress(long dialogId, DialogProgressModel progressModel) {
        // Other progress states are ignored, so this method never clears an indicator.
        if (progressModel != null && (progressModel.isInProgress() || progressModel.isCompleted())) {
            disposables.add(
                    Completable.fromCallable(() -> {
                        // Scans on the post-execution thread and stops at the first row with this
                        // dialog id.
                        for (int i = 0; i < items.size(); i++) {
                            SearchResult<DialogModel> result = items.get(i);
                            DialogModel model = result != null ? result.getContent() : null;
                            if (model != null) {
                                if (model.getDialogId().longValue() == dialogId) {
                                    // The model is changed in place, then the row is rewrapped
                                    // with the same highlights. Only the first matching row is
                                    // updated.
                                    model.setProgress(progressModel);
                                    items.set(i, new VideosSearchResultAdapter$1(this, model, result));
                                    break;
                                }
                            }
                        }
                        // fromCallable needs a return value, which the Completable discards.
                        return Model.IRRELEVANT_VALUE;
                    })
                            .subscribeOn(postExecutionThread.getScheduler())
                            .subscribe(() -> {
                                // Rebinds every row rather than only the changed one. Without
                                // observeOn, this runs on the same scheduler thread as the scan.
                                notifyDataSetChanged();
                            }, Throwable::printStackTrace)
            );
        }
    }

    /**
     * Update locally stored progress with new progress data
     *
     * @param progressModelMap total progress object
     */
    public void updateProgress(Map<Long, DialogProgressModel> progressModelMap) {
        // Rebuilds the whole list on the post-execution thread, where the result also replaces
        // the rows.
        disposables.add(
                Observable.<SearchResult<DialogModel>>create(e -> {
                    // Rows with a null model, including the footer, are not emitted, so the
                    // rebuilt list has no footer entry.
                    for (int i = 0; i < items.size(); i++) {
                        SearchResult<DialogModel> result = items.get(i);
                        DialogModel model = result != null ? result.getContent() : null;
                        if (model != null) {
                            // Example: a map {42 → completed} updates the row whose dialog id is
                            // 42. Rows absent from the map, or whose progress is neither in
                            // progress nor completed, are emitted with their model unchanged.
                            if (progressModelMap.containsKey(model.getDialogId())) {
                                DialogProgressModel progressModel = progressModelMap.get(model.getDialogId());
                                if (progressModel != null && (progressModel.isInProgress() || progressModel.isCompleted())) {
                                    model.setProgress(progressModelMap.get(model.getDialogId()));
                                }
                            }
                            // Each data row gets a new wrapper that shares its model and
                            // highlights with the old row.
                            e.onNext(new VideosSearchResultAdapter$2(this, model, result));
                        }
                    }
                    e.onComplete();
                })
                        .toList()
                        .subscribeOn(postExecutionThread.getScheduler())
                        .subscribe((list) -> {
                            // toList delivers one list, which replaces all rows at once before a
                            // single full refresh.
                            initList();
                            items.addAll((Collection<? extends SearchResult<DialogModel>>) list);
                            notifyDataSetChanged();
                        }, Throwable::printStackTrace)
        );
    }

    public void destroy() {
        // clear cancels pending updates but keeps the container usable, so later progress updates
        // can still be added.
        disposables.clear();
    }

    /**
     * Class to represent a normal item holder
     */
    protected class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * These ids and types must match what ItemHolder_ViewBinding looks up in
         * dialog_search_result_item.
         */
        @BindView(R.id.rl_item)
        protected RelativeLayout rlItemView;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.video_thumbnail_duration)
        TextView tvDuration;
        @BindView(R.id.tv_topics)
        SearchMatchTextView tvTopics;
        @BindView(R.id.tv_title)
        SearchMatchTextView tvTitle;
        @BindView(R.id.tv_description)
        SearchMatchTextView tvDescription;
        @BindView(R.id.tv_transcript)
        SearchMatchTextView tvTranscript;
        @BindView(R.id.video_difficulty_icon)
        ImageView ivLevelIcon;
        @BindView(R.id.video_difficulty_text)
        TextView tvLevelText;
        @BindView(R.id.fl_difficulty_holder)
        FrameLayout flLevelContainer;
        @BindView(R.id.video_thumbnail_progress_icon)
        ImageView progressIndicator;

        public ItemHolder(View v) {
            super(v);
            // ButterKnife.bind finds the matching _ViewBinding class by name and fills the
            // @BindView fields. It throws if a required view is missing.
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Class to represent a footer item holder
     */
    protected class FooterItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar2)
        protected ProgressBar progressBar;

        public FooterItemHolder(View v) {
            super(v);
            // Fills progressBar through FooterItemHolder_ViewBinding. loader_item must contain
            // progressBar2.
            ButterKnife.bind(this, v);
        }
    }
}
