/*
 * Serves ViewPager2 a fixed list of prebuilt fragments: the page count is the list size and
 * position n returns the fragment at index n.
 */
package com.renmefen.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomFragmentStateAdapter(
    private val fragments: List<Fragment>,
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
