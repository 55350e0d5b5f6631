/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves: support-v4's
 * FragmentActivity whose support action bar is the platform action bar of the theme.
 */
package android.support.v7.app;

import android.app.ActionBar;
import android.support.v4.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    public ActionBar getSupportActionBar() {
        // Gives the platform ActionBar, unlike appcompat's own ActionBar type.
        return getActionBar();
    }
}
