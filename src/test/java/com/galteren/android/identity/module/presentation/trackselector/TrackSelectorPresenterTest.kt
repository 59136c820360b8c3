/*
 * Checks how TrackSelectorPresenter lists tracks and which track it saves, with trampoline
 * schedulers so loading and saving finish synchronously. The first test feeds the presenter
 * ready-made TrackData, including a TestPrep group holding two tracks, and checks that the track
 * picked inside the group is the one saved. The second test puts the real TrackSelectorInteractor
 * between the presenter and mocked repositories, so the mapping from TrackEntity rows to the shown
 * list is tested too. Each test builds its own mocks, because their needs differ.
 */
package com.galteren.android.identity.module.presentation.trackselector

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.track.TrackEntity
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository
import com.galteren.android.identity.module.data.TestPrep
import com.galteren.android.identity.module.data.TrackData
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorInteractor
import com.galteren.android.identity.module.domain.trackselector.TrackSelectorUseCase
import com.galteren.android.monitoring.EventTracker
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Test
import org.mockito.ArgumentMatchers.anyLong
import org.mockito.Mockito.RETURNS_SELF
import org.mockito.Mockito.mock
import org.mockito.Mockito.verify
import org.mockito.Mockito.`when`

class TrackSelectorPresenterTest {

    @Test
    fun aTestPrepTrackPickedInItsGroupIsTheOneSaved() {
        val executors = mock(ThreadExecutorProvider::class.java)
        `when`(executors.ioScheduler()).thenReturn(Schedulers.trampoline())
        val postExecution = mock(PostExecutionThread::class.java)
        `when`(postExecution.scheduler).thenReturn(Schedulers.trampoline())
        val featureKnob = mock(FeatureKnobUseCase::class.java)
        `when`(featureKnob.showMarketingEmail()).thenReturn(Observable.just(false))
        `when`(featureKnob.showFreeLessonPromo()).thenReturn(Observable.just(true))
        val notificationPermission = mock(NotificationPermissionUseCase::class.java)
        `when`(notificationPermission.hasMarketingEmailDisplayed()).thenReturn(Observable.just(true))
        `when`(notificationPermission.hasTwoWeeksPassed()).thenReturn(Observable.just(true))
        // These two tracks go into a single TestPrep item beside Everyday English, and toefl is
        // later picked from that group.
        val ielts = TrackData(11, "IELTS", null, false, true)
        val toefl = TrackData(12, "TOEFL", null, false, true)
        val useCase = mock(TrackSelectorUseCase::class.java)
        `when`(useCase.getTrackSelectorData()).thenReturn(
            Observable.just(listOf(TrackData(1, "Everyday English", null, true), TestPrep(listOf(ielts, toefl))))
        )
        // Only id 12 is stubbed. Saving any other id would return null from the mock and break the
        // chain, and the verify below also pins the id.
        `when`(useCase.updateSelectedTrack(12)).thenReturn(Completable.complete())
        val view = mock(TrackSelectorContract.View::class.java)
        val presenter = TrackSelectorPresenter(
            featureKnob, notificationPermission, useCase, mock(EventTracker::class.java, RETURNS_SELF), executors, postExecution
        )
        presenter.setView(view)
        // start loads the options through getTrackSelectorData, which setCurrentTrack relies on.
        presenter.start()

        // toefl, id 12, is picked from inside the group, not from the top-level list.
        presenter.setCurrentTrack(toefl)
        presenter.selectTrackAndContinue()

        verify(useCase).updateSelectedTrack(12)
        // Under these knob stubs, the home call is expected with true.
        verify(view).goToHome(true)
    }

    @Test
    fun aSingleTestPrepTrackBesideEverydayTracksIsListedAsAPlainItem() {
        val executors = mock(ThreadExecutorProvider::class.java)
        `when`(executors.ioScheduler()).thenReturn(Schedulers.trampoline())
        val postExecution = mock(PostExecutionThread::class.java)
        `when`(postExecution.scheduler).thenReturn(Schedulers.trampoline())
        val accounts = mock(AccountRepository::class.java)
        // The active account's id 7 is the only id getSelectedTrack is stubbed for. Any other id
        // yields null.
        `when`(accounts.getActiveAccount()).thenReturn(Single.just(AccountEntity(accountId = 7)))
        val tracks = mock(TrackSelectorRepository::class.java)
        // Track 1 is reported as the selected one for this account.
        `when`(tracks.getSelectedTrack(7)).thenReturn(Observable.just(1L))
        // anyLong leaves open which id the interactor passes when fetching options.
        `when`(tracks.geTrackSelectorOptions(anyLong())).thenReturn(Observable.just(listOf(
            TrackEntity(trackId = 1, name = "Everyday English"),
            TrackEntity(trackId = 11, name = "IELTS", testPrep = true)
        )))
        val view = mock(TrackSelectorContract.View::class.java)
        val presenter = TrackSelectorPresenter(
            mock(FeatureKnobUseCase::class.java), mock(NotificationPermissionUseCase::class.java),
            TrackSelectorInteractor(accounts, tracks), mock(EventTracker::class.java, RETURNS_SELF), executors, postExecution
        )
        presenter.setView(view)
        presenter.start()

        // A single test-prep entry beside everyday tracks is expected as a plain TrackData, not
        // wrapped in TestPrep. The fourth value is true only for track 1, the id that
        // getSelectedTrack returned.
        verify(view).showTrackOptions(listOf(
            TrackData(1, "Everyday English", "", true),
            TrackData(11, "IELTS", "", false)
        ))
    }
}
