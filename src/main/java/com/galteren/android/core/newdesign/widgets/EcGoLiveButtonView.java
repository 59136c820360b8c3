/*
 * A RelativeLayout button that shows the state of a live lesson booking. It has a label, a
 * sub-label, a main icon, a lock icon, a progress wheel with points text, and a highlight outline.
 * AndroidAnnotations binds the views and resources, and initialize runs once they are bound.
 * Callers set the session type, dialog id and experience points, then call
 * updateUi(SessionStatus). That method picks the sub-label text, hands off to
 * updateUi(MainIconMode) to restyle the button and record mainIconMode, and sends an analytics
 * event. Touches switch between changeToPressedUi and revertUi, which read the mainIconMode,
 * mainColor and subLabelColor fields that updateUi leaves behind.
 */
package com.galteren.android.core.newdesign.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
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
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.widget.progress.ProgressWheel;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EView;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.ColorRes;
import org.androidannotations.annotations.res.DimensionPixelSizeRes;
import org.androidannotations.annotations.res.HtmlRes;
import org.androidannotations.annotations.res.StringRes;

@EView
public class EcGoLiveButtonView extends RelativeLayout {

    /**
     * Visual modes chosen by updateUi(MainIconMode). updateUi stores TWO_DAY_BOOKED_ALREADY and
     * MAX_LESSON_REACHED as COIN_BOOKED_ALREADY, so revertUi and changeToPressedUi only need cases
     * for the other modes.
     */
    public enum MainIconMode {
        COIN, COIN_BOOK_AGAIN, COIN_BOOKED_ALREADY, TWO_DAY_BOOKED_ALREADY, CARET, LOCK_LESS_XP, LOCK_INCOMPLETE_DIALOG, MAX_LESSON_REACHED
    }

    //@formatter:off
    @ViewById
    ImageView ecVideoModeButtonIcon;
    @ViewById
    TextView ecVideoModeButtonLabel;
    @ViewById
    TextView ecVideoModeButtonSubLabel;
    @ViewById
    TextView ecVideoModeButtonPoints;
    @ViewById
    ProgressWheel ecProgressWheelWithPoints;
    /**
     * Shown and hidden together with the progress wheel by showThinCaretIcon.
     */
    @ViewById
    RelativeLayout checkHolder;
    @ViewById
    ImageView ecVideoModeButtonLockIcon;
    /**
     * Outline view whose GradientDrawable stroke showHighlight recolors to mainColor.
     */
    @ViewById
    View ecVideoModeButtonHighlight;

    /**
     * Strings injected by AndroidAnnotations, named after their resource ids; updateUi picks among
     * them by session status and session type.
     */
    @StringRes
    String go_live_book_lesson, go_live_book_free_lesson, go_live_lesson_time_issue, go_live_free_lesson_booked,
        go_live_lesson_booked, go_live_get_more_lessons, go_live_missed_lesson, go_live_missed_free_lesson,
        go_live_lesson_cancelled, go_live_free_lesson_cancelled, go_live_view_lesson, go_live_finish_video,
        completed_video_post_roll_book_a_free_lesson, go_live_not_enough_points, tutor_lesson_report_coming_soon;

    /**
     * HTML-formatted resource text; MAX_LESSON_REACHED joins two of these with a newline.
     */
    @HtmlRes
    CharSequence go_live_already_booked, go_live_lessons_already_booked, max_lesson_reached_message, contact_support;


    /**
     * Resolved ARGB color values, not resource ids, so they can be passed straight to setTextColor
     * or setColorFilter.
     */
    @ColorRes
    int white_mode_light, black, gray, white, light_gray, ec_yellow, red;

    //@formatter:on
    @DimensionPixelSizeRes
    int ec_mode_highlight_width;

    /**
     * Label text read from the XML attribute; it stays null with the context-only constructor, and
     * getLabel then returns an empty string.
     */
    private String label;
    private Drawable mainIcon;
    /**
     * Decides which string variant each status uses. GL picks the paid-lesson texts, and every
     * other type picks the free-lesson ones.
     */
    private EcConstants.SessionType sessionType = EcConstants.SessionType.LT;
    /**
     * The attribute colors hold the XML defaults and are never changed after construction.
     * mainColor and secondaryColor are the working copies: the grey modes overwrite them with
     * light_gray, and the CARET and COIN modes restore them from the attribute values.
     */
    private int attributeMainColor, attributeSecondaryColor, mainColor, secondaryColor;

