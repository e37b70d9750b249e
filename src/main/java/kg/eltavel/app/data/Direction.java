package kg.eltavel.app.data;

public enum Direction {
   /**
    * The value is the sort direction sent to the server.
    */
   ASC("asc"),
   /**
    * getValue, not name(), gives the lower-case string the server expects.
    */
   DESC("desc");

   private final String value;

   private Direction(String value) {
      // Each constant's value is fixed here and never changes.
      this.value = value;
   }

   public final String getValue() {
      return this.value;
   }
}
