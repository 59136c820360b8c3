/*
 * A tappable mode button for video activity screens, with a label, a mode icon or a status area
 * holding points text and two progress wheels, a check mark, a play icon, a coin icon and a
 * highlight outline. The constructor reads colors, label and icon from XML attributes and inflates
 * the layout; once the views are bound, initialize reads the experience-points feature flag and
 * applies the label and icon. Values given to setProgress, setHasPoints and setLock are only
 * stored and take effect the next time revertUi runs or a touch arrives. Touches switch between
 * the pressed look of changeToPressedUi (white content on mainColor) and the normal look of
 * revertUi, while lockUi paints a grey locked look. The wheel and highlight methods are marked
 * @UiThread so their work runs on the main thread.
 */
package com.galteren.android.core.newdesign.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.progress.ProgressWheel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;

@EView
public class EcVideoModeButtonView extends RelativeLayout {
    @ViewById
    RelativeLayout ecVideoModeButtonStatusContainer;
    @ViewById
    TextView ecVideoModeButtonLabel;
    @ViewById
    TextView ecVideoModeButtonPoints;
    @ViewById
    ProgressWheel ecProgressWheelWithPoints;
    @ViewById
    ProgressWheel ecProgressWheel;
    @ViewById
    RelativeLayout checkHolder;
    @ViewById
    ImageView ecVideoModeButtonIcon;
    @ViewById
    ImageView ecVideoModeButtonCheckIcon;
    @ViewById
    ImageView ecVideoModeButtonCheckIconOutline;
    @ViewById
    ImageView ecVideoModeButtonCheckIconBg;
    /**
     * These four hold resolved color values, not resource ids, and are filled during subclass
     * construction; setCheckIconColor compares its color argument against white directly.
     */
    @ColorRes
    int white;
    @ColorRes
    int white_mode_light;
    @ColorRes
    int light_gray;
    @ColorRes
    int gray;

    @ViewById
    View ecVideoModeButtonHighlight;
    /**
     * Only used inside showHighlight, which re-reads it from the highlight view on each show.
     */
    private GradientDrawable gradientDrawable;
    /**
     * Stroke width in pixels for the highlight outline drawn by showHighlight.
     */
    @DimensionPixelSizeRes
    int ec_mode_highlight_width;
    @ViewById
    ImageView ivPlayIcon;
    @ViewById
    ImageView ecVideoCoinIcon;

    /**
     * +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     * All fields
     * +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     */
    private int mainColor;
    /**
     * secondaryColor is the wheel rim and contour color in the normal look, while mainColor tints
     * the label and icons and fills the pressed background.
     */
    private int secondaryColor;
    /**
     * Null when the attribute is absent; getLabel turns that into an empty string.
     */
    private String label;
    private Drawable mainIcon;
    /**
     * progress and hasPoints are read only by revertUi, and both at their defaults (0 and false)
     * select the grey idle look.
     */
    private int progress;
    /**
     * When true, onTouchEvent skips both pressed and normal recoloring, so the look set by lockUi
     * survives touches.
     */
    private boolean locked;
    private boolean hasPoints;
    /**
     * Set in initialize from the account feature value; when false, the coin icon is shown in
     * showCheckIcon and showModeIcon.
     */
    private boolean showXp;

    /**
     * +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     * To override the color use .setBackgroundColor(int color);
     * +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     */

    protected void inflate(Context context) {
        // Attaches the layout's children directly to this view; both constructors call it, so the
        // children exist before the subclass binds them.
        inflate(context, R.layout.ec_video_mode_button, this);
    }

    @AfterViews
    public void initialize() {
        // Runs only after view binding, so the label and icon views are non-null here.
        showXp = EcAccountManager.getInstance().getEcAccountFeatureValue(getContext(), "isExperiencePointsVisible", true);
        // Applies the attribute label, or an empty string when none was given.
        setLabel(getLabel());
        // A null mainIcon clears the icon image.
        setIcon(mainIcon);
    }

    /**
     * Restores label, icon and background to the normal look but leaves the check, play icon and
     * wheels alone, unlike revertUi.
     */
    public void refreshColors() {
        setLabelColor(mainColor);
        setIconColor(mainColor);
        setBackgroundColor(white);
    }

