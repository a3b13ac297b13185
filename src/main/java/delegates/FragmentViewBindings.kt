/*
 * Forwards unchanged to common.viewBinding, so both entry points build the same kind of delegate
 * from a fragment and a factory.
 */
package delegates

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jaldador.ke.pennywise.util.FragmentViewBindingDelegate

object FragmentViewBindings {
    fun <T : ViewBinding> viewBinding(fragment: Fragment, factory: (View) -> T): FragmentViewBindingDelegate<T> =
        common.viewBinding(fragment, factory)
}
