/*
 * Shows a curtain made of a top section and a horizontal list of catalogue items. It is hidden by
 * scrolling this layout up by the top section's height and revealed by scrolling back to 0. Call
 * init first, then setSessionId and setData, then getData, which loads a 50-item page derived from
 * the current item number. When the list settles at either end, the neighbouring page is fetched
 * and the handler splices it in front or behind. Rope drags and taps arrive in onTouch, and each
 * open/close runs through startMoveAnim and computeScroll and is reported to the rope badge and
 * the IsOpenListener.
 */
package com.velvotia.epai_android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.adapter.CurtainAdapter;
import com.velvotia.epai_android.bean.CatalogueBean;
import com.velvotia.epai_android.utils.CurtainPageUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CurtainView extends RelativeLayout implements View.OnTouchListener {
	private static String TAG = "CurtainView";

	private Scroller mScroller;
	//屏幕高度
	private int mScreenHeigh = 0;
	//屏幕宽度
	private int mScreenWidth = 0;

	//按下时的屏幕坐标Y
	private int downY = 0;
	//移动时的屏幕坐标Y
	private int moveY = 0;
	//手指滑动的距离
	private int scrollY = 0;
	//手指松开时的屏幕坐标Y
	private int upY = 0;
	/**
	 * Height of the top layout in pixels, read once layout is done. A scroll offset equal to it is
	 * the closed position and 0 is fully open. It stays 0 until the task posted by setClose runs.
	 */
	private int curtainHeigh = 0;
	public boolean isOpen = false;
	/**
	 * True while the Scroller animation is running; onTouch ignores every event then, so a drag
	 * cannot fight the animation.
	 */
	private boolean isMove = false;

	private int upDuration = 300;
	private int downDuration = 300;
	private String aucrName = "";


	private LinearLayout top;
	private RecyclerView recyclerView;
	private CurtainAdapter curtainAdapter;
	private TextView tvName;
	private TextView tvNumber;
	private RelativeLayout rlName;
	private CustomView customView;
	private LinearLayoutManager manager;
	private Context mContext;
	private int sessionId;

	public CurtainView(Context context) {
		super(context);
	}

	public CurtainView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CurtainView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}


	/**
	 * Receives results posted from parseNetworkResponse, so the list and adapter are changed on
	 * the looper of the thread that created this view. what 1 carries a page, which may be null;
	 * what 2 signals a non-success error code.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:
					isLoad = false;
					List<CatalogueBean.CatalogueVoList> page = (List<CatalogueBean.CatalogueVoList>) msg.obj;
					// A centre load replaces the whole list; before pages are prepended and after
					// pages appended. For example, with anchor page 3 shown, page 2 goes to index
					// 0 and page 4 to the end. afterHand only advances when an after page actually
					// arrived.
					if (flagCurtain == FLAG_CENTER) {
						catalogueVoList.clear();
						if (page != null) {
							catalogueVoList.addAll(page);
						}
					} else if (page != null) {
						if (flagCurtain == FLAG_BEFORE) {
							catalogueVoList.addAll(0, page);
						} else if (flagCurtain == FLAG_AFTER) {
							catalogueVoList.addAll(page);
							afterHand++;
						}
					}
					if (catalogueVoList.size() > 0) {
						// The adapter is created on the first non-empty result and afterwards only
						// notified; the click listener is re-attached on every delivery.
						if (curtainAdapter == null) {
							curtainAdapter = new CurtainAdapter(mContext, catalogueVoList);
							recyclerView.setAdapter(curtainAdapter);
						} else {
							curtainAdapter.notifyDataSetChanged();
						}
						curtainAdapter.setItemClickListener(new CurtainAdapter.MyItemClickListener() {
							@Override
							public void onItemClick(View view, int position) {
								// Tapping an item flips the curtain instantly (duration 0) and
								// notifies listeners before opening the detail screen with that
								// item's itemId.
								if (isOpen) {
									startMoveAnim(0, curtainHeigh, 0);
								} else {
									startMoveAnim(curtainHeigh, -curtainHeigh, 0);
								}
								isOpen = !isOpen;
								customView.setIsOpen(isOpen);
								if (listener != null) {
									listener.isOpen(isOpen);
								}
								Intent intent = new Intent();
								intent.putExtra("itemId", catalogueVoList.get(position).getCatalogueVO().getItemId());
								intent.setClass(mContext, ProductDetailNewActivity.class);
								mContext.startActivity(intent);
							}
						});
					} else if (curtainAdapter != null) {
						curtainAdapter.notifyDataSetChanged();
					}
					break;
				// Clears the loading guard and resets isLoadAll so the end of the list may be
				// requested again.
				case 2:
					isLoad = false;
					Toast.makeText(mContext, "获取拍品列表失败", Toast.LENGTH_SHORT).show();
					isLoadAll = false;
					break;
			}
		}
	};

	/**
	 * Must run before any other method, since the views, scroller and context used later are set
	 * here. The inflated layout is added as a child, then setClose hides it once it has been
	 * measured.
	 */
	public void init(final Context context) {
		mContext = context;
		LinearInterpolator linearInterpolator = new LinearInterpolator();
		mScroller = new Scroller(context, linearInterpolator);
		mScreenHeigh = DensityUtil.getScreenHeight(context);
		mScreenWidth = DensityUtil.getScreenWidth(context);
		setBackgroundColor(Color.argb(0, 0, 0, 0));
		View view = LayoutInflater.from(mContext).inflate(R.layout.curtain, null);
		top = view.findViewById(R.id.top);
		customView = view.findViewById(R.id.img_curtain_rope);
		recyclerView = view.findViewById(com.example.base.R.id.recyclerView);
		tvName = view.findViewById(R.id.curtain_zhuanchang);
		rlName = view.findViewById(R.id.rl_curtain_zhuanchang);
		// Tapping the name row only forwards to the session-info listener, if one is set.
		rlName.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (getSessionInfoListener != null)
					getSessionInfoListener.onGetSessionInfo();
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});
		tvNumber = view.findViewById(R.id.curtain_number);
		manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(manager);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

			}

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				switch (newState) {
					// Paging triggers only when scrolling settles. At the last item a following
					// page is requested unless the last page came back short; at the first item an
					// earlier page is requested while beforeHand stays above zero. The end check
					// wins when both ends are visible, and isLoad blocks a second request while
					// one is in flight.
					case RecyclerView.SCROLL_STATE_IDLE:

						//获取首尾可见的ItemPosition
						int totalItemCount = manager.getItemCount();
						int lastVisibleItem = manager.findLastVisibleItemPosition();
						int firstVisibleItem = manager.findFirstVisibleItemPosition();
						if (lastVisibleItem == (totalItemCount - 1) && !isLoad) {
							//加载下一页
							flagCurtain = FLAG_AFTER;
							if (!isLoadAll) {
								// After anchor page 3 and one appended page, afterHand is 4, so
								// page 5 is requested.
								pageNumber = afterHand + 1;
								initData(context);
							} else {
								ToastUtils.showShortToast(context, "没有下一页数据");
							}
						} else if (firstVisibleItem == 0 && !isLoad) {
							flagCurtain = FLAG_BEFORE;
							// Decremented on every settle at index 0, even when no request
							// follows. With anchor 2, the first settle loads page 1; the next
							// drops it to 0 and loads nothing.
							beforeHand--;
							if (beforeHand > 0) {
								pageNumber = beforeHand;
								initData(context);
							}
						}
						break;
					default:
						break;
				}
			}
		});
		addView(view);
		setClose();
		customView.setOnTouchListener(this);
	}

	/**
	 * post defers until the top layout has been measured, so getHeight returns its real height;
	 * scrolling by that height moves the curtain fully out of sight.
	 */
	public void setClose() {
		top.post(new Runnable() {

			@Override
			public void run() {
				//布局完成后获取幕布高度并收起
				curtainHeigh = top.getHeight();
				Log.d(TAG, "curtainHeigh= " + curtainHeigh);
				scrollTo(0, curtainHeigh);
			}
		});
	}

	/**
	 * Items shown by the adapter; only the handler changes this list.
	 */
	private List<CatalogueBean.CatalogueVoList> catalogueVoList = new ArrayList<>();
	private List<CatalogueBean.CatalogueVoList> catalogueVoList1 = new ArrayList<>();
	private int current = 0;
	private int maodian = 0;
	/**
	 * Page counters around the anchor page set by getData: beforeHand walks down as earlier pages
	 * are requested, and afterHand walks up as later pages arrive.
	 */
	private int beforeHand = 0;
	private int afterHand = 0;
	/**
	 * Set for the lifetime of a request so paging triggers don't overlap; it is cleared by the
	 * handler or onError.
	 */
	private boolean isLoad = false;
	private int pageNumber = 0;
	private static final String FLAG_CENTER = "flag_center";
	private static final String FLAG_BEFORE = "flag_before";
	private static final String FLAG_AFTER = "flag_after";
	/**
	 * Tells the handler how to merge the next page: replace, prepend or append.
	 */
	private String flagCurtain = FLAG_CENTER;
	/**
	 * True once a successful page held fewer than 50 items, meaning there is no next page to
	 * fetch.
	 */
	private boolean isLoadAll = false;

	/**
	 * Requests the catalogue for sessionId and pageNumber with a page size of 50; callers set
	 * flagCurtain and pageNumber first. The context must be an Activity, because it is cast to one
	 * for isFinishing.
	 */
	private void initData(final Context context) {
		if (loading == null) {
			loading = new Loading(context);
		}
		isLoad = true;
		OkHttpUtils.get()
				.url(Url.CATELOGUE_LIST)
				.addParams("sessionId", sessionId + "") //场次Id
				.addParams("proxySource", "4")
				.addParams("pageNumber", pageNumber + "")
				.addParams("pageSize", "50")
				.build()
				.execute(new Callback() {
					@Override
					public void onBefore(Request request) {
						super.onBefore(request);
						// Skips the dialog when the Activity is finishing.
						if (context != null && !((Activity) context).isFinishing()) {
							loading.setBottomLayout();
						}
					}

					@Override
					public void onAfter() {
						super.onAfter();
						//取消加载
						if (context != null && loading != null &&
								!((Activity) context).isFinishing() && loading.isShowing())
							loading.dismiss();
					}

					// The body is parsed here and handed to the handler rather than returned,
					// which is why onResponse is empty. A page of at least 50 items means more may
					// follow; a null or shorter page, such as 37 items, sets isLoadAll.
					@Override
					public Object parseNetworkResponse(Response response) throws IOException {
						String json = response.body().string();
						CatalogueBean catalogueBean = new Gson().fromJson(json, CatalogueBean.class);
						if ("0000".equals(catalogueBean.getErrorCode())) {
							catalogueVoList1 = catalogueBean.getCatalogueVoList();
							if (catalogueVoList1 != null && catalogueVoList1.size() >= 50) {
								isLoadAll = false;
							} else {
								isLoadAll = true;
							}
							handler.obtainMessage(1, catalogueVoList1).sendToTarget();
						} else {
							handler.sendEmptyMessage(2);
						}
						return null;
					}

					@Override
					public void onError(Request request, Exception e) {
						Logger.e("Exception", e.getMessage() + "");
						isLoad = false;
					}

					@Override
					public void onResponse(Object response) {

					}

				});
	}

	/**
	 * Scrolls from startY by dy over duration ms, with computeScroll applying each step. For
	 * example, opening from closed passes curtainHeigh and -curtainHeigh to end at offset 0.
	 * isMove is set at once so touches are ignored until the Scroller finishes.
	 */
	public void startMoveAnim(int startY, int dy, int duration) {
		isMove = true;
		mScroller.startScroll(0, startY, 0, dy, duration);
		invalidate();//通知UI线程的更新
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	/**
	 * Called on each redraw: while the Scroller still has offsets it scrolls there and requests
	 * another frame; otherwise it clears isMove.
	 */
	@Override
	public void computeScroll() {
		if (mScroller != null) {
			if (mScroller.computeScrollOffset()) {
				scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
				postInvalidate();
				isMove = true;
			} else {
				isMove = false;
			}
		}
		super.computeScroll();
	}


	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (!isMove) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downY = (int) event.getRawY();
					event.getX();
					// Returning true claims the gesture so MOVE and UP reach this listener; every
					// other path returns false.
					return true;
				case MotionEvent.ACTION_MOVE:
					moveY = (int) event.getRawY();
					scrollY = moveY - downY;
					// While dragging, the offset follows the finger. Dragging up 80px from open
					// scrolls to 80; dragging down 200px from closed with curtainHeigh 600 scrolls
					// to 400, showing 200px. Drags in the other direction from each state are
					// ignored.
					if (scrollY < 0) {
						//向上滑动
						if (isOpen) {
							if (Math.abs(scrollY) <= (top.getBottom() - 0)) {
								scrollTo(0, -scrollY);
							}
						}
					} else {
						if (!isOpen) {
							if (scrollY <= curtainHeigh) {
								scrollTo(0, curtainHeigh - scrollY);
							}
						}
					}
					break;
				case MotionEvent.ACTION_UP:
					upY = (int) event.getRawY();
					//点击事件
					if (Math.abs(upY - downY) < 10) {
						onRopeClick();
					} else {
						//滑动事件
						if (downY > upY) {
							//向上滑动
							if (isOpen) {
								// scrollY is the last value seen in MOVE. An upward drag from open
								// closes only past half the curtain height, otherwise it snaps
								// back open. A downward drag opens if the curtain is already open
								// or dragged past half, otherwise it returns closed. With
								// curtainHeigh 600, dragging down 350 opens and 250 closes again.
								if (Math.abs(scrollY) > curtainHeigh / 2) {
									startMoveAnim(getScrollY(), curtainHeigh - getScrollY(), upDuration);
									isOpen = false;
									customView.setIsOpen(false);
									if (listener != null) {
										listener.isOpen(isOpen);
									}
								} else {
									startMoveAnim(getScrollY(), -getScrollY(), upDuration);
									isOpen = true;
									customView.setIsOpen(true);
									if (listener != null) {
										listener.isOpen(isOpen);
									}
								}
							}
						} else {
							//向下滑动
							if (isOpen || scrollY > curtainHeigh / 2) {
								startMoveAnim(getScrollY(), -getScrollY(), upDuration);
								isOpen = true;
								customView.setIsOpen(true);
								if (listener != null) {
									listener.isOpen(isOpen);
								}
							} else {
								startMoveAnim(getScrollY(), curtainHeigh - getScrollY(), upDuration);
								isOpen = false;
								customView.setIsOpen(false);
								if (listener != null) {
									listener.isOpen(isOpen);
								}
							}
						}
					}
					break;
			}
		}
		return false;
	}

	/**
	 * Closing animates from 0 by +curtainHeigh over upDuration; opening animates from curtainHeigh
	 * by -curtainHeigh over downDuration.
	 */
	public void onRopeClick() {
		if (isOpen) {
			startMoveAnim(0, curtainHeigh, upDuration);
		} else {
			startMoveAnim(curtainHeigh, -curtainHeigh, downDuration);
		}
		isOpen = !isOpen;
		customView.setIsOpen(isOpen);
		if (listener != null) {
			listener.isOpen(isOpen);
		}
	}

	/**
	 * Shows "name | itemId" and current/total, with current in red through an HTML font tag, and
	 * mirrors the numbers on the rope badge. current is kept for getData, so call this first.
	 */
	public void setData(String itemId, int current, int total, String auctioneerName) {
		tvName.setText(auctioneerName + " | " + itemId);
		String number = "<font color='#c8161e'>" + current + "</font>" + "/" + total;
		tvNumber.setText(Html.fromHtml(number));
		customView.setNumber(current, total);
		this.current = current;
		aucrName = auctioneerName;
		this.total = total;
	}


	/**
	 * Starts a fresh load on the page CurtainPageUtils derives from current. Both page counters
	 * begin at that anchor, and the result replaces the list.
	 */
	public void getData() {
		maodian = CurtainPageUtils.getPageSize(current);
		flagCurtain = FLAG_CENTER;
		pageNumber = maodian;
		beforeHand = maodian;
		afterHand = maodian;
		initData(mContext);
	}

	private IsOpenListener listener;
	private int total = 0;
	private Loading loading = null;

	public void setListener(IsOpenListener isListener) {
		this.listener = isListener;
	}

	public interface IsOpenListener {
		public void isOpen(boolean flag);
	}


	private OnGetSessionInfoListener getSessionInfoListener;

	public interface OnGetSessionInfoListener {
		public void onGetSessionInfo();
	}


	public void setDataGetListener(OnGetSessionInfoListener listener) {
		this.getSessionInfoListener = listener;
	}


	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}
}
