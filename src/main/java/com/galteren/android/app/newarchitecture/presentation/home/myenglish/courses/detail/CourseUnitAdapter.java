/*
 * RecyclerView adapter that flattens course units into rows. Each unit gets one header row,
 * followed by one row per unit item. Rows are bound using video, progress and loading data kept in
 * separate maps. setItems builds the row list on a computation scheduler and swaps it in on the
 * post-execution scheduler. setUnitVideos and updateUnitProgress replace maps keyed by unit id and
 * just rebind. A tap marks one row as selected and loading, then reports it to the listener as a
 * dialog, word-quiz or web-only pick. Further taps are blocked until
 * showProgressBarOnCurrentSelected(false) clears the selection.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.UnitItemModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.image.ImageHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The units of a course: each unit's header (label, name, progress) followed by its items
 * (videos, the word quiz, web-only activities). A tap on an item goes to the listener; the item
 * shows a spinner until showProgressBarOnCurrentSelected(false).
 */
public class CourseUnitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: a row whose item is null is a unit header, and any other row is an item row.
     */
    private static final int TYPE_UNIT = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnActivitySelectedListener {
        void onDialogSelected(long unitId, long dialogId);

        void onQuizSelected(EcQuizParams ecQuizParams);

        void onWebOnlyItemSelected(String webOnlyContext);
    }

    private final Context context;
    private final ThreadExecutorProvider threadExecutorProvider;
    private final PostExecutionThread postExecutionThread;

    /**
     * May stay null; taps do nothing until a listener is set.
     */
    private OnActivitySelectedListener listener;
    private List<CourseUnitModel> units = new ArrayList<>();
    /**
     * The flattened rows the adapter shows. The whole list is replaced when the background build
     * in setItems finishes; the only in-place change is a row's loading flag.
     */
    private List<Row> rows = new ArrayList<>();
    /**
     * Keyed by unit id, then by dialog id. Consulted only when an item carries no dialog of its
     * own.
     */
    private Map<Long, Map<Long, DialogModel>> videosByUnit = new HashMap<>();
    /**
     * Keyed by unit id. A missing entry means no progress icon is shown for that unit or its
     * items.
     */
    private Map<Long, CourseUnitProgress> progressByUnit = new HashMap<>();
    /**
     * The row whose tap is still being handled. While it is set, onItemClick ignores every other
     * tap.
     */
    private Row selectedRow;

    public CourseUnitAdapter(Context context, ThreadExecutorProvider threadExecutorProvider,
                             PostExecutionThread postExecutionThread) {
        this.context = context;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    public void setActivityItemListener(OnActivitySelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The rows are laid out off the main thread and shown when ready.
     */
    public void setItems(List<CourseUnitModel> units) {
        // A null list becomes an empty one, so the build below produces no rows.
        this.units = units == null ? new ArrayList<>() : units;
        // Captured locally so the background build works on this list even if units is reassigned
        // by a later call.
        final List<CourseUnitModel> source = this.units;
        // Until the subscribe callback runs, getItemCount keeps reporting the old rows. If
        // buildRows fails, the error is printed and the old rows stay.
        Observable.fromCallable(() -> buildRows(source))
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(newRows -> {
                    rows = newRows;
                    notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }

    public void setUnitVideos(Map<Long, Map<Long, DialogModel>> videosByUnit) {
        this.videosByUnit = videosByUnit == null ? new HashMap<>() : videosByUnit;
        notifyDataSetChanged();
    }

    public void updateUnitProgress(Map<Long, CourseUnitProgress> progressByUnit) {
        this.progressByUnit = progressByUnit == null ? new HashMap<>() : progressByUnit;
        notifyDataSetChanged();
    }

    /**
     * Passing true keeps the selection and shows the spinner. Passing false hides the spinner and
     * clears the selection, so the next tap is accepted. With no row selected, the call does
     * nothing.
     */
    public void showProgressBarOnCurrentSelected(boolean show) {
        if (selectedRow != null) {
            selectedRow.loading = show;
            if (!show) {
                selectedRow = null;
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Example: unit A with two items and unit B with null items give four rows: A header, A item
     * 1, A item 2, B header.
     */
    private static List<Row> buildRows(List<CourseUnitModel> units) {
        List<Row> rows = new ArrayList<>();
        for (CourseUnitModel unit : units) {
            rows.add(new Row(unit, null));
            if (unit.getUnitItems() != null) {
                for (UnitItemModel item : unit.getUnitItems()) {
                    rows.add(new Row(unit, item));
                }
            }
        }
        return rows;
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).item == null ? TYPE_UNIT : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_UNIT) {
            return new UnitViewHolder(inflater.inflate(R.layout.course_unit_header_item, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.course_unit_activity_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = rows.get(position);
        // The holder type follows getItemViewType, so a header row always arrives here with a
        // UnitViewHolder.
        if (holder instanceof UnitViewHolder) {
            bindUnit((UnitViewHolder) holder, row.unit);
        } else {
            bindItem((ItemViewHolder) holder, row);
        }
    }

    private void bindUnit(UnitViewHolder holder, CourseUnitModel unit) {
        holder.tvLabel.setText(unit.getLabel());
        holder.tvName.setText(unit.getName());
        // A header shows the unit's own status from the progress map. Only the values handled in
        // setProgressIcon make an icon visible.
        CourseUnitProgress progress = progressByUnit.get(unit.getUnitId());
        setProgressIcon(holder.ivProgress, progress == null ? null : progress.getUnitStatus());
    }

    private void bindItem(ItemViewHolder holder, Row row) {
        UnitItemModel item = row.item;
        // The dialog attached to the item wins; otherwise the videos map for this unit is
        // consulted.
        DialogModel dialog = findDialog(row.unit, item);
        EcActivityGroup.ActivityGroupType type = typeOf(item);

        // The title and thumbnail come from the found dialog if there is one, else from the first
        // activity, else from the type name with no image.
        if (dialog != null) {
            holder.tvTitle.setText(dialog.getTitle());
            ImageHelper.loadFromURI(context, holder.ivThumbnail, dialog.getThumbnailUrl(), false, null);
        } else if (item.getActivities() != null && !item.getActivities().isEmpty()) {
            holder.tvTitle.setText(item.getActivities().get(0).getMetadataTitle());
            ImageHelper.loadFromURI(context, holder.ivThumbnail, item.getActivities().get(0).getThumbnailUrl(), false, null);
        } else {
            // typeOf gives null when getType throws, which leaves the title empty.
            holder.tvTitle.setText(type == null ? "" : type.name());
            holder.ivThumbnail.setImageDrawable(null);
        }

        CourseUnitProgress progress = progressByUnit.get(row.unit.getUnitId());
        // The item status is looked up by item id in the unit's status map. A missing progress
        // entry or a missing status map gives null, which hides the icon.
        Integer status = progress == null || progress.getItemsStatusMap() == null
                ? null : progress.getItemsStatusMap().get(item.getItemId());
        setProgressIcon(holder.ivProgress, status);
        holder.pbLoading.setVisibility(row.loading ? View.VISIBLE : View.GONE);
        // The listener captures this row and its type; rebinding the holder replaces it with the
        // current row's values.
        holder.itemView.setOnClickListener(v -> onItemClick(row, type));
    }

    private void onItemClick(Row row, EcActivityGroup.ActivityGroupType type) {
        // One tap at a time: a tap while another row is selected is dropped and does not mark that
        // row.
        if (listener == null || selectedRow != null) {
            return;
        }
        selectedRow = row;
        // The spinner is shown before the listener is called, and it stays up until
        // showProgressBarOnCurrentSelected(false).
        row.loading = true;
        notifyDataSetChanged();

        UnitItemModel item = row.item;
        // DIALOG is reported with the unit id and dialog id. WORD_QUIZ_COURSE needs at least one
        // activity, because the quiz uses the first activity's id. Anything else, including a quiz
        // without activities or a null type, is reported as web-only.
        if (type == EcActivityGroup.ActivityGroupType.DIALOG) {
            listener.onDialogSelected(row.unit.getUnitId(), item.getDialogId());
        } else if (type == EcActivityGroup.ActivityGroupType.WORD_QUIZ_COURSE
                && item.getActivities() != null && !item.getActivities().isEmpty()) {
            EcQuizParams params = new EcQuizParams();
            params.setUnitId(row.unit.getUnitId());
            params.setUnitTitle(row.unit.getName());
            params.setUnitLabel(row.unit.getLabel());
            params.setActivityId(item.getActivities().get(0).getActivityId());
            params.setActivityTypeId(EcConstants.ActivityType.WORDQUIZ_COURSE.getValue());
            listener.onQuizSelected(params);
        } else {
            // The web-only callback receives the first activity's title, or the unit name when the
            // item has no activities.
            String title = item.getActivities() != null && !item.getActivities().isEmpty()
                    ? item.getActivities().get(0).getMetadataTitle() : row.unit.getName();
            listener.onWebOnlyItemSelected(title);
        }
    }

    private DialogModel findDialog(CourseUnitModel unit, UnitItemModel item) {
        if (item.getDialog() != null) {
            return item.getDialog();
        }
        // A unit missing from the map, or a dialog id missing from its inner map, gives null.
        Map<Long, DialogModel> videos = videosByUnit.get(unit.getUnitId());
        return videos == null ? null : videos.get(item.getDialogId());
    }

    /**
     * Turns an EcException from getType into null, so that item falls to the web-only branch when
     * tapped.
     */
    private static EcActivityGroup.ActivityGroupType typeOf(UnitItemModel item) {
        try {
            return item.getType();
        } catch (EcException e) {
            return null;
        }
    }

    /**
     * Only COMPLETED and STARTED show an icon. A null or any other status hides it with INVISIBLE,
     * which keeps its space in the layout.
     */
    private void setProgressIcon(ImageView icon, Integer status) {
        if (status != null && status == EcConstants.ProgressStatus.COMPLETED.getValue()) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.ec_icon_progress_complete);
        } else if (status != null && status == EcConstants.ProgressStatus.STARTED.getValue()) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.ec_icon_progress_inprogress);
        } else {
            icon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * One adapter position: the unit, plus its item for an item row or null for a header row. The
     * loading flag drives the item row's spinner.
     */
    private static class Row {
        final CourseUnitModel unit;
        final UnitItemModel item;
        boolean loading;

        Row(CourseUnitModel unit, UnitItemModel item) {
            this.unit = unit;
            this.item = item;
        }
    }

    static class UnitViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLabel;
        final TextView tvName;
        final ImageView ivProgress;

        UnitViewHolder(View view) {
            super(view);
            tvLabel = view.findViewById(R.id.tv_unit_label);
            tvName = view.findViewById(R.id.tv_unit_name);
            ivProgress = view.findViewById(R.id.iv_unit_progress);
        }
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumbnail;
        final TextView tvTitle;
        final ImageView ivProgress;
        final ProgressBar pbLoading;

        ItemViewHolder(View view) {
            super(view);
            ivThumbnail = view.findViewById(R.id.iv_unit_item_thumbnail);
            tvTitle = view.findViewById(R.id.tv_unit_item_title);
            ivProgress = view.findViewById(R.id.iv_unit_item_progress);
            pbLoading = view.findViewById(R.id.pb_unit_item_loading);
        }
    }
}
