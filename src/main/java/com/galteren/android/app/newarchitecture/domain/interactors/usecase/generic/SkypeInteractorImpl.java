/*
 * Saves the user's Skype id as a contact and reads it back, through the post office repository
 * under the contact type "skype". Saving is timed with a tracking metric that starts before the
 * save is subscribed and ends once it completes or fails. Reading gives the cached contact first
 * and then the remote one. Both paths run on the io scheduler and deliver results on the
 * post-execution scheduler, and their subscriptions go into the inherited composite.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ContactInformation;
import com.galteren.android.core.newarchitecture.domain.exception.EcRuntimeException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

public class SkypeInteractorImpl extends BaseUseCase implements SkypeInteractor {

    PostOfficeRepository postOfficeRepository;
    Tracking tracking;

    @Inject
    public SkypeInteractorImpl(PostOfficeRepository postOfficeRepository,
                               ThreadExecutorProvider threadExecutorProvider,
                               PostExecutionThread postExecutionThread,
                               Tracking tracking) {
        // Hands the schedulers to the base use case; send and fetchSkypeName read them through
        // threadExecutorProvider and postExecutionThread.
        super(threadExecutorProvider, postExecutionThread);
        this.postOfficeRepository = postOfficeRepository;
        this.tracking = tracking;
    }

    @Override
    public void send(DisposableCompletableObserver subscription,
                     String skypeId) {

        // The metric is opened before the save is subscribed, so the recorded span also covers
        // scheduling.
        tracking.startRecord(EcNewRelicManager.EcNewRelicMetric.SKYPE_ID_VERIFICATION);

        compositeDisposables
                .add(
                        postOfficeRepository.saveContact("skype", skypeId)
                                .doAfterTerminate(() -> tracking.endRecord(EcNewRelicManager.EcNewRelicMetric.SKYPE_ID_VERIFICATION))
                                .subscribeOn(threadExecutorProvider.ioScheduler())
                                .observeOn(postExecutionThread.getScheduler())
                                .subscribeWith(subscription)
                );
    }

    @Override
    public void fetchSkypeName(DisposableObserver<String> observer) {
        // The cached value, if any, arrives before the remote one, so the observer can get zero,
        // one or two ids.
        compositeDisposables.add(
                Observable
                        .concat(
                                postOfficeRepository.getContactByTypeFromCache("skype"),
                                postOfficeRepository.getContactByType("skype")
                        )
                        .filter(contactInformation -> contactInformation != null && !contactInformation.isEmpty())
                        .map(this::extractSkypeId)
                        .subscribeOn(threadExecutorProvider.ioScheduler())
                        .observeOn(postExecutionThread.getScheduler())
                        .subscribeWith(observer)
        );
    }

    /**
     * Returns the stored value unchanged, with no format check; a null contact becomes an
     * EcRuntimeException, which ends the stream if thrown inside map.
     */
    private String extractSkypeId(ContactInformation information) {
        if(information == null) {
            throw new EcRuntimeException("No Skype Id");
        }
        return information.getValue();
    }
}