    /**
     * Last mode recorded by updateUi. revertUi and changeToPressedUi switch on it, so it must be
     * set before the first touch reaches them.
     */
    private MainIconMode mainIconMode;
    /**
     * Held only; the wheel itself stays at the 100 set in initialize.
     */
    private int progress;
    /**
     * Fed into the LOCK_LESS_XP sub-label, so it must be set before updateUi(LOCK_LESS_XP) runs.
     */
    private int experiencePoints;
    /**
     * Written only by setSessionStatus and read by redirectToOfferScreen; updateUi(SessionStatus)
     * leaves it alone.
     */
    private EcConstants.SessionStatus sessionStatus;
    /**
     * Status last applied by either setSessionStatus or updateUi(SessionStatus);
     * allowRecommendation reads it.
     */
    private EcConstants.SessionStatus currentSessionStatus = null;
    private Long dialogId;
    /**
     * Last state string passed to sendGaEvent.
     */
    private String gaLessonState;
    /**
     * Cached highlight background whose stroke showHighlight sets.
     */
    private GradientDrawable gradientDrawable;
    /**
     * When true, touches no longer switch between the pressed and resting looks; click handling
     * still goes through super.
     */
    private boolean locked;
    /**
     * Read from the account feature in initialize, defaulting to true. When false, the button
     * shows the gold coin icon in place of the points text and leaves the icon untinted.
     */
    private boolean showXp;
    /**
     * Resting sub-label text color that revertUi reapplies after a press.
     */
    private int subLabelColor;
    /**
     * Held only; the visible label color is applied through setLabelTextColor.
     */
    private int labelColor;

    /**
     * Reads no XML attributes, so both attribute colors stay 0 and label stays null until set.
     */
    public EcGoLiveButtonView(Context context) {
        super(context);
        inflate(context);
    }

