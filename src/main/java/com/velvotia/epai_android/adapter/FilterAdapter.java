/*
 * Shows a flat list of FilterListBean rows as titles, categories or selectable options, choosing
 * the layout from each bean's itemType. Only option rows react to taps. A tap flips the bean's
 * select flag between 1 and 0, updates that row's background and check mark in place, then tells
 * the ItemClickListener which position changed. The adapter edits the caller's own beans, so the
 * host reads selection back from the same list, and reset clears every flag.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.FilterListBean;
import com.example.base.utils.ShapeUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list; select flags are written straight into these beans.
     */
    private List<FilterListBean> list;
    private LayoutInflater mInflater;
    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        public void onItemCllick(int postion);
    }


    /**
     * View type codes: getItemViewType maps itemType 1, 2 and 3 to these three in order.
     */
    private final int TITLE_VIEW = 0x01;
    private final int CATEGORY_VIEW = 0x02;
    private final int INFO_VIEW = 0x03;

    public FilterAdapter(Context context, List<FilterListBean> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == TITLE_VIEW) {
            return new TypeTitleViewHolder(mInflater.inflate(R.layout.item_type_title, parent, false));
        } else if (viewType == CATEGORY_VIEW) {
            return new TypeCategoryViewHolder(mInflater.inflate(R.layout.item_type_category, parent, false));
        } else if (viewType == INFO_VIEW) {
            return new TypeInfoViewHolder(mInflater.inflate(R.layout.item_type_info, parent, false));
        }

        // Reached for any view type other than the three constants, that is, an itemType other
        // than 1, 2 or 3.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Chooses the branch by holder class; each class comes from exactly one view type in
        // onCreateViewHolder.
        if (holder instanceof TypeTitleViewHolder) {
            ((TypeTitleViewHolder) holder).tv_title.setText(list.get(position).getValue());

        } else if (holder instanceof TypeCategoryViewHolder) {
            ((TypeCategoryViewHolder) holder).tv_catagory.setText(list.get(position).getValue());
        } else if (holder instanceof TypeInfoViewHolder) {

            TypeInfoViewHolder viewHolder = ((TypeInfoViewHolder) holder);

            viewHolder.tv_info.setText(list.get(position).getValue());

            // A select value of 1 means chosen, and any other value is drawn as not chosen. Both
            // branches set the background and the check mark, so a recycled row never keeps an
            // earlier row's look.
            if (list.get(position).getSelect() == 1) {
                viewHolder.rl_info.setBackground(ShapeUtils.getDrable4(context, R.color.screen_bgColor, R.color.red_primary, 5, 5, 5, 5));
                viewHolder.iv_checked.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_info.setBackgroundResource(R.drawable.filter_select_false);
                viewHolder.iv_checked.setVisibility(View.GONE);
            }

            // 点击切换选中状态
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Changes this row's views directly instead of calling notify, so only this
                    // row redraws. A flag of 1 becomes 0 and hides the check mark; any other value
                    // becomes 1 and shows it.
                    if (list.get(position).getSelect() == 1) {
                        viewHolder.rl_info.setBackgroundResource(R.drawable.filter_select_false);

                        list.get(position).setSelect(0);
                        viewHolder.iv_checked.setVisibility(View.GONE);
                    } else {
                        viewHolder.rl_info.setBackground(ShapeUtils.getDrable4(context, R.color.screen_bgColor, R.color.red_primary, 5, 5, 5, 5));
                        list.get(position).setSelect(1);
                        viewHolder.iv_checked.setVisibility(View.VISIBLE);
                    }

                    // Called after the flag has flipped, so the listener reads the new value from
                    // the list.
                    mItemClickListener.onItemCllick(position);

                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (list.get(position).getItemType() == 1) {
            return TITLE_VIEW;
        } else if (list.get(position).getItemType() == 2) {
            return CATEGORY_VIEW;
        } else if (list.get(position).getItemType() == 3) {
            return INFO_VIEW;
        }

        // The base implementation returns 0, which matches none of the three constants.
        return super.getItemViewType(position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {

        mItemClickListener = listener;

    }

    /**
     * Sets select to 0 on every bean, including title and category rows. Only the data changes
     * here; rows already on screen keep their look until they are bound again.
     */
    public void reset() {


        for (int i = 0; i < list.size(); i++) {

            list.get(i).setSelect(0);

        }

    }

}
