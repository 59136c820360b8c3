/*
 * Shows a mixed list of word and line items in a RecyclerView, picking the row type from each
 * item's class. getItemViewType maps an item to a type, onCreateViewHolder inflates the matching
 * layout and holder, and onBindViewHolder routes to a populate method. That method fills the views
 * and wires a click to the shared listener. The user level and two feature flags are read once at
 * construction and apply to every row. The course id and the listener are set later by the caller,
 * and setItems replaces the whole list.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.base.ListItem;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.newarchitecture.presentation.widget.DialogLineView;
import com.galteren.android.core.newarchitecture.presentation.widget.ProgressDifficultyView;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EndScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List> {


    /**
     * Row type ids returned by getItemViewType and switched on when creating and binding holders.
     */
    private static final int WORD_ITEM = 1;
    private static final int LINE_ITEM = 2;
    private static final int FOOTER_ITEM = 3;

    private OnItemClickListener onItemClickListener;
    /**
     * Holds the caller's list by reference from setItems, not a copy, so that list is the one read
     * on every bind.
     */
    private List<ListItem> items;
    private Context context;
    private int userLevel;
    boolean isLineFeedBackEnabled;
    boolean isWordDifficultyVisible;
    private Long courseId;

    @Inject
    public EndScreenAdapter(Context context, UserLevelUseCase userLevelUseCaseImp, FeatureKnobUseCase featureKnobUseCase) {
        this.context=context;
        this.items = new ArrayList<>();
        // The user level and both flags are snapshotted here, so a change made after construction
        // never reaches this adapter or its rows.
        userLevel = userLevelUseCaseImp.getUserLevel();
        isLineFeedBackEnabled = featureKnobUseCase.lineFeedbackEnabled();
        isWordDifficultyVisible = featureKnobUseCase.isWordDifficultyVisible();
    }

    /**
     * Stays null if never called; it is passed unchanged to each line view at bind time.
     */
    public void setCourseId(Long courseId){ this.courseId = courseId; }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Word and line rows inflate without attaching to parent, since RecyclerView attaches them
        // itself. They are made clickable so the handler set at bind receives taps.
        switch (viewType){
            case WORD_ITEM:
                View wordItem = inflater.inflate(R.layout.word_item, parent, false);
                wordItem.setClickable(true);
                viewHolder = new WordItemHolder(wordItem);
                break;
            case LINE_ITEM:
                View lineItem = inflater.inflate(R.layout.line_item, parent, false);
                lineItem.setClickable(true);
                viewHolder = new LineItemHolder(lineItem);
                break;
            case FOOTER_ITEM:
                viewHolder = null;
                break;
            default:
                viewHolder = null;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch uses the holder's type, which is the type getItemViewType gave for this
        // position.
        switch (holder.getItemViewType()){
            case WORD_ITEM:
                populateWordItem((WordItemHolder) holder, position);
                break;
            case LINE_ITEM:
                populateLineItem((LineItemHolder) holder, position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem item = items.get(position);

        // Any item that is neither a WordModel nor a LineModel maps to FOOTER_ITEM.
        if(item instanceof WordModel){
            return WORD_ITEM;
        }

        if(item instanceof LineModel){
            return LINE_ITEM;
        }

        return FOOTER_ITEM;
    }

    /**
     * Must be set before any row is tapped, because the click handlers call it without a null
     * check.
     */
    public void addItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void addItems(List items) {
    }

    @Override
    public void setItems(List items) {
        // Every element must be a ListItem, since getItemViewType reads items through that type.
        // notifyDataSetChanged rebinds the visible rows, which renews the positions captured in
        // their click handlers.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void showFooter() {

    }

    @Override
    public void removeFooter() {

    }

    private void populateLineItem(LineItemHolder holder, int position){
        final LineModel lineItem = (LineModel) items.get(position);
        holder.dialogLineView.setIsLineFeedbackEnabled(isLineFeedBackEnabled);
        holder.dialogLineView.setLine(lineItem, courseId, true);
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClicked(lineItem.getLineId(), position));

    }

    private void populateWordItem(WordItemHolder holder, int position){
        WordModel wordItem = (WordModel) items.get(position);
        holder.tvWord.setText(wordItem.getOrthography());
        setWordStatus(holder.ivStatusIcon, holder.tvWord, wordItem.getWordLearnState());

        // The flag is fixed after construction, so a view hidden here is never shown again when it
        // is recycled.
        if(isWordDifficultyVisible){
            holder.progressDifficultyView.setDifficulty(userLevel,wordItem.getLevel());
            // Progress is reset to 0 on every bind, so a recycled row keeps no earlier value.
            holder.progressDifficultyView.setProgress(0);
        } else {
            holder.progressDifficultyView.setVisibility(View.GONE);
        }

        // Reset to INVISIBLE first because holders are recycled. The icon shows only when
        // isMyWord() is true and getMyWord() is favorite, and isMyWord() is checked first so
        // getMyWord() runs only in that case.
        holder.ivFavorite.setVisibility(View.INVISIBLE);
        if (wordItem.isMyWord() && wordItem.getMyWord().isFavorite()){
            holder.ivFavorite.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClicked(wordItem.getWordId(), position));
    }

    /**
     * Colors the word and picks the status icon from the learn state. CORRECT gives green text and
     * a done icon, INCORRECT gives red text and a failed icon, and null or any other value gives
     * black text with a gray-tinted outline circle.
     */
    private void setWordStatus(final ImageView ivStatus, final TextView tvWord, Integer wordState) {
        ivStatus.setVisibility(View.VISIBLE);
        // Visibility and filter are reset on every call because a recycled view may still carry
        // the gray tint from an earlier word; only the last branch adds the tint back.
        ivStatus.clearColorFilter();

        // The null check comes first because comparing a null Integer with an int unboxes it and
        // throws.
        if (wordState != null && wordState == EcConstants.LearnedWordState.CORRECT.getValue()){
            tvWord.setTextColor(ContextCompat.getColor(this.context, R.color.green));
            ivStatus.setImageResource(R.drawable.ec_icon_done);

        } else if (wordState != null && wordState == EcConstants.LearnedWordState.INCORRECT.getValue()) {
            tvWord.setTextColor(ContextCompat.getColor(this.context, R.color.ec_transcript_red));
            ivStatus.setImageResource(R.drawable.ec_icon_learn_failed);

        } else {
            ivStatus.setImageResource(R.drawable.ic_circle_outline);
            ivStatus.setColorFilter(ContextCompat.getColor(this.context, R.color.light_gray), PorterDuff.Mode.MULTIPLY);
            tvWord.setTextColor(ContextCompat.getColor(this.context, R.color.black));
        }
    }

    protected class FooterItemHolder extends RecyclerView.ViewHolder{

        public FooterItemHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    protected class WordItemHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        @BindView(R.id.checkbox)
        CheckBox checkBox;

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

        @BindView(R.id.frameLayout)
        FrameLayout frameLayout;


        public WordItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The bind call must fill frameLayout before it can be hidden, and it is hidden for
            // every word row.
            frameLayout.setVisibility(View.GONE);
        }
    }

    protected class LineItemHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.frameLayout) FrameLayout frameLayout;
        @BindView(R.id.dialog_line_view)
        DialogLineView dialogLineView;

        public LineItemHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden for every line row, after bind has filled the field.
            frameLayout.setVisibility(View.GONE);
        }
    }
}
