/*
 * Abstract data-binding base for a layout with a ConstraintLayout and a TextView. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the DataBindingIds.constraintLayout
 * layout, no parent and no attaching, and cast the result to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.DataBindingIds;

public abstract class ConstraintLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;
    public final TextView textView;

    /**
     * Hands the binding component, root and local field count to ViewDataBinding, then stores the
     * two views for direct access.
     */
    protected ConstraintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.textView = textView;
    }

    public static ConstraintLayoutBinding inflate(LayoutInflater inflater) {
        // Reads DataBindingUtil.getDefaultComponent() first, then inflates with no binding component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ConstraintLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (ConstraintLayoutBinding)inflateInternal(inflater, DataBindingIds.constraintLayout, null, false, component);
    }
}
