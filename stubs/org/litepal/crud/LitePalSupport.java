/*
 * Stand-in for LitePal's model base class (see org.litepal.LitePal in this folder).
 */
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
  /**
   * Inserts this model as a new row and sets its id field.
   */
  public boolean save() {
    long id = LitePal.getDatabase(getClass()).insert(getClass().getSimpleName(), null, toValues());
    if (id == -1) {
      return false;
    }
    try {
      Field field = getClass().getDeclaredField("id");
      field.setAccessible(true);
      field.set(this, id);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return true;
  }

  /**
   * Writes this model's fields to the row with the given id; returns the rows affected.
   */
  public int update(long id) {
    return LitePal.getDatabase(getClass())
        .update(getClass().getSimpleName(), toValues(), "id = ?", new String[]{String.valueOf(id)});
  }

  private ContentValues toValues() {
    ContentValues values = new ContentValues();
    try {
      for (Field field : LitePal.getFields(getClass())) {
        if (!field.getName().equals("id")) {
          Object value = field.get(this);
          values.put(field.getName(), value == null ? null : value.toString());
        }
      }
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
    return values;
  }
}
