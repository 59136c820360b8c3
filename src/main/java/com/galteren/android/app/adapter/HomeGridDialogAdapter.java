/*
 * The grid adds to the paged dialog search one layout for both dialog and spinner rows, a Bundle
 * tag holding each row's dialog id, and the adapter itself as click listener. The constructor
 * starts the first page with no level, and the first page shown counts down the latch once. A
 * click posts DialogSelectedEvent with the id and the grid's topic, sort and level.
 * postDoShowInCarouselEvent sends the first loaded videos of the all-topics trending grid to the
 * carousel.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.widgets.events.DoShowInCarouselEvent;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * The videos of one topic in the home topic list, as a grid of thumbnails. The first page loads
 * when the adapter is made and counts down the home's latch; the popular (all topics, trending)
 * grid also fills the carousel.
 */
public class HomeGridDialogAdapter extends BaseDialogAdapter implements View.OnClickListener {

    private static final String DIALOG_ID_KEY = "dialogId";
    /**
     * At most this many videos go to the carousel. With 3 loaded, all 3 go.
     */
    private static final int CAROUSEL_SIZE = 5;

    private final CountDownLatch countDownLatch;
    /**
     * Keeps the latch from counting down more than once, since postExecuteDialogSearch runs after
     * every page and every reload.
     */
    private boolean countedDown;

    public HomeGridDialogAdapter(Context context, CountDownLatch countDownLatch,
                                 Map<EcDialog, EcDialogProgress> ecDialogProgressList,
                                 EcConstants.Topic topic, EcConstants.SortBy sortBy) {
        super(context);
        this.countDownLatch = countDownLatch;
        // The level starts as null, so a later loadTopicNextPage with a non-null level starts
        // over.
        reloadWithTopic(topic, sortBy, null, ecDialogProgressList);
    }

    /**
     * Loads the topic's first page again.
     */
    public void reload() {
        // Passes the adapter's own progress map, so the progress already collected is kept.
        reloadWithTopic(topic, sortBy, difficultyLevel, ecDialogProgressList);
    }

    /**
     * The loaded video at the position, or null past the loaded ones.
     */
    public EcDialog getEcDialogFromSearch(int position) {
        return position >= 0 && position < ecDialogs.size() ? ecDialogs.get(position) : null;
    }

    /**
     * The popular grid's first videos go to the carousel.
     */
    public void postDoShowInCarouselEvent() {
        if (topic == EcConstants.Topic.ALL && sortBy == EcConstants.SortBy.TRENDING && !ecDialogs.isEmpty()) {
            // Copied out of the sublist so the event does not hold a view of ecDialogs, which a
            // reload clears.
            List<EcDialog> carousel = new ArrayList<>(ecDialogs.subList(0, Math.min(CAROUSEL_SIZE, ecDialogs.size())));
            EventBus.getDefault().post(new DoShowInCarouselEvent(carousel));
        }
    }

    @Override
    protected View inflateDialogView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ec_dialog_list_item, parent, false);
        // Set once per inflated view, and recycled views keep it.
        view.setOnClickListener(this);
        return view;
    }

    @Override
    protected void populateViewWithDialogDataFromPosition(View convertView, int position) {
        EcDialog dialog = getEcDialogFromSearch(position);
        if (dialog == null) {
            return;
        }
        // The id travels in the row's tag because one click listener is shared by all rows.
        Bundle tag = new Bundle();
        tag.putLong(DIALOG_ID_KEY, dialog.getDialogId());
        convertView.setTag(tag);
        ((TextView) convertView.findViewById(R.id.ec_dialog_title)).setText(dialog.getTitle());
        ImageHelper.loadFromURI(context, (ImageView) convertView.findViewById(R.id.ec_dialog_thumbnail), dialog.getThumbnailUrl(), false, null);
        ImageView progressIcon = convertView.findViewById(R.id.ec_dialog_progress_indicator);
        EcDialogProgress progress = ecDialogProgressList.get(dialog);
        // With no cached progress the status is null, which hides the icon.
        EcConstants.ProgressStatus status = progress == null ? null : ProgressUtil.getProgressStatus(progress);
        // Every branch sets the icon, so a recycled row never keeps the previous video's state.
        if (status == EcConstants.ProgressStatus.COMPLETED) {
            UITools.show(progressIcon);
            progressIcon.setImageResource(R.drawable.ec_icon_progress_complete);
        } else if (status == EcConstants.ProgressStatus.STARTED) {
            UITools.show(progressIcon);
            progressIcon.setImageResource(R.drawable.ec_icon_progress_inprogress);
        } else {
            UITools.softHide(progressIcon);
        }
    }

    @Override
    protected void setSpinnerVisibility(boolean isVisible, View row) {
        View spinnerContainer = row.findViewById(R.id.spinnerContainer);
        View itemContainer = row.findViewById(R.id.dialog_list_item_container);
        // Either container may be absent from the layout, and a missing one is skipped.
        if (spinnerContainer != null) {
            spinnerContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        if (itemContainer != null) {
            itemContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void postExecuteDialogSearch() {
        if (!countedDown && countDownLatch != null) {
            countedDown = true;
            countDownLatch.countDown();
        }
    }

    @Override
    public void onClick(View view) {
        Bundle tag = (Bundle) view.getTag();
        // Rows never bound to a dialog have no tag and ignore clicks.
        if (tag == null) {
            return;
        }
        EcNextDialogParams params = new EcNextDialogParams();
        params.setDialogId(tag.getLong(DIALOG_ID_KEY));
        // The grid's search is sent along with the id, and a null topic is sent as null.
        params.setTopic(topic == null ? null : (long) topic.getValue());
        params.setSortBy(sortBy);
        params.setDifficultyLevel(difficultyLevel);
        EventBus.getDefault().post(new DialogSelectedEvent(params));
    }
}
