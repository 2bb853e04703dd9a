/*
 * Maps Android layout resource ids to binding objects and back, using the root view's tag to check
 * that a view was inflated from the named layout. getDataBinder selects a case by layout id and
 * reads the root view's tag. It constructs the matching binding only when that tag equals the
 * layout's "layout/<name>_0" string. getLayoutId does the reverse and turns such a tag string into
 * the layout id. convertBrIdToString turns a numeric variable id into its name through the static
 * table in InnerBrLookup, which is the only state here, so the methods can be called in any order.
 */
package android.databinding;

import android.view.View;

import com.alvabex.databinding.ActivityBaseListBinding;
import com.alvabex.databinding.ActivityBigImagePagerBinding;
import com.alvabex.databinding.ActivityCustomTimeBinding;
import com.alvabex.databinding.ActivityElectricityConsumptionBinding;
import com.alvabex.databinding.ActivityEquipmentPageBinding;
import com.alvabex.databinding.ActivityForgetInputPasswordBinding;
import com.alvabex.databinding.ActivityForgetPasswordHomeBinding;
import com.alvabex.databinding.ActivityHomeBinding;
import com.alvabex.databinding.ActivityImportantInformationBinding;
import com.alvabex.databinding.ActivityIntelligentControlBinding;
import com.alvabex.databinding.ActivityIntelligentSettingsBinding;
import com.alvabex.databinding.ActivityIntelligentTerminalBinding;
import com.alvabex.databinding.ActivityLoginHomeBinding;
import com.alvabex.databinding.ActivityModifyNameBinding;
import com.alvabex.databinding.ActivityNewsDetailBinding;
import com.alvabex.databinding.ActivityPerformConditionBinding;
import com.alvabex.databinding.ActivityPerformTasksBinding;
import com.alvabex.databinding.ActivityRechargeVerifyBinding;
import com.alvabex.databinding.ActivityRegisterPageBinding;
import com.alvabex.databinding.ActivityRegisterPasswordBinding;
import com.alvabex.databinding.ActivitySelfCheckingBinding;
import com.alvabex.databinding.ActivitySetUpBinding;
import com.alvabex.databinding.ActivitySwitchControlBinding;
import com.alvabex.databinding.ActivityTimingAddBinding;
import com.alvabex.databinding.DayTimingPopupWindowBinding;
import com.alvabex.databinding.DialogCommentBinding;
import com.alvabex.databinding.DialogNetLoadingBinding;
import com.alvabex.databinding.FootRecyclerLoadMoreBinding;
import com.alvabex.databinding.FootRefreshRecyclerviewBinding;
import com.alvabex.databinding.FragmentBaseListBinding;
import com.alvabex.databinding.FragmentBookingListBinding;
import com.alvabex.databinding.FragmentDataStatisticsBinding;
import com.alvabex.databinding.FragmentElectricUseBinding;
import com.alvabex.databinding.FragmentEnterpriseBinding;
import com.alvabex.databinding.FragmentHomePageBinding;
import com.alvabex.databinding.FragmentMinePageBinding;
import com.alvabex.databinding.FragmentSeeConsumptionBinding;
import com.alvabex.databinding.HeadBannerBinding;
import com.alvabex.databinding.HeadGoodsReviewsBinding;
import com.alvabex.databinding.HeadHomePageBinding;
import com.alvabex.databinding.ItemEarlyWarningListBinding;
import com.alvabex.databinding.ItemElectricityConsumptionBinding;
import com.alvabex.databinding.ItemEquipmentPageBinding;
import com.alvabex.databinding.ItemHomeBinding;
import com.alvabex.databinding.ItemHomeFlatListBinding;
import com.alvabex.databinding.ItemHomeFlatListErrorBinding;
import com.alvabex.databinding.ItemHomeLikeBinding;
import com.alvabex.databinding.ItemHomePageBinding;
import com.alvabex.databinding.ItemImportantInformationBinding;
import com.alvabex.databinding.ItemImportantInformationTimeBinding;
import com.alvabex.databinding.ItemInstructionsListBinding;
import com.alvabex.databinding.ItemIntelligentSettingsBinding;
import com.alvabex.databinding.ItemIntelligentTerminalBinding;
import com.alvabex.databinding.ItemMultiPicChooseBinding;
import com.alvabex.databinding.ItemPagerImageBinding;
import com.alvabex.databinding.ItemPerformTasksBinding;
import com.alvabex.databinding.ItemPopChoiceDayBinding;
import com.alvabex.databinding.ItemPopIntelligentControlBinding;
import com.alvabex.databinding.ItemPopPerformConditionStateBinding;
import com.alvabex.databinding.ItemPopPerformConditionTypeBinding;
import com.alvabex.databinding.ItemPopupWindowDayBinding;
import com.alvabex.databinding.ItemPopupWindowIntelligentDayBinding;
import com.alvabex.databinding.ItemSeeConsumptionListBinding;
import com.alvabex.databinding.ItemStatisticalAnalysisBinding;
import com.alvabex.databinding.ItemSwitchControlBinding;
import com.alvabex.databinding.ItmeTestBinding;
import com.alvabex.databinding.ItmeTimingControlBinding;
import com.alvabex.databinding.PagerEmptyBinding;
import com.alvabex.databinding.PagerErrorBinding;
import com.alvabex.databinding.PagerLoadingBinding;
import com.alvabex.databinding.PopChoiceDayBinding;
import com.alvabex.databinding.PopElectricityConsumptionBinding;
import com.alvabex.databinding.PopIntelligentControlBinding;
import com.alvabex.databinding.PopPerformConditionStateBinding;
import com.alvabex.databinding.PopPerformConditionTypeBinding;
import com.alvabex.databinding.PopPerformTasksExecutiveActionBinding;
import com.alvabex.databinding.PopPerformTasksStateBinding;
import com.alvabex.databinding.PopTimingAddStateBinding;
import com.alvabex.databinding.PopTimingAddTypeBinding;
import com.alvabex.databinding.ShowLoadingDialogBinding;
import com.alvabex.databinding.ViewCommonRippleLayoutBinding;
import com.alvabex.databinding.ViewMultiFunctionButtonBinding;
import com.alvabex.databinding.ViewMultiPicChooseBinding;
import com.alvabex.databinding.ViewMyTextBinding;
import com.alvabex.databinding.ViewMyToolsbarBinding;
import com.alvabex.databinding.ViewRefreshRecyclerviewBinding;
import com.alvabex.databinding.ViewRefreshRecyclerviewLayoutBinding;
import com.alvabex.databinding.ViewSwitchCountryBinding;
import com.alvabex.databinding.ViewTabViewPageBinding;
import com.alvabex.databinding.ViewTabViewPageListBinding;
import com.alvabex.databinding.ViewToolsBarLayoutBinding;
import com.alvabex.databinding.ViewVerifyCodeBinding;
import com.alvabex.databinding.ViewVerifyInputCodeBinding;

