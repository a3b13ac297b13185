/*
 * Robolectric runs the manifest's application before each test, so these tests check what its
 * start left behind. That means injected preferences and a worker factory, a planted log tree, a
 * filled session, and one device id shared by the preferences and analytics. A second onCreate
 * must reuse the stored id, and WorkManager's configuration must build the sync worker from its
 * class name.
 */
package com.jaldador.ke.pennywise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;
import tracking.Session;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private final PennyApp app = (PennyApp) RuntimeEnvironment.getApplication();

    @Test
    public void startInjectsTheAppAndSetsSessionAndTracker() {
        assertNotNull(app.getPreference());
        assertNotNull(app.getWorkerFactory());
        assertTrue(Timber.forest().contains(app.getLogTree()));
        Session session = app.getSession();
        assertEquals("PennyWise", session.getAppName());
        assertEquals("com.jaldador.ke.pennywise", session.getPackageName());
        assertEquals("12.0.0", session.getVersionName());
        assertEquals("12", session.getVersionCode());
        String deviceId = session.getDeviceId();
        // Throws, and so fails the test, unless the id parses as a UUID.
        UUID.fromString(deviceId);
        assertEquals(deviceId, app.getPreference().getString("device_id"));
        assertEquals(deviceId, app.getTracker().getAnalytics().getUserProperty("device_id"));

        // Running start again reads the stored id back instead of making a new one.
        app.onCreate();
        assertEquals(deviceId, app.getSession().getDeviceId());
    }

    @Test
    public void anEmptyStoredDeviceIdIsKept() {
        app.getPreference().putString("device_id", "");
        // onCreate takes whatever id is stored, without checking its form, and passes it on
        // unchanged.
        app.onCreate();
        assertEquals("", app.getSession().getDeviceId());
        assertEquals("", app.getTracker().getAnalytics().getUserProperty("device_id"));
    }

    @Test
    public void workManagerGetsTheGraphsWorkerFactory() {
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        // These are enough parameters to construct a worker, which is never run here, so the
        // executors and null updaters go unused.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(),
                new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()), factory, null, null);
        ListenableWorker worker = factory.createWorker(app, GoogleDriveSyncWorker.class.getName(), parameters);
        assertTrue(worker instanceof GoogleDriveSyncWorker);
        // An unknown class name gives null rather than an exception.
        assertNull(factory.createWorker(app, "com.jaldador.ke.pennywise.OtherWorker", parameters));
    }
}
