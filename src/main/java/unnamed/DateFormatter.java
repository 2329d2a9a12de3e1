package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A point in time in the default time zone, for the dates the lobby and the game drawer show.
 */
public final class DateFormatter {
    public final long millis;
    public final Chronology chronology;
    private final Calendar calendar = Calendar.getInstance();

    /**
     * A null timestamp stands for now.
     */
    public DateFormatter(Long millis) {
        this(millis != null ? millis : System.currentTimeMillis(), new Chronology());
    }

    public DateFormatter(long millis, Chronology chronology) {
        this.millis = millis;
        this.chronology = chronology;
        calendar.setTimeInMillis(millis);
    }

    public static DateFormatter now() {
        return new DateFormatter((Long) null);
    }

    public int year() {
        return calendar.get(Calendar.YEAR);
    }

    public int dayOfYear() {
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    public String format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    public static final class Chronology {
        public Chronology days() {
            return this;
        }

        /**
         * Adds whole calendar days, so a day across a daylight saving change keeps the time of day.
         */
        public long add(long millis, int days) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            calendar.add(Calendar.DAY_OF_YEAR, days);
            return calendar.getTimeInMillis();
        }
    }
}
