/*
 * Maps resource names to int constants, with one nested class per resource type, so that other
 * code can refer to a layout, string, view id or styleable attribute by a name that the compiler
 * checks. Every member is a public static final int with a literal initializer, so javac copies
 * the value into each class that reads it. That is why these names can appear in switch case
 * labels and annotation arguments, and also why changing a number here has no effect on code that
 * is already compiled until that code is rebuilt. The numbers form one sequence across all the
 * nested classes, ordered by type name: anim starts at 1, followed by array, attr, bool, color,
 * dimen, drawable, id, integer, layout, menu, plurals, string and style, with styleable ending at
 * 7158. Because the ranges of the classes do not overlap, each number in this file belongs to
 * exactly one type, and nothing here is computed or changed at run time.
 */
package com.belnora.evo;

import androidx.annotation.AnimRes;
import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;

/**
 * Declares no fields or methods of its own, only the fifteen nested constant classes. Callers
 * always name an entry through one of them, as in R2.layout.activity_login, which is 3900. Every
 * nested member is a constant variable, so reading one is replaced by its literal at compile time
 * and does not initialize R2 or the nested class at run time. The final modifier keeps the class
 * from being subclassed.
 */
public final class R2 {
    /**
     * Each name joins a group name and an attribute name with an underscore, such as ActionBar
     * plus background. The group part can contain underscores of its own, and the numbers show
     * where the split falls. AppBarLayout_Layout_layout_scrollFlags and its sibling get 5612 and
     * 5613, after the AppBarLayoutStates run (5608 to 5611), instead of extending AppBarLayout's
     * run, which ends at 5607. So AppBarLayout_Layout counts as its own group. Values are plain
     * ints from 5541 to 7158, the highest block in the file, and each group sits on one unbroken
     * run of consecutive numbers.
     */
    public static final class styleable {
        /**
         * The ActionBar group takes 29 consecutive numbers, 5541 through 5569, in the same
         * alphabetical order as the lines. Inside this run an entry's value is 5541 plus its
         * zero-based position: ActionBar_elevation is the thirteenth name, so it gets 5541 + 12 =
         * 5553. That arithmetic holds only in runs where line order matches number order, and
         * several groups further down break that match.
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
         * Its only entry, 5570, follows directly on ActionBar's last value, 5569, so the number
         * alone tells the two groups apart even though one group name begins with the other. The
         * android_ part of the name follows the usual Android naming for an attribute of the
         * platform's android namespace, as opposed to one declared by the app or a library.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5570;
        /**
         * The attribute android_minWidth appears in several groups and has a different number in
         * each: 5571 here, 5829 as CardView_android_minWidth and 7103 as Tooltip_android_minWidth,
         * while attr.minWidth is 693. A lookup has to use the entry under the group actually being
         * read. Choosing by attribute name alone picks up a number that belongs to another group.
         */
        public static final int ActionMenuItemView_android_minWidth = 5571;
        /**
         * ActionMode reuses five attribute names already seen in ActionBar (background,
         * backgroundSplit, height, subtitleTextStyle and titleTextStyle) but numbers them 5572 to
         * 5577. ActionBar_background, by contrast, is 5541. The two groups share names, not
         * values, so one group's constant can't stand in for the other's.
         */
        public static final int ActionMode_background = 5572;
        public static final int ActionMode_backgroundSplit = 5573;
        public static final int ActionMode_closeItemLayout = 5574;
        public static final int ActionMode_height = 5575;
        public static final int ActionMode_subtitleTextStyle = 5576;
        public static final int ActionMode_titleTextStyle = 5577;
        /**
         * Two entries, 5578 and 5579, in alphabetical order. The group name contains no
         * underscore, so the split between group and attribute falls at the first underscore.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5578;
        public static final int ActivityChooserView_initialActivityCount = 5579;
        /**
         * AlertDialog runs from 5580 to 5587, and its single android_ entry takes the lowest
         * number of the group. In the groups of this class, the android_ entries come ahead of the
         * group's own attributes in numeric order, whatever their place in the alphabet.
         */
        public static final int AlertDialog_android_layout = 5580;
        public static final int AlertDialog_buttonIconDimen = 5581;
        public static final int AlertDialog_buttonPanelSideLayout = 5582;
        public static final int AlertDialog_listItemLayout = 5583;
        public static final int AlertDialog_listLayout = 5584;
        public static final int AlertDialog_multiChoiceItemLayout = 5585;
        public static final int AlertDialog_showTitle = 5586;
        public static final int AlertDialog_singleChoiceItemLayout = 5587;
        /**
         * The android_ entries here are not numbered alphabetically. dither gets 5588 and visible
         * 5589, while constantSize, first in the alphabet, gets 5591. The lines follow the
         * numbers, not the alphabet, so neither order can be rebuilt from the other, and each
         * value has to be read by name. StateListDrawable, further down, uses the same sequence of
         * attributes at 6920 to 6925.
         */
        public static final int AnimatedStateListDrawableCompat_android_dither = 5588;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5589;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5590;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5591;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5592;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5593;
        /**
         * In this two-entry group, android_id (5594) comes before android_drawable (5595), again
         * against alphabetical order. The numbers differ from
         * AnimatedStateListDrawableTransition_android_drawable (5596) and
         * StateListDrawableItem_android_drawable (6926), even though all three end in the same
         * attribute.
         */
        public static final int AnimatedStateListDrawableItem_android_id = 5594;
        public static final int AnimatedStateListDrawableItem_android_drawable = 5595;
        /**
         * The four transition entries run 5596 to 5599 in the order drawable, toId, fromId,
         * reversible. toId is one below fromId, so code that steps from one entry to the next by
         * adding 1 has to follow this order, not the alphabetical one.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5596;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5597;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5598;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5599;
        /**
         * AppBarLayout holds 5600 to 5607: first three android_ entries (background,
         * touchscreenBlocksFocus, keyboardNavigationCluster at 5600 to 5602), then five of its own
         * in alphabetical order, from elevation at 5603 to statusBarForeground at 5607.
         */
        public static final int AppBarLayout_android_background = 5600;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5601;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5602;
        public static final int AppBarLayout_elevation = 5603;
        public static final int AppBarLayout_expanded = 5604;
        public static final int AppBarLayout_liftOnScroll = 5605;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5606;
        public static final int AppBarLayout_statusBarForeground = 5607;
        /**
         * AppBarLayoutStates takes 5608 to 5611, between AppBarLayout and AppBarLayout_Layout.
         * Each of its four attributes also exists in attr under another number: state_collapsed is
         * 852 there and 5608 here, and state_lifted is 856 there and 5611 here. So the same state
         * name has one value as a styleable entry and another as an attribute.
         */
        public static final int AppBarLayoutStates_state_collapsed = 5608;
        public static final int AppBarLayoutStates_state_collapsible = 5609;
        public static final int AppBarLayoutStates_state_liftable = 5610;
        public static final int AppBarLayoutStates_state_lifted = 5611;
        /**
         * The doubled word in AppBarLayout_Layout_layout_scrollFlags is the group name
         * AppBarLayout_Layout followed by an attribute whose own name starts with layout_.
         * Dropping either part gives a name that belongs to a different entry or to none.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5612;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5613;
        /**
         * AppCompatImageView holds android_src (5614), then srcCompat, tint and tintMode (5615 to
         * 5617). The attr entries for the same names are srcCompat 842, tint 958 and tintMode 959,
         * which have no arithmetic relation to these.
         */
        public static final int AppCompatImageView_android_src = 5614;
        public static final int AppCompatImageView_srcCompat = 5615;
        public static final int AppCompatImageView_tint = 5616;
        public static final int AppCompatImageView_tintMode = 5617;
        /**
         * android_thumb is 5618 here, while SwitchCompat_android_thumb is 6930. The three tickMark
         * entries follow at 5619 to 5621 in alphabetical order.
         */
        public static final int AppCompatSeekBar_android_thumb = 5618;
        public static final int AppCompatSeekBar_tickMark = 5619;
        public static final int AppCompatSeekBar_tickMarkTint = 5620;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5621;
        /**
         * All seven AppCompatTextHelper entries are android_ attributes, numbered 5622 to 5628 in
         * the order textAppearance, drawableTop, drawableBottom, drawableLeft, drawableRight,
         * drawableStart, drawableEnd. That order is neither alphabetical nor the order of the
         * drawable*Compat entries in AppCompatTextView.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 5622;
        public static final int AppCompatTextHelper_android_drawableTop = 5623;
        public static final int AppCompatTextHelper_android_drawableBottom = 5624;
        public static final int AppCompatTextHelper_android_drawableLeft = 5625;
        public static final int AppCompatTextHelper_android_drawableRight = 5626;
        public static final int AppCompatTextHelper_android_drawableStart = 5627;
        public static final int AppCompatTextHelper_android_drawableEnd = 5628;
        /**
         * AppCompatTextView spans 5629 to 5649, 21 entries. Its drawable*Compat names are separate
         * attributes from the android_drawable* entries of AppCompatTextHelper:
         * AppCompatTextView_drawableTopCompat is 5642, while
         * AppCompatTextHelper_android_drawableTop is 5623.
         */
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
         * AppCompatTheme is the largest group in this class, 125 numbers from 5650 to 5774. Two
         * android_ entries come first. The 123 attributes after them are alphabetical and
         * consecutive, so from actionBarDivider (5652) on, value equals 5652 plus alphabetical
         * position: colorAccent is 46 places later and gets 5652 + 46 = 5698. That value is
         * unrelated to AppCompatTheme_android_windowAnimationStyle (5651), despite the shared word
         * in the names.
         */
        public static final int AppCompatTheme_android_windowIsFloating = 5650;
        public static final int AppCompatTheme_android_windowAnimationStyle = 5651;
        /**
         * AppCompatTheme_actionBarDivider is 5652 and attr.actionBarDivider is 46, a difference of
         * 5606. The same difference holds down to actionDropDownStyle (5664 against 58). It breaks
         * at the next attribute, because attr has actionLayout (59), which this group does not
         * have. After that point actionMenuTextAppearance is 5665 against 60, a difference of
         * 5605.
         */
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
        /**
         * These names also exist in attr, but with unrelated numbers:
         * attr.listChoiceBackgroundIndicator is 602, while this entry is 5721, a difference of
         * 5119. For windowActionBar the pair is 1026 against 5765, a difference of 4739. So no
         * single offset converts between the two classes, and each value has to be read from the
         * class the caller needs.
         */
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
        /**
         * tooltipForegroundColor is 5762 here and 975 in attr, a difference of 4787. That is
         * larger than the 4739 seen for the window* names just after. attr has extra names in
         * between (toolbarId at 972, tooltipStyle and tooltipText at 977 and 978) that this group
         * does not, and those push the attr numbers apart.
         */
        public static final int AppCompatTheme_tooltipForegroundColor = 5762;
        public static final int AppCompatTheme_tooltipFrameBackground = 5763;
        public static final int AppCompatTheme_viewInflaterClass = 5764;
        /**
         * From windowActionBar (5765) to windowNoTitle (5774), ten entries line up one for one
         * with attr.windowActionBar (1026) to attr.windowNoTitle (1035). For this stretch, value
         * here equals attr value + 4739. The match exists only because both classes list the same
         * ten names in the same order.
         */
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
         * The attribute resize_mode has three numbers in this file: 5775 here, 6794 as
         * PlayerView_resize_mode and 784 in attr. They are not aliases of one another and can't be
         * swapped.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 5775;
        /**
         * Badge takes 5776 to 5782. Badge_maxCharacterCount (5780) differs from
         * attr.maxCharacterCount (650) and from integer.mtrl_badge_max_character_count (3838). The
         * last of these sits in the integer class, and its number is an entry number, not a
         * character count.
         */
        public static final int Badge_backgroundColor = 5776;
        public static final int Badge_badgeGravity = 5777;
        public static final int Badge_badgeTextColor = 5778;
        public static final int Badge_horizontalOffset = 5779;
        public static final int Badge_maxCharacterCount = 5780;
        public static final int Badge_number = 5781;
        public static final int Badge_verticalOffset = 5782;
        /**
         * BaseProgressIndicator takes 5783 to 5791, with android_indeterminate first and the eight
         * remaining attributes in alphabetical order. Its trackColor (5789) is a different entry
         * from Slider_trackColor (6898) and from attr.trackColor (986).
         */
        public static final int BaseProgressIndicator_android_indeterminate = 5783;
        public static final int BaseProgressIndicator_hideAnimationBehavior = 5784;
        public static final int BaseProgressIndicator_indicatorColor = 5785;
        public static final int BaseProgressIndicator_minHideDelay = 5786;
        public static final int BaseProgressIndicator_showAnimationBehavior = 5787;
        public static final int BaseProgressIndicator_showDelay = 5788;
        public static final int BaseProgressIndicator_trackColor = 5789;
        public static final int BaseProgressIndicator_trackCornerRadius = 5790;
        public static final int BaseProgressIndicator_trackThickness = 5791;
        /**
         * BottomAppBar holds 11 entries, 5792 to 5802. elevation is one of several entries with
         * that attribute: BottomAppBar_elevation 5793, ActionBar_elevation 5553,
         * AppBarLayout_elevation 5603, BottomNavigationView_elevation 5804,
         * MaterialButton_elevation 6566, NavigationView_elevation 6725 and
         * SnackbarLayout_elevation 6911.
         */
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
        /**
         * The group covers 5803 to 5814, but its lines are not in number order. Read from the top,
         * the values go 5803, 5804, 5805, 5807, 5808, 5810 and so on to 5814, and then 5806 and
         * 5809 come last for itemHorizontalTranslationEnabled and itemRippleColor. Sorted by
         * value, the group is alphabetical. Counting lines therefore gives wrong numbers here, and
         * each value has to be read from its own line.
         */
        public static final int BottomNavigationView_backgroundTint = 5803;
        public static final int BottomNavigationView_elevation = 5804;
        public static final int BottomNavigationView_itemBackground = 5805;
        public static final int BottomNavigationView_itemIconSize = 5807;
        public static final int BottomNavigationView_itemIconTint = 5808;
        public static final int BottomNavigationView_itemTextAppearanceActive = 5810;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5811;
        public static final int BottomNavigationView_itemTextColor = 5812;
        public static final int BottomNavigationView_labelVisibilityMode = 5813;
        public static final int BottomNavigationView_menu = 5814;
        /**
         * 5806 falls between itemBackground (5805) and itemIconSize (5807), which is where the
         * name falls alphabetically. The value decides the entry's place in the sequence, not the
         * line it sits on. The entry two lines down, 5809, likewise belongs between itemIconTint
         * (5808) and itemTextAppearanceActive (5810).
         */
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5806;
        public static final int BottomNavigationView_itemRippleColor = 5809;
        /**
         * BottomSheetBehavior_Layout takes 5815 to 5827: android_elevation first, then twelve of
         * its own attributes, seven of them with a behavior_ prefix, sorted together with the
         * others alphabetically. Its shapeAppearance entry (5826) is one of eight numbers that use
         * that attribute name.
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
        /**
         * ButtonBarLayout is a one-entry group at 5828, placed by name between
         * BottomSheetBehavior_Layout and CardView.
         */
        public static final int ButtonBarLayout_allowStacking = 5828;
        /**
         * CardView takes 5829 to 5841. Its five contentPadding entries (5837 to 5841) are separate
         * from ShapeableImageView's seven contentPadding entries (6866 to 6872), which also
         * include Start and End forms that CardView lacks.
         */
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
         * Chip's android_ entries run 5842 to 5848 in the order textAppearance, textSize,
         * textColor, ellipsize, maxWidth, text, checkable. The group's own attributes follow from
         * checkedIcon at 5849. textSize here (5843) differs from LoopView_textSize (6545), from
         * TextAppearance_android_textSize (6972) and from attr.textSize (937).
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
         * ChipGroup takes 5884 to 5890. selectionRequired (5888) and singleSelection (5890) reuse
         * names found in MaterialButtonToggleGroup (6579, 6580) and in attr (808, 830). Each group
         * owns its own pair of numbers.
         */
        public static final int ChipGroup_checkedChip = 5884;
        public static final int ChipGroup_chipSpacing = 5885;
        public static final int ChipGroup_chipSpacingHorizontal = 5886;
        public static final int ChipGroup_chipSpacingVertical = 5887;
        public static final int ChipGroup_selectionRequired = 5888;
        public static final int ChipGroup_singleLine = 5889;
        public static final int ChipGroup_singleSelection = 5890;

