/*
 * Factory that serves one adapter for a base class and every subtype of it. It wraps that adapter
 * so that each value read is checked against the subtype that was actually requested.
 */
package u9;

import r9.t_2;
import r9.u;

public final class s_2 implements u {
   public final Class a;
   public final t_2 b;

   public s_2(Class baseType, t_2 adapter) {
      this.a = baseType;
      this.b = adapter;
   }

   @Override
   public final <T2> t_2<T2> a(r9.h_2 gson, x9.a_2<T2> typeToken) {
      final Class<? super T2> rawType = typeToken.a;
      // isAssignableFrom admits the base class itself and any subclass or implementer; unrelated
      // types get null.
      if (!this.a.isAssignableFrom(rawType)) {
         return null;
      }
      return (t_2<T2>) new t_2<Object>() {
         @Override
         public final Object a(y9.a_2 reader) {
            Object result = s_2.this.b.a(reader);
            // Null passes through. A value of the wrong class, e.g. a base-class instance when a
            // subclass was requested, raises r9.r_2 naming both classes.
            if (result != null && !rawType.isInstance(result)) {
               throw new r9.r_2("Expected a " + rawType.getName() + " but was " + result.getClass().getName());
            }
            return result;
         }

         @Override
         public final void b(y9.b_2 writer, Object value) {
            // Writing is not checked; the value goes straight to the shared adapter.
            s_2.this.b.b(writer, value);
         }
      };
   }

   @Override
   public final String toString() {
      return "Factory[typeHierarchy=" + this.a.getName() + ",adapter=" + this.b + "]";
   }
}
