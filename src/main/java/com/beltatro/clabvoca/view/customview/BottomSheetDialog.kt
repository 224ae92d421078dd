package com.beltatro.clabvoca.view.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltatro.clabvoca.R
import com.beltatro.clabvoca.databinding.BottomsheetDialogBinding
import com.beltatro.clabvoca.utilites.listener.OnLearningDialogListener

/**
 * Both text pairs default to blank, which keeps the texts from the layout unless a full pair is
 * passed in. The listener is null only when the system re-creates the sheet (rotation, process
 * restore) through the no-argument constructor; the listener is gone then, so the sheet closes.
 */
class BottomSheetDialog(
    val dialogListener : OnLearningDialogListener? = null,
    val firstLine: String = "",
    val secondLine: String = "",
    val firstOption: String = "",
    val secondOption: String = "",
) : BottomSheetDialogFragment() {


    /**
     * Never assigned here; the view is reached through binding.
     */
    var mView: View? = null
    lateinit var binding: BottomsheetDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (dialogListener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_dialog, container, false)

        // Lines are only replaced as a pair: if either one is blank, both keep their layout text.
        if(firstLine.isNotBlank() && secondLine.isNotBlank()) {
            binding.tvFirstLine.text = firstLine
            binding.tvSecondLine.text = secondLine
        }

        if(firstOption.isNotBlank() && secondOption.isNotBlank()) {
            binding.btnFirst.text = firstOption
            binding.btnSecond.text = secondOption
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is called before the dialog closes, so it runs even when dismiss has no
        // effect.
        view.findViewById<TextView>(R.id.btn_first)?.setOnClickListener {
            dialogListener?.onFirstButtonClicked()
            dialog?.dismiss()
        }
        view.findViewById<TextView>(R.id.btn_second)?.setOnClickListener {
            dialogListener?.onSecondButtonClicked()
            dialog?.dismiss()
        }
    }
}
