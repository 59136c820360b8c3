// Stand-in for the RxWebsocket library (com.navin.flintstones:rxwebsocket), which Maven Central does not serve.
package com.navin.flintstones.rxwebsocket;

import java.lang.reflect.Type;

/** Turns a value into another form; a factory hands out the converter for a type. */
public interface WebSocketConverter<F, T> {
    T convert(F value) throws Exception;

    abstract class Factory {
        /** Converter from an object given to send() to the text frame; null if this factory can't. */
        public WebSocketConverter<?, String> requestBodyConverter(Type type) {
            return null;
        }
    }
}
