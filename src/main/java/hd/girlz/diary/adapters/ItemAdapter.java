/*
 * Binds profile entries of type data into layout_fragment_activity rows: name, age, city, hobby
 * and number as text, and the image id into a FrissonView. Rows are recycled through a ViewHolder
 * stored as the view tag. The list from the three-argument constructor is read directly for the
 * count, the items and the binding.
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

import com.intrusoft.library.FrissonView;

import hd.girlz.diary.R;
import hd.girlz.diary.activity.MainActivity;
import hd.girlz.diary.models.data;

import java.util.ArrayList;

public class ItemAdapter extends ArrayAdapter<data> {
    private Context context;
    private ArrayList<data> profiles;

    public ItemAdapter(Context context, int textViewResourceId, ArrayList<data> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.profiles = objects;
    }

    public ItemAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return profiles.size();
    }

    @Override
    public data getItem(int position) {
        return profiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // Fetched once before the holder logic, so every field below binds from the same entry.
        final data profile = profiles.get(position);
        View rowView = null;
        ViewHolder holder;
        // With no recycled row, a new one is inflated and its six views are looked up once and
        // kept in the holder; a recycled row reuses the holder from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // The context is cast to MainActivity to get its inflater, so the adapter needs to be
            // built with that activity.
            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.layout_fragment_activity, viewGroup, false);
            holder.tvName = rowView.findViewById(R.id.tvName);
            holder.tvHobby = rowView.findViewById(R.id.tvHobby);
            holder.tvAge = rowView.findViewById(R.id.tvAge);
            holder.tvCity = rowView.findViewById(R.id.tvCity);
            holder.tvNumber = rowView.findViewById(R.id.tvNumber);
            holder.imageView = rowView.findViewById(R.id.ivpic);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        // All five text fields are set on every call, so a recycled row never keeps a value from
        // the profile it showed before.
        holder.tvName.setText(profile.getName());
        holder.tvAge.setText(profile.getAge());
        holder.tvCity.setText(profile.getCity());
        holder.tvHobby.setText(profile.getHobby());
        holder.tvNumber.setText(profile.getNumber());


        // The image id goes to the FrissonView from the intrusoft library through its
        // setImageSource, not to a plain ImageView.
        holder.imageView.setImageSource(profile.getImg_id());

        return rowView;
    }

    /**
     * Holds the views found at inflation so later binds of a recycled row skip the lookups.
     */
    private class ViewHolder {
        TextView tvName,tvCity,tvAge,tvHobby,tvNumber;
        FrissonView imageView;
    }

}
