/*
 * Contract for attaching an object to an Android activity and detaching it again.
 */
package galvefen;

import android.app.Activity;

public interface ActivitySubscriber {
   void subscribe(Activity activity);

   void unsubscribe(Activity activity);
}
