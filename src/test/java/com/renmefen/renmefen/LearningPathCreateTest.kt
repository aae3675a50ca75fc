package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.textfield.TextInputLayout
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.study.LearningPathCreateModal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.renmefen.study.R as StudyR

@RunWith(RobolectricTestRunner::class)
class LearningPathCreateTest {

    @Test
    fun userCreatesACustomPathFromTheStudyTabAndItsDetailOpens() {
        val backend = AppStart.backend()
        try {
            val main = signedInStart()
            AppStart.tap(main.findViewById<View>(StudyR.id.fab_create_learning_path))
            AppStart.settle(1)
            val modal = AppStart.waitFor { (main as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
                .childFragmentManager.fragments.filterIsInstance<LearningPathCreateModal>().singleOrNull() }!!
            val create = modal.requireView().findViewById<Button>(StudyR.id.create)
            assertFalse("an empty name can't be created", create.isEnabled)

            modal.requireView().findViewById<TextInputLayout>(StudyR.id.name_path).editText!!.setText("Mi ruta móvil")
            assertTrue(create.isEnabled)
            AppStart.tap(create)
            assertTrue(AppStart.waitUntil(20) { shadowOf(main).peekNextStartedActivity() != null })

            val user = backend.store.userByLogin("demo@renmefen.example")!!
            val path = backend.store.state(user.id).paths.single()
            assertEquals("Mi ruta móvil" to "custom", path.title to path.type)
            val detail = AppStart.open(shadowOf(main).nextStartedActivity)
            AppStart.settle()
            AppStart.report(detail)
            assertTrue(AppStart.waitUntil(20) { detail.findViewById<CollapsingToolbarLayout>(StudyR.id.collapsing_toolbar).title == "Mi ruta móvil" })
            assertTrue(AppStart.sees(detail, "Aún no hay cursos en esta ruta"))
        } finally {
            backend.stop()
        }
    }

    private fun signedInStart(): Activity {
        GlobalContext.get().get<AuthViewModel>().signInUser("demo@renmefen.example", "demo1234")
        AppStart.settle()
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).savePreferenceIsLoggedIn(true) }
        val main = AppStart.launch()
        AppStart.settle()
        return main
    }
}
