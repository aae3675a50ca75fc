/*
 * Hosts the new recommended courses screen as a single fragment and hands back presses to the
 * activity's back dispatcher.
 */
package com.renmefen.newrecommendedcourses

import com.renmefen.android_core.SingleFragmentActivity

class NewRecommendedCoursesActivity : SingleFragmentActivity() {

    override fun createFragment(): NewRecommendedCoursesFragment {
       return NewRecommendedCoursesFragment.newInstance()
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

}
