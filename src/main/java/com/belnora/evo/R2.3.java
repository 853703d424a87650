package com.belnora.evo;

/**
 * Holds int constants grouped into nested classes. Every field is static final and set from a
 * literal, so each is a compile-time constant. Its value is copied into any class that reads it,
 * and that class keeps the old number until it is recompiled. Because they are constants, they can
 * also serve as switch case labels or annotation element values, which a non-final or computed
 * field could not.
 */
public final class R2 {
	/**
	 * Values here run from 6851 to 7158 with no gaps and no repeats, 308 fields in all. Keep them
	 * distinct. Two equal values used as case labels in one switch stop it from compiling, and any
	 * lookup keyed by value would mix up the two names.
	 */
	public static final class styleable {

		/**
		 * Declaration order is not a reliable guide to value. Several groups below hold their
		 * numbers in a different order than they are listed, so never work out one field's value
		 * from its neighbour's.
		 */
		public static final int SearchView_searchHintIcon = 6851;
		public static final int SearchView_searchIcon = 6852;
		public static final int SearchView_submitBackground = 6853;
		public static final int SearchView_suggestionRowLayout = 6854;
		public static final int SearchView_voiceIcon = 6855;
		public static final int ShapeAppearance_cornerFamily = 6856;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 6857;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 6858;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 6859;
		public static final int ShapeAppearance_cornerFamilyTopRight = 6860;
		public static final int ShapeAppearance_cornerSize = 6861;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 6862;
		public static final int ShapeAppearance_cornerSizeBottomRight = 6863;
		public static final int ShapeAppearance_cornerSizeTopLeft = 6864;
		public static final int ShapeAppearance_cornerSizeTopRight = 6865;
		public static final int ShapeableImageView_contentPadding = 6866;
		public static final int ShapeableImageView_contentPaddingBottom = 6867;
		public static final int ShapeableImageView_contentPaddingEnd = 6868;
		public static final int ShapeableImageView_contentPaddingLeft = 6869;
		public static final int ShapeableImageView_contentPaddingRight = 6870;
		public static final int ShapeableImageView_contentPaddingStart = 6871;
		public static final int ShapeableImageView_contentPaddingTop = 6872;
		public static final int ShapeableImageView_shapeAppearance = 6873;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 6874;
		public static final int ShapeableImageView_strokeColor = 6875;
		public static final int ShapeableImageView_strokeWidth = 6876;
		public static final int SignInButton_buttonSize = 6877;
		public static final int SignInButton_colorScheme = 6878;
		public static final int SignInButton_scopeUris = 6879;
		/**
		 * Slider_android_value is 6881 and Slider_android_stepSize is 6882, the reverse of the
		 * order they are declared in. The Slider android_ fields as a whole still fill 6880 to
		 * 6884 exactly.
		 */
		public static final int Slider_android_enabled = 6880;
		public static final int Slider_android_stepSize = 6882;
		public static final int Slider_android_value = 6881;
		public static final int Slider_android_valueFrom = 6883;
		public static final int Slider_android_valueTo = 6884;
		public static final int Slider_haloColor = 6885;
		public static final int Slider_haloRadius = 6886;
		public static final int Slider_labelBehavior = 6887;
		public static final int Slider_labelStyle = 6888;
		public static final int Slider_thumbColor = 6889;
		public static final int Slider_thumbElevation = 6890;
		public static final int Slider_thumbRadius = 6891;
		public static final int Slider_thumbStrokeColor = 6892;
		public static final int Slider_thumbStrokeWidth = 6893;
		public static final int Slider_tickColor = 6894;
		public static final int Slider_tickColorActive = 6895;
		public static final int Slider_tickColorInactive = 6896;
		public static final int Slider_tickVisible = 6897;
		public static final int Slider_trackColor = 6898;
		public static final int Slider_trackColorActive = 6899;
		public static final int Slider_trackColorInactive = 6900;
		public static final int Slider_trackHeight = 6901;
		public static final int Snackbar_snackbarButtonStyle = 6902;
		public static final int Snackbar_snackbarStyle = 6903;
		public static final int Snackbar_snackbarTextViewStyle = 6904;
		/**
		 * actionTextColorAlpha (6906) is declared above android_maxWidth (6905). The lowest value
		 * in the SnackbarLayout group is 6905, not the first field's.
		 */
		public static final int SnackbarLayout_actionTextColorAlpha = 6906;
		public static final int SnackbarLayout_android_maxWidth = 6905;
		public static final int SnackbarLayout_animationMode = 6907;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 6908;
		public static final int SnackbarLayout_backgroundTint = 6909;
		public static final int SnackbarLayout_backgroundTintMode = 6910;
		public static final int SnackbarLayout_elevation = 6911;
		public static final int SnackbarLayout_maxActionInlineWidth = 6912;
		/**
		 * dropDownWidth is declared first but holds the highest of the four Spinner android_
		 * values (6916). The group spans 6913 to 6917, with popupTheme taking the last number.
		 */
		public static final int Spinner_android_dropDownWidth = 6916;
		public static final int Spinner_android_entries = 6913;
		public static final int Spinner_android_popupBackground = 6914;
		public static final int Spinner_android_prompt = 6915;
		public static final int Spinner_popupTheme = 6917;
		public static final int State_android_id = 6918;
		public static final int State_constraints = 6919;
		/**
		 * The StateListDrawableItem field (6926) is declared before the StateListDrawable fields,
		 * yet its value is higher than all of theirs. Those six take 6920 to 6925 in mixed order,
		 * for example dither is 6920 and visible is 6921 although they are listed sixth and
		 * seventh.
		 */
		public static final int StateListDrawableItem_android_drawable = 6926;
		public static final int StateListDrawable_android_constantSize = 6923;
		public static final int StateListDrawable_android_dither = 6920;
		public static final int StateListDrawable_android_enterFadeDuration = 6924;
		public static final int StateListDrawable_android_exitFadeDuration = 6925;
		public static final int StateListDrawable_android_variablePadding = 6922;
		public static final int StateListDrawable_android_visible = 6921;
		public static final int StateSet_defaultState = 6927;
		public static final int SwitchCompat_android_textOn = 6928;
		public static final int SwitchCompat_android_textOff = 6929;
		public static final int SwitchCompat_android_thumb = 6930;
		public static final int SwitchCompat_showText = 6931;
		public static final int SwitchCompat_splitTrack = 6932;
		public static final int SwitchCompat_switchMinWidth = 6933;
		public static final int SwitchCompat_switchPadding = 6934;
		public static final int SwitchCompat_switchTextAppearance = 6935;
		public static final int SwitchCompat_thumbTextPadding = 6936;
		public static final int SwitchCompat_thumbTint = 6937;
		public static final int SwitchCompat_thumbTintMode = 6938;
		public static final int SwitchCompat_track = 6939;
		public static final int SwitchCompat_trackTint = 6940;
		public static final int SwitchCompat_trackTintMode = 6941;
		public static final int SwitchMaterial_useMaterialThemeColors = 6942;
		public static final int TabItem_android_icon = 6943;
		public static final int TabItem_android_layout = 6944;
		public static final int TabItem_android_text = 6945;
		public static final int TabLayout_tabBackground = 6946;
		public static final int TabLayout_tabContentStart = 6947;
		public static final int TabLayout_tabGravity = 6948;
		public static final int TabLayout_tabIconTint = 6949;
		public static final int TabLayout_tabIconTintMode = 6950;
		public static final int TabLayout_tabIndicator = 6951;
		public static final int TabLayout_tabIndicatorAnimationDuration = 6952;
		public static final int TabLayout_tabIndicatorAnimationMode = 6953;
		public static final int TabLayout_tabIndicatorColor = 6954;
		public static final int TabLayout_tabIndicatorFullWidth = 6955;
		public static final int TabLayout_tabIndicatorGravity = 6956;
		public static final int TabLayout_tabIndicatorHeight = 6957;
		public static final int TabLayout_tabInlineLabel = 6958;
		public static final int TabLayout_tabMaxWidth = 6959;
		public static final int TabLayout_tabMinWidth = 6960;
		public static final int TabLayout_tabMode = 6961;
		public static final int TabLayout_tabPadding = 6962;
		public static final int TabLayout_tabPaddingBottom = 6963;
		public static final int TabLayout_tabPaddingEnd = 6964;
		public static final int TabLayout_tabPaddingStart = 6965;
		public static final int TabLayout_tabPaddingTop = 6966;
		public static final int TabLayout_tabRippleColor = 6967;
		public static final int TabLayout_tabSelectedTextColor = 6968;
		public static final int TabLayout_tabTextAppearance = 6969;
		public static final int TabLayout_tabTextColor = 6970;
		public static final int TabLayout_tabUnboundedRipple = 6971;
		/**
		 * The TextAppearance android_ fields follow value order, 6972 to 6983, rather than name
		 * order. Reordering them by name would leave every value unchanged but break the visual
		 * run.
		 */
		public static final int TextAppearance_android_textSize = 6972;
		public static final int TextAppearance_android_typeface = 6973;
		public static final int TextAppearance_android_textStyle = 6974;
		public static final int TextAppearance_android_textColor = 6975;
		public static final int TextAppearance_android_textColorHint = 6976;
		public static final int TextAppearance_android_textColorLink = 6977;
		public static final int TextAppearance_android_shadowColor = 6978;
		public static final int TextAppearance_android_shadowDx = 6979;
		public static final int TextAppearance_android_shadowDy = 6980;
		public static final int TextAppearance_android_shadowRadius = 6981;
		public static final int TextAppearance_android_fontFamily = 6982;
		public static final int TextAppearance_android_textFontWeight = 6983;
		public static final int TextAppearance_fontFamily = 6984;
		public static final int TextAppearance_fontVariationSettings = 6985;
		public static final int TextAppearance_textAllCaps = 6986;
		public static final int TextAppearance_textLocale = 6987;
		/**
		 * From here the TextInputLayout fields run strictly one apart in declared order, 6989 to
		 * 7051. That makes a skipped or repeated number easy to spot when a field is added or
		 * removed.
		 */
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6988;
		public static final int TextInputLayout_android_enabled = 6989;
		public static final int TextInputLayout_android_textColorHint = 6990;
		public static final int TextInputLayout_android_hint = 6991;
		public static final int TextInputLayout_boxBackgroundColor = 6992;
		public static final int TextInputLayout_boxBackgroundMode = 6993;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 6994;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 6995;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 6996;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 6997;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 6998;
		public static final int TextInputLayout_boxStrokeColor = 6999;
		public static final int TextInputLayout_boxStrokeErrorColor = 7000;
		public static final int TextInputLayout_boxStrokeWidth = 7001;
		public static final int TextInputLayout_boxStrokeWidthFocused = 7002;
		public static final int TextInputLayout_counterEnabled = 7003;
		public static final int TextInputLayout_counterMaxLength = 7004;
		public static final int TextInputLayout_counterOverflowTextAppearance = 7005;
		public static final int TextInputLayout_counterOverflowTextColor = 7006;
		public static final int TextInputLayout_counterTextAppearance = 7007;
		public static final int TextInputLayout_counterTextColor = 7008;
		public static final int TextInputLayout_endIconCheckable = 7009;
		public static final int TextInputLayout_endIconContentDescription = 7010;
		public static final int TextInputLayout_endIconDrawable = 7011;
		public static final int TextInputLayout_endIconMode = 7012;
		public static final int TextInputLayout_endIconTint = 7013;
		public static final int TextInputLayout_endIconTintMode = 7014;
		public static final int TextInputLayout_errorContentDescription = 7015;
		public static final int TextInputLayout_errorEnabled = 7016;
		public static final int TextInputLayout_errorIconDrawable = 7017;
		public static final int TextInputLayout_errorIconTint = 7018;
		public static final int TextInputLayout_errorIconTintMode = 7019;
		public static final int TextInputLayout_errorTextAppearance = 7020;
		public static final int TextInputLayout_errorTextColor = 7021;
		public static final int TextInputLayout_expandedHintEnabled = 7022;
		public static final int TextInputLayout_helperText = 7023;
		public static final int TextInputLayout_helperTextEnabled = 7024;
		public static final int TextInputLayout_helperTextTextAppearance = 7025;
		public static final int TextInputLayout_helperTextTextColor = 7026;
		public static final int TextInputLayout_hintAnimationEnabled = 7027;
		public static final int TextInputLayout_hintEnabled = 7028;
		public static final int TextInputLayout_hintTextAppearance = 7029;
		public static final int TextInputLayout_hintTextColor = 7030;
		public static final int TextInputLayout_passwordToggleContentDescription = 7031;
		public static final int TextInputLayout_passwordToggleDrawable = 7032;
		public static final int TextInputLayout_passwordToggleEnabled = 7033;
		public static final int TextInputLayout_passwordToggleTint = 7034;
		public static final int TextInputLayout_passwordToggleTintMode = 7035;
		public static final int TextInputLayout_placeholderText = 7036;
		public static final int TextInputLayout_placeholderTextAppearance = 7037;
		public static final int TextInputLayout_placeholderTextColor = 7038;
		public static final int TextInputLayout_prefixText = 7039;
		public static final int TextInputLayout_prefixTextAppearance = 7040;
		public static final int TextInputLayout_prefixTextColor = 7041;
		public static final int TextInputLayout_shapeAppearance = 7042;
		public static final int TextInputLayout_shapeAppearanceOverlay = 7043;
		public static final int TextInputLayout_startIconCheckable = 7044;
		public static final int TextInputLayout_startIconContentDescription = 7045;
		public static final int TextInputLayout_startIconDrawable = 7046;
		public static final int TextInputLayout_startIconTint = 7047;
		public static final int TextInputLayout_startIconTintMode = 7048;
		public static final int TextInputLayout_suffixText = 7049;
		public static final int TextInputLayout_suffixTextAppearance = 7050;
		public static final int TextInputLayout_suffixTextColor = 7051;
		public static final int ThemeEnforcement_android_textAppearance = 7052;
		public static final int ThemeEnforcement_enforceMaterialTheme = 7053;
		public static final int ThemeEnforcement_enforceTextAppearance = 7054;
		public static final int TitlePageIndicator_android_textSize = 7055;
		public static final int TitlePageIndicator_android_textColor = 7056;
		public static final int TitlePageIndicator_android_background = 7057;
		public static final int TitlePageIndicator_clipPadding = 7058;
		public static final int TitlePageIndicator_footerColor = 7059;
		public static final int TitlePageIndicator_footerIndicatorHeight = 7060;
		public static final int TitlePageIndicator_footerIndicatorStyle = 7061;
		public static final int TitlePageIndicator_footerIndicatorUnderlinePadding = 7062;
		public static final int TitlePageIndicator_footerLineHeight = 7063;
		public static final int TitlePageIndicator_footerPadding = 7064;
		public static final int TitlePageIndicator_linePosition = 7065;
		public static final int TitlePageIndicator_selectedBold = 7066;
		public static final int TitlePageIndicator_selectedColor = 7067;
		public static final int TitlePageIndicator_titlePadding = 7068;
		public static final int TitlePageIndicator_topPadding = 7069;
		public static final int Toolbar_android_gravity = 7070;
		public static final int Toolbar_android_minHeight = 7071;
		public static final int Toolbar_buttonGravity = 7072;
		public static final int Toolbar_collapseContentDescription = 7073;
		public static final int Toolbar_collapseIcon = 7074;
		public static final int Toolbar_contentInsetEnd = 7075;
		public static final int Toolbar_contentInsetEndWithActions = 7076;
		public static final int Toolbar_contentInsetLeft = 7077;
		public static final int Toolbar_contentInsetRight = 7078;
		public static final int Toolbar_contentInsetStart = 7079;
		public static final int Toolbar_contentInsetStartWithNavigation = 7080;
		public static final int Toolbar_logo = 7081;
		public static final int Toolbar_logoDescription = 7082;
		public static final int Toolbar_maxButtonHeight = 7083;
		public static final int Toolbar_menu = 7084;
		public static final int Toolbar_navigationContentDescription = 7085;
		public static final int Toolbar_navigationIcon = 7086;
		public static final int Toolbar_popupTheme = 7087;
		public static final int Toolbar_subtitle = 7088;
		public static final int Toolbar_subtitleTextAppearance = 7089;
		public static final int Toolbar_subtitleTextColor = 7090;
		public static final int Toolbar_title = 7091;
		public static final int Toolbar_titleMargin = 7092;
		public static final int Toolbar_titleMarginBottom = 7093;
		public static final int Toolbar_titleMarginEnd = 7094;
		public static final int Toolbar_titleMarginStart = 7095;
		public static final int Toolbar_titleMarginTop = 7096;
		public static final int Toolbar_titleMargins = 7097;
		public static final int Toolbar_titleTextAppearance = 7098;
		public static final int Toolbar_titleTextColor = 7099;
		public static final int Tooltip_android_textAppearance = 7100;
		public static final int Tooltip_android_padding = 7101;
		public static final int Tooltip_android_layout_margin = 7102;
		public static final int Tooltip_android_minWidth = 7103;
		public static final int Tooltip_android_minHeight = 7104;
		public static final int Tooltip_android_text = 7105;
		public static final int Tooltip_backgroundTint = 7106;
		public static final int Transform_android_transformPivotX = 7107;
		public static final int Transform_android_transformPivotY = 7108;
		public static final int Transform_android_translationX = 7109;
		public static final int Transform_android_translationY = 7110;
		public static final int Transform_android_scaleX = 7111;
		public static final int Transform_android_scaleY = 7112;
		public static final int Transform_android_rotation = 7113;
		public static final int Transform_android_rotationX = 7114;
		public static final int Transform_android_rotationY = 7115;
		public static final int Transform_android_translationZ = 7116;
		public static final int Transform_android_elevation = 7117;
		public static final int Transition_android_id = 7118;
		public static final int Transition_autoTransition = 7119;
		public static final int Transition_constraintSetEnd = 7120;
		public static final int Transition_constraintSetStart = 7121;
		public static final int Transition_duration = 7122;
		public static final int Transition_layoutDuringTransition = 7123;
		public static final int Transition_motionInterpolator = 7124;
		public static final int Transition_pathMotionArc = 7125;
		public static final int Transition_staggered = 7126;
		public static final int Transition_transitionDisable = 7127;
		public static final int Transition_transitionFlags = 7128;
		public static final int UnderlinePageIndicator_android_background = 7129;
		public static final int UnderlinePageIndicator_fadeDelay = 7130;
		public static final int UnderlinePageIndicator_fadeLength = 7131;
		public static final int UnderlinePageIndicator_fades = 7132;
		public static final int UnderlinePageIndicator_selectedColor = 7133;
		public static final int Variant_constraints = 7134;
		public static final int Variant_region_heightLessThan = 7135;
		public static final int Variant_region_heightMoreThan = 7136;
		public static final int Variant_region_widthLessThan = 7137;
		public static final int Variant_region_widthMoreThan = 7138;
		public static final int View_android_theme = 7139;
		public static final int View_android_focusable = 7140;
		public static final int View_paddingEnd = 7141;
		public static final int View_paddingStart = 7142;
		public static final int View_theme = 7143;
		public static final int ViewBackgroundHelper_android_background = 7144;
		public static final int ViewBackgroundHelper_backgroundTint = 7145;
		public static final int ViewBackgroundHelper_backgroundTintMode = 7146;
		public static final int ViewPager2_android_orientation = 7147;
		public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7148;
		public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7149;
		public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7150;
		public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7151;
		public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7152;
		public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7153;
		public static final int ViewStubCompat_android_id = 7154;
		public static final int ViewStubCompat_android_layout = 7155;
		public static final int ViewStubCompat_android_inflatedId = 7156;
		/**
		 * These two names start with a lowercase letter, unlike the rest. They sit after every
		 * capitalised name and take the highest values in this class, 7157 and 7158.
		 */
		public static final int alarmMethod_alarm_status = 7157;
		public static final int alarmMethod_state_active = 7158;
	}

