/*
 * Lists every question of each QuizSheet in QuizInfo as a table row, with a header row naming the
 * sheet's lesson before its questions. Each question row holds its number, four option cells, and
 * cells for teqnic and shak, all drawn with QuizInfo.addImage codes. The boolean "answer" extra
 * chooses between a grading view that compares the chosen answer with correctness and a view that
 * marks only getAnsewer(). The up button goes back through onBackPressed.
 */
package ir.quavedor.azmoonsaz;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import ir.quavedor.azmoonsaz.model.LoheQuestions;
import ir.quavedor.azmoonsaz.model.QuizSheet;

public class AnswerbackActivity extends AppCompatActivity {
    private TableLayout gridLayout;
    boolean isAnswer = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceRTLIfSupported();
        setContentView(R.layout.activity_answerback);

        gridLayout = findViewById(R.id.grid);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("پاسخبرگ");

        isAnswer = getIntent().getBooleanExtra("answer",false);
        // The question counter is not reset per sheet, so numbering runs on: after a 10-question
        // sheet, the next sheet starts at 11.
        int c = 0;
        for (QuizSheet sheet: QuizInfo.sheets){
            TableRow row = new TableRow(getApplicationContext());
            row.addView(QuizInfo.addText(sheet.getLessionInQuiz().getName(),1F,R.color.black,this));
            gridLayout.addView(row);
            for (LoheQuestions q : sheet.getQuestion()) {
                c++;
                TableRow r = new TableRow(getApplicationContext());

                TextView textView = new TextView(getApplicationContext());

                textView.setText(String.valueOf(c));
                textView.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black));
                // Eight cells of weight 0.125 (number, four options, three flags) fill the row
                // exactly.
                textView.setLayoutParams(new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT,0.125F));

                r.addView(textView);

                if(isAnswer) {
                    // For option k the code is 1 when the question isTrue and getAnsewer() is k.
                    // It is 3 when it is not true and getAnsewer() is k, 2 when it is not true and
                    // getSAnswer() is k, and 0 otherwise. Because getAnsewer() is tested first, a
                    // false question with getAnsewer 2 and getSAnswer 4 gives codes 0, 3, 0, 2.
                    r.addView(QuizInfo.addImage(q.isTrue() && q.getAnsewer()==1 ? 1 : !q.isTrue() && q.getAnsewer()==1 ? 3 : !q.isTrue() && q.getSAnswer() == 1 ? 2 : 0,
                            0.125F, this));

                    r.addView(QuizInfo.addImage(q.isTrue() && q.getAnsewer()==2 ? 1 : !q.isTrue() && q.getAnsewer()==2 ? 3 : !q.isTrue() && q.getSAnswer() == 2 ? 2 : 0,
                            0.125F, this));

                    r.addView(QuizInfo.addImage(q.isTrue() && q.getAnsewer()==3 ? 1 : !q.isTrue() && q.getAnsewer()==3 ? 3 : !q.isTrue() && q.getSAnswer() == 3 ? 2 : 0,
                            0.125F, this));

                    r.addView(QuizInfo.addImage(q.isTrue() && q.getAnsewer()==4 ? 1 : !q.isTrue() && q.getAnsewer()==4 ? 3 : !q.isTrue() && q.getSAnswer() == 4 ? 2 : 0,
                            0.125F, this));

                }else{
                    // Without the extra, only the getAnsewer() option gets code 4; the others get
                    // 0.
                    r.addView(QuizInfo.addImage(q.getAnsewer() == 1 ? 4 : 0, 0.125F, this));
                    r.addView(QuizInfo.addImage(q.getAnsewer() == 2 ? 4 : 0, 0.125F, this));
                    r.addView(QuizInfo.addImage(q.getAnsewer() == 3 ? 4 : 0, 0.125F, this));
                    r.addView(QuizInfo.addImage(q.getAnsewer() == 4 ? 4 : 0, 0.125F, this));
                }
                // teqnic 2 and 1 mark separate cells with 5 and 6; any other value leaves both at
                // 0.
                r.addView(QuizInfo.addImage(q.getTeqnic() == 2 ? 5 : 0, 0.125F, this));
                r.addView(QuizInfo.addImage(q.getTeqnic() == 1 ? 6 : 0, 0.125F, this));
                r.addView(QuizInfo.addImage(q.isShak() ? 7 : 0, 0.125F,this));

                gridLayout.addView(r);
            }
        }

        ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content).getRootView();
        // Runs after all rows exist, so the font pass covers them.
        QuizInfo.setAppFont(contentRoot,Typeface.createFromAsset(getAssets(),"fonts/BKoodak.ttf"),true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
