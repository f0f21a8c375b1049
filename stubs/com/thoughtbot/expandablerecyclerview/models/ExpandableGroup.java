// Stand-in for the expandable-list library's group (obfuscated name): a title with its child items.
package s6;

import java.util.List;

public class a_2<T> {

  private final String title;
  private final List<T> items;

  public a_2(String title, List<T> items) {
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
