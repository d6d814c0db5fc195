/*
 * Binds the six home-screen views into MainActivity's fields and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view. Each required lookup throws
 * if its id is absent or the view has another type, naming the field.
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

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // getDecorView is the window's root, so every view set by setContentView can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.tvVisitedTime = Utils.findRequiredViewAsType(source, R.id.tv_visited_time, "field 'tvVisitedTime'", TextView.class);
    target.ibSetting = Utils.findRequiredViewAsType(source, R.id.ib_setting, "field 'ibSetting'", ImageButton.class);
    target.tvRemainRabbitNestNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_rabbit_nest_num, "field 'tvRemainRabbitNestNum'", TextView.class);
    target.rlCreateRabbitNest = Utils.findRequiredViewAsType(source, R.id.rl_create_rabbit_nest, "field 'rlCreateRabbitNest'", RelativeLayout.class);
    target.lvRabbitNest = Utils.findRequiredViewAsType(source, R.id.lv_rabbit_nest, "field 'lvRabbitNest'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Repeat calls throw because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field removes the activity's references to these views.
    target.tvVisitedTime = null;
    target.ibSetting = null;
    target.tvRemainRabbitNestNum = null;
    target.rlCreateRabbitNest = null;
    target.lvRabbitNest = null;
    target.tvEmpty = null;
  }
}
