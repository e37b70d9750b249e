/*
 * Delivers main-screen content. DrawMainScreen bundles top brands with an advert list, and
 * AddMoreAdverts carries only a further advert list. Both store the list reference they are given.
 */
package kg.eltavel.app.data;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MainEvent extends VmEvent {

    private MainEvent() {
    }

    public MainEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class DrawMainScreen extends MainEvent {
        private final List<ShortAdvert> adverts;
        private final TopBrands topBrands;

        /**
         * The arguments come in the order topBrands, then adverts, which is the reverse of the
         * field declarations.
         */
        public DrawMainScreen(TopBrands topBrands, List<ShortAdvert> adverts) {
            super((DefaultConstructorMarker) null);
            this.topBrands = topBrands;
            this.adverts = adverts;
        }

        public final List<ShortAdvert> getAdverts() {
            return this.adverts;
        }

        public final TopBrands getTopBrands() {
            return this.topBrands;
        }
    }

    public static final class AddMoreAdverts extends MainEvent {
        private final List<ShortAdvert> adverts;

        public AddMoreAdverts(List<ShortAdvert> adverts) {
            super((DefaultConstructorMarker) null);
            this.adverts = adverts;
        }

        public final List<ShortAdvert> getAdverts() {
            return this.adverts;
        }
    }
}
