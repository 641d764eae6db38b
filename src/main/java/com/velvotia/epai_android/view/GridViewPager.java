/*
 * The constructor builds everything in code: a vertical layout holding a 130dp ViewPager and a
 * centred link below it. The setters return this for chaining. autoPlay is read only in init,
 * while pageSize is read every time the adapter counts or builds pages, so both should be set
 * before init. turnPage reposts itself on the main-thread handler, so the page loop runs until
 * destroy removes it. init removes any pending run before posting, so repeated calls keep a single
 * loop. Cells and the link call whichever listener is set at the moment of the tap, and a null
 * listener simply ignores the tap.
 */
package com.velvotia.epai_android.view;

// Written for this build from its callers: the recommended lots at the top of the limited-time
// page, a few to a page, turning by themselves.

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvotia.epai_android.bean.LimitBean;
import com.velvotia.epai_android.interface1.AllautionClickListener;
import com.velvotia.epai_android.interface1.GridItemClickListener;
import com.velvotia.epai_android.interface1.GridItemLongClickListener;
import com.velvotia.epai_android.utils.GlideUtils;

import java.util.List;

/**
 * Pages of pageSize lots side by side (picture, name, current price), then an "all lots" link.
 * With auto play on, the pages turn every delayTime ms until destroy. Taps and long presses
 * report the page, the lot's index in the list and its name.
 */
public class GridViewPager extends LinearLayout {
    private final ViewPager viewPager;
    /**
     * The handler is bound to the main looper, so page turns run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean autoPlay;
    private int delayTime = 3000;
    private int pageSize = 4;
    private GridItemClickListener gridItemClickListener;
    private GridItemLongClickListener gridItemLongClickListener;
    private AllautionClickListener allAutionClickListener;
    /**
     * turnPage wraps to page 0 after the last page; with 3 pages it goes 0→1→2→0. With 0 or 1
     * pages it does not move but still reposts, so the loop keeps running.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount());
            }
            // delayTime is read at each repost, so setDelayTime takes effect from the next turn.
            handler.postDelayed(this, delayTime);
        }
    };

    public GridViewPager(Context context) {
        this(context, null);
    }

    public GridViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, dp(130)));
        TextView all = new TextView(context);
        all.setText("查看全部拍品 >");
        all.setTextColor(Color.parseColor("#666666"));
        all.setGravity(Gravity.CENTER);
        all.setPadding(0, dp(8), 0, dp(8));
        all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allAutionClickListener != null) {
                    allAutionClickListener.click();
                }
            }
        });
        addView(all, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The + 0.5f rounds to the nearest pixel; 130dp at density 2.75 gives 357.5 + 0.5, which is
     * 358.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public GridViewPager setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public GridViewPager setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public GridViewPager setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GridViewPager setGridItemClickListener(GridItemClickListener listener) {
        this.gridItemClickListener = listener;
        return this;
    }

    public GridViewPager setGridItemLongClickListener(GridItemLongClickListener listener) {
        this.gridItemLongClickListener = listener;
        return this;
    }

    public GridViewPager setAllAutionClickListener(AllautionClickListener listener) {
        this.allAutionClickListener = listener;
        return this;
    }

    public void init(final List<LimitBean.DataBean.RecommendGoodsBean> list) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Ceiling division: 10 lots with pageSize 4 give (10 + 3) / 4 = 3 pages, and an
                // empty list gives 0 pages.
                return (list.size() + pageSize - 1) / pageSize;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                LinearLayout row = new LinearLayout(getContext());
                // The last page is filled out with blank views so its cells keep the same width;
                // with 10 lots, page 2 holds positions 8 and 9 plus two blanks.
                for (int i = 0; i < pageSize; i++) {
                    // position is the index in the whole list, not the index on the page.
                    int position = page * pageSize + i;
                    // A width of 0 with weight 1 splits the row evenly among the pageSize slots.
                    row.addView(position < list.size() ? cell(page, position, list.get(position)) : new View(getContext()),
                            new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
                }
                container.addView(row);
                // The row itself is the page's key: isViewFromObject matches it by identity and
                // destroyItem removes it.
                return row;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
        // Removing first stops a second loop from starting when init runs again for a new list.
        handler.removeCallbacks(turnPage);
        if (autoPlay) {
            handler.postDelayed(turnPage, delayTime);
        }
    }

    private View cell(final int page, final int position, final LimitBean.DataBean.RecommendGoodsBean goods) {
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setPadding(dp(4), 0, dp(4), 0);
        ImageView picture = new ImageView(getContext());
        picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImage(getContext(), goods.getItemPicPri(), picture);
        cell.addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, dp(80)));
        TextView name = new TextView(getContext());
        name.setText(goods.getItemName());
        name.setSingleLine();
        cell.addView(name);
        TextView price = new TextView(getContext());
        // The currency code and the current price are joined with a space.
        price.setText(goods.getCurCode() + " " + goods.getCurrPrice());
        price.setTextColor(Color.parseColor("#C8161E"));
        cell.addView(price);
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gridItemClickListener != null) {
                    gridItemClickListener.click(page, position, goods.getItemName());
                }
            }
        });
        cell.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (gridItemLongClickListener != null) {
                    gridItemLongClickListener.click(page, position, goods.getItemName());
                }
                // Returning true consumes the long press, so no click follows when the finger
                // lifts.
                return true;
            }
        });
        return cell;
    }

    /**
     * Stops the page turning.
     */
    public void destroy() {
        // Only the timer stops; the pages and listeners stay, and a later init with autoPlay on
        // starts the timer again.
        handler.removeCallbacks(turnPage);
    }
}
