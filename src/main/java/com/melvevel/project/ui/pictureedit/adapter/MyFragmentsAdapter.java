/*
 * Serves a list of BaseFragment pages to a FragmentPagerAdapter. The constructor keeps the
 * caller's list reference. getCount reports 0 without a list, and getItem returns null for a
 * position outside the list or when no list was given.
 */
package com.melvevel.project.ui.pictureedit.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvevel.project.ui.base.BaseFragment;

import java.util.List;

public class MyFragmentsAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> mListFragments = null;

    public MyFragmentsAdapter(FragmentManager fm, List<BaseFragment> listFragments) {
        super(fm);
        this.mListFragments = listFragments;
    }

    @Override
    public int getCount() {
        return mListFragments != null ? mListFragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        if (mListFragments != null && position > -1 && position < mListFragments.size()) {
            return mListFragments.get(position);
        } else {
            return null;
        }
    }
}
