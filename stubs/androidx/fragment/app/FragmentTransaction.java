// Stand-in for androidx FragmentTransaction: replace(containerId, fragment), then commit() at once.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

  private final FragmentManager manager;
  private final List<Runnable> ops = new ArrayList<>();

  FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }

  public FragmentTransaction replace(int containerId, Fragment fragment) {
    ops.add(() -> manager.replace(containerId, fragment));
    return this;
  }

  /**
   * Runs at once, unlike androidx, where commit runs later.
   */
  public void commit() {
    for (Runnable op : ops) {
      op.run();
    }
    ops.clear();
  }
}
