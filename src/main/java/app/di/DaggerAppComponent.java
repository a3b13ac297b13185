/*
 * Builds the app's dependency graph as nested components: the root with app-wide singletons, then
 * activity-retained, activity, fragment and view-model components. Each component is made by a
 * builder that its parent hands out. Children keep references to their ancestors and reach shared
 * bindings through the root's provider fields. Bindings come from SwitchingProvider objects whose
 * integer id selects a switch case. The root's providers are wrapped in DoubleCheck, so each is
 * created once per root on first get. Each builder needs its mandatory inputs set before build, or
 * build throws.
 */
package app.di;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.jaldador.ke.pennywise.PennyApp;
import com.jaldador.ke.pennywise.data.AppDatabase;
import com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker;
import com.jaldador.ke.pennywise.views.PennyMain;
import com.jaldador.ke.pennywise.views.alarm.SnoozeDialogActivity;
import com.jaldador.ke.pennywise.views.backup.BackUpFragment;
import com.jaldador.ke.pennywise.views.backup.BackupViewModel;
import com.jaldador.ke.pennywise.views.home.HomeFragment;
import com.jaldador.ke.pennywise.views.home.HomeViewModel;
import com.jaldador.ke.pennywise.views.payments.PaymentView;
import com.jaldador.ke.pennywise.views.payments.PaymentViewModel;
import com.jaldador.ke.pennywise.views.summary.SummaryFragment;
import com.jaldador.ke.pennywise.views.transactions.TransactionView;
import com.jaldador.ke.pennywise.views.transactions.TransactionViewModel;

import alarm.SnoozeDialogInjection;
import app.dao.PaymentDao;
import app.dao.TransactionDao;
import auth.BackupViewModelResolver;
import core.Analytics;
import core.AppPreferences;
import core.LogTree;
import core.Tracker;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import drive.DriveRepository;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SingleCheck;
import helpers.BackupHelper;
import helpers.RepoHelper;
import home.HomeFragmentInjector;
import home.HomeViewModelResolver;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import payments.PaymentViewInjector;
import payments.PaymentViewModelResolver;
import providers.AnalyticsConfig;
import providers.AnalyticsModule;
import providers.DatabaseModule;
import providers.PaymentDaoModule;
import providers.TransactionDaoModule;
import tracking.Session;
import transactions.TransactionViewModelResolver;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Only holds the builder and the nested component classes; callers start from builder().
 */
@SuppressWarnings("unchecked")
public abstract class DaggerAppComponent {
  /**
   * Entry point; the caller must supply an ApplicationContextModule before build.
   */
  public static Builder builder() {
    // Every call returns a fresh builder with no module set.
    return new Builder();
  }

  /**
   * The private constructor leaves builder() as the only way to obtain one.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull rejects a null module here, at the point of the call rather than later at
     * build.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Throws if no module was set. Each build makes an independent graph with its own singletons,
     * so two builds yield two AppPreferences, two databases and so on.
     */
    public WorkerInjectionBase build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * Takes no inputs; each build yields a new retained component with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponent;

    private ActivityRetainedCBuilder(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedInjectionBase build() {
      return new ActivityRetainedCImpl(appComponent);
    }
  }

  /**
   * The activity is checked for null when set and checked again for presence at build.
   */
  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private Activity activity;

