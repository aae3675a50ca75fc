/*
 * Drives the app under Robolectric from the explorer to the profile: the user opens a blog post
 * from the explorer's first tab, marks it favourite through the post's floating buttons, then
 * finds it on the profile's favourites tab. The test starts its own backend through
 * AppStart.backend() and stops it in finally, so a failing assertion can't leave it running.
 * Teardown also stops Koin so the next test's launch can start it again.
 */
package com.renmefen.renmefen

import android.view.View
import android.widget.TextView
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoritesTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aBlogPostSavedAsFavouriteIsListedInFavourites() {
        val backend = AppStart.backend()
        try {
            val title = "Guía de accesibilidad web"
            val main = ExploreSteps.openExplorer()
            main.findViewById<TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
            AppStart.settle(4)
            ExploreSteps.tap(main.findViewById(R.id.rv_last_blog_post), title)
            val post = AppStart.open(shadowOf(main).nextStartedActivity)
            // The post's title fills in only after its data loads, so the test polls the
            // collapsing toolbar instead of reading it once.
            assertTrue(AppStart.waitUntil(20) { post.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title == title })
            AppStart.tap(post.findViewById<View>(R.id.fab_options))
            // The favourite button sits behind the options button, so it is tapped only after the
            // options one.
            AppStart.tap(post.findViewById<View>(R.id.fab_favorite))
            assertTrue(AppStart.waitUntil(20) {
                // Polls the backend store rather than the screen, because the favourite exists
                // only once the request has reached the backend; the post is matched by type
                // "blog" and objectId 503.
                backend.store.state(ProfileSteps.demoId(backend)).favorites.any { it.type == "blog" && it.objectId == 503 }
            })
            post.onBackPressed()

            main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.profile
            // Waits for the profile name to load before the favourites entry is tapped; the result
            // isn't asserted, so a timeout here only makes the later steps fail.
            AppStart.waitUntil(20) { !main.findViewById<TextView>(R.id.txt_name_user_profile)?.text.isNullOrBlank() }
            ProfileSteps.tap(main, "Favoritos")
            // The takeIf makes waitFor keep polling until both tabs exist; the second tab is the
            // one this test expects to list the post.
            val tabs = AppStart.waitFor { main.findViewById<TabLayout>(R.id.tab_layout_favorites)?.takeIf { it.tabCount == 2 } }!!
            AppStart.tap(tabs.getTabAt(1)!!.view)
            AppStart.report(main)
            assertTrue(AppStart.sees(main, title))
        } finally {
            backend.stop()
        }
    }
}
