/*
 * Binds the transaction screen's layout. A static table maps each of the seventeen view ids to a
 * slot in the array mapBindings fills, and the private constructor casts those slots to the base
 * binding's typed fields; slot 0 is the root. Dirty flags record whether a rebind is pending, and
 * every access to them holds this object's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldador.ke.pennywise.R;
import com.jaldador.ke.pennywise.views.transactions.TransactionViewModel;

/** The data binding of layout/fragment_transaction: finds its views and holds the view model. */
public class FragmentTransactionBinding extends TransactionFragmentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Order matters: the id at index i gets slot i + 1, so ad_view lands in views[1] and
        // total_text in views[17]. Reordering this list without reordering the casts puts views in
        // the wrong fields or throws ClassCastException.
        int[] ids = {R.id.ad_view, R.id.search_icon, R.id.clear_icon, R.id.category_chip, R.id.dropdown_icon,
                R.id.amount_input, R.id.note_input, R.id.title_input, R.id.menu_button, R.id.type_icon,
                R.id.type_chip, R.id.date_input, R.id.memo_input, R.id.error_text, R.id.tag_group,
                R.id.summary_text, R.id.total_text};
        for (int i = 0; i < ids.length; i++) {
            sViewsWithIds.put(ids[i], i + 1);
        }
    }

    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * sets the flags to 1.
     */
    private long dirtyFlags = -1L;

    public FragmentTransactionBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the array size: slot 0 for the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (AdView) views[1], (ImageView) views[2], (ImageView) views[3],
                (Chip) views[4], (ImageView) views[5], (EditText) views[6], (EditText) views[7],
                (TextInputEditText) views[8], (ImageButton) views[9], (ImageView) views[10], (Chip) views[11],
                (TextInputEditText) views[12], (EditText) views[13], (TextView) views[14], (ChipGroup) views[15],
                (TextView) views[16], (TextView) views[17]);
        ((View) views[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void setViewModel(TransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public TransactionViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unknown here; the view model can be set only through
        // setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
