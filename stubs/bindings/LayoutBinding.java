package bindings;

import androidx.viewbinding.ViewBinding;

/** Stand-in name for androidx.viewbinding.ViewBinding. */
public interface LayoutBinding extends ViewBinding {
}
