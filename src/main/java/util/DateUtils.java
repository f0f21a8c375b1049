package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * An XMLTV time such as "20240101120000 +0000" in epoch milliseconds; 0 when it can't be read.
     */
    public static long parse(String time) {
        try {
            // A new formatter is built on each call, because SimpleDateFormat instances must not
            // be shared between threads.
            return new SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            // 0 is the epoch itself, so an unreadable time sorts before every real one.
            return 0;
        }
    }

    public static String format(long millis, String pattern) {
        // Uses the default locale, so month and day names follow the device language.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
