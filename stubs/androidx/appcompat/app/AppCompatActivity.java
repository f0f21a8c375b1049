// Stand-in for androidx AppCompatActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * No action bar or AppCompatDelegate, unlike the real class.
 */
public class AppCompatActivity extends FragmentActivity {}
