/*
 * Shows the talks of one conference stage in a vertical list, where the stage is chosen by the
 * position passed to newInstance. It observes the AgendaConfViewModel shared with its host under
 * AGENDA_VIEW_MODEL. On a ConfData state it hands that stage's talks, access flag and type to the
 * adapter. A tapped talk goes back to the view model together with the stage position, so the view
 * model can raise the navigation effect.
 */
package com.renmefen.conf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.conf.databinding.FragmentContentViewsBinding
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.model.conf.Talks
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

private const val ARG_PARAM1 = "param1"

/**
 * [ContentViewsFragment] use the [newInstance] factory method to
 * create an instance of this fragment.
 */

class ContentViewsFragment : Fragment() {
    /**
     * Null when the fragment has no arguments, in which case setConfData falls back to stage 0.
     */
    private var positionStage: Int? = null
    private var binding : FragmentContentViewsBinding? = null

    private val sharedConfViewModel: AgendaConfViewModel by sharedViewModel(
        named(AGENDA_VIEW_MODEL)
    )

    /**
     * Adds this fragment's stage position to the adapter's click arguments before forwarding them.
     */
    private val onClickTalk: (   talk: Talks, talkContainer: Boolean, hasAccess: Boolean) -> Unit = { talk, talkContainer, hasAccess ->
        sharedConfViewModel.setNavigateToLiveConf(talk,talkContainer,hasAccess,positionStage)
    }

    private val agendaConfAdapter = AgendaConfAdapter(onClickTalk)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is missing, so a bundle without it still selects the
            // first stage.
            positionStage = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContentViewsBinding.inflate(inflater,container,false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclers()
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        sharedConfViewModel.viewState.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun setUpRecyclers() {
        binding?.talksList?.let {
            it.layoutManager = LinearLayoutManager(it.context,LinearLayoutManager.VERTICAL,false)
            it.adapter = agendaConfAdapter
        }
    }

    private fun handleViewState(viewState: AgendaConfUiState) {
        when(viewState) {
            is AgendaConfUiState.ConfData -> setConfData(viewState.data)
            else -> resources.getString(R.string.generic_error_message)
        }
    }

    private fun setConfData(data: Conf) {
        // The stage index is positionStage, or 0 when unset, and it must lie within data.stages.
        val talks = data.stages[positionStage ?: 0].talks as MutableList<Talks>
        val canAccess = data.stages[positionStage ?: 0].canAccess
        agendaConfAdapter.setTalksList(talks,canAccess,data.stages[positionStage ?: 0].stageType)
        // The whole list is redrawn after each new ConfData state.
        agendaConfAdapter.notifyDataSetChanged()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    companion object {
        /**
         * Creates a new instance of this fragment for the given stage position.
         *
         * @param param1 Position of the stage.
         * @return A new instance of fragment ContentViewsFragment.
         */
        fun newInstance(param1: Int) =
            ContentViewsFragment().apply {
                // The position is kept in the arguments so that it survives recreation of the
                // fragment.
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
