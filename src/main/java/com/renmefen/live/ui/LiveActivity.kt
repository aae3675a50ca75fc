/*
 * Runs a live stream screen. A bound player service plays an HLS playlist built from the view
 * model's live id, while the chat, polls and resources tabs, a pinned message banner and a stage
 * picker follow LiveData from LiveViewModel. onCreate reads the intent extras and registers the
 * rules and view-state observers, and onStart binds the player service. The first onResume runs
 * showNormalLive, which fetches live info and, on success, connects the socket, listens to chat
 * messages and builds the tabs once the first load succeeds. Full screen follows the view model's
 * flag, picking another stage swaps the live id and restarts the player service, and connectivity
 * changes toggle an error view.
 */
package com.renmefen.live.ui

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import coil.load

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.renmefen.android_core.PlayerService
import com.renmefen.android_core.connectServiceMedia
import com.renmefen.android_core.connectivity.Connectivity
import com.renmefen.android_core.connectivity.ConnectivityStateListener
import com.renmefen.android_core.connectivity.NetworkState
import com.renmefen.android_core.connectivity.hasInternet
import com.renmefen.android_core.googleCast.GoogleCast
import com.renmefen.conf.StagesConfListAdapter
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Stages
import com.renmefen.domain.model.live.GodMessageData
import com.renmefen.domain.model.live.LiveChatData
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.domain.model.user.BasicUserProfileData
import com.renmefen.live.LiveUiState
import com.renmefen.live.LiveViewModel
import com.renmefen.live.R
import com.renmefen.live.databinding.ActivityLiveBinding
import com.renmefen.live.ui.chat.ChatLiveFragment
import com.renmefen.live.ui.polls.PollsLiveFragment
import com.renmefen.live.ui.resources.ResourcesFragment
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.ViewPagerTabAdapter
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.whatsnew.ErrorMessage

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Tab indices used for badges; they must match the order in which setUpFragmentsTabs adds
 * fragments (0 chat, 1 polls, 2 resources).
 */
private const val POSITION_POLLS_IN_LIVE = 1
private const val POSITION_RESOURCES_IN_LIVE = 2
private const val URL_LIVE = "https://docs.example/conf/code_of_conduct.pdf"
private const val LIVE_THUMB = "https://media.example/uploads/live_thumb.jpg"

