/*
 * Lists group links by name and opens the chosen one in a browser through an ACTION_VIEW intent.
 * The constructor starts loading an interstitial ad. A join click stores its row in pos and calls
 * displayInterstitialAd, which either shows the ad or opens the link at once. When a shown ad
 * closes, its listener requests a new ad and opens links.get(pos), so pos is state shared between
 * the click handler and the ad callback.
 */
package hd.girlz.diary.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import hd.girlz.diary.R;
import hd.girlz.diary.activity.GroupLinksActivity;
import hd.girlz.diary.models.LinkModel;

import java.util.ArrayList;

/**
 * Each row's join button opens that row's link, after a loaded interstitial ad is shown and then
 * closed, or at once when no ad is loaded.
 */
public class GroupLinksAdapter extends ArrayAdapter<LinkModel> {

    private Context context;
    private ArrayList<LinkModel> links;
    /**
     * Created by loadInterStitialAd; the same instance is loaded again after each close.
     */
    private InterstitialAd mInterstitialAd;
    public GroupLinksAdapter(@NonNull Context context, @LayoutRes int resource) {
        super(context, resource);
    }

    /**
     * Position of the last clicked row, kept in a field because the close callback runs later and
     * has no other way to learn which link was chosen.
     */
    private int pos=0;
    public GroupLinksAdapter(Context context, int textViewResourceId, ArrayList<LinkModel> objects) {
        super(context, textViewResourceId, objects);
        this.context = context;
        this.links = objects;
        // Loading starts here so that an ad may be ready by the first click.
        loadInterStitialAd(context);
    }
    @Override
    public int getCount() {
        return links.size();
    }

    @Override
    public LinkModel getItem(int position) {
        return links.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View rowView = null;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Cast to GroupLinksActivity to get its inflater, so the adapter needs to be built
            // with that activity.
            LayoutInflater inflater = ((GroupLinksActivity) context).getLayoutInflater();
            rowView = inflater.inflate(R.layout.layout_row_link, viewGroup, false);
            holder.tvName = rowView.findViewById(R.id.tv_name);
            holder.btnJoin = rowView.findViewById(R.id.btn_join);
            rowView.setTag(holder);
        } else {
            rowView = convertView;
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(links.get(position).getName());

        // A new listener is set on every bind, so a recycled button opens the row it now shows
        // rather than the row it was first inflated for.
        holder.btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=position;
                displayInterstitialAd();
            }
        });
        return rowView;
    }
    private class ViewHolder {
        TextView tvName;
        Button btnJoin;
    }
    /**
     * Load errors are only logged. The field may then stay null, and displayInterstitialAd opens
     * the link without an ad.
     */
    public void loadInterStitialAd(final Context context){
        try{
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getString(R.string.Interstitial_id));
            AdRequest adRequest=new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdClosed() {
                    // The next ad is requested before the browser starts, so one can be ready for
                    // a later click.
                    AdRequest add=new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(add);
                    // open the chosen group link once the ad is dismissed
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(pos).getLink()));
                    context.startActivity(browserIntent);
                }
            });
        }catch (Exception e){
            Log.e("loadInterstitialAd",""+e);
        }
    }

    /**
     * Opens the link at once when no ad is loaded. Errors from show are logged and swallowed.
     */
    public void displayInterstitialAd(){
        try{


            // isLoaded is false both while a load is pending and after it fails, and in either
            // case the click goes straight to the link.
            if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

            } else {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(pos).getLink())));
            }

        }catch (Exception e){
            Log.e("BannerIntrestial","displayInterstitialAd "+e);
        }
    }
}
