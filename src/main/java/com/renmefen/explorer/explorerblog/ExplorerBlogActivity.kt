/*
 * Shows a blog explorer screen with a horizontal carousel of the first few blogs and a vertical
 * list of the rest, driven by the view model's view state. onCreate inflates the binding, sets up
 * the toolbar and both recyclers, and starts observing viewState before it requests popular blogs.
 * handleViewState routes each state: Loading hides the lists, BlogsList splits the data between
 * the two adapters, Error shows a toast, and ShowModalFilters opens an order-by modal. A choice in
 * that modal goes back to the view model, and tapping a blog in either list opens the blog screen.
 */
package com.renmefen.explorer.explorerblog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.custom_ui.options.RenmefenOptionModal
import com.renmefen.domain.model.blog.Blog
import com.renmefen.explorer.R
import com.renmefen.explorer.databinding.ActivityExplorerBlogBinding
import com.renmefen.shared.adapters.BlogsListAdapter
import com.renmefen.shared.extensions.goToBlog
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.qualifier.named
import androidx.appcompat.app.AppCompatActivity

/**
 * The first this many blogs fill the carousel, and any blogs after them go to the vertical list.
 */
private const val NUM_BLOGS_CAROUSEL = 4

class ExplorerBlogActivity : AppCompatActivity() {

    private var binding: ActivityExplorerBlogBinding? = null

    private var modalFilters: RenmefenOptionModal? = null

    /**
     * Resolved lazily on first use, after the activity exists, and the named qualifier picks which
     * Koin definition supplies it.
     */
    private val explorerBlogViewModel: ExplorerBlogViewModel by lazy {
        getViewModel(named("ExplorerBlogViewModel"))
    }

    /**
     * Both adapters share this handler, so a tap in either list opens the blog the same way.
     */
    private val onItemClickBlog: (Blog) -> Unit = { onClickBlog ->
        onClickBlog.goToBlog()
    }

    private val blogsListAdapter: BlogsListAdapter =
        BlogsListAdapter(onItemClickBlog)

    private val explorerBlogsListAdapter: ExplorerBlogListAdapter =
        ExplorerBlogListAdapter(onItemClickBlog)

    /**
     * The option position is passed unchanged as the order index, then the open modal is closed.
     */
    private val onItemClickOption: (Int) -> Unit = { position ->
        explorerBlogViewModel.filterBlogsByOrder(position)
        modalFilters?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExplorerBlogBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setUpToolbar()
        setUpRecyclers()
        // Observing before the request means the states that getPopularBlogs produces are
        // delivered to handleViewState.
        explorerBlogViewModel.viewState.observe(this, ::handleViewState)
        explorerBlogViewModel.getPopularBlogs()
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        // The action bar's own title is hidden and the toolbar title is set directly below.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.toolbar?.title = resources.getString(R.string.label_blog)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_explorer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_filter) {
            // The modal is not opened here; it opens when the view model emits ShowModalFilters.
            explorerBlogViewModel.showModalFilters()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setUpRecyclers() {
        binding?.let { binding ->
            binding.featuredBlogs.layoutManager = LinearLayoutManager(
                this,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.featuredBlogs.adapter = blogsListAdapter

            binding.blogs.layoutManager = LinearLayoutManager(this)
            binding.blogs.adapter = explorerBlogsListAdapter
        }
    }

    private fun handleViewState(viewState: ExplorerBlogUiState) {
        when (viewState) {
            is ExplorerBlogUiState.Loading -> toggleLoadingState(true)
            is ExplorerBlogUiState.BlogsList -> setDataBlogList(viewState.data)
            is ExplorerBlogUiState.Error -> showErrorMessage()
            is ExplorerBlogUiState.ShowModalFilters ->
                showModalFilters(viewState.filterOrderBy.value)
        }
    }

    private fun toggleLoadingState(showLoading: Boolean) {
        binding?.let { binding ->
            binding.wrapperBlogLists.toggleVisibility(!showLoading)
            binding.loading.toggleVisibility(showLoading)
        }
    }

    private fun setDataBlogList(popularBlogsList: List<Blog>) {
        toggleLoadingState(false)
        // With 10 blogs the carousel gets the first 4 and the list gets the last 6. With 3 blogs
        // the carousel gets all 3 and coerceAtLeast(0) turns the -1 count into 0, so takeLast
        // returns an empty list instead of throwing on a negative count.
        blogsListAdapter.setBlogsList(popularBlogsList.take(NUM_BLOGS_CAROUSEL))
        explorerBlogsListAdapter.blogList =
            popularBlogsList.takeLast((popularBlogsList.size - NUM_BLOGS_CAROUSEL).coerceAtLeast(0))
    }

    private fun showModalFilters(selectedPosition: Int) {
        // A new modal is built on every call and replaces the stored reference, and
        // selectedPosition marks the order that is currently active.
        modalFilters = RenmefenOptionModal(
            onItemClick = onItemClickOption,
            title = resources.getString(R.string.label_order_by),
            listOptions = listOf(
                resources.getString(R.string.label_most_popular),
                resources.getString(R.string.label_news),
                resources.getString(R.string.label_recommended_for_you)
            ),
            selectedPositionItem = selectedPosition,
        )
        modalFilters?.show(supportFragmentManager, modalFilters?.tag)
    }

    private fun showErrorMessage() {
        Toast.makeText(
            this,
            R.string.generic_error_message,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Declared inside the activity so that the receiver is the Blog, with id and authorJson read
     * from it, and the activity is reached through the labeled this.
     */
    private fun Blog.goToBlog() {
        startActivity(
            Intent().goToBlog(
                context = this@ExplorerBlogActivity,
                blogId = id,
                authorJson = authorJson
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapters and dropping the binding stops the activity from holding views
        // after it is destroyed.
        binding?.featuredBlogs?.adapter = null
        binding?.blogs?.adapter = null
        binding = null
        modalFilters = null
    }

    companion object {

        /**
         * Builds the launch intent for this screen, with userId stored under the "userId" key.
         */
        fun newInstance(context: Context, userId: Int): Intent =
            Intent(context, ExplorerBlogActivity::class.java).apply {
                putExtra("userId", userId)
            }
    }
}
