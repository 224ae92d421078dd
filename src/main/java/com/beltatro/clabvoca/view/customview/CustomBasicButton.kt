/*
 * Compound button that inflates custom_view_basic_button into itself and styles its label and
 * inner layout from the CustomBasicButton XML attributes. Unset attributes fall back to white
 * text, the btn_basic_round background and a colorPrimaryVariant_1 tint.
 */
package com.beltatro.clabvoca.view.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.beltatro.clabvoca.R

/**
 * The only constructor requires an AttributeSet, so the view is built from XML layouts.
 */
class CustomBasicButton(context: Context, attrs : AttributeSet) : LinearLayout(context, attrs) {

    private val TAG : String = "CustomBasicButton"

    init {
        val view: View = inflate(context, R.layout.custom_view_basic_button, this)
        val textView : TextView = view.findViewById(R.id.custom_text)
        val layoutView : LinearLayout = view.findViewById(R.id.layout)


        // Both default-style arguments are 0, so only attributes from the XML and the theme apply;
        // an unset text attribute leaves the label empty.
        val typedArray : TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomBasicButton, 0, 0)
        try {
            textView.text = typedArray.getString(R.styleable.CustomBasicButton_text)
            textView.setTextColor(typedArray.getColor(R.styleable.CustomBasicButton_textColor,  context.getColor(R.color.white)))
            layoutView.setBackgroundResource(typedArray.getResourceId(R.styleable.CustomBasicButton_layoutBackground, R.drawable.btn_basic_round))
            layoutView.backgroundTintList = ContextCompat.getColorStateList(context, typedArray.getResourceId(R.styleable.CustomBasicButton_backgroundTint, R.color.colorPrimaryVariant_1))
            typedArray.recycle()
        } catch (e : Exception) {
            Log.d(TAG, e.stackTrace.toString())
        }

    }
}
