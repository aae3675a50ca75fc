/*
 * Binds one talk of a conference agenda, picked from the list by position, into a recycled row.
 * The row shows the speaker, the talk's time or live or ended state, an access lock, an event-type
 * tag and, for panels, a two-column grid of speakers. bind runs its steps in a fixed order.
 * setStyleAccess writes the palette fields that validateEvenType reads, and seInfoDate sets
 * hasAccess before the click listener can use it. Each step resets view state that a previous bind
 * of another talk type may have changed.
 */
package com.renmefen.conf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.conf.databinding.ItemTalkBinding
import com.renmefen.domain.model.conf.SpeakersPanel
import com.renmefen.domain.model.conf.Talks
import com.renmefen.renmefen.conf.utils.ConfTicketsType
import com.renmefen.shared.extensions.toggleVisibility
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Timing states passed to setTextStartTalk; FINISHED_TALK is handled by its else branch.
 */
private const val NEXT_TALK = 0
private const val LIVE_TALK = 1
private const val FINISHED_TALK = 2
private var isShowBanner = false
class AgendaConfViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
   private val binding: ItemTalkBinding = ItemTalkBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root){
    /**
     * Drawable resource ids chosen by setStyleAccess on every bind; they stay 0 until the first
     * bind.
     */
    private var backgroundCardVIP = 0
    private var backgroundCardGeneral = 0
    /**
     * A resolved colour int, not a resource id, so it goes straight to setTextColor.
     */
    private var textColor = 0
    /**
     * True only while the bound talk is streaming; the click listener reads it at click time as
     * the callback's third argument.
     */
    private var hasAccess = false
    // The speaker, occupation and description texts share the layout's colour.
    private val defaultTextColors = binding.speakerName.textColors

    /**
     * position indexes talksList, so it must be a valid index into it.
     */
    fun bind(
        talksList: List<Talks>,
        onClickOptions: (Talks, Boolean, Boolean) -> Unit,
        canAccessTalk: Boolean,
        position: Int,
        stageTypeAccess: String?
    ) {
        // Runs first because it shows countryFlag, which the PANEL branch of validateEvenType may
        // hide again.
        setDisplayCard(talksList, canAccessTalk, position, onClickOptions)

        // Must run before validateEvenType, which receives the palette fields this step fills.
        setStyleAccess(stageTypeAccess)

        // The black lock set here survives only for FEATURED talks; the other three event types
        // replace it with the blue-sky lock.
        validateAccess(canAccessTalk)

        validateEvenType(talksList, backgroundCardVIP, textColor, backgroundCardGeneral, canAccessTalk, position)
    }

    private fun setStyleAccess(stageTypeAccess: String?) {
        // A null or any other value falls to the pink palette; only an exact match with the VIP
        // type string picks sky colours.
        if (stageTypeAccess == ConfTicketsType.VIP.type) {
            backgroundCardVIP = R.drawable.shape_background_sky60
            backgroundCardGeneral = R.drawable.boder_shape_sky60
            textColor = ContextCompat.getColor(binding.root.context, R.color.sky_60)
        } else {
            backgroundCardVIP = R.drawable.shape_background_pink_conf
            backgroundCardGeneral = R.drawable.border_shape_pink
            textColor = ContextCompat.getColor(binding.root.context, R.color.conf_open_label)
        }
    }

    private fun setDisplayCard(
        talks: List<Talks>,
        canAccessTalk: Boolean,
        position: Int,
        onClickOptions: (Talks, Boolean, Boolean) -> Unit
    ) {
        with(binding){
            if(!canAccessTalk) {
                // The promo banner shows only on row 0, and only when the list's first talk has
                // order 1.
                if(talks[0].order == 1 && position == 0) promoConf.toggleVisibility(true) else promoConf.toggleVisibility(false)
            }

            // A panel row hides the flag and lists its speakers, so a reused holder undoes both.
            countryFlag.toggleVisibility(true)
            // Drops the grid a previous panel bind attached, so a non-panel row shows no stale
            // speakers.
            speakerPanelsList.adapter = null
            countryFlag.load(talks[position].speaker?.countryFlag) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            speakerName.text = talks[position].speaker?.name
            speakerOccupation.text = talks[position].speaker?.occupation
            descriptionTalk.text = talks[position].title
            // Also sets hasAccess, so it must come before the listener can fire.
            seInfoDate(talks, position)

            talkContainer.setOnClickListener {
                // The lambda captures this bind's list and position and reads hasAccess from the
                // holder when clicked.
                onClickOptions(talks[position], canAccessTalk, hasAccess)
            }
        }
    }

    private fun validateAccess(canAccessTalk: Boolean) {
        // The if-expression swaps the lock image as a side effect and yields true, making the lock
        // visible only when access is denied.
        binding.talkLock.toggleVisibility(
            if (!canAccessTalk) {
                binding.talkLock.setImageResource(R.drawable.ic_lock_black_24)
                     true
            } else false
        )
    }

    private fun validateEvenType(
        talks: List<Talks>,
        backgroundCardVIP: Int,
        textColor: Int,
        backgroundCardGeneral: Int,
        canAccessTalk: Boolean,
        position: Int
    ) {
        with(binding) {
            // Compared against the type strings of AgendaConfEventTypes; FEATURED uses the filled
            // VIP background with a fixed night_6 text colour, and the others use the bordered
            // background with the palette colour.
            when (talks[position].eventType) {
                AgendaConfEventTypes.FEATURED.type -> {
                    setStyleAccessTag(backgroundCardVIP, root.resources.getString(R.string.label_featured), ContextCompat.getColor(binding.root.context, R.color.night_6))
                    setSpeakerAvatar(talks, position)

                }
                AgendaConfEventTypes.IGNITE.type -> {
                    setStyleAccessTag(backgroundCardGeneral, root.resources.getString(R.string.label_ignite), textColor)
                    setSpeakerAvatar(talks, position)
                    talkLock.setImageResource(R.drawable.ic_lock_bluesky_60)
                }

                AgendaConfEventTypes.TALK.type -> {
                    setStyleAccessTag(backgroundCardGeneral, "", textColor)
                    talkLock.setImageResource(R.drawable.ic_lock_bluesky_60)
                    setSpeakerAvatar(talks, position)
                    // A plain talk keeps its tag, with empty text, only when the user cannot
                    // access it.
                    if (canAccessTalk) eventTypeTag.toggleVisibility(false)
                }
                AgendaConfEventTypes.PANEL.type -> {
                    setStyleAccessTag(backgroundCardGeneral, root.resources.getString(R.string.label_panel), textColor)
                    talkLock.setImageResource(R.drawable.ic_lock_bluesky_60)
                    // Panel rows hide the single speaker flag and list the panel speakers instead;
                    // setDisplayCard shows the flag again when the holder is reused for another type.
                    countryFlag.visibility = View.GONE

                    // A talk with no speakersPanel gets no grid; the adapter was already cleared
                    // in setDisplayCard.
                    talks[position].speakersPanel?.let { setSpeakerPanelData(it, position) }
                }
            }
        }

    }

    private fun setSpeakerAvatar(talks: List<Talks>, position: Int) {
        with(binding){
            speakerAvatar.load(talks[position].speaker?.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
    }

    private fun setSpeakerPanelData(speakersPanel: List<SpeakersPanel>, position: Int) {
        // A fresh adapter is attached on every panel bind instead of reusing the previous one.
        val speakerPanelAdapter = SpeakerPanelAdapter()
        with(binding){
            // Two columns of panel speakers.
            speakerPanelsList.layoutManager = GridLayoutManager(binding.speakerPanelsList.context, 2)
            speakerPanelsList.adapter = speakerPanelAdapter
            speakerPanelAdapter.speakersPanel = speakersPanel
            speakerPanelAdapter.notifyDataSetChanged()
        }
    }

    private fun setStyleAccessTag(backgroundCard: Int, titleTag: String, textColorTag: Int) {
        with(binding) {
            eventTypeTag.setBackgroundResource(backgroundCard)
            eventTypeTag.toggleVisibility(true)
            eventType.text = titleTag
            eventType.setTextColor(textColorTag)
        }
    }


    private fun seInfoDate(talks: List<Talks>, position: Int) {
        // The finished state wins over streaming, and streaming wins over upcoming, when flags
        // overlap.
        when {
            talks[position].hasFinished -> {
                setTextStartTalk(FINISHED_TALK, talks[position])
            }
            talks[position].isStreaming -> {
                setTextStartTalk(LIVE_TALK, talks[position])
            }
            else -> {
                setTextStartTalk(NEXT_TALK, talks[position])
            }
        }
        hasAccess = talks[position].isStreaming
    }

    private fun setTextStartTalk(isFinishedTalk: Int, talk: Talks) {
        with(binding) {
            // Only the ended state greys these texts, so a recycled view gets the layout's colour
            // back first.
            speakerName.setTextColor(defaultTextColors)
            speakerOccupation.setTextColor(defaultTextColors)
            descriptionTalk.setTextColor(defaultTextColors)
            when (isFinishedTalk) {
                NEXT_TALK -> {
                    startTalk.setTextColor(ContextCompat.getColor(root.context, R.color.mist_96))
                    // Key 1 of getHourTalk is the formatted start time. This gives null when
                    // endDate is missing or parsing failed, leaving startTalk empty.
                    val hourTalk = talk.endDate?.let { getHourTalk(talk.startDate.orEmpty(), it)?.get(1) }
                    // Strip the seconds, which follow the minutes of an hour of one or two digits
                    startTalk.text = hourTalk?.let {
                        // For "9:05:00 AM" the first non-digit is at index 1, so minutesEnd is 4,
                        // and deleting 4..7 removes ":00" to give "9:05 AM". For "14:30:00" the
                        // index is 2, so 5..8 is removed, giving "14:30".
                        val minutesEnd = it.indexOfFirst { c -> !c.isDigit() } + 3
                        StringBuilder(it).delete(minutesEnd, minutesEnd + 3)
                    }
                    // Each state sets its own container background, so a recycled row never keeps
                    // the previous state's colour.
                    talkContainer.setBackgroundResource(R.color.night_15)
                }
                LIVE_TALK -> {
                    startTalk.setTextColor(ContextCompat.getColor(root.context, R.color.adming_76))
                    startTalk.text = root.resources.getString(R.string.label_start_talk)
                    talkContainer.setBackgroundResource(R.color.night_25)

                } else -> {
                    // Ended talks grey out the speaker and title texts; the reset above undoes
                    // this on the next bind.
                    speakerName.setTextColor(ContextCompat.getColor(root.context, R.color.mist_82))
                    speakerOccupation.setTextColor(ContextCompat.getColor(root.context, R.color.mist_82))
                    descriptionTalk.setTextColor(ContextCompat.getColor(root.context, R.color.mist_65))
                    startTalk.setTextColor(ContextCompat.getColor(root.context, R.color.mist_82))
                    startTalk.text = root.resources.getString(R.string.label_ended_talk)
                    talkContainer.setBackgroundResource(R.color.night_12)
                }
            }
        }
    }

    private fun getHourTalk(startDate: String, endDate: String): HashMap<Int, String> {
        var hourTalk: HashMap<Int, String> = hashMapOf()
        try {
            // Expects strings like 2023-01-01T10:00:00-0500, with a numeric zone offset after the
            // seconds.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
            val mStartDate: Date = dateFormat.parse(startDate)
            val mEndDate: Date = dateFormat.parse(endDate)
            // The default-locale medium time style includes seconds, which is why setTextStartTalk
            // strips them.
            val timeFormat = SimpleDateFormat.getTimeInstance()
            val now = timeFormat.format(Date())
            val startDate: String =
                timeFormat.format(mStartDate)
            val endDateFormat: String = timeFormat.format(mEndDate)
            // Key 0 holds the current time, key 1 the start and key 2 the end, all in the same
            // time format.
            hourTalk = hashMapOf(0 to now, 1 to startDate, 2 to endDateFormat)
        } catch (e: ParseException) {
            e.printStackTrace();
        }
        return hourTalk
    }

}
