package com.belnora.evo;

/**
 * Holds integer constants grouped by nested class. Every field is a static final int set from a
 * literal, so it is a compile-time constant expression. It can therefore be used in annotation
 * arguments and switch case labels, where a computed or non-final value would be rejected. The
 * value is also copied into each class compiled against it. A renumbered field only takes effect
 * in those classes once they are recompiled too.
 */
public final class R2 {
    /**
     * Field names follow Group_attribute, for example ActionBar_background. When the attribute
     * part begins with android_, as in AlertDialog_android_layout, it names an attribute from the
     * platform's android namespace rather than one defined alongside the group. Every value in
     * this class is distinct. Reusing a value would make two names compare equal, and a switch
     * using both as case labels would fail to compile as a duplicate label.
     */
    public static final class styleable {
        /**
         * The lowest value in the class. From here the ActionBar group runs 5541 through 5569,
         * which gives 29 attributes in alphabetical order.
         */
        public static final int ActionBar_background = 5541;
        public static final int ActionBar_backgroundSplit = 5542;
        public static final int ActionBar_backgroundStacked = 5543;
        public static final int ActionBar_contentInsetEnd = 5544;
        public static final int ActionBar_contentInsetEndWithActions = 5545;
        public static final int ActionBar_contentInsetLeft = 5546;
        public static final int ActionBar_contentInsetRight = 5547;
        public static final int ActionBar_contentInsetStart = 5548;
        public static final int ActionBar_contentInsetStartWithNavigation = 5549;
        public static final int ActionBar_customNavigationLayout = 5550;
        public static final int ActionBar_displayOptions = 5551;
        public static final int ActionBar_divider = 5552;
        public static final int ActionBar_elevation = 5553;
        public static final int ActionBar_height = 5554;
        public static final int ActionBar_hideOnContentScroll = 5555;
        public static final int ActionBar_homeAsUpIndicator = 5556;
        public static final int ActionBar_homeLayout = 5557;
        public static final int ActionBar_icon = 5558;
        public static final int ActionBar_indeterminateProgressStyle = 5559;
        public static final int ActionBar_itemPadding = 5560;
        public static final int ActionBar_logo = 5561;
        public static final int ActionBar_navigationMode = 5562;
        public static final int ActionBar_popupTheme = 5563;
        public static final int ActionBar_progressBarPadding = 5564;
        public static final int ActionBar_progressBarStyle = 5565;
        public static final int ActionBar_subtitle = 5566;
        public static final int ActionBar_subtitleTextStyle = 5567;
        public static final int ActionBar_title = 5568;
        public static final int ActionBar_titleTextStyle = 5569;
        /**
         * A one-field group. It takes the next number after ActionBar_titleTextStyle (5569), so
         * groups share a single running sequence rather than each starting at its own base.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5570;
        public static final int ActionMenuItemView_android_minWidth = 5571;
        public static final int ActionMode_background = 5572;
        public static final int ActionMode_backgroundSplit = 5573;
        public static final int ActionMode_closeItemLayout = 5574;
        public static final int ActionMode_height = 5575;
        public static final int ActionMode_subtitleTextStyle = 5576;
        public static final int ActionMode_titleTextStyle = 5577;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5578;
        public static final int ActivityChooserView_initialActivityCount = 5579;
        public static final int AlertDialog_android_layout = 5580;
        public static final int AlertDialog_buttonIconDimen = 5581;
        public static final int AlertDialog_buttonPanelSideLayout = 5582;
        public static final int AlertDialog_listItemLayout = 5583;
        public static final int AlertDialog_listLayout = 5584;
        public static final int AlertDialog_multiChoiceItemLayout = 5585;
        public static final int AlertDialog_showTitle = 5586;
        public static final int AlertDialog_singleChoiceItemLayout = 5587;
        public static final int AnimatedStateListDrawableCompat_android_dither = 5588;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5589;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5590;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5591;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5592;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5593;
        public static final int AnimatedStateListDrawableItem_android_id = 5594;
        public static final int AnimatedStateListDrawableItem_android_drawable = 5595;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5596;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5597;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5598;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5599;
        public static final int AppBarLayout_android_background = 5600;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5601;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5602;
        public static final int AppBarLayout_elevation = 5603;
        public static final int AppBarLayout_expanded = 5604;
        public static final int AppBarLayout_liftOnScroll = 5605;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5606;
        public static final int AppBarLayout_statusBarForeground = 5607;
        /**
         * This prefix sorts between AppBarLayout and AppBarLayout_Layout, so the three
         * AppBarLayout-related groups interleave in the numbering: 5600–5607, 5608–5611, then
         * 5612–5613.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5608;
        public static final int AppBarLayoutStates_state_collapsible = 5609;
        public static final int AppBarLayoutStates_state_liftable = 5610;
        public static final int AppBarLayoutStates_state_lifted = 5611;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5612;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5613;
        public static final int AppCompatImageView_android_src = 5614;
        public static final int AppCompatImageView_srcCompat = 5615;
        public static final int AppCompatImageView_tint = 5616;
        public static final int AppCompatImageView_tintMode = 5617;
        public static final int AppCompatSeekBar_android_thumb = 5618;
        public static final int AppCompatSeekBar_tickMark = 5619;
        public static final int AppCompatSeekBar_tickMarkTint = 5620;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5621;
        /**
         * Inside a group, the android_ attributes come before the group's own ones.
         * AppCompatTextHelper has only android_ entries, 5622 through 5628, which is 7 values.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 5622;
        public static final int AppCompatTextHelper_android_drawableTop = 5623;
        public static final int AppCompatTextHelper_android_drawableBottom = 5624;
        public static final int AppCompatTextHelper_android_drawableLeft = 5625;
        public static final int AppCompatTextHelper_android_drawableRight = 5626;
        public static final int AppCompatTextHelper_android_drawableStart = 5627;
        public static final int AppCompatTextHelper_android_drawableEnd = 5628;
        public static final int AppCompatTextView_android_textAppearance = 5629;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5630;
        public static final int AppCompatTextView_autoSizeMinTextSize = 5631;
        public static final int AppCompatTextView_autoSizePresetSizes = 5632;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5633;
        public static final int AppCompatTextView_autoSizeTextType = 5634;
        public static final int AppCompatTextView_drawableBottomCompat = 5635;
        public static final int AppCompatTextView_drawableEndCompat = 5636;
        public static final int AppCompatTextView_drawableLeftCompat = 5637;
        public static final int AppCompatTextView_drawableRightCompat = 5638;
        public static final int AppCompatTextView_drawableStartCompat = 5639;
        public static final int AppCompatTextView_drawableTint = 5640;
        public static final int AppCompatTextView_drawableTintMode = 5641;
        public static final int AppCompatTextView_drawableTopCompat = 5642;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 5643;
        public static final int AppCompatTextView_fontFamily = 5644;
        public static final int AppCompatTextView_fontVariationSettings = 5645;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 5646;
        public static final int AppCompatTextView_lineHeight = 5647;
        public static final int AppCompatTextView_textAllCaps = 5648;
        public static final int AppCompatTextView_textLocale = 5649;
        /**
         * The largest group, running 5650 through 5774, which gives 125 attributes. The two
         * android_ entries lead and the rest follow alphabetically. Inserting a field anywhere in
         * this run would force renumbering of everything after it to keep the values in sequence.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 5650;
        public static final int AppCompatTheme_android_windowAnimationStyle = 5651;
        public static final int AppCompatTheme_actionBarDivider = 5652;
        public static final int AppCompatTheme_actionBarItemBackground = 5653;
        public static final int AppCompatTheme_actionBarPopupTheme = 5654;
        public static final int AppCompatTheme_actionBarSize = 5655;
        public static final int AppCompatTheme_actionBarSplitStyle = 5656;
        public static final int AppCompatTheme_actionBarStyle = 5657;
        public static final int AppCompatTheme_actionBarTabBarStyle = 5658;
        public static final int AppCompatTheme_actionBarTabStyle = 5659;
        public static final int AppCompatTheme_actionBarTabTextStyle = 5660;
        public static final int AppCompatTheme_actionBarTheme = 5661;
        public static final int AppCompatTheme_actionBarWidgetTheme = 5662;
        public static final int AppCompatTheme_actionButtonStyle = 5663;
        public static final int AppCompatTheme_actionDropDownStyle = 5664;
        public static final int AppCompatTheme_actionMenuTextAppearance = 5665;
        public static final int AppCompatTheme_actionMenuTextColor = 5666;
        public static final int AppCompatTheme_actionModeBackground = 5667;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 5668;
        public static final int AppCompatTheme_actionModeCloseDrawable = 5669;
        public static final int AppCompatTheme_actionModeCopyDrawable = 5670;
        public static final int AppCompatTheme_actionModeCutDrawable = 5671;
        public static final int AppCompatTheme_actionModeFindDrawable = 5672;
        public static final int AppCompatTheme_actionModePasteDrawable = 5673;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 5674;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 5675;
        public static final int AppCompatTheme_actionModeShareDrawable = 5676;
        public static final int AppCompatTheme_actionModeSplitBackground = 5677;
        public static final int AppCompatTheme_actionModeStyle = 5678;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 5679;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 5680;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 5681;
        public static final int AppCompatTheme_activityChooserViewStyle = 5682;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5683;
        public static final int AppCompatTheme_alertDialogCenterButtons = 5684;
        public static final int AppCompatTheme_alertDialogStyle = 5685;
        public static final int AppCompatTheme_alertDialogTheme = 5686;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 5687;
        public static final int AppCompatTheme_borderlessButtonStyle = 5688;
        public static final int AppCompatTheme_buttonBarButtonStyle = 5689;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5690;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5691;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5692;
        public static final int AppCompatTheme_buttonBarStyle = 5693;
        public static final int AppCompatTheme_buttonStyle = 5694;
        public static final int AppCompatTheme_buttonStyleSmall = 5695;
        public static final int AppCompatTheme_checkboxStyle = 5696;
        public static final int AppCompatTheme_checkedTextViewStyle = 5697;
        public static final int AppCompatTheme_colorAccent = 5698;
        public static final int AppCompatTheme_colorBackgroundFloating = 5699;
        public static final int AppCompatTheme_colorButtonNormal = 5700;
        public static final int AppCompatTheme_colorControlActivated = 5701;
        public static final int AppCompatTheme_colorControlHighlight = 5702;
        public static final int AppCompatTheme_colorControlNormal = 5703;
        public static final int AppCompatTheme_colorError = 5704;
        public static final int AppCompatTheme_colorPrimary = 5705;
        public static final int AppCompatTheme_colorPrimaryDark = 5706;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 5707;
        public static final int AppCompatTheme_controlBackground = 5708;
        public static final int AppCompatTheme_dialogCornerRadius = 5709;
        public static final int AppCompatTheme_dialogPreferredPadding = 5710;
        public static final int AppCompatTheme_dialogTheme = 5711;
        public static final int AppCompatTheme_dividerHorizontal = 5712;
        public static final int AppCompatTheme_dividerVertical = 5713;
        public static final int AppCompatTheme_dropDownListViewStyle = 5714;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5715;
        public static final int AppCompatTheme_editTextBackground = 5716;
        public static final int AppCompatTheme_editTextColor = 5717;
        public static final int AppCompatTheme_editTextStyle = 5718;
        public static final int AppCompatTheme_homeAsUpIndicator = 5719;
        public static final int AppCompatTheme_imageButtonStyle = 5720;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5721;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5722;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5723;
        public static final int AppCompatTheme_listDividerAlertDialog = 5724;
        public static final int AppCompatTheme_listMenuViewStyle = 5725;
        public static final int AppCompatTheme_listPopupWindowStyle = 5726;
        public static final int AppCompatTheme_listPreferredItemHeight = 5727;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5728;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5729;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5730;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5731;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 5732;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 5733;
        public static final int AppCompatTheme_panelBackground = 5734;
        public static final int AppCompatTheme_panelMenuListTheme = 5735;
        public static final int AppCompatTheme_panelMenuListWidth = 5736;
        public static final int AppCompatTheme_popupMenuStyle = 5737;
        public static final int AppCompatTheme_popupWindowStyle = 5738;
        public static final int AppCompatTheme_radioButtonStyle = 5739;
        public static final int AppCompatTheme_ratingBarStyle = 5740;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 5741;
        public static final int AppCompatTheme_ratingBarStyleSmall = 5742;
        public static final int AppCompatTheme_searchViewStyle = 5743;
        public static final int AppCompatTheme_seekBarStyle = 5744;
        public static final int AppCompatTheme_selectableItemBackground = 5745;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5746;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 5747;
        public static final int AppCompatTheme_spinnerStyle = 5748;
        public static final int AppCompatTheme_switchStyle = 5749;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5750;
        public static final int AppCompatTheme_textAppearanceListItem = 5751;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 5752;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 5753;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5754;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5755;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5756;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5757;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 5758;
        public static final int AppCompatTheme_textColorSearchUrl = 5759;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5760;
        public static final int AppCompatTheme_toolbarStyle = 5761;
        public static final int AppCompatTheme_tooltipForegroundColor = 5762;
        public static final int AppCompatTheme_tooltipFrameBackground = 5763;
        public static final int AppCompatTheme_viewInflaterClass = 5764;
        public static final int AppCompatTheme_windowActionBar = 5765;
        public static final int AppCompatTheme_windowActionBarOverlay = 5766;
        public static final int AppCompatTheme_windowActionModeOverlay = 5767;
        public static final int AppCompatTheme_windowFixedHeightMajor = 5768;
        public static final int AppCompatTheme_windowFixedHeightMinor = 5769;
        public static final int AppCompatTheme_windowFixedWidthMajor = 5770;
        public static final int AppCompatTheme_windowFixedWidthMinor = 5771;
        public static final int AppCompatTheme_windowMinWidthMajor = 5772;
        public static final int AppCompatTheme_windowMinWidthMinor = 5773;
        public static final int AppCompatTheme_windowNoTitle = 5774;
        /**
         * A one-field group taking 5775, directly after AppCompatTheme_windowNoTitle (5774).
         */
        public static final int AspectRatioFrameLayout_resize_mode = 5775;
        public static final int Badge_backgroundColor = 5776;
        public static final int Badge_badgeGravity = 5777;
        public static final int Badge_badgeTextColor = 5778;
        public static final int Badge_horizontalOffset = 5779;
        public static final int Badge_maxCharacterCount = 5780;
        public static final int Badge_number = 5781;
        public static final int Badge_verticalOffset = 5782;
        public static final int BaseProgressIndicator_android_indeterminate = 5783;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 5784;
        public static final int BaseProgressIndicator_indicatorColor = 5785;
        public static final int BaseProgressIndicator_minHideDelay = 5786;
        public static final int BaseProgressIndicator_showAnimationBehavior = 5787;
        public static final int BaseProgressIndicator_showDelay = 5788;
        public static final int BaseProgressIndicator_trackColor = 5789;
        public static final int BaseProgressIndicator_trackCornerRadius = 5790;
        public static final int BaseProgressIndicator_trackThickness = 5791;
        public static final int BottomAppBar_backgroundTint = 5792;
        public static final int BottomAppBar_elevation = 5793;
        public static final int BottomAppBar_fabAlignmentMode = 5794;
        public static final int BottomAppBar_fabAnimationMode = 5795;
        public static final int BottomAppBar_fabCradleMargin = 5796;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5797;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5798;
        public static final int BottomAppBar_hideOnScroll = 5799;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5800;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5801;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 5802;
        public static final int BottomNavigationView_backgroundTint = 5803;
        public static final int BottomNavigationView_elevation = 5804;
        public static final int BottomNavigationView_itemBackground = 5805;
        /**
         * The numbering skips 5806 before this field and 5809 two lines further down. Both values
         * are taken by the entries declared after menu, so they are not free.
         */
        public static final int BottomNavigationView_itemIconSize = 5807;
        public static final int BottomNavigationView_itemIconTint = 5808;
        public static final int BottomNavigationView_itemTextAppearanceActive = 5810;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5811;
        public static final int BottomNavigationView_itemTextColor = 5812;
        public static final int BottomNavigationView_labelVisibilityMode = 5813;
        public static final int BottomNavigationView_menu = 5814;
        /**
         * These two are declared out of numeric order. 5806 fills the hole between itemBackground
         * (5805) and itemIconSize (5807), and 5809 fills the one between itemIconTint (5808) and
         * itemTextAppearanceActive (5810). Together they make the BottomNavigationView block cover
         * 5803 to 5814 with no gaps or repeats. A field's value comes only from its literal, not
         * from where it sits in the class, so a new entry must be checked against the numbers
         * already used, not against its neighbours.
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5806;
        public static final int BottomNavigationView_itemRippleColor = 5809;
        /**
         * Resumes the plain increasing sequence at 5815, right after the BottomNavigationView
         * block's highest value (5814).
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 5815;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 5816;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 5817;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5818;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5819;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5820;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 5821;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5822;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5823;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5824;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5825;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 5826;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5827;
        public static final int ButtonBarLayout_allowStacking = 5828;
        public static final int CardView_android_minWidth = 5829;
        public static final int CardView_android_minHeight = 5830;
        public static final int CardView_cardBackgroundColor = 5831;
        public static final int CardView_cardCornerRadius = 5832;
        public static final int CardView_cardElevation = 5833;
        public static final int CardView_cardMaxElevation = 5834;
        public static final int CardView_cardPreventCornerOverlap = 5835;
        public static final int CardView_cardUseCompatPadding = 5836;
        public static final int CardView_contentPadding = 5837;
        public static final int CardView_contentPaddingBottom = 5838;
        public static final int CardView_contentPaddingLeft = 5839;
        public static final int CardView_contentPaddingRight = 5840;
        public static final int CardView_contentPaddingTop = 5841;
        /**
         * The Chip group occupies 5842 through 5852, which is 11 attributes. The seven android_
         * entries come first, then the checkedIcon ones.
         */
        public static final int Chip_android_textAppearance = 5842;
        public static final int Chip_android_textSize = 5843;
        public static final int Chip_android_textColor = 5844;
        public static final int Chip_android_ellipsize = 5845;
        public static final int Chip_android_maxWidth = 5846;
        public static final int Chip_android_text = 5847;
        public static final int Chip_android_checkable = 5848;
        public static final int Chip_checkedIcon = 5849;
        public static final int Chip_checkedIconEnabled = 5850;
        public static final int Chip_checkedIconTint = 5851;
        public static final int Chip_checkedIconVisible = 5852;
        /**
         * Numbering jumps here from 5852, the last Chip value, to 5884. Values stay unique across
         * the class but are not contiguous. No field here is computed as an offset from another,
         * so the jump changes no other value.
         */
        public static final int ChipGroup_checkedChip = 5884;
        public static final int ChipGroup_chipSpacing = 5885;
        public static final int ChipGroup_chipSpacingHorizontal = 5886;
        public static final int ChipGroup_chipSpacingVertical = 5887;
        public static final int ChipGroup_selectionRequired = 5888;
        public static final int ChipGroup_singleLine = 5889;
        /**
         * Highest value in the class. The ChipGroup block spans 5884 through 5890, which is 7
         * attributes.
         */
        public static final int ChipGroup_singleSelection = 5890;
    }
}
