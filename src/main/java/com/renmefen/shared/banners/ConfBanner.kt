/*
 * Fills a conference banner that shows either a fixed schedule title or, when the conference flag
 * is off, a label chosen by user type, which can include a countdown in days to a registered
 * ticket. setConfBanner runs setTitles, which shows one group of views and hides the other, and
 * then setLogo, which leaves one of the two logos visible. The label comes from
 * setBannerLabelByUserType, which uses java.time on API 26 and above and SimpleDateFormat with
 * Calendar on older versions.
 */
package com.renmefen.shared.banners

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.renmefen.domain.model.conf.ConfTickets
import com.renmefen.domain.model.user.UserProfile
import com.renmefen.domain.model.user.UserType
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemBannerConfBinding
import com.renmefen.shared.extensions.toggleVisibility
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

class ConfBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the layout's views become this
     * banner's children; the property is public, so callers can reach the views directly.
     */
    val binding = ItemBannerConfBinding.inflate(LayoutInflater.from(context), this, true)

    fun setConfBanner(
        user: UserProfile,
        isRenmefenConf: Boolean,
        dateRenmefenConf: String,
        tickets: ConfTickets?

    ) {
        setTitles(user, isRenmefenConf, dateRenmefenConf, tickets)
        setLogo(isRenmefenConf)
    }

    private fun setTitles(
        user: UserProfile,
        isRenmefenConf: Boolean,
        dateRenmefenConf: String,
        tickets: ConfTickets?
    ) {
        binding.apply {
            // When the flag is off, the user-type label and the unregistered logo show, and the
            // pattern, the title, both conference logos and the end image are hidden.
            if (!isRenmefenConf) {
                titleNoRegisterBannerConf.text = setBannerLabelByUserType(user, tickets)
                titleNoRegisterBannerConf.toggleVisibility(true)
                bgPattern.toggleVisibility(false)
                logoNoRegisterConf.toggleVisibility(true)
                titleBannerConf.toggleVisibility(false)
                logoConf.toggleVisibility(false)
                logoConfYear.toggleVisibility(false)
                imgEndConf.toggleVisibility(false)
            } else {
                // When the flag is on, the schedule string replaces the title. logoConfYear is not
                // touched on this path, so it keeps whatever visibility it already had.
                titleBannerConf.text = resources.getString(R.string.platziconf_banner_schedule)
                logoConf.toggleVisibility(true)
                bgPattern.toggleVisibility(true)
                titleBannerConf.toggleVisibility(true)
                imgEndConf.toggleVisibility(true)
                logoNoRegisterConf.toggleVisibility(false)
                titleNoRegisterBannerConf.toggleVisibility(false)
            }
        }
    }

    private fun setBannerLabelByUserType(user: UserProfile, tickets: ConfTickets?): String {
        // Expert, ExpertPlus and Family get the ticket-aware label, where a null ticket and an
        // unregistered ticket give the same invitation text. Academy, Basic, OnePayment and Free
        // share one label, and any other type gets the accountless label.
        return when (user.type) {
            is UserType.Expert, is UserType.ExpertPlus, is UserType.Family -> {
                when {
                    tickets != null -> {
                        if (!tickets.isRegistered) {
                            resources.getString(R.string.conf_banner_title_expert_duo_family)
                        } else {
                            val current = Calendar.getInstance()

                            val daysLeft = when {
                                // The ticket text is parsed as an ISO date-time with an offset,
                                // but converting it to LocalDateTime drops that offset, so its
                                // clock time is read in the device's default zone. DAYS.between
                                // counts whole days, truncated toward zero, and is negative once
                                // the date has passed.
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> ChronoUnit.DAYS.between(
                                    current.toInstant(), LocalDateTime
                                        .parse(tickets.date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
                                        .atZone(
                                            ZoneId.systemDefault()
                                        )
                                        .toInstant()
                                )
                                else -> {
                                    // Older devices take this path; the Z pattern expects offsets
                                    // like +0000, so a colon offset such as +00:00 is first
                                    // rewritten without its colon.
                                    val format = SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()
                                    )
                                    val date = format.parse(
                                        tickets.date.replace(Regex("([+-]\\d{2}):(\\d{2})$"), "$1$2")
                                    )
                                    val calTicket = Calendar.getInstance().apply {
                                        time = date
                                    }
                                    // Milliseconds from now to the ticket, divided by one day (24
                                    // × 60 × 60 × 1000) with truncation. For example, 2.5 days
                                    // ahead (216000000 ms) gives 2, and half a day past (-43200000
                                    // ms) gives 0.
                                    val dif = calTicket.timeInMillis - current.timeInMillis
                                    val oneDayMillis = 86400000
                                    (dif / oneDayMillis)
                                }
                            }

                            resources.getString(
                                R.string.conf_banner_title_has_ticket_android, daysLeft
                            )
                        }
                    }
                    else -> resources.getString(R.string.conf_banner_title_expert_duo_family)
                }

            }
            is UserType.Academy,
            is UserType.Basic,
            is UserType.OnePayment,
            is UserType.Free -> {
                resources.getString(R.string.conf_banner_title_basic_free_academy)
            }
            else -> {
                resources.getString(R.string.conf_banner_title_accountless)
            }
        }
    }

    private fun setLogo(isRenmefenConf: Boolean) = with(binding) {
        logoNoRegisterConf.toggleVisibility(!isRenmefenConf)
        logoConf.toggleVisibility(isRenmefenConf)
    }
}
