/*
 * Shows course search results in a RecyclerView, where each non-null list entry is a course row
 * and a null entry is the loading footer appended for paging. Callers replace or extend the list
 * with setItems and addItems, toggle the footer with showFooter and removeFooter, and push
 * progress values with updateProgress, which merges them on a background scheduler and swaps the
 * list on the result scheduler. Binding a row fills title, description and unit titles as plain
 * text or as search highlights, and shows a percentage only when the feature knob allows it.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchHighlights;
import com.galteren.android.core.newarchitecture.data.entity.contracts.SearchResult;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.OnItemClickListener;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseProgressModel;
import com.galteren.android.core.newarchitecture.presentation.widget.SearchMatchTextView;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@PerFragment
public class CoursesSearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List<SearchResult<CourseModel>>> {

    private static final String TAG = CoursesSearchResultAdapter.class.getSimpleName();
    private RecyclerView recyclerView;
    private Context context;
    private List<SearchResult<CourseModel>> items;
    private OnItemClickListener itemClickListener;
    protected CoursesSearchResultContract.View view;
    private CoursesSearchResultContract.OnAddCourseListener onAddCourseListener;
    /**
     * False until the feature knob is injected after construction; gates the progress percentage
     * on each row.
     */
    private boolean showCourseProgress;
    protected ThreadExecutorProvider threadExecutorProvider;
    protected PostExecutionThread postExecutionThread;
    /**
     * Index of the most recently appended footer entry; removeFooter only acts if that slot still
     * holds null.
     */
    private int loaderItemPos;
    /**
     * Milliseconds a clicked row stays disabled, which swallows repeated taps on the same row.
     */
    private long TIME = 1000;

    @Inject
    public CoursesSearchResultAdapter(Activity context, ThreadExecutorProvider threadExecutorProvider,
                                      PostExecutionThread postExecutionThread) {
        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
        // The list has to exist before the first getItemCount call, which reads its size directly.
        initList();
    }

    @Inject
    protected void injectFeatureKnobUseCase(FeatureKnobUseCase fkuc) {
        showCourseProgress = !fkuc.isCourseProgressRibbonHidden();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so list updates can skip notifications while detached, and so showFooter can post
        // its notification to the view.
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder rh = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        // View types come from getItemViewType: 1 inflates a clickable course row, 2 the loader
        // row.
        switch (viewType) {
            case 1:
                v = inflater.inflate(R.layout.course_search_result_item, parent, false);
                v.setClickable(true);
                rh = new ItemHolder(v);
                break;

            case 2:
                v = inflater.inflate(R.layout.loader_item, parent, false);
                rh = new FooterItemHolder(v);
                break;
        }

        return rh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only course rows bind data; the footer's spinner needs nothing per position.
        switch (holder.getItemViewType()) {
            case 1: {
                populateItem((ItemHolder) holder, position);
            }
            break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the footer, so a list [a, b, null] yields types 1, 1, 2.
        if (items.get(position) != null) {
            return 1;
        }
        return 2;
    }

    @Override
    public void setItems(List<SearchResult<CourseModel>> newItems) {
        // A null or empty list is ignored and leaves the current rows, footer included, in place;
        // otherwise the whole list is replaced.
        if (newItems != null && newItems.size() > 0) {
            initList();
            items.addAll(newItems);

            if (recyclerView != null) {
                // The refresh is immediate, so no layout or scroll pass sees the new list before
                // the view is told of it.
                notifyDataSetChanged();
            }
        }
    }

    @Override

    public void addItems(List<SearchResult<CourseModel>> newItems) {
        // Appends to the end of the current list; as in setItems, null or empty input changes
        // nothing.
        if (newItems != null && newItems.size() > 0) {
            items.addAll(newItems);
            if (recyclerView != null) {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showFooter() {
        // The footer is a null element; with three courses already in the list it lands at index
        // 3, which becomes loaderItemPos.
        items.add(null);
        loaderItemPos = items.size() - 1;

        if (recyclerView != null) {
            // Posting defers the insert notification to the view's message queue, so it runs
            // outside any layout or scroll callback in progress; the position is read from the
            // field when the posted task runs.
            recyclerView.post(() -> notifyItemInserted(loaderItemPos));
        }
    }

    @Override
    public void removeFooter() {
        // The bounds check covers an empty or shortened list, and the null check keeps a course
        // that now occupies the recorded slot from being removed, for example after setItems
        // replaced the list.
        if (loaderItemPos >= 0 && loaderItemPos < items.size()) {
            if (items.get(loaderItemPos) == null) {
                Log.d(TAG, "Removing Footer: Position =  " + loaderItemPos);
                items.remove(loaderItemPos);
                notifyItemRemoved(loaderItemPos);
            } else {
                Log.d(TAG, "Not Removing Footer: Position =  " + loaderItemPos);
            }
        }
    }

    public void setItemClickListener(CoursesSearchResultContract.View view, OnItemClickListener itemClickListener, CoursesSearchResultContract.OnAddCourseListener onAddCourseListener) {
        this.view = view;
        this.itemClickListener = itemClickListener;
        this.onAddCourseListener = onAddCourseListener;
    }

    public void clearList() {
        items.clear();
        notifyDataSetChanged();
    }

    private void initList() {
        items = new ArrayList<>();
    }

    private void populateItem(ItemHolder holder, int position) {

        SearchResult<CourseModel> item = items.get(position);
        CourseModel course = item.getContent();

        SearchHighlights searchHighlights = items.get(position).getHighlights();

        // The add button is hidden on every bound row.
        holder.ivAddCourse.setVisibility(View.GONE);

        // When unit titles matched, they get their own line and the description is cut to three
        // lines; otherwise the unit line is removed and the description gets four.
        if (searchHighlights.getUnitTitles() != null) {
            holder.tvDescription.setMaxLines(3);
            holder.tvUnitTitles.setVisibility(View.VISIBLE);
            String unitPrefix = context.getString(R.string.unit_titles) + " ";
            Spannable matchFirst = spanColorWordAndDisplay(unitPrefix);
            holder.tvUnitTitles.setHighlight(matchFirst, searchHighlights.getUnitTitles());

        } else {
            holder.tvUnitTitles.setVisibility(View.GONE);
            holder.tvDescription.setMaxLines(4);
        }

        String descrPrefix = context.getString(R.string.description) + " ";

        // Without a description match the colored prefix is joined with the raw description, from
        // which only <br> tags are stripped; with a match the highlight view renders the prefix
        // and the matched text.
        if (searchHighlights.getDescription() == null) {
            Spannable line = spanColorWordAndDisplay(descrPrefix);
            String ss = removeHtmlTag(course.getDescription());
            holder.tvDescription.setText(TextUtils.concat(line, ss));
        } else {
            Spannable matchFirst = spanColorWordAndDisplay(descrPrefix);
            holder.tvDescription.setHighlight(matchFirst, searchHighlights.getDescription());
        }

        holder.tvTitle.disableStartEllipsis();

        if (searchHighlights.getName() == null) {
            String ss = removeHtmlTag(course.getName());
            holder.tvTitle.setText(ss);
        } else {
            holder.tvTitle.setHighlight(null, searchHighlights.getName());
        }

        ImageHelper.loadFromURIWithPlaceHolder(context, holder.ivThumb, course.getBannerUrl(),
                R.drawable.ec_course_default_thumbnail, false, null);

        // The listener is created on each bind and captures this position and item, so
        // itemClickListener and view must be set through setItemClickListener before any row is
        // clicked.
        holder.rlItemView.setOnClickListener(v -> {
            // Disabling the row and re-enabling it after TIME ms (1000) ignores further taps in
            // that window; the new Handler posts to the looper of the thread handling the click.
            v.setEnabled(false);
            Handler handler = new Handler();
            handler.postDelayed(() -> v.setEnabled(true), TIME);
            itemClickListener.onItemClicked(course.getCourseId(), position);
            view.onCourseClick((item));
        });
      MyEnglishStringDrawableUtil.setCourseSearchDifficultyStringAndIcon(context , holder.ivLevelIcon, holder.tvLevelText,
          holder.tvCourseInfo, course.getDifficulty(), course.getDialogCount(), course.getUnitCount(),
          course.getClipListCount());
        /* Show the progress percentage when there is any */
        UITools.softHide(holder.tvProgress);
        // The label was soft-hidden just above because holders are recycled; it reappears only
        // when the knob allows it and a progress value exists.
        if (showCourseProgress && course.getProgress() != null) {
            // The fraction is scaled and truncated: 0.456 gives 45, while anything below 0.01
            // gives 0 and leaves the label hidden.
            int percentage = (int) (course.getProgress().getProgress() * 100.0);
            if (percentage != 0) {
                UITools.show(holder.tvProgress);
                holder.tvProgress.setText(percentage + "%");
            }
        }
    }

    private String removeHtmlTag(String html) {
        // Only the exact <br> sequence is removed; other markup passes through unchanged.
        return html.replace("<br>", "");

    }

    private Spannable spanColorWordAndDisplay(String matchFirst) {
        Spannable line = new SpannableString(matchFirst);
        ForegroundColorSpan fColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.paywall_red));
        // The span stops one character short of the end, leaving the appended space uncolored: a
        // 12-character prefix is colored over indices 0 to 10.
        line.setSpan(fColor, 0, matchFirst.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return line;

    }

    public void updateProgress(Map<Long, CourseProgressModel> progressMap) {
        // The snapshot fixes which entries are processed and later shows whether the list changed
        // while the background work ran.
        List<SearchResult<CourseModel>> snapshot = new ArrayList<>(items);
        Observable.create((ObservableEmitter<SearchResult<CourseModel>> e) -> {
            for (int i = 0; i < snapshot.size(); i++) {
                SearchResult<CourseModel> item = snapshot.get(i);

                // Footer entries are null and are skipped, so the emitted list holds courses only.
                CourseModel content = item != null ? item.getContent() : null;

                if (content != null) {
                    if (progressMap.containsKey(content.getCourseId())) {
                        // Progress is written into the shared CourseModel objects in place, so
                        // rows in the current list see the new values even if the swap below is
                        // skipped.
                        content.setProgress(progressMap.get(content.getCourseId()));
                    }

                    // Each course is rewrapped in a new result that returns the same content and
                    // the original entry's highlights.
                    e.onNext(new SearchResult<CourseModel>() {
                        @Override
                        public CourseModel getContent() {
                            return content;
                        }

                        @Override
                        public SearchHighlights getHighlights() {
                            return item.getHighlights();
                        }
                    });
                }
            }
            e.onComplete();
        })
                .toList()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                        (List<SearchResult<CourseModel>> result) -> {
                            // Equality is checked element by element, so any addition, removal or
                            // replacement since the snapshot skips the swap.
                            if (!snapshot.equals(items)) {
                                // The list changed meanwhile; keep it and only refresh the rows.
                                notifyDataSetChanged();
                                return;
                            }
                            // On a match the list is replaced by the rewrapped entries, which also
                            // drops any footer entry.
                            initList();
                            items.addAll(result);
                            notifyDataSetChanged();
                        }, Throwable::printStackTrace);
    }

    /**
     * Inner holder for a course row; ButterKnife.bind in the constructor fills each annotated
     * field through the matching view binding class.
     */
    protected class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item) protected RelativeLayout rlItemView;
        @BindView(R.id.iv_thumb) ImageView ivThumb;
        @BindView(R.id.iv_add) ImageView ivAddCourse;
        @BindView(R.id.tv_title) SearchMatchTextView tvTitle;
        @BindView(R.id.tv_description) SearchMatchTextView tvDescription;
        @BindView(R.id.tv_unit_titles) SearchMatchTextView tvUnitTitles;
        @BindView(R.id.video_difficulty_icon) ImageView ivLevelIcon;
        @BindView(R.id.video_difficulty_text) TextView tvLevelText;
        @BindView(R.id.ec_course_list_difficulty) TextView tvCourseInfo;
        @BindView(R.id.tv_progress) TextView tvProgress;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    protected class FooterItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.progressBar2) protected ProgressBar progressBar;

        public FooterItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
