/*
 * Builds a scrolling report page from one ReportDetailBean. It shows a head row for the catalogue
 * entry, one row per PDF attachment, one row per condition picture, and a closing row with a phone
 * button. The constructor pulls out the attachment and picture lists once and caches their sizes
 * and the picture paths. getItemCount and getItemViewType both derive the row layout from those
 * counts, and onBindViewHolder turns a position back into a list index by subtracting the rows
 * before it. onCreateViewHolder maps each view type to a layout and holder class, so the type
 * constants must stay in step across these methods.
 */
package com.velvotia.epai_android.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.velvotia.epai_android.Mgson.StringUtils
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.bean.ReportDetailBean
import com.velvotia.epai_android.dialog.DialogPhone
import com.velvotia.epai_android.dialog.OnOkListener
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.DateUtils
import com.example.base.utils.ToastUtils
import com.google.android.flexbox.FlexboxLayout

/**
 * 报告模块
 */
class ReportDetailAdapter(val context: Context, data: ReportDetailBean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats any code other than
     * head, PDF or bottom as a picture row.
     */
    val TYPE_HEAD = 1000
    val TYPE_PDF = 1001
    val TYPE_PIC = 1010
    val TYPE_BOTTOM = 1011
    /**
     * These values are set once at construction and never reassigned, so showing different report
     * data needs a new adapter.
     */
    val dataInfo: ReportDetailBean.DataBean
    val listPdf: List<ReportDetailBean.DataBean.BaseItemConditionBean.AttachmentListBean>?
    val listPic: List<ReportDetailBean.DataBean.BaseItemConditionBean.GraphListBean>?
    val pdfCount: Int
    /**
     * Holds the paths of all pictures in list order and is handed whole to the full-screen viewer,
     * so the index computed in a picture row lines up with this list.
     */
    val picListString: ArrayList<String>

    init {
        dataInfo = data.data
        listPdf = data.data.baseItemCondition.attachmentList
        listPic = data.data.baseItemCondition.graphList
        // A null attachment list counts as zero rows, which makes the PDF range in getItemViewType
        // empty.
        pdfCount = if (listPdf == null) 0 else listPdf.size
        picListString = ArrayList()
        if (listPic != null) {
            for (bean in listPic) {
                picListString.add(bean.attachmentPath)
            }
        }
    }

    /**
     * Inflates the layout that matches the view type; the else branch covers TYPE_PIC and also any
     * other code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val view: View
        if (viewType == TYPE_HEAD) {
            view = LayoutInflater.from(context).inflate(R.layout.item_report_head, parent, false)
            holder = ViewHolderTop(view)

        } else if (viewType == TYPE_PDF) {
            view = LayoutInflater.from(context).inflate(R.layout.item_report_pdf, parent, false)
            holder = ViewHolderPdf(view)
        } else if (viewType == TYPE_BOTTOM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_report_bottom, parent, false)
            holder = ViewHolderBottom(view)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_report_pic, parent, false)
            holder = ViewHolderPic(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        // There is always one head row and one bottom row, plus one row per attachment and one per
        // picture; with 2 attachments and 3 pictures this gives 7.
        return if (listPic == null) pdfCount + 2 else pdfCount + 2 + listPic.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the holder's own type instead of recomputing it from position, so each cast
        // below matches the holder built in onCreateViewHolder.
        val viewType = holder.itemViewType
        if (viewType == TYPE_HEAD) {
            val hold = holder as ViewHolderTop
            if (hold.companyName != null)
                hold.companyName!!.text = dataInfo.catalogue.aucrAbbre //公司简称
            if (hold.tvStartTime != null)
                hold.tvStartTime!!.text = DateUtils.getFormatDateAll(dataInfo.catalogue.sessionStartTime) + " 开拍"
            GlideUtils.loadImageGao(context, dataInfo.catalogue.itemPic[0], hold.ivGao)
            GlideUtils.loadImage(context, dataInfo.catalogue.itemPic[0], hold.iv)
            if (hold.tvLotName != null)
                hold.tvLotName!!.text = "Lot " + dataInfo.catalogue.lotName
            if (hold.tvItemName != null)
                hold.tvItemName!!.text = dataInfo.catalogue.itemName
            if (hold.tvContent != null)
                hold.tvContent!!.text = dataInfo.baseItemCondition.conditionContent
            // The estimate is split into parts, and the number of parts decides which fields are
            // filled. One part goes to the description; two go to description and number; three go
            // to description, currency and number. Any other count leaves all three fields as they
            // were.
            val listPrice = StringUtils.split(dataInfo.catalogue.evaluate)
            when (listPrice.size) {
                1 -> hold.tvPriceDesc.text = listPrice[0]
                2 -> {
                    hold.tvPriceDesc.text = listPrice[0]
                    hold.tvPriceNumber.text = listPrice[1]
                }
                3 -> {
                    hold.tvPriceDesc.text = listPrice[0]
                    hold.tvPriceCur.text = listPrice[1]
                    hold.tvPriceNumber.text = listPrice[2]
                }
            }
            // Opens the item detail screen for this catalogue entry, passing its item and session
            // ids as extras.
            hold.llToPro.setOnClickListener { v ->
                val intent = Intent(context, ProductDetailNewActivity::class.java)
                intent.putExtra("itemId", dataInfo.catalogue.itemId)
                intent.putExtra("sessionId", dataInfo.catalogue.sessionId)
                context.startActivity(intent)
            }
        } else if (viewType == TYPE_PDF) {
            val holderPdf = holder as ViewHolderPdf
            // PDF rows start at position 1, so position minus one is the attachment index.
            val bean = listPdf!![position - 1]
            if (holderPdf.tvPdf != null)
                holderPdf.tvPdf!!.text = bean.attachmentName
            if (holderPdf.tvSee != null)
                holderPdf.tvSee!!.setOnClickListener { v ->
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(bean.attachmentPath)
                    // Launches a chooser only when some app can handle the VIEW intent for the
                    // attachment URL; otherwise it shows a toast rather than calling startActivity
                    // with nothing to receive it.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        intent.resolveActivity(context.packageManager)
                        context.startActivity(Intent.createChooser(intent, "请选择浏览器"))
                    } else {
                        ToastUtils.showShortToast(context, "请下载浏览器")
                    }
                }
        } else if (viewType == TYPE_PIC) {
            val holderPic = holder as ViewHolderPic
            // Picture rows follow the head and all PDF rows; with 2 attachments, position 3 maps
            // to picture index 0.
            val bean = listPic!![position - 1 - pdfCount]
            val lp = holderPic.ivPic.layoutParams
            // A zero dimension would divide by zero below, so it is replaced by a 10 by 12 ratio,
            // which gives a height 1.2 times the width.
            if (bean.imgWidth == 0 || bean.imgHight == 0) {
                bean.imgWidth = 10
                bean.imgHight = 12
            }
            // scale the image height to the available width, keeping its aspect ratio
            val screenWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 32f)
            if (bean.imgWidth != 0 && bean.imgHight != 0)
                // The ratio is scaled by 1000 to keep three decimal places in integer math. For
                // example, 800 wide and 600 high gives 750, so an available width of 1048 px
                // yields 1048 * 750 / 1000 = 786 px.
                lp.height = screenWidth * (bean.imgHight * 1000 / bean.imgWidth) / 1000
            GlideUtils.loadImage(context, bean.attachmentPath, holderPic.ivPic)
            val taglist = bean.taglist
            if (taglist != null && taglist.size > 0) {
                holderPic.flex.visibility = View.VISIBLE
                // A recycled holder may still hold tags from an earlier picture, so they are
                // cleared before this picture's tags are added.
                holderPic.flex.removeAllViews()
                for (tag in taglist) {
                    val inflate = View.inflate(context, R.layout.report_pic_tag, null)
                    val tv = inflate.findViewById<View>(R.id.tv) as TextView
                    tv.text = tag.lableName
                    if (holderPic.flex != null)
                        holderPic.flex.addView(inflate)
                }
            } else {
                // Hidden when there are no tags so the row shows no empty tag area.
                holderPic.flex.visibility = View.GONE
            }
            // Opens the viewer over every picture, starting at this row's picture index; the cast
            // requires the adapter's context to be an Activity.
            holderPic.ivPic.setOnClickListener { v ->
                PhotoPagerConfig.Builder<String>(context as Activity)//大图方式浏览
                        .setBigImageUrls(picListString) //大图浏览，图片资源
                        .setPosition(position - 1 - pdfCount).build() //要显示的图片
            }
        } else {
            val holder1 = holder as ViewHolderBottom
            // Tapping the phone text first shows a confirmation dialog; only after OK is the
            // dialer opened with the number filled in, and the dialog is then dismissed.
            holder1.tvPhone.setOnClickListener { v ->
                val dialogPhone = DialogPhone(context)
                dialogPhone.showDialog(object : OnOkListener {
                    override fun onOk() {
                        val call = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"))
                        // NEW_TASK lets the dial intent start from a context that is not an
                        // Activity.
                        call.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(call)
                        dialogPhone.dismiss()
                    }
                }, true)
            }
        }
    }

    // order: head, pdf attachments, pictures, bottom
    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the head, positions 1 through pdfCount are PDF rows, and the last
        // position is the bottom; everything in between is a picture. With no pictures, the bottom
        // sits at pdfCount + 1, right after the PDFs.
        return if (position == 0) {
            TYPE_HEAD
        } else if (pdfCount != 0 && position in 1 until pdfCount + 1) {
            TYPE_PDF
        } else if (if (listPic == null) position == pdfCount + 1 else position == pdfCount + listPic.size + 1) {
            TYPE_BOTTOM
        } else {
            TYPE_PIC
        }
    }

    /**
     * Holds the head row's views. The nullable ones are checked before use in onBindViewHolder,
     * while the price fields and llToPro are used directly, so item_report_head must contain them.
     */
    inner class ViewHolderTop(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val companyName: TextView?
        val tvStartTime: TextView?
        val ivGao: ImageView?
        val iv: ImageView?
        val tvLotName: TextView?
        val tvItemName: TextView?
        val tvContent: TextView?
        val tvPriceDesc: TextView
        val tvPriceCur: TextView
        val tvPriceNumber: TextView
        val llToPro: LinearLayout

        init {
            companyName = itemView.findViewById<TextView>(R.id.tv_company_name)
            tvStartTime = itemView.findViewById<TextView>(R.id.tv_start_time)
            ivGao = itemView.findViewById<ImageView>(R.id.iv_gao)
            iv = itemView.findViewById<ImageView>(R.id.iv)
            tvLotName = itemView.findViewById<TextView>(R.id.tv_lot_name)
            tvItemName = itemView.findViewById<TextView>(R.id.tv_item_name)
            tvContent = itemView.findViewById<TextView>(R.id.tv_content_content)
            tvPriceDesc = itemView.findViewById<TextView>(R.id.tv_price_desc)
            tvPriceCur = itemView.findViewById<TextView>(R.id.tv_price_curcode)
            tvPriceNumber = itemView.findViewById<TextView>(R.id.tv_price_number)
            llToPro = itemView.findViewById<LinearLayout>(R.id.ll_to_pro)
        }
    }

    /**
     * Both views are nullable, and onBindViewHolder skips whichever one is missing.
     */
    inner class ViewHolderPdf(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSee: TextView?
        val tvPdf: TextView?

        init {
            tvSee = itemView.findViewById(R.id.tv_see)
            tvPdf = itemView.findViewById(R.id.tv_pdf)
        }
    }

    /**
     * Picture row: the image whose height onBindViewHolder sets from the aspect ratio, and the
     * flex container that holds its tag views.
     */
    inner class ViewHolderPic(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPic: ImageView
        val flex: FlexboxLayout

        init {
            ivPic = itemView.findViewById(R.id.iv_pic)
            flex = itemView.findViewById(R.id.flex)
        }
    }

    /**
     * Bottom row, holding only the text that triggers the phone dialog.
     */
    inner class ViewHolderBottom(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvPhone: TextView

        init {
            tvPhone = itemView.findViewById(R.id.tv_phone)
        }
    }
}