    /**
     * Reads the colors, label and icon from the EcVideoModeButtonView styleable. The colors
     * default to white and white_mode_light when the attribute is absent.
     */
    public EcGoLiveButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EcVideoModeButtonView, 0, 0);
        try {
            attributeMainColor = a.getColor(R.styleable.EcVideoModeButtonView_mainColor, ContextCompat.getColor(context, R.color.white));
            attributeSecondaryColor = a.getColor(R.styleable.EcVideoModeButtonView_secondaryColor, ContextCompat.getColor(context, R.color.white_mode_light));
            label = a.getString(R.styleable.EcVideoModeButtonView_label);
            mainIcon = a.getDrawable(R.styleable.EcVideoModeButtonView_mainIcon);
            // The working colors start equal to the XML values so that refreshColors and revertUi
            // have something to apply before any updateUi call.
            mainColor = attributeMainColor;
            secondaryColor = attributeSecondaryColor;
        } finally {
            // Recycling in finally releases the TypedArray even if reading an attribute throws.
            a.recycle();
        }
        // Inflates only after the attributes are read, so the fields are ready when initialize
        // runs after view binding.
        inflate(context);
    }

    /**
     * True only when the session type is LT and the status set through setSessionStatus is
     * COMPLETED. For example, a GL session with COMPLETED gives false, as does LT with a null
     * status.
     */
    public boolean redirectToOfferScreen(){
        return  sessionType.equals(EcConstants.SessionType.LT) && sessionStatus != null && sessionStatus.equals(EcConstants.SessionStatus.COMPLETED);
    }

    /**
     * View.inflate with this as root attaches the layout's views directly under this
     * RelativeLayout.
     */
    protected void inflate(Context context) {
        inflate(context, R.layout.ec_go_live_button, this);
    }

    /**
     * Runs after the injected views are bound, so the views used here are no longer null.
     */
    @AfterViews
    public void initialize() {
        setLabel(getLabel());
        setIcon(mainIcon);
        // Fills the wheel completely; setProgress does not change this value later.
        ecProgressWheelWithPoints.setProgress(100);
        showXp = EcAccountManager.getInstance().getEcAccountFeatureValue(getContext(), "isExperiencePointsVisible", true);
    }

    /**
     * Reapplies the resting label and icon colors from mainColor, a white background and a yellow
     * progress wheel.
     */
    public void refreshColors() {
        setLabelTextColor(mainColor);
        setIconColor(mainColor);
        setThinCaretIconColor(mainColor);
        setBackgroundColor(white);
        setSubLabelColor(subLabelColor);
        setProgressWheelColor(ec_yellow, ec_yellow);
    }

    public void setLabel(CharSequence string) {
        ecVideoModeButtonLabel.setText(string);
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public String getGaLessonState() {
        return gaLessonState;
    }

    public void setGaLessonState(String gaLessonState) {
        this.gaLessonState = gaLessonState;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public void setLabelTextColor(int color) {
        ecVideoModeButtonLabel.setTextColor(color);
    }

    public void setSubLabel(CharSequence text) {
        ecVideoModeButtonSubLabel.setText(text);
    }

    /**
     * Formats go_live_not_enough_points with the given number; for example, xp 50 puts 50 into the
     * string's placeholder. getResources is used because the injected string field cannot take a
     * format argument.
     */
    public void setSubLabelExperience(int xp) {
        ecVideoModeButtonSubLabel.setText(getResources().getString(R.string.go_live_not_enough_points, xp));
    }

    public void setSubLabelTextColor(int color) {
        ecVideoModeButtonSubLabel.setTextColor(color);
    }

    /**
     * Only stores the color for revertUi; setSubLabelTextColor is what changes the visible text.
     */
    public void setSubLabelColor(int color) {
        subLabelColor = color;
    }

    public int getSubLabelColor() {
        return subLabelColor;
    }

    /**
     * MULTIPLY tints by multiplying each channel, so a white icon pixel becomes the given color.
     * White as the filter leaves the icon as drawn.
     */
    public void setIconColor(int color) {
        ecVideoModeButtonIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void setLockIconColor(int color) {
        ecVideoModeButtonLockIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void setIcon(Drawable drawable) {
        ecVideoModeButtonIcon.setImageDrawable(drawable);
    }

    public void setStatusTextColor(int color) {
        ecVideoModeButtonPoints.setTextColor(color);
    }

    public void setStatusText(CharSequence string) {
        ecVideoModeButtonPoints.setText(string);
    }

    public void setMainColor(int color) {
        mainColor = color;
    }

    public void setSecondaryColor(int color) {
        secondaryColor = color;
    }

    /**
     * A disabled button returns false, so it consumes nothing and no click fires.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (!isEnabled()) {
            return false;
        }
        // ACTION_DOWN switches to the pressed look and ACTION_UP restores the resting look; other
        // actions leave the look unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!locked) {
                revertUi();
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!locked) {
                changeToPressedUi();
            }
        }
        // Passing the event to super keeps the standard click and press handling, so click
        // listeners still fire.
        return super.onTouchEvent(event);
    }

    /**
     * Restores the resting look after a press, using the mainColor and subLabelColor that updateUi
     * left behind.
     */
    public void revertUi() {
        setLabelTextColor(mainColor);
        // When showXp is false, updateUi(CARET) swaps in the gold coin drawable. Clearing the
        // filter lets that drawable show its own colors instead of a tint.
        if (showXp) {
            setIconColor(mainColor);
        } else {
            ecVideoModeButtonIcon.clearColorFilter();
        }
        setLockIconColor(light_gray);
        setThinCaretIconColor(mainColor);
        setBackgroundColor(white);
        setSubLabelTextColor(subLabelColor);
        // Throws if mainIconMode is still null, since Java cannot switch on a null enum. updateUi
        // or setMainIconMode has to run first.
        switch (mainIconMode) {
            case CARET:
                showThinCaretIcon(true);
                showLockIcon(false);
                showCoinBackground(false);
                break;
            case LOCK_LESS_XP:
            case LOCK_INCOMPLETE_DIALOG:
                showLockIcon(true);
                showThinCaretIcon(false);
                showCoinBackground(false);
                showProgressWheel(true);
                setProgressWheelColor(light_gray, light_gray);
                break;
            // setProgressWheelColor also sets the points text color, so the points text ends up
            // light_gray rather than the gray set just before.
            case COIN:
            case COIN_BOOK_AGAIN:
            case COIN_BOOKED_ALREADY:
                setStatusTextColor(gray);
                showCoinBackground(true);
                setProgressWheelColor(light_gray, light_gray);
                showThinCaretIcon(false);
                showLockIcon(false);
                break;
        }
    }

    /**
     * Inverts the resting look: the background takes mainColor and the text and icons turn white.
     */
    public void changeToPressedUi() {
        setLabelTextColor(white);
        setIconColor(white);
        setThinCaretIconColor(white);
        setBackgroundColor(mainColor);
        setStatusTextColor(white);
        setSubLabelTextColor(white);
        setLockIconColor(white);
        // Runs after setStatusTextColor(white), and because it sets the points text to the bar
        // color, the points text ends up yellow.
        setProgressWheelColor(ContextCompat.getColor(getContext(), R.color.ec_yellow), white_mode_light);
        switch (mainIconMode) {
            case CARET:
                // With showXp false, CARET leaves the visibility as it was before the press.
                if (showXp) {
                    showThinCaretIcon(true);
                    showLockIcon(false);
                    showCoinBackground(false);
                }
                break;
            case LOCK_LESS_XP:
            case LOCK_INCOMPLETE_DIALOG:
                showLockIcon(true);
                showThinCaretIcon(false);
                showCoinBackground(false);
                break;
            case COIN:
            case COIN_BOOK_AGAIN:
            case COIN_BOOKED_ALREADY:
                showCoinBackground(false);
                showThinCaretIcon(false);
                showLockIcon(false);
                break;
        }
    }

    /**
     * Greys out the background, whites out the label and icon, and hides the highlight. It does
     * not set the locked flag; setLock must be called separately.
     */
    public void lockUi() {
        showStatusText(false);
        setLabelTextColor(white);
        setIconColor(white);
        showCoinBackground(false);
        setProgressWheelValue(0);
        showProgressWheel(false);
        setBackgroundColor(light_gray);
        showHighlight(false);
    }

    @Deprecated
    public void setCoinBackground(Drawable drawable) {
    }

    @UiThread
    protected void setProgressWheelColor(int barColor, int rimColor) {
        ecProgressWheelWithPoints.setBarColor(barColor);
        ecProgressWheelWithPoints.setRimColor(rimColor);
        ecProgressWheelWithPoints.setContourColor(rimColor);
        ecProgressWheelWithPoints.invalidate();
        ecVideoModeButtonPoints.setTextColor(barColor);
    }

    @Deprecated
    private void showProgressWheel(boolean show) {
    }

    /**
     * Showing displays the wheel and check holder, then either the points text or the main icon
     * depending on showXp. Hiding removes all three of the wheel, the check holder and the points
     * text, and shows the main icon.
     */
    private void showThinCaretIcon(boolean show) {
        if (show) {
            UITools.show(ecProgressWheelWithPoints);
            UITools.show(checkHolder);
            if (showXp) {
                UITools.show(ecVideoModeButtonPoints);
                UITools.hide(ecVideoModeButtonIcon);
            } else {
                UITools.show(ecVideoModeButtonIcon);
                UITools.hide(ecVideoModeButtonPoints);
            }
        } else {
            UITools.hide(ecVideoModeButtonPoints);
            UITools.hide(ecProgressWheelWithPoints);
            UITools.hide(checkHolder);
            UITools.show(ecVideoModeButtonIcon);
        }
    }

    /**
     * INVISIBLE keeps the icon's layout space, so the neighboring views do not move when the lock
     * toggles.
     */
    private void showLockIcon(boolean show) {
        if (show) {
            ecVideoModeButtonLockIcon.setVisibility(View.VISIBLE);
        } else {
            ecVideoModeButtonLockIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Deprecated
    public void setThinCaretIconColor(int color) {
    }

    @Deprecated
    @UiThread
    protected void setProgressWheelValue(int progressWheelValue) {
    }

    @Deprecated
    public void showCoinBackground(boolean show) {
    }

    @Deprecated
    public void showStatusText(boolean show) {
    }

    /**
     * setBackground only exists from API 16. Older versions fall back to setBackgroundDrawable,
     * which is why the NewApi lint check is suppressed.
     */
    @SuppressLint("NewApi")
    private void setButtonBackground(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            setBackground(drawable);
        } else {
            setBackgroundDrawable(drawable);
        }
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public int getMainColor() {
        return mainColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    /**
     * Always replaces the whole background with a new ColorDrawable, including any shape the
     * layout set.
     */
    @Override
    public void setBackgroundColor(int color) {
        setButtonBackground(new ColorDrawable(color));
    }

    public void setMainIconMode(MainIconMode mainIconMode) {
        this.mainIconMode = mainIconMode;
    }

    public MainIconMode getMainIconMode() {
        return mainIconMode;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getProgress() {
        return progress;
    }

    public void setExperiencePoints(int experiencePoints) {
        this.experiencePoints = experiencePoints;
    }

    public EcConstants.SessionType getSessionType() {
        return sessionType;
    }

    public void setSessionType(EcConstants.SessionType sessionType) {
        this.sessionType = sessionType;
    }

    public EcConstants.SessionStatus getSessionStatus() {
        return sessionStatus;
    }

    /**
     * Sets both status fields. A later updateUi(SessionStatus) moves only currentSessionStatus, so
     * the two can diverge.
     */
    public void setSessionStatus(EcConstants.SessionStatus sessionStatus) {
        this.sessionStatus = sessionStatus;
        this.currentSessionStatus = sessionStatus;
    }

    /**
     * The cast requires the highlight view's background to be a GradientDrawable. The stroke uses
     * the current mainColor, so calling this after updateUi matches the mode's color.
     */
    @UiThread
    public void showHighlight(boolean show) {
        if (show) {
            UITools.show(ecVideoModeButtonHighlight);
            gradientDrawable = (GradientDrawable) ecVideoModeButtonHighlight.getBackground();
            gradientDrawable.setStroke(ec_mode_highlight_width, mainColor);
        } else {
            UITools.softHide(ecVideoModeButtonHighlight);
        }
    }

    public void setLock(boolean lock) {
        this.locked = lock;
    }

    /**
     * Resets the caret and lock visibility through clearUi, then styles the button for the mode
     * and records it. CARET, COIN and COIN_BOOK_AGAIN leave the sub-label text as it is and send
     * no event, because updateUi(SessionStatus) sets both of those for them.
     */
    public void updateUi(MainIconMode mainIconMode) {
        clearUi();
        switch (mainIconMode) {
            // Restores the XML colors. Without points, it shows the untinted gold coin in place of
            // a tinted icon.
            case CARET:
                setSubLabelTextColor(black);
                setSubLabelColor(black);
                showThinCaretIcon(true);
                setMainColor(attributeMainColor);
                setSecondaryColor(attributeSecondaryColor);
                if (showXp) {
                    setIconColor(mainColor);
                } else {
                    UITools.show(ecVideoModeButtonIcon);
                    ecVideoModeButtonIcon.setImageResource(R.drawable.ec_gold_coin);
                    ecVideoModeButtonIcon.clearColorFilter();
                }
                setLabelColor(mainColor);
                setLabelTextColor(mainColor);
                setSubLabelTextColor(black);
                setSubLabelColor(black);
                setThinCaretIconColor(mainColor);
                setMainIconMode(MainIconMode.CARET);
                break;
            // Greys everything and shows the lock. Because mainColor becomes light_gray, a later
            // press fills the background grey.
            case LOCK_INCOMPLETE_DIALOG:
                setSubLabel(go_live_finish_video);
                setLabelColor(light_gray);
                setLabelTextColor(light_gray);
                setSubLabelTextColor(light_gray);
                setSubLabelColor(light_gray);
                setLockIconColor(light_gray);
                showProgressWheel(true);
                setProgressWheelColor(light_gray, light_gray);
                setMainColor(light_gray);
                setSecondaryColor(light_gray);
                setIconColor(light_gray);
                showLockIcon(true);
                setMainIconMode(MainIconMode.LOCK_INCOMPLETE_DIALOG);
                sendGaEvent("UncompletedWLS");
                break;
            // The sub-label shows the required experience from experiencePoints; for example, 50
            // gives the not-enough-points text with 50 in it.
            case LOCK_LESS_XP:
                setSubLabelExperience(experiencePoints);
                setLabelColor(light_gray);
                setLabelTextColor(light_gray);
                setSubLabelTextColor(light_gray);
                setSubLabelColor(light_gray);
                setLockIconColor(light_gray);
                setMainColor(light_gray);
                setSecondaryColor(light_gray);
                setProgressWheelColor(light_gray, light_gray);
                setIconColor(light_gray);
                showProgressWheel(true);
                showLockIcon(true);
                setMainIconMode(MainIconMode.LOCK_LESS_XP);
                sendGaEvent("Ineligible");
                break;
            // Turns the sub-label red. Unlike CARET and COIN, this case does not reset mainColor
            // or the label color, so they keep their previous values.
            case COIN_BOOK_AGAIN:
                setSubLabelTextColor(red);
                setSubLabelColor(red);
                showCoinBackground(true);
                showProgressWheel(true);
                showStatusText(true);
                setMainIconMode(MainIconMode.COIN_BOOK_AGAIN);
                break;
            case COIN_BOOKED_ALREADY:
                setSubLabel(go_live_already_booked);
                setLabelColor(light_gray);
                setLabelTextColor(light_gray);
                setSubLabelTextColor(light_gray);
                setSubLabelColor(light_gray);
                setLockIconColor(light_gray);
                setMainColor(light_gray);
                setSecondaryColor(light_gray);
                setProgressWheelColor(light_gray, light_gray);
                setIconColor(light_gray);
                showCoinBackground(true);
                showProgressWheel(true);
                showStatusText(true);
                setMainIconMode(MainIconMode.COIN_BOOKED_ALREADY);
                sendGaEvent("ScheduledDifferent");
                break;
            // Same grey styling as COIN_BOOKED_ALREADY with the multi-lesson text; it is stored
            // and reported as COIN_BOOKED_ALREADY.
            case TWO_DAY_BOOKED_ALREADY:
                setSubLabel(go_live_lessons_already_booked);
                setLabelColor(light_gray);
                setLabelTextColor(light_gray);
                setSubLabelTextColor(light_gray);
                setSubLabelColor(light_gray);
                setLockIconColor(light_gray);
                setMainColor(light_gray);
                setSecondaryColor(light_gray);
                setProgressWheelColor(light_gray, light_gray);
                setIconColor(light_gray);
                showCoinBackground(true);
                showProgressWheel(true);
                showStatusText(true);
                setMainIconMode(MainIconMode.COIN_BOOKED_ALREADY);
                sendGaEvent("ScheduledDifferent");
                break;
            case MAX_LESSON_REACHED:
                // String concatenation turns the two HTML texts into one plain String, joined by a
                // newline and ending with a period.
                setSubLabel(max_lesson_reached_message + "\n" + contact_support + ".");
                setLabelColor(light_gray);
                setLabelTextColor(light_gray);
                setSubLabelTextColor(light_gray);
                setSubLabelColor(light_gray);
                setLockIconColor(light_gray);
                setMainColor(light_gray);
                setSecondaryColor(light_gray);
                setProgressWheelColor(light_gray, light_gray);
                setIconColor(light_gray);
                showCoinBackground(true);
                showProgressWheel(true);
                showStatusText(true);
                setMainIconMode(MainIconMode.COIN_BOOKED_ALREADY);
                sendGaEvent("ScheduledDifferent");
                break;
            // Shares its branch with default and restores the XML colors, tinting the icon and
            // label with them.
            case COIN:
            default:
                setSubLabelTextColor(black);
                setSubLabelColor(black);
                showCoinBackground(true);
                showProgressWheel(true);
                showStatusText(true);
                setMainColor(attributeMainColor);
                setSecondaryColor(attributeSecondaryColor);
                setIconColor(mainColor);
                setLabelColor(mainColor);
                setLabelTextColor(mainColor);
                setSubLabelTextColor(black);
                setSubLabelColor(black);
                setMainIconMode(MainIconMode.COIN);
                break;
        }
    }

    /**
     * Returns false for REPORT_PENDING, RESCHEDULED, SCHEDULED and COMPLETED. It returns true for
     * a null status and for any other status, such as MISSED or CANCELLED.
     */
    public boolean allowRecommendation() {
        if (currentSessionStatus != null) {
            switch (currentSessionStatus) {
                case REPORT_PENDING:
                case RESCHEDULED:
                case SCHEDULED:
                case COMPLETED:
                    return false;
            }
        }
        return true;
    }

    /**
     * Sets the sub-label text before calling updateUi(MainIconMode), because the modes used here
     * keep that text. The event is sent last, so gaLessonState ends up holding this method's
     * state. A null status throws in the switch, and a status with no case only updates
     * currentSessionStatus.
     */
    public void updateUi(EcConstants.SessionStatus sessionStatus) {
        this.currentSessionStatus = sessionStatus;
        switch (sessionStatus) {
            // A GL session reports ScheduledSame and any other type reports Scheduled.
            case RESCHEDULED:
            case SCHEDULED:
                if (sessionType == EcConstants.SessionType.GL) {
                    setSubLabel(go_live_lesson_booked);
                } else {
                    setSubLabel(go_live_free_lesson_booked);
                }
                updateUi(MainIconMode.COIN);
                if (sessionType == EcConstants.SessionType.GL) {
                    sendGaEvent("ScheduledSame");
                } else {
                    sendGaEvent("Scheduled");
                }
                break;
            // A completed session shows the caret look; the GL text leads to viewing the lesson,
            // and other types get the more-lessons text.
            case COMPLETED:
                if (sessionType == EcConstants.SessionType.GL) {
                    setSubLabel(go_live_view_lesson);
                } else {
                    setSubLabel(go_live_get_more_lessons);
                }
                updateUi(MainIconMode.CARET);
                sendGaEvent("Completed");
                break;
            case REPORT_PENDING:
                setSubLabel(tutor_lesson_report_coming_soon);
                updateUi(MainIconMode.CARET);
                sendGaEvent("ReportPending");
                break;
            // Both statuses map to the same bookable coin look and report Unscheduled.
            case FAILED:
            case UNSCHEDULED:
                if (sessionType == EcConstants.SessionType.GL) {
                    setSubLabel(go_live_book_lesson);
                } else {
                    setSubLabel(completed_video_post_roll_book_a_free_lesson);
                }
                updateUi(MainIconMode.COIN);
                sendGaEvent("Unscheduled");
                break;
            // MISSED and CANCELLED both use the red COIN_BOOK_AGAIN look, and each reports its own
            // event name.
            case MISSED:
                if (sessionType == EcConstants.SessionType.GL) {
                    setSubLabel(go_live_missed_lesson);
                } else {
                    setSubLabel(go_live_missed_free_lesson);
                }
                updateUi(MainIconMode.COIN_BOOK_AGAIN);
                sendGaEvent("Missed");
                break;
            case CANCELLED:
                if (sessionType == EcConstants.SessionType.GL) {
                    setSubLabel(go_live_lesson_cancelled);
                } else {
                    setSubLabel(go_live_free_lesson_cancelled);
                }
                updateUi(MainIconMode.COIN_BOOK_AGAIN);
                sendGaEvent("Cancelled");
                break;
        }
    }

    /**
     * Sends a Screen/VideoDetail event whose label is built from dialogId, the state and the
     * session type's machine name. It then stores the state so getGaLessonState returns the last
     * one sent.
     */
    private void sendGaEvent(String state) {
        EcGaManager.getInstance().sendGaEvent(
            "Screen",
            "VideoDetail",
            EcGaEventsUtil.getGlButtonDisplayEvent(dialogId, state, sessionType.getMachineName()),
            EcGaEventsUtil.getGaEventTimeStamp()
        );
        setGaLessonState(state);
    }

    /**
     * Hides the caret group and shows the main icon, and makes the lock invisible, so each mode
     * starts from the same layout.
     */
    private void clearUi() {
        showThinCaretIcon(false);
        showLockIcon(false);
        showCoinBackground(false);
        showProgressWheel(false);
        showStatusText(false);
    }

    /**
     * Indicating if the button's highlight is currently visible
     *
     * @return true if the highlight view is visible
     */
    public boolean isHighlighted() {
        // Any visibility other than VISIBLE counts as not highlighted, including whatever
        // UITools.softHide sets.
        return ecVideoModeButtonHighlight.getVisibility() == View.VISIBLE;
    }
}
