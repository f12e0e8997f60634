/*
 * Shows a CropWidget set from the launching intent's extras, and adds a Done action whose click
 * CropSaveMenuListener handles. The Up button closes the screen.
 */
package com.dalsatec.core.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.example.raccoon.dialogwidget.R;
import com.dalsatec.core.widget.CropWidget;

import androidx.appcompat.app.ActionBar;
import unnamed.CropSaveMenuListener;


public class CropActivity extends BaseActivity {

    public CropWidget cropWidget = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        cropWidget = new CropWidget(this);
        setContentView(cropWidget);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key reads as 0, 0f or null, per the Bundle defaults.
            float aspetValue = extras.getFloat("aspet");
            String pathVar = extras.getString("path");
            int maxHeightVar = extras.getInt("max_height");
            cropWidget.setAspet(aspetValue);
            // The aspect ratio is applied before the bitmap, and the maximum height after it.
            cropWidget.setBitmap(pathVar);
            cropWidget.setMaxHeight(maxHeightVar);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem menuItem = menu.add(R.string.done);
        menuItem.setIcon(R.drawable.ic_done_white_24dp)
                .setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS)
                .setOnMenuItemClickListener(new CropSaveMenuListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            this.finish();
        }
        // Reports every item as handled, including ones other than home.
        return true;
    }

}
