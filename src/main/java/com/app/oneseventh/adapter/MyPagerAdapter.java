package com.app.oneseventh.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.app.oneseventh.fragment.ChildFindFragment;
import com.app.oneseventh.network.result.TagResult;

import java.util.ArrayList;

/**
 * TargetActivity's pages: one ChildFindFragment per tag, titled with the tag's name. Entry i of
 * the list holds the tag list, and page i shows its tag i.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    ArrayList<TagResult> tagResults;

    public MyPagerAdapter(FragmentManager fm, ArrayList<TagResult> tagResults) {
        super(fm);
        this.tagResults = tagResults;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagResults.get(position).getList()[position].getId());
        return ChildFindFragment.getInstance(bundle);
    }

    @Override
    public int getCount() {
        return tagResults.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tagResults.get(position).getList()[position].getTagName();
    }
}
