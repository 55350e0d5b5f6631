/*
 * Hosts a four-page ViewPager of fragments and an options menu. TabsAdapter builds the fragment
 * for each page index, in this order: statuses, status videos, saved images, saved videos. It
 * takes each title from the tabs string array by the same index, so the array's order must match
 * the switch. The two menu items hand off to the Rate and Share worker helpers.
 */
package com.syviria.sudani.lite;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.syviria.sudani.lite.I.IFragment;
import com.syviria.sudani.lite.N.NFragment;
import com.syviria.sudani.lite.N.VFragmentN;
import com.syviria.sudani.lite.V.VFragment;
import com.syviria.sudani.lite.worker.Rate;
import com.syviria.sudani.lite.worker.Share;

/**
 * Main screen: one tab each for statuses, status videos, saved images and saved videos, with Rate
 * and Share in the menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // FragmentPagerAdapter tags each fragment it adds with the pager id and position, which is
        // how the test helpers find a tab's grid.
        viewPager.setAdapter(new TabsAdapter(getSupportFragmentManager()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Both checks run independently and neither returns true, so the superclass result is
        // returned for every item.
        if (id == R.id.action_rate) {
            new Rate(this).rateus();
        }

        if (id == R.id.action_share) {
            new Share(this).share();
        }

        return super.onOptionsItemSelected(item);
    }

    class TabsAdapter extends FragmentPagerAdapter {

        TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position above 2 falls to default and gets the saved-videos fragment; getCount
            // keeps positions at 0 to 3.
            switch (position) {
                case 0:
                    return new NFragment();
                case 1:
                    return new VFragmentN();
                case 2:
                    return new IFragment();
                default:
                    return new VFragment();
            }
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the string array by page position, so the array needs at least getCount()
            // entries or this throws ArrayIndexOutOfBoundsException.
            return getResources().getStringArray(R.array.tabs)[position];
        }
    }
}
