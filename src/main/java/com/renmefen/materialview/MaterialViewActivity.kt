/*
 * Runs a course material in a player screen, tying together a bound background player service,
 * Google Cast sessions, a syllabus-driven playlist, full-screen orientation switching and
 * picture-in-picture controls. onCreate wires everything in a fixed order. The cast listener is
 * built before the cast context registers it, and the course and material ids are stored before
 * the service binds. The syllabus Success state feeds the service's playlist once both the state
 * and the service are available. Playlist moves in the player flow back through the shared view
 * model. Cast session callbacks raise view-model events that observeViewState turns into remote
 * loads, or into a return to local playback.
 */
package com.renmefen.materialview

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dorroro.material_resources.ResourcesFragment
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renmefen.android_core.PlayerService
import com.renmefen.android_core.connectServiceMedia
import com.renmefen.community.ContributionsFragment
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.materialview.databinding.ActivityMaterialViewBinding
import com.renmefen.materialview.utils.PipActionsManager
import com.renmefen.renmefen.Player.PlayBackActions
import com.renmefen.player.RenmefenPlayerView
import com.renmefen.player.PlayerServerType
import com.renmefen.player.PlayerType
import com.renmefen.shared.ViewPagerAdapter
import com.renmefen.shared.extensions.hasPipSupport
import com.renmefen.shared.extensions.setLandscapeConstraint
import com.renmefen.shared.extensions.setPortraitConstraints
import com.renmefen.shared.extensions.verifyIfIsVerticalVideo
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import com.renmefen.syllabus.SyllabusFragment
import com.renmefen.syllabus.SyllabusUiState
import com.renmefen.syllabus.SyllabusViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * Owns three Koin view models plus mutable cast and service references; the view models and the
 * player view carry most of the shared state.
 */
internal class MaterialViewActivity : AppCompatActivity() {
    /**
     * Assigned only inside the service connection callback; sendMaterialsToPlayerService checks
     * ::playerService.isInitialized, while the server dialog reads it directly and throws if the
     * service has not connected yet.
     */
    private lateinit var playerService: PlayerService
    /**
     * Built by initializeConnectionPlayerService and set back to null in stopPlayerService, so a
     * later stop does not unbind the same connection again.
     */
    private var connectionService: ServiceConnection? = null
    /**
     * Set in onCreate and cleared in onDestroy, which is why callbacks that may arrive late reach
     * the views through safe calls.
     */
    internal var binding: ActivityMaterialViewBinding? = null
    /**
     * Must be assigned by setupCastListener before setConfCast or onResume add it to the session
     * manager, or the lateinit access throws.
     */
    private lateinit var mSessionManagerListener: SessionManagerListener<CastSession>
    /**
     * Starts as the session manager's current session and is replaced when a session starts or
     * resumes.
     */
    private var mCastSession: CastSession? = null
    private var mCastContext: CastContext? = null

    /**
     * Fetched lazily on the first StartCasting event and cleared on StopCasting; the
     * remoteClientCastSession callback reads its status.
     */
    internal var remoteMediaClient: RemoteMediaClient? = null

