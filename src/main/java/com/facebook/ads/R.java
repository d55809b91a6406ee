package com.facebook.ads;

public final class R {
  public static final class attr {
    public static final int adSize = 2130968610;
    public static final int adSizes = 2130968611;
    public static final int adUnitId = 2130968612;
    public static final int fastScrollEnabled = 2130968738;
    public static final int fastScrollHorizontalThumbDrawable = 2130968739;
    public static final int fastScrollHorizontalTrackDrawable = 2130968740;
    public static final int fastScrollVerticalThumbDrawable = 2130968741;
    public static final int fastScrollVerticalTrackDrawable = 2130968742;
    public static final int font = 2130968743;
    public static final int fontProviderAuthority = 2130968745;
    public static final int fontProviderCerts = 2130968746;
    public static final int fontProviderFetchStrategy = 2130968747;
    public static final int fontProviderFetchTimeout = 2130968748;
    public static final int fontProviderPackage = 2130968749;
    public static final int fontProviderQuery = 2130968750;
    public static final int fontStyle = 2130968751;
    public static final int fontWeight = 2130968752;
    public static final int layoutManager = 2130968780;
    public static final int reverseLayout = 2130968889;
    public static final int spanCount = 2130968904;
    public static final int stackFromEnd = 2130968910;
  }
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;
  }
  public static final class color {
    public static final int notification_action_color_filter = 2131099900;
    public static final int notification_icon_bg_color = 2131099901;
    public static final int notification_material_background_media_default_color = 2131099902;
    public static final int primary_text_default_material_dark = 2131099935;
    public static final int ripple_material_light = 2131099968;
    public static final int secondary_text_default_material_dark = 2131099969;
    public static final int secondary_text_default_material_light = 2131099970;
  }
  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131166024;
    public static final int compat_button_inset_vertical_material = 2131166025;
    public static final int compat_button_padding_horizontal_material = 2131166026;
    public static final int compat_button_padding_vertical_material = 2131166027;
    public static final int compat_control_corner_material = 2131166028;
    public static final int fastscroll_default_thickness = 2131166070;
    public static final int fastscroll_margin = 2131166071;
    public static final int fastscroll_minimum_range = 2131166072;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166080;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166081;
    public static final int item_touch_helper_swipe_escape_velocity = 2131166082;
    public static final int notification_action_icon_size = 2131166083;
    public static final int notification_action_text_size = 2131166084;
    public static final int notification_big_circle_margin = 2131166085;
    public static final int notification_content_margin_start = 2131166086;
    public static final int notification_large_icon_height = 2131166087;
    public static final int notification_large_icon_width = 2131166088;
    public static final int notification_main_column_padding_top = 2131166089;
    public static final int notification_media_narrow_margin = 2131166090;
    public static final int notification_right_icon_size = 2131166091;
    public static final int notification_right_side_padding_top = 2131166092;
    public static final int notification_small_icon_background_padding = 2131166093;
    public static final int notification_small_icon_size_as_large = 2131166094;
    public static final int notification_subtext_size = 2131166095;
    public static final int notification_top_pad = 2131166096;
    public static final int notification_top_pad_large_text = 2131166097;
  }
  public static final class drawable {
    public static final int notification_action_background = 2131230839;
    public static final int notification_bg = 2131230840;
    public static final int notification_bg_low = 2131230841;
    public static final int notification_bg_low_normal = 2131230842;
    public static final int notification_bg_low_pressed = 2131230843;
    public static final int notification_bg_normal = 2131230844;
    public static final int notification_bg_normal_pressed = 2131230845;
    public static final int notification_icon_background = 2131230846;
    public static final int notification_template_icon_bg = 2131230848;
    public static final int notification_template_icon_low_bg = 2131230849;
    public static final int notification_tile_bg = 2131230850;
    public static final int notify_panel_notification_icon_bg = 2131230851;
  }
  public static final class id {
    public static final int action0 = 2131296265;
    public static final int action_container = 2131296273;
    public static final int action_divider = 2131296275;
    public static final int action_image = 2131296276;
    public static final int action_text = 2131296282;
    public static final int actions = 2131296283;
    public static final int async = 2131296301;
    public static final int auto = 2131296302;
    public static final int blocking = 2131296305;
    public static final int cancel_action = 2131296308;
    public static final int center = 2131296309;
    public static final int chronometer = 2131296314;
    public static final int end_padder = 2131296335;
    public static final int forever = 2131296346;
    public static final int icon = 2131296358;
    public static final int icon_group = 2131296359;
    public static final int info = 2131296363;
    public static final int italic = 2131296365;
    public static final int item_touch_helper_previous_elevation = 2131296366;
    public static final int line1 = 2131296369;
    public static final int line3 = 2131296370;
    public static final int media_actions = 2131296379;
    public static final int none = 2131296394;
    public static final int normal = 2131296395;
    public static final int notification_background = 2131296396;
    public static final int notification_main_column = 2131296397;
    public static final int notification_main_column_container = 2131296398;
    public static final int radio = 2131296410;
    public static final int right_icon = 2131296412;
    public static final int right_side = 2131296413;
    public static final int standard = 2131296452;
    public static final int status_bar_latest_event_content = 2131296454;
    public static final int text = 2131296460;
    public static final int text2 = 2131296461;
    public static final int time = 2131296467;
    public static final int title = 2131296468;
    public static final int wrap_content = 2131296489;
  }
  public static final class integer {
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int google_play_services_version = 2131361799;
    public static final int status_bar_notification_info_maxnum = 2131361802;
  }
  public static final class layout {
    public static final int notification_action = 2131427377;
    public static final int notification_action_tombstone = 2131427378;
    public static final int notification_media_action = 2131427379;
    public static final int notification_media_cancel_action = 2131427380;
    public static final int notification_template_big_media = 2131427381;
    public static final int notification_template_big_media_custom = 2131427382;
    public static final int notification_template_big_media_narrow = 2131427383;
    public static final int notification_template_big_media_narrow_custom = 2131427384;
    public static final int notification_template_custom_big = 2131427385;
    public static final int notification_template_icon_group = 2131427386;
    public static final int notification_template_lines_media = 2131427387;
    public static final int notification_template_media = 2131427388;
    public static final int notification_template_media_custom = 2131427389;
    public static final int notification_template_part_chronometer = 2131427390;
    public static final int notification_template_part_time = 2131427391;
  }
  public static final class string {
    public static final int common_google_play_services_unknown_issue = 2131623986;
    public static final int status_bar_notification_info_overflow = 2131624148;
  }
  public static final class styleable {
    public static final int[] AdsAttrs = { 2130968610, 2130968611, 2130968612 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] FontFamily = { 2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750 };
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;
    public static final int[] FontFamilyFont = { 16844082, 16844083, 16844095, 2130968743, 2130968751, 2130968752 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 2;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
    public static final int RecyclerView_layoutManager = 7;
    public static final int RecyclerView_reverseLayout = 8;
    public static final int RecyclerView_spanCount = 9;
    public static final int RecyclerView_stackFromEnd = 10;
    public static final int[] RecyclerView = { 16842948, 16842993, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968780, 2130968889, 2130968904, 2130968910 };
  }
  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131689725;
    public static final int TextAppearance_Compat_Notification_Info = 2131689726;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131689727;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131689728;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131689729;
    public static final int TextAppearance_Compat_Notification_Media = 2131689730;
    public static final int TextAppearance_Compat_Notification_Time = 2131689731;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131689732;
    public static final int TextAppearance_Compat_Notification_Title = 2131689733;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131689734;
    public static final int Theme_IAPTheme = 2131689772;
    public static final int Widget_Compat_NotificationActionContainer = 2131689853;
    public static final int Widget_Compat_NotificationActionText = 2131689854;
  }
}
