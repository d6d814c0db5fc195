/*
 * Stand-in for LitePal's query builder (see LitePal in this folder).
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FluentQuery {
  private final String[] conditions;

  FluentQuery(String[] conditions) {
    this.conditions = conditions;
  }

  public <T> List<T> find(Class<T> modelClass) {
    List<T> models = new ArrayList<>();
    try (Cursor cursor = query(modelClass, "*")) {
      while (cursor.moveToNext()) {
        models.add(LitePal.fromCursor(modelClass, cursor));
      }
    }
    return models;
  }

  public <T> T findFirst(Class<T> modelClass) {
    List<T> models = find(modelClass);
    return models.isEmpty() ? null : models.get(0);
  }

  public int count(Class<?> modelClass) {
    try (Cursor cursor = query(modelClass, "count(*)")) {
      cursor.moveToFirst();
      return cursor.getInt(0);
    }
  }

  private Cursor query(Class<?> modelClass, String column) {
    String selection = conditions == null ? null : conditions[0];
    String[] args = conditions == null ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    // This stub always sorts rows by id, while LitePal sorts only when order() was called on the
    // query.
    return LitePal.getDatabase(modelClass)
        .query(modelClass.getSimpleName(), new String[]{column}, selection, args, null, null, "id");
  }
}
