/*
 * Shows favourite items as rows with a square picture, a "Lot" title and an optional result badge,
 * backed directly by the caller's mutable list. Taps on the follow icon go to an outside listener.
 * Taps on the row or the badge go through resultCheck, which picks a CC call from datePlus and the
 * item's auctionResult. The image side is worked out once in imgWidth and reused by every later
 * bind. removeItem changes the shared list and then tells RecyclerView which rows moved.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.FavorProductBean
import com.example.mycomponent.dialog.DialogUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_favor_product_cat.*

class FavorProductItemAdapter(val mContext: Context,
                              val dataList: MutableList<FavorProductBean.DataBean.ListBean.ItemListBean>,
                              val datePlus:  Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Set through setOnFollowClickListener; while it is null, follow-icon taps still reach the
    // tracker but reach no listener.
    private var listener: OnFollowClickListener? = null

    // Side of the square picture in pixels, cached after the first bind; 0 means it has not been
    // worked out yet.
    var imgWidth=0
    //点击关注图标通知
    interface OnFollowClickListener {
        /**
         * Receives the adapter position that was bound when the icon was tapped.
         */
        fun onClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the item proper layout params and leaves
        // attaching to RecyclerView.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_favor_product_cat, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder.
        val itemHolder = holder as ViewHolder

        val itemName = dataList[position].itemName
        val lotName = dataList[position].lotName
        val itemPic = dataList[position].itemPic
            // For example, lotName "12" and itemName "Vase" give "Lot 12 Vase".
            itemHolder.fp_name_tv.text ="Lot "+lotName+" "+itemName

        val layoutParams = itemHolder.fpc_iv.layoutParams
        if(imgWidth==0){
             // Screen width minus 70dp, split three ways. At density 3 on a 1080px screen: (1080 -
             // 210) / 3 = 290px, and the integer division drops any remainder.
             imgWidth = (DensityUtil.getScreenWidth(mContext) -  DensityUtil.dip2px(mContext, 70f)) / 3
        }
        // Width and height get the same value, so the picture stays square.
        layoutParams.width = imgWidth
        layoutParams.height = imgWidth
        itemHolder.fpc_iv.layoutParams = layoutParams
        GlideUtils.loadImage(mContext,itemPic,itemHolder.fpc_iv)

        // The position is captured when the row is bound, not when it is tapped.
        itemHolder.fp_session_status_iv.setOnClickListener(View.OnClickListener { v ->
            listener?.onClick(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        })

        // The badge shows only for a positive auctionResult, the same test that resultCheck uses.
        if (dataList[position].auctionResult > 0) {
            itemHolder.fp_result_tv.visibility = View.VISIBLE
        } else {
            itemHolder.fp_result_tv.visibility = View.GONE
        }

        // The badge and the whole row lead to the same routing.
        itemHolder.fp_result_tv.setOnClickListener { v ->
            resultCheck(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        itemHolder.favor_product_ll.setOnClickListener { v ->
            resultCheck(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    // When datePlus is 30 or more, shows the explanation dialog, whose callback asks the "app"
    // component for a type 3 dialog with the item id as a string. Otherwise it opens the result
    // detail for a positive auctionResult and the product detail for any other value. Both detail
    // calls pass the raw itemId.
    private fun resultCheck(position: Int) {
        try {
            if (datePlus >= 30) {
                // The callback gets a view v from the dialog and also reports it as a click.
                DialogUtil.buyExplanDialog(mContext) { v ->
                    CC.obtainBuilder("app")
                            .setActionName("action_show_custom_custom_dialog")
                            .setContext(mContext)
                            .addParam("type", 3)
                            .addParam("itemId", dataList[position].itemId.toString())
                            .build()
                            .call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            } else {
                if (dataList[position].auctionResult > 0) {
                    CC.obtainBuilder("app")
                            .setActionName("result_detail")
                            .addParam("itemId", dataList[position].itemId)
                            .build()
                            .call()
                } else {
                    CC.obtainBuilder("app")
                            .setActionName("action_start_productDetail")
                            .addParam("itemId", dataList[position].itemId)
                            .build()
                            .call()
                }
            }
        } catch (e: Exception) {
            // Any exception from the dialog or a CC call is logged and then swallowed, so the tap
            // just does nothing.
            Log.e("FavorProductItemAdapter", "Failed to open item at position $position", e)
        }

    }

    fun setOnFollowClickListener(listener: OnFollowClickListener?) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    // position must lie in 0 until dataList.size, or removeAt throws IndexOutOfBoundsException.
    fun removeItem(position: Int) {
        dataList.removeAt(position)
        notifyItemRemoved(position)
        // Rebinding from the removed position onward refreshes the positions captured by the click
        // listeners of the rows that moved up.
        notifyItemRangeChanged(position, itemCount)
    }


    // LayoutContainer lets synthetic view properties such as fp_name_tv resolve against
    // containerView.
    inner class ViewHolder(override val containerView:View):RecyclerView.ViewHolder(containerView),LayoutContainer{

    }
}
