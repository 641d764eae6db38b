/*
 * Feeds a RecyclerView with the tuLuList entries of one VideoDetailBean and gives each entry one
 * of three row layouts: product rows for every entry when the bean's objectType is 4, otherwise
 * session rows for entries whose sessionType is 1 and easy rows for the rest. Each row is filled
 * by VideoDetailPresenter, which gets the whole list plus the position rather than a single item.
 * Session rows own a CountDownTimeUtils that is cancelled when the row leaves the window and
 * restarted by rebinding when it returns, with the holder's countDownPaused flag linking the two.
 * The list and objectType are fixed at construction.
 */
package com.velvotia.epai_android.activity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.VideoDetailBean
import com.velvotia.epai_android.utils.CountDownTimeUtils
import com.example.base.view.CountDownTextView

class VideoDetailTuLuAdapter(val context: Context, data: VideoDetailBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null means no rows, because getItemCount returns 0, so the non-null assertions in binding
     * are only reached when a list exists.
     */
    val tuLuListBean: List<VideoDetailBean.DataBean.TuLuListBean>?
    var SESSION_VIEW = 1
    var PRODUCT_VIEW = 0
    var EASY_VIEW = 2
    /**
     * A value of 4 makes every position a product row whatever its sessionType, and
     * getItemViewType then never reads the list.
     */
    val objectType: Int
    override fun getItemCount(): Int {
        return if(tuLuListBean!=null) tuLuListBean.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        var viewholder: RecyclerView.ViewHolder
        if (viewType == PRODUCT_VIEW) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_videdetail_product, parent, false)
            viewholder = ProductViewHolder(view)
        } else if (viewType == SESSION_VIEW) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_video_detail_session, parent, false)
            val holder = CustomViewHolder(view)
            // The countdown stops while the row is off the window (scrolled away or the screen
            // closed) and starts again when the row comes back without a rebind.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The position is read at attach time because the holder may have moved or
                    // been removed since it was bound.
                    val pos = holder.adapterPosition
                    // A rebind happens only for a paused holder that is still in the adapter and
                    // still maps to a session row. A row that went through a normal
                    // onBindViewHolder has its flag cleared, so it is not bound a second time.
                    if (holder.countDownPaused && pos != RecyclerView.NO_POSITION && getItemViewType(pos) == SESSION_VIEW) {
                        onBindViewHolder(holder, pos)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // The row is only marked paused when it has a timer, so rows without a
                    // countdown are never rebound on attach.
                    if (holder.mCountDownTimeUtils != null) {
                        holder.mCountDownTimeUtils?.cancelTimer()
                        holder.countDownPaused = true
                    }
                }
            })
            viewholder = holder

        } else if (viewType == EASY_VIEW) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_video_detail_easy, parent, false)
            viewholder = EasyViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_video_detail_easy, parent, false)
            viewholder = EasyViewHolder(view)
        }

        return viewholder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewType = getItemViewType(position)
        if (itemViewType == PRODUCT_VIEW) {
            val productholder = holder as ProductViewHolder
            VideoDetailPresenter.initTuLuRvProductData(context, tuLuListBean!!, productholder, position)
        } else if (itemViewType == SESSION_VIEW) {
            val myholder = holder as CustomViewHolder
            // The flag is cleared before the presenter runs, so the attach listener will not
            // rebind a row that was just bound.
            myholder.countDownPaused = false
            VideoDetailPresenter.initTuLuRvData(context, tuLuListBean!!, myholder, position, object : VideoDetailPresenter.Companion.OnCallBackListener {
                override fun onCallBack() {
                    // The presenter's callback rebinds every visible row, so the session rows
                    // restart their countdowns from the current data.
                    notifyDataSetChanged()
                }
            })
        } else if (itemViewType == EASY_VIEW) {
            val easyholder = holder as EasyViewHolder
            VideoDetailPresenter.initEasyRvData(context, tuLuListBean!!, easyholder, position)
        }

    }

    override fun getItemViewType(position: Int): Int {
        if (objectType == 4) {
            return PRODUCT_VIEW
        } else {
            // For example, with objectType 3, an entry whose sessionType is 1 gets SESSION_VIEW
            // (1), and a sessionType of 0 or 2 gets EASY_VIEW (2).
            if (tuLuListBean!!.get(position).sessionType==1) {
                return SESSION_VIEW
            } else {
                return EASY_VIEW
            }
        }
    }
    /**
     * Because it is nested rather than inner, the holder keeps no reference to the adapter. Its
     * timer and paused flag are per row and are reused when the holder is recycled.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mCountDownTimeUtils: CountDownTimeUtils? = null
        var countDownPaused = false
        var tvSessionname: TextView
        var im: ImageView
        var iv_sessionpic: ImageView
        var tvLotnum: TextView
        var tv_1: TextView
        var tv_2: TextView
        var tv_3: TextView
        var video_detail_product_ll: LinearLayout
        var tv_sessionstarttime: TextView
        var tv_remind: TextView
        var im_broadcast_ing: ImageView
        var ll_tag_live: LinearLayout

        init {
            tvSessionname = view.findViewById(R.id.tv_sessionname)
            im = view.findViewById(R.id.im)
            iv_sessionpic = view.findViewById(R.id.iv_sessionpic)
            tvLotnum = view.findViewById(R.id.tv_lotnum)
            tv_1 = view.findViewById(R.id.tv_1)
            tv_2 = view.findViewById(R.id.tv_2)
            tv_3 = view.findViewById(R.id.tv_3)
            video_detail_product_ll = view.findViewById(R.id.video_detail_product_ll)
            tv_sessionstarttime = view.findViewById(R.id.tv_sessionstarttime)
            tv_remind = view.findViewById(R.id.tv_remind)
            im_broadcast_ing = view.findViewById(R.id.im_broadcast_ing)
            ll_tag_live = view.findViewById(R.id.ll_tag_live)
        }

        /**
         * The getter and setter reach the same field as the property mCountDownTimeUtils, so calls
         * from Java and from Kotlin see one value.
         */
        fun getCountDownTimeUtils(): CountDownTimeUtils? {
            return mCountDownTimeUtils
        }

        fun setCountDownTimeUtils(countDownTimeUtils: CountDownTimeUtils) {
            mCountDownTimeUtils = countDownTimeUtils
        }
    }

    class EasyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_pic: ImageView
        var tv_time: CountDownTextView
        var tv_name: TextView
        var tv_bid_cnt: TextView
        var rl_item: RelativeLayout

        init {
            iv_pic = itemView.findViewById(R.id.iv_pic)
            tv_time = itemView.findViewById(R.id.tv_time)
            tv_name = itemView.findViewById(R.id.tv_name)
            tv_bid_cnt = itemView.findViewById(R.id.tv_bid_cnt)
            rl_item = itemView.findViewById(R.id.rl_item)
        }
    }

    internal inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rl_item: RelativeLayout
        val video_detail_product_ll: LinearLayout
        val productIv: ImageView
        val tvpriductName: TextView
        val tv_lotnum: TextView
        val tv_sessionsPrice: TextView

        init {
            rl_item = itemView.findViewById(R.id.rl_item)
            video_detail_product_ll = itemView.findViewById(R.id.video_detail_product_ll)
            productIv = itemView.findViewById(R.id.product_iv)
            tvpriductName = itemView.findViewById(R.id.tv_priduct_name)
            tv_lotnum = itemView.findViewById(R.id.tv_lotnum)
            tv_sessionsPrice = itemView.findViewById(R.id.tv_sessionsPrice)

        }
    }
    /**
     * Although this block comes after the members, it runs in declaration order during
     * construction, and it is where both vals are assigned before any adapter method can run.
     */
    init {
        this.tuLuListBean = data.data.tuLuList
        objectType = data.data.objectType
    }
}
