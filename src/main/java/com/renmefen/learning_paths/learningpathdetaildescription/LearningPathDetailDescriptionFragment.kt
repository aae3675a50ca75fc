/*
 * Shows a learning path's HTML description in a web view and a list of related paths. Both are
 * driven by the view model this fragment shares with its host activity under a named Koin
 * qualifier. onViewCreated attaches the recycler before it starts observing, so every state it
 * receives lands in an adapter that is already in place. Taps in the list either open that path's
 * screen or add it. Adding goes through a login wall for accountless users and through the view
 * model for everyone else. The fragment arguments carry the accountless flag and user id set by
 * newInstance.
 */
package com.renmefen.learning_paths.learningpathdetaildescription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.renmefen.domain.model.IntentRedirectTo
import com.renmefen.domain.model.learningpaths.IntentLearningPath
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.learning_paths.LearningPathDetailUiState
import com.renmefen.learning_paths.LearningPathDetailViewModel
import com.renmefen.learning_paths.R
import com.renmefen.learning_paths.databinding.FragmentLearningPathDetailDescriptionBinding
import com.renmefen.shared.extensions.createContentHTML
import com.renmefen.shared.extensions.goToLearningPath
import com.renmefen.shared.extensions.setConfigWebView
import com.renmefen.shared.modals.loginwall.LoginWallModal

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.qualifier.named

class LearningPathDetailDescriptionFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * work done while no view exists does nothing.
     */
    private var binding: FragmentLearningPathDetailDescriptionBinding? = null
    /**
     * Resolved on first use in onViewCreated; NONE skips locking, and the value is read from
     * lifecycle and click callbacks.
     */
    private val learningPathDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<LearningPathDetailViewModel>(named("LearningPathDetailViewModel"))
    }
    private val onClickLearningPath: (UserLearningPath) -> Unit = ::goToLearningPath
    private val onAddLearningPath: (Int) -> Unit = ::assignLearningPath
    /**
     * Built together with the fragment and kept across view recreation, so the list it holds
     * survives until a new state replaces it.
     */
    private val learningPathsRelatedAdapter =
        LearningPathsRelatedAdapter(onClickLearningPath, onAddLearningPath)

    companion object {
        // Both values are read back by key; if arguments are missing, the accountless flag counts
        // as false everywhere.
        fun newInstance(isAccountless: Boolean, userId: Int) =
            LearningPathDetailDescriptionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isAccountless", isAccountless)
                    putInt("userId", userId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLearningPathDetailDescriptionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, which
        // matches when binding is cleared.
        learningPathDetailViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    /**
     * States other than these two are ignored.
     */
    private fun handleViewState(viewState: LearningPathDetailUiState) {
        when (viewState) {
            is LearningPathDetailUiState.LearningPathDetail -> setDataDescription(viewState.data)
            is LearningPathDetailUiState.LearningPathsRelated -> {
                learningPathsRelatedAdapter.learningPathsList = viewState.data
            }
            else -> {}
        }
    }

    /**
     * A detail state fills both parts: the article HTML, wrapped by createContentHTML, goes to the
     * web view, and its relatedLearningPaths replace the adapter list. A later
     * LearningPathsRelated state overrides that list until the next detail state arrives.
     */
    private fun setDataDescription(learningPath: UserLearningPath) {
        binding?.run {
            webViewDescription.setConfigWebView(
                createContentHTML(learningPath.articleHtml)
            )
            webViewDescription.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.night_15
                )
            )
            learningPathsRelatedAdapter.learningPathsList = learningPath.relatedLearningPaths
        }
    }

    private fun setUpRecycler() {
        binding?.relatedLearningPaths?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = learningPathsRelatedAdapter
        }
    }

    /**
     * Builds the navigation intent from the tapped item; statusVisibility is always true here.
     */
    private fun goToLearningPath(userLearningPath: UserLearningPath) {
        startActivity(
            Intent().goToLearningPath(
                requireContext(),
                IntentLearningPath(
                    idLearningPath = userLearningPath.id,
                    pathImg = userLearningPath.badge,
                    pathColor = userLearningPath.color,
                    pathTitle = userLearningPath.schoolTitle,
                    statusVisibility = true,
                    isAccountless = arguments?.getBoolean("isAccountless") ?: false
                )
            )
        )
    }

    private fun assignLearningPath(learningPathId: Int) {
        // Comparing with == true makes missing arguments count as an account user, so the assign
        // branch runs in that case.
        if (arguments?.getBoolean("isAccountless") == true) {
            // Accountless users get the login wall instead of an assignment; its redirect carries
            // the learning_path destination and the tapped id.
            LoginWallModal(
                picture = R.drawable.illustration_add_learning_path,
                title = resources.getString(R.string.title_join_renmefen_add_learning_path),
                description = resources.getString(R.string.description_join_renmefen_add_learning_path),
                userId = arguments?.getInt("userId"),
                intentRedirectTo = IntentRedirectTo(
                    destination = "learning_path",
                    resourceId = learningPathId
                )
            ).show(parentFragmentManager, "LoginWallModalTag")
        } else {
            // Gives the view model the adapter's current list together with the id before
            // assigning; any LearningPathsRelated state it emits reaches the adapter through
            // handleViewState.
            learningPathDetailViewModel.updateLearningPathsRelated(
                learningPathsList = learningPathsRelatedAdapter.learningPathsList,
                learningPathId = learningPathId
            )
            learningPathDetailViewModel.assignLearningPath(learningPathId)
            Toast.makeText(
                requireContext(),
                R.string.label_learning_path_added,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter lives longer than the view, so it is detached from the recycler before the
        // binding is dropped.
        binding?.relatedLearningPaths?.adapter = null
        binding = null
    }
}
