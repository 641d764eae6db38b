/*
 * Loads the limited-time auction sessions for the id passed in through newInstance and shows them
 * in a RecyclerView, or shows an empty view when the list is empty. The argument is stored in the
 * Bundle, read back in onCreate, and sent as the aucrId query parameter by initData when the view
 * is created. The response body is read inside parseNetworkResponse, and initEasilyAuction is then
 * posted to the UI thread. That method parses the JSON into listEasily, switches the empty view
 * and the list, and tells the host activity through showLimit. It then builds a delegate adapter
 * whose row binding reads listEasily by position, so the list and the adapter count must change
 * together. Both the follow button and showLimit cast the host to PatDetailActivity, so this
 * fragment only works inside that activity.
 */
package com.velvotia.epai_android.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.LimitedTimeSale
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.adapter.BaseDelegateAdapter
import com.velvotia.epai_android.bean.PatLimitBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.utils.DateUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.view.CountDownTextView
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_limit.*

/**
 * A simple [Fragment] subclass.
 * Use the [LimitFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LimitFragment : Fragment() {
    // Rebuilt on every load that returns a non-empty list; kept so its count can be set after it
    // is built.
    private var easilyAuctionAdapter: BaseDelegateAdapter? = null
    private var param1: String? = null
    private var param2: String? = null
    // View type handed to BaseDelegateAdapter when the adapter is built. A change through the
    // setter only affects adapters built by later loads.
    private var BANNER_EASILYAUCTION_TYPE: Int = 11
    // The rows are bound from this list. It is replaced only when parsing gives non-null data, so
    // a failed reload keeps the earlier list.
    var listEasily: List<PatLimitBean.DataBean> = ArrayList()


    // param1 is the auction id used by initData. newInstance never puts param2, so param2 stays
    // null.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    // The request is sent every time the view is created, so recreating the view reloads the list.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        follow_tv.setOnClickListener {
              (activity as PatDetailActivity).setFavNet()

        }
    }

    // GET request with aucrId=param1 and source/version headers; every outcome ends in
    // initEasilyAuction on the UI thread.
    private fun initData() {
        OkHttpUtils.get()
            .url(Url.FLASH_AUCTION_SESSIONLIST)
            .addParams("aucrId", param1)
            .addHeader("source", "android")
            .addHeader("version", Url.VERSION)
            .build()
            .execute(object : Callback<String>() {
                override fun parseNetworkResponse(response: Response): String {


                    val data = response.body().string()
                    activity?.runOnUiThread {
                        // The view check skips the update if the view was destroyed before the
                        // reply arrived, because initEasilyAuction touches synthetic view
                        // references.
                        if (view != null) initEasilyAuction(data)
                    }
                    // All handling happens above, and onResponse does not use this return value.
                    return ""
                }

                override fun onError(request: Request?, e: Exception?) {
                    // An empty string gives no usable model, so the list keeps its previous
                    // contents, which are empty on the first load, and the empty view is shown.
                    activity?.runOnUiThread { if (view != null) initEasilyAuction("") }
                }

                override fun onResponse(response: String?) {

                }

            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_limit, container, false)
    }

    fun getBANNER_EASILYAUCTION_TYPE(): Int {
        return BANNER_EASILYAUCTION_TYPE
    }

    fun setBANNER_EASILYAUCTION_TYPE(BANNER_EASILYAUCTION_TYPE: Int) {
        this.BANNER_EASILYAUCTION_TYPE = BANNER_EASILYAUCTION_TYPE
    }

    // Parses the JSON, picks between the empty state and the list, and binds the list through a
    // freshly built adapter.
    private fun initEasilyAuction(params: String) {
        var model: PatLimitBean? = null
        try {
            // Parse failures are swallowed and leave model null, which keeps the current
            // listEasily.
            model = JSON.parseObject(params, PatLimitBean::class.java)
        } catch (e: Exception) {
        }
        if (model != null && model.data != null) {
            listEasily = model.data
        }

        // Empty case: shows no_limit, hides the RecyclerView, and passes VISIBLE to the host's
        // showLimit. The other branch does the reverse.
        if (listEasily.size == 0) {
            no_limit.visibility = View.VISIBLE
            limit_f_rv.visibility = View.GONE
            (activity as PatDetailActivity).showLimit(View.VISIBLE)
        } else {
            no_limit.visibility = View.GONE
            limit_f_rv.visibility = View.VISIBLE
            (activity as PatDetailActivity).showLimit(View.GONE)


            val linearLayoutHelper = LinearLayoutHelper()
            // A new anonymous adapter on each load, using the vlayout_easilyauction row layout and
            // the current view type; its item count is set later from listEasily.
            easilyAuctionAdapter =
                object : BaseDelegateAdapter(
                    activity,
                    linearLayoutHelper, R.layout.vlayout_easilyauction, 0, BANNER_EASILYAUCTION_TYPE
                ) {

                    override fun onBindViewHolder(
                        holder: BaseViewHolder,
                        position: Int
                    ) {
                        super.onBindViewHolder(holder, position)
                        val rl_easilytitle: RelativeLayout =
                            holder.getView<RelativeLayout>(R.id.rl_easilytitle)
                        val rl_easilyitme: RelativeLayout =
                            holder.getView<RelativeLayout>(R.id.rl_item)
                        val tv_allsession: TextView = holder.getView<TextView>(R.id.tv_allsession)
                        val tv_name: TextView = holder.getView<TextView>(R.id.tv_name)
                        val tv_time: CountDownTextView = holder.getView<CountDownTextView>(R.id.tv_time)
                        val iv_pic: ImageView = holder.getView<ImageView>(R.id.iv_pic)
                        val home_easy_button_iv: ImageView = holder.getView<ImageView>(R.id.home_easy_button_iv)
                        val tv_bid_cnt: TextView = holder.getView<TextView>(R.id.tv_bid_cnt)
                        val easy_but_rl: RelativeLayout = holder.getView<RelativeLayout>(R.id.easy_but_rl)

                        // The title header and the button icon are hidden on every row of this
                        // list.
                        home_easy_button_iv!!.visibility = View.GONE
                        rl_easilytitle!!.visibility = View.GONE
                        // Guards against a position beyond the list, for example if the count and
                        // the list ever differ.
                        if (listEasily!!.size > position) {
                            // A count of zero or less clears the text, so a recycled row shows no
                            // stale bid count.
                            if (listEasily[position].totalBidCnt > 0) {
                                tv_bid_cnt!!.text = "出价" + listEasily[position].totalBidCnt + "次"
                            } else {
                                tv_bid_cnt!!.text = ""
                            }

                            val sessionEndTime: Long = listEasily[position].sessionEndTime

                            tv_name!!.text =
                                listEasily[position].comAbbre + " | " + listEasily[position].sessionName
                            // A picture value containing "http" is used as a full URL. Any other
                            // value is appended to a fixed image host base.
                            if (listEasily[position].sessionPic.contains("http")) {
                                GlideUtils.loadImage(
                                    activity,
                                    listEasily[position].sessionPic,
                                    iv_pic
                                )
                            } else {
                                GlideUtils.loadImage(
                                    activity,
                                    "https://images.sample-host.example/" + listEasily[position].sessionPic,
                                    iv_pic
                                )
                            }

                            // Only the last row shows the footer with the all-sessions link. With
                            // 3 sessions, only position 2 shows it.
                            if (position == listEasily.size - 1) {
                                easy_but_rl!!.visibility = View.VISIBLE
                                tv_allsession!!.visibility = View.VISIBLE
                            } else {
                                tv_allsession!!.visibility = View.GONE
                                easy_but_rl!!.visibility = View.GONE
                            }

                            // Seconds until the session ends, truncated by integer division. An
                            // end time 90,500 ms away gives 90.
                            val second: Long = (sessionEndTime - System.currentTimeMillis()) / 1000
                            // Three states: not yet started shows the start time; running counts
                            // down from second; ended (second ≤ 0) shows zeros. A session ending
                            // less than 1 s from now already counts as ended.
                            if (listEasily[position].sessionStartTime - System.currentTimeMillis() > 0) {
                                tv_time!!.setNormalText(
                                    "开始时间：${DateUtils.getFormatDateAll(listEasily[position].sessionStartTime)}"
                                )
                                tv_time.recycler()
                            } else if (second > 0) {
                                // Each tick replaces the text with the remaining time supplied by
                                // the view.
                                tv_time!!.setCountDownClickable(false)
                                    .setDownStyle(CountDownTextView.DownStyle.symbol)
                                    .setIsShowComplete(true)
                                    .setShowFormatTime(true)
                                    .setOnCountDownTickListener { view, restTime,tvCountDown ->
                                        tvCountDown.text = "距结束： $restTime"
                                    }
                                tv_time.startCountDown(second)
                            } else {
                                tv_time!!.recycler()
                                // The font tags colour the three digit groups, which are always
                                // 00.
                                val timeString = String.format(
                                    "距结束:  <font color=#333333>%02d</font> ：<font color=#333333>%02d</font> ：<font color=#333333>%02d</font>",
                                    0,
                                    0, 0
                                )
                                tv_time.text = Html.fromHtml(timeString)
                            }

                            // Opens the session detail screen with this row's sessionId and a
                            // source label, then records a tracking event through HomeFragment.
                            rl_easilyitme.setOnClickListener {
                                val intent = Intent(activity, LimitSessionDetailActivity::class.java)
                                intent.putExtra("sessionId", listEasily[position].sessionId)
                                intent.putExtra("commodityDetailSouce", "轻易拍优选")
                                startActivity(intent)
                                HomeFragment.setSCEventDataElement(
                                    SCEventRouteUtils.homeXian,
                                    SCEventRouteUtils.honePositionXian
                                )
                            }


                            // This link is only visible on the last row. It opens the full
                            // limited-time sale screen with a source label and records its own
                            // tracking event.
                            tv_allsession.setOnClickListener {
                                val intent =
                                    Intent(activity, LimitedTimeSale::class.java)
                                intent.putExtra("commodityDetailSouce", "首页")
                                startActivity(intent)
                                HomeFragment.setSCEventDataElement(
                                    SCEventRouteUtils.homeXianAll,
                                    SCEventRouteUtils.honePositionXian
                                )
                            }

                        }

                    }

                }


            // The adapter count comes from the same list that onBindViewHolder reads.
            easilyAuctionAdapter!!.setCount(listEasily!!.size)
            limit_f_rv.layoutManager = LinearLayoutManager(activity)
            limit_f_rv.adapter = easilyAuctionAdapter
        }
    }

    // The null check means the label is only set while the fragment's view exists.
    fun setFolowTag(tag: String) {
        if (follow_tv != null) {
            follow_tv.text = tag
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment LimitFragment.
         */
        @JvmStatic
        fun newInstance(param1: String) =
            LimitFragment().apply {
                // Stored under "param1", the same key that onCreate reads.
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }
}
