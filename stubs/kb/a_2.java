package kb;

import android.content.Context;

import dagger.hilt.EntryPoints;

import flags.HiltContextCheck;

/**
 * Stand-in for Hilt's FragmentGetContextFix check: the fix is disabled when the application
 * component's flag set holds true.
 */
public final class a_2 {

    private a_2() {
    }

    public static boolean a(Context context) {
        return EntryPoints.get(context.getApplicationContext(), HiltContextCheck.FlagsEntryPoint.class)
                .getWorkerFactoryKeys().contains(Boolean.TRUE);
    }
}
