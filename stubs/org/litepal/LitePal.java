/*
 * Stand-in for the LitePal database library, which no registry here serves: only the members
 * that the app calls. Each model class is a table of its own, named after the class, with an
 * "id" key and a column for each other String or long field; the table is made on first use.
 * Rows are stored and read through Android's own SQLite, every value passed as a parameter.
 */
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LitePal {
  private static SQLiteDatabase database;
  // The model classes whose table this database has been given already.
  private static final Set<Class<?>> tables = new HashSet<>();

  public static void initialize(Context context) {
    database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
    tables.clear();
  }

  /**
   * The first condition is the where clause with ? for each value, the others are the values.
   */
  public static FluentQuery where(String... conditions) {
    return new FluentQuery(conditions);
  }

  public static <T> List<T> findAll(Class<T> modelClass) {
    return new FluentQuery(null).find(modelClass);
  }

  public static <T> T find(Class<T> modelClass, long id) {
    return where("id = ?", String.valueOf(id)).findFirst(modelClass);
  }

  public static int delete(Class<?> modelClass, long id) {
    return getDatabase(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
  }

  /**
   * The database, with the model's table made if it is not there yet.
   */
  public static SQLiteDatabase getDatabase(Class<?> modelClass) {
    if (tables.contains(modelClass)) {
      return database;
    }
    StringBuilder columns = new StringBuilder("id integer primary key autoincrement");
    for (Field field : getFields(modelClass)) {
      if (!field.getName().equals("id")) {
        columns.append(", ").append(field.getName()).append(field.getType() == String.class ? " text" : " integer");
      }
    }
    database.execSQL("create table if not exists " + modelClass.getSimpleName() + " (" + columns + ")");
    tables.add(modelClass);
    return database;
  }

  /**
   * The model's stored fields: all but the static ones, id included.
   */
  public static List<Field> getFields(Class<?> modelClass) {
    List<Field> fields = new ArrayList<>();
    for (Field field : modelClass.getDeclaredFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.setAccessible(true);
        fields.add(field);
      }
    }
    return fields;
  }

  static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
    try {
      T model = modelClass.getDeclaredConstructor().newInstance();
      for (Field field : getFields(modelClass)) {
        int index = cursor.getColumnIndexOrThrow(field.getName());
        field.set(model, field.getType() == String.class ? cursor.getString(index) : cursor.getLong(index));
      }
      return model;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
