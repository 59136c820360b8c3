package com.galteren.android.app.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.galteren.android.app.widgets.events.CarouselMotionEvent;
import com.galteren.android.core.util.Config;

import de.greenrobot.event.EventBus;

/**
 * 
 * a ListView that does not receive the unexpected ArrayIndexOutOfBounds exception
 * 
 */
public class TopicListView extends ListView {
	EventBus eventBus = EventBus.getDefault();

	public TopicListView(Context context) {
		super(context);
	}

	public TopicListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TopicListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * In portrait, a touch inside the first child is posted as a CarouselMotionEvent and never
	 * reaches the list. Any other touch is dispatched normally, and an
	 * ArrayIndexOutOfBoundsException there returns false.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean handled = false;
		if(isInEventProxy((event))&& Config.isOrientationPortrait(getContext())){
			try {
				CarouselMotionEvent carouselMotionEvent = new CarouselMotionEvent();
				carouselMotionEvent.event = event;
				eventBus.post(carouselMotionEvent);
				// handled becomes true only if posting did not throw.
				handled = true;
			} catch (Exception e) {
				// ignored
			}
		}else{
			try {
				handled = super.dispatchTouchEvent(event);
			} catch (ArrayIndexOutOfBoundsException e) {
				// ignored
			}
		}
		return handled;
	}

	private boolean isInEventProxy(MotionEvent event) {
		int touchX;
		int touchY;
		// For a move, the last historical sample is used instead of the current point. With no
		// history, index -1 is invalid, so the current point is used.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (event.getHistorySize() - 1 < 0) {
				touchX = (int) event.getX();
				touchY = (int) event.getY();
			}
			else {
				touchX = (int) event.getHistoricalX(event.getHistorySize() - 1);
				touchY = (int) event.getHistoricalY(event.getHistorySize() - 1);
			}
		}
		else {
			touchX = (int) event.getX();
			touchY = (int) event.getY();
		}
		boolean sendToEditTextEvent = isInsideFirstChild(touchX, touchY);
		return sendToEditTextEvent;
	}

	private boolean isInsideFirstChild(int x, int y) {
		Rect rect1 = getFirstChildOffsetRect();
		return rect1.contains(x, y);
	}

	/**
	 * Get position offset (relative to top of this ListView) of first child.
	 * 
	 * @return Rectangle representing area of first child.
	 */
	private Rect getFirstChildOffsetRect() {
		Rect bounds = new Rect();

		// With no children the rectangle stays empty, so no touch is treated as inside it.
		View child = getChildAt(0);
		if (child != null) {
			child.getDrawingRect(bounds);
		}

		int yoffset = getFirstChildYOffset();

		bounds.top -= yoffset;
		bounds.bottom -= yoffset;

		return bounds;
	}

	/**
	 * Get y offset needed to include any scrolling, this offset is for calculating where on the view our
	 * event happened.
	 * 
	 * @return the y offset required to change to get absolute coordinates of first visible item.
	 */
	private int getFirstChildYOffset() {
		View child = getChildAt(0);
		if (child != null) {
			// This assumes all rows have the first child's height. Example: height 100, first
			// visible position 0, top -30 gives offset 30, so the rectangle spans y -30 to 70. At
			// position 2 with top 0 it spans -200 to -100, above the view.
			return child.getHeight() * getFirstVisiblePosition() - child.getTop();
		}

		return 0;
	}


}
