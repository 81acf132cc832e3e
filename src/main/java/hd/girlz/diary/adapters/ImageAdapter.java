/*
 * Binds rows from the static firstActivity.listData, putting each entry's image, name, city and
 * hobby into a layout_row_item row. No list is held here, so every count, item and bound row
 * reflects whatever listData contains at the moment of the call. Rows are recycled through a
 * holder kept in the view tag.
 */
package hd.girlz.diary.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hd.girlz.diary.R;
import hd.girlz.diary.activity.firstActivity;

public class ImageAdapter extends BaseAdapter{
    private Context mContext;


    public ImageAdapter(Context c) {
        mContext = c;
    }

    public int getCount() {
        return  firstActivity.listData.size();
    }

    public Object getItem(int position) {
        return firstActivity.listData.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View rowView = null;
        ImageAdapter.ViewHolder holder;
        if (convertView == null) {
            holder = new ImageAdapter.ViewHolder();
            // The context is cast to Activity for its inflater, so the adapter needs to be built
            // with an activity.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            rowView = inflater.inflate(R.layout.layout_row_item, viewGroup, false);
            holder.ivImage = rowView.findViewById(R.id.iv_item);
            holder.tvName = rowView.findViewById(R.id.tv_name);
            holder.tvCity = rowView.findViewById(R.id.tvCity);
            holder.tvHobby = rowView.findViewById(R.id.tvHobby);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ImageAdapter.ViewHolder) convertView.getTag();
        }
        // The image id is turned into an Integer so Glide's load takes it as a drawable resource
        // id and draws it into the row's ImageView.
        Glide.with(mContext).load(Integer.valueOf(firstActivity.listData.get(position).getImg_id())).into(holder.ivImage);
        // Every field is rebound on each call, because a recycled row still holds the previous
        // entry's values.
        holder.tvName.setText(firstActivity.listData.get(position).getName());
        holder.tvHobby.setText(firstActivity.listData.get(position).getHobby());
        holder.tvCity.setText(firstActivity.listData.get(position).getCity());

        return rowView;
    }



    private class ViewHolder {
        ImageView ivImage;
        TextView tvName,tvCity,tvHobby;

    }

}
