package format;

/** Another name of the app's phone formatter (kg.eltavel.app.utils.PhoneFormatter). */
public final class PhoneFormatter {
    /**
     * Holds one static forwarder only; never instantiated.
     */
    private PhoneFormatter() {
    }

    /** "+996555123456" as "+996 555 123 456". */
    public static String format(String phone) {
        // The phone string is passed on unchanged.
        return kg.eltavel.app.utils.PhoneFormatter.formatPhone(phone);
    }
}
