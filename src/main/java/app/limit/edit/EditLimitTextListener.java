/*
 * Watches a text value and, on each change, normalizes the new text with the currency formatter.
 * It passes the result to EditLimitView.onLimitTextChanged for the stored view; the old value is
 * ignored.
 */
package app.limit.edit;

import app.employment.edit.CurrencyDigitsFormatter;

import app.form.model.ChangeObserver;
import app.form.model.ObservableValue;

import com.garvolia.phoenix.ui.changelimit.edit.EditLimitView;

public final class EditLimitTextListener<T> implements ChangeObserver {
   public final EditLimitView view;
   public final CurrencyDigitsFormatter formatter;

   @Override
   public void onChanged(ObservableValue value, Object oldValue, Object newValue) {
      // This untyped bridge requires String values; anything else makes the cast throw
      // ClassCastException.
      this.onChanged(value, (String)oldValue, (String)newValue);
   }

   public void onChanged(ObservableValue value, String oldValue, String newValue) {
      EditLimitView.onLimitTextChanged(this.view, this.formatter.normalize(newValue));
   }

   public EditLimitTextListener(EditLimitView view, CurrencyDigitsFormatter formatter) {
      this.view = view;
      this.formatter = formatter;
   }
}
