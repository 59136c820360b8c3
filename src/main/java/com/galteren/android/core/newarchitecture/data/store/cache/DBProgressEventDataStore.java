/*
 * Moves progress events between the local store behind EcProgressManager and the domain
 * ProgressEvent contract. Load methods ask the manager for EcEvent records and wrap each one in a
 * ProgressEventEntity. Update, delete and save methods unwrap each event with getEcEvent and hand
 * the raw records back to the manager. Every operation is deferred with fromCallable, so storage
 * is touched only on subscription, and exceptions from the manager reach subscribers as errors.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.progress.EcEvent;
import com.galteren.android.core.newarchitecture.data.entity.ProgressEventEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ProgressEvent;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DBProgressEventDataStore implements CacheProgressEventDataStore {
  private EcProgressManager ecProgressManager;
  private Context context;

  @Inject
  public DBProgressEventDataStore(Context context) {
    // The manager comes from the static getInstance; only the Context is injected.
    ecProgressManager = EcProgressManager.getInstance();
    this.context = context;
  }

  @Override
  public Single<List<ProgressEvent>> loadProgressEvents(long userId, int nbEvents) {
    return Single.fromCallable(() -> {
      List<ProgressEvent> progressEvents = new ArrayList<>();

      // nbEvents goes to loadEvents unchanged. The wrapped list keeps the manager's order, and an
      // empty result emits an empty list rather than an error.
      List<EcEvent> ecEvents = ecProgressManager.loadEvents(context, userId, nbEvents);

      for (EcEvent ecEvent : ecEvents) {
        progressEvents.add(new ProgressEventEntity(ecEvent));
      }

      return progressEvents;
    });
  }

  @Override
  public Single<List<ProgressEvent>> loadErrorEvents(long userId, EcConstants.EventRetryStrategy eventRetryStrategy) {
    return Single.fromCallable(() -> {
      List<ProgressEvent> progressEvents = new ArrayList<>();

      // The retry strategy passes straight to the manager; wrapping works exactly as in
      // loadProgressEvents.
      List<EcEvent> ecEvents = ecProgressManager.loadErrorEvents(context, userId, eventRetryStrategy);

      for (EcEvent ecEvent : ecEvents) {
        progressEvents.add(new ProgressEventEntity(ecEvent));
      }

      return progressEvents;
    });
  }

  @Override
  public Single<List<ProgressEvent>> loadErrorEventsWithRetryStrategy(long userId, EcConstants.EventRetryStrategy retryStrategy) {
    return Single.fromCallable(() -> {
      List<ProgressEvent> progressEvents = new ArrayList<>();

      // This differs from loadErrorEvents only in calling the manager's
      // loadErrorEventsWithRetryStrategy.
      List<EcEvent> ecEvents = ecProgressManager.loadErrorEventsWithRetryStrategy(context, userId, retryStrategy);

      for (EcEvent ecEvent : ecEvents) {
        progressEvents.add(new ProgressEventEntity(ecEvent));
      }

      return progressEvents;
    });
  }

  @Override
  public Single<List<ProgressEvent>> loadAllProgressEvents(long userId) {
    return Single.fromCallable(() -> {
      List<ProgressEvent> progressEvents = new ArrayList<>();

      // loadAllEvents takes no count, unlike the loadEvents call in loadProgressEvents.
      List<EcEvent> ecEvents = ecProgressManager.loadAllEvents(context, userId);

      for (EcEvent ecEvent : ecEvents) {
        progressEvents.add(new ProgressEventEntity(ecEvent));
      }

      return progressEvents;
    });
  }

  @Override
  public Completable updateProgressEvent(ProgressEvent progressEvent) {
    return Completable.fromCallable(() -> {
      ecProgressManager.updateEvent(context, progressEvent.getEcEvent());
      // Completable discards the returned constant; it is there only to satisfy the Callable
      // signature.
      return Model.IRRELEVANT_VALUE;
    });
  }

  @Override
  public Completable updateProgressEvents(List<ProgressEvent> progressEvents) {
    return Completable.fromCallable(() -> {
      // The events are unwrapped into a new list in input order, so the manager receives one
      // batch. An empty input still makes one call, with an empty batch.
      List<EcEvent> ecEvents = new ArrayList<>();

      for (ProgressEvent progressEvent : progressEvents) {
        ecEvents.add(progressEvent.getEcEvent());
      }

      ecProgressManager.updateEvents(context, ecEvents);

      return Model.IRRELEVANT_VALUE;
    });
  }

  @Override
  public Completable deleteProgressEvent(ProgressEvent progressEvent) {
    return Completable.fromCallable(() -> {
      ecProgressManager.deleteEvent(context, progressEvent.getEcEvent());

      return Model.IRRELEVANT_VALUE;
    });
  }

  @Override
  public Completable deleteProgressEvents(List<ProgressEvent> progressEvents) {
    return Completable.fromCallable(() -> {
      List<EcEvent> ecEvents = new ArrayList<>();

      for (ProgressEvent progressEvent : progressEvents) {
        ecEvents.add(progressEvent.getEcEvent());
      }

      // Uses the same batching as updateProgressEvents and ends in a single deleteEvents call.
      ecProgressManager.deleteEvents(context, ecEvents);

      return Model.IRRELEVANT_VALUE;
    });
  }

  @Override
  public Observable<Integer> markErrorEventsAs(EcConstants.EventStatus eventStatus,
                                               EcConstants.EventRetryStrategy eventRetryStrategy) {
    // Emits the integer returned by the manager for marking error events with the given status and
    // retry strategy, once per subscription.
    return Observable.fromCallable(() ->
        ecProgressManager.markErrorEventsAs(context, eventStatus, eventRetryStrategy));
  }

  @Override
  public Completable saveProgressEvent(ProgressEvent progressEvent) {
    return Completable.fromCallable(() -> {
      // Saving calls the manager's queueEvent, whereas updating calls updateEvent.
      ecProgressManager.queueEvent(context, progressEvent.getEcEvent());

      return Model.IRRELEVANT_VALUE;
    });
  }
}
