package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.awen.photo.Awen;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.MyViewPageAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.RemindinfoBean;
import com.velvotia.epai_android.bean.StampSealBean;
import com.velvotia.epai_android.bean.TranslateBean;
import com.velvotia.epai_android.fragment.SameFragment;
import com.velvotia.epai_android.fragment.SimilarFragment;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.velvotia.epai_android.view.ViewPagerForScrollView;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.GlideImageLoader;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Product detail screen. It receives scroll callbacks from MyCustomScrollView and click events for
 * its views.
 */
public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener,View.OnClickListener {

    @BindView(R.id.title_label)
    RelativeLayout layout;

    @BindView(R.id.rc_label)
    RecyclerView rc_label;

    @BindView(R.id.tv_desc_title)
    TextView tv_desc_title;
    @BindView(R.id.vp_viewpager)
    ViewPagerForScrollView vp_viewpager;
    @BindView(R.id.tl_title_tabLayout)
    TabLayout tl_title_tabLayout;
    @BindView(R.id.tl_tabLayout)
    TabLayout tl_tabLayout;
    private MyViewPageAdapter myViewPageAdapter;
    private Banner banner;
    /**
     * Starts at 1 so that a click before any page change opens the viewer at index 0 (1 - 1).
     * onPageSelected overwrites it with whatever position the banner reports.
     */
    private int currentVpPosition = 1;
    private GoodsDetailBean goodsDetailBean;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;//内容
    private SimilarFragment similarFragment;
    private SameFragment sameFragment;
    @BindView(R.id.tv_translate)
    TextView tv_translate;
    @BindView(R.id.tv_translate_title)
    TextView tv_translate_title;

    @BindView(R.id.rc_stampseal)//印鉴
            RecyclerView rc_stampseal;

    @BindView(R.id.rc_stampcollection)//收藏
            RecyclerView rc_stampcollection;
    @BindView(R.id.rc_stampinscription)//题跋
            RecyclerView rc_stampinscription;

    @BindView(R.id.remindLl)
    LinearLayout remindLl;
    @BindView(R.id.remindInfoIv)
    ImageView remindInfoIv;
    @BindView(R.id.remindinfoTv)
    TextView remindinfoTv;

    @BindView(R.id.ll_stampseal)
    LinearLayout ll_stampseal;
    @BindView(R.id.ll_stampcollection)
    LinearLayout ll_stampcollection;
    @BindView(R.id.ll_stampinscription)
    LinearLayout ll_stampinscription;

    private String loginUUid;

    private boolean canSaveImg;
    /**
     * itemId is the item parameter for the translation request and all three stamp requests.
     */
    private int itemId;
    /**
     * 查询当前专辑是否设置了云提醒
     */
    private void findCloudRemindInfo(){
        //拼接参数
        HashMap<String, String> map = new HashMap<>();

        // Needs goodsDetailBean and its catalogue to be loaded before this is called.
        map.put("catAucId", goodsDetailBean.getData().getCatalogue().getCatAucId() + "");
        map.put("loginUUID",loginUUid);
        OkHttpUtilsLocal.data(ProductDetailNewActivity.this, Url.FIND_CLOUD_REMIND_INFO, map, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String response) {
                // The remind area is shown on any successful reply, even an empty one, before the
                // body is parsed.
                remindLl.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(response)) {
                    RemindinfoBean infoBean = JSON.parseObject(response,RemindinfoBean.class);
                    if(infoBean.getStatus().equals("200")){
                        int  num = infoBean.getData().getNum();
                        // Only 1 (reminded) and 0 (not reminded) change the icon and text. Any
                        // other count leaves the views as they were.
                        if(num==1){
                            remindInfoIv.setImageResource(R.mipmap.icon_reminded_phone);
                            remindinfoTv.setText("已提醒");
                            remindinfoTv.setTextColor(getResources().getColor(R.color.red_title));
                        }else if(num==0) {
                            remindinfoTv.setText("提醒我");
                            remindInfoIv.setImageResource(R.mipmap.icon_remind_phone);
                        }
                    }
                }
            }

            // On failure the remind views are left untouched.
            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }
    private void initLabelRecycle(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_label.setLayoutManager(manager);

        CommonBaseAdapter myAdapter = new CommonBaseAdapter(this, catalogueBean.getDicLabelInfoList(),true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tv_label = holder.getView(R.id.tv_label);
                // Label titles are rendered as HTML. The click handler passes the raw, unrendered
                // title to TextActivity.
                tv_label.setText(Html.fromHtml(catalogueBean.getDicLabelInfoList().get(position).getLabelTitle()));
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_diclabel;
            }
        };
        rc_label.setAdapter(myAdapter);
        //点击跳转至文章详情查看
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, TextActivity.class);
                // The list is indexed by adapter position, so it must still match the data the
                // adapter was built with.
                intent.putExtra("text", catalogueBean.getDicLabelInfoList().get(position).getLabelDescription());
                intent.putExtra("textTitle", catalogueBean.getDicLabelInfoList().get(position).getLabelTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * 相似推荐和同场拍品的ViewPager
     */
    private void setViewPager() {
        try {
            // Builds the two tabs and their fragments only once. Later calls keep the existing
            // fragments and adapter.
            if (myViewPageAdapter == null) {
                ArrayList<String> data_string = new ArrayList<>();
                data_string.add("相似推荐");
                data_string.add("同场拍品");
                ArrayList<Fragment> data_list = new ArrayList<>();
                similarFragment = new SimilarFragment();
                sameFragment = new SameFragment();
                data_list.add(similarFragment);
                data_list.add(sameFragment);

                myViewPageAdapter = new MyViewPageAdapter(getSupportFragmentManager(), data_string, data_list);
                vp_viewpager.setAdapter(myViewPageAdapter);
                tl_tabLayout.setupWithViewPager(vp_viewpager);
                tl_tabLayout.setTabsFromPagerAdapter(myViewPageAdapter);
                // Both tab layouts are bound to the same pager, so selecting a tab in either one
                // moves the other.
                tl_title_tabLayout.setupWithViewPager(vp_viewpager);
                tl_title_tabLayout.setTabsFromPagerAdapter(myViewPageAdapter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * goodsNameList and itemShow2IdList are parallel lists: the same index holds a name and its
     * id. Both must be created before toCatalogueDetail runs, since it clears them first.
     */
    ArrayList<String> goodsNameList;
    ArrayList<String> itemShow2IdList;
    private void toCatalogueDetail() {
        goodsNameList.clear();
        itemShow2IdList.clear();
        // "全部"的处理
        goodsNameList.add("全部");
        // "全部" is paired with id "0" to keep the two lists aligned.
        itemShow2IdList.add("0");

        GoodsDetailBean.DataBean.ItemCate1Bean itemCate1 = goodsDetailBean.getData().getItemCate1();
        GoodsDetailBean.DataBean.ShowCate2Bean showCate2 = goodsDetailBean.getData().getShowCate2();

        List<GoodsDetailBean.DataBean.ItemCate1Bean.ListsBean> childList = itemCate1.getChildList();
        String itemShow2Name = showCate2.getItemShow2Name();
        int itemCate1Id = itemCate1.getItemCate1Id();
        String itemCate1Name = itemCate1.getItemCate1Name();

        Log.e("yrl", "childList--" + (childList == null ? 0 : childList.size()));
        // A null child list leaves only the "全部" entry.
        if (childList != null) {
            for (int i = 0; i < childList.size(); i++) {
                goodsNameList.add(childList.get(i).getItemShow2Name());
                itemShow2IdList.add(childList.get(i).getItemShow2Id());
                Log.e("yrl", "getItemShow2Name--" + childList.get(i).getItemShow2Name());
                Log.e("yrl", "getItemShow2Id--" + childList.get(i).getItemShow2Id());
            }
        }

        int transposition = 0;
        // The scan doesn't stop at the first hit, so if two sub-categories share the name, the
        // last one wins.
        for (int i = 0; i < goodsNameList.size(); i++) {
            if (itemShow2Name.equals(goodsNameList.get(i))) {
                transposition = i;
            }
        }
        Intent intent = new Intent(this, CatalogueDetailActivity.class);
        intent.putExtra("itemCate1Id", itemCate1Id);
        // Index 0 of the name list is the "全部" entry, so 1 is taken off to index the real
        // sub-categories. If no name matches, transposition stays 0 and -1 is sent.
        intent.putExtra("transposition", transposition - 1);//排除全部
        intent.putExtra("name", itemCate1Name);
        intent.putStringArrayListExtra("nameList", goodsNameList);
        intent.putStringArrayListExtra("itemShow2IdList", itemShow2IdList);
        startActivity(intent);
    }
    /**
     * 获取翻译内容
     */
    private void translate() {
        OkHttpUtils
                .get()
                .url(Url.TRANSLATE)
                .addHeader("source", "ios")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .addParams("fromLanguageInfoId", catalogueBean.getSessionLanguageType()+"")
                .addParams("toLanguageInfoId", "0")
                .addParams("channelType", "1")
                .addParams("refresh", "0")
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        // parseNetworkResponse runs on the HTTP worker thread. The parsed text is
                        // posted to the UI thread because dealTranslate touches views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "dealTranslate--" + data);
                                dealTranslate(data);
                            }
                        });
                        response.body().string();
                        // Returning null means onResponse receives null. All handling is done
                        // above instead.
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealTranslate(String data) {
        TranslateBean translateBean = JSON.parseObject(data, TranslateBean.class);
        //翻译内容
        if ("200".equals(translateBean.getStatus())) {
            tv_desc_title.setVisibility(View.VISIBLE);
            tv_translate.setVisibility(View.VISIBLE);
            tv_translate_title.setVisibility(View.VISIBLE);
            tv_translate_title.setText(Html.fromHtml(translateBean.getData().getTranslateItemName()));
            tv_translate.setText(Html.fromHtml(translateBean.getData().getTranslateItemDesc()));
        }
        // initListeners runs after every parsed translation response, whatever its status. It does
        // not run when the request fails in onError.
        initListeners();
    }
    /**
     *印鉴
     */
    private void getBaseStampSeal() {
        OkHttpUtils
                .get()
                .url(Url.BASESTAMPSEAL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        // Posted to the UI thread because dealStampSeal changes view visibility
                        // and sets up a RecyclerView.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getBaseStampSeal--" + data);
                                dealStampSeal(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealStampSeal(String data) {
        StampSealBean stampSealBean = JSON.parseObject(data, StampSealBean.class);

        if (stampSealBean == null) {
            return;
        }
        // Status "201" deliberately does nothing, so the seal section keeps its current
        // visibility.
        if ("201".equals(stampSealBean.getStatus())) {
        } else if ("200".equals(stampSealBean.getStatus())) {
            List<StampSealBean.DataBean.StampsBean> stamps = stampSealBean.getData().getStamps();

            ArrayList<String> listPic = new ArrayList<>();

            for (int i = 0; i < stamps.size(); i++) {
                listPic.add(stamps.get(i).getTargetPath());
            }
            // An empty stamp list leaves the section hidden and the RecyclerView unset.
            if (listPic.size() > 0) {
                ll_stampseal.setVisibility(View.VISIBLE);
                initStampSealRecyclerView(listPic);
            }
        }
    }

    //设置印鉴列表
    private void initStampSealRecyclerView(final ArrayList<String> stamps){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampseal.setLayoutManager(manager);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this,stamps,true) {
            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                // Stamps are loaded by their target path, and a click opens that same path full
                // screen.
                GlideUtils.loadImage(ProductDetailNewActivity.this, stamps.get(position), view);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampseal.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ShowImageActivity.class);
                // The clicked path goes to ShowImageActivity under the "picurl" key.
                intent.putExtra("picurl",stamps.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 获取题拔信息
     */
    private void getBaseStampInscription() {
        OkHttpUtils
                .get()
                .url(Url.BASESTAMPINSCRIPTION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        // Same threading rule as the other stamp requests: view work only inside
                        // runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getStampInscription--" + data);
                                dealStampInscription(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealStampInscription(String data) {
        // Any exception here, such as malformed JSON or missing data, is swallowed. The
        // inscription section then stays hidden.
        try {
            StampSealBean stampSealBean = JSON.parseObject(data, StampSealBean.class);

            if (stampSealBean == null) {
                return;
            }
            if ("201".equals(stampSealBean.getStatus())) {
            } else if ("200".equals(stampSealBean.getStatus())) {
                List<StampSealBean.DataBean.StampsBean> stamps = stampSealBean.getData().getStamps();

                ArrayList<String> listPic = new ArrayList<>();

                for (int i = 0; i < stamps.size(); i++) {
                    listPic.add(stamps.get(i).getTargetPath());
                }
                // The section is shown only when at least one image path came back.
                if (listPic.size() > 0) {
                    ll_stampinscription.setVisibility(View.VISIBLE);
                    initStampInscriptionRecyclerView(listPic);
                }
            }
        }catch (Exception e){

        }
    }

    //设置题拔列表
    private void initStampInscriptionRecyclerView(final ArrayList<String> stamps){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampinscription.setLayoutManager(manager);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this,stamps,true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtils.loadImage(ProductDetailNewActivity.this, stamps.get(position), view);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampinscription.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ShowImageActivity.class);
                intent.putExtra("picurl",stamps.get(position));
                startActivity(intent);
            }
        });
    }
    /**
     * 获取收藏信息
     */
    private void getBaseStampcollection() {
        OkHttpUtils
                .get()
                .url(Url.BASESTAMPCOLLECTION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        // Same threading rule: dealStampcollection runs on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getBaseStampcollection--" + data);
                                dealStampcollection(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealStampcollection(String data) {
        StampSealBean stampSealBean = JSON.parseObject(data, StampSealBean.class);

        if (stampSealBean == null) {
            return;
        }
        if ("201".equals(stampSealBean.getStatus())) {
        } else if ("200".equals(stampSealBean.getStatus())) {
            List<StampSealBean.DataBean.StampsBean> stamps = stampSealBean.getData().getStamps();

            ArrayList<String> listPic = new ArrayList<>();

            for (int i = 0; i < stamps.size(); i++) {
                listPic.add(stamps.get(i).getTargetPath());
            }
            // The collection section is shown only for a non-empty list of paths.
            if (listPic.size() > 0) {
                ll_stampcollection.setVisibility(View.VISIBLE);
                initStampcollectionRecyclerView(listPic);
            }
        }
    }

    //设置收藏列表
    private void initStampcollectionRecyclerView(final ArrayList<String> stamps){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampcollection.setLayoutManager(manager);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this,stamps,true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtils.loadImage(ProductDetailNewActivity.this, stamps.get(position), view);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampcollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ShowImageActivity.class);
                intent.putExtra("picurl",stamps.get(position));
                startActivity(intent);
            }
        });
    }


    /**
     * listPicUrl feeds the banner slides. itemPicLList feeds the full-size viewer and is indexed
     * by the banner position.
     */
    private void showBanner(List<String> listPicUrl, final ArrayList<String> itemPicLList) {
        //设置样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片链接或 url
        banner.setImages(listPicUrl);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        if(GlideImageLoader.isContextExisted(this)){
            banner.start();
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //banner选中后获取下标
                currentVpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置点击banner事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("yrl","currentVpPosition--"+currentVpPosition);

                // A null or empty list of large images makes clicks do nothing.
                if (itemPicLList != null && itemPicLList.size() != 0) {
                    try {
                        //将ApplicationContext（上下文）传给底层库Awen
                        Awen.init(ProductDetailNewActivity.this.getApplicationContext());
                        //图片浏览器设置
                        new PhotoPagerConfig.Builder<>(ProductDetailNewActivity.this)
                                .setBigImageUrls(itemPicLList)
                                .setPosition(currentVpPosition-1)
                                .setSavaImage(canSaveImg)
                                .build();
                    }catch (Exception e){
                        // A failure while opening the viewer is shown as a toast with the
                        // exception message and does not crash the screen.
                        ToastUtils.showShortToast(ProductDetailNewActivity.this,e.getMessage());
                    }

                }
            }
        });
    }

}
