/*
 * Stand-in for the AnyDialog library's click listener (see AnyDialog in this folder).
 */
package per.goweii.anydialog;

import android.view.View;

public interface OnDialogClickListener {
  void onClick(AnyDialog dialog, View v);
}
