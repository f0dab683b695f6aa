/*
 * Renders sort-option strings for a spinner. Both the closed spinner and its dropdown rows are
 * built by makeLayout. The closed spinner shows the selected option formatted through the
 * sorted_by_ string resource, while dropdown rows show the plain option. makeLayout also greys out
 * the row whose text matches the add-a-location hint and records that row's position, so isEnabled
 * can make the hint unselectable.
 */
package nz.co.zenleren.property.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import nz.co.zenleren.property.R;

public class BARSortOptionsArrayAdapter extends ArrayAdapter<String> {

    private int mHintPosition;

    public BARSortOptionsArrayAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed view always shows the AdapterView's selected item, not the requested
        // position; if the parent is not an AdapterView it falls back to the position passed in.
        int selectedPosition = parent instanceof AdapterView ? ((AdapterView) parent).getSelectedItemPosition() : position;
        return makeLayout(selectedPosition, convertView, parent, R.layout.spinner_row_selected, true);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return makeLayout(position, convertView, parent, R.layout.spinner_row, false);
    }

    private View makeLayout(final int position, View convertView, ViewGroup parent, int resourceId, boolean selected) {
        Context context = getContext();

        TextView textView;

        if (convertView != null) {
            textView = (TextView) convertView;
        }
        else {
            // The row is inflated with attachToRoot false, so the parent only supplies layout
            // params. Both this view and a recycled one are cast to TextView, so each row layout
            // must have a TextView as its root.
            textView = (TextView) LayoutInflater.from(context).inflate(resourceId, parent, false);
        }

        String item = getItem(position);

        textView.setText(selected ? context.getString(R.string.sorted_by_, item) : item);

        // The hint row is recognised only by its displayed text. mHintPosition is cleared only when
        // a dropdown row made at that position is no longer the hint.
        if (textView.getText().equals(context.getString(R.string.add_a_location_to_view_more_sort_options))) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.grey));
            mHintPosition = position;
        }
        else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue));
            // Only a dropdown row can clear the hint position; a closed view built at the same
            // position leaves it set.
            if (!selected && position == mHintPosition) {
                mHintPosition = -1;
            }
        }

        return textView;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only the recorded hint row is disabled; -1 matches no position, so once the hint row is
        // rebuilt with other text every row is enabled.
        return position != mHintPosition;
    }

}
