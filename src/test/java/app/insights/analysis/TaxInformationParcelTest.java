/*
 * Checks that a TaxInformation entry survives being written to a Parcel and read back through its
 * CREATOR. It covers both kinds of residency: one with a TIN, and one with a no-TIN reason and a
 * comment. Each test builds an entry, passes it through roundTrip and compares the copy's fields.
 */
package app.insights.analysis;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.garvolia.phoenix.api.swagger.models.TaxInformationJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tax self-certification: a foreign residency entered on the TIN form travels back to
 * the certification screen as a parcel; either the TIN or the reason for having none survives.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaxInformationParcelTest {

    /**
     * Writes, rewinds and reads in one parcel. Without setDataPosition(0) the CREATOR would start
     * reading where the writing ended.
     */
    private static TaxInformation roundTrip(TaxInformation info) {
        Parcel parcel = Parcel.obtain();
        try {
            info.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return (TaxInformation) TaxInformation.CREATOR.createFromParcel(parcel);
        } finally {
            // Runs even when the read or the cast throws, so the pooled parcel is handed back in
            // every case.
            parcel.recycle();
        }
    }

    @Test
    public void aResidencyWithItsTinComesBackWhole() {
        TaxInformation back = roundTrip(new TaxInformation("USA", "123456789".toCharArray(), false, null, null, 0));

        assertEquals("USA", back.countryCode);
        assertArrayEquals("123456789".toCharArray(), back.tin);
        assertFalse(back.noTinNow);
        assertNull(back.reason);
    }

    @Test
    public void aResidencyWithoutTinKeepsTheReasonAndComments() {
        TaxInformation back = roundTrip(new TaxInformation("FRA", null, true, TaxInformationJO.NoTINReasonEnum.NOT_OBTAINABLE, "moved recently", 0));

        assertEquals("FRA", back.countryCode);
        // A null tin is asserted to come back as null, not as an empty array.
        assertNull(back.tin);
        assertTrue(back.noTinNow);
        assertEquals(TaxInformationJO.NoTINReasonEnum.NOT_OBTAINABLE, back.reason);
        assertEquals("moved recently", back.otherComments);
    }
}
