package com.galteren.android.core.audio.request;

/**
 * Base of the writers of a recognizer request stream.
 */
public abstract class RequestBase {
}
