/*
 * Loads the learner's recent tutor sessions in a background task that the constructor starts, and
 * shows them in a RecyclerView. The result returns to the main thread through runOnUiThread. There
 * show replaces the list, redraws it and tells the listener whether it is empty. Each row gets a
 * view holder that shares the two eligibility providers given here. After cancel, both the result
 * and the error event become no-ops, so calling it when the screen goes away keeps a late reply
 * from touching it.
 */
package com.galteren.android.app.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galteren.android.app.R;
import com.galteren.android.app.fragments.events.MyLessonsLoadingError;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.EcConstants.SessionStatus;
import com.galteren.android.core.util.EcConstants.SessionType;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * The learner's tutor lessons, newest first, loaded off the main thread when the adapter is made.
 * The listener hears whether there are any; a failed load is posted as MyLessonsLoadingError.
 */
public class MyLessonsListAdapter extends RecyclerView.Adapter<MyLessonsListItemViewHolder> {

    /**
     * Upper limit handed to the session query as its last argument.
     */
    private static final int MAX_LESSONS = 50;

    public interface EventListener {
        void onHasLessons();

        void onNoLessons();
    }

    private final Activity activity;
    private final MyLessonsListItemViewHolder.XpEligibilityProvider xpEligibilityProvider;
    private final MyLessonsListItemViewHolder.UserEligibilityProvider userEligibilityProvider;
    private final List<EcTutorSession> sessions = new ArrayList<>();
    private EventListener listener;
    /**
     * Volatile because it is written on the main thread and read by the background task in load.
     */
    private volatile boolean cancelled;

    public MyLessonsListAdapter(Activity activity,
                                MyLessonsListItemViewHolder.XpEligibilityProvider xpEligibilityProvider,
                                MyLessonsListItemViewHolder.UserEligibilityProvider userEligibilityProvider) {
        this.activity = activity;
        this.xpEligibilityProvider = xpEligibilityProvider;
        this.userEligibilityProvider = userEligibilityProvider;
        // The result is posted to the main thread. A listener set on the main thread right after
        // construction is therefore in place before show runs.
        load();
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    /**
     * Stops a load in progress from reaching this adapter.
     */
    public void cancel() {
        cancelled = true;
    }

    private void load() {
        BackgroundExecutor.execute(() -> {
            try {
                // Every session type is asked for, but only these five statuses; sessions in any
                // other status are not requested.
                List<EcTutorSession> loaded = EcTutorManager.getInstance().getLatestSessions(activity,
                        EnumSet.allOf(SessionType.class),
                        EnumSet.of(SessionStatus.SCHEDULED, SessionStatus.REPORT_PENDING, SessionStatus.COMPLETED,
                                SessionStatus.CANCELLED, SessionStatus.MISSED),
                        null, 0, MAX_LESSONS);
                // A null reply counts as no lessons, which makes show call onNoLessons.
                final List<EcTutorSession> result = loaded == null ? new ArrayList<>() : loaded;
                activity.runOnUiThread(() -> show(result));
            } catch (final EcException e) {
                e.printStackTrace();
                // Checked before posting, so a cancelled screen does not receive a loading error.
                if (!cancelled) {
                    EventBus.getDefault().post(new MyLessonsLoadingError(e.getCode()));
                }
            }
        });
    }

    private void show(List<EcTutorSession> loaded) {
        // Checked again here because cancel may be called between the background read and this
        // main-thread run.
        if (cancelled) {
            return;
        }
        sessions.clear();
        sessions.addAll(loaded);
        notifyDataSetChanged();
        if (listener != null) {
            if (sessions.isEmpty()) {
                listener.onNoLessons();
            } else {
                listener.onHasLessons();
            }
        }
    }

    @Override
    public MyLessonsListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_lessons_list_item, parent, false);
        return new MyLessonsListItemViewHolder(view, xpEligibilityProvider, userEligibilityProvider);
    }

    @Override
    public void onBindViewHolder(MyLessonsListItemViewHolder holder, int position) {
        holder.bind(sessions.get(position));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }
}
