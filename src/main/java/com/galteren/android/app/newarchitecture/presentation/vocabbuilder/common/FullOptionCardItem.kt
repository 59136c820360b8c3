/*
 * A compound card view that inflates its own layout, reads header, title, description, image, list
 * size and image visibility from XML attributes, and copies them onto its child views once at
 * construction. Both constructors run the same init, so attributes are read before setup binds the
 * views. After that the public view fields can be changed directly, and setCardEnabled ties the
 * enabled state to the drop-down button.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.common

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.galteren.android.app.R

class FullOptionCardItem : LinearLayout {
    /**
     * Nullable because TypedArray.getString returns null for an attribute not set in XML.
     */
    private var headerText: String? = ""
    private var titleText: String? = ""
    private var descText: String? = ""
    private var showImg = true
    private var imgResId: Int = 0
    private var listSize: Int = 0

    lateinit var txtHeader: TextView
    lateinit var txtTitle: TextView
    lateinit var txtDesc: TextView
    lateinit var txtListSize: TextView
    lateinit var ivImg: ImageView
    lateinit var ivDropDownBtn: ImageButton

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null,
                defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int,
                defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        // With no attributes the defaults stay: empty texts, list size 0 and the image shown.
        attrs?.let {
            val arr = context.theme.obtainStyledAttributes(it, R.styleable.FullOptionCardItem, 0, 0)
            headerText = arr.getString(1)
            titleText = arr.getString(5)
            descText = arr.getString(0)
            imgResId = arr.getResourceId(4, 0)
            listSize = arr.getInteger(2, 0)
            showImg = arr.getBoolean(3, true)
            // Recycled once the values are copied out, before any view is touched.
            arr.recycle()
        }
        setup()
    }

    private fun setup() {
        LayoutInflater.from(context).inflate(R.layout.full_option_card_item, this, true)
        txtHeader = findViewById(R.id.txt_full_option_card_header)
        txtTitle = findViewById(R.id.txt_full_option_card_title)
        txtDesc = findViewById(R.id.txt_full_option_card_description)
        txtListSize = findViewById(R.id.tv_full_option_list_size)
        ivImg = findViewById(R.id.iv_full_option_card_img)
        ivDropDownBtn = findViewById(R.id.ib_full_option_card_drop)
        txtHeader.text = headerText
        txtTitle.text = titleText
        txtDesc.text = descText
        txtListSize.text = listSize.toString()
        ivImg.visibility = if (showImg) View.VISIBLE else View.GONE
        // Zero means no resource was given, so the layout's own image is left in place.
        if (imgResId != 0) {
            ivImg.setImageResource(imgResId)
        }
    }

    /**
     * The drop-down button is shown only while the card is enabled and is removed from layout
     * otherwise.
     */
    fun setCardEnabled(enabled: Boolean) {
        isEnabled = enabled
        ivDropDownBtn.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
