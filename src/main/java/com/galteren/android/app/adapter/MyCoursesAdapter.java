package com.galteren.android.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.data.db.content.EcCourse;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

/**
 * This is the Course List Adapter for My English Page Fragments
 */
public class MyCoursesAdapter extends EcCourseBaseAdapter {

    //SAVE THE CONTEXT
    private Context context;

    //This adapter acts as the source for the List object in the "My English" fragment
    public MyCoursesAdapter(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs myEnglishTabFilter) {
        // The filter is kept so the loaders below can pass it on. The context is kept for the text
        // and image helpers in getView.
        super(context);
        this.context = context;
        this.myEnglishTabFilter = myEnglishTabFilter;
    }


    /**
     * Returns the number of cached ECCourses
     */
    @Override
    public int getCount() {
        // This assumes the base class has set ecCourses. getItemId below also tolerates a null
        // list.
        return ecCourses.size();
    }

    @Override
    public EcCourse getItem(int position) {
        return ecCourses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 when the list is null or the entry is null, so such rows all share id 0.
        if (ecCourses == null)
            return 0;
        if (ecCourses.get(position) != null)
            return ecCourses.get(position).getCourseId();
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // This is the layout container for the list item view
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The parent is passed so the row gets the list's layout params. False leaves
            // attaching the row to the ListView.
            convertView = inflater.inflate(R.layout.my_courses_item, parent, false);
            // Create a new view holder instance
            holder = new ViewHolder();
            // Set references to child UI
            holder.courseTitle = (TextView) convertView.findViewById(R.id.ec_course_list_title);
            holder.courseInfo = (TextView) convertView.findViewById(R.id.ec_course_list_difficulty);
            holder.courseProgress = (TextView) convertView.findViewById(R.id.ec_course_progress);
            holder.courseThumbnail = (ImageView) convertView.findViewById(R.id.ec_course_thumbnail);
            holder.courseLoadingSpinner = (ProgressBar) convertView.findViewById(R.id.ec_course_thumbnail_spinner);

            // Associate the holder with the view
            convertView.setTag(holder);
        }

        //recycling the views so that they are showing the constant information
        holder = (ViewHolder) convertView.getTag();

        if (!ecCourses.isEmpty()) {
            EcCourse course = ecCourses.get(position);
            if (course != null) {
                //update the list for the course title
                holder.courseTitle.setText(course.getName());

                //update the course information string
                MyEnglishStringDrawableUtil.setDifficultyStringAndIcon(context, holder.courseInfo, course.getDifficulty(), course.getDialogCount(), course.getUnitCount());

                //Handle the course thumbnail loading
                ImageHelper.loadFromURIWithPlaceHolder(context, holder.courseThumbnail, course.getBannerUrl(),
                        R.drawable.ec_course_default_thumbnail, false,
                        new CourseThumbnailLoader(holder.courseLoadingSpinner));

                //handles the course progress display
                //check if it exists before you get the stuff
                if (ecCourseProgressMap.get(course.getCourseId()) != null) {
                    // Progress is a fraction that is truncated, not rounded. For example, 0.456
                    // becomes 45 and 0.004 becomes 0, so that row is hidden.
                    int courseProgress = (int) (ecCourseProgressMap.get(course.getCourseId()).getProgress() * 100);
                    if (courseProgress != 0) {
                        UITools.show(holder.courseProgress);
                        // For example, 45 is shown as "45%".
                        holder.courseProgress.setText("" + courseProgress + "%");
                    } else {
                        //a recycled view may still show another course's progress
                        UITools.softHide(holder.courseProgress);
                    }
                } else {
                    //hide the view on init
                    UITools.softHide(holder.courseProgress);
                }
            }
        }
        return convertView;
    }

    //Loads the My English course metadata from the cache
    public void loadMyCourses(int pageCount) {
        // pageCount and this adapter's tab filter are passed unchanged to the base class cache
        // loader.
        loadMyCoursesMetadataFromCache(pageCount, myEnglishTabFilter);
    }

    public void loadClassCourses(int pageCount) {
        loadClassCoursesMetadataFromCache(pageCount, myEnglishTabFilter);
    }

    // This is the My Courses List ViewHolder containing references to the UI
    // elements.
    static class ViewHolder {
        /**
         * Holds the findViewById results so each row is searched only once, when it is inflated.
         */
        TextView courseTitle;
        TextView courseInfo;
        ImageView courseThumbnail;
        ProgressBar courseLoadingSpinner;
        TextView courseProgress;
    }
}
