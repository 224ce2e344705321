/*
 * Serves a given list of BaseFragment pages to a pager. It returns null for out-of-range positions
 * and a count of 0 when the list is null.
 */
package com.melvevel.project.ui.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {

    private List<BaseFragment> mFragments = null;

    public BaseFragmentAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);

        // The list is stored as given, so later changes to it change the pages.
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments != null && position > -1 && position < mFragments.size()) {
            return mFragments.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        if (mFragments != null) {
            return mFragments.size();
        }

        return 0;
    }
}
