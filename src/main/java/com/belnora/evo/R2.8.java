package com.belnora.evo;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

// Resource identifier constants grouped into nested classes for attributes, arrays and animations.
public final class R2 {

    /**
     * Attribute identifiers, numbered 602 through 1038 with one step per entry. Entries follow
     * ASCII order of their names, so uppercase letters sort before the underscore. That is why
     * motionTarget (705) comes before motion_postLayoutCollision (706), and pathMotionArc (743)
     * before path_percent (744). Because the values track name order, inserting a name by hand in
     * the middle would break the one-step run or reuse a neighbour's value.
     */
    public static final class attr {

        /**
         * The AttrRes annotation only lets lint flag this int where another kind of resource is
         * expected. At run time it is a plain int, and nothing stops it being passed anywhere an
         * int is accepted.
         */
        @AttrRes
        public static final int listChoiceBackgroundIndicator =  602;
        @AttrRes
        public static final int listChoiceIndicatorMultipleAnimated =  603;
        @AttrRes
        public static final int listChoiceIndicatorSingleAnimated =  604;
        @AttrRes
        public static final int listDividerAlertDialog =  605;
        @AttrRes
        public static final int listItemLayout =  606;
        @AttrRes
        public static final int listLayout =  607;
        @AttrRes
        public static final int listMenuViewStyle =  608;
        @AttrRes
        public static final int listPopupWindowStyle =  609;
        @AttrRes
        public static final int listPreferredItemHeight =  610;
        @AttrRes
        public static final int listPreferredItemHeightLarge =  611;
        @AttrRes
        public static final int listPreferredItemHeightSmall =  612;
        @AttrRes
        public static final int listPreferredItemPaddingEnd =  613;
        @AttrRes
        public static final int listPreferredItemPaddingLeft =  614;
        @AttrRes
        public static final int listPreferredItemPaddingRight =  615;
        @AttrRes
        public static final int listPreferredItemPaddingStart =  616;
        @AttrRes
        public static final int logo =  617;
        @AttrRes
        public static final int logoDescription =  618;
        @AttrRes
        public static final int materialAlertDialogBodyTextStyle =  619;
        @AttrRes
        public static final int materialAlertDialogTheme =  620;
        @AttrRes
        public static final int materialAlertDialogTitleIconStyle =  621;
        @AttrRes
        public static final int materialAlertDialogTitlePanelStyle =  622;
        @AttrRes
        public static final int materialAlertDialogTitleTextStyle =  623;
        @AttrRes
        public static final int materialButtonOutlinedStyle =  624;
        @AttrRes
        public static final int materialButtonStyle =  625;
        @AttrRes
        public static final int materialButtonToggleGroupStyle =  626;
        @AttrRes
        public static final int materialCalendarDay =  627;
        @AttrRes
        public static final int materialCalendarFullscreenTheme =  628;
        @AttrRes
        public static final int materialCalendarHeaderCancelButton =  629;
        @AttrRes
        public static final int materialCalendarHeaderConfirmButton =  630;
        @AttrRes
        public static final int materialCalendarHeaderDivider =  631;
        @AttrRes
        public static final int materialCalendarHeaderLayout =  632;
        @AttrRes
        public static final int materialCalendarHeaderSelection =  633;
        @AttrRes
        public static final int materialCalendarHeaderTitle =  634;
        @AttrRes
        public static final int materialCalendarHeaderToggleButton =  635;
        @AttrRes
        public static final int materialCalendarMonth =  636;
        @AttrRes
        public static final int materialCalendarMonthNavigationButton =  637;
        @AttrRes
        public static final int materialCalendarStyle =  638;
        @AttrRes
        public static final int materialCalendarTheme =  639;
        @AttrRes
        public static final int materialCalendarYearNavigationButton =  640;
        @AttrRes
        public static final int materialCardViewStyle =  641;
        @AttrRes
        public static final int materialCircleRadius =  642;
        @AttrRes
        public static final int materialClockStyle =  643;
        @AttrRes
        public static final int materialThemeOverlay =  644;
        @AttrRes
        public static final int materialTimePickerStyle =  645;
        @AttrRes
        public static final int materialTimePickerTheme =  646;
        @AttrRes
        public static final int maxAcceleration =  647;
        @AttrRes
        public static final int maxActionInlineWidth =  648;
        @AttrRes
        public static final int maxButtonHeight =  649;
        @AttrRes
        public static final int maxCharacterCount =  650;
        @AttrRes
        public static final int maxHeight =  651;
        @AttrRes
        public static final int maxHeightPct =  652;
        @AttrRes
        public static final int maxImageSize =  653;
        @AttrRes
        public static final int maxLines =  654;
        @AttrRes
        public static final int maxVelocity =  655;
        @AttrRes
        public static final int maxWidth =  656;
        @AttrRes
        public static final int maxWidthPct =  657;
        @AttrRes
        public static final int measureWithLargestChild =  658;
        @AttrRes
        public static final int menu =  659;
        /**
         * The met_ entries form one unbroken block from 660 to 688, since they share a prefix and
         * sort together.
         */
        @AttrRes
        public static final int met_accentTypeface =  660;
        @AttrRes
        public static final int met_autoValidate =  661;
        @AttrRes
        public static final int met_baseColor =  662;
        @AttrRes
        public static final int met_bottomTextSize =  663;
        @AttrRes
        public static final int met_clearButton =  664;
        @AttrRes
        public static final int met_errorColor =  665;
        @AttrRes
        public static final int met_floatingLabel =  666;
        @AttrRes
        public static final int met_floatingLabelAlwaysShown =  667;
        @AttrRes
        public static final int met_floatingLabelAnimating =  668;
        @AttrRes
        public static final int met_floatingLabelPadding =  669;
        @AttrRes
        public static final int met_floatingLabelText =  670;
        @AttrRes
        public static final int met_floatingLabelTextColor =  671;
        @AttrRes
        public static final int met_floatingLabelTextSize =  672;
        @AttrRes
        public static final int met_helperText =  673;
        @AttrRes
        public static final int met_helperTextAlwaysShown =  674;
        @AttrRes
        public static final int met_helperTextColor =  675;
        @AttrRes
        public static final int met_hideUnderline =  676;
        @AttrRes
        public static final int met_iconLeft =  677;
        @AttrRes
        public static final int met_iconPadding =  678;
        @AttrRes
        public static final int met_iconRight =  679;
        @AttrRes
        public static final int met_maxCharacters =  680;
        @AttrRes
        public static final int met_minBottomTextLines =  681;
        @AttrRes
        public static final int met_minCharacters =  682;
        @AttrRes
        public static final int met_primaryColor =  683;
        @AttrRes
        public static final int met_singleLineEllipsis =  684;
        @AttrRes
        public static final int met_textColor =  685;
        @AttrRes
        public static final int met_textColorHint =  686;
        @AttrRes
        public static final int met_typeface =  687;
        @AttrRes
        public static final int met_underlineColor =  688;
        @AttrRes
        public static final int minHeight =  689;
        @AttrRes
        public static final int minHideDelay =  690;
        @AttrRes
        public static final int minSeparation =  691;
        @AttrRes
        public static final int minTouchTargetSize =  692;
        @AttrRes
        public static final int minWidth =  693;
        /**
         * The mock_ entries hold 694 to 699 as a block, placed after minWidth because lowercase
         * m-o sorts after m-i.
         */
        @AttrRes
        public static final int mock_diagonalsColor =  694;
        @AttrRes
        public static final int mock_label =  695;
        @AttrRes
        public static final int mock_labelBackgroundColor =  696;
        @AttrRes
        public static final int mock_labelColor =  697;
        @AttrRes
        public static final int mock_showDiagonals =  698;
        @AttrRes
        public static final int mock_showLabel =  699;
        @AttrRes
        public static final int motionDebug =  700;
        @AttrRes
        public static final int motionInterpolator =  701;
        @AttrRes
        public static final int motionPathRotate =  702;
        @AttrRes
        public static final int motionProgress =  703;
        @AttrRes
        public static final int motionStagger =  704;
        @AttrRes
        public static final int motionTarget =  705;
        /**
         * Both motion_ names with an underscore follow every motion name with an uppercase letter,
         * because the underscore sorts after uppercase in ASCII.
         */
        @AttrRes
        public static final int motion_postLayoutCollision =  706;
        @AttrRes
        public static final int motion_triggerOnCollision =  707;
        @AttrRes
        public static final int moveWhenScrollAtTop =  708;
        @AttrRes
        public static final int multiChoiceItemLayout =  709;
        @AttrRes
        public static final int navigationContentDescription =  710;
        @AttrRes
        public static final int navigationIcon =  711;
        @AttrRes
        public static final int navigationIconTint =  712;
        @AttrRes
        public static final int navigationMode =  713;
        @AttrRes
        public static final int navigationViewStyle =  714;
        @AttrRes
        public static final int nestedScrollFlags =  715;
        @AttrRes
        public static final int nestedScrollable =  716;
        @AttrRes
        public static final int number =  717;
        @AttrRes
        public static final int numericModifiers =  718;
        @AttrRes
        public static final int onCross =  719;
        @AttrRes
        public static final int onHide =  720;
        @AttrRes
        public static final int onNegativeCross =  721;
        @AttrRes
        public static final int onPositiveCross =  722;
        @AttrRes
        public static final int onShow =  723;
        @AttrRes
        public static final int onTouchUp =  724;
        @AttrRes
        public static final int overlapAnchor =  725;
        @AttrRes
        public static final int overlay =  726;
        @AttrRes
        public static final int paddingBottomNoButtons =  727;
        @AttrRes
        public static final int paddingBottomSystemWindowInsets =  728;
        @AttrRes
        public static final int paddingEnd =  729;
        @AttrRes
        public static final int paddingLeftSystemWindowInsets =  730;
        @AttrRes
        public static final int paddingRightSystemWindowInsets =  731;
        @AttrRes
        public static final int paddingStart =  732;
        @AttrRes
        public static final int paddingTopNoTitle =  733;
        @AttrRes
        public static final int pageColor =  734;
        @AttrRes
        public static final int panelBackground =  735;
        @AttrRes
        public static final int panelMenuListTheme =  736;
        @AttrRes
        public static final int panelMenuListWidth =  737;
        @AttrRes
        public static final int passwordToggleContentDescription =  738;
        @AttrRes
        public static final int passwordToggleDrawable =  739;
        @AttrRes
        public static final int passwordToggleEnabled =  740;
        @AttrRes
        public static final int passwordToggleTint =  741;
        @AttrRes
        public static final int passwordToggleTintMode =  742;
        @AttrRes
        public static final int pathMotionArc =  743;
        @AttrRes
        public static final int path_percent =  744;
        @AttrRes
        public static final int paused =  745;
        @AttrRes
        public static final int percentHeight =  746;
        @AttrRes
        public static final int percentWidth =  747;
        @AttrRes
        public static final int percentX =  748;
        @AttrRes
        public static final int percentY =  749;
        @AttrRes
        public static final int perpendicularPath_percent =  750;
        @AttrRes
        public static final int pivotAnchor =  751;
        @AttrRes
        public static final int placeholderText =  752;
        @AttrRes
        public static final int placeholderTextAppearance =  753;
        @AttrRes
        public static final int placeholderTextColor =  754;
        @AttrRes
        public static final int placeholder_emptyVisibility =  755;
        @AttrRes
        public static final int played_ad_marker_color =  756;
        @AttrRes
        public static final int played_color =  757;
        @AttrRes
        public static final int player_layout_id =  758;
        @AttrRes
        public static final int popupMenuBackground =  759;
        @AttrRes
        public static final int popupMenuStyle =  760;
        @AttrRes
        public static final int popupTheme =  761;
        @AttrRes
        public static final int popupWindowStyle =  762;
        @AttrRes
        public static final int prefixText =  763;
        @AttrRes
        public static final int prefixTextAppearance =  764;
        @AttrRes
        public static final int prefixTextColor =  765;
        @AttrRes
        public static final int preserveIconSpacing =  766;
        @AttrRes
        public static final int pressedTranslationZ =  767;
        @AttrRes
        public static final int progressBarPadding =  768;
        @AttrRes
        public static final int progressBarStyle =  769;
        @AttrRes
        public static final int queryBackground =  770;
        @AttrRes
        public static final int queryHint =  771;
        @AttrRes
        public static final int radioButtonStyle =  772;
        @AttrRes
        public static final int radius =  773;
        @AttrRes
        public static final int rangeFillColor =  774;
        @AttrRes
        public static final int ratingBarStyle =  775;
        @AttrRes
        public static final int ratingBarStyleIndicator =  776;
        @AttrRes
        public static final int ratingBarStyleSmall =  777;
        @AttrRes
        public static final int recyclerViewStyle =  778;
        @AttrRes
        public static final int region_heightLessThan =  779;
        @AttrRes
        public static final int region_heightMoreThan =  780;
        @AttrRes
        public static final int region_widthLessThan =  781;
        @AttrRes
        public static final int region_widthMoreThan =  782;
        @AttrRes
        public static final int repeat_toggle_modes =  783;
        @AttrRes
        public static final int resize_mode =  784;
        @AttrRes
        public static final int reverseLayout =  785;
        @AttrRes
        public static final int rewind_increment =  786;
        @AttrRes
        public static final int rippleColor =  787;
        @AttrRes
        public static final int round =  788;
        @AttrRes
        public static final int roundPercent =  789;
        @AttrRes
        public static final int saturation =  790;
        @AttrRes
        public static final int scopeUris =  791;
        @AttrRes
        public static final int scrimAnimationDuration =  792;
        @AttrRes
        public static final int scrimBackground =  793;
        @AttrRes
        public static final int scrimVisibleHeightTrigger =  794;
        @AttrRes
        public static final int scrubber_color =  795;
        @AttrRes
        public static final int scrubber_disabled_size =  796;
        @AttrRes
        public static final int scrubber_dragged_size =  797;
        @AttrRes
        public static final int scrubber_drawable =  798;
        @AttrRes
        public static final int scrubber_enabled_size =  799;
        @AttrRes
        public static final int searchHintIcon =  800;
        @AttrRes
        public static final int searchIcon =  801;
        @AttrRes
        public static final int searchViewStyle =  802;
        @AttrRes
        public static final int seekBarStyle =  803;
        @AttrRes
        public static final int selectableItemBackground =  804;
        @AttrRes
        public static final int selectableItemBackgroundBorderless =  805;
        @AttrRes
        public static final int selectedBold =  806;
        @AttrRes
        public static final int selectedColor =  807;
        @AttrRes
        public static final int selectionRequired =  808;
        @AttrRes
        public static final int selectorSize =  809;
        @AttrRes
        public static final int shapeAppearance =  810;
        @AttrRes
        public static final int shapeAppearanceLargeComponent =  811;
        @AttrRes
        public static final int shapeAppearanceMediumComponent =  812;
        @AttrRes
        public static final int shapeAppearanceOverlay =  813;
        @AttrRes
        public static final int shapeAppearanceSmallComponent =  814;
        @AttrRes
        public static final int showAnimationBehavior =  815;
        @AttrRes
        public static final int showAsAction =  816;
        @AttrRes
        public static final int showDelay =  817;
        @AttrRes
        public static final int showDividers =  818;
        @AttrRes
        public static final int showMotionSpec =  819;
        @AttrRes
        public static final int showPaths =  820;
        @AttrRes
        public static final int showText =  821;
        @AttrRes
        public static final int showTitle =  822;
        @AttrRes
        public static final int show_buffering =  823;
        @AttrRes
        public static final int show_shuffle_button =  824;
        @AttrRes
        public static final int show_timeout =  825;
        @AttrRes
        public static final int shrinkMotionSpec =  826;
        @AttrRes
        public static final int shutter_background_color =  827;
        @AttrRes
        public static final int singleChoiceItemLayout =  828;
        @AttrRes
        public static final int singleLine =  829;
        @AttrRes
        public static final int singleSelection =  830;
        @AttrRes
        public static final int sizePercent =  831;
        @AttrRes
        public static final int sliderStyle =  832;
        @AttrRes
        public static final int snackbarButtonStyle =  833;
        @AttrRes
        public static final int snackbarStyle =  834;
        @AttrRes
        public static final int snackbarTextViewStyle =  835;
        @AttrRes
        public static final int snap =  836;
        @AttrRes
        public static final int spanCount =  837;
        @AttrRes
        public static final int spinBars =  838;
        @AttrRes
        public static final int spinnerDropDownItemStyle =  839;
        @AttrRes
        public static final int spinnerStyle =  840;
        @AttrRes
        public static final int splitTrack =  841;
        @AttrRes
        public static final int srcCompat =  842;
        @AttrRes
        public static final int stackFromEnd =  843;
        @AttrRes
        public static final int staggered =  844;
        @AttrRes
        public static final int startIconCheckable =  845;
        @AttrRes
        public static final int startIconContentDescription =  846;
        @AttrRes
        public static final int startIconDrawable =  847;
        @AttrRes
        public static final int startIconTint =  848;
        @AttrRes
        public static final int startIconTintMode =  849;
        @AttrRes
        public static final int state_above_anchor =  850;
        @AttrRes
        public static final int state_active =  851;
        @AttrRes
        public static final int state_collapsed =  852;
        @AttrRes
        public static final int state_collapsible =  853;
        @AttrRes
        public static final int state_dragged =  854;
        @AttrRes
        public static final int state_liftable =  855;
        @AttrRes
        public static final int state_lifted =  856;
        @AttrRes
        public static final int statusBarBackground =  857;
        @AttrRes
        public static final int statusBarForeground =  858;
        @AttrRes
        public static final int statusBarScrim =  859;
        @AttrRes
        public static final int strokeColor =  860;
        @AttrRes
        public static final int strokeWidth =  861;
        @AttrRes
        public static final int subMenuArrow =  862;
        @AttrRes
        public static final int submitBackground =  863;
        @AttrRes
        public static final int subtitle =  864;
        @AttrRes
        public static final int subtitleTextAppearance =  865;
        @AttrRes
        public static final int subtitleTextColor =  866;
        @AttrRes
        public static final int subtitleTextStyle =  867;
        @AttrRes
        public static final int suffixText =  868;
        @AttrRes
        public static final int suffixTextAppearance =  869;
        @AttrRes
        public static final int suffixTextColor =  870;
        @AttrRes
        public static final int suggestionRowLayout =  871;
        @AttrRes
        public static final int surface_type =  872;
        @AttrRes
        public static final int switchMinWidth =  873;
        @AttrRes
        public static final int switchPadding =  874;
        @AttrRes
        public static final int switchStyle =  875;
        @AttrRes
        public static final int switchTextAppearance =  876;
        @AttrRes
        public static final int tabBackground =  877;
        @AttrRes
        public static final int tabContentStart =  878;
        @AttrRes
        public static final int tabGravity =  879;
        @AttrRes
        public static final int tabIconTint =  880;
        @AttrRes
        public static final int tabIconTintMode =  881;
        @AttrRes
        public static final int tabIndicator =  882;
        @AttrRes
        public static final int tabIndicatorAnimationDuration =  883;
        @AttrRes
        public static final int tabIndicatorAnimationMode =  884;
        @AttrRes
        public static final int tabIndicatorColor =  885;
        @AttrRes
        public static final int tabIndicatorFullWidth =  886;
        @AttrRes
        public static final int tabIndicatorGravity =  887;
        @AttrRes
        public static final int tabIndicatorHeight =  888;
        @AttrRes
        public static final int tabInlineLabel =  889;
        @AttrRes
        public static final int tabMaxWidth =  890;
        @AttrRes
        public static final int tabMinWidth =  891;
        @AttrRes
        public static final int tabMode =  892;
        @AttrRes
        public static final int tabPadding =  893;
        @AttrRes
        public static final int tabPaddingBottom =  894;
        @AttrRes
        public static final int tabPaddingEnd =  895;
        @AttrRes
        public static final int tabPaddingStart =  896;
        @AttrRes
        public static final int tabPaddingTop =  897;
        @AttrRes
        public static final int tabRippleColor =  898;
        @AttrRes
        public static final int tabSelectedTextColor =  899;
        @AttrRes
        public static final int tabStyle =  900;
        @AttrRes
        public static final int tabTextAppearance =  901;
        @AttrRes
        public static final int tabTextColor =  902;
        @AttrRes
        public static final int tabUnboundedRipple =  903;
        @AttrRes
        public static final int targetId =  904;
        @AttrRes
        public static final int telltales_tailColor =  905;
        @AttrRes
        public static final int telltales_tailScale =  906;
        @AttrRes
        public static final int telltales_velocityMode =  907;
        @AttrRes
        public static final int textAllCaps =  908;
        @AttrRes
        public static final int textAppearanceBody1 =  909;
        @AttrRes
        public static final int textAppearanceBody2 =  910;
        @AttrRes
        public static final int textAppearanceButton =  911;
        @AttrRes
        public static final int textAppearanceCaption =  912;
        @AttrRes
        public static final int textAppearanceHeadline1 =  913;
        @AttrRes
        public static final int textAppearanceHeadline2 =  914;
        @AttrRes
        public static final int textAppearanceHeadline3 =  915;
        @AttrRes
        public static final int textAppearanceHeadline4 =  916;
        @AttrRes
        public static final int textAppearanceHeadline5 =  917;
        @AttrRes
        public static final int textAppearanceHeadline6 =  918;
        @AttrRes
        public static final int textAppearanceLargePopupMenu =  919;
        @AttrRes
        public static final int textAppearanceLineHeightEnabled =  920;
        @AttrRes
        public static final int textAppearanceListItem =  921;
        @AttrRes
        public static final int textAppearanceListItemSecondary =  922;
        @AttrRes
        public static final int textAppearanceListItemSmall =  923;
        @AttrRes
        public static final int textAppearanceOverline =  924;
        @AttrRes
        public static final int textAppearancePopupMenuHeader =  925;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle =  926;
        @AttrRes
        public static final int textAppearanceSearchResultTitle =  927;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu =  928;
        @AttrRes
        public static final int textAppearanceSubtitle1 =  929;
        @AttrRes
        public static final int textAppearanceSubtitle2 =  930;
        @AttrRes
        public static final int textColorAlertDialogListItem =  931;
        @AttrRes
        public static final int textColorSearchUrl =  932;
        @AttrRes
        public static final int textEndPadding =  933;
        @AttrRes
        public static final int textInputLayoutFocusedRectEnabled =  934;
        @AttrRes
        public static final int textInputStyle =  935;
        @AttrRes
        public static final int textLocale =  936;
        @AttrRes
        public static final int textSize =  937;
        @AttrRes
        public static final int textStartPadding =  938;
        @AttrRes
        public static final int theme =  939;
        @AttrRes
        public static final int themeLineHeight =  940;
        @AttrRes
        public static final int thickness =  941;
        @AttrRes
        public static final int thumbColor =  942;
        @AttrRes
        public static final int thumbElevation =  943;
        @AttrRes
        public static final int thumbRadius =  944;
        @AttrRes
        public static final int thumbStrokeColor =  945;
        @AttrRes
        public static final int thumbStrokeWidth =  946;
        @AttrRes
        public static final int thumbTextPadding =  947;
        @AttrRes
        public static final int thumbTint =  948;
        @AttrRes
        public static final int thumbTintMode =  949;
        @AttrRes
        public static final int tickColor =  950;
        @AttrRes
        public static final int tickColorActive =  951;
        @AttrRes
        public static final int tickColorInactive =  952;
        @AttrRes
        public static final int tickMark =  953;
        @AttrRes
        public static final int tickMarkTint =  954;
        @AttrRes
        public static final int tickMarkTintMode =  955;
        @AttrRes
        public static final int tickVisible =  956;
        @AttrRes
        public static final int time_bar_min_update_interval =  957;
        @AttrRes
        public static final int tint =  958;
        @AttrRes
        public static final int tintMode =  959;
        @AttrRes
        public static final int title =  960;
        @AttrRes
        public static final int titleEnabled =  961;
        @AttrRes
        public static final int titleMargin =  962;
        @AttrRes
        public static final int titleMarginBottom =  963;
        @AttrRes
        public static final int titleMarginEnd =  964;
        @AttrRes
        public static final int titleMarginStart =  965;
        @AttrRes
        public static final int titleMarginTop =  966;
        @AttrRes
        public static final int titleMargins =  967;
        @AttrRes
        public static final int titlePadding =  968;
        @AttrRes
        public static final int titleTextAppearance =  969;
        @AttrRes
        public static final int titleTextColor =  970;
        @AttrRes
        public static final int titleTextStyle =  971;
        @AttrRes
        public static final int toolbarId =  972;
        @AttrRes
        public static final int toolbarNavigationButtonStyle =  973;
        @AttrRes
        public static final int toolbarStyle =  974;
        @AttrRes
        public static final int tooltipForegroundColor =  975;
        @AttrRes
        public static final int tooltipFrameBackground =  976;
        @AttrRes
        public static final int tooltipStyle =  977;
        @AttrRes
        public static final int tooltipText =  978;
        @AttrRes
        public static final int topBottomTextColor =  979;
        @AttrRes
        public static final int topPadding =  980;
        @AttrRes
        public static final int touchAnchorId =  981;
        @AttrRes
        public static final int touchAnchorSide =  982;
        @AttrRes
        public static final int touchRegionId =  983;
        @AttrRes
        public static final int touch_target_height =  984;
        @AttrRes
        public static final int track =  985;
        @AttrRes
        public static final int trackColor =  986;
        @AttrRes
        public static final int trackColorActive =  987;
        @AttrRes
        public static final int trackColorInactive =  988;
        @AttrRes
        public static final int trackCornerRadius =  989;
        @AttrRes
        public static final int trackHeight =  990;
        @AttrRes
        public static final int trackThickness =  991;
        @AttrRes
        public static final int trackTint =  992;
        @AttrRes
        public static final int trackTintMode =  993;
        @AttrRes
        public static final int transitionDisable =  994;
        @AttrRes
        public static final int transitionEasing =  995;
        @AttrRes
        public static final int transitionFlags =  996;
        @AttrRes
        public static final int transitionPathRotate =  997;
        @AttrRes
        public static final int transitionShapeAppearance =  998;
        @AttrRes
        public static final int triggerId =  999;
        @AttrRes
        public static final int triggerReceiver =  1000;
        @AttrRes
        public static final int triggerSlack =  1001;
        @AttrRes
        public static final int ttcIndex =  1002;
        @AttrRes
        public static final int unplayed_color =  1003;
        @AttrRes
        public static final int unselectedColor =  1004;
        @AttrRes
        public static final int useCompatPadding =  1005;
        @AttrRes
        public static final int useMaterialThemeColors =  1006;
        @AttrRes
        public static final int use_artwork =  1007;
        @AttrRes
        public static final int use_controller =  1008;
        @AttrRes
        public static final int values =  1009;
        @AttrRes
        public static final int verticalOffset =  1010;
        @AttrRes
        public static final int viewInflaterClass =  1011;
        @AttrRes
        public static final int visibilityMode =  1012;
        @AttrRes
        public static final int voiceIcon =  1013;
        @AttrRes
        public static final int vpiCirclePageIndicatorStyle =  1014;
        @AttrRes
        public static final int vpiIconPageIndicatorStyle =  1015;
        @AttrRes
        public static final int vpiLinePageIndicatorStyle =  1016;
        @AttrRes
        public static final int vpiTabPageIndicatorStyle =  1017;
        @AttrRes
        public static final int vpiTitlePageIndicatorStyle =  1018;
        @AttrRes
        public static final int vpiUnderlinePageIndicatorStyle =  1019;
        @AttrRes
        public static final int warmth =  1020;
        @AttrRes
        public static final int waveDecay =  1021;
        @AttrRes
        public static final int waveOffset =  1022;
        @AttrRes
        public static final int wavePeriod =  1023;
        @AttrRes
        public static final int waveShape =  1024;
        @AttrRes
        public static final int waveVariesBy =  1025;
        @AttrRes
        public static final int windowActionBar =  1026;
        @AttrRes
        public static final int windowActionBarOverlay =  1027;
        @AttrRes
        public static final int windowActionModeOverlay =  1028;
        @AttrRes
        public static final int windowFixedHeightMajor =  1029;
        @AttrRes
        public static final int windowFixedHeightMinor =  1030;
        @AttrRes
        public static final int windowFixedWidthMajor =  1031;
        @AttrRes
        public static final int windowFixedWidthMinor =  1032;
        @AttrRes
        public static final int windowMinWidthMajor =  1033;
        @AttrRes
        public static final int windowMinWidthMinor =  1034;
        @AttrRes
        public static final int windowNoTitle =  1035;
        @AttrRes
        public static final int yearSelectedStyle =  1036;
        @AttrRes
        public static final int yearStyle =  1037;
        /**
         * With 1038, this is the highest value in this class and in the whole file, and no array
         * or anim entry comes near it.
         */
        @AttrRes
        public static final int yearTodayStyle =  1038;
    }

