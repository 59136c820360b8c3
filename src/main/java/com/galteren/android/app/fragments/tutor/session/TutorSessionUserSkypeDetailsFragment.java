/*
 * Shows the user's own Skype ID and phone number for a tutor session and lets them tap to edit
 * them. init reads the cached active contacts and filters them by account type and session type.
 * It passes the result to setDetails, which hides missing rows and loads the avatar. A tap posts a
 * SkypeContactInfoClickedEvent, and an edited Skype ID comes back through onNewSkypeId.
 * validateSkypeId posts a new ID from a background thread while showSpinner and showError update
 * the UI. ecAccountManager, sessionType and eventBus are inherited from the base fragment.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.ShowModularReminderEvent;
import com.galteren.android.app.fragments.dialog.SkypeInputDialog;
import com.galteren.android.app.fragments.events.SkypeContactInfoClickedEvent;
import com.galteren.android.app.util.EcAvatarUtil;
import com.galteren.android.app.widgets.ColorFilteredImageView;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcPostOfficeManager;
import com.galteren.android.core.data.db.content.EcAccountContactInformation;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.UITools;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(resName = "tutor_session_user_skype_details_fragment")
public class TutorSessionUserSkypeDetailsFragment extends TutorSessionBaseFragment implements SkypeInputDialog.EditSkypeListener
{
	public static final String EC_USER_SKYPE_ID = "ecUserSkypeId";
	public static final String EC_USER_PHONE_NUMBER = "ecUserPhoneNumber";
	/**
	 * Read in init whether or not a contact value is shown.
	 */
	public static final String IS_FROM_TIME_SLOTS = "isFromTimeSlots";

	@ViewById RelativeLayout skype_details_container;
	@ViewById RelativeLayout phone_details_container;
	@ViewById TextView userSkypeId;
	@ViewById TextView userPhoneNumber;
	@ViewById ProgressBar userProfileSpinner;
	@ViewById ColorFilteredImageView blueCaret;
	@ViewById ProgressBar progress_bar;
	@ViewById ColorFilteredImageView error;
	@ViewById ImageView userProfile;
	@ViewById TextView userSkypeLabel;
	@ViewById TextView userPhoneLabel;
	@ViewById TextView userContactLabel;
	@ViewById RelativeLayout userContactInfoMainContainer;
	@ViewById LinearLayout userContactInfoContainer;
	@ViewById ProgressBar phoneProgressBar;
	@ViewById CardView skype_detail_cardview;
	@ViewById View divider;

	/**
	 * True when the fragment is shown from the time-slot screen; it decides the flag carried by
	 * the click event and the flat styling from setViewsIfFromTimeSlots.
	 */
	private boolean isFromTimeSlots;
	private EcAvatarUtil ecAvatarUtil;

	@AfterViews
	public void init()
	{
		final Bundle bundle = getArguments();
		// A missing bundle or key counts as false.
		isFromTimeSlots = bundle != null && bundle.getBoolean(IS_FROM_TIME_SLOTS);
		try
		{
			EcAccountContactInformation acir = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.SKYPE);
			final EcAccountContactInformation acnir = EcPostOfficeManager.getInstance().getActiveContactInformationFromCache(EcConstants.ContactType.PHONE);
			String skypeVal = null;
			String phoneVal = null;

			// The Skype value is dropped for phone-only non-paying users. The phone value is
			// dropped for GL sessions, or when the account has phone numbers disabled.
			if(acir != null && !shouldShowPhoneDetailsOnly())
			{
				skypeVal = acir.getContactValue();
			}

			if(acnir != null && isPhoneNumberEnabled(sessionType))
			{
				phoneVal = acnir.getContactValue();
			}

			// When neither value is available, setDetails is never called and the time-slot
			// views are not applied.
			if(skypeVal != null || phoneVal != null)
			{
				setDetails(skypeVal, phoneVal);

				if(bundle != null && bundle.containsKey(IS_FROM_TIME_SLOTS))
				{
					isFromTimeSlots = bundle.getBoolean(IS_FROM_TIME_SLOTS);
					if(isFromTimeSlots)
					{
						setViewsIfFromTimeSlots();
					}
				}
			}
		}
		catch(EcException e)
		{
			e.printStackTrace();
		}

		setupViewsDisplay();
	}

	private boolean shouldShowPhoneDetailsOnly()
	{
		return ecAccountManager.isContactPhoneNumberOnly(getActivity()) && !ecAccountManager.isPayingUser(getActivity());
	}

	private void setupViewsDisplay()
	{
		// Phone-only non-paying users cannot open the contact editor: the caret is hidden and the
		// container stops taking clicks.
		if(shouldShowPhoneDetailsOnly())
		{
			blueCaret.setVisibility(View.GONE);
			userContactInfoMainContainer.setClickable(false);
			userContactInfoMainContainer.setEnabled(false);
		}
		else
		{
			blueCaret.setVisibility(View.VISIBLE);
			userContactInfoMainContainer.setClickable(true);
			userContactInfoMainContainer.setEnabled(true);
		}
	}

	@UiThread
	public void setViewsIfFromTimeSlots()
	{
		// Gray backgrounds plus zeroed card margins give the flat time-slot look, with the divider
		// shown in place of the individual labels.
		userContactInfoMainContainer.setBackgroundResource(R.color.ec_gray_300);
		userContactInfoContainer.setBackgroundResource(R.color.ec_gray_300);

		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) skype_detail_cardview.getLayoutParams();
		layoutParams.setMargins(0, 0, 0, 0);
		skype_detail_cardview.setLayoutParams(layoutParams);

		UITools.show(divider);
		UITools.hide(userSkypeLabel);
		UITools.hide(userPhoneLabel);
	}

	@UiThread
	public void setDetails(String skypeValue, String phoneNumValue)
	{
		FragmentActivity currentActivity = getActivity();
		if(currentActivity != null)
		{
			boolean isSkypeAbsent = false;
			// Each null value hides its row and label and marks it absent.
			if(skypeValue == null)
			{
				UITools.hide(skype_details_container);
				UITools.hide(userSkypeLabel);
				isSkypeAbsent = true;
			}
			else
			{
				userSkypeId.setText(skypeValue);
			}


			boolean isPhoneNumAbsent = false;
			// The phone value is checked against the session type again, so a caller passing a
			// number for a GL session still gets the row hidden.
			if(phoneNumValue != null && isPhoneNumberEnabled(sessionType))
			{
				userPhoneNumber.setText(formatPhoneNumber(currentActivity, phoneNumValue));
			}
			else
			{
				UITools.hide(phone_details_container);
				UITools.hide(userPhoneLabel);
				isPhoneNumAbsent = true;
			}

			// Both contacts present: use the shared contact label instead of the individual ones
			if(!isPhoneNumAbsent && !isSkypeAbsent)
			{
				UITools.show(userContactLabel);
				UITools.hide(userPhoneLabel);
				UITools.hide(userSkypeLabel);
			}

			// A fresh avatar helper is made on each call, replacing any earlier one.
			ecAvatarUtil = new EcAvatarUtil(currentActivity, userProfile, userProfileSpinner, true);
			ecAvatarUtil.updateAvatar();
		}
	}

	private String formatPhoneNumber(Context context, String originNumStr)
	{
		String formattedNum = null;
		try
		{
			PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);
			String trimmedNumStr = originNumStr.trim();
			// Numbers are parsed with no default region, so a leading plus is added to make them
			// international. For example, " 14155550123" becomes "+14155550123" and formats as "+1
			// 415-555-0123". On a parse error the original untrimmed string is returned.
			String numStr = trimmedNumStr.startsWith("+") ? trimmedNumStr : "+" + trimmedNumStr;
			formattedNum = phoneUtil.format(phoneUtil.parse(numStr, ""), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
		}
		catch(NumberParseException e)
		{
			e.printStackTrace();
			formattedNum = originNumStr;
		}
		return formattedNum;
	}


	@Click(R.id.userContactInfoMainContainer)
	protected void onClickContactInformation()
	{
		// Values come from the text views, so a row hidden by setDetails sends whatever text that
		// view still holds.
		String userSkypeVal = userSkypeId.getText().toString();
		String userPhoneNum = userPhoneNumber.getText().toString();


		// The event's first flag is true only when the fragment was not opened from time slots.
		if(isFromTimeSlots)
		{
			eventBus.post(new SkypeContactInfoClickedEvent(false, userSkypeVal, userPhoneNum));
		}
		else
		{
			eventBus.post(new SkypeContactInfoClickedEvent(true, userSkypeVal, userPhoneNum));
		}
	}

	@Override
	public void onNewSkypeId(final String skypeId)
	{
		// The comparison ignores case: changing "abc" to "ABC" posts no reminder, though the new
		// casing is still shown.
		if(!userSkypeId.getText().toString().equalsIgnoreCase(skypeId))
		{
			eventBus.post(new ShowModularReminderEvent(true));
		}
		userSkypeId.setText(skypeId);
	}

	/**
	 * Runs on the UI thread after 10 ms. When nothing has focus, a new detached View stands in so
	 * the token call has a non-null view. HIDE_IMPLICIT_ONLY leaves a keyboard the user opened
	 * explicitly.
	 */
	@UiThread(delay = 10)
	protected void requestHideKeyboard()
	{
		Context context = getActivity();
		if(context != null)
		{
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			View view = getActivity().getCurrentFocus();
			if(view == null)
			{
				view = new View(getActivity());
			}
			imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}

	@Background
	protected void validateSkypeId(String skypeId)
	{
		FragmentActivity currentActivity = getActivity();

		// Locking on the text view object makes validations that share it run one at a time.
		synchronized(userSkypeId)
		{
			if(currentActivity != null)
			{
				try
				{
					EcNewRelicManager.getInstance().startRecord(currentActivity, EcNewRelicManager.EcNewRelicMetric.SKYPE_ID_VERIFICATION);
					// showSpinner and showError post to the UI thread, since this method runs in
					// the background.
					showSpinner(true);
					showError(false);

					EcPostOfficeManager.getInstance().postContactInformation(currentActivity, EcConstants.ContactType.SKYPE, skypeId);
				}
				catch(EcException e)
				{
					e.printStackTrace();
					showError(true);
					CrashlyticsReporter.logNonFatalException(e);
				}
				finally
				{
					// The finally block ends the metric and hides the spinner on success and on
					// EcException alike.
					EcNewRelicManager.getInstance().endRecord(currentActivity, EcNewRelicManager.EcNewRelicMetric.SKYPE_ID_VERIFICATION);
					showSpinner(false);
				}
			}
		}
	}

	@UiThread
	protected void showSpinner(boolean flag)
	{
		if(flag)
		{
			UITools.show(progress_bar);
		}
		else
		{
			UITools.hide(progress_bar);
		}
	}

	@UiThread
	protected void showError(boolean flag)
	{
		if(flag)
		{
			UITools.show(error);
		}
		else
		{
			UITools.hide(error);
		}
	}

	private boolean isPhoneNumberEnabled(EcConstants.SessionType sessionType)
	{
		FragmentActivity currentActivity = getActivity();
		// False with no activity or for GL sessions; otherwise the account manager's setting
		// decides.
		return currentActivity != null && !sessionType.equals(EcConstants.SessionType.GL) && EcAccountManager.getInstance().isPhoneNumberEnabled(currentActivity);
	}
}
