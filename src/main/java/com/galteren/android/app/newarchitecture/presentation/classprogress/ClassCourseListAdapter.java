/*
 * Shows a class's items in one RecyclerView list: level-test widgets, vocab builder thumbs,
 * progress tests and courses, in that fixed order, with an optional loader row at the end. Callers
 * fill four separate section lists through the show, hide, set and append methods, and each of
 * these calls buildList, which rebuilds listItems and posts notifyDataSetChanged to the attached
 * RecyclerView. getItemViewType picks a row type from the runtime class of each item,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts that holder back by
 * the same class test. Row clicks go to the OnItemClickListener given to the constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel;
import com.galteren.android.app.newarchitecture.presentation.widgets.CourseListWidget;
import com.galteren.android.app.widgets.VocabBuilderWidget;
import com.galteren.android.app.widgets.VocabProgressTestWidget;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabLevelTestWidgetModel;

import java.util.ArrayList;
import java.util.List;

public class ClassCourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type ids; a position past listItems, or an item of none of the four classes, gets
     * LOADER_ITEM_VIEW_TYPE (4).
     */
    private static final int VOCAB_LEVEL_TEST__ITEM_VIEW_TYPE = 0;
    private static final int VOCAB_BUILDER_ITEM_VIEW_TYPE = 1;
    private static final int VOCAB_PROGRESS_TEST_ITEM_VIEW_TYPE = 2;
    private static final int COURSE_ITEM_VIEW_TYPE = 3;
    private static final int LOADER_ITEM_VIEW_TYPE = 4;

    /**
     * When true the list is one row longer and its last position is the loader.
     */
    private boolean showNext = false;
    private boolean showCourseProgress;
    /**
     * Set on attach; until then, changes update the lists but post no refresh.
     */
    private RecyclerView recyclerView;

    /**
     * Combined list the rows are read from; buildList replaces it with a new list made from the
     * four section lists below.
     */
    private List<ClassCourseItem> listItems = new ArrayList<>();
    private List<ClassCourseItem> vptItems = new ArrayList<>();
    private List<ClassCourseItem> vocabBuilderItems = new ArrayList<>();
    private List<ClassCourseItem> vocabProgressTestItems = new ArrayList<>();
    private List<ClassCourseItem> courseItems = new ArrayList<>();
    /**
     * Passed to every progress test widget on bind and changed by enableVPTItems.
     */
    private boolean enableVPTItems = true;

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onVptItemClicked(VocabLevelTestWidgetModel model);
        void onVocabBuilderItemClicked(VBClassCourseSettingModel model);
        void onVocabProgressTestItemClicked(VPTClassCourseModel model);
        void onItemClick(CourseModel model);
    }

    public ClassCourseListAdapter(OnItemClickListener onItemClickListener, boolean showCourseProgress) {
        this.onItemClickListener = onItemClickListener;
        this.showCourseProgress = showCourseProgress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder vh = null;
        switch(viewType) {
            case VOCAB_LEVEL_TEST__ITEM_VIEW_TYPE: {
                    View view = inflater.inflate(R.layout.vpt_widget_item, parent, false);
                    vh = new VocabLevelTestWidgetViewHolder(view);
                }
                break;
            case VOCAB_BUILDER_ITEM_VIEW_TYPE: {
                vh = new VocabBuilderWidgetViewHolder(new VocabBuilderWidget(parent.getContext()), onItemClickListener);
            }
            break;
            case VOCAB_PROGRESS_TEST_ITEM_VIEW_TYPE: {
                vh = new AdaptiveVocabTestWidget(new VocabProgressTestWidget(parent.getContext()), onItemClickListener);
            }
            break;
            case COURSE_ITEM_VIEW_TYPE: {
                vh = new CourseListWidgetViewHolder(new CourseListWidget(parent.getContext()), onItemClickListener);
            }
            break;
            default: {
                View v = inflater.inflate(R.layout.loader_item, parent, false);
                vh = new RecyclerView.ViewHolder(v) {};
            }
        }
        return vh;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so that later list changes can post notifyDataSetChanged on this view.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The loader row has no item, and its position equals listItems.size(), so reading
        // listItems there would be out of range.
        if ( viewHolder.getItemViewType() != LOADER_ITEM_VIEW_TYPE) {
            ClassCourseItem item = listItems.get(i);
            // The checks run in the same order as in getItemViewType, so each cast meets the
            // holder class onCreateViewHolder built for that item's type.
            if (item instanceof VBClassCourseSettingModel) {
                ((VocabBuilderWidgetViewHolder)viewHolder)
                        .getVocabBuilderWidget()
                        .setVocabBuilderThumb((VBClassCourseSettingModel) item);
            }
            else if (item instanceof VPTClassCourseModel) {
                ((AdaptiveVocabTestWidget)viewHolder)
                        .getVocabProgressTestWidget()
                        .setClassExam((VPTClassCourseModel) item, enableVPTItems);
            }
            else if (item instanceof VocabLevelTestWidgetModel) {
                ((VocabLevelTestWidgetViewHolder)viewHolder).bind(onItemClickListener, (VocabLevelTestWidgetModel) item);
            }
            else if (item instanceof CourseModel) {
                ((CourseListWidgetViewHolder)viewHolder)
                        .getCourseListWidget()
                        .setData((CourseModel)item, showCourseProgress);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example: three items with showNext true give four positions, position 3 being the
        // loader.
        return listItems.size() + (showNext ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past listItems.size() can only be the loader row.
        if ( position < listItems.size() ) {
            ClassCourseItem item = listItems.get(position);
            if (item instanceof VBClassCourseSettingModel) {
                return VOCAB_BUILDER_ITEM_VIEW_TYPE;
            }
            if (item instanceof VPTClassCourseModel) {
                return VOCAB_PROGRESS_TEST_ITEM_VIEW_TYPE;
            }
            else if (item instanceof VocabLevelTestWidgetModel) {
                return VOCAB_LEVEL_TEST__ITEM_VIEW_TYPE;
            }
            else if (item instanceof CourseModel) {
                return COURSE_ITEM_VIEW_TYPE;
            }
        }
        return LOADER_ITEM_VIEW_TYPE;
    }

    public void showNextProgressBar(boolean show) {
        this.showNext = show;
        // The refresh is posted to run later on the view's queue instead of inside this call; with
        // no attached view only the flag changes.
        if (this.recyclerView != null) this.recyclerView.post(() -> notifyDataSetChanged());
    }

    public void appendCourses(List<ClassCourseItem> items) {
        // Adds to the courses already held, for example a next page, and keeps the other sections.
        courseItems.addAll(items);
        buildList();
    }

    public void setCourses(List<ClassCourseItem> items) {
        // Replaces only the courses; the level-test, vocab builder and progress test sections are
        // kept.
        courseItems.clear();
        courseItems.addAll(items);
        buildList();
    }

    private void buildList() {
        // A fresh list each time; the previous listItems object is dropped, not cleared.
        listItems = new ArrayList<>();
        listItems.addAll(vptItems); // Add vpt widget first
        listItems.addAll(vocabBuilderItems); // Add vocab builder thumb second
        listItems.addAll(vocabProgressTestItems); // Add vocab progress test third
        listItems.addAll(courseItems); // Add all the courses
        // Without an attached view nothing is notified; the new rows show when the RecyclerView
        // later reads the count.
        if (recyclerView != null) {
            recyclerView.post(() -> notifyDataSetChanged());
        }
    }

    public void clearAllItems() {
        // Also removes the loader row; every section and the combined list are emptied in place.
        this.showNext = false;
        this.vocabProgressTestItems.clear();
        this.vptItems.clear();
        this.vocabBuilderItems.clear();
        this.courseItems.clear();
        this.listItems.clear();
        if (recyclerView != null) {
            recyclerView.post(() -> notifyDataSetChanged());
        }
    }

    public void hideVptWidget() {
        this.vptItems.clear();
        buildList();
    }

    public void hideAvtWidget() {
        this.vocabProgressTestItems.clear();
        buildList();
    }

    public void showVptWidget(List<ClassCourseItem> vptModels) {
        // Stores the caller's list object itself, so a later hideVptWidget or clearAllItems
        // empties that same list.
        this.vptItems = vptModels;
        buildList();
    }

    public void showVocabBuilderThumb(List<ClassCourseItem> vocabBuilderClassCourseset) {
        // The caller's list is kept as is; clearAllItems later empties it in place.
        this.vocabBuilderItems = vocabBuilderClassCourseset;
        buildList();
    }

    public void showVocabProgressTests(List<ClassCourseItem> vocabProgressTests) {
        // Same list object is kept, so hideAvtWidget clears the caller's list too.
        this.vocabProgressTestItems = vocabProgressTests;
        buildList();
    }

    public void enableVPTItems(boolean enable) {
        // Only redraws; progress test rows read the new flag when they are bound again.
        this.enableVPTItems = enable;
        if (this.recyclerView != null) this.recyclerView.post(() -> notifyDataSetChanged());
    }

    /**
     * Holder for a level-test row; the annotated fields are filled from the row view by
     * ButterKnife.bind in the constructor.
     */
    static class VocabLevelTestWidgetViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ec_vpt_thumbnail)
        ImageView vptThumbnail;

        @BindView(R.id.ec_vpt_title)
        TextView vptTitle;

        @BindView(R.id.ec_vpt_subtitle)
        TextView vptSubTitle;

        @BindView(R.id.divider)
        TextView tvDivider;

        @BindView(R.id.ec_vpt_num_words)
        TextView vptWordCount;

        @BindView(R.id.ec_vpt_progress)
        TextView vptProgress;

        @BindView(R.id.ec_vpt_spinner)
        ProgressBar progressBar;

        @BindView(R.id.rl_item)
        RelativeLayout item;

        public VocabLevelTestWidgetViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(OnItemClickListener listener, VocabLevelTestWidgetModel model) {
            // Set again on every bind, so a recycled row reports the model it shows now and not an
            // earlier one.
            item.setOnClickListener(view -> listener.onVptItemClicked(model));
            vptTitle.setText(model.getTitle());
            vptThumbnail.setImageResource(R.drawable.vpt_thumbnail);
            vptThumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

            updateSubtitleView(model.getSubtitle());
            updateProgressView(model.getProgress());
            updateWordCountView(model.getNumOfWords());
        }

        private void updateWordCountView(String wordCount) {
            // Hidden when wordCount is null or empty.
            if (!TextUtils.isEmpty(wordCount)) {
                vptWordCount.setVisibility(View.VISIBLE);
                vptWordCount.setText(wordCount);
            } else {
                vptWordCount.setVisibility(View.GONE);
            }
        }

        private void updateProgressView(int progress) {
            // Zero or negative progress hides the text; a progress of 45 shows as "45%".
            if (progress > 0) {
                vptProgress.setVisibility(View.VISIBLE);
                vptProgress.setText(String.valueOf(progress).concat("%"));
            } else {
                vptProgress.setVisibility(View.GONE);
            }
        }

        private void updateSubtitleView(String subtitle) {
            // subtitle must not be null here; an empty one hides both the subtitle and its
            // divider.
            if (subtitle.isEmpty()) {
                tvDivider.setVisibility(View.GONE);
                vptSubTitle.setVisibility(View.GONE);
            } else {
                tvDivider.setVisibility(View.VISIBLE);
                vptSubTitle.setVisibility(View.VISIBLE);
                vptSubTitle.setText(subtitle);
            }
        }
    }

    /**
     * Wraps a VocabBuilderWidget made in code; a click reports whatever thumb model the widget
     * holds at that moment, which onBindViewHolder sets.
     */
    static class VocabBuilderWidgetViewHolder extends RecyclerView.ViewHolder {

        private VocabBuilderWidget vocabQuizWidget;
        private OnItemClickListener onItemClickListener;

        public VocabBuilderWidgetViewHolder(VocabBuilderWidget itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            vocabQuizWidget = itemView;
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(view -> this.onItemClickListener.onVocabBuilderItemClicked(itemView.getVocabBuilderThumb()));
        }

        public VocabBuilderWidget getVocabBuilderWidget() { return vocabQuizWidget; }
    }

    /**
     * A non-static inner class, unlike the other holders, so each instance keeps a reference to
     * its adapter. A click first runs the widget's own onClick, then passes the widget's current
     * model to the listener.
     */
    class AdaptiveVocabTestWidget extends RecyclerView.ViewHolder {

        private VocabProgressTestWidget vocabProgressTestWidget;
        private OnItemClickListener onItemClickListener;

        public AdaptiveVocabTestWidget(VocabProgressTestWidget itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            vocabProgressTestWidget = itemView;
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(view -> {itemView.onClick();
                this.onItemClickListener.onVocabProgressTestItemClicked(itemView.getVptClassCourseModel());});
        }

        public VocabProgressTestWidget getVocabProgressTestWidget() { return vocabProgressTestWidget; }
    }

    /**
     * Wraps a CourseListWidget; a click reports the course model set on the widget by the last
     * bind.
     */
    static class CourseListWidgetViewHolder extends RecyclerView.ViewHolder {

        private CourseListWidget courseListWidget;
        private OnItemClickListener onItemClickListener;

        public CourseListWidgetViewHolder(CourseListWidget itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            courseListWidget = itemView;
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(view -> this.onItemClickListener.onItemClick(itemView.getCourseModel()));
        }

        public CourseListWidget getCourseListWidget() { return courseListWidget; }
        public void setCourseListWidget(CourseListWidget courseListWidget) { this.courseListWidget = courseListWidget; }
    }
}
