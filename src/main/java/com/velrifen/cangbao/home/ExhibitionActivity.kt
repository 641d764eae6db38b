/*
 * Shows a paged list of exhibitions in a RecyclerView inside a SmartRefreshLayout, fetching 10
 * items per page through ExhibitionModel. Pull-to-refresh resets pageNum to 1, and load-more
 * increments it, before asking the model for data. The single LiveData observer then uses pageNum
 * to decide whether to replace or append the adapter's data and how to close the refresh footer.
 * Item taps open the detail screen, and the notice button opens the announcement screen. A
 * floating video view is shown only while the activity is in the foreground.
 */
package com.velrifen.cangbao.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.ExhibitionListAdapter
import com.velrifen.cangbao.bean.ExhibitionListBean
import com.example.base.base.BaseActivity1
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.view.floatlayout.FloatingView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velrifen.cangbao.vm.ExhibitionModel

class ExhibitionActivity :BaseActivity1() {
    companion object {
        fun start(context: Context?) {
            val intent = Intent(context, ExhibitionActivity::class.java)
            context?.startActivity(intent)
        }
    }

    var exhibitionModel:ExhibitionModel?=null
    private val exhibitionListAdapter by lazy { ExhibitionListAdapter() }
    /**
     * The page currently requested, starting at 1. The refresh and load-more callbacks write it,
     * and the observer reads it to interpret each response.
     */
    private var pageNum = 1

    override fun getLayout(): Int {
       return  R.layout.activity_exhibition;
    }

    override fun initdata() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val rvAeList = findViewById<RecyclerView>(R.id.rv_ae_list)
        rvAeList.layoutManager = LinearLayoutManager(rvAeList.context)
        rvAeList.adapter = exhibitionListAdapter
        exhibitionModel= ViewModelProviders.of(this).get(ExhibitionModel::class.java)
        // The first page is requested before observing. Because the result comes through LiveData,
        // a value posted earlier still reaches the observer once it is attached.
        exhibitionModel?.getExhibitionList(this,"10",pageNum.toString())
        exhibitionModel?.getExhibitionListBean?.observe(this, Observer<ExhibitionListBean> {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishRefresh()
            // Page 1, from the first load or a refresh, replaces the list. A null list leaves the
            // old rows in place.
            if (pageNum == 1) {
                it?.result?.exhibitionList?.let { exhibitionList -> exhibitionListAdapter.setNewData(exhibitionList) }
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMore()
            } else {
                val totalPage = it?.result?.pageData?.totalPage
                // A missing totalPage counts as 0, so any later page is treated as past the end.
                // When this branch is taken, totalPage is non-null, so the response and its result
                // are non-null too, which keeps the !! on the next line from throwing.
                if (pageNum <= (totalPage ?: 0)) {
                    exhibitionListAdapter.addData(it!!.result!!.exhibitionList)
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMore()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMoreWithNoMoreData()
                }
            }
            // 已到最后一页时不再加载更多
            val totalPage = it?.result?.pageData?.totalPage
            // Example: with totalPage 3 and pageNum 3, the third page is appended above and then
            // the footer is closed here. With totalPage 1, the first load does the same.
            if (totalPage != null && pageNum >= totalPage){
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMoreWithNoMoreData()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNum=1
                exhibitionModel?.getExhibitionList(this@ExhibitionActivity,"10",pageNum.toString())
            }

            // pageNum is advanced before the request, so the observer compares against the number
            // of the page just asked for.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNum++
                exhibitionModel?.getExhibitionList(this@ExhibitionActivity,"10",pageNum.toString())
            }
        })
        exhibitionListAdapter.setOnItemChildClickListener { data, view, _ ->
            when(view.id){
                R.id.tv_iel_notice->{
                    // Opens the tapped row's announcement HTML under a fixed title.
                    ExhibitionNoticeActivity.start(this,"展销会公告",data.announcement)
                }
            }
        }

        exhibitionListAdapter.setOnItemClickListener { data, _, _ ->
            ExhibitionDetail.start(this,data.id)
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.ExhibitionList,null, false);

    }

    override fun onResume() {
        super.onResume()
        // onResume shows the floating video and onPause removes it, so it comes back every time the
        // screen returns to the foreground.
        showFloatVideoView()
    }


    override fun onPause() {
        super.onPause()
        FloatingView.remove()
    }
}
