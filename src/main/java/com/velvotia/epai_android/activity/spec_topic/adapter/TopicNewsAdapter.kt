/*
 * Lists a topic's news items in one vlayout section, showing at most five rows until the user
 * expands it. The private `moreAction` flag holds the expanded state. `getItemCount` reads it, and
 * the toggle image on the last visible row flips it and then refreshes the whole section. Rows get
 * rounded top, bottom or full backgrounds by position, so the visible group looks like one card. A
 * tap opens the news either in `WebViewActivity`, after reporting a view to the server, or in
 * `NewsDetailActivity`.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.WebViewActivity
import com.velvotia.epai_android.activity.headline_news.NewsDetailActivity
import com.velvotia.epai_android.bean.TopicNewsBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.ToastUtils
import com.squareup.okhttp.Request

class TopicNewsAdapter (val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Every position returns this same view type.
     */
    private val mViewTypeItem = 0x1E

    var topicBean: TopicNewsBean = TopicNewsBean()
    /**
     * false means collapsed to the first five rows, and true shows all `count` rows.
     */
    private var moreAction = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_news_item, parent, false))
    }

    override fun getItemCount(): Int {
        // With `count` 8, collapsed gives 5 rows and expanded gives 8. With `count` 3, both states
        // give 3.
        return if(moreAction) count else if(count>5) 5 else count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper;
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Only row 0 shows the topic header. Other rows hide it, because recycled holders may
        // still show it.
        if(position == 0){
            holder.setGone(R.id.top_title,true)
            GlideUtils.loadImage(context,topicBean.titleImg,holder.getView(R.id.top_title))

        }else{
            holder.setGone(R.id.top_title,false)

        }
        // The toggle image sits only on the last visible row, and only when there are more than 5
        // news items. Index 0 of moreImg is for collapsed and index 1 for expanded; with a single
        // entry, index 0 is shown in both states.
        if(position == itemCount-1 && topicBean.news.size>5 && topicBean.titleImg != null && topicBean.news.isNotEmpty()){
            holder.setGone(R.id.img_more,true)
            if(!moreAction || topicBean.moreImg.size < 2){
                com.velvotia.epai_android.utils.GlideUtils.loadImage(context,topicBean.moreImg[0],holder.getView(R.id.img_more))
            }else{
                com.velvotia.epai_android.utils.GlideUtils.loadImage(context,topicBean.moreImg[1],holder.getView(R.id.img_more))
            }
            // Flipping the flag and notifying the whole adapter changes the item count and moves
            // the toggle together. With 8 news items, the toggle moves from row 4 to row 7.
            holder.getView<ImageView>(R.id.img_more).setOnClickListener {
                moreAction = !moreAction
                notifyDataSetChanged()
            }
        }else{
            holder.setGone(R.id.img_more,false)
        }
        // With one news item the row is rounded on all sides. Otherwise row 0 is rounded on top,
        // the last visible row on the bottom, and middle rows are plain white. With 5 visible
        // rows, that is top, white, white, white, bottom.
        if(topicBean.news.size==1){
            holder.setBackgroundRes(R.id.item_ll,R.drawable.circle_bg_white_gray_line_5)
        }else if(position==0){
            holder.setBackgroundRes(R.id.item_ll,R.drawable.circle_bg_white_gray_line_top_5)
        }else if(position == itemCount-1){
            holder.setBackgroundRes(R.id.item_ll,R.drawable.circle_bg_white_gray_line_bot_5)

        }else{
            holder.setBackgroundColor(R.id.item_ll, ContextCompat.getColor(context,R.color.white))
        }

        // Indexes `news` by position, so `count` must not exceed `news.size`.
        com.velvotia.epai_android.utils.GlideUtils.loadImage(context, topicBean.news.get(position).newsPic,holder.getView(R.id.imgCover))
        holder.setText(R.id.txtImageTitle,topicBean.news.get(position).newsTitle)
        holder.setText(R.id.viewcount_tv,"${topicBean.news.get(position).viewCount}浏览")
        holder.setText(R.id.tv_time,topicBean.news.get(position).pastTime)

        holder.itemView.setOnClickListener {
            // Only news with a URL is reported through `setShowCount` and opened in the web view
            // with title, picture and description passed for sharing. News without a URL opens the
            // native detail page by id and is not reported.
            if(!TextUtils.isEmpty(topicBean.news.get(position).newsUrl)){
                setShowCount(topicBean.news.get(position).newsId)
                val intent = Intent(context,
                        WebViewActivity::class.java)
                intent.putExtra("toUrl", topicBean.news.get(position).newsUrl)
                intent.putExtra("type", 1)
                intent.putExtra("share",topicBean.news.get(position).newsTitle)
                intent.putExtra("sharePic",topicBean.news.get(position).newsPic)
                intent.putExtra("shareDesc",topicBean.news.get(position).shareDesc)
                context.startActivity(intent)
            }else{
                NewsDetailActivity.start(context, topicBean.news.get(position).newsId)
            }
        }
    }

    /**
     * Posts `newsId` to `Url.NEWS_INCR` with a loading indicator. The response body is ignored,
     * and a failure only shows a network-error toast, so the page still opens either way.
     */
    fun setShowCount(nid: Int) {
        val params = HashMap<String,String>()
        params["newsId"] = nid.toString()
        context?.let {
            OkHttpUtilsLocal.data(it,Url.NEWS_INCR,params,isShowLoading = true,
                            callBack = object : CallBackLocal {
                            override fun onSuccess(info: String) {
                            }
                            override fun onError(request: Request, e: Exception) {
                                ToastUtils.showShortToast(context,"网络出错，请检查您的网路")
                            }
                        })
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

}
