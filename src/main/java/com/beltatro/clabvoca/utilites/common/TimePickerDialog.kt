package com.beltatro.clabvoca.utilites.common

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.NumberPicker
import android.widget.TimePicker
import com.beltatro.clabvoca.databinding.TimePickerDialogBinding

/**
 * Time picker dialog (time_picker_dialog, spinner mode) whose minute wheel moves in steps of
 * [interval] minutes, so 30 offers only :00 and :30. OK hands the hour and the minute
 * (a multiple of [interval]) to the listener; Cancel, Back or a touch outside cancels the dialog.
 */
class TimePickerDialog(
    context: Context,
    private val listener: OnTimeSetListener,
    hourOfDay: Int,
    minute: Int,
    is24HourView: Boolean,
    private val interval: Int
) : AlertDialog(context) {

    interface OnTimeSetListener {
        fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int)
    }

    private val timePicker = TimePickerDialogBinding.inflate(LayoutInflater.from(context)).timePicker
    /**
     * The spinner's inner minute wheel, found by the platform id name. If it is null, minutes are
     * left unstepped and OK reports the picker's own minute.
     */
    private val minutePicker: NumberPicker? =
        timePicker.findViewById(context.resources.getIdentifier("minute", "id", "android"))

    init {
        timePicker.setIs24HourView(is24HourView)
        timePicker.hour = hourOfDay
        timePicker.minute = minute
        minutePicker?.apply {
            // interval must be positive; 0 divides by zero here. If interval does not divide 60,
            // the last step is short: 25 gives two steps, 00 and 25.
            val steps = 60 / interval
            // The picker's own listener moves the hour on every wrap, which with two or three
            // values would be every change.
            setOnValueChangedListener(null)
            minValue = 0
            maxValue = steps - 1
            displayedValues = Array(steps) { String.format("%02d", it * interval) }
            // Rounds down. Minute 45 with interval 30 selects index 1, shown as 30.
            value = minute / interval
        }
        setView(timePicker)
        setButton(DialogInterface.BUTTON_POSITIVE, "확인") { _, _ ->
            timePicker.clearFocus()
            // The wheel holds a step index, so it is scaled back to minutes: index 1 × 30 = 30.
            val pickedMinute = minutePicker?.let { it.value * interval } ?: timePicker.minute
            listener.onTimeSet(timePicker, timePicker.hour, pickedMinute)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "취소") { _, _ -> cancel() }
    }
}
