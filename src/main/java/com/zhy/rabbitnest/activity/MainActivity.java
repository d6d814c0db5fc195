/*
 * Home screen that lists all stored rabbit nests and shows how many more can be created, with
 * buttons to the settings and nest-creation screens. Both the count and the list are rebuilt on
 * every resume, so changes made on other screens show on return.
 */
package com.zhy.rabbitnest.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zhy.rabbitnest.R;
import com.zhy.rabbitnest.adapter.RabbitNestAdapter;
import com.zhy.rabbitnest.bao.SPUtils;
import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.util.Constant;
import com.zhy.rabbitnest.util.LitepalUtil;

import java.util.List;

public class MainActivity extends BaseActivity {

  @BindView(R.id.tv_visited_time)
  TextView tvVisitedTime;
  @BindView(R.id.ib_setting)
  ImageButton ibSetting;
  @BindView(R.id.tv_remain_rabbit_nest_num)
  TextView tvRemainRabbitNestNum;
  @BindView(R.id.rl_create_rabbit_nest)
  RelativeLayout rlCreateRabbitNest;
  @BindView(R.id.lv_rabbit_nest)
  ListView lvRabbitNest;
  @BindView(R.id.tv_empty)
  TextView tvEmpty;

  private List<RabbitNest> rabbitNests;
  private RabbitNestAdapter rabbitNestAdapter;

  @Override
  protected void initListener() {
    // 兔子窝系统设置
    ibSetting.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        jump2SettingActivity();
      }
    });

    // 新建兔子窝
    rlCreateRabbitNest.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        jump2CreateRabbitNestActivity();
      }
    });
  }

  private void jump2CreateRabbitNestActivity() {
    // No extra is passed, so the creation screen opens in create mode.
    startActivity(new Intent(this, CreateRabbitNestActivity.class));
  }

  private void jump2SettingActivity() {
    startActivity(new Intent(this, SettingActivity.class));
  }

  @Override
  protected void initData() {
    // 显示剩余可创建兔子窝的数量
    tvRemainRabbitNestNum.setText("还可以创建" + SPUtils.get(MainActivity.this, Constant.REMAIN_RABBIT_NEST_NUM, 10) + "个兔子窝");

    // 展示兔子窝列表
    rabbitNests = LitepalUtil.findAllRabbitNest();
    rabbitNestAdapter = new RabbitNestAdapter(MainActivity.this, rabbitNests);
    lvRabbitNest.setAdapter(rabbitNestAdapter);

    // 当兔子窝列表为空时，显示空视图
    lvRabbitNest.setEmptyView(tvEmpty);
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_main;
  }
}
