/*
 * Parses two timestamp formats and measures the age of a timestamp in whole seconds.
 */
package utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtils  {
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

     public static Date parseDate(String text){
        try{
            // Any text containing "Z" is parsed as the ISO pattern in GMT, and all other text uses
            // the plain pattern in the default time zone.
            if(text.contains("Z")){
                isoFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                return isoFormat.parse(text);
            }
         return dateTimeFormat.parse(text);
          
        }catch(ParseException e){
             e.printStackTrace();
        }
      // Text that fails to parse prints its stack trace and returns null.
      return null;
    }

    public static boolean isOlderThan(long seconds,String timeString){

          Date time = parseDate(timeString);
          if(time == null){
              // An unparseable timestamp counts as not older.
              return false;
          }
         Date now = Calendar.getInstance().getTime();
        // The division truncates: a time 90.7 s ago gives diff 90, so isOlderThan(90, …) returns
        // true.
        long diff = (now.getTime() - time.getTime()) / 1000L;
       return diff >= seconds;
    }

        public static String formatNow() {
            // Uses the same pattern as the plain parse, so parseDate can read this output back.
            return dateTimeFormat.format(new Date());
        }
    }
