/*
 * Shows one blog post: it reads a post id and an author JSON string from the launching intent,
 * asks BlogViewModel for the post, and only after the post arrives loads the "blog" favorites to
 * match against it. Observers for saving and deleting a favorite are registered in onCreate, and
 * each one updates the favorite field. That field decides whether the next bookmark tap saves or
 * deletes. A floating options button rotates to reveal or hide the share and bookmark buttons.
 * Every request result passes through HandleStateRequest, which calls the matching loading,
 * success or error helper to switch between the progress bar, the content and a toast.
 */
package com.renmefen.renmefen.blog.ui.blogpost

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import coil.load
import coil.transform.BlurTransformation
import coil.transform.CircleCropTransformation

import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.CreateContentWebView
import com.renmefen.renmefen.Utils.FormatDate
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.ViewAnimation
import com.renmefen.renmefen.blog.BlogViewModel
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.BlogPost
import com.renmefen.renmefen.favorites.Favorite
import com.renmefen.renmefen.favorites.FavoriteToSave
import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.shared.utils.CustomSnackbar

import kotlinx.android.synthetic.main.fragment_blog_post.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("DEPRECATION")
class BlogPostActivity : AppCompatActivity() {

    /**
     * Stays null until the post fetch succeeds; share and bookmark read it with safe calls, so
     * tapping them earlier sends null id, title and slug.
     */
    private var blogPost: BlogPost? = null
    /**
     * Assigned only when the author extra is non-empty, and read only inside that same branch.
     */
    private lateinit var author: AuthorPost
    /**
     * The stored favorite record for this post, or null; toggleBlogToFavorite deletes when it is
     * set and saves when it is null.
     */
    private var favorite: Favorite? = null

