// Stand-in for androidx FragmentActivity under the obfuscated name the code calls.
package androidx.fragment.app;

public class p_2 extends FragmentActivity {}
