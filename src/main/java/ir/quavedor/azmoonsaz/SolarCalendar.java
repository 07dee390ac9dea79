/*
 * Turns a moment into a Solar Hijri year, month and day with integer arithmetic only. It counts
 * days from a fixed origin, peels off whole cycles to get the year, and then splits the remaining
 * days into months.
 */
package ir.quavedor.azmoonsaz;

import java.util.Calendar;
import java.util.Date;

/**
 * The Solar Hijri (Persian) date of a moment in the default time zone.
 */
public class SolarCalendar {
    public int year;
    /** 1 (Farvardin) to 12 (Esfand). */
    public int month;
    /** The day of the month. */
    public int date;

    public SolarCalendar(Date moment) {
        Calendar c = Calendar.getInstance();
        c.setTime(moment);
        int gy = c.get(Calendar.YEAR), gm = c.get(Calendar.MONTH) + 1;
        int[] daysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        // Days counted from a fixed origin, the leap day included once February is past; then
        // 33-year cycles of 12053 days and 4-year cycles of 1461 days give the year.
        int gy2 = gm > 2 ? gy + 1 : gy;
        int days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + c.get(Calendar.DAY_OF_MONTH) + daysBeforeMonth[gm - 1];
        year = -1595 + 33 * (days / 12053);
        days %= 12053;
        year += 4 * (days / 1461);
        days %= 1461;
        // days runs from 0 to 1460. The first year of each block covers 0 to 365; each later year
        // has 365 days once the extra day is taken off. For days = 400 this gives year += 1 and
        // days = 34.
        if (days > 365) {
            year += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        // The first six months have 31 days, the others 30 (Esfand 29 outside leap years).
        if (days < 186) {
            month = 1 + days / 31;
            date = 1 + days % 31;
        } else {
            month = 7 + (days - 186) / 30;
            date = 1 + (days - 186) % 30;
        }
    }
}
