/*
 * Runs the app's main screen: a bottom-navigation shell over four navigation graphs, a toolbar
 * with a Cast button, and a mini player for the current live class that is bound to a playback
 * service. onCreate wires auth, the messaging token, listeners, downloads, notifications and Cast.
 * Only when the device is online at that moment does it also start the update check and fetch the
 * live list, whose results return through observers that call liveState, validateHideExplorer and
 * setUserToCrashlytics. Mutable state shared with other code, such as liveData, isOnline and
 * uriLinking, lives in the companion object. onPause stops the live service and drops the
 * connectivity receiver. onResume rebuilds the connection, restarts the mini player and re-adds
 * the Cast listeners and receivers.
 */
package com.renmefen.renmefen

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.messaging.FirebaseMessaging
import com.iterable.iterableapi.IterableApi
import com.renmefen.android_core.InAppUpdate.InAppUpdateUtils
import com.renmefen.android_core.PlayerService
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.user.UserProfile
import com.renmefen.domain.model.user.UserType
import com.renmefen.download.DownloadManagerFactory
import com.renmefen.download.DownloadTracker
import com.renmefen.download.InstancesDownload
import com.renmefen.learning_paths.LearningPathDetailActivity
import com.renmefen.renmefen.Courses.SyllabusViewModel
import com.renmefen.renmefen.Downloads.DownloadsFragment
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import com.renmefen.renmefen.Downloads.StorageDeviceReceiver
import com.renmefen.renmefen.Utils.ApiURL
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.HandleDeepLinking
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.NetworkStateReceiver
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.widget.OnHeadlineSelectedListener
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.billing.BillingActivity
import com.renmefen.renmefen.databinding.ActivityMainBinding
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.renmefen.live.LiveViewModel
import com.renmefen.renmefen.live.models.Live
import com.renmefen.renmefen.live.models.LiveResult
import com.renmefen.renmefen.live.utils.LiveService
import com.renmefen.renmefen.platzistats.ui.RenmefenStatsModalFragment
import com.renmefen.renmefen.profile.ProfileUser
import com.renmefen.renmefen.profile.ProfileViewModel
import com.renmefen.renmefen.settings.SettingsViewModel
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewEffect
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import com.renmefen.shared.whatsnew.WhatsNewModal
import com.renmefen.walkthrough.WalkthroughActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import timber.log.Timber

/**
 * These four values equal the user-property names that setPropertiesAppToAnalytics writes as
 * literal strings, so renaming only one side makes them differ.
 */
const val LABEL_USER_ID = "id"

const val LABEL_USER_EMAIL = "email"

const val LABEL_USER_TYPE = "userType"

const val LABEL_IS_ORGANIZER = "isOrganizer"

/**
 * Receives download state changes as a DownloadTracker.ListenerDownload, registered in onStart and
 * removed in onDestroy; the OnHeadlineSelectedListener callback has an empty body.
 */
class MainActivity : AppCompatActivity(), DownloadTracker.ListenerDownload, OnHeadlineSelectedListener {
    /**
     * Set from the LiveService binder in onServiceConnected and cleared by stopLiveService, so it
     * is null until that service connects and again after every stop.
     */
    var instancePlayer: Player? = null
    /**
     * Given to the mini player as its stop listener in startLiveService; the Player argument is
     * not used. It stops the player service, hides the mini player and, when a live is known,
     * records an analytics event.
     */
    private val onCloseMiniPlayer: (Player) -> Unit = {
        stopPlayerService()
        binding?.miniPlayer?.toggleVisibility(false)
        liveData?.let { live ->
            EventManager.trackEventLive(
                liveId = live.idLive,
                userType = userData.data?.type,
                screenView = "miniPlayerController",
                actionPlayer = "listUserLearningPaths"
            )
        }
    }
    /**
     * Click handler for the mini player. It stops the player service, then tries to hand the live
     * to a connected Cast device, and sends the analytics event only when casting did not happen.
     * Either way it opens LiveActivity with the live's slug and mdsId, which become null extras
     * when liveData is null.
     */
    private val onPlayerClicked: () -> Unit = {
        stopPlayerService()
        if (!castLive()) {
            liveData?.let { live ->
                EventManager.trackEventLive(
                    liveId = live.idLive,
                    userType = userData.data?.type,
                    screenView = "miniPlayerController",
                    actionPlayer = "listUserLearningPaths"
                )
            }
        }

        val intent = Intent(this, LiveActivity::class.java)
        intent.putExtra("liveSlug", liveData?.slug)
        intent.putExtra("liveId", liveData?.mdsId)
        startActivity(intent)
    }
    /**
     * Created in addListeners, attached in onResume and removed in onPause, so overlay prompts are
     * triggered only between those two calls.
     */
    private var mCastStateListener: CastStateListener? = null
    /**
     * Obtained only on API 21 and above; while it is null every Cast listener registration below
     * is skipped by the safe calls.
     */
    private var mCastContext: CastContext? = null
    /**
     * Cast route button item, null until onCreateOptionsMenu runs; showIntroductoryOverlay does
     * nothing while it is null.
     */
    private var mediaRouteMenuItem: MenuItem? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    /**
     * Kept current by the session manager callbacks and read by castLive and loadMedia to decide
     * whether the stream goes to a receiver and which one.
     */
    private var mCastSession: CastSession? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null
    /**
     * View binding created in onCreate; every use goes through safe calls, so calls that come
     * before onCreate sets it do nothing.
     */
    private var binding: ActivityMainBinding? = null
    private var remoteMediaClient: RemoteMediaClient? = null
    private var seekPosition: Long = 0
    /**
     * Both are created only in initializeVariables, so when the activity starts offline they stay
     * null and the update-status dialog code does nothing.
     */
    private var builder: MaterialAlertDialogBuilder? = null
    private var dialog: AlertDialog? = null
    private lateinit var inAppUpdateUtils: InAppUpdateUtils
    /**
     * validateUser runs on every online onResume; this flag gives the profile LiveData a single
     * observer, while the token check itself still reruns each time.
     */
    private var isUserProfileObserved = false

