/*
 * Maps identifier names to fixed int values through a single table of public static final fields,
 * with no methods and no instance state. Most fields are initialised in their declarations with
 * constant expressions, which makes them constant variables that javac copies into each class that
 * reads them. Five others are blank finals given their values by the static block at the end.
 * Reading any of those five makes the JVM initialise this class first, while reading the rest does
 * not by itself load it.
 */
package app.ui.res;

/**
 * Marked final and holding only static fields, it cannot be subclassed; with no constructor
 * declared, Java still supplies an implicit public no-argument one, though an instance carries no
 * data.
 */
public final class ViewIds {
    /**
     * Every field initialised like this one is a compile-time constant: a class compiled against
     * it holds its own copy of the value, so changing a number here only reaches such callers
     * after they are recompiled as well. These values may appear as switch case labels.
     */
    public static final int action_bar                           = 0x7f0a0059;
    public static final int action_bar_activity_content          = 0x7f0a005a;
    public static final int action_bar_container                 = 0x7f0a005b;
    public static final int action_bar_root                      = 0x7f0a005c;
    public static final int action_bar_spinner                   = 0x7f0a005d;
    public static final int action_bar_subtitle                  = 0x7f0a005e;
    public static final int action_bar_title                     = 0x7f0a005f;
    public static final int action_container                     = 0x7f0a0062;
    public static final int action_context_bar                   = 0x7f0a0063;
    public static final int action_divider                       = 0x7f0a0064;
    public static final int action_image                         = 0x7f0a0065;
    public static final int action_menu_divider                  = 0x7f0a0066;
    public static final int action_menu_presenter                = 0x7f0a0067;
    public static final int action_mode_bar                      = 0x7f0a0068;
    public static final int action_mode_bar_stub                 = 0x7f0a0069;
    public static final int action_mode_close_button             = 0x7f0a006a;
    public static final int action_text                          = 0x7f0a006b;
    public static final int actions                              = 0x7f0a006c;
    public static final int activity_chooser_view_content        = 0x7f0a0077;
    public static final int add                                  = 0x7f0a007b;
    public static final int alertTitle                           = 0x7f0a00b1;
    public static final int async                                = 0x7f0a00bd;
    public static final int blocking                             = 0x7f0a0119;
    public static final int bottom                               = 0x7f0a011c;
    public static final int buttonPanel                          = 0x7f0a0130;
    public static final int checkbox                             = 0x7f0a017d;
    public static final int chronometer                          = 0x7f0a0181;
    public static final int contentPanel                         = 0x7f0a01a8;
    public static final int custom                               = 0x7f0a01d8;
    public static final int customPanel                          = 0x7f0a01da;
    public static final int date                                 = 0x7f0a01ec;
    public static final int decor_content_parent                 = 0x7f0a0229;
    public static final int default_activity_button              = 0x7f0a022a;
    public static final int edit_query                           = 0x7f0a027a;
    public static final int end                                  = 0x7f0a0297;
    public static final int expand_activities_button             = 0x7f0a02a7;
    public static final int expanded_menu                        = 0x7f0a02a9;
    public static final int forever                              = 0x7f0a02bf;
    public static final int home                                 = 0x7f0a0351;
    public static final int icon                                 = 0x7f0a0355;
    public static final int icon_group                           = 0x7f0a0356;
    public static final int image                                = 0x7f0a0359;
    public static final int info                                 = 0x7f0a0362;
    public static final int italic                               = 0x7f0a0399;
    public static final int item_touch_helper_previous_elevation = 0x7f0a039a;
    public static final int left                                 = 0x7f0a03ac;
    /**
     * Blank final with no value at its declaration; the static block supplies it. Because it is
     * not a constant variable it cannot be a switch case label or an annotation argument, and each
     * read fetches the current field from this class at run time.
     */
    public static final int legend;
    public static final int line1                                = 0x7f0a03b1;
    public static final int line3                                = 0x7f0a03b2;
    public static final int listMode                             = 0x7f0a03c4;
    public static final int list_item                            = 0x7f0a03c5;
    /**
     * Like legend, a blank final set in the static block, which is why it sits between listed
     * constants without a value; a change to its number there reaches callers without recompiling
     * them.
     */
    public static final int monthContainer;
    public static final int message                              = 0x7f0a0446;
    public static final int multiply                             = 0x7f0a04af;
    public static final int none                                 = 0x7f0a04ba;
    public static final int normal                               = 0x7f0a04bb;
    public static final int notification_background              = 0x7f0a04c1;
    public static final int notification_main_column             = 0x7f0a04c6;
    public static final int notification_main_column_container   = 0x7f0a04c7;
    public static final int parentPanel                          = 0x7f0a04fc;
    public static final int progress_circular                    = 0x7f0a055a;
    public static final int progress_horizontal                  = 0x7f0a055b;
    public static final int radio                                = 0x7f0a0573;
    public static final int range                                = 0x7f0a057d;
    /**
     * Another blank final; code needing it in a switch must use if-else comparisons instead, since
     * javac rejects a non-constant case label.
     */
    public static final int recyclerView;
    public static final int right                                = 0x7f0a05b7;
    public static final int right_icon                           = 0x7f0a05ba;
    public static final int right_side                           = 0x7f0a05bb;
    public static final int screen                               = 0x7f0a05d0;
    public static final int scrollIndicatorDown                  = 0x7f0a05d2;
    public static final int scrollIndicatorUp                    = 0x7f0a05d3;
    public static final int scrollView                           = 0x7f0a05d5;
    public static final int search_badge                         = 0x7f0a05d7;
    public static final int search_bar                           = 0x7f0a05d8;
    public static final int search_button                        = 0x7f0a05d9;
    public static final int search_close_btn                     = 0x7f0a05da;
    public static final int search_edit_frame                    = 0x7f0a05db;
    public static final int search_go_btn                        = 0x7f0a05dd;
    public static final int search_mag_icon                      = 0x7f0a05de;
    public static final int search_plate                         = 0x7f0a05df;
    public static final int search_src_text                      = 0x7f0a05e4;
    public static final int search_voice_btn                     = 0x7f0a05e7;
    public static final int select_dialog_listview               = 0x7f0a0605;
    /**
     * Blank final again: its value is visible only after this class has finished initialising,
     * which the JVM does once before the first read.
     */
    public static final int separator;
    public static final int shortcut                             = 0x7f0a0621;
    public static final int spacer                               = 0x7f0a0639;
    public static final int split_action_bar                     = 0x7f0a063e;
    public static final int src_atop                             = 0x7f0a0641;
    public static final int src_in                               = 0x7f0a0642;
    public static final int src_over                             = 0x7f0a0643;
    public static final int start                                = 0x7f0a0645;
    public static final int submenuarrow                         = 0x7f0a064d;
    public static final int submit_area                          = 0x7f0a064f;
    public static final int tabMode                              = 0x7f0a0666;
    public static final int tag_transition_group                 = 0x7f0a066d;
    public static final int text                                 = 0x7f0a0685;
    public static final int text2                                = 0x7f0a0686;
    public static final int textSpacerNoButtons                  = 0x7f0a0689;
    public static final int textSpacerNoTitle                    = 0x7f0a068a;
    public static final int time                                 = 0x7f0a06c0;
    /**
     * Blank final, unlike the neighbouring titleDividerNoCustom and title_template, which are
     * constants; a caller switching on several of these ids can list those two as case labels but
     * must test this one separately.
     */
    public static final int title;
    public static final int titleDividerNoCustom                 = 0x7f0a06ca;
    public static final int title_template                       = 0x7f0a06cb;
    public static final int top                                  = 0x7f0a06da;
    public static final int topPanel                             = 0x7f0a06dc;
    public static final int uniform                              = 0x7f0a071f;
    public static final int up                                   = 0x7f0a0721;
    /**
     * Last field of the table. A field added with an initialiser becomes a constant like the
     * others, while a field added without one must also be assigned in the static block or
     * compilation fails.
     */
    public static final int wrap_content                         = 0x7f0a0761;

    // Assigned at class initialisation, so these are not compile-time constants.
    static {
        // Java requires each of the five blank finals to be assigned exactly once in this block;
        // leaving one out or assigning it twice is a compile error. The JVM runs the block once
        // under its class-initialisation lock, so every thread that reads these fields sees the
        // values set here.
        legend         = 0x7f0a03af;
        monthContainer = 0x7f0a0471;
        recyclerView   = 0x7f0a058f;
        separator      = 0x7f0a0613;
        // The last assignment; order within the block does not matter because none of these values
        // depends on another.
        title          = 0x7f0a06c9;
    }
}
