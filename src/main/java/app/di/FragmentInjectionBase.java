/*
 * Gives the fragment component its type by joining the screen injector interfaces with Hilt's
 * fragment entry point. FragmentCImpl implements each inject method and answers the entry point
 * with the activity's view-model factory.
 */
package app.di;

import auth.BackupInjector;
import components.FragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import home.HomeViewInjector;
import payments.PaymentFragmentInjector;
import summary.SummaryFragmentInjector;
import transactions.TransactionViewInjector;

public abstract class FragmentInjectionBase
        implements
        BackupInjector,
        HomeViewInjector,
        PaymentFragmentInjector,
        SummaryFragmentInjector,
        TransactionViewInjector,
        FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {}
