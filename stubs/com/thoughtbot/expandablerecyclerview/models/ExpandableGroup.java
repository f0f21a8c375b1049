// Stand-in for thoughtbot's expandable RecyclerView group: a title with its child items.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Not Parcelable, unlike the library's.
 */
public class ExpandableGroup<T> {

  private final String title;
  private final List<T> items;

  public ExpandableGroup(String title, List<T> items) {
    this.title = title;
    this.items = items;
  }

  public String getTitle() {
    return title;
  }

  public List<T> getItems() {
    return items;
  }
}
