/*
 * Fetches an anchor's past items and shows them as a two-column grid, switching between past live
 * sessions and videos by queryType. initData reads the three arguments written by newInstance and
 * sends a GET request. disposeData parses the reply, sets the header, builds the adapter and wires
 * the clicks. The value "2" selects live mode: it shows a count header, loads liveTitlePic and
 * opens LectureLiveDetailActivity. Any other value hides the header, loads videoPic and opens
 * VideoDetailActivity.
 */
package com.velvotia.epai_android.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.KolHisVideoBean
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.squareup.okhttp.Request

class KolHisVideoFragment : BaseFragment() {
    companion object {
        /**
         * Create a new instance.
         *
         */
        fun newInstance(
            queryType: String?,
            anchorId: String,
            v_l_id: String
        ): KolHisVideoFragment {
            // queryType may be passed as null here, but initData reads every argument with !!, so
            // all three must be non-null for the fragment to load.
            val fragment = KolHisVideoFragment()
            val bundle = Bundle()
            bundle.putString("queryType", queryType)
            bundle.putString("anchorId", anchorId)
            bundle.putString("v_l_id", v_l_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var queryType: String = ""
    var anchorId: String = ""
    var v_l_id: String = ""


    var loginUUid: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_kol_his_video
    }

    override fun onFirstUserVisible() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Loading here, not in onFirstUserVisible, starts the request as soon as the host activity
        // is created.
        initData()
    }

    private fun initData() {
        // Values are stored in fields so that disposeData and setKolItemInfo, which run later from
        // the callback and the adapter, branch on the same queryType.
        queryType = arguments!!.getString("queryType")!!
        anchorId = arguments!!.getString("anchorId")!!
        v_l_id = arguments!!.getString("v_l_id")!!
        loginUUid = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        val map: MutableMap<String, String> = HashMap()
        map.put("loginUUID", loginUUid)
        map.put("anchorId", anchorId)
        map.put("id", v_l_id)
        map.put("queryType", queryType)
        // Skips the request entirely when the fragment has no context, leaving the grid empty.
        context?.let {
            OkHttpUtilsLocal.data(it, Url.HIS_KOL_LIST, map, OkHttpUtilsLocal.GET, false,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        // Parse failures, and requireView throwing after the view is gone, are
                        // caught and logged. onError also does nothing, so a failed load just leaves an
                        // empty grid.
                        try {
                            disposeData(info)
                        } catch (e: Exception) {
                            Log.e("KolHisVideoFragment", "Failed to show history list", e)
                        }

                    }

                    override fun onError(request: Request, e: Exception) {


                    }

                })
        }
    }

    private fun disposeData(info: String?) {
        val bean = JSON.parseObject(info, KolHisVideoBean::class.java)
        val list = bean.data.list
        if (queryType == "2") {
            requireView().findViewById<TextView>(R.id.kol_his_video_tv).visibility = View.VISIBLE
            // Example: a reply with 3 items in live mode sets the header to the label followed by
            // (3).
            requireView().findViewById<TextView>(R.id.kol_his_video_tv).text = "过往直播(" + list.size + ")"
        } else {
            requireView().findViewById<TextView>(R.id.kol_his_video_tv).visibility = View.GONE
        }

        // A new layout manager and adapter are built on each successful reply, replacing whatever
        // the RecyclerView held before.
        val linearLayoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.kol_his_rv).layoutManager = linearLayoutManager
        val kolHisAdapter = object :
            CommonBaseAdapter<KolHisVideoBean.DataBean.ListBean>(context, list, true) {

            override fun getItemLayoutId(): Int {
                return R.layout.item_kol_video
            }

            override fun convert(
                holder: ViewHolder?,
                data: KolHisVideoBean.DataBean.ListBean?,
                position: Int
            ) {
                setKolItemInfo(position, holder, data)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.kol_his_rv).adapter = kolHisAdapter
        // Uses the bean passed in for the tapped row. Its liveId is the id opened in both modes,
        // with an empty second argument.
        kolHisAdapter.setOnItemClickListener { holder, bean, i ->
            if (queryType == "2") {
                LectureLiveDetailActivity.start(mContext, bean!!.liveId, "")
            } else {
                VideoDetailActivity.start(mContext, bean!!.liveId, "")
            }
        }
    }

    internal fun setKolItemInfo(
        position: Int,
        holder: ViewHolder?,
        data: KolHisVideoBean.DataBean.ListBean?
    ) {
        val imgLive1 = holder?.getView<ImageView>(R.id.imgLive)
        val item_title = holder?.getView<TextView>(R.id.item_title)
        if (queryType == "2") {
            // data!! makes a null row throw here; after it, data is smart-cast, so the title line
            // below needs no further check.
            GlideUtils.loadCircle(mContext, data!!.liveTitlePic, imgLive1, 15)
        } else {
            GlideUtils.loadCircle(mContext, data!!.videoPic, imgLive1, 15)
        }

        // The title reads realName, a bar, then liveName, for example "A | B".
        item_title?.text = data.realName + " | " + data.liveName
    }

}
