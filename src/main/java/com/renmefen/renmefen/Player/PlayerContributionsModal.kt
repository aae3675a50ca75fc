/*
 * Shows a full-height bottom sheet with one selected contribution and its answers, and lets the
 * user like it or post a reply. The contribution and its list position come from companion fields
 * that the caller sets before opening the sheet. Answers, likes and saves go through the shared
 * PlayerViewModel, and each LiveData result is passed to HandleStateRequest with loading, success
 * and error lambdas. Like and reply changes are passed back through callbacks held on
 * CommunityCourseFragment, so the list behind the sheet stays in step.
 */
package com.renmefen.renmefen.Player

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.FormatDate
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.shared.utils.CoilImageGetter
import com.renmefen.shared.utils.HandleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlayerContributionsModal : BottomSheetDialogFragment() {
    /**
     * Scoped to the host activity through sharedViewModel, so it is the same instance the player
     * screen uses.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()
    /**
     * The adapter comes from injection rather than from this view, so onDestroyView clears its
     * callback and detaches it.
     */
    private val playerContributionsAdapter: PlayerContributionsAdapter by inject()
    internal val handleStateRequest: HandleStateRequest by inject()

    companion object {
        // Static state shared across instances: it is read on view creation and on save, and it is
        // replaced after each like.
        var contributionSelected: Contribution? = null
        // List position of contributionSelected in the caller's list; it is passed back unchanged
        // to the like callback.
        var indexContribution: Int? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_contributions_modal, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Let the bottom sheet fill the whole screen height
        if (dialog != null) {
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Setting peekHeight to the full display height makes the sheet open fully expanded
            // rather than half-collapsed.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.peekHeight = resources.displayMetrics.heightPixels
            view?.requestLayout()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecycler()
        handleClickListeners()
        setMainContribution(contributionSelected)
        getAnswersContribution(contributionSelected)
    }

    private fun handleClickListeners() {
        requireView().findViewById<ImageView>(R.id.img_icon_close).setOnClickListener {
            onCloseModal()
        }

        requireView().findViewById<LinearLayout>(R.id.linear_layout_likes).setOnClickListener {
            handleLikeContribution()
        }

        requireView().findViewById<EditText>(R.id.edt_comment).addTextChangedListener(
            HandleTextWatcher {
                handleToggleButton()
            }
        )

        requireView().findViewById<MaterialButton>(R.id.btn_save_comment)
            .setOnClickListener {
                saveComment(
                    contributionSelected,
                    PlayerActivity.materialId
                )
            }

        playerContributionsAdapter.onItemClickLikeContribution = { contribution, position ->
            updateItemLikeAnswer(contribution, position)
        }
    }

    private fun getAnswersContribution(contribution: Contribution?) {
        // Comparing with true maps both false and a null contribution to the comment path, so the
        // !! in the true branch only runs on a non-null value.
        when (contribution?.isQuestion == true) {
            true -> getAnswersQuestion(contribution!!)
            else -> getAnswersComment(contribution)
        }
    }

    private fun getAnswersQuestion(contribution: Contribution) {
        requireView().findViewById<TextView>(R.id.txv_title_contribution)
            .text = getText(R.string.label_question)
        // The request is started before observing; the observer then receives the loading, success
        // or error states in turn.
        playerViewModel.getAnswersQuestion(contribution.id)
        playerViewModel.observeAnswersQuestion().observe(viewLifecycleOwner, {
            handleStateRequest.handleState(
                it,
                { toggleStateLoading(View.VISIBLE) },
                { setDataAnswers(it as? List<Contribution>) },
                { showErrorFeedback() }
            )
        })
    }

    private fun getAnswersComment(contribution: Contribution?) {
        requireView().findViewById<TextView>(R.id.txv_title_contribution)
            .text = getText(R.string.label_comment)
        // Comment answers are fetched by the material id on CommunityCourseFragment plus the
        // contribution id, which is null when no contribution was selected.
        playerViewModel.getAnswersComment(
            CommunityCourseFragment.materialId,
            contribution?.id
        )
        playerViewModel.observeAnswersComment().observe(viewLifecycleOwner, {
            handleStateRequest.handleState(
                it,
                { toggleStateLoading(View.VISIBLE) },
                { setDataAnswers(it as? List<Contribution>) },
                { showErrorFeedback() }
            )
        })
    }

    private fun onCloseModal() {
        dialog?.dismiss()
    }

    private fun setUpRecycler() {
        with(requireView().findViewById<RecyclerView>(R.id.recycler_view_answers)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = playerContributionsAdapter
        }
    }

    private fun setMainContribution(contribution: Contribution?) {
        requireView().findViewById<ImageView>(R.id.img_avatar_main_contribution).apply {
            load(contribution?.author?.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
        requireView().findViewById<TextView>(R.id.txv_username_main_contribution).text = contribution?.author?.username
        requireView().findViewById<TextView>(R.id.txv_contribution_username).text = " ${contribution?.author?.username}"
        // The pattern expects ISO-8601 text with milliseconds and a literal Z; a null created_at
        // leaves the text null.
        requireView().findViewById<TextView>(R.id.txv_created_at_main_contribution).text = contribution?.created_at?.let {
            FormatDate.formatDate(
                it,
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            )
        }
        requireView().findViewById<TextView>(R.id.txv_count_likes_main_contribution).text =
            contribution?.n_stars.toString()
        // Body text falls back to the title when content is null; CoilImageGetter loads inline
        // HTML images into this TextView, and trim drops the trailing blank lines that
        // Html.fromHtml appends.
        requireView().findViewById<TextView>(R.id.txv_content_main_contribution).text =
            Html.fromHtml(
                contribution?.content ?: contribution?.title,
                CoilImageGetter(requireView().findViewById<TextView>(R.id.txv_content_main_contribution)),
                null
            ).trim()

        // Picks the like icon style; a null contribution uses the comment style.
        when (contribution?.isQuestion == true) {
            true -> setResourcesQuestion(contribution)
            else -> setResourcesComment(contribution)
        }
    }

    private fun setResourcesComment(contribution: Contribution?) {
        CommunityCourseFragment.setResourcesComments(
            requireView().findViewById(R.id.img_like_main_contribution),
            null,
            contribution?.liked ?: false
        )
    }

    private fun setResourcesQuestion(contribution: Contribution?) {
        CommunityCourseFragment.setResourcesQuestions(
            requireView().findViewById(R.id.img_like_main_contribution),
            null,
            contribution?.liked ?: false
        )
    }

    private fun handleLikeContribution() {
        // The callback toggles the like in the caller's list and returns the updated item, which
        // becomes the new selection; when the callback is unset, let yields null and
        // contributionSelected becomes null.
        contributionSelected = CommunityCourseFragment.onLikeContributionFromModal?.let {
            return@let it(
                contributionSelected,
                indexContribution

            )
        }

        // Unlike setMainContribution, this tests for false, so a null contribution here takes the
        // question branch.
        when (contributionSelected?.isQuestion == false) {
            true -> setResourcesComment(contributionSelected)
            else -> setResourcesQuestion(contributionSelected)
        }

        requireView().findViewById<TextView>(R.id.txv_count_likes_main_contribution).text =
            contributionSelected?.n_stars.toString()
    }

    private fun setDataAnswers(listComments: List<Contribution>?) {
        // A null or empty result leaves the adapter's previous items in place, but the loading bar
        // is still hidden below in every case.
        if(!listComments.isNullOrEmpty()) {
            // Marks the adapter as showing answers, not top-level contributions, before the list
            // is swapped and fully redrawn.
            playerContributionsAdapter.isAnswers = true
            playerContributionsAdapter.contributions = listComments.toMutableList()
            playerContributionsAdapter.notifyDataSetChanged()
        }

        toggleStateLoading(View.GONE)
    }

    private fun toggleStateLoading(state: Int) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_answers).visibility = state
    }

    private fun showErrorFeedback() {
        toggleStateLoading(View.GONE)
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
    }

    /**
     * Runs on every text change: an empty field disables the publish button and greys it with
     * night_44, while any text enables it with sky_60.
     */
    private fun handleToggleButton() {
        val textComment = requireView().findViewById<EditText>(R.id.edt_comment).text
        when(textComment.isEmpty()) {
            true -> {
                requireView().findViewById<MaterialButton>(R.id.btn_save_comment)
                    .setTextColor(requireView().resources.getColor(R.color.night_44))
                requireView().findViewById<MaterialButton>(R.id.btn_save_comment).isEnabled =
                    false
            }
            else -> {
                requireView().findViewById<MaterialButton>(R.id.btn_save_comment).setTextColor(
                    requireView().resources.getColor(R.color.sky_60)
                )
                requireView().findViewById<MaterialButton>(R.id.btn_save_comment).isEnabled =
                    true
            }
        }
    }

    private fun saveComment(contribution: Contribution?, materialId: Int) {
        val comment = requireView().findViewById<EditText>(R.id.edt_comment).text.toString()
        // The request is sent only when a contribution is selected; the observer and the
        // button/progress swap below run either way.
        contribution?.let { playerViewModel.saveComment(comment, materialId, it) }

        playerViewModel.observeCommentSaved().observe(viewLifecycleOwner, {

            // Null values are skipped because updateContributionsWithCommentSaved resets
            // getCommentSaved to null after handling a result.
            it?.let {
                handleStateRequest.handleState(
                    it,
                    { toggleStateLoading(View.VISIBLE) },
                    {updateContributionsWithCommentSaved(it as? Contribution?, CommunityCourseFragment.currentUser)},
                    {
                        showErrorFeedback()
                        requireView().findViewById<MaterialButton>(R.id.btn_save_comment)
                            .visibility = View.VISIBLE
                        requireView().findViewById<ProgressBar>(R.id.progress_bar_publish).visibility =
                            View.GONE
                    }
                )
            }
        })

        // The publish button stays hidden until updateContributionsWithCommentSaved restores it.
        // The error path also restores the button and hides the publish loading bar.
        requireView().findViewById<MaterialButton>(R.id.btn_save_comment).visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.progress_bar_publish).visibility =
            View.VISIBLE
    }

    private fun updateContributionsWithCommentSaved(commentSaved: Contribution?, author: AuthorContribution?) {
        // The saved reply is shown with the current user as its author, replacing whatever author
        // the result carried.
        commentSaved?.author = author
        commentSaved?.let {
            // The new reply goes to index 0, so notifyItemInserted(0) and scrollToPosition(0) keep
            // it visible at the top.
            playerContributionsAdapter.contributions?.add(
                0,
                it
            )
        }

        playerContributionsAdapter.notifyItemInserted(0)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_answers)
            .scrollToPosition(0)

        // Clearing the field fires the text watcher, which disables and greys the publish button
        // again.
        requireView().findViewById<EditText>(R.id.edt_comment).text.clear()

        requireView().findViewById<MaterialButton>(R.id.btn_save_comment)
            .visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress_bar_publish).visibility =
            View.GONE

        // Tells the caller that the selected contribution gained one reply, so its count can
        // update outside the sheet.
        contributionSelected?.let { CommunityCourseFragment.onAddCountCommentToContribution?.invoke(it) }
        // Resetting the LiveData stops the handled result from being replayed to a later observer,
        // such as the one the next save registers.
        playerViewModel.getCommentSaved.value = null
    }

    private fun updateItemLikeAnswer(contribution: Contribution?, position: Int) {
        // The view model toggles the like and returns the changed item; a null contribution takes
        // the question branch.
        val contributionUpdated: Contribution? = when (contribution?.isQuestion == false) {
            true -> playerViewModel.toggleLikeComment(contribution)
            else -> playerViewModel.toggleLikeQuestion(contribution)
        }

        // Only the tapped row is replaced and redrawn, using the adapter position passed to the
        // click callback.
        contributionUpdated?.let {
            playerContributionsAdapter.contributions?.set(position, it)
            playerContributionsAdapter.notifyItemChanged(position)
        }
    }

    override fun onDestroyView() {
        // Drops the lambda that captures this fragment and detaches the adapter before the view is
        // destroyed, so the injected adapter keeps no link to the old views.
        playerContributionsAdapter.onItemClickLikeContribution = null
        with(requireView().findViewById<RecyclerView>(R.id.recycler_view_answers)) {
            adapter = null
        }
        super.onDestroyView()
    }
}
