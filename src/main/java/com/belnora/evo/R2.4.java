package com.belnora.evo;

/**
 * Every field here is a static final int set to a literal, so it is a compile-time constant. Java
 * copies the number into each class that reads it. If a value changes, every class that uses it
 * must be recompiled, or it keeps the old number. Being constants, these fields can also appear in
 * switch case labels and annotation arguments.
 */
public final class R2 {

	/**
	 * Lower-case nested class name, so code refers to these as R2.string.X, which is distinct from
	 * java.lang.String. The values run without gaps from 4107 to 4264, one per field. That is 4264
	 * - 4107 + 1 = 158 fields, and no number repeats.
	 */
	public static final class string {
		/**
		 * Entries are in character-code order, where upper case sorts before lower case. That is
		 * why Fav_videos comes first and takes the lowest number, 4107, ahead of every abc_ name.
		 */
		public static final int Fav_videos=4107;
		public static final int abc_action_bar_home_description=4108;
		public static final int abc_action_bar_up_description=4109;
		public static final int abc_action_menu_overflow_description=4110;
		public static final int abc_action_mode_done=4111;
		public static final int abc_activity_chooser_view_see_all=4112;
		public static final int abc_activitychooserview_choose_application=4113;
		public static final int abc_capital_off=4114;
		public static final int abc_capital_on=4115;
		public static final int abc_menu_alt_shortcut_label=4116;
		public static final int abc_menu_ctrl_shortcut_label=4117;
		public static final int abc_menu_delete_shortcut_label=4118;
		public static final int abc_menu_enter_shortcut_label=4119;
		public static final int abc_menu_function_shortcut_label=4120;
		public static final int abc_menu_meta_shortcut_label=4121;
		public static final int abc_menu_shift_shortcut_label=4122;
		public static final int abc_menu_space_shortcut_label=4123;
		public static final int abc_menu_sym_shortcut_label=4124;
		public static final int abc_prepend_shortcut_label=4125;
		public static final int abc_search_hint=4126;
		public static final int abc_searchview_description_clear=4127;
		public static final int abc_searchview_description_query=4128;
		public static final int abc_searchview_description_search=4129;
		public static final int abc_searchview_description_submit=4130;
		public static final int abc_searchview_description_voice=4131;
		public static final int abc_shareactionprovider_share_with=4132;
		public static final int abc_shareactionprovider_share_with_application=4133;
		public static final int abc_toolbar_collapse_description=4134;
		public static final int about=4135;
		public static final int access_sensors=4136;
		public static final int account_settings=4137;
		public static final int action_add=4138;
		public static final int action_add_sensor=4139;
		public static final int action_by_plus_package=4140;
		public static final int action_calendar_mode=4141;
		public static final int action_filter=4142;
		public static final int action_list_mode=4143;
		public static final int action_refresh=4144;
		public static final int action_settings=4145;
		public static final int add_device=4146;
		public static final int add_existing_ycam=4147;
		public static final int add_fav=4148;
		public static final int add_hub=4149;
		public static final int add_new=4150;
		/**
		 * add_new_C follows add_new by one, 4150 to 4151. Names that differ only by a suffix still
		 * get separate numbers, so each must be referenced by its exact field name.
		 */
		public static final int add_new_C=4151;
		public static final int additional_email_info=4152;
		public static final int age=4153;
		public static final int alarm=4154;
		public static final int alarm_contact=4155;
		public static final int alarm_settings=4156;
		public static final int alarm_siren=4157;
		public static final int alert_notification_type=4158;
		public static final int and=4159;
		public static final int android_os_detection_msg=4160;
		public static final int android_sdk=4161;
		public static final int app_firebase_key=4162;
		public static final int app_name=4163;
		public static final int app_version=4164;
		public static final int appbar_scrolling_view_behavior=4165;
		public static final int audio=4166;
		public static final int auto=4167;
		public static final int back=4168;
		public static final int background_permission_access_msg=4169;
		public static final int both=4170;
		public static final int bottom_sheet_behavior=4171;
		public static final int bottomsheet_action_expand_halfway=4172;
		public static final int btn_continue=4173;
		public static final int businessSecurity=4174;
		public static final int buy=4175;
		public static final int buy_new_ycam=4176;
		public static final int cam_info=4177;
		public static final int camera_id=4178;
		public static final int camera_mac=4179;
		public static final int camera_name=4180;
		public static final int camera_name_detection_msg=4181;
		public static final int camera_offline=4182;
		public static final int camera_permission_disclosure_msg=4183;
		public static final int camera_settings=4184;
		public static final int cameras=4185;
		public static final int cancel=4186;
		public static final int cancel_auto_renew=4187;
		public static final int cannot_edit_day=4188;
		public static final int card_content_descriptor=4189;
		public static final int change_current_location=4190;
		public static final int change_hub_name=4191;
		public static final int change_pwd=4192;
		public static final int character_counter_content_description=4193;
		public static final int character_counter_overflowed_content_description=4194;
		public static final int character_counter_pattern=4195;
		public static final int chip_text=4196;
		public static final int clear_text_end_icon_content_description=4197;
		public static final int clip_added_favs=4198;
		public static final int clip_deleted=4199;
		public static final int clip_downloading=4200;
		public static final int clip_removed_favs=4201;
		public static final int close=4202;
		/**
		 * Like every other entry, this is only a number. The text it stands for is not held in
		 * this class, so reading the field gives 4203 and nothing else.
		 */
		public static final int com_google_firebase_crashlytics_mapping_file_id=4203;
		public static final int com_mixpanel_android_close=4204;
		public static final int com_mixpanel_android_done=4205;
		public static final int com_mixpanel_android_exit=4206;
		public static final int com_mixpanel_android_logo=4207;
		public static final int com_mixpanel_android_next=4208;
		public static final int com_mixpanel_android_no_thanks=4209;
		public static final int com_mixpanel_android_notification_image=4210;
		public static final int com_mixpanel_android_previous=4211;
		public static final int com_mixpanel_android_sure=4212;
		public static final int com_mixpanel_android_survey_prompt_dialog_message=4213;
		public static final int com_mixpanel_android_survey_prompt_dialog_title=4214;
		public static final int common_google_play_services_enable_button=4215;
		public static final int common_google_play_services_enable_text=4216;
		public static final int common_google_play_services_enable_title=4217;
		public static final int common_google_play_services_install_button=4218;
		public static final int common_google_play_services_install_text=4219;
		public static final int common_google_play_services_install_title=4220;
		public static final int common_google_play_services_notification_channel_name=4221;
		public static final int common_google_play_services_notification_ticker=4222;
		public static final int common_google_play_services_unknown_issue=4223;
		public static final int common_google_play_services_unsupported_text=4224;
		public static final int common_google_play_services_update_button=4225;
		public static final int common_google_play_services_update_text=4226;
		public static final int common_google_play_services_update_title=4227;
		public static final int common_google_play_services_updating_text=4228;
		public static final int common_google_play_services_wear_update_text=4229;
		public static final int common_open_on_phone=4230;
		public static final int common_signin_button_text=4231;
		public static final int common_signin_button_text_long=4232;
		public static final int complete_setup=4233;
		public static final int confirm=4234;
		public static final int confirm_email=4235;
		public static final int confirm_password=4236;
		public static final int connect_to_server=4237;
		public static final int connection=4238;
		public static final int connection_alerts=4239;
		public static final int connection_sim=4240;
		public static final int connection_wifi=4241;
		public static final int contact_permission=4242;
		public static final int contact_us=4243;
		public static final int copyright_text=4244;
		public static final int copyright_title=4245;
		public static final int create_account=4246;
		public static final int customer_support_requested=4247;
		public static final int customer_type=4248;
		public static final int dashboard=4249;
		public static final int dashboard_alarm=4250;
		public static final int dashboard_camera=4251;
		public static final int default_web_client_id=4252;
		public static final int delay_interval=4253;
		public static final int delete=4254;
		public static final int delete_camera=4255;
		public static final int delete_hub=4256;
		public static final int delete_your_device=4257;
		public static final int description=4258;
		public static final int device=4259;
		public static final int device_id=4260;
		public static final int device_limit_reached=4261;
		public static final int device_name=4262;
		public static final int device_name_empty=4263;
		/**
		 * Last string entry, and the highest value in this class. Code that checks whether a
		 * number falls in this class's range would use 4107 through 4264 inclusive.
		 */
		public static final int disable_mfa_mess=4264;
	}

