/*
 * Draws a horizontal level meter of equal units, filled from the left in green, then yellow, then
 * red. update clamps a volume to minAudioValue..maxAudioValue and maps it onto the units. It fills
 * the whole units, blends the next one with the empty color by the fractional part, then queues a
 * decay step on a Handler. Decay steps lower the stored level every 10 ms down to the minimum, and
 * a rise cancels the pending step, so the meter jumps up at once and falls back slowly.
 */
package com.galteren.android.core.video.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.galteren.android.core.R;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class VUMeterView extends LinearLayout {

	private final static int VOLUME_DECREASE = 4;
	private final static int ALPHA_VALUE_TRANSPARENT = 0x00;
	private final static int ALPHA_VALUE_OPAQUE = 0xFF;
	private final static int MINIMUM_BAR_COUNT = 3;

	/**
	 * Holds one child view per unit and, at the same index, the color that unit takes when filled.
	 */
	private List<View> vuMeterUnitList;
	private List<UnitColor> colorList;
	private int barCount = 3;
	private int minAudioValue;
	private int maxAudioValue;
	private View view;
	/**
	 * The last level drawn. It starts at 0, rises with update and falls with each decay step.
	 */
	private int previousVolume;
	private int greenBarColor;
	private int yellowBarColor;
	private int redBarColor;
	private int emptyBarColor;
	private Handler handler;

	public VUMeterView(Context context){
		super(context);
	}

	public VUMeterView(Context context, int barCount, int min, int max, int id) {
		super(context);
		vuMeterUnitList = new ArrayList<View>();
		colorList = new ArrayList<VUMeterView.UnitColor>();
		handler = new Handler();
		// Counts of 3 or less keep the default of 3.
		if (barCount > MINIMUM_BAR_COUNT) {
			this.barCount = barCount;
		}
		this.minAudioValue = min;
		this.maxAudioValue = max;
		setId(id);
		setUI(context);
	}

	public VUMeterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		vuMeterUnitList = new ArrayList<View>();
		colorList = new ArrayList<VUMeterView.UnitColor>();
		handler = new Handler();
		TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VUMeterView, 0, 0);

		try {
			int count = ta.getInteger(R.styleable.VUMeterView_barCount, MINIMUM_BAR_COUNT);
			if (count > MINIMUM_BAR_COUNT) {
				barCount = count;
			}
			minAudioValue = ta.getInteger(R.styleable.VUMeterView_minAudioValue, 0);
			maxAudioValue = ta.getInteger(R.styleable.VUMeterView_maxAudioValue, 0);
		}finally {
			ta.recycle();
		}


		setUI(context);
	}

	private void setUI(Context context) {
		greenBarColor = context.getResources().getColor(R.color.green_bar);
		yellowBarColor = context.getResources().getColor(R.color.yellow_bar);
		redBarColor = context.getResources().getColor(R.color.red_bar);
		emptyBarColor = context.getResources().getColor(R.color.gray_bar);

		for (int i = 0; i < barCount; i++) {
			LayoutParams layoutParam = new LayoutParams(
					getDimensionInInt(R.dimen.ec_vu_meter_unit_width),
					getDimensionInInt(R.dimen.ec_vu_meter_unit_height)
					);

			layoutParam.leftMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing);
			layoutParam.rightMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing);
			layoutParam.topMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing);
			layoutParam.bottomMargin = getDimensionInInt(R.dimen.ec_vu_meter_unit_spacing);
			// The context must be an Activity: its inflater builds each unit, and its views are
			// searched for a free id.
			Activity activity = (Activity) context;
			view = activity.getLayoutInflater().inflate(R.layout.ec_vu_meter_unit, null, false);
			view.setId(findUnusedId(getId(), activity));
			vuMeterUnitList.add(view);
			addView(view, layoutParam);
		}

		assignColors();
	}

	private void assignColors() {
		// The first three units are reserved, one per color, and the rest are shared out. With 4
		// units, green gets min(ceil(2.4)-1, 1) = 1 extra, leaving none, so the list is green,
		// green, yellow, red.
		int remainingUnits = barCount - MINIMUM_BAR_COUNT;
		remainingUnits = computeAndSaveColorCount(remainingUnits, UnitColor.GREEN, 0.6f);		
		remainingUnits = computeAndSaveColorCount(remainingUnits, UnitColor.YELLOW, 0.3f);
		remainingUnits = computeAndSaveColorCount(remainingUnits, UnitColor.RED, 0.10f);
	}

	private int computeAndSaveColorCount(int remainingUnits, UnitColor unitColor, float perCentage) {
		// Starts at 1 for the reserved unit. Extras are capped by what is left, and with nothing
		// left the color still gets its one unit.
		int count = 1;
		if (remainingUnits > 0) {
			int maxNumberOfUnitsPerColor = ((int) Math.ceil(barCount * perCentage)) - 1;
			count += maxNumberOfUnitsPerColor > remainingUnits ? remainingUnits : maxNumberOfUnitsPerColor;
			remainingUnits -= count - 1;
		}
		addToColorList(unitColor, count);
		return remainingUnits;
	}
	
	private void addToColorList(UnitColor unitColor, int count) {
		while(count > 0) {
			colorList.add(unitColor);
			count--;
		}
	}

	public void update(int volume) {
		update(volume, false);
	}

	public void update(int volume, boolean isAutomaticallyUpdated) {

		volume = adjustToRange(volume);
		// previousVolume starts at 0, so the first reading above 0 counts as a rise.
		boolean valueIncreased = volume > previousVolume;

		if (valueIncreased) {
			if (handler != null) {
				// A rise drops the queued decay step, so the new peak is not lowered at once.
				handler.removeCallbacksAndMessages(null);
			}
		}

		// A reading that is neither higher nor from the decay chain is ignored, and the level then
		// falls by decay steps.
		if (valueIncreased || isAutomaticallyUpdated) {

			previousVolume = volume;
			// For example, with a range of 0..100 and 4 units, volume 60 gives 2.4, so units 0 and
			// 1 fill. The fraction 0.4 gives 40, which maps to 102 of 255 and is rounded by
			// normalize to 100. Unit 2 therefore shows about 39% of yellow mixed over the empty
			// color.
			float floatBarOffset = normalize(volume, minAudioValue, maxAudioValue, 0, barCount);
			int barOffset = (int) floatBarOffset / 1;
			int floatPortionInInt = (int) normalize(
					(int) (new BigDecimal(floatBarOffset % 1.0).floatValue() * 100), 
					0, 100, 0, ALPHA_VALUE_OPAQUE);

			for (int i = 0; i < barCount; i++) {
				view = vuMeterUnitList.get(i);
				if (barOffset - 1 >= i) {
					setUnitBackground(view, getColor(i));
				} 
				else {
					setUnitBackground(view, emptyBarColor);
				}
			}

			// A zero fraction leaves no partial unit to blend.
			if (floatPortionInInt != ALPHA_VALUE_TRANSPARENT) {
				int blendedColor = combineColors(getColor(barOffset), emptyBarColor, floatPortionInInt);
				view = vuMeterUnitList.get(barOffset);
				setUnitBackground(view, Color.rgb(Color.red(blendedColor), Color.green(blendedColor), Color.blue(blendedColor)));
			}

			invalidate();

			// Queues the next decay step from the level just drawn.
			decreaseVolumeGradually(volume);
		}
	}

	private int adjustToRange(int volume) {
		if (volume < minAudioValue) {
			volume = minAudioValue;
		}
		if (volume > maxAudioValue) {
			volume = maxAudioValue;
		}
		return volume;
	}
	
	Runnable autoUpdater = new Runnable() {
		@Override
		public void run() {
			// Each step lowers the level by 4. From 40 with a minimum of 0 that takes ten 10 ms
			// steps to reach the minimum, where the chain stops.
			if (previousVolume > minAudioValue) {
				update(previousVolume - VOLUME_DECREASE, true);
			}
		}
	};

	private void decreaseVolumeGradually(int volume) {
		if (volume > minAudioValue) {
			// At the minimum or below no further decay step is queued.
			handler.postDelayed(autoUpdater, 10);
		}
	}

	public void clear() {
		if (vuMeterUnitList != null && !vuMeterUnitList.isEmpty()) {
			for (View view : vuMeterUnitList) {
				setUnitBackground(view, emptyBarColor);
			}
		}
		// Resetting to 0 makes the next reading above 0 count as a rise.
		previousVolume = 0;
	}

	/**
	 * Each unit's background must be a GradientDrawable, or the cast throws. It is recolored in
	 * place.
	 */
	private void setUnitBackground(View view, int color) {
		((GradientDrawable) view.getBackground()).setColor(color);
	}

	/**
	 * color1PerCentage is a 0..255 weight, not a percent: 255 gives color1 and 0 gives color2.
	 * Each channel is mixed linearly and truncated, and alpha is dropped.
	 */
	private int combineColors(int color1, int color2, int color1PerCentage) {
		float color1Amount = (float) color1PerCentage / (float) ALPHA_VALUE_OPAQUE;
		float color2Amount = 1.0f - color1Amount;

		int r = (int) (Color.red(color1) * color1Amount + Color.red(color2) * color2Amount);
		int g = (int) (Color.green(color1) * color1Amount + Color.green(color2) * color2Amount);
		int b = (int) (Color.blue(color1) * color1Amount + Color.blue(color2) * color2Amount);
		return Color.rgb(r, g, b);
	}

	/**
	 * Indexes colorList by unit position. assignColors gives colorList one entry per unit, since
	 * the three caps together always cover the remaining units.
	 */
	private int getColor(int pos) {
		switch(colorList.get(pos)){
		case GREEN:
			return greenBarColor;
		case YELLOW:
			return yellowBarColor;
		case RED:
			return redBarColor;
		default:
			return greenBarColor;
		}		
	}

	/**
	 * Maps valueIn from minIn..maxIn onto minOut..maxOut, the quotient rounded to two significant
	 * digits. With 0..100 onto 0..10, 37 gives 3.7.
	 */
	private float normalize(int valueIn, int minIn, int maxIn, int minOut, int maxOut) {
		// maxIn must differ from minIn, or divide throws ArithmeticException.
		BigDecimal bigDecimal = new BigDecimal((valueIn - minIn) * (maxOut - minOut));
		BigDecimal olderRange = new BigDecimal(maxIn - minIn);
		return bigDecimal
				.divide(olderRange, new MathContext(2, RoundingMode.HALF_UP))
				.add(new BigDecimal(minOut))
				.floatValue();

	}

	// GETTER AND SETTER
	public int getBarCount() {
		return barCount;
	}

	/**
	 * setBarCount rebuilds the units and their colors for the new count. The other setters only
	 * store values.
	 */
	public void setBarCount(int barCount) {
		// The count is used as given, without the constructors' floor of 3.
		this.barCount = barCount;
		removeAllViews();
		vuMeterUnitList.clear();
		colorList.clear();
		setUI(getContext());
	}

	public int getMinAudioValue() {
		return minAudioValue;
	}

	public void setMinAudioValue(int minAudioValue) {
		this.minAudioValue = minAudioValue;
	}

	public int getMaxAudioValue() {
		return maxAudioValue;
	}

	public void setMaxAudioValue(int maxAudioValue) {
		this.maxAudioValue = maxAudioValue;
	}

	private int getDimensionInInt(int resId) {
		return (int) getResources().getDimension(resId);
	}

	private int findUnusedId(int parentViewId, Activity activity) {
		// Searches upward from 1001 for an id that no view in the activity uses and that is not
		// this meter's own id.
		int i = 1000;
		do {
			++i;
		} while (activity.findViewById(i) != null || parentViewId == i);
		return i;
	}

	private enum UnitColor {
		GREEN, YELLOW, RED;
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Each time the meter becomes visible it starts empty at level 0.
		if(visibility == VISIBLE) {
			clear();
		}
	}
	
}
