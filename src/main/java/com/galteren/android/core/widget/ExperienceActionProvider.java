/*
 * Builds a fresh text view each time the action bar asks for one and fills it from the progress
 * manager. Taps go to the listener set on the provider, or else onto the default event bus. Each
 * view registers itself on the bus while attached. It refreshes its number whenever an
 * experience-changed event arrives on the main thread.
 */
package com.galteren.android.core.widget;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.newdesign.events.EcExperienceChangedEvent;
import com.galteren.android.core.newdesign.events.EcShowDetailedExperienceEvent;

import de.greenrobot.event.EventBus;

/**
 * Action bar item that shows the learner's experience points and keeps them up to date while it is
 * on screen. A tap goes to the listener when one is set, else it asks for the detailed experience.
 */
public class ExperienceActionProvider extends ActionProvider {

    public interface OnExperienceClickListener {
        void onClick();
    }

    private final Context context;
    /**
     * Read at tap time, so a listener set after the view is built still takes over.
     */
    private OnExperienceClickListener onClickListener;

    public ExperienceActionProvider(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnClickListener(OnExperienceClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public View onCreateActionView() {
        final ExperienceView view = new ExperienceView(context);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick();
                } else {
                    EventBus.getDefault().post(new EcShowDetailedExperienceEvent());
                }
            }
        });
        view.update();
        return view;
    }

    public static class ExperienceView extends TextView {

        ExperienceView(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            // 8 dp of side padding: at density 2 that is 16 px.
            int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
            setPadding(padding, 0, padding, 0);
        }

        void update() {
            try {
                setText(String.valueOf(EcProgressManager.getInstance().getExperiencePoints(getContext())));
            } catch (EcException e) {
                // On failure any earlier number is replaced with empty text.
                setText("");
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // The guard keeps a second attach from registering the view twice, which the bus would
            // reject.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        @Override
        protected void onDetachedFromWindow() {
            // Unregistering on detach keeps the bus from holding and updating a view that is off
            // screen.
            EventBus.getDefault().unregister(this);
            super.onDetachedFromWindow();
        }

        public void onEventMainThread(EcExperienceChangedEvent event) {
            update();
        }
    }
}
