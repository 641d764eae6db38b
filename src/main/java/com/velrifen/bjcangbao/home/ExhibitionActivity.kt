/*
 * Shows a paged, pull-to-refresh list of exhibitions. initdata sets up the RecyclerView adapter
 * and gets ExhibitionModel. It requests page 1 with a page size of "10" and observes the model's
 * LiveData. The refresh and load-more listeners change pageNum and request again, and the observer
 * reads that same pageNum to decide whether to replace the list, append to it, or stop paging.
 * Item taps open the notice or detail screens, and a floating video view is shown on resume and
 * removed on pause.
 */
package com.velrifen.bjcangbao.home

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.ExhibitionListAdapter
import com.velrifen.bjcangbao.vm.ExhibitionModel
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.view.floatlayout.FloatingView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 展销会
 */
class ExhibitionActivity:BaseActivity1() {

    var exhibitionModel:ExhibitionModel?=null

    private val exhibitionListAdapter: ExhibitionListAdapter by lazy {
        ExhibitionListAdapter()
    }

    override fun getLayout(): Int {
        return R.layout.activity_bj_exhibition
    }

    override fun initdata() {
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)

        val rv_ae_list=findViewById<RecyclerView>(R.id.rv_ae_list)
        rv_ae_list.layoutManager=
            LinearLayoutManager(rv_ae_list.context)
        rv_ae_list.adapter=exhibitionListAdapter

        exhibitionModel= ViewModelProviders.of(this)[ExhibitionModel::class.java]
        exhibitionModel?.getExhibitionList(this,"10",pageNum.toString())
        // Each result closes the refresh spinner, then branches on the pageNum current when the
        // result arrives, not on the page that was requested.
        exhibitionModel?.getExhibitionListBean?.observe(this){exhibitionListBean ->
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishRefresh()
            // For example, with totalPage 3 and pageNum 3 the list is appended, then the check
            // below marks no more data. With pageNum 4 nothing is appended.
            if(pageNum==1){
                exhibitionListBean?.result?.exhibitionList?.let {list->
                    exhibitionListAdapter.setNewData(list)
                }
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMore()
            }else if(pageNum<=(exhibitionListBean?.result?.pageData?.totalPage ?: 0)){
                val list=exhibitionListBean.result!!.exhibitionList
                exhibitionListAdapter.addData(list)
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMore()
            }else{
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMoreWithNoMoreData()
            }
            // A null totalPage makes this false, so load-more stays enabled.
            if(exhibitionListBean?.result?.pageData?.totalPage?.let{pageNum>=it}==true
                ){
                findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).finishLoadMoreWithNoMoreData()
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smart_refresh_exhibition).setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the observer replace the adapter data instead of appending.
                pageNum=1
                exhibitionModel?.getExhibitionList(this@ExhibitionActivity,"10",pageNum.toString())

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request so the observer sees the new page
                // number.
                pageNum+=1
                exhibitionModel?.getExhibitionList(this@ExhibitionActivity,"10",pageNum.toString())

            }
        })

        exhibitionListAdapter.setOnItemChildClickListener{data, view, _ ->
            when(view.id){
                R.id.tv_iel_notice->ExhibitionNoticeActivity.start(this,"展销会公告",data.announcement)
            }


        }
        exhibitionListAdapter.setOnItemClickListener{data, _, _ ->
            ExhibitionDetail.start(this,data.id)
        }



    }

    /**
     * Shared by the listeners and the observer; it starts at 1 for the first request.
     */
    private var pageNum=1

    override fun onResume() {
        super.onResume()
        showFloatVideoView()
    }

    override fun onPause() {
        super.onPause()
        FloatingView.remove()
    }

    companion object{
        /**
         * With a null context nothing is started.
         */
        fun start(context:Context?){
            val intent=Intent(context,ExhibitionActivity::class.java)
            context?.startActivity(intent)
        }
    }


}
