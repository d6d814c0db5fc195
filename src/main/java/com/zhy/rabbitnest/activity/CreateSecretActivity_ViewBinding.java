/*
 * Binds the secret editor's cancel and confirm buttons and its text field into the activity, and
 * clears them on unbind. With only the activity given, lookups search its window's decor view. A
 * missing id or a wrong view type throws, naming the field.
 */
package com.zhy.rabbitnest.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.rabbitnest.R;

public class CreateSecretActivity_ViewBinding implements Unbinder {
  private CreateSecretActivity target;

  @UiThread
  public CreateSecretActivity_ViewBinding(CreateSecretActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateSecretActivity_ViewBinding(CreateSecretActivity target, View source) {
    this.target = target;

    target.ibCancel = Utils.findRequiredViewAsType(source, R.id.ib_cancel, "field 'ibCancel'", ImageButton.class);
    target.ibConfirm = Utils.findRequiredViewAsType(source, R.id.ib_confirm, "field 'ibConfirm'", ImageButton.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateSecretActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeat unbind throw.
    this.target = null;

    // Drops all three view references held by the activity.
    target.ibCancel = null;
    target.ibConfirm = null;
    target.etContent = null;
  }
}
