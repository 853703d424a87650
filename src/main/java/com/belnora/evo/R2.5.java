package com.belnora.evo;

/*
 * Generated resource class. It holds nested constant classes that map resource names
 * to their numeric identifiers (strings, plurals, menus, layouts, integers and ids).
 */
public final class R2 {
    /**
     * Every constant here is a static final int set from a literal, so it is a compile-time
     * constant. The compiler copies the number into each class that uses it, and the constant can
     * appear in annotation arguments and switch case labels. A changed value therefore reaches a
     * caller only after that caller is recompiled.
     */
    public static final class plurals {
        /**
         * The only plurals entry takes 4106, one past the last menu value (4105). No number in
         * these classes is shared between two resource types, so a value identifies a single name
         * across all of them.
         */
        public static final int mtrl_badge_content_description = 4106;
    }

    /**
     * String values run without gaps from 4737 to 4771, one per name in name order, 35 entries in
     * all.
     */
    public static final class string {
        /**
         * A name that is a prefix of a longer name sorts first, so upgrade_plus is 4738 and
         * upgrade_plus_premium is 4739. The same rule puts fragment_my_video before
         * fragment_my_videos in the layout block.
         */
        public static final int upgrade_firmware = 4737;
        public static final int upgrade_plus = 4738;
        public static final int upgrade_plus_premium = 4739;
        public static final int upgrade_plus_standard = 4740;
        public static final int user_guide = 4741;
        public static final int vehicleSecurity = 4742;
        public static final int verification_code = 4743;
        public static final int verification_code_validation = 4744;
        public static final int verify = 4745;
        public static final int version = 4746;
        public static final int video_quality = 4747;
        public static final int video_type = 4748;
        public static final int videos = 4749;
        public static final int welcome_back = 4750;
        public static final int wifi_settings = 4751;
        public static final int wifi_setup_timeout = 4752;
        public static final int ycam_access_sensor = 4753;
        public static final int ycam_evo = 4754;
        public static final int ycam_evo_lite = 4755;
        public static final int ycam_hub = 4756;
        public static final int ycam_indoor = 4757;
        public static final int ycam_indoor_hds = 4758;
        public static final int ycam_indoor_vga = 4759;
        public static final int ycam_motion_sensor = 4760;
        public static final int ycam_outdoor = 4761;
        public static final int ycam_outdoor_hd_pro = 4762;
        public static final int ycam_pet_sensor = 4763;
        public static final int ycam_project = 4764;
        public static final int ycam_protect_indoor = 4765;
        public static final int ycam_protect_outdoor = 4766;
        public static final int ycam_remote = 4767;
        public static final int ycam_service = 4768;
        public static final int ycam_siren = 4769;
        public static final int yes_im_sure = 4770;
        public static final int your_account_name = 4771;
    }

    /**
     * Menu values 4100 to 4105 continue straight on from the last layout value (4099) in name
     * order. A menu item's position in this list is its offset from 4100, for example menu_global
     * at 4104.
     */
    public static final class menu {
        public static final int drawer_list = 4100;
        public static final int menu_add_camera = 4101;
        public static final int menu_alarm_dashboard = 4102;
        public static final int menu_daily_video = 4103;
        public static final int menu_global = 4104;
        public static final int menu_navi_drawer = 4105;
    }

