/*
 * Hosts the main screen: a toolbar, a navigation drawer and a navigation host whose controller
 * decides which destination is shown. onCreate must run first, because it inflates the layout and
 * stores the binding and the NavController that the menu, drawer and back handlers read later.
 * Drawer item taps and the toolbar home button go through the controller, while back presses first
 * close an open drawer. Each arrival at the main destination relabels it with the current date.
 */
package com.jaldador.ke.pennywise.views;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.di.IdRes2;
import app.di.StringRes;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import databinding.DrawerNavBinding;

import helpers.AppInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PennyMain extends PennyBaseActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = PennyMain.class.getName();

    private DrawerNavBinding binding;

    private NavController navController;

    public static final Companion companion = new Companion(null);

    // Shows today's date as the label of the main destination
    private static final void updateDateTitle(NavController controller, NavDestination destination, Bundle bundle) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        // Other destinations keep their labels. A fresh Date is taken on each change, so the label
        // is current as of the last arrival there; with "d MMM, y" the day has no leading zero and
        // the month is abbreviated in the device locale.
        if (destination.getId() == IdRes2.mainFragment) {
            Date date = new Date();
            DateFormat dateFormat = new SimpleDateFormat("d MMM, y", Locale.getDefault());
            NavDestination currentDestination = controller.getCurrentDestination();
            // With no current destination nothing is relabelled.
            if (currentDestination != null) {
                currentDestination.setLabel(dateFormat.format(date));
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");

        // Drawers close before navigating, so the drawer does not stay open over the new
        // destination.
        binding.drawerLayout.closeDrawers();

        NavController controller = navController;
        // navController is only set in onCreate; if this runs earlier,
        // throwUninitializedPropertyAccessException throws, so the null assignment after it is
        // never reached.
        if (controller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            controller = null;
        }
        // Menu item ids double as destination or action ids; navigate(int) throws if the graph has
        // nothing by that id.
        controller.navigate(item.getItemId());
        // Returning true shows the item as selected in the drawer.
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer absorbs the back press; default back handling only runs with the drawer
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the fragment lookup below, which finds the nav host inside
        // this content view.
        binding = DrawerNavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MobileAds.initialize(this);

        // setSupportActionBar has to come before getSupportActionBar, or the calls below would not
        // reach this toolbar.
        setSupportActionBar(binding.toolbar);

        // The home button enabled here arrives in onOptionsItemSelected as android.R.id.home.
        androidx.appcompat.app.ActionBar toolbar = getSupportActionBar();
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true);
        }
        androidx.appcompat.app.ActionBar toolbar2 = getSupportActionBar();
        if (toolbar2 != null) {
            toolbar2.setHomeButtonEnabled(true);
        }

        // The cast and checkNotNull fail at once if the layout has no NavHostFragment under this
        // id.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(IdRes2.navHostFragment);
        Intrinsics.checkNotNull(navHostFragment);

        // Stored before the handlers below are wired, since the drawer and options handlers read
        // this field.
        this.navController = navHostFragment.getNavController();

        // addOnDestinationChangedListener also calls the listener at once for a destination that
        // is already current, so the first screen gets its date label too.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            updateDateTitle(controller, destination, arguments);
        });

        // Passing the drawer layout makes the graph's start destination top-level, showing the
        // drawer icon there and an up arrow elsewhere.
        androidx.navigation.ui.NavigationUI.setupActionBarWithNavController(this, navController, binding.drawerLayout);

        NavigationView navigationView = binding.navigationView;
        Intrinsics.checkNotNullExpressionValue(navigationView, "nvView");
        androidx.navigation.ui.NavigationUI.setupWithNavController(navigationView, this.navController);

        // Replaces the listener that setupWithNavController just installed, so drawer taps reach
        // onNavigationItemSelected instead.
        binding.navigationView.setNavigationItemSelectedListener(this);

        // Index 0 is the first header view; the cast assumes headerText is a TextView in it.
        TextView viewById = (TextView) binding.navigationView.getHeaderView(0).findViewById(IdRes2.headerText);
        String format = getString(StringRes.headerFormat);
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        // The format string gets a single argument, the result of AppInfo.describe; Arrays.copyOf
        // only copies the one-element argument array.
        String text = String.format(format, Arrays.copyOf(new Object[]{AppInfo.describe(this)}, 1));
        Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
        viewById.setText(text);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");

        boolean showMenu = super.onCreateOptionsMenu(menu);

        return showMenu;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Returning true consumes the home click so the superclass never sees it; every other item
        // goes to super.
        if (item.getItemId() == android.R.id.home) {
            NavDestination currentDestination = navController.getCurrentDestination();
            // the main destination opens the drawer, all others navigate up
            if (currentDestination != null && currentDestination.getId() == IdRes2.mainFragment) {
                binding.drawerLayout.openDrawer(GravityCompat.START);
            } else {
                navController.navigateUp();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including right after onCreate on first start, and clears the
        // activity title each time.
        setTitle("");
    }

    /**
     * Holds no members; the public constructor taking a DefaultConstructorMarker delegates to the
     * private one and is how the companion field is built.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
