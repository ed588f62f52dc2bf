/*
 * Callback for BottomSheetListDialog taps: it receives the item's adapter position and the
 * dialog's tag, which may be null.
 */
package app.ui.bottomsheet;

public interface OnItemSelectedListener {

  void onItemSelected(int i, String str);
}
