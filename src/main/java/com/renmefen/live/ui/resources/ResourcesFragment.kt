/*
 * Shows a live session's shared links and files in two lists. Both are filled first from
 * liveViewModel.resources and then kept current by liveChat messages that add or remove single
 * entries. Each list's label, divider and RecyclerView are visible only while that list has items.
 * When both lists become empty, the container is hidden and an empty-state panel is shown instead.
 * Tapping a link opens it in WebViewActivity. Tapping a file builds a download request, asks for
 * storage write permission on API 23 and later when it is missing, and starts the download either
 * right away or from the permission result. onViewCreated wires the recyclers and tap handlers
 * before it starts the observers.
 */
package com.renmefen.live.ui.resources

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renmefen.android_core.fileDownloadManager.FileDownloadManager
import com.renmefen.domain.model.live.Files
import com.renmefen.domain.model.live.Links
import com.renmefen.domain.model.live.LiveChat
import com.renmefen.domain.model.live.LiveMaterials
import com.renmefen.domain.model.live.Resources
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.live.LiveViewModel
import com.renmefen.live.R
import com.renmefen.shared.WebViewActivity

import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

/**
 * Request code that links onRequestPermissionsResult back to the storage request made in
 * downloadFile.
 */
private const val PERMISSION_CODE = 1000

class ResourcesFragment : Fragment() {

