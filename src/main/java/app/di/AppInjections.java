package app.di;

import com.jaldador.ke.pennywise.PennyApp;

import core.AppPreferences;
import core.LogTree;
import core.Tracker;
import tracking.Session;
import work.HiltWorkerFactory;

/**
 * Writes PennyApp fields directly. Method names do not match fields, so go by each parameter type.
 */
public abstract class AppInjections {
    /**
     * Stores the LogTree despite the method name.
     */
    public static void setSyncHelper(PennyApp instance, LogTree tree) {
        instance.logTree = tree;
    }

    public static void setRepo(PennyApp instance, AppPreferences preference) {
        instance.preference = preference;
    }

    public static void setPrefs(PennyApp instance, Session session) {
        instance.session = session;
    }

    public static void setBackupHelper(PennyApp instance, Tracker tracker) {
        instance.tracker = tracker;
    }

    public static void setWorkerFactory(PennyApp instance, HiltWorkerFactory workerFactory) {
        instance.workerFactory = workerFactory;
    }
    }
