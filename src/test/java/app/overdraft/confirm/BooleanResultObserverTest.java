package app.overdraft.confirm;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.network.result.ApiResult;
import kotlin.Unit;

import org.junit.Test;

/**
 * Add overdraft protection: the overdraft request goes out only after the profile update
 * with the form's employment details answered with a customer; every other answer stops it.
 */
public class BooleanResultObserverTest {

    private static List<Boolean> answers(ApiResult result) {
        List<Boolean> seen = new ArrayList<>();
        new BooleanResultObserver<Object>(value -> {
            seen.add((Boolean) value);
            return Unit.INSTANCE;
        }).accept(result);
        return seen;
    }

    @Test
    public void updatedCustomerLetsTheRequestGoOn() {
        assertEquals(Collections.singletonList(true), answers(new ApiResult.Success<>(new Object())));
    }

    @Test
    public void emptyAnswerOrFailureStopsIt() {
        assertEquals(Collections.singletonList(false), answers(new ApiResult.Success<>(null)));
        assertEquals(Collections.singletonList(false), answers(new ApiResult.Failure<>("timeout")));
    }
}
