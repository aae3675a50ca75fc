/*
 * Checks that a signed-in user's first launch shows the what's-new bottom sheet, found by its
 * fragment tag, listing two of the shared feature titles. Once the sheet is closed, a second
 * launch must show none.
 */
package com.renmefen.renmefen

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {

    @Test
    fun whatsNewListsTheFeaturesOnFirstStartAndIsNotShownAgain() {
        val backend = AppStart.backend()
        try {
            GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
            AppStart.settle()
            runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
            val main = AppStart.launch() as FragmentActivity
            val modal = AppStart.waitFor { main.supportFragmentManager.findFragmentByTag("whatsNewBottomSheet") as BottomSheetDialogFragment? }!!
            val texts = mutableListOf<String>()
            // Collects the text of visible TextViews depth-first; a hidden view stops the walk of
            // its whole subtree, so text inside hidden groups is never counted.
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE) return
                if (v is android.widget.TextView && !v.text.isNullOrBlank()) texts += v.text.toString()
                if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            // The sheet draws in the dialog's own window, so the walk starts at that window's
            // decor view and not at the activity's.
            walk(modal.dialog!!.window!!.decorView)
            listOf(com.renmefen.shared.R.string.title_feature1, com.renmefen.shared.R.string.title_feature3).forEach {
                assertTrue(texts.contains(main.getString(it)))
            }
            AppStart.tap(modal.requireView().findViewById<View>(com.renmefen.shared.R.id.close_continue))
            AppStart.settle(1)

            val again = AppStart.launch() as FragmentActivity
            // Closing must have recorded that the sheet was seen; the new activity finds no
            // fragment under the tag.
            assertNull(again.supportFragmentManager.findFragmentByTag("whatsNewBottomSheet"))
        } finally {
            backend.stop()
        }
    }
}
