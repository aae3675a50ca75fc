/*
 * Shows a searchable, filterable list of learning paths and renders every state the view model
 * emits. onCreate sets up the toolbar, list and search listener, starts observing, then requests
 * paths for the category in the launching Intent. Tapping a path opens it through an
 * activity-result launcher. An OK result carrying an id assigns that path through the same view
 * model call as the add button. The filter menu item asks the view model for a ShowModalFilters
 * state, and the modal sends the chosen categories back.
 */
package com.renmefen.explorer.explorerlearningpaths

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.learningpaths.IntentLearningPath
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.explorer.R
import com.renmefen.explorer.databinding.ActivityExplorerLearningPathsBinding
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterModal
import com.renmefen.explorer.explorerfiltermodal.ExplorerFilterOrderBy
import com.renmefen.shared.adapters.LearningPathsAdapter
import com.renmefen.shared.extensions.goToLearningPath
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ExplorerLearningPathsActivity : AppCompatActivity() {

    private var binding: ActivityExplorerLearningPathsBinding? = null

    private val explorerLearningPathsViewModel: ExplorerLearningPathsViewModel by viewModel(named("ExplorerLearningPathsViewModel"))

    private var resultLearningPathActivity: ActivityResultLauncher<Intent>? = null

    /**
     * The add button passes the path id straight to the view model; the list changes only when a
     * new view state arrives.
     */
    private val onClickAddToMyPaths: (Int) -> Unit =
        { explorerLearningPathsViewModel.assignLearningPath(it) }

    private val onClickLearningPath: (learningPath: UserLearningPath) -> Unit =
        { goToLearningPath(it) }

    /**
     * Property initializers run in declaration order, so both callbacks must stay above this line
     * or the adapter would receive uninitialized values.
     */
    private val learningPathsAdapter = LearningPathsAdapter(
        onClickAddToMyPaths = onClickAddToMyPaths,
        onClickLearningPath = onClickLearningPath
    )

    /**
     * Only the selected categories are forwarded; the order-by choice from the modal is ignored.
     */
    private val onSetFiltersSelected: (Set<Int>, ExplorerFilterOrderBy) -> Unit =
        { categoriesIdSelected: Set<Int>, _: ExplorerFilterOrderBy ->
            explorerLearningPathsViewModel.setNewCategoriesIdSelected(categoriesIdSelected)
        }

    companion object {

        /**
         * Builds the launch Intent. A categoryId of 0 is read back as no category, and
         * isAccountless is read again by the adapter setup and when opening a path.
         */
        fun newInstance(
            context: Context,
            categoryId: Int,
            isAccountless: Boolean
        ) = Intent(
            context,
            ExplorerLearningPathsActivity::class.java
        ).also {
            it.putExtra("categoryId", categoryId)
            it.putExtra("isAccountless", isAccountless)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExplorerLearningPathsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        setUpToolbar()
        setUpRecycler()
        handleViewListeners()
        explorerLearningPathsViewModel.viewState.observe(this, this::handleViewState)
        // For example, an extra of 7 requests the set {7}, while a missing extra requests an empty
        // set.
        explorerLearningPathsViewModel.getLearningPathsListByCategory(getExtraCategoryId())
        // registerForActivityResult has to run before the activity is started, and onCreate meets
        // that rule. Until this line runs the launcher is null, so goToLearningPath's safe call
        // does nothing.
        onResultLearningPathActivity()
    }

    // A category id of 0 means no category was passed
    private fun getExtraCategoryId(): Set<Int> =
        when (val categoryId = intent.getIntExtra("categoryId", 0)) {
            0 -> setOf()
            else -> setOf(categoryId)
        }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar's own title is hidden above, so the text is set on the toolbar view
        // itself.
        binding?.toolbar?.title = resources.getString(R.string.category_nav_title_schools)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_explorer, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_filter -> {
                explorerLearningPathsViewModel.showModalFilters()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun handleViewListeners() {
        binding?.search?.editText?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change sends the whole current text, not just the edited part.
                explorerLearningPathsViewModel.searchFilterLearningPaths(s.toString())
            }

            override fun afterTextChanged(s: Editable?) { }
        })
    }

    private fun setUpRecycler() {
        binding?.learningPaths?.apply {
            layoutManager = LinearLayoutManager(this@ExplorerLearningPathsActivity)
            adapter = learningPathsAdapter
            // The accountless flag defaults to false when the extra is absent.
            learningPathsAdapter.setAccountless(intent.getBooleanExtra("isAccountless", false))
            learningPathsAdapter.setShowInfoLearningPath(false)
        }
    }

    private fun handleViewState(viewState: ExplorerLearningPathsUiState) {
        binding?.run {
            when (viewState) {
                // Loading hides the list and shows the spinner. Only LearningPathsList reverses
                // this, so Error and ShowModalFilters leave visibility as it was.
                ExplorerLearningPathsUiState.Loading -> toggleLoadingState(true)
                is ExplorerLearningPathsUiState.LearningPathsList -> setDataLearningPathsList(
                    viewState.data
                )
                is ExplorerLearningPathsUiState.ShowModalFilters -> showModalFilters(viewState.categoriesIdSelected)
                // Errors show only a toast and do not change any views.
                ExplorerLearningPathsUiState.Error -> showErrorMessage()
            }
        }
    }

    private fun toggleLoadingState(showLoading: Boolean) {
        binding?.run {
            loading.toggleVisibility(showLoading)
            learningPaths.toggleVisibility(!showLoading)
        }
    }

    private fun setDataLearningPathsList(learningPathsList: List<UserLearningPath>) {
        toggleLoadingState(false)
        learningPathsAdapter.setLearningPathsList(learningPathsList)
    }

    private fun showModalFilters(categoriesIdSelected: Set<Int>) {
        // The modal always opens ordered by popularity with the flag set to false. The chosen
        // categories return through onSetFiltersSelected.
        ExplorerFilterModal(
            categoriesIdSelected,
            ExplorerFilterOrderBy.ORDER_BY_POPULAR,
            onSetFiltersSelected,
            false
        ).let {
            it.show(
                supportFragmentManager,
                it.tag
            )
        }
    }

    private fun showErrorMessage() {
        Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show()
    }

    private fun goToLearningPath(userLearningPath: UserLearningPath) {
        resultLearningPathActivity?.launch(
            Intent().goToLearningPath(
                baseContext,
                IntentLearningPath(
                    id = userLearningPath.id,
                    badge = userLearningPath.badge,
                    color = when {
                        // School paths pass their color, other paths their darkColor.
                        userLearningPath.isSchool -> userLearningPath.color
                        else -> userLearningPath.darkColor
                    },
                    schoolTitle = userLearningPath.schoolTitle,
                    expirationDate = true,
                    isAssigned = userLearningPath.isAssigned,
                    isAccountless = intent.getBooleanExtra("isAccountless", false)
                )
            )
        )
    }

    private fun onResultLearningPathActivity() {
        resultLearningPathActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result code changes nothing. An OK result without the learningPathId
                // extra assigns id 0.
                if (it.resultCode == RESULT_OK)
                    explorerLearningPathsViewModel.assignLearningPath(
                        it.data?.getIntExtra(
                            "learningPathId",
                            0
                        ) ?: 0
                    )
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter and nulling the binding drops this activity's references to its
        // views. Later binding?. calls then do nothing.
        binding?.learningPaths?.adapter = null
        binding = null
        resultLearningPathActivity = null
    }
}