    internal val handleStateRequest: HandleStateRequest by inject()

    /**
     * viewModel() ties these instances to this activity's ViewModelStore, so they survive
     * configuration changes; the inject() fields instead resolve straight from Koin on first
     * access.
     */
    internal val mainActivityViewModel: MainActivityViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val authViewModel: AuthViewModel by inject()
    private val downloadViewModel: DownloadsViewModel by inject()
    private val liveViewModel: LiveViewModel by inject()
    private val settingsViewModel: SettingsViewModel by viewModel()
    private val syllabusViewModel: SyllabusViewModel by viewModel()
    private val explorerViewModel: ExplorerViewModel by viewModel()
    /**
     * The qualifier name has to match the Koin definition of the shared view model, or resolution
     * fails.
     */
    internal val sharedMainActivityViewModel: SharedMainActivityViewModel by viewModel(
        qualifier = named("MainActivitySharedViewModel")
    )

    /**
     * Supplies the feature flags read here: statsValue gates the stats modal and
     * showNewLearningPathValue chooses between the learning path activity and the in-graph screen.
     */
    private val remoteConfig: RemoteConfig by inject(qualifier = named("remoteConfig"))

    /**
     * Holds the LiveData returned by the bottom navigation setup; onSupportNavigateUp uses its
     * current controller and returns false while it or its value is null.
     */
    private var currentNavController: LiveData<NavController>? = null
    /**
     * Registered in registerNetworkBroadcastForNougat and unregistered only in onDestroy.
     */
    private val storageDeviceReceiver = StorageDeviceReceiver()
    internal var userData: UserData = UserData.getInstance()
    private val appPreferences: AppPreferences by inject()
    /**
     * Replaced in onCreate, on every onResume, by startLiveService with the mini player's
     * connection, and in the Cast stop path; both stop methods unbind whatever it currently holds
     * and then set it to null.
     */
    var connectionService: ServiceConnection? = null
    /**
     * Forwards each connectivity broadcast to showLabelToConnected, which updates the offline
     * label, isOnline and the view model's network state.
     */
    private var connectionBroadcastReceiver: NetworkStateReceiver = object : NetworkStateReceiver() {
        override fun broadcastResult(connected: Boolean) {
            showLabelToConnected(connected)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // Activity-private preferences; if they came back null the rest of setup, including
        // navigation, would be skipped.
        val sharedPref = getPreferences(Context.MODE_PRIVATE) ?: return
        val isWhatsNewSeen = sharedPref.getBoolean("whatsNewSeen", false)
        // The What's New sheet shows whenever the whatsNewSeen flag is false or absent in these
        // preferences.
        if (!isWhatsNewSeen) {
            WhatsNewModal().show(supportFragmentManager, "whatsNewBottomSheet")
        }

        // addListeners and setupCastListener must run here, before onResume, because onResume
        // registers the Cast state listener and session listener they create.
        validateSaveAuthEntity()
        getTokenFirebaseMessaging()
        showModalRenmefenStats()
        addListeners()
        // Builds the download manager at the saved storage location; when preferences or the key
        // are missing, orEmpty passes an empty path.
        DownloadManagerFactory(this).getDownloadManager(MainApplication.prefs?.getString("locationPath", "").orEmpty())
        ApiURL.getBaseURL(this)
        getInstanceKeyboard()
        setUpToolbar()
        createNotificationChannel()
        sendDataUser()
        setupCastListener()
        // Only on first creation; after recreation onRestoreInstanceState sets the bar up once the
        // saved tab state is back, so each creation sets it up once.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        // Below API 21 no CastContext is fetched, so mCastContext and mCastSession stay null and
        // castLive never sends anything to a receiver.
        if (Build.VERSION.SDK_INT >= 21) {
            mCastContext = CastContext.getSharedInstance(this)
            mCastSession = mCastContext?.sessionManager?.currentCastSession
        }

        // inAppUpdateUtils is lateinit and is assigned only here, when the device is online at
        // creation. Every later use checks that it has been initialized for that reason.
        if (isOnline) {
            initializeVariables()
            getRenmefenLives()
        }

        // Creates the first connection object; startLiveService may replace it, and onResume
        // recreates it before binding again.
        connectionService = connectLiveServicePlayer()
        observeSharedMainActivityViewModel()
    }

    /**
     * When launched with saveAuthEntity set, passes the authEntity extra, which may be null, to
     * the auth view model to persist.
     */
    private fun validateSaveAuthEntity() {
        val isSaveAuthEntity = intent.getBooleanExtra("saveAuthEntity", false)
        if (isSaveAuthEntity) {
            val authEntity = intent.getStringExtra("authEntity")
            authViewModel.saveAuthEntity(authEntity)
        }
    }

    /**
     * Installs the callbacks and observers other screens rely on: the Cast state listener, this
     * activity as the empty-downloads listener, the payment launcher and the course deep-link
     * lookup.
     */
    private fun addListeners() {
        this.mCastStateListener = CastStateListener { newState ->
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay()
            }
        }

        // A static reference to this activity, replaced by whichever MainActivity runs
        // addListeners last.
        DownloadsFragment.mListenerEmptyListenerDownloads = this
        // Cleared in onDestroy, so other screens stop reaching a destroyed activity through it.
        onClickGoToPayment = {
            goToPayment(it)
        }
        // A pending course link is matched against the explorer's course list once it arrives.
        LearningPathsFragment.onRedirectCourseBackground = {
            explorerViewModel.getCourses()
        }
        // On a successful course list, a pending course link from HandleDeepLinking is matched
        // against it; a result that is not a List<Course> is passed as null.
        explorerViewModel.observeCourses().observe(this) { result ->
            handleStateRequest.handleState(result, success = { courses ->
                HandleDeepLinking.uriCourseLinking?.let { HandleDeepLinking.searchCourseToRedirect(courses as? List<Course>, it) }
            })
        }
    }