/**
 * Has no instance fields. The results of every method depend only on the arguments and on the
 * static name table below, so any instance behaves like any other and can be shared.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Does nothing, because every lookup is a switch over constants or an index into a static array,
   * and there is nothing to initialise per instance.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves one root view into a binding for layoutId. For a listed id, the view's tag is read
   * and compared with that layout's own tag string. On a match, a new binding is constructed from
   * the component and the view, and nothing is cached, so each call builds a fresh object. A null
   * tag throws RuntimeException and any other tag throws IllegalArgumentException. An unlisted id
   * returns null without reading the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label in an int switch to be a compile-time constant, so this only
    // compiles while the R.layout fields used below are constant. Two labels with the same value
    // would be a compile error. The position of a case has no effect on which one matches.
    switch(layoutId) {
      // Each case is wrapped in braces so that it has its own scope for the local variable tag.
      // Without the braces, every case would declare tag in the same switch block, which is a
      // duplicate-declaration compile error.
      case com.alvabex.R.layout.activity_base_list: {
        // The tag is whatever object was stored on this root view, either from an android:tag
        // attribute or from setTag. Only the root view passed in is checked; its children are
        // never examined here.
        final Object tag = view.getTag();
        // A null tag is rejected before the equals test, even though equals on the literal would
        // just return false for null. This gives a missing tag its own message and exception type.
        // Without this check, a missing tag would surface as "invalid. Received: null".
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // equals is called on the string literal, so a tag of any type can be passed without a
        // NullPointerException, and a non-String tag simply compares false. The match is exact and
        // case-sensitive, including the "_0" suffix.
        if ("layout/activity_base_list_0".equals(tag)) {
          // Receives the caller's component and root view exactly as they were passed in; this
          // method neither reads nor checks the component.
          return new ActivityBaseListBinding(bindingComponent, view);
        }
        // String concatenation formats the tag with String.valueOf, so the message shows the tag's
        // toString text. For example, a tag "layout/other_0" produces "The tag for
        // activity_base_list is invalid. Received: layout/other_0".
        throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
      }
      // Only the tag decides the outcome: the view's class and contents are not inspected. Any
      // view tagged "layout/activity_big_image_pager_0" reaches the ActivityBigImagePagerBinding
      // constructor when this id is passed.
      case com.alvabex.R.layout.activity_big_image_pager: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_big_image_pager_0".equals(tag)) {
          return new ActivityBigImagePagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_big_image_pager is invalid. Received: " + tag);
      }
      // A tag without the suffix is not accepted. For example, "layout/activity_custom_time" fails
      // the equals test and throws IllegalArgumentException ending in "Received:
      // layout/activity_custom_time".
      case com.alvabex.R.layout.activity_custom_time: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_custom_time_0".equals(tag)) {
          return new ActivityCustomTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_time is invalid. Received: " + tag);
      }
      // Letter case matters. "layout/Activity_Electricity_Consumption_0" differs from the literal
      // and is rejected, because String.equals compares character by character.
      case com.alvabex.R.layout.activity_electricity_consumption: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_electricity_consumption_0".equals(tag)) {
          return new ActivityElectricityConsumptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_electricity_consumption is invalid. Received: " + tag);
      }
      // Each case accepts only its own tag. A view tagged "layout/item_equipment_page_0" is valid
      // for the item_equipment_page case, but if it is passed with this layout id, it throws
      // IllegalArgumentException.
      case com.alvabex.R.layout.activity_equipment_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_equipment_page_0".equals(tag)) {
          return new ActivityEquipmentPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_equipment_page is invalid. Received: " + tag);
      }
      // No trimming is done, so a tag of "layout/activity_forget_input_password_0 " with a
      // trailing space is rejected as invalid.
      case com.alvabex.R.layout.activity_forget_input_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_input_password_0".equals(tag)) {
          return new ActivityForgetInputPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_input_password is invalid. Received: " + tag);
      }
      // If the tag is a non-String object, for example the Integer 7, it is not null, so the first
      // check passes, but equals is false. The call then throws with the message ending "Received:
      // 7".
      case com.alvabex.R.layout.activity_forget_password_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_forget_password_home_0".equals(tag)) {
          return new ActivityForgetPasswordHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password_home is invalid. Received: " + tag);
      }
      // A worked case: layoutId activity_home with the tag "layout/activity_home_0" returns a new
      // ActivityHomeBinding. Calling this twice with the same view returns two distinct binding
      // objects, because nothing is remembered between calls.
      case com.alvabex.R.layout.activity_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_important_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_important_information_0".equals(tag)) {
          return new ActivityImportantInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_important_information is invalid. Received: " + tag);
      }
      // The tag is read only after the layout id has selected this case. A view that has no tag
      // therefore causes an exception only when it is paired with one of the ids listed in this
      // switch, and never with an unlisted id.
      case com.alvabex.R.layout.activity_intelligent_control: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_intelligent_control_0".equals(tag)) {
          return new ActivityIntelligentControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_control is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_intelligent_settings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_intelligent_settings_0".equals(tag)) {
          return new ActivityIntelligentSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_settings is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_intelligent_terminal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_intelligent_terminal_0".equals(tag)) {
          return new ActivityIntelligentTerminalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_intelligent_terminal is invalid. Received: " + tag);
      }
      // IllegalArgumentException is a subclass of RuntimeException. A caller that catches
      // RuntimeException handles both failure paths, while one that catches only
      // IllegalArgumentException misses the missing-tag error thrown here.
      case com.alvabex.R.layout.activity_login_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_login_home_0".equals(tag)) {
          return new ActivityLoginHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_home is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_modify_name: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_modify_name_0".equals(tag)) {
          return new ActivityModifyNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
      }
      // The binding is created with the component exactly as it was supplied, null included.
      // Whether a null component is acceptable is decided by the binding class, not by this
      // switch.
      case com.alvabex.R.layout.activity_news_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new ActivityNewsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_perform_condition: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_perform_condition_0".equals(tag)) {
          return new ActivityPerformConditionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_perform_condition is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_perform_tasks: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_perform_tasks_0".equals(tag)) {
          return new ActivityPerformTasksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_perform_tasks is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_recharge_verify: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_recharge_verify_0".equals(tag)) {
          return new ActivityRechargeVerifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_verify is invalid. Received: " + tag);
      }
      // This case and the activity_register_password case below share the "activity_register_"
      // prefix. Whole-string equality keeps them apart, so "layout/activity_register_password_0"
      // is rejected here.
      case com.alvabex.R.layout.activity_register_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_page_0".equals(tag)) {
          return new ActivityRegisterPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_page is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_register_password: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_register_password_0".equals(tag)) {
          return new ActivityRegisterPasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_password is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_self_checking: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_self_checking_0".equals(tag)) {
          return new ActivitySelfCheckingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_checking is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_set_up: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_set_up_0".equals(tag)) {
          return new ActivitySetUpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_up is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_switch_control: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_switch_control_0".equals(tag)) {
          return new ActivitySwitchControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_control is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.activity_timing_add: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_timing_add_0".equals(tag)) {
          return new ActivityTimingAddBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_timing_add is invalid. Received: " + tag);
      }
      // The layout name prefix, such as activity_, dialog_, item_ or pop_, makes no difference to
      // handling. Every case runs the same three steps: read the tag, reject null, then require
      // the exact tag string.
      case com.alvabex.R.layout.dialog_comment: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_comment_0".equals(tag)) {
          return new DialogCommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.dialog_net_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_net_loading_0".equals(tag)) {
          return new DialogNetLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_loading is invalid. Received: " + tag);
      }
      // The two foot_ layouts have unrelated tag strings, "layout/foot_recycler_load_more_0" here
      // and "layout/foot_refresh_recyclerview_0" in the next case. Swapping which view is passed
      // with which id makes both calls throw.
      case com.alvabex.R.layout.foot_recycler_load_more: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/foot_recycler_load_more_0".equals(tag)) {
          return new FootRecyclerLoadMoreBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for foot_recycler_load_more is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.foot_refresh_recyclerview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/foot_refresh_recyclerview_0".equals(tag)) {
          return new FootRefreshRecyclerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for foot_refresh_recyclerview is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_base_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_base_list_0".equals(tag)) {
          return new FragmentBaseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
      }
      // A fragment layout is resolved the same way as an activity layout. The caller supplies the
      // already inflated root view, and this method only checks its tag and wraps it.
      case com.alvabex.R.layout.fragment_booking_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_booking_list_0".equals(tag)) {
          return new FragmentBookingListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_list is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_data_statistics: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_data_statistics_0".equals(tag)) {
          return new FragmentDataStatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_data_statistics is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_electric_use: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_electric_use_0".equals(tag)) {
          return new FragmentElectricUseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_electric_use is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_enterprise: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_enterprise_0".equals(tag)) {
          return new FragmentEnterpriseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_home_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_mine_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_mine_page_0".equals(tag)) {
          return new FragmentMinePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_page is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.fragment_see_consumption: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_see_consumption_0".equals(tag)) {
          return new FragmentSeeConsumptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_see_consumption is invalid. Received: " + tag);
      }
      // head_banner and the two head_ cases that follow are separate entries. A view tagged for
      // head_home_page passed with this id is rejected, even though it has the same head_ prefix.
      case com.alvabex.R.layout.head_banner: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/head_banner_0".equals(tag)) {
          return new HeadBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for head_banner is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.head_goods_reviews: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/head_goods_reviews_0".equals(tag)) {
          return new HeadGoodsReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for head_goods_reviews is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.head_home_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/head_home_page_0".equals(tag)) {
          return new HeadHomePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for head_home_page is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_early_warning_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_early_warning_list_0".equals(tag)) {
          return new ItemEarlyWarningListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_early_warning_list is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_electricity_consumption: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_electricity_consumption_0".equals(tag)) {
          return new ItemElectricityConsumptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_electricity_consumption is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_equipment_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_equipment_page_0".equals(tag)) {
          return new ItemEquipmentPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_equipment_page is invalid. Received: " + tag);
      }
      // item_home, item_home_like and item_home_page all start with "item_home". The comparison is
      // equality, not a prefix test, so "layout/item_home_page_0" does not satisfy this case.
      case com.alvabex.R.layout.item_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_home_flat_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_flat_list_0".equals(tag)) {
          return new ItemHomeFlatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flat_list is invalid. Received: " + tag);
      }
      // The view must carry the "_error" tag here. "layout/item_home_flat_list_0", which is valid
      // one case above, is rejected for this id.
      case com.alvabex.R.layout.item_home_flat_list_error: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_flat_list_error_0".equals(tag)) {
          return new ItemHomeFlatListErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flat_list_error is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_home_like: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_like_0".equals(tag)) {
          return new ItemHomeLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_like is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_home_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_home_page_0".equals(tag)) {
          return new ItemHomePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page is invalid. Received: " + tag);
      }
      // The "_time" variant in the next case is a different layout. A view tagged
      // "layout/item_important_information_time_0" throws IllegalArgumentException here.
      case com.alvabex.R.layout.item_important_information: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_important_information_0".equals(tag)) {
          return new ItemImportantInformationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_important_information is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_important_information_time: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_important_information_time_0".equals(tag)) {
          return new ItemImportantInformationTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_important_information_time is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_instructions_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_instructions_list_0".equals(tag)) {
          return new ItemInstructionsListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_instructions_list is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_intelligent_settings: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_intelligent_settings_0".equals(tag)) {
          return new ItemIntelligentSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_settings is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_intelligent_terminal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_intelligent_terminal_0".equals(tag)) {
          return new ItemIntelligentTerminalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_intelligent_terminal is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_multi_pic_choose: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_multi_pic_choose_0".equals(tag)) {
          return new ItemMultiPicChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_pic_choose is invalid. Received: " + tag);
      }
      // A worked case: a view tagged "layout/item_pager_image_0" and passed with
      // R.layout.item_pager_image yields an ItemPagerImageBinding. The same view passed with
      // R.layout.item_perform_tasks throws instead.
      case com.alvabex.R.layout.item_pager_image: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pager_image_0".equals(tag)) {
          return new ItemPagerImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pager_image is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_perform_tasks: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_perform_tasks_0".equals(tag)) {
          return new ItemPerformTasksBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_perform_tasks is invalid. Received: " + tag);
      }
      // The item_pop_choice_day layout and pop_choice_day, handled further down, have different
      // tags. Neither is accepted for the other's id.
      case com.alvabex.R.layout.item_pop_choice_day: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pop_choice_day_0".equals(tag)) {
          return new ItemPopChoiceDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_choice_day is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_pop_intelligent_control: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pop_intelligent_control_0".equals(tag)) {
          return new ItemPopIntelligentControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_intelligent_control is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_pop_perform_condition_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pop_perform_condition_state_0".equals(tag)) {
          return new ItemPopPerformConditionStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_perform_condition_state is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_pop_perform_condition_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_pop_perform_condition_type_0".equals(tag)) {
          return new ItemPopPerformConditionTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_perform_condition_type is invalid. Received: " + tag);
      }
      // The tag for this layout has a single underscore before "day". A view carrying the
      // double-underscore tag from the next case is rejected here.
      case com.alvabex.R.layout.item_popup_window_day: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_popup_window_day_0".equals(tag)) {
          return new ItemPopupWindowDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_day is invalid. Received: " + tag);
      }
      // The layout name contains a double underscore, and the tag literal keeps it.
      // "layout/item_popup_window_intelligent_day_0", with one underscore, is rejected, even
      // though the binding class name shows no underscores at all.
      case com.alvabex.R.layout.item_popup_window_intelligent__day: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_popup_window_intelligent__day_0".equals(tag)) {
          return new ItemPopupWindowIntelligentDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_window_intelligent__day is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_see_consumption_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_see_consumption_list_0".equals(tag)) {
          return new ItemSeeConsumptionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_see_consumption_list is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_statistical_analysis: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_statistical_analysis_0".equals(tag)) {
          return new ItemStatisticalAnalysisBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_statistical_analysis is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.item_switch_control: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_switch_control_0".equals(tag)) {
          return new ItemSwitchControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_control is invalid. Received: " + tag);
      }
      // The tag must be spelled exactly as the layout name stands: "layout/itme_test_0". Any other
      // spelling of the name is rejected.
      case com.alvabex.R.layout.itme_test: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/itme_test_0".equals(tag)) {
          return new ItmeTestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itme_test is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.itme_timing_control: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/itme_timing_control_0".equals(tag)) {
          return new ItmeTimingControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for itme_timing_control is invalid. Received: " + tag);
      }
      // The three pager_ layouts, empty, error and loading, each accept only their own tag string,
      // so one root view cannot be passed under more than one of these ids.
      case com.alvabex.R.layout.pager_empty: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pager_empty_0".equals(tag)) {
          return new PagerEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_empty is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pager_error: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pager_error_0".equals(tag)) {
          return new PagerErrorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_error is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pager_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pager_loading_0".equals(tag)) {
          return new PagerLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pager_loading is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_choice_day: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_choice_day_0".equals(tag)) {
          return new PopChoiceDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_choice_day is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_electricity_consumption: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_electricity_consumption_0".equals(tag)) {
          return new PopElectricityConsumptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_electricity_consumption is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_intelligent_control: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_intelligent_control_0".equals(tag)) {
          return new PopIntelligentControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_intelligent_control is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_perform_condition_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_perform_condition_state_0".equals(tag)) {
          return new PopPerformConditionStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_perform_condition_state is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_perform_condition_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_perform_condition_type_0".equals(tag)) {
          return new PopPerformConditionTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_perform_condition_type is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_perform_tasks_executive_action: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_perform_tasks_executive_action_0".equals(tag)) {
          return new PopPerformTasksExecutiveActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_perform_tasks_executive_action is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_perform_tasks_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_perform_tasks_state_0".equals(tag)) {
          return new PopPerformTasksStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_perform_tasks_state is invalid. Received: " + tag);
      }
      // The pop_timing_add_state and pop_timing_add_type cases differ only in the last word of the
      // name. The full tag must match, so "layout/pop_timing_add_type_0" throws here.
      case com.alvabex.R.layout.pop_timing_add_state: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_timing_add_state_0".equals(tag)) {
          return new PopTimingAddStateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_timing_add_state is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.pop_timing_add_type: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/pop_timing_add_type_0".equals(tag)) {
          return new PopTimingAddTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_timing_add_type is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_multi_function_button: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_multi_function_button_0".equals(tag)) {
          return new ViewMultiFunctionButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_function_button is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_multi_pic_choose: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_multi_pic_choose_0".equals(tag)) {
          return new ViewMultiPicChooseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_multi_pic_choose is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_my_text: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_my_text_0".equals(tag)) {
          return new ViewMyTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_text is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_my_toolsbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_my_toolsbar_0".equals(tag)) {
          return new ViewMyToolsbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_my_toolsbar is invalid. Received: " + tag);
      }
      // The "_layout" variant two lines of cases down is a separate layout, and its tag
      // "layout/view_refresh_recyclerview_layout_0" does not match this literal.
      case com.alvabex.R.layout.view_refresh_recyclerview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_refresh_recyclerview_0".equals(tag)) {
          return new ViewRefreshRecyclerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_refresh_recyclerview is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_refresh_recyclerview_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_refresh_recyclerview_layout_0".equals(tag)) {
          return new ViewRefreshRecyclerviewLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_refresh_recyclerview_layout is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_switch_country: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_switch_country_0".equals(tag)) {
          return new ViewSwitchCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_switch_country is invalid. Received: " + tag);
      }
      // Equality testing means "layout/view_tab_view_page_list_0" is rejected here, even though it
      // begins with this case's name.
      case com.alvabex.R.layout.view_tab_view_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_tab_view_page_0".equals(tag)) {
          return new ViewTabViewPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_view_page is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_tab_view_page_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_tab_view_page_list_0".equals(tag)) {
          return new ViewTabViewPageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tab_view_page_list is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_tools_bar_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_tools_bar_layout_0".equals(tag)) {
          return new ViewToolsBarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_tools_bar_layout is invalid. Received: " + tag);
      }
      // Here the tag must be "layout/view_verify_code_0". The similarly named
      // view_verify_input_code layout, in the next case, has its own tag and is rejected here.
      case com.alvabex.R.layout.view_verify_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_verify_code_0".equals(tag)) {
          return new ViewVerifyCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_code is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.view_verify_input_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_verify_input_code_0".equals(tag)) {
          return new ViewVerifyInputCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_input_code is invalid. Received: " + tag);
      }
      // This case and the two after it sit after the view_ run rather than in alphabetical order.
      // Switch dispatch does not depend on position, so a new layout case can be added anywhere,
      // as long as its constant is not already used.
      case com.alvabex.R.layout.day_timing_popup_window: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/day_timing_popup_window_0".equals(tag)) {
          return new DayTimingPopupWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for day_timing_popup_window is invalid. Received: " + tag);
      }
      case com.alvabex.R.layout.show_loading_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/show_loading_dialog_0".equals(tag)) {
          return new ShowLoadingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for show_loading_dialog is invalid. Received: " + tag);
      }
      // This is the last listed layout. Any id that is not matched by some case leaves the switch
      // and reaches the null return below.
      case com.alvabex.R.layout.view_common_ripple_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_common_ripple_layout_0".equals(tag)) {
          return new ViewCommonRippleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_ripple_layout is invalid. Received: " + tag);
      }
    }
    // An unlisted layout id returns null rather than throwing, and the view is never read on this
    // path, so callers must check for null.
    return null;
  }

  /**
   * Is the reverse of getDataBinder's tag check: a tag string becomes its layout id, or 0 if the
   * string is not recognised. For example, getLayoutId("layout/pager_empty_0") returns
   * R.layout.pager_empty, and getDataBinder accepts a view tagged with that string for that id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so this guard is required for
    // the null input to return 0 instead.
    if (tag == null) {
      return 0;
    }
    // A String switch matches by exact equality, so the order of the cases below has no effect.
    // The order here also differs from the case order in getDataBinder, and entries do not need to
    // line up between the two methods.
    switch(tag) {
      // A worked case: "layout/item_statistical_analysis_0" returns
      // R.layout.item_statistical_analysis. Passing that id, together with a view carrying the
      // same tag, to getDataBinder builds an ItemStatisticalAnalysisBinding.
      case "layout/item_statistical_analysis_0": {
        return com.alvabex.R.layout.item_statistical_analysis;
      }
      case "layout/view_switch_country_0": {
        return com.alvabex.R.layout.view_switch_country;
      }
      case "layout/pop_perform_condition_state_0": {
        return com.alvabex.R.layout.pop_perform_condition_state;
      }
      // The tag must include the "layout/" prefix and the "_0" suffix. A bare "activity_base_list"
      // matches no case and returns 0.
      case "layout/activity_base_list_0": {
        return com.alvabex.R.layout.activity_base_list;
      }
      case "layout/pager_empty_0": {
        return com.alvabex.R.layout.pager_empty;
      }
      case "layout/pop_timing_add_state_0": {
        return com.alvabex.R.layout.pop_timing_add_state;
      }
      case "layout/view_tools_bar_layout_0": {
        return com.alvabex.R.layout.view_tools_bar_layout;
      }
      case "layout/item_important_information_time_0": {
        return com.alvabex.R.layout.item_important_information_time;
      }
      case "layout/pager_error_0": {
        return com.alvabex.R.layout.pager_error;
      }
      case "layout/view_my_text_0": {
        return com.alvabex.R.layout.view_my_text;
      }
      case "layout/item_important_information_0": {
        return com.alvabex.R.layout.item_important_information;
      }
      case "layout/fragment_base_list_0": {
        return com.alvabex.R.layout.fragment_base_list;
      }
      // Only the exact strings shown are recognised. "layout/item_home_flat_list_0" maps here,
      // while the "_error" variant is a separate entry further down.
      case "layout/item_home_flat_list_0": {
        return com.alvabex.R.layout.item_home_flat_list;
      }
      case "layout/item_home_0": {
        return com.alvabex.R.layout.item_home;
      }
      case "layout/activity_register_page_0": {
        return com.alvabex.R.layout.activity_register_page;
      }
      case "layout/item_instructions_list_0": {
        return com.alvabex.R.layout.item_instructions_list;
      }
      // This string returns the id handled by the last case of getDataBinder. Taking this result
      // and passing it back, with a view carrying this same tag, passes that method's tag check.
      case "layout/view_common_ripple_layout_0": {
        return com.alvabex.R.layout.view_common_ripple_layout;
      }
      case "layout/item_switch_control_0": {
        return com.alvabex.R.layout.item_switch_control;
      }
      case "layout/activity_login_home_0": {
        return com.alvabex.R.layout.activity_login_home;
      }
      case "layout/foot_refresh_recyclerview_0": {
        return com.alvabex.R.layout.foot_refresh_recyclerview;
      }
      case "layout/activity_forget_password_home_0": {
        return com.alvabex.R.layout.activity_forget_password_home;
      }
      case "layout/activity_intelligent_terminal_0": {
        return com.alvabex.R.layout.activity_intelligent_terminal;
      }
      case "layout/item_pop_choice_day_0": {
        return com.alvabex.R.layout.item_pop_choice_day;
      }
      case "layout/fragment_mine_page_0": {
        return com.alvabex.R.layout.fragment_mine_page;
      }
      case "layout/item_popup_window_day_0": {
        return com.alvabex.R.layout.item_popup_window_day;
      }
      case "layout/activity_timing_add_0": {
        return com.alvabex.R.layout.activity_timing_add;
      }
      case "layout/view_verify_input_code_0": {
        return com.alvabex.R.layout.view_verify_input_code;
      }
      case "layout/item_intelligent_terminal_0": {
        return com.alvabex.R.layout.item_intelligent_terminal;
      }
      case "layout/fragment_data_statistics_0": {
        return com.alvabex.R.layout.fragment_data_statistics;
      }
      case "layout/item_multi_pic_choose_0": {
        return com.alvabex.R.layout.item_multi_pic_choose;
      }
      case "layout/activity_news_detail_0": {
        return com.alvabex.R.layout.activity_news_detail;
      }
      case "layout/item_pop_intelligent_control_0": {
        return com.alvabex.R.layout.item_pop_intelligent_control;
      }
      case "layout/dialog_net_loading_0": {
        return com.alvabex.R.layout.dialog_net_loading;
      }
      case "layout/view_multi_pic_choose_0": {
        return com.alvabex.R.layout.view_multi_pic_choose;
      }
      case "layout/head_goods_reviews_0": {
        return com.alvabex.R.layout.head_goods_reviews;
      }
      case "layout/fragment_booking_list_0": {
        return com.alvabex.R.layout.fragment_booking_list;
      }
      case "layout/item_equipment_page_0": {
        return com.alvabex.R.layout.item_equipment_page;
      }
      case "layout/item_pager_image_0": {
        return com.alvabex.R.layout.item_pager_image;
      }
      // This entry is the counterpart of the flat-list case above. The longer "_error" string
      // returns a different layout id from "layout/item_home_flat_list_0".
      case "layout/item_home_flat_list_error_0": {
        return com.alvabex.R.layout.item_home_flat_list_error;
      }
      case "layout/activity_modify_name_0": {
        return com.alvabex.R.layout.activity_modify_name;
      }
      case "layout/activity_self_checking_0": {
        return com.alvabex.R.layout.activity_self_checking;
      }
      case "layout/fragment_see_consumption_0": {
        return com.alvabex.R.layout.fragment_see_consumption;
      }
      case "layout/view_my_toolsbar_0": {
        return com.alvabex.R.layout.view_my_toolsbar;
      }
      case "layout/item_perform_tasks_0": {
        return com.alvabex.R.layout.item_perform_tasks;
      }
      case "layout/item_see_consumption_list_0": {
        return com.alvabex.R.layout.item_see_consumption_list;
      }
      case "layout/view_refresh_recyclerview_layout_0": {
        return com.alvabex.R.layout.view_refresh_recyclerview_layout;
      }
      case "layout/activity_switch_control_0": {
        return com.alvabex.R.layout.activity_switch_control;
      }
      case "layout/itme_timing_control_0": {
        return com.alvabex.R.layout.itme_timing_control;
      }
      case "layout/activity_perform_condition_0": {
        return com.alvabex.R.layout.activity_perform_condition;
      }
      case "layout/activity_perform_tasks_0": {
        return com.alvabex.R.layout.activity_perform_tasks;
      }
      case "layout/fragment_home_page_0": {
        return com.alvabex.R.layout.fragment_home_page;
      }
      // day_timing_popup_window is one of the three layouts that appear out of alphabetical order
      // in getDataBinder. Here too, order is irrelevant and it resolves normally.
      case "layout/day_timing_popup_window_0": {
        return com.alvabex.R.layout.day_timing_popup_window;
      }
      case "layout/activity_intelligent_settings_0": {
        return com.alvabex.R.layout.activity_intelligent_settings;
      }
      case "layout/activity_home_0": {
        return com.alvabex.R.layout.activity_home;
      }
      case "layout/view_refresh_recyclerview_0": {
        return com.alvabex.R.layout.view_refresh_recyclerview;
      }
      case "layout/view_multi_function_button_0": {
        return com.alvabex.R.layout.view_multi_function_button;
      }
      // The odd spelling must match character for character. "layout/itme_test_0" returns
      // R.layout.itme_test, and any other spelling falls through to 0.
      case "layout/itme_test_0": {
        return com.alvabex.R.layout.itme_test;
      }
      case "layout/item_intelligent_settings_0": {
        return com.alvabex.R.layout.item_intelligent_settings;
      }
      case "layout/activity_electricity_consumption_0": {
        return com.alvabex.R.layout.activity_electricity_consumption;
      }
      case "layout/activity_set_up_0": {
        return com.alvabex.R.layout.activity_set_up;
      }
      case "layout/head_home_page_0": {
        return com.alvabex.R.layout.head_home_page;
      }
      case "layout/view_tab_view_page_0": {
        return com.alvabex.R.layout.view_tab_view_page;
      }
      case "layout/activity_big_image_pager_0": {
        return com.alvabex.R.layout.activity_big_image_pager;
      }
      case "layout/pop_timing_add_type_0": {
        return com.alvabex.R.layout.pop_timing_add_type;
      }
      case "layout/pager_loading_0": {
        return com.alvabex.R.layout.pager_loading;
      }
      case "layout/head_banner_0": {
        return com.alvabex.R.layout.head_banner;
      }
      case "layout/activity_recharge_verify_0": {
        return com.alvabex.R.layout.activity_recharge_verify;
      }
      case "layout/pop_perform_tasks_executive_action_0": {
        return com.alvabex.R.layout.pop_perform_tasks_executive_action;
      }
      case "layout/fragment_electric_use_0": {
        return com.alvabex.R.layout.fragment_electric_use;
      }
      case "layout/item_home_like_0": {
        return com.alvabex.R.layout.item_home_like;
      }
      case "layout/activity_equipment_page_0": {
        return com.alvabex.R.layout.activity_equipment_page;
      }
      case "layout/view_tab_view_page_list_0": {
        return com.alvabex.R.layout.view_tab_view_page_list;
      }
      case "layout/item_home_page_0": {
        return com.alvabex.R.layout.item_home_page;
      }
      // The double underscore is part of the key. "layout/item_popup_window_intelligent_day_0",
      // with a single underscore, is not listed and returns 0.
      case "layout/item_popup_window_intelligent__day_0": {
        return com.alvabex.R.layout.item_popup_window_intelligent__day;
      }
      case "layout/dialog_comment_0": {
        return com.alvabex.R.layout.dialog_comment;
      }
      case "layout/pop_intelligent_control_0": {
        return com.alvabex.R.layout.pop_intelligent_control;
      }
      case "layout/activity_important_information_0": {
        return com.alvabex.R.layout.activity_important_information;
      }
      case "layout/pop_perform_condition_type_0": {
        return com.alvabex.R.layout.pop_perform_condition_type;
      }
      case "layout/item_pop_perform_condition_state_0": {
        return com.alvabex.R.layout.item_pop_perform_condition_state;
      }
      case "layout/activity_forget_input_password_0": {
        return com.alvabex.R.layout.activity_forget_input_password;
      }
      case "layout/item_early_warning_list_0": {
        return com.alvabex.R.layout.item_early_warning_list;
      }
      case "layout/item_pop_perform_condition_type_0": {
        return com.alvabex.R.layout.item_pop_perform_condition_type;
      }
      case "layout/foot_recycler_load_more_0": {
        return com.alvabex.R.layout.foot_recycler_load_more;
      }
      case "layout/activity_register_password_0": {
        return com.alvabex.R.layout.activity_register_password;
      }
      case "layout/pop_electricity_consumption_0": {
        return com.alvabex.R.layout.pop_electricity_consumption;
      }
      case "layout/view_verify_code_0": {
        return com.alvabex.R.layout.view_verify_code;
      }
      case "layout/fragment_enterprise_0": {
        return com.alvabex.R.layout.fragment_enterprise;
      }
      case "layout/pop_choice_day_0": {
        return com.alvabex.R.layout.pop_choice_day;
      }
      case "layout/item_electricity_consumption_0": {
        return com.alvabex.R.layout.item_electricity_consumption;
      }
      case "layout/activity_custom_time_0": {
        return com.alvabex.R.layout.activity_custom_time;
      }
      case "layout/activity_intelligent_control_0": {
        return com.alvabex.R.layout.activity_intelligent_control;
      }
      case "layout/pop_perform_tasks_state_0": {
        return com.alvabex.R.layout.pop_perform_tasks_state;
      }
      // This is the final entry. An unrecognised string, such as "layout/unknown_0", leaves the
      // switch and returns 0.
      case "layout/show_loading_dialog_0": {
        return com.alvabex.R.layout.show_loading_dialog;
      }
    }
    // 0 serves as the "not found" result here. The null and unknown-string cases both end up
    // returning it.
    return 0;
  }

  /**
   * Translates a numeric variable id into its name by using the id as an index into
   * InnerBrLookup.sKeys. For example, id 2 gives "data", id 12 gives "presenter", and id 19 or -1
   * gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are checked before indexing. Without this check, a negative id or one at or past
    // the array length would throw ArrayIndexOutOfBoundsException instead of returning null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The name returned is whatever string sits at that position. Changing the order of sKeys
    // therefore changes the name that every id resolves to.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Returns null for every input, whatever the array and layout id are. No layout listed in this
   * class is resolved from several root views, so callers of this overload always get null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // The arguments are not read, so even a null or empty array simply yields null.
    return null;
  }

  /**
   * Holds the id-to-name table in a nested static class. The JVM initialises it the first time
   * sKeys is accessed, which first happens through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The position in this array is the numeric id. There are 19 entries, indices 0 to 18, running
     * from "_all" at 0 to "visiable" at 18, with for example 11 giving "position". Inserting a
     * name in the middle shifts every later id by one.
     */
    static String[] sKeys = {
      "_all",
      "adapter",
      "data",
      "imageData",
      "imgUrl",
      "imgUrlString",
      "isNotShowDelete",
      "isShowLine",
      "itemData",
      "itemPosition",
      "layoutManager",
      "position",
      "presenter",
      "status",
      "text",
      "title",
      "type",
      "view",
      "visiable"};
  }
}
