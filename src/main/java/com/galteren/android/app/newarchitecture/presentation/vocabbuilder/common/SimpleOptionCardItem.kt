/*
 * Shows a card with header, title and description text taken from XML attributes, plus a drop-down
 * button. init reads the attributes, then setup inflates the layout, fills in the texts and
 * registers the card as its own click listener. Any tap on the card then calls the callback given
 * to the constructor, passing 0.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.galteren.android.app.R

class SimpleOptionCardItem : LinearLayout, View.OnClickListener {

    lateinit var txtHeader: TextView
    lateinit var txtTitle: TextView
    lateinit var txtDesc: TextView
    lateinit var ivDropDownBtn: ImageButton
    private var headerText: String? = ""
    private var titleText: String? = ""
    private var descText: String? = ""
    /**
     * Set only in the constructors. If it is null, clicks do nothing.
     */
    private var listener: ((Int) -> Unit)? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        listener: ((Int) -> Unit)? = null
    ) : super(context, attrs, defStyleAttr) {
        this.listener = listener
        init(attrs)
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
        listener: ((Int) -> Unit)? = null
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        this.listener = listener
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.SimpleOptionCardItem, 0, 0)
            // Missing attributes give null, which the TextViews show as empty text.
            headerText = typedArray.getString(R.styleable.SimpleOptionCardItem_header_text)
            titleText = typedArray.getString(R.styleable.SimpleOptionCardItem_title_text)
            descText = typedArray.getString(R.styleable.SimpleOptionCardItem_desc_text)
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
        setOnClickListener(this)
    }

    fun setCardEnabled(enable: Boolean) {
        isEnabled = enable
        // GONE takes the drop-down button out of the layout rather than leaving an empty gap.
        ivDropDownBtn.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        listener?.invoke(0)
    }

}
