/*
 * Drives the main activity through its drawer and navigation. The toolbar shows today's date while
 * the activity title stays empty, and the drawer header shows the app name followed by
 * AppInfo.describe. On the start screen the home button opens the drawer and back closes it.
 * Choosing the summary item navigates there and closes the drawer, after which the home button
 * goes up to the main screen instead.
 */
package com.jaldador.ke.pennywise.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.jaldador.ke.pennywise.R;

import helpers.AppInfo;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    /**
     * Null until the test finds the drawer, so the early settle calls only idle the looper.
     */
    private DrawerLayout drawer;

    /** Lets the drawer's slide run to its end: nothing draws here, so its scroll is stepped by hand. */
    private void settle() {
        // Sixty steps of 16 ms give 960 ms of looper time, and each step is followed by one scroll
        // step.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (drawer != null) {
                drawer.computeScroll();
            }
        }
    }

    @Test
    public void drawerToolbarAndNavigation() {
        PennyMain main = Robolectric.buildActivity(PennyMain.class).setup().get();
        settle();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Built with the same pattern and locale at test time, so it holds unless the day changes
        // during the test.
        assertEquals(new SimpleDateFormat("d MMM, y", Locale.getDefault()).format(new Date()), toolbar.getTitle().toString());
        assertEquals("", main.getTitle().toString());
        NavigationView navigation = main.findViewById(R.id.navigation_view);
        TextView header = navigation.getHeaderView(0).findViewById(R.id.header_text);
        assertEquals("PennyWise " + AppInfo.describe(main), header.getText().toString());

        drawer = main.findViewById(R.id.drawer_layout);
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it, since the later steps still use this
        // activity.
        main.onBackPressed();
        settle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        NavController controller = ((NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getNavController();
        // Opened first so the test can check that selecting an item also closes it.
        drawer.openDrawer(GravityCompat.START);
        settle();
        main.onNavigationItemSelected(navigation.getMenu().findItem(R.id.summaryFragment));
        settle();
        assertEquals(R.id.summaryFragment, controller.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Away from the start destination, the same home item now navigates up instead of opening
        // the drawer.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle();
        assertEquals(R.id.mainFragment, controller.getCurrentDestination().getId());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
