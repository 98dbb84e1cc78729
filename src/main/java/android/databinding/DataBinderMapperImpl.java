/*
 * Maps Android layout resource ids and root-view tags to data-binding objects, and maps tag
 * strings and small integer ids back to ids and names. getDataBinder switches on the layout id and
 * reads the root view's tag. It builds the matching binding class only when the tag equals that
 * layout's single accepted string, throws when the tag is missing or different, and returns null
 * for any other layout id. getLayoutId runs the reverse direction through a static string-to-id
 * table, and convertBrIdToString reads a static id-to-name table. Both tables live in private
 * nested holder classes whose static initializers fill them once, on first use. The switch and the
 * string-to-id table cover the same 77 layouts, so a layout added to one must be added to the
 * other for both directions to agree.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

import music.duetin.R;
import music.duetin.databinding.ActivityV2ChatBinding;
import music.duetin.databinding.ActivityV2EditProfileBinding;
import music.duetin.databinding.ActivityV2QuestinAndAnswerBinding;
import music.duetin.databinding.ActivityV2SettingBinding;
import music.duetin.databinding.DialogV2ListDataBinding;
import music.duetin.databinding.FragmentV2AwardsBinding;
import music.duetin.databinding.FragmentV2CategoryHelpBinding;
import music.duetin.databinding.FragmentV2DiscoveryLoadingBinding;
import music.duetin.databinding.FragmentV2EditAboutMeBinding;
import music.duetin.databinding.FragmentV2EditHobbyBinding;
import music.duetin.databinding.FragmentV2EditMateBinding;
import music.duetin.databinding.FragmentV2EditheightBinding;
import music.duetin.databinding.FragmentV2EditreligionBinding;
import music.duetin.databinding.FragmentV2FeedbackProgressBinding;
import music.duetin.databinding.FragmentV2GreetBinding;
import music.duetin.databinding.FragmentV2GuestBinding;
import music.duetin.databinding.FragmentV2GuideBinding;
import music.duetin.databinding.FragmentV2HelpBinding;
import music.duetin.databinding.FragmentV2HomeBinding;
import music.duetin.databinding.FragmentV2JobTitleBinding;
import music.duetin.databinding.FragmentV2LogoBinding;
import music.duetin.databinding.FragmentV2MainPicBinding;
import music.duetin.databinding.FragmentV2MessageBinding;
import music.duetin.databinding.FragmentV2MsgConversationBinding;
import music.duetin.databinding.FragmentV2NicknameBinding;
import music.duetin.databinding.FragmentV2NoCoinBinding;
import music.duetin.databinding.FragmentV2ProfileBinding;
import music.duetin.databinding.FragmentV2ReportsBinding;
import music.duetin.databinding.FragmentV2RootBinding;
import music.duetin.databinding.FragmentV2RootTalkBinding;
import music.duetin.databinding.FragmentV2SelfProfileInfoBinding;
import music.duetin.databinding.FragmentV2SignBinding;
import music.duetin.databinding.FragmentV2SubphotosBinding;
import music.duetin.databinding.LayoutAwardsCoinBinding;
import music.duetin.databinding.LayoutPopupwindowAllowMatchingBinding;
import music.duetin.databinding.LayoutPopupwindowChatMenuBinding;
import music.duetin.databinding.LayoutPopupwindowReportBinding;
import music.duetin.databinding.LayoutV2GreetingSenderBinding;
import music.duetin.databinding.PhotoViewBinding;
import music.duetin.databinding.PhotoViewItemBinding;
import music.duetin.databinding.PopupConversationDeleteBinding;
import music.duetin.databinding.V2BottomMenuBinding;
import music.duetin.databinding.V2ChatCustomItemBinding;
import music.duetin.databinding.V2ChatItemBinding;
import music.duetin.databinding.V2DialogAnswerMessageBinding;
import music.duetin.databinding.V2DialogUploadBinding;
import music.duetin.databinding.V2DialogWhiteGotItBinding;
import music.duetin.databinding.V2DialogWhiteMessageBinding;
import music.duetin.databinding.V2DialogWhiteMessageDetermineBinding;
import music.duetin.databinding.V2DialogWhiteMessageNoTitleBinding;
import music.duetin.databinding.V2FragmentInfatuatedBinding;
import music.duetin.databinding.V2FragmentPhoneCodeBinding;
import music.duetin.databinding.V2GreetingItemBinding;
import music.duetin.databinding.V2GuidePage1Binding;
import music.duetin.databinding.V2GuidePage2Binding;
import music.duetin.databinding.V2GuidePage3Binding;
import music.duetin.databinding.V2GuidePage4FemaleBinding;
import music.duetin.databinding.V2GuidePage5Binding;
import music.duetin.databinding.V2HeartTipDialogBinding;
import music.duetin.databinding.V2HelpAndSupportBinding;
import music.duetin.databinding.V2HelpMenuItemBinding;
import music.duetin.databinding.V2HomeCardBinding;
import music.duetin.databinding.V2InfatuatedCardBinding;
import music.duetin.databinding.V2ItemCountryBinding;
import music.duetin.databinding.V2ItemQuestinAndAnswerBinding;
import music.duetin.databinding.V2MsgConversationItemBinding;
import music.duetin.databinding.V2ProfileAdditionalIndicatorBinding;
import music.duetin.databinding.V2ProfileInsVpItemBinding;
import music.duetin.databinding.V2ProfilePicVpItemBinding;
import music.duetin.databinding.V2QuestinPagerBinding;
import music.duetin.databinding.V2ReportsMessageItemBinding;
import music.duetin.databinding.V2RootChatItemBinding;
import music.duetin.databinding.V2RootToolbarBinding;
import music.duetin.databinding.V2SettingGenderBinding;
import music.duetin.databinding.V2SingContentBinding;
import music.duetin.databinding.V2SingLoadingBinding;
import music.duetin.databinding.V2ToolbarBinding;

/**
 * Holds no instance state: every lookup either builds a fresh binding or reads one of the two
 * static tables below, so any number of instances behave identically.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Does nothing, so creating the mapper is cheap. Neither lookup table is built here; each nested
   * holder class is initialized by the JVM the first time its static field is read.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Resolves a single root view to its binding. The layout id selects a case, and the view's tag
   * must then match that layout's expected string. For example, id R.layout.v2_toolbar with tag
   * "layout/v2_toolbar_0" yields a new V2ToolbarBinding. The same id with a null tag throws
   * RuntimeException, and with any other tag throws IllegalArgumentException. An id with no case
   * returns null without the view ever being inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Switching on an int requires every R.layout value used as a label to be a compile-time
    // constant. Any layout id that matches no label skips the whole switch and reaches the final
    // return null.
    switch(layoutId) {
      // Every case below repeats the same three steps: read the tag, reject a null tag, then
      // accept exactly one string or reject the rest. Only the layout name, the expected tag and
      // the binding class differ. A new layout has to copy all three steps and also get a matching
      // entry in InnerLayoutIdLookup.
      case  R.layout.activity_v2_chat: {
        // The tag is read from the root view passed in, not from any child, so the check depends
        // entirely on what the caller's inflated root carries.
        final Object tag = view.getTag();
        // A missing tag gets a plain RuntimeException, while a present but wrong tag gets
        // IllegalArgumentException further down. A caller catching only IllegalArgumentException
        // therefore still sees the missing-tag failure propagate.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Calling equals on the string literal rather than on the tag means a tag of any type can
        // be compared without a cast. A non-String tag, such as an Integer, is never equal and
        // falls through to the exception.
        if ("layout/activity_v2_chat_0".equals(tag)) {
          // A new binding object is built on every successful call; nothing is cached, so two
          // calls with the same view produce two distinct bindings.
          return new ActivityV2ChatBinding(bindingComponent, view);
        }
        // The message embeds the received tag through string concatenation, which calls its
        // toString. A root tagged "layout/activity_v2_chat_1" is rejected here, because only the
        // "_0" form is accepted for this layout.
        throw new IllegalArgumentException("The tag for activity_v2_chat is invalid. Received: " + tag);
      }
      // Same shape as the case above; the accepted tag is "layout/activity_v2_edit_profile_0", and
      // it also appears as a key in InnerLayoutIdLookup mapping back to this same layout id.
      case  R.layout.activity_v2_edit_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_v2_edit_profile_0".equals(tag)) {
          return new ActivityV2EditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_edit_profile is invalid. Received: " + tag);
      }
      case  R.layout.activity_v2_questin_and_answer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_v2_questin_and_answer_0".equals(tag)) {
          return new ActivityV2QuestinAndAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_questin_and_answer is invalid. Received: " + tag);
      }
      // The check is exact string equality, not a prefix test, so "layout/activity_v2_setting_0 "
      // with a trailing space, or "activity_v2_setting_0" without the "layout/" prefix, both throw
      // IllegalArgumentException.
      case  R.layout.activity_v2_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_v2_setting_0".equals(tag)) {
          return new ActivityV2SettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_v2_setting is invalid. Received: " + tag);
      }
      // The binding class for dialog_v2_list is DialogV2ListDataBinding, which does not follow the
      // layout-name-plus-Binding pattern of the other cases. A search by layout name alone will
      // not find the class.
      case  R.layout.dialog_v2_list: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_v2_list_0".equals(tag)) {
          return new DialogV2ListDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_v2_list is invalid. Received: " + tag);
      }
      // Each case is a block in braces so that every case can declare its own final local named
      // tag without colliding with the same name in the other cases.
      case  R.layout.fragment_v2_awards: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_awards_0".equals(tag)) {
          return new FragmentV2AwardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_awards is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_category_help: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_category_help_0".equals(tag)) {
          return new FragmentV2CategoryHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_category_help is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_discovery_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_discovery_loading_0".equals(tag)) {
          return new FragmentV2DiscoveryLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_discovery_loading is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_edit_about_me: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_edit_about_me_0".equals(tag)) {
          return new FragmentV2EditAboutMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_edit_about_me is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_edit_hobby: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_edit_hobby_0".equals(tag)) {
          return new FragmentV2EditHobbyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_edit_hobby is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_edit_mate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_edit_mate_0".equals(tag)) {
          return new FragmentV2EditMateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_edit_mate is invalid. Received: " + tag);
      }
      // The layout name here is editheight, written as one word, and the class is
      // FragmentV2EditheightBinding; the tag string must keep that exact spelling to match.
      case  R.layout.fragment_v2_editheight: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_editheight_0".equals(tag)) {
          return new FragmentV2EditheightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_editheight is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_editreligion: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_editreligion_0".equals(tag)) {
          return new FragmentV2EditreligionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_editreligion is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_feedback_progress: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_feedback_progress_0".equals(tag)) {
          return new FragmentV2FeedbackProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_feedback_progress is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_greet: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_greet_0".equals(tag)) {
          return new FragmentV2GreetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_greet is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_guest: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_guest_0".equals(tag)) {
          return new FragmentV2GuestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_guest is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_guide: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_guide_0".equals(tag)) {
          return new FragmentV2GuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_guide is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_help: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_help_0".equals(tag)) {
          return new FragmentV2HelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_help is invalid. Received: " + tag);
      }
      // Worked path: layout id R.layout.fragment_v2_home with a root tagged
      // "layout/fragment_v2_home_0" passes the null check, matches the literal, and returns a new
      // FragmentV2HomeBinding wrapping that root view and the given component.
      case  R.layout.fragment_v2_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_home_0".equals(tag)) {
          return new FragmentV2HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_home is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_job_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_job_title_0".equals(tag)) {
          return new FragmentV2JobTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_job_title is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_logo: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_logo_0".equals(tag)) {
          return new FragmentV2LogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_logo is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_main_pic: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_main_pic_0".equals(tag)) {
          return new FragmentV2MainPicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_main_pic is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_message_0".equals(tag)) {
          return new FragmentV2MessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_message is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_msg_conversation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_msg_conversation_0".equals(tag)) {
          return new FragmentV2MsgConversationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_msg_conversation is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_nickname: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_nickname_0".equals(tag)) {
          return new FragmentV2NicknameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_nickname is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_no_coin: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_no_coin_0".equals(tag)) {
          return new FragmentV2NoCoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_no_coin is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_profile: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_profile_0".equals(tag)) {
          return new FragmentV2ProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_profile is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_reports: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_reports_0".equals(tag)) {
          return new FragmentV2ReportsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_reports is invalid. Received: " + tag);
      }
      // fragment_v2_root and fragment_v2_root_talk, the next case, are separate layouts with
      // separate tags. Because equality is exact, a root tagged "layout/fragment_v2_root_0" under
      // the root_talk id is rejected rather than partly matched.
      case  R.layout.fragment_v2_root: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_root_0".equals(tag)) {
          return new FragmentV2RootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_root is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_root_talk: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_root_talk_0".equals(tag)) {
          return new FragmentV2RootTalkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_root_talk is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_self_profile_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_self_profile_info_0".equals(tag)) {
          return new FragmentV2SelfProfileInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_self_profile_info is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_sign: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_sign_0".equals(tag)) {
          return new FragmentV2SignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_sign is invalid. Received: " + tag);
      }
      case  R.layout.fragment_v2_subphotos: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_v2_subphotos_0".equals(tag)) {
          return new FragmentV2SubphotosBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_v2_subphotos is invalid. Received: " + tag);
      }
      // From here the layout names start with layout_, popup_, photo_ and v2_ prefixes instead of
      // activity_ or fragment_. The tag format stays the same: "layout/" plus the layout name plus
      // "_0".
      case  R.layout.layout_awards_coin: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_awards_coin_0".equals(tag)) {
          return new LayoutAwardsCoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_awards_coin is invalid. Received: " + tag);
      }
      case  R.layout.layout_popupwindow_allow_matching: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_popupwindow_allow_matching_0".equals(tag)) {
          return new LayoutPopupwindowAllowMatchingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_popupwindow_allow_matching is invalid. Received: " + tag);
      }
      case  R.layout.layout_popupwindow_chat_menu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_popupwindow_chat_menu_0".equals(tag)) {
          return new LayoutPopupwindowChatMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_popupwindow_chat_menu is invalid. Received: " + tag);
      }
      case  R.layout.layout_popupwindow_report: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_popupwindow_report_0".equals(tag)) {
          return new LayoutPopupwindowReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_popupwindow_report is invalid. Received: " + tag);
      }
      case  R.layout.layout_v2_greeting_sender: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_v2_greeting_sender_0".equals(tag)) {
          return new LayoutV2GreetingSenderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_v2_greeting_sender is invalid. Received: " + tag);
      }
      // photo_view and photo_view_item, the next case, each accept only their own tag, so a view
      // inflated from one cannot be bound under the other's id.
      case  R.layout.photo_view: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/photo_view_0".equals(tag)) {
          return new PhotoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_view is invalid. Received: " + tag);
      }
      case  R.layout.photo_view_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/photo_view_item_0".equals(tag)) {
          return new PhotoViewItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for photo_view_item is invalid. Received: " + tag);
      }
      case  R.layout.popup_conversation_delete: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/popup_conversation_delete_0".equals(tag)) {
          return new PopupConversationDeleteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for popup_conversation_delete is invalid. Received: " + tag);
      }
      // Layout ids and tags are checked together: even a tag that is valid for some other layout,
      // such as "layout/v2_toolbar_0", is rejected here because only the tag for v2_bottom_menu is
      // accepted under this id.
      case  R.layout.v2_bottom_menu: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_bottom_menu_0".equals(tag)) {
          return new V2BottomMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_bottom_menu is invalid. Received: " + tag);
      }
      case  R.layout.v2_chat_custom_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_chat_custom_item_0".equals(tag)) {
          return new V2ChatCustomItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_chat_custom_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_chat_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_chat_item_0".equals(tag)) {
          return new V2ChatItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_chat_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_dialog_answer_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_dialog_answer_message_0".equals(tag)) {
          return new V2DialogAnswerMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_answer_message is invalid. Received: " + tag);
      }
      case  R.layout.v2_dialog_upload: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_dialog_upload_0".equals(tag)) {
          return new V2DialogUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_upload is invalid. Received: " + tag);
      }
      case  R.layout.v2_dialog_white_got_it: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_dialog_white_got_it_0".equals(tag)) {
          return new V2DialogWhiteGotItBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_white_got_it is invalid. Received: " + tag);
      }
      // Three close variants follow: v2_dialog_white_message, its _determine form and its
      // _no_title form. Each has its own layout id, tag and binding class, and none of them can
      // stand in for another.
      case  R.layout.v2_dialog_white_message: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_dialog_white_message_0".equals(tag)) {
          return new V2DialogWhiteMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_white_message is invalid. Received: " + tag);
      }
      case  R.layout.v2_dialog_white_message_determine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_dialog_white_message_determine_0".equals(tag)) {
          return new V2DialogWhiteMessageDetermineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_white_message_determine is invalid. Received: " + tag);
      }
      case  R.layout.v2_dialog_white_message_no_title: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_dialog_white_message_no_title_0".equals(tag)) {
          return new V2DialogWhiteMessageNoTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_dialog_white_message_no_title is invalid. Received: " + tag);
      }
      case  R.layout.v2_fragment_infatuated: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_fragment_infatuated_0".equals(tag)) {
          return new V2FragmentInfatuatedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_infatuated is invalid. Received: " + tag);
      }
      case  R.layout.v2_fragment_phone_code: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_fragment_phone_code_0".equals(tag)) {
          return new V2FragmentPhoneCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_fragment_phone_code is invalid. Received: " + tag);
      }
      case  R.layout.v2_greeting_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_greeting_item_0".equals(tag)) {
          return new V2GreetingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_greeting_item is invalid. Received: " + tag);
      }
      // The guide pages are separate layouts, each with its own case; among the cases here, page 4
      // exists only as v2_guide_page_4_female, with no plain v2_guide_page_4.
      case  R.layout.v2_guide_page_1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_guide_page_1_0".equals(tag)) {
          return new V2GuidePage1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_guide_page_1 is invalid. Received: " + tag);
      }
      case  R.layout.v2_guide_page_2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_guide_page_2_0".equals(tag)) {
          return new V2GuidePage2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_guide_page_2 is invalid. Received: " + tag);
      }
      case  R.layout.v2_guide_page_3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_guide_page_3_0".equals(tag)) {
          return new V2GuidePage3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_guide_page_3 is invalid. Received: " + tag);
      }
      case  R.layout.v2_guide_page_4_female: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_guide_page_4_female_0".equals(tag)) {
          return new V2GuidePage4FemaleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_guide_page_4_female is invalid. Received: " + tag);
      }
      case  R.layout.v2_guide_page_5: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_guide_page_5_0".equals(tag)) {
          return new V2GuidePage5Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_guide_page_5 is invalid. Received: " + tag);
      }
      case  R.layout.v2_heart_tip_dialog: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_heart_tip_dialog_0".equals(tag)) {
          return new V2HeartTipDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_heart_tip_dialog is invalid. Received: " + tag);
      }
      case  R.layout.v2_help_and_support: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_help_and_support_0".equals(tag)) {
          return new V2HelpAndSupportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_help_and_support is invalid. Received: " + tag);
      }
      case  R.layout.v2_help_menu_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_help_menu_item_0".equals(tag)) {
          return new V2HelpMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_help_menu_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_home_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_home_card_0".equals(tag)) {
          return new V2HomeCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_home_card is invalid. Received: " + tag);
      }
      case  R.layout.v2_infatuated_card: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_infatuated_card_0".equals(tag)) {
          return new V2InfatuatedCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_infatuated_card is invalid. Received: " + tag);
      }
      case  R.layout.v2_item_country: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_item_country_0".equals(tag)) {
          return new V2ItemCountryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_country is invalid. Received: " + tag);
      }
      // The layout name uses the spelling questin, and the tag and class name keep it; the same
      // spelling appears in activity_v2_questin_and_answer and v2_questin_pager.
      case  R.layout.v2_item_questin_and_answer: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_item_questin_and_answer_0".equals(tag)) {
          return new V2ItemQuestinAndAnswerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_item_questin_and_answer is invalid. Received: " + tag);
      }
      case  R.layout.v2_msg_conversation_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_msg_conversation_item_0".equals(tag)) {
          return new V2MsgConversationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_msg_conversation_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_profile_additional_indicator: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_profile_additional_indicator_0".equals(tag)) {
          return new V2ProfileAdditionalIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_profile_additional_indicator is invalid. Received: " + tag);
      }
      case  R.layout.v2_profile_ins_vp_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_profile_ins_vp_item_0".equals(tag)) {
          return new V2ProfileInsVpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_profile_ins_vp_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_profile_pic_vp_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_profile_pic_vp_item_0".equals(tag)) {
          return new V2ProfilePicVpItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_profile_pic_vp_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_questin_pager: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_questin_pager_0".equals(tag)) {
          return new V2QuestinPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_questin_pager is invalid. Received: " + tag);
      }
      case  R.layout.v2_reports_message_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_reports_message_item_0".equals(tag)) {
          return new V2ReportsMessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_reports_message_item is invalid. Received: " + tag);
      }
      case  R.layout.v2_root_chat_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_root_chat_item_0".equals(tag)) {
          return new V2RootChatItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_root_chat_item is invalid. Received: " + tag);
      }
      // v2_root_toolbar and v2_toolbar, the last case, are distinct layouts bound to
      // V2RootToolbarBinding and V2ToolbarBinding respectively.
      case  R.layout.v2_root_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_root_toolbar_0".equals(tag)) {
          return new V2RootToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_root_toolbar is invalid. Received: " + tag);
      }
      case  R.layout.v2_setting_gender: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_setting_gender_0".equals(tag)) {
          return new V2SettingGenderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_setting_gender is invalid. Received: " + tag);
      }
      case  R.layout.v2_sing_content: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_sing_content_0".equals(tag)) {
          return new V2SingContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_sing_content is invalid. Received: " + tag);
      }
      case  R.layout.v2_sing_loading: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_sing_loading_0".equals(tag)) {
          return new V2SingLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_sing_loading is invalid. Received: " + tag);
      }
      // Last of the 77 cases; a layout id past this point in the switch, or any id not listed
      // above, ends in the null return below.
      case  R.layout.v2_toolbar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/v2_toolbar_0".equals(tag)) {
          return new V2ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for v2_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id matched no case. The view and its tag are never read on this
    // path, so a null view causes no exception here.
    return null;
  }

  /**
   * The multi-root overload returns null for every layout id and every array, including an empty
   * or null one, so none of the layouts above can be bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id. For example, "layout/v2_toolbar_0" returns
   * R.layout.v2_toolbar, while a null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered before the map is touched, so the caller gets the same 0 it would get for
    // an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The key must match in full, including the "layout/" prefix and the "_0" suffix; "v2_toolbar"
    // alone finds nothing and ends up as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Testing it before returning avoids the
    // NullPointerException that auto-unboxing null to int would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a small integer id into its name through InnerBrLookup. For example, 23 gives
   * "viewModel" and 0 gives "_all", while 24 or any negative id gives null because SparseArray.get
   * returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is done; SparseArray.get simply returns null for any key it does not contain,
    // so the caller receives null rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class for the id-to-name table. It is initialized the first time convertBrIdToString
   * reads sKeys, so the table costs nothing until that method is used.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps int keys unboxed. The initial capacity of 24 equals the number of entries
     * put below, so filling it needs no growth.
     */
    static SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 maps to "_all", the only name here beginning with an underscore; the other 23 names
      // take ids 1 to 23 in sequence.
      sKeys.put(0, "_all");
      // Ids are dense and start at 0, so every integer from 0 to 23 has a name, and nothing
      // outside that range does.
      sKeys.put(1, "ListDialog");
      sKeys.put(2, "coin");
      sKeys.put(3, "count");
      sKeys.put(4, "countryItem");
      sKeys.put(5, "day");
      sKeys.put(6, "enableAnim");
      sKeys.put(7, "greet");
      sKeys.put(8, "greetingItem");
      sKeys.put(9, "helpMenuItem");
      sKeys.put(10, "homeCard");
      sKeys.put(11, "index");
      // Names and ids pair one to one: changing a number here changes which name
      // convertBrIdToString reports for that id, and reusing a number would overwrite the earlier
      // name, because SparseArray.put replaces an existing key.
      sKeys.put(12, "infatuatedCard");
      sKeys.put(13, "join");
      sKeys.put(14, "loadingFeature");
      sKeys.put(15, "mainContentFeature");
      sKeys.put(16, "position");
      sKeys.put(17, "progress");
      sKeys.put(18, "reportsItem");
      sKeys.put(19, "rootToolbar");
      sKeys.put(20, "tips");
      sKeys.put(21, "title");
      sKeys.put(22, "toolbar");
      // Highest id in the table; a new name would need id 24, and the capacity above would then be
      // exceeded by one, which SparseArray handles by growing.
      sKeys.put(23, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-layout-id table used by getLayoutId. It is initialized on first
   * access to sKeys, independently of InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map holds 77 entries. HashMap rounds the requested capacity of 79 up to a table of 128,
     * with a resize threshold of 128 times 0.75, or 96, so all 77 puts fit without rehashing.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the matching
      // R.layout id, so the entries mirror the accepted tags in getDataBinder. Insertion order has
      // no effect on lookup in a HashMap.
      sKeys.put("layout/fragment_v2_job_title_0", music.duetin.R.layout.fragment_v2_job_title);
      sKeys.put("layout/v2_root_toolbar_0", music.duetin.R.layout.v2_root_toolbar);
      sKeys.put("layout/v2_toolbar_0", music.duetin.R.layout.v2_toolbar);
      sKeys.put("layout/v2_bottom_menu_0", music.duetin.R.layout.v2_bottom_menu);
      sKeys.put("layout/v2_greeting_item_0", music.duetin.R.layout.v2_greeting_item);
      sKeys.put("layout/dialog_v2_list_0", music.duetin.R.layout.dialog_v2_list);
      sKeys.put("layout/fragment_v2_discovery_loading_0", music.duetin.R.layout.fragment_v2_discovery_loading);
      sKeys.put("layout/fragment_v2_help_0", music.duetin.R.layout.fragment_v2_help);
      sKeys.put("layout/fragment_v2_home_0", music.duetin.R.layout.fragment_v2_home);
      sKeys.put("layout/v2_fragment_phone_code_0", music.duetin.R.layout.v2_fragment_phone_code);
      sKeys.put("layout/v2_sing_loading_0", music.duetin.R.layout.v2_sing_loading);
      sKeys.put("layout/fragment_v2_logo_0", music.duetin.R.layout.fragment_v2_logo);
      sKeys.put("layout/v2_root_chat_item_0", music.duetin.R.layout.v2_root_chat_item);
      // A key that is put twice keeps only the last value, so a copied line with an unedited value
      // would silently send that tag to the wrong layout id.
      sKeys.put("layout/fragment_v2_editheight_0", music.duetin.R.layout.fragment_v2_editheight);
      sKeys.put("layout/fragment_v2_edit_hobby_0", music.duetin.R.layout.fragment_v2_edit_hobby);
      sKeys.put("layout/fragment_v2_root_0", music.duetin.R.layout.fragment_v2_root);
      sKeys.put("layout/fragment_v2_sign_0", music.duetin.R.layout.fragment_v2_sign);
      sKeys.put("layout/v2_heart_tip_dialog_0", music.duetin.R.layout.v2_heart_tip_dialog);
      sKeys.put("layout/v2_dialog_upload_0", music.duetin.R.layout.v2_dialog_upload);
      sKeys.put("layout/layout_popupwindow_allow_matching_0", music.duetin.R.layout.layout_popupwindow_allow_matching);
      sKeys.put("layout/photo_view_0", music.duetin.R.layout.photo_view);
      sKeys.put("layout/v2_help_and_support_0", music.duetin.R.layout.v2_help_and_support);
      sKeys.put("layout/v2_dialog_white_message_determine_0", music.duetin.R.layout.v2_dialog_white_message_determine);
      sKeys.put("layout/popup_conversation_delete_0", music.duetin.R.layout.popup_conversation_delete);
      sKeys.put("layout/v2_help_menu_item_0", music.duetin.R.layout.v2_help_menu_item);
      sKeys.put("layout/v2_item_questin_and_answer_0", music.duetin.R.layout.v2_item_questin_and_answer);
      sKeys.put("layout/fragment_v2_message_0", music.duetin.R.layout.fragment_v2_message);
      sKeys.put("layout/fragment_v2_subphotos_0", music.duetin.R.layout.fragment_v2_subphotos);
      sKeys.put("layout/fragment_v2_root_talk_0", music.duetin.R.layout.fragment_v2_root_talk);
      sKeys.put("layout/v2_reports_message_item_0", music.duetin.R.layout.v2_reports_message_item);
      sKeys.put("layout/v2_guide_page_1_0", music.duetin.R.layout.v2_guide_page_1);
      sKeys.put("layout/v2_guide_page_2_0", music.duetin.R.layout.v2_guide_page_2);
      sKeys.put("layout/v2_guide_page_3_0", music.duetin.R.layout.v2_guide_page_3);
      // Page 5 appears before page 4 female here, which is harmless because the map is keyed by
      // the full string and order does not matter.
      sKeys.put("layout/v2_guide_page_5_0", music.duetin.R.layout.v2_guide_page_5);
      sKeys.put("layout/fragment_v2_nickname_0", music.duetin.R.layout.fragment_v2_nickname);
      sKeys.put("layout/layout_awards_coin_0", music.duetin.R.layout.layout_awards_coin);
      sKeys.put("layout/activity_v2_edit_profile_0", music.duetin.R.layout.activity_v2_edit_profile);
      sKeys.put("layout/fragment_v2_profile_0", music.duetin.R.layout.fragment_v2_profile);
      sKeys.put("layout/v2_setting_gender_0", music.duetin.R.layout.v2_setting_gender);
      sKeys.put("layout/v2_msg_conversation_item_0", music.duetin.R.layout.v2_msg_conversation_item);
      sKeys.put("layout/v2_chat_item_0", music.duetin.R.layout.v2_chat_item);
      sKeys.put("layout/fragment_v2_awards_0", music.duetin.R.layout.fragment_v2_awards);
      sKeys.put("layout/photo_view_item_0", music.duetin.R.layout.photo_view_item);
      sKeys.put("layout/layout_popupwindow_chat_menu_0", music.duetin.R.layout.layout_popupwindow_chat_menu);
      sKeys.put("layout/v2_dialog_white_message_no_title_0", music.duetin.R.layout.v2_dialog_white_message_no_title);
      sKeys.put("layout/v2_infatuated_card_0", music.duetin.R.layout.v2_infatuated_card);
      sKeys.put("layout/fragment_v2_reports_0", music.duetin.R.layout.fragment_v2_reports);
      sKeys.put("layout/v2_dialog_white_got_it_0", music.duetin.R.layout.v2_dialog_white_got_it);
      sKeys.put("layout/v2_dialog_white_message_0", music.duetin.R.layout.v2_dialog_white_message);
      sKeys.put("layout/fragment_v2_self_profile_info_0", music.duetin.R.layout.fragment_v2_self_profile_info);
      sKeys.put("layout/v2_profile_additional_indicator_0", music.duetin.R.layout.v2_profile_additional_indicator);
      sKeys.put("layout/fragment_v2_editreligion_0", music.duetin.R.layout.fragment_v2_editreligion);
      sKeys.put("layout/v2_sing_content_0", music.duetin.R.layout.v2_sing_content);
      // This key is the one getDataBinder accepts for activity_v2_chat, so
      // getLayoutId("layout/activity_v2_chat_0") returns the id that selects the
      // ActivityV2ChatBinding case.
      sKeys.put("layout/activity_v2_chat_0", music.duetin.R.layout.activity_v2_chat);
      sKeys.put("layout/fragment_v2_msg_conversation_0", music.duetin.R.layout.fragment_v2_msg_conversation);
      sKeys.put("layout/fragment_v2_edit_about_me_0", music.duetin.R.layout.fragment_v2_edit_about_me);
      sKeys.put("layout/v2_guide_page_4_female_0", music.duetin.R.layout.v2_guide_page_4_female);
      sKeys.put("layout/v2_item_country_0", music.duetin.R.layout.v2_item_country);
      sKeys.put("layout/layout_popupwindow_report_0", music.duetin.R.layout.layout_popupwindow_report);
      sKeys.put("layout/fragment_v2_no_coin_0", music.duetin.R.layout.fragment_v2_no_coin);
      sKeys.put("layout/v2_chat_custom_item_0", music.duetin.R.layout.v2_chat_custom_item);
      sKeys.put("layout/v2_questin_pager_0", music.duetin.R.layout.v2_questin_pager);
      sKeys.put("layout/fragment_v2_edit_mate_0", music.duetin.R.layout.fragment_v2_edit_mate);
      sKeys.put("layout/fragment_v2_main_pic_0", music.duetin.R.layout.fragment_v2_main_pic);
      sKeys.put("layout/v2_profile_ins_vp_item_0", music.duetin.R.layout.v2_profile_ins_vp_item);
      sKeys.put("layout/fragment_v2_feedback_progress_0", music.duetin.R.layout.fragment_v2_feedback_progress);
      sKeys.put("layout/fragment_v2_greet_0", music.duetin.R.layout.fragment_v2_greet);
      sKeys.put("layout/v2_profile_pic_vp_item_0", music.duetin.R.layout.v2_profile_pic_vp_item);
      sKeys.put("layout/v2_fragment_infatuated_0", music.duetin.R.layout.v2_fragment_infatuated);
      sKeys.put("layout/fragment_v2_category_help_0", music.duetin.R.layout.fragment_v2_category_help);
      sKeys.put("layout/fragment_v2_guest_0", music.duetin.R.layout.fragment_v2_guest);
      sKeys.put("layout/fragment_v2_guide_0", music.duetin.R.layout.fragment_v2_guide);
      sKeys.put("layout/layout_v2_greeting_sender_0", music.duetin.R.layout.layout_v2_greeting_sender);
      sKeys.put("layout/activity_v2_setting_0", music.duetin.R.layout.activity_v2_setting);
      sKeys.put("layout/v2_home_card_0", music.duetin.R.layout.v2_home_card);
      sKeys.put("layout/activity_v2_questin_and_answer_0", music.duetin.R.layout.activity_v2_questin_and_answer);
      // Last of the 77 entries; together they hold every tag accepted in getDataBinder and no
      // others, so the two directions agree for each layout.
      sKeys.put("layout/v2_dialog_answer_message_0", music.duetin.R.layout.v2_dialog_answer_message);
    }
  }
}
