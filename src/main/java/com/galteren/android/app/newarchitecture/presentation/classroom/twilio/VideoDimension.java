/*
 * Declares a callback that receives a video frame's width and height.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.twilio;

public interface VideoDimension {
    void setFrameDimensions(int width, int height);
}
