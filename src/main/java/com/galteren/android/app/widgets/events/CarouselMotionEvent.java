/*
 * Carries one MotionEvent in a public field that callers may change.
 */
package com.galteren.android.app.widgets.events;

import android.view.MotionEvent;

public class CarouselMotionEvent {
    public MotionEvent event;
}
