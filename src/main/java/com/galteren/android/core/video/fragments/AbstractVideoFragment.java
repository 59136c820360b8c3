/*
 * Base for video player fragments: it holds the PlayerPM handed in through init and gives cached,
 * typed access to the hosting VideoPlayerActivity. It also reports start and stop to the gesture
 * observer singleton and accepts a trace object through _nr_setTrace.
 */
package com.galteren.android.core.video.fragments;

import android.support.v4.app.Fragment;

import com.galteren.android.core.video.PlayerPM;
import com.galteren.android.core.video.VideoPlayerActivity;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.gestures.GestureObserver;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
abstract public class AbstractVideoFragment extends Fragment implements TraceFieldInterface
{
    PlayerPM playerPM = null;
    public Trace _nr_trace;

    ///////////////////////////////////////////////////////////
    private VideoPlayerActivity activity = null;

    ///////////////////////////////////////////////////////////
    public void init(PlayerPM playerPM)
    {
        this.playerPM = playerPM;
    }

    public VideoPlayerActivity getVideoPlayerActivity()
    {
        // The activity is cached after the first successful lookup; a host that is not a
        // VideoPlayerActivity, or no host yet, gives null and is looked up again on the next call.
        if ((activity == null) && (getActivity() instanceof VideoPlayerActivity))
        {
            activity = (VideoPlayerActivity) getActivity();
        }

        return activity;
    }

    public PlayerPM getPlayerPM()
    {
        return playerPM;
    }

    ///////////////////////////////////////////////////////////
    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        GestureObserver.getInstance().onActivityOrFragmentStarted(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GestureObserver.getInstance().onActivityOrFragmentStopped(this);
    }
}
