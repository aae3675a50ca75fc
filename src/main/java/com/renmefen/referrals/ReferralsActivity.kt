/*
 * Shows referral screens under a toolbar and a tab bar, swapping the fragment in R.id.container
 * when a tab is chosen. onCreate inflates the binding, shows ReferralsFragment only on a fresh
 * start, then sets up the toolbar and the tab listener. Each tab selection builds a new fragment.
 */
package com.renmefen.referrals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.renmefen.referrals.databinding.ReferralsActivityBinding
import com.renmefen.referrals.invites.InvitesFragment
import com.renmefen.referrals.referrals.ReferralsFragment

/**
 * These are checked against TabLayout positions, which are zero-based indexes, so referrals is the
 * first tab and invites the second.
 */
const val INVITES_TAB = 1

const val REFERRALS_TAB = 0

class ReferralsActivity : AppCompatActivity() {

    private var binding: ReferralsActivityBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReferralsActivityBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // After recreation the fragment manager restores the earlier fragment, and replacing it
        // here would throw that state away.
        if (savedInstanceState == null) {
            goToFragment(ReferralsFragment())
        }

        setUpToolbar()
        addListeners()
    }

    private fun addListeners() {
        binding?.tabsContainer?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position leaves the current fragment in place.
                when (tab?.position) {
                    REFERRALS_TAB -> {
                        goToFragment(ReferralsFragment())
                    }
                    INVITES_TAB -> {
                        goToFragment(InvitesFragment())
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun goToFragment(fragment: Fragment) {
        // commitNow applies the replace before returning instead of queuing it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbarReferrals)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding?.toolbarReferrals?.title = getString(R.string.my_referrals)
    }

    companion object {
        fun newInstance(context: Context): Intent = Intent(context, ReferralsActivity::class.java)
    }
}
