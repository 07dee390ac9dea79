/*
 * Shows only the app's title in a TextView as the launch screen, then gives it, and any other text
 * in the window, the font loaded from the assets folder.
 */
package ir.quavedor.azmoonsaz;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The launcher's home, where the result screens return. The screens that take a quiz are not
 * part of these files.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("آزمون ساز");
        setContentView(text);

        ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content).getRootView();
        QuizInfo.setAppFont(contentRoot, Typeface.createFromAsset(getAssets(), "fonts/BKoodak.ttf"), true);
    }
}