    /**
     * Layout values fill 3850 to 4099 with no gaps, 250 names in character order. A layout should
     * be referred to by name, since a literal number only matches this exact list of names.
     */
    public static final class layout {
        public static final int abc_action_bar_title_item = 3850;
        public static final int abc_action_bar_up_container = 3851;
        public static final int abc_action_menu_item_layout = 3852;
        public static final int abc_action_menu_layout = 3853;
        public static final int abc_action_mode_bar = 3854;
        public static final int abc_action_mode_close_item_material = 3855;
        public static final int abc_activity_chooser_view = 3856;
        public static final int abc_activity_chooser_view_list_item = 3857;
        public static final int abc_alert_dialog_button_bar_material = 3858;
        public static final int abc_alert_dialog_material = 3859;
        public static final int abc_alert_dialog_title_material = 3860;
        public static final int abc_cascading_menu_item_layout = 3861;
        public static final int abc_dialog_title_material = 3862;
        public static final int abc_expanded_menu_layout = 3863;
        public static final int abc_list_menu_item_checkbox = 3864;
        public static final int abc_list_menu_item_icon = 3865;
        public static final int abc_list_menu_item_layout = 3866;
        public static final int abc_list_menu_item_radio = 3867;
        public static final int abc_popup_menu_header_item_layout = 3868;
        public static final int abc_popup_menu_item_layout = 3869;
        public static final int abc_screen_content_include = 3870;
        public static final int abc_screen_simple = 3871;
        public static final int abc_screen_simple_overlay_action_mode = 3872;
        public static final int abc_screen_toolbar = 3873;
        public static final int abc_search_dropdown_item_icons_2line = 3874;
        public static final int abc_search_view = 3875;
        public static final int abc_select_dialog_material = 3876;
        public static final int abc_tooltip = 3877;
        public static final int activity_add_camera = 3878;
        public static final int activity_add_device = 3879;
        public static final int activity_add_hub = 3880;
        public static final int activity_add_hub_guide = 3881;
        public static final int activity_advance_setting = 3882;
        public static final int activity_buy_camera = 3883;
        public static final int activity_cam_setting_list = 3884;
        public static final int activity_camera_model = 3885;
        public static final int activity_camera_setting = 3886;
        public static final int activity_change_password = 3887;
        public static final int activity_create_account = 3888;
        public static final int activity_daily_videos = 3889;
        public static final int activity_edit_payment_card = 3890;
        public static final int activity_firmware_upgrad = 3891;
        public static final int activity_firmware_upgrade_legal_terms = 3892;
        public static final int activity_firmware_upgrade_process = 3893;
        public static final int activity_firmware_upgrade_status = 3894;
        public static final int activity_forgot_password = 3895;
        public static final int activity_geofence = 3896;
        public static final int activity_hub_setting_container = 3897;
        public static final int activity_hub_setting_detail = 3898;
        public static final int activity_location_recording = 3899;
        public static final int activity_login = 3900;
        public static final int activity_main = 3901;
        public static final int activity_marketing_info = 3902;
        public static final int activity_marketing_preference = 3903;
        public static final int activity_navi_drawer = 3904;
        public static final int activity_new_schedule = 3905;
        public static final int activity_playback = 3906;
        public static final int activity_plus_type = 3907;
        public static final int activity_quick_guide = 3908;
        public static final int activity_recording_setting = 3909;
        public static final int activity_rename_camera = 3910;
        public static final int activity_schedule = 3911;
        public static final int activity_splash_screen = 3912;
        public static final int activity_support_centre = 3913;
        public static final int activity_terms_ans_privacy = 3914;
        public static final int activity_tutorial = 3915;
        public static final int activity_update_term_policy = 3916;
        public static final int activity_upgrade_to_plus = 3917;
        public static final int activity_video_filter = 3918;
        public static final int activity_ycam_marketing = 3919;
        public static final int banner = 3920;
        public static final int browser_actions_context_menu_page = 3921;
        public static final int browser_actions_context_menu_row = 3922;
        public static final int calendar_item = 3923;
        public static final int cam_model_item = 3924;
        public static final int card = 3925;
        public static final int card_landscape_inner = 3926;
        public static final int card_portrait_inner = 3927;
        public static final int com_mixpanel_android_activity_notification_full = 3928;
        public static final int com_mixpanel_android_activity_notification_mini = 3929;
        public static final int com_mixpanel_android_activity_survey = 3930;
        public static final int com_mixpanel_android_first_choice_answer = 3931;
        public static final int com_mixpanel_android_last_choice_answer = 3932;
        public static final int com_mixpanel_android_middle_choice_answer = 3933;
        public static final int com_mixpanel_android_question_card = 3934;
        public static final int custom_dialog = 3935;
        public static final int daily_video_item = 3936;
        public static final int dashboard_item = 3937;
        public static final int design_bottom_navigation_item = 3938;
        public static final int design_bottom_sheet_dialog = 3939;
        public static final int design_layout_snackbar = 3940;
        public static final int design_layout_snackbar_include = 3941;
        public static final int design_layout_tab_icon = 3942;
        public static final int design_layout_tab_text = 3943;
        public static final int design_menu_item_action_area = 3944;
        public static final int design_navigation_item = 3945;
        public static final int design_navigation_item_header = 3946;
        public static final int design_navigation_item_separator = 3947;
        public static final int design_navigation_item_subheader = 3948;
        public static final int design_navigation_menu = 3949;
        public static final int design_navigation_menu_item = 3950;
        public static final int design_text_input_end_icon = 3951;
        public static final int design_text_input_start_icon = 3952;
        public static final int dp_example = 3953;
        public static final int event_hub_item = 3954;
        public static final int event_item = 3955;
        public static final int evo_scan_item = 3956;
        public static final int exo_list_divider = 3957;
        public static final int exo_playback_control_view = 3958;
        public static final int exo_player_control_view = 3959;
        public static final int exo_player_view = 3960;
        public static final int exo_simple_player_view = 3961;
        public static final int exo_track_selection_dialog = 3962;
        public static final int expandable_goup_item = 3963;
        public static final int fragment_about = 3964;
        public static final int fragment_account_settings = 3965;
        public static final int fragment_account_subscriptions = 3966;
        public static final int fragment_add_hub = 3967;
        public static final int fragment_add_sensor = 3968;
        public static final int fragment_alarm_dashboard = 3969;
        public static final int fragment_alarm_setting = 3970;
        public static final int fragment_cam_live = 3971;
        public static final int fragment_camera_info = 3972;
        public static final int fragment_camera_settings = 3973;
        public static final int fragment_camera_status = 3974;
        public static final int fragment_change_name = 3975;
        public static final int fragment_daily_video_list = 3976;
        public static final int fragment_dashboard = 3977;
        public static final int fragment_evo_camera_scan = 3978;
        public static final int fragment_favourite_videos = 3979;
        public static final int fragment_hub_setting = 3980;
        public static final int fragment_main_screen_slide_page = 3981;
        public static final int fragment_motion_detection = 3982;
        public static final int fragment_my_video = 3983;
        public static final int fragment_my_videos = 3984;
        public static final int fragment_plus_package = 3985;
        public static final int fragment_recent_event = 3986;
        public static final int fragment_sensor_model = 3987;
        public static final int fragment_sensor_override = 3988;
        public static final int fragment_set_interval = 3989;
        public static final int fragment_setup_info = 3990;
        public static final int fragment_support = 3991;
        public static final int fragment_timezone = 3992;
        public static final int fragment_tutorial_slider_page = 3993;
        public static final int fragment_wifi_list = 3994;
        public static final int guide_item = 3995;
        public static final int image = 3996;
        public static final int interval_item = 3997;
        public static final int layout_alarm_dashboard = 3998;
        public static final int layout_delete_reason_with_spinner = 3999;
        public static final int layout_snackbar_sevens_day = 4000;
        public static final int layout_text_input = 4001;
        public static final int location_permission_disclosure = 4002;
        public static final int material_chip_input_combo = 4003;
        public static final int material_clock_display = 4004;
        public static final int material_clock_display_divider = 4005;
        public static final int material_clock_period_toggle = 4006;
        public static final int material_clock_period_toggle_land = 4007;
        public static final int material_clockface_textview = 4008;
        public static final int material_clockface_view = 4009;
        public static final int material_radial_view_group = 4010;
        public static final int material_textinput_timepicker = 4011;
        public static final int material_time_chip = 4012;
        public static final int material_time_input = 4013;
        public static final int material_timepicker = 4014;
        public static final int material_timepicker_dialog = 4015;
        public static final int material_timepicker_textinput_display = 4016;
        public static final int mfa_code_layout = 4017;
        public static final int modal = 4018;
        public static final int modal_portrait_inner = 4019;
        public static final int mtrl_alert_dialog = 4020;
        public static final int mtrl_alert_dialog_actions = 4021;
        public static final int mtrl_alert_dialog_title = 4022;
        public static final int mtrl_alert_select_dialog_item = 4023;
        public static final int mtrl_alert_select_dialog_multichoice = 4024;
        public static final int mtrl_alert_select_dialog_singlechoice = 4025;
        public static final int mtrl_calendar_day = 4026;
        public static final int mtrl_calendar_day_of_week = 4027;
        public static final int mtrl_calendar_days_of_week = 4028;
        public static final int mtrl_calendar_horizontal = 4029;
        public static final int mtrl_calendar_month = 4030;
        public static final int mtrl_calendar_month_labeled = 4031;
        public static final int mtrl_calendar_month_navigation = 4032;
        public static final int mtrl_calendar_months = 4033;
        public static final int mtrl_calendar_vertical = 4034;
        public static final int mtrl_calendar_year = 4035;
        public static final int mtrl_layout_snackbar = 4036;
        public static final int mtrl_layout_snackbar_include = 4037;
        public static final int mtrl_picker_actions = 4038;
        public static final int mtrl_picker_dialog = 4039;
        public static final int mtrl_picker_fullscreen = 4040;
        public static final int mtrl_picker_header_dialog = 4041;
        public static final int mtrl_picker_header_fullscreen = 4042;
        public static final int mtrl_picker_header_selection_text = 4043;
        public static final int mtrl_picker_header_title_text = 4044;
        public static final int mtrl_picker_header_toggle = 4045;
        public static final int mtrl_picker_text_input_date = 4046;
        public static final int mtrl_picker_text_input_date_range = 4047;
        public static final int navi_drawer_header = 4048;
        public static final int notification_action = 4049;
        public static final int notification_action_tombstone = 4050;
        public static final int notification_media_action = 4051;
        public static final int notification_media_cancel_action = 4052;
        public static final int notification_template_big_media = 4053;
        public static final int notification_template_big_media_custom = 4054;
        public static final int notification_template_big_media_narrow = 4055;
        public static final int notification_template_big_media_narrow_custom = 4056;
        public static final int notification_template_custom_big = 4057;
        public static final int notification_template_icon_group = 4058;
        public static final int notification_template_lines_media = 4059;
        public static final int notification_template_media = 4060;
        public static final int notification_template_media_custom = 4061;
        public static final int notification_template_part_chronometer = 4062;
        public static final int notification_template_part_time = 4063;
        public static final int picker_dialog_view = 4064;
        public static final int product_modal_single_item = 4065;
        public static final int progress_hud_lib = 4066;
        public static final int room_setting_item = 4067;
        public static final int schedule_item_layout = 4068;
        public static final int sdp_example = 4069;
        public static final int select_dialog_item_material = 4070;
        public static final int select_dialog_multichoice_material = 4071;
        public static final int select_dialog_singlechoice_material = 4072;
        public static final int sensor_option_dialog = 4073;
        public static final int show_schedule_item_day = 4074;
        public static final int show_schedule_item_time = 4075;
        public static final int simple_item = 4076;
        public static final int simple_item_header = 4077;
        public static final int snack_bar_custom = 4078;
        public static final int snack_bar_list_item = 4079;
        public static final int sp_example = 4080;
        public static final int ssp_example = 4081;
        public static final int support_simple_spinner_dropdown_item = 4082;
        public static final int tab_item = 4083;
        public static final int test_action_chip = 4084;
        public static final int test_chip_zero_corner_radius = 4085;
        public static final int test_design_checkbox = 4086;
        public static final int test_design_radiobutton = 4087;
        public static final int test_reflow_chipgroup = 4088;
        public static final int test_toolbar = 4089;
        public static final int test_toolbar_custom_background = 4090;
        public static final int test_toolbar_elevation = 4091;
        public static final int test_toolbar_surface = 4092;
        public static final int text_view_with_line_height_from_appearance = 4093;
        public static final int text_view_with_line_height_from_layout = 4094;
        public static final int text_view_with_line_height_from_style = 4095;
        public static final int text_view_with_theme_line_height = 4096;
        public static final int text_view_without_line_height = 4097;
        public static final int video_item = 4098;
        public static final int wifi_list_item = 4099;
    }

