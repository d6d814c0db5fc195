package com.zhy.rabbitnest.bean;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A dated note of one nest; whole objects travel as the Intent extra "secret".
 */
public class Secret extends LitePalSupport implements Serializable {
  private long id;
  private String content;
  private String date;
  private long rabbitNestId;

  public long getId() {
    return id;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public void setRabbitNestId(long rabbitNestId) {
    this.rabbitNestId = rabbitNestId;
  }
}
