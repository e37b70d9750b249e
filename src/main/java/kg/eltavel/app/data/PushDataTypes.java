/*
 * Holds the string constant EVENT for push data, on a stateless singleton.
 */
package kg.eltavel.app.data;

public final class PushDataTypes {
   public static final PushDataTypes INSTANCE = new PushDataTypes();
   public static final String EVENT = "event";

   private PushDataTypes() {
   }
}
