/*
 * Binds a home-screen list of mixed rows to RecyclerView holders inside a vlayout DelegateAdapter.
 * Each row's moldType picks its view type, and that view type picks both the inflated layout and
 * the binding branch. Product, advert and session rows each wire their own click handling that
 * opens detail screens. Session rows build nested horizontal or vertical lists for auction items,
 * lecture and video entries, and limit sessions. The expand/collapse state of the lecture strip is
 * stored on the data item (volistVisit), so it survives holder recycling.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.SingleLayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.CheckPicActivity
import com.velvotia.epai_android.activity.LimitProductDetailActivity
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.bean.HomeHotAuctionListBean
import com.velvotia.epai_android.bean.HotItemAdvertBean
import com.velvotia.epai_android.fragment.HomeFragment
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ShapeUtils

import java.util.ArrayList

/**
 * Sub-adapter for vlayout's DelegateAdapter, which places these rows through onCreateLayoutHelper.
 * Item views come from the BaseViewHolder helper, so lookups go through getView and setText.
 */
class HAuctionSessionLimitAdapter(val context: Context) :
    DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Callers replace or mutate this list directly. The row count and every row type are read from
     * it on each bind, so a change shows only after the owning adapter is notified.
     */
    var dataList: MutableList<HomeHotAuctionListBean.AucrBOListDTO> = ArrayList()

    /**
     * Inflates the layout for the view type returned by getItemViewType. Type 43 and any other
     * value fall to the session item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            42 -> {
                BaseViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.vlayout_auction_session_title, parent, false)
                )
            }
            44 -> {
                BaseViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.vlayout_hot_product_layout, parent, false)
                )
            }
            45 -> {
                BaseViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.vlayout_hot_advert_item, parent, false)
                )
            }
            else -> {
                BaseViewHolder(
                    LayoutInflater.from(context)
                        .inflate(R.layout.vlayout_auction_session_item, parent, false)
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    // 42: session title, 44: hot products, 45: hot advert, 43: auction session
    override fun getItemViewType(position: Int): Int {
        // Unmatched values, including null or empty moldType, fall through to 43. For example,
        // moldType "3" renders as an auction session row.
        when (dataList[position].moldType) {
            "0" -> return 42
            "1" -> return 44
            "2" -> return 45
        }
        return 43
    }

    /**
     * New child adapters and layout managers are built on every bind. A recycled holder therefore
     * never keeps the nested list or click handler of the row it showed before.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val t = dataList[position]

        when (getItemViewType(position)) {
            // Title rows need no binding; their layout content is static.
            42 -> {

            }
            44 -> {
                // The product grid runs horizontally, so spanCount is the number of rows, not
                // columns.
                var spanCount = 1
                val adapter = HProductListAdapter(t.hotItemAdver.itemType)
                val hotImg = holder.getView<ImageView>(R.id.imgBackGround)

                // Up to three products use one row and the first background URL. More than three
                // use two rows and the second URL. For example, five products give spanCount 2,
                // which lays out three columns of two. When the needed URL index is missing, a
                // white drawable is set instead.
                if (t.hotItemAdver.itemAdvertList.size <= 3) {
                    if (t.hotItemAdver.moldImgUrl.size > 0) {
                        GlideUtils.loadImageRoundNoScaleType(context, t.hotItemAdver.moldImgUrl[0], holder.getView(R.id.imgBackGround))
                    } else {
                        hotImg.setBackgroundResource(R.drawable.white_solid_6)
                    }
                    spanCount = 1
                } else {
                    if (t.hotItemAdver.moldImgUrl.size > 1) {
                        GlideUtils.loadImageRoundNoScaleType(context, t.hotItemAdver.moldImgUrl[1], holder.getView(R.id.imgBackGround))
                    } else {
                        hotImg.setBackgroundResource(R.drawable.white_solid_6)
                    }
                    spanCount = 2
                }

                holder.setText(R.id.tvProductTitle, t.hotItemAdver.moldName)

                val layoutManager = GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false)
                holder.getView<RecyclerView>(R.id.proRecycle).adapter = adapter
                holder.getView<RecyclerView>(R.id.proRecycle).layoutManager = layoutManager
                adapter.setNewData(t.hotItemAdver.itemAdvertList)


                // itemType "1" opens the normal product detail and "2" opens the limit product
                // detail. Any other itemType ignores the click.
                adapter.setOnItemClickListener { mProductBean: HotItemAdvertBean.ItemAdvertListDTO, _: View, _: Int ->
                    if (t.hotItemAdver.itemType == "1") {
                        val intent = Intent(context, ProductDetailNewActivity::class.java)
                        // itemId is a string parsed with toInt(), so a non-numeric id throws
                        // NumberFormatException when the item is clicked.
                        intent.putExtra("itemId", mProductBean.itemId.toInt())
                        context.startActivity(intent)
                    } else if (t.hotItemAdver.itemType == "2") {
                        val intent = Intent(context, LimitProductDetailActivity::class.java)
                        intent.putExtra("itemId", mProductBean.itemId.toInt())
                        context.startActivity(intent)
                    }
                }


            }
            45 -> {
                val advertView = holder.getView<ImageView>(R.id.ivAdvert)
                val params = advertView.layoutParams as ViewGroup.LayoutParams
                val outMetrics = context.resources.displayMetrics
                val width = outMetrics.widthPixels
                // Height is screen width scaled by 210/710 with integer division. For example,
                // 1080 px wide gives 226800 / 710 = 319 px. The params object is changed in place
                // instead of being reassigned.
                params.height = width.times(210).div(710)
                // Only the first advert entry is used, so this branch needs itemAdvertList to hold
                // at least one element; an empty list throws IndexOutOfBoundsException.
                GlideUtils.loadImageRound(
                    context,
                    t.hotItemAdver.itemAdvertList[0].imgUrl,
                    advertView
                )
                advertView.setOnClickListener {
                    val advertBean = HomeAdvertBean.AdvertBean()
                    // Routing depends only on targetUrl; the AdvertBean passed alongside is newly
                    // constructed with no fields set.
                    AdRouteUtils.jumpWxOrRoute(
                        context,
                        t.hotItemAdver.itemAdvertList[0].targetUrl,
                        advertBean
                    )
                }

            }
            else -> {
                holder.setText(R.id.tvAuctionName, t.aucrAbbre)
                holder.setText(R.id.tvCountryName, t.countryName)
                // Country label background is built in code with all four corner radii set to 10.
                holder.getView<TextView>(R.id.tvCountryName).background = ShapeUtils.getDrable4float(
                    context,
                    R.color.white,
                    R.color.black_33,
                    10f,
                    10f,
                    10f,
                    10f
                )
                // Tapping the header area opens the auction house detail with aucrId parsed as an
                // Int. It then records the tracking element for that tap.
                holder.getView<View>(R.id.topV).setOnClickListener {
                    val intent = Intent(context, PatDetailActivity::class.java)
                    intent.putExtra("aucrid", t.aucrId.toInt())
                    context.startActivity(intent)
                    SCEventRouteUtils.setSCEventDataElement(
                        SCEventRouteUtils.homePatLogo, SCEventRouteUtils.honePositionWorld
                    )
                }
                GlideUtils.loadImageRound(context, t.aucrLogo, holder.getView(com.example.mycomponent.R.id.imgAuctionLogo))
                // Lecture and limit sections are bound separately. Each one shows or hides its own
                // views, so a recycled holder gets the right visibility for this row.
                setLectureData(t, holder, position)

                val recyclerView = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.recAuction)
                val adapter = HAuctionItemAdapter()
                val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
                recyclerView.adapter = adapter
                recyclerView.layoutManager = layoutManager
                // Nested scrolling is turned off so the auction list's height follows its content
                // inside the outer list, instead of scrolling on its own.
                recyclerView.isNestedScrollingEnabled = false
                adapter.setNewData(t.auctionBOList)

                setLimitData(t, holder)

            }

        }


    }

    /**
     * Shows the horizontally paged limit-session strip when the row has limit sessions. Otherwise
     * it sets the group, title and list to the opposite visibility flag. Tapping a session opens
     * either an image viewer or the session detail.
     */
    private fun setLimitData(t: HomeHotAuctionListBean.AucrBOListDTO, holder: BaseViewHolder) {
        if (t.limitSessionBOList.isNotEmpty()) {
            holder.setGone(R.id.limitGroup,true)
            val recyclerView = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.recLimit)
            val adapter = HLimitItemAdapter()
            val snapHelper = PagerSnapHelper()
            // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the
            // RecyclerView already has an OnFlingListener. Rebinding a recycled holder would
            // attach a second helper, so the listener is cleared first.
            recyclerView.onFlingListener = null
            snapHelper.attachToRecyclerView(recyclerView)
            val layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            adapter.setNewData(t.limitSessionBOList)
            adapter.setOnItemClickListener { mProductBean: HomeHotAuctionListBean.AucrBOListDTO.LimitSessionBoListBean, _: View, _: Int ->
                if (mProductBean.isCulAuc == "1") {
                    val intent = Intent(context, CheckPicActivity::class.java)
                    intent.putExtra("pic", mProductBean.culAucAuthPic)
                    context.startActivity(intent)
                } else {
                    val intent = Intent(context, LimitSessionDetailActivity::class.java)
                    intent.putExtra("itemId", 0)
                    intent.putExtra("sessionId", mProductBean.sessionId.toInt())
                    intent.putExtra("commodityDetailSouce", "轻易拍优选")
                    context.startActivity(intent)
                }
            }
        } else {
            // The same false flag goes to the group and to its title and list views, so all three
            // get the same visibility.
            holder.setGone(R.id.limitGroup, false)
            holder.setGone(R.id.tvLimitTitle, false)
            holder.setGone(R.id.recLimit, false)
        }
    }

    /**
     * Binds the lecture/video strip and its collapsible header. The strip shows only when
     * appLiveInfoVOList is non-null and non-empty. position is used to read and write volistVisit
     * on dataList, so that list must still match the adapter positions when the header is clicked.
     */
    private fun setLectureData(t: HomeHotAuctionListBean.AucrBOListDTO, holder: BaseViewHolder, position: Int) {

        if (t.appLiveInfoVOList != null && t.appLiveInfoVOList.isNotEmpty()) {
            holder.setGone(R.id.voListLl, true)
            holder.setGone(R.id.recLecture, true)
            holder.setGone(R.id.tvLine1, true)
            val lectureFlag = holder.getView<TextView>(R.id.tvLectureFlag)
            val recyclerView = holder.getView<androidx.recyclerview.widget.RecyclerView>(R.id.recLecture)
            val adapter = HLectureItemAdapter()
            val layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = layoutManager
            adapter.setNewData(t.appLiveInfoVOList)

            // volistVisit 0 means no state has been chosen yet. The first bind sets 1 (expanded)
            // if any entry has type "1", otherwise 2 (collapsed). Later binds keep whatever the
            // user last toggled.
            if (dataList[position].volistVisit == 0) {
                val liveContainsAuction = t.appLiveInfoVOList.any { s -> s.type == "1" }

                if (liveContainsAuction) {
                    dataList[position].volistVisit = 1
                } else {
                    dataList[position].volistVisit = 2
                }
            }

            if (dataList[position].volistVisit == 1) {
                lectureFlag.text = "收起"
                recyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lectureFlag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tag_1, 0)
            } else {
                lectureFlag.text = "展开"
                // Collapsing sets the list's layout params to 0×0 instead of changing its
                // visibility. The adapter and data stay attached, ready to expand again.
                recyclerView.layoutParams = LinearLayout.LayoutParams(0, 0)
                lectureFlag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tag_2, 0)
            }

            // The header label currently shown decides the direction of the toggle. Each click
            // flips the label, the arrow icon, the list size and the stored volistVisit together,
            // so a later rebind restores the same state.
            holder.getView<LinearLayout>(R.id.voListLl).setOnClickListener {
                if (lectureFlag.text == "展开") {
                    dataList[position].volistVisit = 1
                    lectureFlag.text = "收起"
                    lectureFlag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tag_1, 0)
                    recyclerView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                } else {
                    dataList[position].volistVisit = 2
                    lectureFlag.text = "展开"
                    lectureFlag.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_more_tag_2, 0)
                    recyclerView.layoutParams = LinearLayout.LayoutParams(0, 0)
                }
            }


            // type "1" opens the live lecture detail and records a replay or live event depending
            // on whether liveStatus is "2". type "2" opens the video detail; any other type
            // ignores the click.
            adapter.setOnItemClickListener { mProductBean: HomeHotAuctionListBean.AucrBOListDTO.AppLiveInfoBean, _: View, _: Int ->

                if (mProductBean.type == "1") {
                    LectureLiveDetailActivity.start(
                        context,
                        Integer.parseInt(mProductBean.liveId),
                        "首页预展导览列表"
                    )
                    val eventElement = if (mProductBean.liveStatus == "2") {
                        SCEventRouteUtils.homeYuHui
                    } else {
                        SCEventRouteUtils.homeYuLive
                    }
                    HomeFragment.setSCEventDataElement(
                        eventElement,
                        SCEventRouteUtils.honePositionDao
                    )

                } else if (mProductBean.type == "2") {
                    VideoDetailActivity.start(
                        context,
                        Integer.parseInt(mProductBean.liveId),
                        "首页预展导览列表"
                    )
                    SCEventRouteUtils.setSCEventDataElement(
                        SCEventRouteUtils.homeYuVideo,
                        SCEventRouteUtils.honePositionDao
                    )
                }

            }
        } else {
            // Without lecture data, the header, list and divider line get the opposite visibility
            // flag from the branch above.
            holder.setGone(R.id.voListLl, false)
            holder.setGone(R.id.recLecture, false)
            holder.setGone(R.id.tvLine1, false)
        }


    }

    /**
     * vlayout asks each sub-adapter for a LayoutHelper; a SingleLayoutHelper is returned to place
     * this adapter's rows.
     */
    override fun onCreateLayoutHelper(): LayoutHelper {
        return SingleLayoutHelper()
    }

}
