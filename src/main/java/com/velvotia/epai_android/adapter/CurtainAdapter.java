/*
 * Lists every lot with its price, a "Lot" title taken from the nested catalogue object, an image
 * fetched under Url.IMG_URL, a badge chosen by memTrustStatus and a background chosen by the
 * item's select flag. This adapter never changes selection itself: a tap only reports the position
 * to MyItemClickListener and redraws all rows. Whatever select flags the host changes on the items
 * therefore show up after that rebind. A null entry skips binding and leaves the recycled views
 * unchanged.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.CatalogueBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CurtainAdapter extends RecyclerView.Adapter<CurtainAdapter.TestViewHodler> {

    private List<CatalogueBean.CatalogueVoList> list;

    private Context context;

    private MyItemClickListener mItemClickListener;
    private int selectedPosition = -2;


    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public CurtainAdapter(Context context, List<CatalogueBean.CatalogueVoList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TestViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lot, parent, false);
        return new TestViewHodler(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(TestViewHodler hodler, int position) {

        // Taken once so each later field read uses the same entry.
        final CatalogueBean.CatalogueVoList strBean = list.get(position);

        // A null entry returns early, so the holder keeps whatever the previous bind put in it.
        if (strBean == null) {
            return;
        }

        String memTrustStatus = strBean.getMemTrustStatus();

        hodler.tv_priceEsc.setText(strBean.getPriceEsc());
        // getCatalogueVO must be non-null here, because getLotName is called on its result
        // directly.
        hodler.title.setText("Lot "+strBean.getCatalogueVO().getLotName());

        // Builds the image URL as prefix, file id and suffix; for example, a first pic of "abc"
        // loads IMG_URL followed by "abc.jpg-m".
        GlideUtils.loadImage(context, Url.IMG_URL + strBean.getFirstPic() + ".jpg-m", hodler.iv_itempic);

        // Hides the badge first because holders are recycled; without this reset, a row with any
        // other status would keep the badge from an earlier item.
        hodler.iv_front.setVisibility(View.GONE);
            // Status "2" shows the competed image and "3" shows the uncompeted one. Any other
            // value, including null, leaves the badge hidden, since equals is called on the
            // literal.
            if ("2".equals(memTrustStatus)) {
                hodler.iv_front.setVisibility(View.VISIBLE);

                hodler.iv_front.setImageResource(R.mipmap.competed);
            } else if ("3".equals(memTrustStatus)) {
                hodler.iv_front.setVisibility(View.VISIBLE);

                hodler.iv_front.setImageResource(R.mipmap.uncompeted);
            }

        // Both branches set an image, so a recycled row never keeps the previous row's background.
        if (strBean.isSelect()) {
            hodler.iv_bg.setImageResource(R.drawable.corner_bg_red);
        } else {
            hodler.iv_bg.setImageResource(R.drawable.corner_bg_1);
        }


        // Replaces the holder's own handler. The anonymous class captures this bind's position,
        // and notifyDataSetChanged afterwards rebinds every row so select flags changed by the
        // listener appear.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(view, position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {

        // No cap: every entry in the list gets a row.
        return list.size();
    }

    /**
     * Caches the row's three images and two texts at creation, so later binds reuse them.
     */
    class TestViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iv_bg, iv_itempic,iv_front;
        private TextView title;
        private TextView tv_priceEsc;

        private MyItemClickListener mListener;

        public TestViewHodler(View itemView, MyItemClickListener listener) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            tv_priceEsc = (TextView) itemView.findViewById(R.id.tv_priceEsc);

            iv_bg = (ImageView) itemView.findViewById(R.id.iv_bg);
            iv_itempic = (ImageView) itemView.findViewById(R.id.iv_itempic);
            iv_front = (ImageView) itemView.findViewById(R.id.iv_front);

            mListener = listener;
            //为ItemView添加点击事件
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Uses the position at tap time; the null check means a tap with no listener only
                // records the analytics event.
                mListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
