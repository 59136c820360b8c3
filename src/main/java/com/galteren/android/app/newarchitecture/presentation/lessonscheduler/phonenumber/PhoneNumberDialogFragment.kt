/*
 * Shows a dialog that asks for a phone number with a country dial code, sends country picks and
 * saves to an injected presenter, and renders the output of the contract methods it implements.
 * The presenter gets this fragment as its view in onViewCreated, and its resume, pause and destroy
 * follow the fragment's lifecycle. After a save succeeds, a verified icon appears and the dialog
 * closes 500 ms later. The dismissPending flag keeps that close alive across a pause. The Skip
 * button and the delayed close both go through dismissDialog, so the scheduler view is told before
 * the dialog goes away.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.AppCompatButton
import android.support.v7.widget.AppCompatTextView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.galteren.android.app.R
import com.galteren.android.app.newarchitecture.presentation.base.BaseDialogFragment
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerContract
import com.galteren.android.app.newarchitecture.presentation.settings.Country
import com.mukesh.countrypicker.fragments.CountryPicker
import com.mukesh.countrypicker.interfaces.CountryPickerListener

import java.util.Locale

import javax.inject.Inject

class PhoneNumberDialogFragment : BaseDialogFragment(), PhoneNumberPopupContract.View {

    private lateinit var picker: CountryPicker
    private val handler = Handler()
    /**
     * True from a successful save until dismissRunnable runs, so onResume can repost a close that
     * onPause removed.
     */
    private var dismissPending = false
    /**
     * Clears the flag first, so a later onResume does not schedule a second close.
     */
    private val dismissRunnable = Runnable {
        dismissPending = false
        dismissDialog()
    }
    /**
     * Must be injected before onViewCreated, which binds and starts it.
     */
    @Inject
    protected lateinit var presenter: PhoneNumberPopupContract.ActionListener
    /**
     * Notified on each dismissDialog call, before the dialog itself is dismissed.
     */
    @Inject
    protected lateinit var schedulerView: LessonSchedulerContract.View

    override fun getScreenName() = "PhoneNumberDialogFragment"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.phone_number_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is bound before start, so the presenter has a target for its calls.
        presenter.setView(this)
        presenter.start()
        setup()
        // Back presses and outside taps cannot close the dialog; only Skip or a completed save
        // can.
        setCancelable(false)
    }

    override fun onResume() {
        presenter.resume()
        // Reposts a close that onPause cancelled; the full 500 ms delay starts again.
        if (dismissPending) handler.postDelayed(dismissRunnable, 500)
        super.onResume()
    }

    override fun onPause() {
        // Removes any queued close so it cannot run while paused; dismissPending stays true for
        // onResume.
        handler.removeCallbacks(dismissRunnable)
        presenter.pause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.destroy()
        super.onDestroy()
    }

    private fun setup() {
        picker = CountryPicker.newInstance("")
        // The chosen country goes to the presenter, and its dial code and flag are copied into the
        // form, so Save later sends the dial code shown there.
        picker.setListener(
            CountryPickerListener { name, code, dialCode, flagResId ->
                presenter.onCountryPicked(Country(code, name, dialCode))
                view!!.findViewById<TextView>(R.id.phone_country_code).text =
                    dialCode
                view!!.findViewById<ImageView>(R.id.country_flag).setBackgroundResource(flagResId)
                picker.dismiss()
            })
        view!!.findViewById<AppCompatButton>(R.id.btn_save).setOnClickListener {
            // Sends the raw text of both fields; the fragment does no validation itself.
            presenter.save(
                (view!!.findViewById<TextView>(R.id.phone_country_code)).text.toString(),
                view!!.findViewById<EditText>(R.id.phone_number).text.toString()
            )
        }
        view!!.findViewById<AppCompatTextView>(R.id.btn_skip).setOnClickListener {
            dismissDialog()
        }
        view!!.findViewById<LinearLayout>(R.id.country_code_container).setOnClickListener {
            picker.show(fragmentManager, "COUNTRY_PICKER")
        }
    }

    override fun setInstructions(hasPhoneNumber: Boolean) {
        // Only the instruction text and the Skip label change here; Skip still calls dismissDialog
        // in both cases.
        if (hasPhoneNumber) {
            view!!.findViewById<AppCompatTextView>(R.id.tv_instructions).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        getString(R.string.phone_number_popup_instructions_with_number),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    Html.fromHtml(getString(R.string.phone_number_popup_instructions_with_number))

            view!!.findViewById<AppCompatTextView>(R.id.btn_skip).text =
                getString(R.string.phone_number_is_correct)
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tv_instructions).text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Html.fromHtml(
                        getString(R.string.phone_number_popup_instructions),
                        Html.FROM_HTML_MODE_LEGACY
                    )
                else
                    Html.fromHtml(getString(R.string.phone_number_popup_instructions))

            view!!.findViewById<AppCompatTextView>(R.id.btn_skip).text = getString(R.string.label_skip)
        }
    }

    override fun showInvalidPhoneNumber(message: Int) {
        view!!.findViewById<EditText>(R.id.phone_number).error = getString(message)
    }

    override fun showPhoneProgress(show: Boolean) {

        // The verified icon is hidden only when progress starts, so hiding the spinner never hides
        // a verified mark.
        if (show)
            view!!.findViewById<ImageView>(R.id.iv_phone_verified).visibility = View.GONE
        view!!.findViewById<ProgressBar>(R.id.phone_number_spinner).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    override fun phoneNumberSaved() {
        view!!.findViewById<ImageView>(R.id.iv_phone_verified).visibility = View.VISIBLE
        view!!.findViewById<ProgressBar>(R.id.phone_number_spinner).visibility = View.GONE
        dismissPending = true
        // The delay lets the verified icon be seen before the dialog closes.
        handler.postDelayed(dismissRunnable, 500)
    }

    override fun displayPhoneNumber(dialCode: String, number: String?, countryCode: String) {
        view!!.findViewById<ImageView>(R.id.country_flag)
            .setBackgroundResource(getFlagResId(countryCode))
        view!!.findViewById<TextView>(R.id.phone_country_code).text = dialCode
        // A null number leaves whatever the field already holds.
        if (number != null) {
            view!!.findViewById<EditText>(R.id.phone_number).setText(number)
        }
    }

    /**
     * Builds a drawable name, e.g. code "US" becomes "flag_us". getIdentifier returns 0 when there
     * is no such drawable, and an exception also yields 0. Locale.ENGLISH keeps lowercasing
     * independent of the device locale.
     */
    private fun getFlagResId(countryCode: String): Int {
        return try {
            context!!.resources.getIdentifier(
                "flag_" + countryCode.lowercase(Locale.ENGLISH),
                "drawable", context!!.packageName
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    private fun dismissDialog() {
        schedulerView.onPhonePopupDismiss()
        dismiss()
    }

    companion object {
        @JvmField
        val TAG = PhoneNumberDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = PhoneNumberDialogFragment()
    }
}
