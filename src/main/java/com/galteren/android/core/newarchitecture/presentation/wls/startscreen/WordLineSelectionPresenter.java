/*
 * Runs a start screen where the user picks either words or lines, depending on the selection mode.
 * The caller must call setView, setSelectionDetails and setTotalItemCount before start, because
 * start throws while the mode is still -1 and the selection count is capped at the total. start
 * shows the matching UI and sends a screen analytics event. It then subscribes to notifier streams
 * for selection changes, tab moves and word-processing progress, and to the use case for the
 * dialog title. Every subscription goes into one CompositeDisposable, which destroy disposes, so
 * start has no effect on the view after destroy.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen;

import android.util.Log;

import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class WordLineSelectionPresenter implements WordLineSelectionContract.ActionListener {
    private static final String TAG = "WordLineSelectionPresenter";
    private LineWordsUseCase lineWordsUseCase;
    private WordLineSelectionContract.View view;
    private CompositeDisposable compositeDisposable;

    /**
     * -1 marks "not set yet", and start rejects it; 0 selects word mode and any other value
     * selects line mode.
     */
    private int selectionMode = -1;
    private long dialogId;
    private Long courseId;

    /**
     * Running count of selected items, kept between 0 and totalItemCount by getCount.
     */
    private int selectedItemCount = 0;
    /**
     * Upper bound for the selection count; while it stays 0, every count is capped to 0, so the
     * start button stays disabled.
     */
    private int totalItemCount = 0;

    private WordLineSelectionNotifier wordLineSelectionNotifier;
    private AnalyticsEventSender analyticsEventSender;
    private ThreadExecutorProvider threadExecutorProvider;
    private PostExecutionThread postExecutionThread;

    @Inject
    public WordLineSelectionPresenter(
            LineWordsUseCase lineWordsUseCase,
            WordLineSelectionNotifier wordLineSelectionNotifier,
            AnalyticsEventSender analyticsEventSender,
            ThreadExecutorProvider threadExecutorProvider,
            PostExecutionThread postExecutionThread
    ) {
        compositeDisposable = new CompositeDisposable();
        this.lineWordsUseCase = lineWordsUseCase;
        this.wordLineSelectionNotifier = wordLineSelectionNotifier;
        this.analyticsEventSender = analyticsEventSender;
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    public void start() {

        // Throws if setSelectionDetails was never called.
        if (selectionMode == -1)
            throw new EcRuntimeException("Selection Mode not set!");

        // Mode 0 is word selection, anything else is line selection
        if (selectionMode == 0) {
            view.displayWordSelectionUI();
            analyticsEventSender.sendEvent("Screen", "LearnStartScreen",
                    EcGaEventsUtil.getStartScreenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
        } else {
            view.displayLineSelectionUI();
            analyticsEventSender.sendEvent("Screen", "SpeakStartScreen",
                    EcGaEventsUtil.getStartScreenEvent(), EcGaEventsUtil.getGaEventTimeStamp());
        }
        // Subscriptions are made only after the mode is checked, because
        // subscribeToSelectionUpdates picks its streams by mode.
        subscribeToSelectionUpdates();
        subscribeToTabSelectionUpdates();
        requestForDialogDetails();

        // The start button starts disabled and is enabled only when a selection update brings the
        // count above zero.
        view.changedStartBtnState(false);

        // This stream is subscribed on the computation scheduler and delivered on the
        // post-execution scheduler, so the progress bar is hidden on that thread.
        compositeDisposable.add(
            wordLineSelectionNotifier.observeWordProcessingProgressState()
                .subscribeOn(threadExecutorProvider.computationScheduler())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(
                    integer -> {
                        // State 2 means word processing has finished
                        if (integer.intValue() == 2)
                            view.hideProgressBar();
                    },
                    e -> Log.d("WordLineSelection", "Unable to listen for word processing state", e)
                )
        );

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

        // After this, the composite disposes anything later added to it, so a new start would get
        // no updates.
        compositeDisposable.dispose();
    }

    @Override
    public void setTotalItemCount(int count) {
        this.totalItemCount = count;
    }

    @Override
    public void setSelectionDetails(int selectionMode, long dialogId, Long courseId) {
        this.selectionMode = selectionMode;
        this.dialogId = dialogId;
        this.courseId = courseId;

        // Passes the dialog and course ids to the use case, which start later queries for the
        // dialog title.
        lineWordsUseCase.setWordSelectionParameters(dialogId, courseId);
    }

    @Override
    public void setView(WordLineSelectionContract.View view) {
        this.view = view;
    }

    private void requestForDialogDetails() {

        compositeDisposable.add(lineWordsUseCase.getDialog()
                .subscribe(dialogModel -> {
                    // Only the title from the dialog model is used; errors are just printed.
                    view.setTitle(dialogModel.getTitle());
                }, Throwable::printStackTrace));

    }

    private void subscribeToSelectionUpdates() {

        // Word selection also listens for word progress updates
        if (selectionMode == 0) {

            compositeDisposable.add(wordLineSelectionNotifier.wordSelectionUpdates()
                    .subscribe(wordModel -> {

                        // Each event moves the count by one according to whether that item is now
                        // selected, so the count is right only if every toggle is delivered
                        // exactly once.
                        int count = getCount(wordModel.isSelected());
                        view.changedStartBtnState(count > 0);
                        view.updateSelectedItemCount(count);

                    }, Throwable::printStackTrace));

            compositeDisposable.add(wordLineSelectionNotifier.wordProgressUpdates()
                    .subscribe(wordModels -> {
                        // An empty progress list leaves the label hidden.
                        if (!wordModels.isEmpty())
                            view.showProgressLabel();
                    }, Throwable::printStackTrace));
        }

        else {

            compositeDisposable.add(wordLineSelectionNotifier.lineSelectionUpdates()
                    .subscribe(lineModel -> {

                        int count = getCount(lineModel.isSelected());
                        view.changedStartBtnState(count > 0);
                        view.updateSelectedItemCount(count);

                    }, Throwable::printStackTrace));
        }

    }

    /**
     * Adjusts the stored count by one and clamps it; for example, with total 3, a deselect at 0
     * gives -1, which is reset to 0, and a select at 3 gives 4, which is capped to 3.
     */
    private int getCount(boolean selected) {
        int count;
        if (selected)
            count = selectedItemCount + 1;
        else
            count = selectedItemCount - 1;

        // The raw value is stored before clamping, and the clamps below then overwrite both the
        // count and the stored value.
        selectedItemCount = count;

        if (count < 0 || selectedItemCount < 0) {
            count = selectedItemCount = 0;
        }
        if (count > totalItemCount || selectedItemCount > totalItemCount) {
            count = selectedItemCount = totalItemCount;
        }
        return count;
    }

    private void subscribeToTabSelectionUpdates() {
        compositeDisposable.add(wordLineSelectionNotifier.selectionTabUpdates()
                .subscribe(tabPosition -> {
                    // Forwards each tab position from the notifier straight to the view.
                    view.moveToTab(tabPosition);
                }, Throwable::printStackTrace));
    }

}
