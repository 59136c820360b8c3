/*
 * Media controller that stays on screen until it is hidden and adds a close button when it is
 * given an anchor view. Every show call drops the requested timeout. The close button and
 * hideController both go through hide, which tells the optional listener after the base class
 * hides the controller.
 */
package com.galteren.android.app.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;

import com.galteren.android.app.R;

/**
 * PermanentMediaController extends MediaController by
 * making sure that the controller is non-transient;
 * e.g. displayed until the user chooses to close it
 * via a tap of a control button.
 */
public class PermanentMediaController extends MediaController {
    PermanentMediaControllerListener listener;

    public PermanentMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermanentMediaController(Context context) {
        super(context);
    }

    public void hideController(){
        hide();
    }

    public void hide() {
        super.hide();
        if (listener != null) {
            listener.onHide();
        }
    }

    @Override
    public void show(int timeout) {
        // A timeout of 0 makes MediaController stay shown with no automatic hide.
        super.show(0); // Force the timer to be disabled
    }

    public void setPermanentMediaControllerListener(PermanentMediaControllerListener lis) {
        this.listener = lis;
    }

    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // The close button is added after the base class has handled the anchor, as the last child
        // of this layout.
        addCloseButton();
    }

    private void addCloseButton() {
        ImageView closeButton = new ImageView(getContext());
        closeButton.setImageResource(R.drawable.ec_close_icon);

        int padding = getResources().getDimensionPixelSize(R.dimen.media_controller_close_padding);
        closeButton.setPadding(padding, padding, padding, padding);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        // Wrap-content size with right gravity, through FrameLayout params, puts the button at the
        // top-right over the controls.
        layoutParams.gravity = Gravity.RIGHT;
        this.addView(closeButton, layoutParams);

        closeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Goes through this class's hide, so the listener also hears about closes from the
                // button.
                hide();
            }
        });
    }

    public static interface PermanentMediaControllerListener {
        void onHide();
    }
}
