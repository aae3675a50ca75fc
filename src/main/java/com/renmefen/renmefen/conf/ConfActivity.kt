/*
 * Shows a conference screen: it asks ConfViewModel for the conference and fills two lists of
 * talks, one with all talks and one with talks that are live now, each through its own injected
 * ConfEventsAdapter. Every response goes through HandleStateRequest, which picks the loading,
 * success or error callback. On success the conference's ticket type sets the app bar height and
 * the sign-up button, and on error an empty state appears whose retry reloads. The app bar offset
 * listener switches the title and background colour and sets appBarExpanded, which
 * onPrepareOptionsMenu reads when adding the share item. Signing up maps the user's type to a
 * ticket number, registers it, and on success remaps the loaded talks by that ticket.
 */
package com.renmefen.renmefen.conf

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.UserTypes
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.conf.models.Conf
import com.renmefen.renmefen.conf.models.ConfTalk
import com.renmefen.renmefen.conf.ui.ConfEventsAdapter
import com.renmefen.renmefen.conf.utils.ConfTicketsTypeNumber
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.renmefen.live.models.Live
import com.renmefen.shared.utils.CustomSnackbar
import kotlinx.android.synthetic.main.activity_conf.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

/**
 * Grid column counts for tablets in selectLayoutManager: three in landscape, two in any other
 * orientation.
 */
private const val SIZE_COLUMN_TWO: Int = 2

private const val SIZE_COLUMN_THREE: Int = 3

/**
 * Title of the share menu item; onOptionsItemSelected compares item titles with it to start
 * shareConf.
 */
private const val TITLE_ICON_SHARE = "share_conf"

class ConfActivity : AppCompatActivity() {

    private val confViewModel by viewModel<ConfViewModel>()
    private val confEventsAdapter by inject<ConfEventsAdapter>()
    /**
     * Fed only the filtered live-now talks, and flagged with isListEventsCurrentlyLive, in
     * setEventsCurrentlyLive.
     */
    private val confEventsCurrentLiveAdapter by inject<ConfEventsAdapter>()
    /**
     * Menu handed over in onCreateOptionsMenu; it stays null until the framework builds the
     * options menu, so onPrepareOptionsMenu checks it first.
     */
    private var collapsedMenu: Menu? = null
    /**
     * Set by the app bar offset listener; true while the bar is at most 200 px from fully
     * expanded.
     */
    private var appBarExpanded = true
    /**
     * Ticket number chosen at sign-up and read by updateAccessEvents; null until
     * registerUserToConf runs, or when the user type maps to no ticket.
     */
    private var ticketType: Int? = null
    private var userData = UserData.getInstance()
    internal val handleStateRequest by inject<HandleStateRequest>()