class LiveActivity : AppCompatActivity(), ConnectivityStateListener {
  /**
   * Set to null in onDestroy; most view work goes through binding?. so that later callbacks do
   * nothing once it is gone.
   */
  private var binding: ActivityLiveBinding? = null
  var exoPlayerView: PlayerView? = null
  private var playerService: PlayerService? = null
  private var instancePlayer: Player? = null
  /**
   * Set when a phone enters full screen, so that the next onWindowFocusChanged with internet
   * resets it once instead of unlocking the orientation to the sensor.
   */
  private var canChangeOrientation = false
  /**
   * Rebuilt by initializeConnectionPlayerService on every start, and set to null after a
   * successful unbind.
   */
  private var connectionService: ServiceConnection? = null
  private val liveViewModel: LiveViewModel by viewModel()
  private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))
  private val connectivity: Connectivity by inject(named("ConnectivityProvider"))
  private val googleCast: GoogleCast by inject(named("GoogleCast"))
  private var userData: BasicUserProfileData? = null
  private var remoteData: ErrorMessage? = null
  private var normalLiveShown = false
  private lateinit var modalStagesConf: BottomSheetDialog

  /**
   * Declared before stagesConfListAdapter because property initializers run from top to bottom,
   * and the adapter takes this lambda when the activity is constructed.
   */
  private val onItemClickStage: (Stages) -> Unit = { stage ->
    liveViewModel.getTalkInStreaming(stage)
  }

  private var stagesConfListAdapter: StagesConfListAdapter =
    StagesConfListAdapter(onItemClickStage)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityLiveBinding.inflate(layoutInflater)
    setContentView(binding!!.root)

    // Set statusBar color
    window?.let { window -> window.statusBarColor = resources.getColor(R.color.night_6) }

    // Load basic user data
    liveViewModel.getBasicUserData()
    // Missing extras fall back to empty strings, so the view model always gets a non-null slug and
    // id.
    liveViewModel.setLiveSlug(intent.getStringExtra("liveSlug") ?: "")
    liveViewModel.setLiveId(intent.getStringExtra("liveId") ?: "")

    this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

    // Only an explicit false opens the rules sheet; null or true does nothing.
    liveViewModel.rulesAccepted.observe(this) { rulesAccepted ->
      if (rulesAccepted == false) {
        showDialogLiveChatRules()
      }
    }

    liveViewModel.getChatRulesAccepted()

    // Read once here; openModalStagesConf uses its show flag to decide whether the agenda link
    // appears.
    this.remoteData = remoteConfig.getErrorMessageConf()
    this.liveViewModel.viewState.observe(this) { viewState ->
      this.handleViewState(viewState)
    }
  }

  private fun showNormalLive() {
    // Setup that needs the layout runs only while binding exists; the full-screen observer below
    // is registered either way.
    binding?.let {
      setUpToolbar()
      getLiveInfo()
      handleOnclickListener()
      // The callback stops local playback and loads liveViewModel.liveUrl as read when it runs, so
      // a URL changed by a later stage switch is used.
      googleCast.setOnStart {
        it.playerLiveSession.player?.stop()
          googleCast.loadMedia("Streamco live", "",
              liveViewModel.liveUrl,
              "https://static.streamco.example/media/user_upload/live_thumb.jpg")
      }

      googleCast.setListeners()
      observerGodMessage()
      handleSelectTab()
      showTaps()

      binding?.errorStateLive?.toggleVisibility(false)

      // The raw stages extra is passed through unchanged; an absent extra becomes an empty string.
      liveViewModel.setStagesList(intent.getStringExtra("stages") ?: "")
    }
    liveViewModel.isFullScreen().observe(this) { isFullScreen ->
      handleFullScreen(isFullScreen)
    }
  }

  private fun hideTaps() {
    binding?.tabsLiveChat?.toggleVisibility(false)
    binding?.viewPagerLiveChat?.toggleVisibility(false)
  }

  private fun showTaps() {
    binding?.tabsLiveChat?.toggleVisibility(true)
    binding?.viewPagerLiveChat?.toggleVisibility(true)
  }

  /**
   * The connection must be built first: with connectionService null the bind below would be
   * skipped. On O and later the service is started as a foreground service, and it is also started
   * with startService using the same intent.
   */
  private fun startPlayerService() {
    initializeConnectionPlayerService()
    PlayerService.setIntentActivity(Intent(this, LiveActivity::class.java))
    val intent = Intent(this, PlayerService::class.java)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      startForegroundService(intent)
    }
    connectionService?.let { bindService(intent, it, Context.BIND_IMPORTANT) }
    startService(intent)
  }

  /**
   * connectServiceMedia gets three callbacks. The second attaches the Player it receives to the
   * view, and the third keeps the PlayerService, sets up its notification and prepares the
   * playlist for the current live id.
   */
  private fun initializeConnectionPlayerService() {
    connectionService = null
    connectionService =
      connectServiceMedia({},
        {
          // Attach the bound player to the view and start playback
          instancePlayer = it
          // exoPlayerView becomes non-null only here, which is what keeps onStart from starting
          // the service again.
          exoPlayerView = findViewById(R.id.player_live_session)
          instancePlayer?.let { player -> exoPlayerView?.setPlayer(player) }
          setSeekToPlayer()
        },
        {
          playerService = it
          playerService?.validateShowNotification(
            getString(R.string.live_notitifaction_title),
            getString(R.string.live_notitifaction_title))
          playerService?.showNotification()
          // The URL is rebuilt from the current liveId before preparing. After changeStateTalkConf
          // sets a new id, the restarted service therefore plays the new stage's playlist.
          liveViewModel.setLiveUrl("https://mdstrm.com/live-stream-playlist/${liveViewModel.liveId}.m3u8")
          it.preparePlayerForOneMedia(this.liveViewModel.liveUrl)
        })
  }

  private fun stopPlayerService() {
    // unbindService throws IllegalArgumentException for a connection that is not registered. The
    // catch only logs it; connectionService then stays set and neither stop call runs.
    try {
      connectionService?.let { unbindService(it) }
      connectionService = null
      stopService(Intent(this, PlayerService::class.java))
      playerService?.stopService()
    } catch (e: IllegalArgumentException) {
      Timber.i(e.toString())
    }
  }

  /**
   * Selecting a tab hides its badge, so a badge stays visible only until the user opens that tab.
   */
  private fun handleSelectTab() {
    val tabLayout = findViewById<TabLayout>(R.id.tabs_live_chat)
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { toggleBadgeTab(it, View.GONE) }
      }
      override fun onTabReselected(tab: TabLayout.Tab?) {}
      override fun onTabUnselected(tab: TabLayout.Tab?) {}
    })
  }

  /**
   * Before the tabs are set up, getTabAt or the custom view is null and no badge is shown.
   */
  private fun addNotificationInTab(positionTab: Int) {
    val tabLayout = findViewById<TabLayout>(R.id.tabs_live_chat)
    val tab = tabLayout.getTabAt(positionTab)
    tab?.let { toggleBadgeTab(it, View.VISIBLE) }
  }

  /**
   * Works only on tabs that carry the custom_tab_badge view set in setUpFragmentsTabs; for other
   * tabs the lookup is null and nothing changes.
   */
  private fun toggleBadgeTab(tab: TabLayout.Tab, visibility: Int) {
    val badge = tab.customView?.findViewById<ImageView>(R.id.img_badge_tab)
    badge?.visibility = visibility
  }

  private fun observerGodMessage() {
    liveViewModel.firstLoadGodMessage.observe(this) {
      showGodMessage(it.data)
    }
  }

  private fun handleOnclickListener() {
    findViewById<ImageView>(R.id.img_full_screen_live).setOnClickListener {
      handleFullScreen()
    }
  }

  /**
   * The sheet cannot be cancelled or dismissed by tapping outside, so it closes only through the
   * agree button, which records acceptance before dismissing.
   */
  private fun showDialogLiveChatRules() {
    val bottomSheetView = layoutInflater.inflate(R.layout.bottom_sheet_live_chat_rules, null)
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(bottomSheetView)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    val btnAgree = bottomSheetView.findViewById<MaterialButton>(R.id.btn_agree_live_chat_rules)
    btnAgree.setOnClickListener {
      liveViewModel.setChatRulesAccepted()
      dialog.dismiss()
    }

    val txvConductCode = bottomSheetView.findViewById<TextView>(R.id.txv_conduct_code)
    txvConductCode.setOnClickListener {
      goToBrowser("https://i.streamco.example/conf/CodigoConducta.pdf")
    }

    dialog.show()
  }

  private fun goToBrowser(url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(browserIntent)
  }

  private fun handleFullScreen() {
    liveViewModel.toggleFullScreen()
  }

  /**
   * Sends the request, then observes its result. On Success the steps run in this order: store the
   * info, connect the socket, observe chat, request the first load, hide the spinner. An error
   * hides the spinner and shows the error view.
   */
  private fun getLiveInfo() {
    liveViewModel.getLiveInfo()
    liveViewModel.liveInfo.observe(this) { result ->
      when (result) {
        is RenmefenResult.Success -> {
          liveViewModel.setLiveInfo(result.data)
          liveViewModel.connectToSocket()
          handleLiveChat()
          getFirstLoad()
          toggleLoadingState(View.GONE)
        }
        is RenmefenResult.Error -> {
          Timber.e("live info error ${result.exception}")
          toggleLoadingState(View.GONE)
          binding?.errorStateLive?.toggleVisibility(true)
        }
        is RenmefenResult.Loading -> toggleLoadingState(View.VISIBLE)
      }
    }
  }

  /**
   * On a phone, or a tablet in portrait, entering full screen requests user-landscape, raises
   * canChangeOrientation and hides the system UI, while leaving it requests portrait and shows the
   * system UI. A tablet already in landscape keeps its orientation and only resizes the player.
   */
  private fun handleFullScreen(isFullScreen: Boolean) {
    val isTablet = resources.getBoolean(R.bool.isTablet)
    val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    if (isTablet && isLandscape) {
      handleFullsScreenInTablet(isFullScreen)
    } else {
      val orientation: Int
      if (isFullScreen) {
        orientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        canChangeOrientation = true
        hideSystemUI()
      } else {
        orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        showSystemUI()
      }
      requestedOrientation = orientation
    }
  }

  /**
   * Full screen uses the dimen_500 height, the compress icon and a hidden info block; otherwise it
   * uses dimen_354, the expand icon and a visible info block.
   */
  private fun handleFullsScreenInTablet(isFullScreen: Boolean) {
    val visibility: Int
    if (isFullScreen) {
      val dimen500px = resources.getDimension(R.dimen.dimen_500).toInt()
      changeSizeVideoLive(dimen500px)
      changeIconFullscreen(R.drawable.ic_compresswide)
      visibility = View.GONE
    } else {
      val dimen354px = resources.getDimension(R.dimen.dimen_354).toInt()
      changeSizeVideoLive(dimen354px)
      changeIconFullscreen(R.drawable.ic_expandwide)
      visibility = View.VISIBLE
    }

    findViewById<RelativeLayout>(R.id.relative_layout_info_live)?.let {
      it.visibility = visibility
    }
  }

  /**
   * Replaces the player's layout params entirely: full width and the given height in pixels.
   */
  private fun changeSizeVideoLive(heightSize: Int) {
    val layoutParams =
      LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightSize)
    findViewById<PlayerView>(R.id.player_live_session).layoutParams = layoutParams
  }

  private fun changeIconFullscreen(idIcon: Int) {
    findViewById<ImageView>(R.id.img_full_screen_live).setImageResource(idIcon)
  }

  /**
   * The JWT from the view model is passed back into the first-load request. Only Success builds
   * the tabs, which also hides the spinner; an error is only logged.
   */
  private fun getFirstLoad() {
    val jwt = liveViewModel.getUserJwt()
    liveViewModel.getFirstLoadToLive(jwt)
    liveViewModel.liveFirstLoad.observe(this) { result ->
      when (result) {
        is RenmefenResult.Success -> {
          setUpFragmentsTabs()
        }
        is RenmefenResult.Error -> {
          val error = result.exception
          Timber.e("first load error $error")
        }
        is RenmefenResult.Loading -> toggleLoadingState(View.VISIBLE)
      }
    }
  }

  /**
   * Pinned messages update or clear the banner, while polls, links and files only badge their tab.
   * Any other type is ignored here.
   */
  private fun handleLiveChat() {
    liveViewModel.liveChat.observe(this) { messageLive ->
      when (messageLive.type) {
        TypeMessageLive.GOD_MESSAGE.type -> {
          showGodMessage(messageLive.data)
        }
        TypeMessageLive.POLL.type -> addNotificationInTab(POSITION_POLLS_IN_LIVE)
        TypeMessageLive.LINK.type, TypeMessageLive.FILE.type -> addNotificationInTab(POSITION_RESOURCES_IN_LIVE)
        TypeMessageLive.GOD_MESSAGE_DELETE.type -> deleteGodMessage()
      }
    }
  }

  /**
   * Shared by getLiveInfo, getFirstLoad and setUpFragmentsTabs; whichever result arrives last
   * decides whether the spinner is shown.
   */
  private fun toggleLoadingState(visibility: Int) {
    findViewById<ProgressBar>(R.id.pb_loading_live).visibility = visibility
  }

  private fun setUpToolbar() {
    setSupportActionBar(findViewById(R.id.toolbar_player_live))
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  /**
   * Full volume is set only when the player is a SimpleExoPlayer; playback then starts from
   * position 0 as soon as the player is ready.
   */
  private fun setSeekToPlayer() {
    (exoPlayerView?.player as? SimpleExoPlayer)?.audioComponent?.volume = 1f
    exoPlayerView?.player?.playWhenReady = true
    exoPlayerView?.player?.seekTo(0L)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    // The share item is made visible on every menu preparation, whenever the menu contains it.
    menu?.findItem(R.id.share_live)?.let { it.isVisible = true }
    return true
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    menuInflater.inflate(R.menu.item_cast, menu)
    googleCast.setMediaRouterBtn(menu, R.id.media_route_menu_item)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.share_live) {
      shareLive()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun shareLive() {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, "https://streamco.example/live/")
    shareIntent.type = "text/plain"
    startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.title_renmefen_live)))
  }

  /**
   * The plain immersive flags hide the status and navigation bars; dispatchTouchEvent reapplies
   * them on each touch while in landscape.
   */
  private fun hideSystemUI() {
    changeIconFullscreen(R.drawable.ic_compresswide)
    val decorView = window.decorView
    decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
      or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
      or View.SYSTEM_UI_FLAG_FULLSCREEN)
    // Tablets keep their tab content in landscape.
    if (!resources.getBoolean(R.bool.isTablet)) hideTaps()
  }

  /**
   * Always shows the tabs again, on tablets too, so leaving landscape restores the tab content.
   */
  private fun showSystemUI() {
    changeIconFullscreen(R.drawable.ic_expandwide)
    val decorView = window.decorView
    decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE

    showTaps()
  }

  /**
   * ACCELEROMETER_ROTATION is 1 when auto-rotate is on, and defaults to 0 if the setting is
   * absent. Only then is the orientation handed to the sensor; otherwise the current request
   * stays.
   */
  private fun changeOrientationByAccelerometer() {
    val value = Settings.System.getInt(this.contentResolver,
        Settings.System.ACCELEROMETER_ROTATION, 0)
    if (value == 1) {
      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }
  }

  /**
   * With focus and a connection, the system UI follows the current orientation. A pending
   * canChangeOrientation is used up once: for example, right after entering full screen it is
   * true, so this call sets it to false and keeps user-landscape instead of switching to SENSOR.
   */
  override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    val hasInternet = hasInternet(connectivity.networkState)
    if (hasFocus && hasInternet) {
      val orientation = resources.configuration.orientation
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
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

  /**
   * exoPlayerView is set only by the player callback, so the service is started and bound once per
   * instance and not again on each return from the background.
   */
  override fun onStart() {
    super.onStart()
    connectivity.addListener(this)
    if (exoPlayerView == null) {
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
      startPlayerService()
    }
  }

  override fun onResume() {
    super.onResume()
    // Runs only on the first resume, so observers, tab listeners and cast listeners registered in
    // showNormalLive are added once per activity instance.
    if (!normalLiveShown) {
      normalLiveShown = true
      this.showNormalLive()
    }
  }

  override fun onPause() {
    super.onPause()
    // Listener removal is split by API level, in onPause up to M and in onStop above it; onStart
    // adds the listener back.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) connectivity.removeListener(this)
  }

  override fun onStop() {
    super.onStop()
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) connectivity.removeListener(this)
  }

  /**
   * Removes the cast listeners, unbinds and stops the player service, clears the screen-on flag
   * and drops references; removing the connectivity listener here as well covers an instance
   * destroyed without reaching the usual removal.
   */
  override fun onDestroy() {
    super.onDestroy()
    googleCast.cleanListeners()
    stopPlayerService()
    playerService?.stopService()
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    binding = null
    playerService = null
    connectivity.removeListener(this)
  }

  /**
   * Any touch-down in landscape reapplies the immersive flags, because with plain immersive mode
   * the bars stay once revealed. The event is always passed on to the normal dispatch.
   */
  override fun dispatchTouchEvent(event: MotionEvent): Boolean {
    val orientation = resources.configuration.orientation
    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          hideSystemUI()
        }
      }
    }
    return super.dispatchTouchEvent(event)
  }

  /**
   * In portrait the up arrow acts as back; in landscape it leaves full screen by forcing portrait
   * instead of closing. Other orientation values do nothing, and true is returned in every case.
   */
  override fun onSupportNavigateUp(): Boolean {
    when (resources.configuration.orientation) {
      Configuration.ORIENTATION_PORTRAIT -> {
        onBackPressed()
      }
      Configuration.ORIENTATION_LANDSCAPE -> {
        showSystemUI()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      }
    }
    return true
  }

  override fun onBackPressed() {
    super.onBackPressed()
    finish()
  }

  /**
   * Runs on each successful first load and replaces the pager adapter with three new fragments.
   */
  private fun setUpFragmentsTabs() {
    val adapter = ViewPagerTabAdapter(supportFragmentManager)
    // The stored profile the view model has loaded; while it is not there yet this falls back to
    // false, so the chat opens as a non-accountless user.
    userData = liveViewModel.basicUserData
    val isAccountless = userData?.isAccountless ?: false
    adapter.addFragment(ChatLiveFragment.newInstance(isAccountless),
        resources.getString(R.string.live_tab_chat))
    adapter.addFragment(PollsLiveFragment(), resources.getString(R.string.live_tab_polls))
    adapter.addFragment(ResourcesFragment.newInstance(),
        resources.getString(R.string.live_tab_resources))
    findViewById<ViewPager>(R.id.view_pager_live_chat).adapter = adapter
    findViewById<TabLayout>(R.id.tabs_live_chat)
      .setupWithViewPager(findViewById(R.id.view_pager_live_chat))

    // Custom badge views are set after setupWithViewPager, which recreates the tabs from the
    // adapter's titles; one tab is set per title, three here.
    val listTab = adapter.mFragmentTitleList
    for (i in listTab.indices) {
      val tabCustom = findViewById<TabLayout>(R.id.tabs_live_chat).getTabAt(i)
      tabCustom?.setCustomView(R.layout.custom_tab_badge)
    }
    toggleLoadingState(View.GONE)
  }

  /**
   * Overload for messages from the chat stream; a null message leaves the current banner
   * unchanged.
   */
  private fun showGodMessage(godMessage: LiveChatData?) {
    if (godMessage != null) {
      findViewById<TextView>(R.id.txv_live_god_message)?.let {
        it.text = godMessage.message
      }
      findViewById<LinearLayout>(R.id.linear_layout_god_message)?.let {
        it.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Overload for the first-load value; a null value also leaves the banner as it is.
   */
  private fun showGodMessage(godMessage: GodMessageData?) {
    if (godMessage != null) {
      findViewById<TextView>(R.id.txv_live_god_message)?.let {
        it.text = godMessage.message
      }
      findViewById<LinearLayout>(R.id.linear_layout_god_message)?.let {
        it.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Clears the text as well as hiding the banner, so a later showGodMessage never briefly shows
   * the old text.
   */
  private fun deleteGodMessage() {
    findViewById<TextView>(R.id.txv_live_god_message)?.let {
      it.text = ""
    }
    findViewById<LinearLayout>(R.id.linear_layout_god_message)?.let {
      it.visibility = View.GONE
    }
  }

  /**
   * Each view-state from the view model maps to one screen action: show or hide the current-stage
   * card, open the stage picker, or switch the talk being played.
   */
  private fun handleViewState(viewState: LiveUiState) {
    when (viewState) {
      is LiveUiState.ShowCurrentStageConf -> {
        setContentCurrentStage(viewState.stage)
      }
      LiveUiState.HideCurrentStageConf -> {
        binding?.wrapperCurrentStageConf?.toggleVisibility(false)
      }
      is LiveUiState.ShowModalStagesConf -> {
        this.openModalStagesConf(viewState.stagesList, viewState.currentStage)
      }
      is LiveUiState.ChangeStageTalkConf -> {
        this.changeStateTalkConf(viewState.liveId, viewState.liveSlug, viewState.stage)
      }
    }
  }

  /**
   * Shows the stage card with its icon, name and talk title; tapping the card asks the view model
   * to open the stage picker.
   */
  private fun setContentCurrentStage(stage: Stages) {
    binding?.let {
      it.wrapperCurrentStageConf.toggleVisibility(true)
      it.badgeStage.let { img ->
        img.load(stage.iconUrl) {
          crossfade(true)
        }
      }
      it.titleStage.text = stage.name
      // Streaming talk title, or the first talk's when none is streaming; none for a stage with no talks
      val descriptionStage: String? =
        (stage.talks.find { talk -> talk.isStreaming() } ?: stage.talks.firstOrNull())?.title
      // Example: with talks A (not streaming) and B (streaming, empty title), B is picked and its
      // empty title falls back to stage.description. With no talks the previous description text
      // stays.
      descriptionStage?.let { title ->
        it.descriptionStage.text = title.ifEmpty { stage.description }
      }
      it.wrapperCurrentStageConf.setOnClickListener {
        liveViewModel.setShowModalStagesConf()
      }
    }
  }

  /**
   * A new sheet is inflated each time, but the shared adapter is reused; the current stage is set
   * before the list. The agenda link finishes the activity and is shown only when remoteData.show
   * is false, so a null config or show set to true hides it.
   */
  private fun openModalStagesConf(stagesList: List<Stages>, currentStage: Stages) {
    val view = layoutInflater.inflate(R.layout.stages_modal, null)
    view.findViewById<RecyclerView>(R.id.stages).apply {
      layoutManager = LinearLayoutManager(context)
      adapter = stagesConfListAdapter
    }

    stagesConfListAdapter.setCurrentStateSelected(currentStage)
    stagesConfListAdapter.setStagesConfList(stagesList)

    view.findViewById<LinearLayout>(R.id.wrapper_go_agenda).setOnClickListener {
      this.finish()
    }
    view.findViewById<LinearLayout>(R.id.wrapper_go_agenda).toggleVisibility(
      this.remoteData?.show == false
    )

    modalStagesConf = BottomSheetDialog(this)
    modalStagesConf.setContentView(view)
    modalStagesConf.show()
  }

  /**
   * The id and slug are set before the restart so that the player callback builds the new playlist
   * URL. The modal is dismissed only if it was ever created, since reading an unset lateinit
   * throws.
   */
  private fun changeStateTalkConf(liveId: String, liveSlug: String, stage: Stages) {
    liveViewModel.setLiveId(liveId)
    liveViewModel.setLiveSlug(liveSlug)
    setContentCurrentStage(stage)
    stopPlayerService()
    startPlayerService()
    if (::modalStagesConf.isInitialized) modalStagesConf.dismiss()
  }

  /**
   * Offline: the error view shows a network error without the continue button, the pager is hidden
   * and the chat is closed. Online: the error view is hidden and the pager shown.
   */
  override fun onStateChange(state: NetworkState) {
    binding?.let {
      if (hasInternet(state)) {
        it.errorStateLive?.toggleVisibility(false)
        it.viewPagerLiveChat?.toggleVisibility(true)
      } else {
        it.errorStateLive?.let { errorStateView -> errorStateView.toggleVisibility(true)
          errorStateView.showNetworkingError()
          errorStateView.hideButtonContinue()
        }
        it.viewPagerLiveChat?.toggleVisibility(false)
        liveViewModel.closeChat()
      }
    }
  }
}
