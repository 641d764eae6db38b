/*
 * Shows one paged news list whose type comes from the fragment arguments, loading pages of 20 from
 * the server into a HeadLineNewsAdapter inside a refresh and load-more layout. pageNum is the
 * shared state: refresh resets it to 1, load more raises it, and getData sends it, then in its
 * callback replaces or appends the list and steps it back on failure. Tapping an item either
 * reports a view to the server and opens the item's URL in WebViewActivity, or opens
 * NewsDetailActivity when it has no URL.
 */
package com.velvotia.epai_android.activity.headline_news

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.WebViewActivity
import com.velvotia.epai_android.bean.HeadLineNewsBean
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.head_line_news_fragment.view.*

class HeadLineNewsFragment : BaseFragment() {
    override fun onFirstUserVisible() {

    }



    companion object {
        val NEWS_TYPE = "newsType"

        /**
         * The type travels in the arguments bundle under NEWS_TYPE so onViewCreated can read it
         * back.
         */
        fun newInstance(news_type: Int): Fragment {
            val fragment = HeadLineNewsFragment()
            val bundle = Bundle()
            bundle.putInt(NEWS_TYPE, news_type)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Overwritten in onViewCreated whenever arguments exist, with 0 if the bundle lacks NEWS_TYPE.
    private var newsType = 37
    // 1-based page sent by the next getData call.
    private var pageNum = 1
    // Built on first use in onViewCreated, once the fragment has a context.
    private val mLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(context)
    }
    private val mAdapter: HeadLineNewsAdapter by lazy {
        HeadLineNewsAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            newsType = it.getInt(NEWS_TYPE, 0)
        }
        this.view!!.recycle.layoutManager = mLayoutManager
        this.view!!.recycle.adapter = mAdapter
        this.view!!.smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page number is set before the request; getData steps it back if that
                // request fails.
                pageNum++
                getData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum = 1
                getData()
            }
        })

        // Items with a non-empty newsUrl count a view and open in WebViewActivity with title,
        // picture and description as share extras; items without one open NewsDetailActivity by
        // id.
        mAdapter.setOnItemClickListener(object : (HeadLineNewsBean.NewsBean, View, Int) -> Unit {
            override fun invoke(data: HeadLineNewsBean.NewsBean, view: View, position: Int) {
                if (!TextUtils.isEmpty(data.newsUrl)) {
                    setShowCount(data.newsId)
                    val intent = Intent(mContext, WebViewActivity::class.java)
                    intent.putExtra("toUrl", data.newsUrl)
                    intent.putExtra("type", 1)
                    intent.putExtra("share", data.newsTitle)
                    intent.putExtra("sharePic", data.newsPic)
                    intent.putExtra("shareDesc", data.shareDesc)
                    startActivity(intent)
                } else {
                    NewsDetailActivity.start(mContext, data.newsId)
                }
            }
        })

        // Initial load, with pageNum still at 1.
        getData()
    }

    // Posts the item id to NEWS_INCR; the reply is ignored and only a network error shows a toast.
    // Nothing is sent if the fragment has no context.
    fun setShowCount(nId: Int) {
        val map = hashMapOf(Pair("newsId", nId.toString()))
        context?.let { buyer_info_content ->
            OkHttpUtilsLocal.data(
                buyer_info_content,
                Url.NEWS_INCR,
                map,
                isShowLoading = true,
                callBack = object : CallBackLocal {
                    override fun onSuccess(info: String) {
                    }

                    override fun onError(request: Request, e: Exception) {
                        ToastUtils.showShortToast(this@HeadLineNewsFragment.context, "网络出错，请检查您的网路")
                    }
                })
        }
    }


    // All request parameters are sent as strings; pageSize is fixed at 20.
    private fun getData() {
        val map = hashMapOf(
            Pair("newsType", newsType.toString()),
            Pair("pageNum", pageNum.toString()),
            Pair("pageSize", "20")
        )
        OkHttpUtilsLocal.data(
            mContext,
            Url.NEWS_LIST,
            map,
            isShowLoading = true,
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val bean: NewBaseBean<HeadLineNewsBean> = Gson().fromJson(
                            info,
                            object : TypeToken<NewBaseBean<HeadLineNewsBean>>() {}.type
                        )
                        // Only status 200 changes the list: page 1 replaces the data and clears
                        // the no-more-data flag so load more works again after a refresh, while
                        // later pages append.
                        if (bean.status == 200) {
                            if (pageNum == 1) {
                                view!!.smart_layout.setNoMoreData(false)
                                mAdapter.setNewData(bean.data.news)
                            } else {
                                mAdapter.addData(bean.data.news)
                            }
                            // Compared with the total page count: with pages = 3, loading page 3
                            // makes 3 < 3 false, so the layout is marked as having no more data.
                            if(pageNum<bean.data.pages){
                                view!!.smart_layout.finishRefresh()
                                view!!.smart_layout.finishLoadMore(true)
                            }else{
                                view!!.smart_layout.finishRefresh()
                                view!!.smart_layout.finishLoadMore(true)
                                view!!.smart_layout.finishLoadMoreWithNoMoreData()
                            }
                        } else {
                            // On a non-200 status, and likewise on a parse error or a network
                            // error below, both indicators stop and pageNum steps back, so the
                            // next load more asks for the failed page again; it never drops below
                            // 1.
                            view!!.smart_layout.finishRefresh()
                            view!!.smart_layout.finishLoadMore(true)
                            if (pageNum > 1) pageNum--
                            ToastUtils.showShortToast(mContext, bean.message)
                        }
                    } catch (e: Exception) {
                        view!!.smart_layout.finishRefresh()
                        view!!.smart_layout.finishLoadMore(true)
                        if (pageNum > 1) pageNum--
                        ToastUtils.showShortToast(mContext, "失败")
                    }

                }

                override fun onError(request: Request, e: Exception) {
                    view!!.smart_layout.finishRefresh()
                    view!!.smart_layout.finishLoadMore(true)
                    if (pageNum > 1) pageNum--
                    ToastUtils.showShortToast(mContext, "网络出错，请检查您的网路")
                }
            })

    }

    override fun onResume() {
        super.onResume()
    }


    override fun getLayoutId() = R.layout.head_line_news_fragment
}
