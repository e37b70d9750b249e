/*
 * Collects string keys as constants whose values equal their names. INSTANCE is the only object,
 * because the constructor is private and the class holds only constants.
 */
package kg.eltavel.app.data;

public final class ExtraNames {
    public static final String ACTIVITIES = "ACTIVITIES";
    public static final String BRAND = "BRAND";
    public static final String FILTER = "FILTER";
    public static final String ID = "ID";
    public static final String ITEM = "ITEM";
    public static final String ITEMS = "ITEMS";
    public static final ExtraNames INSTANCE = new ExtraNames();
    public static final String OFFER_ID = "OFFER_ID";
    public static final String SELLER = "SELLER";
    public static final String TARGET = "TARGET";
    public static final String TITLE = "TITLE";

    private ExtraNames() {
    }
}
