/*
 * An interface with one method that receives a SummaryFragment to inject into.
 */
package summary;

import com.jaldador.ke.pennywise.views.summary.SummaryFragment;

public interface SummaryFragmentInjector {
    void injectSummaryFragment(SummaryFragment fragment);
}
