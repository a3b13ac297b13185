/*
 * Opens the summary screen from the main activity's drawer under Robolectric and checks the bar
 * chart it shows: two labelled data sets grouped from 1980, the axis limits, where the legend sits
 * and the refresh menu item. The second test checks the axis label formatter on its own.
 */
package com.jaldador.ke.pennywise.views.summary

import android.os.Looper
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.google.android.material.navigation.NavigationView
import com.jaldador.ke.pennywise.R
import com.jaldador.ke.pennywise.StartApp
import com.jaldador.ke.pennywise.views.PennyMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SummaryScreenTest {

    @Test
    fun theDrawerOpensTheSummaryChart() {
        val main = Robolectric.buildActivity(PennyMain::class.java).setup().get()
        val navigation = main.findViewById<NavigationView>(R.id.navigation_view)
        main.onNavigationItemSelected(navigation.menu.findItem(R.id.summaryFragment))
        // Runs a second of queued main-looper work so the fragment change and the chart setup
        // finish before any view is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val chart = main.findViewById<BarChart>(R.id.chart)
        val data = chart.barData
        assertEquals(2, data.dataSetCount)
        assertEquals(listOf("Company A", "Company B"), (0..1).map { data.getDataSetByIndex(it).label })
        // getGroupWidth is sets × (bar width + bar space) + group space, so 1.0 needs a bar width
        // of 0.4: 2 × (0.4 + 0.06) + 0.08 = 1.0.
        val groupWidth = data.getGroupWidth(0.08f, 0.06f)
        assertEquals(1.0f, groupWidth, 1e-5f)
        assertEquals(1980f, chart.xAxis.axisMinimum, 0f)
        assertEquals(1980f + 2 * groupWidth, chart.xAxis.axisMaximum, 1e-4f)
        assertEquals(0f, chart.axisLeft.axisMinimum, 0f)
        assertFalse(chart.axisRight.isEnabled)
        assertEquals(Legend.LegendVerticalAlignment.TOP, chart.legend.verticalAlignment)
        assertEquals(Legend.LegendHorizontalAlignment.RIGHT, chart.legend.horizontalAlignment)
        // two bars a set, grouped from 1980: the first group's bars sit side by side inside [1980, 1981)
        val a = data.getDataSetByIndex(0).values.map { it.x }
        val b = data.getDataSetByIndex(1).values.map { it.x }
        // First bar: 1980 + 0.08/2 + 0.06/2 + 0.4/2 = 1980.27. Second bar: 1980.27 + 0.2 + 0.06 +
        // 0.2 = 1980.73. Rounding to hundredths absorbs float error.
        assertEquals(listOf(1980.27f, 1981.27f), a.map { Math.round(it * 100) / 100f })
        assertEquals(listOf(1980.73f, 1981.73f), b.map { Math.round(it * 100) / 100f })
        assertNotNull(shadowOf(main).optionsMenu.findItem(R.id.action_refresh))
        StartApp.save(main.window.decorView.rootView, "summary.png")
    }

    @Test
    fun axisLabelsAreWholeNumbers() {
        // 1980.7 gives 1980, so the fraction is dropped, not rounded; -0.5 gives 0, with no minus
        // sign.
        assertEquals("1980", SummaryFragment.WholeNumberFormatter().getFormattedValue(1980.7f))
        assertEquals("0", SummaryFragment.WholeNumberFormatter().getFormattedValue(-0.5f))
    }
}
