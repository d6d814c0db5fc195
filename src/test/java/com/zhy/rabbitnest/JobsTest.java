/*
 * Drives the app in Robolectric the way a user does: each test builds the screen where a job
 * begins, clicks views by id, follows each started intent to the next screen with next, and checks
 * toasts, list rows and the database through LitepalUtil. The helpers createNest and openNest
 * chain these steps, so most tests begin from a nest made through the create screen rather than
 * one written straight to the database. After a child screen finishes, a test pauses and resumes
 * the earlier screen's controller so that it shows the stored change, as it would when the user
 * comes back to it.
 */
package com.zhy.rabbitnest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zhy.rabbitnest.activity.AboutActivity;
import com.zhy.rabbitnest.activity.AgreementActivity;
import com.zhy.rabbitnest.activity.CreateRabbitNestActivity;
import com.zhy.rabbitnest.activity.CreateSecretActivity;
import com.zhy.rabbitnest.activity.MainActivity;
import com.zhy.rabbitnest.activity.NoticeActivity;
import com.zhy.rabbitnest.activity.RabbitNestActivity;
import com.zhy.rabbitnest.activity.SettingActivity;
import com.zhy.rabbitnest.bao.SPUtils;
import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.bean.Secret;
import com.zhy.rabbitnest.util.Constant;
import com.zhy.rabbitnest.util.DateUtil;
import com.zhy.rabbitnest.util.LitepalUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Each job of the app, started where a user starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

  /**
   * Asserts that from started the given screen and builds it from that intent, passed through a
   * Parcel as Android passes it, so that the extras arrive as copies.
   */
  private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
    // Takes the started intent out of the shadow's record, so the same start is not found twice;
    // with none recorded it is null and the next line fails.
    Intent intent = shadowOf(from).getNextStartedActivity();
    // Compares class names, so the intent must name its screen explicitly; a different screen
    // fails the test here.
    assertEquals(screen.getName(), intent.getComponent().getClassName());
    Parcel parcel = Parcel.obtain();
    intent.writeToParcel(parcel, 0);
    // Writing leaves the Parcel's offset at its end, so it is rewound before the intent is read
    // back.
    parcel.setDataPosition(0);
    // setup takes the new screen through create, start, resume and visible, so its views are ready
    // to be clicked.
    return Robolectric.buildActivity(screen, Intent.CREATOR.createFromParcel(parcel)).setup();
  }

  private static MainActivity main() {
    // Each call builds a new main and resumes it, so it reads the stored nests and remaining count
    // as they are now.
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static View row(Activity activity, int listId, int position) {
    // Runs posted work first so the ListView has laid out its rows; getChildAt counts only the
    // rows laid out, so position is an index among those.
    ShadowLooper.idleMainLooper();
    return ((ListView) activity.findViewById(listId)).getChildAt(position);
  }

  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  private static void click(Activity activity, int id) {
    activity.findViewById(id).performClick();
  }

  /** Creates a nest through main's create row and returns main, resumed again. */
  private static ActivityController<MainActivity> createNest(String name) {
    // The controller is kept, unlike in main(), so it can be paused and resumed once the create
    // screen has finished.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    click(main.get(), R.id.rl_create_rabbit_nest);
    CreateRabbitNestActivity create = next(main.get(), CreateRabbitNestActivity.class).get();
    ((EditText) create.findViewById(R.id.et_rabbit_nest_name)).setText(name);
    click(create, R.id.ib_confirm);
    // Pausing and resuming acts out the user's return to main, after which main lists the new
    // nest.
    main.pause().resume();
    return main;
  }

  /** Opens the first nest from main, as a tap on its row does. */
  private static ActivityController<RabbitNestActivity> openNest(String name) {
    MainActivity main = createNest(name).get();
    // Row 0 is the new nest only while it is the sole nest, as each caller here expects.
    row(main, R.id.lv_rabbit_nest, 0).performClick();
    return next(main, RabbitNestActivity.class);
  }

  /**
   * A fresh start offers 10 nests and shows the empty hint; a nest saved straight through
   * LitepalUtil then lists 0 items, because only the create screen adds the first note.
   */
  @Test
  public void startShowsRemainingCountAndNests() {
    MainActivity main = main();
    assertEquals("还可以创建10个兔子窝", text(main.getWindow().getDecorView(), R.id.tv_remain_rabbit_nest_num));
    assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty).getVisibility());

    RabbitNest nest = new RabbitNest("萝卜窝");
    LitepalUtil.saveRabbitNest(nest);
    // A new main is built because the first one loaded its list before the nest was saved.
    main = main();
    View row = row(main, R.id.lv_rabbit_nest, 0);
    assertEquals("萝卜窝", text(row, R.id.tv_rabbit_nest_name));
    assertEquals("已有0条内容", text(row, R.id.tv_content_num));
    assertEquals(View.GONE, main.findViewById(R.id.tv_empty).getVisibility());
  }

  /**
   * Tapping a name tag copies its text into the name field; confirming toasts, closes the screen,
   * lowers the remaining count from 10 to 9 and adds a nest that already holds one item, the note
   * written on creation.
   */
  @Test
  public void createNestFromNameTag() {
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    click(main.get(), R.id.rl_create_rabbit_nest);
    CreateRabbitNestActivity create = next(main.get(), CreateRabbitNestActivity.class).get();
    ViewGroup tags = create.findViewById(R.id.flexbox_layout);
    String[] names = create.getResources().getStringArray(R.array.name_array);
    // Only half the names become tags, by integer division: an array of 20 or of 21 names gives 10
    // tags.
    assertEquals(names.length / 2, tags.getChildCount());
    TextView tag = tags.getChildAt(0).findViewById(R.id.tv_rabbit_nest_name);
    tag.performClick();
    String name = tag.getText().toString();
    assertEquals(name, text(create.getWindow().getDecorView(), R.id.et_rabbit_nest_name));

    click(create, R.id.ib_confirm);
    assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    assertTrue(create.isFinishing());
    main.pause().resume();
    assertEquals("还可以创建9个兔子窝", text(main.get().getWindow().getDecorView(), R.id.tv_remain_rabbit_nest_num));
    View row = row(main.get(), R.id.lv_rabbit_nest, 0);
    assertEquals(name, text(row, R.id.tv_rabbit_nest_name));
    assertEquals("已有1条内容", text(row, R.id.tv_content_num));
  }

  /**
   * Tags may come from anywhere in name_array: over up to 50 fresh create screens the array's last
   * name must show at least once, which a screen drawing only from the first half never does.
   */
  @Test
  public void nameTagsComeFromTheWholeArray() {
    String[] names = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.name_array);
    String lastName = names[names.length - 1];
    for (int tries = 0; tries < 50; tries++) {
      ViewGroup tags = Robolectric.buildActivity(CreateRabbitNestActivity.class).setup().get().findViewById(R.id.flexbox_layout);
      for (int i = 0; i < tags.getChildCount(); i++) {
        if (lastName.equals(text(tags.getChildAt(i), R.id.tv_rabbit_nest_name))) {
          // One sighting is enough; only when all 50 tries miss is the error below thrown.
          return;
        }
      }
    }
    throw new AssertionError("the second half of name_array never shows");
  }

  /**
   * Three refusals in turn, an empty name, a name already taken and a used-up limit, each keep the
   * screen open and save nothing; cancel then closes it.
   */
  @Test
  public void createNestRefusesMistakes() {
    createNest("萝卜窝");
    // Built without an intent, so the screen opens for a new nest with its name field empty.
    CreateRabbitNestActivity create = Robolectric.buildActivity(CreateRabbitNestActivity.class).setup().get();
    click(create, R.id.ib_confirm);
    assertEquals("兔子窝名字不能为空", ShadowToast.getTextOfLatestToast());

    ((EditText) create.findViewById(R.id.et_rabbit_nest_name)).setText("萝卜窝");
    click(create, R.id.ib_confirm);
    assertEquals("已有该名字的兔子窝，换个名字吧", ShadowToast.getTextOfLatestToast());

    // With the remaining count set to 0 in preferences, the limit is the only reason left to
    // refuse this unused name.
    SPUtils.put(create, Constant.REMAIN_RABBIT_NEST_NUM, 0);
    ((EditText) create.findViewById(R.id.et_rabbit_nest_name)).setText("草莓窝");
    click(create, R.id.ib_confirm);
    assertEquals("兔子窝数量已达上限，无法创建", ShadowToast.getTextOfLatestToast());
    assertFalse(create.isFinishing());
    // Only the nest from createNest exists, so none of the refusals wrote a row.
    assertEquals(1, LitepalUtil.findAllRabbitNest().size());

    click(create, R.id.ib_cancel);
    assertTrue(create.isFinishing());
  }

  /**
   * A nest opened from main shows its name and one note dated today, the one creation wrote, and
   * hides the empty hint.
   */
  @Test
  public void openNestShowsItsSecrets() {
    RabbitNestActivity nest = openNest("萝卜窝").get();
    assertEquals("萝卜窝", text(nest.getWindow().getDecorView(), R.id.tv_rabbit_nest_name));
    View row = row(nest, R.id.lv_secret, 0);
    assertEquals(DateUtil.getCurrentDate(), text(row, R.id.tv_secret_create_date));
    assertEquals("这一天，你创建了这个兔子窝", text(row, R.id.tv_secret_content));
    assertEquals(View.GONE, nest.findViewById(R.id.tv_empty).getVisibility());
  }

  /**
   * The rename option of the more dialog closes the dialog and opens the create screen filled with
   * the current name; confirming saves the new name, which the nest screen shows once resumed.
   */
  @Test
  public void renameNestThroughMoreDialog() {
    ActivityController<RabbitNestActivity> nest = openNest("萝卜窝");
    // A rename is allowed even when no nest is left to create.
    SPUtils.put(nest.get(), Constant.REMAIN_RABBIT_NEST_NUM, 0);
    click(nest.get(), R.id.ib_more);
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tv_update_nest_name).performClick();
    assertFalse(dialog.isShowing());
    CreateRabbitNestActivity rename = next(nest.get(), CreateRabbitNestActivity.class).get();
    EditText name = rename.findViewById(R.id.et_rabbit_nest_name);
    assertEquals("萝卜窝", name.getText().toString());

    name.setText("草莓窝");
    click(rename, R.id.ib_confirm);
    assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    assertTrue(rename.isFinishing());
    nest.pause().resume();
    assertEquals("草莓窝", text(nest.get().getWindow().getDecorView(), R.id.tv_rabbit_nest_name));
  }

  /**
   * Cancel in the more dialog only closes it; delete toasts, finishes the nest screen and gives
   * the slot back, so main's count returns from 9 to 10 and the empty hint shows again.
   */
  @Test
  public void deleteNestThroughMoreDialog() {
    ActivityController<RabbitNestActivity> nest = openNest("萝卜窝");
    click(nest.get(), R.id.ib_more);
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tv_cancel).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(nest.get().isFinishing());
    assertEquals(1, LitepalUtil.findAllRabbitNest().size());

    click(nest.get(), R.id.ib_more);
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete_nest).performClick();
    assertEquals("销毁成功", ShadowToast.getTextOfLatestToast());
    assertTrue(nest.get().isFinishing());
    MainActivity main = main();
    assertEquals("还可以创建10个兔子窝", text(main.getWindow().getDecorView(), R.id.tv_remain_rabbit_nest_num));
    assertEquals(View.VISIBLE, main.findViewById(R.id.tv_empty).getVisibility());
  }

  /**
   * An empty note is refused with a toast; a written one is saved, closes the screen and shows
   * dated today; cancel on a second write screen closes it.
   */
  @Test
  public void writeSecret() {
    ActivityController<RabbitNestActivity> nest = openNest("萝卜窝");
    click(nest.get(), R.id.ib_create_secret);
    CreateSecretActivity write = next(nest.get(), CreateSecretActivity.class).get();
    click(write, R.id.ib_confirm);
    assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

    ((EditText) write.findViewById(R.id.et_content)).setText("今天吃了胡萝卜");
    click(write, R.id.ib_confirm);
    assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    assertTrue(write.isFinishing());
    nest.pause().resume();
    // Row 1, because the creation note holds row 0.
    View row = row(nest.get(), R.id.lv_secret, 1);
    assertEquals("今天吃了胡萝卜", text(row, R.id.tv_secret_content));
    assertEquals(DateUtil.getCurrentDate(), text(row, R.id.tv_secret_create_date));

    click(nest.get(), R.id.ib_create_secret);
    write = next(nest.get(), CreateSecretActivity.class).get();
    click(write, R.id.ib_cancel);
    assertTrue(write.isFinishing());
  }

  @Test
  public void editSecretKeepsItsDate() {
    ActivityController<RabbitNestActivity> nest = openNest("萝卜窝");
    // An older date, so that a date rewritten to today shows.
    Secret first = LitepalUtil.findSecretByRabbitNestId(LitepalUtil.findAllRabbitNest().get(0).getId()).get(0);
    first.setDate("2020-01-01");
    LitepalUtil.updateSecret(first);
    // Resumed so the list holds the changed date before its row is tapped.
    nest.pause().resume();
    row(nest.get(), R.id.lv_secret, 0).performClick();
    CreateSecretActivity edit = next(nest.get(), CreateSecretActivity.class).get();
    EditText content = edit.findViewById(R.id.et_content);
    assertEquals("这一天，你创建了这个兔子窝", content.getText().toString());

    content.setText("改过的内容");
    click(edit, R.id.ib_confirm);
    assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    nest.pause().resume();
    View row = row(nest.get(), R.id.lv_secret, 0);
    assertEquals("改过的内容", text(row, R.id.tv_secret_content));
    // The date set above survives the edit; today's date here would mean the edit rewrote it.
    assertEquals("2020-01-01", text(row, R.id.tv_secret_create_date));
    assertEquals(1, ((ListView) nest.get().findViewById(R.id.lv_secret)).getCount());
  }

  /**
   * A long press opens a confirm dialog: cancel keeps the note, confirm deletes it, toasts and
   * empties the list, and main's row for the nest then counts 0 items.
   */
  @Test
  public void deleteSecretThroughLongPress() {
    RabbitNestActivity nest = openNest("萝卜窝").get();
    row(nest, R.id.lv_secret, 0).performLongClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.tv_cancel).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(1, ((ListView) nest.findViewById(R.id.lv_secret)).getCount());

    row(nest, R.id.lv_secret, 0).performLongClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    assertEquals(0, ((ListView) nest.findViewById(R.id.lv_secret)).getCount());
    // The empty hint is checked only after posted work has run.
    ShadowLooper.idleMainLooper();
    assertEquals(View.VISIBLE, nest.findViewById(R.id.tv_empty).getVisibility());
    // A new main reads the count from the database, where the nest's one note is gone.
    assertEquals("已有0条内容", text(row(main(), R.id.lv_rabbit_nest, 0), R.id.tv_content_num));
  }

  /**
   * Each settings row starts its own screen; About is only checked to start, as it has no back
   * button, while notice and agreement close from theirs without closing settings, which its own
   * back button closes last.
   */
  @Test
  public void settingsRowsOpenTheirScreensAndBackCloses() {
    MainActivity main = main();
    click(main, R.id.ib_setting);
    SettingActivity setting = next(main, SettingActivity.class).get();

    click(setting, R.id.rl_about);
    next(setting, AboutActivity.class);
    click(setting, R.id.rl_notice);
    NoticeActivity notice = next(setting, NoticeActivity.class).get();
    click(notice, R.id.ib_back);
    assertTrue(notice.isFinishing());
    click(setting, R.id.rl_agreement);
    AgreementActivity agreement = next(setting, AgreementActivity.class).get();
    click(agreement, R.id.ib_back);
    assertTrue(agreement.isFinishing());

    assertFalse(setting.isFinishing());
    click(setting, R.id.ib_back);
    assertTrue(setting.isFinishing());
  }
}
