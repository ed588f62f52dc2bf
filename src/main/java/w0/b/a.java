/*
 * Holds a flat table of named int constants and nothing else. Each of the 278 fields is public,
 * static, final and set from an int literal, so each is a compile-time constant that the Java
 * compiler copies into the code that reads it. A changed value reaches other classes only once
 * they are recompiled. Names run in ascending character order, and values rise strictly with them,
 * so no two names share a value.
 */
package w0.b;

/**
 * No constructor is declared, so Java supplies a public no-argument one; with only static fields,
 * an instance carries no state.
 */
public final class a {
    /**
     * First and smallest value; every later entry is larger, so a lookup by value never matches
     * two names.
     */
    public static final int actionBarDivider = 2130968576;
    public static final int actionBarItemBackground = 2130968577;
    public static final int actionBarPopupTheme = 2130968578;
    public static final int actionBarSize = 2130968579;
    public static final int actionBarSplitStyle = 2130968580;
    public static final int actionBarStyle = 2130968581;
    public static final int actionBarTabBarStyle = 2130968582;
    public static final int actionBarTabStyle = 2130968583;
    public static final int actionBarTabTextStyle = 2130968584;
    public static final int actionBarTheme = 2130968585;
    public static final int actionBarWidgetTheme = 2130968586;
    public static final int actionButtonStyle = 2130968587;
    public static final int actionDropDownStyle = 2130968588;
    public static final int actionLayout = 2130968589;
    public static final int actionMenuTextAppearance = 2130968590;
    public static final int actionMenuTextColor = 2130968591;
    public static final int actionModeBackground = 2130968592;
    public static final int actionModeCloseButtonStyle = 2130968593;
    public static final int actionModeCloseDrawable = 2130968594;
    public static final int actionModeCopyDrawable = 2130968595;
    public static final int actionModeCutDrawable = 2130968596;
    public static final int actionModeFindDrawable = 2130968597;
    public static final int actionModePasteDrawable = 2130968598;
    public static final int actionModePopupWindowStyle = 2130968599;
    public static final int actionModeSelectAllDrawable = 2130968600;
    public static final int actionModeShareDrawable = 2130968601;
    public static final int actionModeSplitBackground = 2130968602;
    public static final int actionModeStyle = 2130968603;
    public static final int actionModeWebSearchDrawable = 2130968604;
    public static final int actionOverflowButtonStyle = 2130968605;
    public static final int actionOverflowMenuStyle = 2130968606;
    public static final int actionProviderClass = 2130968607;
    /**
     * Neighbours usually differ by one, but not always: actionProviderClass is 2130968607 and this
     * entry is 2130968609, two higher, so a value cannot be found by adding one to the entry
     * before it.
     */
    public static final int actionViewClass = 2130968609;
    public static final int activityChooserViewStyle = 2130968610;
    public static final int alertDialogButtonGroupStyle = 2130968620;
    public static final int alertDialogCenterButtons = 2130968621;
    public static final int alertDialogStyle = 2130968622;
    public static final int alertDialogTheme = 2130968623;
    public static final int allowStacking = 2130968624;
    /**
     * alpha and alphabeticModifiers share their first five letters; the shorter name sorts first
     * and holds the smaller value, 2130968625 against 2130968626.
     */
    public static final int alpha = 2130968625;
    public static final int alphabeticModifiers = 2130968626;
    public static final int arrowHeadLength = 2130968629;
    public static final int arrowShaftLength = 2130968630;
    public static final int autoCompleteTextViewStyle = 2130968631;
    public static final int autoSizeMaxTextSize = 2130968632;
    public static final int autoSizeMinTextSize = 2130968633;
    public static final int autoSizePresetSizes = 2130968634;
    public static final int autoSizeStepGranularity = 2130968635;
    public static final int autoSizeTextType = 2130968636;
    /**
     * background and its variants are separate constants: background is 2130968637 and
     * backgroundSplit is 2130968644, seven higher, so changing one never changes the others.
     */
    public static final int background = 2130968637;
    public static final int backgroundSplit = 2130968644;
    public static final int backgroundStacked = 2130968645;
    public static final int backgroundTint = 2130968646;
    public static final int backgroundTintMode = 2130968647;
    public static final int barLength = 2130968651;
    public static final int borderlessButtonStyle = 2130968667;
    public static final int buttonBarButtonStyle = 2130968682;
    public static final int buttonBarNegativeButtonStyle = 2130968683;
    public static final int buttonBarNeutralButtonStyle = 2130968684;
    public static final int buttonBarPositiveButtonStyle = 2130968685;
    public static final int buttonBarStyle = 2130968686;
    public static final int buttonCompat = 2130968687;
    public static final int buttonGravity = 2130968688;
    public static final int buttonIconDimen = 2130968689;
    public static final int buttonPanelSideLayout = 2130968690;
    public static final int buttonStyle = 2130968692;
    public static final int buttonStyleSmall = 2130968693;
    public static final int buttonTint = 2130968694;
    public static final int buttonTintMode = 2130968695;
    public static final int checkboxStyle = 2130968706;
    public static final int checkedTextViewStyle = 2130968713;
    public static final int closeIcon = 2130968735;
    public static final int closeItemLayout = 2130968742;
    public static final int collapseContentDescription = 2130968743;
    public static final int collapseIcon = 2130968744;
    /**
     * color is distinct from colorAccent and the other color entries; these run from 2130968747 to
     * 2130968754 and then jump to 2130968761 at colorPrimary.
     */
    public static final int color = 2130968747;
    public static final int colorAccent = 2130968748;
    public static final int colorBackgroundFloating = 2130968749;
    public static final int colorButtonNormal = 2130968750;
    public static final int colorControlActivated = 2130968751;
    public static final int colorControlHighlight = 2130968752;
    public static final int colorControlNormal = 2130968753;
    public static final int colorError = 2130968754;
    public static final int colorPrimary = 2130968761;
    public static final int colorPrimaryDark = 2130968762;
    public static final int colorSwitchThumbNormal = 2130968769;
    public static final int commitIcon = 2130968770;
    public static final int contentDescription = 2130968774;
    public static final int contentInsetEnd = 2130968775;
    public static final int contentInsetEndWithActions = 2130968776;
    public static final int contentInsetLeft = 2130968777;
    public static final int contentInsetRight = 2130968778;
    public static final int contentInsetStart = 2130968779;
    public static final int contentInsetStartWithNavigation = 2130968780;
    public static final int controlBackground = 2130968787;
    public static final int customNavigationLayout = 2130968842;
    public static final int defaultQueryHint = 2130968847;
    public static final int dialogCornerRadius = 2130968848;
    public static final int dialogPreferredPadding = 2130968849;
    public static final int dialogTheme = 2130968850;
    public static final int displayOptions = 2130968852;
    public static final int divider = 2130968853;
    public static final int dividerHorizontal = 2130968854;
    public static final int dividerPadding = 2130968855;
    public static final int dividerVertical = 2130968856;
    public static final int drawableBottomCompat = 2130968857;
    public static final int drawableEndCompat = 2130968858;
    public static final int drawableLeftCompat = 2130968859;
    public static final int drawableRightCompat = 2130968860;
    public static final int drawableSize = 2130968861;
    public static final int drawableStartCompat = 2130968862;
    public static final int drawableTint = 2130968863;
    public static final int drawableTintMode = 2130968864;
    public static final int drawableTopCompat = 2130968865;
    public static final int drawerArrowStyle = 2130968866;
    /**
     * Names are case-sensitive: dropDownListViewStyle (2130968868) and
     * dropdownListPreferredItemHeight (2130968870) differ in the case of one letter. The capital D
     * sorts first because upper-case letters come before lower-case ones in character order.
     */
    public static final int dropDownListViewStyle = 2130968868;
    public static final int dropdownListPreferredItemHeight = 2130968870;
    public static final int editTextBackground = 2130968872;
    public static final int editTextColor = 2130968873;
    public static final int editTextStyle = 2130968876;
    public static final int elevation = 2130968877;
    public static final int expandActivityOverflowButtonDrawable = 2130968898;
    public static final int firstBaselineToTopHeight = 2130968921;
    public static final int font = 2130968923;
    public static final int fontFamily = 2130968924;
    public static final int fontProviderAuthority = 2130968925;
    public static final int fontProviderCerts = 2130968926;
    public static final int fontProviderFetchStrategy = 2130968927;
    public static final int fontProviderFetchTimeout = 2130968928;
    public static final int fontProviderPackage = 2130968929;
    public static final int fontProviderQuery = 2130968930;
    public static final int fontStyle = 2130968931;
    public static final int fontVariationSettings = 2130968932;
    public static final int fontWeight = 2130968933;
    public static final int gapBetweenBars = 2130968935;
    public static final int goIcon = 2130968936;
    /**
     * height is its own entry, apart from lineHeight and the list item heights, so code must use
     * the exact name.
     */
    public static final int height = 2130968942;
    public static final int hideOnContentScroll = 2130968948;
    public static final int homeAsUpIndicator = 2130968956;
    public static final int homeLayout = 2130968957;
    public static final int icon = 2130968959;
    public static final int iconTint = 2130968965;
    public static final int iconTintMode = 2130968966;
    /**
     * iconTint and iconTintMode sort before iconifiedByDefault because capital T precedes
     * lower-case i, which is why 2130968967 follows 2130968966 here.
     */
    public static final int iconifiedByDefault = 2130968967;
    public static final int imageButtonStyle = 2130968970;
    public static final int indeterminateProgressStyle = 2130968971;
    public static final int initialActivityCount = 2130968972;
    public static final int isLightTheme = 2130968975;
    public static final int itemPadding = 2130968986;
    public static final int lastBaselineToBottomHeight = 2130969005;
    public static final int layout = 2130969006;
    /**
     * The step from layout (2130969006) to lineHeight (2130969072) is 66, the widest gap between
     * neighbours in the table.
     */
    public static final int lineHeight = 2130969072;
    public static final int listChoiceBackgroundIndicator = 2130969074;
    public static final int listChoiceIndicatorMultipleAnimated = 2130969075;
    public static final int listChoiceIndicatorSingleAnimated = 2130969076;
    public static final int listDividerAlertDialog = 2130969077;
    public static final int listItemLayout = 2130969078;
    public static final int listLayout = 2130969079;
    public static final int listMenuViewStyle = 2130969080;
    public static final int listPopupWindowStyle = 2130969081;
    public static final int listPreferredItemHeight = 2130969082;
    public static final int listPreferredItemHeightLarge = 2130969083;
    public static final int listPreferredItemHeightSmall = 2130969084;
    public static final int listPreferredItemPaddingEnd = 2130969085;
    public static final int listPreferredItemPaddingLeft = 2130969086;
    public static final int listPreferredItemPaddingRight = 2130969087;
    public static final int listPreferredItemPaddingStart = 2130969088;
    public static final int logo = 2130969089;
    public static final int logoDescription = 2130969090;
    public static final int maxButtonHeight = 2130969129;
    public static final int measureWithLargestChild = 2130969133;
    public static final int menu = 2130969134;
    public static final int multiChoiceItemLayout = 2130969138;
    public static final int navigationContentDescription = 2130969139;
    public static final int navigationIcon = 2130969140;
    public static final int navigationMode = 2130969141;
    public static final int numericModifiers = 2130969145;
    public static final int overlapAnchor = 2130969146;
    public static final int paddingBottomNoButtons = 2130969147;
    public static final int paddingEnd = 2130969148;
    /**
     * paddingStart and paddingEnd differ from listPreferredItemPaddingStart and
     * listPreferredItemPaddingEnd; the four values 2130969149, 2130969148, 2130969088 and
     * 2130969085 are all different.
     */
    public static final int paddingStart = 2130969149;
    public static final int paddingTopNoTitle = 2130969150;
    public static final int panelBackground = 2130969151;
    public static final int panelMenuListTheme = 2130969152;
    public static final int panelMenuListWidth = 2130969153;
    public static final int popupMenuStyle = 2130969160;
    public static final int popupTheme = 2130969161;
    public static final int popupWindowStyle = 2130969162;
    public static final int preserveIconSpacing = 2130969163;
    public static final int progressBarPadding = 2130969165;
    public static final int progressBarStyle = 2130969166;
    public static final int queryBackground = 2130969167;
    public static final int queryHint = 2130969168;
    public static final int radioButtonStyle = 2130969169;
    public static final int ratingBarStyle = 2130969171;
    public static final int ratingBarStyleIndicator = 2130969172;
    public static final int ratingBarStyleSmall = 2130969173;
    public static final int searchHintIcon = 2130969195;
    public static final int searchIcon = 2130969196;
    public static final int searchViewStyle = 2130969197;
    public static final int seekBarStyle = 2130969198;
    public static final int selectableItemBackground = 2130969199;
    public static final int selectableItemBackgroundBorderless = 2130969200;
    /**
     * The four show entries differ only after the prefix, and their values 2130969210, 2130969211,
     * 2130969216 and 2130969217 form two adjacent pairs.
     */
    public static final int showAsAction = 2130969210;
    public static final int showDividers = 2130969211;
    public static final int showText = 2130969216;
    public static final int showTitle = 2130969217;
    public static final int singleChoiceItemLayout = 2130969220;
    public static final int spinBars = 2130969226;
    public static final int spinnerDropDownItemStyle = 2130969227;
    public static final int spinnerStyle = 2130969229;
    public static final int splitTrack = 2130969230;
    public static final int srcCompat = 2130969231;
    /**
     * The only name with underscores; it still sorts by plain character order, after srcCompat and
     * before subMenuArrow.
     */
    public static final int state_above_anchor = 2130969240;
    /**
     * subMenuArrow sorts before submitBackground because capital M precedes lower-case m, and
     * their values 2130969251 and 2130969252 follow that order.
     */
    public static final int subMenuArrow = 2130969251;
    public static final int submitBackground = 2130969252;
    public static final int subtitle = 2130969253;
    public static final int subtitleTextAppearance = 2130969254;
    public static final int subtitleTextColor = 2130969255;
    public static final int subtitleTextStyle = 2130969256;
    /**
     * Because every field here is a constant expression, any of them can serve as a case label in
     * a switch statement.
     */
    public static final int suggestionRowLayout = 2130969257;
    public static final int switchMinWidth = 2130969259;
    public static final int switchPadding = 2130969260;
    public static final int switchStyle = 2130969261;
    public static final int switchTextAppearance = 2130969262;
    public static final int textAllCaps = 2130969293;
    public static final int textAppearanceLargePopupMenu = 2130969305;
    /**
     * The textAppearance entries are not a dense run: 2130969305 is followed by 2130969307, and
     * 2130969309 by 2130969311, so they cannot be indexed as offsets from the first.
     */
    public static final int textAppearanceListItem = 2130969307;
    public static final int textAppearanceListItemSecondary = 2130969308;
    public static final int textAppearanceListItemSmall = 2130969309;
    public static final int textAppearancePopupMenuHeader = 2130969311;
    public static final int textAppearanceSearchResultSubtitle = 2130969312;
    public static final int textAppearanceSearchResultTitle = 2130969313;
    public static final int textAppearanceSmallPopupMenu = 2130969314;
    public static final int textColorAlertDialogListItem = 2130969317;
    public static final int textColorSearchUrl = 2130969318;
    public static final int textLocale = 2130969321;
    public static final int theme = 2130969324;
    public static final int thickness = 2130969326;
    public static final int thumbTextPadding = 2130969327;
    public static final int thumbTint = 2130969328;
    public static final int thumbTintMode = 2130969329;
    public static final int tickMark = 2130969330;
    public static final int tickMarkTint = 2130969331;
    public static final int tickMarkTintMode = 2130969332;
    public static final int tint = 2130969333;
    public static final int tintMode = 2130969334;
    /**
     * title is 2130969335, and the next entry, titleMargin, is 2130969337.
     */
    public static final int title = 2130969335;
    public static final int titleMargin = 2130969337;
    public static final int titleMarginBottom = 2130969338;
    public static final int titleMarginEnd = 2130969339;
    public static final int titleMarginStart = 2130969340;
    public static final int titleMarginTop = 2130969341;
    /**
     * titleMargins differs from titleMargin only by its final s, and the two hold 2130969342 and
     * 2130969337, five apart, so mixing them up gives another value with no compile error.
     */
    public static final int titleMargins = 2130969342;
    public static final int titleTextAppearance = 2130969343;
    public static final int titleTextColor = 2130969344;
    public static final int titleTextStyle = 2130969345;
    public static final int toolbarNavigationButtonStyle = 2130969347;
    public static final int toolbarStyle = 2130969348;
    public static final int tooltipForegroundColor = 2130969349;
    public static final int tooltipFrameBackground = 2130969350;
    public static final int tooltipText = 2130969351;
    public static final int track = 2130969352;
    public static final int trackTint = 2130969353;
    public static final int trackTintMode = 2130969354;
    public static final int ttcIndex = 2130969355;
    public static final int viewInflaterClass = 2130969360;
    public static final int voiceIcon = 2130969361;
    /**
     * The window entries form the last block and are consecutive, 2130969362 through 2130969371:
     * ten values for ten names.
     */
    public static final int windowActionBar = 2130969362;
    public static final int windowActionBarOverlay = 2130969363;
    public static final int windowActionModeOverlay = 2130969364;
    public static final int windowFixedHeightMajor = 2130969365;
    public static final int windowFixedHeightMinor = 2130969366;
    public static final int windowFixedWidthMajor = 2130969367;
    public static final int windowFixedWidthMinor = 2130969368;
    public static final int windowMinWidthMajor = 2130969369;
    public static final int windowMinWidthMinor = 2130969370;
    /**
     * Last and largest value: 2130969371 minus 2130968576 is 795, so the 278 constants lie in a
     * span of 796 integers, all positive and below the int maximum of 2147483647.
     */
    public static final int windowNoTitle = 2130969371;
}
