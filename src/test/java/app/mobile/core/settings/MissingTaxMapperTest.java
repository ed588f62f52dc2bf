/*
 * Checks that MissingTaxMapper updates the session's tax flag from a missing-tax-information
 * answer while passing the answer on unchanged. Each test sets the flag with
 * setTaxStatusShown(true), runs one answer through the mapper and then reads shouldSkipTaxCheck.
 */
package app.mobile.core.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvolia.phoenix.api.swagger.models.ListEnvelopeMissingTaxInformationJO;
import com.garvolia.phoenix.api.swagger.models.MissingTaxInformationJO;

import org.junit.Test;

import app.network.result.ApiResult;
import app.session2.SessionState;
import io.reactivex.Single;

/**
 * The profile settings screen asks for missing tax information only after the login flagged it;
 * an answer with no missing items clears the flag, one that still lists items keeps it.
 */
public class MissingTaxMapperTest {

    /**
     * Wraps the body in a success result and runs it through a mapper built on a
     * ProfileSettingsInteractor that holds only the store. It asserts the Single gives back that
     * very result object, so the mapper's only effect is on the store.
     */
    private static Object answer(SessionState store, ListEnvelopeMissingTaxInformationJO body) throws Exception {
        ApiResult response = new ApiResult.Success(body);
        Single passed = (Single) new MissingTaxMapper(new ProfileSettingsInteractor(store, null, null)).apply(response);
        assertSame(response, passed.blockingGet());
        return response;
    }

    @Test
    public void noMissingItemsClearsTheLoginFlag() throws Exception {
        SessionState store = new SessionState();
        store.setTaxStatusShown(true);
        assertFalse(store.shouldSkipTaxCheck());
        answer(store, new ListEnvelopeMissingTaxInformationJO());
        assertTrue(store.shouldSkipTaxCheck());
    }

    @Test
    public void missingItemsKeepTheFlag() throws Exception {
        SessionState store = new SessionState();
        store.setTaxStatusShown(true);
        ListEnvelopeMissingTaxInformationJO body = new ListEnvelopeMissingTaxInformationJO();
        // One empty item in missingTaxInfo is enough to keep shouldSkipTaxCheck false.
        body.missingTaxInfo.add(new MissingTaxInformationJO());
        answer(store, body);
        assertFalse(store.shouldSkipTaxCheck());
    }
}
