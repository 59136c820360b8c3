/*
 * Displays the items of one course unit as thumbnail rows in a RecyclerView, each inflated from a
 * single layout and held by ItemHolder. onBindViewHolder fills a row from its UnitItemModel by
 * activity group type, shows a progress icon from activityProgressMap, and installs a click
 * handler. The click handler records the position, shows that row's loading overlay through
 * holdersMap and reports the selection to OnUnitItemSelectionListener. Rows for dialog items fall
 * back to dialogModelMap when the model has no dialog attached. setItems and addItems replace or
 * extend the row list, while setUnitVideos and setActivityProgresses replace the two lookup maps.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.UnitItemModel;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for Unit Item List
 *
 ******************************************************************
 */
public class UnitItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemAdapter<List<UnitItemModel>> {

    /**
     * Backing list for all rows; setItems swaps the reference, and addItems then appends into
     * whatever list is current, including a list the caller passed to setItems.
     */
    protected List<UnitItemModel> items;
    private Context context;
    protected ThreadExecutorProvider threadExecutorProvider;
    protected PostExecutionThread postExecutionThread;
    /**
     * Receives every row selection; it is dereferenced on each click, so it must not be null by
     * then.
     */
    OnUnitItemSelectionListener listener;
    /**
     * Dialog id to DialogModel, used only for DIALOG rows whose model has no dialog attached yet.
     */
    private Map<Long, DialogModel> dialogModelMap = new HashMap<>();
    private CourseUnitModel courseUnitModel;
    /**
     * Item id to progress code: 0 shows the in-progress icon, 1 shows the complete icon, and any
     * other value or a missing id hides the icon.
     */
    private Map<Integer, Integer> activityProgressMap = new HashMap<>();
    // Bound view holders by adapter position
    private Map<Integer, ItemHolder> holdersMap = new HashMap<>(0);

    /**
     * Stays 0 until the first click, so getCurrentClickedPosition cannot tell "first row clicked"
     * apart from "nothing clicked yet".
     */
    private int position; // current clicked item

    public UnitItemAdapter(Context context, CourseUnitModel courseUnitModel, OnUnitItemSelectionListener listener) {
        this.context = context;
        this.listener = listener;
        this.courseUnitModel = courseUnitModel;
        // The list starts empty, so getItemCount returns 0 until items are set or added.
        initList();
    }

    private void initList() {
        items = new ArrayList<>();
    }