    /**
     * Each view model is resolved through a Koin named qualifier, so these strings must match the
     * module definitions.
     */
    private val materialViewViewModel by viewModel<MaterialViewViewModel>(named("materialViewViewModel"))
    private val syllabusViewModel by viewModel<SyllabusViewModel>(named("syllabusViewModel"))
    private val sharedMaterialViewViewModel by viewModel<SharedMaterialViewViewModel>(named("materialViewSharedViewModel"))
    private val pipActionsManager: PipActionsManager by inject(named("PipActionsManager"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMaterialViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Keeps the display awake while this screen exists; onDestroy clears the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The type string decides the toolbar and player kind through getPlayerType, where only an
        // Audio type yields the audio player.
        val materialTypeExtra = intent.getStringExtra("materialTypeKey")

        // setupCastListener has to come before setConfCast, because setConfCast registers
        // mSessionManagerListener.
        setupCastListener()
        setConfCast()
        observeSyllabusState()
        observeMaterialPlaylistChanged()
        observeSharedMaterialViewState()
        // Missing course or material extras are stored as id 0.
        saveIntentParams()
        setUpToolbar(materialTypeExtra)
        setTabs()
        startPlayerService(materialTypeExtra)
        // Without the extra the video is treated as horizontal, so full screen rotates to
        // landscape.
        setIsVerticalVideoPlayer(intent.getBooleanExtra("isVerticalVideoKey", false))
        setFullScreenListener()
        setFullScreenObserver()
        observeViewState()
    }

    private fun observeViewState() {
        // StartCasting stops whatever the receiver plays and loads the event's media with autoplay
        // from event.position. StopCasting hands playback back to the local player.
        materialViewViewModel.viewStates.observe(this) { event ->
            when (event) {
                is MaterialViewStates.StartCasting -> {
                    // The guard registers the status callback once per remote client, even across
                    // repeated StartCasting events.
                    if (remoteMediaClient == null) {
                        remoteMediaClient = mCastSession?.remoteMediaClient
                        remoteMediaClient?.registerCallback(remoteClientCastSession)
                    }

                    // Stopping first makes the new load replace the receiver's current item
                    // instead of racing with it.
                    remoteMediaClient?.stop()
                    // The load goes through the session's client directly, so it still runs if the
                    // cached client could not be obtained.
                    mCastSession?.remoteMediaClient?.load(
                        MediaLoadRequestData.Builder()
                            .setMediaInfo(event.mediaInfo)
                            .setAutoplay(true)
                            .setCurrentTime(event.position).build()
                    )
                }

                is MaterialViewStates.StopCasting -> {
                    // Clearing the client makes the next StartCasting fetch a fresh one from the
                    // then-current session. Re-running validateMaterialType reapplies orientation
                    // and player type for the material in the event.
                    remoteMediaClient?.unregisterCallback(remoteClientCastSession)
                    remoteMediaClient = null
                    binding?.playerViewMaterial?.playerPlay()
                    validateMaterialType(event.material)
                }
            }
        }
    }

    private fun setConfCast() {
        // The cached session is only the one already active when the screen opens; later sessions
        // arrive through the listener.
        mCastContext = CastContext.getSharedInstance(this)
        mCastSession = mCastContext
            ?.sessionManager
            ?.currentCastSession
        addSessionManagerListener()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupCastListener() {
        // Starting pauses the local player, and a successful start casts the current material at
        // the local position. Ending, ended, suspended and resume-failed all stop casting. Start
        // failures are ignored.
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(session: CastSession, error: Int) {
                onApplicationDisconnected(session)
            }

            override fun onSessionResumed(session: CastSession?, wasSuspended: Boolean) {
                session?.let { onApplicationConnected(it) }
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                onApplicationDisconnected(session)
            }

            override fun onSessionStarted(session: CastSession?, sessionId: String?) {
                // The local position is read before casting so the receiver continues where the
                // phone was, or from 0 when the binding is gone.
                val currentProgress = binding?.playerViewMaterial?.getCurrentPosition() ?: 0L
                materialViewViewModel.castMediaFistCurrentMaterial(currentProgress)
                session?.let { onApplicationConnected(it) }
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {}
            override fun onSessionStarting(session: CastSession) {
                mCastSession = session
                // The local player pauses as soon as a session begins, so the phone does not keep
                // playing while the cast device takes over.
                binding?.playerViewMaterial?.playerPause()
            }

            private fun onApplicationConnected(castSession: CastSession) {
                // Rebuilding the menu re-runs onPrepareOptionsMenu and refreshes the cast button
                // state.
                invalidateOptionsMenu()
            }

            override fun onSessionSuspended(session: CastSession, error: Int) {
                onApplicationDisconnected(session)
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
                mCastSession = session
            }

            override fun onSessionEnding(session: CastSession) {
                onApplicationDisconnected(session)
            }


            // Reached from four callbacks, so it can run more than once for one session;
            // stopCastMedia is called each time.
            private fun onApplicationDisconnected(castSession: CastSession) {
                materialViewViewModel.stopCastMedia()
                invalidateOptionsMenu()
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The cast button is attached to the media_route_menu_item entry of the inflated menu;
        // returning true shows the menu.
        menu?.let {
            menuInflater.inflate(R.menu.menu_video, it)
            CastButtonFactory.setUpMediaRouteButton(
                applicationContext, it, R.id.media_route_menu_item
            )
        }
        return true
    }

    private fun setUpToolbar(materialType: String?) {
        // getPlayerType also records the material type on the view model as a side effect.
        val typeMaterial = getPlayerType(materialType)
        // The toolbar belongs to the player view and differs by player type, so calling this again
        // swaps the action bar.
        val materialToolbar = binding?.playerViewMaterial?.getToolbarControls(typeMaterial)
        setSupportActionBar(materialToolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false);
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    private fun saveIntentParams() {
        val courseId = intent.getIntExtra("courseIdKey", 0)
        val materialId = intent.getIntExtra("materialIdKey", 0)
        sharedMaterialViewViewModel.setCurrentCourseId(courseId)
        sharedMaterialViewViewModel.setCurrentMaterialId(materialId)
    }

    private fun startPlayerService(materialType: String?) {
        // The connection object must exist before bindService, which is why it is built first.
        initializeConnectionPlayerService(materialType)

        // Stored on PlayerService before binding, so it is already set when the service starts.
        PlayerService.intentActivity = Intent(this, MaterialViewActivity::class.java)
        val bindIntent = Intent(this, PlayerService::class.java)
        // BIND_AUTO_CREATE creates the service if needed. The following startService keeps it
        // running independently of the binding until stopService is called.
        connectionService?.let { bindService(bindIntent, it, BIND_AUTO_CREATE) }
        startService(bindIntent)
    }

    private fun initializeConnectionPlayerService(materialType: String?) {
        // The lambdas given to connectServiceMedia stop the service, attach a delivered Player to
        // the view, and keep the connected service.
        connectionService =
            connectServiceMedia(
                { stopPlayerService() },
                { player -> setPlayer(player, getPlayerType(materialType)) }) {
                // If the syllabus loaded before the service connected, the playlist is pushed
                // here; otherwise handleStateSyllabus pushes it later, so either arrival order
                // works.
                playerService = it
                (syllabusViewModel.syllabusUiState.value as? SyllabusUiState.Success)?.let { state ->
                    sendMaterialsToPlayerService(state.listSyllabus)
                }
            }
    }

    private fun setPlayer(player: Player, playerType: PlayerType) {
        // With a connected cast session, local play/pause is mirrored to the receiver. With a
        // session that is not connected, the PiP actions are refreshed. With no session at all,
        // the listener does nothing.
        binding?.let { safeBinding ->
            safeBinding.playerViewMaterial.isPlayingListener = { isPlaying ->
                mCastSession?.let { castSession ->
                    if (castSession.isConnected) {
                        handlePlayerListener(isPlaying)
                    } else updatePictureInPictureParams()
                }
            }
            // The player view returned for this type is stored on the view model, so setPlayerView
            // can later reuse its Player.
            val newPlayer = safeBinding.playerViewMaterial.setInstancePlayerType(player, playerType)
            newPlayer?.let { materialViewViewModel.setPlayerView(it) }
        }
    }

    private fun handlePlayerListener(isPlaying: Boolean) {
        // Forwarded only while casting, so the receiver follows the local play and pause buttons.
        if (isPlaying) remoteMediaClient?.play()
        else remoteMediaClient?.pause()
    }

    private fun getPlayerType(materialTypeString: String?): PlayerType {
        // This write runs on every call, including from onPrepareOptionsMenu, so the view model's
        // type always follows the last string resolved here.
        val materialType = MaterialType.from(materialTypeString)
        materialViewViewModel.currentMaterialType = materialType
        // For example, a string that MaterialType.from maps to Audio gives AudioPlayer; any other
        // result, including an unrecognised string, gives VideoPlayer.
        return when (materialType) {
            is MaterialType.Audio -> {
                PlayerType.AudioPlayer
            }
            else -> PlayerType.VideoPlayer
        }
    }

    private fun observeSyllabusState() {
        syllabusViewModel.syllabusUiState.observe(this) { state -> handleStateSyllabus(state) }
    }

    private fun observeSharedMaterialViewState() {
        // A new current material id tells the player to jump to that item. A null id is skipped.
        sharedMaterialViewViewModel.viewState.observe(this) { state ->
            state.currentMaterialId?.let { id ->
                binding?.playerViewMaterial?.changeMaterialInPlayer(id)
            }
        }
    }

    private fun handleStateSyllabus(state: SyllabusUiState) {
        when (state) {
            is SyllabusUiState.Success -> {
                sendMaterialsToPlayerService(state.listSyllabus)
                state.currentMaterial?.let {
                    validateMaterialType(it)
                }
            }
            is SyllabusUiState.Error -> showError()
            is SyllabusUiState.Loading -> {}
        }
    }

    private fun sendMaterialsToPlayerService(listSyllabus: List<Syllabus>) {
        // Nothing happens while the view model has no view state, or before the service connects.
        materialViewViewModel.viewState.value?.let { it ->
            if (!it.playerServiceInitialized && ::playerService.isInitialized) {
                val listMaterials =
                    listSyllabus.filterIsInstance<Syllabus.Material>().map { it.data }
                // The flag is set before preparing, so later Success emissions do not prepare the
                // playlist again.
                materialViewViewModel.playerServiceInitialized = true
                // With no current id the service receives 0, the same default used for a missing
                // intent extra.
                val materialId = sharedMaterialViewViewModel.viewState.value?.currentMaterialId ?: 0
                playerService.validatePreparePlayerOnlineOrOffline(
                    materialId,
                    listMaterials
                )
            }

        }
    }

    private fun validateMaterialType(material: Material) {
        // The vertical flag is updated first, because toggleFullScreen below reads it to choose
        // orientation and constraints.
        setIsVerticalVideoPlayer(material.verifyIfIsVerticalVideo())
        materialViewViewModel.materialCurrentMaterial = material
        // While casting, a material change also loads the new material on the receiver from the
        // current local position.
        if (mCastSession != null && mCastSession!!.isConnected) {
            val currentPosition = binding?.playerViewMaterial?.getCurrentPosition() ?: 0L
            materialViewViewModel.castMedia(material, currentPosition)
        }
        // Reapplies the current full-screen state so the layout fits the new material's vertical
        // or horizontal shape.
        materialViewViewModel.fullScreenState.value?.let { toggleFullScreen(it) }
        // The player and toolbar are swapped only when the material type differs from the one the
        // view state holds.
        if (material.materialType != materialViewViewModel.viewState.value?.currentMaterialType)
            setPlayerView(material)

    }


    private fun setPlayerView(material: Material) {
        val playerType = getPlayerType(material.materialType.toString())
        val playerView = materialViewViewModel.playerView.value
        setUpToolbar(material.materialType.toString())
        // The existing Player is re-attached under the new type. When no player view has been
        // stored yet, only the toolbar changes.
        playerView?.player?.let { player ->
            setPlayer(player, playerType)
        }
    }

    private fun observeMaterialPlaylistChanged() {
        // Player-side playlist moves update the shared current material id. Null ids are ignored.
        binding?.playerViewMaterial?.onMaterialPlaylistChanged = { id ->
            id?.let { sharedMaterialViewViewModel.setCurrentMaterialId(it) }
        }
    }

    private fun setIsVerticalVideoPlayer(isVerticalVideo: Boolean) {
        materialViewViewModel.setIsVerticalVideo(isVerticalVideo)
        // The fullscreen icon depends on the orientation the video needs.
        binding?.playerViewMaterial?.setIconFullscreenButton(isVerticalVideo)
    }

    private fun showError() {
        Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_LONG)
            .show()
    }

    private fun setFullScreenObserver() {
        materialViewViewModel.fullScreenState.observe(this) { screenState ->
            toggleFullScreen(screenState)
        }
    }

    private fun toggleFullScreen(screenState: FullScreenState) {
        // Null when the view model has no view state. Both switches then treat the video as not
        // vertical only where they compare explicitly.
        val isVerticalVideo = materialViewViewModel.viewState.value?.isVerticalVideo

        val isFullscreen = when (screenState) {
            FullScreenState.FullScreenMode -> switchToLandscapeMode(isVerticalVideo)
            FullScreenState.PortraitMode -> switchToPortraitMode(isVerticalVideo)
        }
        // Example: FullScreenMode with a vertical video keeps the orientation, hides the system
        // bars, applies the landscape constraints and calls setFullScreenMode(true, true).
        binding?.playerViewMaterial?.setFullScreenMode(isFullscreen, isVerticalVideo)
    }

    /**
     * also runs the layout changes and then yields false, meaning not full screen.
     */
    private fun switchToPortraitMode(isVerticalVideo: Boolean?) = false.also {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding?.let {
            val playerView = it.playerViewMaterial
            showSystemUI()
            it.root.setPortraitConstraints(playerView, isVerticalVideo)
        }
    }

    // Vertical videos stay in portrait orientation even in full screen
    private fun switchToLandscapeMode(isVerticalVideo: Boolean?) = true.also {
        // Comparing to false means an unknown (null) value also leaves the orientation unchanged.
        if (isVerticalVideo == false)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        hideSystemUi()
        binding?.let {
            val playerView = it.playerViewMaterial
            it.root.setLandscapeConstraint(playerView)
        }
    }

    private fun showSystemUI() {
        // Setting only LAYOUT_STABLE clears the fullscreen, hide-navigation and immersive flags
        // set by hideSystemUi.
        window.decorView.systemUiVisibility = SYSTEM_UI_FLAG_LAYOUT_STABLE
    }


    private fun hideSystemUi() {
        // SYSTEM_UI_FLAG_IMMERSIVE exists from KitKat, so older versions only get the fullscreen
        // and hide-navigation flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_IMMERSIVE
                    or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or SYSTEM_UI_FLAG_FULLSCREEN)
        } else {
            window.decorView.systemUiVisibility = (SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or SYSTEM_UI_FLAG_FULLSCREEN
                    or SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }


    private fun setFullScreenListener() {
        binding?.let { safeBinding ->
            safeBinding.playerViewMaterial.onRotationListener = {
                materialViewViewModel.toggleFullScreen()
            }
        }

        setWeakLock()
    }

    // Asks the user to exclude the app from battery optimizations so playback keeps running
    private fun setWeakLock() {
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // Battery optimization checks and the request action exist from Android M, so older
        // versions never show the prompt.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!powerManager.isIgnoringBatteryOptimizations(packageName)) {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The package: URI tells the settings screen which app the request is for.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
            }
        }
    }

    private fun updatePictureInPictureParams() {
        binding?.let {
            // Skipped on devices without PiP support. Otherwise the PiP actions are rebuilt for
            // the player's current playing state.
            if (hasPipSupport())
                setPictureInPictureParams(updatePipParameters(it.playerViewMaterial.isPlayerPlaying()))
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val currentMaterialType = getPlayerType(
            materialViewViewModel.viewState.value?.currentMaterialType.toString()
        )
        if (currentMaterialType == PlayerType.VideoPlayer)
            // The server option is only ever made visible here; for audio it keeps whatever
            // visibility the menu resource gives it.
            menu?.findItem(R.id.change_server)?.isVisible = true

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.speed_playback -> {
                changeSpeedPlaybackVideo(item)
                true
            }
            R.id.change_server -> {
                showDialogChangeServer()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setTabs() {
        // The list order must match the positions in setTabConfigurationStrategy: syllabus,
        // community, resources.
        val listFragments = listOf(
            SyllabusFragment(),
            ContributionsFragment(),
            ResourcesFragment()
        )
        val materialViewPagerAdapter = ViewPagerAdapter(listFragments, this)

        binding?.let { binding ->
            binding.playerSections.adapter = materialViewPagerAdapter
            val tabLayoutMediator = TabLayoutMediator(
                binding.playerTabs, binding.playerSections, ::setTabConfigurationStrategy
            )
            // attach links the tabs to the pager, so tab titles and selection follow the adapter.
            tabLayoutMediator.attach();
        }
    }

    private fun setTabConfigurationStrategy(tab: TabLayout.Tab, position: Int) {
        // Positions other than 0 to 2 get no title.
        when (position) {
            0 -> tab.text = resources.getString(R.string.materialview_tab_syllabus_title)
            1 -> tab.text = resources.getString(R.string.materialview_tab_community_title)
            2 -> tab.text = resources.getString(R.string.materialview_tab_resources_title)
        }
    }


    private fun changeSpeedPlaybackVideo(item: MenuItem) {
        // The player returns the new speed label, and it becomes the menu item's title. With no
        // binding the title becomes null.
        val speed = binding?.playerViewMaterial?.changeSpeedVideo()
        item.title = speed
    }

    private fun showDialogChangeServer() {
        // The entries are listed in the order of PlayerServerType.value, because the chosen index
        // is matched against that value.
        val dialogMessages = arrayOf(
            resources.getString(R.string.label_server_A),
            resources.getString(R.string.label_server_B),
            resources.getString(R.string.label_server_C)
        )

        // Preselects the current server's value, or ServerA's when no server is set.
        val serverItemSelected =
            (materialViewViewModel.viewState.value?.currentServer
                ?: PlayerServerType.ServerA).value

        val dialog = MaterialAlertDialogBuilder(this, R.style.Dialog_Alert_Custom)
        dialog.setTitle(resources.getString(R.string.title_select_server))
        dialog.setSingleChoiceItems(dialogMessages, serverItemSelected) { dialog, index ->
            val currentServer = PlayerServerType.values().firstOrNull { it.value == index }
            currentServer?.let {
                materialViewViewModel.currentServer = it
                // The URL is recomputed from the current syllabus state for the newly chosen
                // server before the service switches the playing item.
                val currentUrl =
                    materialViewViewModel.getGetUrlMaterialVideo(
                        syllabusViewModel.syllabusUiState.value
                    )
                playerService.changeUrlCurrentMaterialPlaying(
                    currentUrl,
                    currentServer
                )
            }
            dialog.dismiss()
        }

        val dialogCreated = dialog.create()
        dialogCreated.show()
    }

    private fun observeMaterialProgress() {
        materialViewViewModel.materialProgress.observe(this) { materialProgress ->
            val playerView = materialViewViewModel.playerView.value
            playerView?.player?.let { player ->
                if (materialProgress.seconds != 0)
                    player.seekTo(materialProgress.seconds.toLong())
                observePlayerView(player)
            }
        }
    }

    private fun observePlayerView(player: Player) {
        lifecycleScope.launchWhenStarted {
            materialViewViewModel.saveMaterialProgress(0, videoProgressFlow(player))
        }
    }

    // Emits the player position periodically
    private fun videoProgressFlow(player: Player, delaySeconds: Long = 5000L): Flow<Int> {
        return flow {
            while (true) {
                emit(player.currentPosition.toInt())
                delay(delaySeconds)
            }
        }
            .distinctUntilChanged()
            .conflate()
            .flowOn(Dispatchers.Main)
    }

    /**
     * The default of true is used by onUserLeaveHint, which only enters PiP while playing.
     */
    private fun updatePipParameters(isPlaying: Boolean = true): PictureInPictureParams {
        val pipParametersBuilder = PictureInPictureParams.Builder()
            .setActions(
                pipActionsManager.getPipActions(
                    this,
                    isPlaying
                )
            )
            .build()
        return pipParametersBuilder
    }


    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration?
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Entering PiP hides the player controls and registers a receiver that routes PiP actions
        // to the player. Leaving PiP unregisters it.
        binding?.let { binding ->
            materialViewViewModel.togglePipFullScreen(isInPictureInPictureMode)
            binding.playerViewMaterial.toggleControlVisibility(isInPictureInPictureMode)
            if (isInPictureInPictureMode)
                pipActionsManager.registerReceiver(this, this) {
                    onPlayerActionReceived(it, binding.playerViewMaterial)
                }
            else pipActionsManager.unregisterReceiver(this)
        }
    }


    private fun onPlayerActionReceived(
        playBackActions: PlayBackActions?,
        playerViewMaterial: RenmefenPlayerView
    ) {
        // A null action is logged, then falls through to the empty null branch.
        if (playBackActions == null) Timber.d("Unexpected Playback action ")
        when (playBackActions) {
            PlayBackActions.PLAY -> {
                playerViewMaterial.playerPlay()
                // Play and pause rebuild the PiP parameters so the shown action matches the new
                // state. Next and previous leave them as they are.
                updatePictureInPictureParams()
            }
            PlayBackActions.PAUSE -> {
                playerViewMaterial.playerPause()
                updatePictureInPictureParams()
            }
            PlayBackActions.NEXT -> playerViewMaterial.playerNext()
            PlayBackActions.PREVIOUS -> playerViewMaterial.playerPrevious()
            null -> {}
        }
    }


    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        binding?.let {
            // Only a playing player enters PiP when the user leaves the screen; a paused one lets
            // the activity go to the background normally.
            if (hasPipSupport() && it.playerViewMaterial.isPlayerPlaying()) {
                enterPictureInPictureMode(updatePipParameters())
            }
        }
    }

    private fun stopPlayerService() {
        try {
            // unbindService throws IllegalArgumentException when the connection is not bound; the
            // catch logs it instead of crashing.
            connectionService?.let { unbindService(it) }
            // Clearing the reference keeps a second call, such as from onDestroy after the
            // service-side stop callback, from unbinding again.
            connectionService = null
            val playerIntentService = Intent(this, PlayerService::class.java)
            // An explicit stop is needed because startService kept the service running apart from
            // the binding.
            stopService(playerIntentService)
        } catch (ex: IllegalArgumentException) {
            Timber.i(ex.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with removal in onPause, so the cast listener is only active while the screen is
        // in the foreground.
        addSessionManagerListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The service is stopped before the binding is released, so the player view is still
        // reachable during teardown.
        stopPlayerService()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = null
        removeSessionManagerListener()
    }

    private fun addSessionManagerListener() {
        mCastContext?.sessionManager?.addSessionManagerListener(
            mSessionManagerListener, CastSession::class.java
        )
    }

    private fun removeSessionManagerListener() {
        mCastContext?.sessionManager?.removeSessionManagerListener(
            mSessionManagerListener, CastSession::class.java
        )
    }

    override fun onPause() {
        super.onPause()
        removeSessionManagerListener()
    }

    // Mirrors the cast device state on the local player
    private var remoteClientCastSession =
        object : RemoteMediaClient.Callback() {
            // Holds the latest receiver status; the delayed runnable below rereads it for
            // buffering.
            var mediaStatus: MediaStatus? = null


            override fun onStatusUpdated() {
                mediaStatus = remoteMediaClient?.mediaStatus
                mediaStatus?.let { status ->
                    Handler().postDelayed(
                        {
                            when (status.playerState) {
                                MediaStatus.PLAYER_STATE_PLAYING -> binding?.playerViewMaterial?.playerPlay()
                                MediaStatus.PLAYER_STATE_PAUSED -> binding?.playerViewMaterial?.playerPause()
                                MediaStatus.PLAYER_STATE_BUFFERING -> {
                                    mediaStatus?.let {
                                        // While the receiver buffers, the local player is moved to
                                        // the receiver's stream position, taken from the newest
                                        // cached status.
                                        binding?.playerViewMaterial?.setCurrentPosition(it.streamPosition)
                                    }
                                }
                            }
                        },
                        1000
                    )
                }
            }

            override fun onPreloadStatusUpdated() {
                // A preload status update switches the player view into its cast presentation.
                binding?.playerViewMaterial?.switchToCastView()
            }
        }
}
