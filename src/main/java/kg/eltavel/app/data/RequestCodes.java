/*
 * Collects distinct integer request codes, 100 through 107, one per kind of pick. Because no two
 * share a value, code comparing them can tell the requests apart.
 */
package kg.eltavel.app.data;

public final class RequestCodes {
   public static final int BRANDS = 100;
   public static final int COLORS = 102;
   public static final int CONDITIONS = 106;
   public static final RequestCodes INSTANCE = new RequestCodes();
   public static final int LOCATION = 105;
   public static final int MODELS = 101;
   public static final int PICK_IMAGE = 107;
   public static final int RAM = 104;
   public static final int STORAGE = 103;

   private RequestCodes() {
   }
}
