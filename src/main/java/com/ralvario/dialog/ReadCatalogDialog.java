/*
 * Shows a side panel as a DialogFragment with a row of three tabs over a ViewPager, one page per
 * entry in TITLES. Views are built in onCreateView, the adapter and tab syncing are attached in
 * onViewCreated, and the window is resized and pinned to the start edge in onStart. Tab clicks
 * move the pager, and the pager's page-change callback recolors the tabs, so both routes end in
 * selectTab. Each page gets its own copy of this fragment's arguments.
 */
package com.ralvario.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralvario.R;
import com.ralvario.fragment.ReadCatalogFragment;
import com.ralvario.fragment.ReadMarkFragment;
import com.ralvario.fragment.ReadNoteFragment;

/**
 * 电子书阅读页的侧边栏：目录、书签、笔记三页。参数（tcId、id、subjectCode）原样交给三页。
 * 点目录/书签/笔记的跳转由各页发 "library_jump"，阅读页收到后调 dismissDialog。
 */
public class ReadCatalogDialog extends DialogFragment {
    private static final String[] TITLES = {"目录", "书签", "笔记"};
    /**
     * Filled in onCreateView; selectTab reads it, so it is usable only after the view exists.
     */
    private TextView[] tabs;
    private ViewPager pager;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must run before the dialog gets its content, which is why it is done here rather than in
        // onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout tabBar = new LinearLayout(ctx);
        tabBar.setOrientation(LinearLayout.HORIZONTAL);
        tabs = new TextView[TITLES.length];
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(ctx);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(index);
                }
            });
            // Width 0 with weight 1 splits the bar into three equal tabs, each 48dp tall.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, dp(ctx, 48), 1));
            tabs[i] = tab;
        }
        root.addView(tabBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        View line = new View(ctx);
        line.setBackgroundColor(ctx.getResources().getColor(R.color.white_f4));
        // A 1px divider under the tabs.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        pager = new ViewPager(ctx);
        // Child fragments are attached to their container by id, and the adapter names them by it,
        // so the pager needs a real id.
        pager.setId(R.id.pager);
        // A limit of three keeps every page alive, so switching tabs never recreates a page.
        pager.setOffscreenPageLimit(TITLES.length);
        // Height 0 with weight 1 gives the pager all the height left under the tabs.
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // BaseFragment 靠 setUserVisibleHint 懒加载，所以用旧的可见性行为
        pager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment;
                // Positions 0, 1 and 2 map to catalog, bookmarks and notes, matching TITLES; any
                // other position also gets the notes page.
                if (position == 0) {
                    fragment = new ReadCatalogFragment();
                } else if (position == 1) {
                    fragment = new ReadMarkFragment();
                } else {
                    fragment = new ReadNoteFragment();
                }
                // Each page gets a fresh copy, so one page changing its Bundle does not affect the
                // others; with no arguments, a page gets an empty Bundle.
                fragment.setArguments(getArguments() == null ? new Bundle() : new Bundle(getArguments()));
                return fragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Fires for swipes and for setCurrentItem from a tab click, which keeps the tab
                // colors in sync with the page.
                selectTab(position);
            }
        });
        // onPageSelected does not fire for the initial page, so the first tab is highlighted here.
        selectTab(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 从左侧滑出，占屏幕宽度的八成、全高
        Window window = getDialog() == null ? null : getDialog().getWindow();
        // With no dialog or window there is nothing to size, so the layout is skipped.
        if (window == null) return;
        // A transparent window background removes the default dialog frame around the white root.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.START);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: on a 1080px-wide screen the panel is 864px wide.
        lp.width = getResources().getDisplayMetrics().widthPixels * 8 / 10;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            // Exactly one tab, the one at position, gets the main color and the selected state.
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.main : R.color.black_3));
            tabs[i].setSelected(i == position);
        }
    }

    /**
     * 没显示时什么也不做，页面销毁时调也安全
     */
    public void dismissDialog() {
        // Dismisses only while attached; dismissAllowingStateLoss avoids the exception a plain
        // dismiss throws after the state is saved.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    private int dp(Context ctx, int value) {
        // Uses the passed context's density, e.g. dp(ctx, 48) at density 2.75 is 132 + 0.5 → 132.
        return (int) (value * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
