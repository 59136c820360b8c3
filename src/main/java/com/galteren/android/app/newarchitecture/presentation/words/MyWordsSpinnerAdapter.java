/*
 * Feeds a list of course selection items to a spinner. setMyWordSelectionItems replaces the list
 * and tells every registered observer. Both view methods inflate a row only when none is passed
 * back, keep a ViewHolder in its tag, and fill it from the item at that position. The closed view
 * shows only name and word count with the check image gone, while drop-down rows show the check
 * image only on the item whose course id equals the value set through setSelectedCourseId.
 */
package com.galteren.android.app.newarchitecture.presentation.words;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsContract.MyWordsSelectionItem;

import java.util.ArrayList;
import java.util.List;

public class MyWordsSpinnerAdapter implements SpinnerAdapter {

    /**
     * Observers the spinner registers; each one is told on every list replacement.
     */
    private List<DataSetObserver> dataSetObserverList = new ArrayList<>();
    private List<MyWordsSelectionItem> myWordsSelectionItemsList = new ArrayList<>();
    /**
     * Course id whose drop-down row gets the check image; 0 until set.
     */
    private long selectedCourseId;

    /**
     * Replaces the whole list and then notifies every registered observer.
     * An empty input leaves the spinner with no items.
     */
    public void setMyWordSelectionItems(List<MyWordsSelectionItem> myWordsSelectionItems){
        this.myWordsSelectionItemsList.clear();;
        this.myWordsSelectionItemsList.addAll(myWordsSelectionItems);
        notifyDataSetObserver();
    }

    private void notifyDataSetObserver(){
        for(DataSetObserver dataSetObserver: dataSetObserverList){
            dataSetObserver.onChanged();
        }
    }

    /**
     * Only stores the id and notifies no observer, so rows already drawn keep their old mark until
     * they are drawn again.
     */
    public void setSelectedCourseId(long selectedCourseId){
        this.selectedCourseId = selectedCourseId;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A reused row already carries its ViewHolder in its tag, so only new rows are inflated.
        if(convertView == null){
            convertView = createView(parent);
        }

        Object object = getItem(position);
        MyWordsSelectionItem myWordsSelectionItem = (MyWordsSelectionItem) object;
        populateView(convertView, myWordsSelectionItem);
        return convertView;
    }

    private void populateView(View convertView, MyWordsSelectionItem myWordsSelectionItem){
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.filterName.setText(myWordsSelectionItem.getCourseName());
        viewHolder.wordCount.setText(String.valueOf(myWordsSelectionItem.getWordCount()));
        // Example: with selectedCourseId 7, the row for course 7 shows the check image and every
        // other row hides it as INVISIBLE, which still keeps its space in the row.
        boolean selectedItem = myWordsSelectionItem.getCourseId() == selectedCourseId;
        if(selectedItem){
            viewHolder.selected.setVisibility(View.VISIBLE);
        }else{
            viewHolder.selected.setVisibility(View.INVISIBLE);
        }
    }

    private View createView(ViewGroup parent){
        // attachToRoot is false, so parent only supplies layout params and the spinner adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_words_selector_item, parent, false);
        // populateView and getView read this holder back by casting the tag.
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        this.dataSetObserverList.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.dataSetObserverList.remove(observer);
    }

    @Override
    public int getCount() {
        return myWordsSelectionItemsList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list throws from List.get.
        return myWordsSelectionItemsList.get(position);
    }

    /**
     * Every item reports id 0 and hasStableIds is false, so ids cannot tell items apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null){
            convertView = createView(parent);
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        Object object = getItem(position);
        MyWordsSelectionItem myWordsSelectionItem = (MyWordsSelectionItem) object;
        viewHolder.filterName.setText(myWordsSelectionItem.getCourseName());
        viewHolder.wordCount.setText(String.valueOf(myWordsSelectionItem.getWordCount()));
        // GONE, unlike INVISIBLE in the drop-down, drops the check image and its space from the
        // closed spinner.
        viewHolder.selected.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * One row layout serves both the closed view and the drop-down, so type 0 is the single view
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return myWordsSelectionItemsList.isEmpty();
    }

    /**
     * Holds the three row views looked up once when a row is inflated, so reused rows skip the
     * lookup.
     */
    static class ViewHolder {
        @BindView(R.id.selected)
        ImageView selected;
        @BindView(R.id.tv_filter_name)
        TextView filterName;
        @BindView(R.id.tv_word_count)
        TextView wordCount;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
