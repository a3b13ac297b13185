/*
 * Holds static setters that the root component's injectPennyApp uses to fill PennyApp. They are
 * called there in the order worker factory, preferences, log tree, session, tracker. Each setter
 * overwrites the field with whatever it receives, and none checks for null.
 */
package app.di;

import androidx.hilt.work.HiltWorkerFactory;

import com.jaldador.ke.pennywise.PennyApp;

import core.AppPreferences;
import core.LogTree;
import core.Tracker;
import tracking.Session;

/**
 * Writes PennyApp fields directly, one setter a field.
 */
public abstract class AppInjections {
    public static void setLogTree(PennyApp instance, LogTree tree) {
        instance.logTree = tree;
    }

    public static void setPreference(PennyApp instance, AppPreferences preference) {
        instance.preference = preference;
    }

    public static void setSession(PennyApp instance, Session session) {
        instance.session = session;
    }

    public static void setTracker(PennyApp instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    public static void setWorkerFactory(PennyApp instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
    }
