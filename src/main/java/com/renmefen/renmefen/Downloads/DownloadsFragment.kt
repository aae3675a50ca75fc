/*
 * Shows the user's downloaded courses in a list. Tapping a row opens that course, and swiping a
 * row left deletes it after the user confirms. The downloads LiveData drives the loading, list and
 * empty states, and the profile LiveData can lay a purchase prompt over the screen. Confirming a
 * delete looks up the course's downloaded material ids, asks the download service to remove each
 * one, drops the row from the adapter and deletes the course through the view model. Every helper
 * finds its views through requireView, so each runs only while the fragment's view exists.
 */
package com.renmefen.renmefen.Downloads

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.download.DownloadServiceManager
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.SwipeToDeleteCallback
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.Utils.widget.EmptyStateView
import com.renmefen.renmefen.Utils.widget.OnHeadlineSelectedListener
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.downloads.DownloadsAdapter
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.profile.ProfileUser
import com.renmefen.renmefen.profile.ProfileViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadsFragment : Fragment(R.layout.fragment_downloads) {

    private val downloadsViewModel: DownloadsViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()

    /**
     * Injected by Koin. This fragment writes to the adapter's list directly (replacing it on load,
     * removing rows on delete), so the adapter's contents are state shared between the two.
     */
    private val downloadsAdapter: DownloadsAdapter by inject()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_15))
        }
        setUpRecycler()
        getDownloads()
        setUpViewListeners()
        getDataProfile()
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        // Only left swipes are handled. A swipe alone does not delete anything; it opens the
        // confirmation dialog, and the row is removed only if the user confirms.
        initializeItemTouchHelper(object : SwipeToDeleteCallback(context, ItemTouchHelper.LEFT) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                confirmationDialogToRemoveDownloadedCourse(viewHolder)
            }
        })
        // Opens a course at once when MainActivity's notification fields hold
        // notificationGoToDownload equal to 0 and a nonzero course id.
        if (MainActivity.notificationGoToDownload == 0 && MainActivity.idCourseFromNotification != 0)
            goToCourseDownloaded(MainActivity.idCourseFromNotification)
        // A tap records the event twice, once through EventManager and once through the analytics
        // view model, both tagged "download". A null id becomes 0 and a null title becomes "",
        // then the fragment navigates to the course.
        downloadsAdapter.onItemClickDownloadedCourse = {
            EventManager.trackEventGoToCourse(
                Course(it.courseId ?: 0, it.courseTitle ?: ""),
                "download"
            )
            analyticsViewModel.saveEventGoToCourseToSif(
                Course(it.courseId ?: 0, it.courseTitle ?: ""),
                "download"
            )

            goToCourseDownloaded(it.courseId ?: 0)


        }
    }

    /**
     * Only the positive button deletes. The negative button and cancelling the dialog both call
     * notifyItemChanged, which redraws the swiped row back in place.
     */
    private fun confirmationDialogToRemoveDownloadedCourse(viewHolder: RecyclerView.ViewHolder) {
        val builder = context?.let {
            MaterialAlertDialogBuilder(
                it,
                R.style.AlertDialogTheme
            )
        }
        builder?.setTitle(resources.getString(R.string.title_dialog_remove_download))
        builder?.setMessage(resources.getString(R.string.description_remove_download))
        builder?.setPositiveButton(resources.getString(R.string.btn_dialog_remove_download)) { dialog, which ->
            removeDownloadedCourse(viewHolder)
        }
        builder?.setNegativeButton(resources.getString(R.string.btn_dialog_cancel)) { dialog, which ->
            downloadsAdapter.notifyItemChanged(viewHolder.adapterPosition)
            builder.setCancelable(true)
        }
        builder?.setOnCancelListener {
            downloadsAdapter.notifyItemChanged(viewHolder.adapterPosition)
        }
        builder?.create()?.show()
    }

    private fun removeDownloadedCourse(viewHolder: RecyclerView.ViewHolder) {
        // The id is read before removeAt, because after the removal this position points at a
        // different row, or past the end of the list.
        val idCourseToDelete =
            downloadsAdapter.listDownloadedCourses[viewHolder.adapterPosition].courseId
        // A null course id is passed as 0 both here and to deleteDownloadedCourse.
        getMaterialDownloadedToDelete(idCourseToDelete ?: 0)
        downloadsAdapter.listDownloadedCourses.removeAt(viewHolder.adapterPosition)
        downloadsAdapter.notifyItemRemoved(viewHolder.adapterPosition)
        downloadsAdapter.notifyDataSetChanged()
        downloadsViewModel.deleteDownloadedCourse(idCourseToDelete ?: 0)

    }

    private fun getDataProfile() {
        profileViewModel.getDataProfile()
        // Non-success results are ignored, so a failed profile load leaves the screen as it is.
        profileViewModel.getUserDataProfile.observe(viewLifecycleOwner, Observer {
            when (it) {
                is RenmefenResult.Success -> {
                    val profileUser = it.data as ProfileUser
                    showEmptyStateToUserFreeOrBasic(profileUser.can_download)
                }
                else -> {}
            }
        })
    }

    private fun showEmptyStateToUserFreeOrBasic(userCanDownload: Boolean?) {
        // Only an explicit false shows the purchase prompt. A null or true value leaves the layout
        // unchanged.
        if (userCanDownload == false) {
            requireView().findViewById<LinearLayout>(R.id.linear_layout_empty_state_downloads).visibility =
                View.VISIBLE
            requireView().findViewById<MaterialButton>(R.id.btn_go_payment).setOnClickListener {
                // Does nothing if MainActivity.onClickGoToPayment has not been set.
                MainActivity.onClickGoToPayment?.invoke(null)
            }
            requireView().findViewById<TextView>(R.id.txv_title_empty_state_downloads).text =
                resources.getString(R.string.downloads_empty_state_buy_title)
            requireView().findViewById<TextView>(R.id.txv_description_empty_state_downloads).text =
                resources.getString(R.string.downloads_empty_state_buy_text)
        }
    }

    /**
     * Attaches the swipe callback to the downloaded-courses recycler.
     */
    private fun initializeItemTouchHelper(mycallBack: SwipeToDeleteCallback) {
        val itemTouchHelper = ItemTouchHelper(mycallBack)
        itemTouchHelper.attachToRecyclerView(
            requireView().findViewById(R.id.recycler_courses_downloaded)
        )
    }

    private fun getMaterialDownloadedToDelete(idCourseToDelete: Int) {
        // The "isExternal" preference defaults to 0, and it becomes null if prefs itself is null.
        // This value is passed to the view model along with the course id.
        downloadsViewModel.getMaterialDownloadedToDelete(
            idCourseToDelete,
            MainApplication.prefs?.getInt("isExternal", 0)
        ).observe(
            viewLifecycleOwner, Observer<List<DownloadedIds>>
            {
                // Every time the LiveData emits, each listed material is removed through the
                // download service.
                for (material in it)
                    removeDownload(material.materialId)

            })
    }

    private fun getDownloads() {
        // Starts the load first, then observes the result. Null emissions are skipped.
        downloadsViewModel.getDownloads(MainApplication.prefs?.getInt("isExternal", 0))
        downloadsViewModel.observerDownloads().observe(viewLifecycleOwner, Observer {
            it?.let { handleStateToGetDownloads(it) }
        })
    }

    private fun handleStateToGetDownloads(stateDownloadList: Result<List<JoinDataDownloadedCourse>>) {
        // A Success with null data does nothing, and so does any other result type. An Error only
        // shows a toast, leaving the progress bar's visibility unchanged.
        if (stateDownloadList is Result.Success) {
            stateDownloadList.data?.let { setStateSuccess(it) }
        } else if (stateDownloadList is Result.Loading) {
            setStateLoading()
        } else if (stateDownloadList is Result.Error) {
            setSateError()
        }
    }

    private fun setStateSuccess(listDownloadedCourses: List<JoinDataDownloadedCourse>) {
        // An empty list takes the empty-state path. A non-empty list is copied into a mutable list
        // so swipe removal can edit it in place.
        if (listDownloadedCourses.isNotEmpty()) {
            requireView().findViewById<EmptyStateView>(R.id.empty_state_downloads).visibility =
                View.GONE
            downloadsAdapter.listDownloadedCourses =
                listDownloadedCourses.toMutableList()
            downloadsAdapter.notifyDataSetChanged()
            requireView().findViewById<ProgressBar>(R.id.progressBar_list_downloads).visibility =
                View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycler_courses_downloaded).visibility =
                View.VISIBLE
        } else {
            setEmptyState()
        }
    }

    private fun setStateLoading() {
        requireView().findViewById<ProgressBar>(R.id.progressBar_list_downloads).visibility =
            View.VISIBLE
    }

    private fun setSateError() {
        // A short toast is the only reaction to a failed load.
        Toast.makeText(context, resources.getString(R.string.error_list), Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the list and the spinner and shows the generic empty-state component.
     */
    private fun setEmptyState() {
        requireView().findViewById<RecyclerView>(R.id.recycler_courses_downloaded).visibility =
            View.GONE
        requireView().findViewById<EmptyStateView>(R.id.empty_state_downloads).visibility =
            View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar_list_downloads).visibility =
            View.GONE
    }

    private fun setUpRecycler() {

        requireView().findViewById<RecyclerView>(R.id.recycler_courses_downloaded).apply {
            // A vertical, non-reversed list backed by the injected adapter.
            layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            adapter = downloadsAdapter
        }
    }

    private fun removeDownload(idDownloadedMaterial: Int) {
        context?.let {
            // The material id, as a string, is the download id to remove. Passing false asks for
            // the removal without starting the service in the foreground. Nothing happens if the
            // fragment is detached.
            DownloadService.sendRemoveDownload(
                it,
                DownloadServiceManager::class.java,
                idDownloadedMaterial.toString(),
                false
            )
        }
    }

    private fun setUpViewListeners() {
        // Configures the shared empty-state component for downloads: its check-again listener, the
        // downloads illustration sized from dimension resources, the title and description texts,
        // and a hidden action button.
        requireView().findViewById<EmptyStateView>(R.id.empty_state_downloads)
            .emptyListener = emptyListener
        requireView().findViewById<ImageView>(R.id.img_empty_state_component)
            .setBackgroundResource(R.drawable.illustration_empty_state_downloads)
        requireView().findViewById<ImageView>(R.id.img_empty_state_component).layoutParams.width =
            resources.getDimension(R.dimen.layout_width_200dp).toInt()
        requireView().findViewById<ImageView>(R.id.img_empty_state_component).layoutParams.height =
            resources.getDimension(R.dimen.layout_height_216dp).toInt()
        requireView().findViewById<TextView>(R.id.txv_title_empty_state).text =
            resources.getString(R.string.title_empty_state_downloads)
        requireView().findViewById<TextView>(R.id.txv_description_empty_state).text =
            resources.getString(R.string.description_empty_downloads)
        requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).visibility =
            View.GONE

    }

    private fun goToCourseDownloaded(courseId: Int) {
        // Navigates only from navigation_downloads, passing the id as the "courseId" argument. The
        // id can be 0 when the tapped course had no id.
        Navigation.safeNavigate(
            this@DownloadsFragment, R.id.navigation_downloads,
            R.id.action_navigation_downloads_to_navigation_download_detail,
            bundleOf("courseId" to courseId)
        )

    }


    /**
     * Check-again forwards 0 to the companion listener. It does nothing when no listener is set.
     */
    private val emptyListener: EmptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            mListenerEmptyListenerDownloads?.onArticleSelected(0)

        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the injected adapter and the recycler drop their references
        // to each other when the view goes away.
        requireView().findViewById<RecyclerView>(R.id.recycler_courses_downloaded).adapter = null
        super.onDestroyView()
    }

    companion object {

        private const val KEY = "FragmentKey"
        /**
         * Static, so it is shared by every instance. It is assigned from outside this fragment.
         */
        var mListenerEmptyListenerDownloads: OnHeadlineSelectedListener? = null

        /**
         * Creates a new fragment with the given key stored in its arguments under KEY.
         */
        fun newInstance(key: String): Fragment {
            val fragment = DownloadsFragment()
            val bundle = Bundle()
            bundle.putString(KEY, key)
            fragment.setArguments(bundle)
            return fragment
        }

    }

}
