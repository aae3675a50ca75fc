/*
 * A no-argument function object that starts BillingActivity from the fragment when invoked,
 * building the intent from the count view's context rather than the fragment's own.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.Intent
import com.renmefen.custom_ui.CountClassesRenmefenDayView
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.billing.BillingActivity

internal class OpenBillingAction(
    private val view: CountClassesRenmefenDayView,
    private val fragment: ExplorerContentFragment,
    private val countClassesSeen: CountClassesSeen,
) : () -> Unit {

    override fun invoke() {
        val intent = Intent(view.context, BillingActivity::class.java)
        fragment.startActivity(intent)
    }
}
