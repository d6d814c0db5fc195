/*
 * Creates a new rabbit nest, or renames one passed in the rabbitNest intent extra, from a typed or
 * tapped name. Each resume refills a panel with a random half of the name_array resource as
 * tappable suggestions and reloads the extra. Saving checks for an empty name, for the
 * remaining-nest quota kept in SharedPreferences, and for an existing nest with the same name. A
 * new nest also gets a first Secret and lowers the quota by one.
 */
package com.zhy.rabbitnest.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.zhy.rabbitnest.R;
import com.zhy.rabbitnest.bao.SPUtils;
import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.bean.Secret;
import com.zhy.rabbitnest.util.Constant;
import com.zhy.rabbitnest.util.DateUtil;
import com.zhy.rabbitnest.util.LitepalUtil;
import com.zhy.rabbitnest.util.ToastUtil;

import java.util.Random;

public class CreateRabbitNestActivity extends BaseActivity {

  @BindView(R.id.ib_cancel)
  ImageButton ibCancel;
  @BindView(R.id.ib_confirm)
  ImageButton ibConfirm;
  @BindView(R.id.flexbox_layout)
  FlexboxLayout flexboxLayout;
  @BindView(R.id.et_rabbit_nest_name)
  EditText etRabbitNestName;

  /**
   * Null while creating, set from the intent extra when renaming, and reset to null after a failed
   * create.
   */
  private RabbitNest rabbitNest;

  @Override
  protected void initListener() {
    // 取消创建兔子窝
    ibCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    // 创建兔子窝
    ibConfirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        saveRabbitNest();
      }
    });
  }

  private void saveRabbitNest() {
    // Trimmed, so a name of only spaces counts as empty.
    String name = etRabbitNestName.getText().toString().trim();
    if (TextUtils.isEmpty(name)) {
      ToastUtil.showToast("兔子窝名字不能为空");
      return;
    }

    // Defaults to 10 when nothing is stored yet. Only exactly 0 blocks, and only a new nest: a
    // rename creates none.
    int remainNum = (int) SPUtils.get(CreateRabbitNestActivity.this, Constant.REMAIN_RABBIT_NEST_NUM, 10);
    if (rabbitNest == null && remainNum == 0) {
      ToastUtil.showToast("兔子窝数量已达上限，无法创建");
      return;
    }

    // Applies to renames as well as to new nests.
    RabbitNest newRabbitNest = LitepalUtil.findRabbitNestByName(name);
    if (newRabbitNest != null) {
      ToastUtil.showToast("已有该名字的兔子窝，换个名字吧");
      return;
    }

    // 表示创建兔子窝
    if (rabbitNest == null) {
      rabbitNest = new RabbitNest(name);
      if (LitepalUtil.saveRabbitNest(rabbitNest)) {
        ToastUtil.showToast("创建成功");

        // 当创建成功一个兔子窝后，创建一个 Secret，内容为：这一天，你创建了这个兔子窝
        Secret secret = new Secret();
        secret.setContent("这一天，你创建了这个兔子窝");
        secret.setDate(DateUtil.getCurrentDate());
        secret.setRabbitNestId(rabbitNest.getId());
        LitepalUtil.saveSecret(secret);

        // 当创建成功一个兔子窝后，SharedPreferences 中 Constant.REMAIN_RABBIT_NEST_NUM 的值减一
        SPUtils.put(CreateRabbitNestActivity.this, Constant.REMAIN_RABBIT_NEST_NUM, --remainNum);

        finish();
      } else {
        // Not saved, so a retry creates the nest again instead of renaming it.
        rabbitNest = null;
        ToastUtil.showToast("创建失败");
      }
    } else {
      // 表示修改名字
      rabbitNest.setName(name);
      if (LitepalUtil.updateRabbitNest(rabbitNest) > 0) {
        ToastUtil.showToast("修改成功");
        finish();
      } else {
        ToastUtil.showToast("修改失败");
      }
    }
  }

  @Override
  protected void initData() {
    // initData runs on every resume, so old suggestions are cleared before new ones are added.
    flexboxLayout.removeAllViews();

    // 初始化 FlexBox 布局
    String[] allName = getResources().getStringArray(R.array.name_array);
    // Half the names, rounded down: 9 names give 4 suggestions.
    String[] someNames = new String[allName.length/2];

    Random random = new Random();
    for (int i = 0; i < someNames.length; i++) {
      // 生成随机索引
      int index = random.nextInt(allName.length);

      // 查看 someNames 中有无相同名字
      boolean sameName = false;
      // Unfilled slots are null and never equal a name, so only names already picked match. The
      // loop ends only if name_array holds at least half its length in distinct names.
      for (int j = 0; j < someNames.length; j++) {
        if (allName[index].equals(someNames[j])) {
          sameName = true;
          break;
        }
      }

      // 当前随机出来的值和 someNames 中已有的重复了，则索引退回
      if (sameName) {
        // Together with the loop's i++, this retries the same slot.
        --i;
      } else {
        someNames[i] = allName[index];
      }
    }

    View[] views = new View[someNames.length];
    for (int i = 0; i < views.length; i++) {
      views[i] = LayoutInflater.from(this).inflate(R.layout.item_rabbit_nest_name, null);

      // final so the click listener can read this view's text.
      final TextView tv = views[i].findViewById(R.id.tv_rabbit_nest_name);
      tv.setText(someNames[i]);

      tv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          etRabbitNestName.setText("");
          etRabbitNestName.setText(tv.getText().toString());
        }
      });

      // Index i keeps the suggestions in the order they were picked.
      flexboxLayout.addView(views[i], i);
    }

    Intent intent = getIntent();
    if (intent.hasExtra("rabbitNest")) {
      rabbitNest = (RabbitNest) intent.getSerializableExtra("rabbitNest");
      // Runs on each resume, so the field is reset to the nest's stored name after returning to
      // this screen.
      etRabbitNestName.setText(rabbitNest.getName());
    }
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_create_rabbit_nest;
  }
}
