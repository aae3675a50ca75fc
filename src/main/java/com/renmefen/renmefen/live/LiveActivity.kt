/*
 * Runs the live session screen: a video player bound to PlayerService, a pager of chat, polls and
 * resources tabs, a pinned banner message, and a picker for conference stages. onCreate reads the
 * slug and id extras and observes LiveViewModel view states. Each onResume re-reads the remote
 * error-message config and picks either the plan B stage list or the normal live. The normal path
 * sets up once: it loads live info, and its success connects the socket and requests a first load
 * whose parts feed ViewModel LiveData and then build the tabs. The player service is started in
 * onStart while no player view is attached and stopped in onDestroy, and the companion flag
 * canChangeOrientation links full-screen toggling to the next window focus gain.
 */
package com.renmefen.renmefen.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import coil.imageLoader
import coil.request.ImageRequest

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.renmefen.android_core.connectServiceMedia
import com.renmefen.android_core.PlayerService
import com.renmefen.conf.StagesConfListAdapter
import com.renmefen.domain.model.conf.Stages
import com.renmefen.renmefen.MainActivity.Companion.chatLiveRulesAccepted
import com.renmefen.renmefen.MainActivity.Companion.isChromecastConnected
import com.renmefen.renmefen.MainActivity.Companion.hasVolumeLivePlayer
import com.renmefen.renmefen.MainActivity.Companion.liveData
import com.renmefen.renmefen.Player.PlayerViewModel
import com.renmefen.renmefen.Player.ResourcesFragment
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.databinding.ActivityLiveBinding
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.renmefen.live.models.LiveFistLoad
import com.renmefen.renmefen.live.models.LiveInfo
import com.renmefen.renmefen.live.ui.chat.ChatLiveFragment
import com.renmefen.renmefen.live.ui.polls.PollsLiveFragment
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.whatsnew.ErrorMessage

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import timber.log.Timber

@Suppress("TooManyFunctions")
class LiveActivity : AppCompatActivity() {