	/**
	 * The style values run without gaps from 5363 to 5540. That is 5540 - 5363 + 1 = 178 fields,
	 * each number used once. Unlike the string block, the numbers do not always rise in the order
	 * the fields are written, as noted below.
	 */
	public static final class style {
		/**
		 * First style entry, taking 5363. Nothing in this class uses 5265 through 5362, so these
		 * two nested classes never share a number.
		 */
		public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=5363;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar=5364;
		public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=5365;
		public static final int Widget_AppCompat_Light_ActionBar_TabText=5366;
		public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=5367;
		public static final int Widget_AppCompat_Light_ActionBar_TabView=5368;
		public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=5369;
		public static final int Widget_AppCompat_Light_ActionButton=5370;
		public static final int Widget_AppCompat_Light_ActionButton_CloseMode=5371;
		public static final int Widget_AppCompat_Light_ActionButton_Overflow=5372;
		public static final int Widget_AppCompat_Light_ActionMode_Inverse=5373;
		public static final int Widget_AppCompat_Light_ActivityChooserView=5374;
		public static final int Widget_AppCompat_Light_AutoCompleteTextView=5375;
		public static final int Widget_AppCompat_Light_DropDownItem_Spinner=5376;
		public static final int Widget_AppCompat_Light_ListPopupWindow=5377;
		public static final int Widget_AppCompat_Light_ListView_DropDown=5378;
		public static final int Widget_AppCompat_Light_PopupMenu=5379;
		public static final int Widget_AppCompat_Light_PopupMenu_Overflow=5380;
		public static final int Widget_AppCompat_Light_SearchView=5381;
		public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=5382;
		public static final int Widget_AppCompat_ListMenuView=5383;
		public static final int Widget_AppCompat_ListPopupWindow=5384;
		public static final int Widget_AppCompat_ListView=5385;
		public static final int Widget_AppCompat_ListView_DropDown=5386;
		public static final int Widget_AppCompat_ListView_Menu=5387;
		public static final int Widget_AppCompat_PopupMenu=5388;
		public static final int Widget_AppCompat_PopupMenu_Overflow=5389;
		public static final int Widget_AppCompat_PopupWindow=5390;
		public static final int Widget_AppCompat_ProgressBar=5391;
		public static final int Widget_AppCompat_ProgressBar_Horizontal=5392;
		public static final int Widget_AppCompat_RatingBar=5393;
		public static final int Widget_AppCompat_RatingBar_Indicator=5394;
		public static final int Widget_AppCompat_RatingBar_Small=5395;
		public static final int Widget_AppCompat_SearchView=5396;
		public static final int Widget_AppCompat_SearchView_ActionBar=5397;
		public static final int Widget_AppCompat_SeekBar=5398;
		public static final int Widget_AppCompat_SeekBar_Discrete=5399;
		public static final int Widget_AppCompat_Spinner=5400;
		public static final int Widget_AppCompat_Spinner_DropDown=5401;
		public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=5402;
		public static final int Widget_AppCompat_Spinner_Underlined=5403;
		public static final int Widget_AppCompat_TextView=5404;
		public static final int Widget_AppCompat_TextView_SpinnerItem=5405;
		public static final int Widget_AppCompat_Toolbar=5406;
		public static final int Widget_AppCompat_Toolbar_Button_Navigation=5407;
		public static final int Widget_Compat_NotificationActionContainer=5408;
		public static final int Widget_Compat_NotificationActionText=5409;
		public static final int Widget_Design_AppBarLayout=5410;
		public static final int Widget_Design_BottomNavigationView=5411;
		public static final int Widget_Design_BottomSheet_Modal=5412;
		public static final int Widget_Design_CollapsingToolbar=5413;
		public static final int Widget_Design_FloatingActionButton=5414;
		public static final int Widget_Design_NavigationView=5415;
		public static final int Widget_Design_ScrimInsetsFrameLayout=5416;
		public static final int Widget_Design_Snackbar=5417;
		public static final int Widget_Design_TabLayout=5418;
		public static final int Widget_Design_TextInputEditText=5419;
		public static final int Widget_Design_TextInputLayout=5420;
		public static final int Widget_GifView=5421;
		public static final int Widget_IconPageIndicator=5422;
		public static final int Widget_MaterialComponents_ActionBar_Primary=5423;
		public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=5424;
		public static final int Widget_MaterialComponents_ActionBar_Solid=5425;
		public static final int Widget_MaterialComponents_ActionBar_Surface=5426;
		public static final int Widget_MaterialComponents_AppBarLayout_Primary=5427;
		public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=5428;
		public static final int Widget_MaterialComponents_AppBarLayout_Surface=5429;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=5430;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=5431;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=5432;
		public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=5433;
		public static final int Widget_MaterialComponents_Badge=5434;
		public static final int Widget_MaterialComponents_BottomAppBar=5435;
		public static final int Widget_MaterialComponents_BottomAppBar_Colored=5436;
		public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=5437;
		public static final int Widget_MaterialComponents_BottomNavigationView=5438;
		public static final int Widget_MaterialComponents_BottomNavigationView_Colored=5439;
		public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=5440;
		public static final int Widget_MaterialComponents_BottomSheet=5441;
		public static final int Widget_MaterialComponents_BottomSheet_Modal=5442;
		public static final int Widget_MaterialComponents_Button=5443;
		public static final int Widget_MaterialComponents_Button_Icon=5444;
		public static final int Widget_MaterialComponents_Button_OutlinedButton=5445;
		public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=5446;
		public static final int Widget_MaterialComponents_Button_TextButton=5447;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog=5448;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=5449;
		public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=5450;
		public static final int Widget_MaterialComponents_Button_TextButton_Icon=5451;
		public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=5452;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton=5453;
		public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=5454;
		public static final int Widget_MaterialComponents_CardView=5455;
		public static final int Widget_MaterialComponents_CheckedTextView=5456;
		public static final int Widget_MaterialComponents_Chip_Action=5457;
		public static final int Widget_MaterialComponents_Chip_Choice=5458;
		public static final int Widget_MaterialComponents_Chip_Entry=5459;
		public static final int Widget_MaterialComponents_Chip_Filter=5460;
		public static final int Widget_MaterialComponents_ChipGroup=5461;
		public static final int Widget_MaterialComponents_CircularProgressIndicator=5462;
		public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall=5463;
		public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium=5464;
		public static final int Widget_MaterialComponents_CircularProgressIndicator_Small=5465;
		public static final int Widget_MaterialComponents_CollapsingToolbar=5466;
		public static final int Widget_MaterialComponents_CompoundButton_CheckBox=5467;
		public static final int Widget_MaterialComponents_CompoundButton_RadioButton=5468;
		public static final int Widget_MaterialComponents_CompoundButton_Switch=5469;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=5470;
		public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=5471;
		public static final int Widget_MaterialComponents_FloatingActionButton=5472;
		public static final int Widget_MaterialComponents_Light_ActionBar_Solid=5473;
		public static final int Widget_MaterialComponents_LinearProgressIndicator=5474;
		public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=5475;
		public static final int Widget_MaterialComponents_MaterialCalendar=5476;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day=5477;
		/**
		 * Out of order. DayTextView is written before Day_Invalid, Day_Selected and Day_Today but
		 * holds 5481, after their 5478 to 5480. Do not infer a field's number from its position or
		 * from its neighbours. Always read the literal.
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=5481;
		/**
		 * This and the next two (5478, 5479, 5480) fill the numbers between Day at 5477 and
		 * DayTextView at 5481.
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=5478;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=5479;
		public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=5480;
		public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=5482;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton=5483;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=5484;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=5485;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=5486;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=5487;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=5488;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=5489;
		public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=5490;
		public static final int Widget_MaterialComponents_MaterialCalendar_Item=5491;
		public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton=5492;
		public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView=5493;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year=5494;
		/**
		 * Same pattern as the calendar day entries. YearNavigationButton holds 5497, above
		 * Year_Selected at 5495 and Year_Today at 5496, which are written after it.
		 */
		public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton=5497;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=5495;
		public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=5496;
		public static final int Widget_MaterialComponents_NavigationView=5498;
		public static final int Widget_MaterialComponents_PopupMenu=5499;
		public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=5500;
		public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=5501;
		public static final int Widget_MaterialComponents_PopupMenu_Overflow=5502;
		public static final int Widget_MaterialComponents_ProgressIndicator=5503;
		public static final int Widget_MaterialComponents_ShapeableImageView=5504;
		public static final int Widget_MaterialComponents_Slider=5505;
		public static final int Widget_MaterialComponents_Snackbar=5506;
		public static final int Widget_MaterialComponents_Snackbar_FullWidth=5507;
		public static final int Widget_MaterialComponents_Snackbar_TextView=5508;
		public static final int Widget_MaterialComponents_TabLayout=5509;
		public static final int Widget_MaterialComponents_TabLayout_Colored=5510;
		public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=5511;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=5512;
		public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=5513;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=5514;
		public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=5515;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=5516;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=5517;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=5518;
		public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=5519;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=5520;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=5521;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=5522;
		public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=5523;
		public static final int Widget_MaterialComponents_TextView=5524;
		public static final int Widget_MaterialComponents_TimePicker=5525;
		public static final int Widget_MaterialComponents_TimePicker_Button=5526;
		public static final int Widget_MaterialComponents_TimePicker_Clock=5527;
		public static final int Widget_MaterialComponents_TimePicker_Display=5528;
		public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText=5529;
		public static final int Widget_MaterialComponents_TimePicker_ImageButton=5530;
		public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance=5531;
		public static final int Widget_MaterialComponents_Toolbar=5532;
		public static final int Widget_MaterialComponents_Toolbar_Primary=5533;
		public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=5534;
		public static final int Widget_MaterialComponents_Toolbar_Surface=5535;
		public static final int Widget_MaterialComponents_Tooltip=5536;
		/**
		 * Last of the Widget_ names before the lower-case com_ entries. In character-code order,
		 * lower case comes after upper case, so those two close the list.
		 */
		public static final int Widget_Support_CoordinatorLayout=5537;
		public static final int Widget_TabPageIndicator=5538;
		/**
		 * Both com_mixpanel_android style entries take the top two numbers, 5539 and 5540, because
		 * of the ordering above. A new entry sorting before them would not fit in the gap-free run
		 * without shifting them.
		 */
		public static final int com_mixpanel_android_SurveyActivityAnimation=5539;
		/**
		 * Highest style value. Code that checks whether a number falls in this class's range would
		 * use 5363 through 5540 inclusive.
		 */
		public static final int com_mixpanel_android_SurveyActivityTheme=5540;
	}
}
