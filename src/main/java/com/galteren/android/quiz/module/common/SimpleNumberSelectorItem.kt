/*
 * Builds a number picker from a header label, a numeric text field and minus/plus buttons, seeded
 * from XML attributes before the layout is inflated. The stored number lives in value and is
 * checked against minValue and maxValue by setCurrentNumber, the text watcher and the click
 * handler. Each setText in setCurrentNumber comes back through the watcher as input, and
 * handleAfterTextChanged stops that echo when the text equals the stored value.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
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
import com.galteren.android.quiz.module.R

class SimpleNumberSelectorItem: LinearLayout, View.OnClickListener, TextWatcher {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }
    /**
     * Read from XML and shown once in setup.
     */
    private var headerTxt = ""
    lateinit var txtHeader: TextView
    lateinit var etValue: EditText
    lateinit var btnDecrement: ImageButton
    lateinit var btnIncrement: ImageButton
    var value = 1
        set(value) {
            field = value
        }
    var minValue = 1
        set(value) {
            field = value
        }
    var maxValue = 1000
        set(value) {
            // Lowering the maximum also lowers value, e.g. value 50 and maxValue 20 give value 20;
            // the text and buttons are not updated here.
            field = value
            if (this.value > value) {
                this.value = value
            }
        }

    /**
     * When false, setCurrentNumber stores any number and leaves the buttons alone; typing and the
     * buttons still check the bounds.
     */
    var enableRange = true


    private var listener: ((Int) -> Unit)? = null

    private fun init(attrs: AttributeSet?) {

        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SimpleNumberSelectorItem, 0, 0)
            // When attributes are given, headerText must be among them, since the result is
            // asserted non-null. value is read before maxValue, so the maxValue setter can pull it
            // down.
            headerTxt = typedArray.getString(R.styleable.SimpleNumberSelectorItem_headerText)!!
            value = typedArray.getInteger(R.styleable.SimpleNumberSelectorItem_value, 0)
            minValue = typedArray.getInteger(R.styleable.SimpleNumberSelectorItem_minValue, 0)
            maxValue = typedArray.getInteger(R.styleable.SimpleNumberSelectorItem_maxValue, 1000)
            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.simple_number_selector_item, this, true)
        txtHeader = findViewById(R.id.txt_number_selector_header)
        etValue = findViewById(R.id.et_number_value)
        btnDecrement = findViewById(R.id.btn_decrement)
        btnIncrement = findViewById(R.id.btn_increment)

        // The first text is written before the watcher is attached below, so this write reaches no
        // listener.
        this.setCurrentNumber(value)

        txtHeader.text = headerTxt

        etValue.inputType = InputType.TYPE_CLASS_NUMBER
        etValue.addTextChangedListener(this)

        btnDecrement.setOnClickListener(this)
        btnIncrement.setOnClickListener(this)
    }

    fun setCurrentNumber(value: Int) {

        // A maxValue of 0 is taken as unset: the given number becomes the maximum and the minimum
        // resets to 1.
        if (maxValue == 0) {
            maxValue = value
            minValue = 1
        }

        if (enableRange) {
            this.applyStateByValue(value)

            // Out of range: the nearer bound is stored. The given number is still set as text, and
            // the watcher's echo then handles it as typed input.
            if (value > maxValue || value < minValue) {
                this.value = if (value > maxValue) maxValue else minValue
                etValue.setText(value.toString())
                etValue.setSelection(etValue.text.length)
                return
            }

            // Storing value before setText makes the watcher's echo equal to it, so
            // handleAfterTextChanged returns at once and no listener call follows.
            this.value = value
            etValue.setText(value.toString())
        } else {
            this.value = value
            etValue.setText(value.toString())
        }

        etValue.setSelection(etValue.text.length)

    }

    private fun applyStateByValue(value: Int) {

        // Both buttons are turned back on and then the one at a reached bound is turned off, e.g.
        // 1000 with max 1000 disables plus; a disabled view keeps both off.
        if (isEnabled) {
            btnIncrement.isEnabled = true
            btnDecrement.isEnabled = true

            if (value == maxValue) {
                btnIncrement.isEnabled = false
            } else if (value == minValue) {
                btnDecrement.isEnabled = false
            }
        }


    }

    override fun setEnabled(enabled: Boolean) {
        // Enabling turns both buttons on, even at a bound, until applyStateByValue runs again.
        super.setEnabled(enabled)
        etValue.isEnabled = enabled
        btnIncrement.isEnabled = enabled
        btnDecrement.isEnabled = enabled
    }

    fun setOnChangeListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    private fun informListener(currentValue: Int) {
        this.listener?.invoke(currentValue)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun handleAfterTextChanged(inputNumber: Int) {
        var actualNumber = inputNumber

        if (this.value == inputNumber) {
            return
        }

        // Zero or negative input restores the stored value. Input above maxValue is clamped, e.g.
        // 1500 with max 1000 becomes 1000. Numbers from 1 to maxValue are stored and go to the
        // listener unchanged, without calling setCurrentNumber.
        if (inputNumber <= 0) {
            // For example, typing -5 while value is 7 rewrites the text to 7 and sends 7 to the
            // listener again.
            actualNumber = this.value
            this.setCurrentNumber(actualNumber)
        } else if (inputNumber > maxValue) {
            actualNumber = maxValue
            this.setCurrentNumber(actualNumber)
        } else {
            this.value = inputNumber
        }

        this.informListener(actualNumber)
    }

    /**
     * Typing cannot reach this, because empty text fails isANumber and afterTextChanged skips it.
     */
    fun handleEmptyValue() {
        this.setCurrentNumber(minValue)
    }

    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()

        // Decimals such as 2.5 and numbers beyond Int pass the pattern but give null from
        // toIntOrNull, so they change nothing; -5 goes on as non-positive input.
        if (input.isANumber()) {
            input.toIntOrNull()?.let { this.handleAfterTextChanged(it) }
        }
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.btn_increment -> {
                if (isEnabled && this.value < maxValue) {
                    // value is raised before setCurrentNumber so its echo is ignored, and the
                    // listener is called once here, e.g. 999 becomes 1000 and plus turns off.
                    this.value += 1
                    this.setCurrentNumber(this.value)
                    this.informListener(this.value)
                }

            }
            R.id.btn_decrement -> {
                // Decrement stops at minValue.
                if (isEnabled && this.value > minValue) {
                    this.value -= 1
                    this.setCurrentNumber(this.value)
                    this.informListener(this.value)
                }
            }
        }

    }

    /**
     * matches needs the whole string to fit: 12, -3 and 1.5 pass, while an empty string and +3 do
     * not.
     */
    private fun String.isANumber(): Boolean {
        val regex = Regex(
            pattern = "-?\\d+(\\.\\d+)?"
        )

        return regex.matches(this)
    }


}