        /**
         * In the Layout group the attribute names keep their own layout_ prefix, so the word
         * layout appears twice. The group runs 6502 to 6511: six goneMargin entries, then
         * maxHeight, maxWidth, minHeight and minWidth. Layout_maxHeight (6508) and attr.maxHeight
         * (651) are different entries.
         */
        public static final int Layout_layout_goneMarginBottom = 6502;

        public static final int Layout_layout_goneMarginEnd = 6503;

        public static final int Layout_layout_goneMarginLeft = 6504;

        public static final int Layout_layout_goneMarginRight = 6505;

        public static final int Layout_layout_goneMarginStart = 6506;

        public static final int Layout_layout_goneMarginTop = 6507;

        public static final int Layout_maxHeight = 6508;

        public static final int Layout_maxWidth = 6509;

        /**
         * Layout_minHeight is 6510, while attr.minHeight is 689. The platform-namespace forms in
         * other groups are numbered separately again: CardView_android_minHeight is 5830,
         * Toolbar_android_minHeight 7071 and Tooltip_android_minHeight 7104.
         */
        public static final int Layout_minHeight = 6510;

        public static final int Layout_minWidth = 6511;

        /**
         * LinePageIndicator takes 6512 to 6518. Its selectedColor (6516) shares the attribute name
         * with TitlePageIndicator_selectedColor (7067), UnderlinePageIndicator_selectedColor
         * (7133) and attr.selectedColor (807), and the four values have no relation to one
         * another.
         */
        public static final int LinePageIndicator_android_background = 6512;

