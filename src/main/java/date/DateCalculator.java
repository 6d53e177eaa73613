package date;

import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic of the date calculator.
 */
public class DateCalculator {

    /**
     * Adds days (negative: subtracts) to a "yyyy.MM.dd" date; unpadded fields such as "2022.9.5" parse too.
     * Calendar days, not milliseconds, so a daylight-saving change does not shift the result.
     */
    public static Date addDays(String start, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(start, "yyyy.MM.dd"));
        // Month and year roll over. For example, "2022.12.31" plus 1 gives 2023-01-01, and plus -1
        // gives 2022-12-30.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }
}
