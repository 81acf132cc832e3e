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

/**
 * Binds each data item to a FrissonView image and text fields. The context must be a MainActivity
 * for the inflater cast.
 */
public class ItemAdapter extends ArrayAdapter<data> {
    private Context context;
    private ArrayList<data> listChats;

    public ItemAdapter(Context context, int textViewResourceId, ArrayList<data> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.listChats = objects;
    }

    public ItemAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return listChats.size();
    }

    @Override
    public data getItem(int arg0) {
        return listChats.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The item is fetched once, before inflation or reuse, and all the bindings below share
        // it.
        final data data1 = listChats.get(position);
        View rowView = null;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = ((MainActivity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.layout_fragment_activity, viewGroup, false);
            holder.tvName = (TextView) rowView.findViewById(R.id.tvName);
            holder.tvHobby = (TextView) rowView.findViewById(R.id.tvHobby);
            holder.tvAge = (TextView) rowView.findViewById(R.id.tvAge);
            holder.tvcity = (TextView) rowView.findViewById(R.id.tvCity);
            holder.tvnumber = (TextView) rowView.findViewById(R.id.tvNumber);
            holder.imageView = (FrissonView) rowView.findViewById(R.id.ivpic);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(data1.getName());
        holder.tvAge.setText(data1.getAge());
        holder.tvcity.setText(data1.getCity());
        holder.tvHobby.setText(data1.getHobby());
        holder.tvnumber.setText(data1.getNumber());


        // The image is set from the item's image id through the view's own setter, with no loader
        // library.
        holder.imageView.setImageSource(data1.getImg_id());

        return rowView;
    }

    private class ViewHolder {
        TextView tvName,tvcity,tvAge,tvHobby,ivpic,tvnumber;
        FrissonView imageView;
    }

}
