/*
 * Two sort orders, each holding the string returned by getValue, such as "price".
 */
package kg.eltavel.app.data;

public enum Sorting {
   CREATED_AT("createdAt"),
   PRICE("price");

   private final String value;

   private Sorting(String value) {
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
