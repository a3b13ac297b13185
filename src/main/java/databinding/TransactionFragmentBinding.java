/*
 * Abstract data-binding base for a transaction screen. It keeps seventeen views handed in by a
 * subclass, plus a protected TransactionViewModel slot, and leaves setViewModel for the subclass
 * to implement.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.jaldador.ke.pennywise.views.transactions.TransactionViewModel;

public abstract class TransactionFragmentBinding extends ViewDataBinding {
    /**
     * Never assigned in this class, so it stays null until a subclass stores a view model.
     */
    protected TransactionViewModel viewModel;
    public final AdView adView;
    public final ImageView searchIcon;
    public final ImageView clearIcon;
    public final Chip categoryChip;
    public final ImageView dropdownIcon;
    public final EditText amountInput;
    public final EditText noteInput;
    public final TextInputEditText titleInput;
    public final ImageButton menuButton;
    public final ImageView typeIcon;
    public final Chip typeChip;
    public final TextInputEditText dateInput;
    public final EditText memoInput;
    public final TextView errorText;
    public final ChipGroup tagGroup;
    public final TextView summaryText;
    public final TextView totalText;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores each view
     * in the field of the same name. Being protected, it is reached only through subclasses or
     * code in this package.
     */
    protected TransactionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, ImageView searchIcon, ImageView clearIcon, Chip categoryChip, ImageView dropdownIcon, EditText amountInput, EditText noteInput, TextInputEditText titleInput, ImageButton menuButton, ImageView typeIcon, Chip typeChip, TextInputEditText dateInput, EditText memoInput, TextView errorText, ChipGroup tagGroup, TextView summaryText, TextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.searchIcon = searchIcon;
        this.clearIcon = clearIcon;
        this.categoryChip = categoryChip;
        this.dropdownIcon = dropdownIcon;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.titleInput = titleInput;
        this.menuButton = menuButton;
        this.typeIcon = typeIcon;
        this.typeChip = typeChip;
        this.dateInput = dateInput;
        this.memoInput = memoInput;
        this.errorText = errorText;
        this.tagGroup = tagGroup;
        this.summaryText = summaryText;
        this.totalText = totalText;
    }

    /**
     * Subclasses decide how the view model is stored and what rebinding it triggers.
     */
    public abstract void setViewModel(TransactionViewModel viewModel);
}
