/*
 * Binds one home-page item that shows limited-time auction cards, direct-buy cards, or both,
 * inside a ViewPager. The bind picks one of three branches by which lists are non-empty, builds a
 * list of page views and hands it to setViewPage. setViewPage installs the pager adapter and
 * indicator dots, and stores the pager, dot container, page count and current position in fields.
 * The auto-play Runnable and the page listener both read and update those fields. Only the
 * auction-only and both-lists branches use auto-play mode (dots shown, timer running); the
 * direct-buy-only branch shows the pager without dots or timer.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitedTimeSale
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.bean.HomeBuyDirectBean
import com.velvotia.epai_android.bean.HomeLimitAuctionBean
import com.velvotia.epai_android.fragment.adapter.LimitLivePagerAdapter
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.Config
import com.velvotia.epai_android.utils.DensityUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.Transformer
import com.youth.banner.WeakHandler

class HOtherLiveAdapter(
    val context: Context,
    var count: Int,
    var layoutHelper: LayoutHelper,
) : DelegateAdapter.Adapter<BaseViewHolder>() {
    var limitAuctionList: List<HomeLimitAuctionBean> = mutableListOf()
    var buyDirectList: List<HomeBuyDirectBean> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.vlayout_other_live, parent, false)
        )
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same type, so all items of this adapter share one kind of
        // view holder.
        return 40
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    var mLlDot: LinearLayout? = null
    /**
     * Index into buyDirectList in the both-lists branch, but a page index in the direct-buy-only
     * branch.
     */
    var mBuyDirectPos: Int = 0
    var limitViewpage: ViewPager? = null
    var mCount: Int = 0     //获取长度
    var mCurrentPos = 0  //记录播放指示点位置
    var delayTime = 3000  //循环轮播间隔时间

    private val handler = WeakHandler()
    /**
     * Advances from mCurrentPos, which only changeListener updates, so the listener must be
     * attached for the pages to keep moving. With mCount 3 and mCurrentPos 2, max is 3, equals
     * mCount and wraps to 0. When mCount is 1 or less the task does not post itself again, so the
     * loop ends.
     */
    val task: Runnable = object : Runnable {
        override fun run() {
            if (mCount > 1) {
                var max = mCurrentPos + 1
                if (max == mCount) max = 0
                limitViewpage?.currentItem = max
                //按间隔时间继续轮播
                handler.postDelayed(this, delayTime.toLong())
            }
        }

    }

    //定义页面滑动的监听事件
    private val changeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            // Highlights the dot at the new position, then resets the dot at the old mCurrentPos,
            // and only then records the new position.
            override fun onPageSelected(position: Int) {

                if (mLlDot != null) {
                    val selectDot = mLlDot!!.getChildAt(position)
                    val points = selectDot.findViewById<View>(R.id.v_dot)
                    points.setBackgroundResource(R.drawable.dot_selected)

                }
                if (mLlDot != null) {
                    val selectDot = mLlDot!!.getChildAt(mCurrentPos)
                    val pointsOff = selectDot.findViewById<View>(R.id.v_dot)
                    pointsOff.setBackgroundResource(R.drawable.dot_normal)
                }
                mCurrentPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val listView = mutableListOf<View>()
        val tvLimitTitle = holder.getView<TextView>(R.id.tvLimitTitle)
        // Section titles come from Config.homeModelName by index: entry 1 for auctions, entry 2
        // for direct buy. A fixed default is used when the list is too short.
        val tvLimit: String =
            if (Config.homeModelName.size > 1) Config.homeModelName[1].sectionTitle else "限时拍"
        val tvBuyDirect: String =
            if (Config.homeModelName.size > 2) Config.homeModelName[2].sectionTitle else "直购"
        val tvBuyDirectTitleUrl: String =
            if (Config.homeModelName.size > 2) Config.homeModelName[2].sectionUrl else ""
        val rlLimit = holder.getView<RelativeLayout>(R.id.rlLimit)

        // Both lists present: each auction gets its own page in the pager, and a single direct-buy
        // card sits beside it.
        if (limitAuctionList.isNotEmpty() && buyDirectList.isNotEmpty()) {


            for (item in limitAuctionList) {
                val limitLayout = HOtherLiveItemLayout(context)
                limitLayout.setLimitData(item)
                listView.add(limitLayout)
            }
            // A 5dp end margin separates the pager from the direct-buy card placed next to it; the
            // other branches set it back to 0.
            val params = rlLimit.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DensityUtil.dip2px(context, 5f)
            // 直购item
            holder.setGone(R.id.rlBuyDirect, true)
            holder.setGone(R.id.tvJumpOne, false)
            holder.setText(R.id.tvLimitTitle, tvLimit)
            // Each bind installs a new listener, replacing the one left by the previous bind of
            // this recycled view.
            holder.getView<TextView>(R.id.tvLimitTitle).setOnClickListener { view ->
                context.startActivity(Intent(context, LimitedTimeSale::class.java).putExtra("commodityDetailSouce", ""))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            setViewPage(holder, listView)


            // 直购item
            holder.setText(R.id.tvBuyDirectTitle, tvBuyDirect)
            holder.getView<TextView>(R.id.tvBuyDirectTitle).setOnClickListener { view ->
                val advertBean = HomeAdvertBean.AdvertBean()
                AdRouteUtils.jumpWxOrRoute(context, tvBuyDirectTitleUrl, advertBean)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            val buyDirectLayout = holder.getView<HOtherLiveItemLayout>(R.id.buyDirectLayout)
            if (buyDirectList.isNotEmpty()) {
                // mBuyDirectPos is kept across binds, so a rebind shows the card that was last
                // picked while it is still in the list.
                if (mBuyDirectPos >= buyDirectList.size) {
                    mBuyDirectPos = 0
                }
                buyDirectLayout.setBuyDirectData(buyDirectList[mBuyDirectPos])

                // Each tap shows the next card and wraps at the end. With size 3, position 2 goes
                // to 3, which resets to 0.
                holder.getView<TextView>(R.id.tvJump).setOnClickListener { view ->
                    mBuyDirectPos += 1
                    if (mBuyDirectPos >= buyDirectList.size) {
                        mBuyDirectPos = 0
                    }
                    buyDirectLayout.setBuyDirectData(buyDirectList[mBuyDirectPos])
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }

            }
        } else if (limitAuctionList.isNotEmpty()) {

            tvLimitTitle.text = tvLimit

            val params = rlLimit.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DensityUtil.dip2px(context, 0f)
            tvLimitTitle.setOnClickListener { view ->
                context.startActivity(Intent(context, LimitedTimeSale::class.java).putExtra("commodityDetailSouce", ""))
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            holder.setGone(R.id.rlBuyDirect, false)
            holder.setGone(R.id.tvJumpOne, false)

            // Pairs items two per page. With 5 items, ceil(2.5) is 3, so lastPage is 2. Page 2
            // holds only index 4, and its layoutTwo is left without data.
            val lastPage = Math.ceil(limitAuctionList.size * 1.0 / 2).toInt() - 1
            if (lastPage >= 0) {
                for (i in 0..lastPage) {
                    val limitLayout =
                        LayoutInflater.from(context).inflate(R.layout.vlayout_other_live_two_item, null)
                    val layoutOne = limitLayout.findViewById<HOtherLiveItemLayout>(R.id.layoutOne)
                    val layoutTwo = limitLayout.findViewById<HOtherLiveItemLayout>(R.id.layoutTwo)
                    layoutOne.setLimitData(limitAuctionList[i * 2])
                    if (limitAuctionList.size > i * 2 + 1) {
                        layoutTwo.setLimitData(limitAuctionList[i * 2 + 1])
                    }
                    listView.add(limitLayout)
                }
            }
            setViewPage(holder, listView)

        } else if (buyDirectList.isNotEmpty()) {
            // 直购item

            tvLimitTitle.text = tvBuyDirect

            val params = rlLimit.layoutParams as ConstraintLayout.LayoutParams
            params.marginEnd = DensityUtil.dip2px(context, 0f)
            holder.setGone(R.id.rlBuyDirect, false)
            holder.setGone(R.id.tvJumpOne, true)
            tvLimitTitle.setOnClickListener { view ->
                val advertBean = HomeAdvertBean.AdvertBean()
                AdRouteUtils.jumpWxOrRoute(context, tvBuyDirectTitleUrl, advertBean)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

            // Same pairing as the auction branch. For example, 4 items give pages 0 and 1, each
            // full.
            val lastPage = Math.ceil(buyDirectList.size * 1.0 / 2).toInt() - 1
            if (lastPage >= 0) {
                for (i in 0..lastPage) {
                    val limitLayout =
                        LayoutInflater.from(context).inflate(R.layout.vlayout_other_live_two_item, null)
                    val layoutOne = limitLayout.findViewById<HOtherLiveItemLayout>(R.id.layoutOne)
                    val layoutTwo = limitLayout.findViewById<HOtherLiveItemLayout>(R.id.layoutTwo)
                    layoutOne.setBuyDirectData(buyDirectList[i * 2])
                    if (buyDirectList.size > i * 2 + 1) {
                        layoutTwo.setBuyDirectData(buyDirectList[i * 2 + 1])
                    }
                    listView.add(limitLayout)
                }
            }

            // Steps through pages rather than items and wraps at listView.size. With 5 items in 3
            // pages, the pager shows pages 0, 1, 2, then 0 again.
            holder.getView<TextView>(R.id.tvJumpOne).setOnClickListener { view ->

                mBuyDirectPos += 1
                if (mBuyDirectPos >= listView.size) {
                    mBuyDirectPos = 0
                }
                limitViewpage?.currentItem = mBuyDirectPos
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Mode 1 hides the dots and stops auto-play, so pages in this branch change only by
            // swipe or the tvJumpOne button.
            setViewPage(holder, listView,1)


        }


    }

    /**
     * 设置banner适配器
     *
     * @param holder
     * @param listView
     * @param i         0设置banner轮播 ： 1设置viewpage
     */
    private fun setViewPage(holder: BaseViewHolder, listView: MutableList<View>, i: Int = 0) {
        // A new adapter starts on page 0, so the position is reset to match the first dot
        // highlighted below.
        mCurrentPos = 0
        mLlDot = holder.getView(R.id.llIndicator)
        val pagerAdapter = LimitLivePagerAdapter(listView)
        limitViewpage = holder.getView(R.id.limitViewPage)

        limitViewpage?.adapter = pagerAdapter
        limitViewpage?.setPageTransformer(true, Transformer.DepthPage.newInstance())
        //移除该对象的所有View
        mLlDot?.removeAllViews()
        // The task and the page listener read mCount and mCurrentPos, so they follow the page list
        // built in the latest bind.
        mCount = listView.size
        for (i in 0 until mCount) {
            mLlDot?.addView(View.inflate(context, R.layout.dot, null))
        }
        // For an empty page list there is no child at index 0, and the safe calls skip the
        // highlight.
        mLlDot?.getChildAt(0)?.findViewById<View>(R.id.v_dot)?.setBackgroundResource(R.drawable.dot_selected)
        // Removing the listener before adding it keeps exactly one copy of it on a pager that has
        // been bound before.
        limitViewpage?.removeOnPageChangeListener(changeListener)
        limitViewpage?.addOnPageChangeListener(changeListener)
        when (i) {
            0 -> {
                mLlDot?.visibility = View.VISIBLE
                startAutoPlay()
            }
            else -> {
                mLlDot?.visibility = View.GONE
                stopAutoPlay()
            }
        }

    }

    fun startAutoPlay() {
        // Clearing pending posts first ensures only one scheduled task exists. Without this,
        // repeated binds would stack timers and the pages would advance faster.
        handler.removeCallbacks(task)
        handler.postDelayed(task, delayTime.toLong())
    }

    fun stopAutoPlay() {
        handler.removeCallbacks(task)
    }

}
