/*
 * Shows a paged list of blog posts. The first page puts its first five posts in a horizontal
 * featured row and the rest in a vertical list, and later pages are appended each time the nested
 * scroll view reaches its exact bottom. getBlogPosts asks the view model for the current page and
 * observes the result, which handleStateRequest routes either to setDataBlog on success or to
 * setUpViewListeners on failure, where an empty-state view offers a retry. The scroll listener and
 * setDataBlog share page, loading and a trailing null loading row in the list adapter. Tapping a
 * post in either list opens BlogPostActivity.
 */
package com.renmefen.renmefen.blog.ui.blog

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.TransformDataToJson
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.Utils.widget.EmptyStateView
import com.renmefen.renmefen.blog.BlogViewModel
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.BlogPostItem
import com.renmefen.renmefen.blog.ui.blogpost.BlogPostActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class BlogFragment : Fragment(R.layout.fragment_blog) {
    private val blogViewModel by viewModel<BlogViewModel>()
    private val blogFeatureItemsAdapter by inject<BlogFeatureItemsAdapter>()
    internal val blogItemsAdapter by inject<BlogItemsAdapter>()
    internal val handleStateRequest by inject<HandleStateRequest>()
    /**
     * Set once the scroll listener asks for the next page and cleared by setDataBlog after it
     * merges that page; while it is true, further bottom reaches are ignored.
     */
    internal var loading = false
    /**
     * One-based page number sent to the view model; for example, the first load asks for page 1
     * and the first bottom reach raises it to 2.
     */
    internal var page = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_blog).title =
            resources.getString(R.string.blog)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity?.let { SetStatusBarColor.setStatusBarColor(it, resources.getColor(R.color.night_12)) }
        // The adapters outlive a destroyed view (a tab change), so a view built again starts over
        // from the first page, without a result that came in while no view observed it.
        page = 1
        blogFeatureItemsAdapter.listFeatureBlogPosts = emptyList()
        // LiveData hands its current value to a newly registered observer, so the value is cleared
        // first; the observer skips null.
        blogViewModel.getBlogPosts.value = null
        setUpRecyclers()
        // Offline, the empty state shows the offline texts, and its retry button calls
        // getBlogPosts for the current page.
        if (MainActivity.isOnline) {
            toggleStateLoading(View.VISIBLE)
            getBlogPosts()
        } else setUpViewListeners(false)

        blogFeatureItemsAdapter.setOnItemClickFeatureBlogPost { blogId, author ->
            goToBlogPost(blogId, author)
        }
        blogItemsAdapter.onItemClick = { blogId, author ->
            goToBlogPost(blogId, author)
        }
    }

    internal fun getBlogPosts() {
        blogViewModel.getBlogPosts(page)
        // Bound to viewLifecycleOwner, so delivery stops with the view; setDataBlog nulls the
        // value after each result, so a result is handled once.
        blogViewModel.observeBlogPosts().observe(viewLifecycleOwner) { result ->
            result?.let {
                // A result that is not a List<BlogPostItem> casts to null, and setDataBlog treats
                // it like an empty page.
                handleStateRequest.handleState(it, null, { listBlogs ->
                    setDataBlog(listBlogs as? List<BlogPostItem>)
                }, {
                    setUpViewListeners(true)
                })
            }
        }
    }

    private fun setUpRecyclers() {
        requireView().findViewById<RecyclerView>(R.id.rv_feature_blog_posts).apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = blogFeatureItemsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_blog_posts).apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = blogItemsAdapter
        }
        onScrollListListener()
    }

    private fun onScrollListListener() {
        requireView().findViewById<NestedScrollView>(R.id.nested_scroll_content_blog)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                val bottomDetector: Int =
                    view.getChildAt(0).measuredHeight - view.measuredHeight
                // bottomDetector is the offset at which the content's bottom meets the viewport's:
                // content 3000 px tall in a 1200 px view gives 1800, and only a scrollY of exactly
                // 1800 triggers a load.
                if (scrollY == bottomDetector && !loading) {
                    page++
                    blogItemsAdapter.listBlogPosts.add(blogItemsAdapter.itemCount, null)
                    blogItemsAdapter.notifyItemInserted(blogItemsAdapter.itemCount)
                    // Posted so the scroll to the bottom runs after layout includes the new row.
                    requireView().findViewById<NestedScrollView>(R.id.nested_scroll_content_blog)
                        .post {
                            requireView().findViewById<NestedScrollView>(R.id.nested_scroll_content_blog)
                                .fullScroll(View.FOCUS_DOWN)
                        }
                    getBlogPosts()
                    loading = true
                }
            })
    }

    private fun toggleStateLoading(visibility: Int) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_blog).visibility = visibility
    }

    internal fun setDataBlog(listBlogPosts: List<BlogPostItem>?) {
        blogViewModel.getBlogPosts.value = null
        if (!listBlogPosts.isNullOrEmpty()) {
            // Captured so the delayed block can tell whether the view it was scheduled for is
            // still shown.
            val shownView = view
            Handler().postDelayed({
                // Skipped once the view it was meant for is destroyed; a view built again loads
                // its posts again.
                if (view !== shownView) return@postDelayed
                // An empty featured row marks the first page. With 12 posts, indices 0–4 go to the
                // featured row and 5–11 (seven posts) to the list; with five or fewer, the list
                // starts empty.
                if (blogFeatureItemsAdapter.itemCount == 0) {
                    blogFeatureItemsAdapter.listFeatureBlogPosts = listBlogPosts.take(5)
                    blogFeatureItemsAdapter.notifyDataSetChanged()
                    blogItemsAdapter.listBlogPosts =
                        listBlogPosts.filterIndexed { index, _ -> index > 4 }.toMutableList()
                } else {
                    // For later pages, the last item is the null loading row added by the scroll
                    // listener, so it is dropped before the new page is appended.
                    blogItemsAdapter.listBlogPosts.removeAt(blogItemsAdapter.itemCount - 1)
                    blogItemsAdapter.listBlogPosts.addAll(listBlogPosts)
                }
                blogItemsAdapter.notifyDataSetChanged()
                toggleStateLoading(View.GONE)
                loading = false
            }, 500)
        } else {
            // A page with no posts is the end of the blog: the loading row and the spinner go, and
            // paging stays off.
            blogItemsAdapter.listBlogPosts.remove(null)
            blogItemsAdapter.notifyDataSetChanged()
            toggleStateLoading(View.GONE)
        }
    }

    private fun goToBlogPost(blogId: Int?, author: AuthorPost? = null) {
        // The cast requires the fragment to be hosted by MainActivity.
        val intentBlogPost = Intent(activity as MainActivity, BlogPostActivity::class.java).apply {
            putExtra(BLOG_ID_KEY, blogId)
            if (author != null)
                // The author is sent as a JSON string and only when present, so without an author
                // the intent carries no AUTHOR_KEY extra.
                putExtra(AUTHOR_KEY, TransformDataToJson.transform(author))
        }
        startActivity(intentBlogPost)
        toggleStateLoading(View.GONE)
    }

    /**
     * isOnline chooses the texts: true means a request failed while online and shows the general
     * error texts; false shows the offline texts. The image and button text are the same in both
     * cases.
     */
    internal fun setUpViewListeners(isOnline: Boolean) {
        with(requireView().findViewById<EmptyStateView>(R.id.empty_state_blog)) {
            emptyListener = object : EmptyListener {
                // Retrying hides the empty state, shows the spinner and requests the same page
                // number again.
                override fun onCheckAgainClicked() {
                    requireView().findViewById<EmptyStateView>(R.id.empty_state_blog).visibility =
                        View.GONE
                    toggleStateLoading(View.VISIBLE)
                    getBlogPosts()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.img_empty_state_component)
            .setBackgroundResource(R.drawable.illustration_offline_mode)
        requireView().findViewById<TextView>(R.id.txv_title_empty_state).text =
            resources.getString(
                if (isOnline) R.string.error_general_title
                else R.string.title_empty_state_offline_mode
            )
        requireView().findViewById<TextView>(R.id.txv_description_empty_state).text =
            resources.getString(
                if (isOnline) R.string.error_description_title
                else R.string.description_empty_state_offline_mode
            )
        requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).text =
            resources.getString(R.string.btn_empty_state_offline_mode)
        requireView().findViewById<EmptyStateView>(R.id.empty_state_blog).visibility = View.VISIBLE
        toggleStateLoading(View.GONE)
    }

    private fun showFeedbackError() {
        Toast.makeText(context, getString(R.string.text_error), Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        // The injected adapters outlive this view, so they are detached before the view goes and
        // no longer point at its RecyclerViews.
        requireView().findViewById<RecyclerView>(R.id.rv_feature_blog_posts).adapter = null
        requireView().findViewById<RecyclerView>(R.id.rv_blog_posts).adapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Keys for the extras that goToBlogPost puts on the intent.
         */
        const val BLOG_ID_KEY = "blogId"
        const val AUTHOR_KEY = "author"
    }
}
