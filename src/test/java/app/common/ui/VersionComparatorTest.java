package app.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The version rule that the splash screen's forced-update check rests on. */
public class VersionComparatorTest {
    @Test
    public void comparesNumericallyAndPadsMissingParts() {
        assertTrue(VersionComparator.INSTANCE.compareVersions("1.10.0", "1.9.3") > 0);
        assertTrue(VersionComparator.INSTANCE.compareVersions("2.0", "2.0.1") < 0);
        assertEquals(0, VersionComparator.INSTANCE.compareVersions("3.1", "3.1.0"));
    }
}