        public static final int LinePageIndicator_centered = 6513;

        public static final int LinePageIndicator_gapWidth = 6514;

        public static final int LinePageIndicator_lineWidth = 6515;

        public static final int LinePageIndicator_selectedColor = 6516;

        /**
         * LinePageIndicator_strokeWidth (6517) is one of several strokeWidth entries:
         * MaterialButton 6577, MaterialCardView 6612, ShapeableImageView 6876, and attr at 861.
         */
        public static final int LinePageIndicator_strokeWidth = 6517;

        public static final int LinePageIndicator_unselectedColor = 6518;

        /**
         * These lines come first but are numbered after the LinearLayoutCompat entries that follow
         * them: this group is 6528 to 6531, while LinearLayoutCompat_ is 6519 to 6527. Inside the
         * group the lines go gravity, height, weight, width, but the values go gravity 6528, width
         * 6529, height 6530, weight 6531. Width therefore sits between gravity and height in
         * number order.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6528;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 6530;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6531;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 6529;

        /**
         * android_gravity, the third android_ line of this group, has the group's lowest value,
         * 6519. orientation (6520), baselineAligned (6521), baselineAlignedChildIndex (6522) and
         * weightSum (6523) follow. The four own attributes then take 6524 to 6527 alphabetically,
         * from divider to showDividers.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6521;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6522;

        public static final int LinearLayoutCompat_android_gravity = 6519;

        public static final int LinearLayoutCompat_android_orientation = 6520;

        public static final int LinearLayoutCompat_android_weightSum = 6523;

        public static final int LinearLayoutCompat_divider = 6524;

        public static final int LinearLayoutCompat_dividerPadding = 6525;

        public static final int LinearLayoutCompat_measureWithLargestChild = 6526;

        public static final int LinearLayoutCompat_showDividers = 6527;

        /**
         * LinearProgressIndicator has two entries, 6532 and 6533, and ListPopupWindow follows at
         * 6534.
         */
        public static final int LinearProgressIndicator_indeterminateAnimationType = 6532;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 6533;

        /**
         * Both entries are android_ attributes, the horizontal offset at 6534 and the vertical
         * offset at 6535, which is also their alphabetical order.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6534;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6535;

        /**
         * LoadingImageView takes 6536 to 6538. imageAspectRatio and imageAspectRatioAdjust are two
         * separate entries one apart, not one entry with a flag.
         */
        public static final int LoadingImageView_circleCrop = 6536;

        public static final int LoadingImageView_imageAspectRatio = 6537;

        public static final int LoadingImageView_imageAspectRatioAdjust = 6538;

        /**
         * LoopView takes eight numbers, 6539 to 6546, alphabetically from canLoop to
         * topBottomTextColor. attr.topBottomTextColor is 979, so these values can't be derived
         * from the attr ones.
         */
        public static final int LoopView_canLoop = 6539;

        public static final int LoopView_centerTextColor = 6540;

        public static final int LoopView_disableView = 6541;

        public static final int LoopView_drawItemCount = 6542;

        public static final int LoopView_initPosition = 6543;

        public static final int LoopView_lineColor = 6544;

        public static final int LoopView_textSize = 6545;

        public static final int LoopView_topBottomTextColor = 6546;

        /**
         * backgroundInsetBottom, End, Start and Top take 6547 to 6550, the same names in the same
         * order as attr 110 to 113. For these four only, value here = attr value + 6437, for
         * example 6547 = 110 + 6437.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 6547;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 6548;

        public static final int MaterialAlertDialog_backgroundInsetStart = 6549;

        public static final int MaterialAlertDialog_backgroundInsetTop = 6550;

        /**
         * The five entries from 6551 to 6555 line up with attr 619 to 623
         * (materialAlertDialogBodyTextStyle to materialAlertDialogTitleTextStyle). Here the offset
         * is 5932, for example 6552 = 620 + 5932 for materialAlertDialogTheme. It differs from the
         * 6437 offset of the group just before, so it only holds inside this run.
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6551;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6552;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6553;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6554;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6555;

        /**
         * A one-entry group at 6556. SearchView_android_inputType is a separate entry at 6841.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 6556;

        /**
         * MaterialButton's android_ lines are in alphabetical order, but their values run 6557,
         * 6562, 6561, 6558, 6559, 6560. Sorted by number, the entries are background, insetLeft,
         * insetRight, insetTop, insetBottom, checkable, so the inset entries keep a Left, Right,
         * Top, Bottom sequence.
         */
        public static final int MaterialButton_android_background = 6557;

        public static final int MaterialButton_android_checkable = 6562;

        public static final int MaterialButton_android_insetBottom = 6561;

        public static final int MaterialButton_android_insetLeft = 6558;

        public static final int MaterialButton_android_insetRight = 6559;

        public static final int MaterialButton_android_insetTop = 6560;

        /**
         * From backgroundTint (6563) to strokeWidth (6577), the fifteen own attributes are
         * consecutive and alphabetical. backgroundTint is 6563 + 0 and cornerRadius 6563 + 2 =
         * 6565.
         */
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

        /**
         * MaterialButtonToggleGroup takes 6578 to 6580. Its selectionRequired and singleSelection
         * have their own numbers, apart from ChipGroup's 5888 and 5890.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6578;

        public static final int MaterialButtonToggleGroup_selectionRequired = 6579;

        public static final int MaterialButtonToggleGroup_singleSelection = 6580;

        /**
         * MaterialCalendar takes 6581 to 6590: android_windowFullscreen, then nine own attributes
         * alphabetically, from dayInvalidStyle (6582) to yearTodayStyle (6590).
         */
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
         * The inset entries are numbered Left 6591, Right 6592, Top 6593, Bottom 6594. That is the
         * same Left, Right, Top, Bottom sequence as MaterialButton's insets at 6558 to 6561,
         * although both groups list insetBottom first in the lines.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 6594;

        public static final int MaterialCalendarItem_android_insetLeft = 6591;

        public static final int MaterialCalendarItem_android_insetRight = 6592;

        public static final int MaterialCalendarItem_android_insetTop = 6593;

        /**
         * The six item* entries are consecutive from 6595 to 6600, so itemTextColor is 6595 + 5.
         * These names are distinct from NavigationView's item* entries (6727 to 6741).
         */
        public static final int MaterialCalendarItem_itemFillColor = 6595;

        public static final int MaterialCalendarItem_itemShapeAppearance = 6596;

        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6597;

        public static final int MaterialCalendarItem_itemStrokeColor = 6598;

        public static final int MaterialCalendarItem_itemStrokeWidth = 6599;

        public static final int MaterialCalendarItem_itemTextColor = 6600;

        /**
         * MaterialCardView takes 6601 to 6612. MaterialCardView_state_dragged (6610) is a
         * styleable entry, while attr.state_dragged is 854. Code that reads the state from a
         * view's attributes and code that refers to the attribute itself need different constants.
         */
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

        /**
         * The attribute useMaterialThemeColors appears three times under different groups: 6614
         * here, 6645 as MaterialRadioButton_useMaterialThemeColors and 6942 as
         * SwitchMaterial_useMaterialThemeColors. attr.useMaterialThemeColors is 1006.
         */
        public static final int MaterialCheckBox_buttonTint = 6613;

        public static final int MaterialCheckBox_useMaterialThemeColors = 6614;

        /**
         * The 29 MaterialEditText_met_ entries, 6615 to 6643, list the same names in the same
         * order as attr.met_accentTypeface (660) to attr.met_underlineColor (688). Throughout this
         * run, value here = attr value + 5955: met_helperText is 673 + 5955 = 6628. No other group
         * uses 5955 as its offset.
         */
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

