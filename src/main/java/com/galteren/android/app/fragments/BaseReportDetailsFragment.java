package com.galteren.android.app.fragments;

import de.greenrobot.event.EventBus;

/**
 * Base of the report detail sections (level test, golive): while shown, they listen on the event
 * bus for the report to display.
 */
public class BaseReportDetailsFragment extends BaseFragment {

    @Override
    public void onResume() {
        super.onResume();
        // Registered while resumed only, paired with the unregister in onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
