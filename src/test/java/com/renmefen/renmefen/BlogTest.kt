package com.renmefen.renmefen

import android.util.Base64
import android.webkit.WebView
import com.google.android.material.appbar.CollapsingToolbarLayout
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
            // Selects tab 0 explicitly; the settle below lets its lists load.
            main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
            AppStart.settle(4)
            ExploreSteps.tap(main.findViewById(R.id.rv_last_blog_post), "Guía de accesibilidad web")
            val intent = shadowOf(main).nextStartedActivity
            // The tap only records an intent, so the post activity is built from it by hand.
            assertEquals(BlogPostActivity::class.java.name, intent.component!!.className)
            val post = AppStart.open(intent)
            AppStart.settle(3)
            AppStart.report(post)
            assertTrue(AppStart.waitUntil(20) { post.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title == "Guía de accesibilidad web" })
            assertTrue(AppStart.sees(post, "lauradev"))
            // the post's HTML is what the content view shows
            val page = shadowOf(post.findViewById<WebView>(R.id.web_view_content)).lastLoadData
            val html = String(Base64.decode(page.data, Base64.DEFAULT))
            assertTrue(html.contains("<p>Usa etiquetas semánticas y textos alternativos en las imágenes.</p>"))
        } finally {
            backend.stop()
        }
    }
}
