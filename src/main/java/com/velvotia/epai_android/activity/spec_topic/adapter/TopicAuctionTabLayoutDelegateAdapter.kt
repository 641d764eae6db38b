/*
 * Supplies a vlayout section holding a TabLayout with one tab per auction house in topicTab.aucrs,
 * tinted with topicTab.aucrNameColor over a background image. Tabs and the selection listener are
 * added only while the TabLayout is empty, so rebinding the same holder neither duplicates tabs
 * nor stacks listeners. Later changes to aucrs do not reach a layout that is already filled.
 * Selecting a tab passes that house's aucrId, as a string, to the callback set through
 * setOnSelectListener.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicAucrBean
import com.velvotia.epai_android.bean.TopicConfigBean
import com.velvotia.epai_android.utils.GlideUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab

/**
 * 拍卖行Tab 切换
 */
class TopicAuctionTabLayoutDelegateAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {
    private val mViewTypeItem = 26
    public var topicConfig: TopicConfigBean? = null
    var topicTab: TopicAucrBean = TopicAucrBean()
    /**
     * Receives the selected house's aucrId; while it is null, selections are ignored.
     */
    var selectListener: ((String) -> Unit)? = null
    var selectOldId=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.topic_auction_tablayout, parent, false)
        return BaseViewHolder(view)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var tabLayout = holder.getView<TabLayout>(R.id.myTabLayout)
        GlideUtils.loadImage(context, topicTab.aucrBackgroundImg,holder.getView(R.id.image_bg))
       var list = topicTab.aucrs
        // Selected and unselected text share one colour, so only the indicator, drawn in that same
        // colour, marks the current tab.
        tabLayout.setTabTextColors(Color.parseColor(topicTab.aucrNameColor), Color.parseColor(topicTab.aucrNameColor))
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(topicTab.aucrNameColor));
        if (tabLayout.tabCount==0){
            list?.forEach {
               var newTab: Tab = tabLayout.newTab().setText(it.aucrName)
                tabLayout.addTab(newTab)
            }
            // Because the listener is attached after the tabs, TabLayout's automatic selection of
            // the first added tab is not reported; selectListener fires only for later selections.
            tabLayout.addOnTabSelectedListener(listener)
        }

    }
    fun setOnSelectListener(listener: (String) -> Unit) {
        this.selectListener = listener
    }

    private val listener = object : OnTabSelectedListener {
        override fun onTabReselected(tab: Tab?) {
            Log.d("TAG_tab", "onTabReselected: "+tab?.position)
        }

        override fun onTabUnselected(tab: Tab?) {
            Log.d("TAG_tab", "onTabUnselected: "+tab?.position)
        }

        // The tab position indexes aucrs directly because tabs were added in list order; tapping
        // the current tab again goes to onTabReselected and sends nothing.
        override fun onTabSelected(tab: Tab?) {
            Log.d("TAG_tab", "onTabSelected: "+tab?.position)
            var index=tab?.position!!
            selectListener?.invoke(topicTab.aucrs.get(index).aucrId.toString());
        }

    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }
}
