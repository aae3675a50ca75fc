/*
 * Test that an episode tapped in the explorer plays in the mini player, starts the background
 * player service with a file that can be fetched, and opens the full player. Navigation and UI are
 * polled through AppStart helpers. The started service is read from the application's shadow and
 * is never run.
 */
package com.renmefen.renmefen

import android.widget.TextView
import com.renmefen.renmefen.Utils.VideoService
import com.renmefen.renmefen.podcast.ui.podcastlist.PodcastListFragment
import com.renmefen.renmefen.podcast.ui.podcastlist.PodcastPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PodcastTest {

    @Test
    fun userPlaysAPodcastEpisodeFromTheExplorerAndOpensThePlayer() {
        val backend = AppStart.backend()
        try {
            val main = ExploreSteps.openExplorer()
            // The first tab holds the latest-podcasts list; it is selected and then settled so
            // that list loads before the tap.
            main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab_layout).getTabAt(0)!!.select()
            AppStart.settle(4)
            ExploreSteps.tap(main.findViewById(R.id.rv_last_podcasts), "Episodio 3: Aprender a aprender")
            assertTrue(AppStart.waitUntil(20) { ExploreSteps.shownScreen(main) is PodcastListFragment })
            AppStart.report(main)
            // The list fragment must show other episodes and their durations, and both values must
            // appear together.
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(main).containsAll(listOf("Episodio 2: Tu primer empleo en tecnología", "00:31:45")) })
            assertEquals("Episodio 3: Aprender a aprender", main.findViewById<TextView>(R.id.txv_title_podcast_player_mini).text)

            // the episode's audio, served by the stand-in, is handed to the background player service
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
            assertEquals(VideoService::class.java.name, started.component!!.className)
            // The extra holds the audio's URL as a string; !! fails the test if it is absent.
            val audio = started.getStringExtra(VideoService.VIDEO_FILE_ID)!!
            // Fetches the file over HTTP and requires its first four bytes to be "RIFF", the
            // header of a RIFF container such as WAV; a file shorter than four bytes makes
            // copyOfRange throw.
            assertTrue(URL(audio).readBytes().copyOfRange(0, 4).contentEquals("RIFF".toByteArray()))

            AppStart.tap(main.findViewById<android.view.View>(R.id.img_open_player_podcast))
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(PodcastPlayerActivity::class.java.name, intent.component!!.className)
            // open turns the recorded intent into a running activity.
            val player = AppStart.open(intent)
            assertEquals("Episodio 3: Aprender a aprender", player.findViewById<TextView>(R.id.txv_title_podcast).text)
        } finally {
            backend.stop()
        }
    }
}
