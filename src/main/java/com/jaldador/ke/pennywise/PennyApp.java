/*
 * Application class that receives its logging, tracking, session, preference and worker-factory
 * objects by field injection and wires them together at startup. onCreate attaches the log tree,
 * fills the session with the app name, package and version fields, and makes sure a device id
 * exists, creating and saving one on first start. The same device id goes to both the session and
 * the tracker's properties. WorkManager is configured to build its workers through the injected
 * worker factory.
 */
package com.jaldador.ke.pennywise;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.di.BasePennyApp;
import app.di.StringRes;

import kotlin.collections.MapsKt;

import core.AppPreferences;
import core.LogTree;
import core.Tracker;

import java.util.UUID;

import javax.inject.Inject;

import logging.Logger;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import tracking.Session;

public final class PennyApp extends BasePennyApp implements Configuration.Provider {

    @Inject
    public LogTree logTree;

    @Inject
    public Tracker tracker;

    @Inject
    public Session session;

    @Inject
    public AppPreferences preference;

    @Inject
    public HiltWorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        // This method reads workerFactory through its getter, so it throws if injection has not
        // yet set that field.
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(getWorkerFactory())
                .build();

        return configuration;
    }

    /**
     * Each getter returns its injected field; a null field goes to
     * Intrinsics.throwUninitializedPropertyAccessException with the field's name.
     */
    public final LogTree getLogTree() {
        LogTree logTree = this.logTree;
        if (logTree != null) {
            return logTree;
        }
        Intrinsics.throwUninitializedPropertyAccessException("logTree");
        return null;
    }

    public final Tracker getTracker() {
        Tracker tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tracker");
        return null;
    }

    public final Session getSession() {
        Session session = this.session;
        if (session != null) {
            return session;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        return null;
    }

    public final AppPreferences getPreference() {
        AppPreferences appPreferences = this.preference;
        if (appPreferences != null) {
            return appPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preference");
        return null;
    }

    public final HiltWorkerFactory getWorkerFactory() {
        HiltWorkerFactory factory = this.workerFactory;
        if (factory != null) {
            return factory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("workerFactory");
        return null;
    }

    @Override
    public void onCreate() {
        // The getters below throw if a field is still null, so every injected field must be set
        // before the code after this call runs.
        super.onCreate();

        // The log tree is added before any other startup step, so anything the later steps log
        // reaches it.
        Logger.instance.addTree(getLogTree());

        getSession().setAppName(getApplicationContext().getString(StringRes.app_name));
        getSession().setPackageName("com.jaldador.ke.pennywise");
        getSession().setVersionName("12.0.0");
        getSession().setVersionCode("12");

        // If the stored value is null, a random UUID string is created and saved under device_id,
        // so later starts read back the same id instead of making a new one.
        String deviceId = getPreference().getString("device_id");
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            getPreference().putString("device_id", deviceId);
        }
        getSession().setDeviceId(deviceId);

        // The tracker gets a one-entry map from device_id to that id, built with Kotlin's mapOf
        // and to.
        getTracker().setProperties(MapsKt.mapOf(
                TuplesKt.to("device_id", deviceId)
        ));
    }
}
