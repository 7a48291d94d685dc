/*
 * Keeps one screen fragment in nav_host_fragment at a time. onCreate puts a HomeFragment there
 * only on a fresh start. Each action-bar pick builds a new fragment for its screen and passes it
 * to show(), which replaces whatever is there. The fragment manager owns the current screen, so
 * the activity keeps no state of its own.
 */
package com.zalrono;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalrono.ui.gallery.GalleryFragment;
import com.zalrono.ui.home.HomeFragment;
import com.zalrono.ui.send.SendFragment;
import com.zalrono.ui.share.ShareFragment;
import com.zalrono.ui.shillong.ShillongFragment;
import com.zalrono.ui.slideshow.SlideshowFragment;

/**
 * The start: hosts one screen at a time in nav_host_fragment, Home first, and the action-bar
 * menu puts the chosen one there.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a restart the fragment manager restores the screen that was shown.
        if (savedInstanceState == null) {
            show(new HomeFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each item in R.menu.main must carry one of the R.id.nav_* ids matched in
        // onOptionsItemSelected; any other id falls through to super.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every pick makes a new fragment, so picking the screen already shown rebuilds it and
        // loses its view state.
        switch (item.getItemId()) {
            case R.id.nav_home:
                return show(new HomeFragment());
            case R.id.nav_gallery:
                return show(new GalleryFragment());
            case R.id.nav_slideshow:
                return show(new SlideshowFragment());
            case R.id.nav_shillong:
                return show(new ShillongFragment());
            case R.id.nav_share:
                return show(new ShareFragment());
            case R.id.nav_send:
                return show(new SendFragment());
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The transaction is never added to the back stack, so Back does not return to the previous
     * screen. commit() is asynchronous, so the new fragment appears only after the main looper
     * runs.
     */
    private boolean show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.nav_host_fragment, fragment)
                .commit();
        return true;
    }
}
