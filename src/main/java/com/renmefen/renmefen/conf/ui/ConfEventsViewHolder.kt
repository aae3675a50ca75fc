/*
 * Fills one conference-talk row from a ConfTalk: avatar image, ticket tag, name and subtitle
 * lines, lock overlay and start time. bindViewHolder runs these setters in a fixed order, and the
 * live state is applied last so that it can hide the time text written just before it. Whether the
 * event has a speaker decides which ConfTalk fields feed the image and the first three text lines.
 * The start time is parsed from an ISO-like local timestamp and formatted by hand into a 12-hour
 * clock.
 */
package com.renmefen.renmefen.conf.ui

import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R
import com.renmefen.renmefen.conf.models.ConfTalk
import com.renmefen.renmefen.conf.utils.ConfTicketsType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Suffixes appended by parseDateEventConf; hours 0 to 11 get the first, 12 to 23 the second.
 */
private const val BEFORE_MERIDIEM = "am"
private const val POST_MERIDIEM = "pm"
class ConfEventsViewHolder(view: View) : RecyclerView.ViewHolder(view){

    fun bindViewHolder(
        event: ConfTalk,
        itemView: View,
        isCurrentlyLive: Boolean = false
    ) {
        setImageEvent(event, itemView)
        setContentTag(event, itemView)
        setTitleEvent(event, itemView)
        setTextProfession(event, itemView)
        setTitleOfTalk(event, itemView)
        setLockBackground(event, itemView)
        setTimeEvent(event, itemView)
        // Must follow setTimeEvent, because it hides the time view that setTimeEvent has just
        // filled.
        if (isCurrentlyLive) showEventCurrentlyLive(itemView)
    }

    private fun setImageEvent(itemEventConf: ConfTalk, itemView: View){
        // Uses the speaker's avatar when the event has a speaker, and otherwise the event's own
        // image.
        val img = itemEventConf.speaker.let { speaker -> if (speaker != null) speaker.avatar else itemEventConf.eventImage }
        val imageView = itemView.findViewById<ImageView>(R.id.img_event_avatar_speaker)
        val loader = Coil.imageLoader(imageView.context)
        // The Coil request loads asynchronously into the ImageView with a crossfade and a circular
        // crop; enqueue returns before the image arrives.
        val request = ImageRequest.Builder(imageView.context)
            .data(img)
            .target(imageView)
            .apply {
                crossfade(true)
                transformations(CircleCropTransformation())
            }.build()
        loader.enqueue(request)
    }

    private fun setContentTag(itemEventConf: ConfTalk, itemView: View){
        // Matches the raw ticketType against the enum's type values; any other value yields null,
        // and the tag text views are then left untouched.
        val tag = when (itemEventConf.ticketType) {
            ConfTicketsType.VIP.type -> {
                itemView.findViewById<LinearLayout>(R.id.linear_layout_tag_event).background = itemView.resources.getDrawable(R.drawable.shape_tag_conf)
                TagConf( R.string.label_tag_vip_conf, R.color.colorWhite )
            }
            ConfTicketsType.GENERAL.type -> {
                itemView.findViewById<LinearLayout>(R.id.linear_layout_tag_event).apply {
                    // The general tag keeps its existing background drawable but tints it with
                    // catskill_white through an SRC colour filter.
                    this.background.setColorFilter(
                        itemView.resources.getColor(R.color.catskill_white),
                        PorterDuff.Mode.SRC
                    )
                }
                TagConf( R.string.label_tag_general_conf, R.color.shuttle_gray )
            }
            else -> null
        }
        tag?.let {
            itemView.findViewById<TextView>(R.id.txv_tag_event).setTextColor(itemView.resources.getColor(it.colorText))
            itemView.findViewById<TextView>(R.id.txv_tag_event).text = itemView.resources.getString(it.text)
        }
    }

    private fun setTitleEvent(itemEventConf: ConfTalk, itemView: View){
        // The speaker's name when there is a speaker, otherwise the event title.
        val title = itemEventConf.speaker.let { speaker -> if (speaker != null) speaker.name else itemEventConf.title }
        itemView.findViewById<TextView>(R.id.txv_event_name_speaker).text = title
    }

    private fun setTextProfession(itemEventConf: ConfTalk, itemView: View){
        itemEventConf.speaker?.let {
            itemView.findViewById<TextView>(R.id.txv_event_profession_speaker).text = it.occupation
        }
        // The occupation line shows only for events with a speaker.
        itemView.findViewById<TextView>(R.id.txv_event_profession_speaker).visibility = itemEventConf.speaker?.let { View.VISIBLE } ?: View.GONE
    }

    private fun setTitleOfTalk(itemEventConf: ConfTalk, itemView: View){
        // With a speaker, the talk title drops to this line; without one, the title already sits
        // in the name slot, so the description is used here.
        val title = if (itemEventConf.speaker != null) itemEventConf.title else itemEventConf.description
        itemView.findViewById<TextView>(R.id.txv_event_title).text = title
    }

    private fun setLockBackground(itemEventConf: ConfTalk, itemView: View){
        // The lock overlay appears only when canAccess is false.
        val visibleLockBackground = if ( itemEventConf.canAccess ) View.GONE else View.VISIBLE
        itemView.findViewById<LinearLayout>(R.id.linear_layout_event_lock).visibility = visibleLockBackground
    }

    private fun setTimeEvent(itemEventConf: ConfTalk, itemView: View){
        // A null startDate skips formatting, and the time view's text is not changed.
        val time = itemEventConf.startDate?.let { parseDateEventConf(it) }
        time?.let {
            itemView.findViewById<TextView>(R.id.txv_event_time).text = it
        }
    }

    /** Returns the start time as "hh:mm am/pm", or an empty string when the event already started. */
    private fun parseDateEventConf(date: String): String {
        var timeWithFormat = ""
        try {
            // The pattern has no zone field, so it is parsed in the device's default time zone.
            val formatDateConfTalk = "yyyy-MM-dd'T'HH:mm:ss"
            val sdf = SimpleDateFormat(formatDateConfTalk)
            // Compares now with the start time; a start that is already past returns the empty
            // string at once.
            val currentDate =Date().after(sdf.parse(date))
            if (currentDate) return ""
            val calendar: Calendar = Calendar.getInstance()
            calendar.time = sdf.parse(date)
            val hour24hrs: Int = calendar.get(Calendar.HOUR_OF_DAY)
            val minutes: Int = calendar.get(Calendar.MINUTE)
            val timeOfDay = if ( hour24hrs > 11 ) POST_MERIDIEM else BEFORE_MERIDIEM
            // Converts to a 12-hour value, e.g. 13:05 gives (13+24)%12 = 1, which is shown as
            // "01:05 pm".
            val hour12hrs = (hour24hrs + 24) % 12

            timeWithFormat = "${ changeHourOrMinute(hour12hrs) }:${ changeHourOrMinute(minutes) } $timeOfDay"
        } catch (e: Exception) {
            // Parse errors are logged only when firebaseCrashlytics is non-null, and the empty
            // string is returned.
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }
        return timeWithFormat
    }

    /**
     * Pads to two digits: 7 becomes "07" and 10 stays "10".
     */
    private fun changeHourOrMinute( value: Int ) =
        if (value > 9) value.toString() else "0$value"

    private fun showEventCurrentlyLive(itemView: View){
        itemView.findViewById<TextView>(R.id.txv_event_time).visibility = View.GONE
        itemView.findViewById<LinearLayout>(R.id.linear_layout_event_conf_live).visibility = View.VISIBLE
    }
}
