/*
 * Turns an ErrorState into a set of string resource ids for a single-button error screen, then
 * launches UserAccountSingleButtonErrorActivity with them, either plainly or for a result. Each
 * entry point ends in Navigator.startActivity or startActivityForResult. This includes the static
 * helpers on ErrorStates, the Navigator statics and Companion. Those two methods sample
 * connectivity, call buildErrorState and pass the resulting ErrorStateData to the activity's
 * createIntent. Variants that take an int defaults mask swap shouldLogUserOut, the analytics data
 * and the self-serve name for false or null when the matching bits are set. ErrorStateData carries
 * everything through a Parcel by position, so its write order and read order must stay in step.
 */
package app.errorstate;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.pcfinancial.bank.R;

import app.analytics.ScreenAppearAnalyticsData;

import com.garvolia.phoenix.common.states.UserAccountSingleButtonErrorActivity;

import java.util.Objects;

/**
 * Holds no instance state; INSTANCE exists only as a receiver for the helpers that take an
 * ErrorStates first argument, and those helpers ignore it and use Navigator.INSTANCE instead.
 */
public final class ErrorStates {

  /**
   * Enum specifying all possible {@code ErrorState}s.
   */
  public enum ErrorState {

    /**
     * Constants travel inside a Parcel by ordinal, so their order is part of that format;
     * inserting or moving one changes what an already written ErrorStateData decodes to.
     */
    ACCESS_RESTRICTED,

    LOCKED_CARD,

    LOCKED_ATTEMPTS_CALL_US,

    /**
     * One of only two states that also get a second button text; the other is
     * INTERAC_AUTHENTICATION_LOCKED.
     */
    LOCKED_RECOVER,

    BLOCKED,

    INFO_MISMATCH,

    CREDIT_LIMIT_INCREASE_CALL_US,

    FAILED_CARD_GUARD,

    CBR_PENDING,

    FAIL_VERIFY_EFT,

    ABP_PENDING_CLAIM,

    /**
     * No switch case in buildErrorState names this constant, so it reaches the default branch;
     * setNoInternetState also assigns it in place of ENTITLEMENT_GENERIC_BLOCK when there is no
     * network.
     */
    NO_INTERNET,

    ENTITLEMENT_GENERIC_BLOCK,

    ENTITLEMENT_COMMON_BLOCK,

    ENTITLEMENT_CARD_ACTIVATE_BLOCK,

    ENTITLEMENT_AUTH_USER_BLOCK,

    ENTITLEMENT_CREDIT_LIMIT_BLOCK,

    ENTITLEMENT_ABP_OVER_ALLOWABLE_AGE_BLOCK,

    ENTITLEMENT_ABP_RECENT_UNENROLL_BLOCK,

    ENTITLEMENT_CONVENIENCE_CHEQUE_BLOCK,

    ENTITLEMENT_CBR_BLOCK,

    EMAIL_UNVERIFIED,

    INTERAC_DEEP_LINK_PHX_ADDITIONAL,
    /**
     * Shares every text with INTERAC_DEEP_LINK_PCMC_FULFILL; only the stored errorState tells the
     * two apart.
     */
    INTERAC_DEEP_LINK_PCMC_RECEIVE,
    INTERAC_DEEP_LINK_PCMC_FULFILL,
    INTERAC_AUTHENTICATION_LOCKED,
    INTERAC_DEEP_LINK_SEND_OWN_ACCOUNT,

    RECENT_OD_LIMIT_INCREASE_BLOCK,

    OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_ADD,

    OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_DELETE,

    BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT,

    /** e-Transfer switched off for the customer (registered, enabled "0"). */
    INTERAC_UNAVAILABLE,
  }

  /**
   * Points at the same object as Navigator.INSTANCE; Navigator's static methods and Companion
   * reach the navigator through this field.
   */
  public static final Navigator instance = Navigator.INSTANCE;

  /** The instance that callers pass to the static helpers below. */
  public static final ErrorStates INSTANCE = new ErrorStates();

  /** Opens the error page for errorState with no log-out and no analytics. */
  public static void startErrorActivity(@NonNull Context context, @NonNull ErrorState errorState) {
    // Gives the same ErrorStateData as the defaults variant called with mask 28 (4|8|16), which
    // forces the flag false and both analytics values null.
    Navigator.startErrorActivity(context, errorState, false, null, null);
  }

