/*
 * Shows the files and links attached to a material, either for the video player or for a live
 * session, chosen by the static screenOf. In player mode it loads Resources through
 * PlayerViewModel and requests them again whenever the current material changes. In live mode it
 * builds Resources from LiveViewModel's material lists, then keeps them current from socket
 * messages that add or delete a link or file. Both paths end in setSuccessState or emptyState,
 * which toggle the sections, the spinner and the empty-state layout. Tapping a link opens a
 * WebView, and tapping a file starts a download that first asks for storage permission on API 23
 * and above.
 */
package com.renmefen.renmefen.Player

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.DownloadManagerFiles
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.shared.WebViewActivity
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.renmefen.live.LiveViewModel
import com.renmefen.renmefen.live.models.Data
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.renmefen.live.models.LiveMaterials
import com.renmefen.domain.model.live.TypeMessageLive
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Request code matched in onRequestPermissionsResult to resume a pending file download.
 */
private const val PERMISSION_CODE = 1000


class ResourcesFragment : Fragment() {

    private val playerViewModel: PlayerViewModel by sharedViewModel()
    /**
     * The adapters come from Koin, and this fragment edits them directly, both by replacing their
     * lists and by mutating them.
     */
    private val filesAdapter: ResourcesFilesAdapter by inject()
    private val linksAdapter: ResourcesLinksAdapter by inject()
    private val handleStateRequest: HandleStateRequest by inject()
    private val downloadManagerFiles: DownloadManagerFiles by inject()
    private val liveViewModel: LiveViewModel by sharedViewModel()
    /**
     * Remembered across the permission prompt so that onRequestPermissionsResult can start the
     * same download.
     */
    private var urlFile: String = ""
    private var titleFile: String = ""
    private var requestManager: DownloadManager.Request? = null


    /**
     * Static state shared with callers and with ResourcesLinksAdapter. screenOf must be set before
     * the view is created, because onViewCreated picks the mode from it.
     */
    companion object {
        const val SCREEN_RESOURCES_PLAYER = "player"
        const val SCREEN_RESOURCES_LIVE = "live"
        /**
         * Reassigned in each onViewCreated to fetch resources for a material id through
         * PlayerViewModel.
         */
        var onItemClickGetData: ((idMaterial: Int) -> Unit)? = null
        var resourcesList: LiveMaterials? = null
        var screenOf: String = ""
        @JvmStatic
        fun newInstance() = ResourcesFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_resources, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        manageOnItemClickRecycler()
        // Player mode fetches through PlayerViewModel; any other screenOf value uses the live path
        // and also subscribes to socket updates.
        when (screenOf) {
            SCREEN_RESOURCES_PLAYER -> handleResourcesMaterialPlayer()
            else -> handleResourcesLive()
                .also { observerResources() }
        }
        onItemClickGetData = { idMaterial ->
            playerViewModel.getMaterialResources(idMaterial = idMaterial)
        }
        // Every (materialId, courseId) change triggers a new fetch using the first element. The
        // result arrives on the same LiveData that handleResourcesMaterialPlayer observes.
        playerViewModel.currentMaterialId.observe(this.viewLifecycleOwner,
            Observer { currentId ->
                playerViewModel.getMaterialResources(idMaterial = currentId.first)
        })
    }

    private fun observerResources() {
        // Messages of any other type are ignored, and a null message, such as the one set in
        // onDestroyView, does nothing.
        liveViewModel.observerSocket().observe(this.viewLifecycleOwner, { it ->
            it?.let {
                val chat = it
                when (it.type) {
                    TypeMessageLive.LINK.type -> addLinkToListLive(chat)
                    TypeMessageLive.LINK_DELETE.type -> removeLinkToListLive(chat)
                    TypeMessageLive.FILE.type -> addFileToListLive(chat)
                    TypeMessageLive.FILE_DELETE.type -> removeFileToListLive(chat)
                }
            }
        })
    }

    /**
     * A chat without a url adds nothing. Otherwise the new link is appended to the adapter's list,
     * which validateResourcesLinksData then copies back into the adapter before showing the links
     * section.
     */
    private fun addLinkToListLive(chat: LiveChat) {
        val link: Links? = chat.data.url?.let { url ->
            Links(
                id = chat.data.id,
                url = url,
                title = chat.data.message
            )
        }
        link?.let {
            linksAdapter.linksList.add(it)
        }
        validateResourcesLinksData(linksAdapter.linksList)
        hideEmptyStateMode()
    }

    private fun addFileToListLive(chat: LiveChat) {

        val file: Files? = chat.data.url?.let {
            Files(
                id = chat.data.id,
                url = it,
                name = chat.data.message
            )
        }
        file?.let { filesAdapter.filesResources.add(it) }
        validateResourcesFilesData(filesAdapter.filesResources)
        hideEmptyStateMode()
    }

