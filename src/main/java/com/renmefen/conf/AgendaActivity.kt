/*
 * Displays a conference agenda as one swipeable tab per stage, driven by a shared view model.
 * onCreate either shows a blocking modal when remote config asks for it, or sets up the toolbar
 * and retry button, requests the conference data and observes state and effects. While loading or
 * after an error, the activity's content is the empty-state layout. Once data arrives,
 * setContentView switches to the agenda layout and the pager is built. Navigation effects from the
 * view model open the live screen or a billing web page.
 */
package com.renmefen.conf

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.renmefen.conf.databinding.ActivityAgendaBinding
import com.renmefen.conf.databinding.EmptyStateConfBinding
import com.renmefen.domain.model.conf.Conf
import com.renmefen.domain.model.conf.Talks
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.ViewPagerAdapter
import com.renmefen.shared.WebViewActivity
import com.renmefen.shared.autoservice.ViewModal
import com.renmefen.shared.extensions.goToLive
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

private const val OPEN_STAGE = "Open Stage"
private const val TEXT_PLAIN = "text/plain"
private const val URL_CONF = "https://events.example/conf/"

class AgendaActivity : AppCompatActivity() {

    /**
     * Both layouts are inflated up front in onCreate and swapped in as the whole content by
     * setContentView; both are released in onDestroy.
     */
    private var binding: ActivityAgendaBinding? = null
    private var bindingEmptyState: EmptyStateConfBinding? = null

    private var state: CollapsingToolbarLayoutState? = null
    internal val sharedConfViewModel: AgendaConfViewModel by viewModel(named("agendaConfViewModel"))
    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAgendaBinding.inflate(layoutInflater)
        bindingEmptyState = EmptyStateConfBinding.inflate(layoutInflater)

        // When the remote flag is on, nothing else is set up: no toolbar, no data request and no
        // observers. The modal's continue action opens the live screen with empty arguments.
        if (remoteConfig.errorMessageConf.show) {
            val viewModal = ViewModal()
            viewModal.show(supportFragmentManager, "renmefenDown")
            viewModal.setOnItemClickContinue {
                startActivity(
                    Intent().goToLive(
                        this@AgendaActivity,
                        "",
                        "",
                        ""
                    )
                )
            }
        } else {
            setUpToolbar()
            // The retry listener is wired before the first request so that it is ready if that
            // request fails.
            retryRequest()
            sharedConfViewModel.getConfData()
            sharedConfViewModel.viewState.observe(this, ::handleViewState)
            sharedConfViewModel.viewEffect.observe(this, ::handleViewEffect)
        }
    }

    private fun handleViewState(viewState: AgendaConfUiState) {
        when (viewState) {
            is AgendaConfUiState.Loading -> with(bindingEmptyState) {
                // Loading reuses the empty-state layout as the entire content view.
                setContentView(bindingEmptyState?.root)
            }
            is AgendaConfUiState.ConfData -> setConfData(viewState.data)
            is AgendaConfUiState.Error -> showErrorState()
        }
    }

    /**
     * A retry requests the data again and hides the error text and button; the new result reaches
     * the screen through the same viewState observer.
     */
    private fun retryRequest() {
        bindingEmptyState?.apply {
            tryAgain.setOnClickListener {
                sharedConfViewModel.getConfData()
                errorMessageConf.toggleVisibility(show = false)
                tryAgain.toggleVisibility(show = false)
            }
        }
    }

    private fun showErrorState() {
        bindingEmptyState?.apply {
            setContentView(root)
            loadingTalks.toggleVisibility(show = false)
            errorMessageConf.toggleVisibility(show = true)
            tryAgain.toggleVisibility(show = true)
        }
    }

    /**
     * Runs on every ConfData emission, so each emission swaps the content view again and rebuilds
     * the pager.
     */
    private fun setConfData(conf: Conf) = with(binding) {
        setContentView(binding?.root)
        setUpViewPager(conf)
    }

    private fun shareAgendaConf() {
        startActivity(Intent.createChooser(Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, URL_CONF)
            type = TEXT_PLAIN
        }, null))
    }

    private fun setUpToolbar() {
        binding?.apply {
            setSupportActionBar(toolbarConf)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            toolbarConf.setNavigationIcon(R.drawable.ic_close)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.conf_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                true
            }
            R.id.share_agenda -> {
                shareAgendaConf()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpViewPager(conf: Conf) {
        // One fragment per stage, identified only by its stage index, so each pager position
        // matches its index in conf.stages.
        val fragmentList =
            conf.stages.mapIndexed { index, _ -> ContentViewsFragment.newInstance(index) }
        val adapter = ViewPagerAdapter(fragmentList, this@AgendaActivity)
        binding?.apply {
            pager.adapter = adapter

            // TabLayoutMediator calls this block once for each tab as the tabs are created on
            // attach, not when the user selects a tab.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                if (conf.stages[position].name == OPEN_STAGE && !conf.stages[position].canAccess) {
                    startActivity(Intent(this@AgendaActivity, WebViewActivity::class.java)
                        .also {
                            it.putExtra(
                                "contentWebView",
                                URL_CONF
                            )
                        }
                    )
                    finish()
                } else {
                    // Drops the word Stage from the label, e.g. Open Stage becomes Open with a
                    // trailing space; a null name leaves the tab text null.
                    tab.text = conf.stages[position].name?.replace("Stage", "")
                    if (conf.stages[position].name == OPEN_STAGE)
                        // An accessible Open Stage is scrolled to, so it becomes the page shown
                        // first.
                        pager.setCurrentItem(position, true)
                }
            }.attach()
        }
    }

    private fun handleViewEffect(viewEffect: AgendaConfViewEffect) {
        if (viewEffect is AgendaConfViewEffect.NavigateToLiveConf) {
            with(viewEffect) { goToLive(talk, talkContainer, hasAccess, stagesString) }
        }
    }

    private fun goToLive(
        talk: Talks,
        talkContainer: Boolean,
        hasAccess: Boolean,
        stagesString: String,
    ) {
        // When talkContainer is false, billing opens whatever hasAccess is; when it is true and
        // access is false, nothing happens.
        if (talkContainer) {
            if (hasAccess)
                // A missing live object, slug or stream id is passed on as an empty string.
                startActivity(
                    Intent().goToLive(
                        this@AgendaActivity,
                        talk.live?.slug ?: "",
                        talk.live?.mediastreamId.orEmpty(),
                        stagesString
                    )
                )
        } else {
            goToBilling()
        }
    }

    private fun goToBilling() {
        startActivity(Intent(this@AgendaActivity, WebViewActivity::class.java)
            .also {
                it.putExtra(
                    "contentWebView",
                    "https://events.example/eventconf/?utm_source=app&utm_medium=banner&utm_campaign=LATAM_APP_BANNER-REDIRECT"
                )
            }
        )
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Views are released here; later calls that go through the ?. operators on the bindings then
     * do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
        bindingEmptyState = null
    }
}