    private val blogViewModel: BlogViewModel by viewModel()
    private val favoritesViewModel: FavoritesViewModel by viewModel()
    internal val handleStateRequest: HandleStateRequest by inject()
    /**
     * True while the share and bookmark buttons are shown; every handler stores the value returned
     * by rotateFab here.
     */
    private var isFabRotate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_blog_post)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))
        setUpToolbar()
        // A missing extra gives 0, which is still passed on to getBlogPostById.
        val blogPostId = intent?.getIntExtra("blogId", 0)
        // A missing author becomes an empty string, which validateDataAuthor treats as no author.
        val jsonAuthor = intent?.getStringExtra("author") ?: ""
        validateDataAuthor(jsonAuthor)
        blogPostId?.let { getBlogPostById(it) }
        // Registered once, before any tap, so results from saveFavorite and deleteFavorite started
        // later are caught.
        observeSaveFavorite()
        observeDeleteFavorite()
        setListenerAnimationClickFabs()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar_blog_post))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Success fills the views first and only then calls getFavorites, so validateIsFavorite
     * compares against the loaded post id rather than null.
     */
    private fun getBlogPostById(blogPostId: Int) {
        blogViewModel.getBlogPostById(blogPostId)
        blogViewModel.observeGetBlogPostById().observe(
            this,
            Observer { resultBlogPost ->
                handleStateRequest.handleState(
                    response = resultBlogPost,
                    loading = { setUpScreenForLoadingState() },
                    success = { blogPostReceived ->
                        blogPostReceived?.let { setDataBlogPost(blogPostReceived as? BlogPost) }
                        getFavorites()
                    },
                    error = { setUpScreenForErrorState() }
                )
            })
    }

    /**
     * On success the content is revealed and the favorites are matched. On error the toast is
     * shown and the content is still revealed, so the post stays readable.
     */
    internal fun getFavorites() {
        favoritesViewModel.getFavoritesByType("blog")
        favoritesViewModel.observeFavoritesByType().observe(
            this,
            Observer { favoritesResult ->
                handleStateRequest.handleState(
                    response = favoritesResult,
                    loading = { setUpScreenForLoadingState() },
                    success = { favoritesReceived ->
                        linearLayout_progress_bar.visibility = View.GONE
                        scroll_view_content.visibility = View.VISIBLE
                        validateIsFavorite(favoritesReceived as? List<Favorite>)
                    },
                    error = {
                        setUpScreenForErrorState()
                        showContent()
                    }
                )
            })
    }

    private fun observeSaveFavorite() {
        favoritesViewModel.observeSaveFavorite().observe(
            this,
            Observer { resultSaveFavorite ->
                handleStateRequest.handleState(
                    response = resultSaveFavorite,
                    loading = { setUpScreenForLoadingState() },
                    success = {
                        val message = getString(R.string.label_added_to_favorites)
                        showSnackbarFeedback(message)
                        favorite = it as Favorite
                    },
                    error = { setUpScreenForErrorState() }
                )
            })
    }

    private fun observeDeleteFavorite() {
        favoritesViewModel.observeDeleteFavorite().observe(
            this,
            Observer { resultDeleteFavorite ->
                handleStateRequest.handleState(
                    response = resultDeleteFavorite,
                    loading = { setUpScreenForLoadingState() },
                    success = {
                        val responseMessage = getString(R.string.message_favorite_deleted)
                        showSnackbarFeedback(responseMessage)
                        favorite = null
                    },
                    error = { setUpScreenForErrorState() }
                )
            })
    }

    /**
     * Check if the blog post is favorite
     */
    internal fun validateIsFavorite(favorites: List<Favorite>?) {
        // For favorites with object_id 3 and 7 and a post id of 7, the record with 7 is picked; a
        // null list or no match gives the outline icon and a null favorite.
        val favoriteFound = favorites?.firstOrNull { it.object_id == blogPost?.id }
        changeIconFavorite(favoriteFound != null)
        favorite = favoriteFound
    }

    /**
     * Change the icon if the blog is favorite
     */
    private fun changeIconFavorite(isFavorite: Boolean) {
        if (isFavorite) {
            fab_favorite.setImageResource(R.drawable.ic_bookmark_solid_white)
        } else {
            fab_favorite.setImageResource(R.drawable.ic_bookmark_white)
        }
    }

    private fun setListenerAnimationClickFabs() {
        ViewAnimation.init(fab_favorite)
        ViewAnimation.init(fab_share)

        fab_options.setOnClickListener {
            // The wanted state is the opposite of the current one: when the menu is closed, true
            // is passed, and if rotateFab returns true the options open.
            isFabRotate = ViewAnimation.rotateFab(it, !isFabRotate)
            if (isFabRotate) {
                openOptionsFab()
            } else {
                closeOptionsFab()
            }
        }

        fab_share.setOnClickListener {
            // After sharing or bookmarking, the menu collapses and the rotation flag flips back,
            // keeping the button angle in step with the visible buttons.
            shareBlogPost(blogPost?.slug, blogPost?.title)
            closeOptionsFab()
            isFabRotate = ViewAnimation.rotateFab(fab_options, !isFabRotate)
        }

        fab_favorite.setOnClickListener {
            toggleBlogToFavorite()
            closeOptionsFab()
            isFabRotate = ViewAnimation.rotateFab(fab_options, !isFabRotate)
        }
    }

    private fun closeOptionsFab() {
        ViewAnimation.showOut(fab_share)
        ViewAnimation.showOut(fab_favorite)
    }

    private fun openOptionsFab() {
        ViewAnimation.showIn(fab_share)
        ViewAnimation.showIn(fab_favorite)
    }

    private fun validateDataAuthor(jsonAuthor: String) {
        if (jsonAuthor.isNotEmpty()) {
            // Transform string to an object
            author = blogViewModel.transformDataAuthor(jsonAuthor)
            setDataAuthor(author)
            return
        }
        // With no author the avatar is hidden, and the username text is left unchanged.
        img_avatar_author.visibility = View.GONE
    }

    private fun setDataAuthor(author: AuthorPost) {
        txv_username_author.text = author.username
        val urlImageAvatar = author.avatar
        // Coil loads the avatar URL with a crossfade and crops it to a circle.
        img_avatar_author.load(urlImageAvatar) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
    }

    /**
     * Set blog post values in the views
     */
    internal fun setDataBlogPost(data: BlogPost?) {
        scroll_view_content.visibility = View.VISIBLE
        blogPost = data
        // The cover is blurred so it serves as the collapsing toolbar background.
        img_cover.load(blogPost?.cover_image) {
            crossfade(true)
            transformations(BlurTransformation(this@BlogPostActivity))
        }
        collapsing_toolbar.title = blogPost?.title
        txv_created_at.text = blogPost?.created_at?.let {
            // The pattern expects milliseconds and a literal Z suffix; a post without created_at
            // leaves the text null.
            FormatDate.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        }
        // When the post has no content the web view is never configured and keeps whatever it
        // showed before.
        val contentHTML = blogPost?.content?.let { CreateContentWebView.createContentHTML(it) }
        contentHTML?.let {
            CreateContentWebView.setConfigWebView(web_view_content, contentHTML)
        }
        web_view_content.setBackgroundColor(resources.getColor(R.color.night_15))

        // Hide progress bar
        linearLayout_progress_bar.visibility = View.GONE
    }

    private fun shareBlogPost(urlBlogPost: String?, titleBlogPost: String?) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TITLE, titleBlogPost)
        // The slug, not the id, builds the public link that is shared as plain text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://renmefen.com/blog/$urlBlogPost/")
        shareIntent.type = "text/plain"
        startActivity(Intent.createChooser(shareIntent, null))
    }

    private fun toggleBlogToFavorite() {
        val newFavorite = FavoriteToSave(
            objectId = blogPost?.id,
            title = blogPost?.title,
            image = blogPost?.cover_image
        )

        // The icon flips at once, before the request finishes; favorite itself changes only when
        // the save or delete observer gets a success.
        if (favorite != null) {
            changeIconFavorite(false)
            // Deletion uses the stored record's id, not the post id.
            favorite?.let { favoritesViewModel.deleteFavorite(it.id) }
        } else {
            changeIconFavorite(true)
            favoritesViewModel.saveFavorite(newFavorite, "blog")
        }
    }

    internal fun showSnackbarFeedback(message: String) {
        CustomSnackbar.createSnackbar(
            view = coordinator_layout_container_blog_post,
            message = message
        ).show()
    }

    internal fun setUpScreenForLoadingState() {
        scroll_view_content.visibility = View.GONE
        linearLayout_progress_bar.visibility = View.VISIBLE
    }

    internal fun setUpScreenForErrorState() {
        // Only shows a toast and changes no visibility; getFavorites calls showContent afterward
        // to reveal the post.
        Toast.makeText(this, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
    }

    private fun showContent() {
        linearLayout_progress_bar.visibility = View.GONE
        scroll_view_content.visibility = View.VISIBLE
    }
}
