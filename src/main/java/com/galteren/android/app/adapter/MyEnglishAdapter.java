/*
 * Shows My English entries as icon-and-name rows, backed by the item list passed in. The
 * constructor reads the paid state once. It then starts a background lookup for each level test
 * session item. When the cached latest session is found, its status and type are set on that item
 * on the main thread and the list is redrawn. Rows read their item afresh each time they are
 * drawn, so that redraw is what brings the new state on screen.
 */
package com.galteren.android.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.MyEnglishFragment;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.api.BackgroundExecutor;

import java.util.List;

/**
 * The entries of My English (my lessons, my videos, my courses, class videos and courses): icon
 * and name. The lessons entry learns the status of the latest level test off the main thread.
 */
public class MyEnglishAdapter extends ArrayAdapter<MyEnglishFragment.MyEnglishItem> {

    private final Activity activity;
    /**
     * Read once in the constructor, so a change of plan shows only in a new adapter.
     */
    private final boolean accountFree;

    public MyEnglishAdapter(Activity activity, List<MyEnglishFragment.MyEnglishItem> items) {
        super(activity, R.layout.my_english_list_item, items);
        this.activity = activity;
        this.accountFree = !EcAccountManager.getInstance().isPayingUser(activity);
        // Runs last, after activity is set, because the background tasks read it.
        loadLessonStatus(items);
    }

    /**
     * True for an account without a paid plan.
     */
    public boolean isAccountFree() {
        return accountFree;
    }

    private void loadLessonStatus(List<MyEnglishFragment.MyEnglishItem> items) {
        for (MyEnglishFragment.MyEnglishItem item : items) {
            if (item instanceof MyEnglishFragment.MyEnglishLtSessionItem) {
                final MyEnglishFragment.MyEnglishLtSessionItem sessionItem = (MyEnglishFragment.MyEnglishLtSessionItem) item;
                // One task per session item, so several such items each do their own cache read.
                BackgroundExecutor.execute(() -> {
                    try {
                        EcTutorSession session = EcTutorManager.getInstance().getLatestLtSessionFromCache(activity);
                        // A missing session leaves the item untouched and causes no redraw.
                        if (session != null) {
                            final EcConstants.SessionStatus status = EcConstants.SessionStatus.fromInt(session.getStatus());
                            // Item state is changed only on the main thread, the thread getView
                            // reads it on. notifyDataSetChanged then makes the list draw its rows
                            // again.
                            activity.runOnUiThread(() -> {
                                sessionItem.setSessionStatus(status, session.getSessionType());
                                notifyDataSetChanged();
                            });
                        }
                    } catch (EcException e) {
                        // A failed cache read is only logged, and the entry keeps its previous
                        // state.
                        e.printStackTrace();
                    }
                });
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled row is reused as is, and both views are set on every call, so nothing from
        // its previous item stays.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(R.layout.my_english_list_item, parent, false);
        }
        MyEnglishFragment.MyEnglishItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.my_english_item_icon)).setImageResource(item.getItemIcon());
        ((TextView) view.findViewById(R.id.my_english_item_name)).setText(item.getItemName());
        return view;
    }
}
