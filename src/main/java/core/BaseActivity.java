package core;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import pb.c_2;

/**
 * Holds the activity's Hilt component, made once on first use; subclasses inject themselves in
 * injectIfNeeded, which runs when the context becomes available.
 */
public abstract class BaseActivity extends AppCompatActivity implements c_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    protected void G(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    @Override
    public final Object e() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected abstract void injectIfNeeded();
}
