/*
 * Wraps LitePal for the two model types: saves insert a row and report success, updates and
 * deletes act on the row whose id the object carries and return how many rows changed, and lookups
 * return a list, one model or a count.
 */
package com.zhy.rabbitnest.util;

import com.zhy.rabbitnest.bean.RabbitNest;
import com.zhy.rabbitnest.bean.Secret;

import org.litepal.LitePal;

import java.util.List;

public class LitepalUtil {
  public static boolean saveRabbitNest(RabbitNest rabbitNest) {
    return rabbitNest.save();
  }

  public static boolean saveSecret(Secret secret) {
    return secret.save();
  }

  /**
   * The object's own id picks the row, so it must have been saved or loaded first.
   */
  public static int updateRabbitNest(RabbitNest rabbitNest) {
    return rabbitNest.update(rabbitNest.getId());
  }

  public static int updateSecret(Secret secret) {
    return secret.update(secret.getId());
  }

  public static int deleteRabbitNest(RabbitNest rabbitNest) {
    return LitePal.delete(RabbitNest.class, rabbitNest.getId());
  }

  public static int deleteSecret(Secret secret) {
    return LitePal.delete(Secret.class, secret.getId());
  }

  public static List<RabbitNest> findAllRabbitNest() {
    return LitePal.findAll(RabbitNest.class);
  }

  public static RabbitNest findRabbitNestById(long id) {
    return LitePal.find(RabbitNest.class, id);
  }

  /**
   * Returns null when no nest has this name.
   */
  public static RabbitNest findRabbitNestByName(String name) {
    // If several nests share the name, the first one found is returned.
    return LitePal.where("name = ?", name).findFirst(RabbitNest.class);
  }

  public static List<Secret> findSecretByRabbitNestId(long rabbitNestId) {
    // The id is bound to the ? as a string; an id with no notes gives an empty list.
    return LitePal.where("rabbitNestId = ?", String.valueOf(rabbitNestId)).find(Secret.class);
  }

  public static int findRabbitNestContentNum(long rabbitNestId) {
    // Counts the same rows that findSecretByRabbitNestId returns, without loading them.
    return LitePal.where("rabbitNestId = ?", String.valueOf(rabbitNestId)).count(Secret.class);
  }
}
