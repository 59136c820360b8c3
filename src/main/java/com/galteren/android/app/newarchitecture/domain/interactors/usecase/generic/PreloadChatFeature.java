/*
 * Prepares chat in the background on the io scheduler. It first shuts chat down, then reads a
 * feature knob, and the result of that knob picks one of two branches. When chat is on, it runs a
 * chain: initialize chat and obtain an account in parallel, set up the account and load the room
 * in parallel, then set up the room if one is present. After that chain finishes it fetches the
 * chat configuration. When chat is off, it simply shuts down again. Values are discarded along the
 * way, and errors are only printed, so callers learn nothing about success or failure.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic;

import android.util.Pair;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PreloadChatFeatureUseCase;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.newarchitecture.data.entity.ChatRoomEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ChatConfiguration;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;

import javax.inject.Inject;

public class PreloadChatFeature extends BaseUseCase implements PreloadChatFeatureUseCase {

    private FeatureKnobUseCase featureKnobUseCase;
    private ChatRepository chatRepository;
    private UserSessionRepository userSessionRepository;
    private TutorRepository tutorRepository;
    /**
     * Used to put every repository call on the io scheduler; this is the field the inner
     * subscribeOn calls read.
     */
    private ThreadExecutorProvider threadExecutorProvider;

    @Inject
    public PreloadChatFeature(FeatureKnobUseCase featureKnobUseCase,
                              ChatRepository chatRepository,
                              UserSessionRepository userSessionRepository,
                              TutorRepository tutorRepository,
                              ThreadExecutorProvider threadExecutorProvider) {
        this.featureKnobUseCase = featureKnobUseCase;
        this.chatRepository = chatRepository;
        this.userSessionRepository = userSessionRepository;
        this.tutorRepository = tutorRepository;
        this.threadExecutorProvider = threadExecutorProvider;
    }

    @Override
    public void start() {
        // The subscription joins the inherited composite, so disposing the use case cancels
        // preloading partway through.
        compositeDisposables
                .add(
                        chatRepository
                                .shutdown()
                                .flatMap(completed -> isChatEnabled())
                                .flatMap(enabled -> {
                                    if (enabled) {
                                        // Emits no items and only completes or errors; the final
                                        // flatMap to empty discards the room-setup result.
                                        Observable<Boolean> chatAccountObserve =
                                                Observable
                                                        .zip(
                                                                chatRepository
                                                                        .initialize()
                                                                        .subscribeOn(
                                                                                threadExecutorProvider.ioScheduler()
                                                                        ),
                                                                chatRepository
                                                                        .getOrCreateChatAccount()
                                                                        .subscribeOn(threadExecutorProvider.ioScheduler()),
                                                                (initialized, chatAccount) -> new Pair<>(initialized, chatAccount)
                                                        )
                                                        .flatMap(pair -> {
                                                            // Account processing continues only when initialize
                                                            // reported true. An initialization failure and a
                                                            // missing account both end the chain with an
                                                            // EcException, passed through Exceptions.propagate
                                                            // and thrown as an unchecked error.
                                                            if (pair.first) {
                                                                if (pair.second == null || (pair.second != null && pair.second.isEmpty())){
                                                                    throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED, "Unable to get or create chat account."));
                                                                }

                                                                return Observable
                                                                        .zip(
                                                                                chatRepository
                                                                                        .setupChatAccount(pair.second)
                                                                                        .subscribeOn(
                                                                                                threadExecutorProvider.ioScheduler()
                                                                                        ),
                                                                                chatRepository
                                                                                        .getChatRoom()
                                                                                        .onErrorReturn(throwable -> new ChatRoomEntity(0))
                                                                                        .subscribeOn(threadExecutorProvider.ioScheduler()),
                                                                                (setupAccount, chatRoom) -> new Pair<>(setupAccount, chatRoom)
                                                                        );
                                                            } else {
                                                                throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED, "Chat initialization failed."));
                                                            }

                                                        })
                                                        .flatMap(pair -> {
                                                            // pair.first is the result of setupChatAccount, and
                                                            // pair.second is the room returned by getChatRoom or
                                                            // the fallback.
                                                            if (pair.first) {
                                                                if (pair.second != null && (pair.second != null && !pair.second.isEmpty())) {
                                                                    return chatRepository
                                                                            .setupChatRoom(pair.second)
                                                                            .subscribeOn(
                                                                                    threadExecutorProvider.ioScheduler()
                                                                            );
                                                                } else {
                                                                    // With no usable room, the chain continues with
                                                                    // true, so a missing room is not an error.
                                                                    return Observable.just(true);
                                                                }
                                                            } else {
                                                                throw Exceptions.propagate(new EcException(EcException.Code.UNHANDLED, "Unable to setup chat account."));
                                                            }
                                                        })
                                                        .flatMap(setupRoom -> Observable.empty());

                                        // Fetches the configuration and then discards it, so its
                                        // only effect is whatever the repository does when
                                        // fetching.
                                        Observable<ChatConfiguration> chatConfigurationObserve =
                                                tutorRepository
                                                        .getChatConfiguration()
                                                        .flatMap(chatConfiguration -> Observable.empty());

                                        // Concat starts the configuration fetch only after the
                                        // account chain completes, so an error in the account
                                        // chain means the configuration is never fetched.
                                        return Observable
                                                .concat(
                                                        chatAccountObserve
                                                                .subscribeOn(
                                                                        threadExecutorProvider.ioScheduler()
                                                                ),
                                                        chatConfigurationObserve
                                                                .subscribeOn(
                                                                        threadExecutorProvider.ioScheduler()
                                                                )
                                                );
                                    } else {
                                        // With chat off, a second shutdown runs; its items pass to
                                        // the subscriber, which ignores them.
                                        return chatRepository.shutdown();
                                    }
                                })
                                .subscribeOn(
                                        threadExecutorProvider.ioScheduler()
                                )
                                .subscribe(
                                        (OnNext) -> {
                                        }, (OnError) -> {
                                            // An error only prints its stack trace; the stream
                                            // ends and nothing retries it.
                                            OnError.printStackTrace();
                                        }
                                )
                );
    }

    /**
     * fromCallable defers the knob read until subscription, so the read happens after shutdown
     * emits and on the io scheduler, not when start() is called.
     */
    private Observable<Boolean> isChatEnabled() {
        return Observable.fromCallable(() -> {
            return featureKnobUseCase.isChatEnabled();
        });
    }

}
