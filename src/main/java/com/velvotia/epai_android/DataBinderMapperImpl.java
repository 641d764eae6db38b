/*
 * Maps four data-binding layouts to their binding classes. A layout resource id is first turned
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The inflated root's tag is then
 * checked against the expected "layout/..._0" string, and the matching BindingImpl is built.
 * getLayoutId runs the reverse path, from tag to resource id. collectDependencies returns two
 * further mappers alongside this one.
 */
package com.velvotia.epai_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvotia.epai_android.databinding.ActivityBindCardBindingImpl;
import com.velvotia.epai_android.databinding.ActivityNewSearchBindingImpl;
import com.velvotia.epai_android.databinding.FragmentNSearchBindingImpl;
import com.velvotia.epai_android.databinding.SpecTopicLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the app's layouts (written in the form of the data-binding compiler's
 * output, like com.example.mycomponent.DataBinderMapperImpl); the module mappers come in through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0
   * means "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBINDCARD = 1;

  private static final int LAYOUT_ACTIVITYNEWSEARCH = 2;

  private static final int LAYOUT_FRAGMENTNSEARCH = 3;

  private static final int LAYOUT_SPECTOPICLAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_card, LAYOUT_ACTIVITYBINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_search, LAYOUT_ACTIVITYNEWSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_n_search, LAYOUT_FRAGMENTNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spec_topic_layout, LAYOUT_SPECTOPICLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, a layout id not put in the static block yields 0, skips the switch and ends in
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root without a tag is a hard error here rather than a null result, because the tag
      // decides which binding is accepted.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBINDCARD: {
          // Only the "_0" tag is accepted, so a root carrying any other tag throws instead of
          // being bound with this class.
          if ("layout/activity_bind_card_0".equals(tag)) {
            return new ActivityBindCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSEARCH: {
          if ("layout/activity_new_search_0".equals(tag)) {
            return new ActivityNewSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNSEARCH: {
          if ("layout/fragment_n_search_0".equals(tag)) {
            return new FragmentNSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_n_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SPECTOPICLAYOUT: {
          if ("layout/spec_topic_layout_0".equals(tag)) {
            return new SpecTopicLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for spec_topic_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for any layout id outside the four mapped here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty input returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // This method builds no binding for any layout. For a known layout it only checks that the
    // first view has a tag, and every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same "not found" value the null check returns.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 ("_all") is present, so any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.mycomponent.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag. Both tables must list the same
   * four layouts and tags, or getLayoutId and getDataBinder will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_bind_card_0", R.layout.activity_bind_card);
      sKeys.put("layout/activity_new_search_0", R.layout.activity_new_search);
      sKeys.put("layout/fragment_n_search_0", R.layout.fragment_n_search);
      sKeys.put("layout/spec_topic_layout_0", R.layout.spec_topic_layout);
    }
  }
}