  /**
   * The call with defaults: bit 2 of defaults leaves shouldLogUserOut false, bit 3 the analytics
   * data null and bit 4 the self-serve name null.
   */
  public static void startErrorActivity$default(ErrorStates errorStates, @NonNull Context context,
      @NonNull ErrorState errorState, boolean shouldLogUserOut,
      @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
      int defaults) {
    // The errorStates argument is not used. Example: defaults = 8 keeps shouldLogUserOut and the
    // self-serve name as passed but drops analyticsData.
    Navigator.startErrorActivity$default(Navigator.INSTANCE, context, errorState, shouldLogUserOut,
        analyticsData, analyticsSelfserveName, defaults);
  }

  /**
   * A helper which can be used to create instance of {@code ErrorState}
   * and start {@code UserAccountSingleButtonErrorActivity}.
   *
   * <p>NOTE: {@code UserAccountSingleButtonErrorActivity} MUST be added in AndroidManifest when
   * it is used.
   */
  public static final class Navigator {

    /**
     * Builds an Error state and starts @{@link UserAccountSingleButtonErrorActivity} using the
     * context provided.
     *
     * @param context        Is used to start {@code UserAccountSingleButtonErrorActivity}..
     * @param errorState     The {@code ErrorState}.
     * @param shouldLogUserOut has to be true if the user has to be logged out.
     * @param analyticsData  optional analytics data for the error screen
     * @param analyticsSelfserveName provides value for entry point user takes to get on a error state
     */
    public static void startErrorActivity(@NonNull Context context,
        @NonNull ErrorState errorState,
        boolean shouldLogUserOut,
        @Nullable ScreenAppearAnalyticsData analyticsData,
        @Nullable String analyticsSelfserveName) {

      // Connectivity is read inside startActivity at call time, so the screen built depends on the
      // network state at this moment, not when the error arose.
      instance.startActivity(context, errorState, shouldLogUserOut, analyticsData, analyticsSelfserveName);
    }

    /**
     * Builds an Error state and starts @{@link UserAccountSingleButtonErrorActivity} using the
     * context provided.
     * This also allows to set a request code for to obtain the result.
     *
     * @param activity       Is used to start {@code UserAccountSingleButtonErrorActivity}..
     * @param errorState     The {@code ErrorState}.
     * @param shouldLogUserOut has to be true if the user has to be logged out.
     * @param requestCode    This code is used to identify the intent result.
     * @param analyticsData  optional analytics data for the error screen
     * @param analyticsSelfserveName provides value for entry point user takes to get on a error state
     */
    public static void startErrorActivityForResult(@NonNull Activity activity,
        @NonNull ErrorState errorState,
        boolean shouldLogUserOut,
        int requestCode,
        @Nullable ScreenAppearAnalyticsData analyticsData,
        @Nullable String analyticsSelfserveName) {

      // requestCode goes unchanged to Activity.startActivityForResult, so the calling activity
      // gets it back with the result.
      instance.startActivityForResult(activity, errorState, shouldLogUserOut, requestCode,
          analyticsData, analyticsSelfserveName);
    }

    /**
     * Private, so INSTANCE is the only Navigator; it has no fields, so it carries nothing between
     * calls.
     */
    private Navigator() {
    }

    /**
     * The navigator every static path in this file ends up calling.
     */
    public static final Navigator INSTANCE = new Navigator();

    /**
     * The call with defaults: bit 2 of defaults leaves shouldLogUserOut false, bit 3 the analytics
     * data null and bit 4 the self-serve name null.
     */
    public static void startErrorActivity$default(Navigator navigator, @NonNull Context context,
        @NonNull ErrorState errorState, boolean shouldLogUserOut,
        @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
        int defaults) {
      // A set bit can only force false or null, never supply a value. Example: defaults = 20
      // (4|16): 20 & 4 = 4, so the flag is false whatever was passed; 20 & 8 = 0 keeps
      // analyticsData; 20 & 16 = 16 makes the self-serve name null.
      navigator.startActivity(context, errorState, (defaults & 4) == 0 && shouldLogUserOut,
          (defaults & 8) != 0 ? null : analyticsData,
          (defaults & 16) != 0 ? null : analyticsSelfserveName);
    }

    /**
     * Despite its name this overload applies the defaults mask exactly like
     * startErrorActivity$default; the five-argument overload is the one without a mask.
     */
    public static void startErrorActivity(Navigator navigator, @NonNull Context context,
        @NonNull ErrorState errorState, boolean shouldLogUserOut,
        @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
        int defaults) {
      startErrorActivity$default(navigator, context, errorState, shouldLogUserOut, analyticsData,
          analyticsSelfserveName, defaults);
    }

