/*
 * Stand-in for the AnyDialog library, which no registry here serves: a plain android.app.Dialog
 * with only the calls that the app makes.
 */
package per.goweii.anydialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class AnyDialog extends Dialog {

  private AnyDialog(Context context) {
    super(context);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  public static AnyDialog with(Context context) {
    return new AnyDialog(context);
  }

  public AnyDialog contentView(int layoutId) {
    setContentView(layoutId);
    return this;
  }

  /**
   * Blurs what lies behind the dialog, where the platform can (Android 12 and newer).
   */
  public AnyDialog backgroundBlurRadius(float radius) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      getWindow().setBackgroundBlurRadius((int) radius);
    }
    return this;
  }

  public AnyDialog onClick(int viewId, final OnDialogClickListener listener) {
    findViewById(viewId).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onClick(AnyDialog.this, v);
      }
    });
    return this;
  }

  public AnyDialog onClickToDismiss(int viewId) {
    findViewById(viewId).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    return this;
  }
}
