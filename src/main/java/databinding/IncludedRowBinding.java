/*
 * Wraps a row layout whose root is a LinearLayout. bind finds row_label and row_button among the
 * root's children and keeps them with it, so later code needs no further lookups.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldador.ke.pennywise.R;

/** The view binding of layout/included_row: a label and its button. */
public final class IncludedRowBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView rowLabel;
    public final Button rowButton;

    private IncludedRowBinding(LinearLayout rootView, TextView rowLabel, Button rowButton) {
        this.rootView = rootView;
        this.rowLabel = rowLabel;
        this.rowButton = rowButton;
    }

    public static IncludedRowBinding bind(View rootView) {
        TextView rowLabel = ViewBindings.findChildViewById(rootView, R.id.row_label);
        Button rowButton = ViewBindings.findChildViewById(rootView, R.id.row_button);
        // Either view missing fails the whole bind; the message names the layout but not which
        // view was absent.
        if (rowLabel == null || rowButton == null) {
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.included_row));
        }
        // bind must receive the row's root view itself; a view of any other type fails the
        // LinearLayout cast.
        return new IncludedRowBinding((LinearLayout) rootView, rowLabel, rowButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
