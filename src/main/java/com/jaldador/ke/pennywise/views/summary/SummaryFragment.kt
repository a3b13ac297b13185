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
import c3.e_2
import com.github.mikephil.charting.charts.BarChart
import com.jaldador.ke.pennywise.databinding.FragmentSummaryBinding
import d3.a_2
import d3.b_2
import d3.c_2
import d3.j_2
import delegates.FragmentViewBindings
import i3.d_2
import app.di.DataBindingIds
import app.di.IdRes2
import res.MenuRes

class SummaryFragment : SummaryFragmentBase(), d_2 {

    private val binding: FragmentSummaryBinding by FragmentViewBindings.viewBinding(this, BarChartBindingFactory)

    private var typeface: Typeface? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        D()
    }

    override fun O0() {
        super.O0()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes.summaryMenu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        
        val view = inflater.inflate(IdRes2.summaryLayout, container, false)

        val chart = view.findViewById<BarChart>(DataBindingIds.barChart)
        // configureChart runs first. populateBarChart then sets the x-axis range, which needs data
        // attached on either branch.
        configureChart(chart)
        populateBarChart(chart)

        return view
    }

    override fun g(e: j_2, h: f3.c_2) {}
    override fun d() {}

    private fun configureChart(chart: BarChart) {
        chart.setPinchZoom(false)
        chart.setDrawBarShadow(false)
        chart.setDrawGridBackground(false)

        val l = chart.legend
        l.M(e_2.f_2.TOP)
        l.K(e_2.d_2.RIGHT)
        l.L(e_2.e_3.VERTICAL)
        l.I(true)
        l.i(typeface)
        l.k(0f)
        l.j(10f)
        l.N(0f)
        l.h(8f)

        val xAxis = chart.getXAxis()
        xAxis.i(typeface)
        xAxis.K(1f)
        xAxis.I(true)
        xAxis.N(WholeNumberFormatter())

        val leftAxis = chart.getAxisLeft()
        leftAxis.i(typeface)
        leftAxis.N(e3.c_2())

        leftAxis.J(false)

        leftAxis.c0(35f)
        leftAxis.H(0f)
        val rightAxis = chart.getAxisRight()
        rightAxis.g(false)
    }

    /**
     * This binds to a view that already exists rather than inflating one.
     */
    private object BarChartBindingFactory : (View) -> FragmentSummaryBinding {
        override fun invoke(view: View): FragmentSummaryBinding {
            return FragmentSummaryBinding.bind(view)
        }
    }

    private fun populateBarChart(mChart: BarChart) {
        // start is the first x value, the x-axis minimum and the argument to P, so changing it
        // shifts all three together.
        val start = 1980

        val values1 = ArrayList<c_2>()
        val values2 = ArrayList<c_2>()

        // This makes two x positions, 1980 and 1981. Each series gets a value in [0, 100000) from
        // Math.random.
        for (i in start until start + 2) {
            val mult = 100000.0
            val val1 = (Math.random() * mult).toFloat()
            values1.add(c_2(i.toFloat(), val1)
            )

            val val2 = (Math.random() * mult).toFloat()
            values2.add(c_2(i.toFloat(), val2))
        }
        var set1: b_2
        var set2: b_2

        // The else branch always creates exactly two sets, which the reads at index 0 and 1 rely
        // on. Stored data must keep that shape.
        if (mChart.data != null && (mChart.data as a_2).f() > 0) {
            set1 = (mChart.data as a_2).e(0) as b_2
            set2 = (mChart.data as a_2).e(1) as b_2
            set1.Y(values1)
            set2.Y(values2)
            (mChart.data as a_2).s()
            mChart.q()
        } else {
            // create 2 datasets
            set1 = b_2(values1, "Company A")
            set1.T(Color.rgb(104, 241, 175))
            set2 = b_2(values2, "Company B")
            set2.T(Color.rgb(164, 228, 251))

            val data = a_2(set1, set2)
            data.t(e3.c_2())
            data.u(typeface)

            mChart.data = data
        }

        // specify the width each bar should have
        mChart.getBarData().y(0.4f)

        // restrict the x-axis range
        mChart.getXAxis().H(start.toFloat())

        // The 0.08f and 0.06f passed to w must match those given to P below. The limit is start
        // plus twice w's result, so a result of 0.5 gives 1981.0.
        mChart.getXAxis().G(start + mChart.getBarData().w(0.08f, 0.06f) * 2)
        mChart.P(start.toFloat(), 0.08f, 0.06f)

        mChart.invalidate()
    }

    class WholeNumberFormatter() : e3.d_2() {
        override fun d(value: Float): String {
            // toInt truncates toward zero, so 1980.7 shows as "1980" and -0.5 as "0".
            return value.toInt().toString()
        }
    }

    companion object
}