    /**
     * Observes the stats-opened preference as LiveData, so the check reruns on every change; the
     * modal shows only when the remote flag is on and the stats screen has not been opened.
     */
    private fun showModalRenmefenStats() {
        appPreferences.getPreferences(AppPreferences.RENMEFEN_STATS_OPENED)
            .asLiveData().observe(this@MainActivity) { statsOpened ->
                if (remoteConfig.statsValue && !statsOpened) {
                    val statsModal = RenmefenStatsModalFragment()
                    statsModal.show(supportFragmentManager, statsModal.tag)
                }
            }
    }

    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)

        val navGraphIds = listOf(
            R.navigation.study,
            R.navigation.explorer,
            R.navigation.downloads,
            R.navigation.profile,
        )

        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_container,
            intent = intent
        )
        // Runs each time the LiveData emits a controller: the action bar follows that controller,
        // and any pending deep link is tried again.
        controller.observe(this) { navController ->
            setupActionBarWithNavController(navController)
            validateIntentFilterUri()
        }
        currentNavController = controller
    }

    /**
     * Starts the fetch, then observes; RenmefenLivesObserver hands a successful LiveResult to
     * liveState.
     */
    private fun getRenmefenLives() {
        liveViewModel.getLives()
        liveViewModel.observerGetLives().observe(this, RenmefenLivesObserver(this))
    }

    /**
     * Shares one InputMethodManager through the companion object; onDestroy clears it, so the next
     * activity fetches it again.
     */
    private fun getInstanceKeyboard() {
        if (inputMethodManager == null) {
            inputMethodManager = applicationContext?.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    /**
     * Uses the focused view's window token; with no focused view a null token is passed.
     */
    private fun AppCompatActivity.hideKeyboard() {
        val currentFocusedView = currentFocus
        inputMethodManager?.hideSoftInputFromWindow(currentFocusedView?.windowToken, 0)
    }

    /**
     * Called by UserDataObserver once user data arrives. For users with has_bundle true it hides
     * the second bottom-bar item; nothing here makes it visible again.
     */
    internal fun validateHideExplorer() {
        if (userData.data?.has_bundle == true) {
            val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
            val itemMenu = bottomNavigationView.menu.getItem(1)
            if (itemMenu.isVisible) {
                itemMenu.isVisible = false
            }
        }
    }

    /**
     * Sends the live to Cast only when a session exists, is connected and the current live is on
     * air. It then shows the mini player, stops local live playback and loads the stream remotely.
     * It returns true only in that case, which callers use to skip local handling.
     */
    private fun castLive(): Boolean {
        if (mCastSession != null && liveData?.isLive == true && mCastSession?.isConnected == true) {
            binding?.miniPlayer?.toggleVisibility(true)
            stopLiveService()
            loadMedia()
            return true
        }
        return false
    }

    /**
     * Each result is assigned to liveData in turn, so the last one wins, and startLiveService runs
     * for each live one. Example: results [A live, B not live] start the service for A and leave
     * liveData as B. A null result or an empty list changes nothing.
     */
    internal fun liveState(liveResult: LiveResult?) {
        for (live in liveResult?.results.orEmpty()) {
            liveData = live
            if (live?.isLive == true) {
                startLiveService()
            }
        }
    }

    /**
     * Installs the toolbar as the action bar with an empty title and no up arrow, and routes its
     * navigation icon to the back press.
     */
    fun setUpToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar_main)
        setSupportActionBar(toolbar)
        supportActionBar?.show()
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        findViewById<Toolbar>(R.id.toolbar_main).setNavigationOnClickListener {
            onBackPressed()
        }
        // Clearing the outline provider removes the app bar's elevation shadow; this is done from
        // M on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById<AppBarLayout>(R.id.general_appbar).outlineProvider = null
        }
    }

    /**
     * Starts the mini player only when liveData has an mdsId and is on air. The mini player
     * returns its own connection, which replaces connectionService. The service is both bound and
     * started, so it keeps running after an unbind until stopService.
     */
    private fun startLiveService() {
        if (liveData?.mdsId != null && liveData?.isLive == true) {
            binding?.let {
                val live = liveData
                connectionService= it.miniPlayer.initializeMiniPlayer(
                    title = live?.name,
                    mediaStreamId = live?.mdsId
                ) {
                    stopPlayerService()
                }
                it.miniPlayer.setListeners(onVideoStoppedListener = onCloseMiniPlayer, onPlayerClickedListener = onPlayerClicked)
                val i = Intent(this@MainActivity, PlayerService::class.java)
                i.putExtra("ShowNotification", false)
                // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not
                // already running.
                connectionService?.let {connectionService ->
                    this@MainActivity.bindService(i, connectionService, 1)
                }
                startService(i)
            }
            binding?.miniPlayer?.toggleVisibility(true)
        }
    }

    /**
     * Unbinds and stops PlayerService. Unbinding a connection that is not bound throws
     * IllegalArgumentException, which is logged; in that case the null reset and stopService in
     * the try block are skipped.
     */
    private fun stopPlayerService() {
        try {
            connectionService?.let {
                unbindService(it)
            }
            connectionService = null
            val intent = Intent(this, PlayerService::class.java)
            stopService(intent)
        } catch (e: IllegalArgumentException) {
            Timber.i(e.toString())
        }
    }

    /**
     * Requests user data and observes it with a new UserDataObserver; when observeUserData returns
     * null, nothing observes. Each time connectivity returns, this runs again.
     */
    private fun getUserData() {
        authViewModel.getUserData()
        authViewModel.observeUserData()?.observe(this, UserDataObserver(this))
    }

    /**
     * The material or podcast branch is chosen by the shared typeDownload flag, not by the
     * download itself. A completed material updates its stored state and refreshes the syllabus
     * list. A completed podcast is updated by its numeric request id. A failure shows a toast, and
     * other states are ignored.
     */
    override fun onDownloadChanged(download: Download) {
        if (download.state == Download.STATE_COMPLETED) {
            if (typeDownload == DOWNLOAD_MATERIAL) {
                downloadViewModel.updateDownloadMaterialState(
                    true,
                    download,
                    MainApplication.prefs?.getInt("isExternal", 0)
                )
                syllabusViewModel.updateDownloadList(true)
            } else {
                // The request id must parse as an integer, since toInt throws otherwise; the
                // isExternal preference defaults to 0.
                downloadViewModel.updateDownloadPodcastSate(
                    download.request.id.toInt(),
                    true,
                    MainApplication.prefs?.getInt("isExternal", 0)
                )
            }
        } else if (download.state == Download.STATE_FAILED) {
            Toast.makeText(this, resources.getString(R.string.error_download_material), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only acts when a deep link is pending. The redirect callback navigates, then clears both
     * uriLinking and the intent data, so a later controller emission does not replay the link.
     */
    private fun validateIntentFilterUri() {
        if (uriLinking != null) {
            HandleDeepLinking.onRedirectUri = { idSection: Int, bundle: Bundle ->
                findNavController(R.id.nav_host_container).navigate(idSection, bundle)

                uriLinking = null
                intent?.data = null
            }
            // uriLinking is a mutable companion property, so it is cast explicitly instead of
            // being smart-cast after the null check.
            HandleDeepLinking.verifySectionInApp(uriLinking as Uri, this)
        }
    }

    private fun goToPayment(idCourse: Int?) {
        val intent = Intent(this, BillingActivity::class.java)
        intent.putExtra("courseId", idCourse)
        startActivity(intent)
    }

    /**
     * On reconnect it refreshes user data and credentials and hides the offline label; on loss it
     * shows the label. Both paths update the shared isOnline flag and the view model's
     * networkState.
     */
    private fun showLabelToConnected(connected: Boolean) {
        if (connected) {
            getUserData()
            findViewById<TextView>(R.id.txv_offline).visibility = View.GONE
            isOnline = true
            mainActivityViewModel.networkState.value = true
            getUserCredentials()
        } else {
            findViewById<TextView>(R.id.txv_offline).visibility = View.VISIBLE
            isOnline = false
            mainActivityViewModel.networkState.value = false
        }
    }

    /*
     * Registers the app's notification channel, needed from Android O on.
     * */
    private fun createNotificationChannel() {
        // Channel id "renmefen" ties notifications to this channel. Creating a channel that
        // already exists only updates its name and description, so repeating this on each onCreate
        // still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val descriptionText = getString(R.string.channel_description)
            val channel = NotificationChannel("renmefen", name, NotificationManager.IMPORTANCE_DEFAULT).apply {
                description = descriptionText
            }
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /*
     * Listens for storage mount/eject and connectivity changes.
     * */
    private fun registerNetworkBroadcastForNougat() {
        var filter = IntentFilter(Intent.ACTION_MEDIA_MOUNTED)

        filter.addAction(Intent.ACTION_MEDIA_MOUNTED)
        filter.addAction(Intent.ACTION_MEDIA_EJECT)
        // Storage broadcasts carry a file: URI, so without this data scheme the filter would not
        // match them.
        filter.addDataScheme("file")

        registerReceiver(storageDeviceReceiver, filter)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            registerReceiver(connectionBroadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            registerReceiver(connectionBroadcastReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    /**
     * Registers for download updates and the receivers, then hides the bottom bar in landscape and
     * shows it otherwise.
     */
    override fun onStart() {
        super.onStart()
        InstancesDownload.downloadTracker?.addListener(this)
        registerNetworkBroadcastForNougat()
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.GONE
        } else {
            findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            // The home id triggers a back press, and the item is still passed to super afterwards.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Process-wide state shared across activity instances. It outlives recreation but not process
     * death, apart from the tab state written in onSaveInstanceState.
     */
    companion object {
        /**
         * Per-tab fragment states and the selected tab id, saved and restored with the instance
         * bundle.
         */
        var savedStateSparseArray = SparseArray<Fragment.SavedState>()
        var currentSelectItemId = R.id.study
        var idCourseFromNotification: Int = 0
        var uriLinking: Uri? = null
        var notificationGoToDownload: Int = 0
        var isFromDownloadSections = false
        var isOnline = true
        /**
         * Picks the branch in onDownloadChanged for every finished download, so it must hold the
         * right kind when a download completes.
         */
        var typeDownload: Int = DOWNLOAD_MATERIAL
        /**
         * Set in addListeners and cleared in onDestroy.
         */
        var onClickGoToPayment: ((idCourse: Int?) -> Unit)? = null
        /**
         * When true and nothing is being cast, onResume shows the mini player.
         */
        var hasVolumeLivePlayer = false
        /**
         * Set by the Cast session callbacks: true when a session starts, false in the stop path.
         */
        var isChromecastConnected: Boolean = false
        var inputMethodManager: InputMethodManager? = null
        /**
         * The last live assigned by liveState, read by the mini player, the Cast media info and
         * the analytics events.
         */
        var liveData : Live ?= null
        /**
         * Reset to 0 in onDestroy.
         */
        var chatLiveRulesAccepted = 0
        const val DOWNLOAD_MATERIAL = 1
        const val DOWNLOAD_PODCAST = 2
        var tokenFirebase = ""
        /**
         * Filled from the profile subtype in setPropertiesAppToAnalytics.
         */
        var subTypeUser = ""
        /**
         * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
         */
        const val SAVED_STATE_CONTAINER_KEY = "ContainerKey"
        const val SAVED_STATE_CURRENT_TAB_KEY = "CurrentTabKey"
    }

    /**
     * Returns a fresh connection on each call. On connect it keeps the ExoPlayer from a
     * LiveService binder and ignores any other binder. A disconnect, which comes when the service
     * stops unexpectedly, runs stopLiveService.
     */
    private fun connectLiveServicePlayer(): ServiceConnection {
        return object : ServiceConnection {

            override fun onServiceDisconnected(name: ComponentName) {
                stopLiveService()
            }

            override fun onServiceConnected(name: ComponentName, service: IBinder) {
                try {
                    if (service is LiveService.VideoServiceBinder) {
                        instancePlayer = service.getExoPlayerInstance()
                    }
                } catch (e: Exception) {
                    // A failure while reading the binder is logged to Crashlytics when it is set,
                    // and the player stays unset.
                    MainApplication.firebaseCrashlytics?.log(e.toString())

                }
            }
        }
    }

    /**
     * Removes any overlay on screen. Then, if the Cast item is visible, it builds and shows a new
     * overlay on a later turn of this thread's looper. setSingleTime limits it to one display, and
     * dismissal clears the field.
     */
    private fun showIntroductoryOverlay() {
        mIntroductoryOverlay?.remove()
        mediaRouteMenuItem?.let { menuItem ->
            if (menuItem.isVisible) {
                Handler().post {
                    mIntroductoryOverlay = IntroductoryOverlay.Builder(this, menuItem)
                        .setSingleTime()
                        .setOnOverlayDismissedListener { mIntroductoryOverlay = null }
                        .build()
                    mIntroductoryOverlay?.show()
                }
            }
        }
    }

    /**
     * All steps share one try, so if one throws, the later ones are skipped and the exception is
     * logged.
     */
    override fun onPause() {
        try {
            stopLiveService()
            mCastContext?.removeCastStateListener(mCastStateListener)
            unregisterReceiver(connectionBroadcastReceiver)
        } catch (e: Exception) {
            Log.i("ErrorService", e.toString())
        }
        super.onPause()
    }

    /**
     * Saves the per-tab fragment states and the selected tab, so onRestoreInstanceState can
     * rebuild the bar.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSparseParcelableArray(
            SAVED_STATE_CONTAINER_KEY, savedStateSparseArray
        )
        outState.putInt(SAVED_STATE_CURRENT_TAB_KEY, currentSelectItemId)
    }

    override fun onSupportNavigateUp(): Boolean {
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            // onSaveInstanceState always writes this array, so the !! holds for bundles it
            // produced.
            savedStateSparseArray = savedInstanceState.getSparseParcelableArray(
                SAVED_STATE_CONTAINER_KEY
            )!!
            currentSelectItemId = savedInstanceState.getInt(SAVED_STATE_CURRENT_TAB_KEY)
        }
        // Navigation is set up only after the tab state is restored.
        setupBottomNavigationBar()
    }

    /**
     * Order: user validation and installing a downloaded update when online, then stopping,
     * reconnecting and restarting the live mini player, then the Cast listeners, showing the mini
     * player when not casting, and the receivers.
     */
    override fun onResume() {
        super.onResume()
        if (this.isOnline()) {
            validateUser()
            if (::inAppUpdateUtils.isInitialized) {
                inAppUpdateUtils.ifUpdateDownloadedThenInstall()
            }
        }
        // Stopping first releases the earlier binding before a new connection is made;
        // startLiveService then binds again only if a live is on air.
        stopLiveService()
        connectionService = connectLiveServicePlayer()
        startLiveService()
        mCastContext?.addCastStateListener(mCastStateListener)
        mCastContext?.sessionManager?.addSessionManagerListener(
            mSessionManagerListener,
            CastSession::class.java
        )

        // castLive runs its side effects here too, so with a connected session the stream is sent
        // to the receiver on each resume.
        if (castLive().not() && hasVolumeLivePlayer) {
            binding?.miniPlayer?.toggleVisibility(true)
        }
        registerNetworkBroadcastForNougat()
    }

    /**
     * Releases the mini player, stops the player service, unregisters both receivers and clears
     * static references before super. A receiver that was never registered throws, which is caught
     * and logged, and the later steps in the try are skipped.
     */
    override fun onDestroy() {
        binding?.miniPlayer?.releasePlayer()
        try {
            chatLiveRulesAccepted = 0
            stopPlayerService()
            unregisterReceiver(storageDeviceReceiver)
            unregisterReceiver(connectionBroadcastReceiver)
        } catch (e: Exception) {
            Log.i("ErrorService", e.toString())
        }
        inputMethodManager = null
        MainApplication.firebaseCrashlytics = null
        onClickGoToPayment = null
        super.onDestroy()
        // Runs after super; the download tracker keeps its reference to this activity until here.
        InstancesDownload.downloadTracker?.removeListener(this)
        if (::inAppUpdateUtils.isInitialized) {
            inAppUpdateUtils.unregisterListener()
        }

    }

    /**
     * Inflates the Cast menu; CastButtonFactory wires the route button and returns its item, kept
     * for the introductory overlay.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.item_cast, menu)
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(
            applicationContext,
            menu,
            R.id.media_route_menu_item
        )
        return true
    }

    private fun setupCastListener() {
        // Starting, started, resuming and resumed sessions store the session. Ending, ended,
        // failed starts and suspensions go to stopService below, which returns playback to the
        // device. A failed resume only shows the mini player layout.
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(session: CastSession, error: Int) {
                // This call resolves to the no-argument stopService of this listener object, not
                // to Context.stopService(Intent).
                stopService()
            }

            override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
                mCastSession = session
            }

            override fun onSessionResumeFailed(session: CastSession, error: Int) {
                val constraintLayout = findViewById<ConstraintLayout>(R.id.constraintLayout_player_mini)
                constraintLayout?.visibility = ConstraintLayout.VISIBLE
            }

            override fun onSessionStarted(session: CastSession, sessionId: String) {
                liveData?.let { live ->
                    EventManager.trackEventLive(
                        liveId = live.idLive,
                        userType = userData.data?.type,
                        screenView = "miniPlayerController",
                        actionPlayer = "connectedChromecast"
                    )
                }
                isChromecastConnected = true
                mCastSession = session
            }

            override fun onSessionStarting(session: CastSession) {
                mCastSession = session
            }

            override fun onSessionStartFailed(session: CastSession, error: Int) {
                stopService()
            }

            override fun onSessionEnding(session: CastSession) {
                stopService()
            }

            override fun onSessionResuming(session: CastSession, sessionId: String) {
                mCastSession = session
            }

            override fun onSessionSuspended(session: CastSession, reason: Int) {
                stopService()
            }

            // Clears the Cast flag, restarts local live playback through a fresh connection and
            // records that casting stopped.
            fun stopService() {
                isChromecastConnected = false
                stopLiveService()
                connectionService = connectLiveServicePlayer()
                startLiveService()
                liveData?.let { live ->
                    EventManager.trackEventLive(
                        liveId = live.idLive,
                        userType = userData.data?.type,
                        screenView = "miniPlayerController",
                        actionPlayer = "stopedChromecast"
                    )
                }
            }
        }
    }

    /**
     * The token check runs on every call, while the profile observer is attached only once.
     */
    private fun validateUser() {
        profileViewModel.validatedTokenOfUser()
        if (isUserProfileObserved) return
        isUserProfileObserved = true
        // Success goes to handleUserProfile, and Error passes its message. Any other result is
        // treated as an error without a message and shows the generic error toast.
        profileViewModel.getUserDataProfile.observe(this) {
            when (it) {
                is RenmefenResult.Success -> {
                    handleUserProfile(it.data)
                }
                is RenmefenResult.Error -> {
                    handleExceptionErrorValidateUser(it.exception)
                }
                else -> {
                    handleExceptionErrorValidateUser(null)
                }
            }
        }
    }

    /**
     * Marks the user as logged in, registers email and push with Iterable, sets analytics
     * properties and records the open-app event. Only for a non-null profile does it publish a
     * UserProfile to the shared view model.
     */
    private fun handleUserProfile(profile: ProfileUser?) {
        settingsViewModel.savePreferences(
            actionSwitch = AppPreferences.IS_LOGGED_IN,
            isChecked = true
        )

        IterableApi.getInstance().setEmail(profile?.email)
        IterableApi.getInstance().registerForPush()
        setPropertiesAppToAnalytics(profile)
        sendEventOpenApp(profile)

        profile?.let {
            sharedMainActivityViewModel.setUserProfile(
                UserProfile(
                    id = it.id,
                    username = it.username,
                    firstName = it.first_name,
                    avatar = it.avatar,
                    isTeacher = it.isTeacher,
                    canRefer = it.canRefer,
                    type = UserType.from(it.type)
                )
            )
        }
    }

    /**
     * Only the exact message "token invalid" logs out: it clears the logged-in preference, logs
     * out, disables push, opens the walkthrough and finishes this activity. Any other message,
     * null included, only shows a generic error toast.
     */
    private fun handleExceptionErrorValidateUser(exception: String?) {
        if (exception == "token invalid") {
            settingsViewModel.savePreferences(
                actionSwitch = AppPreferences.IS_LOGGED_IN,
                isChecked = false
            )

            authViewModel.logout()
            IterableApi.getInstance().registerForPush()
            IterableApi.getInstance().disablePush()
            startActivity(Intent(this, WalkthroughActivity::class.java))
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.label_logout_invalid_token),
                Toast.LENGTH_LONG
            ).show()
            finish()
        } else {
            Toast.makeText(
                applicationContext,
                resources.getString(R.string.error_description_title),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Clears the player reference, unbinds the current connection whichever object it is, and
     * stops LiveService. An IllegalArgumentException from unbinding is logged and skips the
     * remaining steps.
     */
    private fun stopLiveService() {
        try {
            seekPosition = 0
            instancePlayer = null
            connectionService?.let {
                unbindService(it)
            }
            connectionService = null
            val intent = Intent(this, LiveService::class.java)
            stopService(intent)
        } catch (e: IllegalArgumentException) {
            Log.i("ErrorService", e.toString())
        }
    }

    /**
     * Needs a session with a remote media client. It keeps that client and asks the receiver to
     * autoplay the live from position 0.
     */
    private fun loadMedia() {
        if (mCastSession == null) {
            return
        }
        val remoteMediaClient = mCastSession?.remoteMediaClient ?: return
        this.remoteMediaClient = remoteMediaClient
        remoteMediaClient.load(MediaLoadRequestData.Builder()
            .setMediaInfo(buildMediaInfo())
            .setAutoplay(true)
            .setCurrentTime(0).build())
    }

    /**
     * The title falls back to a default label when no live name is known, and the stream address
     * is built from the live's mdsId.
     */
    private fun buildMediaInfo(): MediaInfo {
        val movieMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE)
        movieMetadata.putString(MediaMetadata.KEY_SUBTITLE, resources.getString(R.string.title_renmefen_live))
        movieMetadata.putString(MediaMetadata.KEY_TITLE, liveData?.name ?: resources.getString(R.string.label_default_live))
        movieMetadata.addImage(WebImage(Uri.parse("https://static.example/media/live_thumb.jpg")))

        return MediaInfo.Builder("https://mdstrm.com/live-stream-playlist/"+liveData?.mdsId+".m3u8")
            .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("videos/mp4")
            .setMetadata(movieMetadata)
            .build()
    }

    /**
     * UserCredentialsObserver stores a non-empty token; when getUserCredentials returns null,
     * nothing observes.
     */
    private fun getUserCredentials()
    {
        authViewModel.getUserCredentials()?.observe(this, UserCredentialsObserver)
    }

    private fun sendDataUser() {
        profileViewModel.saveAppUser()
    }

    /**
     * Called by UserDataObserver after the user data has been stored.
     */
    internal fun setUserToCrashlytics() {
        authViewModel.setUserToCrashlytics(userData)
    }

    /**
     * Runs only when online in onCreate. It creates the update dialog pieces and starts the update
     * check, whose status changes come back through onStateUpdateChange.
     */
    private fun initializeVariables() {
        builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        dialog = builder?.create()
        inAppUpdateUtils = InAppUpdateUtils(::onStateUpdateChange)
        inAppUpdateUtils.initAppUpdaterAndCheckForUpdate(this)
    }

    /**
     * PENDING shows a non-cancelable progress dialog. DOWNLOADED dismisses the dialog and
     * completes the install. FAILED checks for an update again, and any other status is ignored.
     */
    private fun onStateUpdateChange(installStatus: Int) {
        when (installStatus) {
            InstallStatus.PENDING -> {
                val customTitle = layoutInflater.inflate(R.layout.progress_bar_update, null)
                builder?.setTitle(resources.getString(R.string.title_update_app))
                builder?.setView(customTitle)
                builder?.setCancelable(false)
                builder?.show()
            }
            InstallStatus.DOWNLOADED -> {
                dialog?.dismiss()
                inAppUpdateUtils.completeUpdate()
            }

            InstallStatus.FAILED -> {
                inAppUpdateUtils.checkUpdateAvailable(this)
            }
        }
    }

    /**
     * Does nothing for a null profile. isOrganizer is "true" only when subtype equals "organizer"
     * exactly: "organizer" gives "true", while "Organizer" gives "false".
     */
    private fun setPropertiesAppToAnalytics(profileUser: ProfileUser?) {
        if (profileUser != null) {
            subTypeUser = profileUser.subtype
            MainApplication.firebaseAnalytics.setUserProperty("id", profileUser.id.toString())
            MainApplication.firebaseAnalytics.setUserProperty("userType", profileUser.type)
            MainApplication.firebaseAnalytics.setUserProperty("email", profileUser.email)
            MainApplication.firebaseAnalytics.setUserProperty("isOrganizer", (profileUser.subtype == "organizer").toString())

            MainApplication.firebaseAnalytics.setUserId(profileUser.id.toString())
        }
    }

    private fun sendEventOpenApp(profileUser: ProfileUser?) {
        profileUser?.let {
            EventManager.trackEventOpenApp(it.id, it.email, it.type)
        }
    }

    /**
     * Requests the token asynchronously, and TokenCompleteListener receives the result. An
     * exception thrown while starting the request is logged and does not stop onCreate.
     */
    private fun getTokenFirebaseMessaging(){
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenCompleteListener)
        } catch (e: Exception){
            MainApplication.firebaseCrashlytics?.log(e.toString())
        }
    }

    override fun onArticleSelected(position: Int) {}

    /**
     * Each view effect maps to one navigation call and is handed the fragment that raised it; null
     * effects are ignored.
     */
    private fun observeSharedMainActivityViewModel() {
        sharedMainActivityViewModel.viewEffect.observe(this) { viewEffect ->
            viewEffect?.let {
                when (it) {
                    is SharedMainActivityViewEffect.NavigateToUserLearningPathDetail -> {
                        goToUserLearningPath(
                            currentFragment = it.fragment,
                            learningPath = it.userLearningPath
                        )
                    }

                    is SharedMainActivityViewEffect.NavigateToMaterialContinueLearning -> {
                        goToMaterialContinueLearning(
                            currentFragment = it.fragment,
                            materialViewed = it.lastMaterialViewed
                        )
                    }

                    is SharedMainActivityViewEffect.NavigateToCreateLearningPath -> {
                        goToCreateLearningPath(
                            currentFragment = it.fragment
                        )
                    }
                }
            }
        }
    }

    /**
     * The remote flag picks either the standalone detail activity or the in-graph detail screen.
     * The in-graph screen is reached from the study destination with the path's id, title and dark
     * color.
     */
    private fun goToUserLearningPath(
        currentFragment: Fragment, learningPath: UserLearningPath
    ) {
        if (remoteConfig.showNewLearningPathValue) {
            startActivity(
                LearningPathDetailActivity.newInstance(
                    context = this,
                    userLearningPath = learningPath
                )
            )
        } else {
            val lpBundle = bundleOf(
                "learningPathId" to learningPath.id,
                "learningPathTitle" to learningPath.title,
                "learningPathColor" to learningPath.darkColor
            )

            Navigation.safeNavigate(
                fragment = currentFragment,
                fragmentId = R.id.navigation_study,
                actionResId = R.id.action_navigation_study_to_learning_path_detail_graph,
                arguments = lpBundle
            )
        }
    }

    /**
     * Opens the course screen from the study destination with the course id and the material to
     * continue from.
     */
    private fun goToMaterialContinueLearning(
        currentFragment: Fragment, materialViewed: LastMaterialViewed
    ) {
        val courseBundle = bundleOf(
            "courseId" to materialViewed.courseId,
            "continueLearningMaterialId" to materialViewed.id
        )

        Navigation.safeNavigate(
            fragment = currentFragment,
            fragmentId = R.id.navigation_study,
            actionResId = R.id.action_navigation_study_to_navigation_course,
            arguments = courseBundle
        )
    }

    /**
     * Opens the create-learning-path screen from the study destination with no arguments.
     */
    private fun goToCreateLearningPath(currentFragment: Fragment) {
        Navigation.safeNavigate(
            fragment = currentFragment,
            fragmentId = R.id.navigation_study,
            actionResId = R.id.action_navigation_study_to_create_learning_path,
            arguments = null
        )
    }
}
