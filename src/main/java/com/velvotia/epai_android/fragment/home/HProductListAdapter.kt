/*
 * Binds each hot-product entry: it loads the item picture with rounded corners and the auctioneer
 * logo as a circle through GlideUtils. It also fills in the title and auctioneer abbreviation, and
 * builds a price line in which the currency and price are rendered in red via HTML.
 */
package com.velvotia.epai_android.fragment.home

import android.text.Html
import android.widget.ImageView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HotItemAdvertBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class HProductListAdapter( var itemType: String) : BaseRecycleAdapter<HotItemAdvertBean.ItemAdvertListDTO>() {

    private val layoutId = R.layout.vlayout_hot_product_item

    override fun convert(holder: BaseViewHolder, item: HotItemAdvertBean.ItemAdvertListDTO, position: Int) {
        GlideUtils.loadImageRound(getContext(),
            item.itemPic,
            holder.getView<ImageView>(R.id.imgPic))

        holder.setText(R.id.tvTitle, item.itemName.toString())
        holder.setText(R.id.tvPrice, "估价")

        //拍卖行视图
        holder.setText(R.id.tvGasStation, item.aucrAbbre)
        GlideUtils.loadImageCircle(getContext(),
            item.aucrLogo,
            holder.getView<ImageView>(R.id.imgHead))
        // This replaces the text set on tvPrice above. Html.fromHtml renders the font tag, so only
        // the currency and price part is colored.
        holder.setText(R.id.tvPrice, Html.fromHtml(item.estimateDesc + " <font color='#C8161E'> " + item.currency + " " + item.priceEsc + "</font>"))
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

}
