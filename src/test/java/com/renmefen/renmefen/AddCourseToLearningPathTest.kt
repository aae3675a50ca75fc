package com.renmefen.renmefen

import android.view.View
import backend.UserPath
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathSelectorModal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AddCourseToLearningPathTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun userPicksOneOfTheirPathsInTheSelectorAndTheCourseIsAddedToIt() {
        val backend = AppStart.backend()
        try {
            // These path objects themselves are put into the store, so the assertions below read
            // their course lists after the backend has changed them.
            val frontend = UserPath(backend.store.newId(), "Mi ruta frontend", "custom", null, mutableListOf(2))
            val python = UserPath(backend.store.newId(), "Mi ruta de datos", "custom", null, mutableListOf(3))
            // The user made two paths of their own (on the web, while the app was open).
            val main = CourseSteps.openCourse(1) { backend.store.state(CourseSteps.DEMO_USER_ID).paths += listOf(frontend, python) }

            shadowOf(main).clickMenuItem(R.id.action_add_course_to_learning_path)
            // Lets the menu click's work reach the main looper before the wait for the modal
            // begins.
            AppStart.settle()
            // The selector is a fragment of the main activity; singleOrNull gives null while none
            // or several are attached, so waitFor keeps polling.
            val selector = AppStart.waitFor { CourseSteps.fragments(main).filterIsInstance<LearningPathSelectorModal>().singleOrNull() }!!.requireView()
            CourseSteps.tap(selector, "Mi ruta de datos")
            AppStart.tap(selector.findViewById<View>(R.id.btn_add_course_to_learning_path))

            assertTrue(AppStart.sees(main, "Curso agregado a tu ruta"))
            // Course 1 is appended after the chosen path's existing course 3, and the other path
            // still holds only course 2.
            assertEquals(listOf(3, 1), python.courses)
            assertEquals(listOf(2), frontend.courses)
        } finally {
            backend.stop()
        }
    }
}

/** The selector's other way: a user with no path of their own gets a new one holding the course. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class AddCourseToNewLearningPathTest {

    @After
    fun endApp() = stopKoin()

    @Test
    fun userWithoutPathsOfTheirOwnGetsANewPathWithTheCourse() {
        val backend = AppStart.backend()
        try {
            val main = CourseSteps.openCourse(1)

            shadowOf(main).clickMenuItem(R.id.action_add_course_to_learning_path)
            // With no path of their own there is no selector step: the menu tap alone adds the
            // course and shows the confirmation.
            assertTrue(AppStart.sees(main, "Curso agregado a tu ruta"))

            // single() fails the test unless exactly one path exists for the demo user.
            val created = backend.store.state(CourseSteps.DEMO_USER_ID).paths.single()
            assertEquals("Mis cursos", created.title)
            assertEquals(listOf(1), created.courses)
        } finally {
            backend.stop()
        }
    }
}
