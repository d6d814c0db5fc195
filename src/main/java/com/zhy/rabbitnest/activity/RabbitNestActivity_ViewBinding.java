/*
 * Assigns RabbitNestActivity's bound view fields and clears them again. The one-argument
 * constructor searches the window's decor view. The two-argument one searches any given root and
 * sets each field by id, throwing if a view is missing or of another class. unbind nulls all seven
 * fields and can succeed only once.
 */
package com.zhy.rabbitnest.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.rabbitnest.R;

public class RabbitNestActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks the bindings as cleared.
   */
  private RabbitNestActivity target;

  @UiThread
  public RabbitNestActivity_ViewBinding(RabbitNestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RabbitNestActivity_ViewBinding(RabbitNestActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the exception raised when the id is missing or the view has
    // the wrong type.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.ibMore = Utils.findRequiredViewAsType(source, R.id.ib_more, "field 'ibMore'", ImageButton.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvRabbitNestName = Utils.findRequiredViewAsType(source, R.id.tv_rabbit_nest_name, "field 'tvRabbitNestName'", TextView.class);
    target.lvSecret = Utils.findRequiredViewAsType(source, R.id.lv_secret, "field 'lvSecret'", ListView.class);
    target.ibCreateSecret = Utils.findRequiredViewAsType(source, R.id.ib_create_secret, "field 'ibCreateSecret'", ImageButton.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RabbitNestActivity target = this.target;
    // A second unbind fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.ibBack = null;
    target.ibMore = null;
    target.rlTop = null;
    target.tvRabbitNestName = null;
    target.lvSecret = null;
    target.ibCreateSecret = null;
    target.tvEmpty = null;
  }
}
