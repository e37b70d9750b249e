/*
 * Text watcher that keeps a space and a fixed suffix character at the end of a CustomEditText.
 * When the last character is not the suffix it rewrites the field, then places the cursor before
 * the editText's unusedEndCount trailing characters.
 */
package views;

import android.text.Editable;
import android.text.TextWatcher;

import kg.eltavel.app.ui.custom_views.CustomEditText;

public class CharSuffixWatcher implements TextWatcher {
   public final CustomEditText editText;
   public final char separator;

   // Appends " " + separator to the typed text and clears the field once only the suffix is left.
   @Override
   public final void afterTextChanged(Editable editable) {
      try {
         // A length equal to unusedEndCount means only the suffix is left. For example, with
         // unusedEndCount 2, the text " c" is cleared.
         if (editable == null || editable.length() != this.editText.unusedEndCount) {
            if (editable != null && editable.length() != 0) {
               Character lastChar;
               if (editable.length() == 0) {
                  lastChar = null;
               } else {
                  lastChar = editable.charAt(editable.length() - 1);
               }

               char separator = this.separator;
               if (lastChar == null || lastChar.charValue() != separator) {
                  // setText fires this watcher again. The new text ends with the suffix, so that
                  // nested call returns without rewriting, which stops the recursion. For example,
                  // typing "5" becomes "5 c".
                  this.editText.setText(editable + " " + this.separator);
                  CustomEditText editText = this.editText;
                  // With "5 c" and unusedEndCount 2, the selection goes to index 1, just before
                  // the suffix.
                  editText.setSelection(editText.length() - this.editText.unusedEndCount);
                  return;
               }
            }
            return;
         }

         editable.clear();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public CharSuffixWatcher(CustomEditText editText) {
      this.editText = editText;
      this.separator = 'c';
   }
}
