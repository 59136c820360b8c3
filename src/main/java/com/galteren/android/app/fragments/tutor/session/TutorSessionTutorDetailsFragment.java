/*
 * Displays a session's tutor contact and profile thumbnail. Data arrives through setTutorDetails,
 * either called directly or from a ShowLevelTestDetails event. setupSkypeDisplay then picks
 * nickname or Skype ID using the inherited account manager, and the thumbnail loads asynchronously
 * while a spinner is visible.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.support.annotation.UiThread;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.ShowLevelTestDetails;
import com.galteren.android.core.data.db.progress.EcTutorAccount;
import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;
import com.galteren.android.core.widget.EcScalableImageView;
import com.squareup.picasso.Callback;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.tutor_details_fragment)
public class TutorSessionTutorDetailsFragment extends TutorSessionBaseFragment
{
	@ViewById EcScalableImageView tutorProfile;
	@ViewById ProgressBar tutorProfileSpinner;
	@ViewById TextView tutorSkype;
	@ViewById TextView tutorSkypeLabel;
	@ViewById ImageView tutorSkypeIcon;

	@UiThread
	public void setTutorDetails(EcTutorSession tutorSession)
	{
		EcTutorAccount ecTutorAccount = tutorSession.getEcTutorAccount();

		// Without a tutor account the views keep their previous content, and only a warning naming
		// the session id is logged.
		if(ecTutorAccount != null)
		{
			setupSkypeDisplay(ecTutorAccount);

			String imageURI = ecTutorAccount.getThumbnailUrl();
			// With no thumbnail URL the contact text is still set, but no load starts and the
			// spinner is left as it was.
			if(imageURI != null)
			{
				// Both callbacks hide the spinner, so it clears whether the image loads or fails.
				UITools.show(tutorProfileSpinner);
				ImageHelper.loadFromURIWithPlaceHolder(getActivity(), tutorProfile, imageURI, R.drawable.ec_default_profile_picture, false, new Callback()
				{
					@Override
					public void onSuccess()
					{
						UITools.hide(tutorProfileSpinner);
					}

					@Override
					public void onError()
					{
						UITools.hide(tutorProfileSpinner);
					}
				});
			}
		}
		else
		{
			Log.w(TutorSessionTutorDetailsFragment.class.getSimpleName(), "Unable to display tutor detail. Current tutor data for session " + tutorSession.getSessionId() + " is not available.");
		}
	}

	private void setupSkypeDisplay(EcTutorAccount ecTutorAccount)
	{
		// Phone-only non-paying users get the nickname with the Skype icon and label hidden;
		// everyone else gets the Skype ID with both visible.
		if(ecAccountManager.isContactPhoneNumberOnly(getContext()) && !ecAccountManager.isPayingUser(getContext()))
		{
			tutorSkypeIcon.setVisibility(View.GONE);
			tutorSkypeLabel.setVisibility(View.GONE);
			tutorSkype.setText(ecTutorAccount.getNickName());
		}
		else
		{
			tutorSkypeIcon.setVisibility(View.VISIBLE);
			tutorSkypeLabel.setVisibility(View.VISIBLE);
			tutorSkype.setText(ecTutorAccount.getSkypeId());
		}
	}

	/**
	 * Event-bus entry; the method name has the bus deliver it on the main thread, where
	 * setTutorDetails touches views.
	 */
	public void onEventMainThread(ShowLevelTestDetails event)
	{
		setTutorDetails(event.getEcTutorSession());
	}
}