    /**
     * These are identifiers of integer resources, not the integer values themselves. For example,
     * design_snackbar_text_max_lines holds 3832, which is looked up as a resource and is not a
     * line count. The block runs without gaps from 3821 to 3849, ending one before the first
     * layout id (3850).
     */
    public static final class integer {
        public static final int abc_config_activityDefaultDur = 3821;
        public static final int abc_config_activityShortDur = 3822;
        public static final int app_bar_elevation_anim_duration = 3823;
        public static final int bottom_sheet_slide_duration = 3824;
        public static final int cancel_button_image_alpha = 3825;
        public static final int config_tooltipAnimTime = 3826;
        public static final int default_circle_indicator_orientation = 3827;
        public static final int default_title_indicator_footer_indicator_style = 3828;
        public static final int default_title_indicator_line_position = 3829;
        public static final int default_underline_indicator_fade_delay = 3830;
        public static final int default_underline_indicator_fade_length = 3831;
        public static final int design_snackbar_text_max_lines = 3832;
        public static final int design_tab_indicator_anim_duration_ms = 3833;
        public static final int exo_media_button_opacity_percentage_disabled = 3834;
        public static final int exo_media_button_opacity_percentage_enabled = 3835;
        /**
         * Like the rest of this class, this number (3836) names a resource to look up. It is not a
         * version number and should not be compared as one.
         */
        public static final int google_play_services_version = 3836;
        public static final int hide_password_duration = 3837;
        public static final int mtrl_badge_max_character_count = 3838;
        public static final int mtrl_btn_anim_delay_ms = 3839;
        public static final int mtrl_btn_anim_duration_ms = 3840;
        public static final int mtrl_calendar_header_orientation = 3841;
        public static final int mtrl_calendar_selection_text_lines = 3842;
        public static final int mtrl_calendar_year_selector_span = 3843;
        public static final int mtrl_card_anim_delay_ms = 3844;
        public static final int mtrl_card_anim_duration_ms = 3845;
        public static final int mtrl_chip_anim_duration = 3846;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3847;
        public static final int show_password_duration = 3848;
        public static final int status_bar_notification_info_maxnum = 3849;
    }