        /**
         * MaterialRadioButton holds 6644 and 6645. Its buttonTint (6644) is a separate entry from
         * MaterialCheckBox_buttonTint (6613).
         */
        public static final int MaterialRadioButton_buttonTint = 6644;

        public static final int MaterialRadioButton_useMaterialThemeColors = 6645;

        /**
         * MaterialShape_shapeAppearance (6646) is one of eight numbers tied to the shapeAppearance
         * name. The others are BottomSheetBehavior_Layout 5826, MaterialButton 6574,
         * MaterialCardView 6608, NavigationView 6743, ShapeableImageView 6873 and TextInputLayout
         * 7042 in this class, plus attr.shapeAppearance at 810.
         */
        public static final int MaterialShape_shapeAppearance = 6646;

        public static final int MaterialShape_shapeAppearanceOverlay = 6647;

        /**
         * Two different attributes share the name lineHeight and differ only in the android_ part:
         * MaterialTextAppearance_android_lineHeight is 6649, while
         * MaterialTextAppearance_lineHeight is 6650. Dropping the android_ part when picking an
         * entry therefore switches to the other attribute.
         */
        public static final int MaterialTextAppearance_android_letterSpacing = 6648;

        public static final int MaterialTextAppearance_android_lineHeight = 6649;

        public static final int MaterialTextAppearance_lineHeight = 6650;

        /**
         * android_lineHeight (6652) is declared before android_textAppearance (6651), against
         * number order. MaterialTextView_lineHeight (6653) again sits next to, and differs from,
         * its android_ form.
         */
        public static final int MaterialTextView_android_lineHeight = 6652;

        public static final int MaterialTextView_android_textAppearance = 6651;

        public static final int MaterialTextView_lineHeight = 6653;

        /**
         * MaterialTimePicker holds clockIcon (6654) and keyboardIcon (6655).
         */
        public static final int MaterialTimePicker_clockIcon = 6654;

        public static final int MaterialTimePicker_keyboardIcon = 6655;

        /**
         * A one-entry group at 6656. The same attribute in attr, navigationIconTint, is 712.
         */
        public static final int MaterialToolbar_navigationIconTint = 6656;

        /**
         * MenuGroup takes 6657 to 6662, but the lines put checkableBehavior first even though it
         * has the highest value. In number order the entries are enabled, id, visible,
         * menuCategory, orderInCategory, checkableBehavior.
         */
        public static final int MenuGroup_android_checkableBehavior = 6662;

        public static final int MenuGroup_android_enabled = 6657;

        public static final int MenuGroup_android_id = 6658;

        public static final int MenuGroup_android_menuCategory = 6660;

        public static final int MenuGroup_android_orderInCategory = 6661;

        public static final int MenuGroup_android_visible = 6659;

        /**
         * The lines list the group's own attributes (6676 to 6685) before its android_ ones (6663
         * to 6675), the reverse of their numeric order. In number order the android_ entries are
         * icon 6663, enabled, id, checked, visible, menuCategory, orderInCategory, title,
         * titleCondensed, alphabeticShortcut, numericShortcut, checkable, and onClick 6675.
         */
        public static final int MenuItem_actionLayout = 6676;

        public static final int MenuItem_actionProviderClass = 6677;

        public static final int MenuItem_actionViewClass = 6678;

        /**
         * MenuItem_alphabeticModifiers (6679) and MenuItem_android_alphabeticShortcut (6672) are
         * different attributes with similar names. The same holds for numericModifiers (6683) and
         * android_numericShortcut (6673).
         */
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
         * MenuView takes 6686 to 6694. android_windowAnimationStyle is the last android_ line but
         * has the lowest value, 6686. It is a separate entry from
         * AppCompatTheme_android_windowAnimationStyle (5651).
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

        /**
         * MockView takes six consecutive numbers, 6695 to 6700, each with a mock_ attribute name.
         * attr.mock_diagonalsColor is 694, so these differ by 6001 from their attr counterparts.
         */
        public static final int MockView_mock_diagonalsColor = 6695;

        public static final int MockView_mock_label = 6696;

        public static final int MockView_mock_labelBackgroundColor = 6697;

        public static final int MockView_mock_labelColor = 6698;

        public static final int MockView_mock_showDiagonals = 6699;

        public static final int MockView_mock_showLabel = 6700;

        /**
         * ModalLayout holds maxHeightPct (6701) and maxWidthPct (6702), while attr.maxHeightPct is
         * 652 and attr.maxWidthPct 657. The attr pair is five apart because attr lists other names
         * between them.
         */
        public static final int ModalLayout_maxHeightPct = 6701;

        public static final int ModalLayout_maxWidthPct = 6702;

        /**
         * Motion takes 6703 to 6708. Motion_pathMotionArc (6707) is separate from
         * Transition_pathMotionArc (7125) and from attr.pathMotionArc (743).
         */
        public static final int Motion_animate_relativeTo = 6703;

        public static final int Motion_drawPath = 6704;

        public static final int Motion_motionPathRotate = 6705;

        public static final int Motion_motionStagger = 6706;

        public static final int Motion_pathMotionArc = 6707;

        public static final int Motion_transitionEasing = 6708;

        /**
         * MotionHelper holds onHide (6709) and onShow (6710), which are 720 and 723 in attr.
         */
        public static final int MotionHelper_onHide = 6709;

        public static final int MotionHelper_onShow = 6710;

        /**
         * MotionLayout takes 6711 to 6716. MotionLayout_motionProgress (6715) differs from
         * PropertySet_motionProgress (6818) and from attr.motionProgress (703).
         */
        public static final int MotionLayout_applyMotionScene = 6711;

        public static final int MotionLayout_currentState = 6712;

        public static final int MotionLayout_layoutDescription = 6713;

        public static final int MotionLayout_motionDebug = 6714;

        public static final int MotionLayout_motionProgress = 6715;

        public static final int MotionLayout_showPaths = 6716;

        /**
         * MotionScene_layoutDuringTransition (6718) and Transition_layoutDuringTransition (7123)
         * share an attribute name but are two entries.
         */
        public static final int MotionScene_defaultDuration = 6717;

        public static final int MotionScene_layoutDuringTransition = 6718;

        /**
         * The three telltales entries line up with attr 905 to 907, offset 5814: tailColor is 905
         * + 5814 = 6719.
         */
        public static final int MotionTelltales_telltales_tailColor = 6719;

        public static final int MotionTelltales_telltales_tailScale = 6720;

        public static final int MotionTelltales_telltales_velocityMode = 6721;

        /**
         * NavigationView takes 23 numbers, 6722 to 6744. Three android_ entries come first, then
         * twenty own attributes alphabetically, from elevation (6725) to shapeAppearanceOverlay
         * (6744).
         */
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

        /**
         * The name menu has five unrelated uses in this file. There are three styleable entries
         * (BottomNavigationView_menu 5814, this one at 6742 and Toolbar_menu 7084) and attr.menu
         * at 659. The menu class is a separate kind of entry altogether, with values 4100 to 4105.
         */
        public static final int NavigationView_menu = 6742;

        public static final int NavigationView_shapeAppearance = 6743;

        public static final int NavigationView_shapeAppearanceOverlay = 6744;

        /**
         * OnClick holds clickAction (6745) and targetId (6746). attr.targetId is 904.
         */
        public static final int OnClick_clickAction = 6745;

        public static final int OnClick_targetId = 6746;

        /**
         * OnSwipe takes twelve consecutive numbers, 6747 to 6758, alphabetically from
         * dragDirection to touchRegionId.
         */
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
         * PlayerControlView takes 20 numbers, 6759 to 6778, all lowercase names with underscores.
         * ad_marker_color here is 6759, as PlayerView_ad_marker_color it is 6779, and as
         * attr.ad_marker_color it is 81.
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
         * PlayerView takes 32 numbers, 6779 to 6810. Every one of PlayerControlView's 20 attribute
         * names appears here again under a new number. show_timeout, for example, is 6775 there
         * and 6803 here, so the two groups' entries are not interchangeable.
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

        /**
         * PopupWindow takes 6811 to 6813. popupAnimationStyle is declared before popupBackground
         * but numbered after it (6812 against 6811).
         */
        public static final int PopupWindow_android_popupAnimationStyle = 6812;

        public static final int PopupWindow_android_popupBackground = 6811;

        public static final int PopupWindow_overlapAnchor = 6813;

        /**
         * A one-entry group at 6814. attr.state_above_anchor is 850.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 6814;

        /**
         * PropertySet takes 6815 to 6819. android_visibility (6815) precedes android_alpha (6816)
         * in number order, and attr.alpha is 89. PropertySet_visibilityMode (6819) is distinct
         * from attr.visibilityMode (1012).
         */
        public static final int PropertySet_android_alpha = 6816;

