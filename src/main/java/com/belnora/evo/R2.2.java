package com.belnora.evo;

/**
 * This class holds int constants only. Being final, it cannot be subclassed, and its only member
 * is the nested constant class below.
 */
public final class R2 {
  /**
   * Callers reach every value as R2.styleable.<name>, so renaming this nested class or any field
   * breaks every reference at compile time. Each field is static final int with a literal
   * initializer, which makes it a compile-time constant. javac copies the number into every class
   * that reads it, and those classes keep the old number until they are recompiled. The same
   * property lets these fields appear as annotation arguments and as switch case labels.
   */
  public static final class styleable {
    /**
     * Values in this block run without gaps or repeats from 6502 here to 6850 on
     * SearchView_queryHint. That is 6850 - 6502 + 1 = 349 constants, one per field. Keep them
     * distinct: two equal constants used as case labels in one switch fail to compile with a
     * duplicate label error.
     */
    public static final int Layout_layout_goneMarginBottom = 6502;

    public static final int Layout_layout_goneMarginEnd = 6503;

    public static final int Layout_layout_goneMarginLeft = 6504;

    public static final int Layout_layout_goneMarginRight = 6505;

    public static final int Layout_layout_goneMarginStart = 6506;

    public static final int Layout_layout_goneMarginTop = 6507;

    public static final int Layout_maxHeight = 6508;

    public static final int Layout_maxWidth = 6509;

    public static final int Layout_minHeight = 6510;

    public static final int Layout_minWidth = 6511;

    public static final int LinePageIndicator_android_background = 6512;

    public static final int LinePageIndicator_centered = 6513;

    public static final int LinePageIndicator_gapWidth = 6514;

    public static final int LinePageIndicator_lineWidth = 6515;

    public static final int LinePageIndicator_selectedColor = 6516;

    public static final int LinePageIndicator_strokeWidth = 6517;

    public static final int LinePageIndicator_unselectedColor = 6518;

    /**
     * Fields are sorted by name, not by value. Each prefix still owns one unbroken run of numbers,
     * but the order inside that run can differ from the source order. Here the
     * LinearLayoutCompat_Layout_ entries hold 6528 to 6531, while the LinearLayoutCompat_android_
     * entries listed below them start lower, at 6519. Code that walks the values in numeric order
     * must not assume it meets the fields in the order written.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6528;

    public static final int LinearLayoutCompat_Layout_android_layout_height = 6530;

    public static final int LinearLayoutCompat_Layout_android_layout_weight = 6531;

    public static final int LinearLayoutCompat_Layout_android_layout_width = 6529;

    public static final int LinearLayoutCompat_android_baselineAligned = 6521;

    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6522;

    public static final int LinearLayoutCompat_android_gravity = 6519;

    public static final int LinearLayoutCompat_android_orientation = 6520;

    public static final int LinearLayoutCompat_android_weightSum = 6523;

    public static final int LinearLayoutCompat_divider = 6524;

    public static final int LinearLayoutCompat_dividerPadding = 6525;

    public static final int LinearLayoutCompat_measureWithLargestChild = 6526;

    public static final int LinearLayoutCompat_showDividers = 6527;

    public static final int LinearProgressIndicator_indeterminateAnimationType = 6532;

    public static final int LinearProgressIndicator_indicatorDirectionLinear = 6533;

    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6534;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 6535;

    public static final int LoadingImageView_circleCrop = 6536;

    public static final int LoadingImageView_imageAspectRatio = 6537;

    public static final int LoadingImageView_imageAspectRatioAdjust = 6538;

    public static final int LoopView_canLoop = 6539;

    public static final int LoopView_centerTextColor = 6540;

    public static final int LoopView_disableView = 6541;

    public static final int LoopView_drawItemCount = 6542;

    public static final int LoopView_initPosition = 6543;

    public static final int LoopView_lineColor = 6544;

    public static final int LoopView_textSize = 6545;

    public static final int LoopView_topBottomTextColor = 6546;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 6547;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 6548;

    public static final int MaterialAlertDialog_backgroundInsetStart = 6549;

    public static final int MaterialAlertDialog_backgroundInsetTop = 6550;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6551;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6552;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6553;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6554;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6555;

    public static final int MaterialAutoCompleteTextView_android_inputType = 6556;

    public static final int MaterialButton_android_background = 6557;

    /**
     * The android_ entries of this prefix take 6557 to 6562 in an order that is not alphabetical:
     * background 6557, insetLeft 6558, insetRight 6559, insetTop 6560, insetBottom 6561, checkable
     * 6562. The remaining MaterialButton entries continue from 6563 in name order.
     */
    public static final int MaterialButton_android_checkable = 6562;

