/*
 * Holds one mutable BaseFilterInfo, null until set, with no copying or synchronisation.
 */
package kg.eltavel.app.data;

public final class TempStorage {
   private BaseFilterInfo baseFilter;

   public final BaseFilterInfo getBaseFilter() {
      return this.baseFilter;
   }

   public final void setBaseFilter(BaseFilterInfo baseFilter) {
      this.baseFilter = baseFilter;
   }
}