    /**
     * Resolved lazily from the Koin default scope on first use. The RecyclerView and the live add
     * and remove calls use this same instance, so they share one list.
     */
    private val filesAdapter: ResourcesFilesAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<ResourcesFilesAdapter>()
    }

    private val linksAdapter: ResourcesLinksAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<ResourcesLinksAdapter>()
    }

    /**
     * Looked up under the "FileDownloadManager" qualifier; it builds download requests and starts
     * downloads.
     */
    private val downloadManagerFiles: FileDownloadManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<FileDownloadManager>(named("FileDownloadManager"))
    }

    /**
     * Request for the file tapped last. It is kept here so that a download allowed later in
     * onRequestPermissionsResult can still use it. It is null when the manager could not build a
     * request.
     */
    private var requestManager: DownloadManager.Request? = null

    /**
     * Shared with the hosting activity, so resources and liveChat come from the activity-scoped
     * LiveViewModel.
     */
    private val liveViewModel by sharedViewModel<LiveViewModel>()

    private var urlFile: String = ""
    /**
     * Title of the file tapped last, passed to startDownload together with the request.
     */
    private var titleFile: String = ""

    companion object {
        /**
         * Global, not per instance. When it equals SCREEN_RESOURCES_PLAYER, the empty state and
         * the link dividers keep their layout colours instead of the night_15 styling.
         */
        var screenOf: String = ""
        const val SCREEN_RESOURCES_PLAYER = "player"

        // This component communicate with player then here are methods to do it.
        var onItemClickGetData: ((idMaterials: Int) -> Unit)? = null

        @JvmStatic
        fun newInstance(): ResourcesFragment {
            return ResourcesFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_resources_live, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        manageOnItemClickRecycler()
        handleResourcesLive()
        observerResources()
        // Overwrites the shared callback each time a view is created, so the newest fragment
        // receives material ids; here they are only logged.
        onItemClickGetData = {
            Log.e("ResourcesFragment", "GET MATERIAL RESOURCES $it")
        }
    }

    /**
     * Applies single add and delete changes pushed through the chat stream. Null values and
     * messages of any other type are ignored.
     */
    private fun observerResources() {
        liveViewModel.liveChat.observe(viewLifecycleOwner) {
            Log.e("ResourcesFragment", "LIVE CHAT $it")
            if (it != null) {
                when (it.type) {
                    TypeMessageLive.LINK.type -> {
                        addLinkToListLive(it)
                    }
                    TypeMessageLive.LINK_DELETE.type -> {
                        removeLinkToListLive(it)
                    }
                    TypeMessageLive.FILE.type -> {
                        addFileToListLive(it)
                    }
                    TypeMessageLive.FILE_DELETE.type -> {
                        removeFileToListLive(it)
                    }
                }
            }
        }
    }

    /**
     * Builds a Links entry only when the message has a url, appends it to the adapter's own list,
     * and then re-runs the section check on that list so the section appears after the first item.
     * The empty state is hidden even when no entry was added.
     */
    private fun addLinkToListLive(liveChat: LiveChat) {
        val links = if (liveChat.data.url != null) {
            Links(
                    id = liveChat.data.id,
                    // all this values are String?
                    url = liveChat.data.url ?: "",
                    title = liveChat.data.message
            )
        } else {
            null
        }
        if (links != null) {
            linksAdapter.linksList.add(links)
        }
        validateResourcesLinksData(linksAdapter.linksList)
        hideEmptyStateMode()
    }

    /**
     * Same flow as addLinkToListLive, but for the files section; the message text becomes the
     * file's title.
     */
    private fun addFileToListLive(liveChat: LiveChat) {
        val file = if (liveChat.data.url != null) {
            Files(
                    id = liveChat.data.id,
                    // all this values are String?
                    url = liveChat.data.url ?: "",
                    title = liveChat.data.message
            )
        } else {
            null
        }

        if (file != null) {
            filesAdapter.filesResources.add(file)
        }
        validateResourcesFilesData(filesAdapter.filesResources)
        hideEmptyStateMode()
    }

    /**
     * Removes every link whose id equals the message's parentId, so duplicates with that id all
     * go. When no links remain, the links section is hidden, and the empty state appears if there
     * are no files either.
     */
    private fun removeLinkToListLive(liveChat: LiveChat) {
        val iterator = linksAdapter.linksList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == liveChat.data.parentId){
                iterator.remove()
                // Called only inside the loop, so nothing is redrawn when no id matches.
                linksAdapter.notifyDataSetChanged()
            }
        }

        if (linksAdapter.linksList.size == 0){
            requireView().findViewById<TextView>(R.id.txv_label_link_resource).visibility = GONE
            requireView().findViewById<View>(R.id.divider_links).visibility = GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_links).visibility = GONE
        }

        validateResourcesIsNotEmpty()
    }

    /**
     * Files counterpart of removeLinkToListLive, matching on the same parentId.
     */
    private fun removeFileToListLive(liveChat: LiveChat) {
        val iterator = filesAdapter.filesResources.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().id == liveChat.data.parentId){
                iterator.remove()
                filesAdapter.notifyDataSetChanged()
            }
        }
        if (filesAdapter.filesResources.size == 0){
            requireView().findViewById<TextView>(R.id.txv_label_files_resources).visibility = GONE
            requireView().findViewById<View>(R.id.divider_files).visibility = GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_files).visibility = GONE
        }

        validateResourcesIsNotEmpty()
    }

    /**
     * Only switches into the empty state; the add paths leave it through hideEmptyStateMode.
     */
    private fun validateResourcesIsNotEmpty() {
        if (linksAdapter.linksList.size == 0 && filesAdapter.filesResources.size == 0) {
            emptyState()
        }
    }

    /**
     * Each non-null emission rebuilds both lists. A non-empty list replaces the adapter's list. An
     * empty one only hides its section, and the adapter keeps its earlier items.
     */
    private fun handleResourcesLive() {
        liveViewModel.resources.observe(viewLifecycleOwner) {
            if (it != null) {
                val linksData = createModelLinks(it)
                val filesData = createModelFiles(it)
                setSuccessState(Resources(filesData, linksData))
            }
        }
    }


    /**
     * Keeps only entries whose data has both an id and a url; a missing message becomes an empty
     * title. Example: three links, one with a null url, give two Links.
     */
    private fun createModelLinks(listLinks: LiveMaterials): MutableList<Links> {
        val linksResources = mutableListOf<Links>()
        listLinks.links.forEach { liveLinks ->
            val itemLinksLive = liveLinks.data?.id?.let { id ->
                liveLinks.data?.url?.let { url ->
                    Links(id, url, liveLinks.data?.message ?: "")
                }
            }
            if (itemLinksLive != null) {
                linksResources.add(itemLinksLive)
            }
        }
        return linksResources
    }

    /**
     * Same filter as createModelLinks, reading id, url and message from each entry's first
     * destructuring component.
     */
    private fun createModelFiles(listLinks: LiveMaterials): MutableList<Files> {
        val filesResources = mutableListOf<Files>()

        listLinks.files.forEach { liveFile ->
            val itemFilesLive = liveFile.component1()?.id?.let { id ->
                liveFile.component1()?.url?.let { url ->
                    Files(id, url, title = liveFile.component1()?.message ?: "")
                }
            }
            if (itemFilesLive != null) {
                filesResources.add(itemFilesLive)
            }
        }

        return filesResources
    }

    /**
     * Registers both tap handlers once per view. The file handler stores the url and title in
     * fields because the download may finish later in onRequestPermissionsResult.
     */
    private fun manageOnItemClickRecycler() {
        linksAdapter.setOnItemClickLink {
            val intent = Intent(activity, WebViewActivity::class.java)
            // The link url is passed to WebViewActivity under the "contentWebView" key.
            intent.putExtra("contentWebView", it)
            startActivity(intent)
        }

        filesAdapter.setOnItemClickFile { uri, fileTitle ->
            urlFile = uri
            titleFile = fileTitle
            // A null request means the manager could not handle this url, so a toast is shown and
            // no download starts.
            requestManager = downloadManagerFiles.requestManager(urlFile)
            if (requestManager != null) {
                downloadFile()
            } else {
                Toast.makeText(
                    context,
                    resources.getString(R.string.toast_download_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * On API 23 and later, the download starts only if write permission is already held. If not,
     * the method requests it and onRequestPermissionsResult continues. On older versions the
     * download starts directly.
     */
    private fun downloadFile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null && requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED
            ) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_CODE
                )
            } else {
                if (requestManager != null) {
                    downloadManagerFiles.startDownload(requestManager!!, titleFile)
                }
            }
        } else {
            if (requestManager != null) {
                downloadManagerFiles.startDownload(requestManager!!, titleFile)
            }
        }
    }

    private fun setLoadingState() {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_resources).visibility = VISIBLE
    }

    /**
     * Shows the empty state only when both lists are non-null and empty. A null list leaves its
     * section as it was, and every other case hides the empty state.
     */
    private fun setSuccessState(resources: Resources) {
        if (resources.links?.isEmpty() == true && resources.files?.isEmpty() == true) {
            emptyState()
        } else {
            resources.links?.let {
                validateResourcesLinksData(it)
            }
            resources.files?.let {
                validateResourcesFilesData(it)
            }
            hideEmptyStateMode()
        }
    }

    /**
     * Also hides the progress bar, so loading ends once content is shown.
     */
    private fun hideEmptyStateMode() {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_empty_state_resources).visibility = GONE
        requireView().findViewById<ProgressBar>(R.id.progress_bar_resources).visibility = GONE
        requireView().findViewById<ConstraintLayout>(R.id.container_resources).visibility = VISIBLE
    }

    /**
     * Gives the list to the adapter only when it has items. The label, divider and RecyclerView
     * follow whether the list is empty.
     */
    private fun validateResourcesLinksData(links: MutableList<Links>) {
        if (links.isNotEmpty()) {
            linksAdapter.linksList = links
            linksAdapter.notifyDataSetChanged()
            // Show views
            requireView().findViewById<TextView>(R.id.txv_label_link_resource).visibility = VISIBLE
            requireView().findViewById<View>(R.id.divider_links).visibility = VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_links).visibility = VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txv_label_link_resource).visibility = GONE
            requireView().findViewById<View>(R.id.divider_links).visibility = GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_links).visibility = GONE
        }
    }

    /**
     * Files counterpart of validateResourcesLinksData, using the files label, divider and
     * RecyclerView.
     */
    private fun validateResourcesFilesData(files: MutableList<Files>) {
        if (files.isNotEmpty()) {
            filesAdapter.filesResources = files
            filesAdapter.notifyDataSetChanged()
            // Show views
            requireView().findViewById<TextView>(R.id.txv_label_files_resources).visibility = VISIBLE
            requireView().findViewById<View>(R.id.divider_files).visibility = VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_files).visibility = VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.txv_label_files_resources).visibility = GONE
            requireView().findViewById<View>(R.id.divider_files).visibility = GONE
            requireView().findViewById<RecyclerView>(R.id.recyclerView_files).visibility = GONE
        }
    }

    /**
     * Outside the player, the empty text is set to white on night_15 backgrounds; inside it, the
     * layout's colours are kept. In both cases the container and progress bar are hidden and the
     * empty panel is shown.
     */
    private fun emptyState() {
        if (screenOf != SCREEN_RESOURCES_PLAYER) {
            requireView().findViewById<TextView>(R.id.txv_empty_state_resources)
                .setTextColor(resources.getColor(R.color.colorWhite))
            requireView().findViewById<TextView>(R.id.txv_empty_state_resources)
                .text = resources.getString(R.string.live_resources_empty_state_text)
            requireView().findViewById<ConstraintLayout>(R.id.container_resources)
                .setBackgroundResource(R.color.night_15)
            requireView().findViewById<RelativeLayout>(R.id.main_contatiner_resources)
                .setBackgroundResource(R.color.night_15)
        }

        requireView().findViewById<ConstraintLayout>(R.id.container_resources).visibility = GONE
        requireView().findViewById<LinearLayout>(R.id.linear_layout_empty_state_resources).visibility =
            VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress_bar_resources).visibility = GONE
    }

    private fun setErrorState() {
        Toast.makeText(
            context,
            resources.getString(R.string.error_general_title),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Uses requireView(), so it can only run once the view exists. Both lists scroll vertically.
     */
    private fun setUpRecycler() {
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView_links)) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = linksAdapter
        }

        with(requireView().findViewById<RecyclerView>(R.id.recyclerView_files)) {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = filesAdapter
        }
    }

    /**
     * The pending download starts only when the first result is granted. An empty result array,
     * which Android returns when the request is cancelled, is handled as a denial.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestManager != null) {
                    downloadManagerFiles.startDownload(requestManager!!, titleFile)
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

    override fun onDestroyView() {
        super.onDestroyView()
        screenOf == SCREEN_RESOURCES_PLAYER
    }

}
