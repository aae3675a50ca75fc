/*
 * Shows the answer options of an exam question as selectable rows, each with HTML content and a
 * radio button. onBindViewHolder renders the content, then picks the active or inactive background
 * and radio tint from the answer's checked flag. It never changes that flag itself. Clicks on the
 * row or its text are only forwarded to onItemClickAnswer, so selection state is kept outside this
 * adapter.
 */
package com.renmefen.renmefen.exams.ui.examquestion

import android.content.res.ColorStateList
import android.os.Build
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.exams.models.ExamAnswer
import com.renmefen.shared.extensions.replaceClassesHtml
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ExamAnswersAdapter : RecyclerView.Adapter<ExamAnswersAdapter.ViewHolder>() {

    var listAnswers: List<ExamAnswer> = arrayListOf()

    /**
     * While this is null, clicks are ignored; once set, it receives the clicked ExamAnswer.
     */
    var onItemClickAnswer: ((ExamAnswer) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_exam_answer, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount() = listAnswers.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val answer = listAnswers[position]
        renderContent(answer, holder.itemView)
        // A checked answer gets the active shape and sky_60 tint, an unchecked one the inactive
        // shape and night_25. Both branches set the radio state explicitly, so a rebind always
        // reflects the current flag.
        if (answer.checked) {
            holder.itemView.setBackgroundResource(R.drawable.shape_exam_answer_active)
            setColorRadioButton(holder.itemView, R.color.sky_60)
            holder.itemView.findViewById<RadioButton>(R.id.radio_button_answer).isChecked = true
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_exam_answer_inactive)
            setColorRadioButton(holder.itemView, R.color.night_25)
            holder.itemView.findViewById<RadioButton>(R.id.radio_button_answer).isChecked = false
        }

        holder.itemView.findViewById<RadioButton>(R.id.radio_button_answer).isChecked =
            answer.checked

        holder.itemView.setOnClickListener {
            onItemClickAnswer?.invoke(listAnswers[position])
        }
        // The content text view gets the same listener as the row, so a tap on the formatted text
        // also reports the answer.
        holder.itemView.findViewById<TextView>(R.id.txv_item_content_answer).setOnClickListener {
            onItemClickAnswer?.invoke(listAnswers[position])
        }
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // Each position gets its own view type, so holders are not recycled between items
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Formats the answer HTML into a Spanned, with images fetched into the same content text view
     * by HtmlHttpImageGetter.
     */
    private fun renderContent(answer: ExamAnswer, view: View) {
        view.findViewById<TextView>(R.id.txv_item_content_answer).toggleVisibility(true)
        val text = answer.content.replaceClassesHtml()
        val temp: Spanned = HtmlFormatter.formatHtml(
            HtmlFormatterBuilder()
                .setHtml(text)
                .setImageGetter(
                    HtmlHttpImageGetter(view.findViewById<TextView>(R.id.txv_item_content_answer))
                )
        )
        view.findViewById<TextView>(R.id.txv_item_content_answer).text = temp
    }

    private fun setColorRadioButton(itemView: View, color: Int) {
        // buttonTintList exists only from Lollipop on, so on older versions the radio keeps its
        // default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The enabled and disabled states map to the same colour, so the tint stays the same
            // when the button is disabled.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    itemView.resources.getColor(color),
                    itemView.resources.getColor(color)
                )
            )
            itemView.findViewById<RadioButton>(R.id.radio_button_answer).buttonTintList =
                colorStateList
        }
    }
}
