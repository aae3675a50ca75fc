/*
 * Lists conference talks in a RecyclerView and reports clicks through a callback that gets the
 * talk, a flag and the access state. setTalksList stores the talks, the access flag and the stage
 * type together. Each bind works out which talks have ended by parsing their end dates and
 * comparing them with the current time. It then gives the view holder the whole list, with
 * unfinished talks first, along with the row position.
 */
package com.renmefen.conf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.conf.Talks
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class AgendaConfAdapter(
    private val onClickOptions: (live: Talks, talkContainer: Boolean, hasAccess: Boolean) -> Unit
) : RecyclerView.Adapter<AgendaConfViewHolder>() {

    var talksList: List<Talks> = emptyList()
        private set
    var canAccessTalk: Boolean = true
        private set
    var stageTypeAccess: String? = ""
        private set
    /**
     * Only way to change the three properties; it just stores them, and rows read them on their
     * next bind.
     */
    fun setTalksList(value: List<Talks>,canAccess:Boolean, stageType: String?) {
        this.talksList = value
        this.canAccessTalk = canAccess
        this.stageTypeAccess = stageType

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaConfViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return AgendaConfViewHolder(layoutInflater, parent)
    }

    override fun onBindViewHolder(holder: AgendaConfViewHolder, position: Int) {
        // The sort runs on every bind, and sortedBy is stable with false before true, so [finished
        // A, open B, open C] becomes [B, C, A]; the holder receives this reordered list with the
        // position.
        holder.bind(seInfoDate(talksList).sortedBy { it.hasFinished }, onClickOptions, canAccessTalk, position,stageTypeAccess)
    }

    override fun getItemCount(): Int = talksList.size

    /**
     * Puts the current time text at POSITION_ZERO, an empty string at POSITION_ONE and the end
     * time text at POSITION_TWO, both in the default time format; an end date that does not parse
     * leaves the map empty, and null is never returned.
     */
    private fun getHourTalk(endDate: String): HashMap<Int, String>? {
        val formatterHour = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        var timeHour = HashMap<Int, String>()
        try {
            val dt = formatterHour.parse(endDate)
            val hour = DateFormat.getTimeInstance()
            val currentHour = hour.format(Date())
            val liveFinish = hour.format(dt)
            timeHour = hashMapOf(POSITION_ZERO to currentHour, POSITION_ONE to "", POSITION_TWO to liveFinish)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return timeHour
    }
    // Marks a talk as finished when the current time is after its end time
    private fun seInfoDate(talksList: List<Talks>): List<Talks>{
        // Returns the same Talks objects changed in place; hasFinished is only ever set to true
        // here, and talks without an endDate are left as they are.
        return talksList.map { data ->
            data.endDate?.let { hour ->
                val date = getHourTalk(hour)
                // This compares full date-times; an end date that cannot be parsed leaves the talk
                // unfinished.
                val end = try { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(hour) } catch (e: ParseException) { null }
                // The POSITION_ZERO entry exists only when getHourTalk parsed the end date.
                if (date?.get(POSITION_ZERO) != null && end != null && Date().after(end)) data.hasFinished = true
            }
            data
        }
    }
}
