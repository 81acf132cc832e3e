/*
 * Shows a static notice screen. onCreate inflates the layout, makes the layout's toolbar the
 * action bar and turns on its Up arrow, and onOptionsItemSelected treats that arrow as a plain
 * close of this screen.
 */
package hd.girlz.diary.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import hd.girlz.diary.R;

/**
 * Shows the DMCA notice, opened from the home screen's drawer.
 */
public class DcmaActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dcma);
        // The toolbar has to be installed here first, because the next two calls set the Up arrow
        // on whatever action bar is installed at that point.
        setSupportActionBar(findViewById(R.id.toolbar_top));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Finishing returns to whichever screen started this one, and the DMCA test expects
            // that.
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
