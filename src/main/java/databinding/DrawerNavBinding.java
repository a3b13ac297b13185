/*
 * Binds a navigation-drawer layout whose root is itself the DrawerLayout, with a fragment
 * container, a navigation view and a toolbar beneath it. inflate builds the view from
 * DataBindingIds.drawerNav and passes it to bind. bind looks the three children up in order and
 * throws naming the first one it does not find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.DataBindingIds;
import app.di.IdRes2;

public final class DrawerNavBinding implements ViewBinding {
    private final DrawerLayout rootView;

    /**
     * Same object as rootView, exposed under its own name.
     */
    public final DrawerLayout drawerLayout;

    public final FragmentContainerView fragmentContainer;

    public final NavigationView navigationView;

    public final Toolbar toolbar;

    private DrawerNavBinding(DrawerLayout rootView, DrawerLayout drawerLayout, FragmentContainerView fragmentContainer, NavigationView navigationView, Toolbar toolbar) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }

    public static DrawerNavBinding bind(View rootView) {
        // The root is cast first, so a root that is not a DrawerLayout fails with
        // ClassCastException before any child is searched.
        DrawerLayout drawerLayout = (DrawerLayout)rootView;
        int id = IdRes2.fragmentContainer;
        FragmentContainerView fragmentContainer = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            id = IdRes2.navigationView;
            NavigationView navigationView = (NavigationView)ViewBindings.findChildViewById(rootView, id);
            if (navigationView != null) {
                id = IdRes2.toolbar;
                Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    return new DrawerNavBinding(drawerLayout, drawerLayout, fragmentContainer, navigationView, toolbar);
                }
            }
        }
        // id holds the last id tried when a lookup returns null, so the message names the first
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    public static DrawerNavBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, (ViewGroup)null, false);
    }

    public static DrawerNavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from adding the view itself, while a non-null parent
        // still supplies layout params; the adding is done by hand below.
        View root = inflater.inflate(DataBindingIds.drawerNav, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }
}