    /**
     * The call with defaults: bit 2 leaves shouldLogUserOut false, bit 4 the analytics data null
     * and bit 5 the self-serve name null.
     */
    public static void startErrorActivityForResult$default(Navigator navigator,
        @NonNull Activity activity, @NonNull ErrorState errorState, boolean shouldLogUserOut,
        int requestCode, @Nullable ScreenAppearAnalyticsData analyticsData,
        @Nullable String analyticsSelfserveName, int defaults) {
      // The masks shift because requestCode sits before the analytics arguments: 4 clears the
      // flag, 16 the analytics data, 32 the name, and 8 is never checked since requestCode has no
      // default. Example: defaults = 48 keeps shouldLogUserOut and nulls both analytics values.
      navigator.startActivityForResult(activity, errorState, (defaults & 4) == 0 && shouldLogUserOut,
          requestCode, (defaults & 16) != 0 ? null : analyticsData,
          (defaults & 32) != 0 ? null : analyticsSelfserveName);
    }

    /**
     * Package-private worker behind every plain launch; the network check runs once, here, and its
     * result is frozen into the data the screen receives.
     */
    void startActivity(@NonNull Context context,
        @NonNull ErrorState errorState, boolean shouldLogUserOut,
        @Nullable ScreenAppearAnalyticsData screenAppearAnalyticsData,
        @Nullable String analyticsSelfserveName) {
      // buildErrorState runs fully before the activity is started, so any exception from it means
      // no screen is opened.
      context.startActivity(UserAccountSingleButtonErrorActivity.createIntent(context,
          buildErrorState(errorState, shouldLogUserOut,
          hasActiveNetwork(context), screenAppearAnalyticsData, analyticsSelfserveName)));
    }

    void startActivityForResult(@NonNull Activity activity,
        @NonNull ErrorState errorState, boolean shouldLogUserOut, int requestCode,
        @Nullable ScreenAppearAnalyticsData screenAppearAnalyticsData,
        @Nullable String analyticsSelfserveName) {
      // Same build as startActivity, but the Activity itself serves as the context for both the
      // network check and the intent.
      activity.startActivityForResult(UserAccountSingleButtonErrorActivity.createIntent(activity,
          buildErrorState(errorState, shouldLogUserOut,
              hasActiveNetwork(activity), screenAppearAnalyticsData, analyticsSelfserveName)), requestCode);
    }

    /**
     * Reports whether the platform lists an active network; it does not test whether any server
     * can be reached.
     */
    public final boolean hasActiveNetwork(@NonNull Context context) {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      // A missing ConnectivityManager short-circuits to null, so the result is false rather than a
      // NullPointerException.
      return (connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null) !=
          null;
    }