    /**
     * View ids follow case-sensitive character order, so every upper-case name comes first.
     * TOP_START is 2990 and the first lower-case name, about_list, follows at 2991. The ids run
     * without gaps from 2977 to 3099, one per name.
     */
    public static final class id {
        public static final int ALT = 2977;
        public static final int BOTTOM_END = 2978;
        public static final int BOTTOM_START = 2979;
        public static final int CTRL = 2980;
        public static final int FUNCTION = 2981;
        public static final int META = 2982;
        public static final int NO_DEBUG = 2983;
        public static final int SHIFT = 2984;
        public static final int SHOW_ALL = 2985;
        public static final int SHOW_PATH = 2986;
        public static final int SHOW_PROGRESS = 2987;
        public static final int SYM = 2988;
        public static final int TOP_END = 2989;
        public static final int TOP_START = 2990;
        public static final int about_list = 2991;
        public static final int accelerate = 2992;
        public static final int accessibility_action_clickable_span = 2993;
        /**
         * Numeric suffixes are ordered as text, not as numbers, so accessibility_custom_action_10
         * (2996) comes before accessibility_custom_action_2 (3006). Adding a suffix to the _0
         * value does not give that suffix's id: 2994 + 2 = 2996, which is _10, not _2.
         */
        public static final int accessibility_custom_action_0 = 2994;
        public static final int accessibility_custom_action_1 = 2995;
        public static final int accessibility_custom_action_10 = 2996;
        public static final int accessibility_custom_action_11 = 2997;
        public static final int accessibility_custom_action_12 = 2998;
        public static final int accessibility_custom_action_13 = 2999;
        public static final int accessibility_custom_action_14 = 3000;
        public static final int accessibility_custom_action_15 = 3001;
        public static final int accessibility_custom_action_16 = 3002;
        public static final int accessibility_custom_action_17 = 3003;
        public static final int accessibility_custom_action_18 = 3004;
        public static final int accessibility_custom_action_19 = 3005;
        public static final int accessibility_custom_action_2 = 3006;
        public static final int accessibility_custom_action_20 = 3007;
        public static final int accessibility_custom_action_21 = 3008;
        public static final int accessibility_custom_action_22 = 3009;
        public static final int accessibility_custom_action_23 = 3010;
        public static final int accessibility_custom_action_24 = 3011;
        public static final int accessibility_custom_action_25 = 3012;
        public static final int accessibility_custom_action_26 = 3013;
        public static final int accessibility_custom_action_27 = 3014;
        public static final int accessibility_custom_action_28 = 3015;
        public static final int accessibility_custom_action_29 = 3016;
        public static final int accessibility_custom_action_3 = 3017;
        public static final int accessibility_custom_action_30 = 3018;
        public static final int accessibility_custom_action_31 = 3019;
        public static final int accessibility_custom_action_4 = 3020;
        public static final int accessibility_custom_action_5 = 3021;
        public static final int accessibility_custom_action_6 = 3022;
        public static final int accessibility_custom_action_7 = 3023;
        public static final int accessibility_custom_action_8 = 3024;
        public static final int accessibility_custom_action_9 = 3025;
        public static final int action0 = 3026;
        public static final int action_bar = 3027;
        public static final int action_bar_activity_content = 3028;
        public static final int action_bar_container = 3029;
        public static final int action_bar_root = 3030;
        public static final int action_bar_spinner = 3031;
        public static final int action_bar_subtitle = 3032;
        public static final int action_bar_title = 3033;
        public static final int action_container = 3034;
        public static final int action_context_bar = 3035;
        public static final int action_divider = 3036;
        public static final int action_image = 3037;
        public static final int action_menu_divider = 3038;
        public static final int action_menu_presenter = 3039;
        public static final int action_mode_bar = 3040;
        public static final int action_mode_bar_stub = 3041;
        public static final int action_mode_close_button = 3042;
        public static final int action_text = 3043;
        public static final int actions = 3044;
        public static final int activity_chooser_view_content = 3045;
        public static final int activity_main_videoview = 3046;
        public static final int add = 3047;
        public static final int add_hub_button = 3048;
        public static final int add_hub_text = 3049;
        public static final int add_hub_webview = 3050;
        public static final int add_sensor_webview = 3051;
        public static final int adjust_height = 3052;
        public static final int adjust_width = 3053;
        public static final int alertTitle = 3054;
        public static final int aligned = 3055;
        public static final int all = 3056;
        public static final int always = 3057;
        public static final int animateToEnd = 3058;
        public static final int animateToStart = 3059;
        public static final int armed = 3060;
        public static final int asConfigured = 3061;
        public static final int async = 3062;
        public static final int auto = 3063;
        public static final int autoComplete = 3064;
        public static final int autoCompleteToEnd = 3065;
        public static final int autoCompleteToStart = 3066;
        public static final int banner_body = 3067;
        public static final int banner_content_root = 3068;
        public static final int banner_image = 3069;
        public static final int banner_root = 3070;
        public static final int banner_title = 3071;
        public static final int barrier = 3072;
        public static final int baseline = 3073;
        public static final int beginOnFirstDraw = 3074;
        public static final int beginning = 3075;
        public static final int blocking = 3076;
        public static final int body_scroll = 3077;
        public static final int bottom = 3078;
        public static final int bounce = 3079;
        public static final int browser_actions_header_text = 3080;
        public static final int browser_actions_menu_item_icon = 3081;
        public static final int browser_actions_menu_item_text = 3082;
        public static final int browser_actions_menu_items = 3083;
        public static final int browser_actions_menu_view = 3084;
        /**
         * btAllow (3085) sorts before btnAgree (3089) because the upper-case 'A' precedes the
         * lower-case 'n' at the third character.
         */
        public static final int btAllow = 3085;
        public static final int btCancel = 3086;
        public static final int btClose = 3087;
        public static final int btOk = 3088;
        public static final int btnAgree = 3089;
        public static final int btnAuth = 3090;
        public static final int btnCancel = 3091;
        public static final int btnContinue = 3092;
        /**
         * btnResend (3093) comes before btn_alarm_log (3094) because the upper-case 'R' sorts
         * before the underscore. The underscore in turn sorts before every lower-case letter, so
         * all btn_ names follow all btnX names.
         */
        public static final int btnResend = 3093;
        public static final int btn_alarm_log = 3094;
        public static final int btn_cancel_auto_renew = 3095;
        public static final int btn_continue = 3096;
        public static final int btn_firmware_update = 3097;
        public static final int btn_get_pwd = 3098;
        public static final int btn_legal_terms_accepted = 3099;
    }
}
