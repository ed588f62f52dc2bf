/*
 * Abstract base for account cards that carry a transaction item, a balance, a user role and a list
 * of other users. It keeps its own copies of the values it also hands to DashboardAccountData, and
 * its getters return those copies. The profile image setters do nothing here, so a subclass that
 * keeps images overrides them.
 */
package app.dashboard;

import android.graphics.Bitmap;

import app.account.summary.CreditAccountItem;
import app.profile.UserRole;

import com.garvolia.phoenix.api.swagger.models.OtherUserJO;

import java.math.BigDecimal;
import java.util.List;

public abstract class DashboardCardData2 extends DashboardAccountData {
    public final String accountId2;

    public void setPartnerProfileImage(Bitmap bitmap) {
    }

    public void setCurrentUserProfileImage(Bitmap bitmap) {
    }

    public CreditAccountItem chequingAccountTransactionData;

    public BigDecimal balance2;

    public UserRole currentUserRole;

    public List<? extends OtherUserJO> otherUsers;

    /**
     * Passes the id, balance and transaction item to the superclass with null as the last
     * argument, then keeps its own references to the id, item, balance, other users and role.
     */
    public DashboardCardData2(String accountId2, CreditAccountItem creditAccountItem, BigDecimal balance, Bitmap currentUserProfileImage, Bitmap partnerProfileImage, List otherUsers, UserRole currentUserRole, kotlin.jvm.internal.DefaultConstructorMarker fVar) {
        super(accountId2, balance, creditAccountItem, null);
        this.accountId2 = accountId2;
        this.chequingAccountTransactionData = creditAccountItem;
        this.balance2 = balance;
        this.otherUsers = otherUsers;
        this.currentUserRole = currentUserRole;
    }

    @Override
    public String getAccountId() {
        return this.accountId2;
    }

    @Override
    public BigDecimal getBalance() {
        return this.balance2;
    }

    @Override
    public CreditAccountItem getTransactionData() {
        return this.chequingAccountTransactionData;
    }

    public UserRole getCurrentUserRole() {
        return this.currentUserRole;
    }

    public List<OtherUserJO> getOtherUsers() {
        return (List<OtherUserJO>) this.otherUsers;
    }
}
