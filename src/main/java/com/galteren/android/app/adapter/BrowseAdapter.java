/*
 * List adapter for the browse screen. It shows one row per dialog with title, view count, optional
 * duration, thumbnail and a progress icon, plus an extra spinner row while fetches are in flight.
 * Each row stores its dialog's id and title in a Bundle tag; a click reads that tag, posts a
 * DialogSelectedEvent with the current topic, sort and difficulty, and sends an analytics event.
 * After a search finishes, progress icons are refreshed. removeCompletedDialog checks cached
 * progress on a background thread and removes finished dialogs on the main thread through the
 * handler. Fields such as ecDialogs, count, topic and limitHit come from BaseDialogAdapter.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.activities.events.EcShowVideoCountEvent;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.NetworkHelper;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.squareup.picasso.Callback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class BrowseAdapter extends BaseDialogAdapter implements View.OnClickListener
{
    /**
     * Keys for the per-row Bundle tag, written when a row is populated and read back in onClick.
     */
    private static final String DIALOG_ID_KEY = "dialogId";
    private static final String DIALOG_TITLE_KEY = "dialogTitle";

    private EventBus eventBus = EventBus.getDefault();

    /**
     * Bound to the context's main looper, so work posted from the background remover runs on the
     * UI thread.
     */
    Handler handler;

    public BrowseAdapter(Context context)
    {
        super(context);
        handler = new Handler(context.getMainLooper());
    }

    @Override
    public int getCount()
    {
        // One extra row for the loading spinner while data is being fetched
        return count + (fetchingDataCount > 0 ? 1 : 0);
    }

    @Override
    protected void populateViewWithDialogDataFromPosition(View convertView, int position)
    {
        TextView title = (TextView) convertView.findViewById(R.id.ec_dialog_title);
        TextView difficulty = (TextView) convertView.findViewById(R.id.ec_dialog_difficulty);
        TextView viewCount = (TextView) convertView.findViewById(R.id.ec_dialog_view_count);
            TextView duration =  (TextView) convertView.findViewById(R.id.ec_dialog_duration);
        ImageView thumb = (ImageView) convertView.findViewById(R.id.ec_dialog_thumbnail);
        ImageView progress = (ImageView) convertView.findViewById(R.id.ec_dialog_progress_indicator);
        // A position past the end of ecDialogs, such as the spinner row, gives null, and the row's
        // views are then left as they are.
        EcDialog ecDialog = getEcDialogOnPosition(position);

        if (ecDialog != null)
        {
            // Recycled rows reuse and overwrite their existing tag; a new Bundle is created only
            // the first time a row is populated.
            Bundle tag = (Bundle) convertView.getTag();
            if (tag == null)
            {
                tag = new Bundle();
                convertView.setTag(tag);
            }

            tag.putString(DIALOG_TITLE_KEY, ecDialog.getTitle());
            tag.putLong(DIALOG_ID_KEY, ecDialog.getDialogId());

            title.setText(ecDialog.getTitle());
            viewCount.setText(Integer.toString(ecDialog.getViewCountsTotal().intValue()));

            String durationTime = ecDialog.getDuration();
            // A null or empty duration hides the field; otherwise the string is parsed to a long
            // and formatted again for display.
            if (durationTime != null && !durationTime.isEmpty()) {
                UITools.show(duration);
                duration.setText(ECStringUtils.formatTime(ECStringUtils.parseStringTimeToLong(durationTime)));
            } else {
                UITools.softHide(duration);
            }

            // The callback hides the row's thumbnail spinner when loading succeeds and shows it on
            // error.
            ImageHelper.loadFromURI(convertView.getContext(), thumb, ecDialog.getThumbnailUrl(), false, new ImageLoaderCallback(convertView));
            // Looked up by dialog; with no entry there is no recorded progress and the indicator
            // is hidden.
            EcDialogProgress ecDialogProgress = ecDialogProgressList.get(ecDialog);
            if (ecDialogProgress != null) {
                // Only STARTED and COMPLETED have icons; any other status hides the indicator.
                EcConstants.ProgressStatus progressStatus = ProgressUtil.getProgressStatus(ecDialogProgress);
                if (progressStatus == EcConstants.ProgressStatus.STARTED) {
                    UITools.show(progress);
                    progress.setImageResource(R.drawable.ec_icon_progress_inprogress);
                } else if (progressStatus == EcConstants.ProgressStatus.COMPLETED) {
                    UITools.show(progress);
                    progress.setImageResource(R.drawable.ec_icon_progress_complete);
                } else {
                    UITools.softHide(progress);
                }
            } else {
                UITools.softHide(progress);
            }
        }
    }

    /**
     * Returns null instead of throwing when the position is out of range, whether negative or past
     * the end.
     */
    public EcDialog getEcDialogOnPosition(int position)
    {
        EcDialog ecDialog = null;
        try
        {
            ecDialog = ecDialogs.get(position);
        }
        catch (IndexOutOfBoundsException e) {

        }
        return ecDialog;
    }

    @Override
    protected View inflateDialogView(ViewGroup parent)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the list attaches the row itself.
        View v = inflater.inflate(R.layout.ec_dialog_list_item, parent, false);

        // The adapter is the single click listener for every row; the row's tag tells onClick
        // which dialog was tapped.
        v.setOnClickListener(this);
        v.setClickable(true);
        return v;
    }

    //region: behaviour
    @Override
    public void onClick(View view)
    {
        // A row never populated with a dialog has no tag, so its click is ignored.
        Bundle tag = (Bundle) view.getTag();
        if  (tag != null)
        {

            EcNextDialogParams ecNextDialogParams = new EcNextDialogParams();
            ecNextDialogParams.setDialogId(tag.getLong(DIALOG_ID_KEY));
            // The topic is boxed into a Long, or left null when no topic is set.
            ecNextDialogParams.setTopic(topic != null ? new Long(topic.getValue()) : null);
            ecNextDialogParams.setSortBy(sortBy);
            ecNextDialogParams.setDifficultyLevel(difficultyLevel);
            eventBus.post(new DialogSelectedEvent(ecNextDialogParams));

            // The analytics event uses the same dialog id and the current connectivity type.
            EcGaManager.getInstance().sendGaEvent("Browse Screen",
                    "Browse",
                    "Thumbnail",
                    EcGaEventsUtil.getGaThumbnailClickEvent(tag.getLong(DIALOG_ID_KEY), "Browse", NetworkHelper.getConnectivityType(context)),
                    EcGaEventsUtil.getGaEventTimeStamp());
        }
    }

    @Override
    protected void setSpinnerVisibility(boolean isVisible, View row) {
        RelativeLayout spinnerContainer = (RelativeLayout) row.findViewById(R.id.spinnerContainer);
        FrameLayout dialogListItemContainer = (FrameLayout) row.findViewById(R.id.dialog_list_item_container);
        TextView spinnerText = (TextView) row.findViewById(R.id.spinnerText);
        TextView videoCountText = (TextView) row.findViewById(R.id.videoCountText);
        ProgressBar spinner = (ProgressBar) row.findViewById(R.id.spinner);

        if (count == 0) {
            spinnerText.setText(context.getString(R.string.loading_general));
            UITools.softHide(videoCountText);
            UITools.hide(videoCountText);
        } else {
            UITools.show(spinnerText);
            UITools.show(videoCountText);
            UITools.show(spinner);
            videoCountText.setText(context.getResources().getQuantityString(R.plurals.videos_count, count, count));
        }

        spinnerContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);


        dialogListItemContainer.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        // While the base adapter's limitHit flag is set, each call also posts the difficulty level
        // and count as an EcShowVideoCountEvent.
        if (limitHit) {
            eventBus.post(new EcShowVideoCountEvent(difficultyLevel, count));
        }
    }
    //endregion

    //region: async update callbacks
    @Override
    protected void postExecuteDialogSearch()
    {
        EcNewRelicManager.getInstance().endRecord(context, EcNewRelicManager.EcNewRelicMetric.BROWSE);
        // Assumes pages of 25 rows: getCount 50 gives pageIndex 1 and 25 gives 0, while fewer than
        // 25 gives -1 and returns without an update. getCount includes the spinner row while a
        // fetch is still running.
        int pageIndex = (getCount() / 25) - 1;
        if (pageIndex < 0) return;
        notifyAdapterForProgress(pageIndex);
    }

    /**
     * The update covers the whole ecDialogs list whatever page index is passed.
     */
    public void notifyAdapterForProgress(int pageIndex) {
        updateProgressIndicator(ecDialogs);
    }
    //endregion

    //region: misc
    public void updateProgressIndicator(List<EcDialog> ecDialogs) {
        updateProgressIcons(ecDialogs);
    }

    /**
     * Returns at once; the scan runs on a BackgroundExecutor thread.
     */
    public void removeCompletedDialog() {
        BackgroundExecutor.execute(new CompletedDialogRemoverRunnable());
    }

    // Collects completed dialogs off the main thread, then removes them on the main thread
    private class CompletedDialogRemoverRunnable implements Runnable {
        @Override
        public void run() {
            // The size is read once, at the start of the scan.
            int dialogCount = ecDialogs.size();
            EcProgressManager progressManager = EcProgressManager.getInstance();
            EcDialog ecDialog;
            EcDialogProgress progress;
            final List<EcDialog> forRemoval = new ArrayList();
            for (int i = 0; i < dialogCount; i++) {
                ecDialog = ecDialogs.get(i);
                try {
                    // Progress is read from the cache for each dialog; a failure for one dialog is
                    // printed and reported, and the scan continues with the next.
                    progress = progressManager.loadDialogProgressFromCache(context, ecDialog);
                    if (progress != null && progress.isCompleted()) {
                        forRemoval.add(ecDialog);
                    }
                } catch (EcException e) {
                    e.printStackTrace();
                    CrashlyticsReporter.logNonFatalException(e);
                }
            }
            // Nothing is posted when no dialog is completed; otherwise the removal and the refresh
            // run together on the main-thread handler.
            if (!forRemoval.isEmpty()) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // removeAll matches by EcDialog equality, so every equal entry is removed.
                        ecDialogs.removeAll(forRemoval);
                        notifyDataSetChanged();
                    }
                });
            }
        }
    }

    @Override
    public Object getItem (int position) {
        // Every position returns null; getItemId below uses the position itself.
        return null;
    }
    //endregion

    //region: interface
    class ImageLoaderCallback implements Callback {
        /**
         * Holds the row and its thumbnail spinner, found once at construction, so the callback
         * updates the row it was created for.
         */
        protected View view;
        protected ProgressBar pbar;

        public ImageLoaderCallback(View convertView) {
            view = convertView;
            pbar = (ProgressBar) view.findViewById(R.id.thumbnail_spinner);
        }

        @Override
        public void onSuccess() {
            UITools.softHide(pbar);
        }

        @Override
        public void onError() {
            UITools.show(pbar);
        }
    }

    @Override
    public long getItemId (int position) {
        // Ids equal positions, so an id follows the position rather than the dialog when the list
        // changes.
        return position;
    }
    //endregion
}
