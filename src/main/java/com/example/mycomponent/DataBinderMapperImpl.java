/*
 * Turns an Android layout resource id and the tag on that layout's root view into the matching
 * ViewDataBinding subclass, and maps tags and binding variable ids back to their values. Each
 * lookup takes two steps: INTERNAL_LAYOUT_ID_LOOKUP translates an R.layout id into a small local
 * constant, and a switch on that constant checks the root view's tag string before it constructs
 * the binding. InnerLayoutIdLookup runs in the other direction, from tag string to R.layout id,
 * and InnerBrLookup maps binding variable ids to names. collectDependencies hands the caller one
 * more mapper, from the androidx base-adapters library, to consult alongside this one.
 */
package com.example.mycomponent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.mycomponent.databinding.ActivityBankListBindingImpl;
import com.example.mycomponent.databinding.ActivityBrowseTrackBindingImpl;
import com.example.mycomponent.databinding.ActivityChooseDateBindingImpl;
import com.example.mycomponent.databinding.ActivityCustomServiceBindingImpl;
import com.example.mycomponent.databinding.ActivityDeliverDetailBindingImpl;
import com.example.mycomponent.databinding.ActivityDepositBindingImpl;
import com.example.mycomponent.databinding.ActivityFavorBindingImpl;
import com.example.mycomponent.databinding.ActivityFollowMoreBindingImpl;
import com.example.mycomponent.databinding.ActivityMyWalletBindingImpl;
import com.example.mycomponent.databinding.ActivityOrderNewDetailBindingImpl;
import com.example.mycomponent.databinding.ActivitySetNickNameBindingImpl;
import com.example.mycomponent.databinding.BillTopMoneyBindingImpl;
import com.example.mycomponent.databinding.FragmentBillTop3BindingImpl;
import com.example.mycomponent.databinding.FragmentOrderSettlementItemBindingImpl;
import com.example.mycomponent.databinding.FragmentOrderSupplementBindingImpl;
import com.example.mycomponent.databinding.IncludePayWay1BindingImpl;
import com.example.mycomponent.databinding.IncludePayWay2BindingImpl;
import com.example.mycomponent.databinding.IncludePayWay3BindingImpl;
import com.example.mycomponent.databinding.IncludePayWay4BindingImpl;
import com.example.mycomponent.databinding.IncludePayWay5BindingImpl;
import com.example.mycomponent.databinding.LayoutAuctionPayWayBindingImpl;
import com.example.mycomponent.databinding.LayoutOrderAuctionDetailBindingImpl;
import com.example.mycomponent.databinding.LayoutUploadPayCardBindingImpl;
import com.example.mycomponent.databinding.LimitBillProductListLayoutBindingImpl;
import com.example.mycomponent.databinding.OrderDetailMyActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 25 layouts appears in four places: a LAYOUT_ constant, a put in the static block
 * below, a switch case in getDataBinder, and an entry in InnerLayoutIdLookup. Adding or renaming a
 * layout means updating all four in step, or the lookups will disagree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYBANKLIST = 1;

  private static final int LAYOUT_ACTIVITYBROWSETRACK = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEDATE = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMSERVICE = 4;

  private static final int LAYOUT_ACTIVITYDELIVERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDEPOSIT = 6;

  private static final int LAYOUT_ACTIVITYFAVOR = 7;

  private static final int LAYOUT_ACTIVITYFOLLOWMORE = 8;

  private static final int LAYOUT_ACTIVITYMYWALLET = 9;

  private static final int LAYOUT_ACTIVITYORDERNEWDETAIL = 10;

  private static final int LAYOUT_ACTIVITYSETNICKNAME = 11;

  private static final int LAYOUT_BILLTOPMONEY = 12;

  private static final int LAYOUT_FRAGMENTBILLTOP3 = 13;

  private static final int LAYOUT_FRAGMENTORDERSETTLEMENTITEM = 14;

  private static final int LAYOUT_FRAGMENTORDERSUPPLEMENT = 15;

  private static final int LAYOUT_INCLUDEPAYWAY1 = 16;

  private static final int LAYOUT_INCLUDEPAYWAY2 = 17;

  private static final int LAYOUT_INCLUDEPAYWAY3 = 18;

  private static final int LAYOUT_INCLUDEPAYWAY4 = 19;

  private static final int LAYOUT_INCLUDEPAYWAY5 = 20;

  private static final int LAYOUT_LAYOUTAUCTIONPAYWAY = 21;

  private static final int LAYOUT_LAYOUTORDERAUCTIONDETAIL = 22;

  private static final int LAYOUT_LAYOUTUPLOADPAYCARD = 23;

  private static final int LAYOUT_LIMITBILLPRODUCTLISTLAYOUT = 24;

  private static final int LAYOUT_ORDERDETAILMYACTIVITY = 25;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ constants 1 to 25. The
   * initial capacity of 25 matches the number of puts, so filling it never grows the backing
   * arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted. For
    // example, R.layout.activity_deposit is stored with value 6, and getDataBinder uses that value
    // to pick the LAYOUT_ACTIVITYDEPOSIT case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_list, LAYOUT_ACTIVITYBANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_track, LAYOUT_ACTIVITYBROWSETRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_date, LAYOUT_ACTIVITYCHOOSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_service, LAYOUT_ACTIVITYCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_detail, LAYOUT_ACTIVITYDELIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deposit, LAYOUT_ACTIVITYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favor, LAYOUT_ACTIVITYFAVOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_more, LAYOUT_ACTIVITYFOLLOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_new_detail, LAYOUT_ACTIVITYORDERNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_nick_name, LAYOUT_ACTIVITYSETNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_top_money, LAYOUT_BILLTOPMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill_top_3, LAYOUT_FRAGMENTBILLTOP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_settlement_item, LAYOUT_FRAGMENTORDERSETTLEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_supplement, LAYOUT_FRAGMENTORDERSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pay_way_1, LAYOUT_INCLUDEPAYWAY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pay_way_2, LAYOUT_INCLUDEPAYWAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pay_way_3, LAYOUT_INCLUDEPAYWAY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pay_way_4, LAYOUT_INCLUDEPAYWAY4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pay_way_5, LAYOUT_INCLUDEPAYWAY5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auction_pay_way, LAYOUT_LAYOUTAUCTIONPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_auction_detail, LAYOUT_LAYOUTORDERAUCTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upload_pay_card, LAYOUT_LAYOUTUPLOADPAYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.limit_bill_product_list_layout, LAYOUT_LIMITBILLPRODUCTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_detail_my_activity, LAYOUT_ORDERDETAILMYACTIVITY);
  }

  /**
   * Resolves the layout, checks the root view's tag, and constructs the binding. It returns null
   * when the layout id is not in the table. It throws RuntimeException when the tag is null, and
   * IllegalArgumentException when the tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An R.layout id missing from the table yields 0. For example, R.layout.activity_favor yields
    // 7, while a layout from another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The zero check sends unknown layouts straight to return null, so their views are never read
    // or validated here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. A null tag fails before the switch, so
      // every case below can assume a non-null tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 25 LAYOUT_ constants have a case, so any positive value from the lookup ends either in
      // a return or in a throw, never in a fall-through.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBANKLIST: {
          // Calling equals on the literal lets a tag of any type be compared: a non-String tag, or
          // a String with a different name or suffix, simply fails the test and reaches the throw.
          // The tag has the form "layout/<layout name>_0".
          if ("layout/activity_bank_list_0".equals(tag)) {
            return new ActivityBankListBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was actually received, which shows which view or
          // layout was mixed up.
          throw new IllegalArgumentException("The tag for activity_bank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSETRACK: {
          if ("layout/activity_browse_track_0".equals(tag)) {
            return new ActivityBrowseTrackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_track is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEDATE: {
          if ("layout/activity_choose_date_0".equals(tag)) {
            return new ActivityChooseDateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMSERVICE: {
          if ("layout/activity_custom_service_0".equals(tag)) {
            return new ActivityCustomServiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERDETAIL: {
          if ("layout/activity_deliver_detail_0".equals(tag)) {
            return new ActivityDeliverDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deliver_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEPOSIT: {
          if ("layout/activity_deposit_0".equals(tag)) {
            return new ActivityDepositBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOR: {
          if ("layout/activity_favor_0".equals(tag)) {
            return new ActivityFavorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_favor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWMORE: {
          if ("layout/activity_follow_more_0".equals(tag)) {
            return new ActivityFollowMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERNEWDETAIL: {
          if ("layout/activity_order_new_detail_0".equals(tag)) {
            return new ActivityOrderNewDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNICKNAME: {
          if ("layout/activity_set_nick_name_0".equals(tag)) {
            return new ActivitySetNickNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLTOPMONEY: {
          if ("layout/bill_top_money_0".equals(tag)) {
            return new BillTopMoneyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_top_money is invalid. Received: " + tag);
        }
        // The pattern is the same in every case, including names that contain digits such as
        // fragment_bill_top_3: the tag is the layout name with a "layout/" prefix and a "_0"
        // suffix.
        case  LAYOUT_FRAGMENTBILLTOP3: {
          if ("layout/fragment_bill_top_3_0".equals(tag)) {
            return new FragmentBillTop3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill_top_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSETTLEMENTITEM: {
          if ("layout/fragment_order_settlement_item_0".equals(tag)) {
            return new FragmentOrderSettlementItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_settlement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERSUPPLEMENT: {
          if ("layout/fragment_order_supplement_0".equals(tag)) {
            return new FragmentOrderSupplementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_supplement is invalid. Received: " + tag);
        }
        // include_pay_way_1 through include_pay_way_5 are five separate layouts, each with its own
        // local id (16 to 20), its own tag and its own binding class.
        case  LAYOUT_INCLUDEPAYWAY1: {
          if ("layout/include_pay_way_1_0".equals(tag)) {
            return new IncludePayWay1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pay_way_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAYWAY2: {
          if ("layout/include_pay_way_2_0".equals(tag)) {
            return new IncludePayWay2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pay_way_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAYWAY3: {
          if ("layout/include_pay_way_3_0".equals(tag)) {
            return new IncludePayWay3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pay_way_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAYWAY4: {
          if ("layout/include_pay_way_4_0".equals(tag)) {
            return new IncludePayWay4BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pay_way_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPAYWAY5: {
          if ("layout/include_pay_way_5_0".equals(tag)) {
            return new IncludePayWay5BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_pay_way_5 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAUCTIONPAYWAY: {
          if ("layout/layout_auction_pay_way_0".equals(tag)) {
            return new LayoutAuctionPayWayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_auction_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERAUCTIONDETAIL: {
          if ("layout/layout_order_auction_detail_0".equals(tag)) {
            return new LayoutOrderAuctionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_auction_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTUPLOADPAYCARD: {
          if ("layout/layout_upload_pay_card_0".equals(tag)) {
            return new LayoutUploadPayCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_upload_pay_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LIMITBILLPRODUCTLISTLAYOUT: {
          if ("layout/limit_bill_product_list_layout_0".equals(tag)) {
            return new LimitBillProductListLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for limit_bill_product_list_layout is invalid. Received: " + tag);
        }
        // The last case uses local id 25, the highest value stored in INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ORDERDETAILMYACTIVITY: {
          if ("layout/order_detail_my_activity_0".equals(tag)) {
            return new OrderDetailMyActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_detail_my_activity is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the layout id is not in the table, because every known id has
    // returned or thrown in the switch above.
    return null;
  }

  /**
   * Variant for a layout bound from several root views. A null or empty array returns null. For a
   * known layout, only the first view's tag is checked, and a null tag throws. No layout here
   * constructs a binding from several roots, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same 0-means-unknown lookup as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag or an unknown tag returns
   * 0. For example, "layout/activity_deposit_0" returns R.layout.activity_deposit.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null guard keeps a null tag away from the map lookup and gives it the same 0 result as
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, and that null must be checked before unboxing.
    // The ternary below does this, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Id 0 returns "_all", matching BR._all, and any other
   * id returns null because SparseArray.get finds no entry for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new base-adapters mapper. The caller
   * can use that mapper for layouts and ids this class does not recognise, for which it returns
   * null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The map sits in a nested holder class, so it is built when convertBrIdToString first reads
   * sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 and the name "_all" must stay in step with BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The keys must equal, character for character, the tag literals tested in getDataBinder. If
   * they differ, getLayoutId returns 0 for a tag that getDataBinder accepts. Like InnerBrLookup,
   * this class fills its map the first time sKeys is read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 25 equals the number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as a key. So
      // getLayoutId(tag) followed by getDataBinder with that id goes back to the case whose tag
      // check matches.
      sKeys.put("layout/activity_bank_list_0", R.layout.activity_bank_list);
      sKeys.put("layout/activity_browse_track_0", R.layout.activity_browse_track);
      sKeys.put("layout/activity_choose_date_0", R.layout.activity_choose_date);
      sKeys.put("layout/activity_custom_service_0", R.layout.activity_custom_service);
      sKeys.put("layout/activity_deliver_detail_0", R.layout.activity_deliver_detail);
      sKeys.put("layout/activity_deposit_0", R.layout.activity_deposit);
      sKeys.put("layout/activity_favor_0", R.layout.activity_favor);
      sKeys.put("layout/activity_follow_more_0", R.layout.activity_follow_more);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_new_detail_0", R.layout.activity_order_new_detail);
      sKeys.put("layout/activity_set_nick_name_0", R.layout.activity_set_nick_name);
      sKeys.put("layout/bill_top_money_0", R.layout.bill_top_money);
      sKeys.put("layout/fragment_bill_top_3_0", R.layout.fragment_bill_top_3);
      sKeys.put("layout/fragment_order_settlement_item_0", R.layout.fragment_order_settlement_item);
      sKeys.put("layout/fragment_order_supplement_0", R.layout.fragment_order_supplement);
      sKeys.put("layout/include_pay_way_1_0", R.layout.include_pay_way_1);
      sKeys.put("layout/include_pay_way_2_0", R.layout.include_pay_way_2);
      sKeys.put("layout/include_pay_way_3_0", R.layout.include_pay_way_3);
      sKeys.put("layout/include_pay_way_4_0", R.layout.include_pay_way_4);
      // Each of the five include_pay_way tags maps to its own layout id, so these tags cannot be
      // used in place of one another.
      sKeys.put("layout/include_pay_way_5_0", R.layout.include_pay_way_5);
      sKeys.put("layout/layout_auction_pay_way_0", R.layout.layout_auction_pay_way);
      sKeys.put("layout/layout_order_auction_detail_0", R.layout.layout_order_auction_detail);
      sKeys.put("layout/layout_upload_pay_card_0", R.layout.layout_upload_pay_card);
      sKeys.put("layout/limit_bill_product_list_layout_0", R.layout.limit_bill_product_list_layout);
      // The 25 entries here match the 25 cases in getDataBinder one for one.
      sKeys.put("layout/order_detail_my_activity_0", R.layout.order_detail_my_activity);
    }
  }
}
