/*
 * Shows one public learning path, loaded by the id passed in the fragment arguments, and lets the
 * user add it to their own paths or abandon it. onViewCreated requests the path. On success,
 * setDataContent colours the screen, hands the courses and landing text to the two tab fragments
 * through their static fields, and builds the pager. The user's list of paths is then loaded to
 * decide which toolbar item to show. Four menu items (add, added, adding, abandoning) act as one
 * status display and are switched together by setVisibleMenuItems. Adding and abandoning call the
 * view model, subscribe to its result LiveData and tell LearningPathsFragment through its static
 * callbacks.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathspublic

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.ViewPagerTabAdapter
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment
import com.renmefen.shared.utils.CustomSnackbar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningPathPublicFragment : Fragment() {

    companion object {
        /**
         * Argument key for the public path id. goToUserLearningPath reuses it as the key for the
         * user's own path id.
         */
        const val LEARNING_PATH_ID_KEY = "learningPathId"
    }

    /**
     * Set by setDataContent after a successful load and null before then. The add action and
     * userAlreadyHasLearningPath both read its id.
     */
    private var learningPathInfo: UserLearningPath? = null
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private var learningPathId = 0
    internal val handleStateRequest by inject<HandleStateRequest>()
    /**
     * The user's own entry for this path, taken from the user's list or from the create result.
     * Abandoning deletes this object, not learningPathInfo.
     */
    internal var learningPathAssigned: UserLearningPath? = null
    private var userData = UserData.getInstance()
    /**
     * The four menu items are captured in onCreateOptionsMenu and are null until the menu exists.
     * setVisibleMenuItems uses safe calls, so it does nothing before then.
     */
    private var itemAdd: MenuItem? = null
    private var itemAdded: MenuItem? = null
    private var itemAdding: MenuItem? = null
    private var itemAbandoning: MenuItem? = null
    private val learningPathsViewModel: LearningPathsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this call, onCreateOptionsMenu is never called and the four menu items stay
        // null.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_learning_path_public, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_toolbar_public_learning_path, menu)
        itemAdd = menu.findItem(R.id.action_add_learning_path)
        itemAdded = menu.findItem(R.id.action_added_learning_path)
        itemAdding = menu.findItem(R.id.action_adding_learning_path)
        itemAbandoning = menu.findItem(R.id.action_abandoning_learning_path)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the add and added items have actions here. Tapping the added item opens a confirmation
     * dialog instead of abandoning the path at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add_learning_path -> addLearningPath(learningPathInfo)
            R.id.action_added_learning_path -> showDialogConfirmation()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // getInt already returns 0 for a missing key, so the elvis only covers null arguments.
        learningPathId = arguments?.getInt(LEARNING_PATH_ID_KEY) ?: 0
        getLearningPathPublic(learningPathId)
    }

    private fun getLearningPathPublic(learningPathId: Int) {
        // The request is sent first and then the result is observed. The observer is tied to
        // viewLifecycleOwner, so it is removed when the view is destroyed.
        learningPathsViewModel.getLearningPathPublic(learningPathId)
        learningPathsViewModel.observeLearningPathPublic().observe(
            viewLifecycleOwner,
            { result ->
                handleStateRequest.handleState(
                    result,
                    { toggleStateLoading(View.VISIBLE) },
                    {
                        // setDataContent must store learningPathInfo before the user's list is
                        // fetched, because userAlreadyHasLearningPath matches against that id.
                        setDataContent(it as UserLearningPath)
                        getListLearningPathsOfUser()
                    },
                    { showFeedbackError() })
            })
    }

    internal fun getListLearningPathsOfUser() {
        learningPathsViewModel.getListLearningPathsOfUser()
        // This handleState extension has only success and error branches, so no loading state is
        // shown while the list loads.
        learningPathsViewModel.observeListLearningPathsOfUser().observe(viewLifecycleOwner, {
            it.handleState(
                { data ->
                    userAlreadyHasLearningPath(data)
                },
                { showFeedbackError() }
            )
        })
    }

    /**
     * Called on every add request, and each call registers another observer on the same LiveData.
     */
    private fun observeLearningPathCreated() {
        learningPathsViewModel.observeLearningPathCreated()
            .observe(viewLifecycleOwner, {
                handleStateRequest.handleState(
                    it,
                    success = { data ->
                        val newLearningPath = ((data as UserLearningPath))
                        when {
                            // A result is taken as new when nothing is assigned yet or its id
                            // differs from the stored one. In either case it is stored, pushed
                            // into the LearningPathsFragment list and announced. A result with the
                            // same id as the stored one matches neither branch and is ignored, so
                            // a repeated delivery of the same value shows no second snackbar.
                            learningPathAssigned == null -> {
                                learningPathAssigned = newLearningPath
                                learningPathAssigned?.let { learningPath ->
                                    /**Update the list of Learning Paths with the new learning path*/
                                    LearningPathsFragment.onUpdateListLearningPaths?.invoke(learningPath)
                                    showSnackbarLearningPathAdded(learningPath)
                                }
                            }
                            // Reached only when learningPathAssigned is non-null, because the
                            // first branch handles null.
                            learningPathAssigned!!.id != newLearningPath.id -> {
                                learningPathAssigned = newLearningPath
                                learningPathAssigned?.let { learningPath ->
                                    /**Update the list of Learning Paths with the new learning path*/
                                    LearningPathsFragment.onUpdateListLearningPaths?.invoke(learningPath)
                                    showSnackbarLearningPathAdded(learningPath)
                                }
                            }
                        }
                    },
                    error = {
                        showFeedbackError()
                    })
            })
    }

    /**
     * Registered after the delete request. On success it puts the menu back to Add and shows the
     * abandoned message.
     */
    private fun observeDeleteLearningPath() {
        learningPathsViewModel.observeDeleteLearningPath()
            .observe(viewLifecycleOwner, {
                handleStateRequest.handleState(
                    it,
                    success = {
                        setVisibleMenuItems(
                            isVisibleAdd = true,
                            isVisibleAdded = false,
                            isVisibleAdding = false,
                            isVisibleAbandoning = false
                        )
                        CustomSnackbar.createSnackbar(
                            requireView().findViewById(R.id.constraintLayout_container),
                            resources.getString(R.string.label_learning_path_abandoned)
                        ).show()
                    },
                    error = {
                        showFeedbackError()
                    })
            })
    }

    internal fun setDataContent(learningPath: UserLearningPath) {
        learningPathInfo = learningPath
        // Colour strings longer than six characters, such as "#1A2B3C", are used as given. Shorter
        // ones fall back to the night_6 resource, read as a string. Color.parseColor throws
        // IllegalArgumentException on a long but unparseable value.
        val color = if (learningPath.color.length > 6) learningPath.color
        else resources.getString(R.color.night_6)
        val colorInt = Color.parseColor(color)
        setColorsCollapsingBar(colorInt)
        requireView().findViewById<CoordinatorLayout>(R.id.constraintLayout_container)
            .setBackgroundColor(colorInt)
        activity?.let { SetStatusBarColor.setStatusBarColor(it, colorInt) }

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_public).title =
            learningPath.title
        toggleStateLoading(View.GONE)
        // The tab fragments read their content from these static fields, so they must be set
        // before setUpViewPager creates the fragments.
        LearningPathPublicCoursesFragment.listCoursesLearningPath = learningPath.listCourses

        // landing is a map, so a missing key leaves the field null.
        LearningPathPublicDescriptionFragment.titleDescription =
            learningPath.landing?.get("articleTitle")
        LearningPathPublicDescriptionFragment.description =
            learningPath.landing?.get("articleHtml")
        LearningPathPublicDescriptionFragment.relatedLearningPaths = learningPath.relatedLearningPaths

        setUpViewPager()
        toggleStateLoading(View.GONE)
    }

    /**
     * Both scrims get the same colour, so the collapsed toolbar and the status bar area match the
     * page background.
     */
    private fun setColorsCollapsingBar(colorInt: Int) {
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_public)
                .setContentScrimColor(colorInt)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_learning_path_public)
                .setStatusBarScrimColor(colorInt)
    }

    /**
     * Sends id 0 when no path has loaded yet. The analytics event fires only when both the path id
     * and the user type are known. The menu shows the adding state until the observer replies.
     */
    private fun addLearningPath(learningPath: UserLearningPath?) {
        learningPathsViewModel.assignLearningPathToUser(learningPath?.id ?: 0)
        observeLearningPathCreated()
        learningPath?.id?.let { learningPathId ->
            userData.data?.type?.let { studentType ->
                EventManager.trackEventAssignLearningPath(learningPathId, studentType)
            }
        }
        setVisibleMenuItems(
            isVisibleAdd = false,
            isVisibleAdded = false,
            isVisibleAdding = true,
            isVisibleAbandoning = false
        )
    }

    /**
     * User entries are matched by their learningPathId against the public path's id. For example,
     * with entries whose learningPathId values are 3 and 7 and a public id of 7, the index is 1.
     * An index of -1 means no match and leaves the menu as it is.
     */
    internal fun userAlreadyHasLearningPath(userLearningPaths: List<UserLearningPath>) {
        val indexOfUserLearningPath =
            userLearningPaths.indexOfFirst {
                it.learningPathId == learningPathInfo?.id
            }
        if (indexOfUserLearningPath != -1) {
            setVisibleMenuItems(
                isVisibleAdd = false,
                isVisibleAdded = true,
                isVisibleAdding = false,
                isVisibleAbandoning = false
            )
            learningPathAssigned = userLearningPaths[indexOfUserLearningPath]
        }
    }

    private fun setUpViewPager() {
        // childFragmentManager ties the tab fragments to this fragment. The tabs appear in the
        // order courses, then description.
        val viewPagerTabAdapter = ViewPagerTabAdapter(childFragmentManager)
        viewPagerTabAdapter.addFragment(
            LearningPathPublicCoursesFragment(),
            resources.getString(R.string.label_learning_path_public)
        )
        viewPagerTabAdapter.addFragment(
            LearningPathPublicDescriptionFragment(),
            resources.getString(R.string.label_learning_path_description)
        )
        requireView().findViewById<ViewPager>(R.id.view_pager_learning_path_public).adapter =
            viewPagerTabAdapter
        // setupWithViewPager builds the tabs from the adapter's page titles.
        requireView().findViewById<TabLayout>(R.id.tab_layout_learning_path_public)
            .setupWithViewPager(requireView().findViewById(R.id.view_pager_learning_path_public))
    }

    internal fun toggleStateLoading(visibility: Int) {
        requireView().findViewById<LinearLayout>(R.id.progress_bar_learning_path).visibility =
            visibility
    }

    /**
     * Switches the menu to the added state and shows a snackbar whose action button opens the
     * user's own copy of the path.
     */
    internal fun showSnackbarLearningPathAdded(learningPath: UserLearningPath) {
        setVisibleMenuItems(
            isVisibleAdd = false,
            isVisibleAdded = true,
            isVisibleAdding = false,
            isVisibleAbandoning = false
        )
        CustomSnackbar.createSnackbar(
            requireView().findViewById(R.id.constraintLayout_container),
            resources.getString(R.string.label_learning_path_added),
            R.string.btn_see_learning_path
        ) {
            goToUserLearningPath(learningPath)
        }.show()
        toggleStateLoading(View.GONE)
    }

    private fun goToUserLearningPath(learningPath: UserLearningPath) {
        // Passes the user's entry id, not the public id, under the shared key, together with the
        // title and colour.
        val bundle = bundleOf(
            LEARNING_PATH_ID_KEY to learningPath.id,
            "learningPathTitle" to learningPath.title,
            "learningPathColor" to learningPath.color
        )
        Navigation.safeNavigate(
            this,
            R.id.navigation_learning_path,
            R.id.action_navigation_learning_path_to_learning_path_detail_graph,
            bundle
        )
    }

    private fun showDialogConfirmation() {
        // If the fragment is detached there is no context, and no dialog is shown. Only the
        // positive button abandons the path; cancel just dismisses.
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme)
                .apply {
                    setTitle(resources.getString(R.string.title_dialog_delete_canonical_learning_path))
                    setMessage(resources.getString(R.string.description_dialog_delete_canonical_learning_path))
                    setPositiveButton(resources.getString(R.string.btn_abandon)) { _, _ ->
                        abandonLearningPathAssigned()
                    }
                    setNegativeButton(R.string.btn_dialog_cancel, null)
                }.show()
        }
    }

    private fun abandonLearningPathAssigned() {
        // Shows the abandoning state. The entry is removed from the LearningPathsFragment list
        // before the server replies. When nothing is assigned, no delete is sent and the callback
        // receives null, but the observer is still registered.
        setVisibleMenuItems(
            isVisibleAdd = false,
            isVisibleAdded = false,
            isVisibleAdding = false,
            isVisibleAbandoning = true
        )
        LearningPathsFragment.onDeleteLearningPathInList?.invoke(learningPathAssigned?.id)
        learningPathAssigned?.let { learningPathsViewModel.deleteLeaningPath(it) }

        EventManager.trackEventDeleteLearningPath(
            learningPathAssigned?.id,userData.data?.type)

        observeDeleteLearningPath()
    }

    /**
     * Every failure path (load, list, add, delete) ends here and resets the menu to Add.
     */
    internal fun showFeedbackError() {
        Toast.makeText(
            context,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
        setVisibleMenuItems(
            isVisibleAdd = true,
            isVisibleAdded = false,
            isVisibleAdding = false,
            isVisibleAbandoning = false
        )
    }

    /**
     * Each call in this fragment passes exactly one true flag, so one status item is visible at a
     * time.
     */
    internal fun setVisibleMenuItems(
        isVisibleAdd: Boolean,
        isVisibleAdded: Boolean,
        isVisibleAdding: Boolean,
        isVisibleAbandoning: Boolean
    ) {
        itemAdd?.isVisible = isVisibleAdd
        itemAdded?.isVisible = isVisibleAdded
        itemAdding?.isVisible = isVisibleAdding
        itemAbandoning?.isVisible = isVisibleAbandoning
    }

    override fun onDestroyView() {
        // Drops the references to the menu items and path data along with the view. A new view
        // fetches them again through onViewCreated.
        learningPathAssigned = null
        learningPathInfo = null
        itemAdd = null
        itemAdded = null
        itemAdding = null
        itemAbandoning = null
        super.onDestroyView()
    }
}
