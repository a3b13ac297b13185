package core;

import timber.log.Timber;

/** The app's log tree: messages go to the platform log, tagged with the calling class. */
public class LogTree extends Timber.DebugTree {
}