    /**
     * Starts from all-zero data holding the requested state, copies in non-null analytics values,
     * lets the switch fill the text ids, and sets the log-out flag last. Example: (BLOCKED, true,
     * false, null, null) gives title, body1, refNum and buttonText1 from the BLOCKED texts, body2
     * and buttonText2 left at 0, errorState BLOCKED and shouldLogUserOut true; hasInternet has no
     * effect there.
     */
    @NonNull
    public final ErrorStateData buildErrorState(@NonNull ErrorState errorState,
        /* if true, the user will be logged out */
        boolean shouldLogUserOut, boolean hasInternet,
        @Nullable ScreenAppearAnalyticsData screenAppearAnalyticsData,
        @Nullable String analyticsSelfserveName) {

      // Zeros, false and the two nulls are placeholders; the switch fills the texts and the flag
      // is overwritten after it.
      ErrorStateData errorStateData = new ErrorStateData(0,
          0, 0, 0, 0, 0, false, errorState, null, null);

      // A null argument leaves the constructor's null in place, so analytics stay optional.
      if (screenAppearAnalyticsData != null) {
        errorStateData.screenAppearAnalyticsData = screenAppearAnalyticsData;
      }

      if (analyticsSelfserveName != null) {
        errorStateData.analyticsSelfserveName = analyticsSelfserveName;
      }

      // errorState must be non-null, since a switch on a null enum throws NullPointerException.
      switch (errorState) {

        case ACCESS_RESTRICTED:
          errorStateData.title = R.string.er_01_0001_title;
          errorStateData.body1 = R.string.er_01_0001_body_1;
          errorStateData.body2 = R.string.er_01_0001_body_2;
          errorStateData.refNum = R.string.er_01_0001_rn;
          errorStateData.buttonText1 = R.string.er_01_0001_cta;
          break;

        // Borrows the button text of ACCESS_RESTRICTED and sets no refNum, which stays 0.
        case LOCKED_CARD:
          errorStateData.title = R.string.locked_card_dashboard_header;
          errorStateData.body1 = R.string.locked_card_dashboard_body_1;
          errorStateData.body2 = R.string.locked_card_dashboard_body_2;
          errorStateData.buttonText1 = R.string.er_01_0001_cta;
          break;

        case LOCKED_ATTEMPTS_CALL_US:
          errorStateData.title = R.string.er_01_0007_title;
          errorStateData.body1 = R.string.er_01_0007_body;
          errorStateData.body2 = R.string.er_01_0007_body_2;
          errorStateData.refNum = R.string.er_01_0007_rn;
          errorStateData.buttonText1 = R.string.er_01_0007_cta;
          break;

        // Takes body1 from a different resource group than the other four texts.
        case LOCKED_RECOVER:
          errorStateData.title = R.string.er_94_0001_title;
          errorStateData.body1 = R.string.er_94_0001_body_1;
          errorStateData.body2 = R.string.er_94_0002_body_2;
          errorStateData.refNum = R.string.er_94_0002_rn;
          errorStateData.buttonText1 = R.string.er_94_0002_cta_1;
          errorStateData.buttonText2 = R.string.er_94_0002_cta_2;
          break;

        case BLOCKED:
          errorStateData.title = R.string.er_02_0002_title;
          errorStateData.body1 = R.string.er_02_0002_body;
          errorStateData.refNum = R.string.er_02_0002_rn;
          errorStateData.buttonText1 = R.string.er_02_0002_cta;
          break;

        case INFO_MISMATCH:
          errorStateData.title = R.string.er_08_0004_title;
          errorStateData.body1 = R.string.er_08_0004_body;
          errorStateData.refNum = R.string.er_08_0004_rn;
          errorStateData.buttonText1 = R.string.er_08_0004_cta;
          break;

        case CREDIT_LIMIT_INCREASE_CALL_US:
          errorStateData.title = R.string.er_10_0003_title;
          errorStateData.body1 = R.string.er_10_0003_body_1;
          errorStateData.body2 = R.string.er_10_0003_body_2;
          errorStateData.refNum = R.string.er_10_0003_rn;
          errorStateData.buttonText1 = R.string.er_10_0003_cta;
          break;

        case FAILED_CARD_GUARD:
          errorStateData.title = R.string.er_11_019_title;
          errorStateData.body1 = R.string.er_11_019_body_1;
          errorStateData.body2 = R.string.er_11_019_body_2;
          errorStateData.refNum = R.string.er_11_019_rn;
          errorStateData.buttonText1 = R.string.er_11_019_cta;
          break;

        case CBR_PENDING:
          errorStateData.title = R.string.er_13_005_title;
          errorStateData.body1 = R.string.er_13_005_body;
          errorStateData.refNum = R.string.er_13_005_rn;
          errorStateData.buttonText1 = R.string.er_13_005_cta;
          break;

        case FAIL_VERIFY_EFT:
          errorStateData.title = R.string.er_13_002_title;
          errorStateData.body1 = R.string.er_13_002_body;
          errorStateData.refNum = R.string.er_13_002_rn;
          errorStateData.buttonText1 = R.string.er_13_002_cta;
          break;

        case ABP_PENDING_CLAIM:
          errorStateData.title = R.string.balance_protection_pending_claim_header;
          errorStateData.body1 = R.string.balance_protection_pending_claim_body_1;
          errorStateData.body2 = R.string.balance_protection_pending_claim_body_2;
          errorStateData.buttonText1 = R.string.balance_protection_pending_claim_cta;
          break;

        // The only case that reads hasInternet.
        case ENTITLEMENT_GENERIC_BLOCK:
          if (hasInternet) {
            errorStateData.title = R.string.ent_generic_title;
            errorStateData.body1 = R.string.ent_generic_body_1;
            errorStateData.body2 = R.string.ent_generic_body_2;
            errorStateData.refNum = R.string.ent_generic_rn;
            errorStateData.buttonText1 = R.string.ent_generic_cta;
          } else {
            // Offline, this also rewrites errorState to NO_INTERNET, so the returned data no
            // longer names ENTITLEMENT_GENERIC_BLOCK.
            setNoInternetState(errorStateData);
          }
          break;

        case ENTITLEMENT_COMMON_BLOCK:
          errorStateData.title = R.string.ent_block_title;
          errorStateData.body1 = R.string.ent_block_body_1;
          errorStateData.body2 = R.string.ent_block_body_2;
          errorStateData.refNum = R.string.ent_block_rn;
          errorStateData.buttonText1 = R.string.ent_block_cta;
          break;

        case ENTITLEMENT_CARD_ACTIVATE_BLOCK:
          errorStateData.title = R.string.ent_activate_title;
          errorStateData.body1 = R.string.ent_activate_body;
          errorStateData.refNum = R.string.ent_activate_rn;
          errorStateData.buttonText1 = R.string.ent_activate_cta;
          break;

        case ENTITLEMENT_AUTH_USER_BLOCK:
          errorStateData.title = R.string.ent_auth1_title;
          errorStateData.body1 = R.string.ent_auth1_body;
          errorStateData.refNum = R.string.ent_auth1_rn;
          errorStateData.buttonText1 = R.string.ent_auth1_cta;
          break;

        case ENTITLEMENT_CREDIT_LIMIT_BLOCK:
          errorStateData.title = R.string.ent_cl1_title;
          errorStateData.body1 = R.string.ent_cl1_body_1;
          errorStateData.body2 = R.string.ent_cl1_body_2;
          errorStateData.refNum = R.string.ent_cl1_rn;
          errorStateData.buttonText1 = R.string.ent_cl1_cta;
          break;

        case ENTITLEMENT_ABP_OVER_ALLOWABLE_AGE_BLOCK:
          errorStateData.title = R.string.ent_abp1_title;
          errorStateData.body1 = R.string.ent_abp1_body;
          errorStateData.refNum = R.string.ent_abp1_rn;
          errorStateData.buttonText1 = R.string.ent_abp1_cta;
          break;

        case ENTITLEMENT_ABP_RECENT_UNENROLL_BLOCK:
          errorStateData.title = R.string.ent_abp2_title;
          errorStateData.body1 = R.string.ent_abp2_body;
          errorStateData.refNum = R.string.ent_abp2_rn;
          errorStateData.buttonText1 = R.string.ent_abp2_cta;
          break;

        case ENTITLEMENT_CONVENIENCE_CHEQUE_BLOCK:
          errorStateData.title = R.string.ent_cvchq1_title;
          errorStateData.body1 = R.string.ent_cvchq1_body_1;
          errorStateData.body2 = R.string.ent_cvchq1_body_2;
          errorStateData.refNum = R.string.ent_cvchq1_rn;
          errorStateData.buttonText1 = R.string.ent_cvchq1_cta;
          break;

        case ENTITLEMENT_CBR_BLOCK:
          errorStateData.title = R.string.ent_cbr1_title;
          errorStateData.body1 = R.string.ent_cbr1_body;
          errorStateData.refNum = R.string.ent_cbr1_rn;
          errorStateData.buttonText1 = R.string.ent_cbr1_cta;
          break;

        case EMAIL_UNVERIFIED:
          errorStateData.title = R.string.er_22_003_title;
          errorStateData.body1 = R.string.er_22_003_body_1;
          errorStateData.body2 = R.string.er_22_003_body_2;
          errorStateData.refNum = R.string.er_22_003_rn;
          errorStateData.buttonText1 = R.string.er_22_003_cta;
          break;

        case INTERAC_DEEP_LINK_PHX_ADDITIONAL:
          errorStateData.title = R.string.er_11_007_title;
          errorStateData.body1 = R.string.er_11_007_body;
          errorStateData.buttonText1 = R.string.er_11_007_cta;
          break;

        // Both deep-link kinds fall through to the same texts, with no refNum.
        case INTERAC_DEEP_LINK_PCMC_RECEIVE:
        case INTERAC_DEEP_LINK_PCMC_FULFILL:
          errorStateData.title = R.string.er_11_021_title;
          errorStateData.body1 = R.string.er_11_021_body;
          errorStateData.buttonText1 = R.string.er_11_021_cta;
          break;

        case INTERAC_AUTHENTICATION_LOCKED:
          errorStateData.title = R.string.er_11_006_header;
          errorStateData.body1 = R.string.er_11_006_body;
          errorStateData.buttonText1 = R.string.er_11_006_cta_ok;
          errorStateData.buttonText2 = R.string.er_11_006_cta_request_money;
          break;

        case INTERAC_DEEP_LINK_SEND_OWN_ACCOUNT:
          errorStateData.title = R.string.er_11_009_header;
          errorStateData.body1 = R.string.er_11_009_body;
          errorStateData.refNum = R.string.er_11_009_rn;
          errorStateData.buttonText1 = R.string.er_11_009_cta;
          break;

        case RECENT_OD_LIMIT_INCREASE_BLOCK:
          errorStateData.title = R.string.er_44_01_004_title;
          errorStateData.body1 = R.string.er_44_01_004_body;
          errorStateData.refNum = R.string.er_44_01_004_rn;
          errorStateData.buttonText1 = R.string.er_44_01_004_cta;
          break;

        case OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_ADD:
          errorStateData.title = R.string.er_44_01_005_title;
          errorStateData.body1 = R.string.er_44_01_005_body;
          errorStateData.refNum = R.string.er_44_01_005_rn;
          errorStateData.buttonText1 = R.string.er_44_01_005_cta;
          break;

        case OD_LIMIT_NEGATIVE_ACCOUNT_BALANCE_BLOCK_DELETE:
          errorStateData.title = R.string.er_44_01_008_title;
          errorStateData.body1 = R.string.er_44_01_008_body;
          errorStateData.refNum = R.string.er_44_01_008_rn;
          errorStateData.buttonText1 = R.string.er_44_01_008_cta;
          break;

        case BALANCE_TRANSFER_AVAILABLE_CREDIT_EXCEEDS_CREDIT_AMOUNT:
          errorStateData.title = R.string.er_88_01_001_title;
          errorStateData.body1 = R.string.er_88_01_001_body;
          errorStateData.refNum = R.string.er_88_01_001_rn;
          errorStateData.buttonText1 = R.string.er_88_01_001_cta;
          break;

        // Reuses the generic entitlement second body text and sets no refNum.
        case INTERAC_UNAVAILABLE:
          errorStateData.title = R.string.interac_unavailable_title;
          errorStateData.body1 = R.string.interac_unavailable_body;
          errorStateData.body2 = R.string.ent_generic_body_2;
          errorStateData.buttonText1 = R.string.interac_unavailable_cta;
          break;

        // Reached only by NO_INTERNET, the one constant without a case; any constant added later
        // without its own case would land here too and show the no-internet page.
        default:
          setNoInternetState(errorStateData);
          break;
      }

      // Applied after the switch for every state, the no-internet fallback included, because no
      // case touches the flag.
      errorStateData.shouldLogUserOut = shouldLogUserOut;

      return errorStateData;
    }

