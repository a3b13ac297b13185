/*
 * Binds a transaction list screen, whose root is a LinearLayout, to thirteen named views. bind
 * looks up twelve children in a fixed order and reuses the root itself as footerLayout. It builds
 * the holder only when all twelve are found; otherwise it throws with the resource name of the
 * first id that came back null.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.IdRes2;

public final class TransactionListBinding implements ViewBinding {
    /**
     * Same object as footerLayout; both come from casting the view passed to bind.
     */
    private final LinearLayout rootView;

    public final AdView adView;

    public final LinearLayout contentContainer;

    public final TextView emptyText;

    /**
     * Found under IdRes2.frameContainer, not under a fragment-container id.
     */
    public final FrameLayout fragmentContainer;

    public final ConstraintLayout headerLayout;

    public final View divider;

    public final TextView titleText;

    public final FloatingActionButton addButton;

    /**
     * Not found by a child lookup: bind assigns the root view itself here.
     */
    public final LinearLayout footerLayout;

    public final LinearLayout listContainer;

    public final TextView totalText;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * The last view bind requires; a layout without it never yields a binding.
     */
    public final DragDropSwipeRecyclerView recyclerView;

    private TransactionListBinding(LinearLayout rootView, AdView adView, LinearLayout contentContainer, TextView emptyText, FrameLayout fragmentContainer, ConstraintLayout headerLayout, View divider, TextView titleText, FloatingActionButton addButton, LinearLayout footerLayout, LinearLayout listContainer, TextView totalText, CoordinatorLayout coordinatorLayout, DragDropSwipeRecyclerView recyclerView) {
        this.rootView = rootView;
        this.adView = adView;
        this.contentContainer = contentContainer;
        this.emptyText = emptyText;
        this.fragmentContainer = fragmentContainer;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.addButton = addButton;
        this.footerLayout = footerLayout;
        this.listContainer = listContainer;
        this.totalText = totalText;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
    }

    public static TransactionListBinding bind(View rootView) {
        // id tracks the lookup in progress, so a failure can still report it after the nested
        // checks unwind.
        int id = IdRes2.adView;
        AdView adView = (AdView)ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = IdRes2.contentContainer;
            LinearLayout contentContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
            if (contentContainer != null) {
                id = IdRes2.emptyText;
                TextView emptyText = (TextView)ViewBindings.findChildViewById(rootView, id);
                if (emptyText != null) {
                    id = IdRes2.frameContainer;
                    FrameLayout fragmentContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                    if (fragmentContainer != null) {
                        id = IdRes2.headerLayout;
                        ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, id);
                        if (headerLayout != null) {
                            id = IdRes2.divider;
                            View divider = ViewBindings.findChildViewById(rootView, id);
                            if (divider != null) {
                                id = IdRes2.listTitleText;
                                TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = IdRes2.addButton;
                                    FloatingActionButton addButton = (FloatingActionButton)ViewBindings.findChildViewById(rootView, id);
                                    if (addButton != null) {
                                        // Casting the root here means a root that is not a
                                        // LinearLayout throws ClassCastException after the first
                                        // eight lookups succeed, before listContainer is searched.
                                        LinearLayout footerLayout = (LinearLayout)rootView;
                                        id = IdRes2.listContainer;
                                        LinearLayout listContainer = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                                        if (listContainer != null) {
                                            id = IdRes2.totalText;
                                            TextView totalText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (totalText != null) {
                                                id = IdRes2.coordinatorLayout;
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout)ViewBindings.findChildViewById(rootView, id);
                                                if (coordinatorLayout != null) {
                                                    id = IdRes2.recyclerView;
                                                    DragDropSwipeRecyclerView recyclerView = (DragDropSwipeRecyclerView)ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerView != null) {
                                                        // Passes the root twice, as rootView and as
                                                        // footerLayout, so getRoot and footerLayout return
                                                        // the same LinearLayout.
                                                        return new TransactionListBinding(footerLayout, adView, contentContainer, emptyText, fragmentContainer, headerLayout, divider, titleText, addButton, footerLayout, listContainer, totalText, coordinatorLayout, recyclerView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup. For example, if recyclerView is absent, id is
        // IdRes2.recyclerView and the message names it. footerLayout can never lead here because
        // it is not looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }
}
