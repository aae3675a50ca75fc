/*
 * Shows the courses of one learning path as a vertical list, fed by a view model shared through
 * Koin under a named qualifier. newInstance stores the public flag in the arguments, onCreateView
 * inflates the binding, and onViewCreated attaches the adapter before it starts observing
 * viewState. Both data-carrying states push the path's items into the same adapter and, for public
 * paths, fill the description. onDestroyView detaches the adapter and drops the binding, so later
 * callbacks find it null.
 */
package com.renmefen.learning_paths

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.learning_paths.databinding.FragmentLearningPathDetailCoursesBinding
import com.renmefen.materialview.MaterialViewActivity
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

class LearningPathDetailCoursesFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call
     * and is skipped while no view exists.
     */
    private var binding: FragmentLearningPathDetailCoursesBinding? = null

    /**
     * The instance is scoped to the host activity, so sibling fragments see the same state; the
     * qualifier must match the name used in the Koin module.
     */
    private val learningPathDetailViewModel: LearningPathDetailViewModel by sharedViewModel(
        qualifier = named("LearningPathDetailViewModel")
    )

    /**
     * requireContext throws if the fragment is detached, so this is only safe to run from a click
     * while attached.
     */
    private val onClickCourse: (Int) -> Unit = { courseId ->
        startActivity(MaterialViewActivity.createIntent(courseId, requireContext()))
    }

    /**
     * Built once per fragment, so the same adapter and its items are reattached when the view is
     * recreated.
     */
    private val learningPathDetailAdapter = LearningPathDetailAdapter(
        onClickCourse,
        {}
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLearningPathDetailCoursesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed.
        learningPathDetailViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun setUpRecycler() {
        binding?.listLearningPathDetail?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = learningPathDetailAdapter
        }
    }

    private fun handleViewState(viewState: LearningPathDetailUiState) {
        // Any other state leaves the list untouched.
        when (viewState) {
            is LearningPathDetailUiState.LearningPathDetail -> {
                setDataLearningPathDetail(viewState.data)
            }
            is LearningPathDetailUiState.UpdateLearningDetail -> {
                setDataLearningPathDetail(viewState.data)
            }
            else -> {
            }
        }
    }

    private fun setDataLearningPathDetail(userLearningPath: UserLearningPath) {
        binding?.let {
            it.listLearningPathDetail.toggleVisibility(true)
            // With the flag false or absent, the description keeps whatever visibility the layout
            // gives it.
            if (arguments?.getBoolean("isLearningPathPublic", false) == true) {
                it.description.toggleVisibility(true)
                it.description.text = userLearningPath.description
            }
        }
        // Runs even without a binding, so the adapter keeps the latest items for the next view.
        learningPathDetailAdapter.setListLearningPathsItems(userLearningPath.listDetail)
        learningPathDetailAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter unregisters the old RecyclerView from it, since the adapter
        // outlives the view.
        binding?.listLearningPathDetail?.adapter = null
        binding = null
    }

    companion object {
        fun newInstance(isLearningPathPublic: Boolean): LearningPathDetailCoursesFragment {
            val myFragment = LearningPathDetailCoursesFragment()
            val args = Bundle()
            // This key must match the one read in setDataLearningPathDetail.
            args.putBoolean("isLearningPathPublic", isLearningPathPublic)
            myFragment.arguments = args
            return myFragment
        }
    }
}
