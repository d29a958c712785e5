/*
 * Holds a ViewPager with two pages linked to a TabLayout. The anonymous FragmentPagerAdapter
 * creates a PendingFragment for page 0 and a PaidFragment for page 1 and names them, and
 * setupWithViewPager turns those names into tabs. The up arrow and the back key both finish this
 * screen and start Withdraw.
 */
package com.drarolix.takagor.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.drarolix.takagor.R;
import com.drarolix.takagor.fragment.PaidFragment;
import com.drarolix.takagor.fragment.PendingFragment;

/**
 * The user's withdrawals in two tabs, Pending and Paid. Each fragment loads its own list. Opened
 * from Withdraw, which it starts again on back.
 */
public class Transaction extends AppCompatActivity {

    private TabLayout tablayout;
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        tablayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);

        // Page 0 is Pending (withdraw-list status 1), page 1 is Paid (status 2).
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when a page's fragment is not yet held
                // by the fragment manager, so returning a new instance here is expected.
                if (position == 0) {
                    return new PendingFragment();
                }
                return new PaidFragment();
            }

            @Override
            public int getCount() {
                // Must agree with getItem and getPageTitle, which treat every position other than
                // 0 as the Paid page.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "Pending";
                }
                return "Paid";
            }
        });
        // The tabs take their titles from the adapter's getPageTitle.
        tablayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow reuses the back path.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen; a new Withdraw is then started in its place.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Withdraw.class));
        finish();
    }
}
