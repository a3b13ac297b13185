/*
 * Shows the user's transactions in a swipeable list with borrowing and lending totals, a search
 * filter, an add button and a banner ad. A fragment-scoped HomeViewModel publishes
 * TransactionListState through LiveData. Each state is sorted, pushed into the TransactionAdapter
 * and summed into the two totals. Sideways swipes show a snackbar: Undo reinserts the item, a
 * timeout deletes it through the view model. onViewCreated creates the adapter and reads
 * preferences, which updateUi and search both depend on.
 */
package com.jaldador.ke.pennywise.views.home;

import com.google.android.gms.ads.AdRequest;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.jaldador.ke.pennywise.util.FragmentViewBindingDelegate;

import core.AppPreferences;
import common.CurrencyFormat;
import common.FragmentViewBindingsKt;

import databinding.TransactionListBinding;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import model.Transaction;
import model.TransactionType;

import app.di.ColorRes;
import app.di.DataBindingIds;
import app.di.IdRes;
import app.di.IdRes2;
import app.di.LayoutRes;
import res.MenuRes;
import app.di.StringRes;

import app.transactions.TransactionAdapter;
import app.transactions.TransactionListState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends Hilt_BaseHomeFragment implements SearchView.OnQueryTextListener {
    /**
     * Built in the static block; entry 0 is the binding property passed to the delegate on every
     * getBinding call.
     */
    static final KProperty[] delegatedProperties;
    /**
     * The view model is created on the first getViewModel call, not in the constructor.
     */
    private final Lazy viewModelLazy;
    @Inject
    public AppPreferences appPreferences;
    /**
     * Null until onViewCreated assigns it; updateUi and onQueryTextChange both use it.
     */
    private TransactionAdapter adapter;
    private final FragmentViewBindingDelegate binding;

    /**
     * Starts as an empty string and is replaced from preferences in onViewCreated; it prefixes
     * both totals.
     */
    private String currencySymbol;
    private final OnItemSwipeListener<Transaction> swipeListener;
    private final HomeScrollListener scrollListener;
    private boolean showDecimals;
    /**
     * Recomputed for every state and read only by updateUi.
     */
    private double totalBorrowing;
    private double totalLending;


    /**
     * Static bridge that StateChangedCallback calls for each LiveData state.
     */
    public static final void onStateChanged(HomeFragment fragment, TransactionListState state) {
        fragment.updateUi(state);
    }

    private final void updateUi(TransactionListState state) {
        getBinding().emptyText.setVisibility(state.getTransactions().isEmpty() ? View.VISIBLE : View.GONE);

        // The list is passed through ItemComparator, which compares by date. The same list
        // feeds both the adapter and the totals, so an empty list clears both.
        List items = CollectionsKt.sortedWith(state.getTransactions(), new ItemComparator());
        adapter.setDataSet(items);

        // Example: BORROWING 100 and 25 plus LENDING 50 give totalBorrowing 125.0 and totalLending
        // 50.0.
        totalBorrowing = calculateTotal(items, TransactionType.BORROWING);
        totalLending = calculateTotal(items, TransactionType.LENDING);


        // titleText shows the borrowing total and totalText the lending total, each using the
        // current symbol and decimals setting.
        getBinding().titleText.setText(getString(StringRes.amount_format, currencySymbol, CurrencyFormat.format(totalBorrowing, showDecimals)));
        getBinding().totalText.setText(getString(StringRes.amount_format, currencySymbol, CurrencyFormat.format(totalLending, showDecimals)));
    }

    private final TransactionListBinding getBinding() {
        // Every access goes through the delegate; no binding is cached in a field.
        return (TransactionListBinding) binding.getValue(this, delegatedProperties[0]);
    }


    /**
     * Two passes: first keep the transactions whose type matches, then add their amounts as
     * doubles; an empty list or no match returns 0.0.
     */
    private final double calculateTotal(List list, TransactionType type) {
        Iterable items = (Iterable) list;
        Collection filtered = new ArrayList();

        for (Object element : items) {
            Transaction transaction = (Transaction) element;
            if (transaction.getType() == type) {
                filtered.add(element);
            }
        }

        double sum = 0.0;

        for (Object element : filtered) {
            Transaction transaction = (Transaction) element;

            sum += transaction.getAmount();
        }

        return sum;
    }

    private final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }


    //swipe listener
    private final void logSwipeDown(Transaction transaction, int position) {
        // The only reaction to an UP_TO_DOWN swipe; it just logs the item and its position.
        Log.d("LOGS", transaction + " (position " + position + ") swiped down");
    }

    /**
     * Called for RIGHT_TO_LEFT swipes and shows the appLongClick message.
     */
    private final void handleRightSwipe(final Transaction transaction, final int position) {
        showRightSwipeSnackbar(transaction, position);

    }

    /**
     * Called for LEFT_TO_RIGHT swipes; the edit message follows the same undo-or-delete flow as
     * the other direction.
     */
    private final void handleLeftSwipe(final Transaction transaction, final int position) {
        showEditSnackbar(transaction, position);
    }

    private final void handleDownSwipe(final Transaction transaction, final int position) {
        // Swiping from bottom to top does nothing.
    }

    private final void showRightSwipeSnackbar(final Transaction transaction, final int position) {
       showSnackbar(transaction, position, StringRes.appLongClick);
    }

    private final void showEditSnackbar(final Transaction transaction, final int position) {
        showSnackbar(transaction, position, StringRes.edit_message);
    }



    private final void showSnackbar(final Transaction transaction, final int position, int messageId) {
       // The message takes the person's name as its format argument; -1 is Snackbar.LENGTH_SHORT.
       Snackbar mSnackbar = Snackbar.make(this.getBinding().getRoot(), this.getString(messageId, transaction.getPersonName()), -1);
       HomeFragment fragment = this;
       mSnackbar.setAction(this.getString(StringRes.undo), view -> onUndoClicked(fragment, transaction, position, view));
       // Only the timeout event deletes; any other dismissal, including the action event from
       // Undo, leaves the data unchanged.
       mSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
           @Override
           public void onDismissed(Snackbar snackbar, int event) {
             // event 2: the snackbar timed out without the action being used, so the swipe stands
             if (event == 2) {
                HomeFragment.this.getViewModel().deleteItem(transaction);
             }

          }

           @Override
           public void onShown(Snackbar snackbar) {
          }
       });
       mSnackbar.show();
    }


    private static final void onUndoClicked(HomeFragment fragment, Transaction item, int position, View view) {
        // insertItem gets back the position the item had when it was swiped.
        fragment.getViewModel().insertItem(item, position);
    }

    private static final void onAddButtonClicked(HomeFragment fragment, View view) {
        fragment.openNewTransaction();
    }

    private final void openNewTransaction() {
        HomeDirections.ActionToTransactionView action = HomeDirections.actionToTransactionView(0L);
        // findNavController throws if this fragment is not inside a NavHostFragment hierarchy.
        NavHostFragment.findNavController(this).navigate(action);
    }

    private final void configureItemLayout(DragDropSwipeRecyclerView rv) {
        rv.setItemLayoutId(DataBindingIds.item_transaction);
        // Null means no divider is drawn between items.
        rv.setDividerDrawableId((Integer) null);
    }

    private final void configureItemAlpha(DragDropSwipeRecyclerView rv) {
        rv.setReduceItemAlphaOnSwiping(true);
    }

    private final void configureBehindSwipe(DragDropSwipeRecyclerView rv) {
        // Each behind-swipe setting has a primary and a secondary variant, so the two swipe
        // directions can look different.
        rv.setBehindSwipedItemIconDrawableId(IdRes.ic_swipe);
        rv.setBehindSwipedItemIconSecondaryDrawableId(IdRes.ic_swipe_secondary);
        // requireContext throws unless the fragment is attached; this runs from onViewCreated,
        // when it is.
        rv.setBehindSwipedItemBackgroundColor(ContextCompat.getColor(this.requireContext(), ColorRes.swipe_background));
        rv.setBehindSwipedItemBackgroundSecondaryColor(ContextCompat.getColor(this.requireContext(), ColorRes.swipe_background_secondary));
        rv.setBehindSwipedItemIconMargin(this.getResources().getDimension(LayoutRes.swipe_icon_margin));
        rv.setBehindSwipedItemLayoutId(DataBindingIds.behind_swiped_item);
        rv.setBehindSwipedItemSecondaryLayoutId(DataBindingIds.behind_swiped_item_secondary);
    }

    private final void configureOrientation(DragDropSwipeRecyclerView rv) {
        // A vertical list with vertical dragging, matching the LinearLayoutManager set in
        // onViewCreated.
        rv.setOrientation(DragDropSwipeRecyclerView.ListOrientation.VERTICAL_LIST_WITH_VERTICAL_DRAGGING);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clearing first leaves only home_menu's items, so creating the menu again does not
        // duplicate them.
        menu.clear();

        // Inflate the options menu from XML
        inflater.inflate(MenuRes.home_menu, menu);

        // Listen to the search field's queries
        SearchView searchView = (SearchView) menu.findItem(IdRes2.action_search).getActionView();

        HomeFragment fragment = this;
        // getActionView returns null when the item has no action view; search is then left
        // unwired.
        if(searchView != null) {
            searchView.setOnQueryTextListener(fragment);
        }
    }


    @Override
    public void onPause() {

        // The ad pauses before the superclass pause and resumes after the superclass resume, so it
        // runs only while the fragment is resumed.
        getBinding().adView.pause();
       super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().adView.resume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opts the fragment into onCreateOptionsMenu, which wires the search box.
        setHasOptionsMenu(true);

        final class StateChangedCallback extends Lambda implements Function1 {
            public final void invoke(TransactionListState state) {
                HomeFragment.onStateChanged(HomeFragment.this, state);
            }

            @Override
            public Object invoke(Object o) {
                invoke((TransactionListState) o);
                return kotlin.Unit.INSTANCE;
            }

            StateChangedCallback() {
                super(1);
            }
        }
        // The observer is tied to the view lifecycle: updates stop when the view is destroyed.
        // LiveData delivers only once that lifecycle is started, so updateUi never runs before the
        // adapter and preferences below are assigned.
        getViewModel().getItemsLiveData().observe(getViewLifecycleOwner(), new LiveDataObserverWrapper(new StateChangedCallback()));


        getBinding().addButton.setOnClickListener(view1 -> onAddButtonClicked(this, view1));

        AdRequest adRequest = new AdRequest.Builder().build();

        getBinding().adView.loadAd(adRequest);
        getBinding().adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // 0 is View.VISIBLE; the banner becomes visible only after an ad has loaded.
                HomeFragment.this.getBinding().adView.setVisibility(0);
            }
        });


        final class PaymentClickCallback extends Lambda implements Function1 {
            public final void invoke(long id) {
                // The adapter calls this with a transaction id, and the app navigates to the
                // payment screen for that id.
                HomeDirections.ActionToPaymentView action = HomeDirections.actionToPaymentView(id);
                NavHostFragment.findNavController(HomeFragment.this).navigate(action);
            }

            @Override
            public Object invoke(Object o) {
                // The id arrives boxed as a Number and is unboxed to a long before navigating.
                invoke(((Number) o).longValue());
                return kotlin.Unit.INSTANCE;
            }

            PaymentClickCallback() {
                super(1);
            }
        }
        // Starts empty; the first LiveData state fills it through setDataSet.
        this.adapter = new TransactionAdapter(
                java.util.Collections.emptyList(),
                new PaymentClickCallback()
        );

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().recyclerView.setSwipeListener(swipeListener);
        getBinding().recyclerView.setScrollListener(scrollListener);

        configureBehindSwipe(getBinding().recyclerView);
        configureItemAlpha(getBinding().recyclerView);
        configureItemLayout(getBinding().recyclerView);
        configureOrientation(getBinding().recyclerView);

        // The currency symbol defaults to an empty string and decimals to off; the currency key is
        // a literal, while the decimals key comes from a string resource.
        this.currencySymbol = getAppPreferences().getString("currency_symbol", "");
        this.showDecimals = getAppPreferences().getBoolean(getString(StringRes.pref_show_decimals), false);
    }


    //search here
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit handling; filtering already
        // happened as the text changed.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every text change through the adapter's Filter, so onViewCreated must already
        // have created the adapter.
        adapter.getFilter().filter((CharSequence)newText);
        return true;
    }

    public final AppPreferences getAppPreferences() {
        return this.appPreferences;
    }

    static {
        // Describes the binding property to Kotlin reflection; getBinding reads it back as
        // delegatedProperties[0].
        KProperty bindingProperty = Reflection.property1(new PropertyReference1Impl(HomeFragment.class, "binding", "getBinding()Lcom/jaldador/ke/pennywise/databinding/FragmentHomeBinding;", 0));
        delegatedProperties = new KProperty[]{bindingProperty};
    }

    public HomeFragment() {
        super(DataBindingIds.fragment_home);
        // The view model is scoped to this fragment: FragmentProvider returns this,
        // ViewModelOwnerProvider casts it, and the lazy resolves it once.
        // LazyThreadSafetyMode.NONE does not synchronize, so the lazy must be read from one thread
        // only. That same lazy feeds the store, extras and factory providers.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(fragmentProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProvider(lazy),
                new CreationExtrasProvider(null, lazy), new ViewModelFactoryProvider(this, lazy));
        this.binding = FragmentViewBindingsKt.viewBinding(this, HomeBindingFunction.INSTANCE);
        // A non-null start value, so formatting never sees null before preferences are read.
        this.currencySymbol = "";
        this.swipeListener = new OnItemSwipeListener<Transaction>() {
                    @Override
                    public boolean onItemSwiped(int position, OnItemSwipeListener.SwipeDirection direction, Transaction item) {
                        // Right-to-left and left-to-right show snackbars, up-to-down only logs,
                        // and down-to-up does nothing.
                        switch(direction) {
                            case RIGHT_TO_LEFT:
                                handleRightSwipe(item, position);
                                break;
                            case LEFT_TO_RIGHT:
                                handleLeftSwipe(item, position);
                                break;
                            case DOWN_TO_UP:
                                handleDownSwipe(item, position);
                                break;
                            case UP_TO_DOWN:
                                logSwipeDown(item, position);
                                break;
                            default:
                                break;
                        }

                        return false;
                    }
                };
        // All of its callbacks are empty, so scroll events have no effect.
        this.scrollListener = new HomeScrollListener();
    }
}
