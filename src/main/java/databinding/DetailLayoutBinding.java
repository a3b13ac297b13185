/*
 * Binds a detail screen whose root is a FrameLayout. bind searches for one required view at a time
 * in a fixed order, and only when every lookup succeeds does it build the holder with all twenty
 * views. Two entries are included layouts: each is found as a plain view and then wrapped by
 * IncludedRowBinding.bind or IncludedCardBinding.bind. The first lookup that returns null stops
 * the walk, and the method throws naming that view's id. getRoot returns the same FrameLayout that
 * was passed to bind.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.di.IdRes2;

public final class DetailLayoutBinding implements ViewBinding {
    /**
     * The root as a FrameLayout; bind casts the given view only at its final step, so a root of
     * another type throws ClassCastException after all lookups succeed.
     */
    private final FrameLayout rootView;

    /**
     * Required like every other field here: bind throws before construction if any view is absent,
     * so none of these fields is ever null.
     */
    public final AdView adView;

    public final TextView titleText;

    public final View divider;

    public final ImageView iconImage;

    /**
     * Holds the result of IncludedRowBinding.bind, not the raw included view.
     */
    public final IncludedRowBinding includedRow;

    public final TextView labelText;

    public final TextView valueText;

    /**
     * Holds the result of IncludedCardBinding.bind, not the raw included view.
     */
    public final IncludedCardBinding includedCard;

    public final TextView noteText;

    public final TextView dateText;

    public final TextView categoryText;

    public final TextView typeText;

    public final TextView accountText;

    public final TextView statusText;

    public final View separator;

    public final TextView balanceText;

    public final TextView feeText;

    public final TextView totalText;

    public final TextView memoText;

    public final TextView footerText;

    /**
     * Stores each view exactly as found; the argument order matches the lookup order in bind.
     */
    private DetailLayoutBinding(FrameLayout rootView, AdView adView, TextView titleText, View divider, ImageView iconImage, IncludedRowBinding includedRow, TextView labelText, TextView valueText, IncludedCardBinding includedCard, TextView noteText, TextView dateText, TextView categoryText, TextView typeText, TextView accountText, TextView statusText, View separator, TextView balanceText, TextView feeText, TextView totalText, TextView memoText, TextView footerText) {
        this.rootView = rootView;
        this.adView = adView;
        this.titleText = titleText;
        this.divider = divider;
        this.iconImage = iconImage;
        this.includedRow = includedRow;
        this.labelText = labelText;
        this.valueText = valueText;
        this.includedCard = includedCard;
        this.noteText = noteText;
        this.dateText = dateText;
        this.categoryText = categoryText;
        this.typeText = typeText;
        this.accountText = accountText;
        this.statusText = statusText;
        this.separator = separator;
        this.balanceText = balanceText;
        this.feeText = feeText;
        this.totalText = totalText;
        this.memoText = memoText;
        this.footerText = footerText;
    }

    public static DetailLayoutBinding bind(View rootView) {
        // id always holds the id currently being tried, so when a lookup fails, the code after the
        // nested checks can report exactly which view was missing.
        int id = IdRes2.adView;
        // The cast follows the lookup, so a view with the right id but a different class fails
        // with ClassCastException rather than with the missing-view error.
        AdView adView = (AdView)ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = IdRes2.detailTitleText;
            TextView titleText = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IdRes2.detailDivider;
                View divider = ViewBindings.findChildViewById(rootView, id);
                if (divider != null) {
                    id = IdRes2.iconImage;
                    ImageView iconImage = (ImageView)ViewBindings.findChildViewById(rootView, id);
                    if (iconImage != null) {
                        id = IdRes2.includedRow;
                        // The included row is looked up only as a View; the found view is passed
                        // to IncludedRowBinding.bind, and that result is what the field keeps.
                        View rowView = ViewBindings.findChildViewById(rootView, id);
                        if (rowView != null) {
                            IncludedRowBinding includedRow = IncludedRowBinding.bind(rowView);
                            id = IdRes2.labelText;
                            TextView labelText = (TextView)ViewBindings.findChildViewById(rootView, id);
                            if (labelText != null) {
                                id = IdRes2.valueText;
                                TextView valueText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                if (valueText != null) {
                                    id = IdRes2.includedCard;
                                    View cardView = ViewBindings.findChildViewById(rootView, id);
                                    if (cardView != null) {
                                        // The card view is wrapped the same way before the
                                        // remaining lookups continue.
                                        IncludedCardBinding includedCard = IncludedCardBinding.bind(cardView);
                                        id = IdRes2.noteText;
                                        TextView noteText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                        if (noteText != null) {
                                            id = IdRes2.dateText;
                                            TextView dateText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                            if (dateText != null) {
                                                id = IdRes2.categoryText;
                                                TextView categoryText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                if (categoryText != null) {
                                                    id = IdRes2.typeText;
                                                    TextView typeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                    if (typeText != null) {
                                                        id = IdRes2.accountText;
                                                        TextView accountText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                        if (accountText != null) {
                                                            id = IdRes2.detailStatusText;
                                                            TextView statusText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                            if (statusText != null) {
                                                                id = IdRes2.separator;
                                                                View separator = ViewBindings.findChildViewById(rootView, id);
                                                                if (separator != null) {
                                                                    id = IdRes2.balanceText;
                                                                    TextView balanceText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                    if (balanceText != null) {
                                                                        id = IdRes2.feeText;
                                                                        TextView feeText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                        if (feeText != null) {
                                                                            id = IdRes2.detailTotalText;
                                                                            TextView totalText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                            if (totalText != null) {
                                                                                id = IdRes2.memoText;
                                                                                TextView memoText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                if (memoText != null) {
                                                                                    id = IdRes2.footerText;
                                                                                    TextView footerText = (TextView)ViewBindings.findChildViewById(rootView, id);
                                                                                    if (footerText != null) {
                                                                                        // Reached only when all twenty lookups have returned
                                                                                        // non-null views.
                                                                                        return new DetailLayoutBinding((FrameLayout)rootView, adView, titleText, divider, iconImage, includedRow, labelText, valueText, includedCard, noteText, dateText, categoryText, typeText, accountText, statusText, separator, balanceText, feeText, totalText, memoText, footerText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every failed branch falls through to here with id still set to the lookup that failed.
        // For example, if noteText is absent, id is IdRes2.noteText and the message carries that
        // resource's name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    /**
     * Returns the FrameLayout given to bind, the same reference stored at construction.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
