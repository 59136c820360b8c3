/*
 * Shows one row per course unit, each with a title, a horizontal list of the unit's activity
 * groups and a progress icon, and turns clicks in that list into EventBus events. getView serves a
 * row from two caches keyed by course unit id: the activity-group adapters and the progress icon
 * resources. On a miss it shows a spinner and runs LoadUnitDetailsAsync on the BackgroundExecutor.
 * That task fills both caches, tells the registered ViewHolders through onUnitDetailsLoaded, and
 * posts UpdateUnitDetailsAsync to the main-thread handler to set the icon. The caches and the
 * listener list are shared between threads and are touched only while holding the adapter's own
 * lock.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v4.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.fragments.events.EcWebOnlyActivitySelectedEvent;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.data.db.content.EcCourseCourseUnitMatch;
import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.newdesign.util.EcNextDialogParams;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import de.greenrobot.event.EventBus;

import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.androidannotations.api.BackgroundExecutor;

public class CourseUnitListAdapter extends ArrayAdapter<EcCourseCourseUnitMatch> {

    private Context context;

    /**
     * Same list object the constructor passes to ArrayAdapter; getCount, getItem and the click
     * listener read it directly, and addEcCourseUnitsMatches appends to it.
     */
    private List<EcCourseCourseUnitMatch> ecCourseUnitsMatches = new ArrayList<>();
    /**
     * Activity-group adapter per course unit id, filled by LoadUnitDetailsAsync and read by
     * getView; an entry here means that unit's details are loaded and need no reload.
     */
    private LongSparseArray<UnitsDialogListAdapter> unitsDialogListAdapters = new LongSparseArray<>();
    /**
     * Progress drawable resource per course unit id; a null value means the row shows no icon.
     */
    private LongSparseArray<Integer> unitsProgress = new LongSparseArray<>();
    /**
     * Bound to the main looper, so runnables posted here may touch views.
     */
    Handler handler;
    /**
     * ViewHolders to be told when a unit's details finish loading; weak references let holders of
     * dropped rows be collected, and onUnitDetailsLoaded prunes the cleared entries.
     */
    List<WeakReference<OnUnitDetailsLoaded>> onUnitDetailsLoadedListenerList = new ArrayList<>();
    private EcCourse ecCourse;


    public CourseUnitListAdapter(Context context, List<EcCourseCourseUnitMatch> ecCourseUnitsMatches, EcCourse ecCourse) {
        super(context, R.layout.ec_units_list, ecCourseUnitsMatches);
        this.context = context;
        this.ecCourseUnitsMatches = ecCourseUnitsMatches;
        this.handler = new Handler(context.getMainLooper());
        this.ecCourse = ecCourse;
    }

    @Override
    public int getCount() {
        return ecCourseUnitsMatches.size();
    }

    @Override
    public EcCourseCourseUnitMatch getItem(int position) {
        return ecCourseUnitsMatches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View rowView, ViewGroup parent) {
        // Only a freshly inflated row gets a ViewHolder, so each holder is registered once, added
        // to the listener list on a background thread under the adapter lock.
        if (rowView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            rowView = layoutInflater.inflate(R.layout.ec_units_list, parent, false);
            // configure view holder
            final ViewHolder viewHolder = new ViewHolder();
            viewHolder.unitTitle = (TextView) rowView.findViewById(R.id.unit_title);
            viewHolder.horizontalListView = (HListView) rowView.findViewById(R.id.unit_horizontal_listView);
            viewHolder.unitProgressIcon = (ImageView) rowView.findViewById(R.id.unit_progress_icon);
            viewHolder.unitListSpinner = (ProgressBar) rowView.findViewById(R.id.unit_list_spinner);
            // add listener
            rowView.setTag(viewHolder);
            BackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    synchronized (CourseUnitListAdapter.this) {
                        CourseUnitListAdapter.this.onUnitDetailsLoadedListenerList.add(new WeakReference<OnUnitDetailsLoaded>(viewHolder));
                    }
                }
            });
        }
        // populate data into the template view using the data object
        ViewHolder holder = (ViewHolder) rowView.getTag();
        UITools.hide(holder.unitListSpinner);
        EcCourseUnit ecCourseUnit = ecCourseUnitsMatches.get(position).getEcCourseUnit();
        String unitTitle = ecCourseUnit.getName();
        String unitNumber = ecCourseUnit.getLabel();
        // Title is "label: name" with blank parts left out, so label 3 and name Greetings give "3:
        // Greetings", a blank label gives just the name, and both blank give an empty title.
        StringBuilder builder = new StringBuilder();
        if (!ECStringUtils.isBlank(unitNumber)) {
            builder.append(unitNumber + ": ");
        }

        if (!ECStringUtils.isBlank(unitTitle)) {
            builder.append(unitTitle);
        }
        holder.unitTitle.setText(builder.toString());
        UITools.hide(holder.unitProgressIcon);
        // These mark which row and unit this possibly recycled holder now shows; the background
        // tasks and the load callback compare against them to skip results meant for another row.
        holder.position = position;
        holder.courseUnitId = ecCourseUnit.getCourseUnitId();
        long courseUnitId = ecCourseUnit.getCourseUnitId();
        UnitsDialogListAdapter unitsDialogListAdapter;
        synchronized (this) {
            unitsDialogListAdapter = unitsDialogListAdapters.get(courseUnitId);
        }


        // On a cache hit the cached adapter and stored icon are reused without reloading; on a
        // miss the list is hidden behind the spinner until the background load reports back.
        if (unitsDialogListAdapter != null) {
            holder.horizontalListView.setAdapter(unitsDialogListAdapter);
            Integer resourceId;
            synchronized (this) {
                resourceId = unitsProgress.get(courseUnitId);
            }
            if (resourceId != null) {
                holder.unitProgressIcon.setImageResource(resourceId);
                UITools.show(holder.unitProgressIcon);
            } else {
                UITools.hide(holder.unitProgressIcon);
            }
            UITools.show(holder.horizontalListView);
            UITools.hide(holder.unitListSpinner);
        } else {
            UITools.hide(holder.horizontalListView);
            UITools.show(holder.unitListSpinner);
            loadUnitDetailsAsync(position, ecCourseUnit, holder);
        }

        // Rows alternate colour: position 0 uses the default background, 1 light gray, 2 the
        // default again.
        if (position % 2 == 0) {
            rowView.setBackgroundResource(R.color.default_background);
        } else {
            rowView.setBackgroundResource(R.color.light_gray);
        }
        // A new listener on each bind, carrying this row's position so a word-quiz click can look
        // up its unit.
        holder.horizontalListView.setOnItemClickListener(new LaunchVideoDetailsListener(position));
        return rowView;
    }




    static class ViewHolder implements OnUnitDetailsLoaded {
        TextView unitTitle;
        long courseUnitId;
        HListView horizontalListView;
        ImageView unitProgressIcon;
        int position = -1;
        ProgressBar unitListSpinner;

        @Override
        public void onUnitDetailsLoaded(long courseUnitId, final UnitsDialogListAdapter unitsDialogListAdapter) {
            // Applies the loaded adapter only if this holder still shows that unit; otherwise, if
            // the adapter is not null, it only refreshes that adapter and leaves this row's views
            // as they are.
            if (this.courseUnitId == courseUnitId) {
                UITools.show(horizontalListView);
                horizontalListView.setAdapter(unitsDialogListAdapter);
                unitsDialogListAdapter.notifyDataSetChanged();
                horizontalListView.invalidateViews();
                UITools.hide(unitListSpinner);
            } else if (unitsDialogListAdapter != null) {
                unitsDialogListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The row stays on the spinner until the queued task's callback reaches a holder showing this
     * unit.
     */
    private void loadUnitDetailsAsync(int position, final EcCourseUnit ecCourseUnit, ViewHolder
            viewHolder) {

        BackgroundExecutor.execute(new LoadUnitDetailsAsync(position, ecCourseUnit, viewHolder));
    }


    /**
     * Builds one unit's activity-group adapter and progress icon off the main thread. The work
     * runs only if the holder still shows the captured position; otherwise null is stored as the
     * icon and no adapter is cached, so the unit loads again the next time its row is bound.
     */
    class LoadUnitDetailsAsync implements Runnable {
        private EcCourseUnit ecCourseUnit;
        private ViewHolder holder;
        private boolean cancel = false;
        private int position;

        public LoadUnitDetailsAsync(int position, EcCourseUnit ecCourseUnit1, ViewHolder holder) {
            this.ecCourseUnit = ecCourseUnit1;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void run() {
            List<EcActivityGroup> activityGroups = new ArrayList<>();
            Integer progressIconResId = null;
            if (isShowing()) {
                // Groups are read by keys 1 up to the map's size in order; a missing key adds a
                // null entry to the list but does not count toward progress.
                Map<Integer, EcActivityGroup> activityGroupMap = ecCourseUnit.getActivityGroups();
                int activityGroupSize = activityGroupMap.size();
                int maxProgress = 0;
                int progessAchieved = 0;
                for (int i = 1; i <= activityGroupSize; i++) {
                    EcActivityGroup ecActivityGroup = activityGroupMap.get(i);
                    activityGroups.add(ecActivityGroup);
                    if (ecActivityGroup != null) {
                        maxProgress++;
                        try {
                            // Each non-null group adds 1 to maxProgress and its status value to
                            // progessAchieved; a group whose status throws EcException still
                            // counts toward the maximum but adds nothing.
                            progessAchieved += ecActivityGroup.getProgressStatus(getContext()).getValue();
                        } catch (EcException e) {
                            e.printStackTrace();
                        }
                    }
                }
                final UnitsDialogListAdapter unitsDialogListAdapter = new UnitsDialogListAdapter(context, activityGroups);
                final long courseUnitId = ecCourseUnit.getCourseUnitId();
                // Cached before listeners are told, so a row bound in between already finds the
                // adapter.
                synchronized (CourseUnitListAdapter.this) {
                    unitsDialogListAdapters.put(courseUnitId, unitsDialogListAdapter);
                }
                // Notification goes to another background task; onUnitDetailsLoaded then posts
                // each listener call to the main thread.
                BackgroundExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        onUnitDetailsLoaded(courseUnitId, unitsDialogListAdapter);
                    }

                });
                // Complete when the values sum to the count, e.g. 3 groups summing to 3; in
                // progress when the sum is above minus the count, e.g. 0 with 3 groups since 0 >
                // -3; a sum of -3 or less with 3 groups, or no non-null groups, leaves the icon
                // null.
                if (maxProgress == progessAchieved && maxProgress != 0) {
                    progressIconResId = R.drawable.ec_icon_progress_complete;
                } else if (progessAchieved > (maxProgress * -1) && maxProgress != 0) {
                    progressIconResId = R.drawable.ec_icon_progress_inprogress;
                }
            }

            synchronized (CourseUnitListAdapter.this) {
                unitsProgress.put(ecCourseUnit.getCourseUnitId(), progressIconResId);
            }
            // The icon is set on the main thread, where UpdateUnitDetailsAsync checks the position
            // again because the row may have been rebound meanwhile.
            handler.post(new UpdateUnitDetailsAsync(position, ecCourseUnit, holder, progressIconResId));


        }

        /**
         * False once the holder has been rebound to a different position.
         */
        private boolean isShowing() {
            return holder.position == position;
        }
    }

    /**
     * Main-thread step that shows or hides the progress icon for the row chosen at load time.
     */
    class UpdateUnitDetailsAsync implements Runnable {

        private EcCourseUnit ecCourseUnit;
        private ViewHolder holder;
        private boolean cancel = false;
        private int position;
        private Integer imageResourceId;

        public UpdateUnitDetailsAsync(int position, EcCourseUnit ecCourseUnit1, ViewHolder holder, Integer imageResourceId) {
            this.ecCourseUnit = ecCourseUnit1;
            this.holder = holder;
            this.position = position;
            this.imageResourceId = imageResourceId;
        }

        @Override
        public void run() {
            if (isShowing()) {
                if (imageResourceId != null) {
                    holder.unitProgressIcon.setImageResource(imageResourceId);
                    UITools.show(holder.unitProgressIcon);
                } else {
                    UITools.hide(holder.unitProgressIcon);
                }
            }
        }

        private boolean isShowing() {
            return holder.position == position;
        }
    }

    /**
     * Clears cached adapters and icons only; rows on screen keep their current adapters until
     * getView runs for them again and triggers a fresh load.
     */
    public void reloadData() {
        synchronized (this) {
            unitsDialogListAdapters.clear();
            unitsProgress.clear();
        }
    }


    /**
     * Click handler for one row's horizontal list; parentPosition is that row's position in this
     * adapter and picks the unit for quiz launches.
     */
    private class LaunchVideoDetailsListener implements AdapterView.OnItemClickListener {
        private int parentPosition;

        public LaunchVideoDetailsListener(int position) {
            this.parentPosition = position;
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            // Items are the EcActivityGroup entries LoadUnitDetailsAsync collected, which may be
            // null; a null item is ignored.
            EcActivityGroup ecActivityGroup = (EcActivityGroup) adapterView.getItemAtPosition(i);

            if (ecActivityGroup != null) {
                try {
                    EcActivityGroup.ActivityGroupType activityGroupType = ecActivityGroup.getType();
                    switch (activityGroupType) {
                        // Dialog groups post a DialogSelectedEvent carrying the group's dialog id
                        // and course id.
                        case DIALOG: {
                            EcNextDialogParams params = new EcNextDialogParams();
                            params.setDialogId(ecActivityGroup.getDialogId(CourseUnitListAdapter
                                    .this.context));
                            params.setCourseId(ecActivityGroup.getCourseId());
                            EventBus.getDefault().post(new DialogSelectedEvent(params));
                            break;
                        }
                        // Word-quiz groups post course, unit and the group's first activity id,
                        // tagged with the WORDQUIZ_COURSE activity type.
                        case WORD_QUIZ_COURSE: {
                            EcCourseCourseUnitMatch ecCourseCourseUnitMatch = ecCourseUnitsMatches.get(parentPosition);
                            EcCourseUnit ecCourseUnit = ecCourseCourseUnitMatch.getEcCourseUnit();
                            EcQuizParams params = new EcQuizParams();
                            params.setCourseId(ecCourse.getCourseId());
                            params.setCourseTitle(ecCourse.getName());
                            params.setUnitId(ecCourseUnit.getCourseUnitId());
                            params.setUnitTitle(ecCourseUnit.getName());
                            params.setActivityId(ecActivityGroup.getEcActivities().get(0).getActivityId());
                            params.setActivityTypeId(EcConstants.ActivityType.WORDQUIZ_COURSE.getValue());
                            params.setUnitLabel(ecCourseUnit.getLabel());
                            EventBus.getDefault().post(new EcWebOnlyActivitySelectedEvent
                                    (activityGroupType, params));
                            break;
                        }
                        // Every other type posts an event carrying only the type.
                        default:
                            EventBus.getDefault().post(new EcWebOnlyActivitySelectedEvent
                                    (activityGroupType));
                            break;
                    }

                } catch (EcException e) {
                    // An EcException from the group's getters is printed and the click posts
                    // nothing.
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Runs on a background thread; under the adapter lock it posts a main-thread callback for each
     * holder still alive and collects cleared or null references, removing them after the loop so
     * the index walk stays valid.
     */
    void onUnitDetailsLoaded(final long courseUnitId, final UnitsDialogListAdapter adapter) {
        synchronized (this) {
            int size = onUnitDetailsLoadedListenerList.size();
            List<WeakReference<OnUnitDetailsLoaded>> onUnitDetailsLoadedList = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                WeakReference<OnUnitDetailsLoaded> ref = onUnitDetailsLoadedListenerList.get(i);
                if (ref != null) {
                    final OnUnitDetailsLoaded onUnitDetailsLoaded = ref.get();
                    if (onUnitDetailsLoaded != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onUnitDetailsLoaded.onUnitDetailsLoaded(courseUnitId, adapter);
                            }
                        });
                    } else {
                        onUnitDetailsLoadedList.add(ref);
                    }
                } else {
                    onUnitDetailsLoadedList.add(ref);
                }
            }
            onUnitDetailsLoadedListenerList.removeAll(onUnitDetailsLoadedList);
        }
    }

    interface OnUnitDetailsLoaded {
        void onUnitDetailsLoaded(long courseUnitId, UnitsDialogListAdapter unitsDialogListAdapter);
    }

    /**
     * Appends to the list shared with ArrayAdapter without calling notifyDataSetChanged, so the
     * list view shows the new rows only once it is notified.
     */
    public void addEcCourseUnitsMatches(List<EcCourseCourseUnitMatch> ecCourseUnitsMatchesLive) {
        ecCourseUnitsMatches.addAll(ecCourseUnitsMatchesLive);

    }
}
