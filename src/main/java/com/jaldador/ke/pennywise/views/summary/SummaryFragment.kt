/*
 * Shows a grouped bar chart of two randomly filled series inside a fragment that also adds an
 * options menu. onCreateView inflates the layout, finds the BarChart by id, styles it in
 * configureChart and then fills it in populateBarChart. Both helpers pass the shared typeface
 * field to their setTypeface calls, and nothing here assigns it.
 */
package com.jaldador.ke.pennywise.views.summary

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.charts.BarChart
import databinding.ChartLayoutBinding as FragmentSummaryBinding
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import delegates.FragmentViewBindings
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.di.DataBindingIds
import app.di.IdRes2
import res.MenuRes

class SummaryFragment : SummaryFragmentBase(), OnChartValueSelectedListener {

    /**
     * Bound lazily by the delegate, which hands the fragment's view to BarChartBindingFactory.
     */
    private val binding: FragmentSummaryBinding by FragmentViewBindings.viewBinding(this, BarChartBindingFactory)

    private var typeface: Typeface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment's onCreateOptionsMenu would not be called;
        // invalidateOptionsMenu makes the activity rebuild its menu so the summary items appear.
        setHasOptionsMenu(true)
        requireActivity().invalidateOptionsMenu()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes.summaryMenu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        // Returns true for every item, so each selection counts as consumed here.
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        
        val view = inflater.inflate(IdRes2.summaryLayout, container, false)

        val chart = view.findViewById<BarChart>(DataBindingIds.barChart)
        // Styling runs before the data is set, so the axis formatters and limits are already in
        // place when populateBarChart draws.
        configureChart(chart)
        populateBarChart(chart)

        return view
    }

    /**
     * Selection callbacks required by the listener interface; both do nothing.
     */
    override fun onValueSelected(e: Entry, h: com.github.mikephil.charting.highlight.Highlight) {}
    override fun onNothingSelected() {}

    private fun configureChart(chart: BarChart) {
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)

        val l = chart.legend
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT)
        l.setOrientation(Legend.LegendOrientation.VERTICAL)
        l.setDrawInside(true)
        l.setTypeface(typeface)
        l.setYOffset(0f)
        l.setXOffset(10f)
        l.setYEntrySpace(0f)
        l.setTextSize(8f)

        val xAxis = chart.getXAxis()
        xAxis.setTypeface(typeface)
        // Granularity 1 keeps x labels on whole steps, and centring puts each label in the middle
        // of its bar group rather than at its left edge.
        xAxis.setGranularity(1f)
        xAxis.setCenterAxisLabels(true)
        xAxis.setValueFormatter(WholeNumberFormatter())

        val leftAxis = chart.getAxisLeft()
        leftAxis.setTypeface(typeface)
        leftAxis.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())

        leftAxis.setDrawGridLines(false)

        // Leaves 35 percent headroom above the tallest bar, and the zero minimum keeps bars rooted
        // at the baseline.
        leftAxis.setSpaceTop(35f)
        leftAxis.setAxisMinimum(0f)
        val rightAxis = chart.getAxisRight()
        rightAxis.setEnabled(false)
    }

    /**
     * Adapts a View to its binding in the function form the view-binding delegate expects.
     */
    private object BarChartBindingFactory : (View) -> FragmentSummaryBinding {
        override fun invoke(view: View): FragmentSummaryBinding {
            return FragmentSummaryBinding.bind(view)
        }
    }

    private fun populateBarChart(mChart: BarChart) {
        val start = 1980

        val values1 = ArrayList<BarEntry>()
        val values2 = ArrayList<BarEntry>()

        // Produces two x positions, 1980 and 1981, each with one random value in [0, 100000) per
        // series.
        for (i in start until start + 2) {
            val mult = 100000.0
            val val1 = (Math.random() * mult).toFloat()
            values1.add(BarEntry(i.toFloat(), val1)
            )

            val val2 = (Math.random() * mult).toFloat()
            values2.add(BarEntry(i.toFloat(), val2))
        }
        var set1: BarDataSet
        var set2: BarDataSet

        // When the chart already holds data, the existing sets are refilled in place instead of
        // replaced; this expects both indexes 0 and 1 to exist.
        if (mChart.data != null && (mChart.data as BarData).getDataSetCount() > 0) {
            set1 = (mChart.data as BarData).getDataSetByIndex(0) as BarDataSet
            set2 = (mChart.data as BarData).getDataSetByIndex(1) as BarDataSet
            set1.setValues(values1)
            set2.setValues(values2)
            (mChart.data as BarData).notifyDataChanged()
            mChart.notifyDataSetChanged()
        } else {
            // create 2 datasets
            set1 = BarDataSet(values1, "Company A")
            set1.setColor(Color.rgb(104, 241, 175))
            set2 = BarDataSet(values2, "Company B")
            set2.setColor(Color.rgb(164, 228, 251))

            val data = BarData(set1, set2)
            data.setValueFormatter(com.github.mikephil.charting.formatter.LargeValueFormatter())
            data.setValueTypeface(typeface)

            mChart.data = data
        }

        // specify the width each bar should have
        mChart.getBarData().setBarWidth(0.4f)

        // restrict the x-axis range
        mChart.getXAxis().setAxisMinimum(start.toFloat())

        // Group width is sets × (barWidth + barSpace) + groupSpace = 2 × (0.4 + 0.06) + 0.08 =
        // 1.0, so the maximum is 1980 + 1.0 × 2 = 1982, exactly fitting both groups.
        mChart.getXAxis().setAxisMaximum(start + mChart.getBarData().getGroupWidth(0.08f, 0.06f) * 2)
        // Regrouping uses the bar width set above, so it must come after setBarWidth; the spacing
        // values must match those passed to getGroupWidth.
        mChart.groupBars(start.toFloat(), 0.08f, 0.06f)

        mChart.invalidate()
    }

    class WholeNumberFormatter() : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so 1980.7 prints as "1980".
            return value.toInt().toString()
        }
    }

    companion object
}
