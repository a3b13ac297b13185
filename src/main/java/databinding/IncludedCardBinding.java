/*
 * Wraps a card layout whose root is a CardView. bind looks up the card_list child once and keeps
 * it with the root, so callers reach both without further lookups.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldador.ke.pennywise.R;

/** The view binding of layout/included_card: a card holding a list. */
public final class IncludedCardBinding implements ViewBinding {
    private final CardView rootView;
    public final LinearLayout cardList;

    private IncludedCardBinding(CardView rootView, LinearLayout cardList) {
        this.rootView = rootView;
        this.cardList = cardList;
    }

    public static IncludedCardBinding bind(View rootView) {
        LinearLayout cardList = ViewBindings.findChildViewById(rootView, R.id.card_list);
        if (cardList == null) {
            // A layout without card_list fails here with the layout's name in the message, rather
            // than leaving a null field.
            throw new NullPointerException("Missing required view in " + rootView.getResources().getResourceName(R.layout.included_card));
        }
        // The cast throws ClassCastException if the view passed in is not a CardView.
        return new IncludedCardBinding((CardView) rootView, cardList);
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
