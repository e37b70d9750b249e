/*
 * Carries the results of a filter: two events that hold lists of ShortAdvert and one that holds an
 * int count. SetResult and AddMoreAdverts have the same shape, so receivers can tell them apart
 * only by class.
 */
package kg.eltavel.app.data;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FilterResultEvent extends VmEvent {

    private FilterResultEvent() {
    }

    public FilterResultEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SetResult extends FilterResultEvent {
        private final List<ShortAdvert> adverts;

        public SetResult(List<ShortAdvert> adverts) {
            super((DefaultConstructorMarker) null);
            this.adverts = adverts;
        }

        public final List<ShortAdvert> getAdverts() {
            return this.adverts;
        }
    }

    /**
     * This is a different type from MainEvent.AddMoreAdverts despite the same simple name, so an
     * instanceof check against one never matches the other.
     */
    public static final class AddMoreAdverts extends FilterResultEvent {
        private final List<ShortAdvert> adverts;

        public AddMoreAdverts(List<ShortAdvert> adverts) {
            super((DefaultConstructorMarker) null);
            this.adverts = adverts;
        }

        public final List<ShortAdvert> getAdverts() {
            return this.adverts;
        }
    }

    public static final class UpdateAdvertCounter extends FilterResultEvent {
        private final int count;

        public UpdateAdvertCounter(int count) {
            super((DefaultConstructorMarker) null);
            this.count = count;
        }

        /**
         * Returns the count exactly as given; no range check is applied.
         */
        public final int getCount() {
            return this.count;
        }
    }
}
