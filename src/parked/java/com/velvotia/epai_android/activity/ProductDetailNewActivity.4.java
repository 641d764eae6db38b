package com.velvotia.epai_android.activity;

import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.BaseApplication;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SCEventRouteUtils;
import java.util.HashMap;
import java.util.Map;

public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {


    @BindView(R.id.ll_initia_rmb)
    LinearLayout ll_initia_rmb;
    @BindView(R.id.ll_est_rmb)
    LinearLayout ll_est_rmb;
    @BindView(R.id.ll_bid_rmb)
    LinearLayout ll_bid_rmb;


    @BindView(R.id.ll_labels)
    LinearLayout ll_labels;

    @BindView(R.id.tv_initia_title)
    TextView tv_initia_title;
    @BindView(R.id.tv_initia_price)
    TextView tv_initia_price;
    @BindView(R.id.tv_initia_rmb)
    TextView tv_initia_rmb;

    @BindView(R.id.tv_est_title)
    TextView tv_est_title;
    @BindView(R.id.tv_est_price)
    TextView tv_est_price;
    @BindView(R.id.tv_est_rmb)
    TextView tv_est_rmb;
    @BindView(R.id.iv_nocompeted)
    ImageView iv_nocompeted;
    @BindView(R.id.iv_competed)
    ImageView iv_competed;

    @BindView(R.id.tv_bid_title)
    TextView tv_bid_title;
    @BindView(R.id.tv_bid_price)
    TextView tv_bid_price;

    @BindView(R.id.rl_estprice)
    RelativeLayout rl_estprice;
    @BindView(R.id.rl_initiaprice)
    RelativeLayout rl_initiaprice;

    @BindView(R.id.rl_bidprice)
    RelativeLayout rl_bidprice;

    @BindView(R.id.rl_form)
    RelativeLayout rl_form;

    @BindView(R.id.rl_signature)
    RelativeLayout rl_signature;

    @BindView(R.id.rl_publish)
    RelativeLayout rl_publish;

    @BindView(R.id.rl_record)
    RelativeLayout rl_record;

    @BindView(R.id.rl_category)
    RelativeLayout rl_category;

    @BindView(R.id.rl_author)
    RelativeLayout rl_author;

    @BindView(R.id.rl_era)
    RelativeLayout rl_era;

    @BindView(R.id.rl_size)
    RelativeLayout rl_size;

    @BindView(R.id.rl_ruler)
    RelativeLayout rl_ruler;

    @BindView(R.id.rl_length)
    RelativeLayout rl_length;

    @BindView(R.id.rl_height)
    RelativeLayout rl_height;

    @BindView(R.id.rl_diameter)
    RelativeLayout rl_diameter;

    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;

    @BindView(R.id.rl_mat)
    RelativeLayout rl_mat;

    @BindView(R.id.rl_texture)
    RelativeLayout rl_texture;

    @BindView(R.id.rl_aucr)
    RelativeLayout rl_aucr;

    @BindView(R.id.rl_auction)
    RelativeLayout rl_auction;

    @BindView(R.id.rl_session)
    RelativeLayout rl_session;

    @BindView(R.id.rl_time)
    RelativeLayout rl_time;

    @BindView(R.id.rl_rate)
    RelativeLayout rl_rate;

    @BindView(R.id.rl_rules)
    RelativeLayout rl_rules;

    @BindView(R.id.rl_desc)
    RelativeLayout rl_desc;

    @BindView(R.id.rl_prompt)
    RelativeLayout rl_prompt;

    @BindView(R.id.rl_tolive)
    RelativeLayout rl_tolive;

    @BindView(R.id.tv_form)
    TextView tv_form;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_era)
    TextView tv_era;
    @BindView(R.id.tv_length)
    TextView tv_length;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_diameter)
    TextView tv_diameter;
    @BindView(R.id.tv_aucr)
    TextView tv_aucr;
    @BindView(R.id.tv_auction)
    TextView tv_auction;
    @BindView(R.id.tv_desctitle)
    TextView tv_desctitle;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    @BindView(R.id.rl_stampseal)
    RelativeLayout rl_stampseal;
    @BindView(R.id.rl_stampinscription)
    RelativeLayout rl_stampinscription;
    @BindView(R.id.rl_stampcollection)
    RelativeLayout rl_stampcollection;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.tv_area)
    TextView tv_area;


    @BindView(R.id.iv_author)
    ImageView iv_author;

    private int itemId;


    private int sessionId;


    private String auctionResultString;
    //起拍价
    private String itemInitialPriceRmbStr;

    private String commodityDetailSouce;

    private GoodsDetailBean goodsDetailBean;

    private String loginUUid;

    @BindView(R.id.remindLl)
    LinearLayout remindLl;


    /**
     * Maps auction result codes 0 to 3 to labels for the tracking event. For any other code, the
     * field keeps the value it had before. Ids are sent as strings, while the initial price is
     * passed as returned.
     */
    private void setSCEventData() {
        switch (catalogueBean.getAuctionResult()) {
            case 0:
                auctionResultString = "未开始";
                break;
            case 1:
                auctionResultString = "进行中";
                break;
            case 2:
                auctionResultString = "流拍";
                break;
            case 3:
                auctionResultString = "撤拍";
                break;
        }
        Map map = new HashMap<>();
        map.put("itemId", itemId + "");
        map.put("lotName", catalogueBean.getLotName());
        map.put("itemName", catalogueBean.getItemName());
        map.put("itemInitialPrice", catalogueBean.getItemInitialPrice());
        map.put("itemCurrency", catalogueBean.getCurCode());
        map.put("auctionResult", auctionResultString);
        map.put("sessionId", sessionId + "");
        map.put("sessionName", catalogueBean.getSessionName());
        map.put("auctionId", catalogueBean.getAuctionId() + "");
        map.put("auctionName", catalogueBean.getAuctionName());
        map.put("aucrAbbre", catalogueBean.getAucrAbbre());
        // An empty source leaves the earlier value in BaseApplication.newCommodityDetailSouce
        // unchanged.
        if (!TextUtils.isEmpty(commodityDetailSouce)) {
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.itemDetail, map, false);
    }

    /**
     * Fills the detail page from catalogueBean and goodsDetailBean. Both must be set, and so must
     * the estimate, initial and bid price holders, since they are read without null checks.
     */
    private void setBaseInfo() {
        int itemNoExit = catalogueBean.getItemNoExit();
        //估价
        String itemEstPrice = catalogueBean.getItemEstPriceArr().getPrice();
        String itemEstPriceTitle = catalogueBean.getItemEstPriceArr().getTitle();
        String itemEstPriceCurrency = catalogueBean.getItemEstPriceArr().getCurrency();
        String  itemEstPriceRmbStr = catalogueBean.getItemEstPriceRmbStr();

        //起拍价
        String itemInitialPrice = catalogueBean.getItemInitialPriceArr().getPrice();
        String itemInitialPriceTitle = catalogueBean.getItemInitialPriceArr().getTitle();
        String itemInitialPriceCurrency = catalogueBean.getItemInitialPriceArr().getCurrency();
        itemInitialPriceRmbStr = catalogueBean.getItemInitialPriceRmbStr();

        //成交价
        String itemBidPrice = catalogueBean.getItemBidPriceArr().getPrice();
        String itemBidPriceCurrency = catalogueBean.getItemBidPriceArr().getCurrency();
        String itemBidPriceTitle = catalogueBean.getItemBidPriceArr().getTitle();
        catalogueBean.getItemBidPriceRmbStr();

        //形制
        String itemForm = catalogueBean.getItemForm();
        //是否预约标识 0 未预约  1预约
        isRemind = catalogueBean.getIsRemind();
        tv_lot.setText("Lot " + Html.fromHtml(catalogueBean.getLotName()));
        tv_name.setText(catalogueBean.getItemName());

        // The reminder prompt needs live status 1 and an app live status of "CLOSE" or exactly "".
        // An isRemind value other than "0" or "1" leaves the button's text and colours unchanged.
        if (catalogueBean.getLiveStatus() == 1) {
            if ("CLOSE".equals(catalogueBean.getAppSessionStatLiveStatus()) || "".equals(catalogueBean.getAppSessionStatLiveStatus())) {
                rl_prompt.setVisibility(View.VISIBLE);
                if ("0".equals(catalogueBean.getIsRemind())) {
                    tv_remind.setText("预约");
                    tv_remind.setTextColor(getResources().getColor(R.color.red_title));
                    tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_white));
                } else if ("1".equals(catalogueBean.getIsRemind())) {
                    tv_remind.setText("已预约");
                    tv_remind.setTextColor(getResources().getColor(R.color.white));
                    tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_red));
                }
            } else {
                rl_prompt.setVisibility(View.GONE);
            }
        } else {
            rl_prompt.setVisibility(View.GONE);
        }


        // ll_labels is shown here or by a non-empty label list below. Nothing in this method hides
        // it.
        if (itemNoExit == 1) {
            ll_labels.setVisibility(View.VISIBLE);
        }

        // The estimate section is dropped only when both price and currency are empty. A price
        // with no currency still shows, as " " followed by the price.
        if ("".equals(itemEstPrice) && "".equals(itemEstPriceCurrency)) {
            ll_est_rmb.setVisibility(View.GONE);
            rl_estprice.setVisibility(View.GONE);
        } else {
            // For these four text values the text goes into the title in red and the numeric price
            // view is hidden.
            if ("无底价".equals(itemEstPrice) || "咨询价".equals(itemEstPrice) || "垂询价".equals(itemEstPrice) || "估价待询".equals(itemEstPrice)) {
                rl_estprice.setVisibility(View.VISIBLE);
                tv_est_price.setVisibility(View.GONE);
                tv_est_title.setText(itemEstPrice);
                tv_est_title.setTextColor(getResources().getColor(R.color.red_title));
            } else {
                rl_estprice.setVisibility(View.VISIBLE);
                tv_est_title.setText(itemEstPriceTitle);
                tv_est_price.setText(itemEstPriceCurrency + " " + itemEstPrice);
            }
            if ("".equals(itemEstPriceRmbStr)) {
                ll_est_rmb.setVisibility(View.GONE);
            } else {
                ll_est_rmb.setVisibility(View.VISIBLE);
                tv_est_rmb.setText("约折合人民币 " + itemEstPriceRmbStr);
            }
        }


        if ("".equals(itemInitialPrice) && "".equals(itemInitialPriceCurrency)) {
            ll_initia_rmb.setVisibility(View.GONE);
            rl_initiaprice.setVisibility(View.GONE);
        } else {
            if ("无底价".equals(itemInitialPrice) || "咨询价".equals(itemInitialPrice) || "垂询价".equals(itemInitialPrice) || "估价待询".equals(itemInitialPrice)) {
                rl_initiaprice.setVisibility(View.VISIBLE);
                tv_initia_price.setVisibility(View.GONE);
                tv_initia_title.setText(itemInitialPrice);
                tv_initia_title.setTextColor(getResources().getColor(R.color.red_title));
            } else {
                rl_initiaprice.setVisibility(View.VISIBLE);
                tv_initia_title.setText(itemInitialPriceTitle);
                tv_initia_price.setText(itemInitialPriceCurrency + " " + itemInitialPrice);
            }
            // The yuan line is hidden for an empty or "-" converted string, or when the numeric
            // initial price is -1, -2, -3 or -4. getItemInitialPrice() must not be null, since
            // doubleValue() is called on it.
            if ("".equals(itemInitialPriceRmbStr) || "-".equals(itemInitialPriceRmbStr) || catalogueBean.getItemInitialPrice().doubleValue() == -1.0 || catalogueBean.getItemInitialPrice().doubleValue() == -2.0 || catalogueBean.getItemInitialPrice().doubleValue() == -3.0 || catalogueBean.getItemInitialPrice().doubleValue() == -4.0) {
                ll_initia_rmb.setVisibility(View.GONE);
            } else {
                ll_initia_rmb.setVisibility(View.VISIBLE);
                tv_initia_rmb.setText("约折合人民币 " + itemInitialPriceRmbStr);
            }
        }

        // The bid section is dropped only when price, currency and title are all empty. Any one of
        // them being set shows the row.
        if ("".equals(itemBidPrice) && ("".equals(itemBidPriceCurrency) && "".equals(itemBidPriceTitle))) {
            ll_bid_rmb.setVisibility(View.GONE);
            rl_bidprice.setVisibility(View.GONE);
        } else {
            Log.e("yrl","bidCurrency--"+itemBidPriceCurrency+"bidPrice--"+itemBidPrice);
            rl_bidprice.setVisibility(View.VISIBLE);
            tv_bid_title.setText(itemBidPriceTitle);
            tv_bid_price.setText(itemBidPriceCurrency + " " + itemBidPrice);
            if ("等待拍卖结果".equals(itemBidPrice)) {
                tv_result.setVisibility(View.GONE);
            } else {
                // This runs after the estimate and initial-price blocks, so a settled bid hides
                // both yuan lines even when they were just shown. Moving this block above them
                // would bring those lines back.
                tv_result.setVisibility(View.VISIBLE);
                ll_initia_rmb.setVisibility(View.GONE);
                ll_est_rmb.setVisibility(View.GONE);
            }
        }


        // Only an exact "" counts as empty here. A null value is not caught by these checks. Like
        // most rows below, this one is only ever made visible in this method, never hidden.
        if (!"".equals(catalogueBean.getItemForm())) {
            rl_form.setVisibility(View.VISIBLE);
            tv_form.setText(Html.fromHtml(itemForm));
        }
        if (!"".equals(catalogueBean.getItemSignature())) {
            rl_signature.setVisibility(View.VISIBLE);
            tv_signature.setText(Html.fromHtml(catalogueBean.getItemSignature()));
        }
        if (!"".equals(catalogueBean.getItemPublish())) {
            rl_publish.setVisibility(View.VISIBLE);
            tv_publish.setText(Html.fromHtml(catalogueBean.getItemPublish()));
        }
        if (!"".equals(catalogueBean.getItemRecord())) {
            rl_record.setVisibility(View.VISIBLE);
            tv_record.setText(Html.fromHtml(catalogueBean.getItemRecord()));
        }
        // The secondary display category comes first, with the first-level category as the
        // fallback. "无" hides the row, but its text is still set.
        if (!"".equals(goodsDetailBean.getData().getShowCate2().getItemShow2Name())) {
            rl_category.setVisibility(View.VISIBLE);
            if ("无".equals(goodsDetailBean.getData().getShowCate2().getItemShow2Name())) {
                rl_category.setVisibility(View.GONE);
            }
            tv_category.setText(Html.fromHtml(goodsDetailBean.getData().getShowCate2().getItemShow2Name()));
        } else {
            rl_category.setVisibility(View.VISIBLE);
            if ("无".equals(goodsDetailBean.getData().getItemCate1().getItemCate1Name())) {
                rl_category.setVisibility(View.GONE);
            }
            tv_category.setText(Html.fromHtml(goodsDetailBean.getData().getItemCate1().getItemCate1Name()));
        }
        if (!"".equals(catalogueBean.getItemAuthor())) {
            rl_author.setVisibility(View.VISIBLE);
            // With no birth and no death, the name is shown as HTML. With only the birth missing,
            // it becomes "Name （不详~1980)". Otherwise it becomes "Name （1900~1980)", even when the
            // death is empty.
            if ("".equals(catalogueBean.getAuthorBirth()) && "".equals(catalogueBean.getAuthorDeath())) {
                tv_author.setText(Html.fromHtml(catalogueBean.getItemAuthor()));
            } else if ("".equals(catalogueBean.getAuthorBirth())) {
                tv_author.setText(catalogueBean.getItemAuthor() + " （不详~" + catalogueBean.getAuthorDeath() + ")");
            } else {
                tv_author.setText(catalogueBean.getItemAuthor() + " （" + catalogueBean.getAuthorBirth() + "~" + catalogueBean.getAuthorDeath() + ")");
            }
            // With no artist id, the arrow is hidden and the row is disabled so it can't be
            // tapped.
            if ("".equals(catalogueBean.getArtistId())) {
                iv_author.setVisibility(View.GONE);
                rl_author.setEnabled(false);
            }
        }
        if (!"".equals(catalogueBean.getItemEra())) {
            rl_era.setVisibility(View.VISIBLE);
            tv_era.setText(Html.fromHtml(catalogueBean.getItemEra()));
        }
        if (!"".equals(catalogueBean.getItemSize())) {
            rl_size.setVisibility(View.VISIBLE);
            tv_size.setText(Html.fromHtml(catalogueBean.getItemSize()));
        }
        if (!"".equals(catalogueBean.getItemSquareChi())) {
            rl_ruler.setVisibility(View.VISIBLE);
            tv_ruler.setText(Html.fromHtml(catalogueBean.getItemSquareChi()));
        }
        if (!"".equals(catalogueBean.getItemLength())) {
            rl_length.setVisibility(View.VISIBLE);
            tv_length.setText(Html.fromHtml(catalogueBean.getItemLength()));
        }
        if (!"".equals(catalogueBean.getItemHeight())) {
            rl_height.setVisibility(View.VISIBLE);
            tv_height.setText(Html.fromHtml(catalogueBean.getItemHeight()));
        }
        if (!"".equals(catalogueBean.getItemDiameter())) {
            rl_diameter.setVisibility(View.VISIBLE);
            tv_diameter.setText(Html.fromHtml(catalogueBean.getItemDiameter()));
        }
        if (!"".equals(catalogueBean.getItemWeight())) {
            rl_weight.setVisibility(View.VISIBLE);
            tv_weight.setText(Html.fromHtml(catalogueBean.getItemWeight()));
        }
        if (!"".equals(catalogueBean.getItemMat())) {
            rl_mat.setVisibility(View.VISIBLE);
            tv_mat.setText(Html.fromHtml(catalogueBean.getItemMat()));
        }
        if (!"".equals(catalogueBean.getItemTexture())) {
            rl_texture.setVisibility(View.VISIBLE);
            tv_texture.setText(Html.fromHtml(catalogueBean.getItemTexture()));
        }
        if (!"".equals(catalogueBean.getAucrAbbre())) {
            rl_aucr.setVisibility(View.VISIBLE);
            tv_aucr.setText(Html.fromHtml(catalogueBean.getAucrAbbre()));
        }
        // The auction name is shown only when the channel holds more than one session.
        if (!"".equals(catalogueBean.getAuctionName()) && catalogueBean.getSessionBOCountByChannel() > 1) {
            rl_auction.setVisibility(View.VISIBLE);
            tv_auction.setText(Html.fromHtml(catalogueBean.getAuctionName()));
        }
        if (!"".equals(catalogueBean.getSessionName())) {
            rl_session.setVisibility(View.VISIBLE);
            tv_session.setText(Html.fromHtml(catalogueBean.getSessionName()));
        }
        if (!"".equals(catalogueBean.getSessionStartTime())) {
            rl_time.setVisibility(View.VISIBLE);
            String timestr = DateUtils.getDateTimeWithLong(catalogueBean.getSessionStartTime()) + "开拍";
            tv_time.setText(timestr);
        }

        //需要时以日期描述文字代替开拍时间
        if("1".equals(catalogueBean.getShowDateDesc())){
            rl_time.setVisibility(View.VISIBLE);
            tv_time.setText(catalogueBean.getAuctionDateDesc());
        }

        if (!"".equals(goodsDetailBean.getData().getCommisRate())) {
            rl_rate.setVisibility(View.VISIBLE);
            tv_rate.setText(Html.fromHtml(goodsDetailBean.getData().getCommisRate()));
        }
        if (!"".equals(goodsDetailBean.getData().getAucrAuctionRuleTitle())) {
            rl_rules.setVisibility(View.VISIBLE);
            tv_rules.setText(Html.fromHtml(goodsDetailBean.getData().getAucrAuctionRuleTitle()));
        }
        // The description row is always shown with the item name as its title. An empty
        // description hides only the body text.
        if (!"".equals(catalogueBean.getItemDesc())) {
            rl_desc.setVisibility(View.VISIBLE);
            tv_desctitle.setText(catalogueBean.getItemName());
            tv_desc.setText(Html.fromHtml(catalogueBean.getItemDesc()));
        } else {
            rl_desc.setVisibility(View.VISIBLE);
            tv_desctitle.setText(catalogueBean.getItemName());
            tv_desc.setVisibility(View.GONE);
        }

        //展示翻译内容
        if (catalogueBean.getSessionLanguageType()>0){
            translate();
        }

        if (!"".equals(catalogueBean.getItemSeal())) {
            Log.e("yrl","catalogueBean.getItemSeal()---"+catalogueBean.getItemSeal());
            rl_stampseal.setVisibility(View.VISIBLE);
            tv_stampseal.setText(Html.fromHtml(catalogueBean.getItemSeal()));
        }
        if (!"".equals(catalogueBean.getItemInscription())) {
            rl_stampinscription.setVisibility(View.VISIBLE);
            tv_stampinscription.setText(Html.fromHtml(catalogueBean.getItemInscription()));
        }
        if (!"".equals(catalogueBean.getItemCollectionSeal())) {
            rl_stampcollection.setVisibility(View.VISIBLE);
            tv_stampcollection.setText(Html.fromHtml(catalogueBean.getItemCollectionSeal()));
        }
        // The area needs both names to be non-null, but empty strings still pass. Example: "中国"
        // and "北京" give "中国|北京".
        if (catalogueBean.getCountryName() != null && catalogueBean.getCityName() != null) {
            rl_area.setVisibility(View.VISIBLE);
            String cuontryName = catalogueBean.getCountryName();
            String cityName = catalogueBean.getCityName();
            tv_area.setText(Html.fromHtml(cuontryName + "|" + cityName));
        }
        // getDicLabelInfoList() must not be null, since size() is called on it.
        if (catalogueBean.getDicLabelInfoList().size() > 0) {
            ll_labels.setVisibility(View.VISIBLE);
            initLabelRecycle();
        }

        // Trust status 2 shows the competed mark and 3 shows the other mark. Any other value shows
        // neither.
        if (catalogueBean.getMemTrustStatus() == 2) {
            iv_competed.setVisibility(View.VISIBLE);
        } else if (catalogueBean.getMemTrustStatus() == 3) {
            iv_nocompeted.setVisibility(View.VISIBLE);
        }

        //是否跳转导直播间
        if (catalogueBean.getLiveStatus() == 1
                && ("OPEN".equals(catalogueBean.getAppSessionStatLiveStatus())
                || "PAUSE".equals(catalogueBean.getAppSessionStatLiveStatus())
                || "RESUME".equals(catalogueBean.getAppSessionStatLiveStatus())
                || "START".equals(catalogueBean.getAppSessionStatLiveStatus()))) {
            rl_tolive.setVisibility(View.VISIBLE);
        }


        //设置顶部banner图下方的标签
        setSpecialNotice();
        //设置查看大图
        setViewPager();
        initListeners();
        setBottomButton();
        getForbidAucrList();


        //按直播状态、拍卖结果和专场状态决定是否显示预约提醒
        int liveStatus = goodsDetailBean.getData().getCatalogue().getLiveStatus();
        int sessionStatus = goodsDetailBean.getData().getCatalogue().getSessionStatus();
        goodsDetailBean.getData().getCatalogue().getMemTrustStatus();
        // The reminder row needs live status 1, an auction result of 0 and a session status other
        // than 3. When logged in, findCloudRemindInfo() handles the row. When logged out, the row
        // is shown straight away.
        if (liveStatus == 1 && goodsDetailBean.getData().getCatalogue().getAuctionResult() == 0 && sessionStatus != 3) {
            if (!TextUtils.isEmpty(loginUUid)) {
                findCloudRemindInfo();
            } else {
                remindLl.setVisibility(View.VISIBLE);
            }
        } else {
            remindLl.setVisibility(View.GONE);
        }
    }



}
