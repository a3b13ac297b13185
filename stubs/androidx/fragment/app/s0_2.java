package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Stand-in name for androidx.fragment.app.FragmentViewModelLazyKt. */
public final class s0_2 {

    private s0_2() {
    }

    /** The owner the lazy holds. */
    public static ViewModelStoreOwner a(kotlin.Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }

    /** createViewModelLazy */
    public static <VM extends ViewModel> kc.h_2<VM> b(Fragment fragment, KClass<VM> viewModelClass,
            Function0<ViewModelStore> storeProducer, Function0<CreationExtras> extrasProducer,
            Function0<ViewModelProvider.Factory> factoryProducer) {
        return kc.h_2.of(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}