	/**
	 * Values here run from 4772 to 4813 with no gaps or repeats, 42 fields in all. They do not
	 * overlap the 6851 to 7158 range above, so a value alone tells which nested class it came
	 * from. The compile-time-constant rule applies here too: changing a number means recompiling
	 * every class that reads it.
	 */
	public static final class style {
		/**
		 * In this class the fields are declared in rising value order, each one more than the
		 * field above it. For example, AlertDialog_AppCompat is 4773, one past this field's 4772.
		 */
		public static final int ActionBarTheme = 4772;
		public static final int AlertDialog_AppCompat = 4773;
		public static final int AlertDialog_AppCompat_Light = 4774;
		public static final int AlertDialogTheme = 4775;
		public static final int AndroidThemeColorAccentYellow = 4776;
		public static final int Animation = 4777;
		public static final int Animation_AppCompat_Dialog = 4778;
		public static final int Animation_AppCompat_DropDownUp = 4779;
		public static final int Animation_AppCompat_Tooltip = 4780;
		public static final int Animation_Design_BottomSheetDialog = 4781;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 4782;
		public static final int AppNaviDrawerTheme = 4783;
		public static final int AppTheme = 4784;
		public static final int AppTheme_AppBarOverlay = 4785;
		public static final int AppTheme_PopupOverlay = 4786;
		public static final int Base_AlertDialog_AppCompat = 4787;
		public static final int Base_AlertDialog_AppCompat_Light = 4788;
		public static final int Base_Animation_AppCompat_Dialog = 4789;
		public static final int Base_Animation_AppCompat_DropDownUp = 4790;
		public static final int Base_Animation_AppCompat_Tooltip = 4791;
		public static final int Base_CardView = 4792;
		public static final int Base_DialogWindowTitle_AppCompat = 4793;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 4794;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4795;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4796;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4797;
		public static final int Base_TextAppearance_AppCompat = 4798;
		public static final int Base_TextAppearance_AppCompat_Body1 = 4799;
		public static final int Base_TextAppearance_AppCompat_Body2 = 4800;
		public static final int Base_TextAppearance_AppCompat_Button = 4801;
		public static final int Base_TextAppearance_AppCompat_Caption = 4802;
		public static final int Base_TextAppearance_AppCompat_Display1 = 4803;
		public static final int Base_TextAppearance_AppCompat_Display2 = 4804;
		public static final int Base_TextAppearance_AppCompat_Display3 = 4805;
		public static final int Base_TextAppearance_AppCompat_Display4 = 4806;
		public static final int Base_TextAppearance_AppCompat_Headline = 4807;
		public static final int Base_TextAppearance_AppCompat_Inverse = 4808;
		public static final int Base_TextAppearance_AppCompat_Large = 4809;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4810;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4811;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4812;
		public static final int Base_TextAppearance_AppCompat_Medium = 4813;
	}
}
