/*
 * After the views are bound, hides the tabs and loads a page of recommended dialogs for the site
 * language from the cache on a background thread. The result comes back on the UI thread, where
 * showDialogs either hides the grid, when nothing was found, or fills it through a small adapter.
 * A tap posts a DialogSelectedEvent with the dialog id of the tapped item.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * "Continue studying" under a booked lesson: a grid of the videos recommended in the site
 * language. A tap opens the video.
 */
@EFragment(R.layout.tutor_session_continue_studying_fragment)
public class TutorSessionDetailsRecommendedVideosFragment extends TutorSessionBaseFragment {

    /**
     * Passed as the page size to the cache query.
     */
    private static final int PAGE_SIZE = 6;

    @ViewById(R.id.lt_dialogs_gridview)
    GridView ltDialogsGridview;

    @AfterViews
    protected void init() {
        removeTabs();
        // The application context and language are read on the main thread first, because the
        // background task may run after the fragment has lost its activity.
        final Context context = getActivity().getApplicationContext();
        // With no preferences, a null language is passed on to the query.
        final String language = preferences == null ? null : preferences.getSiteLanguage();
        BackgroundExecutor.execute(() -> {
            // Starts empty, so an exception or a null result both reach showDialogs as an empty
            // list, which hides the grid.
            List<EcDialog> dialogs = new ArrayList<>();
            try {
                List<EcDialog> recommended = EcContentManager.getInstance()
                        .getDialogRecommendationPaginatedFromCache(context, language, PAGE_SIZE);
                if (recommended != null) {
                    dialogs.addAll(recommended);
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
            // If the activity is gone, the results are dropped.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> showDialogs(dialogs));
            }
        });
    }

    private void showDialogs(List<EcDialog> dialogs) {
        // The view may already be destroyed when the result arrives.
        if (ltDialogsGridview == null) {
            return;
        }
        if (dialogs.isEmpty()) {
            UITools.hide(ltDialogsGridview);
            return;
        }
        UITools.show(ltDialogsGridview);
        // The click listener reads the same list as the adapter, so position 0 in the grid is
        // always dialogs.get(0).
        ltDialogsGridview.setAdapter(new RecommendedDialogsAdapter(dialogs));
        ltDialogsGridview.setOnItemClickListener((parent, view, position, id) ->
                eventBus.post(new DialogSelectedEvent(dialogs.get(position).getDialogId())));
    }

    private static class RecommendedDialogsAdapter extends BaseAdapter {

        private final List<EcDialog> dialogs;

        RecommendedDialogsAdapter(List<EcDialog> dialogs) {
            this.dialogs = dialogs;
        }

        @Override
        public int getCount() {
            return dialogs.size();
        }

        @Override
        public EcDialog getItem(int position) {
            return dialogs.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The dialog id serves as the row id.
            return dialogs.get(position).getDialogId();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and a new one inflated only when none is offered; title and
            // thumbnail are set on every call, so a recycled row never keeps the previous item's
            // content.
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ec_dialog_list_item, parent, false);
            }
            EcDialog dialog = getItem(position);
            ((TextView) view.findViewById(R.id.ec_dialog_title)).setText(dialog.getTitle());
            ImageHelper.loadFromURI(parent.getContext(), (ImageView) view.findViewById(R.id.ec_dialog_thumbnail),
                    dialog.getThumbnailUrl(), false, null);
            return view;
        }
    }
}
