/*
 * Subscribes the fragment to the default EventBus only between onResume and onPause, and shows a
 * toast on resume when there is no network connection.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.support.v7.app.ActionBar;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.HomeActivity;
import com.galteren.android.core.util.NetworkHelper;

import de.greenrobot.event.EventBus;

public class MyEnglishBaseFragment extends BaseFragment
{
    public MyEnglishBaseFragment()
    {
    }

    public void onResume()
    {
        super.onResume();
        EventBus.getDefault().register(this);
        Context context = getActivity();
        if(!NetworkHelper.verifyConnection(context))
            showToast(context, context.getResources().getString(R.string.no_connection_videos));
    }

    public void onPause()
    {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    protected ActionBar getActionBar()
    {
        // The cast requires the host to be a HomeActivity; any other host throws
        // ClassCastException here.
        return ((HomeActivity)getActivity()).getSupportActionBar();
    }
}
