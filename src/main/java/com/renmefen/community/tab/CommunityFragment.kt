/*
 * Shows a community tab with three horizontal lists (podcast episodes, blogs and live events), fed
 * by CommunityViewModel's viewState and opened into other screens through Intent extensions. Once
 * the view exists, the state observer is attached, then listeners and recyclers are set up, and
 * the isBrasilStudent value decides which loads run. Blogs and podcasts load only when it is
 * false; live events load in either case, with an organization id picked from that flag. Each
 * CommunityUiState is routed to one show or error method that toggles a section's group, loading
 * indicator and list. The binding exists only between onCreateView and onDestroyView.
 */
package com.renmefen.community.tab

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.community.adapters.LiveEventsAdapter
import com.renmefen.community.adapters.PodcastEpisodeAdapter
import com.renmefen.community.databinding.FragmentCommunityBinding
import com.renmefen.custom_ui.R
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.liveevents.LiveEvent
import com.renmefen.shared.adapters.BlogsListAdapter
import com.renmefen.shared.extensions.goToBlog
import com.renmefen.shared.extensions.goToLive
import com.renmefen.shared.extensions.goToPodcast
import com.renmefen.shared.extensions.openEventDetail
import com.renmefen.shared.extensions.openExplorerBlog
import com.renmefen.shared.extensions.openPodcastPlayer
import com.renmefen.shared.extensions.toggleInvisible
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.viewmodels.main.SharedMainActivityViewModel
import com.renmefen.spreaker_client.Episode
import com.renmefen.tracking_events.trackingevents.dispatcher.CommunityEventsDispatcher
import kotlin.LazyThreadSafetyMode
import kotlin.lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class CommunityFragment : Fragment() {
    private var _binding: FragmentCommunityBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, so every callback that
     * touches views must only fire while the view exists.
     */
    private val binding get() = _binding!!

    private val communityViewModel: CommunityViewModel by viewModel(named("communityViewModel"))

    /**
     * Resolved without synchronization on first access, and its first read happens inside a live
     * event click.
     */
    private val sharedMainActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        sharedViewModel<SharedMainActivityViewModel>(named("MainActivitySharedViewModel")).value
    }

    private val communityEventsDispatcher: CommunityEventsDispatcher by inject()

    /**
     * The adapters are created with the fragment rather than the view, so they survive view
     * recreation and keep their lists. Their click lambdas call requireContext, which needs the
     * fragment to be attached.
     */
    private val podcastEpisodeAdapter = PodcastEpisodeAdapter {
        startActivity(Intent().openPodcastPlayer(requireContext(), title = it.title, coverImageUrl = it.imageUrl, podcastPath =  it.playBackUrl))
    }
    /**
     * The open is tracked before navigating. The blog's authorJson is passed as authorId.
     */
    private val blogsListAdapter = BlogsListAdapter {
        communityViewModel.trackOpenBlogEvent(blogId = it.id, blogTitle = it.title )

        startActivity(
            Intent().goToBlog(
                requireContext(),
                blogId = it.id,
                authorId = it.authorJson
            )
        )
    }
    private val liveEventsAdapter = LiveEventsAdapter {
        communityEventsDispatcher.trackEventGoToEvents(id = it.id, typeLive = it.ongoingEvent)
        //if the event matches a current live by slug, open the live; otherwise open the event detail
        val liveData = sharedMainActivityViewModel.livesData.firstOrNull { item -> item.slug == it.streamingSlug }
        // All three checks must hold for the live screen. For example, an event with happeningNow
        // and ongoingEvent both true, but with no live whose slug equals its streamingSlug, opens
        // the event detail by the event's own slug.
        if (liveData != null && it.happeningNow && it.ongoingEvent) {
            startActivity(Intent().goToLive(requireContext(), liveData.slug, liveData.mdsId))
        } else {
            startActivity(Intent().openEventDetail(requireContext(), it.slug))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCommunityBinding.inflate(inflater, container, false)
        setHasOptionsMenu(false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state observer is attached before any of the loads triggered below are started.
        observeUiState()
        addListeners()
        setUpRecyclers()
        communityViewModel.apply {
            trackOpenTabEvent()
            // This runs again on every emission and repeats the loads. A change from false to true
            // does not hide blog or podcast groups that an earlier false value made visible.
            isBrasilStudent.observe(viewLifecycleOwner) { isBrasilStudent ->
                if (!isBrasilStudent) {
                    getListBlogs()
                    getPodcastEpisodes()
                    binding.groupBlogs.toggleVisibility(true)
                    binding.groupPodcasts.toggleVisibility(true)
                }
                // Live events are requested on every emission, whatever the flag's value.
                getListLiveEvents(organizationId = validateOrganizationId(isBrasilStudent))
            }
        }
    }

    private fun validateOrganizationId(isBrasilStudent: Boolean): Int {
        // A true flag gives 19 and a false flag gives 1.
        return if (isBrasilStudent) 19 else 1
    }

    private fun setUpRecyclers() {
        binding.latestPodcastsList.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = podcastEpisodeAdapter
        }

        binding.bestBlogsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = blogsListAdapter
        }

        binding.liveEventsList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = liveEventsAdapter
        }
    }

    private fun addListeners() {
        binding.buttonGoToPodcasts.setOnClickListener {
            startActivity(Intent().goToPodcast(requireContext()))
        }

        binding.buttonGoToBlogs.setOnClickListener {
            startActivity(Intent().openExplorerBlog(requireContext()))
        }

        binding.buttonGoToLiveEvents.setOnClickListener {
        // no action for now
        }
    }

    private fun observeUiState() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and the binding
        // has been set to null.
        communityViewModel.viewState.observe(viewLifecycleOwner) {
            when (it) {
                is CommunityUiState.InternetConnectionError -> showInternetError()

                is CommunityUiState.ErrorPodcasts -> showPodcastsError()

                is CommunityUiState.ErrorBlogs -> showBlogError()

                is CommunityUiState.ErrorEvents -> showEventsError()

                is CommunityUiState.ShowPodcastList -> showPodcast(it.podcastEpisodes)

                is CommunityUiState.ShowBlogList -> showBlogs(it.blogs)

                is CommunityUiState.ShowLiveEvents -> showEvents(it.events)
            }
        }
    }

    /**
     * Hides all content and shows the error pattern view instead. The retry button restores the
     * content, shows the blog and podcast spinners and requests both lists again; live events are
     * not requested again from here.
     */
    private fun showInternetError() {
        binding.apply {
            communityViews.toggleVisibility(false)

            communityErrorView.apply {
                setPatternImage(R.drawable.ic_empty_space_error)
                setPatternTitle(R.string.error_general_title)
                setPatternMessage(R.string.error_internet_message)
                setButtonText(R.string.try_again)
                setTryAgainListener {
                    communityErrorView.toggleVisibility(false)
                    communityViews.toggleVisibility(true)
                    loadingBlogs.toggleVisibility(true)
                    loadingPodcasts.toggleVisibility(true)
                    communityViewModel.getListBlogs()
                    communityViewModel.getPodcastEpisodes()
                }
                toggleVisibility(true)
            }
        }
    }

    private fun showEvents(events: List<LiveEvent>?) {
        // Null and empty lists are handled the same way: the spinner is hidden and the whole lives
        // group is hidden through showEventsError.
        if (!events.isNullOrEmpty()) {
            binding.apply {
                groupLives.toggleVisibility(true)
                buttonGoToLiveEvents.toggleInvisible()
                loadingLiveEvents.toggleVisibility(false)
                liveEventsAdapter.submitList(events)
            }
        } else {
            binding.loadingLiveEvents.toggleVisibility(false)
            showEventsError()
        }
    }

    private fun showEventsError() {
        binding.groupLives.toggleVisibility(false)
    }

    private fun showBlogError() {
        binding.groupBlogs.toggleVisibility(false)
    }

    private fun showPodcastsError() {
        binding.groupPodcasts.toggleVisibility(false)
    }

    /**
     * Unlike the other two lists, the blog list is handed over through setBlogsList instead of
     * submitList.
     */
    private fun showBlogs(blogsList: List<Blog>) {
        binding.apply {
            loadingBlogs.toggleVisibility(false)
            bestBlogsList.toggleVisibility(true)
            blogsListAdapter.setBlogsList(blogsList)
        }
    }

    private fun showPodcast(podcastsEpisodes: List<Episode>) {
        binding.apply {
            loadingPodcasts.toggleVisibility(false)
            latestPodcastsList.toggleVisibility(true)
            podcastEpisodeAdapter.submitList(podcastsEpisodes)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; any later access
        // through binding throws.
        _binding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes every item that earlier inflation added to the menu while this fragment's menu
        // is built.
        menu.clear()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides every item present when the menu is prepared, including any added after the clear.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
    }
}
