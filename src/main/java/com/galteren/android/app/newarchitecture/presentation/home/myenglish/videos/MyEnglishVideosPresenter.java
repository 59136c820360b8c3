/*
 * Drives the videos screen: it holds the video type and an optional requested tab set by the view,
 * builds the screen on start, and on each tab change stores the position in preferences and sends
 * analytics. Whether the type equals MY_VIDEOS decides which preference key, title and events are
 * used, and any other value, null included, takes the class-videos branch. The title subscription
 * is kept in a CompositeDisposable that destroy clears.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.FirebaseAnalyticsTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseAnalyticsEventName;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.FirebaseEventCategory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.firebase.events.SimpleFirebaseEvent;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MyEnglishVideosPresenter implements MyEnglishVideosContract.ActionListener {

	MyEnglishVideosContract.View view;

	PreferenceRepository preference;
	AnalyticsEventSender eventSender;
	private CompositeDisposable compositeDisposable = new CompositeDisposable();

	private HomeTitleUseCase homeTitleUseCase;
	String videoType;
	/**
	 * If setTabSelectionOnRequest is never called this stays 0, which counts as a valid request.
	 */
	int requestedTabPosition;

	@Inject
	public MyEnglishVideosPresenter( PreferenceRepository preference, AnalyticsEventSender eventSender, HomeTitleUseCase homeTitleUseCase ) {
		this.preference = preference;
		this.eventSender = eventSender;
		this.homeTitleUseCase = homeTitleUseCase;
	}

	@Override
	public void setView( MyEnglishVideosContract.View view ) {
		this.view = view;
	}

	@Override
	public void start() {
		// Each emitted custom title only re-applies the title for the current type; the emitted
		// value itself is ignored.
		compositeDisposable.add( homeTitleUseCase.getCustomTitle().subscribe( customTitle -> updateTitle() ) );
		view.initPages();
		view.initTabs();
		// Selection runs after pages and tabs are set up, so the pager already has an adapter to
		// move.
		view.selectTab( getLastTabPosition() );
	}

	@Override
	public void pause() {
		/* NO-OP */
	}

	@Override
	public void resume() {
		/* NO-OP */
	}

	@Override
	public void destroy() {
		// clear disposes the title subscription but leaves the container usable, so a later start
		// can subscribe again.
		compositeDisposable.clear();
	}

	@Override
	public void saveCurrentItem( int position, String tabName ) {
		if ( MyEnglishVideosContract.VideoType.MY_VIDEOS.equals( getVideoType() ) ) {
			preference.setLastSelectedMyVideoTab( position );
			sendMyVideosEvent( tabName );
		} else {
			preference.setLastSelectedClassVideoTab( position );
			sendClassVideosEvent( tabName );
		}
	}

	@Override
	public void setVideoType( String videoType ) {
		this.videoType = videoType;
	}

	@Override
	public void setTabSelectionOnRequest( int position ) {
		requestedTabPosition = position;
	}

	private void sendMyVideosEvent( String tabName ) {
		// Sends one event labelled with the filter tab, then a Firebase view-item-list event; the
		// Firebase event does not carry the tab name.
		eventSender.sendEvent( "Screen", "MyVideos", EcGaEventsUtil.getGenericLabel( "Filter", tabName ), EcGaEventsUtil.getGaEventTimeStamp() );
		SimpleFirebaseEvent event = new SimpleFirebaseEvent()
				.setIdentifier( "Screen|MyVideos" )
				.setName( FirebaseAnalyticsEventName.VIEW_ITEM_LIST )
				.setItemCategory( FirebaseEventCategory.DIALOG );

		FirebaseAnalyticsTracker.INSTANCE.getTracker().upsertEvent( event ).recordEvent( view.getAnalyticsContext(), event.getIdentifier() );
	}

	private void sendClassVideosEvent( String tabName ) {
		// Class videos send two analytics events, both with the tab name, and no Firebase event.
		eventSender.sendEvent( "ClassVideos Screen", "Screen", "ClassVideos", EcGaEventsUtil.getGaCoursesOrVideosShowEvent( tabName ), EcGaEventsUtil.getGaEventTimeStamp() );
		eventSender.sendEvent( "Screen", "ClassVideos", EcGaEventsUtil.getGenericLabel( "Filter", tabName ), EcGaEventsUtil.getGaEventTimeStamp() );
	}

	public String getVideoType() {
		return videoType;
	}

	public void updateTitle() {
		if ( MyEnglishVideosContract.VideoType.MY_VIDEOS.equals( getVideoType() ) ) {
			homeTitleUseCase.setMyVideosTitle();
		} else {
			homeTitleUseCase.setMyClassVideosTitle();
		}
	}

	public boolean isRequestedTabPositionValid() {
		// The fragment's default -1, and any other negative value, count as no request.
		return requestedTabPosition > -1;
	}

	/**
	 * A valid request wins over the stored tab: a request of 2 gives 2, while a request of -1 with
	 * type MyVideos returns the stored my-videos tab.
	 */
	public int getLastTabPosition() {
		if ( isRequestedTabPositionValid() ) {
			return requestedTabPosition;
		}

		return MyEnglishVideosContract.VideoType.MY_VIDEOS.equals( getVideoType() ) ? preference.lastSelectedMyVideoTab() : preference.lastSelectedClassVideoTab();
	}
}
