/*
 * Keeps its own copy of the videos given to setItems and binds each one to an inflated row. The
 * title is set as text, and the thumbnail URL is loaded through Picasso, with a placeholder shown
 * until the image arrives. Every bind sets a new click listener that reads the listener field only
 * when the row is clicked, so setItemClick may be called either before or after the rows are
 * bound.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the videos recommended at the end of a session, one dialog row each (thumbnail and
 * title). A click on a row reports the dialog id and the row position.
 */
public class RecommendationVideoAdapter extends RecyclerView.Adapter<RecommendationVideoAdapter.ItemHolder> {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 before setItems runs; setItems copies its argument, so
     * later changes to the caller's list do not reach the rows until setItems is called again.
     */
    private List<DialogModel> items = new ArrayList<>();
    private OnItemClickListener itemClick;

    @Inject
    public RecommendationVideoAdapter(Context context) {
        this.context = context;
    }

    public void setItemClick(OnItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replaces the rows with the given videos.
     */
    public void setItems(List<DialogModel> items) {
        this.items = new ArrayList<>(items);
        // Redraws every row, because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.browse_dialog_item, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        DialogModel dialogModel = items.get(position);
        holder.title.setText(dialogModel.getTitle());
        Picasso.with(context).load(dialogModel.getThumbnailUrl())
                .placeholder(R.drawable.ec_thumbnail_placeholder)
                .into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> {
            if (itemClick != null) {
                // getAdapterPosition is read at click time rather than taken from the bound
                // position, so it follows moves made after binding; for a row being removed it can
                // be RecyclerView.NO_POSITION, which is -1.
                itemClick.onItemClicked(dialogModel.getDialogId(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder and reused on every bind.
            thumbnail = itemView.findViewById(R.id.ec_dialog_thumbnail);
            title = itemView.findViewById(R.id.ec_dialog_title);
        }
    }
}
