/*
 * Shows a clickable card with header, title and description texts taken from XML attributes, plus
 * a drop-down button. A tap anywhere on the card calls the listener given to a constructor.
 * setCardEnabled switches the card on or off and hides the button while it is off.
 */
package com.galteren.android.quiz.module.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.galteren.android.quiz.module.R

class SimpleOptionCardItem: LinearLayout, View.OnClickListener {

    /**
     * JvmOverloads also makes the two-argument form that XML inflation uses, and that form leaves
     * the listener null, so inflated cards report no clicks.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        listener: ((Int) -> Unit)? = null
    ):
            super(context, attrs, defStyleAttr) {
        this.listener = listener
        init(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        listener: ((Int) -> Unit)? = null
    ):
        super(context, attrs, defStyleAttr, defStyleRes) {
        this.listener = listener
        init(attrs)
    }

    lateinit var txtHeader: TextView
    lateinit var txtTitle: TextView
    lateinit var txtDesc: TextView
    lateinit var ivDropDownBtn: ImageButton

    /**
     * Nullable because getString gives null for a missing attribute; a null text shows nothing.
     */
    private var headerText: String? = ""
    private var titleText: String? = ""
    private var descText: String? = ""
    private var listener: ((Int) -> Unit)? = null


    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SimpleOptionCardItem, 0, 0)
            headerText = typedArray.getString(R.styleable.SimpleOptionCardItem_headerText)
            titleText = typedArray.getString(R.styleable.SimpleOptionCardItem_titleText)
            descText = typedArray.getString(R.styleable.SimpleOptionCardItem_descText)
            typedArray.recycle()
        }

        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.simple_option_card_item, this, true)
        txtHeader = findViewById(R.id.txt_option_card_header)
        txtTitle = findViewById(R.id.txt_option_card_title)
        txtDesc = findViewById(R.id.txt_option_card_description)
        ivDropDownBtn = findViewById(R.id.ib_simple_option_card_drop)

        txtHeader.text = headerText
        txtTitle.text = titleText
        txtDesc.text = descText

        // The card itself is the click target; no handler is set on the drop-down button here.
        this.setOnClickListener(this)
    }

    fun setCardEnabled(enabled: Boolean) {
        // A disabled view does not perform clicks from touch, so onClick stops firing.
        isEnabled = enabled
        ivDropDownBtn.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        // Always sends 0, whatever part was tapped.
        this.listener?.invoke(0)
    }


}