        public static final int PropertySet_android_visibility = 6815;

        public static final int PropertySet_layout_constraintTag = 6817;

        public static final int PropertySet_motionProgress = 6818;

        public static final int PropertySet_visibilityMode = 6819;

        /**
         * A one-entry group at 6820. attr.materialCircleRadius is 642.
         */
        public static final int RadialViewGroup_materialCircleRadius = 6820;

        /**
         * RangeSlider holds minSeparation (6821) and values (6822), which are 691 and 1009 in
         * attr.
         */
        public static final int RangeSlider_minSeparation = 6821;

        public static final int RangeSlider_values = 6822;

        /**
         * RecycleListView holds 6823 and 6824. The matching attr entries are 727 and 733.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 6823;

        public static final int RecycleListView_paddingTopNoTitle = 6824;

        /**
         * RecyclerView takes twelve numbers, 6825 to 6836. android_orientation is the third line
         * but has the lowest value, 6825, ahead of clipToPadding (6826) and descendantFocusability
         * (6827). RecyclerView_spanCount (6835) and attr.spanCount (837) are unrelated numbers.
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

        /**
         * ScrimInsetsFrameLayout is a one-entry group at 6837, followed by
         * ScrollingViewBehavior_Layout at 6838.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 6837;

        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6838;

        /**
         * SearchView takes 6839 to 6855. Its android_ lines run focusable, imeOptions, inputType,
         * maxWidth, but their values run focusable 6839, maxWidth 6840, inputType 6841, imeOptions
         * 6842.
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

        /**
         * SearchView_layout (6848) is a styleable entry whose attribute is named layout. It is not
         * a member of the layout class, whose values run 3850 to 4099.
         */
        public static final int SearchView_layout = 6848;

        public static final int SearchView_queryBackground = 6849;

        public static final int SearchView_queryHint = 6850;

        public static final int SearchView_searchHintIcon = 6851;
        public static final int SearchView_searchIcon = 6852;
        public static final int SearchView_submitBackground = 6853;
        public static final int SearchView_suggestionRowLayout = 6854;
        public static final int SearchView_voiceIcon = 6855;
        /**
         * ShapeAppearance takes 6856 to 6865: cornerFamily and its four corner forms, then
         * cornerSize and its four corner forms. Within each set the corners go BottomLeft,
         * BottomRight, TopLeft, TopRight, so cornerSizeTopLeft is 6861 + 3 = 6864.
         */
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
        /**
         * ShapeableImageView takes 6866 to 6876. Its seven contentPadding entries include End and
         * Start forms, at 6868 and 6871, which sit among the side-named ones in alphabetical
         * order.
         */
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
        /**
         * SignInButton takes 6877 to 6879. SignInButton_scopeUris (6879) and attr.scopeUris (791)
         * are distinct.
         */
        public static final int SignInButton_buttonSize = 6877;
        public static final int SignInButton_colorScheme = 6878;
        public static final int SignInButton_scopeUris = 6879;
        /**
         * Slider's android_ entries are declared as enabled, stepSize, value, valueFrom, valueTo,
         * but numbered enabled 6880, value 6881, stepSize 6882, valueFrom 6883, valueTo 6884, so
         * value and stepSize swap places.
         */
        public static final int Slider_android_enabled = 6880;
        public static final int Slider_android_stepSize = 6882;
        public static final int Slider_android_value = 6881;
        public static final int Slider_android_valueFrom = 6883;
        public static final int Slider_android_valueTo = 6884;
        /**
         * From haloColor (6885) to trackHeight (6901) the seventeen own attributes are consecutive
         * and alphabetical. Slider_trackColor (6898) differs from BaseProgressIndicator_trackColor
         * (5789) and from attr.trackColor (986).
         */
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
        /**
         * The three Snackbar entries line up with attr.snackbarButtonStyle to
         * attr.snackbarTextViewStyle (833 to 835), offset 6069: 6902 = 833 + 6069.
         */
        public static final int Snackbar_snackbarButtonStyle = 6902;
        public static final int Snackbar_snackbarStyle = 6903;
        public static final int Snackbar_snackbarTextViewStyle = 6904;
        /**
         * SnackbarLayout takes 6905 to 6912. android_maxWidth is the second line but has the
         * lowest value, 6905. actionTextColorAlpha, declared first, is 6906.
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
         * Spinner takes 6913 to 6917. android_dropDownWidth is declared first but numbered 6916,
         * after entries (6913), popupBackground (6914) and prompt (6915).
         */
        public static final int Spinner_android_dropDownWidth = 6916;
        public static final int Spinner_android_entries = 6913;
        public static final int Spinner_android_popupBackground = 6914;
        public static final int Spinner_android_prompt = 6915;
        /**
         * Spinner_popupTheme (6917) is one of several popupTheme numbers, along with
         * ActionBar_popupTheme 5563, Toolbar_popupTheme 7087 and attr.popupTheme 761.
         */
        public static final int Spinner_popupTheme = 6917;
        /**
         * State holds android_id (6918) and constraints (6919). Variant_constraints (7134) is a
         * separate entry with the same attribute name.
         */
        public static final int State_android_id = 6918;
        public static final int State_constraints = 6919;
        /**
         * StateListDrawableItem (6926) is declared before StateListDrawable but numbered after all
         * six of its entries (6920 to 6925). The group order follows the names, not the lines.
         */
        public static final int StateListDrawableItem_android_drawable = 6926;
        /**
         * The StateListDrawable lines are alphabetical, but the values go dither 6920, visible
         * 6921, variablePadding 6922, constantSize 6923, enterFadeDuration 6924, exitFadeDuration
         * 6925. That is the same attribute sequence as AnimatedStateListDrawableCompat at 5588 to
         * 5593.
         */
        public static final int StateListDrawable_android_constantSize = 6923;
        public static final int StateListDrawable_android_dither = 6920;
        public static final int StateListDrawable_android_enterFadeDuration = 6924;
        public static final int StateListDrawable_android_exitFadeDuration = 6925;
        public static final int StateListDrawable_android_variablePadding = 6922;
        public static final int StateListDrawable_android_visible = 6921;
        /**
         * StateSet is a one-entry group at 6927.
         */
        public static final int StateSet_defaultState = 6927;
        /**
         * SwitchCompat takes fourteen numbers, 6928 to 6941. android_textOn, android_textOff and
         * android_thumb take 6928 to 6930, and the eleven own attributes follow alphabetically
         * from showText (6931).
         */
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
        /**
         * SwitchMaterial is a one-entry group at 6942, the third useMaterialThemeColors entry in
         * this class.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 6942;
        /**
         * All three TabItem entries are android_ attributes: icon 6943, layout 6944, text 6945.
         */
        public static final int TabItem_android_icon = 6943;
        public static final int TabItem_android_layout = 6944;
        public static final int TabItem_android_text = 6945;
        /**
         * TabLayout takes 26 numbers, 6946 to 6971. Up to tabSelectedTextColor, value here = attr
         * value + 6069, for example tabBackground 877 + 6069 = 6946. The offset drops to 6068 from
         * tabTextAppearance (901 against 6969), because attr has tabStyle (900), which TabLayout
         * lacks.
         */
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
         * TextAppearance takes 6972 to 6987: twelve android_ entries, then fontFamily,
         * fontVariationSettings, textAllCaps and textLocale. TextAppearance_android_fontFamily
         * (6982) and TextAppearance_fontFamily (6984) are two attributes, and
         * AppCompatTextView_fontFamily (5644) is a third entry.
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
        /**
         * TextAppearance_textAllCaps (6986) differs from AppCompatTextView_textAllCaps (5648) and
         * from attr.textAllCaps (908).
         */
        public static final int TextAppearance_textAllCaps = 6986;
        public static final int TextAppearance_textLocale = 6987;
        /**
         * A one-entry group at 6988.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 6988;
        /**
         * TextInputLayout takes 63 numbers, 6989 to 7051: android_enabled, android_textColorHint
         * and android_hint, then sixty own attributes alphabetically, from boxBackgroundColor
         * (6992) to suffixTextColor (7051).
         */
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
        /**
         * The passwordToggle entries (7031 to 7035) sit 6293 above attr's (738 to 742).
         * placeholderText, just after them, is 752 in attr and 7036 here, a difference of 6284, so
         * one offset does not carry over even within a single group.
         */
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
        /**
         * ThemeEnforcement takes 7052 to 7054: android_textAppearance, enforceMaterialTheme and
         * enforceTextAppearance.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7052;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7053;
        public static final int ThemeEnforcement_enforceTextAppearance = 7054;
        /**
         * TitlePageIndicator takes 7055 to 7069. Its three android_ entries are numbered textSize,
         * textColor, background, which is not alphabetical. The twelve own attributes follow from
         * clipPadding (7058).
         */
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
        /**
         * Toolbar takes 30 numbers, 7070 to 7099. Its six contentInset entries (7075 to 7080)
         * repeat the ActionBar names at 5544 to 5549 with new values.
         */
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
        /**
         * Tooltip's six android_ entries take 7100 to 7105 in the order textAppearance, padding,
         * layout_margin, minWidth, minHeight, text. backgroundTint follows at 7106.
         */
        public static final int Tooltip_android_textAppearance = 7100;
        public static final int Tooltip_android_padding = 7101;
        public static final int Tooltip_android_layout_margin = 7102;
        public static final int Tooltip_android_minWidth = 7103;
        public static final int Tooltip_android_minHeight = 7104;
        public static final int Tooltip_android_text = 7105;
        public static final int Tooltip_backgroundTint = 7106;
        /**
         * All eleven Transform entries are android_ attributes, numbered 7107 to 7117.
         * translationZ (7116) comes after the rotation entries, not next to translationX (7109)
         * and translationY (7110).
         */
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
        /**
         * Transition takes 7118 to 7128: android_id, then ten own attributes alphabetically from
         * autoTransition to transitionFlags.
         */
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
        /**
         * UnderlinePageIndicator takes 7129 to 7133: android_background, then fadeDelay,
         * fadeLength, fades and selectedColor.
         */
        public static final int UnderlinePageIndicator_android_background = 7129;
        public static final int UnderlinePageIndicator_fadeDelay = 7130;
        public static final int UnderlinePageIndicator_fadeLength = 7131;
        public static final int UnderlinePageIndicator_fades = 7132;
        public static final int UnderlinePageIndicator_selectedColor = 7133;
        /**
         * Variant takes 7134 to 7138. The four region_ entries match attr.region_heightLessThan to
         * attr.region_widthMoreThan (779 to 782), offset 6356.
         */
        public static final int Variant_constraints = 7134;
        public static final int Variant_region_heightLessThan = 7135;
        public static final int Variant_region_heightMoreThan = 7136;
        public static final int Variant_region_widthLessThan = 7137;
        public static final int Variant_region_widthMoreThan = 7138;
        /**
         * View_android_theme (7139) and View_theme (7143) are separate attributes. View_paddingEnd
         * (7141) and View_paddingStart (7142) differ from attr.paddingEnd (729) and
         * attr.paddingStart (732).
         */
        public static final int View_android_theme = 7139;
        public static final int View_android_focusable = 7140;
        public static final int View_paddingEnd = 7141;
        public static final int View_paddingStart = 7142;
        public static final int View_theme = 7143;
        /**
         * ViewBackgroundHelper takes 7144 to 7146. Its backgroundTint (7145) is one of several
         * backgroundTint entries, along with BottomAppBar 5792, BottomNavigationView 5803,
         * MaterialButton 6563 and others.
         */
        public static final int ViewBackgroundHelper_android_background = 7144;
        public static final int ViewBackgroundHelper_backgroundTint = 7145;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7146;
        /**
         * ViewPager2 is a one-entry group at 7147.
         */
        public static final int ViewPager2_android_orientation = 7147;
        /**
         * The six vpi entries, 7148 to 7153, line up with attr.vpiCirclePageIndicatorStyle to
         * attr.vpiUnderlinePageIndicatorStyle (1014 to 1019), offset 6134.
         */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 7148;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 7149;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 7150;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 7151;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 7152;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 7153;
        /**
         * ViewStubCompat takes 7154 to 7156 in the order id, layout, inflatedId, with inflatedId
         * numbered last though it sorts first alphabetically.
         */
        public static final int ViewStubCompat_android_id = 7154;
        public static final int ViewStubCompat_android_layout = 7155;
        public static final int ViewStubCompat_android_inflatedId = 7156;
        /**
         * This group is numbered last, 7157 and 7158, after ViewStubCompat. Its name starts with a
         * lowercase letter, and in these blocks such names follow every name that starts with an
         * uppercase letter. The same pattern puts Fav_videos first among the strings and the
         * uppercase ids ahead of about_list. The matching attr entries are alarm_status 83 and
         * state_active 851.
         */
        public static final int alarmMethod_alarm_status = 7157;
        public static final int alarmMethod_state_active = 7158;
    }

