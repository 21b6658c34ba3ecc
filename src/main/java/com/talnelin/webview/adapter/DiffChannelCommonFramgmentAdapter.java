/*
 * Supplies a pager with one TabJsBridgeFragment per WebTabTitleChannel. getCount gives the channel
 * count, and getItem builds a new fragment for that position's channel and records it in a weak
 * cache keyed by position.
 */
package com.talnelin.webview.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talnelin.common.entity.pageentity.WebTabTitleChannel;
import com.talnelin.webview.view.TabJsBridgeFragment;

import java.util.ArrayList;
import java.util.WeakHashMap;

public class DiffChannelCommonFramgmentAdapter extends FragmentStatePagerAdapter {
    private WeakHashMap<Integer, TabJsBridgeFragment> fragmentCache = new WeakHashMap<>();
    private ArrayList<WebTabTitleChannel> channels;

    @Override
    public int getCount() {
        // A null list and an empty list both give zero pages.
        return channels != null && channels.size() > 0 ? channels.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        TabJsBridgeFragment fragment = TabJsBridgeFragment.newInstance(channels.get(position));
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE marks every existing page as gone when the pager refreshes, so a changed
        // channel list gets new fragments from getItem instead of reused ones.
        return POSITION_NONE;
    }

    protected DiffChannelCommonFramgmentAdapter() {
        super(null);
    }

}