    private ActivityCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjectionBase build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(appComponent, activityRetainedComponent, activity);
    }
  }

  /**
   * The fragment must be set before build; the parent components are fixed at construction by
   * ActivityCImpl.
   */
  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private Fragment fragment;

    private FragmentCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentInjectionBase build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(appComponent, activityRetainedComponent, activityComponent, fragment);
    }
  }

  /**
   * ActivityCImpl creates a new one for every view-model factory request. Both inputs must be set
   * before build, and they are checked in the order handle, then lifecycle.
   */
  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelInjectionBase build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(appComponent, activityRetainedComponent, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * The root component, which owns every app-wide binding. The constructor stores the module and
   * then runs initialize. Child components receive this object and read its provider fields
   * directly.
   */
  private static final class AppComponentImpl extends WorkerInjectionBase {
    /**
     * Field initializers run in order before the constructor body, so this reference is already
     * set when workerFactoryProvider further down is initialized.
     */
    private final AppComponentImpl appComponent = this;

    private final ApplicationContextModule applicationContextModule;

    private Provider<AppPreferences> preferencesProvider;

    private Provider<LogTree> logTreeProvider;

    private Provider<Session> sessionProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AnalyticsConfig> analyticsConfigProvider;

    private Provider<DriveRepository> driveRepositoryProvider;

    private Provider<TransactionDao> transactionDaoProvider;

    private Provider<AppDatabase> databaseProvider;

    private Provider<PaymentDao> paymentDaoProvider;

    /**
     * The module must be stored before any provider's get runs, because cases 1, 6 and 8 read
     * appComponent.applicationContextModule.
     */
    private AppComponentImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
      initialize(applicationContextModule);

    }

    /**
     * Not cached: each call wraps the one-entry worker map in a new HiltWorkerFactory.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(getHiltWorkerMap());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModule) {
      // Ids 1 to 9 match the SwitchingProvider switch cases. DoubleCheck makes each a lazily
      // created, thread-safe single instance within this root. The order of assignment does not
      // matter because dependencies resolve only at get time. For example, analyticsProvider (id
      // 4) reads analyticsConfigProvider (id 5), which is assigned one line later.
      this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponent, 1));
      this.logTreeProvider = DoubleCheck.provider(new SwitchingProvider<LogTree>(appComponent, 2));
      this.sessionProvider = DoubleCheck.provider(new SwitchingProvider<Session>(appComponent, 3));
      this.analyticsProvider = DoubleCheck.provider(new SwitchingProvider<Analytics>(appComponent, 4));
      this.analyticsConfigProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsConfig>(appComponent, 5));
      this.driveRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DriveRepository>(appComponent, 6));
      this.transactionDaoProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDao>(appComponent, 7));
      this.databaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponent, 8));
      this.paymentDaoProvider = DoubleCheck.provider(new SwitchingProvider<PaymentDao>(appComponent, 9));
    }

    /**
     * createTracker reads sessionProvider again, but DoubleCheck returns the same Session that was
     * set one line earlier, so the app and its tracker share it.
     */
    private PennyApp injectPennyApp(PennyApp instance) {
      AppInjections.setWorkerFactory(instance, hiltWorkerFactory());
      AppInjections.setPreference(instance, preferencesProvider.get());
      AppInjections.setLogTree(instance, logTreeProvider.get());
      AppInjections.setSession(instance, sessionProvider.get());
      AppInjections.setTracker(instance, createTracker());
      return instance;
    }

    /**
     * Reached from BasePennyApp.inject through the AppInjector cast.
     */
    @Override
    public void inject(PennyApp app) {
      injectPennyApp(app);
    }

    @Override
    public AppPreferences getPreferences() {
      return preferencesProvider.get();
    }

    /**
     * Every call makes a new retained builder bound to this root.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(appComponent);
    }

    /**
     * Always empty: the fragment getContext fix stays enabled.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    /**
     * Returns the same repository on every call. The first call builds it along with the session,
     * preferences and a new RepoHelper. The RepoHelper in turn pulls in the transaction DAO and
     * the database.
     */
    @Override
    public DriveRepository getDriveRepository() {
      return driveRepositoryProvider.get();
    }

    /**
     * Keyed by the worker's fully qualified class name, the map has exactly one entry, so a worker
     * of any other class finds nothing here. A new map is returned on each call.
     */
    private Map getHiltWorkerMap() {
      return Collections.singletonMap("com.jaldador.ke.pennywise.service.gdrive.GoogleDriveSyncWorker", workerFactoryProvider);
    }

    /**
     * SingleCheck caches the first result without locking, so later gets return that one factory.
     * The initializer runs before the constructor body, after appComponent is set.
     */
    private Provider<WorkerAssistedFactory<ListenableWorker>> workerFactoryProvider = SingleCheck.provider(new SwitchingProvider<WorkerAssistedFactory<ListenableWorker>>(appComponent, 0));

    /**
     * Unscoped: each call makes a new BackupHelper around the shared PaymentDao.
     */
    private BackupHelper createBackupHelper() {
          return new BackupHelper(paymentDaoProvider.get());
        }

    /**
     * Makes a new Tracker each call, while the Analytics and Session inside it are the shared
     * singletons.
     */
    private Tracker createTracker() {
          return new Tracker(analyticsProvider.get(), sessionProvider.get());
        }

    /**
     * Makes a new RepoHelper each call. DriveRepository and each of the four view models get their
     * own, all over the same TransactionDao and preferences.
     */
    private RepoHelper createRepoHelper() {
          return new RepoHelper(transactionDaoProvider.get(), preferencesProvider.get());
        }

    /**
     * One class serves every root binding, with id selecting the case. Dependencies are fetched
     * through appComponent's fields at get time. This lets a chain like PaymentDao, then
     * AppDatabase, then application context resolve lazily.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
        }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          // Returns a new anonymous factory, and every create call builds a new
          // GoogleDriveSyncWorker from the context and parameters it is given.
          case 0: // WorkerAssistedFactory
          return (T) new WorkerAssistedFactory<ListenableWorker>() {
            @Override
            public GoogleDriveSyncWorker create(Context ctx, WorkerParameters params) {
              return new GoogleDriveSyncWorker(ctx, params);
            }
          };

          // provideContext returns the context held by the module, which is the BasePennyApp
          // instance passed in by its supplier.
          case 1: // AppPreferences
          return (T) new AppPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

          case 2: // LogTree
          return (T) new LogTree();

          case 3: // Session
          return (T) new Session();

          // Getting Analytics first gets AnalyticsConfig, so the config singleton is created along
          // the way.
          case 4: // Analytics
          return (T) AnalyticsModule.provideAnalytics(appComponent.analyticsConfigProvider.get());

          case 5: // AnalyticsConfig
          return (T) new AnalyticsConfig();

          case 6: // DriveRepository
          // Creates or reuses the session and preferences singletons, but always builds a fresh
          // RepoHelper.
          return (T) new DriveRepository(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.sessionProvider.get(), appComponent.createRepoHelper(), appComponent.preferencesProvider.get());

          // Both DAOs (cases 7 and 9) come from the AppDatabase singleton, so they share one
          // database instance.
          case 7: // TransactionDao
          return (T) TransactionDaoModule.provideTransactionDao(appComponent.databaseProvider.get());

          case 8: // AppDatabase
          return (T) DatabaseModule.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule));

          case 9: // PaymentDao
          return (T) PaymentDaoModule.providePaymentDao(appComponent.databaseProvider.get());

          // Unreachable for the ids assigned in this class; any other id throws with the id as
          // message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component. The activity components it builds share its lifecycle and the
   * root.
   */
  private static final class ActivityRetainedCImpl extends ActivityRetainedInjectionBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent = this;

    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(AppComponentImpl appComponent) {
      this.appComponent = appComponent;
      initializeActivityRetained();

    }

    /**
     * DoubleCheck gives one lifecycle per retained component; separate retained components each
     * get their own.
     */
    private void initializeActivityRetained() {
      // Wrapped in DoubleCheck, so repeated getActivityRetainedLifecycle calls on this
      // component return one object.
      this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponent, activityRetainedComponent, 0));
    }

    /**
     * Each call returns a new builder tied to this retained component.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(appComponent, activityRetainedComponent);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent, ActivityRetainedCImpl activityRetainedComponent,
          int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.id = id;
        }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle
          // Delegates to Hilt's lifecycle module factory.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View-model providers here are not wrapped in DoubleCheck, so each get creates a new view
   * model.
   */
  private static final class ViewModelCImpl extends ViewModelInjectionBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ViewModelCImpl viewModelComponent = this;

    private final SavedStateHandle savedStateHandle;

    private Provider<BackupViewModel> backupViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<TransactionViewModel> transactionViewModelProvider;

    /**
     * savedStateHandle is stored before initializeViewModel runs, so providers created there can
     * read it through viewModelComponent.
     */
    private ViewModelCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
        ViewModelLifecycle viewModelLifecycle) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.savedStateHandle = savedStateHandle;
      initializeViewModel(savedStateHandle, viewModelLifecycle);

    }

    @SuppressWarnings("unchecked")
    private void initializeViewModel(final SavedStateHandle savedStateHandle,
        final ViewModelLifecycle viewModelLifecycle) {
      // Ids 0 to 3 match the cases in this class's SwitchingProvider.
      this.backupViewModelProvider = new SwitchingProvider<BackupViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 0);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 1);
      this.paymentViewModelProvider = new SwitchingProvider<PaymentViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 2);
      this.transactionViewModelProvider = new SwitchingProvider<TransactionViewModel>(appComponent, activityRetainedComponent, viewModelComponent, 3);
    }

    /**
     * Returns a new map on each call, keyed by fully qualified view-model class name and sized for
     * its four entries. The values are the providers themselves, so a view model is created only
     * when its provider's get is called.
     */
    @Override
    public Map getHiltViewModelMap() {
      return MapBuilder.newMapBuilder(4)
          .put("com.jaldador.ke.pennywise.views.backup.BackupViewModel", backupViewModelProvider)
          .put("com.jaldador.ke.pennywise.views.home.HomeViewModel", homeViewModelProvider)
          .put("com.jaldador.ke.pennywise.views.payments.PaymentViewModel", paymentViewModelProvider)
          .put("com.jaldador.ke.pennywise.views.transactions.TransactionViewModel", transactionViewModelProvider)
          .build();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponent;

      private final ActivityRetainedCImpl activityRetainedComponent;

      private final ViewModelCImpl viewModelComponent;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponent,
          ActivityRetainedCImpl activityRetainedComponent, ViewModelCImpl viewModelComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
        }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // com.jaldador.ke.pennywise.views.backup.BackupViewModel 
          // Each view model gets its own new RepoHelper through createRepoHelper, while the
          // preferences and application context are shared across the app.
          return (T) new BackupViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.createRepoHelper(), appComponent.preferencesProvider.get());

          case 1: // com.jaldador.ke.pennywise.views.home.HomeViewModel 
          return (T) new HomeViewModel(appComponent.createRepoHelper());

          case 2: // com.jaldador.ke.pennywise.views.payments.PaymentViewModel 
          // Only PaymentViewModel and TransactionViewModel receive this component's
          // SavedStateHandle; BackupViewModel and HomeViewModel do not.
          return (T) new PaymentViewModel(appComponent.createBackupHelper(), appComponent.createRepoHelper(), viewModelComponent.savedStateHandle);

          case 3: // com.jaldador.ke.pennywise.views.transactions.TransactionViewModel 
          return (T) new TransactionViewModel(appComponent.createRepoHelper(), ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule), appComponent.preferencesProvider.get(), viewModelComponent.savedStateHandle);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-level component. It injects activities and hands out fragment builders and the
   * view-model factory inputs.
   */
  private static final class ActivityCImpl extends ActivityInjectionBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent = this;

    private ActivityCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, Activity activityParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;


    }

    /**
     * Gives the dialog activity the same AppPreferences singleton that PennyApp holds.
     */
    private SnoozeDialogActivity injectSnoozeDialogActivity(SnoozeDialogActivity instance) {
      SnoozeDialogInjection.injectPreferences(instance, appComponent.preferencesProvider.get());
      return instance;
    }

    /**
     * Pairs the view-model key set with a new, unbuilt ViewModelCBuilder tied to this activity's
     * retained component. The handle and lifecycle are supplied later by Hilt's factory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(appComponent, activityRetainedComponent));
    }

    @Override
    public void injectPennyMain(PennyMain main) {
      // No members to inject.
    }

    /**
     * SnoozeDialogActivity arrives here through SnoozeDialogInjector.
     */
    @Override
    public void injectSnooze(SnoozeDialogActivity activity) {
      injectSnoozeDialogActivity(activity);
    }

    /**
     * Each call makes a new builder that carries this activity component as the fragment's parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(appComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Builds a new four-entry set on each call. The names come from resolver calls, whereas
     * getHiltViewModelMap spells its keys out as literals.
     */
    public Set getViewModelKeys() {
        return SetBuilder.newSetBuilder(4)
            .add(BackupViewModelResolver.resolveBackupViewModelName())
            .add(HomeViewModelResolver.resolveHomeViewModelName())
            .add(PaymentViewModelResolver.resolvePaymentViewModelName())
            .add(TransactionViewModelResolver.resolveTransactionViewModelName())
            .build();
      }
  }

  /**
   * Fragment-level component. It injects fragments and views and relies on its activity component
   * for view-model wiring.
   */
  private static final class FragmentCImpl extends FragmentInjectionBase {
    private final AppComponentImpl appComponent;

    private final ActivityRetainedCImpl activityRetainedComponent;

    private final ActivityCImpl activityComponent;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(AppComponentImpl appComponent,
        ActivityRetainedCImpl activityRetainedComponent, ActivityCImpl activityComponent,
        Fragment fragmentParam) {
      this.appComponent = appComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityComponent = activityComponent;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Reuses the activity's factory, so a fragment sees the same view-model keys and retained
      // component as its activity.
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * HomeFragment and PaymentView receive the shared AppPreferences singleton.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragmentInjector.injectPreferences(instance, appComponent.preferencesProvider.get());
      return instance;
    }

    private PaymentView injectPaymentView(PaymentView instance) {
      PaymentViewInjector.injectPreferences(instance, appComponent.preferencesProvider.get());
      return instance;
    }

    @Override
    public void injectSummaryFragment(SummaryFragment fragment) {
      // No members to inject.
    }

    @Override
    public void injectTransactionView(TransactionView view) {
      // No members to inject.
    }

    /**
     * Routes to injectPaymentView, which sets preferences on the PaymentView.
     */
    @Override
    public void injectPaymentFragment(PaymentView view) {
      injectPaymentView(view);
    }

    @Override
    public void inject(BackUpFragment frg) {
      // No members to inject.
    }

    @Override
    public void injectHomeView(HomeFragment fr) {
      injectHomeFragment(fr);
    }
  }
}
