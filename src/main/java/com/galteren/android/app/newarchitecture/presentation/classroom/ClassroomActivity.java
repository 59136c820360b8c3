/*
 * Hosts one classroom session. createIntent packs a session id and an optional dialog id into
 * extras, and onCreate reads them back, wires the injected presenter and places a video-call
 * fragment and a tab fragment into two containers. Each lifecycle callback forwards to the
 * matching presenter method after the superclass call, and a back press also sends an analytics
 * exit event.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.tab.ClassroomTabFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.VideoCallFragment;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;

import javax.inject.Inject;

public class ClassroomActivity extends BaseActivity implements ClassroomContract.View {

    @Inject ClassroomContract.UserActionListener presenter;

    /**
     * Builds the launch intent. The dialog id extra is written only when it is non-null and
     * non-zero, so a zero id reads back in onCreate as absent, exactly like null.
     */
    public static Intent createIntent(Context context, long sessionId, @Nullable Long dialogId) {
        Intent intent = new Intent(context, ClassroomActivity.class);
        intent.putExtra("sessionID", sessionId);
        if (dialogId != null && dialogId != 0) {
            intent.putExtra("dialogID", dialogId);
        }
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the default back handling on every back press, using the exit-classroom event
        // name and a fresh timestamp.
        EcGaManager.getInstance().sendGaEvent("MobileRTC", "Exit", EcGaEventsUtil.getExitClassroomEvent(),
        		EcGaEventsUtil.getGaEventTimeStamp());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.classroom_activity_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 marks a missing session id; the presenter still receives it and starts, but no
        // fragments are added below.
        long sessionId = getIntent().getLongExtra("sessionID", -1);
        // setView and setSessionId must precede start, because start builds the performance event
        // from the stored session id.
        presenter.setView(this);
        presenter.setSessionId(sessionId);
        presenter.start();
        Long dialogId = null;
        // dialogId stays null unless the extra exists, and both fragments receive this same value.
        if(getIntent().hasExtra("dialogID"))
            dialogId = getIntent().getLongExtra("dialogID", -1);
        if (sessionId != -1) {
            showFragment(R.id.fl_video_call_container, VideoCallFragment.newInstance(sessionId, dialogId), false);
            showFragment(R.id.fl_fragment_container, ClassroomTabFragment.newInstance(sessionId, dialogId), false);
        }
    }

    @Override
    protected String getScreenName() {
        return "Classroom";
    }
}
