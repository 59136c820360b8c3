/*
 * Builds a number picker from a header, a numeric text field and decrement and increment buttons
 * inflated into this layout. XML attributes are read first, then the layout is inflated and the
 * starting value written, so the views exist before anything touches them. Button taps and typed
 * numbers both update value. setCurrentNumber clamps to minValue..maxValue when enableRange is on,
 * sets button states and rewrites the text. That rewrite re-enters afterTextChanged, which stops
 * early because value already matches.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.galteren.android.app.R

class SimpleNumberSelectorItem : LinearLayout, View.OnClickListener, TextWatcher {

    private var headerTxt = ""
    lateinit var txtHeader: TextView
    lateinit var etValue: EditText
    lateinit var btnDecrement: ImageButton
    lateinit var btnIncrement: ImageButton
    private var listener: ((Int) -> Unit)? = null
    /**
     * Lowering the maximum pulls value down with it: with value 800, setting maxValue to 500
     * leaves value 500. The text field is not touched here.
     */
    var maxValue = 1000
        set(updatedMaxValue) {
            field = updatedMaxValue
            if (value > updatedMaxValue) {
                value = updatedMaxValue
            }
        }
    var minValue = 1
    /**
     * Starts at 1 because minValue is initialised first. XML attributes may replace it in init.
     */
    var value = minValue
    /**
     * When false, setCurrentNumber stores any number unclamped and leaves the button states alone.
     */
    var enableRange = true

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.SimpleNumberSelectorItem, 0, 0)
            // getString returns null for a missing attribute, so whenever attrs are supplied
            // headerTitle must be set or the !! throws.
            headerTxt = typedArray.getString(R.styleable.SimpleNumberSelectorItem_headerTitle)!!
            // value is read before the bounds, so the maxValue setter can pull it down: an XML
            // value of 1500 with no maxValue attribute ends as 1000. A missing minValue reads as
            // 0, not the field default of 1.
            value = typedArray.getInteger(R.styleable.SimpleNumberSelectorItem_value, 0)
            minValue = typedArray.getInteger(R.styleable.SimpleNumberSelectorItem_minValue, 0)
            maxValue = typedArray.getInteger(R.styleable.SimpleNumberSelectorItem_maxValue, 1000)

            typedArray.recycle()
        }
        setup()
    }

    private fun setup() {
        // Attaching the inflated layout to this view lets the findViewById calls below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.simple_number_selector_item, this, true)
        txtHeader = findViewById(R.id.txt_number_selector_header)
        etValue = findViewById(R.id.et_number_value)
        btnDecrement = findViewById(R.id.btn_decrement)
        btnIncrement = findViewById(R.id.btn_increment)

        setCurrentNumber(value)
        txtHeader.text = headerTxt
        etValue.inputType = InputType.TYPE_CLASS_NUMBER
        // The watcher is added after setCurrentNumber, so the initial text never reaches
        // handleAfterTextChanged.
        etValue.addTextChangedListener(this)
        btnDecrement.setOnClickListener(this)
        btnIncrement.setOnClickListener(this)
    }

    fun setCurrentNumber(value: Int) {
        // A maximum of 0 is treated as unset. The incoming number becomes the maximum and the
        // minimum resets to 1, so setCurrentNumber(7) gives the range 1..7.
        if (maxValue == 0) {
            maxValue = value
            minValue = 1
        }
        if (enableRange) {
            applyStateByValue(value)
            if (minValue > value || maxValue < value) {
                this.value = if (maxValue < value) maxValue else minValue
                etValue.setText(value.toString())
                etValue.setSelection(etValue.text.length)
            } else {
                this.value = value
                etValue.setText(value.toString())
                etValue.setSelection(etValue.text.length)
            }
        } else {
            this.value = value
            etValue.setText(value.toString())
            etValue.setSelection(etValue.text.length)
        }

    }

    private fun applyStateByValue(value: Int) {
        if (isEnabled) {
            btnIncrement.isEnabled = true
            btnDecrement.isEnabled = true
            // Both buttons are re-enabled first, then only the one at a bound is turned off.
            // Because when takes the first match, a range whose minValue equals maxValue disables
            // only increment.
            when (value) {
                maxValue -> {
                    btnIncrement.isEnabled = false
                }
                minValue -> {
                    btnDecrement.isEnabled = false
                }
            }
        }
    }

    /**
     * LinearLayout does not pass its enabled state to its children, so it is set on each one here.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        etValue.isEnabled = enabled
        btnIncrement.isEnabled = enabled
        btnDecrement.isEnabled = enabled
    }

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    fun setOnChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun informListener(value: Int) {
        listener?.invoke(value)
    }

    private fun handleAfterTextChanged(evalNumber: Int) {
        var currentPlayNumber = value
        // Equal numbers return at once, which ends the loop when setCurrentNumber rewrites the
        // field. Zero or negative input, such as -3, restores the current value in the field.
        // Input above maxValue resets the field to the maximum. Any other number is stored without
        // checking minValue. Every unequal case calls the listener.
        if (currentPlayNumber != evalNumber) {
            if (evalNumber <= 0) {
                setCurrentNumber(currentPlayNumber)
            } else {
                if (evalNumber > maxValue) {
                    currentPlayNumber = maxValue
                    setCurrentNumber(currentPlayNumber)
                } else {
                    currentPlayNumber = evalNumber
                    value = evalNumber
                }
            }
            informListener(currentPlayNumber)
        }
    }

    fun handleEmptyValue() {
        setCurrentNumber(minValue)
    }

    override fun afterTextChanged(editable: Editable?) {
        "$editable".run {
            // Empty or non-numeric text, decimals and numbers past the Int range are ignored, so
            // clearing the field leaves the value unchanged until handleEmptyValue is called.
            when (isANumber("$this")) {
                true -> toIntOrNull()?.let { handleAfterTextChanged(it) }
                else -> {}
            }
        }
    }

    override fun onClick(v: View?) {
        var currentPlayNumber = value
        when (v?.id) {
            R.id.btn_increment -> {
                // value is set before setCurrentNumber so the text watcher finds a match, and the
                // listener is called only once, here.
                if (isEnabled && currentPlayNumber < maxValue) {
                    value = ++currentPlayNumber
                    setCurrentNumber(value)
                    informListener(value)
                }
            }

            R.id.btn_decrement -> {
                if (isEnabled) {
                    // The lower bound for the button is minValue.
                    if (currentPlayNumber > minValue) {
                        value = --currentPlayNumber
                        setCurrentNumber(value)
                        informListener(value)
                    }
                }

            }
        }
    }

    /**
     * Accepts an optional minus sign and decimal part, so "-3" and "2.5" both match. Only whole
     * numbers then get through toIntOrNull.
     */
    private fun isANumber(text: String): Boolean {
        val regex = Regex("-?\\d+(\\.\\d+)?")
        return regex.matches(text)
    }

}
