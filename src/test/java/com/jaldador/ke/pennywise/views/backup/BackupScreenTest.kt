/*
 * Drives the backup screen of PennyMain under Robolectric and checks what it shows when signed out
 * and when signed in. openBackup builds the activity, selects the backup drawer item and settles,
 * and each test then reads views by id through the text helper. The signed-out case starts sign-in
 * and feeds back a cancelled result. The signed-in case first writes an account into Play
 * services' sign-in storage and a sync time into the app preferences. It then starts a sync, waits
 * until WorkManager reports one enqueued job, and logs out.
 */
package com.jaldador.ke.pennywise.views.backup

import android.accounts.Account
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.material.navigation.NavigationView
import com.jaldador.ke.pennywise.PennyApp
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.views.PennyMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Play services keep the signed-in account in process-wide singletons: this class gets its own
// sandbox, and the signed-in case runs first and logs out before the signed-out one.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGoogleAuthUtil::class], instrumentedPackages = ["com.google.android.gms.auth.api"])
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class BackupScreenTest {

    /**
     * The app is cast to PennyApp so the tests can read and write its preference store, the same
     * one the screen uses.
     */
    private val app = RuntimeEnvironment.getApplication() as PennyApp

    /**
     * Each of the ten rounds sleeps briefly in real time, so background threads can post their
     * results, then runs 100 ms of main-looper time. One call therefore covers about one second of
     * virtual time.
     */
    private fun settle() = repeat(10) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * setup() takes the activity through create, start and resume. The drawer's own listener is
     * called with the backup menu item instead of tapping the drawer.
     */
    private fun openBackup(): PennyMain {
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.backUpFragment))
        settle()
        return main
    }

    /**
     * Reads the current text of any TextView in the activity's view tree by id, converted to a
     * plain String.
     */
    private fun PennyMain.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun signedOutShowsThePromptAndASignInErrorItsMessage() {
        val main = openBackup()
        // With no stored account, amount_text holds the sign-in prompt, the primary button carries
        // the sign-in label and the secondary (sync) button is hidden.
        assertEquals(main.getString(R.string.backup_sign_in_prompt), main.text(R.id.amount_text))
        assertEquals("Login In", main.text(R.id.primary_button))
        assertEquals(View.GONE, main.findViewById<View>(R.id.secondary_button).visibility)

        // Robolectric records the activity started for a result instead of launching it.
        // receiveResult answers it with RESULT_CANCELED and no data. Only a non-empty title is
        // checked, not its exact wording.
        main.findViewById<Button>(R.id.primary_button).performClick()
        val signIn = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null)
        settle()
        assertTrue(main.text(R.id.title_text).isNotEmpty())
    }

    @Test
    fun signedInShowsTheAccountSyncsAndLogsOut() {
        // The account goes into Play services' own storage, which the instrumentedPackages setting
        // lets run under Robolectric, so the screen finds a signed-in user without any sign-in
        // flow.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(
            GoogleSignInAccount.fromAccount(Account("amani@example.com", "com.google")), GoogleSignInOptions.DEFAULT_SIGN_IN)
        // The stored sync time is shown verbatim after the "Last sync date: " prefix, as checked
        // below.
        app.preference.putString("last_sync_time", "December 01, 2026 09:30 AM")
        val main = openBackup()
        assertEquals("amani@example.com", main.text(R.id.status_text))
        assertEquals(main.getString(R.string.backup_signed_in), main.text(R.id.amount_text))
        assertEquals("Last sync date: December 01, 2026 09:30 AM", main.text(R.id.subtitle_text))
        assertEquals("Log Out", main.text(R.id.primary_button))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.secondary_button).visibility)

        // The secondary button starts a sync.
        main.findViewById<Button>(R.id.secondary_button).performClick()
        // WorkManager reports the enqueued work from its own threads
        repeat(100) { if (main.text(R.id.subtitle_text) != "Sync is in progress") settle() }
        // The loop above runs at most 100 settle rounds and stops early once the text switches.
        // This assertion catches the case where it never does.
        assertEquals("Sync is in progress", main.text(R.id.subtitle_text))
        // get() blocks on the future. Exactly one ENQUEUED entry shows that one click scheduled
        // one work request.
        val work = androidx.work.WorkManager.getInstance(app).getWorkInfos(
            androidx.work.WorkQuery.Builder.fromStates(listOf(androidx.work.WorkInfo.State.ENQUEUED)).build()).get()
        assertEquals(1, work.size)

        // While signed in, the primary button logs out. Logging out must clear the stored sync
        // time and return every view to its signed-out text.
        main.findViewById<Button>(R.id.primary_button).performClick()
        settle()
        assertNull(app.preference.getString("last_sync_time"))
        assertEquals("Login In", main.text(R.id.primary_button))
        assertEquals(main.getString(R.string.backup_sign_in_prompt), main.text(R.id.amount_text))
    }
}
