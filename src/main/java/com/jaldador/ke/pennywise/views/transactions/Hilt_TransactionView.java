/*
 * Supplies TransactionView with its Hilt component. On attach it wraps the fragment's context,
 * builds the component manager once and injects the fragment a single time. getContext and the
 * layout inflater hand out the wrapped context, so lookups made through them resolve against the
 * fragment's component, and view models come from Hilt's factory.
 */
package com.jaldador.ke.pennywise.views.transactions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import transactions.TransactionViewInjector;

/** Hilt base of the transaction form: gives it its component and view-model factory. */
public abstract class Hilt_TransactionView extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;
  private boolean contextChecked;

  /**
   * The wrapper is built only on the first call, and later attaches reuse it.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach must come from the same activity, so a retained fragment that moves to a new
    // activity fails here.
    Preconditions.checkState(wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    ensureComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Fragment.onAttach(Context) also calls onAttach(Activity), so both overloads run on each
    // attach; the injected flag keeps this second injectIfNeeded from injecting again.
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Before the first attach contextChecked is false, so this returns null. Once the fragment has
    // been attached and then detached, it still returns the wrapper only when the getContext fix
    // is disabled.
    if (super.getContext() == null && !contextChecked) {
      return null;
    } else {
      ensureComponentContext();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with this inflater see the wrapped context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * Must stay volatile for the double-checked locking in componentManager().
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Gets the component managing the fragment.
   */
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component managing the fragment.
   *
   * <p>Override this method to return a new FragmentComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((TransactionViewInjector) generatedComponent()).injectTransactionView((TransactionView) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This is Hilt's factory, which falls back to the default one the fragment would otherwise
    // use.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The constructor is package-private, so only classes in this package can extend it.
   */
  Hilt_TransactionView() {
  }
}
