/*
 * Factory that hands out one fixed adapter only when a token's raw type is exactly the stored
 * class; subclasses and all other types get null.
 */
package u9;

import r9.t_2;
import r9.u;

public final class p_2 implements u {
   public final Class a;
   public final t_2 b;

   public p_2(Class type, t_2 adapter) {
      this.a = type;
      this.b = adapter;
   }

   @Override
   public final <T> t_2<T> a(r9.h_2 gson, x9.a_2<T> typeToken) {
      return typeToken.a == this.a ? this.b : null;
   }

   @Override
   public final String toString() {
      return "Factory[type=" + this.a.getName() + ",adapter=" + this.b + "]";
   }
}