    /**
     * Overwrites errorState, title, body1, refNum and buttonText1 only; body2 and buttonText2 keep
     * what they held, which is 0 when called from buildErrorState on fresh data but not when
     * called on reused data.
     */
    public final void setNoInternetState(@NonNull ErrorStateData errorStateData) {
      errorStateData.errorState = ErrorState.NO_INTERNET;
      errorStateData.title = R.string.er_24_0001_title;
      errorStateData.body1 = R.string.er_24_001_body;
      errorStateData.refNum = R.string.er_24_001_rn;
      errorStateData.buttonText1 = R.string.er_24_001_cta;
    }
  }

  /**
   * Use to share error state data via an {@code Intent}.
   */
  public static final class ErrorStateData implements Parcelable {

    /**
     * Text fields hold string resource ids; each is 0 when buildErrorState sets no text for that
     * slot.
     */
    public int title;
    public int body1;
    public int body2;
    public int refNum;
    public int buttonText1;
    public int buttonText2;
    /**
     * Taken from the caller after the texts are chosen.
     */
    public boolean shouldLogUserOut;
    /**
     * May differ from the state the caller asked for, after the no-internet fallback.
     */
    @NonNull
    public ErrorState errorState;
    @Nullable
    public ScreenAppearAnalyticsData screenAppearAnalyticsData;

