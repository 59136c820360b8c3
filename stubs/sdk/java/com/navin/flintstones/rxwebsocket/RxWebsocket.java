// Stand-in for the RxWebsocket library (com.navin.flintstones:rxwebsocket), which Maven Central does not serve.
// A thin Rx wrapper over OkHttp's WebSocket.
package com.navin.flintstones.rxwebsocket;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class RxWebsocket {

    /** Something that happened on the socket. */
    public interface Event {
    }

    public static class Open implements Event {
        Open() {
        }
    }

    public static class Message implements Event {
        private final String text;
        private final ByteString bytes;

        Message(String text, ByteString bytes) {
            this.text = text;
            this.bytes = bytes;
        }

        /** The text of a text frame, or a binary frame's bytes read as UTF-8. */
        public String data() {
            return text != null ? text : bytes.utf8();
        }
    }

    public static class QueuedMessage<T> implements Event {
        private final T message;

        QueuedMessage(T message) {
            this.message = message;
        }
    }

    public static class Closed implements Event {
        private final int code;
        private final String reason;

        Closed(int code, String reason) {
            this.code = code;
            this.reason = reason;
        }
    }

    public static class Builder {
        private final List<WebSocketConverter.Factory> converterFactories = new ArrayList<>();

        public Builder addConverterFactory(WebSocketConverter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public RxWebsocket build(OkHttpClient client, String url) {
            return new RxWebsocket(client, url, converterFactories);
        }
    }

    private final OkHttpClient client;
    private final String url;
    private final List<WebSocketConverter.Factory> converterFactories;
    private final FlowableProcessor<Event> events = PublishProcessor.<Event>create().toSerialized();
    private WebSocket socket;

    RxWebsocket(OkHttpClient client, String url, List<WebSocketConverter.Factory> converterFactories) {
        this.client = client;
        this.url = url;
        this.converterFactories = converterFactories;
    }

    /** Every event from now on; fails when the socket fails. */
    public Flowable<Event> eventStream() {
        return events.onBackpressureBuffer();
    }

    /** Opens the socket; succeeds with the Open event. */
    public Single<Open> connect() {
        return Single.<Open>create(emitter -> {
            WebSocketListener listener = new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    Open open = new Open();
                    events.onNext(open);
                    emitter.onSuccess(open);
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    events.onNext(new Message(text, null));
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    events.onNext(new Message(null, bytes));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    events.onNext(new Closed(code, reason));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    events.onError(t);
                    emitter.tryOnError(t);
                }
            };
            socket = client.newWebSocket(new Request.Builder().url(url).build(), listener);
        });
    }

    /** Sends bytes as a binary frame, anything else as text through the converters. */
    public Single<QueuedMessage> send(Object message) {
        return Single.fromCallable(() -> {
            if (socket == null) {
                throw new IllegalStateException("WebSocket not open");
            }
            boolean queued;
            if (message instanceof byte[]) {
                queued = socket.send(ByteString.of((byte[]) message));
            } else {
                queued = socket.send(convertRequest(message));
            }
            if (!queued) {
                throw new IllegalStateException("WebSocket closed or its queue is full");
            }
            QueuedMessage<Object> queuedMessage = new QueuedMessage<>(message);
            events.onNext(queuedMessage);
            return queuedMessage;
        });
    }

    /** Starts a graceful close; succeeds with the Closed event once the server agrees. */
    public Single<Closed> disconnect(int code, String reason) {
        return Single.defer(() -> {
            if (socket == null) {
                return Single.error(new IllegalStateException("WebSocket not open"));
            }
            WebSocket open = socket;
            return events.ofType(Closed.class).firstOrError()
                    .doOnSubscribe(d -> open.close(code, reason));
        });
    }

    @SuppressWarnings("unchecked")
    private String convertRequest(Object message) throws Exception {
        if (message instanceof String) {
            return (String) message;
        }
        for (WebSocketConverter.Factory factory : converterFactories) {
            WebSocketConverter<Object, String> converter =
                    (WebSocketConverter<Object, String>) factory.requestBodyConverter(message.getClass());
            if (converter != null) {
                return converter.convert(message);
            }
        }
        throw new IllegalArgumentException("No converter for " + message.getClass());
    }
}
