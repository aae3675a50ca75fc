/*
 * Shows a material's community discussion as two switchable lists, comments and questions, in one
 * RecyclerView fed by an injected adapter. Loading starts in onViewCreated: setUpView reads the
 * material and course ids from the arguments and calls getDataContributions, which attaches the
 * adapter and asks the shared PlayerViewModel for both lists. Each result is stored in a companion
 * list, and then the section chosen by currentSection is redrawn. The companion holds the ids,
 * both lists, the current user and callbacks that handleClickListeners binds to this instance, so
 * other classes can reach its handlers through static state. Later material changes arrive through
 * the view model's currentMaterialId, and new posts come back through onActivityResult.
 */
package com.renmefen.renmefen.Player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.comments.ui.CommentsActivity
import kotlinx.android.synthetic.main.fragment_community_course.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CommunityCourseFragment : Fragment(R.layout.fragment_community_course){

    /**
     * sharedViewModel scopes the view model to the host activity, so every fragment in that
     * activity that asks for it gets this same instance.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()

    private val playerContributionsAdapter: PlayerContributionsAdapter by inject()

    /**
     * Starts on comments and is changed only by changeButtonSection. It picks which stored list is
     * drawn, which empty state is shown, where a new post goes, and it is also sent to
     * CommentsActivity.
     */
    internal var currentSection: Int = CONTRIBUTIONS_SECTION

    private var userData = UserData.getInstance()

    internal val handleStateRequest: HandleStateRequest by inject()

    companion object{
        const val COURSE_ID_KEY = "courseId"
        const val MATERIAL_ID_KEY = "materialId"
        const val CONTRIBUTIONS_SECTION = 0
        const val QUESTIONS_SECTION = 1
        // These ids live in the companion, so they outlast the fragment instance. The observer in
        // onViewCreated compares against materialId to skip reloading a material that is already
        // shown.
        var materialId = 0
        var courseId = 0
        // All three callbacks stay null until handleClickListeners assigns lambdas that capture
        // this fragment.
        var onItemClickGetData: ((Int, Int) -> Unit)? = null
        var onAddCountCommentToContribution: ((comment: Contribution) -> Unit)? = null
        var onLikeContributionFromModal: ((comment: Contribution?, indexContribution: Int?) -> Contribution?)? = null
        // These hold the last loaded list for each section. They start empty rather than null, and
        // addCommentToList prepends to them in place.
        var listQuestions: MutableList<Contribution>? = mutableListOf()
        var listComments: MutableList<Contribution>? = mutableListOf()
        var currentUser: AuthorContribution? = null

        // courseId is stored only when it is non-null, so a missing id reads back as 0 in
        // setUpView. The syllabus is kept under "courseSyllabus" and later passed on to
        // CommentsActivity.
        fun newInstance(materialId: Int, course: CourseSyllabus, courseId: Int?): Fragment {
            val fragment = CommunityCourseFragment()
            val bundle = Bundle()
            bundle.putInt(MATERIAL_ID_KEY, materialId)
            courseId?.let { bundle.putInt(COURSE_ID_KEY, it) }
            bundle.putParcelable("courseSyllabus", course)
            fragment.arguments = bundle
            return fragment
        }

        // Loads the blue heart through Coil's context image loader, solid when liked and outline
        // otherwise. The comment icon is set only when imgComment is given.
        fun setResourcesComments(imgLike: ImageView, imgComment: ImageView? = null, liked: Boolean) {
            val idLikeColor = if (liked) R.drawable.ic_heart_blue_solid else R.drawable.ic_heart_blue_outline
            imgLike.context.imageLoader.enqueue(ImageRequest.Builder(imgLike.context)
                .data(idLikeColor)
                .target(imgLike)
                .build())
            imgComment?.context?.imageLoader?.enqueue(ImageRequest.Builder(imgComment.context)
                .data(R.drawable.ic_comment_blue)
                .target(imgComment)
                .build())
        }

        // Green counterpart of setResourcesComments for questions, with the same liked rule and
        // the same optional comment icon.
        fun setResourcesQuestions(imgLike: ImageView, imgComment: ImageView? = null, liked: Boolean) {
            val idLikeColor = if (liked) R.drawable.ic_heart_green_solid else R.drawable.ic_heart_green_outline
            imgLike.context.imageLoader.enqueue(ImageRequest.Builder(imgLike.context)
                .data(idLikeColor)
                .target(imgLike)
                .build())
            imgComment?.context?.imageLoader?.enqueue(ImageRequest.Builder(imgComment.context)
                .data(R.drawable.ic_comment_green)
                .target(imgComment)
                .build())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already attached when onViewCreated runs, so the view!! calls inside the
        // listener setup do not throw here.
        handleClickListeners()
        setUpView()
        // Each emission is a pair of material id and course id. setUpView has already loaded the
        // argument's material, so a pair with that id is ignored. Example: with material 12 shown,
        // (12, 3) does nothing, while (15, 3) stores both ids and reloads both lists.
        playerViewModel.currentMaterialId.observe(viewLifecycleOwner, { dataMaterialId ->
            if(materialId != dataMaterialId.first){
                materialId = dataMaterialId.first
                courseId = dataMaterialId.second
                getDataContributions(materialId, courseId)
            }
        })
    }

    private fun setUpView() {
        // This local courseId shadows the companion field, so the argument's course id is never
        // written to the companion; only materialId is.
        val courseId = arguments?.getInt(COURSE_ID_KEY , 0) ?: 0
        materialId = arguments?.getInt(MATERIAL_ID_KEY , 0) ?: 0
        getDataContributions(materialId, courseId)
        changeButtonSection(CONTRIBUTIONS_SECTION)
        // currentUser stays null when UserData holds no data. It becomes the author of posts added
        // by addCommentToList.
        currentUser = userData.data?.let {
            AuthorContribution(it.id.toInt(), it.username, it.avatar)
        }
    }

    private fun handleClickListeners() {
        // Opens CommentsActivity with the current section, the syllabus and the material id. The
        // result is handled in onActivityResult.
        view!!.btn_add_question.setOnClickListener {
            val courseSyllabus = arguments?.getParcelable<CourseSyllabus>("courseSyllabus")

            val intent = Intent(context, CommentsActivity::class.java)
            intent.putExtra("currentSection", currentSection)
            intent.putExtra("courseSyllabus", courseSyllabus)
            intent.putExtra("materialIdKey", materialId)
            startActivityForResult(intent, 0)
        }
        view!!.btn_show_comments.setOnClickListener {
            // Clicking the section that is already active does nothing. Otherwise
            // changeButtonSection restyles the buttons and updates currentSection, and the stored
            // list for that section is drawn without a new request.
            if(currentSection != CONTRIBUTIONS_SECTION) {
                changeButtonSection(CONTRIBUTIONS_SECTION)
                selectSetDataOnSection(currentSection)
            }
        }
        view!!.btn_show_questions.setOnClickListener {
            if(currentSection != QUESTIONS_SECTION) {
                changeButtonSection(QUESTIONS_SECTION)
                selectSetDataOnSection(currentSection)
            }
        }
        // Row like taps and modal likes both go through updateItemLikeContribution, which swaps
        // the updated item into the adapter.
        playerContributionsAdapter.onItemClickLikeContribution = { contribution, indexContribution ->
            updateItemLikeContribution(contribution, indexContribution)
        }
        playerContributionsAdapter.onItemClickOpenContributions = { contribution, indexContribution ->
            contribution?.let { showModalAnswersContribution(it, indexContribution) }
        }
        // Detaches the adapter and clears the recycler and both stored lists before loading the
        // chosen material, so the old material's items are not left on screen. The empty list
        // shows the empty state. getDataContributions then reattaches the adapter through
        // setUpRecycler.
        onItemClickGetData = { materialIdItem, courseIdItem ->
            view!!.recycler_view_discussions?.apply {
                this.adapter = null
            }
            setDataContributions(arrayListOf())
            listComments = arrayListOf()
            listQuestions = arrayListOf()
            getDataContributions(materialIdItem, courseIdItem)
        }
        onAddCountCommentToContribution = { comment ->
            addCountCommentsInContribution(comment)
        }
        onLikeContributionFromModal = { contribution, indexContribution ->
            updateItemLikeContribution(contribution, indexContribution)
        }
    }

    /**
     * Runs on every load, so the adapter is reattached after onItemClickGetData detaches it. The
     * layout manager is vertical and not reversed.
     */
    private fun setUpRecycler() {
        view!!.recycler_view_discussions.apply {
            context?.let {
                layoutManager = LinearLayoutManager(
                    it, RecyclerView.VERTICAL,
                    false
                )
            }
            adapter = playerContributionsAdapter
        }
    }

    /**
     * Comments and questions are requested separately, and each result redraws only the section
     * that is currently selected.
     */
    private fun getDataContributions(materialId: Int, courseId: Int) {
        setUpRecycler()
        getComments(materialId)
        getQuestions(materialId, courseId)
    }

    /**
     * Does nothing while no view exists. The first lambda shows the progress bar; the second
     * stores the data and redraws.
     */
    private fun getComments(materialId: Int) {
        if (view != null) {
            playerViewModel.getComments(materialId)
            playerViewModel.observeComments()
                .observe(viewLifecycleOwner, { observable ->
                    handleStateRequest.handleState(observable, {
                        toggleLoadingState(View.VISIBLE)
                    }, {
                        // The stored list is replaced by any list result, even an empty one. A
                        // non-list result keeps whatever list was held before, and the section is
                        // redrawn either way.
                        if(it is List<*>) listComments = it.filterIsInstance<Contribution>().toMutableList()
                        selectSetDataOnSection(currentSection)
                    })
                })
        }
    }

    private fun getQuestions(materialId: Int, courseId: Int){
        if (view != null) {
            playerViewModel.getQuestions(materialId, courseId)
            // observeQuestions may return null; in that case no observer is registered and
            // listQuestions keeps its previous value.
            playerViewModel.observeQuestions()
                ?.observe(viewLifecycleOwner, { observable ->
                    handleStateRequest.handleState(observable, {
                        toggleLoadingState(View.VISIBLE)
                    }, {
                        // Same rule as for comments: an empty result replaces listQuestions too.
                        if(it is List<*>) listQuestions = it.filterIsInstance<Contribution>().toMutableList()
                        selectSetDataOnSection(currentSection)
                    })
                })
        }
    }

    /**
     * Takes a View visibility constant. setDataContributions hides the bar after every redraw.
     */
    internal fun toggleLoadingState(visibility: Int){
        view!!.progress_bar_community.visibility = visibility
    }

    /**
     * Any value other than the two section constants draws nothing.
     */
    internal fun selectSetDataOnSection(currentSection: Int){
        when(currentSection){
            CONTRIBUTIONS_SECTION -> setDataContributions(listComments)
            QUESTIONS_SECTION -> setDataContributions(listQuestions)
        }
    }

    /**
     * The active button gets its own colour, sky_60 for comments and renmefen for questions, while
     * the other button falls back to night_44. The text colour is the same in every case.
     * currentSection is written only after the restyle.
     */
    private fun changeButtonSection(indexClickSection: Int) {
        when(indexClickSection){
            CONTRIBUTIONS_SECTION -> {
                view!!.btn_show_comments.setBackgroundColor(resources.getColor(R.color.sky_60))
                view!!.btn_show_comments.setTextColor(resources.getColor(R.color.night_6))

                view!!.btn_show_questions.setBackgroundColor(resources.getColor(R.color.night_44))
                view!!.btn_show_questions.setTextColor(resources.getColor(R.color.night_6))
            }
            QUESTIONS_SECTION -> {
                view!!.btn_show_questions.setBackgroundColor(resources.getColor(R.color.renmefen))
                view!!.btn_show_questions.setTextColor(resources.getColor(R.color.night_6))

                view!!.btn_show_comments.setBackgroundColor(resources.getColor(R.color.night_44))
                view!!.btn_show_comments.setTextColor(resources.getColor(R.color.night_6))
            }
        }
        currentSection = indexClickSection
    }

    /**
     * A null or empty list shows the section's empty state. Otherwise the adapter gets a new copy
     * made by toMutableList, so later edits to the stored lists do not reach it until the next
     * redraw. The progress bar is hidden in both cases.
     */
    private fun setDataContributions(listContributions: List<Contribution>?) {
        view!!.recycler_view_discussions?.let {
            if (listContributions.isNullOrEmpty()) {
                setEmptyState()
            } else {
                it.visibility = View.VISIBLE
                view!!.linear_layout_empty_state_community.visibility = View.GONE
                playerContributionsAdapter.contributions = listContributions.toMutableList()
                playerContributionsAdapter.notifyDataSetChanged()
            }
            toggleLoadingState(View.GONE)
        }
    }

    private fun setEmptyState() {
        //Ocultar lista y mostrar mensaje
        view!!.recycler_view_discussions.visibility = View.GONE
        view!!.linear_layout_empty_state_community.visibility = View.VISIBLE
        // currentSection picks the image and both texts; any other value falls back to
        // InfoEmptyState's defaults.
        val infoEmptyState = when(currentSection){
            CONTRIBUTIONS_SECTION -> {
                InfoEmptyState(
                    R.drawable.empty_state_contributions,
                    R.string.title_empty_state_contributions,
                    R.string.description_empty_state_contributions
                )
            }
            QUESTIONS_SECTION -> {

                InfoEmptyState(
                    R.drawable.empty_state_questions,
                    R.string.title_empty_state_questions,
                    R.string.description_empty_state_questions
                )
            }
            else -> {
                InfoEmptyState()
            }
        }
        view!!.img_empty_state_contributions.setImageResource(infoEmptyState.image)
        view!!.title_empty_state_contributions.text = resources.getText(infoEmptyState.title)
        view!!.description_empty_state_contributions.text = resources.getText(infoEmptyState.description)
    }

    /**
     * The selected item and its index reach the modal through companion fields that are set before
     * the modal is created and shown.
     */
    private fun showModalAnswersContribution(contribution: Contribution, indexContribution: Int) {
        PlayerContributionsModal.contributionSelected = contribution
        PlayerContributionsModal.indexContribution = indexContribution
        val playerContributionModal = PlayerContributionsModal()
        playerContributionModal.show(parentFragmentManager, playerContributionModal.tag)
    }

    /**
     * Finds the row by id in the adapter's list and leaves everything unchanged when no row
     * matches. The count becomes the incoming comment's n_responses plus one, for example 4
     * becomes 5, and a null incoming count yields null.
     */
    private fun addCountCommentsInContribution(comment: Contribution){
        val index = playerContributionsAdapter.contributions?.indexOfFirst { it.id == comment.id }
        if(index == -1) return
        val contribution = playerContributionsAdapter.contributions?.get(index ?: 0)
        contribution?.n_responses = comment.n_responses?.plus(1)
        playerContributionsAdapter.notifyItemChanged(index ?: 0)
    }

    /**
     * The isQuestion flag picks toggleLikeQuestion or toggleLikeComment. A non-null result
     * replaces the item at indexContribution, or at 0 when the index is null, and refreshes that
     * row. The result is returned so the modal callback can use it.
     */
    private fun updateItemLikeContribution(contribution: Contribution?, indexContribution: Int?): Contribution? {
        val newDataContribution: Contribution? = if(contribution?.isQuestion == true){
            playerViewModel.toggleLikeQuestion(contribution)
        }else {
            playerViewModel.toggleLikeComment(contribution)
        }
        newDataContribution?.let {
            playerContributionsAdapter.contributions?.set(indexContribution ?: 0, it)
            playerContributionsAdapter.notifyItemChanged(indexContribution ?: 0)
        }
        return newDataContribution
    }

    /**
     * Stamps the current user as author, prepends the post to the active section's stored list and
     * gives the adapter that same list. Here the adapter and the stored list share one instance,
     * unlike in setDataContributions. It then shows the list, notifies an insertion at 0 and
     * scrolls there.
     */
    private fun addCommentToList(comment: Contribution) {
        comment.author = currentUser
        when (currentSection) {
            CONTRIBUTIONS_SECTION ->{
                listComments?.add(0, comment)
                playerContributionsAdapter.contributions = listComments
            }
            QUESTIONS_SECTION ->{
                listQuestions?.add(0, comment)
                playerContributionsAdapter.contributions = listQuestions
            }
        }
        view!!.recycler_view_discussions.visibility = View.VISIBLE
        view!!.linear_layout_empty_state_community.visibility = View.GONE
        playerContributionsAdapter.notifyItemInserted(0)
        view!!.recycler_view_discussions.smoothScrollToPosition(0)
    }

    /**
     * Only RESULT_OK with non-null data is handled, whatever the request code. The "comment"
     * extra, or an empty string when it is absent, is turned into a Contribution by the view
     * model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && data != null){
            val dataMessage = data.getStringExtra("comment").orEmpty()
            addCommentToList(playerViewModel.transformDataContribution(dataMessage))
        }
    }

    override fun onDestroyView() {
        // Detaching lets the destroyed RecyclerView release the injected adapter; setUpRecycler
        // attaches it again for the next view.
        view!!.recycler_view_discussions.adapter = null
        super.onDestroyView()
    }
}
