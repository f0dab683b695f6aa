/*
 * Holds a row with a button for showing hidden listings; the button is passed in with the row view
 * and exposed through a getter, and the holder sets no listener on it itself.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BARListingHiddenViewHolder extends RecyclerView.ViewHolder {

    Button mShowHiddenListingsButton;

    public BARListingHiddenViewHolder(@NonNull View view,
                                      @NonNull Button showHiddenListingsButton) {
        super(view);

        mShowHiddenListingsButton = showHiddenListingsButton;
    }

    @NonNull
    public Button getShowHiddenListingsButton() {
        return mShowHiddenListingsButton;
    }
}
