/*
 * Shows the My English home tab: a vertical list of options under a profile header, and carries
 * out the screen changes a presenter asks for. onCreateView attaches this view to the injected
 * presenter and starts it, then builds the adapter. It routes each option tap from the adapter's
 * click stream to presenter.onOptionClick on the post-execution scheduler, and places a profile
 * fragment in a child container. The presenter then drives the screen through the contract
 * methods: showOptionList fills the list and hides the spinner, and the rest open activities or
 * pass navigation to the injected home view or to the parent My English view. Resume, pause and
 * destroy are forwarded to the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.fragments.ProfileFragment;
import com.galteren.android.app.fragments.ProfileFragment_;
import com.galteren.android.app.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.dialog.WebOnlyLessonDialog;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MyEnglishInitialFragment extends BaseFragment implements MyEnglishInitialContract.View {

    /**
     * Must be called before the presenter reaches showMyVideos, showMyClassVideos, showMyCourses
     * or showMyClassCourses, since those use myEnglishView without a null check.
     */
    public void setMyEnglishView(MyEnglishContract.View myEnglishView) {
        this.myEnglishView = myEnglishView;
    }

    @BindView(R.id.home_myenglish_initial_options)
    RecyclerView optionsRecycler;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    MyEnglishInitialOptionsRecyclerAdapter optionsRecyclerAdapter;

    @Inject
    MyEnglishInitialContract.UserActionListener presenter;

    @Inject
    HomeContract.View homeView;

    @Inject
    FeatureKnobUseCase featureKnobUseCase;

    @Inject
    ThreadExecutorProvider threadExecutorProvider;
    @Inject
    PostExecutionThread postExecutionThread;

    MyEnglishContract.View myEnglishView;

    ProfileFragment profileFragment;
    /**
     * Holds the pending lookups started by showMyLessonsProgressBar; cleared in onDestroy so their
     * results do not reach the views once the fragment is destroyed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The list last passed to showOptionList, shared by reference with the adapter. It is read on
     * a computation thread in showMyLessonsProgressBar, so every access here is guarded by the
     * fragment's monitor.
     */
    List<MyEnglishInitialContract.OptionItem> optionItems;

    @Override
    protected int getLayoutResource() {
        return R.layout.home_myenglish_initial_fragment;
    }

    @Override
    protected String getScreenName() {
        return "MyEnglish screen";
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The view is attached before start so that callbacks the presenter makes have a view to
        // reach.
        presenter.setView(this);
        presenter.start();

        homeView.enableSwipe(true);
        optionsRecyclerAdapter = new MyEnglishInitialOptionsRecyclerAdapter();
        optionsRecycler.setLayoutManager(new LinearLayoutManagerIOOBWrapper(getContext(), LinearLayoutManager.VERTICAL, false));
        optionsRecycler.setAdapter(optionsRecyclerAdapter);

        // subscribeOn only moves the subscription; observeOn hands each tapped item to the
        // presenter on the post-execution scheduler.
        optionsRecyclerAdapter.getOnItemClick()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(item -> {
                    presenter.onOptionClick(item);
                });

        // The profile header is its own fragment, added through the child fragment manager so it
        // follows this fragment's lifecycle; updateProfileSubscription reaches it through this
        // field.
        profileFragment = new ProfileFragment_();
        showFragment(getChildFragmentManager(), R.id.home_myenglish_initial_profile, profileFragment, false, false);
    }

    @Override
    public void showUserAsPlatinum(String endDate) {

    }

    @Override
    public void showUserAsPremium(String expiresOn) {

    }

    @Override
    public void showUserAsPremiumSeat(String expiresOn) {

    }

    @Override
    public void showUserProfile(String realizedName, String avatar, String name) {

    }

    @Override
    public void showOptionList(List<MyEnglishInitialContract.OptionItem> optionList) {
        // The adapter gets the list first; optionItems is then replaced under the lock so the
        // lookup in showMyLessonsProgressBar, running on another thread, sees the new list.
        optionsRecyclerAdapter.setOptions(optionList);
        synchronized (this) {
            optionItems = optionList;
        }

        // progressBar can be null when no view is bound, so it is hidden only when present.
        if(progressBar != null) {
            progressBar.setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void showChatInfoActivity() {
        startActivity(ChatMoreInfoActivity.createIntent(getContext(),
                "LT",
                null,
                5));
    }

    @Override
    public void showMyLessonsProgressBar(boolean show) {
        // Finds the option with id 0 off the main thread, then sets its progress flag and redraws
        // the list on the post-execution scheduler. Example: with items of ids 1, 0, 6 the loop
        // returns the second item; with no id 0, or an empty or null list, the sentinel comes back
        // instead.
        Disposable disposable = Observable.fromCallable(() -> {

            // Inside the lambda 'this' is still the fragment, so this takes the same lock as
            // showOptionList.
            synchronized (this) {
                if (optionItems != null && !optionItems.isEmpty()) {
                    for (MyEnglishInitialContract.OptionItem optionItem : optionItems) {
                        if (optionItem.getId() == 0) {
                            return optionItem;
                        }
                    }
                }
            }

            // A non-null sentinel is returned because RxJava 2 treats a null from fromCallable as
            // an error; the subscriber drops it through the instanceof check.
            return Model.IRRELEVANT_VALUE;
        })
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(result -> {
                    // The item is the same object the adapter holds, so setting its flag and
                    // calling notifyDataSetChanged shows or hides that row's spinner when it is
                    // rebound.
                    if (result != null && result instanceof MyEnglishInitialContract.OptionItem) {
                        ((MyEnglishInitialContract.OptionItem) result).setShowProgressBar(show);
                        if(optionsRecyclerAdapter != null) {
                            optionsRecyclerAdapter.notifyDataSetChanged();
                        }
                    }
                }, Throwable::printStackTrace);
        // Tracked so onDestroy can dispose the lookup if it has not finished.
        compositeDisposable.add(disposable);
    }

    @Override
    public void showMyClassProgress() {
        // showMyWords passes the same request code (1047), so a result cannot be told apart by its
        // code alone.
        startActivityForResult(ClassProgressActivity.createIntent(getContext(), null, "MyEnglish"), EcConstants.CLASS_PROGRESS_NAVIGATE_HOME_REQUEST_CODE);
    }

    @Override
    public void showClassroom(long classId, Long dialogGoLive) {
        startActivity(ClassroomActivity.createIntent(getActivity(), classId, dialogGoLive));
    }

    @Override
    public void updateProfileSubscription() {
        if (profileFragment != null) {
            profileFragment.updateSubscriptionTypeInfo();
        }
    }

    @Override
    public void navigateToWelcomeScreen() {
        homeView.navigateToWelcomeScreen();
    }

    @Override
    public void showSettings() {
        homeView.showSettingsScreen();
    }

    @Override
    public void showWebOnlyLessonPopup() {
        WebOnlyLessonDialog.newInstance().show(getFragmentManager(), null);
    }

    @Override
    public void navigateToOfferScreen() {
        homeView.navigateToOfferScreen();
    }

    @Override
    public void navigateToMyLessonsLists() {
        homeView.navigateToMyLessonsList();
    }

    @Override
    public void navigateToLevelTestScheduler(Long classId, Long englishLevelLT, String englishLevelLTString) {
        // Passed on to the home view with the fixed source tag "MyEnglish".
        homeView.navigateToLevelTestScheduler(classId, englishLevelLT, "MyEnglish");
    }

    @Override
    public void forceNavigateToLessonDetail(TutorSession session) {
        Intent tutorSessionIntent;
        Bundle bundle = new Bundle();
        // && binds tighter than ||, so the confirmation screen opens when the session is non-empty
        // and WebRTC, or when booking contact is not required and the user is not premium or
        // better. Example: an empty session with contact required takes the else branch, while an
        // empty session for a non-premium user without that requirement opens the confirmation
        // screen.
        if (!session.isEmpty() && session.isWebRtc() || (!featureKnobUseCase.isBookingContactRequiredAndroid() && !featureKnobUseCase.isPremiumOrBetter())) {
            tutorSessionIntent = new Intent(getActivity(), LessonConfirmationDetailsActivity.class);
        } else {
            tutorSessionIntent = new Intent(getActivity(),
                    TutorSessionScheduleDetailsActivity_.class);
        }

        // Id and type extras are added only when present, so the receiving activity must handle
        // them being absent.
        if (session.getSessionId() != null) {
            bundle.putLong("tutorSessionSessionID", session.getSessionId());
        }

        if (session.getDialogGoLive() != null) {
            bundle.putLong("tutorSessionDialogID", session.getDialogGoLive());
        }

        if (session.getSessionType() != null) {
            bundle.putString("sessionType", session.getSessionType());
        }

        bundle.putBoolean("showModularReminder", true);
        // Same test as the first half of the branch condition: true only for a non-empty WebRTC
        // session, whichever activity was chosen.
        bundle.putBoolean("isWebrtc", (!session.isEmpty() && session.isWebRtc()));

        tutorSessionIntent.putExtras(bundle);

        // The result comes back to this fragment's onActivityResult under request code 1026.
        startActivityForResult(tutorSessionIntent, 1026);
    }

    @Override
    public void navigateToGoLiveScheduler(Long classId, Long goLiveDialogId) {
        homeView.navigateToGoLiveScheduler(classId,
                goLiveDialogId,
                "SCHEDULE_GO_LIVE");
    }

    @Override
    public void navigateToLevelTestReport(long dialogId) {
        homeView.navigateToLevelTestReport(dialogId);
    }

    @Override
    public void showMyVideos() {
        myEnglishView.showMyVideosScreen();
    }

    @Override
    public void showMyVideos(int videosToTrack, boolean freeTrial) {
        myEnglishView.showMyVideosScreen(videosToTrack, freeTrial);
    }

    @Override
    public void showMyClassVideos() {
        myEnglishView.showMyClassVideosScreen();
    }

    @Override
    public void showMyCourses() {
        myEnglishView.showMyCoursesScreen();
    }

    @Override
    public void showMyClassCourses() {
        myEnglishView.showMyClassCoursesScreen();
    }

    @Override
    public void showMyWords() {
        startActivityForResult(MyWordsActivity.createIntent(getContext(), "all"), 1047);
    }

    @Override
    public void showLevelTestReportPendingScreen(long dialogId) {
        homeView.navigateToLevelTestReportPending(dialogId);
    }

    @Override
    public void showMyLessonLoadError() {
        showToast(getString(R.string.whoops_there_was_a_problem));
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onDestroy() {
        // Pending lookups are disposed before the presenter is torn down, so none of them touch
        // the views afterwards.
        compositeDisposable.clear();
        presenter.destroy();
        super.onDestroy();
    }

    /**
     * Guards against a call before the recycler is bound, while the field is still null.
     */
    public void scrollToTop() {
        if(optionsRecycler != null) {
            optionsRecycler.smoothScrollToPosition(0);
        }
    }
}
