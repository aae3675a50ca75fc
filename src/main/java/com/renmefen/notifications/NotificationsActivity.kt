/*
 * Hosts a two-tab screen that swaps a notifications list and a mentions list into one container.
 * onCreate sets up the toolbar, shows the notifications fragment, and then attaches the tab
 * listener, which replaces the fragment on each tab change. The user id and user type from the
 * launching intent are handed to a Koin-provided view model.
 */
package com.renmefen.notifications

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import com.renmefen.notifications.databinding.ActivityNotificationsBinding
import com.renmefen.notifications.mentions.MentionsFragment
import com.renmefen.notifications.newness.NotificationsFragment
import androidx.appcompat.app.AppCompatActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class NotificationsActivity : AppCompatActivity() {

    /**
     * Tab positions compared against TabLayout.Tab.position in the selection listener.
     */
    private val MENTIONS_TAB = 1
    private var NOTIFICATIONS_TAB = 0
    private val NEWS_SCREEN = "news"
    private val COMMUNITY_SCREEN = "community"

    private val viewModel: SharedNotificationsViewModel by viewModel(named("SharedNotificationsViewModel"))
    private lateinit var binding: ActivityNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        // Shown directly so the container is filled before any tab selection event arrives.
        showNotifications()
        addTabListener()
        // A missing extra falls back to id 0 and an empty user type.
        viewModel.setStudentId(intent.getIntExtra("userId", 0))
        viewModel.setUserType(intent.getStringExtra("userType") ?: "")
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbarNotifications)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun addTabListener() {
        binding.notificationTabsContainer.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position leaves the current fragment unchanged.
                when (tab?.position) {
                    NOTIFICATIONS_TAB -> showNotifications()
                    MENTIONS_TAB -> showMentionsFragment()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun showNotifications() {
        // Only this path sets the toolbar title, so switching to mentions keeps whatever title was
        // set last.
        binding.toolbarNotifications.title = getString(R.string.notification_activity)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, NotificationsFragment())
            .commitNow()
    }

    private fun showMentionsFragment() {
        val isAccountless = intent.getBooleanExtra("isAccountless", false)

        supportFragmentManager.beginTransaction()
            .replace(R.id.container, MentionsFragment.newInstance(isAccountless))
            .commitNow()
    }

    companion object {
        /**
         * The intent carries no extras, so onCreate uses its defaults and isAccountless reads
         * false.
         */
        fun newInstance(context: Context) = Intent(context, NotificationsActivity::class.java)
    }
}
