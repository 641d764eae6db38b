/*
 * Shows the details of one auction lot, chosen by the int "itemId" intent extra. onCreate binds
 * the views, then wires the listeners, then starts a GET request. The callback parses the JSON
 * into a ProductDetailBean with Gson and posts it to the handler. The handler stores the bean in
 * dataInfo and fills in the prices, the image pager, the info fields, the bid ladder table and the
 * rule text. Three tabs switch which of three layouts is visible. The share button shares from
 * dataInfo once it is set, and a share result triggers a counting request; the contact button
 * opens a dial confirmation.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.ProductViewPagerAdapter;
import com.velvotia.epai_android.bean.ProductDetailBean;
import com.velvotia.epai_android.dialog.DialogPhone;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.DensityUtil;
import com.example.base.utils.Logger;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.Url;
import com.velvotia.epai_android.view.MyTableTextView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍品详情展示
 *
 */
public class ProductDetails extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tag used for every log line written by this activity.
     */
    private final String TAG = ProductDetails.class.getSimpleName();
    private TextView tvGuJia, tvStartPrice, tvGuJiaYue, tvStartPriceYue, productLot, productState;
    private LinearLayout layoutInfo, layoutRule, layoutLadder, tableLadder;
    private TabLayout tab;
    private TextView tvRuleRule;
    private List<ImageView> imageViews = new ArrayList<>();
    private RelativeLayout childView, share, back;
    private Button backShow, connetCustomer;
    private ViewPager viewPager;
    private TextView tvNumber;
    /**
     * Medium-size image URLs, built with an "m.jpg" suffix; these feed the pager adapter and give
     * the total in the page counter.
     */
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Large-size URLs built from the same ids with an "l.jpg" suffix, kept in the same index order
     * as urls.
     */
    private ArrayList<String> lImgurls = new ArrayList<>();
    /**
     * Index of the pager page currently selected, updated by the page listener; it starts at 0,
     * the first image.
     */
    private int imagePostion = 0;

    //基本信息
    private TextView tvLeiBie, tvPinXiang, tvCaizhi, tvChiCun, tvWeight, tvAuthor, tvNianHao, tvYear, tvCompany, tvCountryAndCity, tvDesc, tvTrans, tvTransDia;
    private ShareUtils shareUtils;
    /**
     * Set from the intent in onCreate, defaulting to 0 when the extra is absent; it is sent as the
     * itemId request parameter.
     */
    private int itemId;
    /**
     * The last bean delivered through the handler; it stays null until the first response arrives,
     * and the share click checks for that before using it.
     */
    private ProductDetailBean dataInfo;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the parsed bean reaches the views on that thread rather than on the network callback's
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The cast assumes msg.obj is a ProductDetailBean; initData is the only code shown
            // that sends messages here.
            ProductDetailBean productInfo = (ProductDetailBean) msg.obj;
            dataInfo = productInfo;
            setDataFromHandler(productInfo);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the framework throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_product_details);

        itemId = getIntent().getIntExtra("itemId",0);
        // The order matters: initListener attaches to fields that initView assigns, and initData
        // runs last so the views exist when the handler fills them.
        initView();
        initListener();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, so the share SDK receives the outcome of the
        // screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        // Sends itemId as a string and proxySouce "4". Reading, parsing and handing off all happen
        // in parseNetworkResponse; views are only touched later, through the handler.
        OkHttpUtils.get().url(Url.PRODUCT_DETAIL).addParams("itemId", itemId + "").addParams("proxySouce", "4").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                Logger.e(TAG,data);
                // The date pattern applies to any Date fields in the bean; strings are parsed as
                // they are.
                Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                ProductDetailBean productInfo = gson.fromJson(data, ProductDetailBean.class);
                // Message.obtain takes a message from the shared pool instead of allocating one.
                Message message = Message.obtain();
                message.obj = productInfo;
                // The message is queued before the logging below, so the views are filled even if
                // one of the later getList() or getShare() calls throws.
                handler.sendMessage(message);
                Logger.e(TAG,productInfo.getEpai_image_url());
                String aucrAuctionRuleIOS = productInfo.getList().getAucrAuctionRuleIOS();
                Logger.e(TAG,aucrAuctionRuleIOS);
                Logger.e(TAG, "shareurl == " + productInfo.getShare().getShareUrl());
                // Returning null means onResponse receives null, and it does nothing with it.
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // Failures are only logged, so the views keep their layout defaults and dataInfo
                // stays null.
                Logger.e(TAG,e.getMessage());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     *
     * 添加事件监听
     */
    private void initListener() {
        share.setOnClickListener(this);
        back.setOnClickListener(this);
        backShow.setOnClickListener(this);
        connetCustomer.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based over the total, e.g. selecting position 2 with 5 images
                // shows "3/5".
                imagePostion = position;
                tvNumber.setText((position+1) + "/" + urls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     *
     * 初始化控件
     */
    private void initView() {
        tvGuJia = ((TextView) findViewById(R.id.product_gujia));
        tvStartPrice = ((TextView) findViewById(R.id.product_dijia));
        tvGuJiaYue = ((TextView) findViewById(R.id.product_gujia_yue));
        tvStartPriceYue = ((TextView) findViewById(R.id.product_dijia_yue));
        productLot = ((TextView) findViewById(R.id.product_desc));
        productState = ((TextView) findViewById(R.id.product_state));
        layoutInfo = ((LinearLayout) findViewById(R.id.layout_info));
        layoutLadder = ((LinearLayout) findViewById(R.id.layout_ladder));
        layoutRule = ((LinearLayout) findViewById(R.id.layout_rule));
        // The starting visibility matches the first tab: the info layout is shown and the ladder
        // and rule layouts are hidden.
        layoutInfo.setVisibility(View.VISIBLE);
        layoutRule.setVisibility(View.GONE);
        layoutLadder.setVisibility(View.GONE);
        tvRuleRule = ((TextView) findViewById(R.id.rule_rule));
        tableLadder = ((LinearLayout) findViewById(R.id.MyTable));
        backShow = (Button) findViewById(R.id.back_show);
        connetCustomer = (Button) findViewById(R.id.connect_custom);

        //基本信息
        tvLeiBie = (TextView) findViewById(R.id.layout_info_leibie);
        tvPinXiang = (TextView) findViewById(R.id.layout_info_pinxiang);
        tvCaizhi = (TextView) findViewById(R.id.layout_info_caizhi);
        tvChiCun = (TextView) findViewById(R.id.layout_info_chicun);
        tvWeight = (TextView) findViewById(R.id.layout_info_weight);
        tvAuthor = (TextView) findViewById(R.id.layout_info_author);
        tvNianHao = (TextView) findViewById(R.id.layout_info_nianhao);
        tvYear = (TextView) findViewById(R.id.layout_info_year);
        tvCompany = (TextView) findViewById(R.id.layout_info_company);
        tvCountryAndCity = (TextView) findViewById(R.id.layout_info_countryAndCity);
        tvDesc = (TextView) findViewById(R.id.layout_info_desc);
        tvTrans = (TextView) findViewById(R.id.layout_info_trans);
        tvTransDia = (TextView) findViewById(R.id.layout_info_trans_dia);
        //标题工具栏
        share = (RelativeLayout) findViewById(R.id.product_share);
        back = (RelativeLayout) findViewById(R.id.product_back);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tab = ((TabLayout) findViewById(R.id.tabLayout));
        // The order in which tabs are added fixes positions 0, 1 and 2, which the switch below
        // maps to the info, ladder and rule layouts.
        tab.addTab(tab.newTab().setText("拍品信息"));
        tab.addTab(tab.newTab().setText("竞价阶梯"));
        tab.addTab(tab.newTab().setText("拍卖规则"));
        // Each selection makes exactly one of the three layouts VISIBLE and sets the other two to
        // GONE, so they never overlap.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        layoutInfo.setVisibility(View.VISIBLE);
                        layoutLadder.setVisibility(View.GONE);
                        layoutRule.setVisibility(View.GONE);
                        break;

                    case 1:
                        layoutInfo.setVisibility(View.GONE);
                        layoutLadder.setVisibility(View.VISIBLE);
                        layoutRule.setVisibility(View.GONE);
                        break;

                    case 2:
                        layoutInfo.setVisibility(View.GONE);
                        layoutLadder.setVisibility(View.GONE);
                        layoutRule.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The pager gets its adapter only when data arrives, in setDataFromHandler.
        viewPager = ((ViewPager) findViewById(R.id.pic_vp));

    }


    /**
     * 将获得数据解析，显示
     *
     * @param productInfo
     */
    private void setDataFromHandler(ProductDetailBean productInfo) {
        // All prices are strings and are displayed exactly as the server sends them, with no
        // formatting.
        String evaluationRMB = productInfo.getEvaluationRMB();   //获得约合人民币 估值
        String evaluation = productInfo.getEvaluation();   //获得估值
        String startingPrice = productInfo.getStartingPrice();    //获得起拍价
        String startingPriceRMB = productInfo.getStartingPriceRMB();    //获得约合人民币 起拍价
        String itemSoldPrice = productInfo.getItemSoldPrice();  //获得成交价
        tvGuJia.setText(evaluation);
        tvStartPrice.setText(startingPrice);
        Logger.e(TAG,"startingPrice = " + startingPrice);

        // TextUtils.isEmpty is true for both null and "", so a missing RMB value hides the
        // bracketed line instead of showing an empty amount.
        if (TextUtils.isEmpty(evaluationRMB)) {
            tvGuJiaYue.setVisibility(View.GONE);
        } else {
            tvGuJiaYue.setVisibility(View.VISIBLE);
            tvGuJiaYue.setText("(约合人民币：" + evaluationRMB + " 元)");
        }

        if (TextUtils.isEmpty(startingPriceRMB)) {
            tvStartPriceYue.setVisibility(View.GONE);
        } else {
            tvStartPriceYue.setVisibility(View.VISIBLE);
            tvStartPriceYue.setText("(约合人民币：" + startingPriceRMB + " 元)");
        }


        // The lot number is shown in grey before the item name, e.g. lot 12 named "Vase" reads
        // "Lot 12 Vase" with only the "Lot 12" part grey.
        productLot.setText(Html.fromHtml("<font color='#666666'>Lot " + productInfo.getList().getLotNo() + "</font> " + productInfo.getList().getItemName()));
        productState.setText(productInfo.getItemStatus());


        //数据处理
        String itemPics = productInfo.getList().getItemPic(); //得到照片集
        // itemPics is a comma-separated list of ids. For "a,b", urls becomes IMG_URL+"am.jpg" and
        // IMG_URL+"bm.jpg", lImgurls gets the "l.jpg" forms, and the counter reads "1/2". The
        // lists are cleared first so that a repeated response does not add to them. When the
        // string is empty, both lists and the counter are left as they were.
        if (!TextUtils.isEmpty(itemPics)) {
            String[] pics = itemPics.split(",");
            urls.clear();
            lImgurls.clear();
            for (int i = 0; i < pics.length; i++) {
                Logger.e(TAG,Url.IMG_URL + pics[i] + "m.jpg");
                urls.add(Url.IMG_URL + pics[i] + "m.jpg");
                lImgurls.add(Url.IMG_URL + pics[i] + "l.jpg");
            }
            tvNumber.setText("1/" + urls.size());
        }
        // A new adapter is built over urls on every delivery, even when the list is empty.
        ProductViewPagerAdapter pagerAdapter = new ProductViewPagerAdapter(this, urls);
        viewPager.setAdapter(pagerAdapter);

        // The auction rule arrives as HTML and is rendered with its markup.
        tvRuleRule.setText(Html.fromHtml(productInfo.getAucrAuctionRule()));

        // The ladder is built before the optional info fields.
        setLadder(productInfo);

        //类别
        if (!TextUtils.isEmpty(productInfo.getItemCate2Name())) {
            tvLeiBie.setVisibility(View.VISIBLE);
            tvLeiBie.setText("类别：" + productInfo.getItemCate2Name());
        } else {
            tvLeiBie.setVisibility(View.GONE);
        }

        //品相
        if (!TextUtils.isEmpty(productInfo.getList().getItemCondition())) {
            tvPinXiang.setVisibility(View.VISIBLE);
            // Condition codes "1" to "5" map to fixed labels. Any other non-empty value leaves the
            // view visible with whatever text it already had.
            switch (productInfo.getList().getItemCondition()) {
                case "1":
                    tvPinXiang.setText("品相：完好");
                    break;
                case "2":
                    tvPinXiang.setText("品相：有瑕疵");
                    break;
                case "3":
                    tvPinXiang.setText("品相：残件");
                    break;
                case "4":
                    tvPinXiang.setText("品相：有修补");
                    break;
                case "5":
                    tvPinXiang.setText("品相：不详");
                    break;
            }
        } else {
            tvPinXiang.setVisibility(View.GONE);
        }

        //材质
        if (!TextUtils.isEmpty(productInfo.getList().getItemMat())) {
            tvCaizhi.setVisibility(View.VISIBLE);
            tvCaizhi.setText("材质：" + productInfo.getList().getItemMat());
        } else {
            tvCaizhi.setVisibility(View.GONE);
        }

        //尺寸
        if (!TextUtils.isEmpty(productInfo.getList().getItemSize())) {
            tvChiCun.setVisibility(View.VISIBLE);
            tvChiCun.setText("尺寸：" + productInfo.getList().getItemSize());
        } else {
            tvChiCun.setVisibility(View.GONE);
        }

        //重量
        if (!TextUtils.isEmpty(productInfo.getList().getItemWeight())) {
            tvWeight.setVisibility(View.VISIBLE);
            tvWeight.setText("重量：" + productInfo.getList().getItemWeight());
        } else {
            tvWeight.setVisibility(View.GONE);
        }

        //作者
        if (!TextUtils.isEmpty(productInfo.getList().getItemAuthor())) {
            tvAuthor.setVisibility(View.VISIBLE);
            tvAuthor.setText("作者：" + productInfo.getList().getItemAuthor());
        } else {
            tvAuthor.setVisibility(View.GONE);
        }

        //年号
        if (!TextUtils.isEmpty(productInfo.getList().getItemReign())) {
            tvNianHao.setVisibility(View.VISIBLE);
            tvNianHao.setText("年号：" + productInfo.getList().getItemReign());
        } else {
            tvNianHao.setVisibility(View.GONE);
        }

        //年代
        if (!TextUtils.isEmpty(productInfo.getList().getItemEra())) {
            tvYear.setVisibility(View.VISIBLE);
            tvYear.setText("年代：" + productInfo.getList().getItemEra());
        } else {
            tvYear.setVisibility(View.GONE);
        }

        //拍卖公司
        if (!TextUtils.isEmpty(productInfo.getList().getAucrName())) {
            tvCompany.setVisibility(View.VISIBLE);
            tvCompany.setText("拍卖公司：" + productInfo.getList().getAucrName());
        } else {
            tvCompany.setVisibility(View.GONE);
        }

        //国家城市
        if (TextUtils.isEmpty(productInfo.getCountryName()) && TextUtils.isEmpty(productInfo.getCityName())) {
            tvCountryAndCity.setVisibility(View.GONE);
        } else {
            tvCountryAndCity.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(productInfo.getCountryName()) && !TextUtils.isEmpty(productInfo.getCityName())) {
                tvCountryAndCity.setText("地区：" + productInfo.getCountryName() + " | " + productInfo.getCityName());
            } else {
                tvCountryAndCity.setText("地区：" + (TextUtils.isEmpty(productInfo.getCountryName()) ? productInfo.getCityName() : productInfo.getCountryName()));
            }
        }

        //描述
        if (!TextUtils.isEmpty(productInfo.getList().getItemDesc())) {
            tvDesc.setVisibility(View.VISIBLE);
            // The description is parsed as HTML, so tags in it are rendered rather than shown as
            // text.
            tvDesc.setText(Html.fromHtml(productInfo.getList().getItemDesc()));
        } else {
            tvDesc.setVisibility(View.GONE);
        }

        //翻译描述
        if (!TextUtils.isEmpty(productInfo.getTranslateDesc())) {
            // The translated text and tvTransDia are always shown or hidden together.
            tvTrans.setVisibility(View.VISIBLE);
            tvTrans.setText(Html.fromHtml(productInfo.getTranslateDesc()));
            tvTransDia.setVisibility(View.VISIBLE);
        } else {
            tvTrans.setVisibility(View.GONE);
            tvTransDia.setVisibility(View.GONE);
        }



    }

    /**
     * 添加竞标阶梯
     *
     * @param productInfo
     */
    private void setLadder(ProductDetailBean productInfo) {

        // The header row and every data row are inflated from the same R.layout.table. Its cell
        // list_1_1 holds the price range and list_1_2 holds the bid increment.
        childView = (RelativeLayout) View.inflate(this, R.layout.table, null);


        final MyTableTextView title = (MyTableTextView) childView.findViewById(R.id.list_1_1);
        title.setText("价格区间");
        // Header text uses the darker black_33 colour; data rows below use black_99.
        title.setTextColor(getResources().getColor(R.color.black_33));
        final MyTableTextView title1 = (MyTableTextView) childView.findViewById(R.id.list_1_2);
        title1.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));
        title1.setText("竞价阶梯");
        title1.setTextColor(getResources().getColor(R.color.black_33));
        title1.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));
        // The header and rows are appended after any children tableLadder already holds.
        tableLadder.addView(childView);
        List<ProductDetailBean.ListItemBidPriceIOS> listItemBidPriceIOS = productInfo.getListItemBidPriceIOS();
        // Adds one row per ListItemBidPriceIOS entry, with currentPrice on the left and nextPrice
        // on the right. Padding is 10dp across and 5dp down, converted to pixels by
        // DensityUtil.dip2px.
        for (int i = 0; i < listItemBidPriceIOS.size(); i++) {
            childView = (RelativeLayout) View.inflate(this, R.layout.table, null);
            final MyTableTextView txt = (MyTableTextView) childView.findViewById(R.id.list_1_1);
            txt.setText(listItemBidPriceIOS.get(i).getCurrentPrice());
            txt.setTextColor(getResources().getColor(R.color.black_99));
            txt.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));
            final MyTableTextView txt1 = (MyTableTextView) childView.findViewById(R.id.list_1_2);
            txt1.setText(listItemBidPriceIOS.get(i).getNextPrice());
            txt1.setTextColor(getResources().getColor(R.color.black_99));
            txt1.setPadding(DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5), DensityUtil.dip2px(this, 10), DensityUtil.dip2px(this, 5));
            tableLadder.addView(childView);
        }
    }

    /**
     * 点击事件
     *
     * @param v 哪个控件
     */
    @Override
    public void onClick(View v) {
        // Both back_show and product_back simply finish the activity.
        switch (v.getId()) {
            case R.id.product_back:
                finish();
                break;
            case R.id.product_share:
                // The dialog reports the chosen platform as an int, shareInfo, which picks the
                // description and is passed on to ShareUtils.
                final DialogShare share = new DialogShare(this);
                share.showDialog(new DialogShare.OnShareClickListener() {
                    @Override
                    public void onShareClick(int shareInfo) {
                        Log.e(TAG, shareInfo + "<<<<<<<<<<<");

                        // ShareUtils is created on the first share and reused after that. Its
                        // onResult callback records the share through setShareCount.
                        if (shareUtils == null) {
                            shareUtils = new ShareUtils(ProductDetails.this, new ShareInterface() {
                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    super.onResult(platform);
                                    setShareCount();
                                }
                            });
                        }

                        // If no response has been delivered yet, nothing is shared, but the dialog
                        // is still dismissed.
                        if (dataInfo != null) {
                            String shareDesc = getShareDesc(shareInfo);

                            shareUtils.setParam(dataInfo.getShare().getShareTitle(), shareDesc, dataInfo.getShare().getShareUrl(), dataInfo.getShare().getShareImgUrl(), shareInfo);
                        }

                        share.dismiss();
                    }
                });
                break;

            case R.id.back_show:
                finish();
                break;

            case R.id.connect_custom:
                // Asks for confirmation before dialling. ACTION_DIAL only opens the dialer with
                // the number filled in and does not place the call, so no call permission is
                // involved.
                final DialogPhone phone = new DialogPhone(this);
                phone.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        Intent data=new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        // FLAG_ACTIVITY_NEW_TASK starts the dialer as a new task.
                        data.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(data);
                        phone.dismiss();
                    }
                },true);
                break;
        }
    }

    /**
     * Reports a share with a GET to Url.COUNT. It sends the fixed buriedPoint "b16_3",
     * channelSource "4", an empty memberId, the current time in milliseconds, and the share link
     * and title read from dataInfo.
     */
    private void setShareCount(){
        OkHttpUtils.get().url(Url.COUNT)
                .addParams("buriedPoint","b16_3")
                .addParams("channelSource","4")
                .addParams("memberId","")
                .addParams("time",System.currentTimeMillis()+"")
                .addParams("include_share_link",dataInfo.getShare().getShareUrl())
                .addParams("include_share_title",dataInfo.getShare().getShareTitle())
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(com.squareup.okhttp.Response response) throws IOException {
                        // The success message is logged for any response that arrives, whatever
                        // its content; errors and onResponse are ignored.
                        Logger.e(TAG,"分享成功");
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * For shareInfo 1, joins the item name, session start time, auction company and session name
     * into one sentence, e.g. "Vase于T在A的S专场开始拍卖". Any other value returns a single space.
     */
    private String getShareDesc(int shareInfo) {
        if (shareInfo == 1) {
            String itemName = dataInfo.getList().getItemName();
            String sessionStartTimeStr = dataInfo.getList().getSessionStartTimeStr();
            String aucrName = dataInfo.getList().getAucrName();
            String sessionName = dataInfo.getList().getSessionName();
            String shareDesc =  itemName + "于" + sessionStartTimeStr + "在" + aucrName + "的" + sessionName + "专场开始拍卖";
            return shareDesc;
        }

        // A single space, not an empty string, is what other platforms receive as the description.
        return " ";
    }

}
