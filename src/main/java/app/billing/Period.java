package app.billing;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import enums.UnboxedEnums;

/**
 * Length of a billing period, e.g. one month.
 */
public final class Period {

  public final int number;         //integer length of the period, e.g. 1, 2, etc.
  public final int timeUnit;       //time unit code, see parse()

  /**
   * timeUnit takes the codes from parse(): 1 unrecognized, 2 day, 3 week, 4 month, 5 year.
   */
  public Period(int number, int timeUnit) {
    this.number = number;
    this.timeUnit = timeUnit;
  }

  /**
   * Parse string for ISO 8601 Duration representation, e.g. "P1Y" corresponding to 1 year period
   * @return proper Period object or null if string is malformed
   */
  public static Period parse(String duration) {
    // find() matches anywhere in the string, so leading text before "P" is accepted; a null
    // duration throws here, outside the try.
    Matcher matcher = PERIOD_PATTERN.matcher(duration);
    String number;
    String timeUnit;
    // Returns null unless a "P", digits and at least one non-space character are found.
    if (!matcher.find()
        || (number = matcher.group(1)) == null
        || (timeUnit = matcher.group(2)) == null) return null;
    try {
      // Digits beyond int range throw NumberFormatException, which the catch turns into null.
      int numberInt = Integer.parseInt(number);
      // time unit codes: 1 unrecognized, 2 day, 3 week, 4 month, 5 year
      int timeUnitInt;
      // Only the first character of the unit is read, so "P1Mxyz" parses as 1 month and "P1H" as 1
      // with code 1.
      switch (timeUnit.charAt(0))
      {
        case 'D':
          timeUnitInt = 2;
          break;
        case 'W':
          timeUnitInt = 3;
          break;
        case 'M':
          timeUnitInt = 4;
          break;
        case 'Y':
          timeUnitInt = 5;
          break;
        default:
          timeUnitInt = 1;
          break;
      }
      return new Period(numberInt, timeUnitInt);
    }
    catch (Throwable ignored) {
      return null;
    }
  }

  @Override
  public String toString() {
    return "Period{" +
        "number=" + number +
        "timeUnit=" + androidx.activity.f_2.r(timeUnit) +
        '}';
  }

  /**
   * @return true if this and the supplied object are of the same type and their fields are equal
   */
  @Override
  public boolean equals(final Object other) {
    if (this == other)
      return true;
    if (other == null || getClass() != other.getClass())
      return false;
    Period that = (Period) other;
    if (this.number != that.number)
      return false;
    else
      return this.timeUnit == that.timeUnit;
  }

  /**
   * @return hash code of the object
   */
  @Override
  public int hashCode() {
    int result = 0;
    result = 31 * result + number;
    // Combines number then unit, e.g. number 1 and a unit hash h gives 31 + h.
    result = 31 * result + UnboxedEnums.hashCodeOf(timeUnit);
    return result;
  }

  /**
   * Group 1 is the digit run, group 2 the rest of the token up to whitespace.
   */
  public static final Pattern PERIOD_PATTERN = Pattern.compile("P(\\d+)(\\S+)");
}