    /**
     * Style names use underscores between their parts. The values are plain ints from 4772 to
     * 5540, so the last style number sits directly below the first styleable number, 5541.
     */
    public static final class style {
        /**
         * AppTheme (4784) is followed by AppTheme_AppBarOverlay (4785) and AppTheme_PopupOverlay
         * (4786) only because the names sort that way. No value here encodes a link between one
         * name and a longer one that starts with it.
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
        /**
         * The Base_ names sort after the A names, starting at 4787. Base_AlertDialog_AppCompat
         * (4787) is an entry of its own, and nothing in its number relates it to
         * AlertDialog_AppCompat (4773).
         */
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
        /**
         * The Base_TextAppearance_AppCompat names continue one per number, so Body1 is 4799 and
         * Body2 4800. The digit in a name does not map to the value in any other way.
         */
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

        /**
         * These lines write the equals sign with no spaces around it, which makes no difference to
         * Java. The values carry on in name order from 5363, and
         * Widget_AppCompat_Toolbar_Button_Navigation reaches 5407.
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
        /**
         * Widget_Compat (5408, 5409) comes before Widget_Design (5410 to 5420) by name, and
         * Widget_GifView and Widget_IconPageIndicator follow at 5421 and 5422.
         */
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
        /**
         * The Widget_MaterialComponents block runs from 5423 to 5536. Longer names that extend a
         * shorter one follow it immediately here, for example Button (5443), Button_Icon (5444),
         * Button_OutlinedButton (5445).
         */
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
        /**
         * The CircularProgressIndicator variants are numbered ExtraSmall 5463, Medium 5464, Small
         * 5465, which is alphabetical order, so the values say nothing about the relative size the
         * names suggest.
         */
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
        /**
         * Day_Invalid, Day_Selected and Day_Today take 5478 to 5480 right after Day (5477), and
         * DayTextView comes after them at 5481. Its line is written before them, so the line order
         * and the number order differ here.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Day=5477;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=5481;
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
         * YearNavigationButton is declared before Year_Selected and Year_Today but numbered after
         * them, at 5497 against 5495 and 5496.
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
        /**
         * The TextInputEditText variants take 5512 to 5515 and the TextInputLayout variants 5516
         * to 5523. The Dense and ExposedDropdownMenu forms interleave alphabetically rather than
         * forming separate sub-blocks.
         */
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
        /**
         * The TimePicker styles run 5525 to 5531. The base TimePicker name comes first, followed
         * by its longer forms in alphabetical order.
         */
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
         * These two uppercase names take 5537 and 5538, the last before the two lowercase style
         * names.
         */
        public static final int Widget_Support_CoordinatorLayout=5537;
        public static final int Widget_TabPageIndicator=5538;
        /**
         * The last two style entries, 5539 and 5540, start with a lowercase letter and so come
         * after every Widget_ name.
         */
        public static final int com_mixpanel_android_SurveyActivityAnimation=5539;
        public static final int com_mixpanel_android_SurveyActivityTheme=5540;
    }

    /**
     * Each constant is a number for a string resource. The text itself is not in this class, so
     * cancel (4186) holds no wording. The block runs from 4107 to 4771, the range just above
     * plurals (4106) and just below style (4772).
     */
    public static final class string {
        /**
         * Fav_videos gets the first string number, 4107, ahead of every abc_ name, because it
         * starts with an uppercase letter.
         */
        public static final int Fav_videos=4107;
        /**
         * The abc_ strings take 27 consecutive numbers, 4108 to 4134, alphabetically from
         * abc_action_bar_home_description to abc_toolbar_collapse_description.
         */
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
        /**
         * The app's own names begin at about (4135) and continue alphabetically.
         */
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
         * add_new (4150) and add_new_C (4151) are separate entries. A name that extends another
         * gets the next number here only because nothing else sorts between them.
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
        /**
         * The three character_counter entries take 4193 to 4195, apart from the
         * TextInputLayout_counter* styleable entries (7003 to 7008).
         */
        public static final int character_counter_content_description=4193;
        public static final int character_counter_overflowed_content_description=4194;
        public static final int character_counter_pattern=4195;
        public static final int chip_text=4196;
        public static final int clear_text_end_icon_content_description=4197;
        /**
         * The clip_ strings take four consecutive numbers, 4198 to 4201, in alphabetical order:
         * added_favs, deleted, downloading, removed_favs.
         */
        public static final int clip_added_favs=4198;
        public static final int clip_deleted=4199;
        public static final int clip_downloading=4200;
        public static final int clip_removed_favs=4201;
        public static final int close=4202;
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
        /**
         * The connection names take 4238 to 4241. connection alone comes first because a name that
         * is a prefix of another sorts ahead of it.
         */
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
        /**
         * The word dashboard names entries in several classes with unrelated numbers:
         * string.dashboard is 4249, layout.dashboard_item 3937, layout.fragment_dashboard 3977 and
         * id.swipe_refresh_dashboard 3652.
         */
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
        public static final int disable_mfa_mess=4264;

