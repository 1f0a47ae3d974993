package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's activities extend this; HomeFragment casts its activity to it.
 */
public class BaseActivity extends AppCompatActivity {
}