    /**
     * Can be null, as the constructor and parcel read allow, though unannotated.
     */
    public String analyticsSelfserveName;


    /**
     * Stores each argument as given, without checks; buildErrorState passes placeholders and fills
     * fields in afterwards.
     */
    public ErrorStateData(int title, int body1, int body2, int refNum, int buttonText1,
        int buttonText2, boolean shouldLogUserOut, @NonNull ErrorState errorState,
        @Nullable ScreenAppearAnalyticsData screenAppearAnalyticsData,
        @Nullable String analyticsSelfserveName) {
      this.title = title;
      this.body1 = body1;
      this.body2 = body2;
      this.refNum = refNum;
      this.buttonText1 = buttonText1;
      this.buttonText2 = buttonText2;
      this.shouldLogUserOut = shouldLogUserOut;
      this.errorState = errorState;
      this.screenAppearAnalyticsData = screenAppearAnalyticsData;
      this.analyticsSelfserveName = analyticsSelfserveName;
    }

    /**
     * Writes the ten fields in constructor order, which createFromParcel reads back by position; a
     * field added or moved here must be matched there, or every later value shifts.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
      parcel.writeInt(title);
      parcel.writeInt(body1);
      parcel.writeInt(body2);
      parcel.writeInt(refNum);
      parcel.writeInt(buttonText1);
      parcel.writeInt(buttonText2);
      // The flag travels as byte 1 or 0, and the reader treats any non-zero byte as true.
      parcel.writeByte((byte) (shouldLogUserOut ? 1 : 0));
      // Only the ordinal is written, not the name.
      parcel.writeInt(errorState.ordinal());
      // Null is allowed here; writeParcelable records it and readParcelable hands back null.
      parcel.writeParcelable(screenAppearAnalyticsData, flags);
      parcel.writeString(analyticsSelfserveName);
    }

    /**
     * 0 says the contents include no file descriptors.
     */
    @Override
    public int describeContents() {
      return 0;
    }

