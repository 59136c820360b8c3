package com.galteren.android.core.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galteren.android.core.R;

import java.lang.reflect.Method;

/**
 * Simple tools for UI operations
 */
public class UITools {

    /**
     * Simulate a key press event.
     *
     * @param view     View for key event
     * @param keyCode  Keycode
     * @param metaCode Metakey code
     */
    public static final void simulateKeyPress(final View view, final int keyCode, final int metaCode) {
        // Sends a down then an up with the same code and meta state, so the view sees one complete
        // press. Both events use fixed down and event times of 9 ms and a repeat count of 0.
        view.dispatchKeyEvent(new KeyEvent(9L, 9L, KeyEvent.ACTION_DOWN, keyCode, 0, metaCode));
        view.dispatchKeyEvent(new KeyEvent(9L, 9L, KeyEvent.ACTION_UP, keyCode, 0, metaCode));
    }

    /**
     * Utility to bring a view to front
     *
     * @param activity
     * @param resourceId
     */
    public static final void bringToFront(final Activity activity, final int resourceId) {
        final View v = activity.findViewById(resourceId);
        bringToFront(v);
    }

    /**
     * Utility to bring a view to front
     *
     * @param v
     */
    public static final void bringToFront(final View v) {
        // Posted so the call runs on the UI thread whatever thread the caller is on. It happens
        // after work already queued, not before this method returns.
        v.post(new Runnable() {

            @Override
            public void run() {
                v.bringToFront();
            }
        });
    }

    /**
     * A missing id gives null, which the visibility path below ignores.
     */
    public static final void setVisibility(final Activity activity, final int resourceId, final boolean isVisible) {
        final View v = activity.findViewById(resourceId);
        setVisibility(v, isVisible);
    }

    /**
     * Utility to show a view in front and do nothing on touch
     *
     * @param activity
     * @param resourceId
     */
    public static final void showInFrontAndDoNothingOnTouch(final Activity activity, final int resourceId) {
        View v = activity.findViewById(resourceId);
        showInFrontAndDoNothingOnTouch(v);
    }

    /**
     * Utility to show a view
     *
     * @param activity
     * @param resourceId
     */
    public static final void show(final Activity activity, final int resourceId) {
        View v = activity.findViewById(resourceId);
        show(v);
    }

    /**
     * Utility to hide a view
     *
     * @param activity
     * @param resourceId
     */
    public static final void hide(final Activity activity, final int resourceId) {
        View v = activity.findViewById(resourceId);
        hide(v);
    }

    /**
     * Utility to soft hide a view
     *
     * @param activity
     * @param resourceId
     */
    public static final void softHide(final Activity activity, final int resourceId) {
        View v = activity.findViewById(resourceId);
        softHide(v);
    }

    /**
     * Utility to soft hide a view
     *
     * @param activity
     * @param resourceId
     */
    public static final void softHide(final Activity activity, final int resourceId, final boolean hide) {
        // true gives INVISIBLE, so the view keeps its layout space; false gives VISIBLE.
        if (hide) {
            View v = activity.findViewById(resourceId);
            softHide(v);
        } else {
            show(activity, resourceId);
        }
    }

    /**
     * Determine is view visible or not
     *
     * @param view View to test
     * @return boolean If view visible return true otherwise false
     */
    public static final boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Utility to show a view in front and do nothing on touch
     *
     * @param v
     */
    public static final void showInFrontAndDoNothingOnTouch(final View v) {
        // bringToFront and the visibility change are both posted and run in this order on the UI
        // thread. The touch listener is set at once, on the calling thread.
        bringToFront(v);
        setDoNothingOnTouch(v);
        setVisibility(v, View.VISIBLE);
    }

    /**
     * Utility to show a view
     *
     * @param v
     */
    public static final void show(View v) {
        setVisibility(v, View.VISIBLE);
    }

    /**
     * Utility to hide a view
     *
     * @param v
     */
    public static final void hide(View v) {
        // GONE releases the view's layout space, so siblings reflow.
        setVisibility(v, View.GONE);
    }

    /**
     * Utility to soft hide a view
     *
     * @param v
     */
    public static final void softHide(View v) {
        // INVISIBLE keeps the view's layout space, so siblings do not move.
        setVisibility(v, View.INVISIBLE);
    }

