/*
 * Supplies the five pages of a pager through FragmentPagerAdapter. getCount fixes the count at 5,
 * and getItem builds a new fragment for each position from 0 to 4. The pager asks for a position
 * only when its FragmentManager has no fragment stored for it yet.
 */
package com.telbevel.thinking.pro.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telbevel.thinking.pro.base.SimpleFragment;
import com.telbevel.thinking.pro.ui.fragment.MessageFragment;
import com.telbevel.thinking.pro.ui.fragment.MyFragment;
import com.telbevel.thinking.pro.ui.fragment.QuanziFragment;
import com.telbevel.thinking.pro.ui.fragment.ShaixuanFragment;
import com.telbevel.thinking.pro.ui.fragment.YuanfenFragment;

public class MyFragmentAdapter extends FragmentPagerAdapter {


    public MyFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        SimpleFragment fragment = null;
        // Each case fills the SimpleFragment variable with a subclass instance. A position outside
        // 0–4 falls through with fragment still null, and null is returned.
        switch (position) {
            case 0:
                fragment = new YuanfenFragment();
                break;
            case 1:
                fragment = new QuanziFragment();
                break;
            case 2:
                fragment = new MessageFragment();
                break;
            case 3:
                fragment = new ShaixuanFragment();
                break;
            case 4:
                fragment = new MyFragment();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // This must stay equal to the number of cases in getItem, or the pager will request a
        // position that yields null.
        return 5;
    }


}
