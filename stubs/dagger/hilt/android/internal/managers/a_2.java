package dagger.hilt.android.internal.managers;

import android.app.Activity;

/** Stand-in name for ActivityComponentManager (e: generatedComponent). */
public class a_2 extends ActivityComponentManager {

    public a_2(Activity activity) {
        super(activity);
    }

    public Object e() {
        return generatedComponent();
    }
}
