package bindings;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in name for androidx.viewbinding.ViewBindings. */
public final class BindingViews {

    private BindingViews() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
