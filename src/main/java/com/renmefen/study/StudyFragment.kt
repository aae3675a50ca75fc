/*
 * Builds the study home screen: a header with banners, a vertical list of learning paths, a
 * horizontal list of recently viewed materials and a horizontal list of study stats. Each resume
 * asks StudyViewModel for paths and last materials. The activity-scoped shared view model supplies
 * the user profile, which fills the header and triggers the stats request. Each StudyUiState is
 * routed by handleViewState into one adapter, and that step also hides the loading view. Item
 * clicks either become navigation effects on the shared view model or open activities and modals
 * directly. Views are reached through the nullable binding, so callbacks that arrive after the
 * view is destroyed mostly do nothing.
 */
package com.renmefen.study

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.conf.AgendaActivity
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.user.UserProfile
import com.renmefen.domain.model.user.UserStats
import com.renmefen.domain.model.user.UserType
import com.renmefen.referrals.ReferralsActivity
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.main.SharedMainActivityState
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewEffect
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import com.renmefen.study.adapters.LastMaterialsViewedAdapter
import com.renmefen.study.adapters.LearningPathsAdapter
import com.renmefen.study.adapters.UserStatsAdapter
import com.renmefen.study.databinding.StudyFragmentBinding
import com.renmefen.teacher_dashboard.TeacherDashboardActivity
import org.koin.android.ext.android.getDefaultScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class StudyFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: StudyFragmentBinding? = null
    /**
     * Property initializers run top to bottom, so these click lambdas must be declared above the
     * adapters that receive them; otherwise they would still be null when the adapters are built.
     */
    private val onClickAssignGoalInStat = { openSetHoursStudy() }
    private val onClickUserLearningPath = { userLearningPath: UserLearningPath ->
        goToLearningPath(userLearningPath)
    }
    private val onClickLastMaterialViewed = { lastMaterialViewed: LastMaterialViewed ->
        goToMaterialContinueLearning(lastMaterialViewed)
    }
    private val onClickOptionsLastMaterial = { view: View, materialId: Int ->
        showPopupMenu(view, materialId)
    }
    /**
     * Handed to the commitment-hours modal so that a saved goal reloads the stats, with refresh =
     * true.
     */
    private val onGetNewStudyStats = { studyViewModel.getUserStats(refresh = true) }

    /**
     * Adapters belong to the fragment, not the view, so they keep their data while the fragment
     * sits on the back stack with its view destroyed.
     */
    private val learningPathsAdapter: LearningPathsAdapter = LearningPathsAdapter(
        onClickUserLearningPath,
    )
    private val lastMaterialsViewedAdapter = LastMaterialsViewedAdapter(
        onClickLastMaterialViewed,
        onClickOptionsLastMaterial
    )
    private val userStatsAdapter = UserStatsAdapter(onClickAssignGoalInStat)

    /**
     * Scoped to this fragment, while the shared view model below is scoped to the activity and
     * shared with it.
     */
    private val studyViewModel by viewModel<StudyViewModel>(named("studyViewModel"))

    private val sharedMainActivityViewModel: SharedMainActivityViewModel by sharedViewModel(
        named("MainActivitySharedViewModel")
    )

    /**
     * Resolved only on first use, in setBannerPromo.
     */
    private val remoteConfig: RemoteConfig by lazy {
        getDefaultScope().get<RemoteConfig>(qualifier = named("remoteConfig"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = StudyFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Modifica el color de la barra de estado en versiones api >= 21
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The statusBarColor setter is deprecated on newer API levels but still used here.
            @Suppress("DEPRECATION")
            activity?.window?.statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.night_15,
            )
        }
        // Adapters are attached to their RecyclerViews before any state is observed, so every list
        // update finds its list ready.
        setUpListUserLearningPaths()
        setUpListLastMaterialsViewed()
        setUpListStats()
        studyViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
        observeMainActivityViewModel()
        handleShrinkFabButton()
        // After the view is recreated, the adapter still holds the old paths. This call shows that
        // section again and hides the loading view without waiting for a new request.
        if (learningPathsAdapter.userLearningPaths.isNotEmpty()) {
            setListUserLearningPaths(learningPathsAdapter.userLearningPaths)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another activity refreshes paths and last
        // materials.
        getDataStudy()
    }

    private fun setBannerPromo(userType: UserType) {
        binding?.let { binding ->
            val promoData = remoteConfig.getPromoValue(userType) ?: return
            // Shown only when the promo is enabled and the user is Free. Click handling and
            // content are still set for other users.
            binding.promoView.toggleVisibility(promoData.isEnable && userType is UserType.Free)
            binding.promoView.setBannerPromo(promoData).setOnClickListener {
                // A banner of type "conf" opens AgendaActivity. Any other type loads urlRedirect
                // in the banner's web view.
                if (promoData.bannerType == TAG_BANNER_TYPE_CONF) {
                    context?.startActivity(
                        Intent(context, AgendaActivity::class.java)
                    )
                } else {
                    binding.promoView.openWebView(promoData.urlRedirect)
                }
            }
        }
    }

    private fun handleShrinkFabButton() {
        binding?.let { binding ->
            binding.scrollContent.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > binding.listLastMaterialsViewed.height) {
                    binding.fabCreateLearningPath.shrink()
                } else {
                    binding.fabCreateLearningPath.extend()
                }
            }
            binding.fabCreateLearningPath.setOnClickListener {
                gotToCreateLearningPath()
            }
        }
    }

    private fun getDataStudy() {
        // The two requests are independent, and each result arrives as its own StudyUiState.
        studyViewModel.getUserLearningPaths()
        studyViewModel.getLastMaterialsViewed()
    }

    private fun goToTeacherCourses(
        username: String?,
        avatar: String?,
        userId: String?,
    ) {
        val context = requireContext()
        val intent = TeacherDashboardActivity.newInstance(
            context,
            username,
            avatar,
            userId,
        )
        this@StudyFragment.startActivity(intent)
    }

    private fun observeMainActivityViewModel() {
        sharedMainActivityViewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SharedMainActivityState.User -> setContentUser(state.data)
                SharedMainActivityState.TokenStored -> getDataStudy()
                else -> Unit
            }
        }
    }

    private fun setContentUser(user: UserProfile) {
        binding?.let { binding ->
            binding.welcomeText.text = resources.getString(
                R.string.label_hello,
                user.firstName,
            )
            binding.bannerTeacher.bannerContainer.toggleVisibility(user.isTeacher)
            binding.bannerTeacher.bannerContainer.setOnClickListener {
                goToTeacherCourses(
                    username = user.username,
                    avatar = user.avatar,
                    userId = user.id.toString(),
                )
            }
            binding.bannerReferral.rootLayoutReferral.toggleVisibility(user.canRefer)
            binding.bannerReferral.rootLayoutReferral.setOnClickListener {
                goToReferrals()
            }
            // A user id of 0 skips the stats request, so the stats section keeps its current
            // state.
            if (user.id != 0) {
                studyViewModel.getUserStats(user.id)
            }
            setBannerPromo(user.type)
        }
    }

    private fun goToReferrals() {
        val context = requireContext()
        val intent = ReferralsActivity.newInstance(context)
        this@StudyFragment.startActivity(intent)
    }

    private fun handleViewState(viewState: StudyUiState) {
        when (viewState) {
            // Loading only shows the spinner. Each list setter hides it, so the first list to
            // arrive hides it even if other requests are still running.
            StudyUiState.Loading -> {
                binding?.loading?.toggleVisibility(true)
            }
            is StudyUiState.ListUserLearningPaths -> {
                setListUserLearningPaths(viewState.list)
            }
            is StudyUiState.ListLastMaterialsViewed -> {
                setListLastMaterialsViewed(viewState.list)
            }
            is StudyUiState.ListUserStats -> {
                setListUserStats(viewState.list)
            }
            else -> Unit
        }
    }

    private fun setUpListUserLearningPaths() {
        binding?.listUserLearningPaths?.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = learningPathsAdapter
        }
    }

    private fun setUpListLastMaterialsViewed() {
        binding?.listLastMaterialsViewed?.run {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = lastMaterialsViewedAdapter
        }
    }

    private fun setUpListStats() {
        binding?.listStats?.run {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = userStatsAdapter
        }
    }

    private fun setListUserLearningPaths(userLearningPaths: List<UserLearningPath>) {
        binding?.let {
            // The paths section is always shown, even for an empty list. The last-materials
            // section below hides itself when its list is empty.
            it.titleUserLearningPaths.toggleVisibility(true)
            it.listUserLearningPaths.toggleVisibility(true)
        }
        learningPathsAdapter.userLearningPaths = userLearningPaths
        // Rebinds every row, because the whole list is swapped in.
        learningPathsAdapter.notifyDataSetChanged()
        binding?.loading?.toggleVisibility(false)
    }

    private fun setListLastMaterialsViewed(lastMaterialsViewed: List<LastMaterialViewed>) {
        // An empty list hides both the title and the list. Any other list shows them.
        val showList = lastMaterialsViewed.isNotEmpty()
        binding?.let {
            it.titleContinueLearning.toggleVisibility(showList)
            it.listLastMaterialsViewed.toggleVisibility(showList)
        }
        lastMaterialsViewedAdapter.lastMaterialsViewed = lastMaterialsViewed
        lastMaterialsViewedAdapter.notifyDataSetChanged()
        binding?.loading?.toggleVisibility(false)
    }

    private fun setListUserStats(userStats: List<UserStats>) {
        binding?.let {
            // Like the paths section, stats are shown even when the list is empty.
            it.titleGoals.toggleVisibility(true)
            it.listStats.toggleVisibility(true)
        }
        userStatsAdapter.userStats = userStats
        userStatsAdapter.notifyDataSetChanged()
        binding?.loading?.toggleVisibility(false)
    }

    // Acciones

    private fun openSetHoursStudy() {
        val setStudyCommitmentHours = StudyCommitmentHoursModal(onGetNewStudyStats)
        // Uses the parent fragment's manager, so nothing is shown when this fragment has no
        // parent.
        parentFragment?.fragmentManager?.let {
            setStudyCommitmentHours.show(it, setStudyCommitmentHours.tag)
        }
    }

    private fun goToLearningPath(userLearningPath: UserLearningPath) {
        val viewEffect = SharedMainActivityViewEffect.NavigateToUserLearningPathDetail(
            this@StudyFragment,
            userLearningPath,
        )
        sharedMainActivityViewModel.setViewEffect(viewEffect)
    }

    private fun goToMaterialContinueLearning(lastMaterialViewed: LastMaterialViewed) {
        val viewEffect = SharedMainActivityViewEffect.NavigateToMaterialContinueLearning(
            this@StudyFragment,
            lastMaterialViewed,
        )
        sharedMainActivityViewModel.setViewEffect(viewEffect)
    }

    private fun gotToCreateLearningPath() {
        val learningPathCreateModel = LearningPathCreateModal()
        // Uses this fragment's own manager; when that is null, no modal appears.
        fragmentManager?.let {
            learningPathCreateModel.show(it, learningPathCreateModel.tag)
        }
    }

    private fun showPopupMenu(view: View, materialId: Int) {
        // Anchored to the options view that was tapped in the row.
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.menuInflater.inflate(R.menu.menu_last_material_viewed, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_remove_last_material -> {
                    // Returning true marks the click as handled. Unknown item ids return false.
                    studyViewModel.removeLastMaterialViewed(materialId)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached from their RecyclerViews before the
        // binding is dropped. Otherwise the old lists would stay reachable through the adapters.
        binding?.listUserLearningPaths?.adapter = null
        binding?.listLastMaterialsViewed?.adapter = null
        binding?.listStats?.adapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Compared with promoData.bannerType to choose between the agenda screen and the web view.
         */
        private const val TAG_BANNER_TYPE_CONF = "conf"
    }
}