    /**
     * Utility to set the visibility of a view
     *
     * @param view
     * @param isShow
     */
    public static final void setVisibility(View view, boolean isShow) {
        if (isShow) {
            show(view);
        } else {
            hide(view);
        }
    }

    /**
     * Utility to clear animation and hide it
     *
     * @param view
     */
    public static final void clearAndHide(final View view) {
        if (view != null) {
            // The animation is cleared at once, but the visibility change is only posted, so it
            // lands after this method returns.
            view.clearAnimation();
            softHide(view);
        }
    }

    /**
     * Utility to clear animation and show it
     *
     * @param view
     */
    public static final void clearAndShow(final View view) {
        if (view != null) {
            view.clearAnimation();
            show(view);
        }
    }

    /**
     * Utility to hide and clear a view
     *
     * @param view view to hide and clear.
     */
    public static final void immediateHideAndClear(View view) {
        if (view != null) {
            // Unlike clearAndHide, visibility is set synchronously before the animation is
            // cleared, so the caller must already be on the UI thread.
            view.setVisibility(View.INVISIBLE);
            view.clearAnimation();
        }
    }

    /*** - Private methods - ***/

    /**
     * Utility to set DoNothingOnTouch for Views
     *
     * @param view
     */
    private static final void setDoNothingOnTouch(View view) {
        if (view == null)
            return;

        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch. The view's own touch and click handling
                // never runs, and the events do not reach views beneath it.
                return true;
            }
        });

    }

    /**
     * Utility to set the visibility of a view
     *
     * @param v
     * @param visibility
     */
    private static final void setVisibility(final View v, final int visibility) {
        // A null view is a no-op. The change is posted, so callers on any thread may use it, but
        // it only applies when the UI thread gets to it.
        if (v == null)
            return;

        v.post(new Runnable() {

            @Override
            public void run() {
                v.setVisibility(visibility);
            }
        });
    }// setVisibility

    /**
     * Without forTodaysSession this builds the popup layout, showing the message from
     * scoreOrPoints, the "+N" coins and the popup background. With it, the repeated layout is used
     * and levelBeforeRepeated is passed for both message arguments.
     */
    public static final View getPostRollView(final Activity activity, final String sessionType, final boolean forTodaysSession, int scoreOrPoints, int levelBeforeRepeated, String grade) {
        int resourceLayout = getResourceLayout(sessionType, forTodaysSession);
        View fView = activity.getLayoutInflater().inflate(resourceLayout, null);

        ImageView modeImage = (ImageView) fView.findViewById(R.id.postroll_mode);

        TextView msg = (TextView) fView.findViewById(R.id.postroll_msg2);
        TextView coinPoints = (TextView) fView.findViewById(R.id.postroll_coin_points);

        if (!forTodaysSession) {
            msg.setText(ECStringUtils.getPostRollMessage(activity, scoreOrPoints, null, sessionType, forTodaysSession));
            coinPoints.setText("+" + getCoinPoints(sessionType));

            // set postroll background, but only for popup mode.
            fView.setBackgroundResource(R.drawable.post_roll_bg);
        } else {
            msg.setText(ECStringUtils.getPostRollMessage(activity, levelBeforeRepeated, levelBeforeRepeated, sessionType, forTodaysSession));
        }

        // For SPEAK the message is hidden and the grade shown instead. R.id.postroll_speak_grade
        // is cast to a TextView in the popup layout and to an ImageView in the repeated one, so
        // the cast must match the layout chosen above.
        if (sessionType.equalsIgnoreCase("SPEAK")) {
            if (!forTodaysSession) {
                TextView speakGrade = (TextView) fView.findViewById(R.id.postroll_speak_grade);
                speakGrade.setText(grade);
                speakGrade.setVisibility(View.VISIBLE);
            } else {
                ImageView gradeImage = (ImageView) fView.findViewById(R.id.postroll_speak_grade);
                gradeImage.setImageResource(getImageResources(activity, grade));
                gradeImage.setVisibility(View.VISIBLE);
            }
            msg.setVisibility(View.GONE);

        }
        // hide mode points accordingly
        if (!Config.getShowModePoints(activity)) {
            coinPoints.setVisibility(View.GONE);
        }
        modeImage.setImageResource(getPostRollImage(sessionType, forTodaysSession));

        return fView;
    }

    private static int getImageResources(Context context, String grade) {
        // Matching is exact and case-sensitive. Any other string, including lower case, maps to F,
        // and a null grade throws.
        if (grade.equals("A")) {
            return R.drawable.grade_a;
        } else if (grade.equals("A+")) {
            return R.drawable.grade_a_plus;
        } else if (grade.equals("B")) {
            return R.drawable.grade_b;
        } else if (grade.equals("B+")) {
            return R.drawable.grade_b_plus;

        } else if (grade.equals("C")) {

            return R.drawable.grade_c;
        } else if (grade.equals("C+")) {
            return R.drawable.grade_c_plus;
        } else if (grade.equals("D")) {
            return R.drawable.grade_d;
        } else if (grade.equals("D+")) {
            return R.drawable.grade_d_plus;
        }
        return R.drawable.grade_f;
    }

    private static int getResourceLayout(final String sessionType, final boolean forTodaysSession) {
        if (!forTodaysSession) {
            // popup mode
            return R.layout.ec_video_postroll;
        } else {
            return R.layout.ec_video_repeated_wl_postroll;
        }

    }

    private static int getCoinPoints(final String sessionType) {
        int coinPoints = 0;
        // Matching is case-insensitive. For example, "speak" gives 30, and an unknown type gives
        // 0, shown as "+0".
        if (sessionType.equalsIgnoreCase("WATCH")) {
            coinPoints = 10;
        } else if (sessionType.equalsIgnoreCase("LEARN")) {
            coinPoints = 20;
        } else if (sessionType.equalsIgnoreCase("SPEAK")) {
            coinPoints = 30;
        }

        return coinPoints;
    }

    private static int getPostRollImage(final String sessionType, final boolean forTodaysSession) {
        if (!forTodaysSession) {
            return getPostRollImageVideoJustTaken(sessionType);
        } else { // forToday
            return getPostRollImageAlreadyTaken(sessionType);
        }
    }

    /**
     * Returns the proper image the postroll should display when session/wordlist is JUST TAKEN
     *
     * @param sessionType Watch, Learn, Speak
     * @return
     */
    public static int getPostRollImageVideoJustTaken(String sessionType) {
        // Any type other than WATCH or LEARN, unknown ones included, gets the speak icon.
        if (sessionType.equalsIgnoreCase("WATCH")) {
            return R.drawable.watch_icon;
        } else if (sessionType.equalsIgnoreCase("LEARN")) {
            return R.drawable.learn_icon;
        } else {
            return R.drawable.speak_icon;
        }
    }

    /**
     * Returns the proper image the postroll should display when session/wordlist is ALREADY TAKEN and in
     * the redeemed/replayed mode.
     *
     * @param sessionType Watch, Learn, Speak
     * @return
     */
    private static int getPostRollImageAlreadyTaken(String sessionType) {
        if (sessionType.equalsIgnoreCase("WATCH")) {
            return R.drawable.postroll_watch;
        } else if (sessionType.equalsIgnoreCase("LEARN")) {
            return R.drawable.postroll_learn;
        } else {
            return R.drawable.postroll_speak;
        }
    }

    /**
     * Width or height of -1 means that dimension of the default display. For example, width -1 and
     * height 200 on a 1080x1920 screen gives an inner layer of 1080x200. The view is wrapped and
     * placed by gravity inside that coloured inner layer.
     */
    public static final void showToast(final Activity caller, final View view, int gravity, int width, int height, final int toastXOffset, final int toastYOffset, final int bgColor) {
        int h = 0;
        int w = 0;
        // get DIMENSIONS of screen if needed
        if (width == -1 || height == -1) {
            // get DIMENSIONS of screen
            DisplayMetrics dm = new DisplayMetrics();

            Display display = caller.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            h = dm.heightPixels;
            w = dm.widthPixels;

        }

        // match screen if -1
        width = (width == -1) ? w : width;
        height = (height == -1) ? h : height;

        FrameLayout.LayoutParams flayoutParam = new FrameLayout.LayoutParams(width, height);

        FrameLayout outerLayer = new FrameLayout(caller);
        FrameLayout innerLayer = new FrameLayout(caller);
        innerLayer.setLayoutParams(flayoutParam);
        innerLayer.setBackgroundColor(bgColor);

        FrameLayout.LayoutParams orignalParams = StandardLayoutParams.FrameLayout.WRAP_BOTH;
        orignalParams.gravity = gravity;

        view.setLayoutParams(orignalParams);

        innerLayer.addView(view);
        outerLayer.addView(innerLayer);

        // PUT MYVIEW ONTO TOAST

        final FrameLayout toastView = outerLayer;

        // The view tree is built on the calling thread, but the toast is created and shown on the
        // UI thread. FILL gravity makes the outer layer span the toast window, so the offsets
        // shift the whole layer.
        caller.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Toast toast = new Toast(caller);
                toast.setView(toastView);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.FILL, toastXOffset, toastYOffset);
                toast.show();

            }
        });

    }

    public static int getDifficultyDrawableRes(Context context, int laNumber) {
        // Values below 3, negatives included, are easy, 3 and 4 are intermediate, and 5 or above
        // is hard.
        if (laNumber < 3) {
            return R.drawable.easy;
        } else if (laNumber < 5) {
            return R.drawable.intermediate;
        }
        return R.drawable.hard;
    }

    public static View getNonVideoPlayerPostRollView(Activity activity, int layoutId) {
        return activity.getLayoutInflater().inflate(layoutId, null);
    }

    public static final void toastNonVideoPlayerPostRollView(final Activity activity, final View view, int gravity, int width, int height, final int toastXOffset, final int toastYOffset, Drawable background) {

        // Unlike showToast, if either dimension is -1 both are replaced by the screen size. For
        // example, width -1 and height 300 gives the full screen.
        if (width == -1 || height == -1) {
            // get DIMENSIONS of screen
            DisplayMetrics dm = new DisplayMetrics();

            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            height = dm.heightPixels;
            width = dm.widthPixels;
        }

        FrameLayout.LayoutParams originalParams = StandardLayoutParams.FrameLayout.WRAP_BOTH;
        originalParams.gravity = gravity;

        view.setLayoutParams(originalParams);

        FrameLayout rootLayer = new FrameLayout(activity);

        rootLayer.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        // setBackground only exists from API 16, so older devices use setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootLayer.setBackground(background);
        } else {
            rootLayer.setBackgroundDrawable(background);
        }
        rootLayer.addView(view);

        // PUT MYVIEW ONTO TOAST
        final FrameLayout toastView = new FrameLayout(activity);
        toastView.addView(rootLayer);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = new Toast(activity);
                toast.setView(toastView);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setGravity(Gravity.FILL, toastXOffset, toastYOffset);
                toast.show();

            }
        });

    }

    public static boolean isActivityValid(Activity activity) {
        return true;
    }

    /**
     * Return true if the window animation scale setting is 0.
     *
     * @param context
     * @return
     */
    public static boolean isAnimationDisabled(Context context) {
        if (context == null) {
            return false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The default of 0 treats a missing setting as disabled. The result is true only when
            // the scale reads exactly 0.
            return !(Settings.System.getFloat(context.getContentResolver(), Settings.System.WINDOW_ANIMATION_SCALE, 0.0f) != 0.0f);
        } else {
            return !(Settings.System.getFloat(context.getContentResolver(), Settings.System.WINDOW_ANIMATION_SCALE, 0.0f) != 0.0f);
        }
    }

    /**
     * Show an alert with a title, a message and an OK button
     */
    public static void showAlertDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity != null) {
            View v = activity.getCurrentFocus();
            if (v == null) {
                // When nothing has focus, a new unattached view is used so there is still a view
                // to take a window token from.
                v = new View(activity);
            }
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static int getNotificationIcon() {
        // From Lollipop the platform draws small notification icons as white silhouettes, so a
        // silhouette drawable is used there.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.ic_silhouette : R.drawable.ic_launcher;
    }

    public static void setValueAnimatorDurationScale(Context context, float scale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Reads the user's global animator duration scale, defaulting to 0 when absent. A
            // value of exactly 1.0 leaves everything as it is.
            float durationScale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0.0f);
            if (durationScale == 1.0f) {
                return;
            }

            try {
                // setDurationScale is a hidden static method of ValueAnimator, so it is found by
                // reflection and invoked with a null receiver. The change affects every
                // ValueAnimator in the process. Any failure is printed and swallowed.
                Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
                method.invoke(null, scale);
            } catch (Throwable t) {
                t.printStackTrace();
            }

        }
    }
}
