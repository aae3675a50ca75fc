/*
 * Serves a fixed list of already-built fragments to a ViewPager2 through FragmentStateAdapter, so
 * each page position is simply an index into that list.
 */
package com.renmefen.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages of a ViewPager2, one per fragment of the list, in its order.
 */
class ViewPagerAdapter(
    private val fragments: List<Fragment>,
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
