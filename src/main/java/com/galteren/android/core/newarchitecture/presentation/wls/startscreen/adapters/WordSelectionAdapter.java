/*
 * Shows word models in a RecyclerView as three row kinds: section headers, word rows with a
 * checkbox, and an instruction footer. It keeps each word's selected state in step with a shared
 * selection notifier. setSelectedTab picks the mode: in the selected tab every model renders as a
 * word row, and a footer follows while fewer words are loaded than totalItemCount; otherwise
 * models flagged as sections render as headers. Checkbox changes update the model and report
 * through the notifier, while wordSelectionChanges listens to the notifier, appends newly selected
 * words and queues deselected ones in wordDeleteMap until refresh removes them. setMyWords
 * attaches progress data on an io scheduler; destroy disposes the subscriptions.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters;

import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.base.ListItem;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Main Word Selection adapter.
 */
public class WordSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List<WordModel>> {
    private static final String TAG = WordSelectionAdapter.class.getSimpleName();
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders; onCreateViewHolder returns null for any other code.
     */
    private static final int LIST_ITEM = 1;
    private static final int LIST_FOOTER = 2;
    private static final int LIST_SECTION = 3;


    AnalyticsEventSender eventSender;
    /**
     * Holds the notifier subscriptions made by wordSelectionChanges, all disposed together in
     * destroy.
     */
    CompositeDisposable compositeDisposable;
    private List<WordModel> words;
    private WordLineSelectionItemContract.OnItemViewClickListener wordClickListener;
    private WordLineSelectionNotifier wordLineSelectionNotifier;

    //use case
    private UserLevelUseCase userLevelUseCase;


    /**
     * Word ids already appended through addItem, so a repeated selection update does not add the
     * same word twice; removeUnselectedWords drops an id when its row is removed.
     */
    private Map<Long, WordModel> wordMap = new HashMap<>();
    /**
     * Word ids deselected since the last refresh. Their rows stay visible until
     * removeUnselectedWords deletes them, and addItem cancels a pending removal when the word is
     * selected again.
     */
    private Map<Long, WordModel> wordDeleteMap = new HashMap<>();

    /**
     * True for the selected-words mode: no section headers, an optional footer, and newly selected
     * words are appended.
     */
    private boolean isSelectedTab;

    //UI
    private Context context;
    private RecyclerView recyclerView;
    private int userLevel;
    /**
     * Recomputed on every getItemCount call and read by getItemViewType, so view types are only
     * right after getItemCount has run for the current list and tab.
     */
    private boolean showFooter;
    /**
     * Total number of words the selected list can hold. The footer shows only while fewer are
     * loaded, and addItem switches to a full redraw when the list reaches this number.
     */
    private int totalItemCount = 0;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    @Inject
    public WordSelectionAdapter(Context context, WordLineSelectionNotifier notifier,
                                UserLevelUseCase userLevelUseCase,
                                AnalyticsEventSender analyticsEventSender,
                                ThreadExecutorProvider threadExecutorProvider,
                                PostExecutionThread postExecutionThread) {
        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.eventSender = analyticsEventSender;
        this.wordLineSelectionNotifier = notifier;
        this.userLevelUseCase = userLevelUseCase;
        compositeDisposable = new CompositeDisposable();
        initList();
    }

    private void initList() {
        words = new ArrayList<>();
        // The user level is read once here and used for every row's difficulty display; it is not
        // read again later.
        userLevel = userLevelUseCase.getUserLevel();
    }

    public void setSelectedTab(boolean selectedTab) {
        isSelectedTab = selectedTab;
        // Each call adds another notifier subscription through wordSelectionChanges. Every
        // subscription added stays active until destroy, and each one handles every later update.
        wordSelectionChanges();
    }

