/*
 * Binds the four views of the nest-creation screen into the activity's package-visible fields and
 * clears them on unbind. When only the activity is given, lookups start at its window's decor
 * view. Each required lookup throws if its id is missing or the view has another type, naming the
 * field in the message.
 */
package com.zhy.rabbitnest.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zhy.rabbitnest.R;

public class CreateRabbitNestActivity_ViewBinding implements Unbinder {
  private CreateRabbitNestActivity target;

  @UiThread
  public CreateRabbitNestActivity_ViewBinding(CreateRabbitNestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateRabbitNestActivity_ViewBinding(CreateRabbitNestActivity target, View source) {
    this.target = target;

    target.ibCancel = Utils.findRequiredViewAsType(source, R.id.ib_cancel, "field 'ibCancel'", ImageButton.class);
    target.ibConfirm = Utils.findRequiredViewAsType(source, R.id.ib_confirm, "field 'ibConfirm'", ImageButton.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexbox_layout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.etRabbitNestName = Utils.findRequiredViewAsType(source, R.id.et_rabbit_nest_name, "field 'etRabbitNestName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateRabbitNestActivity target = this.target;
    // Dropping the target first makes a second unbind fail instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the view tree.
    target.ibCancel = null;
    target.ibConfirm = null;
    target.flexboxLayout = null;
    target.etRabbitNestName = null;
  }
}
