/*
 * Shows word search results in a RecyclerView as word rows, plus an optional loading row at the
 * end that is marked by a null entry in the list. The fragment feeds it through setItems for a
 * fresh result, addItems for later pages, and showFooter/removeFooter around each load.
 * setWordProgress later merges each word's saved progress into the rows by word head id.
 * populateItem draws a row from its WordModel and the user level read at construction, and heart
 * and row clicks go to the ItemClickListener, which must be set before any click.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.data.entity.MyWordEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerFragment
public class WordsSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemAdapter<List<WordModel>> {

    private static final String TAG = WordsSearchResultAdapter.class.getSimpleName();

    private Context context;
    private List<WordModel> items;
    private WordsSearchResultContract.ItemClickListener itemClickListener;
    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;
    private UserLevelUseCase userLevelUseCase;
    /**
     * Read once in the constructor, and every row compares it with its word's level for the
     * difficulty view, so a later level change shows only in a newly built adapter.
     */
    private int userLevel;
    /**
     * Index of the null entry added by the last showFooter. It stays 0 until then, and
     * removeFooter checks that the entry is still null before removing it.
     */
    private int loaderItemPos;
    /**
     * Null until onAttachedToRecyclerView, and setItems, addItems and showFooter skip notifying
     * while it is null.
     */
    private RecyclerView recyclerView;

    @Inject
    public WordsSearchResultAdapter(Activity context,
                                    UserLevelUseCase userLevelUseCase,
                                    ThreadExecutorProvider threadExecutorProvider,
                                    PostExecutionThread postExecutionThread) {

        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.userLevelUseCase = userLevelUseCase;

        initList();
        userLevel = userLevelUseCase.getUserLevel();
    }

    private void initList() {
        items = new ArrayList<>();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater layoutInflater;
        View view;

        layoutInflater = LayoutInflater.from(parent.getContext());

        // 1: word item, 2: loader footer
        switch (viewType) {

            case 1: {
                view = layoutInflater.inflate(R.layout.search_word_item, parent, false);
                view.setClickable(true);
                viewHolder = new ItemHolder(view);
            }
            break;

            case 2: {
                view = layoutInflater.inflate(R.layout.loader_item, parent, false);
                viewHolder = new FooterItemHolder(view);
            }
            break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only word rows need data; the footer row is a static progress bar and is left as
        // inflated.
        int itemViewType = holder.getItemViewType();

        if (itemViewType == 1) {
            populateItem((ItemHolder) holder, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // The type comes from the entry alone, so a null placed anywhere in the list would render
        // as a loader row.
        if (items.get(position) != null) {
            viewType = 1;
        } else {
            // a null entry stands for the loader footer
            viewType = 2;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setItems(List<WordModel> items) {
        // A null or empty list is ignored and the current rows stay; clearList is what empties the
        // list for a new query.
        if (null != items && items.size() > 0) {
            // Replaces the list object rather than clearing it, so a list previously returned by
            // getItems is not changed.
            initList();
            this.items.addAll(items);
            if (null != recyclerView) {
                notifyDataSetChanged();
            }
        }
    }

    public List<WordModel> getItems() {
        return items;
    }

    public void clearList() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public void addItems(List<WordModel> items) {
        // startPostion holds the number of new items and itemCount the old size. For example, 20
        // rows plus 10 new ones gives an inserted range that starts at 20 with length 10.
        int startPostion = null != items ? items.size() : 0;
        int itemCount = getItemCount();
        if (null != items && items.size() > 0) {
            this.items.addAll(items);
            if (null != recyclerView) {
                notifyItemRangeInserted(itemCount, startPostion);
            }
        }
    }

    @Override
    public void showFooter() {
        // The null marks the footer, and getItemViewType turns it into type 2.
        items.add(null);
        loaderItemPos = items.size() - 1;
        if (null != recyclerView) {
            // The notification is posted to run after the current message, so it is not sent from
            // inside a scroll or layout pass. The lambda reads loaderItemPos when it runs.
            recyclerView.post(() -> notifyItemInserted(loaderItemPos));
        }
    }

    @Override
    public void removeFooter() {
        // The bounds and null checks make the call a no-op when no footer is present, for example
        // after setItems replaced the list or on a second call.
        if (loaderItemPos >= 0
                && loaderItemPos < items.size()) {
            if (items.get(loaderItemPos) == null) {
                Log.d(TAG, "Removing Footer: Position =  " + loaderItemPos);
                items.remove(loaderItemPos);
                notifyItemRemoved(loaderItemPos);
            } else {
                Log.d(TAG, "Not Removing Footer: Position =  " + loaderItemPos);
            }
        }
    }

    public void setItemClickListener(WordsSearchResultContract.ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setWordProgress(List<MyWord> myWords) {
        // Turns the saved words into a map keyed by word head id, then walks the rows once. With
        // duplicate ids the later MyWord wins, because toMap keeps the last value per key.
        Observable.fromIterable(myWords)
                .toMap(myWord -> myWord.getWordHeadId())
                .map(map -> {

                    for (int i = 0; i < items.size(); i++) {
                        // Footer entries and section rows are skipped, so only word rows are
                        // matched against the map.
                        if (items.get(i) != null && !items.get(i).isSection()) {
                            long wordHeadId = items.get(i).getWordHeadId();
                            if (map.containsKey(wordHeadId)) {
                                items.get(i).setMyWord(map.get(wordHeadId));
                            }
                        }
                    }
                    // Returns the same list it changed, so the rows are already updated before the
                    // subscriber runs.
                    return items;
                })
                .subscribeOn(postExecutionThread.getScheduler())
                .subscribe(wordModels -> {
                    this.items = wordModels;
                    notifyDataSetChanged();
                }, throwable -> throwable.printStackTrace());
    }

    private void populateItem(ItemHolder holder, int position) {

        WordModel wordModel = items.get(position);

        holder.tvWord.setText(wordModel.getOrthography());

        holder.progressDifficultyView.setDifficulty(userLevel, wordModel.getLevel());

        // initializing Progress
        holder.ivHeart.setImageResource(R.drawable.ic_heart_outline);
        // Holders are recycled, so heart, colour and progress are reset first; otherwise a row
        // would keep the state of the word it showed before.
        holder.tvWord.setTextColor(holder.defaultTextColors);
        holder.progressDifficultyView.setProgress(0, false, false);

        // The listener captures this position and wordModel. It changes the model in place and
        // calls notifyItemChanged, so the row is bound again with the new heart state.
        holder.ivHeart.setOnClickListener(v -> {
            // Favoriting
            if (wordModel.isMyWord() && wordModel.getMyWord().isFavorite()) {
                itemClickListener.onWordUnfavorited(wordModel.getWordHeadId());

                MyWord myWord = wordModel.getMyWord();


                // For example, a favourite word with progress 3 keeps its MyWord with favorite
                // false, so its progress still shows; a favourite without progress loses its
                // MyWord.
                if (myWord != null && !myWord.isEmpty() && myWord.getProgress() != null) {
                    myWord.setFavorite(false);
                } else {
                    // a word without progress is dropped entirely once unfavorited
                    myWord = null;
                }
                wordModel.setMyWord(myWord);
                items.set(position, wordModel);
                notifyItemChanged(position);
            } else {
                itemClickListener.onWordFavorited(wordModel.getWordHeadId());
                // Reuses the existing MyWord when there is one, so a word with progress keeps that
                // progress when favourited.
                MyWord myWord = createFavoriteMyWord(wordModel.getMyWord());
                wordModel.setMyWord(myWord);
                items.set(position, wordModel);
                notifyItemChanged(position);
            }

        });

        // loading Progress and setting heart icon
        if (wordModel.isMyWord()) {
            // Relies on isMyWord implying a non-null MyWord, since the calls below do not check
            // for null.
            MyWord myWord = wordModel.getMyWord();
            if (myWord.getProgress() != null) {
                holder.progressDifficultyView.setProgress(myWord.getProgress().intValue(),
                        myWord.isDormant(), myWord.isMastered());
                // Dormant is tested before mastered, so a word that is both gets grey 400.
                if (myWord.isDormant()) {
                    holder.tvWord.setTextColor(ContextCompat.getColor(context, R.color.ec_gray_400));
                } else if (myWord.isMastered()) {
                    holder.tvWord.setTextColor(ContextCompat.getColor(context, R.color.ec_gray_600));
                }
            }

            if (myWord.isFavorite()) {
                holder.ivHeart.setImageResource(R.drawable.ic_heart);
            }
        }

        holder.llItem.setOnClickListener(v -> {
            // The favourite state is read at click time, so a heart toggle made since binding is
            // reflected in what onWordClick receives.
            boolean favorite = wordModel.isMyWord() && wordModel.getMyWord().isFavorite();
            itemClickListener.onWordClick(wordModel.getWordHeadId(),
                    wordModel.getOrthography(), wordModel.getLevel(), favorite);
        });
    }

    /**
     * Any MyWord passed in must be a MyWordEntity, because the cast throws ClassCastException for
     * other implementations. The same object is changed and returned.
     */
    private MyWord createFavoriteMyWord(MyWord myWord) {
        MyWordEntity entity;
        if (myWord == null) {
            entity = new MyWordEntity();
        } else {
            entity = (MyWordEntity) myWord;
        }
        entity.setFavorite(true);
        return entity;
    }

    protected class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        LinearLayout llItem;

        @BindView(R.id.iv_heart)
        ImageView ivHeart;

        @BindView(R.id.tv_word)
        TextView tvWord;

        @BindView(R.id.progress_level_view)
        ProgressDifficultyView progressDifficultyView;

        /**
         * The text colours the layout gave tvWord, captured before any bind changes them, so
         * populateItem can restore them on a recycled holder.
         */
        ColorStateList defaultTextColors;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which must be set before tvWord is read on the next
            // line.
            ButterKnife.bind(this, itemView);
            defaultTextColors = tvWord.getTextColors();
        }
    }

    /**
     * Holder for the loading row; the adapter never changes its progress bar.
     */
    protected class FooterItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.progressBar2)
        protected ProgressBar progressBar;

        public FooterItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