    public static final int MaterialButton_android_insetBottom = 6561;

    public static final int MaterialButton_android_insetLeft = 6558;

    public static final int MaterialButton_android_insetRight = 6559;

    public static final int MaterialButton_android_insetTop = 6560;

    public static final int MaterialButton_backgroundTint = 6563;

    public static final int MaterialButton_backgroundTintMode = 6564;

    public static final int MaterialButton_cornerRadius = 6565;

    public static final int MaterialButton_elevation = 6566;

    public static final int MaterialButton_icon = 6567;

    public static final int MaterialButton_iconGravity = 6568;

    public static final int MaterialButton_iconPadding = 6569;

    public static final int MaterialButton_iconSize = 6570;

    public static final int MaterialButton_iconTint = 6571;

    public static final int MaterialButton_iconTintMode = 6572;

    public static final int MaterialButton_rippleColor = 6573;

    public static final int MaterialButton_shapeAppearance = 6574;

    public static final int MaterialButton_shapeAppearanceOverlay = 6575;

    public static final int MaterialButton_strokeColor = 6576;

    public static final int MaterialButton_strokeWidth = 6577;

    public static final int MaterialButtonToggleGroup_checkedButton = 6578;

    public static final int MaterialButtonToggleGroup_selectionRequired = 6579;

    public static final int MaterialButtonToggleGroup_singleSelection = 6580;

    public static final int MaterialCalendar_android_windowFullscreen = 6581;

    public static final int MaterialCalendar_dayInvalidStyle = 6582;

    public static final int MaterialCalendar_daySelectedStyle = 6583;

    public static final int MaterialCalendar_dayStyle = 6584;

    public static final int MaterialCalendar_dayTodayStyle = 6585;

    public static final int MaterialCalendar_nestedScrollable = 6586;

    public static final int MaterialCalendar_rangeFillColor = 6587;

    public static final int MaterialCalendar_yearSelectedStyle = 6588;

    public static final int MaterialCalendar_yearStyle = 6589;

    public static final int MaterialCalendar_yearTodayStyle = 6590;

