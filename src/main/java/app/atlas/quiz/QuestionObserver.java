/*
 * Shows each question the challenge screen receives. A usable question fills the four choice views
 * and the title and hides their loading bars; anything else blanks those texts and shows the
 * loading bars. The choice click listeners ignore blank choice text, so the blank state also
 * blocks answers.
 */
package app.atlas.quiz;

import android.util.Log;
import android.view.View;

import app.country.TestQuestion;

import androidx.lifecycle.Observer;

import kotlin.text.StringsKt;

final public class QuestionObserver implements Observer {

    public final ChallengeFragment fragment;

    public QuestionObserver(ChallengeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onChanged(Object value) {
        ChallengeFragment challengeFragment = this.fragment;
        TestQuestion question = (TestQuestion) value;
        Log.e("Question", question + ".title , " + question + ".correctAnswer");
        // A question counts as usable only with more than one choice and a non-blank title, and
        // this branch then reads choices 0 through 3.
        if (question.choices.size() > 1) {
            CharSequence text = question.title;
            if (text != null && !StringsKt.isBlank(text)) {
                challengeFragment.getProgressChoice1().setVisibility(View.GONE);
                challengeFragment.getProgressChoice2().setVisibility(View.GONE);
                challengeFragment.getProgressChoice3().setVisibility(View.GONE);
                challengeFragment.getProgressChoice4().setVisibility(View.GONE);
                challengeFragment.getProgressQuestionTitle().setVisibility(View.GONE);
                challengeFragment.getChoice1().setText(question.choices.get(0));
                challengeFragment.getChoice2().setText(question.choices.get(1));
                challengeFragment.getChoice3().setText(question.choices.get(2));
                challengeFragment.getChoice4().setText(question.choices.get(3));
                challengeFragment.getQuestionTitle().setText(question.title);
                // Returning here skips the placeholder reset below.
                return;
            }
        }
        // No usable question yet: show the loading placeholders.
        challengeFragment.getProgressChoice1().setVisibility(View.VISIBLE);
        challengeFragment.getProgressChoice2().setVisibility(View.VISIBLE);
        challengeFragment.getProgressChoice3().setVisibility(View.VISIBLE);
        challengeFragment.getProgressChoice4().setVisibility(View.VISIBLE);
        challengeFragment.getProgressQuestionTitle().setVisibility(View.VISIBLE);
        // Clearing the texts stops the option listeners from sending answers for a question that
        // is not shown.
        challengeFragment.getChoice1().setText("");
        challengeFragment.getChoice2().setText("");
        challengeFragment.getChoice3().setText("");
        challengeFragment.getChoice4().setText("");
        challengeFragment.getQuestionTitle().setText("");
    }
}