    /**
     * Views, adapters and the adapter's click handler are set up before getEventsConf, so the
     * observer callbacks find them ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_conf)
        setUpToolbar()
        setUpRecycler()
        handleListenerAppbar()
        handleColorsCollapsingToolbar()
        handleClickListeners()
        getEventsConf()
    }

    private fun setUpToolbar() {
        setSupportActionBar(toolbar_conf)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar_conf.setNavigationIcon(R.drawable.ic_add)
    }

    private fun setUpRecycler() {
        rv_events_conf.layoutManager = selectLayoutManager()
        rv_events_conf.adapter = confEventsAdapter

        rv_events_conf_currently_live.layoutManager = selectLayoutManager()
        rv_events_conf_currently_live.adapter = confEventsCurrentLiveAdapter
    }

    /**
     * Each recycler calls this for its own manager, since one LayoutManager can't serve two
     * RecyclerViews. Tablets (R.bool.isTablet) get a grid, and phones get a vertical list.
     */
    private fun selectLayoutManager(): RecyclerView.LayoutManager? {
        val orientation = resources.configuration.orientation
        return if (resources.getBoolean(R.bool.isTablet)) {
            GridLayoutManager(
                this,
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) SIZE_COLUMN_THREE else SIZE_COLUMN_TWO
            )
        } else {
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        }
    }

    private fun handleListenerAppbar() {

        // verticalOffset runs from 0 when the bar is expanded to -totalScrollRange when it is
        // collapsed. The sum is therefore zero only when the bar is fully collapsed, and only then
        // is the conference title shown.
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (appBarLayout.totalScrollRange + verticalOffset == 0)
                collapsing_toolbar.title = resources.getString(R.string.title_renmefen_conf)
            else
                collapsing_toolbar.title = " "

            // Example: an offset of -150 gives 150 <= 200, so the bar counts as expanded and the
            // background is tapestry. An offset of -250 counts as collapsed and uses fuchsia_blue,
            // the same colour as the scrims.
            appBarExpanded = abs(verticalOffset) <= 200

            val backgroundColor =
                if (appBarExpanded) R.color.tapestry else R.color.fuchsia_blue

            coordinator_layout_container_conf.setBackgroundColor(
                resources.getColor(
                    backgroundColor
                )
            )
        })
    }

    /**
     * An empty ticket type means the user isn't registered, so the bar is 230dp tall, next to the
     * sign-up button that the same value shows. Any other value, null included, gives 170dp.
     */
    private fun setHeightToAppBar(currentTicketType: String?) {
        var params = appbar.layoutParams as CoordinatorLayout.LayoutParams

        val dimen = if (currentTicketType == "") {
            R.dimen.layout_height_230dp
        } else {
            R.dimen.layout_height_170dp
        }

        params.height = resources.getDimension(dimen).toInt()

        appbar.layoutParams = params
    }

    private fun handleColorsCollapsingToolbar() {
        // Starts blank; the offset listener sets the real title once the bar is collapsed.
        collapsing_toolbar.title = " "
        collapsing_toolbar.setContentScrimColor(resources.getColor(R.color.fuchsia_blue))
        collapsing_toolbar.setStatusBarScrimColor(resources.getColor(R.color.fuchsia_blue))
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Adds the share item only when a menu exists and either the bar counts as collapsed or
        // the menu doesn't hold exactly one item.
        if (
            collapsedMenu != null
            && (!appBarExpanded || collapsedMenu!!.size() != 1)
        ) {
            collapsedMenu!!.add(TITLE_ICON_SHARE)?.setIcon(R.drawable.ic_share)
                ?.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        // Hands the stored menu, not the argument, to the superclass.
        return super.onPrepareOptionsMenu(collapsedMenu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is kept so that onPrepareOptionsMenu can add items later; returning true lets
        // it be shown.
        collapsedMenu = menu
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        return when (id) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                // A title matching TITLE_ICON_SHARE opens the share chooser, and the superclass
                // still decides the return value.
                if (item.title === TITLE_ICON_SHARE) shareConf()
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun handleClickListeners() {

        // An accessible talk opens its live stream only when it carries live data. A locked talk
        // sends general-ticket users (free or basic) to payment through MainActivity's callback,
        // and other users get no action.
        confEventsAdapter.onItemClickEventConf = { itemClickEventConf: ConfTalk ->
            if (itemClickEventConf.canAccess) {
                itemClickEventConf.live?.let {
                    goToLiveConf(itemClickEventConf)
                }
            } else {
                val ticketType = getTypeOfTicket()
                if (ticketType == ConfTicketsTypeNumber.GENERAL.type) {
                    MainActivity.onClickGoToPayment?.invoke(null)
                }
            }
        }

        btn_sign_up_to_conf.setOnClickListener {
            registerUserToConf()
        }
    }

    /**
     * Observes with this activity as lifecycle owner. Success passes the payload cast to Conf,
     * which becomes null for any other type, and error shows the retry state.
     */
    private fun getEventsConf() {
        confViewModel.getEventsConf()
        confViewModel.observeEventsConf().observe(this, Observer { response ->
            handleStateRequest.handleState(
                response,
                { toggleStateLoading(View.VISIBLE) },
                { setDataEventsConf(it as? Conf) },
                { showFeedbackError() }
            )
        })
    }

    private fun toggleButtonToRegisterToConf(currentTicketType: String?) {
        // An empty ticket type means not registered, so the button shows; null or any ticket
        // number hides it.
        val visibility = if (currentTicketType == "") View.VISIBLE else View.GONE
        btn_sign_up_to_conf.visibility = visibility
    }

    /**
     * Shares the conference link as plain text through a system chooser whose title is the live
     * title string.
     */
    private fun shareConf() {
        val sendIntent = Intent()
        sendIntent.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, "https://events.example/conf/")
            type = "text/plain"
        }
        startActivity(
            Intent.createChooser(
                sendIntent,
                resources.getString(R.string.title_renmefen_live)
            )
        )
    }

    private fun toggleStateLoading(visibility: Int) {
        linear_layout_loading_conf.visibility = visibility
    }

    /**
     * A null Conf still sets the layout as for a null ticket type (short bar, hidden button) and
     * hides the loading. Talks change only for a non-empty list, so an empty result keeps the
     * earlier items.
     */
    private fun setDataEventsConf(eventsConf: Conf?) {

        setHeightToAppBar(eventsConf?.ticketType)
        toggleButtonToRegisterToConf(eventsConf?.ticketType)
        val list = eventsConf?.talks

        if (!list.isNullOrEmpty()){
            setEventsCurrentlyLive(list)
            confEventsAdapter.listEventsConf = list
            confEventsAdapter.notifyDataSetChanged()
        }

        toggleStateLoading(View.GONE)
    }

    private fun setEventsCurrentlyLive(listEventsConf: List<ConfTalk>?) {
        // This method will filter the events in order to display only the ones that are currently live
        val listEventsFiltered = confViewModel.filterEventsConfCurrentlyLive(listEventsConf.orEmpty())

        // When nothing is live, the section is left as it was and is not hidden here.
        if (listEventsFiltered.isNotEmpty()) {

            txv_title_events_currently_live.visibility = View.VISIBLE
            rv_events_conf_currently_live.visibility = View.VISIBLE

            confEventsCurrentLiveAdapter.listEventsConf = listEventsFiltered
            confEventsCurrentLiveAdapter.isListEventsCurrentlyLive = true
            confEventsCurrentLiveAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Fills the empty state's texts and retry listener before showing it.
     */
    private fun showFeedbackError() {
        setInfoError()
        linear_layout_empty_state_try_again_conf.visibility = View.VISIBLE
        toggleStateLoading(View.GONE)
    }

    private fun goToLiveConf(confTalk: ConfTalk) {
        // Users without data are tracked with an empty type.
        val type = userData.data?.type ?: ""
        EventManager.trackEventGoToConfEvent(
            confTalk, type
        )

        // The Live object is stored in MainActivity's shared liveData, and the intent extras are
        // read back from it. idLive is fixed at 0, the slug fills both courseSlug and slug, and
        // missing live fields become empty strings.
        MainActivity.liveData =
            Live(
                idLive = 0,
                name = confTalk.live?.name ?: "",
                isLive = true,
                mdsId = confTalk.live?.mediaStreamId ?: "",
                courseSlug = confTalk.live?.slug ?: "",
                slug = confTalk.live?.slug ?: ""
            )
        // LiveActivity gets the slug under liveSlug and the media stream id under liveId.
        startActivity(Intent(this, LiveActivity::class.java).apply {
            putExtra("liveSlug", MainActivity.liveData?.slug)
            putExtra("liveId", MainActivity.liveData?.mdsId)
        })

    }

    //region handle events
    private fun registerUserToConf() {
        val type = userData.data?.type ?: ""
        EventManager.trackEventRegisterInConf(type)
        // Stored in the field so that updateAccessEvents can remap talks with it after success. A
        // null ticket skips the request, but the observer is still attached.
        ticketType = getTypeOfTicket()
        ticketType?.let { confViewModel.registerUserToConf(it) }
        confViewModel.observeRegisterUserToConf().observe(this, Observer { response ->
            handleStateRequest.handleState(
                response,
                { toggleStateLoading(View.VISIBLE) },
                { updateAccessEvents() },
                { showFeedbackErrorMessage() }
            )
        })
    }
    //endregion handle events

    //region utils
    private fun getTypeOfTicket(): Int? {
        // Free and basic users map to the general ticket, expert and expert-plus users to VIP, and
        // any other or missing type to null.
        val userTicket = userData.data?.type

        return if (userTicket == UserTypes.FREE.type || userTicket == UserTypes.BASIC.type)
            ConfTicketsTypeNumber.GENERAL.type
        else if (userTicket == UserTypes.EXPERT.type || userTicket == UserTypes.EXPERT_PLUS.type)
            ConfTicketsTypeNumber.VIP.type
        else null
    }

    private fun updateAccessEvents() {
        // The view model remaps the adapter's current talks by the new ticket, and the result then
        // feeds both lists.
        val newList = confViewModel.mapEventsConfByTicket((confEventsAdapter.listEventsConf), ticketType)
        confEventsAdapter.listEventsConf = newList
        confEventsAdapter.notifyDataSetChanged()
        setEventsCurrentlyLive(newList)
        // The string of a ticket number, or of null, is never empty, so the bar shrinks and the
        // sign-up button hides.
        setHeightToAppBar(ticketType.toString())
        toggleButtonToRegisterToConf(ticketType.toString())
        showSnackBarRegisteredInConf()

        toggleStateLoading(View.GONE)
    }

    private fun showSnackBarRegisteredInConf() {
        // Anchored to the coordinator layout so that the snackbar appears inside this screen.
        val snackbar = CustomSnackbar.createSnackbar(
            coordinator_layout_container_conf,
            resources.getString(R.string.label_registered_in_conf)
        )
        snackbar.show()
    }

    /** Listener that handles the empty state click by loading the events again */
    private val emptyListener = object : EmptyListener {
        // Hides the error state before reloading, and the reload's loading callback shows the
        // spinner again.
        override fun onCheckAgainClicked() {
            linear_layout_empty_state_try_again_conf.visibility = View.GONE
            getEventsConf()
        }
    }

    private fun setInfoError() {

        // Attached on each error so that the retry button reloads the conference.
        empty_state_try_again_conf.emptyListener = emptyListener

        img_empty_state_component.setBackgroundResource(R.drawable.illustration_offline_mode)

        txv_title_empty_state.text = resources.getString(R.string.error_general_title)

        txv_description_empty_state.text = (resources.getString(R.string.error_description_title))

        btn_action_empty_state.text = resources.getString(R.string.btn_error_general)

    }

    private fun showFeedbackErrorMessage() {
        // A failed registration keeps the current list and button; only a toast appears and the
        // loading is hidden.
        Toast.makeText(this, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
        toggleStateLoading(View.GONE)
    }

    //endregion utils

}
