// Stand-in for androidx FragmentTransaction (obfuscated name): d(containerId, fragment) replaces, f() commits at once.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

  private final FragmentManager manager;
  private final List<Runnable> ops = new ArrayList<>();

  public b_2(FragmentManager manager) {
    this.manager = manager;
  }

  public b_2 d(int containerId, Fragment fragment) {
    ops.add(() -> manager.replace(containerId, fragment));
    return this;
  }

  public void f() {
    for (Runnable op : ops) {
      op.run();
    }
    ops.clear();
  }
}