    /**
     * Same pattern as MaterialButton: the four inset entries run Left 6591, Right 6592, Top 6593,
     * Bottom 6594. So the first inset field listed here holds the largest of the four values.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 6594;

    public static final int MaterialCalendarItem_android_insetLeft = 6591;

    public static final int MaterialCalendarItem_android_insetRight = 6592;

    public static final int MaterialCalendarItem_android_insetTop = 6593;

    public static final int MaterialCalendarItem_itemFillColor = 6595;

    public static final int MaterialCalendarItem_itemShapeAppearance = 6596;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6597;

    public static final int MaterialCalendarItem_itemStrokeColor = 6598;

    public static final int MaterialCalendarItem_itemStrokeWidth = 6599;

    public static final int MaterialCalendarItem_itemTextColor = 6600;

    public static final int MaterialCardView_android_checkable = 6601;

    public static final int MaterialCardView_cardForegroundColor = 6602;

    public static final int MaterialCardView_checkedIcon = 6603;

    public static final int MaterialCardView_checkedIconMargin = 6604;

    public static final int MaterialCardView_checkedIconSize = 6605;

    public static final int MaterialCardView_checkedIconTint = 6606;

    public static final int MaterialCardView_rippleColor = 6607;

    public static final int MaterialCardView_shapeAppearance = 6608;

    public static final int MaterialCardView_shapeAppearanceOverlay = 6609;

    public static final int MaterialCardView_state_dragged = 6610;

    public static final int MaterialCardView_strokeColor = 6611;

    public static final int MaterialCardView_strokeWidth = 6612;

    public static final int MaterialCheckBox_buttonTint = 6613;

    public static final int MaterialCheckBox_useMaterialThemeColors = 6614;

    public static final int MaterialEditText_met_accentTypeface = 6615;

    public static final int MaterialEditText_met_autoValidate = 6616;

    public static final int MaterialEditText_met_baseColor = 6617;

    public static final int MaterialEditText_met_bottomTextSize = 6618;

    public static final int MaterialEditText_met_clearButton = 6619;

    public static final int MaterialEditText_met_errorColor = 6620;

    public static final int MaterialEditText_met_floatingLabel = 6621;

    public static final int MaterialEditText_met_floatingLabelAlwaysShown = 6622;

    public static final int MaterialEditText_met_floatingLabelAnimating = 6623;

    public static final int MaterialEditText_met_floatingLabelPadding = 6624;

    public static final int MaterialEditText_met_floatingLabelText = 6625;

    public static final int MaterialEditText_met_floatingLabelTextColor = 6626;

    public static final int MaterialEditText_met_floatingLabelTextSize = 6627;

    public static final int MaterialEditText_met_helperText = 6628;

    public static final int MaterialEditText_met_helperTextAlwaysShown = 6629;

    public static final int MaterialEditText_met_helperTextColor = 6630;

    public static final int MaterialEditText_met_hideUnderline = 6631;

    public static final int MaterialEditText_met_iconLeft = 6632;

    public static final int MaterialEditText_met_iconPadding = 6633;

    public static final int MaterialEditText_met_iconRight = 6634;

    public static final int MaterialEditText_met_maxCharacters = 6635;

    public static final int MaterialEditText_met_minBottomTextLines = 6636;

    public static final int MaterialEditText_met_minCharacters = 6637;

    public static final int MaterialEditText_met_primaryColor = 6638;

    public static final int MaterialEditText_met_singleLineEllipsis = 6639;

    public static final int MaterialEditText_met_textColor = 6640;

    public static final int MaterialEditText_met_textColorHint = 6641;

    public static final int MaterialEditText_met_typeface = 6642;

    public static final int MaterialEditText_met_underlineColor = 6643;

    public static final int MaterialRadioButton_buttonTint = 6644;

    public static final int MaterialRadioButton_useMaterialThemeColors = 6645;

    public static final int MaterialShape_shapeAppearance = 6646;

    public static final int MaterialShape_shapeAppearanceOverlay = 6647;

    public static final int MaterialTextAppearance_android_letterSpacing = 6648;

    public static final int MaterialTextAppearance_android_lineHeight = 6649;

    public static final int MaterialTextAppearance_lineHeight = 6650;

    public static final int MaterialTextView_android_lineHeight = 6652;

    public static final int MaterialTextView_android_textAppearance = 6651;

    public static final int MaterialTextView_lineHeight = 6653;

    public static final int MaterialTimePicker_clockIcon = 6654;

    public static final int MaterialTimePicker_keyboardIcon = 6655;

    public static final int MaterialToolbar_navigationIconTint = 6656;

    /**
     * The first field listed for MenuGroup holds the largest value of the group, 6662. The others
     * run enabled 6657, id 6658, visible 6659, menuCategory 6660, orderInCategory 6661.
     */
    public static final int MenuGroup_android_checkableBehavior = 6662;

    public static final int MenuGroup_android_enabled = 6657;

    public static final int MenuGroup_android_id = 6658;

    public static final int MenuGroup_android_menuCategory = 6660;

    public static final int MenuGroup_android_orderInCategory = 6661;

    public static final int MenuGroup_android_visible = 6659;

    /**
     * MenuItem fields are listed by name, yet the android_ entries further down take the lower
     * run, 6663 to 6675. The non-android entries starting here take 6676 to 6685. The smallest
     * value, 6663, belongs to MenuItem_android_icon, not to this first field.
     */
    public static final int MenuItem_actionLayout = 6676;

    public static final int MenuItem_actionProviderClass = 6677;

    public static final int MenuItem_actionViewClass = 6678;

    public static final int MenuItem_alphabeticModifiers = 6679;

    public static final int MenuItem_android_alphabeticShortcut = 6672;

