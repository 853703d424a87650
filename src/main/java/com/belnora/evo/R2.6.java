package com.belnora.evo;

/**
 * Holds only named int constants grouped by resource kind. Each field is static final and set from
 * an int literal, so it is a compile-time constant. javac copies the number into every class that
 * reads it, and these fields can be used as annotation values and switch case labels. If a number
 * here changes, any class compiled against the old one keeps the old number until it is
 * recompiled.
 */
public final class R2 {
    /**
     * Drawable names map to 2530 through 2760, which is 231 entries with exactly one value per
     * name. Values rise by one in plain character order of the names, so the position in this list
     * fixes the number. Inserting a name in the middle without keeping the existing numbers would
     * shift every later value and break any compiled caller that still holds the old ones.
     */
    public static final class drawable {
        /**
         * The sequence starts here, so the entry at zero-based position n has value 2530 + n. For
         * example, abc_btn_check_material is at position 3 and has 2533.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2530;
        public static final int abc_action_bar_item_background_material = 2531;
        public static final int abc_btn_borderless_material = 2532;
        public static final int abc_btn_check_material = 2533;
        public static final int abc_btn_check_material_anim = 2534;
        public static final int abc_btn_check_to_on_mtrl_000 = 2535;
        public static final int abc_btn_check_to_on_mtrl_015 = 2536;
        public static final int abc_btn_colored_material = 2537;
        public static final int abc_btn_default_mtrl_shape = 2538;
        public static final int abc_btn_radio_material = 2539;
        public static final int abc_btn_radio_material_anim = 2540;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2541;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2542;
        /**
         * Character order puts 00001 before 00012, matching the numbers 2543 and 2544. This is
         * character order, not numeric order of the suffixes.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2543;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2544;
        public static final int abc_cab_background_internal_bg = 2545;
        public static final int abc_cab_background_top_material = 2546;
        public static final int abc_cab_background_top_mtrl_alpha = 2547;
        public static final int abc_control_background_material = 2548;
        public static final int abc_dialog_material_background = 2549;
        public static final int abc_edit_text_material = 2550;
        public static final int abc_ic_ab_back_material = 2551;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2552;
        public static final int abc_ic_clear_material = 2553;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2554;
        public static final int abc_ic_go_search_api_material = 2555;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2556;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2557;
        public static final int abc_ic_menu_overflow_material = 2558;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2559;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2560;
        public static final int abc_ic_menu_share_mtrl_alpha = 2561;
        public static final int abc_ic_search_api_material = 2562;
        public static final int abc_ic_star_black_16dp = 2563;
        public static final int abc_ic_star_black_36dp = 2564;
        public static final int abc_ic_star_black_48dp = 2565;
        public static final int abc_ic_star_half_black_16dp = 2566;
        public static final int abc_ic_star_half_black_36dp = 2567;
        public static final int abc_ic_star_half_black_48dp = 2568;
        public static final int abc_ic_voice_search_api_material = 2569;
        public static final int abc_item_background_holo_dark = 2570;
        public static final int abc_item_background_holo_light = 2571;
        public static final int abc_list_divider_material = 2572;
        public static final int abc_list_divider_mtrl_alpha = 2573;
        public static final int abc_list_focused_holo = 2574;
        public static final int abc_list_longpressed_holo = 2575;
        public static final int abc_list_pressed_holo_dark = 2576;
        public static final int abc_list_pressed_holo_light = 2577;
        public static final int abc_list_selector_background_transition_holo_dark = 2578;
        public static final int abc_list_selector_background_transition_holo_light = 2579;
        public static final int abc_list_selector_disabled_holo_dark = 2580;
        public static final int abc_list_selector_disabled_holo_light = 2581;
        public static final int abc_list_selector_holo_dark = 2582;
        public static final int abc_list_selector_holo_light = 2583;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2584;
        public static final int abc_popup_background_mtrl_mult = 2585;
        public static final int abc_ratingbar_indicator_material = 2586;
        public static final int abc_ratingbar_material = 2587;
        public static final int abc_ratingbar_small_material = 2588;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2589;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2590;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2591;
        public static final int abc_scrubber_primary_mtrl_alpha = 2592;
        public static final int abc_scrubber_track_mtrl_alpha = 2593;
        public static final int abc_seekbar_thumb_material = 2594;
        public static final int abc_seekbar_tick_mark_material = 2595;
        public static final int abc_seekbar_track_material = 2596;
        public static final int abc_spinner_mtrl_am_alpha = 2597;
        public static final int abc_spinner_textfield_background_material = 2598;
        public static final int abc_switch_thumb_material = 2599;
        public static final int abc_switch_track_mtrl_alpha = 2600;
        public static final int abc_tab_indicator_material = 2601;
        public static final int abc_tab_indicator_mtrl_alpha = 2602;
        public static final int abc_text_cursor_material = 2603;
        public static final int abc_text_select_handle_left_mtrl_dark = 2604;
        public static final int abc_text_select_handle_left_mtrl_light = 2605;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2606;
        public static final int abc_text_select_handle_middle_mtrl_light = 2607;
        public static final int abc_text_select_handle_right_mtrl_dark = 2608;
        public static final int abc_text_select_handle_right_mtrl_light = 2609;
        public static final int abc_textfield_activated_mtrl_alpha = 2610;
        public static final int abc_textfield_default_mtrl_alpha = 2611;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2612;
        public static final int abc_textfield_search_default_mtrl_alpha = 2613;
        public static final int abc_textfield_search_material = 2614;
        public static final int abc_vector_test = 2615;
        /**
         * Numbering continues straight on from the previous group, 2615 to 2616, with no gap at a
         * prefix change. The value depends only on sort position, not on the name prefix.
         */
        public static final int app_large_icon = 2616;
        public static final int app_small_icon = 2617;
        public static final int avd_hide_password = 2618;
        public static final int avd_show_password = 2619;
        public static final int bg_highlight_today = 2620;
        public static final int bg_main_1 = 2621;
        public static final int bg_main_2 = 2622;
        public static final int bg_main_3 = 2623;
        public static final int black_bullet = 2624;
        public static final int black_stroke = 2625;
        public static final int btn_activity_feed = 2626;
        public static final int btn_activity_feed_off = 2627;
        public static final int btn_activity_feed_on = 2628;
        public static final int btn_add = 2629;
        public static final int btn_arrow_right = 2630;
        public static final int btn_cam_switch_off = 2631;
        public static final int btn_cam_switch_on = 2632;
        /**
         * Sorting is by the whole name, so btn_checkbox_* falls between btn_cam_* and btn_clear. A
         * name's neighbours in the list, not its prefix, decide where it goes.
         */
        public static final int btn_checkbox_checked_mtrl = 2633;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2634;
        public static final int btn_checkbox_unchecked_mtrl = 2635;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2636;
        public static final int btn_clear = 2637;
        public static final int btn_header_add = 2638;
        public static final int btn_play = 2639;
        public static final int btn_radio_off_mtrl = 2640;
        public static final int btn_radio_off_to_on_mtrl_animation = 2641;
        public static final int btn_radio_on_mtrl = 2642;
        public static final int btn_radio_on_to_off_mtrl_animation = 2643;
        public static final int btn_record = 2644;
        public static final int btn_remote_arm = 2645;
        public static final int btn_remote_armed_off = 2646;
        public static final int btn_remote_armed_on = 2647;
        public static final int btn_remote_disarmed = 2648;
        public static final int btn_remote_disarmed_off = 2649;
        public static final int btn_remote_disarmed_on = 2650;
        public static final int btn_remote_home = 2651;
        public static final int btn_remote_home_off = 2652;
        public static final int btn_remote_home_on = 2653;
        public static final int btn_remote_plus = 2654;
        public static final int btn_remote_plus_off = 2655;
        public static final int btn_remote_plus_on = 2656;
        public static final int btn_settings_contact_default = 2657;
        public static final int btn_settings_motion_default = 2658;
        public static final int btn_settings_petmotion_default = 2659;
        public static final int btn_settings_remote_default = 2660;
        public static final int btn_settings_solarsiren_default = 2661;
        public static final int btn_snapshot_mode = 2662;
        public static final int btn_stop_record = 2663;
        public static final int circle_grey = 2664;
        public static final int circle_white = 2665;
        public static final int circular_progress = 2666;
        public static final int collapse = 2667;
        public static final int com_mixpanel_android_arrowleft = 2668;
        public static final int com_mixpanel_android_arrowleft_faded = 2669;
        public static final int com_mixpanel_android_arrowleft_insets = 2670;
        public static final int com_mixpanel_android_arrowleft_states = 2671;
        public static final int com_mixpanel_android_arrowright = 2672;
        public static final int com_mixpanel_android_arrowright_faded = 2673;
        public static final int com_mixpanel_android_arrowright_insets = 2674;
        public static final int com_mixpanel_android_arrowright_states = 2675;
        public static final int com_mixpanel_android_checkmark = 2676;
        public static final int com_mixpanel_android_checkmark_states = 2677;
        public static final int com_mixpanel_android_choice_first_states = 2678;
        public static final int com_mixpanel_android_choice_last_states = 2679;
        public static final int com_mixpanel_android_choice_middle_states = 2680;
        public static final int com_mixpanel_android_close = 2681;
        public static final int com_mixpanel_android_cta_button = 2682;
        public static final int com_mixpanel_android_cta_button_highlight = 2683;
        public static final int com_mixpanel_android_ic_bell = 2684;
        public static final int com_mixpanel_android_ic_clipboard_checkmark = 2685;
        public static final int com_mixpanel_android_ic_coin = 2686;
        public static final int com_mixpanel_android_ic_flag = 2687;
        public static final int com_mixpanel_android_ic_gear = 2688;
        public static final int com_mixpanel_android_ic_inbox = 2689;
        public static final int com_mixpanel_android_ic_megaphone = 2690;
        public static final int com_mixpanel_android_ic_phone = 2691;
        public static final int com_mixpanel_android_ic_rocket = 2692;
        public static final int com_mixpanel_android_ic_sale_tag = 2693;
        public static final int com_mixpanel_android_ic_sync = 2694;
        public static final int com_mixpanel_android_ic_trophy = 2695;
        public static final int com_mixpanel_android_ic_vip = 2696;
        public static final int com_mixpanel_android_ic_warning = 2697;
        public static final int com_mixpanel_android_logo = 2698;
        public static final int com_mixpanel_android_nocolor_list = 2699;
        public static final int com_mixpanel_android_rounded_bottom = 2700;
        public static final int com_mixpanel_android_rounded_bottom_selected = 2701;
        public static final int com_mixpanel_android_rounded_top = 2702;
        public static final int com_mixpanel_android_rounded_top_selected = 2703;
        public static final int com_mixpanel_android_square = 2704;
        public static final int com_mixpanel_android_square_dropshadow = 2705;
        public static final int com_mixpanel_android_square_nodropshadow = 2706;
        public static final int com_mixpanel_android_square_selected = 2707;
        public static final int com_mixpanel_android_text_answer_border = 2708;
        public static final int common_full_open_on_phone = 2709;
        public static final int common_google_signin_btn_icon_dark = 2710;
        public static final int common_google_signin_btn_icon_dark_focused = 2711;
        public static final int common_google_signin_btn_icon_dark_normal = 2712;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2713;
        public static final int common_google_signin_btn_icon_disabled = 2714;
        public static final int common_google_signin_btn_icon_light = 2715;
        public static final int common_google_signin_btn_icon_light_focused = 2716;
        public static final int common_google_signin_btn_icon_light_normal = 2717;
        public static final int common_google_signin_btn_icon_light_normal_background = 2718;
        public static final int common_google_signin_btn_text_dark = 2719;
        public static final int common_google_signin_btn_text_dark_focused = 2720;
        public static final int common_google_signin_btn_text_dark_normal = 2721;
        public static final int common_google_signin_btn_text_dark_normal_background = 2722;
        public static final int common_google_signin_btn_text_disabled = 2723;
        public static final int common_google_signin_btn_text_light = 2724;
        public static final int common_google_signin_btn_text_light_focused = 2725;
        public static final int common_google_signin_btn_text_light_normal = 2726;
        public static final int common_google_signin_btn_text_light_normal_background = 2727;
        public static final int custom_radius_button = 2728;
        public static final int custom_radius_button_white_border = 2729;
        public static final int design_bottom_navigation_item_background = 2730;
        public static final int design_fab_background = 2731;
        public static final int design_ic_visibility = 2732;
        public static final int design_ic_visibility_off = 2733;
        public static final int design_password_eye = 2734;
        public static final int design_snackbar_background = 2735;
        public static final int drawer_shadow = 2736;
        public static final int evo_connect_server = 2737;
        public static final int exo_controls_fastforward = 2738;
        public static final int exo_controls_fullscreen_enter = 2739;
        public static final int exo_controls_fullscreen_exit = 2740;
        public static final int exo_controls_next = 2741;
        public static final int exo_controls_pause = 2742;
        public static final int exo_controls_play = 2743;
        public static final int exo_controls_previous = 2744;
        public static final int exo_controls_repeat_all = 2745;
        public static final int exo_controls_repeat_off = 2746;
        public static final int exo_controls_repeat_one = 2747;
        public static final int exo_controls_rewind = 2748;
        public static final int exo_controls_shuffle_off = 2749;
        public static final int exo_controls_shuffle_on = 2750;
        public static final int exo_controls_vr = 2751;
        public static final int exo_edit_mode_logo = 2752;
        public static final int exo_icon_circular_play = 2753;
        public static final int exo_icon_fastforward = 2754;
        public static final int exo_icon_fullscreen_enter = 2755;
        public static final int exo_icon_fullscreen_exit = 2756;
        public static final int exo_icon_next = 2757;
        public static final int exo_icon_pause = 2758;
        public static final int exo_icon_play = 2759;
        /**
         * This is the last drawable, at 2530 + 230 = 2760. No constant in this file uses any value
         * from 2761 to 3629.
         */
        public static final int exo_icon_previous = 2760;
    }

