/*
 * Every helper is static and builds a new Locale.US SimpleDateFormat on each call, so no formatter
 * is shared between threads. Every parse failure, null text included through the RuntimeException
 * arm, ends in a fallback value instead of an exception. The instance and its mode hold nothing
 * the helpers read; the subclasses only add names.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the screens (the older screens' Funcoes_Comuns: Data_Atual, ConverteDataPTtoUS,
 * Data_milisegundos, CaculaDiferncaHoraMinuto, Adicionar_Mes). Each job has the several names
 * its callers use. Patterns are SimpleDateFormat patterns; digits are always ASCII.
 */
public class DateUtils {
    /** Every caller passes 3; the helpers do not depend on it. */
    public final int mode;

    public DateUtils(int mode) {
        this.mode = mode;
    }

    /** Rewrites a date from one pattern to another; text that does not parse comes back as is. */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        try {
            // SimpleDateFormat is lenient by default, so an out-of-range day such as 32 rolls into
            // the next month instead of failing. Text after a full match is ignored. Both formats
            // use the default time zone, so the day does not shift between them.
            return new SimpleDateFormat(toPattern, Locale.US).format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException | RuntimeException e) {
            return date;
        }
    }

    public static String convert(String date, String fromPattern, String toPattern) {
        return convertFormat(date, fromPattern, toPattern);
    }

    public static String convertDateFormat(String date, String fromPattern, String toPattern) {
        return convertFormat(date, fromPattern, toPattern);
    }

    public static String reformat(String date, String fromPattern, String toPattern) {
        return convertFormat(date, fromPattern, toPattern);
    }

    public static String convertDate(String date, String fromPattern, String toPattern) {
        return convertFormat(date, fromPattern, toPattern);
    }

    /** Today (now) in the given pattern. */
    public static String formatCurrentDate(String pattern) {
        // new Date() is the moment of the call, shown in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    public static String formatToday(String pattern) {
        return formatCurrentDate(pattern);
    }

    public static String today(String pattern) {
        return formatCurrentDate(pattern);
    }

    public static String currentDate(String pattern) {
        return formatCurrentDate(pattern);
    }

    public static String referencePattern(String pattern) {
        return formatCurrentDate(pattern);
    }

    /** The time now as HH:mm. */
    public static String currentTime() {
        // Uses a 24-hour clock with zero padding: 9:05 in the evening gives "21:05".
        return formatCurrentDate("HH:mm");
    }

    /**
     * A dd/MM/yyyy date as epoch milliseconds, the sort key the lists store in
     * auxiliar.sequencia; 0 when the text does not parse.
     */
    public static long toSequence(String date) {
        try {
            // Parsed as midnight in the default time zone, so the same text can give different
            // numbers in different zones. The 0 fallback sorts unparseable dates before any later
            // real date.
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date).getTime();
        } catch (ParseException | RuntimeException e) {
            return 0L;
        }
    }

    public static long dateToLong(String date) {
        return toSequence(date);
    }

    /**
     * Time from start to end, both "dd/MM/yyyy HH:mm", as HH:mm. An end before the start is taken
     * to be on the next day, as the overtime totals do; text that does not parse gives "00:00".
     */
    public static String duration(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            // Integer division drops leftover seconds, which these texts never carry. Example:
            // 08:00 to 17:30 on the same date is 570 minutes, "09:30".
            long minutes = (format.parse(end).getTime() - format.parse(start).getTime()) / 60000L;
            if (minutes < 0) {
                // Start 22:00 and end 02:00 on the same date give -1200 minutes; adding 1440 gives
                // 240, "04:00".
                minutes += 24 * 60;
            }
            // Hours are not capped at 24: 1500 minutes prints as "25:00".
            return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60);
        } catch (ParseException | RuntimeException e) {
            return "00:00";
        }
    }

    /** The same day one month later, dd/MM/yyyy in and out; text that does not parse comes back as is. */
    public static String nextMonth(String date) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            // Calendar clamps to the last day of a shorter month, so day 31 followed by a 30-day
            // month becomes day 30.
            calendar.add(Calendar.MONTH, 1);
            return format.format(calendar.getTime());
        } catch (ParseException | RuntimeException e) {
            return date;
        }
    }
}
