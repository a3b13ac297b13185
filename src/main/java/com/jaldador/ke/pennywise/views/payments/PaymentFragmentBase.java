/*
 * Base fragment that connects the payment screen to Hilt dependency injection. It wraps the host
 * context so Hilt can find the fragment's component, injects the PaymentView subclass once on
 * attach, and routes view model creation through Hilt's factory. The component manager is created
 * lazily and shared by generatedComponent and injection. The wrapped context is built on the first
 * attach or the first getContext call and then reused.
 */
package com.jaldador.ke.pennywise.views.payments;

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

import payments.PaymentFragmentInjector;

public abstract class PaymentFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  private ContextWrapper componentContext;
  private boolean contextChecked;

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
    // A fragment reattached to a different activity would keep a wrapper tied to the old one, so
    // that case fails here rather than injecting against stale state.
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
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, unless the wrapper was already built while the Hilt flag
    // reported the fix disabled; in that case the earlier wrapper is returned.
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
    // Inflated views get a context that also carries this fragment, so views that need injection
    // can reach the fragment's component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Gets the component managing the fragment.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the new manager visible to other threads,
    // and the lock makes sure createComponentManager runs only once.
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
      // The flag is set before injecting, so a later onAttach call, for example when both
      // overloads run, skips the work.
      injected = true;
      ((PaymentFragmentInjector) generatedComponent()).injectPaymentFragment((PaymentView) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  PaymentFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
