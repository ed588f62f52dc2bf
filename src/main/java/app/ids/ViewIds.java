/*
 * Holds a fixed table of named integer identifiers that other code reads as ViewIds.NAME, with no
 * instance, no state and no methods, so no call order matters. Each field is public static final
 * int and set from a literal, which makes it a constant variable in Java: the compiler copies the
 * number into each class that reads it, and the field can serve as a switch case label. Values run
 * from 2131361792 for ALT to 2131363681 for wrap_content and rise by one per name, largely
 * following character-code order, where uppercase letters sort before underscore and underscore
 * before lowercase letters. A changed number reaches only the classes compiled again after the
 * change.
 */
package app.ids;

/**
 * final only stops subclassing. With no declared constructor, Java adds a public no-argument one,
 * so new ViewIds() compiles and yields an object with no instance fields. Nothing here needs an
 * instance: ViewIds.SHIFT evaluates straight to 2131361801. Because each value is inlined at
 * compile time, a class built against this table keeps the numbers it was compiled with until it
 * is rebuilt, even if this class file is replaced.
 */
public final class ViewIds {
  /**
   * ALT holds the lowest value, 2131361792, and the fields below count up from it, so subtracting
   * 2131361792 from a value gives its distance from ALT; BOTTOM_START, for example, is 2131361794,
   * distance 2. Names led by uppercase letters come first because those letter codes (65 to 90)
   * are below underscore (95) and below lowercase letters (97 to 122).
   */
  public static final int ALT = 2131361792;
  public static final int BOTTOM_END = 2131361793;
  public static final int BOTTOM_START = 2131361794;
  /**
   * CTRL comes before CropOverlayView because at the second letter 'T' (84) meets 'r' (114), and
   * the uppercase code is lower. Names are case sensitive: CropOverlayView at 2131361796 and
   * cropImageView at 2131362245 are separate fields with unrelated values, and neither is derived
   * from the other.
   */
  public static final int CTRL = 2131361795;
  public static final int CropOverlayView = 2131361796;
  public static final int CropProgressBar = 2131361797;
  public static final int FUNCTION = 2131361798;
  /**
   * ImageView_image at 2131361799, imageView at 2131362650 and image_view at 2131362652 differ
   * only in case and underscores, yet their numbers are far apart. Because all three names exist,
   * reaching for one that merely looks right compiles without complaint and yields a different
   * integer.
   */
  public static final int ImageView_image = 2131361799;
  public static final int META = 2131361800;
  public static final int SHIFT = 2131361801;
  public static final int SYM = 2131361802;
  public static final int TOP_END = 2131361803;
  public static final int TOP_START = 2131361804;
  /**
   * about_row is the first name that starts with a lowercase letter. It holds 2131361805, which is
   * ALT plus 13, one step for each of the thirteen uppercase-led names declared above it.
   */
  public static final int about_row = 2131361805;
  /**
   * The twenty abp_ fields span 2131361806 to 2131361825. The five abp_enabled_ ones end in the
   * same suffixes as the psp_enabled_ fields at 2131363166 to 2131363170, but the two sets share
   * no values, so a lookup keyed on one set never matches the other.
   */
  public static final int abp_enabled_cta_button = 2131361806;
  public static final int abp_enabled_current_status_label = 2131361807;
  public static final int abp_enabled_current_status_value = 2131361808;
  public static final int abp_enabled_header_body_layout = 2131361809;
  public static final int abp_enabled_info_label = 2131361810;
  public static final int abp_main_screen_error_view = 2131361811;
  public static final int abp_main_screen_loading_view = 2131361812;
  public static final int abp_psp_body = 2131361813;
  public static final int abp_psp_enroll_cta_button = 2131361814;
  public static final int abp_psp_enroll_description_bullets = 2131361815;
  /**
   * Within abp_psp_enroll_description_ the trailing digits do not set the order; the word before
   * them does. enroll_supporting3 at 2131361816 and enroll_supporting4 come first, then header2 at
   * 2131361818, then supporting1 and supporting2, because 'e' sorts before 'h' and 'h' before 's'.
   */
  public static final int abp_psp_enroll_description_enroll_supporting3 = 2131361816;
  public static final int abp_psp_enroll_description_enroll_supporting4 = 2131361817;
  public static final int abp_psp_enroll_description_header2 = 2131361818;
  public static final int abp_psp_enroll_description_supporting1 = 2131361819;
  public static final int abp_psp_enroll_description_supporting2 = 2131361820;
  public static final int abp_psp_enroll_error_view = 2131361821;
  public static final int abp_psp_enroll_header_body_layout = 2131361822;
  public static final int abp_psp_enroll_loading_view = 2131361823;
  public static final int abp_psp_enroll_view = 2131361824;
  public static final int abp_psp_header = 2131361825;
  /**
   * acceptButton at 2131361826 sits before accept_terms_checkbox because 'B' (66) is below '_'
   * (95). Camel-case and underscore styles are mixed throughout the table, and a name's style says
   * nothing about where its value falls.
   */
  public static final int acceptButton = 2131361826;
  public static final int accept_terms_checkbox = 2131361827;
  /**
   * accessibility_action_clickable_span comes before the custom action block because "action"
   * sorts before "custom" at the first letter. It holds 2131361828, one below
   * accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131361828;
  /**
   * The 32 accessibility_custom_action_ fields take 2131361829 to 2131361860 in string order of
   * their suffixes: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to _9. So the field
   * for suffix n is not _0 plus n: _0 plus 2 gives 2131361831, which is _10, and _9 holds the top
   * value 2131361860.
   */
  public static final int accessibility_custom_action_0 = 2131361829;
  public static final int accessibility_custom_action_1 = 2131361830;
  public static final int accessibility_custom_action_10 = 2131361831;
  public static final int accessibility_custom_action_11 = 2131361832;
  public static final int accessibility_custom_action_12 = 2131361833;
  public static final int accessibility_custom_action_13 = 2131361834;
  public static final int accessibility_custom_action_14 = 2131361835;
  public static final int accessibility_custom_action_15 = 2131361836;
  public static final int accessibility_custom_action_16 = 2131361837;
  public static final int accessibility_custom_action_17 = 2131361838;
  public static final int accessibility_custom_action_18 = 2131361839;
  public static final int accessibility_custom_action_19 = 2131361840;
  /**
   * accessibility_custom_action_2 holds 2131361841, twelve above _0, because _1 and the ten names
   * _10 to _19 fall between them in string order. In the same way, _3 at 2131361852 is eleven
   * above _2, with _20 to _29 in between.
   */
  public static final int accessibility_custom_action_2 = 2131361841;
  public static final int accessibility_custom_action_20 = 2131361842;
  public static final int accessibility_custom_action_21 = 2131361843;
  public static final int accessibility_custom_action_22 = 2131361844;
  public static final int accessibility_custom_action_23 = 2131361845;
  public static final int accessibility_custom_action_24 = 2131361846;
  public static final int accessibility_custom_action_25 = 2131361847;
  public static final int accessibility_custom_action_26 = 2131361848;
  public static final int accessibility_custom_action_27 = 2131361849;
  public static final int accessibility_custom_action_28 = 2131361850;
  public static final int accessibility_custom_action_29 = 2131361851;
  public static final int accessibility_custom_action_3 = 2131361852;
  /**
   * _30 at 2131361853 and _31 at 2131361854 follow _3 directly, because a name that is a prefix of
   * another sorts first and nothing else starts with _3.
   */
  public static final int accessibility_custom_action_30 = 2131361853;
  public static final int accessibility_custom_action_31 = 2131361854;
  /**
   * From _4 on, no suffix has a two-digit follower, so _4 to _9 run consecutively from 2131361855
   * to 2131361860. Only inside this run does adding the difference between two suffixes to one
   * value give the other.
   */
  public static final int accessibility_custom_action_4 = 2131361855;
  public static final int accessibility_custom_action_5 = 2131361856;
  public static final int accessibility_custom_action_6 = 2131361857;
  public static final int accessibility_custom_action_7 = 2131361858;
  public static final int accessibility_custom_action_8 = 2131361859;
  public static final int accessibility_custom_action_9 = 2131361860;
  /**
   * accountView at 2131361861 comes before account_addr because 'V' has a lower code than '_'. The
   * account_ names below fill 2131361862 to 2131361876, and accounts_and_cards comes after them
   * because '_' (95) is below 's' (115).
   */
  public static final int accountView = 2131361861;
  public static final int account_addr = 2131361862;
  public static final int account_balance_body = 2131361863;
  public static final int account_balance_form_container = 2131361864;
  public static final int account_balance_group = 2131361865;
  public static final int account_balance_header = 2131361866;
  public static final int account_bottomsheet_cta_button = 2131361867;
  public static final int account_bottomsheet_list = 2131361868;
  public static final int account_bottomsheet_title = 2131361869;
  public static final int account_info_loading_view = 2131361870;
  public static final int account_manage_error_view = 2131361871;
  public static final int account_manage_loading_spinner = 2131361872;
  public static final int account_name = 2131361873;
  public static final int account_number = 2131361874;
  public static final int account_number_header = 2131361875;
  public static final int account_selected_view_group = 2131361876;
  /**
   * accounts_and_cards at 2131361877 is a prefix of accounts_and_cards_view_pager, so it takes the
   * lower value of the pair, 2131361878 going to the longer name.
   */
  public static final int accounts_and_cards = 2131361877;
  public static final int accounts_and_cards_view_pager = 2131361878;
  /**
   * action1 and action2 come before action_bar because the digits '1' and '2' (49, 50) sort below
   * '_'. Their values, 2131361879 and 2131361880, are adjacent, so here, unlike the accessibility
   * action block, suffix order and value order agree.
   */
  public static final int action1 = 2131361879;
  public static final int action2 = 2131361880;
  /**
   * The seven action_bar_ fields, 2131361881 to 2131361887, begin with action_bar itself: under
   * character order a name that is a prefix of another sorts first, so the bare name takes the
   * lowest value in its group.
   */
  public static final int action_bar = 2131361881;
  public static final int action_bar_activity_content = 2131361882;
  public static final int action_bar_container = 2131361883;
  public static final int action_bar_root = 2131361884;
  public static final int action_bar_spinner = 2131361885;
  public static final int action_bar_subtitle = 2131361886;
  public static final int action_bar_title = 2131361887;
  public static final int action_body = 2131361888;
  public static final int action_button = 2131361889;
  public static final int action_container = 2131361890;
  public static final int action_context_bar = 2131361891;
  public static final int action_divider = 2131361892;
  public static final int action_image = 2131361893;
  public static final int action_menu_divider = 2131361894;
  public static final int action_menu_presenter = 2131361895;
  public static final int action_mode_bar = 2131361896;
  public static final int action_mode_bar_stub = 2131361897;
  public static final int action_mode_close_button = 2131361898;
  public static final int action_text = 2131361899;
  /**
   * actions and actionsView come after action_text because 's' (115) is above '_' (95). actions is
   * a prefix of actionsView, so it takes 2131361900 and actionsView takes 2131361901.
   */
  public static final int actions = 2131361900;
  public static final int actionsView = 2131361901;
  /**
   * Of the nine activate_card_success_ fields, 2131361902 to 2131361910, scrollView sits between
   * the primary and secondary buttons because 'p' is below 's' and then 'c' is below 'e'. The
   * capital V in scrollView plays no part, since the names already differ before it.
   */
  public static final int activate_card_success_animation_view = 2131361902;
  public static final int activate_card_success_primary_cta_button = 2131361903;
  public static final int activate_card_success_scrollView = 2131361904;
  public static final int activate_card_success_secondary_cta_button_1 = 2131361905;
  public static final int activate_card_success_secondary_cta_button_2 = 2131361906;
  public static final int activate_card_success_text_view_supporting1 = 2131361907;
  public static final int activate_card_success_text_view_supporting2 = 2131361908;
  public static final int activate_card_success_text_view_title1 = 2131361909;
  public static final int activate_card_success_text_view_title2 = 2131361910;
  public static final int activity_chooser_view_content = 2131361911;
  public static final int activity_main_loading = 2131361912;
  /**
   * ada_dismiss_button and ada_view, 2131361913 and 2131361914, come before add because at the
   * third letter 'a' is below 'd'. add, at 2131361915, heads the add_ family that runs to
   * add_reason_cta_button at 2131361954.
   */
  public static final int ada_dismiss_button = 2131361913;
  public static final int ada_view = 2131361914;
  public static final int add = 2131361915;
  /**
   * The ten add_account_ fields, 2131361916 to 2131361925, show the prefix rule twice:
   * add_account_description sits just before add_account_description_divider, and
   * add_account_item_account_description comes before the learn_more and type variants of the same
   * stem.
   */
  public static final int add_account_description = 2131361916;
  public static final int add_account_description_divider = 2131361917;
  public static final int add_account_error_view = 2131361918;
  public static final int add_account_header = 2131361919;
  public static final int add_account_item_account_description = 2131361920;
  public static final int add_account_item_account_learn_more = 2131361921;
  public static final int add_account_item_account_type = 2131361922;
  public static final int add_account_loading_spinner = 2131361923;
  public static final int add_account_pcmc = 2131361924;
  public static final int add_account_phx = 2131361925;
  /**
   * The five add_auth_user_ fields take 2131361926 to 2131361930, and
   * add_authorized_user_cta_button follows at 2131361931. After the shared "add_auth", '_' is
   * below 'o', so the shorter stem's group is numbered first.
   */
  public static final int add_auth_user_body = 2131361926;
  public static final int add_auth_user_content_parent = 2131361927;
  public static final int add_auth_user_error_view = 2131361928;
  public static final int add_auth_user_header = 2131361929;
  public static final int add_auth_user_loading_spinner = 2131361930;
  public static final int add_authorized_user_cta_button = 2131361931;
  public static final int add_contact_form_container = 2131361932;
  public static final int add_contact_save_button = 2131361933;
  /**
   * The eleven add_eft_ fields run from 2131361934 to 2131361944. add_eft_add_payee_parent leads
   * because its next letter, 'a', is the lowest among body, header, institution_list and success_.
   */
  public static final int add_eft_add_payee_parent = 2131361934;
  public static final int add_eft_body = 2131361935;
  public static final int add_eft_header = 2131361936;
  public static final int add_eft_institution_list = 2131361937;
  public static final int add_eft_success_animation = 2131361938;
  public static final int add_eft_success_cta_button = 2131361939;
  public static final int add_eft_success_description = 2131361940;
  /**
   * add_eft_success_step_view_1 to _3 hold 2131361941, 2131361942 and 2131361943, so step_view_1
   * plus 2 does equal step_view_3. That only works while no suffix in the set has two digits; a
   * tenth step would sort between _1 and _2 and shift them.
   */
  public static final int add_eft_success_step_view_1 = 2131361941;
  public static final int add_eft_success_step_view_2 = 2131361942;
  public static final int add_eft_success_step_view_3 = 2131361943;
  public static final int add_eft_success_title = 2131361944;
  /**
   * add_goal at 2131361945 and add_other_transaction_text_view at 2131361946 fall between the
   * add_eft_ and add_payee_ groups because their third-word letters, 'g' and 'o', lie between 'e'
   * and 'p'.
   */
  public static final int add_goal = 2131361945;
  public static final int add_other_transaction_text_view = 2131361946;
  /**
   * The seven add_payee_ fields run from 2131361947 to 2131361953. add_payee_list_payee comes
   * before add_payee_list_title since 'p' is below 't', and the error, list, loading, recycler,
   * results and search names follow in letter order.
   */
  public static final int add_payee_error_view = 2131361947;
  public static final int add_payee_list_payee = 2131361948;
  public static final int add_payee_list_title = 2131361949;
  public static final int add_payee_loading_view = 2131361950;
  public static final int add_payee_recycler_view = 2131361951;
  public static final int add_payee_results_view = 2131361952;
  public static final int add_payee_search_toolbar = 2131361953;
  public static final int add_reason_cta_button = 2131361954;
  /**
   * The additional names show a camel-case word sorting ahead of an underscore:
   * additionalCommentsLabel and the next three camel-case names, 2131361955 to 2131361958, come
   * before additional_checkbox_container at 2131361959, since 'C' is below '_'.
   */
  public static final int additionalCommentsLabel = 2131361955;
  public static final int additionalCommentsText = 2131361956;
  public static final int additionalCountriesLabel = 2131361957;
  public static final int additionalCountriesText = 2131361958;
  public static final int additional_checkbox_container = 2131361959;
  /**
   * The seven address_ fields run from 2131361960 to 2131361966.
   * address_enter_manually_address_header leads because 'e' is below 's', and the three
   * suggestion_item fields come last.
   */
  public static final int address_enter_manually_address_header = 2131361960;
  public static final int address_search_recycle_view = 2131361961;
  public static final int address_search_toolbar = 2131361962;
  public static final int address_search_view = 2131361963;
  public static final int address_suggestion_item_group_image = 2131361964;
  public static final int address_suggestion_item_line2_text_view = 2131361965;
  public static final int address_suggestion_item_text_view = 2131361966;
  public static final int adjust_height = 2131361967;
  public static final int adjust_width = 2131361968;
  /**
   * alertTitle at 2131361969 comes before all because at the third letter 'e' is below 'l'. all is
   * then followed by the two alternatePhone names and by always, since "all" is a prefix of
   * nothing else here and "alt" sorts before "alw".
   */
  public static final int alertTitle = 2131361969;
  public static final int all = 2131361970;
  public static final int alternatePhoneLabel = 2131361971;
  public static final int alternatePhoneNumberView = 2131361972;
  public static final int always = 2131361973;
  /**
   * amount, amountContainer and amountText hold 2131361974, 2131361975 and 2131361976. The bare
   * word leads, then 'C' and 'T' in code order.
   */
  public static final int amount = 2131361974;
  public static final int amountContainer = 2131361975;
  public static final int amountText = 2131361976;
  public static final int animationView = 2131361977;
  public static final int answerFormContainer = 2131361978;
  /**
   * app_bar at 2131361979 precedes apply_button because after "app", '_' (95) is below 'l' (108).
   */
  public static final int app_bar = 2131361979;
  public static final int apply_button = 2131361980;
  public static final int async = 2131361981;
  /**
   * attach_document_text_view and attach_group come before attached_document_icon because, after
   * "attach", '_' is below 'e'. The attachment_ names then follow attached_image, since after
   * "attach", 'e' then 'd' sorts before 'e' then 'm'.
   */
  public static final int attach_document_text_view = 2131361982;
  public static final int attach_group = 2131361983;
  public static final int attached_document_icon = 2131361984;
  public static final int attached_document_label = 2131361985;
  public static final int attached_image = 2131361986;
  public static final int attachment_bar_divider = 2131361987;
  public static final int attachment_item_name = 2131361988;
  public static final int attachment_item_remove_image = 2131361989;
  public static final int attachment_number = 2131361990;
  /**
   * authorized_user_list_title at 2131361991 precedes authorized_users_recycler_view at 2131361992
   * because '_' is below 's'.
   */
  public static final int authorized_user_list_title = 2131361991;
  public static final int authorized_users_recycler_view = 2131361992;
  /**
   * auto at 2131361993 is a prefix of automatic at 2131362039 and of the auto_deposit_ names, yet
   * the three names are not numbered consecutively; each holds its own distinct value.
   */
  public static final int auto = 2131361993;
  /**
   * The four auto_deposit_ fields hold 2131361994 to 2131361997. The three auto_deposit_status_
   * names follow auto_deposit_loading_view because 'l' is below 's'.
   */
  public static final int auto_deposit_loading_view = 2131361994;
  public static final int auto_deposit_status_list_description = 2131361995;
  public static final int auto_deposit_status_list_title = 2131361996;
  public static final int auto_deposit_status_rv = 2131361997;
  /**
   * The forty fields that follow take 2131361998 to 2131362037, so they sit after
   * auto_deposit_status_rv in the numbering and before autodepost_learn_more_text. In this block
   * the number does not follow the character-code rule the neighbouring names obey, so code must
   * not work out any of these values from its name's alphabetical rank.
   */
  public static final int torvidex_account_rv = 2131361998;
  public static final int torvidex_add_email_phone_associate_account = 2131361999;
  public static final int torvidex_add_email_phone_body = 2131362000;
  public static final int torvidex_add_email_phone_cta = 2131362001;
  public static final int torvidex_add_email_phone_error_view = 2131362002;
  public static final int torvidex_add_email_phone_form_container = 2131362003;
  public static final int torvidex_add_email_phone_header = 2131362004;
  public static final int torvidex_add_email_phone_label = 2131362005;
  public static final int torvidex_add_email_phone_loading_view = 2131362006;
  public static final int torvidex_checkmark = 2131362007;
  public static final int torvidex_confirm_body_view = 2131362008;
  public static final int torvidex_confirm_cta = 2131362009;
  public static final int torvidex_confirm_header_view = 2131362010;
  public static final int torvidex_confirm_name_disclaimer_view_1 = 2131362011;
  public static final int torvidex_confirm_name_view = 2131362012;
  public static final int torvidex_container = 2131362013;
  /**
   * Within the block, torvidex_delete_item at 2131362014 and torvidex_desc at 2131362015 are
   * adjacent because "del" sorts before "des"; the edit_email_phone_ names follow, starting at
   * 2131362016.
   */
  public static final int torvidex_delete_item = 2131362014;
  public static final int torvidex_desc = 2131362015;
  public static final int torvidex_edit_email_phone_associate_account = 2131362016;
  public static final int torvidex_edit_email_phone_body = 2131362017;
  public static final int torvidex_edit_email_phone_error_view = 2131362018;
  public static final int torvidex_edit_email_phone_handle_view = 2131362019;
  public static final int torvidex_edit_email_phone_header = 2131362020;
  public static final int torvidex_edit_email_phone_label = 2131362021;
  public static final int torvidex_edit_email_phone_loading_view = 2131362022;
  public static final int torvidex_edit_method_view = 2131362023;
  public static final int torvidex_enabled_body = 2131362024;
  public static final int torvidex_enabled_header = 2131362025;
  public static final int torvidex_entitlement_block_text = 2131362026;
  public static final int torvidex_entitlements_error_text = 2131362027;
  /**
   * torvidex_error_view at 2131362028 and the other names from here to torvidex_view, which holds
   * 2131362037, the highest value in the block, keep the block's own letter order: error, header,
   * image, learn, link, other, select, service, status, view.
   */
  public static final int torvidex_error_view = 2131362028;
  public static final int torvidex_header = 2131362029;
  public static final int torvidex_image = 2131362030;
  public static final int torvidex_learn_more_cta = 2131362031;
  public static final int torvidex_link_external_account_parent = 2131362032;
  public static final int torvidex_other_fi_label = 2131362033;
  public static final int torvidex_select_account_to_body = 2131362034;
  public static final int torvidex_service_type = 2131362035;
  public static final int torvidex_status_text = 2131362036;
  public static final int torvidex_view = 2131362037;
  /**
   * autodepost_learn_more_text shares the autodepos prefix with the torvidex_ names but not the
   * torvidex prefix. It sorts right after torvidex_view, at 2131362038, because 's' comes
   * before 't'.
   */
  public static final int autodepost_learn_more_text = 2131362038;
  /**
   * automatic holds 2131362039, one above autodepost_learn_more_text, and from here the values
   * again rise by one per declared name through the b-names and beyond.
   */
  public static final int automatic = 2131362039;
  public static final int autopay_body = 2131362040;
  public static final int autopay_header = 2131362041;
  public static final int autopay_image = 2131362042;
  /**
   * availableFundsView at 2131362043 precedes the average_ names because at the third letter 'a'
   * is below 'e'. The four average_ fields then take 2131362044 to 2131362047.
   */
  public static final int availableFundsView = 2131362043;
  public static final int average_container = 2131362044;
  public static final int average_label = 2131362045;
  public static final int average_line = 2131362046;
  public static final int average_spend = 2131362047;
  /**
   * back at 2131362048 is the first name starting with 'b'; it comes before balance because at the
   * second letter 'a' ties and at the third 'c' is below 'l'.
   */
  public static final int back = 2131362048;
  public static final int balance = 2131362049;
  /**
   * balanceBar at 2131362050, balanceSupportingText at 2131362051, balanceView at 2131362052 and
   * balance_supporting_text at 2131362053 are separate values. balanceSupportingText and
   * balance_supporting_text spell the same words in two styles, so they are not interchangeable.
   */
  public static final int balanceBar = 2131362050;
  public static final int balanceSupportingText = 2131362051;
  public static final int balanceView = 2131362052;
  public static final int balance_supporting_text = 2131362053;
  /**
   * The nine balance_transfer_ fields run from 2131362054 to 2131362062. The three enter_amount_
   * names stay adjacent, 2131362058 to 2131362060, because they share the stem up to the word that
   * differs.
   */
  public static final int balance_transfer_confirm_to_from_view = 2131362054;
  public static final int balance_transfer_cta = 2131362055;
  public static final int balance_transfer_date_label = 2131362056;
  public static final int balance_transfer_date_value = 2131362057;
  public static final int balance_transfer_enter_amount_error_view = 2131362058;
  public static final int balance_transfer_enter_amount_loading_view = 2131362059;
  public static final int balance_transfer_enter_amount_view = 2131362060;
  public static final int balance_transfer_form_rv = 2131362061;
  public static final int balance_transfer_to_from_view = 2131362062;
  public static final int bank_addr = 2131362063;
  /**
   * The four bank_cheque_ fields take 2131362064 to 2131362067 in letter order of their last
   * words: account, branch, image, institution.
   */
  public static final int bank_cheque_account_number = 2131362064;
  public static final int bank_cheque_branch_number = 2131362065;
  public static final int bank_cheque_image = 2131362066;
  public static final int bank_cheque_institution_number = 2131362067;
  /**
   * bar at 2131362068, bar_container at 2131362069 and barrier at 2131362070 show both rules at
   * once: the bare word first, and '_' below 'r' so bar_container precedes barrier.
   */
  public static final int bar = 2131362068;
  public static final int bar_container = 2131362069;
  public static final int barrier = 2131362070;
  public static final int base_profile_information_edit_container = 2131362071;
  public static final int beginning = 2131362072;
  public static final int blocking = 2131362073;
  public static final int body_text_view = 2131362074;
  public static final int border = 2131362075;
  public static final int bottom = 2131362076;
  public static final int bottomLine = 2131362077;
  public static final int bottomNavigation = 2131362078;
  public static final int bottomSpace = 2131362079;
  public static final int bottomText = 2131362080;
  public static final int bottom_navigation_recycler_view = 2131362081;
  public static final int branch_number = 2131362082;
  public static final int branch_number_header = 2131362083;
  /**
   * bt_money_transfer_view at 2131362084 comes before the five bt_to_from_view_ fields, 2131362085
   * to 2131362089, because 'm' is below 't'.
   */
  public static final int bt_money_transfer_view = 2131362084;
  public static final int bt_to_from_view_from_label = 2131362085;
  public static final int bt_to_from_view_from_name = 2131362086;
  public static final int bt_to_from_view_from_number = 2131362087;
  public static final int bt_to_from_view_to_account_data_view = 2131362088;
  public static final int bt_to_from_view_to_label = 2131362089;
  public static final int bucket_action_button = 2131362090;
  public static final int bucket_image_view = 2131362091;
  public static final int bucket_sub_title = 2131362092;
  public static final int bucket_title = 2131362093;
  /**
   * button at 2131362094 leads a run where buttonContinue (2131362095) through buttonTryAgain
   * (2131362099) all sit before button_continue at 2131362100, since each capital letter is below
   * '_'. buttonContinue and button_continue are therefore five apart.
   */
  public static final int button = 2131362094;
  public static final int buttonContinue = 2131362095;
  public static final int buttonPanel = 2131362096;
  public static final int buttonResendCode = 2131362097;
  public static final int buttonSendCode = 2131362098;
  public static final int buttonTryAgain = 2131362099;
  public static final int button_continue = 2131362100;
  /**
   * button_cta at 2131362101 is distinct from ctaButton at 2131362252 and cta_button at
   * 2131362257; reordered words yield unrelated values.
   */
  public static final int button_cta = 2131362101;
  /**
   * calendarView at 2131362105 and calendar_view at 2131362106 are adjacent only because no name
   * falls between them in character order; they are separate fields with separate numbers.
   */
  public static final int calendarContainer = 2131362102;
  public static final int calendarIcon = 2131362103;
  public static final int calendarNavigator = 2131362104;
  public static final int calendarView = 2131362105;
  public static final int calendar_view = 2131362106;
  /**
   * cancelButton at 2131362107 and cancel_button at 2131362108 differ in style only.
   * cancel_download and cancel_label follow at 2131362109 and 2131362110, since 'd' and 'l' come
   * after 'b'.
   */
  public static final int cancelButton = 2131362107;
  public static final int cancel_button = 2131362108;
  public static final int cancel_download = 2131362109;
  public static final int cancel_label = 2131362110;
  public static final int cardContainer = 2131362111;
  public static final int card_image = 2131362112;
  public static final int card_name = 2131362113;
  public static final int card_number = 2131362114;
  public static final int categoriesContainer = 2131362115;
  public static final int categoriesGroup = 2131362116;
  public static final int category_amount = 2131362117;
  public static final int category_title = 2131362118;
  /**
   * The eleven cbr_confirm_ fields run from 2131362119 to 2131362129. cbr_confirm_amount precedes
   * cbr_confirm_amount_label, and cbr_confirm_date precedes cbr_confirm_date_label, by the prefix
   * rule.
   */
  public static final int cbr_confirm_amount = 2131362119;
  public static final int cbr_confirm_amount_label = 2131362120;
  public static final int cbr_confirm_body = 2131362121;
  public static final int cbr_confirm_cta = 2131362122;
  public static final int cbr_confirm_date = 2131362123;
  public static final int cbr_confirm_date_label = 2131362124;
  public static final int cbr_confirm_delay_prompt = 2131362125;
  public static final int cbr_confirm_error_view = 2131362126;
  public static final int cbr_confirm_header = 2131362127;
  public static final int cbr_confirm_loading_spinner = 2131362128;
  public static final int cbr_confirm_to_from_view = 2131362129;
  /**
   * The five cbr_external_account_ fields take 2131362130 to 2131362134. cbr_external_account_desc
   * comes before desc_two, and the image and menu_image names follow in letter order.
   */
  public static final int cbr_external_account_desc = 2131362130;
  public static final int cbr_external_account_desc_two = 2131362131;
  public static final int cbr_external_account_image = 2131362132;
  public static final int cbr_external_account_menu_image = 2131362133;
  public static final int cbr_external_account_title = 2131362134;
  /**
   * center at 2131362135 comes before centerCrop and centerInside, which come before
   * center_horizontal and center_vertical, because capitals are below '_'. Which of these five
   * holds a given number depends only on that ordering.
   */
  public static final int center = 2131362135;
  public static final int centerCrop = 2131362136;
  public static final int centerInside = 2131362137;
  public static final int center_horizontal = 2131362138;
  public static final int center_vertical = 2131362139;
  public static final int chains = 2131362140;
  /**
   * changePinSuccessLayout at 2131362141 comes before change_amounts_container at 2131362142
   * because 'P' is below '_'. Its underscore-style counterparts, the change_pin_ names, lie much
   * further down, from 2131362158.
   */
  public static final int changePinSuccessLayout = 2131362141;
  public static final int change_amounts_container = 2131362142;
  public static final int change_button_view = 2131362143;
  /**
   * The thirteen change_limit_ fields run from 2131362144 to 2131362156.
   * change_limit_current_limit_group, _label and _value keep their suffix order g, l, v, and so do
   * the two pre_approved_ names.
   */
  public static final int change_limit_body = 2131362144;
  public static final int change_limit_cta_button = 2131362145;
  public static final int change_limit_current_limit_group = 2131362146;
  public static final int change_limit_current_limit_label = 2131362147;
  public static final int change_limit_current_limit_value = 2131362148;
  public static final int change_limit_disclaimer = 2131362149;
  public static final int change_limit_error_view = 2131362150;
  public static final int change_limit_header = 2131362151;
  public static final int change_limit_loading_view = 2131362152;
  public static final int change_limit_new_limit_form = 2131362153;
  public static final int change_limit_pre_approved_label = 2131362154;
  public static final int change_limit_pre_approved_value = 2131362155;
  public static final int change_limit_valid_view = 2131362156;
  public static final int change_password_biometrics_info = 2131362157;
  /**
   * The change_pin_ fields span 2131362158 to 2131362170. The four success_point_ names hold
   * 2131362163 to 2131362166 and the three success_step_ names 2131362167 to 2131362169; "point"
   * sorts before "step", so point_4 plus 1 gives step_1.
   */
  public static final int change_pin_body = 2131362158;
  public static final int change_pin_cta = 2131362159;
  public static final int change_pin_header = 2131362160;
  public static final int change_pin_input = 2131362161;
  public static final int change_pin_input_again = 2131362162;
  public static final int change_pin_success_point_1 = 2131362163;
  public static final int change_pin_success_point_2 = 2131362164;
  public static final int change_pin_success_point_3 = 2131362165;
  public static final int change_pin_success_point_4 = 2131362166;
  public static final int change_pin_success_step_1 = 2131362167;
  public static final int change_pin_success_step_2 = 2131362168;
  public static final int change_pin_success_step_3 = 2131362169;
  public static final int change_pin_validation_row = 2131362170;
  public static final int change_sms_action_button = 2131362171;
  /**
   * checkBox at 2131362172 and checkbox at 2131362173 differ only in the case of one letter. Java
   * treats them as unrelated fields, so a one-letter case slip compiles and picks the neighbouring
   * number.
   */
  public static final int checkBox = 2131362172;
  public static final int checkbox = 2131362173;
  public static final int checked = 2131362174;
  public static final int chip = 2131362175;
  public static final int chip_group = 2131362176;
  public static final int chronometer = 2131362177;
  public static final int circle_account = 2131362178;
  public static final int circle_branch = 2131362179;
  public static final int clamp = 2131362180;
  public static final int clear = 2131362181;
  public static final int clearButton = 2131362182;
  public static final int clear_text = 2131362183;
  public static final int clip_horizontal = 2131362184;
  public static final int clip_vertical = 2131362185;
  public static final int closeButton = 2131362186;
  /**
   * The eight close_goal_ fields run from 2131362187 to 2131362194. close_goal_cancel_button comes
   * before the six close_goal_confirm_ names because "ca" sorts below "co".
   */
  public static final int close_goal_cancel_button = 2131362187;
  public static final int close_goal_confirm_body = 2131362188;
  public static final int close_goal_confirm_cta = 2131362189;
  public static final int close_goal_confirm_funds_label = 2131362190;
  public static final int close_goal_confirm_funds_value = 2131362191;
  public static final int close_goal_confirm_header = 2131362192;
  public static final int close_goal_to_account_data_view = 2131362193;
  public static final int close_goal_to_label = 2131362194;
  public static final int collapseActionView = 2131362195;
  /**
   * The confirm_ names fill 2131362196 to 2131362211. confirm_cta at 2131362201 and
   * confirm_cta_button at 2131362202 are adjacent by the prefix rule but still separate values.
   */
  public static final int confirm_body = 2131362196;
  public static final int confirm_button = 2131362197;
  public static final int confirm_card_info_view = 2131362198;
  public static final int confirm_card_view = 2131362199;
  public static final int confirm_container = 2131362200;
  public static final int confirm_cta = 2131362201;
  public static final int confirm_cta_button = 2131362202;
  public static final int confirm_error_view = 2131362203;
  public static final int confirm_header = 2131362204;
  /**
   * The six confirm_not_verify_email_ fields take 2131362205 to 2131362210; address sorts first
   * and update_button last.
   */
  public static final int confirm_not_verify_email_address = 2131362205;
  public static final int confirm_not_verify_email_cta_button = 2131362206;
  public static final int confirm_not_verify_email_entered_label = 2131362207;
  public static final int confirm_not_verify_email_header = 2131362208;
  public static final int confirm_not_verify_email_support = 2131362209;
  public static final int confirm_not_verify_email_update_button = 2131362210;
  public static final int confirm_recycler_view = 2131362211;
  public static final int contact_row = 2131362212;
  public static final int container = 2131362213;
  public static final int content = 2131362214;
  public static final int contentContainer = 2131362215;
  public static final int contentPanel = 2131362216;
  public static final int content_box = 2131362217;
  public static final int content_frame = 2131362218;
  public static final int coordinator = 2131362219;
  public static final int coordinatorLayout = 2131362220;
  public static final int countryLabel = 2131362221;
  public static final int countryText = 2131362222;
  public static final int cover_frame = 2131362223;
  public static final int createAccountCta = 2131362224;
  /**
   * The sixteen create_goal_ fields run from 2131362225 to 2131362240. The four
   * create_goal_account_ names come first ('a' lowest); the success_ group of six sits between
   * loading_view and create_goal_view, since 's' is below 'v'.
   */
  public static final int create_goal_account_body = 2131362225;
  public static final int create_goal_account_header = 2131362226;
  public static final int create_goal_account_icon = 2131362227;
  public static final int create_goal_account_view = 2131362228;
  public static final int create_goal_cta = 2131362229;
  public static final int create_goal_edit_info_view = 2131362230;
  public static final int create_goal_error_view = 2131362231;
  public static final int create_goal_header = 2131362232;
  public static final int create_goal_loading_view = 2131362233;
  public static final int create_goal_success_body = 2131362234;
  public static final int create_goal_success_cta = 2131362235;
  public static final int create_goal_success_header = 2131362236;
  public static final int create_goal_success_image = 2131362237;
  public static final int create_goal_success_image_progress = 2131362238;
  public static final int create_goal_success_secondary_cta = 2131362239;
  public static final int create_goal_view = 2131362240;
  public static final int creditLimitView = 2131362241;
  public static final int credit_limit_confirm_screen_confirm_view_layout = 2131362242;
  public static final int credit_limit_confirm_screen_loading_layout = 2131362243;
  public static final int credit_limit_increase_view = 2131362244;
  public static final int cropImageView = 2131362245;
  /**
   * The six crop_image_menu_ fields take 2131362246 to 2131362251. crop_image_menu_flip at
   * 2131362247 precedes flip_horizontally and flip_vertically by the prefix rule, and the two
   * rotate_ names come last.
   */
  public static final int crop_image_menu_crop = 2131362246;
  public static final int crop_image_menu_flip = 2131362247;
  public static final int crop_image_menu_flip_horizontally = 2131362248;
  public static final int crop_image_menu_flip_vertically = 2131362249;
  public static final int crop_image_menu_rotate_left = 2131362250;
  public static final int crop_image_menu_rotate_right = 2131362251;
  /**
   * ctaButton at 2131362252 and its camel-case relatives end at ctaButtonView, 2131362255, before
   * the cta_ names begin at 2131362256, because capitals sort below '_'.
   */
  public static final int ctaButton = 2131362252;
  public static final int ctaButtonContinue = 2131362253;
  public static final int ctaButtonVerify = 2131362254;
  public static final int ctaButtonView = 2131362255;
  public static final int cta_add_from_my_contacts = 2131362256;
  public static final int cta_button = 2131362257;
  public static final int cta_button_continue = 2131362258;
  public static final int cta_button_proceed = 2131362259;
  public static final int cta_save = 2131362260;
  public static final int cta_success_step_description = 2131362261;
  public static final int cta_success_step_title = 2131362262;
  public static final int current_balance = 2131362263;
  public static final int custom = 2131362264;
  public static final int customDialogCalendar = 2131362265;
  public static final int customPanel = 2131362266;
  public static final int custom_info_checkbox_checkbox = 2131362267;
  public static final int custom_info_checkbox_info = 2131362268;
  public static final int customer_support_header = 2131362269;
  public static final int customer_support_number = 2131362270;
  public static final int cut = 2131362271;
  public static final int damaged_parent = 2131362272;
  public static final int dark = 2131362273;
  public static final int dash_line = 2131362274;
  /**
   * dashboardCardSubtitle and dashboardCardTitle, at 2131362275 and 2131362276, come before the
   * dashboard_ names from 2131362277 because 'C' is below '_'.
   */
  public static final int dashboardCardSubtitle = 2131362275;
  public static final int dashboardCardTitle = 2131362276;
  public static final int dashboard_accounts_recycler_view = 2131362277;
  public static final int dashboard_card_image = 2131362278;
  public static final int dashboard_card_small_upsell_cta = 2131362279;
  public static final int dashboard_card_small_upsell_title = 2131362280;
  public static final int dashboard_card_view = 2131362281;
  public static final int dashboard_tutorial_lottie_view = 2131362282;
  public static final int data_text_view = 2131362283;
  public static final int date = 2131362284;
  public static final int dateContainer = 2131362285;
  public static final int dateRangeText = 2131362286;
  public static final int dateText = 2131362287;
  public static final int dateTextView = 2131362288;
  public static final int date_button = 2131362289;
  public static final int date_picker_actions = 2131362290;
  public static final int date_picker_calendar_icon = 2131362291;
  public static final int date_range = 2131362292;
  public static final int day_toggle = 2131362293;
  /**
   * The 41 db_card_large_ fields run from 2131362294 to 2131362334. They precede the nine
   * db_large_card_ fields, 2131362335 to 2131362343, because at the fourth character 'c' in "card"
   * is below 'l' in "large"; the two spellings are different families with no shared values.
   */
  public static final int db_card_large_additional_available = 2131362294;
  public static final int db_card_large_additional_balance = 2131362295;
  public static final int db_card_large_additional_image = 2131362296;
  public static final int db_card_large_additional_normal_parent = 2131362297;
  public static final int db_card_large_additional_sent = 2131362298;
  public static final int db_card_large_additional_subtitle = 2131362299;
  public static final int db_card_large_additional_title = 2131362300;
  public static final int db_card_large_credit_balance = 2131362301;
  public static final int db_card_large_credit_balance_view = 2131362302;
  public static final int db_card_large_credit_icon = 2131362303;
  public static final int db_card_large_credit_normal_parent = 2131362304;
  public static final int db_card_large_credit_payment_due = 2131362305;
  public static final int db_card_large_credit_subtitle = 2131362306;
  public static final int db_card_large_credit_title = 2131362307;
  public static final int db_card_large_empty_goal_normal_parent = 2131362308;
  public static final int db_card_large_error_parent = 2131362309;
  public static final int db_card_large_goal_balance = 2131362310;
  public static final int db_card_large_goal_normal_parent = 2131362311;
  public static final int db_card_large_goal_subtitle = 2131362312;
  public static final int db_card_large_goal_title = 2131362313;
  public static final int db_card_large_goal_total_savings = 2131362314;
  public static final int db_card_large_goals_list = 2131362315;
  public static final int db_card_large_loading = 2131362316;
  public static final int db_card_large_marketing_offer = 2131362317;
  public static final int db_card_large_optimum_balance = 2131362318;
  public static final int db_card_large_optimum_learn_more = 2131362319;
  public static final int db_card_large_optimum_normal_parent = 2131362320;
  public static final int db_card_large_optimum_redeemable = 2131362321;
  public static final int db_card_large_optimum_title = 2131362322;
  /**
   * The twelve db_card_large_phx_ fields take 2131362323 to 2131362334. The overdraft_due_ names
   * keep the prefix order due, due_group, due_info_icon, at 2131362326, 2131362327 and 2131362328.
   */
  public static final int db_card_large_phx_balance = 2131362323;
  public static final int db_card_large_phx_individual_info_icon = 2131362324;
  public static final int db_card_large_phx_individual_overdraft = 2131362325;
  public static final int db_card_large_phx_individual_overdraft_due = 2131362326;
  public static final int db_card_large_phx_individual_overdraft_due_group = 2131362327;
  public static final int db_card_large_phx_individual_overdraft_due_info_icon = 2131362328;
  public static final int db_card_large_phx_joint_image = 2131362329;
  public static final int db_card_large_phx_normal_parent = 2131362330;
  public static final int db_card_large_phx_subtitle = 2131362331;
  public static final int db_card_large_phx_title = 2131362332;
  public static final int db_card_large_phx_transactions = 2131362333;
  public static final int db_card_large_phx_transactions_empty = 2131362334;
  public static final int db_large_card_empty_goal_learn_more = 2131362335;
  public static final int db_large_card_empty_goal_title = 2131362336;
  public static final int db_large_card_empty_goals_desc = 2131362337;
  public static final int db_large_card_empty_goals_image = 2131362338;
  public static final int db_large_card_error_desc = 2131362339;
  public static final int db_large_card_error_image = 2131362340;
  public static final int db_large_card_error_retry = 2131362341;
  public static final int db_large_card_error_title = 2131362342;
  public static final int db_large_card_goals_view_more = 2131362343;
  /**
   * db_small_card_empty_goals_desc at 2131362344 is the only db_small_ name; it follows every
   * db_large_ name because 's' is above 'l'.
   */
  public static final int db_small_card_empty_goals_desc = 2131362344;
  public static final int decor_content_parent = 2131362345;
  public static final int default_activity_button = 2131362346;
  public static final int deleteButton = 2131362347;
  public static final int delete_notification_action = 2131362348;
  public static final int description = 2131362349;
  public static final int descriptionText = 2131362350;
  public static final int description_text_view = 2131362351;
  public static final int design_bottom_sheet = 2131362352;
  public static final int design_menu_item_action_area = 2131362353;
  public static final int design_menu_item_action_area_stub = 2131362354;
  public static final int design_menu_item_text = 2131362355;
  public static final int design_navigation_view = 2131362356;
  public static final int details_container = 2131362357;
  /**
   * dev_mkt_offer_1 at 2131362360 and dev_mkt_offer_2 at 2131362361 are adjacent because their
   * single-digit suffixes sort in numeric order.
   */
  public static final int dev_activity_empty_view = 2131362358;
  public static final int dev_activity_rv = 2131362359;
  public static final int dev_mkt_offer_1 = 2131362360;
  public static final int dev_mkt_offer_2 = 2131362361;
  public static final int dialog_button = 2131362362;
  public static final int dimensions = 2131362363;
  public static final int direct = 2131362364;
  public static final int disableHome = 2131362365;
  public static final int disabled = 2131362366;
  /**
   * The six disclosure_ fields take 2131362367 to 2131362372. disclosure_scroll_to_bottom_button
   * precedes disclosure_scroll_view because 't' is below 'v', and disclosure_subheader follows
   * both.
   */
  public static final int disclosure_body = 2131362367;
  public static final int disclosure_continue_button = 2131362368;
  public static final int disclosure_header = 2131362369;
  public static final int disclosure_scroll_to_bottom_button = 2131362370;
  public static final int disclosure_scroll_view = 2131362371;
  public static final int disclosure_subheader = 2131362372;
  public static final int dismiss_cta_button = 2131362373;
  /**
   * disputeButton at 2131362374 comes before the twelve dispute_ fields, 2131362375 to 2131362386,
   * because 'B' is below '_'.
   */
  public static final int disputeButton = 2131362374;
  public static final int dispute_attachment_bar = 2131362375;
  public static final int dispute_reason_supporting_text_view = 2131362376;
  public static final int dispute_reasons_group = 2131362377;
  public static final int dispute_selected_reason_text_view = 2131362378;
  public static final int dispute_supporting_docs_divider = 2131362379;
  public static final int dispute_supporting_docs_header = 2131362380;
  public static final int dispute_supporting_docs_list_text_view = 2131362381;
  public static final int dispute_supporting_docs_supporting_text_view = 2131362382;
  public static final int dispute_transaction_divider_one = 2131362383;
  public static final int dispute_transactions_reason_section_header = 2131362384;
  public static final int dispute_transactions_recycler_view = 2131362385;
  public static final int dispute_transactions_section_header = 2131362386;
  public static final int divider = 2131362387;
  public static final int divider_attachment = 2131362388;
  public static final int document_date = 2131362389;
  public static final int dropdown_menu = 2131362390;
  public static final int dual_cta_left_button = 2131362391;
  public static final int dual_cta_right_button = 2131362392;
  public static final int edit = 2131362393;
  public static final int editText = 2131362394;
  /**
   * The edit_ names form several sub-families: edit_address_ (2131362395 to 2131362397),
   * edit_contact_ (2131362398 to 2131362400), edit_employment_ (2131362402 to 2131362406),
   * edit_failed_ (2131362407 to 2131362410), edit_goal_, edit_limit_ and edit_profile_, numbered
   * in the letter order of their second words.
   */
  public static final int edit_address_error_view = 2131362395;
  public static final int edit_address_recycler_view = 2131362396;
  public static final int edit_address_search_address_header = 2131362397;
  public static final int edit_contact_error_view = 2131362398;
  public static final int edit_contact_form_container = 2131362399;
  public static final int edit_contact_loading_spinner = 2131362400;
  public static final int edit_email_form_container = 2131362401;
  public static final int edit_employment_error_view = 2131362402;
  public static final int edit_employment_loading_spinner = 2131362403;
  public static final int edit_employment_recycler_view = 2131362404;
  public static final int edit_employment_support_text = 2131362405;
  public static final int edit_employment_text_view = 2131362406;
  public static final int edit_failed_container = 2131362407;
  public static final int edit_failed_cta_button = 2131362408;
  public static final int edit_failed_header = 2131362409;
  public static final int edit_failed_sub_header = 2131362410;
  public static final int edit_form_container = 2131362411;
  public static final int edit_fragment_container = 2131362412;
  public static final int edit_goal_edit_cta = 2131362413;
  public static final int edit_goal_edit_view = 2131362414;
  public static final int edit_goal_header = 2131362415;
  public static final int edit_limit_cta_button = 2131362416;
  public static final int edit_limit_current_limit_title = 2131362417;
  public static final int edit_limit_current_limit_value = 2131362418;
  public static final int edit_limit_description = 2131362419;
  public static final int edit_limit_header = 2131362420;
  public static final int edit_limit_new_limit_form = 2131362421;
  public static final int edit_limit_preapproved_limit_title = 2131362422;
  public static final int edit_limit_preapproved_limit_value = 2131362423;
  public static final int edit_profile_error_view = 2131362424;
  public static final int edit_profile_loading_spinner = 2131362425;
  public static final int edit_query = 2131362426;
  /**
   * The nine eft_confirmation_ fields take 2131362427 to 2131362435, with each label followed by
   * its number value: account_label then account_number, branch_label then branch_number,
   * institution_label then institution_number.
   */
  public static final int eft_confirmation_account_label = 2131362427;
  public static final int eft_confirmation_account_number = 2131362428;
  public static final int eft_confirmation_branch_label = 2131362429;
  public static final int eft_confirmation_branch_number = 2131362430;
  public static final int eft_confirmation_cta_button = 2131362431;
  public static final int eft_confirmation_institution_label = 2131362432;
  public static final int eft_confirmation_institution_number = 2131362433;
  public static final int eft_confirmation_subtitle = 2131362434;
  public static final int eft_confirmation_title = 2131362435;
  /**
   * In the seventeen employment_ fields, 2131362436 to 2131362452, a name and the same name plus
   * _label form adjacent pairs by the prefix rule: employment_phone is 2131362448 and
   * employment_phone_label is 2131362449. The pairing comes only from sort order; no code here
   * computes one from the other.
   */
  public static final int employment_addr = 2131362436;
  public static final int employment_addr_label = 2131362437;
  public static final int employment_employer = 2131362438;
  public static final int employment_employer_label = 2131362439;
  public static final int employment_household_income = 2131362440;
  public static final int employment_household_income_label = 2131362441;
  public static final int employment_industry = 2131362442;
  public static final int employment_industry_label = 2131362443;
  public static final int employment_occupation = 2131362444;
  public static final int employment_occupation_label = 2131362445;
  public static final int employment_personal_income = 2131362446;
  public static final int employment_personal_income_label = 2131362447;
  public static final int employment_phone = 2131362448;
  public static final int employment_phone_label = 2131362449;
  public static final int employment_status = 2131362450;
  public static final int employment_status_label = 2131362451;
  public static final int employment_status_title = 2131362452;
  public static final int empty_message_image = 2131362453;
  public static final int empty_secure_message_image = 2131362454;
  public static final int end = 2131362455;
  public static final int enjoy_your_app_success_animation = 2131362456;
  public static final int enjoy_your_app_supporting_text = 2131362457;
  public static final int enjoy_your_app_title = 2131362458;
  public static final int enrol_download = 2131362459;
  public static final int enrol_label = 2131362460;
  public static final int enterAlways = 2131362461;
  public static final int enterAlwaysCollapsed = 2131362462;
  public static final int enter_manually_layout = 2131362463;
  public static final int enter_username_group = 2131362464;
  public static final int entered_email_text_view = 2131362465;
  public static final int entered_email_text_view_Label = 2131362466;
  /**
   * errorView at 2131362467, error_image at 2131362468 and error_view at 2131362469 are three
   * separate fields. errorView and error_view spell the same words but lie two apart, with
   * error_image between them.
   */
  public static final int errorView = 2131362467;
  public static final int error_image = 2131362468;
  public static final int error_view = 2131362469;
  public static final int exitUntilCollapsed = 2131362470;
  public static final int expand_activities_button = 2131362471;
  public static final int expandableListView = 2131362472;
  public static final int expanded_menu = 2131362473;
  public static final int fade = 2131362474;
  public static final int faq_body = 2131362475;
  public static final int faq_header = 2131362476;
  public static final int faq_image = 2131362477;
  public static final int faq_search = 2131362478;
  public static final int fill = 2131362479;
  public static final int fill_horizontal = 2131362480;
  public static final int fill_vertical = 2131362481;
  public static final int filled = 2131362482;
  public static final int filter_button = 2131362483;
  public static final int filter_chip = 2131362484;
  /**
   * The six fingerprint_ fields take 2131362485 to 2131362490 in letter order of their last words:
   * cancel_button, description, error, icon, status, subtitle.
   */
  public static final int fingerprint_cancel_button = 2131362485;
  public static final int fingerprint_description = 2131362486;
  public static final int fingerprint_error = 2131362487;
  public static final int fingerprint_icon = 2131362488;
  public static final int fingerprint_status = 2131362489;
  public static final int fingerprint_subtitle = 2131362490;
  public static final int fitCenter = 2131362491;
  public static final int fitToContents = 2131362492;
  public static final int fixed = 2131362493;
  public static final int footer_supporting_text = 2131362494;
  public static final int forever = 2131362495;
  public static final int formContainer = 2131362496;
  public static final int form_recycler_view = 2131362497;
  public static final int form_text_input_item = 2131362498;
  public static final int forms_recycler_view = 2131362499;
  public static final int fragment_container_view_tag = 2131362500;
  public static final int frequencyContainer = 2131362501;
  public static final int frequencyPaymentFormRv = 2131362502;
  /**
   * The eighteen ft_ fields run from 2131362503 to 2131362520. ft_no_accounts_text_view comes
   * before ft_no_pending_account_space, and both before ft_non_pending_external_accounts_parent,
   * because after "ft_no", '_' is below 'n'.
   */
  public static final int ft_error_view = 2131362503;
  public static final int ft_external_accounts_label = 2131362504;
  public static final int ft_goals_accounts_label = 2131362505;
  public static final int ft_goals_accounts_list = 2131362506;
  public static final int ft_link_external_account_parent = 2131362507;
  public static final int ft_link_external_group = 2131362508;
  public static final int ft_loading_spinner = 2131362509;
  public static final int ft_my_accounts_label = 2131362510;
  public static final int ft_my_accounts_list = 2131362511;
  public static final int ft_no_accounts_text_view = 2131362512;
  public static final int ft_no_pending_account_space = 2131362513;
  public static final int ft_non_pending_external_accounts_parent = 2131362514;
  public static final int ft_pending_accounts_group = 2131362515;
  public static final int ft_pending_accounts_label = 2131362516;
  public static final int ft_pending_accounts_label_supporting = 2131362517;
  public static final int ft_pending_external_accounts_parent = 2131362518;
  public static final int ft_select_account_to_body = 2131362519;
  public static final int ft_select_account_to_header = 2131362520;
  /**
   * The nine fulfill_ fields take 2131362521 to 2131362529. fulfill_..._amount_label and
   * demand_amount_label are separate fields at 2131362522 and 2131362523.
   */
  public static final int fulfill_rallaren_account_info_view = 2131362521;
  public static final int fulfill_rallaren_amount_label = 2131362522;
  public static final int fulfill_rallaren_demand_amount_label = 2131362523;
  public static final int fulfill_rallaren_error_view = 2131362524;
  public static final int fulfill_rallaren_fee_label = 2131362525;
  public static final int fulfill_rallaren_info_container = 2131362526;
  public static final int fulfill_rallaren_loading_view = 2131362527;
  public static final int fulfill_rallaren_message_container = 2131362528;
  public static final int fulfill_rallaren_submit_button = 2131362529;
  /**
   * The four fund_account_ fields, 2131362530 to 2131362533, come before the nine fund_main_blade_
   * fields, 2131362534 to 2131362542, because 'a' is below 'm'.
   */
  public static final int fund_account_loading_spinner = 2131362530;
  public static final int fund_account_my_accounts_list = 2131362531;
  public static final int fund_account_select_account_to_body = 2131362532;
  public static final int fund_account_select_account_to_header = 2131362533;
  public static final int fund_main_blade_header_subtitle = 2131362534;
  public static final int fund_main_blade_header_title = 2131362535;
  public static final int fund_main_blade_list_cta_image = 2131362536;
  public static final int fund_main_blade_list_item_cta_subtitle = 2131362537;
  public static final int fund_main_blade_list_item_cta_title = 2131362538;
  public static final int fund_main_blade_list_item_image = 2131362539;
  public static final int fund_main_blade_list_item_subtitle = 2131362540;
  public static final int fund_main_blade_list_item_title = 2131362541;
  public static final int fund_main_blade_rv = 2131362542;
  public static final int get_started_animation = 2131362543;
  public static final int ghost_view = 2131362544;
  public static final int ghost_view_holder = 2131362545;
  public static final int goal_ad_view_image = 2131362546;
  public static final int goal_ad_view_image_cta = 2131362547;
  public static final int goal_ad_view_image_description = 2131362548;
  public static final int goal_ad_view_image_header = 2131362549;
  /**
   * goal_completion_View at 2131362550 comes before goal_completion_background at 2131362551
   * because the capital 'V' (86) is below the lowercase 'b' (98).
   */
  public static final int goal_completion_View = 2131362550;
  public static final int goal_completion_background = 2131362551;
  public static final int goal_completion_text = 2131362552;
  /**
   * The 22 goal_detail_ fields run from 2131362553 to 2131362574. goal_detail_image,
   * _image_container and _image_progress take 2131362559 to 2131362561 by the prefix rule; the
   * four goal_detail_transactions_ names are likewise adjacent, 2131362569 to 2131362572.
   */
  public static final int goal_detail_account_info = 2131362553;
  public static final int goal_detail_balance = 2131362554;
  public static final int goal_detail_creation_date = 2131362555;
  public static final int goal_detail_cta_section = 2131362556;
  public static final int goal_detail_detail_view = 2131362557;
  public static final int goal_detail_error = 2131362558;
  public static final int goal_detail_image = 2131362559;
  public static final int goal_detail_image_container = 2131362560;
  public static final int goal_detail_image_progress = 2131362561;
  public static final int goal_detail_loading = 2131362562;
  public static final int goal_detail_loading_parent = 2131362563;
  public static final int goal_detail_percentage = 2131362564;
  public static final int goal_detail_progress_divider = 2131362565;
  public static final int goal_detail_saving_type = 2131362566;
  public static final int goal_detail_schedule_pending = 2131362567;
  public static final int goal_detail_target = 2131362568;
  public static final int goal_detail_transactions_activity_title = 2131362569;
  public static final int goal_detail_transactions_group = 2131362570;
  public static final int goal_detail_transactions_layout = 2131362571;
  public static final int goal_detail_transactions_no_activity = 2131362572;
  public static final int goal_detail_update_image_button = 2131362573;
  public static final int goal_detail_view_transactions = 2131362574;
  /**
   * goal_empty_view_ad_view_1 at 2131362575 and goal_goal_empty_view_ad_view_2 at 2131362577 are
   * not adjacent: goal_empty_view_title_body_1 sits between them, since "goal_e" sorts before
   * "goal_g". The digits therefore do not give consecutive values.
   */
  public static final int goal_empty_view_ad_view_1 = 2131362575;
  public static final int goal_empty_view_title_body_1 = 2131362576;
  public static final int goal_goal_empty_view_ad_view_2 = 2131362577;
  public static final int goal_goal_empty_view_ad_view_3 = 2131362578;
  public static final int goal_goal_empty_view_title_body_2 = 2131362579;
  public static final int goal_item_image = 2131362580;
  public static final int goal_item_image_progress = 2131362581;
  public static final int goal_item_name = 2131362582;
  public static final int goal_item_progress = 2131362583;
  public static final int goal_overview_item_view = 2131362584;
  public static final int goal_progress_bar = 2131362585;
  /**
   * The sixteen goal_sort_filter_ fields take 2131362586 to 2131362601. The three sort_item_
   * names, highest, lowest and oldest, hold 2131362597 to 2131362599 in letter order, which is not
   * a ranking of the options.
   */
  public static final int goal_sort_filter_clear_button = 2131362586;
  public static final int goal_sort_filter_close_button = 2131362587;
  public static final int goal_sort_filter_cta_button = 2131362588;
  public static final int goal_sort_filter_goal_filter_container = 2131362589;
  public static final int goal_sort_filter_goals_filter_group = 2131362590;
  public static final int goal_sort_filter_goals_filter_header = 2131362591;
  public static final int goal_sort_filter_loading = 2131362592;
  public static final int goal_sort_filter_options_container = 2131362593;
  public static final int goal_sort_filter_sort_container = 2131362594;
  public static final int goal_sort_filter_sort_group = 2131362595;
  public static final int goal_sort_filter_sort_header = 2131362596;
  public static final int goal_sort_filter_sort_item_highest = 2131362597;
  public static final int goal_sort_filter_sort_item_lowest = 2131362598;
  public static final int goal_sort_filter_sort_item_oldest = 2131362599;
  public static final int goal_sort_filter_title = 2131362600;
  public static final int goal_sort_filter_toolbar = 2131362601;
  public static final int goal_transaction_item_amount = 2131362602;
  public static final int goal_transaction_item_date = 2131362603;
  public static final int goal_transactions_host_container = 2131362604;
  public static final int goals_ad_body = 2131362605;
  public static final int goals_ad_header = 2131362606;
  public static final int goals_overview_empty_view = 2131362607;
  public static final int goals_overview_error_view = 2131362608;
  /**
   * goals_overview_item1 to goals_overview_item3 hold 2131362609 to 2131362611, so with one-digit
   * suffixes item1 plus 2 equals item3.
   */
  public static final int goals_overview_item1 = 2131362609;
  public static final int goals_overview_item2 = 2131362610;
  public static final int goals_overview_item3 = 2131362611;
  public static final int goals_overview_loading_view = 2131362612;
  public static final int goals_overview_rv = 2131362613;
  public static final int goals_overview_view = 2131362614;
  public static final int goals_overview_view_header_description = 2131362615;
  public static final int goals_overview_view_header_total = 2131362616;
  public static final int gone = 2131362617;
  public static final int greetings_header_view = 2131362618;
  public static final int group_divider = 2131362619;
  public static final int groups = 2131362620;
  /**
   * The guide names show three rules in one run: guide_bottom and guide_top (2131362621,
   * 2131362622) come before guided_text_input_layout because '_' is below 'd'; guideline2 at
   * 2131362625 comes before guidelineGreetingsHeaderBottom because '2' is below 'G'; guideline_50
   * at 2131362628 follows both because '_' is above 'G'.
   */
  public static final int guide_bottom = 2131362621;
  public static final int guide_top = 2131362622;
  public static final int guided_text_input_layout = 2131362623;
  public static final int guideline = 2131362624;
  public static final int guideline2 = 2131362625;
  public static final int guidelineGreetingsHeaderBottom = 2131362626;
  public static final int guidelineGreetingsHeaderTop = 2131362627;
  public static final int guideline_50 = 2131362628;
  public static final int guideline_50_vertical = 2131362629;
  public static final int guideline_horizontal_20 = 2131362630;
  public static final int guideline_horizontal_50 = 2131362631;
  public static final int guideline_vertical_20 = 2131362632;
  public static final int guideline_vertical_50 = 2131362633;
  public static final int hardware = 2131362634;
  public static final int has_authorized_user_description = 2131362635;
  public static final int header = 2131362636;
  public static final int headerText = 2131362637;
  public static final int header_text_view = 2131362638;
  public static final int header_view = 2131362639;
  public static final int hideable = 2131362640;
  public static final int home = 2131362641;
  public static final int homeAsUp = 2131362642;
  public static final int how_to_use_psp = 2131362643;
  public static final int how_to_use_psp_header_body_layout = 2131362644;
  public static final int icon = 2131362645;
  public static final int icon_group = 2131362646;
  public static final int icon_only = 2131362647;
  public static final int ifRoom = 2131362648;
  public static final int image = 2131362649;
  public static final int imageView = 2131362650;
  public static final int image_remove_item = 2131362651;
  public static final int image_view = 2131362652;
  public static final int image_view_end = 2131362653;
  public static final int image_view_right = 2131362654;
  /**
   * The three inAppMessaging names, 2131362655 to 2131362657, come before info because after "in",
   * 'A' (65) is below 'f' (102).
   */
  public static final int inAppMessagingDescription_TextView = 2131362655;
  public static final int inAppMessagingIcon_ImageView = 2131362656;
  public static final int inAppMessagingTitle_TextView = 2131362657;
  /**
   * info at 2131362658 leads infoContainer, infoView and three infoView-prefixed names, which
   * together fill 2131362659 to 2131362663 before info_body at 2131362664. infoView and
   * infoViewTitle are separate values despite the shared start.
   */
  public static final int info = 2131362658;
  public static final int infoContainer = 2131362659;
  public static final int infoView = 2131362660;
  public static final int infoViewRetryButton = 2131362661;
  public static final int infoViewSupporting = 2131362662;
  public static final int infoViewTitle = 2131362663;
  public static final int info_body = 2131362664;
  public static final int info_image = 2131362665;
  public static final int info_item_icon = 2131362666;
  public static final int info_item_title = 2131362667;
  public static final int info_item_value_description = 2131362668;
  public static final int info_item_value_subtitle = 2131362669;
  public static final int insight = 2131362670;
  public static final int insightsRafLearnMore = 2131362671;
  /**
   * The thirteen insights_ fields run from 2131362672 to 2131362684. insights_bar_graph precedes
   * insights_bar_graph_container by the prefix rule, at 2131362674 and 2131362675.
   */
  public static final int insights_account_selection = 2131362672;
  public static final int insights_average_toggle = 2131362673;
  public static final int insights_bar_graph = 2131362674;
  public static final int insights_bar_graph_container = 2131362675;
  public static final int insights_calendar_image = 2131362676;
  public static final int insights_chart_toggle = 2131362677;
  public static final int insights_date_range_label = 2131362678;
  public static final int insights_date_range_selection = 2131362679;
  public static final int insights_error_view = 2131362680;
  public static final int insights_loading_view = 2131362681;
  public static final int insights_main_title_label = 2131362682;
  public static final int insights_main_view = 2131362683;
  public static final int insights_marketing_offer = 2131362684;
  public static final int instant_sign_in_overview = 2131362685;
  public static final int institution_number = 2131362686;
  public static final int institution_number_header = 2131362687;
  public static final int interac_confirm_confirm_view = 2131362688;
  public static final int interac_confirmation_account_label_1 = 2131362689;
  public static final int interac_confirmation_account_label_2 = 2131362690;
  public static final int interac_confirmation_account_view_1 = 2131362691;
  public static final int interac_confirmation_account_view_2 = 2131362692;
  public static final int interac_confirmation_amount = 2131362693;
  public static final int interac_confirmation_amount_label = 2131362694;
  public static final int interac_confirmation_amount_subtext = 2131362695;
  public static final int interac_confirmation_body1 = 2131362696;
  public static final int interac_confirmation_body2 = 2131362697;
  public static final int interac_confirmation_body3 = 2131362698;
  public static final int interac_confirmation_cta_bottom_text = 2131362699;
  public static final int interac_confirmation_header1 = 2131362700;
  public static final int interac_confirmation_header_2 = 2131362701;
  public static final int interac_confirmation_header_3 = 2131362702;
  public static final int interac_confirmation_loading_view = 2131362703;
  public static final int interac_confirmation_negative_cta = 2131362704;
  public static final int interac_confirmation_positive_cta = 2131362705;
  public static final int interac_reclaim_confirm_view = 2131362706;
  public static final int interac_reclaim_loading_view = 2131362707;
  public static final int interac_reclaim_loading_view_error_view = 2131362708;
  public static final int interstitial_marketing_cta = 2131362709;
  public static final int interstitial_marketing_mr2 = 2131362710;
  public static final int interstitial_marketing_mr3 = 2131362711;
  public static final int invisible = 2131362712;
  public static final int italic = 2131362713;
  public static final int item_touch_helper_previous_elevation = 2131362714;
  /**
   * The eleven kyc_ fields take 2131362715 to 2131362725. kyc_questions_question at 2131362724
   * precedes kyc_questions_question_header at 2131362725 because it is its prefix.
   */
  public static final int kyc_activity_loading_view = 2131362715;
  public static final int kyc_questions_answer_header = 2131362716;
  public static final int kyc_questions_answers_group = 2131362717;
  public static final int kyc_questions_body = 2131362718;
  public static final int kyc_questions_content = 2131362719;
  public static final int kyc_questions_cta_button = 2131362720;
  public static final int kyc_questions_error = 2131362721;
  public static final int kyc_questions_header = 2131362722;
  public static final int kyc_questions_loading_spinner = 2131362723;
  public static final int kyc_questions_question = 2131362724;
  public static final int kyc_questions_question_header = 2131362725;
  public static final int labeled = 2131362726;
  public static final int labeled_spinner_input_item = 2131362727;
  public static final int labeled_spinner_parent = 2131362728;
  public static final int largeLabel = 2131362729;
  public static final int large_card = 2131362730;
  public static final int leadingDot = 2131362731;
  public static final int left = 2131362732;
  public static final int leftButton = 2131362733;
  public static final int left_button = 2131362734;
  public static final int legend = 2131362735;
  public static final int light = 2131362736;
  public static final int line1 = 2131362737;
  public static final int line3 = 2131362738;
  /**
   * The fifteen link_eft_ fields run from 2131362739 to 2131362753. Each _input_edit name precedes
   * its _input_layout partner, since 'e' is below 'l'.
   */
  public static final int link_eft_account_input_edit = 2131362739;
  public static final int link_eft_account_input_layout = 2131362740;
  public static final int link_eft_branch_input_edit = 2131362741;
  public static final int link_eft_branch_input_layout = 2131362742;
  public static final int link_eft_checkbox = 2131362743;
  public static final int link_eft_cheque_view = 2131362744;
  public static final int link_eft_cta_button = 2131362745;
  public static final int link_eft_header = 2131362746;
  public static final int link_eft_institution_input_edit = 2131362747;
  public static final int link_eft_institution_input_layout = 2131362748;
  public static final int link_eft_institution_label_group = 2131362749;
  public static final int link_eft_institution_number_label = 2131362750;
  public static final int link_eft_institution_number_value = 2131362751;
  public static final int link_eft_nickname_input_edit = 2131362752;
  public static final int link_eft_nickname_input_layout = 2131362753;
  public static final int list = 2131362754;
  /**
   * listMode holds 2131362756 while listItem, declared below it, holds 2131362755. The values
   * follow the names' character order, in which listItem ('I') precedes listMode ('M'), not the
   * declaration order. Java accepts constants in any order, but the next free number cannot be
   * read off as the previous line plus one here.
   */
  public static final int listMode = 2131362756;
  public static final int listItem = 2131362755;
  /**
   * list_item at 2131362757 follows both listItem and listMode because '_' is above the capitals;
   * it is a separate field from listItem despite the same words.
   */
  public static final int list_item = 2131362757;
  /**
   * loading, loadingContainer, loadingSpinner, loadingSpinnerView, loadingView, loading_spinner
   * and loading_view fill 2131362758 to 2131362764. loadingSpinner and loading_spinner are three
   * apart, and loadingView and loading_view two apart.
   */
  public static final int loading = 2131362758;
  public static final int loadingContainer = 2131362759;
  public static final int loadingSpinner = 2131362760;
  public static final int loadingSpinnerView = 2131362761;
  public static final int loadingView = 2131362762;
  public static final int loading_spinner = 2131362763;
  public static final int loading_view = 2131362764;
  /**
   * The eleven login_ fields take 2131362765 to 2131362775. login_sign_in_blocked_label,
   * login_sign_in_button and login_sign_in_title_label come before login_sign_up_button, since
   * "in" sorts before "up".
   */
  public static final int login_account_image_and_data_view = 2131362765;
  public static final int login_ignore_entitlements_checkbox = 2131362766;
  public static final int login_loading_view = 2131362767;
  public static final int login_logo_image_view = 2131362768;
  public static final int login_password_input_view = 2131362769;
  public static final int login_sign_in_blocked_label = 2131362770;
  public static final int login_sign_in_button = 2131362771;
  public static final int login_sign_in_title_label = 2131362772;
  public static final int login_sign_up_button = 2131362773;
  public static final int login_username_input_view = 2131362774;
  public static final int login_version_code = 2131362775;
  /**
   * The ten lost_damaged_address_ fields run from 2131362776 to 2131362785. Eight of their
   * suffixes recur in the verify_cheques_address_ fields at 2131363645 to 2131363652, but with
   * different values, so code matching one family's numbers does not match the other's.
   */
  public static final int lost_damaged_address_body = 2131362776;
  public static final int lost_damaged_address_change_button = 2131362777;
  public static final int lost_damaged_address_container = 2131362778;
  public static final int lost_damaged_address_cta = 2131362779;
  public static final int lost_damaged_address_error_view = 2131362780;
  public static final int lost_damaged_address_footnote = 2131362781;
  public static final int lost_damaged_address_header = 2131362782;
  public static final int lost_damaged_address_loading_spinner = 2131362783;
  public static final int lost_damaged_address_mailing = 2131362784;
  public static final int lost_damaged_address_supporting = 2131362785;
  public static final int lost_damaged_selection_title = 2131362786;
  public static final int lost_stolen_parent = 2131362787;
  public static final int lottie_layer_name = 2131362788;
  public static final int mailing_addr = 2131362789;
  public static final int mailing_temp_addr_supporting_text = 2131362790;
  public static final int manage_account_add_icon = 2131362791;
  public static final int manage_account_add_view = 2131362792;
  public static final int manage_account_error_view = 2131362793;
  public static final int manage_account_list_view = 2131362794;
  public static final int manage_account_loading_view = 2131362795;
  public static final int manage_account_marketing_offer = 2131362796;
  /**
   * The thirteen manage_card_detail_ fields, 2131362797 to 2131362809, come before the five
   * manage_card_details_ fields, 2131362810 to 2131362814, because after "detail", '_' is below
   * 's'. manage_card_freeze_button follows at 2131362815.
   */
  public static final int manage_card_detail_action = 2131362797;
  public static final int manage_card_detail_action_subtitle = 2131362798;
  public static final int manage_card_detail_action_title = 2131362799;
  public static final int manage_card_detail_divider_one = 2131362800;
  public static final int manage_card_detail_divider_two = 2131362801;
  public static final int manage_card_detail_google_pay = 2131362802;
  public static final int manage_card_detail_google_pay_added = 2131362803;
  public static final int manage_card_detail_image = 2131362804;
  public static final int manage_card_detail_manage_ac_label = 2131362805;
  public static final int manage_card_detail_name = 2131362806;
  public static final int manage_card_detail_number = 2131362807;
  public static final int manage_card_detail_report_stolen_button = 2131362808;
  public static final int manage_card_detail_set_your_pin = 2131362809;
  public static final int manage_card_details_account_data_view = 2131362810;
  public static final int manage_card_details_activate_view = 2131362811;
  public static final int manage_card_details_error_view = 2131362812;
  public static final int manage_card_details_spinner_loading = 2131362813;
  public static final int manage_card_details_spinner_parent = 2131362814;
  public static final int manage_card_freeze_button = 2131362815;
  /**
   * The five manage_cards_ fields, 2131362816 to 2131362820, follow every manage_card_ name
   * because after "manage_card", '_' is below 's'.
   */
  public static final int manage_cards_empty_text = 2131362816;
  public static final int manage_cards_error_view = 2131362817;
  public static final int manage_cards_loading_spinner = 2131362818;
  public static final int manage_cards_marketing_offer = 2131362819;
  public static final int manage_cards_recycler_view = 2131362820;
  public static final int manage_credit_error_view_layout = 2131362821;
  public static final int manage_credit_loading_layout = 2131362822;
  public static final int manage_credit_view = 2131362823;
  /**
   * The eleven manage_eft_ fields take 2131362824 to 2131362834. As in the eft_confirmation_
   * group, each _label precedes its _value or _number partner by one.
   */
  public static final int manage_eft_account_number_label = 2131362824;
  public static final int manage_eft_account_number_value = 2131362825;
  public static final int manage_eft_branch_number_label = 2131362826;
  public static final int manage_eft_branch_number_value = 2131362827;
  public static final int manage_eft_cheque_view = 2131362828;
  public static final int manage_eft_cta_button = 2131362829;
  public static final int manage_eft_header = 2131362830;
  public static final int manage_eft_institution_number_label = 2131362831;
  public static final int manage_eft_institution_number_value = 2131362832;
  public static final int manage_eft_nickname_input_edit = 2131362833;
  public static final int manage_eft_nickname_input_layout = 2131362834;
  public static final int manage_limit_description = 2131362835;
  public static final int manage_limit_header = 2131362836;
  public static final int manage_limit_primary_cta_button = 2131362837;
  public static final int manage_limit_secondary_cta_button = 2131362838;
  public static final int manage_limit_title = 2131362839;
  public static final int manage_limit_value = 2131362840;
  public static final int manage_view = 2131362841;
  public static final int mapImage = 2131362842;
  /**
   * The ten marketing_offer_ fields run from 2131362843 to 2131362852. marketing_offer_image at
   * 2131362845 precedes marketing_offer_image_tint at 2131362846, and the numbered mr2 to mr5
   * names are consecutive, 2131362847 to 2131362850.
   */
  public static final int marketing_offer_btn1 = 2131362843;
  public static final int marketing_offer_btn2 = 2131362844;
  public static final int marketing_offer_image = 2131362845;
  public static final int marketing_offer_image_tint = 2131362846;
  public static final int marketing_offer_mr2 = 2131362847;
  public static final int marketing_offer_mr3 = 2131362848;
  public static final int marketing_offer_mr4 = 2131362849;
  public static final int marketing_offer_mr5 = 2131362850;
  public static final int marketing_offer_space = 2131362851;
  public static final int marketing_offer_view_in_card = 2131362852;
  public static final int masked = 2131362853;
  /**
   * The eleven mcsdk_iam_ fields take 2131362854 to 2131362864. mcsdk_iam_media at 2131362860
   * precedes mcsdk_iam_media_group at 2131362861 by the prefix rule.
   */
  public static final int mcsdk_iam_body = 2131362854;
  public static final int mcsdk_iam_button_barrier = 2131362855;
  public static final int mcsdk_iam_buttons = 2131362856;
  public static final int mcsdk_iam_close = 2131362857;
  public static final int mcsdk_iam_container = 2131362858;
  public static final int mcsdk_iam_content_barrier = 2131362859;
  public static final int mcsdk_iam_media = 2131362860;
  public static final int mcsdk_iam_media_group = 2131362861;
  public static final int mcsdk_iam_parent = 2131362862;
  public static final int mcsdk_iam_space = 2131362863;
  public static final int mcsdk_iam_title = 2131362864;
  public static final int menuBg = 2131362865;
  public static final int menu_cbr_account_delete = 2131362866;
  public static final int menu_cbr_account_edit = 2131362867;
  public static final int menu_cbr_account_remove = 2131362868;
  public static final int menu_cbr_account_verify = 2131362869;
  public static final int menu_group_cbr_pending = 2131362870;
  public static final int menu_group_cbr_verified = 2131362871;
  public static final int menu_item_add_goal = 2131362872;
  public static final int menu_item_goal_options = 2131362873;
  public static final int menu_popup_pending_requested_rallaren_delete = 2131362874;
  public static final int menu_popup_pending_requested_rallaren_edit = 2131362875;
  public static final int menu_popup_pending_requested_rallaren_renotify = 2131362876;
  public static final int menu_popup_pending_sent_rallaren_delete = 2131362877;
  public static final int menu_popup_pending_sent_rallaren_renotify = 2131362878;
  public static final int menu_popup_pending_transaction_delete = 2131362879;
  public static final int menu_popup_scheduled_transaction_cancel = 2131362880;
  public static final int menu_popup_scheduled_transaction_edit = 2131362881;
  public static final int menu_travel_detected_not_now = 2131362882;
  public static final int merchantAddressText = 2131362883;
  public static final int merchantNameText = 2131362884;
  public static final int merchant_info = 2131362885;
  /**
   * message at 2131362886 comes before messageToRecipientFormContainer at 2131362887, which comes
   * before message_attachment_list at 2131362888, because 'T' is below '_'.
   */
  public static final int message = 2131362886;
  public static final int messageToRecipientFormContainer = 2131362887;
  public static final int message_attachment_list = 2131362888;
  public static final int message_attachment_list_empty = 2131362889;
  /**
   * The eight message_topic_ fields take 2131362890 to 2131362897. message_topic_status at
   * 2131362894 precedes message_topic_status_info_view at 2131362895.
   */
  public static final int message_topic_ac_info = 2131362890;
  public static final int message_topic_content = 2131362891;
  public static final int message_topic_datetime = 2131362892;
  public static final int message_topic_divider = 2131362893;
  public static final int message_topic_status = 2131362894;
  public static final int message_topic_status_info_view = 2131362895;
  public static final int message_topic_title = 2131362896;
  public static final int message_topic_type = 2131362897;
  /**
   * The four messaging_ fields, 2131362898 to 2131362901, follow the message_ names because after
   * "messag", 'e' is below 'i'.
   */
  public static final int messaging_error_view = 2131362898;
  public static final int messaging_loading_spinner = 2131362899;
  public static final int messaging_no_message_view = 2131362900;
  public static final int messaging_thread_list = 2131362901;
  public static final int middle = 2131362902;
  public static final int mini = 2131362903;
  public static final int mirror = 2131362904;
  /**
   * The 24 money_transfer_ fields run from 2131362905 to 2131362928. The confirm_ names come
   * first, then from_, then to_, following 'c', 'f', 't'.
   */
  public static final int money_transfer_confirm_amount_label = 2131362905;
  public static final int money_transfer_confirm_amount_value = 2131362906;
  public static final int money_transfer_confirm_body = 2131362907;
  public static final int money_transfer_confirm_cta = 2131362908;
  public static final int money_transfer_confirm_date_label = 2131362909;
  public static final int money_transfer_confirm_date_value = 2131362910;
  public static final int money_transfer_confirm_end_date_label = 2131362911;
  public static final int money_transfer_confirm_end_date_value = 2131362912;
  public static final int money_transfer_confirm_frequency_label = 2131362913;
  public static final int money_transfer_confirm_frequency_value = 2131362914;
  public static final int money_transfer_confirm_header = 2131362915;
  public static final int money_transfer_confirm_notice_view = 2131362916;
  public static final int money_transfer_from_account_data_view = 2131362917;
  public static final int money_transfer_from_account_error = 2131362918;
  public static final int money_transfer_from_label = 2131362919;
  public static final int money_transfer_from_to_account_data_view = 2131362920;
  public static final int money_transfer_from_to_view_account_error = 2131362921;
  public static final int money_transfer_from_to_view_from_label = 2131362922;
  public static final int money_transfer_from_to_view_to_details = 2131362923;
  public static final int money_transfer_from_to_view_to_label = 2131362924;
  public static final int money_transfer_from_to_view_to_name = 2131362925;
  public static final int money_transfer_to_account_data_view = 2131362926;
  public static final int money_transfer_to_account_error = 2131362927;
  public static final int money_transfer_to_label = 2131362928;
  public static final int monthContainer = 2131362929;
  public static final int monthLabel = 2131362930;
  public static final int month_grid = 2131362931;
  public static final int month_navigation_bar = 2131362932;
  public static final int month_navigation_fragment_toggle = 2131362933;
  public static final int month_navigation_next = 2131362934;
  public static final int month_navigation_previous = 2131362935;
  public static final int month_title = 2131362936;
  public static final int month_toggle = 2131362937;
  public static final int more = 2131362938;
  public static final int more_label = 2131362939;
  public static final int more_loading_spinner = 2131362940;
  public static final int more_version_code = 2131362941;
  /**
   * The eighteen move_money_ fields take 2131362942 to 2131362959. Their confirm_ names repeat
   * most money_transfer_ suffixes but hold different numbers, so the two families cannot be mapped
   * onto each other by a fixed offset without checking each name.
   */
  public static final int move_money_confirm_amount_label = 2131362942;
  public static final int move_money_confirm_amount_value = 2131362943;
  public static final int move_money_confirm_body = 2131362944;
  public static final int move_money_confirm_cta = 2131362945;
  public static final int move_money_confirm_date_label = 2131362946;
  public static final int move_money_confirm_date_value = 2131362947;
  public static final int move_money_confirm_eft_notice_view = 2131362948;
  public static final int move_money_confirm_end_date_label = 2131362949;
  public static final int move_money_confirm_end_date_value = 2131362950;
  public static final int move_money_confirm_frequency_label = 2131362951;
  public static final int move_money_confirm_frequency_value = 2131362952;
  public static final int move_money_confirm_from_to_view = 2131362953;
  public static final int move_money_confirm_header = 2131362954;
  public static final int move_money_confirm_recurring_notice_view = 2131362955;
  public static final int move_money_error_view = 2131362956;
  public static final int move_money_input_view = 2131362957;
  public static final int move_money_loading_view = 2131362958;
  public static final int move_money_pending_view = 2131362959;
  /**
   * The twenty mtrl_ fields run from 2131362960 to 2131362979. The eight mtrl_calendar_ names come
   * first, then mtrl_card_, mtrl_child_, mtrl_internal_ and the mtrl_picker_ names, in letter
   * order.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362960;
  public static final int mtrl_calendar_days_of_week = 2131362961;
  public static final int mtrl_calendar_frame = 2131362962;
  public static final int mtrl_calendar_main_pane = 2131362963;
  public static final int mtrl_calendar_months = 2131362964;
  public static final int mtrl_calendar_selection_frame = 2131362965;
  public static final int mtrl_calendar_text_input_frame = 2131362966;
  public static final int mtrl_calendar_year_selector_frame = 2131362967;
  public static final int mtrl_card_checked_layer_id = 2131362968;
  public static final int mtrl_child_content_container = 2131362969;
  public static final int mtrl_internal_children_alpha_tag = 2131362970;
  public static final int mtrl_picker_fullscreen = 2131362971;
  public static final int mtrl_picker_header = 2131362972;
  public static final int mtrl_picker_header_selection_text = 2131362973;
  public static final int mtrl_picker_header_title_and_selection = 2131362974;
  public static final int mtrl_picker_header_toggle = 2131362975;
  public static final int mtrl_picker_text_input_date = 2131362976;
  public static final int mtrl_picker_text_input_range_end = 2131362977;
  public static final int mtrl_picker_text_input_range_start = 2131362978;
  public static final int mtrl_picker_title_text = 2131362979;
  /**
   * The eleven mtv_ fields take 2131362980 to 2131362990, starting with mtv_account_list_parent
   * because 'a' is the lowest next letter.
   */
  public static final int mtv_account_list_parent = 2131362980;
  public static final int mtv_add_label = 2131362981;
  public static final int mtv_container = 2131362982;
  public static final int mtv_error_view = 2131362983;
  public static final int mtv_header = 2131362984;
  public static final int mtv_link_external_account_parent = 2131362985;
  public static final int mtv_loading_spinner = 2131362986;
  public static final int mtv_no_accounts_message_label = 2131362987;
  public static final int mtv_other_fi_label = 2131362988;
  public static final int mtv_pending_view = 2131362989;
  public static final int mtv_select_account_to_body = 2131362990;
  public static final int multiply = 2131362991;
  public static final int name_text_view = 2131362992;
  public static final int navigation_header_container = 2131362993;
  public static final int never = 2131362994;
  public static final int nickname_body = 2131362995;
  public static final int nickname_form_container = 2131362996;
  public static final int nickname_header = 2131362997;
  public static final int noScroll = 2131362998;
  public static final int no_statements_body = 2131362999;
  public static final int no_transactions_cta = 2131363000;
  public static final int no_transactions_text_view = 2131363001;
  public static final int none = 2131363002;
  public static final int normal = 2131363003;
  public static final int normalView = 2131363004;
  public static final int not_registered_addr_view = 2131363005;
  public static final int noticeView = 2131363006;
  public static final int notice_view_icon = 2131363007;
  public static final int notice_view_text = 2131363008;
  /**
   * The twelve notification_ fields, 2131363009 to 2131363020, precede the six notifications_
   * fields, 2131363021 to 2131363026, because after "notification", '_' is below 's'.
   */
  public static final int notification_background = 2131363009;
  public static final int notification_button = 2131363010;
  public static final int notification_date = 2131363011;
  public static final int notification_email = 2131363012;
  public static final int notification_icon = 2131363013;
  public static final int notification_main_column = 2131363014;
  public static final int notification_main_column_container = 2131363015;
  public static final int notification_message = 2131363016;
  public static final int notification_none = 2131363017;
  public static final int notification_push = 2131363018;
  public static final int notification_sms = 2131363019;
  public static final int notification_sms_secondary = 2131363020;
  public static final int notifications_account_selection = 2131363021;
  public static final int notifications_empty_text = 2131363022;
  public static final int notifications_error_view = 2131363023;
  public static final int notifications_loading_spinner = 2131363024;
  public static final int notifications_recycler_view = 2131363025;
  public static final int notifications_view = 2131363026;
  public static final int notified = 2131363027;
  public static final int number = 2131363028;
  public static final int numberInput = 2131363029;
  public static final int numberPassword = 2131363030;
  /**
   * od_info_cta at 2131363031 leads; od_info_header1 to header5 then take 2131363032 to 2131363036
   * and od_info_supporting1 to supporting5 take 2131363037 to 2131363041. So header5 plus 1 gives
   * supporting1, and headerN plus 5 gives supportingN.
   */
  public static final int od_info_cta = 2131363031;
  public static final int od_info_header1 = 2131363032;
  public static final int od_info_header2 = 2131363033;
  public static final int od_info_header3 = 2131363034;
  public static final int od_info_header4 = 2131363035;
  public static final int od_info_header5 = 2131363036;
  public static final int od_info_supporting1 = 2131363037;
  public static final int od_info_supporting2 = 2131363038;
  public static final int od_info_supporting3 = 2131363039;
  public static final int od_info_supporting4 = 2131363040;
  public static final int od_info_supporting5 = 2131363041;
  public static final int od_personal_info_error_view = 2131363042;
  public static final int od_personal_info_loading_view = 2131363043;
  public static final int od_personal_info_valid_view = 2131363044;
  /**
   * off at 2131363045, on at 2131363046, onOffSwitch at 2131363047 and onTouch at 2131363048:
   * "off" sorts before "on" because 'f' is below 'n', and on precedes its longer forms.
   */
  public static final int off = 2131363045;
  public static final int on = 2131363046;
  public static final int onOffSwitch = 2131363047;
  public static final int onTouch = 2131363048;
  public static final int optimum_link = 2131363049;
  public static final int otherPartyContainer = 2131363050;
  public static final int other_countries_tin_list = 2131363051;
  public static final int other_tin_add_another = 2131363052;
  public static final int outline = 2131363053;
  public static final int oval = 2131363054;
  public static final int overdraft_confirm_screen_confirm_view_layout = 2131363055;
  public static final int overdraft_confirm_screen_loading_layout = 2131363056;
  public static final int overflow_image = 2131363057;
  /**
   * The seven overview_goal_item_ fields take 2131363058 to 2131363064. overview_goal_item_image,
   * _image_container and _image_progress are adjacent, 2131363058 to 2131363060.
   */
  public static final int overview_goal_item_image = 2131363058;
  public static final int overview_goal_item_image_container = 2131363059;
  public static final int overview_goal_item_image_progress = 2131363060;
  public static final int overview_goal_item_progress_container = 2131363061;
  public static final int overview_goal_item_progress_indicators_group = 2131363062;
  public static final int overview_goal_item_subtitle = 2131363063;
  public static final int overview_goal_item_title = 2131363064;
  public static final int packed = 2131363065;
  public static final int parallax = 2131363066;
  public static final int parent = 2131363067;
  public static final int parentPanel = 2131363068;
  public static final int parent_matrix = 2131363069;
  public static final int password_toggle = 2131363070;
  /**
   * The four pay_a_bill_ fields, 2131363071 to 2131363074, come before
   * pay_bill_confirm_from_to_view at 2131363075 because 'a' is below 'b'.
   */
  public static final int pay_a_bill_error_view = 2131363071;
  public static final int pay_a_bill_input_view = 2131363072;
  public static final int pay_a_bill_loading_view = 2131363073;
  public static final int pay_a_bill_to_from_view = 2131363074;
  public static final int pay_bill_confirm_from_to_view = 2131363075;
  /**
   * The eight payee_detail_ fields run from 2131363076 to 2131363083. payee_detail_payee_label
   * precedes payee_detail_payee_name since 'l' is below 'n'.
   */
  public static final int payee_detail_body = 2131363076;
  public static final int payee_detail_cta = 2131363077;
  public static final int payee_detail_error_view = 2131363078;
  public static final int payee_detail_form = 2131363079;
  public static final int payee_detail_header = 2131363080;
  public static final int payee_detail_loading_spinner = 2131363081;
  public static final int payee_detail_payee_label = 2131363082;
  public static final int payee_detail_payee_name = 2131363083;
  public static final int payee_search_view = 2131363084;
  public static final int pc_link_account_button = 2131363085;
  public static final int pc_optimum_supporting_text = 2131363086;
  public static final int pc_optimum_title = 2131363087;
  /**
   * The nine pco_sort_filter_ fields take 2131363088 to 2131363096. They share suffixes such as
   * clear_button, close_button and cta_button with the goal_sort_filter_ fields, but the two
   * groups are 502 apart at clear_button and not evenly offset throughout.
   */
  public static final int pco_sort_filter_clear_button = 2131363088;
  public static final int pco_sort_filter_close_button = 2131363089;
  public static final int pco_sort_filter_cta_button = 2131363090;
  public static final int pco_sort_filter_options_container = 2131363091;
  public static final int pco_sort_filter_pco_filter_container = 2131363092;
  public static final int pco_sort_filter_pco_filter_group = 2131363093;
  public static final int pco_sort_filter_pco_filter_header = 2131363094;
  public static final int pco_sort_filter_title = 2131363095;
  public static final int pco_sort_filter_toolbar = 2131363096;
  public static final int pco_transactions_host_container = 2131363097;
  public static final int peekHeight = 2131363098;
  public static final int pendingBar = 2131363099;
  public static final int pendingView = 2131363100;
  public static final int pending_transaction_message = 2131363101;
  public static final int pending_view = 2131363102;
  public static final int percent = 2131363103;
  public static final int percentage_view_complete = 2131363104;
  public static final int percentage_view_percentage = 2131363105;
  public static final int percentage_view_progress_bar = 2131363106;
  /**
   * The fifteen personal_ fields run from 2131363107 to 2131363121. personal_primary_phone,
   * _add_additional and _container take 2131363119 to 2131363121 by the prefix rule.
   */
  public static final int personal_additional_phone = 2131363107;
  public static final int personal_additional_phone_container = 2131363108;
  public static final int personal_email = 2131363109;
  public static final int personal_email_container = 2131363110;
  public static final int personal_employment_container = 2131363111;
  public static final int personal_employment_custom_view = 2131363112;
  public static final int personal_form_container = 2131363113;
  public static final int personal_info_error_view = 2131363114;
  public static final int personal_info_loading_spinner = 2131363115;
  public static final int personal_mailing_addr_container = 2131363116;
  public static final int personal_mailing_temp_addr_call_us = 2131363117;
  public static final int personal_primary_addr_container = 2131363118;
  public static final int personal_primary_phone = 2131363119;
  public static final int personal_primary_phone_add_additional = 2131363120;
  public static final int personal_primary_phone_container = 2131363121;
  public static final int phoneNumberLabel = 2131363122;
  public static final int phoneNumberView = 2131363123;
  public static final int pin = 2131363124;
  public static final int plus = 2131363125;
  public static final int pointsText = 2131363126;
  public static final int postedDateText = 2131363127;
  public static final int primary_addr = 2131363128;
  public static final int primary_cta_button = 2131363129;
  public static final int primary_mailing_addr_container = 2131363130;
  public static final int primary_red = 2131363131;
  public static final int primary_white = 2131363132;
  public static final int privacy_policy = 2131363133;
  public static final int proceed_dispute_cta_button = 2131363134;
  /**
   * profileImage at 2131363135 comes before profile_image at 2131363136, which leads the
   * profile_image_ names: four joint_view_ fields from 2131363137 to 2131363140, then progress,
   * single_view and view.
   */
  public static final int profileImage = 2131363135;
  public static final int profile_image = 2131363136;
  public static final int profile_image_joint_view_border = 2131363137;
  public static final int profile_image_joint_view_container = 2131363138;
  public static final int profile_image_joint_view_partner = 2131363139;
  public static final int profile_image_joint_view_self = 2131363140;
  public static final int profile_image_progress = 2131363141;
  public static final int profile_image_single_view = 2131363142;
  public static final int profile_image_view = 2131363143;
  public static final int profile_info_text_view = 2131363144;
  public static final int profile_name = 2131363145;
  public static final int profile_provide_tin_loading_spinner = 2131363146;
  /**
   * The six profile_setting_ fields take 2131363147 to 2131363152; profile_setting_profile_image
   * at 2131363151 is a separate value from profileImage and profile_image.
   */
  public static final int profile_setting_error_view = 2131363147;
  public static final int profile_setting_list = 2131363148;
  public static final int profile_setting_loading_spinner = 2131363149;
  public static final int profile_setting_name = 2131363150;
  public static final int profile_setting_profile_image = 2131363151;
  public static final int profile_setting_provide_tin_cta = 2131363152;
  public static final int profile_with_image_view = 2131363153;
  public static final int profile_with_image_view_container = 2131363154;
  public static final int profile_with_image_view_no_border = 2131363155;
  public static final int profile_with_no_image_container = 2131363156;
  public static final int profile_with_no_image_text = 2131363157;
  /**
   * The progress_ names run from progress_bar at 2131363158 to progress_percentage at 2131363164,
   * and progressbar, with no underscore, comes last at 2131363165 because 'b' (98) is above '_'
   * (95).
   */
  public static final int progress_bar = 2131363158;
  public static final int progress_bar_background = 2131363159;
  public static final int progress_bar_complete = 2131363160;
  public static final int progress_bar_holder = 2131363161;
  public static final int progress_circular = 2131363162;
  public static final int progress_horizontal = 2131363163;
  public static final int progress_percentage = 2131363164;
  public static final int progressbar = 2131363165;
  /**
   * The thirteen psp_ fields take 2131363166 to 2131363178. The six psp_success_ names come last,
   * and their title1 and title2 fields hold 2131363177 and 2131363178 after the supporting ones
   * because 's' is below 't'.
   */
  public static final int psp_enabled_cta_button = 2131363166;
  public static final int psp_enabled_current_status_label = 2131363167;
  public static final int psp_enabled_current_status_value = 2131363168;
  public static final int psp_enabled_header_body_layout = 2131363169;
  public static final int psp_enabled_info_label = 2131363170;
  public static final int psp_how_to_use = 2131363171;
  public static final int psp_ineligible_steps = 2131363172;
  public static final int psp_success_animation_view = 2131363173;
  public static final int psp_success_primary_cta_button = 2131363174;
  public static final int psp_success_text_view_supporting1 = 2131363175;
  public static final int psp_success_text_view_supporting2 = 2131363176;
  public static final int psp_success_text_view_title1 = 2131363177;
  public static final int psp_success_text_view_title2 = 2131363178;
  public static final int purchaseTypeContainer = 2131363179;
  public static final int purchaseTypeGroup = 2131363180;
  public static final int purchase_amount_body = 2131363181;
  public static final int purchase_amount_form_container = 2131363182;
  public static final int purchase_amount_header = 2131363183;
  public static final int quick_payment_item_icon = 2131363184;
  public static final int quick_payment_item_subtitle = 2131363185;
  public static final int quick_payment_item_title = 2131363186;
  public static final int radio = 2131363187;
  public static final int radio_button = 2131363188;
  public static final int radio_button_group = 2131363189;
  public static final int radio_image_view = 2131363190;
  public static final int radio_single_text_view = 2131363191;
  public static final int radio_sub_text_view = 2131363192;
  public static final int radio_text_view = 2131363193;
  public static final int rafImage = 2131363194;
  public static final int rafLottieView = 2131363195;
  public static final int raf_tile = 2131363196;
  public static final int range = 2131363197;
  public static final int reason_header_text_view = 2131363198;
  public static final int reason_pick_title_text_view = 2131363199;
  public static final int reason_supporting_text_view = 2131363200;
  /**
   * The ten receive_money_ fields run from 2131363201 to 2131363210. receive_money_amount precedes
   * receive_money_amount_label, and receive_money_security_question precedes its _label partner.
   */
  public static final int receive_money_amount = 2131363201;
  public static final int receive_money_amount_label = 2131363202;
  public static final int receive_money_body = 2131363203;
  public static final int receive_money_confirm_from_to_view = 2131363204;
  public static final int receive_money_error_view = 2131363205;
  public static final int receive_money_header = 2131363206;
  public static final int receive_money_input_view = 2131363207;
  public static final int receive_money_loading_view = 2131363208;
  public static final int receive_money_security_question = 2131363209;
  public static final int receive_money_security_question_label = 2131363210;
  public static final int rect_branch_horizontal = 2131363211;
  public static final int rect_branch_vertical = 2131363212;
  public static final int rect_institute_horizontal = 2131363213;
  public static final int rectangle = 2131363214;
  /**
   * recyclerView at 2131363215, recyclerView_graph, recyclerView_header and recycler_view at
   * 2131363218 differ only in style and suffix. recyclerView and recycler_view are three apart.
   */
  public static final int recyclerView = 2131363215;
  public static final int recyclerView_graph = 2131363216;
  public static final int recyclerView_header = 2131363217;
  public static final int recycler_view = 2131363218;
  public static final int red_dot = 2131363219;
  public static final int redeemable_amount = 2131363220;
  public static final int referralCode = 2131363221;
  public static final int referralCodeLayout = 2131363222;
  public static final int referralCopyImage = 2131363223;
  public static final int referralHeader = 2131363224;
  /**
   * referralInfoBody1 to referralInfoBody3 are not consecutive: Body2Sub and Body2Tooltip sit
   * between Body2 and Body3, so Body1 is 2131363225, Body2 2131363226 and Body3 2131363229. The
   * BodyNumber1 to BodyNumber3 names then take 2131363231 to 2131363233.
   */
  public static final int referralInfoBody1 = 2131363225;
  public static final int referralInfoBody2 = 2131363226;
  public static final int referralInfoBody2Sub = 2131363227;
  public static final int referralInfoBody2Tooltip = 2131363228;
  public static final int referralInfoBody3 = 2131363229;
  public static final int referralInfoBody3Sub = 2131363230;
  public static final int referralInfoBodyNumber1 = 2131363231;
  public static final int referralInfoBodyNumber2 = 2131363232;
  public static final int referralInfoBodyNumber3 = 2131363233;
  public static final int referralTermsDownload = 2131363234;
  public static final int reminderSwitch = 2131363235;
  public static final int remove_image_view = 2131363236;
  /**
   * The four remove_overdraft_confirmation_ fields take 2131363237 to 2131363240. The description
   * field precedes description_2 by the prefix rule.
   */
  public static final int remove_overdraft_confirmation_cta = 2131363237;
  public static final int remove_overdraft_confirmation_description = 2131363238;
  public static final int remove_overdraft_confirmation_description_2 = 2131363239;
  public static final int remove_overdraft_confirmation_header = 2131363240;
  public static final int repeat = 2131363241;
  public static final int request_money_confirm_from_to_view = 2131363242;
  public static final int request_money_error_view = 2131363243;
  public static final int request_money_input_view = 2131363244;
  public static final int request_money_loading_view = 2131363245;
  /**
   * The six reset_access_ fields run from 2131363246 to 2131363251, ending with
   * reset_access_submit_button as 's' is the highest next letter.
   */
  public static final int reset_access_description = 2131363246;
  public static final int reset_access_header = 2131363247;
  public static final int reset_access_icon = 2131363248;
  public static final int reset_access_loading_view = 2131363249;
  public static final int reset_access_password_input_view = 2131363250;
  public static final int reset_access_submit_button = 2131363251;
  public static final int restart = 2131363252;
  public static final int reverse = 2131363253;
  public static final int rewards_row = 2131363254;
  public static final int right = 2131363255;
  public static final int rightButton = 2131363256;
  public static final int right_button = 2131363257;
  public static final int right_icon = 2131363258;
  public static final int right_side = 2131363259;
  public static final int root = 2131363260;
  public static final int root_layout = 2131363261;
  public static final int rounded = 2131363262;
  public static final int save = 2131363263;
  public static final int save_nickname = 2131363264;
  public static final int save_non_transition_alpha = 2131363265;
  public static final int save_overlay_view = 2131363266;
  public static final int scale = 2131363267;
  /**
   * schedulePendingBorderBottom and Top, at 2131363268 and 2131363269, precede the schedule_ names
   * because 'P' is below '_'. scheduledPendingElevation at 2131363275 follows
   * schedule_pending_recycler_view because 'd' (100) is above '_' (95).
   */
  public static final int schedulePendingBorderBottom = 2131363268;
  public static final int schedulePendingBorderTop = 2131363269;
  public static final int schedule_account_selection = 2131363270;
  public static final int schedule_pending_empty_view = 2131363271;
  public static final int schedule_pending_error_view = 2131363272;
  public static final int schedule_pending_loading_view = 2131363273;
  public static final int schedule_pending_recycler_view = 2131363274;
  public static final int scheduledPendingElevation = 2131363275;
  public static final int scheduled_and_pending_tab_layout = 2131363276;
  public static final int scheduled_and_pending_view_pager = 2131363277;
  public static final int scheduled_pending_error_view = 2131363278;
  public static final int scheduled_pending_loading_spinner = 2131363279;
  public static final int screen = 2131363280;
  public static final int scroll = 2131363281;
  public static final int scrollIndicatorDown = 2131363282;
  public static final int scrollIndicatorUp = 2131363283;
  public static final int scrollToBottomButton = 2131363284;
  public static final int scrollView = 2131363285;
  public static final int scrollable = 2131363286;
  /**
   * The seventeen search_ fields take 2131363287 to 2131363303. The four search_results_ names are
   * adjacent, 2131363296 to 2131363299, between search_plate and search_src_text.
   */
  public static final int search_badge = 2131363287;
  public static final int search_bar = 2131363288;
  public static final int search_button = 2131363289;
  public static final int search_close_btn = 2131363290;
  public static final int search_edit_frame = 2131363291;
  public static final int search_field = 2131363292;
  public static final int search_go_btn = 2131363293;
  public static final int search_mag_icon = 2131363294;
  public static final int search_plate = 2131363295;
  public static final int search_results_account_view = 2131363296;
  public static final int search_results_cta_button = 2131363297;
  public static final int search_results_header_view = 2131363298;
  public static final int search_results_recycler_view = 2131363299;
  public static final int search_src_text = 2131363300;
  public static final int search_transactions_header_layout = 2131363301;
  public static final int search_view = 2131363302;
  public static final int search_voice_btn = 2131363303;
  public static final int secondary = 2131363304;
  public static final int secondary_cta_button = 2131363305;
  /**
   * The six secretariat_ fields run from 2131363306 to 2131363311: the four form_ names come
   * before the two internal_ names because 'f' is below 'i'.
   */
  public static final int secretariat_form_guided_text_item = 2131363306;
  public static final int secretariat_form_hint_spinner_item = 2131363307;
  public static final int secretariat_form_labeled_hint_spinner_item = 2131363308;
  public static final int secretariat_form_text_item = 2131363309;
  public static final int secretariat_internal_guided_text_view = 2131363310;
  public static final int secretariat_internal_text_input_field = 2131363311;
  /**
   * The sixteen secure_message_ fields take 2131363312 to 2131363327. secure_message_input,
   * _input_bar and _input_divider hold 2131363317 to 2131363319 by the prefix rule.
   */
  public static final int secure_message_attach = 2131363312;
  public static final int secure_message_attachment_bar = 2131363313;
  public static final int secure_message_divider_topic = 2131363314;
  public static final int secure_message_error_view = 2131363315;
  public static final int secure_message_header = 2131363316;
  public static final int secure_message_input = 2131363317;
  public static final int secure_message_input_bar = 2131363318;
  public static final int secure_message_input_divider = 2131363319;
  public static final int secure_message_list = 2131363320;
  public static final int secure_message_loading_spinner = 2131363321;
  public static final int secure_message_no_message_view = 2131363322;
  public static final int secure_message_select_topic = 2131363323;
  public static final int secure_message_send = 2131363324;
  public static final int secure_message_status_info_view = 2131363325;
  public static final int secure_message_subject = 2131363326;
  public static final int secure_message_topic_group = 2131363327;
  /**
   * The fourteen select_ fields run from 2131363328 to 2131363341, grouped by their second word:
   * contact, dialog, number, payee, phone, radio and reason.
   */
  public static final int select_contact_category_title = 2131363328;
  public static final int select_contact_loading_view = 2131363329;
  public static final int select_contact_recycler_view = 2131363330;
  public static final int select_contact_title_text_view = 2131363331;
  public static final int select_contact_view = 2131363332;
  public static final int select_dialog_listview = 2131363333;
  public static final int select_number_alternate_radio_button = 2131363334;
  public static final int select_number_primary_radio_button = 2131363335;
  public static final int select_number_radio_group = 2131363336;
  public static final int select_payee_recycler_view = 2131363337;
  public static final int select_phone_desc = 2131363338;
  public static final int select_phone_title = 2131363339;
  public static final int select_radio_button = 2131363340;
  public static final int select_reason_text_view = 2131363341;
  public static final int selected = 2131363342;
  /**
   * The four send_money_ fields take 2131363343 to 2131363346 and share the suffixes of the
   * request_money_ fields at 2131363242 to 2131363245, 101 lower in each of the four pairs.
   */
  public static final int send_money_confirm_from_to_view = 2131363343;
  public static final int send_money_error_view = 2131363344;
  public static final int send_money_input_view = 2131363345;
  public static final int send_money_loading_view = 2131363346;
  public static final int separator = 2131363347;
  public static final int separator_view = 2131363348;
  public static final int setDateCTA = 2131363349;
  /**
   * The set_ names fill 2131363350 to 2131363358 in three groups: set_amount_, set_days_ and
   * set_travel_notif_, ordered by 'a', 'd' and 't'.
   */
  public static final int set_amount_body = 2131363350;
  public static final int set_amount_container = 2131363351;
  public static final int set_amount_form_container = 2131363352;
  public static final int set_days_body = 2131363353;
  public static final int set_days_container = 2131363354;
  public static final int set_days_form_container = 2131363355;
  public static final int set_days_header = 2131363356;
  public static final int set_travel_notif_error_view = 2131363357;
  public static final int set_travel_notif_loading_spinner = 2131363358;
  public static final int shadow = 2131363359;
  public static final int shareButton = 2131363360;
  public static final int shortcut = 2131363361;
  public static final int showCustom = 2131363362;
  public static final int showHome = 2131363363;
  public static final int showMoreButton = 2131363364;
  public static final int showTitle = 2131363365;
  public static final int simple_bold_text_header = 2131363366;
  public static final int simple_text_header = 2131363367;
  public static final int sin_number_description = 2131363368;
  public static final int sin_number_form = 2131363369;
  public static final int sin_number_header = 2131363370;
  /**
   * six_months at 2131363371, three_months at 2131363519, twelve_months at 2131363612 and
   * this_month at 2131363492 are numbered by spelling, so their values do not rank the periods
   * they name.
   */
  public static final int six_months = 2131363371;
  public static final int skip = 2131363372;
  public static final int skipCollapsed = 2131363373;
  public static final int slide = 2131363374;
  public static final int smallEmptyGoalParent = 2131363375;
  public static final int smallLabel = 2131363376;
  public static final int small_card = 2131363377;
  public static final int snackbar_action = 2131363378;
  public static final int snackbar_text = 2131363379;
  public static final int snap = 2131363380;
  public static final int snapMargins = 2131363381;
  public static final int software = 2131363382;
  public static final int sortByGroup = 2131363383;
  public static final int space = 2131363384;
  public static final int spacer = 2131363385;
  public static final int spinner_text_view = 2131363386;
  public static final int splash_activate_cards_activate_view = 2131363387;
  public static final int splash_activate_cards_error_view = 2131363388;
  public static final int splash_activate_cards_loading_view = 2131363389;
  public static final int split_action_bar = 2131363390;
  public static final int spread = 2131363391;
  public static final int spread_inside = 2131363392;
  public static final int src_atop = 2131363393;
  public static final int src_in = 2131363394;
  public static final int src_over = 2131363395;
  public static final int standard = 2131363396;
  public static final int start = 2131363397;
  /**
   * The four statements_ fields take 2131363398 to 2131363401; statements_account_selection leads
   * because 'a' is the lowest next letter.
   */
  public static final int statements_account_selection = 2131363398;
  public static final int statements_date_header = 2131363399;
  public static final int statements_loading_spinner = 2131363400;
  public static final int statements_view = 2131363401;
  public static final int stretch = 2131363402;
  public static final int subTitle = 2131363403;
  public static final int sub_header = 2131363404;
  public static final int submenuarrow = 2131363405;
  public static final int submitButton = 2131363406;
  public static final int submit_area = 2131363407;
  public static final int submit_new_authorized_user_cta_button = 2131363408;
  public static final int success_animation = 2131363409;
  public static final int suggested_addresses_container = 2131363410;
  public static final int suggestion_text = 2131363411;
  public static final int suggestion_with_progress = 2131363412;
  public static final int support_divider = 2131363413;
  public static final int support_divider2 = 2131363414;
  public static final int support_divider3 = 2131363415;
  public static final int support_divider4 = 2131363416;
  public static final int support_row_body = 2131363417;
  public static final int support_row_header = 2131363418;
  public static final int support_row_icon = 2131363419;
  public static final int support_row_switch = 2131363420;
  public static final int supportingText1 = 2131363421;
  public static final int supportingText2 = 2131363422;
  public static final int supporting_docs_group = 2131363423;
  public static final int supporting_text = 2131363424;
  public static final int supporting_text_address = 2131363425;
  public static final int supporting_text_info = 2131363426;
  public static final int supporting_text_view = 2131363427;
  public static final int switchDescriptionText = 2131363428;
  public static final int tabLayout = 2131363429;
  public static final int tabMode = 2131363430;
  public static final int tab_layout = 2131363431;
  /**
   * The eight tag_ fields run from 2131363432 to 2131363439; the four tag_accessibility_ names are
   * adjacent at the start, 2131363432 to 2131363435.
   */
  public static final int tag_accessibility_actions = 2131363432;
  public static final int tag_accessibility_clickable_spans = 2131363433;
  public static final int tag_accessibility_heading = 2131363434;
  public static final int tag_accessibility_pane_title = 2131363435;
  public static final int tag_screen_reader_focusable = 2131363436;
  public static final int tag_transition_group = 2131363437;
  public static final int tag_unhandled_key_event_manager = 2131363438;
  public static final int tag_unhandled_key_listeners = 2131363439;
  /**
   * The twelve tax_question_ fields take 2131363440 to 2131363451 in three groups of four,
   * canadian, others and us. Within each group the bare name, _choices, _no and _yes follow, so
   * "no" always sits one below "yes": tax_question_us_no is 2131363450 and tax_question_us_yes is
   * 2131363451.
   */
  public static final int tax_question_canadian = 2131363440;
  public static final int tax_question_canadian_choices = 2131363441;
  public static final int tax_question_canadian_no = 2131363442;
  public static final int tax_question_canadian_yes = 2131363443;
  public static final int tax_question_others = 2131363444;
  public static final int tax_question_others_choices = 2131363445;
  public static final int tax_question_others_no = 2131363446;
  public static final int tax_question_others_yes = 2131363447;
  public static final int tax_question_us = 2131363448;
  public static final int tax_question_us_choices = 2131363449;
  public static final int tax_question_us_no = 2131363450;
  public static final int tax_question_us_yes = 2131363451;
  public static final int teal = 2131363452;
  public static final int temp_mailing_addr_container = 2131363453;
  public static final int terms_conditions = 2131363454;
  public static final int terms_download_label = 2131363455;
  public static final int terms_header = 2131363456;
  public static final int terms_scroll_view = 2131363457;
  public static final int terms_view = 2131363458;
  public static final int test_checkbox_android_button_tint = 2131363459;
  public static final int test_checkbox_app_button_tint = 2131363460;
  /**
   * text at 2131363461 comes before text2 at 2131363462, which comes before textEnd at 2131363463,
   * because '2' (50) is below 'E' (69).
   */
  public static final int text = 2131363461;
  public static final int text2 = 2131363462;
  public static final int textEnd = 2131363463;
  public static final int textInputLayout = 2131363464;
  public static final int textSpacerNoButtons = 2131363465;
  public static final int textSpacerNoTitle = 2131363466;
  public static final int textStart = 2131363467;
  public static final int textSwitcher = 2131363468;
  public static final int textView = 2131363469;
  public static final int textViewOptionalLabel = 2131363470;
  public static final int textViewOptionalValue = 2131363471;
  public static final int textViewSupporting = 2131363472;
  public static final int textViewTitle = 2131363473;
  public static final int textViewUsername = 2131363474;
  public static final int text_country = 2131363475;
  public static final int text_input_end_icon = 2131363476;
  public static final int text_input_layout = 2131363477;
  public static final int text_input_layout_edit_text = 2131363478;
  public static final int text_input_start_icon = 2131363479;
  public static final int text_view_countries_added = 2131363480;
  public static final int text_view_description = 2131363481;
  public static final int text_view_no_data = 2131363482;
  public static final int text_view_pending_description = 2131363483;
  public static final int text_view_question = 2131363484;
  public static final int text_view_supporting = 2131363485;
  public static final int text_view_tin_country = 2131363486;
  public static final int text_view_tin_provided = 2131363487;
  public static final int text_view_title = 2131363488;
  /**
   * The three textinput_ fields, 2131363489 to 2131363491, follow every text_ name, such as
   * text_input_layout at 2131363477, because after "text", 'i' is above '_'.
   */
  public static final int textinput_counter = 2131363489;
  public static final int textinput_error = 2131363490;
  public static final int textinput_helper_text = 2131363491;
  public static final int this_month = 2131363492;
  /**
   * The 25 thread_content_ fields take 2131363493 to 2131363517.
   * thread_content_attachment_more_cta precedes the attachments_ names because after "attachment",
   * '_' is below 's'.
   */
  public static final int thread_content_attachment_more_cta = 2131363493;
  public static final int thread_content_attachments_rest = 2131363494;
  public static final int thread_content_attachments_three = 2131363495;
  public static final int thread_content_card_view = 2131363496;
  public static final int thread_content_card_view_content = 2131363497;
  public static final int thread_content_dispute_amount = 2131363498;
  public static final int thread_content_dispute_date = 2131363499;
  public static final int thread_content_dispute_item = 2131363500;
  public static final int thread_content_dispute_msg = 2131363501;
  public static final int thread_content_dispute_status = 2131363502;
  public static final int thread_content_dispute_time = 2131363503;
  /**
   * The ten thread_content_label_ fields sort by the spelled number: five at 2131363504, four, one
   * at 2131363508, three, two at 2131363512, each followed by its _value partner one higher. So
   * "one" is not the lowest, and the label for a count cannot be found by adding it to a base.
   */
  public static final int thread_content_label_five = 2131363504;
  public static final int thread_content_label_five_value = 2131363505;
  public static final int thread_content_label_four = 2131363506;
  public static final int thread_content_label_four_value = 2131363507;
  public static final int thread_content_label_one = 2131363508;
  public static final int thread_content_label_one_value = 2131363509;
  public static final int thread_content_label_three = 2131363510;
  public static final int thread_content_label_three_value = 2131363511;
  public static final int thread_content_label_two = 2131363512;
  public static final int thread_content_label_two_value = 2131363513;
  public static final int thread_content_timestamp = 2131363514;
  public static final int thread_content_title = 2131363515;
  public static final int thread_content_tv = 2131363516;
  public static final int thread_content_view_attachment = 2131363517;
  public static final int thread_profile_image = 2131363518;
  public static final int three_months = 2131363519;
  public static final int time = 2131363520;
  /**
   * The four timeout_ fields take 2131363521 to 2131363524; the four tin_ fields follow at
   * 2131363525 to 2131363528 because 'm' in "timeout" is below 'n' in "tin".
   */
  public static final int timeout_body = 2131363521;
  public static final int timeout_cta = 2131363522;
  public static final int timeout_header = 2131363523;
  public static final int timeout_time = 2131363524;
  public static final int tin_entry_body_text = 2131363525;
  public static final int tin_entry_header_text = 2131363526;
  public static final int tin_form_recycler_view = 2131363527;
  public static final int tin_later_text_view = 2131363528;
  public static final int title = 2131363529;
  public static final int titleDividerNoCustom = 2131363530;
  public static final int title_template = 2131363531;
  public static final int title_text = 2131363532;
  public static final int title_text_view = 2131363533;
  public static final int tnc_Interstitial_loading_view = 2131363534;
  public static final int tnc_Interstitial_view = 2131363535;
  public static final int to_account_group = 2131363536;
  public static final int toggle_image_view = 2131363537;
  public static final int toggle_single_text_view = 2131363538;
  public static final int toggle_sub_text_view = 2131363539;
  public static final int toggle_switch = 2131363540;
  public static final int toggle_text_view = 2131363541;
  public static final int toolbar_bottom = 2131363542;
  /**
   * tooltip_dismiss_button at 2131363543 and tooltip_message at 2131363544 come before
   * tootltip_title at 2131363545 because at the fourth letter 'l' is below 't'. The names stand as
   * declared, so code must use each spelling exactly.
   */
  public static final int tooltip_dismiss_button = 2131363543;
  public static final int tooltip_message = 2131363544;
  public static final int tootltip_title = 2131363545;
  public static final int top = 2131363546;
  public static final int topLine = 2131363547;
  public static final int topPanel = 2131363548;
  /**
   * The eleven topic_ fields run from 2131363549 to 2131363559. topic_account_selection_spinner
   * leads because 'a' is below 's', and the ten topic_selection_ names follow.
   */
  public static final int topic_account_selection_spinner = 2131363549;
  public static final int topic_selection_account_selection = 2131363550;
  public static final int topic_selection_bottom_space = 2131363551;
  public static final int topic_selection_cta_button = 2131363552;
  public static final int topic_selection_error_view = 2131363553;
  public static final int topic_selection_list_parent = 2131363554;
  public static final int topic_selection_loading_spinner = 2131363555;
  public static final int topic_selection_radio_group = 2131363556;
  public static final int topic_selection_select_account_cta = 2131363557;
  public static final int topic_selection_select_account_label = 2131363558;
  public static final int topic_selection_selected_account_view = 2131363559;
  public static final int tos_header = 2131363560;
  public static final int tos_input_container = 2131363561;
  public static final int tos_terms_container = 2131363562;
  public static final int total_points = 2131363563;
  public static final int total_spending_amount = 2131363564;
  public static final int touch_outside = 2131363565;
  /**
   * transactionDescription at 2131363566 through transactionTypeInfo at 2131363570 come before
   * transaction_container at 2131363571 because capitals sort below '_'.
   */
  public static final int transactionDescription = 2131363566;
  public static final int transactionIcon = 2131363567;
  public static final int transactionLocation = 2131363568;
  public static final int transactionTimeText = 2131363569;
  public static final int transactionTypeInfo = 2131363570;
  public static final int transaction_container = 2131363571;
  /**
   * The eight transaction_item_ fields, 2131363572 to 2131363579, come before the five
   * transaction_view_ fields, 2131363580 to 2131363584, because 'i' is below 'v'.
   */
  public static final int transaction_item_amount = 2131363572;
  public static final int transaction_item_amount_redeemed = 2131363573;
  public static final int transaction_item_checkbox = 2131363574;
  public static final int transaction_item_description1 = 2131363575;
  public static final int transaction_item_description2 = 2131363576;
  public static final int transaction_item_description_container = 2131363577;
  public static final int transaction_item_image = 2131363578;
  public static final int transaction_item_name = 2131363579;
  public static final int transaction_view_amount = 2131363580;
  public static final int transaction_view_icon = 2131363581;
  public static final int transaction_view_next_scheduled_date = 2131363582;
  public static final int transaction_view_subtitle = 2131363583;
  public static final int transaction_view_title = 2131363584;
  /**
   * transactions_right_side_container holds 2131363587, while transactionsToolbar and
   * transactionsTypeTextView, declared below, hold 2131363585 and 2131363586. The values follow
   * character order, in which 'T' (84) is below '_' (95), not the declaration order, so the number
   * for the next declared line is not the previous one plus one.
   */
  public static final int transactions_right_side_container = 2131363587;
  public static final int transactions_right_side_inner_container = 2131363588;
  public static final int transactions_search_container = 2131363589;
  /**
   * transactionsToolbar at 2131363585 and transactionsTypeTextView at 2131363586 are the two
   * lowest of the transactions names, being the only ones with a capital after "transactions".
   */
  public static final int transactionsToolbar = 2131363585;
  public static final int transactionsTypeTextView = 2131363586;
  /**
   * The five transfer_from_to_ fields take 2131363590 to 2131363594, one above
   * transactions_search_container at 2131363589, as 'f' in "transfer" is above 'c' in
   * "transactions".
   */
  public static final int transfer_from_to_account_data_view = 2131363590;
  public static final int transfer_from_to_view_from_label = 2131363591;
  public static final int transfer_from_to_view_to_details = 2131363592;
  public static final int transfer_from_to_view_to_label = 2131363593;
  public static final int transfer_from_to_view_to_name = 2131363594;
  /**
   * The five transition_ fields run from 2131363595 to 2131363599 in letter order: current_scene,
   * layout_save, position, scene_layoutid_cache, transform.
   */
  public static final int transition_current_scene = 2131363595;
  public static final int transition_layout_save = 2131363596;
  public static final int transition_position = 2131363597;
  public static final int transition_scene_layoutid_cache = 2131363598;
  public static final int transition_transform = 2131363599;
  public static final int travelDetailsLabel = 2131363600;
  public static final int travellingDatesLabel = 2131363601;
  public static final int triangle = 2131363602;
  public static final int tutorial_row = 2131363603;
  /**
   * The four tutorial_tooltip_ fields take 2131363604 to 2131363607, directly after tutorial_row
   * at 2131363603, because 'r' is below 't'.
   */
  public static final int tutorial_tooltip_close = 2131363604;
  public static final int tutorial_tooltip_description = 2131363605;
  public static final int tutorial_tooltip_image = 2131363606;
  public static final int tutorial_tooltip_title = 2131363607;
  /**
   * The four tv_ fields hold 2131363608 to 2131363611, content, dismiss, skip and title, and
   * twelve_months follows at 2131363612 because 'v' is below 'w'.
   */
  public static final int tv_content = 2131363608;
  public static final int tv_dismiss = 2131363609;
  public static final int tv_skip = 2131363610;
  public static final int tv_title = 2131363611;
  public static final int twelve_months = 2131363612;
  public static final int unchecked = 2131363613;
  public static final int unenroll_view = 2131363614;
  public static final int uniform = 2131363615;
  public static final int unlabeled = 2131363616;
  public static final int up = 2131363617;
  public static final int upsell = 2131363618;
  public static final int upsellImg = 2131363619;
  public static final int upsellLink = 2131363620;
  public static final int upsellTitle = 2131363621;
  public static final int url_button = 2131363622;
  public static final int us_tin_number = 2131363623;
  public static final int useLogo = 2131363624;
  /**
   * The nine user_account_error_ fields run from 2131363625 to 2131363633, then
   * user_addresses_container at 2131363634, because after "user_a", 'c' is below 'd'.
   */
  public static final int user_account_error_close_button = 2131363625;
  public static final int user_account_error_cta_button = 2131363626;
  public static final int user_account_error_loading_spinner = 2131363627;
  public static final int user_account_error_locked_account_container = 2131363628;
  public static final int user_account_error_recover_username = 2131363629;
  public static final int user_account_error_reset_password = 2131363630;
  public static final int user_account_error_secondary_cta = 2131363631;
  public static final int user_account_error_subtitle = 2131363632;
  public static final int user_account_error_title = 2131363633;
  public static final int user_addresses_container = 2131363634;
  /**
   * The seven user_support_ fields take 2131363635 to 2131363641. user_support_edit_fab at
   * 2131363635 precedes user_support_edit_fab_close and user_support_edit_fab_space by the prefix
   * rule.
   */
  public static final int user_support_edit_fab = 2131363635;
  public static final int user_support_edit_fab_close = 2131363636;
  public static final int user_support_edit_fab_space = 2131363637;
  public static final int user_support_error_view = 2131363638;
  public static final int user_support_loading_spinner = 2131363639;
  public static final int user_support_tab_layout = 2131363640;
  public static final int user_support_view_pager = 2131363641;
  public static final int validation_image_view = 2131363642;
  public static final int validation_text = 2131363643;
  public static final int verify_amount_form_recycler_view = 2131363644;
  /**
   * The eight verify_cheques_address_ fields hold 2131363645 to 2131363652. Against the
   * lost_damaged_address_ field with the same suffix each is 869 higher for body, but that gap
   * shifts for later suffixes because lost_damaged_address_ has two extra names, container and
   * footnote.
   */
  public static final int verify_cheques_address_body = 2131363645;
  public static final int verify_cheques_address_change_button = 2131363646;
  public static final int verify_cheques_address_cta = 2131363647;
  public static final int verify_cheques_address_error_view = 2131363648;
  public static final int verify_cheques_address_header = 2131363649;
  public static final int verify_cheques_address_loading_spinner = 2131363650;
  public static final int verify_cheques_address_mailing = 2131363651;
  public static final int verify_cheques_address_supporting = 2131363652;
  /**
   * The six verify_external_account_ fields take 2131363653 to 2131363658;
   * verify_external_account_linked_label precedes _name and _number because 'l' is below 'n'.
   */
  public static final int verify_external_account_body = 2131363653;
  public static final int verify_external_account_cta_button = 2131363654;
  public static final int verify_external_account_header = 2131363655;
  public static final int verify_external_account_linked_label = 2131363656;
  public static final int verify_external_account_name = 2131363657;
  public static final int verify_external_account_number = 2131363658;
  public static final int version_header = 2131363659;
  public static final int version_value = 2131363660;
  public static final int view2 = 2131363661;
  public static final int viewPager = 2131363662;
  public static final int view_body = 2131363663;
  public static final int view_button_whitespace = 2131363664;
  /**
   * The six view_dashboard_card_large_upsell_layout_ fields run from 2131363665 to 2131363670,
   * cta1 and cta2 first, then description, divider, icon and title.
   */
  public static final int view_dashboard_card_large_upsell_layout_cta1 = 2131363665;
  public static final int view_dashboard_card_large_upsell_layout_cta2 = 2131363666;
  public static final int view_dashboard_card_large_upsell_layout_description = 2131363667;
  public static final int view_dashboard_card_large_upsell_layout_divider = 2131363668;
  public static final int view_dashboard_card_large_upsell_layout_icon = 2131363669;
  public static final int view_dashboard_card_large_upsell_layout_title = 2131363670;
  public static final int view_offset_helper = 2131363671;
  public static final int view_schedule_pending_list_header_title = 2131363672;
  public static final int view_schedule_pending_list_transaction = 2131363673;
  public static final int visible = 2131363674;
  /**
   * visible at 2131363674 precedes visible_removing_fragment_view_tag at 2131363675 by the prefix
   * rule.
   */
  public static final int visible_removing_fragment_view_tag = 2131363675;
  public static final int webview = 2131363676;
  public static final int week_toggle = 2131363677;
  public static final int wide = 2131363678;
  public static final int withText = 2131363679;
  public static final int wrap = 2131363680;
  /**
   * wrap_content holds the highest value, 2131363681, directly after wrap. It leaves 16,119,966
   * below Integer.MAX_VALUE (2147483647), so adding an offset larger than that to it in int
   * arithmetic would overflow to a negative number.
   */
  public static final int wrap_content = 2131363681;
}