    /**
     * Array identifiers use 43 to 45, which begins one past the last anim value of 42. No number
     * is shared with anim or attr, so within this file each number names exactly one entry.
     */
    public static final class array {

        /**
         * The AnimRes, ArrayRes and AttrRes annotations differ only in which resource kind lint
         * will accept. The numbers themselves carry no kind, so an array value could be passed to
         * an attribute parameter once lint is bypassed.
         */
        @ArrayRes
        public static final int days =  43;
        /**
         * This value sits directly after days, as the two names sort adjacently.
         */
        @ArrayRes
        public static final int daysPre =  44;
        @ArrayRes
        public static final int time_slot =  45;
    }

    /**
     * Animation identifiers, numbered 1 through 42 in ASCII name order. None of them is 0, which
     * Android resource lookups treat as no resource at all. A new entry here must keep avoiding 0
     * and must stay below 43, where the array values begin.
     */
    public static final class anim {

        /**
         * Because these are compile-time constants like the attributes above, code that stores one
         * of them keeps the number even if this entry is later renumbered.
         */
        @AnimRes
        public static final int abc_fade_in =  1;
        @AnimRes
        public static final int abc_fade_out =  2;
        @AnimRes
        public static final int abc_grow_fade_in_from_bottom =  3;
        @AnimRes
        public static final int abc_popup_enter =  4;
        @AnimRes
        public static final int abc_popup_exit =  5;
        @AnimRes
        public static final int abc_shrink_fade_out_from_bottom =  6;
        @AnimRes
        public static final int abc_slide_in_bottom =  7;
        @AnimRes
        public static final int abc_slide_in_top =  8;
        @AnimRes
        public static final int abc_slide_out_bottom =  9;
        @AnimRes
        public static final int abc_slide_out_top =  10;
        @AnimRes
        public static final int abc_tooltip_enter =  11;
        @AnimRes
        public static final int abc_tooltip_exit =  12;
        /**
         * The btn_checkbox entries (13 to 18) and btn_radio entries (19 to 24) stay contiguous
         * because they share prefixes. Within each group, checked names sort before unchecked ones
         * and on names after off ones, again by ASCII order.
         */
        @AnimRes
        public static final int btn_checkbox_to_checked_box_inner_merged_animation =  13;
        @AnimRes
        public static final int btn_checkbox_to_checked_box_outer_merged_animation =  14;
        @AnimRes
        public static final int btn_checkbox_to_checked_icon_null_animation =  15;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation =  16;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation =  17;
        @AnimRes
        public static final int btn_checkbox_to_unchecked_icon_null_animation =  18;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_dot_group_animation =  19;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_animation =  20;
        @AnimRes
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation =  21;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_dot_group_animation =  22;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_animation =  23;
        @AnimRes
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation =  24;
        @AnimRes
        public static final int com_mixpanel_android_fade_in =  25;
        @AnimRes
        public static final int com_mixpanel_android_fade_out =  26;
        @AnimRes
        public static final int com_mixpanel_android_slide_down =  27;
        @AnimRes
        public static final int design_bottom_sheet_slide_in =  28;
        @AnimRes
        public static final int design_bottom_sheet_slide_out =  29;
        @AnimRes
        public static final int design_snackbar_in =  30;
        @AnimRes
        public static final int design_snackbar_out =  31;
        /**
         * The mtrl entries follow design because m sorts after d. Their values, 32 to 34, continue
         * the single sequence without a gap.
         */
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in =  32;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out =  33;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator =  34;
        @AnimRes
        public static final int slide_down_out =  35;
        @AnimRes
        public static final int slide_left_enter =  36;
        @AnimRes
        public static final int slide_left_exit =  37;
        @AnimRes
        public static final int slide_right_enter =  38;
        @AnimRes
        public static final int slide_right_exit =  39;
        @AnimRes
        public static final int slide_up =  40;
        /**
         * The value 41 sits between the slide entries and stay only because spinner falls between
         * them alphabetically.
         */
        @AnimRes
        public static final int spinner =  41;
        /**
         * With 42, this is the last anim value; the array class continues the sequence at 43.
         */
        @AnimRes
        public static final int stay =  42;
    }

}
