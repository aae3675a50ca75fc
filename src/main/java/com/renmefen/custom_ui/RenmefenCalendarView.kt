/*
 * Inflates a small calendar-style layout and lets callers set its month and day labels as
 * ready-made strings, with no date parsing or formatting.
 */
package com.renmefen.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.custom_ui.databinding.CalendarViewBinding

class RenmefenCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CalendarViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMonth(month: String) {
        binding.txvMonth.text = month
    }

    fun setDay(day: String) {
        binding.txvDay.text = day
    }
}
