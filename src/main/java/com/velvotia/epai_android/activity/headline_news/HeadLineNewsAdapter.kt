/*
 * Binds news items to a RecyclerView in three layouts, chosen per position by getItemViewType from
 * whether an item is pinned. onCreateViewHolder inflates the layout for the view type, and convert
 * fills that layout in, loading a cover with Glide for type 1 and the default type. Pinned items
 * only get their own layouts while showTop is true: a pinned item at position 0 gets type 1, any
 * other pinned item type 2, whose binding sets no image but manages a divider.
 */
package com.velvotia.epai_android.activity.headline_news

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HeadLineNewsBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DrawViewUtils

class HeadLineNewsAdapter : BaseRecycleAdapter<HeadLineNewsBean.NewsBean>() {

    /**
     * When false, getItemViewType skips both pinned types and every item uses the default layout.
     */
    var showTop = true
    private val layoutId = R.layout.head_line_news_item

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        lateinit var holder:BaseViewHolder
        when(viewType){
            1 -> {
                var view = LayoutInflater.from(context).inflate(R.layout.head_line_news_item2, parent, false)
                holder = BaseViewHolder(view)
            }
            2 -> {
                var view = LayoutInflater.from(context).inflate(R.layout.head_line_news_item3, parent, false)
                holder = BaseViewHolder(view)
            }
            else -> {
                var view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false)
                holder = BaseViewHolder(view)
            }
        }
        // Every holder, of any view type, passes through the base class's bindViewClickListener
        // before it is returned.
        bindViewClickListener(holder, viewType)

        return holder
    }

    override fun convert(holder: BaseViewHolder, item: HeadLineNewsBean.NewsBean, position: Int) {
        when(getItemViewType(position)){
            1 -> {
                // The cover is center-cropped first, then given 13-pixel rounded corners; the same
                // placeholder drawable stands in while loading and on failure.
                Glide.with(context)
                    .load(item.newsPic)
                    .placeholder(R.mipmap.normal_pic_char)
                    .error(R.mipmap.normal_pic_char)
                    .transform(CenterCrop(), RoundedCorners(13))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getView(R.id.imgCover) as ImageView)
                holder.setText(R.id.tvTitle, item.newsTitle)
                // The top tag gets a rounded background with both colors passed as white and a 4dp
                // radius converted to pixels.
                DrawViewUtils.setBackgroundRoundCornerColor(holder.getView(R.id.tvTopTag), Color.parseColor("#ffffff"),
                        Color.parseColor("#ffffff"), DrawViewUtils.dipToPx(4f))
            }
            2 -> {
                holder.setText(R.id.tvTitle, item.newsTitle)
                holder.setText(R.id.tvCount, item.viewCount.toString()+" 浏览")
                holder.setText(R.id.tvTime, item.pastTime)
                // tvLine depends on the next item: setGone gets false when the next item is not
                // type 2, and true when it is or when this is the last item. Example: types 1, 2,
                // 2, default give true at position 1 and false at position 2.
                if (position < itemCount - 1) {
                    if (getItemViewType(position + 1) != 2) {
                        holder.setGone(R.id.tvLine, false)
                    }else{
                        holder.setGone(R.id.tvLine, true)
                    }
                }else{
                    holder.setGone(R.id.tvLine, true)
                }
            }
            else -> {
                Glide.with(context)
                    .load(item.newsPic)
                    .placeholder(R.mipmap.normal_pic_char)
                    .error(R.mipmap.normal_pic_char)
                    .transform(CenterCrop(), RoundedCorners(13))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getView(R.id.imgCover) as ImageView)
                holder.setText(R.id.tvTitle, item.newsTitle)
                holder.setText(R.id.tvCount, item.viewCount.toString()+" 浏览")
                holder.setText(R.id.tvTime, item.pastTime)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type 1 needs the pinned item to sit at position 0; a pinned item anywhere else is type
        // 2. Example with showTop true and newsIsputtop 1, 1, 0: types are 1, 2 and the default;
        // with 0, 1 the pinned second item is type 2.
        return if (showTop && position == 0 && getItem(position).newsIsputtop == 1) {
            1
        } else if (showTop && getItem(position).newsIsputtop == 1) {
            2
        } else {
            super.getItemViewType(position)
        }
    }
}
