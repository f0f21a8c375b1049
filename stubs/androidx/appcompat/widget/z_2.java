// Stand-in for the androidx appcompat helper that joins a string and an int.
package androidx.appcompat.widget;

public final class z_2 {

  private z_2() {}

  public static String a(String prefix, int value) {
    return prefix + value;
  }
}
