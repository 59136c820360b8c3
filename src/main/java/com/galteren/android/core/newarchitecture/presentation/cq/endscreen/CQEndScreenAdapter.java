/*
 * Shows the end screen's question rows in a RecyclerView. The presenter's list reaches setItems
 * through the fragment. getItemViewType picks a row type per position, onCreateViewHolder inflates
 * a row for type 1, and onBindViewHolder fills it through ItemHolder.bind. Each row shows the
 * question, the chosen answer and an icon whose look depends on whether an answer exists and
 * whether it was correct. The stored context supplies the colours and strings used while binding.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.CQEndScreenListItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Adapts the list of answered comprehension questions for the end screen.
 */

public class CQEndScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemAdapter<List<CQEndScreenListItemModel>> {

    private Context context;
    /**
     * Package-visible list behind every position: setItems replaces the reference, and addItems
     * appends to whichever list is current at that moment.
     */
    List<CQEndScreenListItemModel> items;

    @Inject
    public CQEndScreenAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        RecyclerView.ViewHolder vh = null;
        LayoutInflater inf = LayoutInflater.from(parent.getContext());

        // view type 1: list item, 2: footer
        switch (viewType) {
            case 1:
                // attachToRoot is false because RecyclerView adds the row to its parent itself;
                // passing the parent still lets the row's layout params apply.
                v = inf.inflate(R.layout.cq_end_screen_item, parent, false);
                v.setClickable(true);
                vh = new ItemHolder(v);
                break;

        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own type, so only holders created for type 1 are cast to
        // ItemHolder and bound.
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 1:
                ((ItemHolder) holder).bind(items.get(position));
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setItems(List<CQEndScreenListItemModel> videoItems) {
        // Keeps the caller's list reference itself, so later changes to that list are seen here,
        // and addItems appends to that same list.
        this.items = videoItems;
    }

    @Override
    public void addItems(List<CQEndScreenListItemModel> videoItems) {
        items.addAll(videoItems);
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry reports type 2 and any other entry type 1; for example, [item, null] gives
        // types 1 and 2.
        return items.get(position) != null
                ? 1 : 2;
    }

    @Override
    public void showFooter() {

    }

    @Override
    public void removeFooter() {

    }


    /**
     * Holds one row's views, injected by ButterKnife in its constructor; it is an inner class so
     * bind can use the adapter's context.
     */
    protected class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_item)
        protected LinearLayout llItem;

        @BindView(R.id.iv_state_icon)
        protected ImageView ivStateIcon;

        @BindView(R.id.tv_question)
        protected TextView tvQuestion;

        @BindView(R.id.tv_answer)
        protected TextView tvAnswer;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets text, colour, paint flags and icon on every call, because a holder is reused for
         * different rows and would otherwise keep the previous row's styling.
         */
        public void bind(CQEndScreenListItemModel item) {
            tvQuestion.setText(item.getQuestion());

            // Clearing all paint flags first removes a strike-through left by an earlier wrong
            // answer shown in this reused view.
            tvAnswer.setPaintFlags(0);
            if (item.getAnswer() != null) {
                tvAnswer.setText(item.getAnswer());
                if (item.isCorrect()) {
                    tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.ec_green_800));
                    ivStateIcon.setBackgroundResource(R.drawable.ec_icon_speak_done);

                } else {
                    tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.transcript_color_red));
                    // OR keeps the flags already set and adds strike-through, which marks the
                    // wrong answer.
                    tvAnswer.setPaintFlags(
                            tvAnswer.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ivStateIcon.setBackgroundResource(R.drawable.ec_icon_speak_failed);
                }
            } else {
                // With no answer, the row shows an outline icon and a placeholder text in the
                // description colour, with no strike-through.
                ivStateIcon.setBackgroundResource(R.drawable.circle_outline);
                tvAnswer.setTextColor(ContextCompat.getColor(context, R.color.text_description_color));
                tvAnswer.setText(context.getString(R.string.no_answer));
            }

        }
    }
}
