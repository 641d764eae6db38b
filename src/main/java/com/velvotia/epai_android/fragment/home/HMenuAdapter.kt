/*
 * Builds one home page block as a vlayout delegate: a five-column grid of menu entries and a
 * scrolling headline bar. The owner sets listMenu and listNews before the block is bound. Each
 * bind hands listMenu to a fresh HMenuItemAdapter and filters listNews down to pinned headlines. A
 * menu tap is routed by its target URL. A headline tap opens either the native news detail screen
 * or the web view, depending on whether that headline has a URL.
 */
package com.velvotia.epai_android.fragment.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.WebViewActivity
import com.velvotia.epai_android.activity.headline_news.NewsDetailActivity
import com.velvotia.epai_android.bean.HeadLineNewsBean
import com.velvotia.epai_android.bean.HomeMenuItemBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.view.MarqueeView
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ToastUtils

/**
 * 首页主标签adapter
 */

class HMenuAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Returned for every position, so all rows of this delegate share one view type and one
     * layout.
     */
    private val mViewTypeItem = 0x24
    /**
     * Read only at bind time, so replacing it changes nothing on screen until the block is bound
     * again.
     */
    var listMenu: List<HomeMenuItemBean> = ArrayList()
    /**
     * When this is null, bind skips the whole notice setup, so the marquee and viewStub stay as
     * the layout inflated them.
     */
    var listNews: List<HeadLineNewsBean.NewsBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.vlayout_menu_main, parent, false))
    }

    /**
     * count is how many copies of this block the delegate shows, and every position binds the same
     * layout and data.
     */
    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // A new item adapter and grid manager are created on every bind rather than reused, so the
        // click listener below always uses this bind's data.
        val hMenuItemAdapter = HMenuItemAdapter()
        val gridLayoutManager = GridLayoutManager(context, 5)
        val recycler_menu = holder.getView<RecyclerView>(R.id.recycler_menu)
        recycler_menu.adapter = hMenuItemAdapter
        recycler_menu.layoutManager = gridLayoutManager
        hMenuItemAdapter.setNewData(listMenu)
        // Items with an empty targetUrl do nothing on tap. Others are routed with the source label
        // passed as the third argument.
        hMenuItemAdapter.setOnItemClickListener { holder, itemView, position ->
            val toUrl = holder.targetUrl
            if (!TextUtils.isEmpty(toUrl)) AdRouteUtils.route(context as Activity?, toUrl, "首页") //根据不同的toUrl跳转目标页面
        }
        val marqueeView = holder.getView<MarqueeView>(R.id.tv_notice)
        val info = ArrayList<String>()
        val news = listNews
        if (null != news) {
            // 跑马灯只展示置顶的头条，点击位置对应这份列表
            val topNews = ArrayList<HeadLineNewsBean.NewsBean>()
            val size = news.size
            // Example: five news items with top flags 1,0,1,0,0 give info and topNews two entries
            // each, in the same order, so marquee index n matches topNews[n].
            for (i in 0 until size) {
                if (news[i].newsIsputtop == 1) {
                    info.add(news[i].newsTitle)
                    topNews.add(news[i])
                }
            }
            // With BRVAH setGone, false hides the view and true shows it, so viewStub is visible
            // only when at least one pinned headline exists.
            if (info.isEmpty()) {
                holder.setGone(R.id.viewStub, false)
            } else {
                holder.setGone(R.id.viewStub, true)
            }
            marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out)

            marqueeView.onItemClickListener = MarqueeView.OnItemClickListener { position, textView ->
                if (topNews.isEmpty()) {
                    ToastUtils.showLongToast(context, "没有拍卖头条数据")
                    return@OnItemClickListener
                }
                // The index comes from the marquee's own position, not the callback argument, and
                // it can index topNews because topNews stays aligned with info.
                val newsUrl = topNews[marqueeView.position].newsUrl
                // With no URL, the native detail screen opens by id. Otherwise the web view opens
                // with the URL and the share fields as extras.
                if (TextUtils.isEmpty(newsUrl)) {
                    val newsId = topNews[marqueeView.position].newsId
                    val title = topNews[marqueeView.position].newsTitle
                    NewsDetailActivity.start(context, newsId)
                } else {

                    val intent: Intent
                    intent = Intent(context, WebViewActivity::class.java)
                    if (topNews.isEmpty()) return@OnItemClickListener
                    val title = topNews[marqueeView.position].newsTitle
                    val img = topNews[marqueeView.position].newsPic
                    val more = topNews[marqueeView.position].shareDesc
                    intent.putExtra("toUrl", newsUrl)
                    intent.putExtra("type", 1)
                    intent.putExtra("share", title)
                    intent.putExtra("sharePic", img)
                    intent.putExtra("shareDesc", more)
                    context.startActivity(intent)
                }
                // Logged after either branch, but not on the empty-list path, which shows a toast
                // and returns early.
                SCEventRouteUtils.setSCEventDataElement(SCEventRouteUtils.homeTou, SCEventRouteUtils.honePositionZiXun)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

}
