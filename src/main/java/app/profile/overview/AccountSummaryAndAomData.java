/*
 * An immutable holder for the three parts of an account overview: the account list, the customer
 * and the age-of-majority list. Equality and hashing cover all three fields, and any of them may
 * be null.
 */
package app.profile.overview;

import e.a.a.f.accountslist.AccountsListItem;

import com.garvolia.phoenix.api.swagger.models.CustomerJO;
import com.garvolia.phoenix.api.swagger.models.ListAgeOfMajorityJO;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

  public final class AccountSummaryAndAomData {
    public final List<AccountsListItem> accountsSummary;

    public final CustomerJO customer;
    public final ListAgeOfMajorityJO ageOfMajority;
    public AccountSummaryAndAomData(List<AccountsListItem> accountsSummaryResponse, CustomerJO customer, ListAgeOfMajorityJO aom) {
      this.accountsSummary = accountsSummaryResponse;
      this.customer = customer;
      this.ageOfMajority = aom;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Instances
     * therefore match when all three fields match, including when some fields are null.
     */
    @Override public boolean equals(Object obj) {
      if (this != obj) {
        if (obj instanceof AccountSummaryAndAomData) {
          AccountSummaryAndAomData other = (AccountSummaryAndAomData)obj;
          if (Intrinsics.areEqual(this.accountsSummary, other.accountsSummary) && Intrinsics.areEqual(customer, other.customer) && Intrinsics.areEqual(ageOfMajority, other
              .ageOfMajority
          )) {
            return true;
          }
        }

        return false;
      }

      return true;
    }

    @Override public int hashCode() {
      List<AccountsListItem> summary = this.accountsSummary;
      // A null field adds 0. Example: field hashes 1, 2 and 3 give ((1*31)+2)*31+3 = 1026.
      int result = (summary != null ? summary.hashCode() : 0) * 31;
      CustomerJO vmcCustomer = this.customer;
      result = (result + (vmcCustomer != null ? vmcCustomer.hashCode() : 0)) * 31;

      ListAgeOfMajorityJO aom = this.ageOfMajority;
      return result + (aom != null ? aom.hashCode() : 0);
    }

    @Override public String toString() {
      // The labels use "Response" names that differ from the field names, so logs show
      // accountsSummaryResponse rather than accountsSummary.
      return AppUtils.builder("AccountSummaryAndAomData(accountsSummaryResponse=").append(this.accountsSummary).append(", customerResponse=")
      .append(this.customer).append(", ageOfMajorityResponse=").append(this.ageOfMajority).append(")").toString();
    }
  }
