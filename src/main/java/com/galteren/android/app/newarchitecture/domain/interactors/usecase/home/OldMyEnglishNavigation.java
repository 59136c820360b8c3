/*
 * Turns EventBus events posted elsewhere into calls on a NavigationListener, picking one of four
 * listener methods by event type. It subscribes to the default EventBus in onResume and
 * unsubscribes in onPause, so events are forwarded only between those two calls.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.fragments.events.MyClassCourseShowEvent;
import com.galteren.android.app.fragments.events.MyClassVideosShowEvent;
import com.galteren.android.app.fragments.events.MyCoursesListShowEvent;
import com.galteren.android.app.fragments.events.MyVideosShowEvent;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.OldMyEnglishNavigationUseCase;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public class OldMyEnglishNavigation implements OldMyEnglishNavigationUseCase {

    private OldMyEnglishNavigationUseCase.NavigationListener navigationListener;
    /**
     * The process-wide default bus, so anything posting one of the four event types reaches this
     * object while it is registered.
     */
    private EventBus eventBus = EventBus.getDefault();
    private UserSessionRepository userSessionRepository;

    @Inject
    public OldMyEnglishNavigation(UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public void onResume() {
        // The check keeps repeated onResume calls from registering twice, which EventBus rejects
        // with an exception.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onPause() {
        // Likewise lets onPause run without a matching onResume.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void setNavigationListener(NavigationListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    /* Events */

    public void onEventMainThread(MyVideosShowEvent event) {
        // The MainThread suffix makes EventBus deliver these calls on the UI thread. The listener
        // must be set before onResume, because every handler calls it with no null check.
        navigationListener.showMyVideos();
    }

    public void onEventMainThread(MyCoursesListShowEvent event) {
        navigationListener.showMyCourses();
    }

    public void onEventMainThread(MyClassVideosShowEvent event) {
        navigationListener.showMyClassVideos();
    }

    public void onEventMainThread(MyClassCourseShowEvent event) {
        navigationListener.showMyClassCourses();
    }
}
