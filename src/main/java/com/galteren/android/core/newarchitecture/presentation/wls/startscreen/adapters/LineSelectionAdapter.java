/*
 * Shows line models in a RecyclerView as checkable rows, either as the full list or as the
 * selected-lines tab, which can end with an instruction footer row. A checkbox toggle changes the
 * model, sends an analytics event and reports the line to the WordLineSelectionNotifier. Once
 * setSelectedTab has been called, the adapter also listens to that notifier: it appends newly
 * selected lines, marks deselected ones for removal, or redraws the changed row. Marked lines stay
 * visible until refresh() removes them and reports the new count, and the subscription lives in
 * compositeDisposable until destroy().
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
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.SpokenLineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.DialogLineView;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class LineSelectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemAdapter<List<LineModel>> {
    private static final String TAG = "LineSelectionAdapter";
    /**
     * Lowest spoken-line score that counts as complete in areSelectedLinesCompleted.
     * getGoodGradeLimit uses 0.8 when line feedback is enabled and 0.9 otherwise, and a score
     * equal to the limit passes.
     */
    private static final double YELLOW_THRESHOLD_FEEDBACK_ENABLED = 0.8;
    private static final double YELLOW_THRESHOLD = 0.9;

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int LIST_FOOTER = 2;
    private static final int LIST_ITEM = 1;

    private Context context;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;
    private CompositeDisposable compositeDisposable;

    /**
     * When null or -1, getUserSelectedWordFromSelectedLines does not add featured words on that
     * basis alone.
     */
    Long courseId;
    private boolean isLineFeedBackEnabled;
    /**
     * Recomputed on every getItemCount call and read by getItemViewType, so it reflects the count
     * RecyclerView asked for last.
     */
    private boolean showFooter;
    private boolean isSelectedTab;

    private WordLineSelectionItemContract.OnItemViewClickListener itemViewListener;
    private WordLineSelectionNotifier wordLineSelectionNotifier;
    private AnalyticsEventSender eventSender;
    /**
     * Ids of lines appended through addItem; a second update for the same id is ignored there.
     */
    private Map<Long, LineModel> lineMap = new HashMap<>();
    /**
     * Lines deselected while in the selected tab; they stay on screen until removeUnselectedLines
     * drops them.
     */
    private Map<Long, LineModel> lineDeleteMap = new HashMap<>();
    private List<LineModel> lines;
    /**
     * Number of lines available overall; while the list holds fewer than this, the selected tab
     * shows the footer.
     */
    private int totalItemCount = 0;

    @Inject
    public LineSelectionAdapter(Context context,
                                WordLineSelectionNotifier wordLineSelectionNotifier,
                                FeatureKnobUseCase fkuc,
                                AnalyticsEventSender eventSender,
                                ThreadExecutorProvider threadExecutorProvider,
                                PostExecutionThread postExecutionThread){
        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.wordLineSelectionNotifier = wordLineSelectionNotifier;
        this.eventSender = eventSender;
        this.compositeDisposable = new CompositeDisposable();
        // The feature knob is read once here, so later changes are not seen by this adapter.
        this.isLineFeedBackEnabled = fkuc.lineFeedbackEnabled();
        initList();
    }

    private void initList() {
        lines = new ArrayList<>();
    }

    public void setSelectedTab(boolean selectedTab){
        // Besides storing the tab flag, this starts listening to notifier updates; without this
        // call the adapter never reacts to selections made elsewhere.
        isSelectedTab = selectedTab;
        lineSelectionChanges();
    }

    public void setItemViewListener(WordLineSelectionItemContract.OnItemViewClickListener itemViewListener){
        this.itemViewListener = itemViewListener;
    }

    public void setTotalItemCount(int totalItemCount){
        this.totalItemCount = totalItemCount;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View v;
        // Any other view type leaves viewHolder null; getItemViewType only produces these two.
        switch (viewType) {
            case LIST_ITEM:
                v = layoutInflater.inflate(R.layout.line_item, parent, false);
                v.setClickable(true);
                viewHolder = new LineSelectionAdapter.ItemHolder(v);
                break;
            case LIST_FOOTER:
                v = layoutInflater.inflate(R.layout.select_item_instruction_layout, parent, false);
                viewHolder = new LineSelectionAdapter.FooterHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case LIST_ITEM:
                populateItem((LineSelectionAdapter.ItemHolder) holder, position);
                break;
            case LIST_FOOTER:
                populateFooterItem((FooterHolder) holder, position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A position past the last line exists only when getItemCount added the footer row. For
        // example, 3 lines with 5 in total give 4 rows, and position 3 is the footer.
        if (isSelectedTab && showFooter && position >= lines.size()) {
            return LIST_FOOTER;
        }
        return LIST_ITEM;
    }

    @Override
    public int getItemCount() {
        // The footer appears only in the selected tab, with at least one line and some lines still
        // unselected. For example, 3 of 5 lines gives 4 rows, 5 of 5 gives 5 rows, and an empty
        // list gives 0.
        showFooter = isSelectedTab && !lines.isEmpty() && lines.size() < totalItemCount;
        return showFooter ? lines.size() + 1 : lines.size();
    }

    @Override
    public void addItems(List<LineModel> items) {
        //unused in this implementation
    }

    @Override
    public void setItems(List<LineModel> items) {
        // The list is kept by reference, so addItem and removeUnselectedLines later change the
        // caller's list object too. items must not be null because it is iterated next.
        lines = items;
        // Lines that arrive already selected are reported to the notifier before the rebind.
        selectPreviouslySelectedItems(items);
        notifyDataSetChanged();
    }

    @Override
    public void removeFooter() {
        //unused in this implementation
    }

    @Override
    public void showFooter() {
        //unused in this implementation
    }

    private void addItem(LineModel item) {
        // Ids already added are not appended again, but the pending-removal check below still
        // runs.
        if(!lineMap.containsKey(item.getLineId())) {
            lineMap.put(item.getLineId(),item);
            int currentIndexPos = lines.size();
            lines.add(item);
            // The first line also adds the footer row and the last missing line removes it, so a
            // single insert notice would not match the new count and a full rebind is used.
            if (lines.size() == totalItemCount || currentIndexPos == 0) {
                notifyDataSetChanged();
            } else {
                notifyItemRangeInserted(currentIndexPos, 1);
            }
        }
        // A line selected again before refresh loses its pending removal, so it stays in the list.
        if(lineDeleteMap.containsKey(item.getLineId())){
            lineDeleteMap.remove(item.getLineId());
        }
    }

    private void selectPreviouslySelectedItems(List<LineModel> items) {
        boolean found = false;
        for(LineModel item : items){
            if (item.isSelected()) {
                wordLineSelectionNotifier.lineSelected(item);
                found = true;
            }
        }
        // The notifier is told to switch to tab index 1 once, and only if at least one item was
        // already selected.
        if(found){
            wordLineSelectionNotifier.tabSelected(1);
        }
    }

    //select or deselect all lines
    public void selectAllLines(boolean isLineSelected) {
        // Selecting marks every line, locked ones included, and reports each one. Deselecting
        // skips locked and already unselected lines, so only real changes are reported.
        for(int i=0; i< lines.size(); i++){
            if(isLineSelected){
                lines.get(i).setSelected(true);
                lines.get(i).setSessionSelected(true);
                wordLineSelectionNotifier.lineSelected(lines.get(i));
            } else {
                if (!lines.get(i).isLocked()) {
                    if(lines.get(i).isSelected()) {
                        lines.get(i).setSelected(false);
                        // A line with a spoken recording stays session selected after it is
                        // unchecked, so getAllSessionLines still returns it.
                        if (lines.get(i).getSpokenLine() != null)
                            lines.get(i).setSessionSelected(true);
                        else
                            lines.get(i).setSessionSelected(false);
                        wordLineSelectionNotifier.lineSelected(lines.get(i));
                    }
                }
            }
        }
        // Every row's checkbox and background may have changed, so the whole list is rebound.
        notifyDataSetChanged();
    }

    private void lineSelectionChanges(){
        // No scheduler is applied, so callbacks run on the notifier's emitting thread, and the
        // RecyclerView notify calls inside need that to be the main thread. An error is only
        // printed, and it ends the subscription.
        compositeDisposable.add(
                wordLineSelectionNotifier.lineSelectionUpdates()
                        .subscribe(
                                lineModel -> {
                                    int position = findPosition(lineModel);
                                    // In the selected tab, a newly selected line is appended,
                                    // while a deselected line that is shown is only marked and
                                    // redrawn, keeping it visible until refresh(). In the other
                                    // tab the row is just redrawn.
                                    if(isSelectedTab){
                                        if (lineModel.isSelected()) {
                                            addItem(lineModel);
                                        } else if (position != -1){
                                            lineDeleteMap.put(lineModel.getLineId(), lineModel);
                                            notifyItemChanged(position);
                                        }
                                    } else {
                                        notifyItemChanged(position);
                                    }
                                }, Throwable::printStackTrace
                        )
        );
    }


    public List<LineModel> getAllSessionLines() {
        // fromIterable over the in-memory list completes synchronously, so blockingGet returns at
        // once. Lines keep their list order, and any error yields an empty list.
        return Observable.fromIterable(lines)
                .filter(item -> item.isSessionSelected() || item.isSelected())
                .toList()
                .onErrorReturn(throwable -> new ArrayList<>())
                .blockingGet();
    }

    public boolean areSelectedLinesCompleted() {
        // Only valid in the all-lines tab; in the selected tab it throws.
        if (isSelectedTab)
            throw new EcRuntimeException("areSelectedLinesCompleted Method is only accessible in Selection Tab");

        List<LineModel> selectedLines = Observable.fromIterable(lines)
                .filter(LineModel::isSelected)
                .toList().blockingGet();
        // No selected lines means the selection is not completed.
        if (selectedLines.isEmpty())
            return false;

        for (LineModel line : selectedLines) {
            // Each selected line needs a recording scoring at least the limit. For example, with
            // feedback on, scores of 0.85 and 0.8 pass, while with feedback off, 0.85 fails
            // against 0.9.
            if (line.getSpokenLine() == null || line.getSpokenLine().getLineScore() < getGoodGradeLimit())
                return false;
        }

        return true;
    }

    public List<WordModel> getUserSelectedWordFromSelectedLines(List<LineModel> selectedLines) {
        List<WordModel> words = new ArrayList<>();
        for (LineModel lineModel : selectedLines) {
            List<WordModel> lineWords = lineModel.getWords();
            for (int x = 0; x < lineWords.size(); x++) {
                // A word is kept if it was session selected, or if it is featured and a course id
                // other than -1 is set. Words keep line order, and duplicates across lines are not
                // merged.
                if (lineWords.get(x).isSessionSelected()
                        || (courseId != null && courseId != -1
                        && lineWords.get(x).isFeaturedWord()))
                    words.add(lineWords.get(x));
            }
        }
        return words;
    }

    private int findPosition(LineModel lineModel) {
        for (int x= 0;x<lines.size(); x++) {
            // Ids are compared as long values, so equal Long objects with different identity still
            // match; -1 means the line is not in the list.
            if(lineModel.getLineId().longValue() == lines.get(x).getLineId().longValue()){
                return x;
            }
        }
        return -1;
    }

    private void populateFooterItem(FooterHolder holder, int position) {
        // Tapping the footer asks the notifier to switch to tab index 0.
        holder.rlInstructionContainer.setOnClickListener(view -> {
            wordLineSelectionNotifier.tabSelected(0);
        });
        // From API 24 the overload with flags is used in compact mode; older versions only have
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.tvSelectionInstruction.setText(Html.fromHtml(context.getString(R.string.select_lines), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.tvSelectionInstruction.setText(Html.fromHtml(context.getString(R.string.select_lines)));
        }
    }

    private void sendLineSelectionEvent(boolean isAdded, long lineId) {
        // Category and action are fixed strings; the label combines the line id with the name of
        // the tab currently shown.
        eventSender.sendEvent("SpeakStartScreen",
                isAdded ? "LineSelect" : "LineDeselect",
                EcGaEventsUtil.getLineSelectionEvent(lineId,
                        isSelectedTab ? "Selected Lines" : "All Lines"),
                EcGaEventsUtil.getGaEventTimeStamp());
    }

    private Double getGoodGradeLimit() {
        if (isLineFeedBackEnabled)
            return YELLOW_THRESHOLD_FEEDBACK_ENABLED;
        else
            return YELLOW_THRESHOLD;
    }

    private void populateItem(LineSelectionAdapter.ItemHolder holder, int position) {
        LineModel lineModel = lines.get(position);
        holder.dialogLineView.setIsLineFeedbackEnabled(isLineFeedBackEnabled);
        holder.dialogLineView.setLine(lineModel, courseId, false);
        // The listener is replaced before setChecked below, so a recycled holder does not fire its
        // old listener for another line. The isSelected != isChecked check then makes the
        // programmatic setChecked a no-op, because the model already matches.
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // position is fixed at bind time; the bound check keeps a stale listener from reading
            // past the end of the list after lines shrink.
            if (position < lines.size() && lines.get(position).isSelected() != isChecked) {
                sendLineSelectionEvent(isChecked, lines.get(position).getLineId());
                lines.get(position).setSelected(isChecked);
                SpokenLineModel spokenLine = lines.get(position).getSpokenLine();
                // Unchecking a line that has a spoken recording keeps it session selected;
                // otherwise session selection follows the checkbox.
                if (!isChecked && spokenLine != null)
                    lines.get(position).setSessionSelected(true);
                else
                    lines.get(position).setSessionSelected(isChecked);
                wordLineSelectionNotifier.lineSelected(lines.get(position));
            }
        });
        // A row tap toggles the checkbox and so goes through the listener above. This is set on
        // every bind, so a recycled row that was locked gets the toggle back.
        holder.rlItem.setOnClickListener(view -> holder.checkBox.setChecked(!holder.checkBox.isChecked()));
        holder.checkBox.setChecked(lineModel.isSelected());

        if(lineModel.isSelected()){
            holder.rlItem.setBackgroundColor(ContextCompat.getColor(context,R.color.start_screen_selected));
        }else{
            holder.rlItem.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }

        // Locked rows hide and disable the checkbox and replace the row tap with
        // onLockedLineClick, so itemViewListener must be set before such a row is bound.
        if (lineModel.isLocked()) {
            holder.ivLock.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.INVISIBLE);
            holder.checkBox.setEnabled(false);
            holder.rlItem.setOnClickListener(view -> {
                        itemViewListener.onLockedLineClick();
                    }
            );
        } else {
            holder.ivLock.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setEnabled(true);
        }
    }

    //Class for Item View
    protected class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.iv_lock)
        ImageView ivLock;
        @BindView(R.id.dialog_line_view)
        DialogLineView dialogLineView;

        public ItemHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from the inflated line_item row; a missing id makes
            // binding throw.
            ButterKnife.bind(this, itemView);
        }
    }

    //Class for Footer View
    protected class FooterHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_selection_instruction)
        TextView tvSelectionInstruction;
        @BindView(R.id.rl_instruction_container)
        RelativeLayout rlInstructionContainer;

        public FooterHolder(View itemView) {
            super(itemView);
            // Fills both annotated fields from the inflated footer layout; a missing id makes
            // binding throw.
            ButterKnife.bind(this, itemView);
        }
    }

    public void destroy(){
        // After dispose, the CompositeDisposable disposes anything added later at once, so calling
        // setSelectedTab again does not restore updates.
        compositeDisposable.dispose();
    }

    public void refresh() {
        // Pending removals run first, so the reported count matches what is shown.
        removeUnselectedLines();
        wordLineSelectionNotifier.selectedLineCount(lines.size());
    }

    private void removeUnselectedLines() {
        // Each pending id removes its first matching line, and ids no longer listed are skipped.
        // For example, 5 lines with 2 pending leave 3 lines and one full rebind. With nothing
        // pending, no rebind is made.
        if(!lineDeleteMap.isEmpty()){
            for(Long lineId: lineDeleteMap.keySet()){
                for(int j=0; j< lines.size(); j++){
                    if(lineId.longValue() == lines.get(j).getLineId().longValue()){
                        lineMap.remove(lines.get(j).getLineId());
                        lines.remove(j);
                        break;
                    }
                }
            }
            lineDeleteMap.clear();
            notifyDataSetChanged();
        }
    }

}
