/*
 * Wraps a delegate adapter so that writing can use an adapter chosen for the value's runtime class
 * rather than the declared type, while reading always goes straight to the delegate.
 */
package u9;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import r9.t_2;

public final class n_2<T> extends t_2<T> {
   public final r9.h_2 a;
   public final t_2<T> b;
   public final Type c;

   public n_2(r9.h_2 gson, t_2<T> delegate, Type declaredType) {
      this.a = gson;
      this.b = delegate;
      this.c = declaredType;
   }

   @Override
   public final T a(y9.a_2 reader) {
      return this.b.a(reader);
   }

   @Override
   public final void b(y9.b_2 writer, T value) {
      t_2 adapter = this.b;
      Type runtimeType = this.c;
      // A null value keeps the declared type, and so does a declared parameterized type such as
      // List<String>, since it is neither a Class nor a type variable.
      if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
         runtimeType = value.getClass();
      }

      // Only a widened type triggers a fresh adapter lookup through a; otherwise the delegate
      // writes.
      if (runtimeType != this.c) {
         adapter = this.a.c(new x9.a_2<>(runtimeType));
         // a reflective runtime adapter does not replace a declared non-reflective one
         if (adapter instanceof j_2.a_2 && !(this.b instanceof j_2.a_2)) {
            adapter = this.b;
         }
      }

      adapter.b(writer, value);
   }
}
