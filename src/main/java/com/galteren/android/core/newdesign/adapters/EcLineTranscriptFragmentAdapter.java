/*
 * Supplies a pager with one transcript fragment per entry in lineList, and caches each live
 * fragment by position in fragmentMap so other code can reach it. getItem builds a fragment on
 * demand from the dialog, the line, the activity type, the position, the course id and the watch
 * state. destroyItem drops a fragment from the cache when the pager releases it. invalidateLine
 * queues a line id so that the next getItemPosition call for that line's fragment returns
 * POSITION_NONE, which makes the pager rebuild that page. updateLineGradeById passes a speak grade
 * to the cached fragment for a line.
 */
package com.galteren.android.core.newdesign.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment;
import com.galteren.android.core.util.EcConstants;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EcLineTranscriptFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, and getCount and getItem read it on each call, so its current size is the
     * page count and sets the valid positions.
     */
    private List<EcLine> lineList;
    private EcConstants.ActivityType activityType;
    private EcDialog ecDialog;

    /**
     * Both watch values are set only by the constructor and are passed unchanged to every fragment
     * that getItem creates.
     */
    private int lastWatchedIndex = 0;
    private boolean hasAlreadyWatched = true;

    // get fragments by index position
    private Map<Integer, EcLineTranscriptFragment> fragmentMap;

    // keep track of any lineId's we're invalidating if they slide off of the ViewPager display
    private LinkedList<Long> invalidLineIds = new LinkedList<>();
    /**
     * The -1 default never survives, because the constructor always overwrites it.
     */
    private long courseId = -1L;

    public EcLineTranscriptFragmentAdapter(FragmentManager fragmentManager,
                                           List<EcLine> lineList, EcConstants.ActivityType activityType,
                                           EcDialog ecDialog, long courseId, boolean hasAlreadyWatched, int lastWatchedIndex) {
        super(fragmentManager);
        this.lineList = lineList;
        this.activityType = activityType;
        this.ecDialog = ecDialog;
        this.fragmentMap = new HashMap<>();
        this.courseId = courseId;
        this.hasAlreadyWatched = hasAlreadyWatched;
        this.lastWatchedIndex = lastWatchedIndex;
    }

    /**
     * Returns the live map itself, not a copy, so callers see the same cache the adapter reads and
     * writes.
     */
    public Map<Integer, EcLineTranscriptFragment> getFragmentMap() {
        return fragmentMap;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is reused as it is. A new one needs a valid position, because
        // lineList.get throws for any index outside the list.
        EcLineTranscriptFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = EcLineTranscriptFragment.newInstance(
                    ecDialog,
                    lineList.get(position),
                    activityType,
                    position,
                    courseId,
                    hasAlreadyWatched,
                    lastWatchedIndex);
        }

        if (fragment != null) {
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // Removing the entry after super keeps fragmentMap limited to fragments the pager still
        // holds. updateLineGradeById therefore never reaches a page that has slid away.
        fragmentMap.remove(position);
    }

    @Override
    public int getCount() {
        return lineList.size();
    }

    public void invalidateLine(long lineId) {
        // Duplicate ids are kept. Each match in getItemPosition removes only one occurrence, and
        // an id for a line with no live fragment stays queued.
        invalidLineIds.add(lineId);
    }

    @Override
    public int getItemPosition(Object object) {
        // Assumes every page object is an EcLineTranscriptFragment. A fragment with no line is
        // always reported as removed.
        EcLine ecLine = ((EcLineTranscriptFragment) object).getEcLine();
        if (ecLine == null) {
            return POSITION_NONE;
        }
        Long lineId = ecLine.getLineId();
        // Removing the id makes the invalidation one-shot: the rebuilt fragment for the same line
        // keeps its place on later passes.
        if (invalidLineIds.contains(lineId)) {
            invalidLineIds.remove(lineId);
            return POSITION_NONE;
        }
        // With no pending invalidation, the base class's answer is used, which leaves the page
        // where it is.
        return super.getItemPosition(object);
    }

    public void updateLineGradeById(long lineId, double lineSpeakScore, String grade) {
        // Only fragments still in the cache are searched, and the first one whose line id matches
        // is updated. A line whose fragment was destroyed gets no update.
        for (int i : fragmentMap.keySet()) {
            EcLineTranscriptFragment fragment = fragmentMap.get(i);
            if (fragment.getEcLine().getLineId() == lineId) {
                fragment.setSpeakLineGrade(lineId, lineSpeakScore, grade, true);
                return;
            }
        }
    }
}
