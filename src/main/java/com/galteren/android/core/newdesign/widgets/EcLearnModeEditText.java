/*
 * A single-character box for learn mode that paints only its background and its text, centred
 * horizontally on the baseline, so no cursor or default text rendering appears. It ignores all
 * touch events and reports that it is not a text editor.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class EcLearnModeEditText extends EditText {
	private Paint textPaint;

	
	public EcLearnModeEditText(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Constructors
	 * @param context
	 * @param attrs
	 */
	public EcLearnModeEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Constructors
	 * @param context
	 */
	public EcLearnModeEditText(Context context) {
		super(context);
		init();
	}
	
	/**
	 * init
	 */
	private void init(){
		textPaint = new Paint();
	}
	
	/**
	 * onDraw
	 */
	@Override
	  protected void onDraw(Canvas canvas) {
	    String text = getText().toString();
	    // super.onDraw is not called, so only these two steps paint the box.
	    getBackground().draw(canvas);
	    
	    textPaint.setColor(getTextColors().getDefaultColor());
	    textPaint.setTextSize(getTextSize());
	    textPaint.setFlags(getPaintFlags());
	    textPaint.setTypeface(getTypeface()); 

	    // The x offset centres the text: a 40-pixel-wide box with a 10-pixel-wide letter draws it
	    // at x = 15.
	    canvas.drawText(text, (getWidth() - textPaint.measureText(text)) / 2,
	            getBaseline(), textPaint);
	}

	/**
	 * dispatchTouchEvent
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return false;
	}

	@Override
	public boolean onCheckIsTextEditor(){
		return false;
	}
}