        /**
         * The upgrade strings take 4737 to 4740. The names below go on alphabetically to
         * your_account_name at 4771.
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
        /**
         * version (4746) is a string entry number, not a version value, and differs from
         * app_version (4164).
         */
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
        /**
         * your_account_name holds the highest string number, 4771. The next number, 4772, is the
         * first style entry.
         */
        public static final int your_account_name = 4771;
    }

    /**
     * The single plurals entry, 4106, lies between the last menu number (4105) and the first
     * string number (4107). Seeing 4106 alone is enough to know it is this entry.
     */
    public static final class plurals {
        public static final int mtrl_badge_content_description = 4106;
    }

    /**
     * The menu entries take 4100 to 4105, from drawer_list to menu_navi_drawer. These are separate
     * from the styleable entries whose attribute is named menu.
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
     * The layout entries take 250 consecutive numbers, 3850 to 4099, in alphabetical order. For
     * example, activity_login is 3900, fifty places after abc_action_bar_title_item.
     */
    public static final class layout {
        /**
         * The abc_ layouts fill 3850 to 3877, ahead of the app's own activity_ layouts, which
         * start at 3878.
         */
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
        /**
         * The activity_ layouts take 42 numbers, 3878 to 3919. Names are used as written:
         * activity_firmware_upgrad (3891) and activity_firmware_upgrade_legal_terms (3892) are
         * different entries.
         */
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
        /**
         * layout.banner (3920) is a layout entry number, distinct from the view ids banner_root
         * (3070) and banner_title (3071) in the id class.
         */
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
        /**
         * The fragment_ layouts take 3964 to 3994. fragment_my_video (3983) and fragment_my_videos
         * (3984) are two entries one apart.
         */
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
        /**
         * These four names begin with layout_ but belong to the layout class like the others, at
         * 3998 to 4001.
         */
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
        /**
         * The mtrl_ layouts fill 4020 to 4047, ahead of navi_drawer_header (4048).
         */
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
        /**
         * The notification layouts take 4049 to 4063 in alphabetical order.
         */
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
        /**
         * The test_ layouts (4084 to 4092) take numbers in the same sequence as every other
         * layout.
         */
        public static final int test_action_chip = 4084;
        public static final int test_chip_zero_corner_radius = 4085;
        public static final int test_design_checkbox = 4086;
        public static final int test_design_radiobutton = 4087;
        public static final int test_reflow_chipgroup = 4088;
        public static final int test_toolbar = 4089;
        public static final int test_toolbar_custom_background = 4090;
        public static final int test_toolbar_elevation = 4091;
        public static final int test_toolbar_surface = 4092;
        /**
         * The five text_view layouts take 4093 to 4097.
         */
        public static final int text_view_with_line_height_from_appearance = 4093;
        public static final int text_view_with_line_height_from_layout = 4094;
        public static final int text_view_with_line_height_from_style = 4095;
        public static final int text_view_with_theme_line_height = 4096;
        public static final int text_view_without_line_height = 4097;
        public static final int video_item = 4098;
        /**
         * wifi_list_item holds the last layout number, 4099. The next number, 4100, starts the
         * menu class.
         */
        public static final int wifi_list_item = 4099;
    }