    /**
     * View ids map to 3630 through 3820, which is 191 entries, using the same rule of one value
     * per name rising by one in character order. This range does not overlap the drawable range,
     * so within this file each number belongs to exactly one field. Names here are separate fields
     * from anything in drawable, even when read together as R2.id.x and R2.drawable.x.
     */
    public static final class id {
        /**
         * The first id has 3630, so the entry at zero-based position n is 3630 + n. For example,
         * start is at position 5 and has 3635.
         */
        public static final int square = 3630;
        public static final int src_atop = 3631;
        public static final int src_in = 3632;
        public static final int src_over = 3633;
        public static final int standard = 3634;
        public static final int start = 3635;
        /**
         * The longer names follow their prefix start because a name always sorts after any prefix
         * of itself. So start is 3635, then startHorizontal is 3636, startToEnd is 3637 and
         * startVertical is 3638.
         */
        public static final int startHorizontal = 3636;
        public static final int startToEnd = 3637;
        public static final int startVertical = 3638;
        /**
         * staticLayout follows startVertical because 'i' sorts after 'r' at the fifth character.
         * Order is decided at the first differing character, not by length.
         */
        public static final int staticLayout = 3639;
        public static final int staticPostLayout = 3640;
        public static final int status_bar_latest_event_content = 3641;
        public static final int stop = 3642;
        public static final int stretch = 3643;
        public static final int submenuarrow = 3644;
        public static final int submit_area = 3645;
        public static final int subscription_webview = 3646;
        public static final int support_list = 3647;
        public static final int surface_live_view = 3648;
        public static final int surface_view = 3649;
        public static final int surname = 3650;
        public static final int swipe_refresh_daily_video = 3651;
        public static final int swipe_refresh_dashboard = 3652;
        public static final int swipe_refresh_event = 3653;
        public static final int swipe_refresh_favs = 3654;
        public static final int switch_item = 3655;
        public static final int switch_marketing_pref = 3656;
        public static final int switch_promotion = 3657;
        public static final int switch_pwd = 3658;
        public static final int switch_recording = 3659;
        public static final int tabMode = 3660;
        public static final int tag_accessibility_actions = 3661;
        public static final int tag_accessibility_clickable_spans = 3662;
        public static final int tag_accessibility_heading = 3663;
        public static final int tag_accessibility_pane_title = 3664;
        public static final int tag_screen_reader_focusable = 3665;
        public static final int tag_transition_group = 3666;
        public static final int tag_unhandled_key_event_manager = 3667;
        public static final int tag_unhandled_key_listeners = 3668;
        public static final int test_checkbox_android_button_tint = 3669;
        public static final int test_checkbox_app_button_tint = 3670;
        public static final int test_radiobutton_android_button_tint = 3671;
        public static final int test_radiobutton_app_button_tint = 3672;
        public static final int text = 3673;
        /**
         * Order is by character code: '2' (50) sorts before 'E' (69) and 'S' (83). That gives text
         * 3673, text2 3674, textEnd 3675.
         */
        public static final int text2 = 3674;
        public static final int textEnd = 3675;
        public static final int textSpacerNoButtons = 3676;
        public static final int textSpacerNoTitle = 3677;
        public static final int textStart = 3678;
        public static final int textTop = 3679;
        /**
         * Underscore (95) sorts after the uppercase letters and before the lowercase letters. So
         * text_camera_setting comes after textTop and before textinput_counter.
         */
        public static final int text_camera_setting = 3680;
        public static final int text_hub_setting = 3681;
        public static final int text_input = 3682;
        public static final int text_input_end_icon = 3683;
        public static final int text_input_error_icon = 3684;
        public static final int text_input_start_icon = 3685;
        public static final int text_view_connection = 3686;
        public static final int text_view_connection_fix = 3687;
        public static final int text_view_mode = 3688;
        public static final int text_view_mode_fix = 3689;
        public static final int text_view_source = 3690;
        public static final int text_view_source_fix = 3691;
        /**
         * textinput_* follows text_view_* because 'i' (105) sorts after '_' (95) at the fifth
         * character.
         */
        public static final int textinput_counter = 3692;
        public static final int textinput_error = 3693;
        public static final int textinput_helper_text = 3694;
        public static final int textinput_placeholder = 3695;
        public static final int textinput_prefix_text = 3696;
        public static final int textinput_suffix_text = 3697;
        public static final int texture_view = 3698;
        public static final int til_purpose = 3699;
        public static final int til_rename = 3700;
        public static final int time = 3701;
        public static final int title = 3702;
        /**
         * titleDividerNoCustom (3703) sorts before title_template (3704) because 'D' (68) is below
         * '_' (95).
         */
        public static final int titleDividerNoCustom = 3703;
        public static final int title_template = 3704;
        public static final int toggle = 3705;
        public static final int toolbar = 3706;
        public static final int top = 3707;
        public static final int topPanel = 3708;
        public static final int touch_outside = 3709;
        public static final int transitionToEnd = 3710;
        public static final int transitionToStart = 3711;
        public static final int transition_current_scene = 3712;
        public static final int transition_layout_save = 3713;
        public static final int transition_position = 3714;
        public static final int transition_scene_layoutid_cache = 3715;
        public static final int transition_transform = 3716;
        public static final int triangle = 3717;
        /**
         * Names starting with uppercase letters after the prefix, such as tvProductModalName and
         * txtCopyright, come before txt_ names for the same reason. An uppercase letter sorts
         * before '_'.
         */
        public static final int tvProductModalName = 3718;
        public static final int txtCopyright = 3719;
        public static final int txtDescription = 3720;
        public static final int txtDisable = 3721;
        public static final int txtHubItem = 3722;
        public static final int txtHubName = 3723;
        public static final int txtInterval = 3724;
        public static final int txtMess = 3725;
        public static final int txtName = 3726;
        public static final int txtRemove = 3727;
        public static final int txtScheduleDay = 3728;
        public static final int txtScheduleTime = 3729;
        public static final int txtSensorId = 3730;
        public static final int txtSubtitle = 3731;
        public static final int txtTimer = 3732;
        public static final int txtTitle = 3733;
        /**
         * The txt_ block sits between txtTitle and txtnotFound. '_' sorts after 'T' and before
         * 'n', so txt_account_name at 3734 directly follows txtTitle at 3733.
         */
        public static final int txt_account_name = 3734;
        public static final int txt_app_version = 3735;
        public static final int txt_audit_event_name = 3736;
        public static final int txt_audit_event_time = 3737;
        public static final int txt_btn_legal_terms_not_accepted = 3738;
        public static final int txt_cam_name = 3739;
        public static final int txt_camera_mac = 3740;
        public static final int txt_camera_name = 3741;
        public static final int txt_camera_type = 3742;
        public static final int txt_cancel = 3743;
        public static final int txt_day = 3744;
        public static final int txt_description = 3745;
        public static final int txt_event_action = 3746;
        public static final int txt_event_name = 3747;
        public static final int txt_event_time = 3748;
        public static final int txt_expiry_date = 3749;
        public static final int txt_firmware_version = 3750;
        public static final int txt_forgot_pwd = 3751;
        public static final int txt_guide1 = 3752;
        public static final int txt_guide2 = 3753;
        public static final int txt_guide3 = 3754;
        public static final int txt_header = 3755;
        public static final int txt_header_info = 3756;
        public static final int txt_hub_setup_guide = 3757;
        public static final int txt_illustration = 3758;
        public static final int txt_instruction = 3759;
        public static final int txt_item_description = 3760;
        public static final int txt_item_name = 3761;
        public static final int txt_legal_note = 3762;
        public static final int txt_legal_terms_header = 3763;
        public static final int txt_month = 3764;
        public static final int txt_msg = 3765;
        public static final int txt_navi_header = 3766;
        public static final int txt_next = 3767;
        public static final int txt_no_video = 3768;
        public static final int txt_offline = 3769;
        public static final int txt_plus_type = 3770;
        public static final int txt_previous = 3771;
        public static final int txt_product_name = 3772;
        public static final int txt_snack_bar = 3773;
        public static final int txt_ssid = 3774;
        public static final int txt_status = 3775;
        public static final int txt_status_message = 3776;
        public static final int txt_terms_and_privacy = 3777;
        public static final int txt_timer = 3778;
        public static final int txt_title = 3779;
        public static final int txt_video_count = 3780;
        public static final int txt_video_length = 3781;
        public static final int txt_video_time = 3782;
        public static final int txt_wifi_msg = 3783;
        /**
         * txtnotFound is placed after the whole txt_ block: after txt_wifi_msg at 3783 and before
         * unchecked at 3785.
         */
        public static final int txtnotFound = 3784;
        public static final int unchecked = 3785;
        public static final int underline = 3786;
        public static final int uniform = 3787;
        public static final int unlabeled = 3788;
        public static final int up = 3789;
        public static final int updatePercentageText = 3790;
        public static final int useLogo = 3791;
        public static final int user_setting_list = 3792;
        public static final int veiwLine = 3793;
        public static final int video_decoder_gl_surface_view = 3794;
        public static final int video_live_view_vga = 3795;
        public static final int video_type_list = 3796;
        public static final int video_view_playback = 3797;
        public static final int video_view_tutorial = 3798;
        public static final int view_gray_out = 3799;
        public static final int view_has_played = 3800;
        public static final int view_offset_helper = 3801;
        public static final int view_pager_intro = 3802;
        public static final int view_pager_my_video = 3803;
        public static final int visible = 3804;
        public static final int webview_buy_cam = 3805;
        public static final int webview_edit_payment_card = 3806;
        public static final int webview_my_video = 3807;
        public static final int webview_quick_guide = 3808;
        public static final int webview_support = 3809;
        public static final int webview_terms = 3810;
        public static final int webview_upgrade_plus = 3811;
        public static final int when_playing = 3812;
        public static final int wide = 3813;
        public static final int wifi_list = 3814;
        public static final int withText = 3815;
        public static final int withinBounds = 3816;
        public static final int wrap = 3817;
        public static final int wrap_content = 3818;
        public static final int zero_corner_chip = 3819;
        /**
         * This is the last id, at 3630 + 190 = 3820. A name added after zoom in character order
         * would take 3821 without moving any existing value.
         */
        public static final int zoom = 3820;
    }
}
