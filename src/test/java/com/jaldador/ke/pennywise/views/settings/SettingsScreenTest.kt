/*
 * Opens settings through the drawer listener and picks a currency in the CurrencyPreference dialog
 * after narrowing the list with a search. It then checks the three stored currency preferences and
 * the preference summary, and that the empty home total uses the chosen symbol. Finally it turns
 * on "Show decimals" and checks that home, opened again, shows two decimals.
 */
package com.jaldador.ke.pennywise.views.settings

import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.SwitchPreferenceCompat
import com.google.android.material.navigation.NavigationView
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.views.PennyMain
import core.AppPreferences
import currency.Currency
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {

    /**
     * Runs one second of main-looper time with no real sleeps, so only work already posted to the
     * main thread completes.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun choosingACurrencySavesItAndHomeUsesItsSymbol() {
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.settingsFragment))
        settle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        val currency = settings.findPreference<CurrencyPreference>("currency")!!
        // Before any choice, the summary is the default currency as "name, symbol".
        assertEquals("United States Dollar, $", currency.summary.toString())

        currency.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        val list = dialog.findViewById<ListView>(R.id.currencyList)
        // The unfiltered list offers every entry of Currency.all().
        assertEquals(Currency.all().size, list.adapter.count)
        // "KENYA" in capitals narrows the list to one entry, so the filter ignores case.
        dialog.findViewById<EditText>(R.id.searchField).setText("KENYA")
        assertEquals(1, list.adapter.count)
        val kenyan = list.adapter.getItem(0) as Currency
        assertEquals("KES", kenyan.code)
        // Clicking an entry saves it and closes the dialog.
        shadowOf(list).performItemClick(0)
        assertFalse(dialog.isShowing)

        val preferences = AppPreferences(main)
        assertEquals("KES", preferences.getString("currency"))
        assertEquals(kenyan.symbol, preferences.getString("currency_symbol"))
        assertEquals(kenyan.name, preferences.getString("currency_name"))
        assertEquals("${kenyan.name}, ${kenyan.symbol}", currency.summary.toString())

        host.navController.navigate(R.id.mainFragment)
        settle()
        // With an empty ledger, the total is the symbol followed by a whole 0, because decimals
        // are off by default.
        assertEquals("${kenyan.symbol} 0", main.findViewById<TextView>(R.id.total_text).text.toString())

        // "Show decimals" on: home opened again shows two decimals
        host.navController.navigate(R.id.settingsFragment)
        settle()
        val again = host.childFragmentManager.primaryNavigationFragment as SettingsFragment
        // performClick toggles the switch and stores the new value under the pref_show_decimals
        // key.
        again.findPreference<SwitchPreferenceCompat>(main.getString(R.string.pref_show_decimals))!!.performClick()
        assertTrue(preferences.getBoolean(main.getString(R.string.pref_show_decimals), false))
        // Navigating to home again builds a new home screen, which reads the changed setting.
        host.navController.navigate(R.id.mainFragment)
        settle()
        assertEquals("${kenyan.symbol} 0.00", main.findViewById<TextView>(R.id.total_text).text.toString())
    }
}
