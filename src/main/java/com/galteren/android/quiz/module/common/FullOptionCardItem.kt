/*
 * A LinearLayout card that inflates its own layout and fills the header, title and list-size text
 * from XML attributes. The constructors call init, which reads the attributes into private fields
 * and then calls setup to inflate the layout and bind those fields to the views. Afterwards,
 * callers can only toggle the enabled state and the text styles.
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

class FullOptionCardItem : LinearLayout {

    /**
     * These fields are copied into the views once, in setup.
     */
    private var headerText: String? = ""
    private var titleText: String? = ""
    private var descText: String? = ""
    private var listSize = 0
    private var imgResId = 0
    /**
     * The header stays visible unless the attribute sets this to false, and also when there are no
     * attributes.
     */
    private var showHeader = true

    /**
     * setup assigns these views inside the constructors, so they are ready once construction ends.
     */
    lateinit var txtTitle: TextView
    lateinit var txtHeader: TextView
    lateinit var txtListSize: TextView
    lateinit var ivDropDownBtn: ImageButton

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        attrs?.let {
            // Both default style arguments are 0, so the constructor's defStyleAttr and
            // defStyleRes are not applied to these reads.
            context.theme.obtainStyledAttributes(it, R.styleable.FullOptionCardItem, 0, 0).apply {
                headerText = getString(R.styleable.FullOptionCardItem_headerText)
                titleText = getString(R.styleable.FullOptionCardItem_titleText)
                descText = getString(R.styleable.FullOptionCardItem_descText)
                imgResId = getResourceId(R.styleable.FullOptionCardItem_srcImg, 0)
                listSize = getInteger(R.styleable.FullOptionCardItem_listSize, 0)
                showHeader = getBoolean(R.styleable.FullOptionCardItem_showHeader, true)
                // recycle must come after the last read from the array.
                recycle()
            }
        }

        // setup runs even without attributes, so a card built in code shows empty texts and a list
        // size of "0".
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.full_option_card_item, this, true)

        txtHeader = findViewById(R.id.txt_full_option_card_header)
        txtTitle = findViewById(R.id.txt_full_option_card_title)
        txtListSize = findViewById(R.id.tv_full_option_list_size)
        ivDropDownBtn = findViewById(R.id.ib_full_option_card_drop)

        txtHeader.text = headerText
        txtTitle.text = titleText
        txtListSize.text = listSize.toString()
        txtHeader.visibility = if (showHeader) View.VISIBLE else View.GONE
    }

    /**
     * When disabled, the dropdown button is removed from the layout entirely.
     */
    fun setCardEnabled(enabled: Boolean) {
        isEnabled = enabled
        ivDropDownBtn.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Passing the current typeface changes only its style, for example to Typeface.BOLD.
     */
    fun setTitleTypeface(style: Int) {
        txtTitle.setTypeface(txtTitle.typeface, style)
    }

    fun setListSizeTypeface(style: Int) {
        txtListSize.setTypeface(txtListSize.typeface, style)
    }

}
