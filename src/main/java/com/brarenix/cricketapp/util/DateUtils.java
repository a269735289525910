/*
 * Formats and produces dates in dd/MM/yyyy form through one shared static formatter.
 */
package com.brarenix.cricketapp.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

    public static String format(Date date) {
        return dateFormat.format(date);
    }

    public static Date getToday() {
        Calendar cal = Calendar.getInstance();
        Date today = null;
        // Round-tripping through the day-only string drops hours, minutes and seconds, so today is
        // midnight in the default time zone; if parsing fails, null is returned.
        String todayAsString = dateFormat.format(cal.getTime());
        try {
            today = dateFormat.parse(todayAsString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return today;
    }
}