    /**
     * Set in onCreate and cleared in onDestroy, so every binding?.run block does nothing once the
     * activity is destroyed.
     */
    private var binding: ActivityLiveBinding? = null
    /**
     * Built by initializeConnectionPlayerService just before binding; a non-null value means a
     * bind is outstanding, and stopPlayerService sets it back to null after unbinding.
     */
    private var connectionService: ServiceConnection? = null
    /**
     * Stays null until the service connection hands over a player; onStart treats null as the sign
     * that the service still has to be started.
     */
    var exoPlayerView: PlayerView? = null
    var instancePlayer: Player? = null
    /**
     * Obtained in setUpChromeCast, which runs only on the first normal-live resume; until then the
     * cast listener add and remove calls are skipped by the safe calls.
     */
    private var mCastContext: CastContext? = null
    private var mCastSession: CastSession? = null
    private var mediaRouteMenuItem: MenuItem? = null
    /**
     * Created once in setupCastListener; added to the session manager on each resume and removed
     * in onPause and onDestroy.
     */
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
    val liveViewModel: LiveViewModel by viewModel()
    val handleStateRequest by inject<HandleStateRequest>()
    private val playerViewModel by viewModel<PlayerViewModel>()
    private val remoteConfig by inject<RemoteConfig>(qualifier = named("remoteConfig"))
    /**
     * Keeps the last stage picker sheet so changeStateTalkConf can dismiss it after switching
     * talk.
     */
    private var modalStagesConf: BottomSheetDialog? = null
    /**
     * show == true selects plan B; the agenda link in the stage picker appears only when show is
     * exactly false, so a null config hides it as well.
     */
    private var remoteData: ErrorMessage? = null
    /**
     * Empty when the intent lacks the extra; changeStateTalkConf replaces both values when another
     * talk is chosen.
     */
    private var liveSlug: String = ""
    /**
     * Read when the service connection prepares the stream playlist; plan B and
     * changeStateTalkConf overwrite it.
     */
    private var liveId: String = ""
    /**
     * Guards the one-time setup in showNormalLive so repeated resumes do not add listeners and
     * observers again.
     */
    private var normalLiveShown = false
    private var userDataInstance: UserData = UserData.getInstance()
    /**
     * Filled from the companion userData in onCreate; analytics calls that take it run only while
     * it is non-null.
     */
    var userType: String? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveBinding.inflate(layoutInflater)
        val view = binding?.root
        setContentView(view)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_6))
        liveSlug = intent.getStringExtra("liveSlug").orEmpty()
        liveId = intent.getStringExtra("liveId").orEmpty()
        // An absent user type becomes an empty string rather than null, so the userType-gated
        // events still fire.
        userType = userData.data?.type.orEmpty()
        // Shared flag in the MainActivity companion; set true while this screen lives and reset to
        // false in onDestroy.
        hasVolumeLivePlayer = true
        // Keeps the display awake for the whole time this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The rules sheet appears once per live id, because showDialogLiveChatRules stores the
        // current id in chatLiveRulesAccepted; when liveData is null the comparison is against
        // null and the sheet is shown.
        if (chatLiveRulesAccepted != liveData?.idLive) {
            showDialogLiveChatRules()
        }
        remoteData = remoteConfig.errorMessageConf
        // View states drive the stage banner, the stage picker and switching to another talk.
        liveViewModel.viewState.observe(this) {
            handleViewState(it)
        }
    }

    // Plan B shows the stages from remote config instead of the regular live
    private fun validatePlanB() {
        if (remoteData?.show == true) {
            showPlanB()
        } else {
            showNormalLive()
        }
    }

    private fun showPlanB() {
        binding?.run {
            tabsLiveChat?.toggleVisibility(false)
            viewPagerLiveChat?.toggleVisibility(false)
            // The error view is shown without its continue button, leaving the stage banner as the
            // way forward.
            errorStateLive?.hideButtonContinue()
            errorStateLive?.toggleVisibility(true)
            // The plan B stages replace the stage list in the ViewModel only when the config
            // carries stages.
            remoteData?.stages?.let { stages ->
                liveViewModel.setStageListPlanBConf(stages)
            }
            // Takes the first talk of the first stage; the new id is read by the playlist callback
            // in initializeConnectionPlayerService.
            liveId = remoteData?.stages?.get(0)?.talks?.getOrNull(0)?.live?.mediastreamId.toString()
            wrapperCurrentStageConf?.toggleVisibility(true)
        }
    }

    private fun showNormalLive() {
        binding?.run {
            // The live is set up on the first resume that shows it; later resumes, such as the
            // return from the battery prompt, keep the observers, tabs and listeners in place.
            if (!normalLiveShown) {
                normalLiveShown = true
                // On API 23 and later this opens the system prompt for a battery optimization
                // exemption when the app is not yet exempt.
                setWekLock()
                setUpToolbar()
                // Starts the chain live info, then socket connection, then first load, then tab
                // building.
                getLiveInfo()
                // The listener is only created here; on this first resume onResume ran before it
                // with a null cast context, so registration takes effect from the next resume.
                setupCastListener()
                handleOnclickListener()
                setUpChromeCast()
                observerGodMessage()
                handleSelectTab()
            }
            // Runs on every resume, so tabs hidden by plan B or by full screen come back.
            showTaps()
            errorStateLive?.toggleVisibility(false)
            // A missing stages extra is passed as an empty string.
            liveViewModel.setStagesList(intent.getStringExtra("stages") ?: "")
        }
    }

    /**
     * Used when entering full screen so the player gets the screen.
     */
    private fun hideTaps() {
        binding?.run {
            tabsLiveChat.toggleVisibility(false)
            viewPagerLiveChat.toggleVisibility(false)
        }
    }

    private fun showTaps() {
        binding?.run {
            tabsLiveChat.toggleVisibility(true)
            viewPagerLiveChat.toggleVisibility(true)
        }
    }

    /**
     * The connection must exist before bindService; BIND_AUTO_CREATE creates the service for the
     * bind, and startService keeps it running until stopService is called.
     */
    private fun startPlayerService() {
        initializeConnectionPlayerService()
        val intent = Intent(this, PlayerService::class.java)
        val showNotification = false
        // Passes false under the ShowNotification key to the service.
        intent.putExtra("ShowNotification", showNotification)
        connectionService?.let { bindService(intent, it, Context.BIND_AUTO_CREATE) }
        startService(intent)
    }

    private fun initializeConnectionPlayerService() {
        // Hands connectServiceMedia three callbacks: one stops the service, one receives the
        // player and attaches it to the live PlayerView, and one prepares the HLS playlist for the
        // current liveId.
        connectionService = connectServiceMedia(
            { stopPlayerService() },
            {
                instancePlayer = it
                exoPlayerView = findViewById(R.id.player_live_session)
                exoPlayerView?.player = instancePlayer
                setSeekToPlayer()
            },
            {
                // liveId is read when this callback runs, so an id changed by plan B or
                // changeStateTalkConf is used on the next connection.
                it.preparePlayerForOneMedia("https://mdstrm.com/live-stream-playlist/$liveId.m3u8")
            }
        )
    }

    private fun stopPlayerService() {
        // unbindService throws IllegalArgumentException for a connection that is not bound; the
        // catch logs it, and a second call skips unbinding because the connection is already null.
        try {
            connectionService?.let {
                unbindService(it)
            }
            connectionService = null
            stopService(Intent(this, PlayerService::class.java))
        } catch (e: IllegalArgumentException) {
            Timber.i(e.toString())
        }
    }

    /**
     * Selecting a tab hides its badge, so a badge set by a socket event lasts until the user opens
     * that tab.
     */
    private fun handleSelectTab() {
        findViewById<TabLayout>(R.id.tabs_live_chat).addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        toggleBadgeTab(it, View.GONE)
                    }
                }
            }
        )
    }

    /**
     * getTabAt returns null before setUpFragmentsTabs has built the tabs, in which case no badge
     * is shown.
     */
    private fun addNotificationInTab(positionTab: Int) {
        findViewById<TabLayout>(R.id.tabs_live_chat).getTabAt(positionTab)?.let {
            toggleBadgeTab(it, View.VISIBLE)
        }
    }

    /**
     * The badge image comes from the custom_tab_badge view attached in setUpFragmentsTabs; a tab
     * without that custom view is left unchanged.
     */
    private fun toggleBadgeTab(tab: TabLayout.Tab, visibility: Int) {
        tab.customView?.findViewById<ImageView>(R.id.img_badge_tab)?.visibility = visibility
    }

    /**
     * Called after live info loads; when the ViewModel returns no socket instance both calls are
     * skipped and no socket events arrive.
     */
    fun connectSocket() {
        liveViewModel.getSocketLiveDataInstance()?.connect()
        liveViewModel.getSocketLiveDataInstance()?.observe(this, socketEventModelObserver)
    }

    /**
     * Shows the banner message delivered by the first load; a null payload leaves the banner as it
     * is.
     */
    private fun observerGodMessage() {
        liveViewModel.firstLoadGodMessage.observe(this) {
            it.data?.let { godMessage ->
                showGodMessage(godMessage)
            }
        }
    }

    private fun setUpChromeCast() {
        mCastContext = CastContext.getSharedInstance(this)
        // Picks up a cast session that is already active when the screen opens.
        mCastSession = mCastContext?.sessionManager?.currentCastSession
    }

    private fun setupCastListener() {
        mSessionManagerListener = object : SessionManagerListener<CastSession> {

            override fun onSessionEnded(session: CastSession, error: Int) {
                Log.i("CastState", "onSessionEnded")
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                mCastSession = session
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                Log.i("CastState", "onSessionResumeFailed")
            }

            // Logs the cast events when liveData is present, raises the shared Chromecast flag and
            // closes this screen.
            override fun onSessionStarted(session: CastSession, sessionId: String) {
                liveData?.let { live ->
                    userType?.let {
                        EventManager.trackEventSendChromecastLive(it)
                    }
                    EventManager.trackEventLive(
                        live.idLive,
                        userDataInstance.data?.type,
                        "PlayerLive",
                        "connectedChromecast"
                    )
                }
                isChromecastConnected = true
                finish()
            }

            override fun onSessionStarting(session: CastSession) {
                mCastSession = session
            }

            override fun onSessionEnding(session: CastSession) {
                Log.d("CastState", "onSessionEnding")
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
                mCastSession = session
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                Log.d("CastState", "onSessionStartFailed")
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
                Log.i("CastState", "onSessionSuspended")
            }
        }
    }

    private fun handleOnclickListener() {
        findViewById<ImageView>(R.id.img_full_screen_live).setOnClickListener {
            handleFullScreen()
        }
    }

    /**
     * The live is recorded as accepted before the user taps agree; the sheet ignores back presses
     * and outside touches, so only the agree button closes it.
     */
    private fun showDialogLiveChatRules() {
        chatLiveRulesAccepted = liveData?.idLive ?: 0
        val liveChatRulesView = layoutInflater.inflate(R.layout.bottom_sheet_live_chat_rules, null)
        val dialog = BottomSheetDialog(this)
        dialog.setContentView(liveChatRulesView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        val btnAgree: MaterialButton = liveChatRulesView.findViewById(R.id.btn_agree_live_chat_rules)
        btnAgree.setOnClickListener {
            dialog.dismiss()
        }
        val textViewConduct: TextView = liveChatRulesView.findViewById(R.id.txv_conduct_code)
        textViewConduct.setOnClickListener {
            // Opens the conduct code document in an external viewer.
            goToBrowser("https://docs.example/conf/CodigoConducta.pdf")
        }
        dialog.show()
    }

    private fun goToBrowser(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    /**
     * Toggles the flag in PlayerViewModel and applies each value it emits through
     * handleFullScreen(Boolean).
     */
    private fun handleFullScreen() {
        playerViewModel.toggleFullScreen()
        playerViewModel.isFullScreen.observe(this) { fullScreen ->
            handleFullScreen(fullScreen)
        }
    }

    /**
     * The request is sent before observing; the first callback shows the progress bar and the
     * second handles the loaded data.
     */
    private fun getLiveInfo() {
        liveViewModel.getLiveInfo(liveSlug)
        liveViewModel.observerLiveInfo().observe(
            this
        ) { result ->
            handleStateRequest.handleState(
                result,
                {
                    toggleLoadingState(View.VISIBLE)
                },
                { data ->
                    saveDataLiveInfo(data as? LiveInfo)
                    connectSocket()
                    getFirstLoad()
                    toggleLoadingState(View.GONE)
                }
            )
        }
    }

    private fun setWekLock() {
        val powerManager =
            getSystemService(POWER_SERVICE) as PowerManager
        // isIgnoringBatteryOptimizations exists only from API 23, hence the version check before
        // calling it.
        if (Build.VERSION.SDK_INT >= 23 && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            val intent = Intent()
            intent.action = "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS"
            intent.data = Uri.parse("package:$packageName")
            startActivity(intent)
        }
    }

    /**
     * A tablet already in landscape resizes the player in place; phones and portrait tablets
     * rotate the screen instead.
     */
    private fun handleFullScreen(fullScreen: Boolean) {
        if (resources.getBoolean(R.bool.isTablet) && resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE
        ) {
            handleFullsScreenInTablet(fullScreen)
        } else {
            requestedOrientation = if (fullScreen) {
                // Marks the next focus gain to skip the accelerometer check, which could otherwise
                // set sensor orientation and undo the forced landscape; the flag sits in the
                // companion, so a new instance also sees it if the rotation recreates the
                // activity.
                canChangeOrientation = true
                hideSystemUI()
                SCREEN_ORIENTATION_USER_LANDSCAPE
            } else {
                showSystemUI()
                SCREEN_ORIENTATION_PORTRAIT
            }
        }
    }

    /**
     * Full screen gives a 500dp player, the compress icon and a hidden info panel; leaving it
     * restores 354dp, the expand icon and the panel.
     */
    private fun handleFullsScreenInTablet(fullScreen: Boolean) {
        val heightPlayer: Int
        val showLayoutInfo: Int
        if (fullScreen) {
            heightPlayer = resources.getDimension(R.dimen.layout_height_500dp).toInt()
            changeIconFullscreen(R.drawable.ic_compresswide)
            showLayoutInfo = View.GONE
        } else {
            heightPlayer = resources.getDimension(R.dimen.layout_height_354dp).toInt()
            changeIconFullscreen(R.drawable.ic_expandwide)
            showLayoutInfo = View.VISIBLE
        }
        findViewById<RelativeLayout>(R.id.relative_layout_info_live)?.visibility = showLayoutInfo
        changeSizeVideoLive(heightPlayer)
    }

    /**
     * New LinearLayout params are set with full width and the given height, so the player's parent
     * must be a LinearLayout for them to apply.
     */
    private fun changeSizeVideoLive(heightSize: Int) {
        val playerLive: PlayerView = findViewById(R.id.player_live_session)
        playerLive.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightSize)
    }

    private fun changeIconFullscreen(icon: Int) {
        findViewById<ImageView>(R.id.img_full_screen_live).setImageResource(icon)
    }

    /**
     * Stored in the companion, so the value outlives this activity instance.
     */
    fun saveDataLiveInfo(data: LiveInfo?) {
        liveInfo = data
    }

    /**
     * Without a JWT no request is made, though the observer is still attached.
     */
    fun getFirstLoad() {
        liveInfo?.userJwt?.let {
            liveViewModel.getFirstLoadToLive(it)
        }
        liveViewModel.observerLiveFirstLoad().observe(
            this
        ) { result ->
            handleStateRequest.handleState(
                result,
                {
                    toggleLoadingState(View.VISIBLE)
                },
                { data ->
                    val liveFistLoadData = data as? LiveFistLoad
                    // Each part of the first load is posted to its own ViewModel LiveData before
                    // the tabs are built.
                    liveViewModel.firstLoadPolls.postValue(
                        liveFistLoadData?.pollResults?.results?.toMutableList()
                    )
                    // Set before the tabs are built, while the resources fragment is created in
                    // setUpFragmentsTabs.
                    ResourcesFragment.screenOf = "live"
                    liveViewModel.firstLoadMaterials.postValue(liveFistLoadData?.materials)
                    liveViewModel.firstLoadGodMessage.postValue(liveFistLoadData?.godMessage)
                    liveViewModel.firstLoadChat.postValue(liveFistLoadData?.chatMessages)
                    setUpFragmentsTabs()
                }
            )
        }
    }

    fun toggleLoadingState(visibility: Int) {
        findViewById<ProgressBar>(R.id.pb_loading_live).visibility = visibility
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_player_live))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Sets full volume only when the player is a SimpleExoPlayer, then starts playback and seeks
     * to SeekTo, which is 0 ms.
     */
    private fun setSeekToPlayer() {
        (exoPlayerView?.player as? SimpleExoPlayer)?.audioComponent?.volume = 1f
        exoPlayerView?.player?.playWhenReady = true
        exoPlayerView?.player?.seekTo(SeekTo)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // The share item is made visible each time the menu is prepared.
        menu?.findItem(R.id.share_live)?.isVisible = true
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        // The cast menu is inflated first so CastButtonFactory can find media_route_menu_item in
        // it.
        menuInflater.inflate(R.menu.item_cast, menu)
        mediaRouteMenuItem =
            CastButtonFactory.setUpMediaRouteButton(
                applicationContext,
                menu,
                R.id.media_route_menu_item
            )
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.share_live) {
            shareLive()
        }
        // Other items, and share after it runs, still pass to the base handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends a fixed text link through the system chooser; the general live event is tracked when
     * liveData is set and the share event when userType is set.
     */
    private fun shareLive() {
        liveData?.let { live ->
            EventManager.trackEventLive(
                live.idLive,
                userDataInstance.data?.type,
                "PlayerLive",
                "shared"
            )
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://learning.example/live/")
        sendIntent.type = "text/plain"
        val shareIntent = Intent.createChooser(
            sendIntent,
            resources.getString(R.string.title_renmefen_live)
        )
        userType?.let {
            EventManager.trackEventShareLive(it)
        }
        startActivity(shareIntent)
    }

    @Suppress("DEPRECATION")
    private fun hideSystemUI() {
        changeIconFullscreen(R.drawable.ic_compresswide)
        // IMMERSIVE keeps the bars hidden until the user swipes from a screen edge.
        window.decorView.systemUiVisibility = (
            SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or SYSTEM_UI_FLAG_FULLSCREEN
                or SYSTEM_UI_FLAG_IMMERSIVE
            )
        // Tabs are hidden too so the player can use the whole screen.
        hideTaps()
    }

    @Suppress("DEPRECATION")
    private fun showSystemUI() {
        changeIconFullscreen(R.drawable.ic_expandwide)
        // Setting only LAYOUT_STABLE clears the hide flags, which brings the system bars back.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE
        showTaps()
    }

    /**
     * Reads the system auto-rotate setting, 0 when absent; only 1 (enabled) hands orientation back
     * to the sensor, anything else keeps the requested orientation.
     */
    private fun changeOrientationByAccelerometer() {
        val change = Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0)
        if (change == 1) {
            requestedOrientation = SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * On each focus gain the bars follow the current orientation, then either the sensor check
     * runs or the one-shot flag is consumed. Example: entering full screen sets the flag, so the
     * next focus gain clears it and skips the check; the one after that runs it.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                hideSystemUI()
            } else {
                showSystemUI()
            }
            if (!canChangeOrientation) {
                changeOrientationByAccelerometer()
            } else {
                canChangeOrientation = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // A player view already attached means the service is still bound, so returning from the
        // background does not start it again.
        if (exoPlayerView == null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            startPlayerService()
        }
    }

    override fun onResume() {
        super.onResume()
        // The cast listener is added on every resume and removed again in onPause.
        mCastContext?.sessionManager?.addSessionManagerListener(
            mSessionManagerListener,
            CastSession::class.java
        )
        // Re-read on each resume so a remote config change applies when the user comes back.
        remoteData = remoteConfig.errorMessageConf
        validatePlanB()
    }

    override fun onPause() {
        mCastContext?.sessionManager?.removeSessionManagerListener(
            mSessionManagerListener,
            CastSession::class.java
        )
        super.onPause()
    }

    override fun onDestroy() {
        mCastContext?.sessionManager?.removeSessionManagerListener(
            mSessionManagerListener,
            CastSession::class.java
        )
        // Clears the shared resources list kept in the ResourcesFragment companion.
        ResourcesFragment.resourcesList = null
        hasVolumeLivePlayer = false
        // Unbinds and stops the player service so playback ends with the screen.
        stopPlayerService()
        binding = null
        super.onDestroy()
    }

    /**
     * In landscape each new touch hides the bars again in case a swipe revealed them; the event is
     * still dispatched normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (resources.configuration.orientation ==
            Configuration.ORIENTATION_LANDSCAPE && ev.action == MotionEvent.ACTION_DOWN
        ) {
            hideSystemUI()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up in portrait leaves the screen; in landscape it restores the bars and forces portrait,
        // leaving full screen instead of closing. Other orientation values do nothing, and true is
        // returned in every case.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> onBackPressed()
            Configuration.ORIENTATION_LANDSCAPE -> {
                showSystemUI()
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
            }
        }
        return true
    }

    override fun onBackPressed() {
        userType?.let {
            EventManager.trackEventCloseLive(it)
        }
        super.onBackPressed()
        finish()
    }

    /**
     * Tab order is chat at 0, polls at 1 and resources at 2, which POSITION_POLLS_IN_LIVE and
     * POSITION_RESOURCES_IN_LIVE rely on.
     */
    fun setUpFragmentsTabs() {
        val adapter = ViewPagerTabAdapter(supportFragmentManager)
        adapter.addFragment(
            ChatLiveFragment.newInstance(),
            resources.getString(R.string.live_tab_chat)
        )
        val pollsLiveFragment = PollsLiveFragment()
        adapter.addFragment(pollsLiveFragment, resources.getString(R.string.live_tab_polls))
        adapter.addFragment(
            ResourcesFragment.newInstance(),
            resources.getString(R.string.live_tab_resources)
        )
        findViewById<ViewPager>(R.id.view_pager_live_chat).adapter = adapter
        // setupWithViewPager recreates the tabs from the adapter, so the custom views must be
        // attached after it.
        findViewById<TabLayout>(R.id.tabs_live_chat).setupWithViewPager(findViewById<ViewPager>(R.id.view_pager_live_chat))
        // Gives each tab the badge layout that toggleBadgeTab looks up by img_badge_tab.
        adapter.mFragmentTitleList.forEachIndexed { index, _ ->
            findViewById<TabLayout>(R.id.tabs_live_chat).getTabAt(index)?.setCustomView(R.layout.custom_tab_badge)
        }
        // Ends the loading state that the first-load request started.
        toggleLoadingState(View.GONE)
    }

    /**
     * A stage tapped in the picker asks the ViewModel for the talk it is streaming.
     */
    private val onItemClickStage: (Stages) -> Unit = { stage ->
        liveViewModel.getTalkInStreaming(stage)
    }
    /**
     * One adapter is shared by every opening of the stage picker.
     */
    private var stagesConfListAdapter: StagesConfListAdapter = StagesConfListAdapter(onItemClickStage)

    /**
     * Banner events change the banner directly and are not forwarded; poll, link and file events
     * badge their tab and are forwarded; any other type is forwarded to getSocketLive unchanged.
     */
    private val socketEventModelObserver = Observer<LiveChat> { socketEventModel ->
        when (socketEventModel.type) {
            TypeMessageLive.GOD_MESSAGE.type -> showGodMessage(socketEventModel.data)
            TypeMessageLive.GOD_MESSAGE_DELETE.type -> deleteGodMessage()
            TypeMessageLive.POLL.type -> {
                addNotificationInTab(POSITION_POLLS_IN_LIVE)
                liveViewModel.getSocketLive.value = socketEventModel
            }
            TypeMessageLive.LINK.type, TypeMessageLive.FILE.type -> {
                addNotificationInTab(POSITION_RESOURCES_IN_LIVE)
                liveViewModel.getSocketLive.value = socketEventModel
            }
            else -> liveViewModel.getSocketLive.value = socketEventModel
        }
    }

    private fun showGodMessage(chatModel: com.renmefen.renmefen.live.models.Data) {
        findViewById<TextView>(R.id.txv_live_god_message)?.text = chatModel.message
        findViewById<LinearLayout>(R.id.linear_layout_god_message)?.visibility =
            View.VISIBLE
    }

    /**
     * Clears the text and collapses the banner container.
     */
    private fun deleteGodMessage() {
        findViewById<TextView>(R.id.txv_live_god_message)?.text = ""
        findViewById<LinearLayout>(R.id.linear_layout_god_message)?.visibility = View.GONE
    }

    /**
     * Each LiveUiState case maps to one UI action: banner content, picker, banner hiding or talk
     * switch.
     */
    private fun handleViewState(viewState: LiveUiState) {
        when (viewState) {
            is LiveUiState.ShowCurrentStageConf ->
                setContentCurrentStage(viewState.stage)

            is LiveUiState.ShowModalStagesConf ->
                openModalStagesConf(viewState.stagesList, viewState.currentStage)

            LiveUiState.HideCurrentStageConf -> binding?.run {
                wrapperCurrentStageConf?.toggleVisibility(false)
            }

            is LiveUiState.ChangeStageTalkConf ->
                changeStateTalkConf(viewState.liveId, viewState.liveSlug, viewState.stage)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setContentCurrentStage(stage: Stages) {
        binding?.run {
            wrapperCurrentStageConf?.toggleVisibility(true)
            badgeStage?.let { badgeStage ->
                val imageUrl = stage.iconUrl
                badgeStage.context.imageLoader.enqueue(
                    ImageRequest.Builder(badgeStage.context)
                        .data(imageUrl)
                        .target(badgeStage)
                        .crossfade(true)
                        .build()
                )
            }
            titleStage?.text = stage.name
            // Prefers the talk that is streaming now, otherwise the first talk. A stage with no
            // talks leaves the description unchanged.
            val something =
                stage.talks.firstOrNull { it.isStreaming }
                    ?: stage.talks.firstOrNull()
            // A talk with an empty title falls back to the stage description; a null title leaves
            // the text unchanged.
            something?.title?.let {
                descriptionStage?.text = it.ifEmpty {
                    stage.description
                }
            }
            // Tapping the banner asks the ViewModel to open the stage picker.
            wrapperCurrentStageConf?.setOnClickListener {
                liveViewModel.setShowModalStagesConf()
            }
        }
    }

    /**
     * A fresh view is inflated on each opening, while the list adapter and its selection carry
     * over.
     */
    private fun openModalStagesConf(stagesList: List<Stages>, currentStage: Stages) {
        val stagesModalView = layoutInflater.inflate(R.layout.stages_modal, null)
        with(stagesModalView) {
            findViewById<RecyclerView>(R.id.stages).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = stagesConfListAdapter
            }
            // The current stage is marked before the list is assigned.
            stagesConfListAdapter.setCurrentStateSelected(currentStage)
            stagesConfListAdapter.stagesConfList = stagesList
            findViewById<LinearLayout>(R.id.wrapper_go_agenda).setOnClickListener {
                // The agenda link closes this screen.
                finish()
            }
            // Shown only when the remote config says show is false.
            findViewById<LinearLayout>(R.id.wrapper_go_agenda).toggleVisibility(
                remoteData?.show == false
            )
        }
        modalStagesConf = BottomSheetDialog(this).apply {
            setContentView(stagesModalView)
        }
        modalStagesConf?.show()
    }

    /**
     * The ids are set first so the restarted service and getLiveInfo use the new talk;
     * getLiveInfo's success path reconnects the socket and reloads the first load and tabs.
     */
    private fun changeStateTalkConf(liveId: String, liveSlug: String, stage: Stages) {
        this.liveId = liveId
        this.liveSlug = liveSlug
        setContentCurrentStage(stage)
        // Stopping first unbinds the old connection, so startPlayerService binds a new one.
        stopPlayerService()
        startPlayerService()
        getLiveInfo()
        modalStagesConf?.dismiss()
    }

    companion object {
        /**
         * Start position in milliseconds passed to seekTo.
         */
        private const val SeekTo: Long = 0
        var liveInfo: LiveInfo? = null
        var userData: UserData = UserData.getInstance()
        /**
         * One-shot flag set by handleFullScreen and cleared on the next window focus gain.
         */
        private var canChangeOrientation = false
    }
}


private const val OPEN_STAGE = 0

/**
 * Index of the polls tab as added in setUpFragmentsTabs.
 */
private const val POSITION_POLLS_IN_LIVE = 1

/**
 * Index of the resources tab as added in setUpFragmentsTabs.
 */
private const val POSITION_RESOURCES_IN_LIVE = 2

private const val URL_LIVE = "https://files.example/conf/CodigoConducta.pdf"
