/*
 * Shows one live event, loaded by the slug in the launching intent, and lets the user register for
 * it, add it to the device calendar or share it. onCreate binds the layout and registers the
 * LiveData observers before it asks the view model for region, accountless status and detail, so
 * the results land on views that are ready. A detail state fills the banner, texts, lists and
 * date. It also copies the detail, title, dates and CTA id into view model fields that the save
 * button, calendar dialog and share action read later. A registration success swaps the save
 * button for the attend button and offers the calendar dialog, while error or unknown states show
 * a retry view.
 */
package com.renmefen.community.liveevents

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.community.R
import com.renmefen.community.databinding.ActivityLiveEventDetailBinding
import com.renmefen.community.states.RegisterEventState
import com.renmefen.custom_ui.DialogSuggestLogin
import com.renmefen.domain.model.liveevents.LiveEventDetail
import com.renmefen.shared.adapters.viewholders.EventSpeakersAdapter
import com.renmefen.shared.adapters.viewholders.EventSubjectsAdapter
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.isOnline
import com.renmefen.shared.extensions.toggleInvisible
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.modals.sharing.RenmefenSharingModal
import com.renmefen.shared.modals.sharing.SharingImage
import com.renmefen.shared.modals.sharing.SharingInformation
import com.renmefen.shared.utils.DateFormat
import com.renmefen.tracking_events.trackingevents.models.SharingEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import timber.log.Timber

class LiveEventDetailActivity : AppCompatActivity() {

