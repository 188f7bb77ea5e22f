package com.rentevo.mlbpi.ad.google.ww;

/**
 * wrapper class for resource ids used throughout the application.
 */
public final class R {
    public static final class anim {
        public static final int fade=0x7f040000;
        public static final int hold=0x7f040001;
        public static final int slide_down=0x7f040002;
        public static final int slide_up=0x7f040003;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f060025;
        public static final int common_signin_btn_dark_text_default=0x7f06001c;
        public static final int common_signin_btn_dark_text_disabled=0x7f06001e;
        public static final int common_signin_btn_dark_text_focused=0x7f06001f;
        public static final int common_signin_btn_dark_text_pressed=0x7f06001d;
        public static final int common_signin_btn_default_background=0x7f060024;
        public static final int common_signin_btn_light_text_default=0x7f060020;
        public static final int common_signin_btn_light_text_disabled=0x7f060022;
        public static final int common_signin_btn_light_text_focused=0x7f060023;
        public static final int common_signin_btn_light_text_pressed=0x7f060021;
        public static final int common_signin_btn_text_dark=0x7f060026;
        public static final int common_signin_btn_text_light=0x7f060027;
        public static final int live_background=0x7f060014;
        public static final int live_background_gray=0x7f060015;
        public static final int live_background_lite_gray=0x7f060016;
        public static final int live_button_background=0x7f060017;
        public static final int live_cell_background=0x7f060018;
        public static final int live_cell_press=0x7f06000d;
        public static final int live_dark_36=0x7f06000c;
        public static final int live_gray_4d=0x7f060004;
        public static final int live_gray_60=0x7f06000b;
        public static final int live_gray_63=0x7f060002;
        public static final int live_gray_6e=0x7f060001;
        public static final int live_gray_70=0x7f06000a;
        public static final int live_gray_94=0x7f060005;
        public static final int live_gray_a1=0x7f060007;
        public static final int live_gray_b1=0x7f060009;
        public static final int live_gray_c7=0x7f060008;
        public static final int live_gray_e3=0x7f060000;
        public static final int live_gray_f2=0x7f060003;
        public static final int live_gray_list_header=0x7f060006;
        public static final int live_green=0x7f06000e;
        public static final int live_text_black=0x7f060019;
        public static final int live_text_gray=0x7f06001a;
        public static final int live_text_lite_gray=0x7f06001b;
        public static final int solid_blue=0x7f060010;
        public static final int solid_green=0x7f060011;
        public static final int solid_red=0x7f06000f;
        public static final int solid_white=0x7f060013;
        public static final int solid_yellow=0x7f060012;
    }
    public static final class drawable {
        public static final int app_icon=0x7f020000;
        public static final int bi_button=0x7f020001;
        public static final int blue=0x7f020034;
        public static final int bottom_bar=0x7f020002;
        public static final int bottom_bg=0x7f020003;
        public static final int common_signin_btn_icon_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020005;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020006;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020007;
        public static final int common_signin_btn_icon_disabled_light=0x7f020008;
        public static final int common_signin_btn_icon_focus_dark=0x7f020009;
        public static final int common_signin_btn_icon_focus_light=0x7f02000a;
        public static final int common_signin_btn_icon_light=0x7f02000b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000c;
        public static final int common_signin_btn_icon_normal_light=0x7f02000d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000f;
        public static final int common_signin_btn_text_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_dark=0x7f020011;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020012;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020013;
        public static final int common_signin_btn_text_disabled_light=0x7f020014;
        public static final int common_signin_btn_text_focus_dark=0x7f020015;
        public static final int common_signin_btn_text_focus_light=0x7f020016;
        public static final int common_signin_btn_text_light=0x7f020017;
        public static final int common_signin_btn_text_normal_dark=0x7f020018;
        public static final int common_signin_btn_text_normal_light=0x7f020019;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001a;
        public static final int common_signin_btn_text_pressed_light=0x7f02001b;
        public static final int green=0x7f020035;
        public static final int ic_launcher=0x7f02001c;
        public static final int ic_plusone_medium_off_client=0x7f02001d;
        public static final int ic_plusone_small_off_client=0x7f02001e;
        public static final int ic_plusone_standard_off_client=0x7f02001f;
        public static final int ic_plusone_tall_off_client=0x7f020020;
        public static final int icon=0x7f020021;
        public static final int img_full_back=0x7f020022;
        public static final int img_full_close=0x7f020023;
        public static final int img_full_front=0x7f020024;
        public static final int live_button_a_selector=0x7f020025;
        public static final int live_button_b_selector=0x7f020026;
        public static final int live_button_c_selector=0x7f020027;
        public static final int live_button_d_selector=0x7f020028;
        public static final int live_button_friends1=0x7f020029;
        public static final int live_button_friends2=0x7f02002a;
        public static final int live_button_games1=0x7f02002b;
        public static final int live_button_games2=0x7f02002c;
        public static final int live_button_home1=0x7f02002d;
        public static final int live_button_home2=0x7f02002e;
        public static final int live_button_mypage1=0x7f02002f;
        public static final int live_button_mypage2=0x7f020030;
        public static final int live_login_base=0x7f020031;
        public static final int red=0x7f020033;
        public static final int screen_background_black=0x7f020037;
        public static final int title=0x7f020032;
        public static final int translucent_background=0x7f020038;
        public static final int transparent2_background=0x7f02003a;
        public static final int transparent_background=0x7f020039;
        public static final int yellow=0x7f020036;
    }
    public static final class id {
        public static final int FrameWelcomback=0x7f090007;
        public static final int IconWelcomback=0x7f090008;
        public static final int LiveLayout=0x7f090020;
        public static final int LiveLoginWeb=0x7f09001e;
        public static final int LiveWeb=0x7f090021;
        public static final int View01=0x7f090014;
        public static final int View02=0x7f090016;
        public static final int WelcomText=0x7f090009;
        public static final int b_login=0x7f09002a;
        public static final int b_welcom=0x7f090029;
        public static final int buttonA=0x7f090023;
        public static final int buttonB=0x7f090024;
        public static final int buttonC=0x7f090025;
        public static final int buttonD=0x7f090026;
        public static final int buttonLive=0x7f090006;
        public static final int checkedTextView1=0x7f09002b;
        public static final int close_btn_top=0x7f09000c;
        public static final int flayout=0x7f090027;
        public static final int frameLayout1=0x7f09001f;
        public static final int frame_background=0x7f09000a;
        public static final int frame_inner_message=0x7f09000e;
        public static final int frame_message=0x7f09000d;
        public static final int hybrid=0x7f090004;
        public static final int img_background=0x7f09000b;
        public static final int mainLayout=0x7f090005;
        public static final int message_btn_left=0x7f090015;
        public static final int message_btn_right=0x7f090017;
        public static final int message_content=0x7f090013;
        public static final int message_icon=0x7f09000f;
        public static final int message_title=0x7f090010;
        public static final int none=0x7f090000;
        public static final int normal=0x7f090001;
        public static final int noti_icon=0x7f090018;
        public static final int noti_image_banner=0x7f090019;
        public static final int noti_message=0x7f09001d;
        public static final int noti_message_body=0x7f09001a;
        public static final int noti_sender=0x7f09001b;
        public static final int noti_time=0x7f09001c;
        public static final int radioGroupMain=0x7f090022;
        public static final int satellite=0x7f090002;
        public static final int scrollView1=0x7f090012;
        public static final int terrain=0x7f090003;
        public static final int titleImg=0x7f090028;
        public static final int view1=0x7f090011;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_sample=0x7f030000;
        public static final int custom_full_notification=0x7f030001;
        public static final int custom_notification=0x7f030002;
        public static final int live_login=0x7f030003;
        public static final int live_main=0x7f030004;
        public static final int main=0x7f030005;
        public static final int progressbar=0x7f030006;
    }
    public static final class raw {
        public static final int rentevo_ci_snd=0x7f050000;
    }
    public static final class string {
        public static final int app_id=0x7f070023;
        public static final int app_name=0x7f070022;
        public static final int appname=0x7f070000;
        public static final int auth_client_needs_enabling_title=0x7f07001d;
        public static final int auth_client_needs_installation_title=0x7f07001e;
        public static final int auth_client_needs_update_title=0x7f07001f;
        public static final int auth_client_play_services_err_notification_msg=0x7f070020;
        public static final int auth_client_requested_by_msg=0x7f070021;
        public static final int auth_client_using_bad_version_title=0x7f07001c;
        public static final int common_google_play_services_enable_button=0x7f07000e;
        public static final int common_google_play_services_enable_text=0x7f07000d;
        public static final int common_google_play_services_enable_title=0x7f07000c;
        public static final int common_google_play_services_install_button=0x7f07000b;
        public static final int common_google_play_services_install_text_phone=0x7f070009;
        public static final int common_google_play_services_install_text_tablet=0x7f07000a;
        public static final int common_google_play_services_install_title=0x7f070008;
        public static final int common_google_play_services_invalid_account_text=0x7f070014;
        public static final int common_google_play_services_invalid_account_title=0x7f070013;
        public static final int common_google_play_services_network_error_text=0x7f070012;
        public static final int common_google_play_services_network_error_title=0x7f070011;
        public static final int common_google_play_services_unknown_issue=0x7f070015;
        public static final int common_google_play_services_unsupported_date_text=0x7f070018;
        public static final int common_google_play_services_unsupported_text=0x7f070017;
        public static final int common_google_play_services_unsupported_title=0x7f070016;
        public static final int common_google_play_services_update_button=0x7f070019;
        public static final int common_google_play_services_update_text=0x7f070010;
        public static final int common_google_play_services_update_title=0x7f07000f;
        public static final int common_signin_button_text=0x7f07001a;
        public static final int common_signin_button_text_long=0x7f07001b;
        public static final int live_close_message=0x7f070005;
        public static final int live_close_no=0x7f070003;
        public static final int live_close_title=0x7f070004;
        public static final int live_close_yes=0x7f070002;
        public static final int live_image_limit=0x7f070006;
        public static final int live_info_net=0x7f070001;
        public static final int live_welcom=0x7f070007;
    }
    public static final class style {
        public static final int Transparent=0x7f080000;
    }
    public static final class styleable {
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
    }
}
