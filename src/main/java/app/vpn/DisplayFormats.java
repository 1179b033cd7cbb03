/*
 * Turns raw values into display text: byte counts into decimal B, KB, MB or GB, seconds into a
 * minutes-and-seconds label with Chinese units, ISO-8601 instants into a date string in one fixed
 * zone, and two-letter country codes into a Chinese name or two regional-indicator symbols. Every
 * method is static and reads only the shared formatter and name map, so calls need no order.
 */
package app.vpn;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/** Display formatters. */
public abstract class DisplayFormats {
   /**
    * formatInstant renders every instant in Asia/Taipei local time, whatever the device's zone is.
    */
   public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm")
         .withZone(ZoneId.of("Asia/Taipei"));
   /**
    * Keys are upper-case codes; countryName upper-cases its input before the lookup and casts this
    * value to Map.
    */
   public static final Object countryNames = MapsKt.mapOf(
         new Pair<>("JP", "日本"),
         new Pair<>("TW", "台灣"),
         new Pair<>("SG", "新加坡"),
         new Pair<>("US", "美國"),
         new Pair<>("HK", "香港"),
         new Pair<>("KR", "韓國"),
         new Pair<>("GB", "英國"),
         new Pair<>("DE", "德國"),
         new Pair<>("AU", "澳洲"),
         new Pair<>("TH", "泰國")
   );

   public static String formatBytes(long bytes) {
      if (bytes < 0L) {
         bytes = 0L;
      }

      String result;
      // Thresholds are decimal, not 1024-based, and Locale.US keeps '.' as the separator: 1500000
      // gives "1.5 MB", 999 gives "999 B", and 1500 gives "2 KB" because %.0f rounds half up.
      if (bytes >= 1000000000L) {
         result = String.format(Locale.US, "%.2f GB", Arrays.copyOf(new Object[]{(double)bytes / 1.0E9}, 1));
      } else if (bytes >= 1000000L) {
         result = String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{(double)bytes / 1000000.0}, 1));
      } else if (bytes >= 1000L) {
         result = String.format(Locale.US, "%.0f KB", Arrays.copyOf(new Object[]{(double)bytes / 1000.0}, 1));
      } else {
         result = bytes + " B";
      }

      return result;
   }

   public static String countryName(String code) {
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the upper-casing independent of the device language; an unmapped code
      // such as "fr" comes back as "FR".
      String key = code.toUpperCase(locale);
      String name = (String)((Map)countryNames).get(key);
      if (name == null) {
         return code.toUpperCase(locale);
      } else {
         return name;
      }
   }

   public static String flagEmoji(String code) {
      // Other lengths return a fixed fallback symbol; the two characters are not checked to be
      // letters.
      if (code.length() != 2) {
         return "\ud83c\udf10";
      } else {
         // Regional indicator symbols start at 0x1F1E6 ('A' + 127397).
         char[] chars = Character.toChars(Character.toUpperCase(code.charAt(0)) + 127397);
         String first = new String(chars);
         chars = Character.toChars(Character.toUpperCase(code.charAt(1)) + 127397);
         return first + new String(chars);
      }
   }

   public static String formatDuration(int seconds) {
      int remaining = seconds;
      if (seconds < 0) {
         remaining = 0;
      }

      String prefix;
      // For 125 seconds, minutes is 2 and remaining becomes 5, giving "2 分 5 秒"; below 60 only the
      // seconds part appears, e.g. "45 秒".
      if (remaining >= 60) {
         int minutes = remaining / 60;
         StringBuilder builder = new StringBuilder();
         builder.append(minutes);
         builder.append(" 分 ");
         remaining %= 60;
         prefix = builder.toString();
      } else {
         prefix = "";
      }

      return prefix + remaining + " 秒";
   }

   public static String formatInstant(String text) {
      if (text != null && !StringsKt.isBlank(text)) {
         String formatted;
         try {
            // Instant.parse needs ISO-8601 text with a zone designator such as a trailing Z; any
            // text that fails to parse or format is returned as given.
            formatted = dateFormatter.format(Instant.parse(text));
         } catch (Exception exception) {
            return text;
         }

         return formatted;
      } else {
         // Null or blank input shows a dash placeholder.
         return "—";
      }
   }
}
