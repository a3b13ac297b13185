package common

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.jaldador.ke.pennywise.util.FragmentViewBindingDelegate

/** The fragment's view binding, made from its view on first use after the view exists. */
fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(fragment, viewBindingFactory)
