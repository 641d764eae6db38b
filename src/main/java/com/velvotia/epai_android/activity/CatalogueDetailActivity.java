/*
 * Shows one category as swipeable pages, with one tab per subcategory. onCreate reads the category
 * id, the subcategory id list, the tab names, the title and a start position from the intent, and
 * builds one CatalogueDetailFragment per name. initView then binds the pager to the tabs and gives
 * each tab an inflated text view. It selects the start tab and recolours tabs as the selection
 * changes. After layout, a posted task reaches into TabLayout's private tab views by reflection to
 * resize and space each tab.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.search.NSearchActivity;
import com.velvotia.epai_android.adapter.GoodsDetailFragmentAdapter;
import com.velvotia.epai_android.fragment.CatalogueDetailFragment;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class CatalogueDetailActivity extends BaseActivity {

    private TabLayout mTabs;
    private ViewPager vpDetail;
    /**
     * Pages in tab order, where index i pairs with nameList[i] and itemShow2IdList[i].
     */
    private ArrayList<Fragment>mFragmentList=new ArrayList<>();
    private ArrayList<String>nameList;
    private int itemCate1Id;
    private int itemShow2Id;
    private String name;
    private TextView tv_title;
    private LinearLayout ll_back;
    private RelativeLayout rl_search;
    private ArrayList<String> itemShow2IdList;
    /**
     * Offset of the tab to open on, and the tab actually selected is transposition + 1.
     */
    private int transposition;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_cataloguedetail);
        itemCate1Id = getIntent().getIntExtra("itemCate1Id",0);
        itemShow2Id = getIntent().getIntExtra("itemShow2Id",0);
        transposition = getIntent().getIntExtra("transposition",0);
        nameList = getIntent().getStringArrayListExtra("nameList");
        name = getIntent().getStringExtra("name");
        itemShow2IdList = getIntent().getStringArrayListExtra("itemShow2IdList");
        // Fragments are built only when the id list is present. The loop counts over nameList, so
        // nameList must be non-null and the id list at least as long as it. For example, names
        // [All, A, B] with ids [0, 5, 7] give three pages, each receiving the category id as a
        // string.
        if (itemShow2IdList!=null){
            for (int i=0;i<nameList.size();i++){
                CatalogueDetailFragment fragment= CatalogueDetailFragment.newInstance(itemCate1Id+"",itemShow2IdList.get(i),name);
                mFragmentList.add(fragment);
            }
        }
        initView();
    }

    private void initView() {
        mTabs = (TabLayout) findViewById(R.id.tab_spec);
        vpDetail = (ViewPager) findViewById(R.id.vp_detail);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        tv_title = (TextView) findViewById(com.example.base.R.id.tv_title);
        rl_search = (RelativeLayout) findViewById(R.id.rl_search);

        tv_title.setText(name);
        GoodsDetailFragmentAdapter mPagerAdapter = new GoodsDetailFragmentAdapter(getSupportFragmentManager(),mFragmentList,nameList);
        vpDetail.setAdapter(mPagerAdapter);
        mTabs.setupWithViewPager(vpDetail);
        mTabs.setTabsFromPagerAdapter(mPagerAdapter);
        rl_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CatalogueDetailActivity.this,NSearchActivity.class));
                // The analytics call runs after the search screen is started, recording the click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Custom views can only be attached once tabs exist, after setupWithViewPager. getTabView
        // indexes nameList by tab position, so the tab count must not exceed the number of names.
        for (int i = 0; i < mTabs.getTabCount(); i++) {
            TabLayout.Tab tab = mTabs.getTabAt(i);
            if(tab != null){
                tab.setCustomView(getTabView(i));
            }
        }
        // For example, transposition 2 selects the fourth tab, and an out-of-range value selects
        // nothing. The highlight is applied by hand because the selection listener is added only
        // afterwards, so selecting here does not trigger it.
        if (mTabs.getTabAt(transposition+1)!=null){
            mTabs.getTabAt(transposition+1).select();
            updateTabTextView(mTabs.getTabAt(transposition+1), true);
        }
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextView(tab, true);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabTextView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Posting defers this until after layout, so tab views exist and may already have widths.
        // It reads TabLayout's private slidingTabIndicator and each tab view's private textView
        // field. If either field is missing, the exception is printed and the tabs keep their
        // default sizing.
        mTabs.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field tabStrip = TabLayout.class.getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    LinearLayout ll_tab;
                    ll_tab = (LinearLayout) tabStrip.get(mTabs);
                    for (int i = 0; i < ll_tab.getChildCount(); i++) {
                        View child = ll_tab.getChildAt(i);
                        Field textViewField = child.getClass().getDeclaredField("textView");
                        textViewField.setAccessible(true);
                        TextView textView = (TextView) textViewField.get(child);
                        Log.e("yrl", "mTextView--" + textView);
                        child.setPadding(0, 0, 0, 0);
                        int width;
                        width = textView.getWidth();
                        // A width of 0 means the text is not laid out yet. measure(0, 0) asks for
                        // its unconstrained natural size, which is raised to a floor of 84 px only
                        // on this path. For example, a natural width of 60 becomes 84. At density
                        // 2 it then becomes 84 + 50 = 134 px, including the 25 dp added below.
                        if (width == 0) {
                            textView.measure(0, 0);
                            width = textView.getMeasuredWidth();
                            if (width < 84) width = 84;
                            Log.e("yrl", "width--" + width);
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                        params.width = width + DensityUtil.dip2px(CatalogueDetailActivity.this, 25);
                        // Every tab, the first included, gets a 16 dp left margin.
                        params.leftMargin = DensityUtil.dip2px(CatalogueDetailActivity.this,16);
                        child.setLayoutParams(params);
                        child.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private View getTabView(int position) {
        // 找到tab的自定义view布局文件
        View v = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        TextView textView = v.findViewById(R.id.tab_item_textview);
        textView.setText(nameList.get(position));
        return v;
    }
    /**
     * Selected tabs get white text on the grey_selsected_true drawable, and others get black_66 on
     * grey_selected_false. The tab must already have its custom view from getTabView.
     */
    private void updateTabTextView(TabLayout.Tab tab, boolean selected){
        if(selected){
            TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTextColor(getResources().getColor(R.color.white));
            textView.setBackground(getResources().getDrawable(R.drawable.grey_selsected_true));
        }else{
            TextView textView = (TextView)tab.getCustomView().findViewById(R.id.tab_item_textview);
            textView.setTextColor(getResources().getColor(R.color.black_66));
            textView.setBackground(getResources().getDrawable(R.drawable.grey_selected_false));
        }
    }
}
