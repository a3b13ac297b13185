/*
 * Binds a status layout with a FrameLayout root holding eight required views: four text views, an
 * icon, two buttons and a progress bar. bind searches for them one by one in declaration order and
 * builds the holder only if all are found. Otherwise it throws with the resource name of the first
 * id that came back null.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.IdRes2;

public final class StatusLayoutBinding implements ViewBinding {
    /**
     * Root as a FrameLayout, returned unchanged by getRoot.
     */
    private final FrameLayout rootView;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public final Button primaryButton;

    public final TextView amountText;

    public final ProgressBar progressBar;

    public final Button secondaryButton;

    public final TextView statusText;

    /**
     * Takes the views in the order bind finds them; all are non-null by the time this runs.
     */
    private StatusLayoutBinding(FrameLayout rootView, TextView titleText, ImageView iconImage, TextView subtitleText, Button primaryButton, TextView amountText, ProgressBar progressBar, Button secondaryButton, TextView statusText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.amountText = amountText;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
    }

    public static StatusLayoutBinding bind(View rootView) {
        // id is updated before each lookup, so it always names the view currently being searched
        // for.
        int id = IdRes2.titleText;
        TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IdRes2.iconImage;
            ImageView iconImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = IdRes2.subtitleText;
                TextView subtitleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = IdRes2.primaryButton;
                    Button primaryButton = (Button)ViewBindings.findChildViewById(rootView, id);
                    if (primaryButton != null) {
                        id = IdRes2.amountText;
                        TextView amountText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (amountText != null) {
                            id = IdRes2.progressBar;
                            ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = IdRes2.secondaryButton;
                                Button secondaryButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                if (secondaryButton != null) {
                                    id = IdRes2.statusText;
                                    TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                        // The root is cast to FrameLayout only after every child
                                        // lookup succeeds.
                                        return new StatusLayoutBinding((FrameLayout)rootView, titleText, iconImage, subtitleText, primaryButton, amountText, progressBar, secondaryButton, statusText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Any null lookup skips the remaining nesting and lands here. If, say, progressBar is
        // absent, id equals IdRes2.progressBar and the exception message carries its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