    public EcVideoModeButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Missing colors fall back to white and white_mode_light; a missing label or icon stays
        // null.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.EcVideoModeButtonView, 0, 0);
        try {
            mainColor = a.getColor(R.styleable.EcVideoModeButtonView_mainColor, ContextCompat.getColor(context, R.color.white));
            secondaryColor = a.getColor(R.styleable.EcVideoModeButtonView_secondaryColor, ContextCompat.getColor(context, R.color.white_mode_light));
            label = a.getString(R.styleable.EcVideoModeButtonView_label);
            mainIcon = a.getDrawable(R.styleable.EcVideoModeButtonView_mainIcon);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading a value throws.
            a.recycle();
        }

        inflate(context);
    }

    /**
     * No attributes are read here, so mainColor and secondaryColor stay 0 and label and mainIcon
     * stay null.
     */
    public EcVideoModeButtonView(Context context) {
        super(context);
        inflate(context);
    }

    public void setLabel(CharSequence str) {
        ecVideoModeButtonLabel.setText(str);
    }

    public void setLabelColor(int color) {
        ecVideoModeButtonLabel.setTextColor(color);
    }

    public void setIconColor(int color) {
        // MULTIPLY scales each pixel by the color, so a white icon takes the color exactly while
        // transparent areas stay transparent.
        ecVideoModeButtonIcon
                .setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public void setIcon(Drawable icon) {
        ecVideoModeButtonIcon.setImageDrawable(icon);
    }

    public void setCheckIconColor(int color) {
        ecVideoModeButtonCheckIcon.setColorFilter(color,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        ecVideoModeButtonCheckIconOutline.setColorFilter(color,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        // Exact int comparison: a white check color gives the check background mainColor, and any
        // other color gives it white, so check and background differ whenever mainColor is not
        // white.
        if (color == white) {
            ecVideoModeButtonCheckIconBg.setColorFilter(mainColor,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
        } else {
            ecVideoModeButtonCheckIconBg.setColorFilter(white,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
        }
    }

    public void showPlayIcon(boolean show) {
        // GONE removes the play icon from the layout; when shown it is tinted mainColor at once,
        // and revertUi and changeToPressedUi repaint it later.
        ivPlayIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            setPlayIconColor(getMainColor());
        }
    }

    public void setPlayIconColor(int color) {
        ivPlayIcon.setColorFilter(color,
                android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    public void setStatusTextColor(int color) {
        ecVideoModeButtonPoints.setTextColor(color);
    }

    public void setStatusText(CharSequence text) {
        ecVideoModeButtonPoints.setText(text);
    }

    /**
     * Only stored; revertUi reads it.
     */
    public void setHasPoints(boolean hasPoints) {
        this.hasPoints = hasPoints;
    }

    /**
     * INVISIBLE keeps the check area's space. The gold coin appears only when showXp is false, and
     * hiding the check does not hide the coin.
     */
    public void showCheckIcon(boolean show) {
        if (show) {
            setCheckIconColor(mainColor);
            checkHolder.setVisibility(View.VISIBLE);
            if (!showXp) {
                ecVideoCoinIcon.setVisibility(VISIBLE);
                ecVideoCoinIcon.setImageResource(R.drawable.ec_gold_coin);
            }
        } else {
            checkHolder.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Swaps the mode icon and the status container using INVISIBLE, so the layout size stays the
     * same. With showXp false, the coin is hidden next to the mode icon and shown grey next to the
     * status.
     */
    public void showModeIcon(boolean show) {
        if (show) {
            if (!showXp) {
                ecVideoCoinIcon.setVisibility(GONE);
            }
            ecVideoModeButtonIcon.setVisibility(View.VISIBLE);
            ecVideoModeButtonStatusContainer.setVisibility(View.INVISIBLE);
        } else {
            if (!showXp) {
                ecVideoCoinIcon.setImageResource(R.drawable.ec_grey_coin);
                ecVideoCoinIcon.setVisibility(VISIBLE);
            }
            ecVideoModeButtonStatusContainer.setVisibility(View.VISIBLE);
            ecVideoModeButtonIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void showStatusText(boolean show) {
        if (show) {
            ecVideoModeButtonPoints.setVisibility(View.VISIBLE);
        } else {
            ecVideoModeButtonPoints.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Disabled state doesn't handle touch events.
        if (!isEnabled()) {
            // Returning false from a disabled view declines the whole gesture, so there is no
            // recoloring and no click.
            return false;
        }
        // Switch between pressed and normal look unless the button is locked.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!locked) {
                revertUi();
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!locked) {
                changeToPressedUi();
            }
        }

        // Other actions such as ACTION_MOVE change no colors; the superclass still handles them
        // and fires clicks.
        return super.onTouchEvent(event);
    }

    /**
     * Normal look: content in mainColor on a white background. For example, progress 0 with
     * hasPoints false takes the grey branch and shows the mode icon, while progress 40 colors the
     * status text and wheels with mainColor and secondaryColor.
     */
    public void revertUi() {
        setLabelColor(mainColor);
        setIconColor(mainColor);
        setCheckIconColor(mainColor);
        setPlayIconColor(mainColor);
        setBackgroundColor(white);

        if (progress <= 0 && !hasPoints) {
            this.setStatusTextColor(gray);
            showModeIcon(true);
            setProgressWheelColor(light_gray, light_gray);
        } else {
            this.setStatusTextColor(mainColor);
            setProgressWheelColor(mainColor, secondaryColor);
        }
    }

    /**
     * Pressed look: all content in white or white_mode_light over a mainColor background.
     */
    public void changeToPressedUi() {
        this.setLabelColor(white);
        this.setIconColor(white);
        this.setCheckIconColor(white);
        setBackgroundColor(mainColor);
        this.setStatusTextColor(white);
        this.setPlayIconColor(white);
        setProgressWheelColor(white, white_mode_light);

    }

    /**
     * Locked look: the check and status text are hidden, the label and icon turn white, and the
     * status container shows with its wheels reset to 0 and hidden, on a grey background with no
     * highlight. It does not set locked, so setLock(true) is also needed for touches to leave this
     * look alone.
     */
    public void lockUi() {
        showCheckIcon(false);
        showStatusText(false);
        setLabelColor(white);
        this.setIconColor(white);
        this.showModeIcon(false);
        setProgressWheelValue(0);
        showProgressWheel(false);
        this.setBackgroundColor(light_gray);
        showHighlight(false);
    }


    /**
     * Both wheels always get the same value.
     */
    @UiThread
    protected void setProgressWheelValue(int value) {
        ecProgressWheelWithPoints.setProgress(value);
        ecProgressWheel.setProgress(value);
    }

    @UiThread
    protected void setProgressWheelColor(int mainColor, int secondaryColor) {
        // A wheel that UITools.isVisible rejects keeps its old colors, so a wheel made visible
        // later needs another call; invalidate forces a redraw with the new colors.
        if (UITools.isVisible(ecProgressWheelWithPoints)) {
            ecProgressWheelWithPoints.setBarColor(mainColor);
            ecProgressWheelWithPoints.setRimColor(secondaryColor);
            ecProgressWheelWithPoints.setContourColor(secondaryColor);
            ecProgressWheelWithPoints.invalidate();
        }
        if (UITools.isVisible(ecProgressWheel)) {
            ecProgressWheel.setBarColor(mainColor);
            ecProgressWheel.setRimColor(secondaryColor);
            ecProgressWheel.setContourColor(secondaryColor);
            ecProgressWheel.invalidate();
        }
    }

    /**
     * INVISIBLE keeps the wheels' space in the layout.
     */
    private void showProgressWheel(boolean show) {
        if (show) {
            ecProgressWheelWithPoints.setVisibility(View.VISIBLE);
            ecProgressWheel.setVisibility(View.VISIBLE);
        } else {
            ecProgressWheelWithPoints.setVisibility(View.INVISIBLE);
            ecProgressWheel.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private void setButtonBackground(Drawable drawable) {
        // setBackground exists from Jelly Bean on, and older versions use the deprecated
        // setBackgroundDrawable; the two annotations silence the matching warnings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    /**
     * +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     * +++++++++ GETTERS AND SETTERS
     * +++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
     */

    public String getLabel() {
        // Never returns null.
        return label == null ? "" : label;
    }

    public int getMainColor() {
        return mainColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public void setBackgroundColor(int color) {
        // Each call replaces the whole background drawable with a new ColorDrawable.
        this.setButtonBackground(new ColorDrawable(color));
    }

    /**
     * Only stored; revertUi reads it.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    @UiThread
    public void showHighlight(boolean show) {
        if (show) {
            UITools.show(ecVideoModeButtonHighlight);
            // The highlight view's background must be a GradientDrawable or this cast throws
            // ClassCastException. The stroke is set again on each show so it follows the current
            // mainColor.
            gradientDrawable = (GradientDrawable) ecVideoModeButtonHighlight.getBackground();
            gradientDrawable.setStroke(ec_mode_highlight_width, mainColor);
        } else {
            UITools.softHide(ecVideoModeButtonHighlight);
        }
    }

    /**
     * Only stored; onTouchEvent reads it.
     */
    public void setLock(boolean locked) {
        this.locked = locked;
    }


}
