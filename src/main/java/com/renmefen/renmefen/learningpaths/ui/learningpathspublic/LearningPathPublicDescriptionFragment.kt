/*
 * Shows a public learning path's title, its HTML description and a horizontal list of related
 * learning paths, all read from companion-object fields that must be assigned before the view is
 * created. onViewCreated attaches the injected adapter to the recycler, fills the title and web
 * view, then converts the related paths into explorer models for the adapter. Tapping a related
 * path opens the learning path destination again, passing that path's id.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathspublic

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.CreateContentWebView
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.explorer.models.LearningPath
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsAdapter
import org.koin.android.ext.android.inject

class LearningPathPublicDescriptionFragment :
    Fragment(R.layout.fragment_learning_path_public_description) {

    /**
     * Shared by every instance of this fragment, so whatever was assigned last is what each new
     * view shows.
     */
    companion object {
        var titleDescription: String? = ""
        var description: String? = ""
        var relatedLearningPaths: List<UserLearningPath>? = listOf()
    }

    private val learningPathsAdapter: LearningPathsAdapter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        seDataInformation()
        setDataLearningPathsRelated()
        // The click passes the tapped path's id, which is forwarded unchanged to goToLearningPath.
        learningPathsAdapter.setOnItemClickLearningPathExplorer { id ->
            goToLearningPath(id)
        }
    }

    private fun setUpRecycler() {
        requireView().findViewById<RecyclerView>(R.id.rv_related_learning_paths).also {
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = learningPathsAdapter
        }
    }

    private fun setDataLearningPathsRelated() {
            // When the list is null or empty, nothing is assigned, so the adapter keeps whatever
            // paths it already held.
            if (!relatedLearningPaths.isNullOrEmpty()) {
                learningPathsAdapter.apply {
                    learningPaths = serializeRelatedLearningPaths().toMutableList()
                    notifyDataSetChanged()
                }
            }
    }

    /**
     * Description is left empty and a null badge becomes an empty string; a null list
     * yields an empty list.
     */
    private fun serializeRelatedLearningPaths(): List<LearningPath> {
        return relatedLearningPaths?.map {
            LearningPath(
                id = it.id,
                title = it.title,
                image = it.image ?: "",
                description = "",
                categoryId = it.categoryId,
                badge = it.badge ?: "",
                coursesCount = it.coursesCount,
                color = it.color
            )
        } ?: listOf()
    }

    private fun seDataInformation() {
        requireView().findViewById<TextView>(R.id.txv_title_description).text = titleDescription
        // A null description, or a null result from createContentHTML, leaves the web view
        // unconfigured.
        description?.let { CreateContentWebView.createContentHTML(it) }?.let { contentHTML ->
            CreateContentWebView.setConfigWebView(
                requireView().findViewById(R.id.web_view_description),
                contentHTML
            )
        }
        // Runs whether or not content was loaded, so the web view always gets this background.
        requireView().findViewById<WebView>(R.id.web_view_description).setBackgroundColor(
            resources.getColor(R.color.night_15)
        )
    }

    private fun goToLearningPath(id: Int) {
        val args = bundleOf("learningPathId" to id)
        // The self-action reopens the same destination with the new id under the key
        // learningPathId.
        Navigation.safeNavigate(
            this,
            R.id.navigation_learning_path,
            R.id.action_navigation_learning_path_self,
            args
        )
    }
}
