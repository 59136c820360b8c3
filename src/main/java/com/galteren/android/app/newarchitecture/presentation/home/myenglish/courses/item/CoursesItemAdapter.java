/*
 * Backs a RecyclerView of course rows with a single list in which a null entry stands for a
 * loading footer. Callers replace or append courses with setItems and addItems, bracket paging
 * loads with showFooter and removeFooter, and push progress values through updateProgress. Each of
 * these edits the list and then makes the matching notify call so the view redraws. Binding reads
 * the row's course for the title, difficulty, thumbnail, purchase state and a progress percentage
 * gated by a flag set during injection, and row clicks report the course id and bound position to
 * the listener.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.PerMyCoursesChildFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseContentAccessUseCase;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerMyCoursesChildFragment
public class CoursesItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemAdapter<List<CourseModel>> {
    private static final String TAG = CoursesItemAdapter.class.getSimpleName();
    /**
     * View type codes: getItemViewType returns LIST_ITEM for non-null entries and LIST_FOOTER for
     * null ones, and both onCreateViewHolder and onBindViewHolder switch on these same values.
     */
    private static final int LIST_ITEM = 1;
    private static final int LIST_FOOTER = 2;
    /**
     * Single source of row data for every method; its size is the item count, so a footer
     * placeholder counts as one row.
     */
    protected List<CourseModel> courses;
    private Context context;
    private ImageLoader imageLoader;
    private OnItemClickListener itemClickListener;
    protected ThreadExecutorProvider threadExecutorProvider;
    protected PostExecutionThread postExecutionThread;
    protected CourseContentAccessUseCase courseContentAccess;
    /**
     * False until injectFeatureKnobUseCase runs, which the generated factory does right after the
     * constructor.
     */
    private boolean showCourseProgress;
    /**
     * Index of the most recently inserted footer placeholder; it is 0 until showFooter has run.
     */
    private int loaderItemPos;
    private RecyclerView recyclerView;

    @Inject
    public CoursesItemAdapter(Activity context, ImageLoader imageLoader, ThreadExecutorProvider threadExecutorProvider,
                              PostExecutionThread postExecutionThread,
                              CourseContentAccessUseCase courseContentAccess) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        this.courseContentAccess = courseContentAccess;
        initList();
    }

    @Inject
    protected void injectFeatureKnobUseCase(FeatureKnobUseCase featureKnobUseCase) {
        showCourseProgress = !featureKnobUseCase.isCourseProgressRibbonHidden();
    }

    private void initList() {
        this.courses = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type other than the two codes leaves this null, but getItemViewType only produces
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case LIST_ITEM:
                v = inflater.inflate(R.layout.my_courses_item, parent, false);
                v.setClickable(true);
                viewHolder = new ItemHolder(v);
                break;
            case LIST_FOOTER:
                v = inflater.inflate(R.layout.loader_item, parent, false);
                viewHolder = new FooterItemHolder(v);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case LIST_ITEM:
                populateItem((ItemHolder) holder, position);
                break;
            case LIST_FOOTER:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the footer. For example, ten courses plus a footer give type 1 for
        // positions 0 to 9 and type 2 for position 10.
        CourseModel c = courses.get(position);

        if (c != null) {
            return LIST_ITEM;
        }
        return LIST_FOOTER;
    }

    @Override
    public void setItems(List<CourseModel> list) {
        // A null or empty list leaves the current rows untouched rather than clearing them.
        // Otherwise a fresh list replaces the old one and the whole new range is announced as
        // inserted from position 0.
        if (list != null && list.size() > 0) {
            initList();
            addCourses(list);
        }
    }

    @Override
    public void addItems(List<CourseModel> list) {
        if (list != null && list.size() > 0) {
            addCourses(list);
        }
    }

    @Override
    public void showFooter() {
        // Without an attached RecyclerView, no footer is added. The insertion is posted to the
        // view's message queue, so it happens after the caller returns, and loaderItemPos records
        // where the footer landed (10 when ten courses come before it).
        if (recyclerView != null) {
            recyclerView.post(() -> {
                courses.add(null);
                loaderItemPos = courses.size() - 1;
                notifyItemInserted(loaderItemPos);
            });
        }
    }

    @Override
    public void removeFooter() {
        // Removes only when the stored index lies inside the list and still holds null, so a
        // course in that slot is left alone. With ten courses and a footer, index 10 and size 11
        // pass both checks and entry 10 is removed; a stored index of 0 fails the first check.
        if (loaderItemPos > 0 && loaderItemPos < courses.size()) {
            if (courses.get(loaderItemPos) == null) {
                Log.d(TAG, "Removing Footer: Position =  " + loaderItemPos);
                courses.remove(loaderItemPos);
                notifyItemRemoved(loaderItemPos);
            } else {
                Log.d(TAG, "Not Removing Footer: Position =  " + loaderItemPos);
            }
        }
    }

    /**
     * Must be set before any row is clicked, because the click handler calls it without a null
     * check.
     */
    public void setItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    private void populateItem(ItemHolder holder, final int itemPosition) {
        // Only called for LIST_ITEM holders, so course here is never the null footer placeholder.
        final CourseModel course = courses.get(itemPosition);
        //Display Purchase Label for purchased courses
        if (courseContentAccess.isPurchased(course.getCourseId())) {
            // Setting visibility in both branches keeps a recycled holder from showing the label
            // of the course it displayed before.
            holder.tvPurchaseLabel.setVisibility(View.VISIBLE);
        } else {
            holder.tvPurchaseLabel.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(course.getName());
        MyEnglishStringDrawableUtil.setDifficultyStringAndIcon(context,
                holder.ivLevelIcon, holder.tvLevelNum, holder.tvInfo,
                course.getDifficulty(), course.getDialogCount(), null, course.getUnitCount());
        ImageHelper.loadFromURIWithPlaceHolder(context, holder.ivThumb, course.getBannerUrl(),
                R.drawable.ec_course_default_thumbnail, false, null);
        // The lambda captures course and the position at bind time, so the listener receives the
        // id and index from this holder's latest bind.
        holder.rlItemView.setOnClickListener(view -> itemClickListener.onItemClicked(course.getCourseId(), itemPosition));
        // Hidden on every bind so a recycled holder doesn't keep an earlier course's percentage;
        // only the branch below shows it again.
        UITools.softHide(holder.tvProgress);
        if (showCourseProgress && (course.getProgress() != null)) {
            // The value is scaled and truncated: 0.456 gives 45 and shows "45%", while 0.004 gives
            // 0 and the text stays hidden.
            int progress = (int) (course.getProgress().getProgress() * 100.0);
            if (progress != 0) {
                UITools.show(holder.tvProgress);
                holder.tvProgress.setText(progress + "%");
            }
        }
    }

    public void updateProgress(final Map<Long, CourseProgressModel> progressMap) {
        // The copy is shallow: the background pass walks a fixed list, but setProgress still
        // changes the same CourseModel objects the adapter holds.
        final List<CourseModel> snapshot = new ArrayList<>(this.courses);
        // On the io scheduler, each non-null course whose id is in the map gets its progress and
        // is emitted; toList gathers them into one list once the loop completes.
        Observable.create((ObservableEmitter<CourseModel> emitter) -> {
            for (int i = 0; i < snapshot.size(); i++) {
                CourseModel course = snapshot.get(i);
                if (course != null) {
                    if (progressMap.containsKey(course.getCourseId())) {
                        course.setProgress(progressMap.get(course.getCourseId()));
                    }
                    emitter.onNext(course);
                }
            }
            emitter.onComplete();
        }).toList()
          .subscribeOn(this.threadExecutorProvider.ioScheduler())
          .observeOn(this.postExecutionThread.getScheduler())
          .subscribe(list -> {
                // On the post-execution scheduler, the live list is walked again, so courses added
                // after the snapshot also get their progress. Only non-null entries are kept, so
                // any footer placeholder present at this point is dropped before the full refresh.
                List<CourseModel> current = new ArrayList<>();
                for (CourseModel course : CoursesItemAdapter.this.courses) {
                    if (course != null) {
                        if (progressMap.containsKey(course.getCourseId())) {
                            course.setProgress(progressMap.get(course.getCourseId()));
                        }
                        current.add(course);
                    }
                }
                CoursesItemAdapter.this.initList();
                CoursesItemAdapter.this.courses.addAll(current);
                CoursesItemAdapter.this.notifyDataSetChanged();
          }, throwable -> throwable.printStackTrace());
    }

    private void addCourses(List<CourseModel> courses) {
        // insertPos is taken before adding, so the announced range starts at the old end. Ten
        // existing rows plus five new ones announce positions 10 to 14.
        int size = courses.size();
        int insertPos = this.courses.size();
        this.courses.addAll(courses);
        notifyItemRangeInserted(insertPos, size);
    }

    /**
     * Holds one course row's views; ButterKnife.bind fills the fields through the generated
     * binding class.
     */
    protected class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item)
        protected RelativeLayout rlItemView;
        @BindView(R.id.ec_course_list_title)
        protected TextView tvTitle;
        @BindView(R.id.ec_course_list_difficulty)
        protected TextView tvInfo;
        @BindView(R.id.ec_course_progress)
        protected TextView tvProgress;
        @BindView(R.id.ec_course_thumbnail)
        protected ImageView ivThumb;
        @BindView(R.id.ec_course_thumbnail_spinner)
        protected ProgressBar progressBar;
        @BindView(R.id.video_difficulty_icon)
        protected ImageView ivLevelIcon;
        @BindView(R.id.video_difficulty_text)
        protected TextView tvLevelNum;
        @BindView(R.id.course_item_purchased_label)
        protected TextView tvPurchaseLabel;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The per-row thumbnail spinner starts hidden, and nothing in this adapter shows it
            // again.
            progressBar.setVisibility(View.GONE);
        }
    }

    protected class FooterItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar2)
        protected ProgressBar progressBar;

        public FooterItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
