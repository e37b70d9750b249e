package kotlinbase;

/** Another name of kotlin.Unit: its one value. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
