/*
 * A single shared instance: addTree plants each tree in Timber, and log sends the message at info
 * level to every tree planted so far.
 */
package logging;

import timber.log.Timber;

/** The app's log: messages go to every tree added, through Timber. */
public final class Logger {

    public static final Logger instance = new Logger();

    private Logger() {
    }

    public static Logger getInstance() {
        return instance;
    }

    public void addTree(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public void log(String message) {
        Timber.i(message);
    }
}