    /**
     * The numbers here identify integer resources. They are not the integers themselves:
     * show_password_duration = 3848 is not a duration, and status_bar_notification_info_maxnum =
     * 3849 is not a count. The block runs from 3821 to 3849.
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
        public static final int google_play_services_version = 3836;
        /**
         * hide_password_duration (3837) and show_password_duration (3848) are eleven apart only
         * because of the names that sort between them.
         */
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
        /**
         * This entry holds the last integer number, 3849. layout starts at 3850.
         */
        public static final int status_bar_notification_info_maxnum = 3849;
    }

    /**
     * View ids run from 2977 to 3820. Being compile-time constants, they can serve as case labels
     * in a switch on a view's id, for example case R2.id.btnOk with the value 3088.
     */
    public static final class id {
        /**
         * The fourteen uppercase ids take 2977 to 2990, before every lowercase name, so about_list
         * follows at 2991.
         */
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
         * The accessibility_custom_action ids are numbered in string order, not numeric order. _0
         * is 2994, _1 2995, _10 2996 through _19 3005, and then _2 is 3006, _20 3007 and so on. An
         * action's id is therefore not 2994 plus its number: action 2 is 3006, not 2996.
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
        /**
         * action0 (3026) comes just before action_bar (3027), because the digit sorts ahead of the
         * underscore.
         */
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
        /**
         * add (3047) is a view id and is unrelated to the string entries whose names begin with
         * add.
         */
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
        /**
         * The banner ids take five consecutive numbers, 3067 to 3071.
         */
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
         * btAllow, btCancel, btClose and btOk (3085 to 3088) come first, then the btn names in
         * camel case (3089 to 3093), then the btn_ names. btn_continue is 3096, while btnContinue
         * is 3092, so the two differ only in spelling but are separate ids.
         */
        public static final int btAllow = 3085;
        public static final int btCancel = 3086;
        public static final int btClose = 3087;
        public static final int btOk = 3088;
        public static final int btnAgree = 3089;
        public static final int btnAuth = 3090;
        public static final int btnCancel = 3091;
        public static final int btnContinue = 3092;
        public static final int btnResend = 3093;
        public static final int btn_alarm_log = 3094;
        public static final int btn_cancel_auto_renew = 3095;
        public static final int btn_continue = 3096;
        public static final int btn_firmware_update = 3097;
        public static final int btn_get_pwd = 3098;
        public static final int btn_legal_terms_accepted = 3099;

        /**
         * The id sequence continues alphabetically from square at 3630.
         */
        public static final int square = 3630;
        public static final int src_atop = 3631;
        public static final int src_in = 3632;
        public static final int src_over = 3633;
        public static final int standard = 3634;
        public static final int start = 3635;
        public static final int startHorizontal = 3636;
        public static final int startToEnd = 3637;
        public static final int startVertical = 3638;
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
        /**
         * The four swipe_refresh ids take 3651 to 3654.
         */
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
        /**
         * text (3673), text2 (3674) and textEnd (3675) follow one another. The digit in text2
         * sorts before any letter, so text2 lands between them.
         */
        public static final int text = 3673;
        public static final int text2 = 3674;
        public static final int textEnd = 3675;
        public static final int textSpacerNoButtons = 3676;
        public static final int textSpacerNoTitle = 3677;
        public static final int textStart = 3678;
        public static final int textTop = 3679;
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
        /**
         * id.title (3702) is a view id. attr.title (960), ActionBar_title (5568) and Toolbar_title
         * (7091) use the same word for other kinds of entry.
         */
        public static final int title = 3702;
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
        public static final int tvProductModalName = 3718;
        /**
         * txtCopyright (3719) and the other camel-case txt names come before txt_account_name
         * (3734), because uppercase letters sort ahead of the underscore.
         */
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
         * txtnotFound (3784) comes after txt_wifi_msg (3783), because a lowercase letter sorts
         * after the underscore.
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
        /**
         * The webview ids take seven consecutive numbers, 3805 to 3811.
         */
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
         * zoom holds the last id number, 3820. The integer class starts at 3821.
         */
        public static final int zoom = 3820;
    }

    /**
     * Drawable entries run from 2530 upward in alphabetical order, all below the first id at 2977.
     * A value here is a number for the drawable, not an image or a size.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2530;
        public static final int abc_action_bar_item_background_material = 2531;
        public static final int abc_btn_borderless_material = 2532;
        public static final int abc_btn_check_material = 2533;
        public static final int abc_btn_check_material_anim = 2534;
        /**
         * The numeric suffixes on these names are zero-padded, so they sort in numeric order: _000
         * is 2535 and _015 is 2536.
         */
        public static final int abc_btn_check_to_on_mtrl_000 = 2535;
        public static final int abc_btn_check_to_on_mtrl_015 = 2536;
        public static final int abc_btn_colored_material = 2537;
        public static final int abc_btn_default_mtrl_shape = 2538;
        public static final int abc_btn_radio_material = 2539;
        public static final int abc_btn_radio_material_anim = 2540;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2541;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2542;
        /**
         * The switch suffixes 00001 and 00012 take 2543 and 2544. Because of the padding they sort
         * in numeric order.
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
         * app_large_icon (2616) and app_small_icon (2617) follow the abc_ drawables. The first
         * non-abc name starts the app's own run.
         */
        public static final int app_large_icon = 2616;
        public static final int app_small_icon = 2617;
        public static final int avd_hide_password = 2618;
        public static final int avd_show_password = 2619;
        /**
         * The bg_main drawables take 2621 to 2623 in suffix order, after bg_highlight_today at
         * 2620.
         */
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
        /**
         * The btn_remote drawables take 2645 to 2656. Each state name and its _off and _on forms
         * sit next to each other because of the alphabetical order.
         */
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
        /**
         * The exo_controls drawables take 2738 to 2751 and the exo_icon drawables start at 2753,
         * with exo_edit_mode_logo between them at 2752.
         */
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
        public static final int exo_icon_previous = 2760;
    }

    /**
     * Attribute entries run from 46 to 1038, directly above array (43 to 45) and below bool
     * (1039). The same names also appear in styleable under unrelated numbers.
     */
    public static final class attr {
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
        /**
         * actionLayout (59) has no AppCompatTheme counterpart. Because of it, the constant
         * difference of 5606 between AppCompatTheme entries and attr entries holds for 46 to 58
         * and becomes 5605 from actionMenuTextAppearance (60) onward.
         */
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
        /**
         * ad_marker_color is 81 here, while the styleable entries for it are 6759 and 6779.
         */
        public static final int ad_marker_color=81;
        public static final int ad_marker_width=82;
        /**
         * alarm_status (83) pairs with alarmMethod_alarm_status (7157) in styleable.
         */
        public static final int alarm_status=83;
        public static final int alertDialogButtonGroupStyle=84;
        public static final int alertDialogCenterButtons=85;
        public static final int alertDialogStyle=86;
        public static final int alertDialogTheme=87;
        public static final int allowStacking=88;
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
        public static final int autoTransition=106;
        public static final int auto_show=107;
        /**
         * attr.background (108) differs from ActionBar_background (5541) and ActionMode_background
         * (5572).
         */
        public static final int background=108;
        public static final int backgroundColor=109;
        public static final int backgroundInsetBottom=110;
        public static final int backgroundInsetEnd=111;
        public static final int backgroundInsetStart=112;
        public static final int backgroundInsetTop=113;
        public static final int backgroundOverlayColorAlpha=114;
        public static final int backgroundSplit=115;
        public static final int backgroundStacked=116;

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
        /**
         * The three listPreferredItemHeight entries take 610 to 612. The bare name sorts before
         * the Large and Small forms.
         */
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
        /**
         * attr.menu is 659. It is one of five unrelated uses of the word menu in this file,
         * including the menu class (4100 to 4105).
         */
        @AttrRes
        public static final int menu =  659;
        /**
         * The 29 met_ attributes take 660 to 688. They line up with the MaterialEditText_met_
         * styleable run at a constant difference of 5955.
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
        /**
         * minHeight is 689 and minWidth 693, four apart because minHideDelay, minSeparation and
         * minTouchTargetSize sort between them.
         */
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
        /**
         * The motion names take 700 to 707. motion_postLayoutCollision (706) and
         * motion_triggerOnCollision (707) come after motionTarget (705), because the underscore
         * sorts after the uppercase letters.
         */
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
        /**
         * paddingEnd (729) and paddingStart (732) differ from View_paddingEnd (7141) and
         * View_paddingStart (7142).
         */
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
        /**
         * shapeAppearance (810) and shapeAppearanceOverlay (813) have three names between them,
         * the component sizes at 811, 812 and 814. Overlay is not shapeAppearance + 1.
         */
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
        /**
         * The state_ attributes take 850 to 856. The styleable entries that use these names, such
         * as AppBarLayoutStates_state_collapsed (5608), are separate entries.
         */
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
        /**
         * The tab attributes take 877 to 903. tabStyle (900) has no TabLayout styleable
         * counterpart, so the attr-to-styleable difference changes from 6069 to 6068 after it.
         */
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
        /**
         * The textAppearance names with single digits sort by digit: Headline1 to Headline6 take
         * 913 to 918, after Body1, Body2, Button and Caption at 909 to 912.
         */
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
        /**
         * theme (939) and View_theme (7143) are two entries for the same attribute name.
         */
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
        /**
         * title is 960 here. The same word names the view id 3702 and the styleable entries 5568
         * and 7091.
         */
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
        /**
         * The six vpi attributes take 1014 to 1019 and line up with the ViewPagerIndicator
         * styleable entries 6134 higher.
         */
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
        /**
         * The window attributes take 1026 to 1035, 4739 below their AppCompatTheme styleable
         * counterparts.
         */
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
         * yearTodayStyle holds the last attribute number, 1038. The first bool follows at 1039.
         */
        @AttrRes
        public static final int yearTodayStyle =  1038;
    }

    /**
     * The nine bool entries take 1039 to 1047. The values are numbers for the resources, not true
     * or false, so none of them can be used as a boolean.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=1039;
        public static final int abc_allow_stacked_button_bar=1040;
        public static final int abc_config_actionMenuItemAllCaps=1041;
        public static final int default_circle_indicator_centered=1042;
        public static final int default_circle_indicator_snap=1043;
        public static final int default_line_indicator_centered=1044;
        public static final int default_title_indicator_selected_bold=1045;
        public static final int default_underline_indicator_fades=1046;
        public static final int mtrl_btn_textappearance_all_caps=1047;
    }

    /**
     * Color entries take 1048 to 1326. Each value names a color resource and is not the color:
     * white is 1326, which read as ARGB is 0x0000052E, with an alpha byte of zero. Passing it
     * where a color int is expected would give a fully transparent color.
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
        /**
         * black is 1089, 0x00000441 read as ARGB, which also has zero alpha, so it is no more
         * black than white's entry is white.
         */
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
         * transparent is 1315. Only the name says transparent; the number is a resource entry like
         * the rest.
         */
        public static final int transparent=1315;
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
         * white holds the last color number, 1326. The dimen entries sit above the color range.
         */
        public static final int white=1326;
    }

    /**
     * The dimen entries are numbers for dimension resources, not sizes. navigation_drawer_width =
     * 2498 does not mean 2498 pixels, and reading it as one would give a width of 2498 px.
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
        /**
         * navigation_drawer_width (2498) falls between the mtrl_ dimensions and the notification_
         * ones by name, like the rest of this class.
         */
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
         * paddingSmall (2514) sorts ahead of padding_calendar_item_bottom (2515), because
         * uppercase letters sort before the underscore.
         */
        public static final int paddingSmall=2514;
        public static final int padding_calendar_item_bottom=2515;
        public static final int subtitle_corner_radius=2516;
        public static final int subtitle_outline_width=2517;
        public static final int subtitle_shadow_offset=2518;
        public static final int subtitle_shadow_radius=2519;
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
         * tooltip_y_offset_touch holds the last dimen number, 2529. The first drawable entry
         * follows at 2530.
         */
        public static final int tooltip_y_offset_touch=2529;
    }

    public static final class array {

        /**
         * days (43) and daysPre (44) are separate entries. A name that extends another is numbered
         * next only because nothing sorts between them.
         */
        @ArrayRes
        public static final int days =  43;
        @ArrayRes
        public static final int daysPre =  44;
        @ArrayRes
        public static final int time_slot =  45;
    }

    public static final class anim {

        /**
         * The abc_ animations take 1 to 12 in alphabetical order, from abc_fade_in to
         * abc_tooltip_exit.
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
         * The btn_checkbox and btn_radio animations take 13 to 24. Each to_checked, to_unchecked,
         * to_off or to_on set is kept together by the alphabetical order.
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
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_in =  32;
        @AnimRes
        public static final int mtrl_bottom_sheet_slide_out =  33;
        @AnimRes
        public static final int mtrl_card_lowers_interpolator =  34;
        /**
         * The slide animations take 35 to 40. slide_down_out comes first and slide_up last in
         * alphabetical order.
         */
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
        @AnimRes
        public static final int spinner =  41;
        /**
         * stay holds the last anim number, 42. The array entries continue at 43.
         */
        @AnimRes
        public static final int stay =  42;
    }
}
