/*
 * Shows the files and links for the current material and lets the user open links or download
 * files. The shared view model supplies the material id, which starts viewModel.getResources. The
 * ResourcesUiState values that come back are turned by handleState into loading, list or
 * empty-state views. File rows go through a storage-permission check before DownloadFileHelper
 * enqueues them, and link rows open WebViewActivity. The view binding sits in a nullable field, so
 * every UI helper does nothing while it is null.
 */
package com.dorroro.material_resources

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorroro.material_resources.databinding.ResourcesFragmentBinding
import com.renmefen.domain.model.resources.File
import com.renmefen.domain.model.resources.Link
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.named

/**
 * Request code sent with the storage permission request in downloadFile.
 */
private const val PERMISSION_CODE = 1000

class ResourcesFragment : Fragment() {

    /**
     * Set in onCreateView. The helpers reach views only through safe calls on it.
     */
    private var binding: ResourcesFragmentBinding? = null

    private val viewModelQualifier = named("resourcesViewModel")
    /**
     * On first use it is resolved once from the fragment's Koin default scope by qualifier, then
     * reused.
     */
    private val viewModel: ResourcesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get(clazz = ResourcesViewModel::class, qualifier = viewModelQualifier)
    }

    private val sharedViewModelQualifier = named("materialViewSharedViewModel")
    /**
     * Obtained as a Koin shared view model under its own qualifier, so its state is shared with
     * the host activity's scope instead of living only in this fragment.
     */
    private val sharedViewModel: SharedMaterialViewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel(
            qualifier = sharedViewModelQualifier,
            clazz = SharedMaterialViewViewModel::class,
            parameters = null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ResourcesFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewState()
        observeMaterialState()
        // Retry hides the empty view, shows the spinner and fetches again for the current material
        // id. If no id is set, it falls back to 0.
        binding?.emptyPatternView?.setTryAgainListener {
            hideEmptyState()
            toggleLoading(true)
            viewModel.getResources(sharedViewModel.viewState.value!!.currentMaterialId ?: 0)
        }
    }

    private fun observeMaterialState() {
        // Every emitted shared state with a non-null material id starts a fetch. A null id leaves
        // the current content as it is.
        sharedViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.currentMaterialId?.let { viewModel.getResources(it) }
        }
    }

    private fun observeViewState() {
        viewModel.resourcesState.observe(viewLifecycleOwner) { handleState(it) }
    }

    private fun handleState(resourcesUiState: ResourcesUiState) = resourcesUiState.run {
        // Cleared first, so a success that follows an error does not leave the empty view covering
        // the lists.
        hideEmptyState()
        when (this) {
            is ResourcesUiState.SuccessWithFiles -> {
                toggleLoading(false)
                setupFilesList(files)
            }
            is ResourcesUiState.SuccessWithLinks -> {
                toggleLoading(false)
                setupLinksList(links)
            }
            is ResourcesUiState.SuccessWithFilesAndLinks -> {
                toggleLoading(false)
                setupFilesList(files)
                setupLinksList(links)
            }
            ResourcesUiState.SuccessWithoutResources -> {
                toggleLoading(false)
                // Unlike Error, no retry button appears, because buttonVisibility keeps its
                // default of false.
                showEmptyState(R.string.title_class_without_resources, R.drawable.empty_state_resources)
            }
            ResourcesUiState.Error -> {
                toggleLoading(false)
                showEmptyState(R.string.message_unexpected_error, R.drawable.illustration_offline_mode, true)
            }
            ResourcesUiState.Loading -> toggleLoading(true)
        }
    }

    private fun showEmptyState(
        message: Int,
        image: Int,
        buttonVisibility: Boolean = false
    ) {
        binding?.run {
            // The scroll container holding both lists is hidden so only the pattern view shows.
            // setupFilesList or setupLinksList make it visible again.
            scrollViewContainer.toggleVisibility(show = false)
            emptyPatternView.toggleVisibility(show = true)
            emptyPatternView.setPatternTitle(message)
            emptyPatternView.setPatternImage(image)
            emptyPatternView.setButtonText(R.string.message_try_again)
            emptyPatternView.setButtonVisibility(buttonVisibility)
        }
    }

    private fun hideEmptyState() {
        binding?.emptyPatternView?.toggleVisibility(show = false)
    }

    private fun toggleLoading(show: Boolean) {
        binding?.progressBarResources?.toggleVisibility(show)
    }

    /**
     * Each call creates a new adapter and layout manager, which replace whatever links were shown
     * before.
     */
    private fun setupLinksList(links: List<Link>) {
        val adapter = ResourcesLinksAdapter(links) {
            onLinkClicked(it.url)
        }
        binding?.run {
            scrollViewContainer.visibility = View.VISIBLE
            linksContainer.visibility = View.VISIBLE
            recyclerViewLinks.adapter = adapter
            recyclerViewLinks.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun onLinkClicked(url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("contentWebView", url)
        startActivity(intent)
    }

    /**
     * Like setupLinksList, this rebuilds the files list from scratch and reveals the scroll
     * container that showEmptyState hides.
     */
    private fun setupFilesList(files: List<File>) {
        val adapter = ResourcesFilesAdapter(files) {
            downloadFile(it)
        }
        binding?.run {
            scrollViewContainer.visibility = View.VISIBLE
            filesContainer.visibility = View.VISIBLE
            recyclerViewFiles.adapter = adapter
            recyclerViewFiles.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun downloadFile(file: File) {
        // Runtime permission checks apply only from API 23 (M). Older versions download straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val context = context
            // If the context is null, the check is skipped and tryDownloadFile runs anyway. If the
            // permission is denied, the permission is only requested, so this tap does not start a
            // download.
            if (context != null && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_DENIED
            ) {
                activity?.requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_CODE
                )
            } else {
                tryDownloadFile(file)
            }
        } else {
            tryDownloadFile(file)
        }
    }

    private fun tryDownloadFile(file: File) {
        // An empty URL is never enqueued. The user sees the cannot-download toast instead.
        if (file.url.isNotEmpty()) {
            val downloadFile = DownloadFileHelper(context)
            downloadFile.downloadFile(file)
        } else {
            Toast.makeText(
                context,
                resources.getString(R.string.message_cant_download_file),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