    public void setWordClickListener(WordLineSelectionItemContract.OnItemViewClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public void setTotalItemCount(int count) {
        this.totalItemCount = count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Word rows are made clickable so that tapping the whole row can toggle its checkbox, as
        // populateItem sets up.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch (viewType) {
            case LIST_SECTION:
                view = inflater.inflate(R.layout.learn_section_item, parent, false);
                viewHolder = new SectionHolder(view);
                break;
            case LIST_ITEM:
                view = inflater.inflate(R.layout.word_item, parent, false);
                view.setClickable(true);
                viewHolder = new ItemHolder(view);
                break;
            case LIST_FOOTER:
                view = inflater.inflate(R.layout.select_item_instruction_layout, parent, false);
                viewHolder = new FooterHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's own view type, which was fixed when the holder was created
        // for that position.
        switch (holder.getItemViewType()) {
            case LIST_SECTION:
                populateSectionItem((SectionHolder) holder, position);
                break;
            case LIST_ITEM:
                populateItem((ItemHolder) holder, position);
                break;
            case LIST_FOOTER:
                populateFooterItem((FooterHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemCount() {
        //populate footer when list is not empty and it can load more items.
        showFooter = isSelectedTab && !words.isEmpty() && words.size() < totalItemCount;
        // Example: in the selected tab with 20 words and totalItemCount 50, showFooter is true and
        // the count is 21, with the footer at position 20. With 50 words, or in the all-words tab,
        // the count equals words.size().
        return showFooter ? words.size() + 1 : words.size();
    }

    @Override
    public void setItems(List<WordModel> items) {
        // The passed list is kept as is, so later addItem and removeUnselectedWords calls change
        // the caller's list as well. After the redraw, every selected non-section word is reported
        // to the notifier again.
        words = items;
        notifyDataSetChanged();
        selectPreviouslySelectedItems(items);
    }

    @Override
    public void addItems(List<WordModel> items) {
        //not implemented
    }

    private void addItem(WordModel wordModel) {
        // Duplicates are skipped by word id. Example: an empty list (s 0) becomes one word, which
        // may make the footer appear; with totalItemCount 3, reaching 3 words removes the footer.
        // Both cases redraw fully, because a one-row insert would not match the changed count. Any
        // other case notifies a single insert at old index s.
        if (!wordMap.containsKey(wordModel.getWordId())) {
            wordMap.put(wordModel.getWordId(), wordModel);
            int s = words.size();
            words.add(wordModel);
            if (s == 0 || words.size() == totalItemCount) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(s, 1);
            }
        }
        // A word selected again before refresh is taken off the pending deletions, so its row
        // survives the next refresh.
        if (wordDeleteMap.containsKey(wordModel.getWordId())) {
            wordDeleteMap.remove(wordModel.getWordId());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the last word are the footer only while showFooter, from the latest
        // getItemCount, is true.
        if (isSelectedTab && showFooter && position >= words.size()) {
            //last Footer item
            return LIST_FOOTER;
        } else {
            // Section models become headers only in the all-words tab; in the selected tab a
            // section model would render as a word row.
            if (!isSelectedTab && words.get(position).isSection()) {
                return LIST_SECTION;
            }
            return LIST_ITEM;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void removeFooter() {
        //not implemented
    }

    @Override
    public void showFooter() {
        //not implemented
    }

    /**
     * notifies the selection of the items that are already selected
     */
    private void selectPreviouslySelectedItems(List<WordModel> wordModels) {
        // Section models are skipped. tabSelected(1) is sent once after the loop, and only if at
        // least one word was reported.
        boolean notifyTab = false;
        for (int i = 0; i < wordModels.size(); i++) {
            WordModel wordModel = wordModels.get(i);
            if (!wordModel.isSection() && wordModel.isSelected()) {
                wordLineSelectionNotifier.wordSelected(wordModel);
                notifyTab = true;
            }
        }
        if (notifyTab) {
            wordLineSelectionNotifier.tabSelected(1);
        }
    }

    /**
     * assigns the matching myWord object to each word model by its word head id
     */
    public void setMyWords(List<MyWord> myWords) {
        // The current list is captured so the background mapping and the identity check in the
        // subscriber refer to the same list object.
        List<WordModel> words = this.words;
        // Keys are word head ids; if two MyWord objects share a head id, the later one in the
        // input replaces the earlier in the map.
        Observable.fromIterable(myWords).toMap(MyWord::getWordHeadId)
                .map(map -> {
                    // The models are changed in place on the io scheduler, while the UI thread may
                    // still bind rows from the same objects.
                    for (int i = 0; i < words.size(); i++) {
                        if (!words.get(i).isSection()) {
                            long headId = words.get(i).getWordHeadId();
                            if (map.containsKey(headId)) {
                                words.get(i).setMyWord(map.get(headId));
                            }
                        }
                    }
                    return words;
                }).subscribeOn(threadExecutorProvider.ioScheduler()).observeOn(postExecutionThread.getScheduler())
                .subscribe(updatedWords -> {
                    // If setItems replaced the list while the work ran, the result is dropped
                    // without a redraw, though the models in the old list were still updated.
                    if (updatedWords != this.words) {
                        return;
                    }
                    this.words = updatedWords;
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    public List<WordModel> getAllSessionWords() {
        // Keeps words that are selected or held for the session, in list order. It blocks the
        // calling thread until done, and any error yields an empty list.
        return Observable.fromIterable(words)
                .filter(wordModel -> wordModel.isSessionSelected() || wordModel.isSelected())
                .toList()
                .onErrorReturn(throwable -> new ArrayList<>())
                .blockingGet();
    }

    public boolean areSelectedWordsCorrect() {
        // Valid only in the all-words tab; otherwise it throws. The result is true only when at
        // least one item is selected and every selected item has learn state CORRECT; a null learn
        // state counts as not correct.
        if (isSelectedTab) {
            throw new EcRuntimeException("areSelectedWordsCorrect Method is only accessible in Selection Tab");
        } else {
            List<WordModel> selectedWords = Observable.fromIterable(words)
                    .filter(ListItem::isSelected)
                    .toList().blockingGet();
            if (selectedWords.isEmpty()) {
                return false;
            }
            for (WordModel wordModel : selectedWords) {
                if (wordModel.getWordLearnState() == null ||
                        wordModel.getWordLearnState() != EcConstants.LearnedWordState.CORRECT.getValue()) {
                    return false;
                }
            }
        }
        return true;
    }

    private void populateSectionItem(SectionHolder holder, int position) {
        WordModel wordModel = words.get(position);
        // Section types 0 to 3 each pick a title format filled with the section's item count. Any
        // other type, or a non-section model, leaves the recycled view's previous title unchanged.
        if (wordModel.isSection()) {
            if (wordModel.getSectionType() == 0) {
                holder.tvSectionTitle.setText(String.format(context.getString(R.string.featured_words_learn_section_title), wordModel.sectionItemCount()));
            } else if (wordModel.getSectionType() == 1) {
                holder.tvSectionTitle.setText(String.format(context.getString(R.string.watch_selected_words_learn_section_title), wordModel.sectionItemCount()));
            } else if (wordModel.getSectionType() == 2) {
                holder.tvSectionTitle.setText(String.format(context.getString(R.string.session_words_learn_section_title), wordModel.sectionItemCount()));
            } else if (wordModel.getSectionType() == 3) {
                holder.tvSectionTitle.setText(String.format(context.getString(R.string.other_words_learn_section_title), wordModel.sectionItemCount()));
            }
        }
    }

    private void populateFooterItem(FooterHolder holder, int position) {
        // Tapping the footer asks the notifier to switch to tab 0.
        holder.rlInstructionContainer.setOnClickListener(v -> wordLineSelectionNotifier.tabSelected(0));
        // On API 24 and above the compact HTML mode is passed; older versions use the
        // single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvSelectionInstruction.setText(Html.fromHtml(context.getString(R.string.select_words), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvSelectionInstruction.setText(Html.fromHtml(context.getString(R.string.select_words)));
        }
    }

    private void sendWordSelectionEvent(boolean isChecked, long wordId) {
        // The action is WordSelect or WordDeselect from the new checked state, and the event
        // payload names the current tab.
        eventSender.sendEvent("LearnStartScreen",
                isChecked ? "WordSelect" : "WordDeselect",
                EcGaEventsUtil.getWordSelectionEvent(wordId, isSelectedTab ? "Selected Words" : "All Words"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    private void populateItem(ItemHolder holder, int position) {
        WordModel wordModel = words.get(position);
        //set word name
        holder.tvWord.setText(wordModel.getOrthography());
        holder.tvWord.setTextColor(ContextCompat.getColor(context, R.color.black));
        // The learn state sets the status icon and the text colour. Colours for dormant or
        // mastered my-words further down replace the colour set here.
        setWordStatus(holder.ivStatusIcon, holder.tvWord, wordModel.getWordLearnState());

        //selection behavior
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The listener keeps the position from bind time and reads the model again when fired;
            // the bounds check covers rows removed by removeUnselectedWords since then.
            if (position < words.size()) {
                if (words.get(position).isSelected() != isChecked) {
                    //send event only when the selection state actually changes
                    sendWordSelectionEvent(isChecked, words.get(position).getWordHeadId());
                    Integer learnedWordState = words.get(position).getWordLearnState();
                    words.get(position).setSelected(isChecked);
                    // Example: unchecking a word whose learn state is INCORRECT sets selected
                    // false but keeps sessionSelected true. Unchecking a word with no learn state
                    // clears both flags.
                    if (learnedWordState != null && !isChecked &&
                            (learnedWordState == EcConstants.LearnedWordState.CORRECT.getValue()
                                    || learnedWordState == EcConstants.LearnedWordState.INCORRECT.getValue())) {
                        /**
                         * an already learned word stays in the session when deselected
                         */
                        words.get(position).setSessionSelected(true);
                    } else {
                        words.get(position).setSessionSelected(isChecked);
                    }
                    // Reporting to the notifier also feeds this adapter's own wordSelectionChanges
                    // subscriptions.
                    wordLineSelectionNotifier.wordSelected(words.get(position));
                }
            }
        });
        holder.checkBox.setChecked(wordModel.isSelected());
        if (wordModel.isSelected()) {
            holder.rlItem.setBackgroundColor(ContextCompat.getColor(context, R.color.start_screen_selected));
        } else {
            holder.rlItem.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        // Clears the progress click left by an earlier binding of this reused holder; only my-word
        // rows set it again below.
        holder.progressDifficultyView.getIvProgress().setOnClickListener(null);
        // A row tap toggles the checkbox and so goes through the checked listener above.
        holder.rlItem.setOnClickListener(v -> holder.checkBox.setChecked(!holder.checkBox.isChecked()));

        //set default difficulty and progress
        holder.progressDifficultyView.setDifficulty(userLevel, wordModel.getLevel());
        // Resets progress for reused holders; rows for my-words override it below.
        holder.progressDifficultyView.setProgress(0, false, false);
        holder.tvWordDefinition.setText(wordModel.getDefinition() != null ? wordModel.getDefinition() : "");
        //handle locking
        if (wordModel.isLocked()) {
            holder.ivLock.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.checkBox.setEnabled(false);
            holder.rlItem.setOnClickListener(v -> wordClickListener.onLockedWordClick());
        } else {
            holder.checkBox.setEnabled(true);
            holder.ivLock.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
        }

        // Hidden by default because holders are reused; only favourite my-words show it.
        holder.ivFavorite.setVisibility(View.INVISIBLE);
        //handle my word progress
        if (wordModel.isMyWord()) {
            MyWord myWord = wordModel.getMyWord();
            //set click on the progress icon
            holder.progressDifficultyView.getIvProgress().setOnClickListener(v -> wordClickListener.onProgressClick());
            //set progress and status
            holder.progressDifficultyView.setProgress(myWord.getProgress(), myWord.isDormant(), myWord.isMastered());
            // Dormant takes precedence over mastered for the word colour.
            if (myWord.isDormant()) {
                holder.tvWord.setTextColor(ContextCompat.getColor(context, R.color.ec_gray_400));
            } else if (myWord.isMastered()) {
                holder.tvWord.setTextColor(ContextCompat.getColor(context, R.color.ec_gray_600));
            }
            if (myWord.isFavorite()) {
                holder.ivFavorite.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * set status according to the state of learn
     */
    private void setWordStatus(ImageView ivStatus, TextView tvWord, Integer learnState) {
        // Only CORRECT and INCORRECT show an icon. A null or any other state hides it and resets
        // the text to black.
        ivStatus.setVisibility(View.VISIBLE);
        if (learnState != null && learnState == EcConstants.LearnedWordState.CORRECT.getValue()) {
            tvWord.setTextColor(ContextCompat.getColor(context, R.color.green));
            ivStatus.setImageResource(R.drawable.ec_icon_done);
        } else if (learnState != null && learnState == EcConstants.LearnedWordState.INCORRECT.getValue()) {
            tvWord.setTextColor(ContextCompat.getColor(context, R.color.ec_transcript_red));
            ivStatus.setImageResource(R.drawable.ec_icon_learn_failed);
        } else {
            ivStatus.setVisibility(View.GONE);
            tvWord.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

    /**
     * handles changes happening to a {@link WordModel} on the UI when user selects or
     * deselects a word
     */
    private void wordSelectionChanges() {
        compositeDisposable.add(wordLineSelectionNotifier.wordSelectionUpdates().subscribe(wordModel -> {
            // Position is -1 when the word is not in the current list, for example a newly
            // selected word in the selected tab.
            int position = findPosition(wordModel);
            if (isSelectedTab) {
                // Selected words are appended through addItem. Deselected words already listed are
                // queued for removal and their row is redrawn but kept until refresh.
                if (wordModel.isSelected()) {
                    //means the word is selected at the tab which should be added to its respective list and sublist
                    addItem(wordModel);
                } else if (position != -1) {
                    //means the word is unselected from the selected tab. it should update all words.
                    wordDeleteMap.put(wordModel.getWordId(), wordModel);
                    notifyItemChanged(position);
                }
            } else {
                // In the all-words tab every update, selected or not, is queued in wordDeleteMap
                // and its row redrawn at the found position.
                wordDeleteMap.put(wordModel.getWordId(), wordModel);
                notifyItemChanged(position);
            }
        }, Throwable::printStackTrace));
    }


    private int findPosition(WordModel wordModel) {
        // Linear scan that skips sections and compares ids as long values, so equal ids held in
        // different Long objects still match.
        for (int i = 0; i < words.size(); i++) {
            if (!words.get(i).isSection() &&
                    wordModel.getWordId().longValue() == words.get(i).getWordId().longValue()) {
                return i;
            }
        }
        return -1;
    }

    public void destroy() {
        // Ends all notifier subscriptions. A disposed CompositeDisposable also disposes anything
        // added later, so setSelectedTab after this subscribes to nothing.
        this.compositeDisposable.dispose();
    }

    public void refresh() {
        // Pending deletions are applied first so the reported count excludes them; the count is
        // words.size(), which includes any section models.
        removeUnselectedWords();
        wordLineSelectionNotifier.selectedWordCount(words.size());
    }

    private void removeUnselectedWords() {
        // With nothing pending, the full redraw is skipped.
        if (wordDeleteMap.isEmpty()) {
            return;
        }
        // For each pending id, only the first matching non-section row is removed. The break
        // leaves the inner loop right after the removal shifts the indices. Example: pending ids
        // {5, 9} and words [5, 7, 9] leave [7].
        for (Long aLong : wordDeleteMap.keySet()) {
            for (int i = 0; i < words.size(); i++) {
                if (!words.get(i).isSection() &&
                        aLong.longValue() == words.get(i).getWordId().longValue()) {
                    wordMap.remove(words.get(i).getWordId());
                    words.remove(i);
                    break;
                }
            }
        }
        wordDeleteMap.clear();
        // Positions have shifted by arbitrary amounts, so the whole list is redrawn.
        notifyDataSetChanged();
    }

    protected class SectionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_section_title)
        TextView tvSectionTitle;

        public SectionHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView field through
            // WordSelectionAdapter$SectionHolder_ViewBinding; the returned unbinder is not kept,
            // so the field stays bound for the holder's lifetime.
            ButterKnife.bind(this, itemView);
        }
    }


    protected class FooterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_instruction_container)
        RelativeLayout rlInstructionContainer;
        @BindView(R.id.tv_selection_instruction)
        TextView tvSelectionInstruction;

        public FooterHolder(View itemView) {
            super(itemView);
            // Binds the footer container and instruction text via
            // WordSelectionAdapter$FooterHolder_ViewBinding, which throws if either view is
            // missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }


    protected class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        //Checkbox for the selection
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        //Word
        @BindView(R.id.tv_word)
        TextView tvWord;
        @BindView(R.id.iv_favorite)
        ImageView ivFavorite;
        @BindView(R.id.iv_lock)
        ImageView ivLock;
        @BindView(R.id.progress_level_view)
        ProgressDifficultyView progressDifficultyView;
        @BindView(R.id.iv_status_icon)
        ImageView ivStatusIcon;
        @BindView(R.id.tv_word_definition)
        TextView tvWordDefinition;

        public ItemHolder(View v) {
            super(v);
            // Binds all eight row views via WordSelectionAdapter$ItemHolder_ViewBinding; the
            // word_item layout must contain every id annotated above.
            ButterKnife.bind(this, v);
        }
    }

}