    public static final int MenuItem_android_checkable = 6674;

    public static final int MenuItem_android_checked = 6666;

    public static final int MenuItem_android_enabled = 6664;

    public static final int MenuItem_android_icon = 6663;

    public static final int MenuItem_android_id = 6665;

    public static final int MenuItem_android_menuCategory = 6668;

    public static final int MenuItem_android_numericShortcut = 6673;

    public static final int MenuItem_android_onClick = 6675;

    public static final int MenuItem_android_orderInCategory = 6669;

    public static final int MenuItem_android_title = 6670;

    public static final int MenuItem_android_titleCondensed = 6671;

    public static final int MenuItem_android_visible = 6667;

    public static final int MenuItem_contentDescription = 6680;

    public static final int MenuItem_iconTint = 6681;

    public static final int MenuItem_iconTintMode = 6682;

    public static final int MenuItem_numericModifiers = 6683;

    public static final int MenuItem_showAsAction = 6684;

    public static final int MenuItem_tooltipText = 6685;

    /**
     * MenuView also starts its run on an android_ entry that is not first by name:
     * windowAnimationStyle is 6686, itemTextAppearance 6687, and the two non-android entries close
     * the group at 6693 and 6694.
     */
    public static final int MenuView_android_headerBackground = 6690;

    public static final int MenuView_android_horizontalDivider = 6688;

    public static final int MenuView_android_itemBackground = 6691;

    public static final int MenuView_android_itemIconDisabledAlpha = 6692;

    public static final int MenuView_android_itemTextAppearance = 6687;

    public static final int MenuView_android_verticalDivider = 6689;

    public static final int MenuView_android_windowAnimationStyle = 6686;

    public static final int MenuView_preserveIconSpacing = 6693;

    public static final int MenuView_subMenuArrow = 6694;

    public static final int MockView_mock_diagonalsColor = 6695;

    public static final int MockView_mock_label = 6696;

    public static final int MockView_mock_labelBackgroundColor = 6697;

    public static final int MockView_mock_labelColor = 6698;

    public static final int MockView_mock_showDiagonals = 6699;

    public static final int MockView_mock_showLabel = 6700;

    public static final int ModalLayout_maxHeightPct = 6701;

    public static final int ModalLayout_maxWidthPct = 6702;

    public static final int Motion_animate_relativeTo = 6703;

    public static final int Motion_drawPath = 6704;

    public static final int Motion_motionPathRotate = 6705;

    public static final int Motion_motionStagger = 6706;

    public static final int Motion_pathMotionArc = 6707;

    public static final int Motion_transitionEasing = 6708;

    public static final int MotionHelper_onHide = 6709;

    public static final int MotionHelper_onShow = 6710;

    public static final int MotionLayout_applyMotionScene = 6711;

    public static final int MotionLayout_currentState = 6712;

    public static final int MotionLayout_layoutDescription = 6713;

    public static final int MotionLayout_motionDebug = 6714;

    public static final int MotionLayout_motionProgress = 6715;

    public static final int MotionLayout_showPaths = 6716;

    public static final int MotionScene_defaultDuration = 6717;

    public static final int MotionScene_layoutDuringTransition = 6718;

    public static final int MotionTelltales_telltales_tailColor = 6719;

    public static final int MotionTelltales_telltales_tailScale = 6720;

    public static final int MotionTelltales_telltales_velocityMode = 6721;

    public static final int NavigationView_android_background = 6722;

    public static final int NavigationView_android_fitsSystemWindows = 6723;

    public static final int NavigationView_android_maxWidth = 6724;

    public static final int NavigationView_elevation = 6725;

    public static final int NavigationView_headerLayout = 6726;

    public static final int NavigationView_itemBackground = 6727;

    public static final int NavigationView_itemHorizontalPadding = 6728;

    public static final int NavigationView_itemIconPadding = 6729;

    public static final int NavigationView_itemIconSize = 6730;

    public static final int NavigationView_itemIconTint = 6731;

    public static final int NavigationView_itemMaxLines = 6732;

    public static final int NavigationView_itemShapeAppearance = 6733;

    public static final int NavigationView_itemShapeAppearanceOverlay = 6734;