    /**
     * A delete message names the removed item by chat.data.parentId, which is matched against each
     * link's id. The iterator lets matches be removed while the list is walked. When no links
     * remain the section is hidden, and the empty state appears if the files are gone too.
     */
    private fun removeLinkToListLive(chat: LiveChat) {
        val iterator = linksAdapter.linksList.iterator()
        while (iterator.hasNext()) {
            val link = iterator.next()
            if (link.id == chat.data.parentId) {
                iterator.remove()
                linksAdapter.notifyDataSetChanged()
            }
        }
        if (linksAdapter.linksList.size == 0) {
            requireView().findViewById<TextView>(R.id.txv_label_link_resource).visibility = View.GONE
            requireView().findViewById<View>(R.id.divider_links).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_links).visibility = View.GONE

        }
        validateResourcesIsNotEmpty()
    }

    /**
     * Same procedure as removeLinkToListLive, applied to the files list and its section.
     */
    private fun removeFileToListLive(chat: LiveChat) {
        val iterator = filesAdapter.filesResources.iterator()
        while (iterator.hasNext()) {
            val file = iterator.next()
            if (file?.id == chat.data.parentId) {
                iterator.remove()
                filesAdapter.notifyDataSetChanged()
            }
        }
        if(filesAdapter.filesResources.size == 0) {
            requireView().findViewById<TextView>(R.id.txv_label_files_resources).visibility = View.GONE
            requireView().findViewById<View>(R.id.divider_files).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_files).visibility = View.GONE
        }
        validateResourcesIsNotEmpty()
    }

    private fun validateResourcesIsNotEmpty() {
        if (linksAdapter.linksList.size == 0 && filesAdapter.filesResources.size == 0) {
            emptyState()
        }
    }

    /**
     * Player mode reads the material id from PlayerActivity.materialId and routes the Loading,
     * Success and Error states of the returned LiveData to the matching view states.
     */
    private fun handleResourcesMaterialPlayer() {
        playerViewModel.getMaterialResources(idMaterial = PlayerActivity.materialId)
            .observe(viewLifecycleOwner, { stateResponse ->
                stateResponse?.let {
                    handleStateRequest.handleState(
                        it,
                        loading = { setLoadingState() },
                        success = { resources -> setSuccessState(resources as Resources) },
                        error = { setErrorState() }
                    )
                }
            })
    }

    /**
     * Each emitted LiveMaterials replaces both adapter lists through setSuccessState.
     */
    private fun handleResourcesLive() {
        liveViewModel.observeResources().observe(this.viewLifecycleOwner, Observer { resource ->
            resource?.let { resourcesLive ->
                val linksList = createModelLinks(resourcesLive)
                val fileList = createModelFiles(resourcesLive)
                val resources = Resources(fileList, linksList)
                setSuccessState(resources)
            }
        })

    }

    /**
     * Entries with null data, a null id or a null url are skipped, so the result may be shorter
     * than resources.links.
     */
    private fun createModelLinks(resources: LiveMaterials): List<Links> {
        val listLinks = mutableListOf<Links>()
        resources.links.forEach { resourceLink ->
            resourceLink.data?.let { data ->
                val id = data.id
                id?.let {
                    val links = data.getLinkResource(it)
                    links?.let { link ->
                        listLinks.add(link)
                    }
                }
            }
        }
        return listLinks
    }

    /**
     * Returns null when url is missing; the message becomes the link title.
     */
    private fun Data.getLinkResource(id: String): Links? {
        return this.url?.let { url ->
            Links(id, url, this.message)
        }
    }

    /**
     * Mirrors createModelLinks for files, using the message as the file name.
     */
    private fun createModelFiles(resources: LiveMaterials): List<Files> {
        val listFiles = mutableListOf<Files>()
        resources.files.forEach { resourceFile ->
            resourceFile.data?.let { data ->
                val id = data.id
                id?.let {
                    val file = data.getFileResource(it)
                    file?.let { files ->
                        listFiles.add(files)
                    }
                }
            }
        }
        return listFiles
    }

    private fun Data.getFileResource(id: String): Files? {
        return this.url?.let { url ->
            Files(id = id, url = url, name = this.message)
        }
    }

    private fun manageOnItemClickRecycler() {
        // The user type sent with analytics events is read from LiveActivity.userData, with a
        // blank fallback when it is absent; it is read the same way in player mode.
        val userType = LiveActivity.userData.data?.type ?: ""
        linksAdapter.onItemClickLink = { clickedLink ->
            EventManager.trackEventOpenLinkResourceLive(userType)
            val intent = Intent(activity, WebViewActivity::class.java).apply {
                putExtra("contentWebView", clickedLink)
            }
            startActivity(intent)
        }
        // The click stores the url and name for a possible permission round trip. When
        // downloadManagerFiles returns no request, a toast is shown and no event is tracked.
        filesAdapter.onItemClickFile = { url, fileName ->
            urlFile = url
            titleFile = fileName
            requestManager = downloadManagerFiles.requestManager(urlFile)
            requestManager?.let {
                EventManager.trackEventOpenFileResourceLive(userType)
                downloadFile()
            }
                ?: Toast.makeText(
                    context,
                    resources.getString(R.string.toast_download_message),
                    Toast.LENGTH_SHORT
                ).show()


        }
    }

    /**
     * On API 23 and above, a denied WRITE_EXTERNAL_STORAGE permission triggers a prompt, and the
     * download resumes in onRequestPermissionsResult. Otherwise, including on older versions where
     * the permission is granted at install, the download starts immediately.
     */
    private fun downloadFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission =
                context?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission == PackageManager.PERMISSION_DENIED) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), PERMISSION_CODE)
            } else {
                requestManager?.let {
                    downloadManagerFiles.startDownload(request = it, titleFile = titleFile)
                }
            }
        } else {
            requestManager?.let { downloadManagerFiles.startDownload(request = it, titleFile = titleFile) }
        }
    }


    /**
     * Only shows the spinner; hideEmptyStateMode and emptyState hide it again.
     */
    private fun setLoadingState() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_resources).visibility =
            View.VISIBLE

    }

    /**
     * The empty state is chosen only when both lists are non-null and empty. Otherwise each
     * non-null list updates its own section and the main container is shown. For example, links =
     * [] and files = [a] hides the links section and shows one file row.
     */
    private fun setSuccessState(data: Resources) {
        if (data.links?.isEmpty() == true && data.files?.isEmpty() == true) {
            emptyState()
            return
        }

        data.links?.let { validateResourcesLinksData(it) }
        data.files?.let { validateResourcesFilesData(it) }
        hideEmptyStateMode()
    }

    /**
     * Shared final step of successful loads and live additions.
     */
    private fun hideEmptyStateMode() {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_empty_state_resources).visibility =
            View.GONE

        requireView().findViewById<ProgressBar>(R.id.progress_bar_resources).visibility =
            View.GONE

        requireView().findViewById<ConstraintLayout>(R.id.container_resources).visibility =
            View.VISIBLE
    }


    /**
     * Replaces the adapter list with a mutable copy, so later live additions edit that copy rather
     * than the caller's list. An empty list hides the section's label, divider and list.
     */
    private fun validateResourcesLinksData(data: List<Links>) {
        if (data.isNotEmpty()) {
            linksAdapter.linksList = data.toMutableList()
            linksAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.txv_label_link_resource).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.divider_links).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_links).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txv_label_link_resource).visibility =
                View.GONE

            requireView().findViewById<View>(R.id.divider_links).visibility =
                View.GONE

            requireView().findViewById<RecyclerView>(R.id.recyclerView_links).visibility =
                View.GONE

        }
    }

    private fun validateResourcesFilesData(data: List<Files>) {
        if (data.isNotEmpty()) {
            filesAdapter.filesResources = data.toMutableList()
            filesAdapter.notifyDataSetChanged()
            requireView().findViewById<TextView>(R.id.txv_label_files_resources).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.divider_files).visibility =
                View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_files).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txv_label_files_resources).visibility =
                View.GONE

            requireView().findViewById<View>(R.id.divider_files).visibility =
                View.GONE

            requireView().findViewById<RecyclerView>(R.id.recyclerView_files).visibility =
                View.GONE
        }
    }

    /**
     * Outside player mode, the empty state also switches to white text and the night_15
     * background. In either mode, the container and the spinner are hidden and the empty layout is
     * shown.
     */
    private fun emptyState() {
        if (screenOf != SCREEN_RESOURCES_PLAYER) {

            requireView().findViewById<TextView>(R.id.txv_empty_state_resources).apply {
                setTextColor(this@ResourcesFragment.resources.getColor(R.color.colorWhite))
                text = this@ResourcesFragment.resources.getString(R.string.live_resources_empty_state_text)
            }
            requireView().findViewById<ConstraintLayout>(R.id.container_resources)
                .setBackgroundResource(R.color.night_15)

            requireView().findViewById<RelativeLayout>(R.id.main_contatiner_resources)
                .setBackgroundResource(R.color.night_15)
        }
        requireView().findViewById<ConstraintLayout>(R.id.container_resources).visibility =
            View.GONE

        requireView().findViewById<LinearLayout>(R.id.linear_layout_empty_state_resources).visibility =
            View.VISIBLE

        requireView().findViewById<ProgressBar>(R.id.progress_bar_resources).visibility =
            View.GONE

    }

    /**
     * Errors only show a general toast.
     */
    private fun setErrorState() {
        Toast.makeText(
            context,
            resources.getString(R.string.error_general_title),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Must run after the view exists, because requireView throws before then; onViewCreated calls
     * it first.
     */
    private fun setUpRecycler() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_links).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = linksAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView_files).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = filesAdapter
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requestManager?.let {
                        downloadManagerFiles.startDownload(request = it, titleFile = titleFile)
                    }
                } else {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.error_permission_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * In live mode the socket LiveData is cleared. A newly created view's observer, which receives
     * the last value on subscribing, then gets null and does not apply an old add or delete
     * message again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (screenOf != SCREEN_RESOURCES_PLAYER) {
            liveViewModel.getSocketLive.value = null
        }
    }

}