    /**
     * Android finds a Parcelable's creator through a public static field named CREATOR, so this
     * name must not change.
     */
    @NonNull
    public static final ErrorStateDataCreator CREATOR = new ErrorStateDataCreator();

    /**
     * Implements the raw Creator type, so both methods return Object and results need a cast to
     * ErrorStateData.
     */
    public static final class ErrorStateDataCreator implements Parcelable.Creator {

      @NonNull
      @Override
      public Object createFromParcel(@NonNull Parcel parcel) {
        // Java evaluates arguments left to right, which keeps these positional reads aligned with
        // the constructor parameters and the writeToParcel order. An ordinal outside
        // ErrorState.values() throws ArrayIndexOutOfBoundsException. The ScreenAppearAnalyticsData
        // class loader lets that class be found while unparcelling.
        return new ErrorStateData(parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() != 0,
            ErrorState.values()[parcel.readInt()],
            parcel.readParcelable(ScreenAppearAnalyticsData.class.getClassLoader()),
            parcel.readString());
      }

      @NonNull
      @Override
      public Object[] newArray(int size) {
        // Created as ErrorStateData[], so the array can be cast to that type.
        return new ErrorStateData[size];
      }
    }

    /**
     * Compares all ten fields: errorState by identity, which is enough for enum constants, and the
     * two nullable references with Objects.equals so two nulls match.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (other instanceof ErrorStateData) {
        ErrorStateData errorStateData = (ErrorStateData) other;
        return title == errorStateData.title
            && body1 == errorStateData.body1
            && body2 == errorStateData.body2
            && refNum == errorStateData.refNum
            && buttonText1 == errorStateData.buttonText1
            && buttonText2 == errorStateData.buttonText2
            && shouldLogUserOut == errorStateData.shouldLogUserOut
            && errorState == errorStateData.errorState
            && Objects.equals(screenAppearAnalyticsData, errorStateData.screenAppearAnalyticsData)
            && Objects.equals(analyticsSelfserveName, errorStateData.analyticsSelfserveName);
      }
      return false;
    }

    @NonNull
    @Override
    public String toString() {
      // Prints resource ids as numbers, not the texts they refer to.
      return "ErrorStateData("
          + "title="
          + title
          + ", body1="
          + body1
          + ", body2="
          + body2
          + ", refNum="
          + refNum
          + ", buttonText1="
          + buttonText1
          + ", buttonText2="
          + buttonText2
          + ", shouldLogUserOut="
          + shouldLogUserOut
          + ", errorState="
          + errorState
          + ", screenAppearAnalyticsData="
          + screenAppearAnalyticsData
          + ", analyticsSelfserveName="
          + analyticsSelfserveName
          + ")";
    }

    /**
     * Mixes the same ten fields as equals with the multiply-by-31 scheme, so equal objects hash
     * alike; null references add 0.
     */
    @Override
    public int hashCode() {
      int result;
      result = title;
      result = 31 * result + body1;
      result = 31 * result + body2;
      result = 31 * result + refNum;
      result = 31 * result + buttonText1;
      result = 31 * result + buttonText2;
      result = 31 * result + (shouldLogUserOut ? 1 : 0);
      result = 31 * result + (errorState != null ? errorState.hashCode() : 0);
      result = 31 * result + (screenAppearAnalyticsData != null ? screenAppearAnalyticsData.hashCode() : 0);
      result = 31 * result + (analyticsSelfserveName != null ? analyticsSelfserveName.hashCode() : 0);
      return result;
    }
  }

  /** The for-result call with defaults on this holder, as Navigator's (bits 2, 4 and 5 of defaults). */
  public static void startErrorActivityForResult$default(ErrorStates errorStates, @NonNull Activity activity,
      @NonNull ErrorState errorState, boolean shouldLogUserOut, int requestCode,
      @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
      int defaults) {
    // Example: defaults = 36 (4|32) clears the log-out flag and the self-serve name but keeps
    // analyticsData.
    Navigator.startErrorActivityForResult$default(Navigator.INSTANCE, activity, errorState, shouldLogUserOut,
        requestCode, analyticsData, analyticsSelfserveName, defaults);
  }

