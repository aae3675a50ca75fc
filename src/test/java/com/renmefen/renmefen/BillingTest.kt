package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import com.android.billingclient.api.PlayBillingStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.work.impl.WorkManagerImpl
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingTest {

    @After
    fun endApp() {
        stopKoin()
        // The next test's app starts WorkManager again, as a new process would.
        WorkManagerImpl.setDelegate(null)
    }

    /** A free user taps "Mis notas" and the paywall the app sends them to opens. */
    private fun paywall(): Activity {
        val main = ProfileSteps.profileTab()
        // openNotes gets a lambda that takes the intent main started; open then builds that intent
        // into the billing screen.
        val billing = AppStart.open(ProfileSteps.openNotes(main) { shadowOf(main).nextStartedActivity })
        AppStart.settle(2)
        return billing
    }

    @Test
    fun aFreeUserSeesThePlansAndAPurchaseEndsUnpaid() {
        val backend = AppStart.backend()
        try {
            val billing = paywall()
            AppStart.report(billing)
            // Prices load asynchronously; a text starting with US$ shows that the plans are bound.
            assertTrue(AppStart.waitUntil(20) { AppStart.texts(billing).any { it.startsWith("US$ ") } })
            AppStart.tap(billing.findViewById<View>(R.id.btn_purchase_plan))
            AppStart.settle(2)
            AppStart.report(billing)
            assertTrue(AppStart.sees(billing, "No pudimos completar tu compra"))
            // An unpaid purchase must leave the demo user's plan null on the server.
            assertEquals(null, backend.store.state(ProfileSteps.demoId(backend)).plan)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aPaidPurchaseIsRecordedOnTheServer() {
        val backend = AppStart.backend()
        try {
            val billing = paywall()
            PlayBillingStandIn.payNextPurchase()
            AppStart.tap(billing.findViewById<View>(R.id.btn_purchase_plan))
            AppStart.settle(3)
            AppStart.report(billing)
            assertTrue(AppStart.sees(billing, "¡Compra exitosa!"))
            assertTrue(backend.store.state(ProfileSteps.demoId(backend)).plan != null)
        } finally {
            backend.stop()
        }
    }
}
