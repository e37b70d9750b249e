package kg.eltavel.app.utils

/**
 * Kyrgyz phone numbers: "+996" and nine digits, shown as "+996 555 123 456".
 */
object PhoneFormatter {

    /**
     * Matches the whole string: "+996" and exactly nine digits, thirteen characters with no
     * spaces. Callers normalise first.
     */
    private val VALID = Regex("\\+996\\d{9}")

    /** Keeps the digits and the leading plus: "+996 555 123 456" becomes "+996555123456". */
    @JvmStatic
    fun normalize(phone: String): String = phone.filterIndexed { i, c -> c.isDigit() || (i == 0 && c == '+') }

    @JvmStatic
    fun isValidPhone(phone: String): Boolean = VALID.matches(normalize(phone))

    /** "+996555123456" as "+996 555 123 456"; a number that is not valid comes back as given. */
    @JvmStatic
    fun formatPhone(phone: String): String {
        // Normalising first lets spaced input such as "+996 555 123 456" be formatted too.
        val digits = normalize(phone)
        // Input that fails the check comes back as given, not in its normalised form.
        if (!isValidPhone(digits)) return phone
        // For "+996555123456": 0 to 4 gives "+996", 4 to 7 "555", 7 to 10 "123", and from 10
        // "456".
        return "${digits.substring(0, 4)} ${digits.substring(4, 7)} ${digits.substring(7, 10)} ${digits.substring(10)}"
    }

    /** The name the detail and contact screens use for [formatPhone]. */
    @JvmStatic
    fun format(phone: String): String = formatPhone(phone)

    /** The name the contact screens use for [isValidPhone]. */
    @JvmStatic
    fun isValid(phone: String): Boolean = isValidPhone(phone)
}

/**
 * The phone as the token request takes it: the digits with the leading plus, spaces dropped
 * ("+996 555 123 456" becomes "+996555123456").
 */
fun String.formatPhone(): String = PhoneFormatter.normalize(this)
