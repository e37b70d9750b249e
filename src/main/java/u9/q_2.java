/*
 * Factory that returns one fixed adapter when a token's raw type is exactly either of two stored
 * classes, and null otherwise; toString lists the second class first.
 */
package u9;

import r9.t_2;
import r9.u;

public final class q_2 implements u {
   public final Class a;
   public final Class b;
   public final t_2 c;

   public q_2(Class rawType, Class altType, t_2 adapter) {
      this.a = rawType;
      this.b = altType;
      this.c = adapter;
   }

   @Override
   public final <T> t_2<T> a(r9.h_2 gson, x9.a_2<T> typeToken) {
      Class<? super T> rawType = typeToken.a;
      // The comparison is by identity, so a subclass of either class does not match.
      return rawType != this.a && rawType != this.b ? null : this.c;
   }

   @Override
   public final String toString() {
      return "Factory[type=" + this.b.getName() + "+" + this.a.getName() + ",adapter=" + this.c + "]";
   }
}
