/*
 * Holds a section header row: the caller passes in the row view and the TextView inside it, and
 * bind writes the given section title into that TextView.
 */
package nz.co.zenleren.property.ui.home.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BARListingHeaderViewHolder extends RecyclerView.ViewHolder {

    TextView mHeaderTextView;

    public BARListingHeaderViewHolder(@NonNull View view,
                                      @NonNull TextView headerTextView) {
        super(view);

        mHeaderTextView = headerTextView;
    }

    public void bind(@NonNull String sectionHeader) {
        mHeaderTextView.setText(sectionHeader);
    }
}
