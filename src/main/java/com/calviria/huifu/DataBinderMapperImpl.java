/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * library. A static SparseIntArray turns each R.layout id into a local constant from 1 to 16.
 * getDataBinder switches on that constant and builds the binding only when the root view's tag
 * equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from tag string to
 * R.layout id, through InnerLayoutIdLookup. InnerBrLookup turns binding-variable ids back into
 * their names, and collectDependencies lists the mappers of other modules. The lookup tables are
 * filled once in static initializers and are only read afterward.
 */
package com.calviria.huifu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calviria.huifu.databinding.ActivityMainBindingImpl;
import com.calviria.huifu.databinding.DialogAlertBindingImpl;
import com.calviria.huifu.databinding.DialogBottomTypeBindingImpl;
import com.calviria.huifu.databinding.FragmentHomeBindingImpl;
import com.calviria.huifu.databinding.FragmentHomeItemBindingImpl;
import com.calviria.huifu.databinding.FragmentMineBindingImpl;
import com.calviria.huifu.databinding.FragmentMineItemBindingImpl;
import com.calviria.huifu.databinding.FragmentRecoverBindingImpl;
import com.calviria.huifu.databinding.FragmentRecoverItemBindingImpl;
import com.calviria.huifu.databinding.FragmentRecoverSortItemBindingImpl;
import com.calviria.huifu.databinding.FragmentRecoverTimeBindingImpl;
import com.calviria.huifu.databinding.FragmentRecoverTimeDialogBindingImpl;
import com.calviria.huifu.databinding.FragmentRepairBindingImpl;
import com.calviria.huifu.databinding.FragmentRepairPhotoBindingImpl;
import com.calviria.huifu.databinding.FragmentVipBindingImpl;
import com.calviria.huifu.databinding.FragmentVipGoodsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 so that 0, which SparseIntArray.get returns for a missing
   * key, can mean "not a layout of this module". Each value must match one case in getDataBinder
   * and one entry in the static block below.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGALERT = 2;

  private static final int LAYOUT_DIALOGBOTTOMTYPE = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTHOMEITEM = 5;

  private static final int LAYOUT_FRAGMENTMINE = 6;

  private static final int LAYOUT_FRAGMENTMINEITEM = 7;

  private static final int LAYOUT_FRAGMENTRECOVER = 8;

  private static final int LAYOUT_FRAGMENTRECOVERITEM = 9;

  private static final int LAYOUT_FRAGMENTRECOVERSORTITEM = 10;

  private static final int LAYOUT_FRAGMENTRECOVERTIME = 11;

  private static final int LAYOUT_FRAGMENTRECOVERTIMEDIALOG = 12;

  private static final int LAYOUT_FRAGMENTREPAIR = 13;

  private static final int LAYOUT_FRAGMENTREPAIRPHOTO = 14;

  private static final int LAYOUT_FRAGMENTVIP = 15;

  private static final int LAYOUT_FRAGMENTVIPGOODSITEM = 16;

  /**
   * Keyed by R.layout id, and it is written only in the static block below. The capacity of 16
   * equals the number of entries put there.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_type, LAYOUT_DIALOGBOTTOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_item, LAYOUT_FRAGMENTHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_item, LAYOUT_FRAGMENTMINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover, LAYOUT_FRAGMENTRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_item, LAYOUT_FRAGMENTRECOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_sort_item, LAYOUT_FRAGMENTRECOVERSORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_time, LAYOUT_FRAGMENTRECOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recover_time_dialog, LAYOUT_FRAGMENTRECOVERTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair, LAYOUT_FRAGMENTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_repair_photo, LAYOUT_FRAGMENTREPAIRPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_goods_item, LAYOUT_FRAGMENTVIPGOODSITEM);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here, so get returns 0 and the method falls
    // through to return null. For example, R.layout.fragment_home gives 4 and selects the
    // FragmentHomeBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the string data binding writes into the layout root. An untagged view cannot be
      // matched to a layout variant, so it fails with a RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag variant ending in _0. A known layout whose root
      // carries any other tag raises IllegalArgumentException naming the layout and the received
      // tag, so a new layout variant needs a new comparison here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // For a view inflated from activity_main, the tag is "layout/activity_main_0", and
          // ActivityMainBindingImpl is built over that view with the given component.
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMTYPE: {
          if("layout/dialog_bottom_type_0".equals(tag)) {
            return new DialogBottomTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_type is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEITEM: {
          if("layout/fragment_home_item_0".equals(tag)) {
            return new FragmentHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEITEM: {
          if("layout/fragment_mine_item_0".equals(tag)) {
            return new FragmentMineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVER: {
          if("layout/fragment_recover_0".equals(tag)) {
            return new FragmentRecoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERITEM: {
          if("layout/fragment_recover_item_0".equals(tag)) {
            return new FragmentRecoverItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERSORTITEM: {
          if("layout/fragment_recover_sort_item_0".equals(tag)) {
            return new FragmentRecoverSortItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_sort_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERTIME: {
          if("layout/fragment_recover_time_0".equals(tag)) {
            return new FragmentRecoverTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOVERTIMEDIALOG: {
          if("layout/fragment_recover_time_dialog_0".equals(tag)) {
            return new FragmentRecoverTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_time_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIR: {
          if("layout/fragment_repair_0".equals(tag)) {
            return new FragmentRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPAIRPHOTO: {
          if("layout/fragment_repair_photo_0".equals(tag)) {
            return new FragmentRepairPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_repair_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPGOODSITEM: {
          if("layout/fragment_vip_goods_item_0".equals(tag)) {
            return new FragmentVipGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_goods_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP. Every known id from 1 to 16
    // has a case above that either returns a binding or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for layouts whose root is several views. A null or empty array yields null before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout of this module, only the first view's tag is checked, and a missing tag throws.
    // No case builds a binding, so this overload returns null whenever it does not throw.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // Reverse of the tag check in getDataBinder, where null and unknown tags both give 0. For
    // example, "layout/fragment_vip_0" gives R.layout.fragment_vip, while "layout/fragment_vip_1"
    // gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a miss returns 0 rather than throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 17, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added. Each belongs to a library or feature
    // module whose layouts this mapper does not know, so the data binding library can consult them
    // for ids that getDataBinder maps to null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to names with 18 entries. Ids 0 to 17 are assigned in alphabetical
   * order of the names.
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Id 0 is the data binding library's "_all" id, which signals that every bound property
      // changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "hideLine");
      sKeys.put(2, "hint");
      sKeys.put(3, "icon");
      sKeys.put(4, "imgRs");
      sKeys.put(5, "isAuditing");
      sKeys.put(6, "isVip");
      sKeys.put(7, "loadMoreState");
      sKeys.put(8, "onClickBack");
      sKeys.put(9, "onClickCancel");
      sKeys.put(10, "onClickClose");
      sKeys.put(11, "onClickConfirm");
      sKeys.put(12, "onClickJump");
      sKeys.put(13, "page");
      sKeys.put(14, "position");
      sKeys.put(15, "title");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the full tag string. It sits in a nested class,
   * so the map is built only when getLayoutId first touches it.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key here must equal the tag string compared in the matching getDataBinder case.
      // Otherwise a tag that getLayoutId resolves would still be rejected when the binding is
      // built.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_bottom_type_0", R.layout.dialog_bottom_type);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_item_0", R.layout.fragment_home_item);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_item_0", R.layout.fragment_mine_item);
      sKeys.put("layout/fragment_recover_0", R.layout.fragment_recover);
      sKeys.put("layout/fragment_recover_item_0", R.layout.fragment_recover_item);
      sKeys.put("layout/fragment_recover_sort_item_0", R.layout.fragment_recover_sort_item);
      sKeys.put("layout/fragment_recover_time_0", R.layout.fragment_recover_time);
      sKeys.put("layout/fragment_recover_time_dialog_0", R.layout.fragment_recover_time_dialog);
      sKeys.put("layout/fragment_repair_0", R.layout.fragment_repair);
      sKeys.put("layout/fragment_repair_photo_0", R.layout.fragment_repair_photo);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/fragment_vip_goods_item_0", R.layout.fragment_vip_goods_item);
    }
  }
}
