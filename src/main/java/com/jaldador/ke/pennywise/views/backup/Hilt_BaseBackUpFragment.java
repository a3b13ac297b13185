/*
 * Hilt injection base for the backup fragment: it lazily builds a FragmentComponentManager, wraps
 * the host context in one shared wrapper, and injects the concrete BackUpFragment once on attach.
 * Attach calls ensureContext before inject. getContext, onGetLayoutInflater and the view-model
 * factory all route through that same manager and wrapper, so the fragment and the views inflated
 * for it reach one Hilt component.
 */
package com.jaldador.ke.pennywise.views.backup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import auth.BackupInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseBackUpFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a manager that another thread
   * fully published.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Created once by ensureContext and kept afterwards; onAttach(Activity) checks a later attach
   * against the activity inside it.
   */
  private ContextWrapper componentContext;

  /**
   * When true, getContext hands out the wrapper even while the superclass reports no context.
   */
  private boolean disableGetContext;

  /**
   * Set before the injector call, so any later attach path skips injection.
   */
  private boolean injected = false;

  /**
   * Creates {@code this.componentContext} if it is not already created.
   */
  private void ensureContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both.
    if (componentContext == null) {
      componentContext = FragmentComponentManager
          .createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix
          .isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A non-null wrapper means an earlier attach happened; it must lead back to this same
    // activity, otherwise an IllegalStateException is thrown.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    // Both attach overloads end here; ensureContext and the injected flag make repeated calls
    // no-ops after the first.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached the superclass has no context, so null is returned unless the compatibility
    // flag is set.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the cloned inflater get a context that can reach this fragment's Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the component manager used to inject into this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to change the creation behavior.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Injects this Fragment once.
   */
  protected void inject() {
    if (!injected) {
      // The flag flips before the injector runs, so injection is never attempted twice, even if it
      // throws.
      injected = true;
      ((BackupInjector) generatedComponent()).inject((BackUpFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the superclass factory, which it keeps for view models it does not provide
    // itself.
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Package-private; the layout id goes to Fragment's constructor for its default view creation.
   */
  Hilt_BaseBackUpFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
