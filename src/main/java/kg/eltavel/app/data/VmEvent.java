/*
 * Base class for view-model events, with VmInit as a plain stateless subclass.
 */
package kg.eltavel.app.data;

public class VmEvent {
   public static final class VmInit extends VmEvent {
   }
}
