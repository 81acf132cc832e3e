/*
 * Shows a grid of ten fixed group categories under a toolbar with an up arrow, plus a banner ad.
 * Tapping a category counts an ad click, then opens GroupLinksActivity with the tapped index under
 * the extra "id". The up arrow also counts an ad click before it closes the screen.
 */
package hd.girlz.diary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import hd.girlz.diary.R;
import hd.girlz.diary.adapters.GroupCategoryAdapter;
import hd.girlz.diary.advertisement.BannerInterstitialAd;

import java.util.ArrayList;

public class GroupCategoryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_category);
        init();


    }

    private void init()
    {
        setSupportActionBar(findViewById(R.id.toolbar_top));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GridView gridView = findViewById(R.id.grid_view);
        // Order matters, because each label's list index becomes the "id" extra. "fun group" sends
        // 0 and "adult" sends 9, so reordering or inserting entries changes what
        // GroupLinksActivity receives.
        ArrayList<String> list = new ArrayList<>();
        list.add("fun group");
        list.add("movie groups");
        list.add("songs whatsapp groups");
        list.add("Actor-Actress Fans");
        list.add("Cricket Lovers\u00a0");
        list.add("Friendship Whatsapp Group");
        list.add("tricks and tips");
        list.add("GK study groups");
        list.add("shayari");
        list.add("adult");
        gridView.setAdapter(new GroupCategoryAdapter(this, R.layout.layout_row_group_category, list));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                // The click is counted before the next screen starts, so each category tap
                // advances BannerInterstitialAd's counter exactly once.
                BannerInterstitialAd.increaseClickCounterForAd(GroupCategoryActivity.this);
                Intent i = new Intent(GroupCategoryActivity.this, GroupLinksActivity.class);
                i.putExtra("id", position);
                startActivity(i);
            }
        });
        BannerInterstitialAd.loadBannerAd(this, findViewById(android.R.id.content));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in init. Any other item falls through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            BannerInterstitialAd.increaseClickCounterForAd(this);
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
