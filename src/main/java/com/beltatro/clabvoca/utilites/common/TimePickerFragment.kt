/*
 * A dialog fragment that opens a time picker preset to the current hour and minute. It uses a
 * 24-hour or 12-hour clock to match the device setting, and the fragment itself receives the
 * picked time. onTimeSet only logs the chosen hour and minute.
 */
package com.beltatro.clabvoca.utilites.common

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class TimePickerFragment : DialogFragment(), TimePickerDialog.OnTimeSetListener{
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // HOUR_OF_DAY gives 0–23 whatever the display format, which matches what TimePickerDialog
        // expects.
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        return TimePickerDialog(activity,this,hour,minute,DateFormat.is24HourFormat(activity))
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        Logger.log("time ${hourOfDay} ${minute}")
    }
}