    /**
     * Resolved through Koin by the named qualifier, so a view model definition registered under
     * that same name must exist.
     */
    private val viewModel: LiveEventDetailViewModel by viewModel(qualifier = named("liveEventDetailViewModel"))
    /**
     * The empty lambdas make the adapters' item callbacks do nothing.
     */
    private val speakersAdapter: EventSpeakersAdapter = EventSpeakersAdapter {}
    private val subjectsAdapter: EventSubjectsAdapter = EventSubjectsAdapter {}
    private lateinit var binding: ActivityLiveEventDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveEventDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // Observers are attached before the requests below, so their emissions are rendered.
        observeViewState()
        setUpRecyclers()
        viewModel.getSelectedRegion()
        viewModel.getIsAccountlessUser()
        // A missing "eventSlug" extra becomes an empty string, which is still sent as the request
        // key.
        viewModel.getEventDetail(intent.getStringExtra("eventSlug").orEmpty(), isOnline())
        setupListeners()
    }

    // region Screen Settings
    private fun setUpToolbar() {
        binding.toolbarLiveEvent.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = getString(R.string.event_nav_title_plural)
        }
    }

    private fun setUpRecyclers() {
        binding.speakersList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = speakersAdapter
        }
        binding.subjectList.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = subjectsAdapter
        }
    }

    private fun setupListeners() {
        binding.btnSaveLiveEvent.clickWithDebounce {
            when {
                // Accountless users get the login suggestion instead of a registration call. The
                // ctaId comes from the view model field set in validateCTAObject.
                viewModel.isAccountlessUser -> showSuggestLoginDialog()
                else -> viewModel.registerEvent(viewModel.ctaId, isOnline())
            }
        }
    }

    private fun observeViewState() {
        // The else branch sends any state not listed to the same error view as InternetError.
        viewModel.viewState.observe(
            this
        ) { state ->
            when (state) {
                is LiveEventDetailUiState.Loading -> showLoading()
                is LiveEventDetailUiState.ShowLiveEventDetail -> showEventData(state.eventData)
                is LiveEventDetailUiState.InternetError -> showInternetError()
                else -> showInternetError()
            }
        }

        viewModel.registerEventState.observe(
            this
        ) { state ->
            when (state) {
                is RegisterEventState.Loading -> showLoading()
                is RegisterEventState.Success -> {
                    hideLoading()
                    showAttendButton()
                    showSetEventDateDialog()
                }
                is RegisterEventState.InternetError -> showInternetError()
                else -> showInternetError()
            }
        }
    }
    // endregion

    // region Component Visibility
    private fun showLoading() {
        binding.nsEventDetailData.toggleVisibility(false)
        binding.pbEventDetailView.toggleVisibility(true)
    }

    private fun hideLoading() {
        binding.nsEventDetailData.toggleVisibility(true)
        binding.pbEventDetailView.toggleVisibility(false)
    }

    private fun showEventData(event: LiveEventDetail) {
        hideLoading()
        // Keeping the detail lets shareEvent build its text later, and sharing does nothing until
        // this has run once.
        viewModel.liveEventDetail = event
        binding.run {
            liveEventDetailErrorView.toggleVisibility(false)
            val imageLoader = Coil.imageLoader(liveEventBanner.context)
            val request = ImageRequest.Builder(liveEventBanner.context)
                .data(event.heroImage)
                .target(liveEventBanner)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)
            txvLiveEventTitle.text = event.title
            txvLiveEventDescription.text = event.descriptionPlain
            subjectsAdapter.submitList(event.subjects)
            speakersAdapter.submitList(event.speakers)
        }
        // These fields feed the calendar dialog's callback, which may fire long after this render.
        viewModel.run {
            eventTile = event.title
            startDay = event.startDate
            endDay = event.endDate
        }
        validateDateData(event.startDate)
        // The CTA check decides which registration button shows, so it runs after the data fields
        // are filled.
        validateCTAObject(event.clickToAction.id, event.isRegistered)
    }

    /**
     * Accountless users always see the lock icon and the register label, whatever isUserRegistered
     * says.
     */
    private fun validateAccountlessUserView(isUserRegistered: Boolean) {
        when {
            viewModel.isAccountlessUser -> {
                binding.imvLockIcon.toggleVisibility(true)
                binding.btnSaveLiveEvent.text = getString(R.string.event_button_register)
            }
            else -> validateUserRegisteredToTheEvent(isUserRegistered)
        }
    }

    /**
     * Already-registered users see the attend button, and everyone else gets the bell icon with
     * the reminder label.
     */
    private fun validateUserRegisteredToTheEvent(isRegistered: Boolean) {
        when {
            isRegistered -> showAttendButton()
            else -> {
                binding.apply {
                    imvLockIcon.toggleVisibility(false)
                    btnSaveLiveEvent.icon = getDrawable(R.drawable.ic_bell_add)
                    btnSaveLiveEvent.text = getString(R.string.event_button_remember)
                }
            }
        }
    }

    private fun showSuggestLoginDialog() {
        val headerText = resources.getString(R.string.event_empty_state_title)
        val labelText = resources.getString(R.string.event_empty_state_label)
        DialogSuggestLogin(headerText, labelText).show(
            supportFragmentManager,
            DialogSuggestLogin::class.simpleName
        )
    }

    /**
     * A ctaId of 0 hides both buttons and leaves viewModel.ctaId unchanged. For example, an event
     * whose clickToAction id is 0 shows no save or attend button at all. Any other id is stored
     * for the save button's registration call.
     */
    private fun validateCTAObject(ctaId: Int, isRegistered: Boolean) {
        when {
            ctaId == 0 -> {
                binding.btnSaveLiveEvent.toggleInvisible()
                binding.btnAttendEvent.toggleVisibility(false)
            }
            else -> {
                viewModel.ctaId = ctaId
                validateAccountlessUserView(isRegistered)
            }
        }
    }

    private fun showAttendButton() {
        binding.btnSaveLiveEvent.toggleInvisible()
        binding.btnAttendEvent.run {
            toggleVisibility(true)
            icon = getDrawable(R.drawable.ic_check)
            text = getString(R.string.event_button_going)
        }
    }

    /**
     * When the dialog's set-date action fires, the stored start and end values are converted to
     * longs by DateFormat before being sent to the calendar.
     */
    private fun showSetEventDateDialog() {
        DialogSetEventDate().apply {
            setOnClickSetDateListener {
                addEventInTheCalendar(
                    viewModel.eventTile,
                    DateFormat.getLongFormatEventDate(viewModel.startDay),
                    DateFormat.getLongFormatEventDate(viewModel.endDay)
                )
            }
        }.show(supportFragmentManager, DialogSetEventDate::class.simpleName)
    }

    /**
     * Retry repeats the same detail request with the intent's slug and the connectivity at the
     * moment of the tap.
     */
    private fun showInternetError() {
        hideLoading()
        binding.liveEventDetailErrorView.apply {
            setPatternImage(com.renmefen.custom_ui.R.drawable.ic_empty_space_error)
            setPatternTitle(com.renmefen.custom_ui.R.string.error_general_title)
            setPatternMessage(com.renmefen.custom_ui.R.string.error_internet_message)
            setButtonText(com.renmefen.custom_ui.R.string.try_again)
            setTryAgainListener {
                viewModel.getEventDetail(intent.getStringExtra("eventSlug").orEmpty(), isOnline())
            }
        }.toggleVisibility(true)
    }

    private fun shareEvent() {
        viewModel.liveEventDetail?.let {
            // The text is the formatted share string with the title, then a space, the base URL,
            // "/events/" and the slug. With organization 19 and slug "x", that gives BR_BASE_URL
            // followed by "/events/x".
            val shareUrl =
                "${resources.getString(R.string.share_dialog_social_text_event_android, viewModel.liveEventDetail?.title)} ${validateBaseURL()}/events/${intent.getStringExtra("eventSlug").orEmpty()}"
            val sharingImageUrl = viewModel.liveEventDetail?.heroImage.orEmpty()
            val itemName = viewModel.liveEventDetail?.title.orEmpty()
            RenmefenSharingModal(
                SharingInformation(
                    SharingImage(sharingImageUrl),
                    shareUrl,
                    itemName,
                    SharingEvent(EVENT_LABEL_SHARE, "", "", "")
                )
            ).show(supportFragmentManager, RENMEFEN_SHARING_MODAL_TAG)
        }
    }
    // endregion

    // region Add Event To The Calendar Functions
    private fun validateBaseURL(): String =
        when {
            // Organization 19 maps to the BR URL, and every other id, including unset ones, maps
            // to the ES URL.
            viewModel.organizationId == ORGANIZATION_ID_RENMEFEN_BRASIL -> BR_BASE_URL
            else -> ES_BASE_URL
        }

    /**
     * The begin and end extras are read by the calendar app as epoch milliseconds, so the values
     * from DateFormat must be in that unit.
     */
    private fun addEventInTheCalendar(title: String?, startDate: Long, endDate: Long) {
        // Any failure to launch, such as no app handling ACTION_INSERT, is logged at info level
        // and swallowed, so the screen stays open.
        try {
            val intent = Intent(Intent.ACTION_INSERT).apply {
                data = CalendarContract.Events.CONTENT_URI
                putExtra(CalendarContract.Events.TITLE, title)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
                putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)
            }
            startActivity(intent)
        } catch (e: Exception) {
            Timber.i(e.toString())
        }
    }
    // endregion

    // region Date Functions
    private fun validateDateData(date: String?) {
        // A null date is parsed as an empty string, and a null month or day is shown as empty
        // text.
        val eventDate = DateFormat.getEventDate(date.orEmpty())
        binding.eventCalendar.run {
            setMonth(eventDate.month.orEmpty())
            setDay(eventDate.day.orEmpty())
        }
        binding.txvEventHour.text = eventDate.hour
    }
    // endregion

    // region Base Activity Functions
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_live_event_detail, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Share is handled here, but the call still falls through to super, whose result is
            // returned.
            R.id.share_Event -> shareEvent()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation in the toolbar behaves exactly like the back button.
        onBackPressed()
        return true
    }
    // endregion

    companion object {
        private const val ORGANIZATION_ID_RENMEFEN_BRASIL = 19
        private const val BR_BASE_URL = "https://learning-br.example"
        private const val ES_BASE_URL = "https://learning.example"
        private const val EVENT_LABEL_SHARE = "share_event"
        /**
         * The tag under which the sharing modal is added to the fragment manager.
         */
        private const val RENMEFEN_SHARING_MODAL_TAG = "LoginWallModalTag"
    }
}
