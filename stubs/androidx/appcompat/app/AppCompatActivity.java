// Stand-in for androidx AppCompatActivity under the obfuscated name the code calls.
package e;

import androidx.fragment.app.p_2;

public class h_2 extends p_2 {}
