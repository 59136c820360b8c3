/*
 * Fetches recommended courses for one tab in the background and shows them as title-and-logo rows.
 * loadRecommendedCourses turns the tab into a progress status, through
 * RecommendedVideosAdapter.progressStatusOf, and a level string, then queries up to LIMIT courses.
 * On the main thread it swaps in the new list, redraws and reports the count to every listener.
 * reload repeats the same query, since the tab is fixed for the adapter's life.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.image.ImageHelper;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses recommended to the learner, for one My English tab (all, in progress, completed, or
 * a level range). They load off the main thread; the listener hears how many there are. The list
 * hands the course of a row to its item click.
 */
public class RecommendedCoursesAdapter extends BaseAdapter {

    /**
     * Handed to the query as the most courses to return.
     */
    private static final int LIMIT = 100;

    public interface OnFinishedLoadingListener {
        void finishedLoading(int count);
    }

    private final Context context;
    /**
     * Final, unlike in MyVideosAdapter, so a different tab needs a new adapter.
     */
    private final MyEnglishTabFiltersUtil.MyEnglishTabs tab;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnFinishedLoadingListener> listeners = new ArrayList<>();
    private List<EcCourse> courses = new ArrayList<>();

    public RecommendedCoursesAdapter(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        this.context = context;
        this.tab = tab == null ? MyEnglishTabFiltersUtil.MyEnglishTabs.ALL : tab;
    }

    public void addOnFinishedLoadingListener(OnFinishedLoadingListener listener) {
        listeners.add(listener);
    }

    public void loadRecommendedCourses() {
        // INPROGRESS and COMPLETED map to a progress status, and every other tab gives null.
        final EcConstants.ProgressStatus status = RecommendedVideosAdapter.progressStatusOf(tab);
        // Taken from the tab and passed to the query as is.
        final String level = tab.getRangeCSV();
        BackgroundExecutor.execute(() -> {
            // Starts empty, so a failed or null query still yields a list and the listeners then
            // hear 0.
            List<EcCourse> loaded = new ArrayList<>();
            try {
                List<EcCourse> result = EcProgressManager.getInstance().loadRecommendedCoursesMetadata(context, status, level, LIMIT);
                if (result != null) {
                    loaded.addAll(result);
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
            mainHandler.post(() -> {
                // Replaced whole on the main thread rather than cleared and refilled, so getCount
                // and getView never see a half-built list.
                courses = loaded;
                notifyDataSetChanged();
                for (OnFinishedLoadingListener listener : listeners) {
                    listener.finishedLoading(courses.size());
                }
            });
        });
    }

    public void reload() {
        loadRecommendedCourses();
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public EcCourse getItem(int position) {
        return courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Uses the video row layout and sets only the title and thumbnail; no click listener is
        // set on the row.
        View view = convertView == null
                ? LayoutInflater.from(context).inflate(R.layout.ec_dialog_list_item, parent, false) : convertView;
        final EcCourse course = getItem(position);
        ((TextView) view.findViewById(R.id.ec_dialog_title)).setText(course.getName());
        ImageHelper.loadFromURI(context, (ImageView) view.findViewById(R.id.ec_dialog_thumbnail), course.getLogoUrl(), false, null);
        return view;
    }
}