    public static final int NavigationView_itemShapeFillColor = 6735;

    public static final int NavigationView_itemShapeInsetBottom = 6736;

    public static final int NavigationView_itemShapeInsetEnd = 6737;

    public static final int NavigationView_itemShapeInsetStart = 6738;

    public static final int NavigationView_itemShapeInsetTop = 6739;

    public static final int NavigationView_itemTextAppearance = 6740;

    public static final int NavigationView_itemTextColor = 6741;

    public static final int NavigationView_menu = 6742;

    public static final int NavigationView_shapeAppearance = 6743;

    public static final int NavigationView_shapeAppearanceOverlay = 6744;

    public static final int OnClick_clickAction = 6745;

    public static final int OnClick_targetId = 6746;

    public static final int OnSwipe_dragDirection = 6747;

    public static final int OnSwipe_dragScale = 6748;

    public static final int OnSwipe_dragThreshold = 6749;

    public static final int OnSwipe_limitBoundsTo = 6750;

    public static final int OnSwipe_maxAcceleration = 6751;

    public static final int OnSwipe_maxVelocity = 6752;

    public static final int OnSwipe_moveWhenScrollAtTop = 6753;

    public static final int OnSwipe_nestedScrollFlags = 6754;

    public static final int OnSwipe_onTouchUp = 6755;

    public static final int OnSwipe_touchAnchorId = 6756;

    public static final int OnSwipe_touchAnchorSide = 6757;

    public static final int OnSwipe_touchRegionId = 6758;

    /**
     * The same attribute name under two prefixes carries two different numbers.
     * PlayerControlView_bar_height is 6761, PlayerView_bar_height is 6782. Likewise
     * MaterialButton_rippleColor is 6573 and MaterialCardView_rippleColor is 6607. Use the
     * constant whose prefix matches the group being read; values from different prefixes are not
     * interchangeable.
     */
    public static final int PlayerControlView_ad_marker_color = 6759;

    public static final int PlayerControlView_ad_marker_width = 6760;

    public static final int PlayerControlView_bar_height = 6761;

    public static final int PlayerControlView_buffered_color = 6762;

    public static final int PlayerControlView_controller_layout_id = 6763;

    public static final int PlayerControlView_fastforward_increment = 6764;

    public static final int PlayerControlView_played_ad_marker_color = 6765;

    public static final int PlayerControlView_played_color = 6766;

    public static final int PlayerControlView_repeat_toggle_modes = 6767;

    public static final int PlayerControlView_rewind_increment = 6768;

    public static final int PlayerControlView_scrubber_color = 6769;

    public static final int PlayerControlView_scrubber_disabled_size = 6770;

    public static final int PlayerControlView_scrubber_dragged_size = 6771;

    public static final int PlayerControlView_scrubber_drawable = 6772;

    public static final int PlayerControlView_scrubber_enabled_size = 6773;

    public static final int PlayerControlView_show_shuffle_button = 6774;

    public static final int PlayerControlView_show_timeout = 6775;

    public static final int PlayerControlView_time_bar_min_update_interval = 6776;

    public static final int PlayerControlView_touch_target_height = 6777;

    public static final int PlayerControlView_unplayed_color = 6778;

    /**
     * PlayerView repeats most PlayerControlView suffixes but adds its own, so positions within the
     * group shift. bar_height is 2 past the group start in PlayerControlView (6761 - 6759). Here
     * it is 3 past (6782 - 6779), because auto_show sits before it. Offsets from one group cannot
     * be reused for the other.
     */
    public static final int PlayerView_ad_marker_color = 6779;

    public static final int PlayerView_ad_marker_width = 6780;

    public static final int PlayerView_auto_show = 6781;

    public static final int PlayerView_bar_height = 6782;

    public static final int PlayerView_buffered_color = 6783;

    public static final int PlayerView_controller_layout_id = 6784;

    public static final int PlayerView_default_artwork = 6785;

    public static final int PlayerView_fastforward_increment = 6786;

    public static final int PlayerView_hide_during_ads = 6787;

    public static final int PlayerView_hide_on_touch = 6788;

    public static final int PlayerView_keep_content_on_player_reset = 6789;

