/*
 * Shows the condition report for one auction lot: its header details, a strip of image-group
 * labels, grouped condition photos, report attachments and one bottom action button that changes
 * with the lot's state. onCreate reads itemId and sessionId from the intent and wires the views.
 * Every onResume runs a request chain: getButtonData, then getReportDetail, then getReportCount,
 * each step started from the previous response on the UI thread. The label strip rc_title and the
 * photo list rc_picdetail share selectedPosition, so tapping a label scrolls the photos and
 * scrolling the photos moves the highlighted label. The bid flow checks login, a bound phone and
 * real-name status before opening the bid screen.
 */
package com.velvotia.epai_android.activity;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.Mgson.StringUtils;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.activity.live_video.NPlayVideoActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.ProductButtonStatusBean;
import com.velvotia.epai_android.bean.ReportCountBean;
import com.velvotia.epai_android.bean.ReportDetailNewBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogPhoneNotice;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.example.base.view.CustomHeader1;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/*
   * 品相报告
 * */
public class ReportDeatailNewActiviy extends BaseActivity {

    /**
     * Bound by ButterKnife in onCreate; initView sets its title, so the bind must run before
     * initView.
     */
    @BindView(R.id.temptitle)
    CustomHeader1 temptitle;
    private RecyclerView rc_title;
    private RecyclerView rc_picdetail;
    private RecyclerView rc_check;
    private TextView tv_company_name;
    private TextView tv_start_time;
    private TextView tv_lot_name;
    private TextView tv_item_name;
    private TextView tv_price_desc;
    private TextView tv_price_curcode;
    private TextView tv_price_number;
    private TextView tv_content_content;
    private TextView tv_action;
    private TextView tv_desc;
    /**
     * One label per image group, in the same order as imgLabels, so an index here is also the row
     * index of that group in rc_picdetail; selectedPosition relies on this to drive both lists.
     */
    private List<String> labelsList;
    private CommonBaseAdapter labeltilteAdapter;
    /**
     * Image groups from the report; each group has a label and a list of paths, and becomes one
     * row of rc_picdetail.
     */
    private List<ReportDetailNewBean.DataBean.ImgLabelsBean> imgLabels;
    /**
     * Attachments shown in rc_check; video names are rewritten in place by initReportRecyclerView.
     */
    private List<ReportDetailNewBean.DataBean.BaseItemConditionBean.AttachmentListBean> attachmentList;
    private LinearLayout ll_custom, ll_to_pro, ll_share, ll_remind;
    private TextView moreDetailTv;//增加查看更多按钮
    /**
     * Both ids come from the intent with default 0 when the extra is missing; sessionId is later
     * replaced by the value in the button-status response.
     */
    private int itemId;
    private int sessionId;
    private ReportDetailNewBean reportDetailNewBean;
    /**
     * Index of the highlighted label. It is written by label taps and by scrolling rc_picdetail,
     * and read when label rows are bound.
     */
    private int selectedPosition = 0;
    /**
     * Stays null until a button-status response with status "200" arrives; setTrust does nothing
     * while it is null.
     */
    private ProductButtonStatusBean.DataBean info = null;
    private String uuId;
    private int memTrustStatus;
    private boolean hasPhone;
    private boolean realName;
    /**
     * Visible frame of the window, filled in initData; scrollToCenter treats half of its right
     * edge as the horizontal centre of the label strip.
     */
    private Rect rect;
    private ShareUtils shareUtils;
    /**
     * Holds a single entry so the empty-state adapter draws exactly one placeholder row when the
     * report has no images.
     */
    private ArrayList<String> nullDataList;
    private static final String TAG = ReportDeatailNewActiviy.class.getSimpleName();
    /**
     * Flat list of big-image URLs for every group in group order, handed whole to the photo
     * viewer; only the first successful load appends to it.
     */
    private ArrayList<String> lImgurls = new ArrayList<>();//所有的图片
    /**
     * Runs parallel to lImgurls: same length and order, each entry the label of the group that
     * image belongs to.
     */
    private ArrayList<String> picLabels;
    private ImageView iv_gao;
    private ImageView iv;
    /**
     * changeX, oldInt, childAt and childWidth are scratch state for scrollToCenter; oldInt holds
     * the previously centred label index, written 100 ms after each centring.
     */
    private int changeX;
    private int oldInt;
    private View childAt;
    private int childWidth;
    /**
     * Set to true after the first report that passes the checks in dealResult. Nothing in this
     * class sets it back to false, so later loads only call setInfo.
     */
    private boolean onResumeFlag = false;//判断onResume重新拉取接口的标记  true,只更新数据，false  全部重新加载显示
    private ProductButtonStatusBean buttonData;
    /**
     * priceTv, myWeiTuoLl and weiTuoRl show the user's existing bid when memTrustStatus is above
     * 0, and otherwise follow the bottom-button state set in setInfo.
     */
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.myWeiTuoLl)
    LinearLayout myWeiTuoLl;
    @BindView(R.id.weiTuoRl)
    RelativeLayout weiTuoRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Data is not loaded here; onResume does it, so coming back from login, bid or other
        // screens refreshes the page.
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(ReportDeatailNewActiviy.this, true, R.color.white);
        setContentView(R.layout.activity_reportdetail);
        ButterKnife.bind(ReportDeatailNewActiviy.this);
        Intent intent = getIntent();
        itemId = intent.getIntExtra("itemId", 0);
        sessionId = intent.getIntExtra("sessionId", 0);
        nullDataList = new ArrayList<>();
        // Placeholder content for initNullDataRecycleView; the value itself is never displayed.
        nullDataList.add("data");
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the full request chain repeats
        // each time.
        initData();
    }

    /*
     * 初始化view
     * */
    private void initView() {
        // Views not covered by ButterKnife are looked up by hand here.
        rc_title = (RecyclerView) findViewById(R.id.rc_title);
        rc_picdetail = (RecyclerView) findViewById(R.id.rc_picdetail);
        rc_check = (RecyclerView) findViewById(R.id.rc_check);
        tv_company_name = (TextView) findViewById(R.id.tv_company_name);
        tv_start_time = (TextView) findViewById(R.id.tv_start_time);
        tv_lot_name = (TextView) findViewById(R.id.tv_lot_name);
        tv_item_name = (TextView) findViewById(R.id.tv_item_name);
        tv_price_desc = (TextView) findViewById(R.id.tv_price_desc);
        tv_price_curcode = (TextView) findViewById(R.id.tv_price_curcode);
        tv_price_number = (TextView) findViewById(R.id.tv_price_number);
        tv_content_content = (TextView) findViewById(R.id.tv_content_content);
        tv_action = (TextView) findViewById(R.id.tv_action);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        iv_gao = (ImageView) findViewById(R.id.iv_gao);
        iv = (ImageView) findViewById(R.id.iv);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_to_pro = (LinearLayout) findViewById(R.id.ll_to_pro);
        ll_custom = (LinearLayout) findViewById(R.id.ll_custom);
        ll_remind = (LinearLayout) findViewById(R.id.ll_remind);
        moreDetailTv = findViewById(R.id.moreDetailTv);
        temptitle.setTitle("品相报告");
        Rect rect = new Rect();
        rc_picdetail.getGlobalVisibleRect(rect);
        // When scrolling changes state, the group with the largest visible height becomes the
        // selected label, the label list is redrawn and the label is centred. For example, if
        // group 2 shows 200 px and group 3 shows 600 px, selectedPosition becomes 3.
        rc_picdetail.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_picdetail.getLayoutManager();
                int currentViewIndex = getCurrentViewIndex(layoutManager);
                // Clamp for the case where no item position is available.
                if (currentViewIndex < 0) {
                    currentViewIndex = 0;
                }
                if (currentViewIndex != selectedPosition) {
                    selectedPosition = currentViewIndex;
                    // labeltilteAdapter is created by initLabelRecycleView during the first report
                    // load; the redraw moves the underline to the new selection.
                    labeltilteAdapter.notifyDataSetChanged();
                    scrollToCenter(selectedPosition);
                }

            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealShare();
            }
        });
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer-service dialog and passes itemId and sessionId as string
                // key/value pairs.
                CustomDialog customDialog = new CustomDialog(ReportDeatailNewActiviy.this, "YOUR_CUSTOMER_SERVICE_ID", "4", "itemId", itemId + "", "sessionId", sessionId + "");
                customDialog.setBottomLayout();
            }
        });
        ll_to_pro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the lot's product page with the same itemId and the current sessionId.
                Intent intent = new Intent(ReportDeatailNewActiviy.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", itemId);
                intent.putExtra("sessionId", sessionId);
                startActivity(intent);
            }
        });
        // Opens the extra-report screen for this lot's catAucId. The button's visibility is set by
        // getReportCount, which only runs after reportDetailNewBean has been filled.
        moreDetailTv.setOnClickListener(v -> {
            Intent intent = new Intent(ReportDeatailNewActiviy.this, ReportAddMoreActivity.class);
            intent.putExtra("cat_aucId", reportDetailNewBean.getData().getCatalogue().getCatAucId() + "");
            startActivity(intent);
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Login UUID, phone-bound flag and real-name flag are re-read from SharedPreferences on
        // every resume, with defaults "" and false; showTrustActivity uses these cached values to
        // decide where to send the user.
        uuId = (String) SPUtils.getParam(ReportDeatailNewActiviy.this, LoginActivity.LOGIN_UUID, "");
        hasPhone = (boolean) SPUtils.getParam(ReportDeatailNewActiviy.this, LoginActivity.LOGIN_HAS_PHONE, false);
        realName = (boolean) SPUtils.getParam(ReportDeatailNewActiviy.this, "real_name", false);
        // Recomputed on each resume so scrollToCenter uses the current window width.
        rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Starts the chain: button status, then report detail, then report count.
        getButtonData();
    }

    /**
     * 获取按钮状态数据
     */
    private void getButtonData() {
        // Asks the server for the lot's button state for this user, with display channel 16; the
        // response also supplies the sessionId used by the next request.
        OkHttpUtils.get()
                .url(Url.PRODUCT_BUTTON_STATUS)// 拍品按钮状态
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")// 拍品ID
                .addParams("loginUUID", uuId)// 用户ID
                .addParams("displayChannel", "16")// 展示渠道
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the network callback thread and then handed to the
                        // UI thread, because dealButtonData leads to view updates.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealButtonData(data);
                            }
                        });
                        // Returning null means onResponse receives null; all handling is done in
                        // parseNetworkResponse.
                        return null;
                    }


                    @Override
                    public void onError(final Request request, final Exception e) {
                        // On failure only a toast is shown; the report request is never sent, so
                        // the screen keeps what it showed before.
                        ToastUtils.showLongToast(ReportDeatailNewActiviy.this, getString(R.string.errorNet));
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    /**
     * @param data
     * @des 处理 按钮状态数据
     */
    private void dealButtonData(String data) {
        // Parsed with fastjson. Any status other than "200" ends the chain silently.
        buttonData = JSON.parseObject(data, ProductButtonStatusBean.class);
        Logger.e(TAG, data);
        if ("200".equals(buttonData.getStatus())) {
            info = buttonData.getData();
            // The server's sessionId replaces the intent value; getReportDetail, the live-room
            // lookup and the bid screen use it afterwards.
            sessionId = info.getSessionId();
            // This is the only caller of getReportDetail, so the report loads only after a
            // successful button-status response.
            getReportDetail();
            Log.e("yrl", "info--" + info);
            info.getBottomButtonStatus();
        }
    }

    /*
    *
    * 获取品相报告详情
    * */
    private void getReportDetail() {
        Log.e("yrl", "itemId----" + itemId);
        // Same headers and channel as the button request, plus the sessionId taken from that
        // response.
        OkHttpUtils.get()
                .url(Url.REPORTDETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuId)
                .addParams("itemId", itemId + "")
                .addParams("sessionId", sessionId + "")
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Same pattern as getButtonData: read off the UI thread, then parse and
                        // bind on the UI thread.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtil.e("yrl", "getReportDetailr--" + data);
                                dealResult(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Errors are only logged; the screen keeps its previous contents.
                        Log.e("yrl", "e--" + e.toString());
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    /*
        *
        * 拍品信息
        * */
    private void dealResult(String data) {
        // Status "202" or "204", a null bean, or missing data or catalogue all return early. In
        // those cases onResumeFlag is not set and getReportCount is not called.
        reportDetailNewBean = MGson.newGson().fromJson(data, ReportDetailNewBean.class);
        if (reportDetailNewBean == null || "202".equals(reportDetailNewBean.getStatus())) {
            return;
        }
        if ("204".equals(reportDetailNewBean.getStatus())) {
            return;
        }
        if (reportDetailNewBean == null || reportDetailNewBean.getData() == null || reportDetailNewBean.getData().getCatalogue() == null) {
            Log.e("yrl", "==null==null");
            return;
        }
        imgLabels = reportDetailNewBean.getData().getImgLabels();
        // If baseItemCondition is missing, attachmentList keeps its previous value, which is null
        // on the first load.
        if (reportDetailNewBean.getData().getBaseItemCondition() != null) {
            attachmentList = reportDetailNewBean.getData().getBaseItemCondition().getAttachmentList();
        }
        // First load: fill the header, build the label and flat image lists, then create the three
        // lists. Later loads only refresh the header and button.
        if (!onResumeFlag) {
            setInfo(reportDetailNewBean);
            labelsList = new ArrayList<>();
            picLabels = new ArrayList<>();
            if (imgLabels == null) {
                imgLabels = new ArrayList<>();
            }
            // Flattens the groups. For group A with 2 paths and group B with 3, labelsList becomes
            // [A, B], lImgurls gets 5 URLs and picLabels becomes [A, A, B, B, B].
            for (int i = 0; i < imgLabels.size(); i++) {
                labelsList.add(imgLabels.get(i).getImgLabel());
                for (int j = 0; j < imgLabels.get(i).getPath().size(); j++) {
                    lImgurls.add(imgLabels.get(i).getPath().get(j).getBigImg());
                    picLabels.add(imgLabels.get(i).getImgLabel());
                }
            }
            // The label adapter is created before the photo list, and the scroll listener on the
            // photo list needs it.
            initReportRecyclerView();
            initLabelRecycleView();
            // With no image groups, a single placeholder row replaces the grouped photo list.
            if (imgLabels.size() == 0) {
                initNullDataRecycleView();
            } else {
                initPicDetailRecycleView();
            }
        } else {
            // Only the header and button are refreshed; the attachment, label and photo lists
            // built on the first load stay as they are.
            setInfo(reportDetailNewBean);
        }
        // Marks the first load as done and then refreshes the more-report button.
        onResumeFlag = true;
        getReportCount();
    }

    /**
     * Fetches how many extra reports exist for this catAucId. A count of 5 or more hides the more
     * button, and a lower count shows it; for example 5 hides it and 4 shows it.
     */
    private void getReportCount() {
        OkHttpUtils.get()
                .url(Url.DEMAND_COUNT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("catAucId", reportDetailNewBean.getData().getCatalogue().getCatAucId() + "")
                .addParams("loginUUID", (String) SPUtils.getParam(ReportDeatailNewActiviy.this, LoginActivity.LOGIN_UUID, ""))
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        // Parsing happens on the network thread; only the visibility change runs
                        // on the UI thread.
                        final ReportCountBean reportCountBean = MGson.newGson().fromJson(data, ReportCountBean.class);
                        runOnUiThread(() -> {
                            if (reportCountBean.getData().getCount() >= 5) {//根据后台返回的值判断是否隐藏
                                //隐藏更多按钮
                                moreDetailTv.setVisibility(View.GONE);
                            } else {
                                //显示更多按钮
                                moreDetailTv.setVisibility(View.VISIBLE);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(final Request request, final Exception e) {
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    /*
    * 报告的附件
    * */
    private void initReportRecyclerView() {
        // Attachments scroll horizontally.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReportDeatailNewActiviy.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_check.setLayoutManager(linearLayoutManager);

        // A missing list becomes empty so the loop and adapter below work with zero items.
        if (attachmentList == null) {
            attachmentList = new ArrayList<>();
        }
        // Renames video attachments to a two-digit sequence: three videos become 01.mp4, 02.mp4
        // and 03.mp4, and a tenth becomes 10.mp4. Other names are untouched. The new names still
        // end in .mp4, so the icon choice and click handling below still treat them as videos.
        int videoNum = 0;
        for (int i = 0; i < attachmentList.size(); i++) {
            if (attachmentList.get(i).getAttachmentName().endsWith(".mp4")) {
                videoNum++;
                attachmentList.get(i).setAttachmentName((videoNum < 10 ? "0" + videoNum : videoNum) + ".mp4");
            }
        }

        CommonBaseAdapter reportdetailadapter = new CommonBaseAdapter(ReportDeatailNewActiviy.this, attachmentList, false) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {
                TextView fileNameTv = (TextView) viewHolder.getView(R.id.fileNameTv);
                LinearLayout fileLl = (LinearLayout) viewHolder.getView(R.id.fileLl);
                ImageView reportTopIv = (ImageView) viewHolder.getView(R.id.reportTopIv);
                // Rounded background with a 4 px radius on each corner for every attachment chip.
                fileLl.setBackground(ShapeUtils.getDrable4(ReportDeatailNewActiviy.this, R.color.black_fc, R.color.black_c4, 4, 4, 4, 4));
                fileNameTv.setText(attachmentList.get(position).getAttachmentName());
                // Chooses the video icon by the .mp4 suffix and the file icon for everything else.
                if (attachmentList.get(position).getAttachmentName().endsWith(".mp4")) {
                    reportTopIv.setImageResource(R.mipmap.item_report_video);
                } else {
                    reportTopIv.setImageResource(R.mipmap.item_report_file);
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_report_file;
            }
        };
        reportdetailadapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object item, int position) {
                // A click routes by suffix. .mp4 opens the in-app player muted, .pdf opens the web
                // view on the site's pdf.html page with the attachment path as the file parameter
                // and type 3, and anything else goes to an external viewer through a chooser.
                if (attachmentList.get(position).getAttachmentName().endsWith(".mp4")) {
                    Intent intent = new Intent(ReportDeatailNewActiviy.this, NPlayVideoActivity.class);
                    intent.putExtra("videoUrl", attachmentList.get(position).getAttachmentPath());
                    intent.putExtra("setMute", true);
                    startActivity(intent);
                } else if (attachmentList.get(position).getAttachmentName().endsWith(".pdf")) {
                    Intent intent = new Intent(ReportDeatailNewActiviy.this, WebViewActivity.class);
                    intent.putExtra("toUrl", Url.BASE_URL3 + "h5/pdf.html?file=" + attachmentList.get(position).getAttachmentPath());
                    intent.putExtra("type", 3);
                    intent.putExtra("titleStr", attachmentList.get(position).getAttachmentName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(attachmentList.get(position).getAttachmentPath()));
                    // If no installed app can handle the URI, a toast asks the user to install a
                    // browser instead of starting anything.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.resolveActivity(getPackageManager());
                        startActivity(Intent.createChooser(intent, "请选择浏览器"));
                    } else {
                        ToastUtils.showShortToast(ReportDeatailNewActiviy.this, "请下载浏览器");
                    }
                }
            }
        });
        rc_check.setAdapter(reportdetailadapter);
        // Adds a 32 px gap on the left of each attachment.
        rc_check.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = 32;
            }
        });
    }


    /**
     * Fills the header and configures the bottom action from the report data; it runs on every
     * successful report load, so each branch has to set or clear the views it cares about.
     */
    private void setInfo(ReportDetailNewBean reportDetailNewBean) {
        if (reportDetailNewBean == null || reportDetailNewBean.getData() == null || reportDetailNewBean.getData().getCatalogue() == null) {
            return;
        }
        // A status from 1 to 5 picks the action below; any other value leaves the button text and
        // listener as they were before.
        int bottomButtonStatus = reportDetailNewBean.getData().getBottomButtonStatus();

        // Kept in a field; a value above 0 shows the user's existing bid at the end of this
        // method.
        memTrustStatus = reportDetailNewBean.getData().getCatalogue().getMemTrustStatus();
        //拼拍卖行和拍卖会
        //取值显示
        String auctionName = reportDetailNewBean.getData().getCatalogue().getAuctionName();
        String aucrAbbre = reportDetailNewBean.getData().getCatalogue().getAucrAbbre();

        //都不为空
        if (!TextUtils.isEmpty(auctionName) && !TextUtils.isEmpty(aucrAbbre)) {
            tv_company_name.setText(aucrAbbre + " | " + auctionName);
        } else if (TextUtils.isEmpty(auctionName) && !TextUtils.isEmpty(aucrAbbre)) {
            tv_company_name.setText(aucrAbbre);
        } else if (!TextUtils.isEmpty(auctionName) && TextUtils.isEmpty(aucrAbbre)) {
            tv_company_name.setText(auctionName);
        }


        // Session start time, formatted by DateUtils with the start suffix appended.
        tv_start_time.setText(DateUtils.getFormatDateAll(reportDetailNewBean.getData().getCatalogue().getSessionStartTime()) + "开拍");
        tv_lot_name.setText("Lot " + reportDetailNewBean.getData().getCatalogue().getLotName());//lot号前补Lot 显示出来
        tv_item_name.setText(reportDetailNewBean.getData().getCatalogue().getItemName());
        //品相说明，根据字段conditionContent是否为空判断是否展示
        if (reportDetailNewBean.getData().getBaseItemCondition() != null) {
            if (TextUtils.isEmpty(reportDetailNewBean.getData().getBaseItemCondition().getConditionContent())) {
                tv_content_content.setVisibility(View.GONE);
            } else {
                tv_content_content.setVisibility(View.VISIBLE);
                tv_content_content.setText(reportDetailNewBean.getData().getBaseItemCondition().getConditionContent());
            }
        } else {
            tv_content_content.setVisibility(View.GONE);
        }
        // The estimate string is split into up to three pieces: description, currency code and
        // number. Zero pieces or more than three leave all three views untouched.
        ArrayList<String> tempPriceDesc = StringUtils.split(reportDetailNewBean.getData().getCatalogue().getEvaluate());
        List<String> headerPics = reportDetailNewBean.getData().getCatalogue().getItemPic();
        // The first item picture feeds both header images through two different Glide helpers;
        // with no pictures both keep whatever they showed before.
        if (headerPics != null && headerPics.size() > 0) {
            GlideUtils.loadImageGao(ReportDeatailNewActiviy.this, reportDetailNewBean.getData().getCatalogue().getItemPic().get(0), iv_gao);
            GlideUtils.loadImage(ReportDeatailNewActiviy.this, reportDetailNewBean.getData().getCatalogue().getItemPic().get(0), iv);
        }
        if (tempPriceDesc.size() == 1) {
            tv_price_desc.setText(tempPriceDesc.get(0));
        } else if (tempPriceDesc.size() == 2) {
            tv_price_desc.setText(tempPriceDesc.get(0));
            tv_price_curcode.setText(tempPriceDesc.get(1));
        } else if (tempPriceDesc.size() == 3) {
            tv_price_desc.setText(tempPriceDesc.get(0));
            tv_price_curcode.setText(tempPriceDesc.get(1));
            tv_price_number.setText(tempPriceDesc.get(2));
        }
        //显示委托price
        weiTuoRl.setVisibility(View.VISIBLE);
        //截止委托时间
        tv_desc.setVisibility(View.VISIBLE);
        tv_desc.setText("截止委托时间" + "\n" + DateUtils.getFormatDateAll(reportDetailNewBean.getData().getCatalogue().getExpiryDate()));
        // Statuses 1 and 2 both open the bid flow through showTrustActivity; only the button label
        // differs.
        if (bottomButtonStatus == 1) {
            //委托出价
            tv_action.setText("委托出价");
            tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTrustActivity();
                }
            });
        } else if (bottomButtonStatus == 2) {
            //修改委托价
            tv_action.setText("修改委托价");
            tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showTrustActivity();
                }
            });

        } else if (bottomButtonStatus == 3) {
            // Status 3 means bidding is closed. A positive auctionResult shows the ended-lot note;
            // otherwise the note and the bid area are hidden. The button is disabled and greyed in
            // both cases.
            if (reportDetailNewBean.getData().getCatalogue().getAuctionResult() > 0) {
                tv_desc.setVisibility(View.VISIBLE);
                weiTuoRl.setVisibility(View.VISIBLE);
                tv_desc.setText("本件拍品已结拍");
            } else {
                tv_desc.setVisibility(View.GONE);
                weiTuoRl.setVisibility(View.GONE);
            }
            //拍卖结束
            tv_action.setText("已关闭委托");
            tv_action.setEnabled(false);
            tv_action.setBackgroundColor(getResources().getColor(R.color.black_99));
        } else if (bottomButtonStatus == 4) {
            //拍卖直播中，点击跳转直播间
            tv_action.setText("观看直播");
            tv_desc.setVisibility(View.GONE);
            weiTuoRl.setVisibility(View.GONE);
            tv_action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("sessionId", sessionId+"");
                    OkHttpUtilsLocal.data(ReportDeatailNewActiviy.this, Url.GET_ROOM_STATE, params, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
                        @Override
                        public void onSuccess(String data) {
                            VideoIfHaveBean videoIfHaveBean = JSON.parseObject(data, VideoIfHaveBean.class);
                            Intent intent;
                            if (videoIfHaveBean.getInteractionState() == 1) {
                                intent = new Intent(ReportDeatailNewActiviy.this, LiveChatRoomActivity.class);
                            } else {
                                intent = new Intent(ReportDeatailNewActiviy.this, LivePicRoomActivity.class);
                            }
                            intent.putExtra("sessionId", sessionId);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Request request, Exception e) {

                        }
                    });
                }
            });
        } else if (bottomButtonStatus == 5) {
            //显示 快速下单
            tv_desc.setVisibility(View.VISIBLE);
            weiTuoRl.setVisibility(View.VISIBLE);
            setQuickOrder();
        }

        // Runs after the status branches, so an existing bid can make weiTuoRl visible again even
        // after status 3 or 4 hid it. The price shows as currency code, two spaces, then the
        // amount passed through removeZero.
        if (memTrustStatus > 0) {//拍品是否委托
            weiTuoRl.setVisibility(View.VISIBLE);
            myWeiTuoLl.setVisibility(View.VISIBLE);
            String curCode = reportDetailNewBean.getData().getCatalogue().getCurCode();
            double memTrustBidprice = reportDetailNewBean.getData().getCatalogue().getMemTrustBidprice();
            priceTv.setText(curCode + "  " + com.example.base.utils.TextUtils.Companion.removeZero("" + memTrustBidprice));
        } else {
            myWeiTuoLl.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the quick-order text and re-enables the button, since status 3 may have disabled it.
     * Confirming the phone dialog opens the dialer with the number filled in; ACTION_DIAL does not
     * place the call.
     */
    private void setQuickOrder() {
        tv_desc.setText("如需竞拍,可点击极速下单,或向客服咨询详情");
        tv_action.setText("极速下单");
        tv_action.setEnabled(true);
        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogPhoneNotice dialogPhone = new DialogPhoneNotice(ReportDeatailNewActiviy.this);
                dialogPhone.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        dialogPhone.dismiss();
                    }
                }, true);
            }
        });
    }

    /*
    * 品相详情
    * */
    private void initPicDetailRecycleView() {
        // Vertical list of image groups; each row holds a title, an image count and its own
        // vertical list of that group's photos.
        rc_picdetail.setLayoutManager(new LinearLayoutManager(ReportDeatailNewActiviy.this));
        CommonBaseAdapter groupAdapter = new CommonBaseAdapter(ReportDeatailNewActiviy.this, imgLabels, true) {
            @Override
            protected void convert(final ViewHolder viewHolder, Object item, int position) {
                TextView title = (TextView) viewHolder.getView(com.example.base.R.id.tv_title);
                TextView num = (TextView) viewHolder.getView(R.id.tv_num);
                RecyclerView reportDetail = (RecyclerView) viewHolder.getView(R.id.rc_pic);
                title.setText(imgLabels.get(position).getImgLabel());
                num.setText("(" + imgLabels.get(position).getImgNum() + "张)");

                final List<ReportDetailNewBean.DataBean.ImgLabelsBean.PathBean> path = imgLabels.get(position).getPath();
                CommonBaseAdapter childAdapter = new CommonBaseAdapter(ReportDeatailNewActiviy.this, path, false) {
                    @Override
                    protected void convert(ViewHolder viewHolder, Object item, final int position2) {
                        ImageView iv_pic = (ImageView) viewHolder.getView(R.id.iv_pic);
                        RelativeLayout rl_view = (RelativeLayout) viewHolder.getView(R.id.rl_view);
                        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                        //得到屏幕宽度
                        int width = wm.getDefaultDisplay().getWidth();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_pic.getLayoutParams();
                        layoutParams.height = width - 64;
                        iv_pic.setLayoutParams(layoutParams);
                        GlideUtils.loadImage(ReportDeatailNewActiviy.this, path.get(position2).getMiddleImg(), iv_pic);
                        //点击查看大图，计算在全部图片中的位置
                        iv_pic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Converts a photo's position inside its group into its index in
                                // the flat lImgurls by adding the sizes of all earlier groups.
                                // With group sizes [2, 3, 4], the second photo of group 2 gives 2
                                // + 3 + 1 = 6. This works only because dealResult flattened the
                                // groups in the same order.
                                int index = 0;
                                if (position == 0) {
                                    index = position2;
                                } else {
                                    int poistionLength = 0;
                                    for (int i = 0; i < position; i++) {
                                        poistionLength += imgLabels.get(position - i - 1).getPath().size();
                                    }
                                    index = position2 + poistionLength;
                                }
                                Intent intent = new Intent(ReportDeatailNewActiviy.this, PhotoViewActivity.class);
                                // The viewer gets the whole flat URL and label lists plus the
                                // start index, so it can page across all groups.
                                intent.putStringArrayListExtra("lImgurls", lImgurls);
                                intent.putStringArrayListExtra("picLabels", picLabels);
                                intent.putExtra("currentPosition", index);
                                startActivity(intent);
                            }
                        });
                    }

                    @Override
                    protected int getItemLayoutId() {
                        return R.layout.item_childpic;
                    }
                };
                reportDetail.setLayoutManager(new LinearLayoutManager(ReportDeatailNewActiviy.this));
                reportDetail.setAdapter(childAdapter);
                // Adds 16 px above every photo in the inner list.
                reportDetail.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.top = 16;
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_grouptitle;
            }
        };
        rc_picdetail.setAdapter(groupAdapter);
        // Adds the item_reminder layout as an end view after the last group.
        groupAdapter.setLoadEndView(R.layout.item_reminder);
    }

    /**
     * @des 品相标签列表
     */
    private void initLabelRecycleView() {
        // Horizontal strip with one label per image group.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ReportDeatailNewActiviy.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_title.setLayoutManager(linearLayoutManager);
        labeltilteAdapter = new CommonBaseAdapter(ReportDeatailNewActiviy.this, labelsList, false) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, final int position) {
                TextView tv_label = (TextView) viewHolder.getView(R.id.tv_label);
                View view_bottom = viewHolder.getView(R.id.view_bottom);
                tv_label.setText(labelsList.get(position));
                // Sizes the underline to the measured width of the label text, so the indicator
                // matches each label's length.
                float measureText = tv_label.getPaint().measureText(tv_label.getText().toString());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_bottom.getLayoutParams();
                layoutParams.width = (int) measureText;
                view_bottom.setLayoutParams(layoutParams);
                // Only the label at selectedPosition shows its underline; notifyDataSetChanged
                // rebinds every row, which moves the underline.
                if (selectedPosition == position) {
                    view_bottom.setVisibility(View.VISIBLE);
                } else {
                    view_bottom.setVisibility(View.GONE);
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_reportlabels;
            }
        };
        labeltilteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object item, int position) {
                // A tap selects the label and puts the matching group at the top of the photo
                // list; label index and group row index are the same.
                selectedPosition = position;
                labeltilteAdapter.notifyDataSetChanged();
                ((LinearLayoutManager) rc_picdetail.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });
        rc_title.setAdapter(labeltilteAdapter);
        rc_title.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 64 px gap on the left of each label.
                outRect.left = 64;
            }
        });
    }

    /*
    * 无品相图
    * */
    private void initNullDataRecycleView() {
        // Used only when the report has no image groups; a single row with an empty bind shows the
        // item_reminder_match layout.
        rc_picdetail.setLayoutManager(new LinearLayoutManager(ReportDeatailNewActiviy.this));
        CommonBaseAdapter nullDataAdapter = new CommonBaseAdapter(ReportDeatailNewActiviy.this, nullDataList, false) {
            @Override
            protected void convert(ViewHolder viewHolder, Object item, int position) {

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_reminder_match;
            }
        };
        rc_picdetail.setAdapter(nullDataAdapter);
    }


    /**
     * 显示委托界面
     */
    private void showTrustActivity() {
        //判断是否登录
        if (TextUtils.isEmpty(uuId)) {
            startActivityForResult(new Intent(ReportDeatailNewActiviy.this, LoginActivity.class), 1001);
            return;
        }
        //判断是否绑定手机号
        if (!hasPhone) {
            startActivityForResult(new Intent(ReportDeatailNewActiviy.this, BindPhoneActivity.class), 1002);
            return;
        }
        //判断用户是否实名认证
        if (!realName) {
            startActivityForResult(new Intent(ReportDeatailNewActiviy.this, AuthenActivity.class), 1003);
            return;
        }
        setTrust();
    }

    /**
     * @des 设置委托 这里需要根据按钮状态传不同委托价
     */
    private void setTrust() {
        if (info == null) {
            return;
        }//11：委托出价，12 ：修改委托价13：已关闭委托
        int bottomButtonStatus = info.getBottomButtonStatus();
        Log.e("yrl", "bottomButtonStatus--" + info.getInterestMemTrustPrice());
        if (bottomButtonStatus == 11) {
            setTrust(0);
        } else if (bottomButtonStatus == 12) {
            setTrust(info.getMemTrustPrice());
        } else if (bottomButtonStatus == 13) {
            setTrust(info.getInterestMemTrustPrice());
        }
    }

    /**
     * @param trust 替换价格
     */
    private void setTrust(double trust) {
        // Re-reads the login, phone and real-name values from SharedPreferences instead of the
        // cached fields. The first failing check shows a toast and opens the matching screen
        // without a request code. Otherwise it opens the bid screen with the lot's ids, estimates,
        // start price, currency, deadline and status from info, under request code 1111.
        String uuId = (String) SPUtils.getParam(ReportDeatailNewActiviy.this, LoginActivity.LOGIN_UUID, "");
        Boolean isRealName = (boolean) SPUtils.getParam(ReportDeatailNewActiviy.this, "real_name", false);
        Boolean hasPhone = (boolean) SPUtils.getParam(ReportDeatailNewActiviy.this, LoginActivity.LOGIN_HAS_PHONE, false);
        if (TextUtils.isEmpty(uuId)) {
            ToastUtils.showLongToast(ReportDeatailNewActiviy.this.getApplicationContext(), "请重新登录");
            startActivity(new Intent(this, LoginActivity.class));
        } else if (!hasPhone) {
            ToastUtils.showLongToast(ReportDeatailNewActiviy.this.getApplicationContext(), "请先绑定手机号");
            startActivity(new Intent(this, BindPhoneActivity.class));
        } else if (!isRealName) {
            ToastUtils.showLongToast(ReportDeatailNewActiviy.this.getApplicationContext(), "请先进行实名认证");
            startActivity(new Intent(this, AuthenActivity.class));
        } else {
            Log.e("yrl", "trust--" + trust);
            Intent intent = new Intent(this, TrustPriceActivity.class);
            intent.putExtra("itemId", itemId);
            intent.putExtra("catId", info.getCatAucId());
            intent.putExtra("sessionId", info.getSessionId());
            intent.putExtra("memTrust", trust);
            intent.putExtra("estMin", info.getItemEstminPrice());
            intent.putExtra("estMax", info.getItemEstmaxPrice());
            intent.putExtra("itemInPrice", info.getItemInitialPrice());
            intent.putExtra("curCode", info.getCurCode());
            intent.putExtra("expiryDate", info.getExpiryDate());
            intent.putExtra("status", info.getBottomButtonStatus());
            intent.putExtra("memId", info.getMemTrustId());
            // On API levels above Lollipop the bid screen opens with a scene transition; older
            // devices start it without options.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                startActivityForResult(intent, 1111, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            } else {
                startActivityForResult(intent, 1111);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK gets every result first so its callbacks complete. Requests 1001 and 1003
        // reload the data only on RESULT_OK, 1002 reloads it on any result, and 1111 has no branch
        // here, so that refresh comes from onResume.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            initData();
        } else if (requestCode == 1002) {
            initData();
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            initData();
        }
    }

    /**
     * Centres a label in the strip. It jumps to the position first, then after 50 ms scrolls by
     * the child's x minus (centre minus half the child's width). With centre 540, x 800 and width
     * 200 it scrolls 800 - (540 - 100) = 360 px, which puts the label's middle at 540.
     */
    private void scrollToCenter(final int selPosition) {
        final int mRecyclerViewWidth = rect.right / 2;
        rc_title.scrollToPosition(selPosition);
        // 延时等待前面scrollToPosition的滑动完成 , 从而取到对应的正确的view并移动到中心点
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fallback when the target is not laid out yet: moving back (oldInt above the
                // target) uses the first visible child, and moving forward uses the last child or
                // the child at the target's index. A view found by position always takes priority.
                if (selPosition > rc_title.getChildCount() - 1) {
                    if (oldInt > selPosition) {
                        childAt = rc_title.getChildAt(0);
                    } else {
                        childAt = rc_title.getChildAt(rc_title.getChildCount() - 1);
                    }
                } else {
                    if (oldInt > selPosition) {
                        childAt = rc_title.getChildAt(0);
                    } else {
                        childAt = rc_title.getChildAt(selPosition);
                    }
                }
                View target = rc_title.getLayoutManager().findViewByPosition(selPosition);
                if (target != null) {
                    childAt = target;
                }
                if (childAt == null) {
                    return;
                }
                changeX = (int) childAt.getX();
                childWidth = childAt.getWidth() / 2;
                Log.d("x", changeX + "--" + rc_title.getChildCount());
                rc_title.smoothScrollBy(changeX - (mRecyclerViewWidth - childWidth), 0);

            }
        }, 50);
        // The previous position is recorded 100 ms later, after the 50 ms centring has read it, so
        // the next call can tell which direction the move goes.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                oldInt = selPosition;
            }
        }, 100);
    }

    /**
     * Created with the activity on the main thread, so the delayed centring runs there; it handles
     * no messages.
     */
    Handler mHandler = new Handler() {

    };

    /**
     * Opens the share sheet. A platform tap builds the title and text from the item name, the link
     * from the catalogue's itemId and sessionId, and the image from the first item picture or ""
     * if there is none. The ShareUtils instance is created on the first tap and reused after that.
     */
    private void dealShare() {
        DialogShare dialogShare = new DialogShare(this);

        dialogShare.showDialog(new DialogShare.OnShareClickListener() {
            @Override
            public void onShareClick(int platform) {
                // Sharing before the report has loaded shows a failure toast, and the dialog stays
                // open.
                if (reportDetailNewBean == null || reportDetailNewBean.getData() == null || reportDetailNewBean.getData().getCatalogue() == null) {
                    Toast.makeText(ReportDeatailNewActiviy.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> itemPic = reportDetailNewBean.getData().getCatalogue().getItemPic();
                String shareImgUrl = "";
                if (itemPic != null && itemPic.size() > 0) {
                    shareImgUrl = itemPic.get(0);
                }
                String shareTitle = reportDetailNewBean.getData().getCatalogue().getItemName() + "品相报告-示例平台";
                String shareContent = reportDetailNewBean.getData().getCatalogue().getItemName() + "品相报告-全方位解析拍品，带您了解拍品的每一个细节。";
                String shareUrl = Url.BASE_URL3 + "reportDetail?itemId=" + reportDetailNewBean.getData().getCatalogue().getItemId() + "&sessionId=" + reportDetailNewBean.getData().getCatalogue().getSessionId();
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(ReportDeatailNewActiviy.this, new ShareInterface() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            super.onResult(platform);
                        }
                    });
                }
                shareUtils.setParam(shareTitle, shareContent, shareUrl, shareImgUrl, platform);
                dialogShare.dismiss();
            }
        });


    }

    /*
    * 取当前可见高度最大的条目位置
    * */
    public int getCurrentViewIndex(LinearLayoutManager layoutManager) {
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        int nowIndex = firstVisiblePos;
        int lastHeight = 0;
        for (int i = firstVisiblePos; i <= lastVisiblePos; i++) {
            View child = layoutManager.getChildAt(i - firstVisiblePos);
            if (child == null) {
                continue;
            }
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            Rect localRect = new Rect();
            child.getLocalVisibleRect(localRect);
            int visibleHeight = localRect.bottom - localRect.top;
            if (visibleHeight > lastHeight) {
                nowIndex = i;
                lastHeight = visibleHeight;
            }
        }

        return nowIndex >= 0 ? nowIndex : 0;
    }


}
