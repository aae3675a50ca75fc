/*
 * Test that a class whose media the backend marks as lost fails to download. The syllabus then
 * offers a report dialog, and tapping its positive button stores an error report naming the class,
 * the course and the reason. DownloadSteps drives the network state and the download service, and
 * @After leaves cleanup to DownloadSteps.endApp.
 */
package com.renmefen.renmefen

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.errorReports
import backend.profileState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ReportBrokenClassTest {

    @After
    fun endApp() = DownloadSteps.endApp()

    @Test
    fun aFailedDownloadOffersTheReportWhichTheServerStoresWithItsClassAndCourse() {
        val backend = AppStart.backend()
        try {
            backend.setSubscription("demo@renmefen.example", "Renmefen Expert")
            // Adding the class id to lostMedia makes the backend's media host answer 404 for that
            // class, as the comment below describes.
            backend.profileState.lostMedia.add(1201)
            // The network is marked as validated before the course opens and the download is
            // requested.
            DownloadSteps.onValidatedNetwork()
            val main = CourseSteps.openCourse(1)

            AppStart.tap(DownloadSteps.rowIcon(main, "Etiquetas y atributos", R.id.img_download_material))
            AppStart.settle(1)
            // The download runs in a service that was only recorded as started; this runs it so
            // the download begins.
            DownloadSteps.runStartedService()

            // The media host answers 404; the download manager tries the file 6 times, 0 to 4 s apart
            // (about 10 s), then the download fails and the syllabus offers the report.
            assertTrue(AppStart.waitUntil(90) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("No se pudo descargar Etiquetas y atributos : este material no se puede descargar",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertEquals("Reportar", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())
            AppStart.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            assertTrue(AppStart.waitUntil(20) {
                // Report fields are generic JSON values, so numbers are compared after toInt; any
                // matching report passes, so other reports may also be stored.
                backend.errorReports().any {
                    (it["material"] as? Number)?.toInt() == 1201 && (it["course"] as? Number)?.toInt() == 1 && it["error"] == "non_downloadable"
                }
            })
        } finally {
            backend.stop()
        }
    }
}
