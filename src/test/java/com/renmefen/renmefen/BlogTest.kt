/*
 * Robolectric tests that drive the app from the explorer into its blog, against a local backend
 * that each test starts and stops in finally. The first test follows a post from the explorer's
 * latest-posts row into BlogPostActivity and checks its title, author and HTML body. The others
 * open the blog list with its arrow, then check three things: scrolling to an empty last page,
 * leaving the blog early for the profile tab, and coming back from another tab without the posts
 * appearing twice.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.renmefen.renmefen.blog.ui.blogpost.BlogPostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlogTest {

    @Test
    fun userOpensABlogPostFromTheExplorerAndReadsIt() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            // Tab 0 holds the blog row. Waiting four seconds lets its posts arrive before the tap
            // looks for the row.
            main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
            AppStart.settle(4)
            ExploreSteps.tap(main.findViewById(R.id.rv_last_blog_post), "Guía de accesibilidad web")
            // Under Robolectric, the tap only records the started intent. The test checks its
            // target and then opens the activity itself.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(BlogPostActivity::class.java.name, intent.component!!.className)
            val post = AppStart.open(intent)
            AppStart.settle(3)
            AppStart.report(post)
            // The toolbar title is set once the post loads, so it is polled for up to 20 seconds
            // instead of being read once.
            assertTrue(AppStart.waitUntil(20) { post.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title == "Guía de accesibilidad web" })
            assertTrue(AppStart.sees(post, "lauradev"))
            // the post's HTML is what the content view shows
            val page = shadowOf(post.findViewById<WebView>(R.id.web_view_content)).lastLoadData
            // lastLoadData holds what loadData received. The data is decoded from Base64, so this
            // check holds only while the screen loads its HTML Base64-encoded.
            val html = String(Base64.decode(page.data, Base64.DEFAULT))
            assertTrue(html.contains("<p>Usa etiquetas semánticas y textos alternativos en las imágenes.</p>"))
        } finally {
            backend.stop()
        }
    }

    /** Opens the blog screen with the arrow of the explorer's blog row. */
    private fun openBlog(main: Activity) {
        main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
        AppStart.settle(4)
        // The tap waits until the arrow is shown with a size, so a row that has not laid out yet
        // does not fail the test at once.
        AppStart.tap(main.findViewById(R.id.img_btn_see_all_blog_posts))
    }

    private fun selectTab(main: Activity, tab: Int) {
        // Setting selectedItemId switches the bottom tab through its listener, as a tap on the
        // item would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = tab
        AppStart.settle()
    }

    private fun seesThePostOnce(main: Activity) {
        assertTrue(AppStart.sees(main, "Guía de accesibilidad web"))
        AppStart.settle()
        // Exactly one copy is required. A second copy would mean the posts were added to the list
        // again when the user returned.
        assertEquals(1, AppStart.texts(main).count { it == "Guía de accesibilidad web" })
    }

    @Test
    fun userScrollsToTheEndOfTheBlog() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            openBlog(main)
            assertTrue(AppStart.sees(main, "Estudiar con constancia"))
            // a swipe to the bottom asks for the next page, which has no posts
            val content = main.findViewById<NestedScrollView>(R.id.nested_scroll_content_blog)
            // Scrolling by the content child's full height reaches the bottom whatever the number
            // of posts, which triggers the request for the next page.
            content.scrollTo(0, content.getChildAt(0).height)
            AppStart.settle()
            val list = main.findViewById<RecyclerView>(R.id.rv_blog_posts)
            // The loading row is the one whose first child is a ProgressBar. The check passes once
            // no such row is attached, meaning the empty page ended the loading.
            assertTrue(AppStart.waitUntil(20) { (0 until list.childCount).none { (list.getChildAt(it) as ViewGroup).getChildAt(0) is ProgressBar } })
            // The posts already loaded must remain after the empty page.
            assertTrue(AppStart.sees(main, "Estudiar con constancia"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userLeavesTheBlogJustAfterItsPostsArrive() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            openBlog(main)
            // the posts come in while the clock stands still, so the user leaves within half a second
            val looper = shadowOf(Looper.getMainLooper())
            // idle() runs only messages already due and leaves the looper clock where it is. So
            // 100 rounds of 20 ms give background work about two seconds of real time, while work
            // posted with a delay stays pending when the tab changes.
            repeat(100) { Thread.sleep(20); looper.idle() }
            selectTab(main, R.id.profile)
            // Passes once the profile screen fills the user's name, showing the tab switch went
            // through with the blog's delayed work still queued.
            assertTrue(AppStart.waitUntil(20) { !main.findViewById<TextView>(R.id.txt_name_user_profile)?.text.isNullOrBlank() })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userComesBackToTheBlogFromAnotherTab() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            openBlog(main)
            assertTrue(AppStart.sees(main, "Guía de accesibilidad web"))
            selectTab(main, R.id.profile)
            selectTab(main, R.id.explorer)
            seesThePostOnce(main)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userLeavesTheBlogBeforeItsPostsArriveAndComesBack() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            openBlog(main)
            // The tab changes right after the blog opens, with no wait, so its request may still
            // be running.
            selectTab(main, R.id.profile)
            selectTab(main, R.id.explorer)
            seesThePostOnce(main)
        } finally {
            backend.stop()
        }
    }
}
