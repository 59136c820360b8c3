package com.galteren.android.app.newarchitecture.presentation.classprogress;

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
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressContract.ClassSelectionItem;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ClassSpinnerAdapter implements SpinnerAdapter {

    /**
     * Observers registered by the spinner; the list allows duplicates, so an observer added twice
     * is notified twice and must be removed twice.
     */
    private List<DataSetObserver> dataSetObserverList = new ArrayList<>();
    /**
     * Backing list for getCount, getItem and getItemId; setClasses swaps in the caller's list
     * object, so later appends add to that same list.
     */
    private List<ClassSelectionItem> classSelectionItemList = new ArrayList<>();

    private PostExecutionThread postExecutionThread;
    private ThreadExecutorProvider threadExecutorProvider;

    public ClassSpinnerAdapter(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Adds to the end of the current list, so 3 existing items plus 2 new ones give a count of 5,
     * and only then notifies observers.
     */
    public void appendClassSelectionItems(List<ClassSelectionItem> classSelectionItems) {
        classSelectionItemList.addAll(classSelectionItems);
        notifyDataSetObserver();
    }

    private void notifyDataSetObserver() {
        for (DataSetObserver dataSetObserver : dataSetObserverList) {
            dataSetObserver.onChanged();
        }
    }

    @Override
    public View getDropDownView(int i, View convertView, ViewGroup viewGroup) {
        // A recycled row already carries its ViewHolder in its tag, so only a null convertView
        // needs inflating.
        View view = convertView == null ? createView(viewGroup) : convertView;
        ClassSelectionItem item = (ClassSelectionItem) getItem(i);
        populateView(view, item);
        return view;
    }

    /**
     * Precondition: view must come from createView so that getTag returns a ViewHolder; any other
     * view fails the cast.
     */
    private void populateView(View view, ClassSelectionItem item) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.className.setText(item.getSelectionName());

        // Clears what this recycled row showed for its previous item, stopping earlier
        // subscriptions and restoring the default picture, before the new item's data is applied.
        viewHolder.clearSubscription();
        viewHolder.teacherName.setText("");
        viewHolder.imageView.setImageResource(R.drawable.ec_default_profile_picture);

        viewHolder.teacherName.setText(item.getTeacherName());
        viewHolder.setAvatarImageUrl(item.getTeacherAvatarUrl());
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        dataSetObserverList.add(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        dataSetObserverList.remove(dataSetObserver);
    }

    @Override
    public int getCount() {
        return classSelectionItemList.size();
    }

    @Override
    public Object getItem(int i) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount() - 1.
        return classSelectionItemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id comes from the item's class model, and hasStableIds reports false, so the spinner
        // does not rely on these ids staying the same across data changes.
        return classSelectionItemList.get(i).getClassModel().getId();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View returnView = view == null ? createView(viewGroup) : view;
        ClassSelectionItem item = (ClassSelectionItem) getItem(i);
        populateView(returnView, item);
        return returnView;
    }

    private View createView(ViewGroup viewGroup) {
        // attachToRoot is false: the parent only supplies layout params, and the spinner adds the
        // row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_progress_class_selector_item, viewGroup, false);
        view.setTag(new ViewHolder(view));
        return view;
    }

    @Override
    public int getItemViewType(int i) {
        // All rows share one layout, so the single type 0 matches getViewTypeCount of 1 and any
        // recycled row can be reused for any position.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean isEmpty() {
        return classSelectionItemList.isEmpty();
    }

    /**
     * Stores the given list object rather than copying it; an empty list makes isEmpty true and
     * getCount 0.
     */
    public void setClasses(List<ClassSelectionItem> classSelectionItems) {
        classSelectionItemList = classSelectionItems;
        notifyDataSetObserver();
    }

    /**
     * Package-private access to the live list, not a copy.
     */
    List<ClassSelectionItem> getClassSelectionItemList() {
        return classSelectionItemList;
    }

    /**
     * Holds a row's bound views so populateView need not look them up again; one instance lives in
     * each row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.class_progress_fragment_teacher_image)
        ImageView imageView;

        @BindView(R.id.class_progress_fragment_teacher_name)
        TextView teacherName;

        @BindView(R.id.class_progress_fragment_class_name)
        TextView className;

        Subscription teacherNameSubs;
        Subscription teacherAvatarSubs;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * The null checks let this run on a fresh holder whose subscriptions were never set.
         */
        public void clearSubscription() {
            if (teacherNameSubs != null) {
                teacherNameSubs.unsubscribe();
            }

            if (teacherAvatarSubs != null) {
                teacherAvatarSubs.unsubscribe();
            }
        }

        /**
         * Loads url into imageView with the default profile picture as placeholder; on a failed
         * load the callback sets that same picture, so a bad url still leaves the default shown.
         */
        public void setAvatarImageUrl(String url) {
            ImageHelper.loadFromURIWithPlaceHolder(imageView.getContext(), imageView, url,
                    R.drawable.ec_default_profile_picture,
                    false, new Callback() {
                        @Override
                        public void onSuccess() {
                            // Noop
                        }

                        @Override
                        public void onError() {
                            imageView.setImageResource(R.drawable.ec_default_profile_picture);
                        }
                    });

        }
    }
}
