/*
 * Loads the user's favorites and user type when the app reports being online, then shows a two-tab
 * pager of FavoritesContentFragment pages, one for materials and one for blog entries. When
 * offline it hides the progress bar and shows an empty-state view whose retry button repeats both
 * requests. A Favorite handed to the callback registered on FavoritesContentFragment triggers a
 * fetch of its parent course through the activity-shared CourseViewModel. The matching material is
 * then found by id and opened in MaterialLectureActivity or PlayerActivity. The materialSelected
 * field is cleared before each course request and when the view is destroyed, so that navigation
 * happens once per selection.
 */
package com.renmefen.renmefen.favorites.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Courses.CourseViewModel
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.selectTypeUriMaterial
import com.renmefen.renmefen.Courses.verifyIfIsVerticalVideo
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserTypes
import com.renmefen.renmefen.Utils.ValidateFormatsVideo
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.Utils.widget.EmptyStateView
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.databinding.FragmentFavoritesBinding
import com.renmefen.renmefen.favorites.Favorite
import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.renmefen.materiallecture.ui.MaterialLectureActivity

import java.util.Locale

import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FavoritesFragment : Fragment(R.layout.fragment_favorites) {

    private val favoritesViewModel: FavoritesViewModel by viewModel()
    /**
     * Scoped to the activity, so observeGetCourse can still hold a course from an earlier request
     * when this fragment starts observing it again.
     */
    private val courseViewModel: CourseViewModel by sharedViewModel()
    private val authViewModel: AuthViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()

    /**
     * Every access uses a safe call, so calls arriving while no view binding exists do nothing.
     */
    private var binding: FragmentFavoritesBinding? = null

    /**
     * Assigned only when the auth response succeeds; it must hold a value before a video or audio
     * material is opened, because goToMaterialVideoOrAudio reads it.
     */
    private lateinit var userType: String

    /**
     * Non-null once a course result has produced navigation; the null check in getCourse uses it
     * to stop further emissions from opening the material again.
     */
    internal var materialSelected: Material? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFavoritesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViewListeners()
        setUpEmptyStateView()
        setUpNavBar()
        checkIfOnline()
        // Clearing the previous selection lets the next successful course result navigate.
        FavoritesContentFragment.setOnItemGoToMaterial { selectedFavorite ->
            materialSelected = null
            getCourse(selectedFavorite)
        }
    }

    private fun setUpNavBar() {
        activity?.let { SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_12)) }
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding?.collapsingToolbarFavorites?.title = resources.getString(R.string.favorites)
    }

    private fun checkIfOnline() {
        // A flag kept on MainActivity and read once here; the retry path checks connectivity
        // through the context instead.
        if (MainActivity.isOnline) {
            getFavorites()
            getTypeOfUser()
        } else {
            binding?.apply {
                progressBarFavorites.toggleVisibility(false)
                emptyStateComponentFavorites.toggleVisibility(true)
            }
        }
    }

    private fun setUpEmptyStateView() {
        requireView().findViewById<ImageView>(R.id.img_empty_state_component)
            .setBackgroundResource(R.drawable.illustration_offline_mode)
        requireView().findViewById<TextView>(R.id.txv_title_empty_state).text =
            resources.getString(R.string.error_general_title)
        requireView().findViewById<TextView>(R.id.txv_description_empty_state).text =
            resources.getString(R.string.error_description_title)
        requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).text =
            resources.getString(R.string.btn_error_general)
    }

    private val emptyListener: EmptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            // When the device is still offline the tap does nothing and the empty state stays
            // visible.
            if (context?.isOnline() == true) {
                binding?.emptyStateComponentFavorites?.toggleVisibility(false)
                getFavorites()
                getTypeOfUser()
            }
        }
    }

    private fun getFavorites() {
        favoritesViewModel.getFavorites()
        // The success payload is not passed on; the lambda only builds the tabs.
        favoritesViewModel.observeFavorites().observe(viewLifecycleOwner) { state ->
            handleStateRequest(state) { setFavoritesPager() }
        }
    }

    private fun getTypeOfUser() {
        authViewModel.getUserType()
        authViewModel.observeAuthResponse()
            ?.observe(
                viewLifecycleOwner,
                object : Observer<Result<Any>> {
                    override fun onChanged(type: Result<Any>) {
                        if (type is Result.Success) {
                            // Lower-cased so that the contains check against UserTypes.FREE.type
                            // in goToMaterialVideoOrAudio is case-insensitive on this side.
                            userType = type.data.toString().lowercase(Locale.getDefault())
                        }
                    }
                }
            )
    }

    /**
     * Loading shows the spinner. A Success with null data and an Error both leave the spinner as
     * it was; Error also shows a toast.
     */
    fun handleStateRequest(response: Result<Any>, function: (Any) -> Unit) {
        when (response) {
            is Result.Loading -> toggleStateLoading(View.VISIBLE)
            is Result.Success -> response.data?.let { function(it) }
            is Result.Error -> setUpScreenError()
        }
    }

    internal fun setFavoritesPager() {
        // Returns early if the view binding is gone.
        val binding = this.binding ?: return
        binding.apply {
            viewPagerFavorites.visibility = View.VISIBLE
            tabLayoutFavorites.visibility = View.VISIBLE
            emptyStateComponentFavorites.visibility = View.GONE
        }

        // Uses childFragmentManager, so the pages belong to this fragment; the tab order is
        // materials first, then blog.
        val adapter = ViewPagerTabAdapter(childFragmentManager)
        adapter.addFragment(
            FavoritesContentFragment.newInstance(TYPE_FAVORITE_MATERIAL),
            resources.getString(R.string.label_favorites_classes)
        )
        adapter.addFragment(
            FavoritesContentFragment.newInstance(TYPE_FAVORITE_BLOG),
            resources.getString(R.string.label_favorites_blog)
        )
        binding.viewPagerFavorites.adapter = adapter
        binding.tabLayoutFavorites.setupWithViewPager(binding.viewPagerFavorites)
        // The spinner is hidden only after the adapter and tabs are attached.
        toggleStateLoading(View.GONE)
    }

    private fun getCourse(selectedFavorite: Favorite) {
        // Removes this fragment's earlier observer so that each selection has a single observer.
        // The new observer immediately receives the LiveData's cached value, which may be an older
        // course. If that course lacks the material, getMaterial returns null, materialSelected
        // stays null, and the fresh result can still navigate.
        courseViewModel.observeGetCourse.removeObservers(viewLifecycleOwner)
        courseViewModel.getCourse(selectedFavorite.parent_id)
        courseViewModel.observeGetCourse.observe(viewLifecycleOwner) { state ->
            state.handleState(
                onSuccess = { course ->
                    if (materialSelected == null) {
                        materialSelected = getMaterial(course, selectedFavorite)
                        materialSelected?.let { goToMaterial(course, it) }
                    }
                },
                onLoading = { toggleStateLoading(View.VISIBLE) },
                onError = { setUpScreenError() }
            )
        }
    }

    /**
     * The break leaves only the inner loop, so the search continues through later concepts and the
     * last match wins. For example, if concepts A and B both contain material id 5, B's copy is
     * returned. Returns null when nothing matches; then no navigation happens and the spinner
     * stays visible.
     */
    internal fun getMaterial(course: Course, selectedFavorite: Favorite): Material? {
        var materialSelectedFound: Material? = null
        for (concept in course.concepts) {
            for (material in concept.materials) {
                if (material.id == selectedFavorite.object_id) {
                    materialSelectedFound = material
                    break
                }
            }
        }
        return materialSelectedFound
    }

    internal fun goToMaterial(course: Course, material: Material) {
        // Only the exact type "lecture" opens the reader; every other type, including unknown
        // ones, goes to the player path.
        when (material.material_type) {
            "lecture" -> goToMaterialLecture(material.id, course.id)
            else -> course.goToMaterialVideoOrAudio(material)
        }
        // Runs after either branch, including the redirect of free users to payment.
        toggleStateLoading(View.GONE)
    }

    private fun goToMaterialLecture(materialId: Int, courseId: Int) {
        val intent = Intent(activity, MaterialLectureActivity::class.java).apply {
            // The receiving activity reads these two keys.
            putExtra("materialId", materialId)
            putExtra("courseId", courseId)
        }
        startActivity(intent)
    }

    private fun Course.goToMaterialVideoOrAudio(material: Material) {
        // Free users are sent to the payment screen instead of the player
        if (userType.contains(UserTypes.FREE.type)) {
            // Does nothing if no payment callback is set on MainActivity.
            MainActivity.onClickGoToPayment?.invoke(null)
        } else {
            // PlayerActivity takes its input through static fields, so all of them must be set
            // before startActivity below.
            PlayerActivity.materialTitle = material.name
            PlayerActivity.uriMaterial =
                material.selectTypeUriMaterial(context?.isOnline(), isFromDownloadSections = false, isDownloadMaterial = false)
            PlayerActivity.materialId = material.id
            PlayerActivity.courseIdActivity = this.id
            PlayerActivity.verticalVideo = material.verifyIfIsVerticalVideo()
            PlayerActivity.courseTitle = this.title
            PlayerActivity.imageCourse = this.badge
            // The playlist holds only the selected material.
            PlayerActivity.materialListPlaylist = arrayListOf(material)

            // The event is tagged with the "profile_favorites" source; orEmpty turns a null type
            // into an empty string.
            analyticsViewModel.saveEventGoToMaterialToSif(
                material,
                ValidateFormatsVideo.validatedMaterialType(material).orEmpty(),
                userType,
                "profile_favorites"
            )
            startActivity(Intent(activity, PlayerActivity::class.java))
        }
    }

    internal fun toggleStateLoading(visibility: Int) {
        // Expects View.VISIBLE or View.GONE.
        binding?.progressBarFavorites?.visibility = visibility
    }

    internal fun setUpScreenError() {
        // Does not hide the spinner, so a failed request leaves it visible.
        Toast.makeText(
            context,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun setUpViewListeners() {
        // Must run after onCreateView has set the binding; otherwise the retry button has no
        // listener.
        binding?.emptyStateComponentFavorites?.emptyListener = emptyListener
    }

    companion object {
        /**
         * These values are passed to newInstance to choose which content each tab shows.
         */
        const val TYPE_FAVORITE_MATERIAL = "material"
        const val TYPE_FAVORITE_BLOG = "blog"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view does not skip navigation on its first course result.
        materialSelected = null
    }
}
