/*
 * Wraps an inflated layout whose root is a LinearLayout holding one BarChart. bind looks the chart
 * up by IdRes2.chart and keeps both views in final fields, and getRoot hands the root back.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.BarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.IdRes2;

public final class ChartLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final BarChart chart;

    private ChartLayoutBinding(LinearLayout rootView, BarChart chart) {
        this.rootView = rootView;
        this.chart = chart;
    }

    public static ChartLayoutBinding bind(View rootView) {
        int id = IdRes2.chart;
        // A null result means no child carries the id, and the exception below then names it by
        // resource name rather than by the bare integer.
        BarChart chart = (BarChart)ViewBindings.findChildViewById(rootView, id);
        if (chart == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + missingId);
        } else {
            return new ChartLayoutBinding((LinearLayout)rootView, chart);
        }
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
