/*
 * Routes deep-link URIs opened in the main activity. Course links are rewritten and held in shared
 * state until searchCourseToRedirect finds the matching course. Links on the platform host open in
 * an in-app WebView, and other links go to an external browser. Material links held in
 * uriMaterialLinking are matched by searchMaterialToRedirect.
 */
package com.renmefen.renmefen.Utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.renmefen.renmefen.Courses.Concept
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Courses.MaterialCourseAdapter
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment
import com.renmefen.shared.WebViewActivity

object HandleDeepLinking {
    const val URI_HOST = "https://academy.example/"
    private const val URI_COURSE = "/cursos/"
    private const val URI_CLASSES = "/clases/"
    var uriCourseLinking: String? = null
    /**
     * Pending links are nulled once their match is dispatched, so each is handled once.
     */
    var uriMaterialLinking: String? = null
    /**
     * Receives a navigation action id and its arguments. While it is null, matches navigate
     * nowhere.
     */
    var onRedirectUri: ((Int, Bundle) -> Unit)? = null
    /**
     * verifica la sección de Renmefen a la que se quiere acceder
     * */
    fun verifySectionInApp(uri: Uri?, activity: MainActivity) {
        val url = uri.toString()
        if (url.contains(URI_COURSE)) {
            uriCourseLinking = url.replace(URI_COURSE, URI_CLASSES)
            LearningPathsFragment.onRedirectCourseBackground?.invoke()
        } else if (isPlatformUri(uri)) {
            openWebViewUrl(url,activity)
        } else {
            openExternalUrl(uri, activity)
        }
    }

    private fun isPlatformUri(uri: Uri?): Boolean {
        val base = Uri.parse(URI_HOST)
        val host = uri?.host ?: return false
        val baseHost = base.host ?: return false
        return uri.scheme.equals(base.scheme, ignoreCase = true) &&
            (host.equals(baseHost, ignoreCase = true) || host.endsWith(".$baseHost", ignoreCase = true))
    }

    private fun openExternalUrl(uri: Uri?, activity: MainActivity) = with(activity) {
        if (uri != null) {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
        }
        MainActivity.uriLinking = null
    }

    fun searchCourseToRedirect(
        courses: List<Course>?,
        uri: String,
    ) {
        // The first course whose url appears in the link wins. With a null list or no match, the
        // pending link stays set.
        courses?.forEach { course ->
            if (uri.contains(course.url)) {
                uriCourseLinking = null
                val bundle = bundleOf("courseId" to course.id)
                onRedirectUri?.invoke(R.id.action_navigation_study_to_navigation_course, bundle)
                return
            }
        }
    }

    fun searchMaterialToRedirect(
        concepts: List<Concept>,
        context: Context,
        function: (Int, Int, List<Material>, View) -> Unit
    ) {
        // The id is the text before the first dash, so 42-intro gives 42. A non-numeric prefix
        // throws NumberFormatException.
        val materialId = uriMaterialLinking?.split("-")?.get(0)?.toInt()
        concepts.forEach { concept ->
            concept.materials.forEachIndexed { index, material ->
                if (material.id == materialId) {
                    // Passes the material type, its index in its concept, that concept's materials
                    // and a new unattached View.
                    function.invoke(
                        MaterialCourseAdapter.verifyTypeMaterial(material), index, concept.materials,
                        View(context)
                    )
                    uriMaterialLinking = null
                    return
                }
            }
        }
    }

    /**
     * Este método abre una url en una nueva ventana de WebView.
     * */
    private fun openWebViewUrl(url: String,activity: MainActivity) = with(activity) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("contentWebView", url)
        startActivity(intent)
        MainActivity.uriLinking = null
    }
}
