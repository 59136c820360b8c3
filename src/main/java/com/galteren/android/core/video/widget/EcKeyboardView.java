/*
 * Draws a keyboard whose keys outside a set of allowed characters appear disabled, by painting a
 * disabled-key drawable and the key's label over them after the normal draw. init prepares the
 * label paint once the view is ready, and setAllowableChars must run after a keyboard is attached
 * because it walks getKeyboard()'s keys to build the list that onDraw paints.
 */
package com.galteren.android.core.video.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.galteren.android.core.R;
import com.galteren.android.core.util.EcKeyboardUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.res.DrawableRes;

@EView
public class EcKeyboardView extends KeyboardView {
    @DrawableRes
    Drawable btn_keyboard_key_disabled;

    private Paint textPaint;
    private Rect textBounds;
    /**
     * Null until setAllowableChars runs, so onDraw draws nothing extra before then.
     */
    private List<Keyboard.Key> disabledKeyList;


    public EcKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @AfterViews
    protected void init() {
        this.textPaint = new Paint();
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(getResources().getDimension(R.dimen.ec_key_label_size));
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.DKGRAY);
        this.textBounds = new Rect();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The normal keyboard is drawn first so the disabled overlay lands on top of it.
        super.onDraw(canvas);
        Keyboard.Key key;

        // draw the disabled keys over the normal ones
        if (this.disabledKeyList != null && !this.disabledKeyList.isEmpty()) {
            for (Iterator<Keyboard.Key> iterator = this.disabledKeyList.iterator(); iterator.hasNext(); ) {
                key = iterator.next();
                btn_keyboard_key_disabled.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                btn_keyboard_key_disabled.draw(canvas);

                // Assumes each disabled key has a label; its measured height centres the text
                // vertically, e.g. y 100, height 60, text height 20 gives a baseline at 100 + 30 +
                // 10 = 140.
                this.textPaint.getTextBounds(key.label.toString(), 0, key.label.length(), this.textBounds);
                canvas.drawText(key.label.toString(),
                        key.x + (key.width / 2),
                        key.y + (key.height / 2) + (this.textBounds.height() / 2.0f),
                        this.textPaint);

            }
        }

    }

    public void setAllowableChars(String allowableChars) {
        // Upper-casing with a fixed locale keeps the result independent of the device locale, e.g.
        // Turkish dotted i.
        setDisabledKeyList(allowableChars.toUpperCase(Locale.US));
    }

    /**
     * Collects the keys to be drawn as disabled
     */
    private void setDisabledKeyList(String allowableChars) {
        Keyboard keyboard = getKeyboard();
        Keyboard.Key key;
        // Rebuilt on every call, so keys disabled by an earlier call are dropped.
        this.disabledKeyList = new ArrayList<Keyboard.Key>();

        for (Iterator<Keyboard.Key> iterator = keyboard.getKeys().iterator(); iterator.hasNext(); ) {
            key = iterator.next();
            // Only the first code of each key is checked; function keys stay enabled whatever the
            // allowed set.
            int keyCode = key.codes[0];
            String keyStr = String.valueOf(EcKeyboardUtils.getKeyLetter(keyCode));
            // keys whose letter isn't allowed and that aren't function keys are disabled
            if (!allowableChars.contains(keyStr) && !EcKeyboardUtils.isFunctionKey(keyCode)) {
                this.disabledKeyList.add(key);
            }
        }
    }
}