    /**
     * Create View Holder for List Item
     *
     * @param viewGroup view Group
     * @param viewType  View Type
     * @return View Holder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Create a new view.
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_thumbnail, viewGroup, false);

        // Every view type gets an ItemHolder; onBindViewHolder relies on this when it casts.
        return new ItemHolder(itemLayoutView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder creates nothing but ItemHolder instances.
        ItemHolder itemHolder = ((ItemHolder) holder);

        // Reset the loader every time we bind to the view holder
        itemHolder.llLoader.setVisibility(View.GONE);

        UnitItemModel model = items.get(position);

        try {
            // EcException is caught and printed here so that a failed thumbnail setup still leaves
            // the progress icon, click handler and holdersMap entry in place for this row.
            setThumbnailBaseOnActivityGroupType(model, itemHolder.ivThumb, itemHolder.tvTitle, itemHolder.tvDuration,
                    itemHolder.tvLevel, itemHolder.ivLevelIcon, itemHolder.tvTopics);
        } catch (EcException e) {
            e.printStackTrace();
        }

        // With no entry for this id, ivProgress is hidden, so a recycled holder does not keep the
        // icon state of the row it showed before.
        if (activityProgressMap.containsKey(model.getItemId())) {
            // Example: with the map {42 → 1} and a row whose item id is 42, progress is 1, so the
            // complete icon is shown.
            int progress = activityProgressMap.get(model.getItemId());
            if (progress == 0) {
                itemHolder.ivProgress.setVisibility(View.VISIBLE);
                itemHolder.ivProgress.setImageResource(R.drawable.ec_icon_progress_inprogress);
            } else if (progress == 1) {
                itemHolder.ivProgress.setVisibility(View.VISIBLE);
                itemHolder.ivProgress.setImageResource(R.drawable.ec_icon_progress_complete);
            } else {
                itemHolder.ivProgress.setVisibility(View.GONE);
            }
        } else {
            itemHolder.ivProgress.setVisibility(View.GONE);
        }

        // The handler captures position and model as they were at this bind; each rebind replaces
        // the handler on the recycled view.
        itemHolder.item.setOnClickListener(view -> {
            this.position = position; // remember the clicked position
            // Display progress bar
            displayProgressBar(position, true);

            // Notify listener of the selection
            listener.onUnitItemSelected(courseUnitModel, model);
        });

        // Recording the holder lets displayProgressBar reach the row later by position, for
        // example after the listener finishes loading.
        holdersMap.put(position, itemHolder);
    }

    public int getCurrentClickedPosition() {
        // Returns the position remembered by the last click handler, not the adapter position of
        // any currently visible row.
        return position;
    }

    /**
     * Shows or hides the loading overlay of the item at the given position
     */
    public void displayProgressBar(int position, boolean show) {
        // The position must have been bound at least once; otherwise get returns null and the next
        // line throws a NullPointerException.
        ItemHolder item = holdersMap.get(position);
        item.llLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void setItems(List<UnitItemModel> items) {
        this.items = items;
        // The whole list is redrawn, because the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    @Override
    public void removeFooter() {

    }

    @Override
    public void addItems(List<UnitItemModel> items) {
        // Example: with 3 rows already present, adding 2 items appends them and calls
        // notifyItemRangeInserted(3, 2), which redraws only the new rows.
        int counter = items.size();
        int position = this.items.size();
        // Appends in place to the current list, so a list handed to setItems earlier is modified
        // too.
        this.items.addAll(items);

        notifyItemRangeInserted(position, counter);
    }

    @Override
    public void showFooter() {
        //NOOP
    }

    public void setUnitVideos(Map<Long, DialogModel> unitVideos) {
        this.dialogModelMap = unitVideos;
        // A full redraw lets DIALOG rows that lacked a dialog pick one up from the new map.
        notifyDataSetChanged();
    }

    public void setActivityProgresses(Map<Integer, Integer> activityProgressMap) {
        // Unlike setUnitVideos, this does not notify, so rows already drawn keep their old icons
        // until they are bound again.
        this.activityProgressMap = activityProgressMap;
    }

    /**
     * Its fields are populated by the ButterKnife bind call in the constructor;
     * ItemHolder_ViewBinding assigns and clears them.
     */
    protected class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video_thumbnail_duration)
        protected TextView tvDuration;
        @BindView(R.id.video_difficulty_icon)
        protected ImageView ivLevelIcon;
        @BindView(R.id.video_difficulty_text)
        protected TextView tvLevel;
        @BindView(R.id.video_thumbnail_title)
        protected TextView tvTitle;
        @BindView(R.id.video_thumbnail_image)
        protected ImageView ivThumb;
        @BindView(R.id.video_thumbnail_progress_icon)
        protected ImageView ivProgress;
        @BindView(R.id.ll_loader_bg)
        protected LinearLayout llLoader;
        @BindView(R.id.fl_item_view)
        FrameLayout item;
        @BindView(R.id.video_thumbnail_topics)
        protected TextView tvTopics;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sets the thumbnail, title and, for dialogs, the duration, level and topics of one row
     * according to the item's activity group type; a null type or an unlisted type gets the
     * default thumbnail and the web-only title.
     */
    private void setThumbnailBaseOnActivityGroupType(UnitItemModel item, ImageView ivThumb, TextView tvTitle, TextView tvDuration,
                                                     TextView tvLevel, ImageView ivLevelIcon, TextView tvTopics) throws EcException {

        EcActivityGroup.ActivityGroupType type = item.getType();

        // The title colour is reset to gray on every bind because the quiz and dialog cases change
        // it to black, and holders are reused across rows.
        tvTitle.setTextColor(context.getResources().getColor(R.color.gray));

        // A null type cannot go into the switch, so it is handled here with the same thumbnail and
        // text as the default case.
        if (type == null) {
            ImageHelper.loadFromURIWithPlaceHolder(
                    context,
                    ivThumb,
                    null,
                    R.drawable.ec_default_simple_pron_animation_thumb, false, null);
            tvTitle.setText(context.getString(R.string.activity_web_only));
        } else {
            // Non-dialog rows hide the dialog-only views here. The DIALOG case sets its own
            // visibility.
            if (type != EcActivityGroup.ActivityGroupType.DIALOG) {
                UITools.softHide(tvDuration);
                UITools.softHide(ivLevelIcon);
                UITools.softHide(tvLevel);
                UITools.softHide(tvTopics);
                UITools.show(tvTitle);
                UITools.show(ivThumb);
            }
            switch (type) {
                case CLIPLIST_PRONUNCIATION:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_cliplist_pron_thumb, false, null);
                    tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, true));
                    break;
                case CLIPLIST_VOCABULARY:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_cliplist_vocab_thumb, false, null);
                    tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, true));
                    break;
                case SIMPLE_PRONUNCIATION_ANIMATION:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_simple_pron_animation_thumb, false, null);
                    tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, true));
                    break;
                case SIMPLE_VIDEO:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_simple_pron_animation_thumb, false, null);
                    tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, true));
                    break;
                case SIMPLE_PRONUNCIATION_PROGRESS:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_pron_progress_thumb, false, null);
                    tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, true));
                    break;
                // Composite groups reuse the pronunciation cliplist thumbnail rather than having
                // one of their own.
                case COMPOSITE:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_cliplist_pron_thumb, false, null);
                    tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, true));
                    break;
                case CURATED_QUIZ:
                case WORD_QUIZ_COURSE:
                    // Both values come from the first activity only; a null or empty activity list
                    // leaves them null, which gives the quiz placeholder thumbnail and the type
                    // label as the title.
                    String thumbnailUrl = null;
                    String title = null;
                    if (item.getActivities() != null && item.getActivities().size() != 0) {
                        thumbnailUrl = item.getActivities().get(0).getThumbnailUrl();
                        title = item.getActivities().get(0).getMetadataTitle();
                    }
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            thumbnailUrl,
                            R.drawable.ec_default_quiz_thumb, false, null);

                    if (title != null) {
                        tvTitle.setText(title);
                    } else {
                        tvTitle.setText(MyEnglishStringDrawableUtil.getActivityGroupTypeLabel(context, type, false));
                    }
                    tvTitle.setTextColor(context.getResources().getColor(R.color.black));
                    tvTitle.setGravity(Gravity.CENTER_HORIZONTAL);
                    UITools.softHide(tvLevel);
                    break;
                case DIALOG:
                    // Uses the dialog already on the model first; if there is none, it looks up
                    // the map by dialogId and stores any hit on the model, so later binds of the
                    // same item skip the map.
                    DialogModel dialog = item.getDialog();
                    if(dialog == null){
                        Long dialogId = item.getDialogId();
                        if(dialogModelMap.containsKey(dialogId)){
                            dialog = dialogModelMap.get(dialogId);
                            item.setDialog(dialog);
                        }
                    }
                    // The default dialog thumbnail is set first, so the view shows it whether or
                    // not a dialog is found.
                    ivThumb.setImageResource(R.drawable.ec_videos_default_thumbnail);
                    if (dialog != null) {
                        UITools.show(tvDuration);
                        UITools.show(ivLevelIcon);
                        UITools.show(tvTitle);
                        UITools.show(ivThumb);
                        UITools.show(tvLevel);
                        UITools.show(tvTopics);

                        tvTitle.setText(dialog.getTitle());
                        tvTitle.setTextColor(context.getResources().getColor(android.R.color.black));
                        tvTitle.setGravity(Gravity.START | Gravity.TOP);
                        tvDuration.setBackgroundResource(R.color.duration_background);

                        // A null or empty duration hides the duration view instead of formatting
                        // it; otherwise the string is parsed to a long and formatted for display.
                        String duration = dialog.getDuration();
                        if(duration != null && !duration.isEmpty()) {
                            tvDuration.setText(ECStringUtils.formatTime(ECStringUtils.parseStringTimeToLong(duration)));
                        } else {
                            UITools.softHide(tvDuration);
                        }
                        String topics = dialog.getTopicNames();
                        // Topics that are blank after trimming are treated like missing ones and
                        // hide the view.
                        if(topics != null && !topics.trim().isEmpty()) {
                            tvTopics.setText(topics);
                        } else {
                            UITools.softHide(tvTopics);
                        }
                        // The dialog's difficulty sets both the level icon and the level text
                        // together.
                        DifficultyLevelUtil.setLevelDrawable(ivLevelIcon, tvLevel, null, dialog.getDifficulty());
                        ImageHelper.loadFromURIWithPlaceHolder(
                                context,
                                ivThumb,
                                dialog.getThumbnailUrl(),
                                R.drawable.ec_videos_default_thumbnail, false, null);
                    } else {
                        // no dialog information available, hide the dialog details
                        UITools.softHide(tvTitle);
                        // In this branch the thumbnail stays on the default image set above, and
                        // tvLevel is left as it was.
                        UITools.softHide(tvDuration);
                        UITools.softHide(ivLevelIcon);
                        UITools.softHide(tvTopics);
                    }
                    break;
                // Any other type gets the same thumbnail and web-only title as the null-type
                // branch.
                default:
                    ImageHelper.loadFromURIWithPlaceHolder(
                            context,
                            ivThumb,
                            null,
                            R.drawable.ec_default_simple_pron_animation_thumb, false, null);
                    tvTitle.setText(context.getString(R.string.activity_web_only));
                    break;
            }
        }
    }

    /**
     * Called from a row's click handler after that row's loading overlay is shown; it receives the
     * adapter's unit model together with the clicked row's model.
     */
    public interface OnUnitItemSelectionListener {
        void onUnitItemSelected(CourseUnitModel courseUnitModel, UnitItemModel item);
    }
}