  /** Opens the error page for errorState for a result, with no analytics. */
  public static void startErrorActivityForResult(@NonNull Activity activity, @NonNull ErrorState errorState,
      boolean shouldLogUserOut, int requestCode) {
    // Same result as the for-result defaults variant with mask 48 (16|32), which keeps the flag
    // and nulls both analytics values.
    Navigator.startErrorActivityForResult(activity, errorState, shouldLogUserOut, requestCode, null, null);
  }

  /**
   * The error-screen navigator under the name that screens reach it by (ErrorStates.Companion).
   * Each call hands on to Navigator with the shared instance; the navigator value passed first is
   * the receiver of the original call and is not needed.
   */
  public static final Companion Companion = new Companion();

  /**
   * Holds no state; its static methods read the outer instance field, and only
   * startErrorActivityForResult needs a Companion object to call.
   */
  public static final class Companion {

    /**
     * navigator is never read; defaults follows Navigator.startErrorActivity$default, so 0 passes
     * every argument through and 28 forces false and two nulls.
     */
    public static void show(Object navigator, @NonNull Context context, @NonNull ErrorState errorState,
        boolean shouldLogUserOut, @Nullable ScreenAppearAnalyticsData analyticsData,
        @Nullable String analyticsSelfserveName, int defaults) {
      Navigator.startErrorActivity$default(instance, context, errorState, shouldLogUserOut, analyticsData,
          analyticsSelfserveName, defaults);
    }

    /**
     * Behaves exactly like show, defaults mask included.
     */
    public static void startErrorActivity(Object navigator, @NonNull Context context,
        @NonNull ErrorState errorState, boolean shouldLogUserOut,
        @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
        int defaults) {
      show(navigator, context, errorState, shouldLogUserOut, analyticsData, analyticsSelfserveName, defaults);
    }

    /**
     * Another name for show, with the same mask handling.
     */
    public static void startErrorActivity$default(Object navigator, @NonNull Context context,
        @NonNull ErrorState errorState, boolean shouldLogUserOut,
        @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
        int defaults) {
      show(navigator, context, errorState, shouldLogUserOut, analyticsData, analyticsSelfserveName, defaults);
    }

    /**
     * navigator is never read; the mask bits are 4, 16 and 32, as in the Navigator for-result
     * variant.
     */
    public static void startErrorActivityForResult$default(Object navigator, @NonNull Activity activity,
        @NonNull ErrorState errorState, boolean shouldLogUserOut, int requestCode,
        @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
        int defaults) {
      Navigator.startErrorActivityForResult$default(instance, activity, errorState, shouldLogUserOut,
          requestCode, analyticsData, analyticsSelfserveName, defaults);
    }

    /** The error screen for a result, without signing the user out. */
    public void startErrorActivityForResult(@NonNull Activity activity, @NonNull ErrorState errorState,
        int requestCode, @Nullable ScreenAppearAnalyticsData analyticsData,
        @Nullable String analyticsSelfserveName) {
      // Fixes shouldLogUserOut to false; analytics values pass through as given, nulls included.
      Navigator.startErrorActivityForResult(activity, errorState, false, requestCode, analyticsData,
          analyticsSelfserveName);
    }
  }

  /** The error page with the log-out flag, analytics and the message the screen names. */
  public static void startErrorActivity(@NonNull Context context, @NonNull ErrorState errorState,
      boolean shouldLogUserOut, @Nullable ScreenAppearAnalyticsData analyticsData,
      @Nullable String analyticsSelfserveName) {
    // Plain delegation with no defaults mask, so false and nulls are taken literally.
    Navigator.startErrorActivity(context, errorState, shouldLogUserOut, analyticsData,
        analyticsSelfserveName);
  }

  /**
   * Opens the error page for errorState with no analytics; the card screens pass whether the user
   * is logged out with it.
   */
  public static void startErrorActivity(@NonNull Context context, @NonNull ErrorState errorState,
      boolean shouldLogUserOut) {
    // Equivalent to the five-argument overload with both analytics values null.
    Navigator.startErrorActivity(context, errorState, shouldLogUserOut, null, null);
  }

  /** startErrorActivity$default under the name the lost/damaged card screen calls. */
  public static void showErrorStateWithDefaults(ErrorStates errorStates, @NonNull Context context,
      @NonNull ErrorState errorState, boolean shouldLogUserOut,
      @Nullable ScreenAppearAnalyticsData analyticsData, @Nullable String analyticsSelfserveName,
      int defaults) {
    // errorStates is passed on but never read further down; with defaults = 0 every argument is
    // kept.
    startErrorActivity$default(errorStates, context, errorState, shouldLogUserOut, analyticsData,
        analyticsSelfserveName, defaults);
  }
}
