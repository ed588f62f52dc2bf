/*
 * Sorts three AccountSummaryJO values that differ only in nickname with AccountNicknameComparator
 * and checks the resulting order of nicknames.
 */
package app.goals.presenter;

import static org.junit.Assert.assertEquals;

import com.garvolia.phoenix.api.swagger.models.AccountSummaryJO;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The goals list is ordered by the goals' nicknames, a goal without one first. */
public class AccountNicknameComparatorTest {

    private static AccountSummaryJO goal(String nickname) {
        AccountSummaryJO account = new AccountSummaryJO();
        account.setAccountNickname(nickname);
        return account;
    }

    @Test
    public void goalsAreOrderedByNickname() {
        // The input order Trip, null, Car puts every nickname away from its sorted place, so the
        // result proves both the null-first rule and the alphabetic order.
        List<AccountSummaryJO> goals = new ArrayList<>(Arrays.asList(goal("Trip"), goal(null), goal("Car")));
        goals.sort(new AccountNicknameComparator<>());
        assertEquals(Arrays.asList(null, "Car", "Trip"),
                Arrays.asList(goals.get(0).getAccountNickname(), goals.get(1).getAccountNickname(), goals.get(2).getAccountNickname()));
    }
}
