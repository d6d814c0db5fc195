package com.zhy.rabbitnest.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A nest; whole objects travel as the Intent extra "rabbitNest", so the id is a field of its own.
 */
public class RabbitNest extends LitePalSupport implements Serializable {
  private long id;
  private String name;

  public RabbitNest() {
  }

  public RabbitNest(String name) {
    this.name = name;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}
