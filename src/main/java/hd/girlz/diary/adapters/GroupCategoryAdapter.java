/*
 * Shows a list of category strings, one text row per entry, by inflating layout_row_group_category
 * and reusing recycled rows through a holder kept in the row's tag. The list given to the
 * three-argument constructor is read directly by getCount, getItem and getView.
 */
package hd.girlz.diary.adapters;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hd.girlz.diary.R;
import hd.girlz.diary.activity.GroupCategoryActivity;

import java.util.ArrayList;

public class GroupCategoryAdapter extends ArrayAdapter<String> {

    private Context context;
    private ArrayList<String> categories;

    public GroupCategoryAdapter(Context context, int textViewResourceId, ArrayList<String> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.categories = objects;
    }

    public GroupCategoryAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        // Counts the list stored by the three-argument constructor.
        return categories.size();
    }

    @Override
    public String getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so an id follows the position rather than the string.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View rowView = null;
        ViewHolder holder;
        // A null convertView means no recycled row is on hand, so a new row is inflated and its
        // holder stored as the tag; otherwise that stored holder is read back.
        if (convertView == null) {
            holder = new ViewHolder();
            // The context is cast to GroupCategoryActivity to get its inflater, so the adapter
            // needs to be built with that activity.
            LayoutInflater inflater = ((GroupCategoryActivity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.layout_row_group_category, viewGroup, false);
            holder.tvName = rowView.findViewById(R.id.tv_category);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, because a recycled row still shows the text of the item it last held.
        holder.tvName.setText(categories.get(position));
        return rowView;
    }

    private class ViewHolder {
        TextView tvName;
    }
}
