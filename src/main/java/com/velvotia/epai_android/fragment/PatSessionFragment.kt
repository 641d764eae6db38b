/*
 * Loads one auctioneer's hot auction list and shows it in a recycler, with a link to other
 * auctions that opens the main screen. The auctioneer id comes in through the `newInstance`
 * argument bundle, which `onCreate` reads into `mParam1`. `onAttach` stores the host activity,
 * then `onViewCreated` wires the click listener, builds the adapter over `listHotPai` and starts
 * the request. The response is read in the network callback, then handed to the UI thread, where
 * `dealData` either refills the shared list or switches to the empty state. The click, visibility
 * and lifecycle hooks each forward to the analytics tracker after their normal work.
 */
package com.velvotia.epai_android.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.MainActivity1
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.adapter.PatSessionAdapter
import com.velvotia.epai_android.bean.HomeHotPaiBean
import com.example.base.Url
import com.example.base.utils.Logger
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomOutRecycleView
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import java.io.IOException

/**
 * A simple [Fragment] subclass.
 * Use the [PatSessionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PatSessionFragment : Fragment(), View.OnClickListener {
    /**
     * Holds the `aucrId` argument; it is read once in `onCreate` and sent as a query parameter by
     * `initData`.
     */
    private var mParam1: String? = null
    private var activity: Activity? = null
    /**
     * Backing list shared with the adapter; `dealData` changes this same instance in place and
     * then notifies the adapter, so it must not be reassigned.
     */
    private val listHotPai = ArrayList<HomeHotPaiBean.DataBean.AuctionBOListBean>()
    private var adapter:PatSessionAdapter?=null;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mParam1 = it.getString(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pat_session, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The adapter must exist before `initData` starts the request, because `dealData` uses
        // `adapter!!`.
        initRecycle()
        initData()
        FragmentTrackHelper.onFragmentViewCreated(this,view, savedInstanceState);
    }

    private fun initListener() {
        view!!.findViewById<TextView>(R.id.patsessionNumber).setOnClickListener(this)
    }

    private fun initRecycle() {
        // `activity` is already set here because `onAttach` runs before `onViewCreated`.
        view!!.findViewById<CustomOutRecycleView>(R.id.recycleView)!!.layoutManager=LinearLayoutManager(activity)
        adapter=PatSessionAdapter(activity!!,listHotPai)
        view!!.findViewById<CustomOutRecycleView>(R.id.recycleView)!!.adapter=adapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws `ClassCastException` if the fragment is attached to a non-Activity
        // context.
        activity=context as Activity
    }


    /**
     * Requests one page of at most 100 rows; there is no paging, so later rows never load.
     */
    private fun initData() {
        OkHttpUtils
                .get()
                .url(Url.HOME_HOTPAI)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("aucrId",mParam1)
                .addParams("auctionListOrder","3")
                .addParams("pageSize", "100")
                .build()
                .execute(object : Callback<String>() {
                    @Throws(IOException::class)
                    override fun parseNetworkResponse(response: Response): String? {
                        // The body is read inside this callback and the UI work is posted with
                        // `runOnUiThread`. The `view != null` check skips the update once the
                        // fragment's view has been destroyed.
                        val info = response.body().string()
                        activity!!.runOnUiThread { if (view != null) dealData(info) }
                        // Returns an empty string, so `onResponse` receives nothing useful; all
                        // handling happens above.
                        return ""
                    }

                    // A failed request is only logged, and the list keeps whatever it showed
                    // before.
                    override fun onError(request: Request, e: Exception) {
                        Logger.e("pat", e.message);
                    }

                    override fun onResponse(response: String) {

                    }
                })
    }

    private fun dealData(info: String) {
        var jsonObject = Gson().fromJson(info, HomeHotPaiBean::class.java)
        Logger.e("pat", info);
        if ("200" == jsonObject.status) {//成功
            var data = jsonObject.data
            // `totalCount` is copied onto every item by the loop below so each row can read it.
            // For example, a `totalCount` of 7 with 3 items gives each item a value of 7.
            val totalCount = data.totalCount
            var otherTotalCount = data.otherTotalCount
            (activity as PatDetailActivity).setlimitCount(otherTotalCount.toString())
            var auctionBOList = data.auctionBOList
            // A null or empty list hides the recycler, shows the `no_session` layout and relabels
            // the link. It returns before touching `listHotPai`.
            if(auctionBOList==null || auctionBOList.size==0){
                view!!.findViewById<CustomOutRecycleView>(R.id.recycleView)!!.visibility=View.GONE
                view!!.findViewById<LinearLayout>(R.id.no_session)!!.visibility=View.VISIBLE
                view!!.findViewById<TextView>(R.id.patsessionNumber)!!.text="查看其它拍行拍卖会"
                return
            }
            val len = auctionBOList!!.size
            for(i in 0 until len){
                auctionBOList!![i].totalCount = totalCount
            }
            // Clearing and then adding replaces the rows. The server time is given to the adapter
            // before the notify, so rows bind with it.
            listHotPai.clear()
            adapter!!.setServerTime(data.serverTime)
            listHotPai.addAll(auctionBOList!!)
            adapter!!.notifyDataSetChanged()
        } else {
            // Any status other than "200" shows the server message as a long toast.
            ToastUtils.showLongToast(activity!!, jsonObject.message);
        }
    }

    companion object {
        val ARG_PARAM1 = "param1"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment PatSessionFragment.
         */
        fun newInstance(param1: String) =
                PatSessionFragment().apply {
                    // The argument bundle is kept when the fragment is recreated, and `onCreate`
                    // reads it back under `ARG_PARAM1`.
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                    }
                }
    }



    override fun onClick(v: View) {
        when(v.id){
            R.id.patsessionNumber->{//更多拍卖会
                val intent=Intent(activity,MainActivity1::class.java);
                // Opens `MainActivity1` with the extra `current` set to 1.
                intent.putExtra("current",1)
                activity!!.startActivity(intent);
            }
        }
        // Runs for every click, after the `when` has handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * fragment 的隐藏状态改变时调用。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    /**
     * 对一个 fragment 不可见时调用。
     */
    override fun onPause() {
        super.onPause()

        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * 对用户不可见的 fragment 转换为对用户可见时调用。
     */
    override fun onResume() {
        super.onResume()

        FragmentTrackHelper.trackFragmentResume(this);
    }

    /**
     * Forwards the visibility hint to the analytics helper, as the hidden, pause and resume hooks
     * above do.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
