/*
 * Parses API timestamps and formats dates, times and durations for display.
 * getShowDayTimeFormatted combines the display formatters to label a show's slot as today,
 * tomorrow or a weekday plus full date. Every display format uses the device's default locale and
 * time zone, and each call builds its own SimpleDateFormat.
 */
package com.pelvavex.mobileapp.modules.presentation.utils;

import android.content.Context;

import com.pelvavex.mobileapp.R;
import com.pelvavex.mobileapp.modules.presentation.model.ShowModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TimeUtils {
  public static final String API_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
  public static final String DISPLAY_TIME_FORMAT = "HH:mm";
  public static final String DISPLAY_DAY_FORMAT = "EEEE";
  /**
   * The quoted '%s' passes through SimpleDateFormat as the literal text %s, so output from this
   * pattern must go through String.format to insert a separator, as getShowDayTimeFormatted does.
   */
  public static final String DISPLAY_DATE_FORMAT = "d'%s'MMM yyyy";
  public static final String DISPLAY_DATE_FORMAT_FULL = "d'%s'MMMM yyyy";

  /**
   * Uses a fixed US locale and the UTC zone because the trailing 'Z' is matched as a literal, not
   * read as an offset. Input that lacks the milliseconds part does not match and throws
   * ParseException.
   */
  public static Date convertApiDateTimeToLocale(String ISO8601Date) throws ParseException {
    SimpleDateFormat sdf = new SimpleDateFormat(API_DATETIME_FORMAT, Locale.US);
    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
    return sdf.parse(ISO8601Date);
  }

  public static String getDisplayTime(Date date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DISPLAY_TIME_FORMAT);
    return simpleDateFormat.format(date);
  }

  public static String getDisplayDay(Date date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DISPLAY_DAY_FORMAT);
    return simpleDateFormat.format(date);
  }

  public static String getDisplayDate(Date date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DISPLAY_DATE_FORMAT);
    return simpleDateFormat.format(date);
  }

  /**
   * DateFormat.format(Object) accepts a Number as epoch milliseconds, so the boxed Long is
   * formatted like a Date. The output still holds the literal %s from the pattern.
   */
  public static String getDisplayDateFromTime(Long date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DISPLAY_DATE_FORMAT);
    return simpleDateFormat.format(date);
  }

  /**
   * Calendar.DATE arithmetic rolls over month and year ends, and a negative count moves backwards.
   */
  public static Date getDatePlusDays(Date today, int days) {
    Calendar cal = Calendar.getInstance();
    cal.setTime(today);
    cal.add(Calendar.DATE, days);
    return cal.getTime();
  }

  public static String getDisplayDateFull(Date date) {
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DISPLAY_DATE_FORMAT_FULL);
    return simpleDateFormat.format(date);
  }

  /**
   * The argument is read as milliseconds. Hours are unbounded, while minutes and seconds are the
   * remainders. For example, 3,725,000 ms gives 1 h, 62-60=2 min and 3725-3720=5 s, so "01:02:05".
   * 125,000 ms gives "00:02:05", which is shortened below to "02:05".
   */
  public static String convertSecondsToHMmSs(long millis) {
    String hla=String.format("%02d:%02d:%02d",
        TimeUnit.MILLISECONDS.toHours(millis),
        TimeUnit.MILLISECONDS.toMinutes(millis) -
            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
        TimeUnit.MILLISECONDS.toSeconds(millis) -
            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
    );
    // Only a zero hour field is stripped. A value such as "10:..." keeps its hours.
    if(hla.length()>2 && hla.substring(0,3).equals("00:")) {
      return hla.substring(3,hla.length());
    }
    return hla;
  }

  /**
   * Result is in milliseconds and is negative when end precedes begin.
   */
  public static long getDuration(Date begin, Date end) {
    return end.getTime() - begin.getTime();
  }

  /**
   * Both comparisons are strict, so a current time exactly at begin or at end counts as not
   * playing.
   */
  public static boolean isPlaying(Date begin, Date end) {
    Calendar currentTime = GregorianCalendar.getInstance();
    return currentTime.getTimeInMillis() > begin.getTime() && currentTime.getTimeInMillis() < end.getTime();
  }

  public static String getDate(long milliSeconds) {
    // "hh" is the 12-hour clock with no AM/PM marker, so 13:05 and 01:05 both print "01:05".
    SimpleDateFormat formatter = new SimpleDateFormat("hh:mm");
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(milliSeconds);
    return formatter.format(calendar.getTime());
  }

  public static String getShowDayTimeFormatted(Context context, ShowModel showModel) {

    // Each of the three calendars is truncated to midnight so that compareTo compares whole days
    // only.
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    Calendar aux_today = cal;

    // The day is added before the time fields are zeroed, giving midnight at the start of
    // tomorrow.
    Calendar cal2 = Calendar.getInstance();
    cal2.add(Calendar.DATE, 1);
    cal2.set(Calendar.HOUR_OF_DAY, 0);
    cal2.set(Calendar.MINUTE, 0);
    cal2.set(Calendar.SECOND, 0);
    cal2.set(Calendar.MILLISECOND, 0);
    Calendar aux_tomorrow = cal2;

    Calendar mCalendar = Calendar.getInstance();
    mCalendar.setTime(showModel.getBeginTime());
    mCalendar.set(Calendar.HOUR_OF_DAY, 0);
    mCalendar.set(Calendar.MINUTE, 0);
    mCalendar.set(Calendar.SECOND, 0);
    mCalendar.set(Calendar.MILLISECOND, 0);
    Calendar aux_calendarDate = mCalendar;

    String aux = "";
    try {
      // Only shows starting today or tomorrow get the short format. In the other branch the nested
      // ternary resolves to the weekday name, which is followed by the full date.
      if(aux_calendarDate.compareTo(aux_today)==0 || aux_calendarDate.compareTo(aux_tomorrow)==0) {
        aux = String.format(context.getString(R.string.show_item_datetime),
            aux_calendarDate.compareTo(aux_today)==0?context.getString(R.string.today):aux_calendarDate.compareTo(aux_tomorrow)==0?context.getString(R.string.tomorrow):TimeUtils.getDisplayDay(showModel.getBeginTime()),
            TimeUtils.getDisplayTime(showModel.getBeginTime()),
            TimeUtils.getDisplayTime(showModel.getEndTime())
        );
      }
      else {
        // The full date carries a '%s' placeholder that is filled with the date separator
        aux = String.format(String.format(
            context.getString(R.string.show_item_datetime_and_day),
            aux_calendarDate.compareTo(aux_today)==0?context.getString(R.string.today):aux_calendarDate.compareTo(aux_tomorrow)==0?context.getString(R.string.tomorrow):TimeUtils.getDisplayDay(showModel.getBeginTime()),
            TimeUtils.getDisplayDateFull(showModel.getBeginTime()),
            TimeUtils.getDisplayTime(showModel.getBeginTime()),
            TimeUtils.getDisplayTime(showModel.getEndTime())
        ), context.getString(R.string.show_item_date_separator));
      }
    } catch (Exception e) {
      // Any failure while formatting, such as a resource string with mismatched placeholders,
      // falls back to Date.toString of the begin and end times.
      aux = String.format(context.getString(R.string.show_item_time), showModel.getBeginTime().toString(), showModel.getEndTime().toString());
    }

    // Upper-cases the first character. An empty result would make substring(0, 1) throw.
    return (aux.substring(0, 1).toUpperCase() + aux.substring(1));
  }
}
