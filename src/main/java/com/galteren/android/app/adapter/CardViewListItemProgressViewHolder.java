/*
 * RecyclerView holder that only keeps a reference to its row view and adds no binding logic.
 */
package com.galteren.android.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CardViewListItemProgressViewHolder extends RecyclerView.ViewHolder{
    private View view;

    public CardViewListItemProgressViewHolder(View v) {
        super(v);
        this.view = v;
    }
}
