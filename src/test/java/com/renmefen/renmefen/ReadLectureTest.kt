/*
 * Test that tapping a written class on the course page opens the lecture screen, loads the class's
 * text into a WebView and records the class as seen in the backend. The page content is read from
 * the shadow WebView's last loaded data, which is base64-encoded. @After only stops Koin.
 */
package com.renmefen.renmefen

import android.util.Base64
import android.webkit.WebView
import com.renmefen.renmefen.materiallecture.ui.MaterialLectureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ReadLectureTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun aWrittenClassOpensTheLectureScreenWithItsText() {
        val backend = AppStart.backend()
        try {
            val main = CourseSteps.openCourse(1)

            CourseSteps.tap(main.window.decorView, "Cómo funciona la web")
            // Robolectric records the started activity instead of running it; open below launches
            // it.
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(MaterialLectureActivity::class.java.name, intent.component!!.className)
            val lecture = AppStart.open(intent)
            AppStart.settle()
            AppStart.report(lecture)

            assertTrue(AppStart.sees(lecture, "Cómo funciona la web"))
            val page = shadowOf(lecture.findViewById<WebView>(R.id.web_view_material_lecture))
            // The loaded data is base64 and is decoded before the text is searched; the check is
            // polled because the page loads after its content is fetched.
            assertTrue(AppStart.waitUntil(20) { String(Base64.decode(page.lastLoadData?.data.orEmpty(), Base64.DEFAULT)).contains("Un navegador pide documentos a un servidor") })
            // seen is the store's set of class ids the demo user has opened; the test expects 1102
            // to be the id of the tapped class.
            assertTrue(AppStart.waitUntil(20) { 1102 in backend.store.state(CourseSteps.DEMO_USER_ID).seen })
        } finally {
            backend.stop()
        }
    }
}
