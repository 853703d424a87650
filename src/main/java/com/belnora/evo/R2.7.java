package com.belnora.evo;

/**
 * Holds int constants grouped by kind in nested classes. Every field is static final with a
 * constant initializer, so Java copies each value into the classes that read it when they compile.
 * If a number here changes, every user must be recompiled, or it keeps the old value and no error
 * is raised.
 */
public final class R2 {

	/**
	 * Values run from 46 to 116 in steps of one, which gives 71 entries. Adding a name at its
	 * sorted place would mean renumbering every later entry to keep the run unbroken.
	 */
	public static final class attr {
		/**
		 * The first value of this class is 46. Nothing shown here says why the numbering starts
		 * there, so the start should not be moved on its own.
		 */
		public static final int actionBarDivider=46;
		public static final int actionBarItemBackground=47;
		public static final int actionBarPopupTheme=48;
		public static final int actionBarSize=49;
		public static final int actionBarSplitStyle=50;
		public static final int actionBarStyle=51;
		public static final int actionBarTabBarStyle=52;
		public static final int actionBarTabStyle=53;
		public static final int actionBarTabTextStyle=54;
		public static final int actionBarTheme=55;
		public static final int actionBarWidgetTheme=56;
		public static final int actionButtonStyle=57;
		public static final int actionDropDownStyle=58;
		public static final int actionLayout=59;
		public static final int actionMenuTextAppearance=60;
		public static final int actionMenuTextColor=61;
		public static final int actionModeBackground=62;
		public static final int actionModeCloseButtonStyle=63;
		public static final int actionModeCloseDrawable=64;
		public static final int actionModeCopyDrawable=65;
		public static final int actionModeCutDrawable=66;
		public static final int actionModeFindDrawable=67;
		public static final int actionModePasteDrawable=68;
		public static final int actionModePopupWindowStyle=69;
		public static final int actionModeSelectAllDrawable=70;
		public static final int actionModeShareDrawable=71;
		public static final int actionModeSplitBackground=72;
		public static final int actionModeStyle=73;
		public static final int actionModeWebSearchDrawable=74;
		public static final int actionOverflowButtonStyle=75;
		public static final int actionOverflowMenuStyle=76;
		public static final int actionProviderClass=77;
		public static final int actionTextColorAlpha=78;
		public static final int actionViewClass=79;
		public static final int activityChooserViewStyle=80;
		public static final int ad_marker_color=81;
		public static final int ad_marker_width=82;
		public static final int alarm_status=83;
		public static final int alertDialogButtonGroupStyle=84;
		public static final int alertDialogCenterButtons=85;
		public static final int alertDialogStyle=86;
		public static final int alertDialogTheme=87;
		public static final int allowStacking=88;
		/**
		 * This is the only single-word lowercase name in the class. It sorts between allowStacking
		 * and alphabeticModifiers because ASCII order puts lowercase after uppercase at the first
		 * letter that differs.
		 */
		public static final int alpha=89;
		public static final int alphabeticModifiers=90;
		public static final int altSrc=91;
		public static final int animate_relativeTo=92;
		public static final int animationMode=93;
		public static final int appBarLayoutStyle=94;
		public static final int applyMotionScene=95;
		public static final int arcMode=96;
		public static final int arrowHeadLength=97;
		public static final int arrowShaftLength=98;
		public static final int attributeName=99;
		public static final int autoCompleteTextViewStyle=100;
		public static final int autoSizeMaxTextSize=101;
		public static final int autoSizeMinTextSize=102;
		public static final int autoSizePresetSizes=103;
		public static final int autoSizeStepGranularity=104;
		public static final int autoSizeTextType=105;
		/**
		 * autoTransition comes before auto_show because in ASCII an uppercase 'T' sorts before
		 * '_'. Sorting that ignored case or treated the underscore differently would swap these
		 * two and shift their values.
		 */
		public static final int autoTransition=106;
		public static final int auto_show=107;
		public static final int background=108;
		public static final int backgroundColor=109;
		public static final int backgroundInsetBottom=110;
		public static final int backgroundInsetEnd=111;
		public static final int backgroundInsetStart=112;
		public static final int backgroundInsetTop=113;
		public static final int backgroundOverlayColorAlpha=114;
		public static final int backgroundSplit=115;
		public static final int backgroundStacked=116;
	};
	/**
	 * Values run from 1039 to 1047, which gives 9 entries. The next class starts at 1048, so the
	 * two ranges touch with no gap. A new entry here would collide with color's first value unless
	 * color moves up by one as well.
	 */
	public static final class bool {
		/**
		 * This is the lowest value in the class at 1039. The 922 numbers between attr's last
		 * value, 116, and this one are not used by anything shown.
		 */
		public static final int abc_action_bar_embed_tabs=1039;
		public static final int abc_allow_stacked_button_bar=1040;
		public static final int abc_config_actionMenuItemAllCaps=1041;
		public static final int default_circle_indicator_centered=1042;
		public static final int default_circle_indicator_snap=1043;
		public static final int default_line_indicator_centered=1044;
		public static final int default_title_indicator_selected_bold=1045;
		public static final int default_underline_indicator_fades=1046;
		public static final int mtrl_btn_textappearance_all_caps=1047;
	};
	/**
	 * Values run from 1048 to 1326, which gives 279 entries and makes this the largest class. It
	 * continues straight on from bool's last value, 1047.
	 */
	public static final class color {
		public static final int abc_background_cache_hint_selector_material_dark=1048;
		public static final int abc_background_cache_hint_selector_material_light=1049;
		public static final int abc_btn_colored_borderless_text_material=1050;
		public static final int abc_btn_colored_text_material=1051;
		public static final int abc_color_highlight_material=1052;
		public static final int abc_decor_view_status_guard=1053;
		public static final int abc_decor_view_status_guard_light=1054;
		public static final int abc_hint_foreground_material_dark=1055;
		public static final int abc_hint_foreground_material_light=1056;
		public static final int abc_primary_text_disable_only_material_dark=1057;
		public static final int abc_primary_text_disable_only_material_light=1058;
		public static final int abc_primary_text_material_dark=1059;
		public static final int abc_primary_text_material_light=1060;
		public static final int abc_search_url_text=1061;
		public static final int abc_search_url_text_normal=1062;
		public static final int abc_search_url_text_pressed=1063;
		public static final int abc_search_url_text_selected=1064;
		public static final int abc_secondary_text_material_dark=1065;
		public static final int abc_secondary_text_material_light=1066;
		public static final int abc_tint_btn_checkable=1067;
		public static final int abc_tint_default=1068;
		public static final int abc_tint_edittext=1069;
		public static final int abc_tint_seek_thumb=1070;
		public static final int abc_tint_spinner=1071;
		public static final int abc_tint_switch_track=1072;
		public static final int accent_material_dark=1073;
		public static final int accent_material_light=1074;
		public static final int androidx_core_ripple_material_light=1075;
		public static final int androidx_core_secondary_text_default_material_light=1076;
		public static final int background_floating_material_dark=1077;
		public static final int background_floating_material_light=1078;
		public static final int background_material_dark=1079;
		public static final int background_material_light=1080;
		public static final int bg_app=1081;
		public static final int bg_archive_ondemand=1082;
		public static final int bg_black_trans=1083;
		public static final int bg_daily_video_date=1084;
		public static final int bg_dark_blue=1085;
		public static final int bg_strokes_and_edges=1086;
		public static final int bg_white=1087;
		public static final int bg_white_trans=1088;
		public static final int black=1089;
		public static final int black_alpa=1090;
		public static final int bright_foreground_disabled_material_dark=1091;
		public static final int bright_foreground_disabled_material_light=1092;
		public static final int bright_foreground_inverse_material_dark=1093;
		public static final int bright_foreground_inverse_material_light=1094;
		public static final int bright_foreground_material_dark=1095;
		public static final int bright_foreground_material_light=1096;
		public static final int browser_actions_bg_grey=1097;
		public static final int browser_actions_divider_color=1098;
		public static final int browser_actions_text_color=1099;
		public static final int browser_actions_title_color=1100;
		public static final int btn_disable_grey=1101;
		public static final int btn_primary_green=1102;
		public static final int button_material_dark=1103;
		public static final int button_material_light=1104;
		public static final int cardview_dark_background=1105;
		public static final int cardview_light_background=1106;
		public static final int cardview_shadow_end_color=1107;
		public static final int cardview_shadow_start_color=1108;
		public static final int checkbox_themeable_attribute_color=1109;
		public static final int com_mixpanel_android_selected=1110;
		public static final int common_google_signin_btn_text_dark=1111;
		public static final int common_google_signin_btn_text_dark_default=1112;
		public static final int common_google_signin_btn_text_dark_disabled=1113;
		public static final int common_google_signin_btn_text_dark_focused=1114;
		public static final int common_google_signin_btn_text_dark_pressed=1115;
		public static final int common_google_signin_btn_text_light=1116;
		public static final int common_google_signin_btn_text_light_default=1117;
		public static final int common_google_signin_btn_text_light_disabled=1118;
		public static final int common_google_signin_btn_text_light_focused=1119;
		public static final int common_google_signin_btn_text_light_pressed=1120;
		public static final int common_google_signin_btn_tint=1121;
		public static final int dark_grey=1122;
		public static final int default_circle_indicator_fill_color=1123;
		public static final int default_circle_indicator_page_color=1124;
		public static final int default_circle_indicator_stroke_color=1125;
		public static final int default_line_indicator_selected_color=1126;
		public static final int default_line_indicator_unselected_color=1127;
		public static final int default_title_indicator_footer_color=1128;
		public static final int default_title_indicator_selected_color=1129;
		public static final int default_title_indicator_text_color=1130;
		public static final int default_underline_indicator_selected_color=1131;
		public static final int design_bottom_navigation_shadow_color=1132;
		public static final int design_box_stroke_color=1133;
		public static final int design_dark_default_color_background=1134;
		public static final int design_dark_default_color_error=1135;
		public static final int design_dark_default_color_on_background=1136;
		public static final int design_dark_default_color_on_error=1137;
		public static final int design_dark_default_color_on_primary=1138;
		public static final int design_dark_default_color_on_secondary=1139;
		public static final int design_dark_default_color_on_surface=1140;
		public static final int design_dark_default_color_primary=1141;
		public static final int design_dark_default_color_primary_dark=1142;
		public static final int design_dark_default_color_primary_variant=1143;
		public static final int design_dark_default_color_secondary=1144;
		public static final int design_dark_default_color_secondary_variant=1145;
		public static final int design_dark_default_color_surface=1146;
		public static final int design_default_color_background=1147;
		public static final int design_default_color_error=1148;
		public static final int design_default_color_on_background=1149;
		public static final int design_default_color_on_error=1150;
		public static final int design_default_color_on_primary=1151;
		public static final int design_default_color_on_secondary=1152;
		public static final int design_default_color_on_surface=1153;
		public static final int design_default_color_primary=1154;
		public static final int design_default_color_primary_dark=1155;
		public static final int design_default_color_primary_variant=1156;
		public static final int design_default_color_secondary=1157;
		public static final int design_default_color_secondary_variant=1158;
		public static final int design_default_color_surface=1159;
		public static final int design_error=1160;
		public static final int design_fab_shadow_end_color=1161;
		public static final int design_fab_shadow_mid_color=1162;
		public static final int design_fab_shadow_start_color=1163;
		public static final int design_fab_stroke_end_inner_color=1164;
		public static final int design_fab_stroke_end_outer_color=1165;
		public static final int design_fab_stroke_top_inner_color=1166;
		public static final int design_fab_stroke_top_outer_color=1167;
		public static final int design_icon_tint=1168;
		public static final int design_snackbar_background_color=1169;
		public static final int dim_foreground_disabled_material_dark=1170;
		public static final int dim_foreground_disabled_material_light=1171;
		public static final int dim_foreground_material_dark=1172;
		public static final int dim_foreground_material_light=1173;
		public static final int error_color_material_dark=1174;
		public static final int error_color_material_light=1175;
		public static final int exo_edit_mode_background_color=1176;
		public static final int exo_error_message_background_color=1177;
		public static final int foreground_material_dark=1178;
		public static final int foreground_material_light=1179;
		public static final int gray=1180;
		public static final int grey_line=1181;
		public static final int grey_text=1182;
		public static final int grid_bg_gray=1183;
		public static final int grid_cell_boarder=1184;
		public static final int highlighted_text_material_dark=1185;
		public static final int highlighted_text_material_light=1186;
		public static final int line_break_black=1187;
		public static final int material_blue_grey_800=1188;
		public static final int material_blue_grey_900=1189;
		public static final int material_blue_grey_950=1190;
		public static final int material_cursor_color=1191;
		public static final int material_deep_teal_200=1192;
		public static final int material_deep_teal_500=1193;
		/**
		 * Names are compared as strings, not as numbers. So 100, 300, 50 and 600 appear in that
		 * order, and each gets the next value in turn (1194 to 1197).
		 */
		public static final int material_grey_100=1194;
		public static final int material_grey_300=1195;
		public static final int material_grey_50=1196;
		public static final int material_grey_600=1197;
		public static final int material_grey_800=1198;
		public static final int material_grey_850=1199;
		public static final int material_grey_900=1200;
		public static final int material_on_background_disabled=1201;
		public static final int material_on_background_emphasis_high_type=1202;
		public static final int material_on_background_emphasis_medium=1203;
		public static final int material_on_primary_disabled=1204;
		public static final int material_on_primary_emphasis_high_type=1205;
		public static final int material_on_primary_emphasis_medium=1206;
		public static final int material_on_surface_disabled=1207;
		public static final int material_on_surface_emphasis_high_type=1208;
		public static final int material_on_surface_emphasis_medium=1209;
		public static final int material_on_surface_stroke=1210;
		public static final int material_slider_active_tick_marks_color=1211;
		public static final int material_slider_active_track_color=1212;
		public static final int material_slider_halo_color=1213;
		public static final int material_slider_inactive_tick_marks_color=1214;
		public static final int material_slider_inactive_track_color=1215;
		public static final int material_slider_thumb_color=1216;
		public static final int material_timepicker_button_background=1217;
		public static final int material_timepicker_button_stroke=1218;
		public static final int material_timepicker_clock_text_color=1219;
		public static final int material_timepicker_clockface=1220;
		public static final int material_timepicker_modebutton_tint=1221;
		public static final int mtrl_bottom_nav_colored_item_tint=1222;
		public static final int mtrl_bottom_nav_colored_ripple_color=1223;
		public static final int mtrl_bottom_nav_item_tint=1224;
		public static final int mtrl_bottom_nav_ripple_color=1225;
		public static final int mtrl_btn_bg_color_selector=1226;
		public static final int mtrl_btn_ripple_color=1227;
		public static final int mtrl_btn_stroke_color_selector=1228;
		public static final int mtrl_btn_text_btn_bg_color_selector=1229;
		public static final int mtrl_btn_text_btn_ripple_color=1230;
		public static final int mtrl_btn_text_color_disabled=1231;
		public static final int mtrl_btn_text_color_selector=1232;
		public static final int mtrl_btn_transparent_bg_color=1233;
		public static final int mtrl_calendar_item_stroke_color=1234;
		public static final int mtrl_calendar_selected_range=1235;
		public static final int mtrl_card_view_foreground=1236;
		public static final int mtrl_card_view_ripple=1237;
		public static final int mtrl_chip_background_color=1238;
		public static final int mtrl_chip_close_icon_tint=1239;
		public static final int mtrl_chip_surface_color=1240;
		public static final int mtrl_chip_text_color=1241;
		public static final int mtrl_choice_chip_background_color=1242;
		public static final int mtrl_choice_chip_ripple_color=1243;
		public static final int mtrl_choice_chip_text_color=1244;
		public static final int mtrl_error=1245;
		public static final int mtrl_fab_bg_color_selector=1246;
		public static final int mtrl_fab_icon_text_color_selector=1247;
		public static final int mtrl_fab_ripple_color=1248;
		public static final int mtrl_filled_background_color=1249;
		public static final int mtrl_filled_icon_tint=1250;
		public static final int mtrl_filled_stroke_color=1251;
		public static final int mtrl_indicator_text_color=1252;
		public static final int mtrl_navigation_item_background_color=1253;
		public static final int mtrl_navigation_item_icon_tint=1254;
		public static final int mtrl_navigation_item_text_color=1255;
		public static final int mtrl_on_primary_text_btn_text_color_selector=1256;
		public static final int mtrl_on_surface_ripple_color=1257;
		public static final int mtrl_outlined_icon_tint=1258;
		public static final int mtrl_outlined_stroke_color=1259;
		public static final int mtrl_popupmenu_overlay_color=1260;
		public static final int mtrl_scrim_color=1261;
		public static final int mtrl_tabs_colored_ripple_color=1262;
		public static final int mtrl_tabs_icon_color_selector=1263;
		public static final int mtrl_tabs_icon_color_selector_colored=1264;
		public static final int mtrl_tabs_legacy_text_color_selector=1265;
		public static final int mtrl_tabs_ripple_color=1266;
		public static final int mtrl_text_btn_text_color_selector=1267;
		public static final int mtrl_textinput_default_box_stroke_color=1268;
		public static final int mtrl_textinput_disabled_color=1269;
		public static final int mtrl_textinput_filled_box_default_background_color=1270;
		public static final int mtrl_textinput_focused_box_stroke_color=1271;
		public static final int mtrl_textinput_hovered_box_stroke_color=1272;
		public static final int navibar_color=1273;
		public static final int notification_action_color_filter=1274;
		public static final int notification_icon_bg_color=1275;
		public static final int notification_material_background_media_default_color=1276;
		public static final int played_gray=1277;
		public static final int primary_blue=1278;
		public static final int primary_dark_material_dark=1279;
		public static final int primary_dark_material_light=1280;
		public static final int primary_material_dark=1281;
		public static final int primary_material_light=1282;
		public static final int primary_text_default_material_dark=1283;
		public static final int primary_text_default_material_light=1284;
		public static final int primary_text_disabled_material_dark=1285;
		public static final int primary_text_disabled_material_light=1286;
		public static final int radiobutton_themeable_attribute_color=1287;
		public static final int ripple_material_dark=1288;
		public static final int ripple_material_light=1289;
		public static final int secondary_text_default_material_dark=1290;
		public static final int secondary_text_default_material_light=1291;
		public static final int secondary_text_disabled_material_dark=1292;
		public static final int secondary_text_disabled_material_light=1293;
		public static final int switch_thumb_disabled_material_dark=1294;
		public static final int switch_thumb_disabled_material_light=1295;
		public static final int switch_thumb_material_dark=1296;
		public static final int switch_thumb_material_light=1297;
		public static final int switch_thumb_normal_material_dark=1298;
		public static final int switch_thumb_normal_material_light=1299;
		public static final int test_mtrl_calendar_day=1300;
		public static final int test_mtrl_calendar_day_selected=1301;
		/**
		 * text_dark_blue comes before text_dark_blue_2 because a string sorts before any longer
		 * string that starts with it. The two values are 1302 and 1303.
		 */
		public static final int text_dark_blue=1302;
		public static final int text_dark_blue_2=1303;
		public static final int text_dashboard=1304;
		public static final int text_gray=1305;
		public static final int text_lite_gray=1306;
		public static final int text_red=1307;
		public static final int text_snack_bar=1308;
		public static final int text_tagline=1309;
		public static final int text_white=1310;
		public static final int toolbar_color=1311;
		public static final int tooltip_background_dark=1312;
		public static final int tooltip_background_light=1313;
		public static final int translucent_black=1314;
		/**
		 * transparent, translucent_black and the entries near them are ordered character by
		 * character. For example, "transl" sorts before "transp" because 'l' comes before 'p'.
		 */
		public static final int transparent=1315;
		/**
		 * The names from here to vpi__light_theme contain a double underscore. In ASCII order they
		 * still sort before white, because 'v' comes before 'w'.
		 */
		public static final int vpi__background_holo_dark=1316;
		public static final int vpi__background_holo_light=1317;
		public static final int vpi__bright_foreground_disabled_holo_dark=1318;
		public static final int vpi__bright_foreground_disabled_holo_light=1319;
		public static final int vpi__bright_foreground_holo_dark=1320;
		public static final int vpi__bright_foreground_holo_light=1321;
		public static final int vpi__bright_foreground_inverse_holo_dark=1322;
		public static final int vpi__bright_foreground_inverse_holo_light=1323;
		public static final int vpi__dark_theme=1324;
		public static final int vpi__light_theme=1325;
		/**
		 * This is the highest color value at 1326. The next value used in this file, by dimen, is
		 * 2483.
		 */
		public static final int white=1326;
	};
	/**
	 * Values run from 2483 to 2529, which gives 47 entries. The first name shown here starts with
	 * mtrl_textinput_box, so in ASCII order every other name in the class comes after it.
	 */
	public static final class dimen {
		public static final int mtrl_textinput_box_corner_radius_small=2483;
		public static final int mtrl_textinput_box_label_cutout_padding=2484;
		public static final int mtrl_textinput_box_stroke_width_default=2485;
		public static final int mtrl_textinput_box_stroke_width_focused=2486;
		public static final int mtrl_textinput_counter_margin_start=2487;
		public static final int mtrl_textinput_end_icon_margin_start=2488;
		public static final int mtrl_textinput_outline_box_expanded_padding=2489;
		public static final int mtrl_textinput_start_icon_margin_end=2490;
		public static final int mtrl_toolbar_default_height=2491;
		public static final int mtrl_tooltip_arrowSize=2492;
		public static final int mtrl_tooltip_cornerSize=2493;
		public static final int mtrl_tooltip_minHeight=2494;
		public static final int mtrl_tooltip_minWidth=2495;
		public static final int mtrl_tooltip_padding=2496;
		public static final int mtrl_transition_shared_axis_slide_distance=2497;
		public static final int navigation_drawer_width=2498;
		public static final int notification_action_icon_size=2499;
		public static final int notification_action_text_size=2500;
		public static final int notification_big_circle_margin=2501;
		public static final int notification_content_margin_start=2502;
		public static final int notification_large_icon_height=2503;
		public static final int notification_large_icon_width=2504;
		public static final int notification_main_column_padding_top=2505;
		public static final int notification_media_narrow_margin=2506;
		public static final int notification_right_icon_size=2507;
		public static final int notification_right_side_padding_top=2508;
		public static final int notification_small_icon_background_padding=2509;
		public static final int notification_small_icon_size_as_large=2510;
		public static final int notification_subtext_size=2511;
		public static final int notification_top_pad=2512;
		public static final int notification_top_pad_large_text=2513;
		/**
		 * paddingSmall comes before padding_calendar_item_bottom because uppercase 'S' (83) is
		 * lower than '_' (95) in ASCII. Reordering these two by eye would break the one-step value
		 * sequence.
		 */
		public static final int paddingSmall=2514;
		public static final int padding_calendar_item_bottom=2515;
		public static final int subtitle_corner_radius=2516;
		public static final int subtitle_outline_width=2517;
		public static final int subtitle_shadow_offset=2518;
		public static final int subtitle_shadow_radius=2519;
		/**
		 * The test_ prefix only affects where the name sorts. This entry still takes the next
		 * value in the run, 2520, like any other.
		 */
		public static final int test_mtrl_calendar_day_cornerSize=2520;
		public static final int text_padding=2521;
		public static final int tooltip_corner_radius=2522;
		public static final int tooltip_horizontal_padding=2523;
		public static final int tooltip_margin=2524;
		public static final int tooltip_precise_anchor_extra_offset=2525;
		public static final int tooltip_precise_anchor_threshold=2526;
		public static final int tooltip_vertical_padding=2527;
		public static final int tooltip_y_offset_non_touch=2528;
		/**
		 * This is the last constant in the file at 2529. Values across the four classes go 46–116,
		 * 1039–1326 and 2483–2529, with gaps between the first two runs and between the last two.
		 */
		public static final int tooltip_y_offset_touch=2529;
	};
}
