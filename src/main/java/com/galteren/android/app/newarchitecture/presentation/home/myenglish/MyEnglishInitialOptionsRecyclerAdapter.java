/*
 * Adapts the option list for a RecyclerView and merges taps from all rows into one stream. Each
 * view holder created here has its click stream forwarded into one shared subject, which
 * getOnItemClick exposes to the fragment; setOptions swaps the backing list and redraws every row.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galteren.android.app.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

public class MyEnglishInitialOptionsRecyclerAdapter extends RecyclerView.Adapter<MyEnglishInitialOptionsRecyclerViewHolder> {

    /**
     * Starts empty so getItemCount is 0 until setOptions runs; the list given there is stored as
     * is, not copied, and must not be null.
     */
    List<MyEnglishInitialContract.OptionItem> optionItems = Collections.emptyList();

    final PublishSubject<MyEnglishInitialContract.OptionItem> onOptionItemClickSubject = PublishSubject.create();

    @Override
    public MyEnglishInitialOptionsRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        MyEnglishInitialOptionsRecyclerViewHolder optionsRecyclerViewHolder =
                new MyEnglishInitialOptionsRecyclerViewHolder(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.home_myenglish_initial_option_item, parent, false));

        // Every holder forwards into the same subject, so a subscriber to getOnItemClick sees taps
        // from all rows, recycled ones included.
        optionsRecyclerViewHolder.getOnOptionItemClick().subscribe(item -> {
            onOptionItemClickSubject.onNext(item);
        });

        return optionsRecyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(MyEnglishInitialOptionsRecyclerViewHolder holder, int position) {
        holder.setOptionItem(optionItems.get(position));
    }

    @Override
    public int getItemCount() {
        return optionItems.size();
    }

    public void setOptions(List<MyEnglishInitialContract.OptionItem> optionList) {
        this.optionItems = optionList;
        notifyDataSetChanged();
    }

    public Observable<MyEnglishInitialContract.OptionItem> getOnItemClick() {
        // hide() keeps callers from casting back to the subject and pushing items themselves.
        return onOptionItemClickSubject.hide();
    }
}
