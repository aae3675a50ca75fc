/*
 * Robolectric tests that walk the sign-up flow against a local backend. The flow runs from the
 * walkthrough's create-account button through personal data, the phone's country, interests,
 * schools and commitment hours, to the user name and password. Afterwards, the tests read what the
 * backend's store recorded: the user, the onboarding choices keyed by email, the favourite
 * category and the commitment hours. Two tests rebuild the activity mid-flow, once with the
 * country list open and once after picking hours, and check that the form and the chosen hours
 * survive. The helpers type into TextInputLayouts, assert "next" is enabled before tapping it, and
 * tick list rows found by their text.
 */
package com.renmefen.renmefen

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.AccountsState
import com.google.android.material.textfield.TextInputLayout
import com.renmefen.onboarding.OnboardingActivity
import com.renmefen.onboarding.createaccount.OnboardingCountryCodeModal
import com.renmefen.study.R as StudyR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun newUserCreatesAnAccountPicksInterestsSchoolsAndCommitmentAndReachesTheMainScreen() {
        val backend = AppStart.backend()
        try {
            val onboarding = fillTheStepsUpToTheCommitment()
            // next() asserts the button is enabled, so this step fails if ticking all three
            // commitments does not enable it.
            listOf(R.id.check_commitment_one, R.id.check_commitment_two, R.id.check_commitment_three)
                .forEach { AppStart.tap(onboarding.findViewById<CompoundButton>(it)) }
            next(onboarding)

            val main = setThePassword(onboarding)
            AppStart.report(main)
            assertEquals(MainActivity::class.java, main.javaClass)

            val user = backend.store.userByLogin("luciap")!!
            assertEquals("lucia@correo.example", user.email)
            // The choices are found by the email typed into the form. Categories and schools are
            // compared as one pair, so a failure shows both lists.
            val choices = (backend.store.parts["accounts"] as AccountsState).onboardings["lucia@correo.example"]!!
            assertEquals(listOf(6) to listOf(12), choices.categories to choices.schools)
            val peru = backend.store.countries.single { it.name == "Perú" }
            // The stored phone country is the id the backend gives the picked country, not its
            // dialling code.
            assertEquals(peru.id to "987654321", choices.phoneCountry to choices.phoneNumber)
            assertEquals(6, user.favorite_category)
            // No hour row is tapped in this test, so the preselected 2 hours is what gets saved.
            assertEquals(2, backend.store.state(user.id).commitmentHours)
        } finally {
            backend.stop()
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun hoursPickedAfterTickingTheCommitmentsAreTheOnesSaved() {
        val backend = AppStart.backend()
        try {
            val onboarding = fillTheStepsUpToTheCommitment()
            // the commitments first, then 1 hour a week instead of the preselected 2
            listOf(R.id.check_commitment_one, R.id.check_commitment_two, R.id.check_commitment_three)
                .forEach { AppStart.tap(onboarding.findViewById<CompoundButton>(it)) }
            AppStart.settle(1)
            val hours = onboarding.findViewById<RecyclerView>(R.id.hours)
            // The first row of the hours list is the one-hour choice. The test waits for it to be
            // attached before tapping its check.
            AppStart.tap(AppStart.waitFor { hours.getChildAt(0) }!!.findViewById<View>(StudyR.id.check_hour))
            AppStart.settle(1)
            next(onboarding)

            val main = setThePassword(onboarding)
            assertEquals(MainActivity::class.java, main.javaClass)
            assertEquals(1, backend.store.state(backend.store.userByLogin("luciap")!!.id).commitmentHours)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun userTurnsThePhoneWithTheCountriesOpenAndStillSeesTheForm() {
        val backend = AppStart.backend()
        try {
            val onboarding = openTheForm()
            openTheCountries(onboarding)
            // recreate returns the new activity. Its number field must be shown, meaning the
            // rebuilt screen still shows the form.
            assertTrue(AppStart.recreate(onboarding).findViewById<View>(R.id.number).isShown)
        } finally {
            backend.stop()
        }
    }

    @Test
    @Config(qualifiers = "h1200dp")
    fun hoursPickedBeforeTheScreenIsRebuiltAreTheOnesSaved() {
        val backend = AppStart.backend()
        try {
            var onboarding = fillTheStepsUpToTheCommitment()
            // 1 hour a week instead of the preselected 2, then the screen is rotated
            val hours = onboarding.findViewById<RecyclerView>(R.id.hours)
            AppStart.tap(AppStart.waitFor { hours.getChildAt(0) }!!.findViewById<View>(StudyR.id.check_hour))
            AppStart.settle(1)
            // The rebuilt activity replaces the old reference; the commitments and "next" are
            // tapped on it.
            onboarding = AppStart.recreate(onboarding)
            listOf(R.id.check_commitment_one, R.id.check_commitment_two, R.id.check_commitment_three)
                .forEach { AppStart.tap(onboarding.findViewById<CompoundButton>(it)) }
            AppStart.settle(1)
            next(onboarding)

            val main = setThePassword(onboarding)
            assertEquals(MainActivity::class.java, main.javaClass)
            assertEquals(1, backend.store.state(backend.store.userByLogin("luciap")!!.id).commitmentHours)
        } finally {
            backend.stop()
        }
    }

    /** The walkthrough's "create account" opens the sign-up form. */
    private fun openTheForm(): Activity {
        val walkthrough = AppStart.launch()
        AppStart.tap(walkthrough.findViewById<Button>(R.id.create_account))
        val onboarding = openNext(walkthrough)
        AppStart.settle(1)
        return onboarding
    }

    /** The phone's code field opens the list of countries. */
    private fun openTheCountries(onboarding: Activity): View {
        AppStart.tap(onboarding.findViewById<View>(R.id.view_area))
        return AppStart.waitFor {
            // The modal is found among the activity's fragments only when exactly one is present.
            CourseSteps.fragments(onboarding).filterIsInstance<OnboardingCountryCodeModal>().singleOrNull()?.view
        }!!
    }

    /** From the walkthrough's "create account" through the personal data, interests and schools steps. */
    private fun fillTheStepsUpToTheCommitment(): Activity {
        val onboarding = openTheForm()
        assertEquals(OnboardingActivity::class.java, onboarding.javaClass)

        type(onboarding, R.id.name, "Lucía")
        type(onboarding, R.id.surname, "Pérez")
        type(onboarding, R.id.email, "lucia@correo.example")
        // the phone: the number, then its code from the list of countries (Perú, not the first of the list)
        type(onboarding, R.id.number, "987654321")
        val countries = openTheCountries(onboarding)
        CourseSteps.tap(countries, "+51 (Perú)")
        // The chosen code must appear on the form before the step moves on.
        assertTrue(AppStart.sees(onboarding, "+51"))
        next(onboarding)
        // interests: only "Diseño"; schools: its school
        check(onboarding, R.id.categories, "Diseño")
        next(onboarding)
        check(onboarding, R.id.schools, "Escuela de Diseño")
        next(onboarding)
        return onboarding
    }

    /** The last step: user name and password; returns the screen it opens. */
    private fun setThePassword(onboarding: Activity): Activity {
        type(onboarding, R.id.username, "luciap")
        type(onboarding, R.id.password, "aprender-cada-dia")
        type(onboarding, R.id.repeat_password, "aprender-cada-dia")
        AppStart.tap(onboarding.findViewById<Button>(R.id.create_password))
        AppStart.settle()
        val main = openNext(onboarding)
        AppStart.settle()
        return main
    }

    /**
     * Sets the text on the layout's EditText. The !! fails the test if the layout has none.
     */
    private fun type(activity: Activity, id: Int, text: String) =
        activity.findViewById<TextInputLayout>(id).editText!!.setText(text)

    private fun next(activity: Activity) {
        val button = activity.findViewById<Button>(R.id.next)
        // The message names the button when the form's checks have not enabled it.
        assertTrue("next is enabled", button.isEnabled)
        AppStart.tap(button)
        AppStart.settle(2)
    }

    /** Switches on the row of the list [id] that shows [text]. */
    private fun check(activity: Activity, id: Int, text: String) {
        val list = activity.findViewById<RecyclerView>(id)
        // Searches only the attached rows. It waits for the first one whose views include a
        // TextView with exactly this text, then taps that row's check view.
        AppStart.tap(AppStart.waitFor { (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { row -> CourseSteps.find(row) { it is TextView && it.text.toString() == text } != null }
            ?.findViewById<View>(R.id.check) }!!)
        AppStart.settle(1)
    }
}
