package com.jaldador.ke.pennywise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.robolectric.RuntimeEnvironment;

import com.jaldador.ke.pennywise.views.PennyMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsTheGraphAndTheMainScreen() {
        PennyApp app = (PennyApp) RuntimeEnvironment.getApplication();
        assertNotNull(app.getTracker());
        assertEquals("12.0.0", app.getSession().getVersionName());
        PennyMain main = Robolectric.buildActivity(PennyMain.class).setup().get();
        assertNotNull(main);
    }
}
