/*
 * Shows one downloaded course: a header with its title, badge and colour, a recycler of downloaded
 * sections and their materials, and the live download state of each row. onViewCreated puts the
 * course id from the arguments into the view model, and several observers on that id load the
 * header, the playlist and the course concepts; onResume attaches the material list. Row progress
 * comes two ways: a main-looper handler polls the download tracker every second and sends
 * downloading entries through progressMutableLiveData, while tracker callbacks registered in
 * onStart switch row icons on stop, downloading and completion. Rows are found through the shared
 * ItemDownloaded.listUris map, keyed by request id as an Int, which onDestroyView resets along
 * with the click listener and the handler.
 */
package com.renmefen.renmefen.Downloads

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.exoplayer2.offline.Download
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.download.DownloadTracker
import com.renmefen.download.InstancesDownload
import com.renmefen.download.RequestDownloadManager
import com.renmefen.renmefen.Courses.Concept
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.MaterialFragment
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.downloads.DownloadState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Receives row actions from the material adapter through onItemClick and download state changes
 * from the tracker through onDownloadChanged. The tracker listener is added in onStart and removed
 * in onDestroyView.
 */
class DownloadDetailFragment:
    Fragment(),
    MaterialDownloadedAdapter.ItemClickListener,
    DownloadTracker.ListenerDownload {

    /**
     * Its courseId LiveData drives most of this screen: header, playlist, material list, course
     * concepts and course deletion each observe it.
     */
    internal val downloadsViewModel: DownloadsViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    private val courseViewModel: CourseViewModel by viewModel()
    /**
     * Provided by Koin and changed directly from this fragment. getMaterialDownloadedCourse
     * replaces downloadedSections, and validateStateDownloadedList removes entries from it.
     */
    internal val sectionsDownloadedAdapter: SectionsDownloadedAdapter by inject()
    private val requestDownloadManager: RequestDownloadManager by inject()

    /**
     * Written with setValue from the polling runnable on the main looper, which setValue requires.
     * It is read by the observer in setProgressDownload.
     */
    private val progressMutableLiveData: MutableLiveData<Download> = MutableLiveData()
    /**
     * Filled from the course view model once the course loads. Until then it is empty and
     * castToMaterial returns null.
     */
    private var conceptsCourse: List<Concept> = mutableListOf()
    private var userData: UserData = UserData.getInstance()
    /**
     * Set in setDataDownloadedCourse and read by goToPlayer. Reading either before the course data
     * arrives throws UninitializedPropertyAccessException.
     */
    lateinit var titleCourse: String
    lateinit var imageCourse: String

    /**
     * Created in onViewCreated. Both the one-second polling loop and the rescheduling in
     * updateProgressDownloadTask depend on it.
     */
    lateinit var mainHandlerProgress: Handler

    companion object {

        /**
         * Argument name under which newInstance stores the caller's key string.
         */
        private const val KEY = "FragmentKey"

        /**
         * Bundles the key and the course id. onViewCreated reads "courseId" back and falls back to
         * 0 when there are no arguments.
         */
        fun newInstance(
            key: String,
            idCourse: Int
        ): Fragment {
            val fragment = DownloadDetailFragment()
            val bundle = Bundle()
            bundle.apply {
                putString(KEY, key)
                putInt("courseId", idCourse)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call onCreateOptionsMenu would not run, and the delete-course action would
        // be missing.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_download_detail, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is set before the observers below are registered, so each of them receives it
        // once the view lifecycle is active.
        downloadsViewModel.setCourseId(
            arguments?.getInt("courseId")
                ?: 0
        )
        // requireView is valid here because the view was just created. The adapter must be
        // attached before any data reaches it.
        setUpRecycler()
        getPlaylistDownloaded()
        getDataDownloadedCourse()
        // Loads the full course so that conceptsCourse is ready when castToMaterial works out the
        // vertical-video flag.
        downloadsViewModel.courseId.observe(viewLifecycleOwner) {
            getMaterialCourse(it)
        }

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // goToPlayer starts PlayerActivity only while getPlayerView() returns 1, and this line
        // sets that value.
        PlayerActivity.setPlayerView(1)

        // Property initializers run during construction, so updateProgressDownloadTask already
        // exists here even though it is declared below.
        mainHandlerProgress = Handler(Looper.getMainLooper())
        // post runs the first poll on the next main-loop turn. After that the runnable reschedules
        // itself.
        mainHandlerProgress.post(updateProgressDownloadTask)

        setProgressDownload()
        setViewStateObserver()
    }

    // Polls the state of the current downloads every second.
    private val updateProgressDownloadTask = object : Runnable {
        override fun run() {
            getProgressCurrentDownloads()
            // The loop keeps running until onDestroyView removes the callbacks from
            // mainHandlerProgress.
            mainHandlerProgress.postDelayed(this, 1000)
        }
    }

    private fun setViewStateObserver() {
        // A Completed state cancels the download of every listed material in the request manager
        // before leaving the screen.
        downloadsViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state is DownloadState.Completed) {
                state.materialIds.forEach { materialId ->
                    deleteDownloadFromCache(materialId)
                }
                // Each material is cancelled before the back stack is popped, so no row of this
                // course is left downloading.
                findNavController().popBackStack()
            }
        }
    }

    private fun getDataDownloadedCourse() {
        // This is called once from onViewCreated, and each course id nests another observer on
        // the course data. A null course means its record is gone, so the screen pops back.
        downloadsViewModel.courseId.observe(viewLifecycleOwner) { id ->
            downloadsViewModel.getDataDownloadedCourse(id).observe(viewLifecycleOwner) {
                if (it != null) {
                    setDataDownloadedCourse(it)
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Called from onResume, so every resume adds another courseId observer with its own nested
     * material observer. A non-null section list replaces the adapter data and triggers a full
     * refresh.
     */
    private fun getMaterialDownloadedCourse() {
        downloadsViewModel.courseId.observe(viewLifecycleOwner) { id ->
            downloadsViewModel.getMaterialDownloadedCourse(id).observe(viewLifecycleOwner) {
                if (it != null) {
                    sectionsDownloadedAdapter.downloadedSections = it.toMutableList()
                    sectionsDownloadedAdapter.notifyDataSetChanged()
                    // This static listener is how the rows send clicks back to onItemClick.
                    // onDestroyView sets it back to null.
                    ItemDownloaded.clickListener = this
                }
            }
        }
    }

    /**
     * Asks the view model to load the playlist for the id, then observes getPlayList. A non-null
     * list becomes the list of materials to download.
     */
    private fun getPlaylistDownloaded() {
        downloadsViewModel.courseId.observe(viewLifecycleOwner) { id ->
            downloadsViewModel.getDownloadedPlaylist(id)
            downloadsViewModel.getPlayList.observe(viewLifecycleOwner) {
                if (it != null) {
                    downloadsViewModel.setListMaterialToDownload(it)
                }
            }
        }
    }

    private fun getProgressCurrentDownloads() {
        // The tracker is held statically and may be null. In that case this poll does nothing.
        val listDownload = InstancesDownload.downloadTracker?.currentDownloads()
        if (listDownload != null) {
            iteratorDownloads(listDownload)
        }
    }
    private fun iteratorDownloads(listDownload: List<Download>) {
        // Queued downloads get the waiting look, and downloading ones are published for progress.
        // Other states are left to onDownloadChanged.
        for (download in listDownload) {
            when (download.state) {
                Download.STATE_QUEUED -> {
                    // The request id must be a numeric string. toInt throws NumberFormatException
                    // otherwise.
                    manageStateDownloadPaused(download.request.id.toInt())
                }
                // setValue sends each downloading entry to the active observer at once, so several
                // downloads in one poll update their rows one after another.
                Download.STATE_DOWNLOADING -> progressMutableLiveData.value = download
            }
        }
    }

    /**
     * Finds the row for a queued download. Unless its pause icon is visible, the row shows the
     * waiting icon, hides delete and stops taking clicks, so paused rows keep their paused look.
     */
    private fun manageStateDownloadPaused(idDownload: Int) {
        ItemDownloaded.listUris.entries.forEach {
            if (idDownload == it.key) {
                if (it.value.findViewById<ImageView>(R.id.img_pause_download_material).visibility != View.VISIBLE) {
                    it.value.apply {
                        findViewById<ImageView>(R.id.img_waiting_material).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_delete_downloaded).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.layout_item_material_course_click).isClickable = false
                    }
                }
            }
        }
    }

    private fun setProgressDownload() {
        progressMutableLiveData.observe(viewLifecycleOwner) { download ->
            ItemDownloaded.listUris.entries.forEach {
                // Rows are matched by the request id parsed as an Int against the keys of
                // ItemDownloaded.listUris. Only rows that are both on screen and in the
                // downloading state get their progress updated.
                if (download.request.id.toInt() == it.key &&
                    download.state == Download.STATE_DOWNLOADING
                ) {
                    it.value.apply {
                        findViewById<ImageView>(R.id.img_waiting_material).visibility = View.VISIBLE
                        findViewById<ProgressBar>(R.id.progress_download).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.img_delete_downloaded).visibility = View.GONE
                        findViewById<ConstraintLayout>(R.id.layout_item_material_course_click).isClickable = false
                        // percentDownloaded is a float from 0 to 100, for example 42.7 becomes 42.
                        // It is C.PERCENTAGE_UNSET (-1) when unknown, and ProgressBar clamps that
                        // to its minimum.
                        findViewById<ProgressBar>(R.id.progress_download).progress = download.percentDownloaded.toInt()
                    }
                }
            }
        }
    }

    private fun setUpRecycler() {
        // A vertical LinearLayoutManager lists the sections top to bottom.
        requireView().findViewById<RecyclerView>(R.id.recycler_material_course_downloaded).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = sectionsDownloadedAdapter
        }
    }

    /**
     * Stores the title and badge that goToPlayer passes on, then paints the header and the status
     * bar.
     */
    internal fun setDataDownloadedCourse(dataDownloadedCourse: DownloadedCourse) {
        titleCourse = dataDownloadedCourse.title
        imageCourse = dataDownloadedCourse.badge
        requireView().findViewById<TextView>(R.id.txv_downloads_material).text =
            dataDownloadedCourse.title

        requireView().findViewById<ImageView>(R.id.img_badge_course_downloaded_detail).apply {
            // Coil crops the badge to a circle and shows ic_explore while it loads.
            load(dataDownloadedCourse.badge) {
                crossfade(true)
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_explore)
            }
        }

        // ColorsCategories.setColor turns the course colour value into a colour resource id, which
        // resources.getColor resolves. The header and the status bar use the same id.
        val colorCourse = ColorsCategories.setColor(dataDownloadedCourse.color)
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_content_detail_downloaded)
            .setBackgroundColor(resources.getColor(colorCourse))

        activity?.let { activity ->
            SetStatusBarColor.setStatusBarColor(
                activity,
                resources.getColor(colorCourse)
            )
        }
    }

    /**
     * actionType picks the action: 1 opens the player, 6 asks for confirmation and then deletes
     * the material, 3 opens the menu for a downloading row, and 4 opens the menu for a paused row.
     * Any other value is ignored.
     */
    override fun onItemClick(
        actionType: Int,
        position: Int,
        materialList: List<DownloadedMaterial>,
        itemView: View,
        positionSection: Int?
    ) {
        when {
            actionType == 1 -> {
                // The analytics event is sent first, then the player format is set, then the
                // player opens, because goToPlayer starts the activity.
                sendEventGoToMaterial(materialList[position])
                validatedStateMode(materialList, position)
                goToPlayer(materialList[position], materialList)
            }
            actionType == 6 -> {
                showConfirmationDialogToRemoveDownloadedCourse {
                    deleteDownloadedMaterial(
                        position,
                        materialList,
                        materialList[position].materialId,
                        materialList[position].courseForeignKeyId,
                        materialList[position].downloadIdFromServer,
                        positionSection
                    )
                }
            }
            actionType == 3 -> {
                showPopMenuDownloading(materialList, position, itemView, positionSection)
            }
            actionType == 4 -> {
                showPopMenuDownloadPaused(materialList, position, itemView, positionSection)
            }
        }
    }

    private fun sendEventGoToMaterial(materialCache: DownloadedMaterial) {
        // The event is sent only while online and only when the user's account type is known, with
        // "download" as its source.
        if (MainActivity.isOnline) {
            userData.data?.type?.let { typeAccount ->
                analyticsViewModel.saveEventGoToMaterialToSif(
                    Material(materialCache.materialId, materialCache.name),
                    materialCache.materialType,
                    typeAccount,
                    "download"
                )
            }
        }
    }

    /**
     * Scans every concept and material for the id. If the id appears more than once the last match
     * wins, and the result is null when nothing matches or the course has not loaded yet.
     */
    private fun castToMaterial(idMaterial: Int): Material? {
        var materialCourse: Material? = null
        conceptsCourse.forEach { concept ->
            concept.materials.forEach { material ->
                if (material.id == idMaterial) {
                    materialCourse = material
                }
            }
        }
        return materialCourse
    }

    /**
     * Online, the format comes from the material type and offline audio is set to 1. Offline, a
     * non-video material that is not vertical gets format 3 with offline audio, for example an
     * "audio" item. A "video" item gets format 1.
     */
    private fun validatedStateMode(materialCacheList: List<DownloadedMaterial>, position: Int) {
        if (MainActivity.isOnline) {
            PlayerActivity.setFormatToPlayer(
                MaterialFragment.selectFormatMaterialPlayer(
                    materialCacheList[position].materialType
                )
            )
            PlayerActivity.setOfflineAudio(1)
        } else {
            if (materialCacheList[position].materialType != "video" &&
                !PlayerActivity.isVerticalVideo()) {
                PlayerActivity.setFormatToPlayer(3)
                PlayerActivity.setOfflineAudio(1)
            } else PlayerActivity.setFormatToPlayer(1)
        }
    }

    /**
     * Fills PlayerActivity's static fields for the tapped material before the activity starts. The
     * player reads them from there, together with the intent extras.
     */
    private fun goToPlayer(materialCache: DownloadedMaterial, materialCacheList: List<DownloadedMaterial>) {
        MainActivity.isFromDownloadSections = true
        MaterialFragment.materialIsSelected = materialCache.materialId

        PlayerActivity.setCourseTitle(titleCourse)
        PlayerActivity.setImageCourse(imageCourse)
        PlayerActivity.setMaterialTitle(materialCache.name)
        PlayerActivity.setUriMaterial(materialCache.progressiveVideo)
        // castToMaterial needs conceptsCourse, so before the course loads the check receives null.
        PlayerActivity.setVerticalVideo(
            MaterialFragment.verifyIfIsVerticalVideo(
                castToMaterial(materialCache.materialId)
            )
        )
        PlayerActivity.setMaterialId(materialCache.materialId)
        PlayerActivity.setCourseIdActivity(materialCache.courseForeignKeyId)

        // Each tap registers another observer. Whenever the downloaded playlist is non-null, it
        // becomes the player's playlist.
        downloadsViewModel.getDownloadedPlaylist.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                PlayerActivity.setMaterialListPlaylist(
                    it
                )
            }
        }
        // The activity starts only in player view mode 1, which onViewCreated sets.
        if (PlayerActivity.getPlayerView() == 1) {
            val intent = Intent(activity, PlayerActivity::class.java).apply {
                putExtra("materialIdKey", materialCache.materialId)
                putExtra("isFromDownloadSection", true)
            }
            startActivity(intent)
        }
    }

    /**
     * Starts loading the course, then observes the result. Only a success state reaches
     * setDataMaterialPlaylist.
     */
    private fun getMaterialCourse(courseId: Int) {
        courseViewModel.getCourse(courseId)
        courseViewModel.observeGetCourse.observe(viewLifecycleOwner) { result ->
            result?.handleState(
                onSuccess = {
                    setDataMaterialPlaylist(it)
                }
            )
        }
    }

    /**
     * A null course leaves the previously loaded concepts in place.
     */
    internal fun setDataMaterialPlaylist(course: Course?) {
        if (course != null) {
            conceptsCourse = course.concepts
        }
    }

    /**
     * Removes the material's record through the view model, cancels its download in the request
     * manager, then checks the section's remaining materials without the deleted one.
     */
    private fun deleteDownloadedMaterial(
        position: Int,
        downloadedMaterial: List<DownloadedMaterial>,
        idMaterial: Int,
        idSectionForeignKey: Int,
        downloadIdFromServer: Int,
        positionSection: Int?
    ) {
        downloadsViewModel.deleteDownloadedMaterial(
            idMaterial,
            idSectionForeignKey,
            downloadIdFromServer,
            false
        )
        deleteDownloadFromCache(idMaterial)
        validateStateDownloadedList(downloadedMaterial.filter { it.materialId != idMaterial }, positionSection)
    }

    /**
     * If a section with one material loses it, the filtered list is empty and that section is
     * removed at positionSection. If it was the last section, the adapter is empty, the course
     * record is deleted and the screen pops back after 200 ms.
     */
    private fun validateStateDownloadedList(
        downloadedMaterialCache: List<DownloadedMaterial>,
        positionSection: Int?
    ) {
        if (downloadedMaterialCache.isEmpty()) {
            // When positionSection is null, no section is removed, but the full refresh still
            // runs.
            positionSection?.let { sectionsDownloadedAdapter.downloadedSections.removeAt(it) }
            positionSection?.let { sectionsDownloadedAdapter.notifyItemRemoved(it) }
            sectionsDownloadedAdapter.notifyDataSetChanged()
        }

        if (sectionsDownloadedAdapter.downloadedSections.isEmpty()) {
            downloadsViewModel.deleteDownloadedCourse(
                arguments?.getInt("courseId")
                    ?: 0
            )
            // Handler() with no arguments uses the current thread's looper, which is the main
            // thread here.
            Handler().postDelayed({
                findNavController().popBackStack()
            }, 200)
        }
    }

    /**
     * Menu for a paused row, anchored on its pause icon. Continue resumes the download in both the
     * manager and the view model. Cancel refreshes the list, cancels the record and shows the
     * download icon again.
     */
    private fun showPopMenuDownloadPaused(
        materialCacheList: List<DownloadedMaterial>,
        position: Int,
        itemView: View,
        positionSection: Int?
    ) {
        confPopMenuToDownload(
            R.id.img_pause_download_material, R.menu.pop_menu_paused_download, itemView
        ).apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_continue_download -> {
                        materialCacheList[position].materialId.also { materialId ->
                            resumeDownloads(materialId.toString())
                            downloadsViewModel.resumeDownloadMaterial(materialId)
                        }
                        return@setOnMenuItemClickListener true
                    }
                    R.id.action_cancel_download_paused -> {
                        sectionsDownloadedAdapter.apply {
                            notifyItemRemoved(position)
                            notifyDataSetChanged()
                        }

                        downloadsViewModel.cancelDownloadedMaterial(
                            materialCacheList[position].materialId,
                            materialCacheList[position].courseForeignKeyId
                        )
                        itemView.apply {
                            findViewById<ImageView>(R.id.img_pause_download_material).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_download_material).visibility = View.VISIBLE
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
                // Returning false for any other item leaves the click unhandled.
                false
            }
            show()
        }
    }

    /**
     * Menu for a downloading row, anchored on its waiting icon. Pause stops the download in both
     * the manager and the view model. Cancel uses the same path as deletion, then restores the
     * download icon.
     */
    private fun showPopMenuDownloading(
        materialCacheList: List<DownloadedMaterial>,
        position: Int,
        itemView: View,
        positionSection: Int?
    ) {
        confPopMenuToDownload(
            R.id.img_waiting_material, R.menu.pop_menu_waiting_donwload, itemView
        ).apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_pause_download -> {
                        materialCacheList[position].materialId.also {
                            pauseDownloads(it.toString())
                            downloadsViewModel.pauseDownloadMaterial(it)
                        }
                        return@setOnMenuItemClickListener true
                    }
                    R.id.action_cancel_download -> {
                        deleteDownloadedMaterial(position, materialCacheList, materialCacheList[position].materialId,
                            materialCacheList[position].courseForeignKeyId, materialCacheList[position].downloadIdFromServer,positionSection)
                        itemView.apply {
                            findViewById<ImageView>(R.id.img_waiting_material).visibility = View.GONE
                            findViewById<ProgressBar>(R.id.progress_download).visibility = View.GONE
                            findViewById<ImageView>(R.id.img_download_material).visibility = View.VISIBLE
                        }
                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }
            show()
        }
    }

    /**
     * The menu is anchored on the given icon inside the row and filled from the given menu
     * resource.
     */
    private fun confPopMenuToDownload(
        imgReferenceToShowMenu: Int,
        popMenuDownloadedFile: Int,
        itemView: View
    ): PopupMenu {
        PopupMenu(context, itemView.findViewById(imgReferenceToShowMenu)).apply {
            menuInflater.inflate(popMenuDownloadedFile, this@apply.menu)
            return this@apply
        }
    }

    private fun resumeDownloads(materialId: String) {
        requestDownloadManager.resumeDownload()
    }

    private fun pauseDownloads(materialId: String) {
        // The material id, as a string, is the id used for the download in the request manager.
        requestDownloadManager.stopDownload(materialId)
    }

    private fun deleteDownloadFromCache(idDownloadedMaterial: Int) {
        // Cancelling by the material id as a string matches the numeric request ids that the row
        // lookups parse with toInt.
        requestDownloadManager.cancelDownload(idDownloadedMaterial.toString())
    }
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_item_download_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Whole-course deletion runs only after the user confirms.
            R.id.action_delete_course -> {
                showConfirmationDialogToRemoveDownloadedCourse(::onDeleteCourseClicked)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun showConfirmationDialogToRemoveDownloadedCourse(
        confirmAction: () -> Unit
    ) {
        // The builder is null when the fragment has no context. Every later call uses a safe call,
        // so then no dialog appears.
        val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme) }
        builder?.setTitle(resources.getString(R.string.title_dialog_remove_download))
        builder?.setMessage(resources.getString(R.string.description_remove_download))
        // Only the positive button runs confirmAction. Either button closes the dialog.
        builder?.setPositiveButton(
            resources.getString(R.string.btn_dialog_remove_download)
        ) { _, _ ->
            confirmAction.invoke()
        }

        builder?.setNegativeButton(
            resources.getString(R.string.btn_dialog_cancel)
        ) { _, _ ->
            builder.setCancelable(true)
        }
        builder?.create()?.show()
    }

    /**
     * Sets the course id again and deletes all downloaded data for each id emitted. When the
     * course record is gone, the observer in getDataDownloadedCourse receives null and pops the
     * screen.
     */
    private fun onDeleteCourseClicked() {
        downloadsViewModel.setCourseId(
            arguments?.getInt("courseId") ?: 0
        )
        downloadsViewModel.courseId.observe(viewLifecycleOwner) { idCourse ->
            downloadsViewModel.deleteDownloadedInfoByCourseId(idCourse)
        }
    }

    override fun onResume() {
        super.onResume()
        // Attaches the section list on every resume, after the view and its observers exist.
        getMaterialDownloadedCourse()
    }

    override fun onDestroyView() {
        // The tracker listener is removed first, so download callbacks stop before rows are
        // released.
        InstancesDownload.downloadTracker?.removeListener(this)
        super.onDestroyView()
        // Detaching the adapter releases the row views it holds.
        requireView()
            .findViewById<RecyclerView>(R.id.recycler_material_course_downloaded).adapter = null
        ItemDownloaded.clickListener = null
        // Stops the one-second poll, then removes any other messages left on the handler.
        mainHandlerProgress.removeCallbacks(updateProgressDownloadTask)
        mainHandlerProgress.removeCallbacksAndMessages(null)
        // The shared maps are reset so that later lookups do not reach rows of this destroyed
        // view.
        ItemDownloaded.listUris = hashMapOf()
        ItemDownloaded.listConcepts = hashMapOf()
        ItemDownloaded.listConceptsDownloading = hashMapOf()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removeListener call in onDestroyView.
        InstancesDownload.downloadTracker?.addListener(this)
    }

    /**
     * Stopped rows show only the pause icon and ignore clicks. Downloading rows show the waiting
     * icon and the progress bar. Completed rows show the delete icon and take clicks again. Other
     * states leave the row unchanged.
     */
    override fun onDownloadChanged(download: Download) {
        when (download.state) {
            Download.STATE_STOPPED -> {
                handleIconStateOfDownload(
                    getCurrentItemDownloading(download),
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    View.GONE,
                    false
                )
            }
            Download.STATE_DOWNLOADING -> {
                handleIconStateOfDownload(
                    getCurrentItemDownloading(download),
                    View.VISIBLE,
                    View.VISIBLE,
                    View.GONE,
                    View.GONE,
                    false
                )
            }
            Download.STATE_COMPLETED -> {
                handleIconStateOfDownload(
                    getCurrentItemDownloading(download),
                    View.GONE,
                    View.GONE,
                    View.GONE,
                    View.VISIBLE,
                    true
                )
            }
        }
    }
    /**
     * Arguments in order: visibility of the waiting icon, progress bar, pause icon and delete
     * icon, then whether the row takes clicks. A null row changes nothing.
     */
    private fun handleIconStateOfDownload(
        itemView: View?,
        iconWaitingDownload: Int,
        iconProgressDownload: Int,
        iconPauseDownload: Int,
        iconCancelDownload: Int,
        isItemClick: Boolean
    ) {
        itemView?.findViewById<ConstraintLayout>(R.id.layout_item_material_course_click)?.isClickable = isItemClick
        itemView?.findViewById<ImageView>(R.id.img_waiting_material)?.visibility = iconWaitingDownload
        itemView?.findViewById<ProgressBar>(R.id.progress_download)?.visibility = iconProgressDownload
        itemView?.findViewById<ImageView>(R.id.img_pause_download_material)?.visibility = iconPauseDownload
        itemView?.findViewById<ImageView>(R.id.img_delete_downloaded)?.visibility = iconCancelDownload
    }

    /**
     * Returns the registered row whose key equals the request id as an Int, the last match if
     * several. It returns null when the row is not in listUris.
     */
    private fun getCurrentItemDownloading(download: Download): View? {
        var currentItemDownloading: View? = null
        ItemDownloaded.listUris.entries.forEach {
            if (download.request.id.toInt() == it.key) {
                currentItemDownloading = it.value
            }
        }
        return currentItemDownloading
    }
}