    public static final int PlayerView_played_ad_marker_color = 6790;

    public static final int PlayerView_played_color = 6791;

    public static final int PlayerView_player_layout_id = 6792;

    public static final int PlayerView_repeat_toggle_modes = 6793;

    public static final int PlayerView_resize_mode = 6794;

    public static final int PlayerView_rewind_increment = 6795;

    public static final int PlayerView_scrubber_color = 6796;

    public static final int PlayerView_scrubber_disabled_size = 6797;

    public static final int PlayerView_scrubber_dragged_size = 6798;

    public static final int PlayerView_scrubber_drawable = 6799;

    public static final int PlayerView_scrubber_enabled_size = 6800;

    public static final int PlayerView_show_buffering = 6801;

    public static final int PlayerView_show_shuffle_button = 6802;

    public static final int PlayerView_show_timeout = 6803;

    public static final int PlayerView_shutter_background_color = 6804;

    public static final int PlayerView_surface_type = 6805;

    public static final int PlayerView_time_bar_min_update_interval = 6806;

    public static final int PlayerView_touch_target_height = 6807;

    public static final int PlayerView_unplayed_color = 6808;

    public static final int PlayerView_use_artwork = 6809;

    public static final int PlayerView_use_controller = 6810;

    public static final int PopupWindow_android_popupAnimationStyle = 6812;

    public static final int PopupWindow_android_popupBackground = 6811;

    public static final int PopupWindow_overlapAnchor = 6813;

    public static final int PopupWindowBackgroundState_state_above_anchor = 6814;

    /**
     * android_visibility holds 6815, one below android_alpha at 6816, although it is listed
     * second. The non-android PropertySet entries follow from 6817 in name order.
     */
    public static final int PropertySet_android_alpha = 6816;

    public static final int PropertySet_android_visibility = 6815;

    public static final int PropertySet_layout_constraintTag = 6817;

    public static final int PropertySet_motionProgress = 6818;

    public static final int PropertySet_visibilityMode = 6819;

    public static final int RadialViewGroup_materialCircleRadius = 6820;

    public static final int RangeSlider_minSeparation = 6821;

    public static final int RangeSlider_values = 6822;

    public static final int RecycleListView_paddingBottomNoButtons = 6823;

    public static final int RecycleListView_paddingTopNoTitle = 6824;

    /**
     * The lowest RecyclerView value, 6825, belongs to android_orientation, listed third.
     * clipToPadding 6826 and descendantFocusability 6827 come before it in the source.
     */
    public static final int RecyclerView_android_clipToPadding = 6826;

    public static final int RecyclerView_android_descendantFocusability = 6827;

    public static final int RecyclerView_android_orientation = 6825;

    public static final int RecyclerView_fastScrollEnabled = 6828;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6829;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6830;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6831;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6832;

    public static final int RecyclerView_layoutManager = 6833;

    public static final int RecyclerView_reverseLayout = 6834;

    public static final int RecyclerView_spanCount = 6835;

    public static final int RecyclerView_stackFromEnd = 6836;

    public static final int ScrimInsetsFrameLayout_insetForeground = 6837;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6838;

    /**
     * The four android_ entries of SearchView run focusable 6839, maxWidth 6840, inputType 6841,
     * imeOptions 6842. That differs from their source order, where imeOptions is written second.
     */
    public static final int SearchView_android_focusable = 6839;

    public static final int SearchView_android_imeOptions = 6842;

    public static final int SearchView_android_inputType = 6841;

    public static final int SearchView_android_maxWidth = 6840;

    public static final int SearchView_closeIcon = 6843;

    public static final int SearchView_commitIcon = 6844;

    public static final int SearchView_defaultQueryHint = 6845;

    public static final int SearchView_goIcon = 6846;

    public static final int SearchView_iconifiedByDefault = 6847;

    public static final int SearchView_layout = 6848;

    public static final int SearchView_queryBackground = 6849;

    /**
     * This is the highest value in the block, 6850. A constant added after it and kept unbroken
     * with the run would take 6851. Any new value must not repeat one already used above.
     */
    public static final int SearchView_queryHint = 6850;
  }
}
