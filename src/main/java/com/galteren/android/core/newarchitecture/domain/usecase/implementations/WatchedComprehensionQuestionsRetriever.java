/*
 * Loads the watched comprehension questions recorded in a dialog's watch progress and wraps each
 * one in an entity for the domain layer. retrieveWatchedComprehensionQuestions defers the work
 * into an Observable. getCompreQuestionsFromDialog loads the dialog from the content cache, then
 * loads that dialog's progress from the progress cache, then converts the question list. The
 * Context given at construction is kept for both cache lookups.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.newarchitecture.data.entity.WatchedComprehensionQuestionEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WatchedComprehensionQuestion;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WatchedComprehensionQuestionsRetriever extends BaseUseCase implements WatchedComprehensionQuestionsRetrieverUseCase {

    private Context context;

    @Inject
    public WatchedComprehensionQuestionsRetriever(final Context context,
                                                  ThreadExecutorProvider threadExecutorProvider,
                                                  PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.context = context;
    }

    @Override
    public Observable<List<WatchedComprehensionQuestion>> retrieveWatchedComprehensionQuestions(final long dialogId) {
        // fromCallable runs the load only on subscription, once for each subscriber, and an
        // EcException from the helper reaches subscribers as onError instead of being thrown here.
        // No scheduler is applied in this method, so the work runs on the subscribing thread
        // unless the caller adds one.
        return Observable.fromCallable(() -> getCompreQuestionsFromDialog(dialogId));
    }

    private List<WatchedComprehensionQuestion> getCompreQuestionsFromDialog(final long dialogId) throws EcException {
        List<WatchedComprehensionQuestion> watchedComprQuestions = new ArrayList<>();
        EcDialog ecDialog = EcContentManager.getInstance().loadDialogFromCache(context, dialogId);
        // The questions come from the progress recorded for the dialog's watch activity, not from
        // the dialog content itself.
        List<EcWatchedComprehensionQuestion> wcqQuestions = EcProgressManager.getInstance()
                .loadDialogProgressFromCache(context, ecDialog).getWatchActivityProgress().getWatchedComprehensionQuestions();
        // A null or empty list is an error, not an empty result: subscribers get an UNHANDLED
        // EcException naming the dialog id, so an empty list is never emitted.
        if ((wcqQuestions == null) || wcqQuestions.isEmpty()) {
            throw new EcException(EcException.Code.UNHANDLED,
                    "No WatchedComprehensionQuestions Found on Dialog: " + dialogId);
        }

        // The output keeps the order of the progress list, with one entity per question.
        for (EcWatchedComprehensionQuestion question : wcqQuestions) {
            watchedComprQuestions.add(new WatchedComprehensionQuestionEntity(question));
        }

        return watchedComprQuestions;
    }
}
