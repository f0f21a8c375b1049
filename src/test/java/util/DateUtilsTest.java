/*
 * Checks that DateUtils.parse reads an XMLTV timestamp together with its offset into epoch
 * milliseconds.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

    @Test
    public void xmltvTimeKeepsItsOffset() {
        // 2024-01-01 12:00 at +0200 is 10:00 UTC.
        assertEquals(1704103200000L, DateUtils.parse("20240101120000 +0200"));
    }
}
